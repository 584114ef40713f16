package ru.fennenia.skif.util.extenstions;

import androidx.fragment.app.p_2;

import bh.l_2;

public final class MainFlowViewModelStoreLambda extends l_2 implements ah.a_2 {
    public final p_2 $this_mainFlowViewModels;

    public MainFlowViewModelStoreLambda(p_2 fragment) {
        super(0);
        this.$this_mainFlowViewModels = fragment;
    }

    /**
     * Looks up the main flow fragment on every call instead of keeping it from an earlier call.
     */
    @Override
    public final Object n() {
        return FragmentExtensionsKt.requireMainFlowFragment(this.$this_mainFlowViewModels).p();
    }
}
