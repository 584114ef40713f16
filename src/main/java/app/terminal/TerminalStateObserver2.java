/*
 * Callback that reacts to each incoming TerminalState by starting an Orbit intent on the terminal
 * view model. The state value is only checked for null. The intent body delegates to a new
 * ContainerStateCollector bound to the same view model, and the callback returns Unit.
 */
package app.terminal;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel;
import ru.fennenia.skif.model.TerminalState;

/**
 * Starts an intent on the view model whenever a terminal state arrives
 */
public final class TerminalStateObserver2 extends Lambda<Unit> implements Function1<TerminalState, Unit> {

    public final TerminalMainViewModel this$0;

    public TerminalStateObserver2(TerminalMainViewModel viewModel) {
        super(1);
        this.this$0 = viewModel;
    }

    @Override
    public final Unit invoke(TerminalState p1) {
        Intrinsics.checkNotNullParameter((TerminalState) p1, "it");
        // A fresh ContainerStateCollector is built for every intent, so no state carries over
        // between received states.
        SimpleSyntaxExtensionsKt.intent(this.this$0, true, (syntax, continuation) -> new ContainerStateCollector(this.this$0).invoke((SimpleSyntax) syntax, continuation));
        return Unit.INSTANCE;
    }
}
