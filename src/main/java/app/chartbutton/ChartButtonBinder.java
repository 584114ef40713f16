/*
 * Binds one FigureButton item to its list-row text button: it sets the title from the item's
 * figure, styles the button by the item's selection flag, and sends clicks to a
 * ChartButtonListener. The holder, the two resolved color ints and the listener are captured once
 * at construction. invoke then runs on each bind with the payload list. A selected item gets a
 * check icon, a background tinted with the item's own color, and white text. An unselected item
 * gets no icon, a white background and black text.
 */
package app.chartbutton;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import app.chart2.FigureButton;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ru.fennenia.skif.databinding.ChartButtonListItemBinding;

import ui.clicklisteners.ClickDispatcher;

import app.maps.UtilsKt;

import app.chronology.report.FigureExtensionsKt;

public final class ChartButtonBinder extends Lambda implements Function1 {

    /**
     * View holder whose getBinding and getItem are read on every call, so each bind sees the item
     * currently attached to it.
     */
    public final AdapterDelegateViewBindingViewHolder<FigureButton, ChartButtonListItemBinding> $this_adapterDelegateViewBinding;

    /**
     * Already-resolved color ints, not resource ids, used as text color and background tint in
     * both branches.
     */
    public final int $colorWhite;

    public final int $colorBlack;

    public final ChartButtonListener $listener;

    public ChartButtonBinder(AdapterDelegateViewBindingViewHolder<FigureButton, ChartButtonListItemBinding> delegateViewHolder, int colorWhite, int colorBlack, ChartButtonListener chartButtonListener) {
        // Arity 1: invoke takes one argument, the payload list.
        super(1);
        this.$this_adapterDelegateViewBinding = delegateViewHolder;
        this.$colorWhite = colorWhite;
        this.$colorBlack = colorBlack;
        this.$listener = chartButtonListener;
    }

    @Override
    public final Object invoke(Object payloads) {
        // The payload list must be non-null but is otherwise ignored, so a partial update still
        // rebinds title, styling and click handling in full.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<FigureButton, ChartButtonListItemBinding> delegateViewHolder = this.$this_adapterDelegateViewBinding;
        TextView root = delegateViewHolder.getBinding().rootView;
        int colorWhite = this.$colorWhite;
        int colorBlack = this.$colorBlack;
        ChartButtonListener chartButtonListener = this.$listener;
        root.setText(FigureExtensionsKt.getTitle(delegateViewHolder.getItem().figure));
        // Both branches set the icon, the tint and the text color, so a recycled row never keeps
        // styling from an item bound to it earlier.
        if (delegateViewHolder.getItem().isSelected) {
            Resources resources = root.getContext().getResources();
            Resources.Theme theme = root.getContext().getTheme();
            ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
            UtilsKt.setCompoundDrawables(root, ResourcesCompat.getDrawable(resources, com.mplus.skif_ktz.R.drawable.ic_baseline_check_24, theme), null);
            // The tint comes from the item's own color int, so each selected button shows its
            // figure's color.
            root.setBackgroundTintList(ColorStateList.valueOf(delegateViewHolder.getItem().color));
            root.setTextColor(colorWhite);
        } else {
            UtilsKt.setCompoundDrawables(root, null, null);
            root.setBackgroundTintList(ColorStateList.valueOf(colorWhite));
            root.setTextColor(colorBlack);
        }
        // Passes clicks on the button to the listener together with the bound item.
        root.setOnClickListener(new ClickDispatcher(5, chartButtonListener, delegateViewHolder));
        // The Unit result only satisfies the Function1 contract.
        return Unit.INSTANCE;
    }
}
