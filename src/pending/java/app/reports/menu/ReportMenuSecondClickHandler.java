package app.reports.menu;

import android.view.View;

import runtime.Intrinsics;

import runtime.Lambda;

import functions.Function1;

import app.navigation.ScreenFactoryAdapter;

import extensions.FragmentExtensionsKt;

import navigation.ForwardCommand;

import lang.Unit;

import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment;

/**
 * Opens the screen built by ScreenFactoryAdapter(1); the clicked view must be non-null.
 */
public final class ReportMenuSecondClickHandler extends Lambda implements Function1 {
    public final ReportMenuFragment fragment;

    public ReportMenuSecondClickHandler(ReportMenuFragment reportMenuFragment) {
        super(1);
        this.fragment = reportMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Forward navigation with a null first argument and the flag true; the view itself is not
        // used.
        FragmentExtensionsKt.router(this.fragment).navigate(new ForwardCommand(null, new ScreenFactoryAdapter(1)), true);
        return Unit.INSTANCE;
    }
}
