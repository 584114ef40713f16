/*
 * Fills the unit-type dropdown of the registration screen, bound through
 * FragmentQrRegObjectBinding, from each emitted list of ComplexField entries. An empty list
 * changes nothing. Otherwise each entry's value, in list order, becomes an adapter item and the
 * first is preselected. emit returns Unit at once without suspending.
 */
package app.welbenia;

import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.mplus.skif_ktz.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ru.fennenia.skif.databinding.FragmentQrRegObjectBinding;
import ru.fennenia.skif.model.ComplexField;

public final class UnitTypeRegListCollector<T> implements FlowCollector {
    public final QrRegObjectFragment fragment;

    public UnitTypeRegListCollector(QrRegObjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final List<ComplexField> t = (List<ComplexField>) value;
        // Returning early keeps any earlier items and the current selection.
        if (t.isEmpty()) {
            return Unit.INSTANCE;
        } else {
            final FragmentQrRegObjectBinding b = this.fragment.getBinding();
            final Fragment host = this.fragment;
            // Presized to the list's size, since the list is a Collection.
            ArrayList<String> nameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(t, 10));

            for (ComplexField complexField : t) {
                nameList.add(complexField.getValue());
            }

            // requireContext throws IllegalStateException if a list arrives while the fragment is
            // detached.
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    host.requireContext(),
                    R.layout.unit_type_list_item,
                    nameList
            );

            // Variant 1 takes the default branch, which hides the keyboard on focus just as
            // variant 0 does.
            b.selectTypeAutoComplete.setOnFocusChangeListener(new UnitTypeDropdownFocusListener(1));
            // Example: values Pump and Valve show Pump; passing false keeps setText from filtering
            // the suggestions.
            b.selectTypeAutoComplete.setText(String.valueOf((Object) CollectionsKt.firstOrNull(nameList)), false);
            b.selectTypeAutoComplete.setAdapter(adapter);
            return Unit.INSTANCE;
        }
    }
}
