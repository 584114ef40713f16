package ru.fennenia.skif.util.extenstions;

import androidx.fragment.app.p_2;
import androidx.lifecycle.e1_2;

import bh.l_2;

public final class MainFlowViewModelFactoryLambda extends l_2 implements ah.a_2 {
    public final p_2 $this_mainFlowViewModels;

    public MainFlowViewModelFactoryLambda(p_2 fragment) {
        super(0);
        this.$this_mainFlowViewModels = fragment;
    }

    @Override
    public final Object n() {
        // The main flow fragment is looked up on every call, so the returned factory always comes
        // from the fragment current at call time.
        e1_2.b_2 factory = FragmentExtensionsKt.requireMainFlowFragment(this.$this_mainFlowViewModels).l();
        bh.k_2.e(factory, "requireMainFlowFragment(\u2026tViewModelProviderFactory");
        return factory;
    }
}
