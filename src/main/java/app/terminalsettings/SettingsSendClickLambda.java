/*
 * Click handler that leaves the settings screen through the ViewModel's navigator, building the
 * destination as a FragmentScreen from a MainFragmentFactory.
 */
package app.terminalsettings;

import android.view.View;

import kotlin.jvm.functions.Function1;

import main.MainFragmentFactory;

import kotlin.reflect.KProperty;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SettingsSendClickLambda extends Lambda implements Function1 {

    public final TerminalSettingsFragment this$0;

    public SettingsSendClickLambda(TerminalSettingsFragment terminalSettingsFragment) {
        super(1);
        this.this$0 = terminalSettingsFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        TerminalSettingsFragment fragment = this.this$0;
        KProperty<Object>[] delegatedProperties = TerminalSettingsFragment.bindingDelegates;
        // The FragmentScreen is created with a null key and clearContainer set to true; the
        // navigator is reached through the fragment's ViewModel.
        fragment.getViewModel().navigator.navigate(FragmentScreen.Companion.invoke(null, true, new MainFragmentFactory(12)), true);
        return Unit.INSTANCE;
    }
}
