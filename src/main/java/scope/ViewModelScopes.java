package scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's coroutine scope, for Java callers that launch work in it.
 */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    /** The scope of [viewModel]: cancelled when the view model is cleared. */
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
