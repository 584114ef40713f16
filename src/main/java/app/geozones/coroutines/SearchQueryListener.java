/*
 * Forwards search text from the SearchView to the geozones view model on both submit and each text
 * change, with null sent as an empty string.
 */
package app.geozones.coroutines;

import androidx.appcompat.widget.SearchView;

import kotlin.reflect.KProperty;

import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final GeozonesListFragment fragment;

    public SearchQueryListener(GeozonesListFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(String str) {
        GeozonesListFragment this$0 = this.fragment;
        KProperty<Object>[] properties = GeozonesListFragment.delegatedProperties;
        GeozonesListViewModel viewModel = this$0.getViewModel();
        // The view model never receives null; for example, a cleared field arrives as "".
        if (str == null) {
            str = "";
        }
        viewModel.updateSearchQuery(str);
    }

    public final boolean b(String str) {
        GeozonesListFragment this$0 = this.fragment;
        KProperty<Object>[] properties = GeozonesListFragment.delegatedProperties;
        GeozonesListViewModel viewModel = this$0.getViewModel();
        if (str == null) {
            str = "";
        }
        viewModel.updateSearchQuery(str);
        // Returning true tells SearchView that this text change was handled.
        return true;
    }

    /** Submitting sends the text like typing does; false lets the search view close the keyboard. */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        a(query);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Every text change updates the search query right away, with no debounce here.
        return b(newText);
    }
}
