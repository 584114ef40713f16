/*
 * Fills a unit list row from its bound UnitListItem each time the row is bound. It sets the name,
 * the last-seen time with a signal icon, address, ignition, alert, speed or parking, the extra
 * sensor chips, the show-on-map toggle and the unit icon. Each optional view is shown only when
 * its data is present and set to GONE otherwise, so a recycled row does not show an earlier unit's
 * values. Most data comes from the last point's sensors data; when that is null, the address,
 * alert and sensor chip views are all hidden.
 */
package app.units;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.maps.UtilsKt;

import app.units2.UnitListItem;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonElement;
import com.mplus.skif_ktz.R;

import org.joda.time.DateTime;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import util.date.DateFormats;

import iconify.UnitIconsKt;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.core.views.IconParamView;
import ru.fennenia.skif.databinding.ItemUnitBinding;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.main_feature.data.web_socket.MessageColumn;
import ru.fennenia.skif.model.LastPointSensorsData;
import ru.fennenia.skif.model.SkifUnit;

import androidx.core.content.res.ResourcesCompat;

public final class UnitItemBindAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<UnitListItem, ItemUnitBinding> holder;

    public UnitItemBindAction(AdapterDelegateViewBindingViewHolder<UnitListItem, ItemUnitBinding> delegateViewHolder) {
        super(1);
        this.holder = delegateViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only null-checked; every bind redraws the whole row from the current
        // item.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        boolean z2 = holder.getItem().showError;
        SkifUnit skifUnit = holder.getItem().unit;
        ItemUnitBinding itemUnitBinding = holder.getBinding();
        itemUnitBinding.name.setText(skifUnit.getName());
        LastPoint lastPoint = skifUnit.getLastPoint();
        LastPointSensorsData sensorsData = lastPoint != null ? lastPoint.getSensorsData() : null;
        // The name is red when the item's showError flag is set, and black otherwise.
        holder.getBinding().name.setTextColor(holder.itemView.getResources().getColor(z2 ? R.color.red : R.color.black, null));
        IconParamView iconParamView = itemUnitBinding.lastSeen;
        Resources resources = iconParamView.getContext().getResources();
        // The signal icon color depends on the unit, through getDatepointColor, which returns a
        // color resource id.
        int datepointColor = UnitIconsKt.getDatepointColor(skifUnit);
        ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
        int signalColor = ResourcesCompat.getColor(resources, datepointColor, null);
        Drawable resolveDrawable = ResourcesCompat.getDrawable(iconParamView.getContext().getResources(), R.drawable.ic_signal, null);
        // mutate gives this row its own drawable state, so tinting does not recolor other uses of
        // ic_signal.
        Drawable mutate = resolveDrawable != null ? resolveDrawable.mutate() : null;
        if (mutate != null) {
            mutate.setTint(signalColor);
        }
        // A null drawable leaves the icon empty instead of failing.
        iconParamView.getIcon().setImageDrawable(mutate);
        TextView textView = iconParamView.getTextView();
        String datepoint = skifUnit.getDatepoint();
        String string;
        // A missing datepoint, or one for which DateFormats.format returns null, shows the
        // error_no_data_sent text instead of a time.
        if (datepoint != null) {
            // The datepoint text is parsed, wrapped in a DateTime and formatted with the view's
            // context.
            Date date = UtilsKt.parseDateTime(datepoint);
            DateTime calendarDate = new DateTime(date);
            Context context = iconParamView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            string = DateFormats.format(calendarDate, context);
            if (string == null) {
                string = iconParamView.getContext().getString(R.string.error_no_data_sent);
            }
        } else {
            string = iconParamView.getContext().getString(R.string.error_no_data_sent);
        }
        textView.setText(string);
        TextView textView2 = itemUnitBinding.address;
        Intrinsics.checkNotNullExpressionValue(textView2, "");
        MessageColumn address;
        JsonElement value;
        if (sensorsData != null && (address = sensorsData.getAddress()) != null) {
            value = address.getValue();
        } else {
            value = null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. The address row appears only when the sensors
        // data, its address column and that column's value all exist.
        textView2.setVisibility(value != null ? 0 : 8);
        MessageColumn address2;
        JsonElement value3;
        String asString;
        if (sensorsData != null && (address2 = sensorsData.getAddress()) != null
                && (value3 = address2.getValue()) != null) {
            // The address is shown as the value's plain string, via getAsString.
            asString = value3.getAsString();
        } else {
            asString = null;
        }
        textView2.setText(asString);
        View view = itemUnitBinding.ignition;
        Intrinsics.checkNotNullExpressionValue(view, "");
        Boolean ignition = skifUnit.getIgnition();
        // The ignition icon shows whenever the unit reports ignition at all; true tints it green
        // and false tints it gray.
        view.setVisibility((ignition != null ? 1 : 0) != 0 ? 0 : 8);
        Drawable mutate2 = itemUnitBinding.ignition.getDrawable().mutate();
        Boolean ignition2 = skifUnit.getIgnition();
        mutate2.setTint(Integer.valueOf(ResourcesCompat.getColor(view.getContext().getResources(), Intrinsics.areEqual(ignition2, Boolean.TRUE) ? R.color.green : R.color.gray, null)).intValue());
        View view2 = itemUnitBinding.alert;
        Intrinsics.checkNotNullExpressionValue(view2, "alert");
        // The alert icon shows when the sensors data has any alert value.
        view2.setVisibility((sensorsData != null ? sensorsData.getAlert() : null) != null ? 0 : 8);
        View view3 = itemUnitBinding.speedContainer;
        Intrinsics.checkNotNullExpressionValue(view3, "speedContainer");
        Integer speed = skifUnit.getSpeed();
        // A null speed becomes -1, which hides both views: speed 40 shows the speed container, 0
        // shows parking instead, and null shows neither.
        view3.setVisibility((speed != null ? speed.intValue() : -1) > 0 ? 0 : 8);
        TextView textView3 = itemUnitBinding.speed;
        Integer speed2 = skifUnit.getSpeed();
        textView3.setText(speed2 != null ? speed2.toString() : null);
        View view4 = itemUnitBinding.parking;
        Intrinsics.checkNotNullExpressionValue(view4, "parking");
        Integer speed3 = skifUnit.getSpeed();
        view4.setVisibility((speed3 != null ? speed3.intValue() : -1) == 0 ? 0 : 8);
        FlexboxLayout flexboxLayout = itemUnitBinding.paramsContainer;
        Intrinsics.checkNotNullExpressionValue(flexboxLayout, "");
        List<MessageColumn> additionalParams = sensorsData != null ? sensorsData.getAdditionalParams() : null;
        // Parameter chips show only for a non-empty list; null and empty both hide the container.
        flexboxLayout.setVisibility((additionalParams == null || additionalParams.isEmpty()) ^ true ? 0 : 8);
        // Clears the chips from the previous bind; the row view is reused, so without this the
        // chips would pile up.
        flexboxLayout.removeAllViews();
        List<MessageColumn> additionalParams2 = sensorsData != null ? sensorsData.getAdditionalParams() : null;
        if (additionalParams2 != null) {
            for (MessageColumn messageColumn : additionalParams2) {
                Context context = flexboxLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                IconParamView iconParamView2 = new IconParamView(context, null);
                String type = messageColumn.getType();
                // Default icon for any type that is null or not matched below.
                int i2 = R.drawable.ic_digital_sensor;
                if (type != null) {
                    // A switch on hashCode, confirmed with equals, picks an icon for each known
                    // type. digital_sensors, like unknown types, keeps the default digital sensor
                    // icon because its case changes nothing.
                    switch (type.hashCode()) {
                        case 106858757:
                            if (type.equals("power")) {
                                i2 = R.drawable.ic_voltage;
                                break;
                            }
                            break;
                        case 321701236:
                            if (type.equals("temperature")) {
                                i2 = R.drawable.ic_temp;
                                break;
                            }
                            break;
                        case 797037808:
                            if (type.equals("fuelsensor")) {
                                i2 = R.drawable.ic_fuel;
                                break;
                            }
                            break;
                        case 1062559946:
                            if (type.equals("mileage")) {
                                i2 = R.drawable.ic_distance;
                                break;
                            }
                            break;
                        case 1424149081:
                            if (type.equals("cardnumber")) {
                                i2 = R.drawable.ic_driver;
                                break;
                            }
                            break;
                        case 1932468434:
                            type.equals("digital_sensors");
                            break;
                    }
                }
                iconParamView2.getIcon().setImageDrawable(ResourcesCompat.getDrawable(iconParamView2.getContext().getResources(), i2, null));
                TextView textView4 = iconParamView2.getTextView();
                JsonElement value2 = messageColumn.getValue();
                // The chip text is the value's JSON form from toString, so a string value keeps
                // its quotes, unlike the address text.
                textView4.setText(value2 != null ? value2.toString() : null);
                flexboxLayout.addView(iconParamView2);
            }
        }
        // Checked only when showOnMap is TRUE; null leaves it unchecked. UnitCheckedChangeListener
        // ignores this change because the switch is not pressed.
        itemUnitBinding.toggleUnit.setChecked(Intrinsics.areEqual(skifUnit.getShowOnMap(), Boolean.TRUE));
        ImageView imageView = itemUnitBinding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        // Icon loading is handed to loadUnitIcon with this row's ImageView.
        UnitIconsKt.loadUnitIcon(skifUnit, imageView);
        return Unit.INSTANCE;
    }
}
