/*
 * Handles a tap on a unit label in the AR view as a function reference to
 * ARFragment.onUnitLabelClick. It turns the columns of the unit's last point into name and value
 * pairs and shows them in a RecyclerView through one adapter delegate. That delegate is assembled
 * from the row inflater, the Pair predicate, the binder setup and the inflater factory. The pairs
 * appear in an AlertDialog titled with the unit name and showing its icon.
 */
package app.ar;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.text.StringsKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import ru.fennenia.skif.databinding.AlertDialogRecyclerBinding;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.main_feature.data.web_socket.MessageColumn;
import ru.fennenia.skif.model.ARUnit;

public final class UnitLabelClickHandler extends FunctionReferenceImpl implements Function1 {

	public UnitLabelClickHandler(ARFragment fragment) {
		// The receiver is the fragment; invoke reads it back from this.receiver.
		super(1, fragment, ARFragment.class, "onUnitLabelClick", "onUnitLabelClick(Lru/fennenia/skif/model/ARUnit;)V", 0);
	}

	@Override public final Object invoke(Object $p0) {
		ARUnit unit = (ARUnit) $p0;
		ARFragment fragment = (ARFragment) this.receiver;
		LastPoint lastPoint = unit.getUnit().getLastPoint();
		ArrayList list = new ArrayList<>();
		// With no last point or no columns, the list stays empty and the dialog opens with no
		// rows.
		if (lastPoint != null) {
			Iterable<MessageColumn> columns = lastPoint.getColumns();
			if (columns != null) {
				for (MessageColumn column : columns) {
					// Columns without a key are skipped entirely.
					if (column.getKey() != null) {
						String key = column.getKey();
						// keys starting with "_" are not shown
						if (!StringsKt.startsWith(key, "_", false)) {
							// String.valueOf turns a null name or value into the text "null". For
							// example, a column with key "speed", name "Speed" and value 42
							// becomes the pair ("Speed", "42").
							String name = String.valueOf(column.getName());
							String value = String.valueOf(column.getValue());
							list.add(new Pair(name, value));
						}
					}
				}
			}
		}
		LayoutInflater inflater = fragment.getLayoutInflater();
		RecyclerView recycler = AlertDialogRecyclerBinding.inflate(inflater).getRoot();
		AdapterDelegate[] delegates = new AdapterDelegate[1];
		delegates[0] = new DslViewBindingListAdapterDelegate<>(LastPointBindingInflater.INSTANCE, new KeyValueItemPredicate(), LastPointDelegateBuilder.INSTANCE, LayoutInflaterFactory.INSTANCE);
		ListDelegationAdapter adapter = new ListDelegationAdapter<>(delegates);
		adapter.setItems(list);
		recycler.setAdapter(adapter);
		recycler.setHasFixedSize(true);
		recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
		Context context = fragment.requireContext();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		String title = unit.getName();
		// An absent unit name falls back to the title "NoName".
		builder.setTitle(title == null ? "NoName" : title).setIcon(unit.getUnit().getIconDrawable()).setView(recycler).create().show();
		return Unit.INSTANCE;
	}
}
