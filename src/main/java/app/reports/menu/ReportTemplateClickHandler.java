/*
 * Click handler that opens the screen for the report menu's current template. On each click it
 * reads the latest ReportMenuUiState from the view model's state flow. It navigates with the
 * template id only when both the template and its id are present; otherwise the click does
 * nothing.
 */
package app.reports.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.navigation.UnitFragmentFactory;

import ru.fennenia.skif.util.extenstions.FragmentExtensionsKt;

import kotlin.reflect.KProperty;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.Unit;

import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment;

import ru.fennenia.skif.model.ReportTemplate;

public final class ReportTemplateClickHandler extends Lambda implements Function1 {
    public final ReportMenuFragment fragment;

    public ReportTemplateClickHandler(ReportMenuFragment reportMenuFragment) {
        super(1);
        this.fragment = reportMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReportMenuFragment reportMenuFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = ReportMenuFragment.delegatedProperties;
        // The state is read at click time, so the template reflects the latest state the flow
        // holds.
        ReportTemplate template = ((ReportMenuUiState) reportMenuFragment.getViewModel().getContainer().getStateFlow().getValue()).menuState.template;
        if (template != null) {
            String id = template.getId();
            // Skipping a null id avoids building a screen without a template to show.
            if (id != null) {
                // UnitFragmentFactory receives the template id and 1; the screen has a null key
                // and clearContainer true.
                FragmentExtensionsKt.router(this.fragment).navigate(FragmentScreen.Companion.invoke(null, true, new UnitFragmentFactory(id, 1)), true);
            }
        }
        return Unit.INSTANCE;
    }
}
