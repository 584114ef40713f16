/*
 * Zero-argument function that returns whatever the view model's repository currently holds.
 */
package app.terminal;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel;

/**
 * Supplies the value held by the view model's repository
 */
public final class TerminalStateSupplier extends Lambda implements Function0 {

    public final TerminalMainViewModel this$0;

    public TerminalStateSupplier(TerminalMainViewModel viewModel) {
        super(0);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke() {
        // The repository is read on every call, so each caller gets the latest value and nothing
        // is cached.
        return this$0.repository.get();
    }
}
