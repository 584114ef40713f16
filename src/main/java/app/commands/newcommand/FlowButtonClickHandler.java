/*
 * Click handler that moves the user from the new-command screen to another fragment screen through
 * the view model's Cicerone router. The clicked View is only null-checked. The work uses the
 * fragment's view model, and the function returns Unit as Function1 requires.
 */
package app.commands.newcommand;

import android.view.View;

import app.navigation.ScreenFactoryAdapterCreator;
import com.github.terrakok.cicerone.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;

public final class FlowButtonClickHandler extends Lambda implements Function1 {
    public final NewCommandFragment fragment;

    public FlowButtonClickHandler(NewCommandFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        NewCommandFragment newCommandFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = NewCommandFragment.bindingDelegates;
        NewCommandViewModel viewModel = newCommandFragment.getViewModel();
        Router helper = viewModel.helper;
        // With no router set on the view model the click does nothing. Otherwise navigate receives
        // a FragmentScreen built with a null key, clearContainer true and a
        // ScreenFactoryAdapterCreator with argument 8.
        if (helper != null) {
            navigation2.RouterNavigationKt.navigate(helper, FragmentScreen.Companion.invoke(null, true, new ScreenFactoryAdapterCreator(8)), false);
        }
        return Unit.INSTANCE;
    }
}
