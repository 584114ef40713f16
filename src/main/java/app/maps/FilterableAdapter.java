/*
 * Delegating RecyclerView adapter whose visible list can be narrowed by a text query. setItems
 * stores the full list, diffs what is on screen against it, then re-runs the filter with the last
 * query; the Filter builds matches from the full list on a worker thread, and publishResults
 * replaces the shown list and redraws. The superclass items field holds what is displayed, while
 * this class's own items field and filteredItems keep the full list and a copy of it.
 */
package app.maps;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.Company;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.GeoZone;
import ru.fennenia.skif.model.Notification;
import ru.fennenia.skif.model.RecyclerItem;
import ru.fennenia.skif.model.SkifUnit;

public final class FilterableAdapter<T extends List<? extends RecyclerItem>> extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<T> implements Filterable {
    /**
     * Last published query; setItems re-applies it so new data stays filtered.
     */
    public String filterText;
    /**
     * Copy of the last list given to setItems; returned whole for an empty query and used as the
     * shown list before anything is displayed.
     */
    public List<? extends RecyclerItem> filteredItems;
    public final Filter filter;
    /**
     * Full unfiltered list; shadows the superclass field of the same name, which holds the
     * displayed rows.
     */
    public T items;

    public FilterableAdapter(com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>... adapterDelegateArr) {
        // Hands the superclass a copy of the delegate array.
        super(Arrays.copyOf(adapterDelegateArr, adapterDelegateArr.length));
        this.filterText = "";
        this.filteredItems = (List) EmptyList.INSTANCE;
        this.filter = new Filter() {
            @Override
            public final Filter.FilterResults performFiltering(CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                String charSequence2 = charSequence.toString();
                Filter.FilterResults filterResults = new Filter.FilterResults();
                FilterableAdapter<T> filterableAdapter = FilterableAdapter.this;
                List<? extends RecyclerItem> filtered;
                // An empty query shows everything, without per-item checks.
                if (charSequence2.length() == 0) {
                    filtered = filterableAdapter.filteredItems;
                } else {
                    ArrayList<RecyclerItem> arrayList = new ArrayList<>();
                    filtered = arrayList;
                    // Matching reads the full list, not the currently shown one, so widening a
                    // query brings items back.
                    List<? extends RecyclerItem> source = filterableAdapter.items;
                    if (source == null) {
                        source = (List) EmptyList.INSTANCE;
                    }
                    // Each item is added at most once, in source order. Matching is a
                    // case-insensitive substring test; for example, query "ab" keeps a SkifUnit
                    // whose name is null but whose IMEI is "12AB3".
                    for (RecyclerItem item : source) {
                        if (item instanceof Company) {
                            Company company = (Company) item;
                            String name = company.getName();
                            if (name != null && kotlin.text.StringsKt.contains(name, charSequence2, true)) {
                                arrayList.add(company);
                            }
                        } else if (item instanceof SkifUnit) {
                            SkifUnit skifUnit = (SkifUnit) item;
                            String name2 = skifUnit.getName();
                            if (!(name2 == null || !kotlin.text.StringsKt.contains(name2, charSequence2, true))) {
                                arrayList.add(skifUnit);
                            } else {
                                String imei = skifUnit.getImei();
                                if (!(imei == null || !kotlin.text.StringsKt.contains(imei, charSequence2, true))) {
                                    arrayList.add(skifUnit);
                                } else {
                                    String phonenumber = skifUnit.getPhonenumber();
                                    if (!(phonenumber == null || !kotlin.text.StringsKt.contains(phonenumber, charSequence2, true))) {
                                        arrayList.add(skifUnit);
                                    } else {
                                        String phonenumber2 = skifUnit.getPhonenumber2();
                                        if (phonenumber2 != null && kotlin.text.StringsKt.contains(phonenumber2, charSequence2, true)) {
                                            arrayList.add(skifUnit);
                                        }
                                    }
                                }
                            }
                        } else if (item instanceof GeoZone) {
                            GeoZone geoZone = (GeoZone) item;
                            String name3 = geoZone.getName();
                            if (!(name3 == null || !kotlin.text.StringsKt.contains(name3, charSequence2, true))) {
                                arrayList.add(geoZone);
                            } else {
                                ComplexField type = geoZone.getType();
                                if (type != null) {
                                    String value = type.getValue();
                                    if (value != null && kotlin.text.StringsKt.contains(value, charSequence2, true)) {
                                        arrayList.add(geoZone);
                                    }
                                }
                            }
                        } else if (item instanceof Notification) {
                            Notification notification = (Notification) item;
                            String templateName = notification.getTemplateName();
                            if (!(templateName == null || !kotlin.text.StringsKt.contains(templateName, charSequence2, true))) {
                                arrayList.add(notification);
                            } else {
                                String templateTypeName = notification.getTemplateTypeName();
                                if (!(templateTypeName == null || !kotlin.text.StringsKt.contains(templateTypeName, charSequence2, true))) {
                                    arrayList.add(notification);
                                } else {
                                    String msg = notification.getMsg();
                                    if (msg != null && kotlin.text.StringsKt.contains(msg, charSequence2, true)) {
                                        arrayList.add(notification);
                                    }
                                }
                            }
                        } else if (item.getName() != null) {
                            String name4 = item.getName();
                            Intrinsics.checkNotNull(name4);
                            if (kotlin.text.StringsKt.contains(name4, charSequence2, true)) {
                                arrayList.add(item);
                            }
                        }
                    }
                }
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                Intrinsics.checkNotNullParameter(filterResults, "filterResults");
                // Runs on the main thread; the shown list becomes the matches while this.items
                // still holds the full list.
                FilterableAdapter.super.items = (T) filterResults.values;
                FilterableAdapter.this.filterText = charSequence.toString();
                // Full redraw without item animations, because filtering supplies no diff.
                FilterableAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final int getItemCount() {
        List list = (List) super.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow position, not item identity, so a row's id changes when filtering moves it.
        return position;
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    public final void setItems(T t) {
        if (t != null) {
            // The diff must run before the shown list is overwritten, because it compares the
            // rows on screen with the new list. It runs on the calling thread.
            List<? extends RecyclerItem> shown = super.items != null ? super.items : this.filteredItems;
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RecyclerItemDiffCallback(shown, t));
            this.filteredItems = kotlin.collections.CollectionsKt.toList(t);
            this.items = t;
            super.items = t;
            // Filtering is asynchronous: the full new list is shown until publishResults replaces
            // it with the matches.
            this.filter.filter(this.filterText);
            // Dispatched after the fields are updated, so the item count the RecyclerView sees
            // matches the new list.
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
        }
    }
}
