/*
 * Click handler for refreshing the settings. It wraps the screen's binding in a SettingsBuilder
 * and hands that builder to the ViewModel as an orbit intent. It captures the fragment to reach
 * its ViewModel, and captures the binding for the builder to read.
 */
package app.terminalsettings;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import ru.fennenia.skif.databinding.FragmentTerminalSettingsBinding;
import ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel;

public final class SettingsRefreshClickLambda extends Lambda implements Function1 {

    public final TerminalSettingsFragment this$0;

    public final FragmentTerminalSettingsBinding $this_with;

    public SettingsRefreshClickLambda(TerminalSettingsFragment terminalSettingsFragment, FragmentTerminalSettingsBinding fragmentTerminalSettingsBinding) {
        super(1);
        this.this$0 = terminalSettingsFragment;
        this.$this_with = fragmentTerminalSettingsBinding;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        TerminalSettingsFragment fragment = this.this$0;
        KProperty<Object>[] delegatedProperties = TerminalSettingsFragment.bindingDelegates;
        TerminalSettingsViewModel viewModel = fragment.getViewModel();
        SettingsBuilder settingsBuilder = new SettingsBuilder(this.$this_with);
        // getClass here acts only as a null check, throwing NullPointerException if getViewModel
        // returned null.
        viewModel.getClass();
        // Starts an orbit intent whose work is an UpdateSettingsAction built from this ViewModel
        // and this builder; the true flag and the null argument are passed as given.
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new UpdateSettingsAction(viewModel, settingsBuilder, null));
        return Unit.INSTANCE;
    }
}
