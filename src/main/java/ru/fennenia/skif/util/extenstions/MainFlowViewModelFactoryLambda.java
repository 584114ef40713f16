/*
 * Supplies the ViewModelProvider.Factory of the main flow fragment found from the given fragment.
 * ViewModels built with it therefore use the main flow fragment's default factory instead of this
 * fragment's.
 */
package ru.fennenia.skif.util.extenstions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class MainFlowViewModelFactoryLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_mainFlowViewModels;

    public MainFlowViewModelFactoryLambda(Fragment fragment) {
        super(0);
        this.$this_mainFlowViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = FragmentExtensionsKt.requireMainFlowFragment(this.$this_mainFlowViewModels).getDefaultViewModelProviderFactory();
        // Throws if the main flow fragment returned a null factory.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireMainFlowFragment(\u2026tViewModelProviderFactory");
        return factory;
    }
}
