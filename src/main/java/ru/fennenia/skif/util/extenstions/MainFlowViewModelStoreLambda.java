/*
 * Supplies the ViewModelStore of the main flow fragment, looked up again on every invoke(). Used
 * together with MainFlowViewModelFactoryLambda, ViewModels live in that fragment's store and are
 * shared by every fragment that resolves to it.
 */
package ru.fennenia.skif.util.extenstions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class MainFlowViewModelStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_mainFlowViewModels;

    public MainFlowViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.$this_mainFlowViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return FragmentExtensionsKt.requireMainFlowFragment(this.$this_mainFlowViewModels).getViewModelStore();
    }
}
