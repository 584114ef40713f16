/*
 * Fills the company dropdown of the create-object screen from each emitted list of companies. An
 * empty list leaves the dropdown as it was. Otherwise the company names, in list order, become the
 * adapter's items and the first name is preselected. emit returns Unit at once and never suspends
 * the flow.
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
import ru.fennenia.skif.databinding.FragmentQrCreateObjectBinding;
import ru.fennenia.skif.model.Company;

public final class CompanyListCollector<T> implements FlowCollector {
    public final QrCreateObjectFragment fragment;

    public CompanyListCollector(QrCreateObjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final List<Company> t = (List<Company>) value;
        // Returning early keeps any earlier items and text in the dropdown.
        if (t.isEmpty()) {
            return Unit.INSTANCE;
        } else {
            final FragmentQrCreateObjectBinding b = this.fragment.getBinding();
            final Fragment host = this.fragment;
            // Presized to the list's size, since the list is a Collection.
            ArrayList<String> nameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(t, 10));

            for (Company company : t) {
                nameList.add(company.getName());
            }

            // requireContext throws IllegalStateException if a list arrives while the fragment is
            // detached.
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    host.requireContext(),
                    R.layout.unit_type_list_item,
                    nameList
            );

            b.companyAutoComplete.setOnFocusChangeListener(new CompanyDropdownFocusListener(0));
            // Example: companies A and B show A; passing false keeps setText from filtering the
            // suggestions.
            b.companyAutoComplete.setText(String.valueOf((Object) CollectionsKt.firstOrNull(nameList)), false);
            b.companyAutoComplete.setAdapter(adapter);
            return Unit.INSTANCE;
        }
    }
}
