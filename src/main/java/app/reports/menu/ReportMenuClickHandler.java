/*
 * A click handler, written as a one-argument Kotlin function taking the clicked View, that
 * navigates the report menu fragment's router to a FragmentScreen whose fragment is built by
 * UpdateUnitCallable(27).
 */
package app.reports.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.fennenia.skif.util.extenstions.FragmentExtensionsKt;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.Unit;

import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment;

import lambdas.UpdateUnitCallable;

public final class ReportMenuClickHandler extends Lambda implements Function1 {
    public final ReportMenuFragment fragment;

    public ReportMenuClickHandler(ReportMenuFragment reportMenuFragment) {
        // Arity 1 matches the single View argument that invoke receives.
        super(1);
        this.fragment = reportMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The screen has a null key and clearContainer set to true, and the true flag is also
        // passed to navigate.
        FragmentExtensionsKt.router(this.fragment).navigate(FragmentScreen.Companion.invoke(null, true, new UpdateUnitCallable(27)), true);
        return Unit.INSTANCE;
    }
}
