/*
 * Click handler that opens another fragment screen through the view model's Cicerone router. It
 * works like FlowButtonClickHandler, except that the screen comes from a ScreenAdapterCreator with
 * argument 3.
 */
package app.commands.newcommand;

import android.view.View;

import app.navigation.ScreenAdapterCreator;
import com.github.terrakok.cicerone.Router;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;

public final class SecondaryButtonClickHandler extends Lambda implements Function1 {
    public final NewCommandFragment fragment;

    public SecondaryButtonClickHandler(NewCommandFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the handler is called with a null view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        NewCommandFragment newCommandFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = NewCommandFragment.bindingDelegates;
        NewCommandViewModel viewModel = newCommandFragment.getViewModel();
        Router helper = viewModel.helper;
        // A null router makes the click a no-op; otherwise the screen, built with a null key and
        // clearContainer true, goes to navigate.
        if (helper != null) {
            navigation2.RouterNavigationKt.navigate(helper, FragmentScreen.Companion.invoke(null, true, new ScreenAdapterCreator(3)), false);
        }
        return Unit.INSTANCE;
    }
}
