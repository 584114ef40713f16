/*
 * Shows units as AR labels. It keeps a list of ARUnit, gives the LabelAdapter their LocationData,
 * and binds each label to the first unit whose location id equals the label's id. Binding writes
 * the last point's unit name, the formatted distance and a tinted icon scaled to 24dp on its
 * longer side. It applies the label alpha and sets a rounded white background whose stroke color
 * shows how old the unit's date point is. bindViewHolder reads the binding field, which only
 * createViewHolder sets, so a holder must be created before any bind. toARUnit builds the ARUnit
 * entries from SkifUnit.
 */
package app.map4;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import app.ar.UnitLabelClickHandler;
import app.ar.labels.LabelProperties;
import app.ar.labels.LocationData;
import app.maps.UtilsKt;
import app.ui.sheet2.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;
import com.mplus.skif_ktz.R;
import iconify.UnitIconsKt;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;
import androidx.core.graphics.drawable.DrawableKt;
import app.ar.adapter.LabelAdapter;
import app.ar.adapter.LabelViewHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import ru.fennenia.skif.application.Application;
import ru.fennenia.skif.databinding.ItemUnitLabelBinding;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.model.ARUnit;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.SkifUnit;

public final class UnitLabelAdapter extends LabelAdapter {
    /**
     * Callback that takes the chosen ARUnit; the constructor accepts it as a
     * UnitLabelClickHandler.
     */
    public final Function1<ARUnit, Unit> onUnitSelected;
    /**
     * Holds the most recently inflated item, because each createViewHolder call overwrites it;
     * bindViewHolder uses it only for resources, context and package name, and throws if no holder
     * was created yet.
     */
    public ItemUnitLabelBinding binding;

    /**
     * Feeds both getLocations and the id lookup in bindViewHolder; when two units share an id, the
     * one earlier in the list wins the lookup.
     */
    public ArrayList<ARUnit> units = new ArrayList<>();

    public UnitLabelAdapter(UnitLabelClickHandler onUnitSelected) {
        this.onUnitSelected = onUnitSelected;
    }

    /**
     * Each holder keeps its own binding, so a bind writes into that label's views and not into the
     * adapter's shared binding field.
     */
    public final class UnitLabelViewHolder extends LabelViewHolder {
        public final ItemUnitLabelBinding binding;
        public UnitLabelViewHolder(ItemUnitLabelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }
    }

    @Override
    public final void bindViewHolder(LabelViewHolder viewHolder, LabelProperties labelProperties) {
        // The cast requires a holder made by this adapter's createViewHolder; any other
        // LabelViewHolder throws ClassCastException before the null checks run.
        UnitLabelViewHolder unitLabelViewHolder = (UnitLabelViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(unitLabelViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(labelProperties, "labelProperties");

        ARUnit unit = null;
        // Linear search that stops at the first match; if no unit matches, unit stays null, so the
        // name becomes empty and the icon is cleared.
        Iterator iterator = this.units.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }

            Object element = iterator.next();
            ARUnit it = (ARUnit) element;
            if (Intrinsics.areEqual(it.getLocationData().id, labelProperties.id)) {
                unit = (ARUnit) element;
                break;
            }
        } while (true);

        SkifUnit skifUnit = null;

        LastPoint lastPoint = null;

        if (unit != null) {
            skifUnit = unit.getUnit();
        }

        ItemUnitLabelBinding binding;

        if (skifUnit != null)
            lastPoint = skifUnit.getLastPoint();

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The distance is passed to the distance string resource as its toString text, so its
        // formatting is whatever that value's toString gives.
        String text = binding.getRoot().getResources().getString(R.string.distance, new Object[]{
                String.valueOf(labelProperties.distance)});
        Intrinsics.checkNotNullExpressionValue(text, "binding.root.resources.g\u2026ties.distance.toString())");
        Context appContext = Application.context;
        String iconName = null;

        Resources resources = Application.Companion.getContext().getResources();
        if (unit != null) {
            iconName = unit.getIconName();
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getIdentifier gives 0 when the name does not match a drawable; a null icon name skips
        // the lookup and also yields 0, which leads to the default_unit_icon lookup.
        int iconId = iconName == null ? 0 : resources.getIdentifier(iconName, "drawable", binding.getRoot().getContext().getPackageName());
        if (iconId == 0) {
            Resources defaultResources = Application.Companion.getContext().getResources();
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            defaultResources
                    .getIdentifier("default_unit_icon", "drawable",
                            binding.getRoot().
                                    getContext().getPackageName());
        }

        ItemUnitLabelBinding holderBinding = unitLabelViewHolder.binding;

        // The listener receives the matched unit, which may be null when no unit has the label's
        // id, together with this adapter.
        holderBinding.getRoot().setOnClickListener(new ClickHandler(1, unit, this));

        TextView unitNameView = holderBinding.tvUnitName;
        String unitName;
        // Falls back to an empty name when there is no unit, no SkifUnit, no last point, or the
        // last point has no unit name.
        if (lastPoint == null || (unitName = lastPoint.getUnitName()) == null) {
            unitName = "";
        }

        unitNameView.setText(unitName);
        holderBinding.tvDistance.setText(text);
        ImageView iconView = holderBinding.icon;

        Bitmap bitmap;
        if (unit != null) {
            SkifUnit iconUnit = unit.getUnit();
            if (iconUnit != null) {
                Context context = Application.Companion.getContext();
                int iconSize = UnitIconsKt.iconSizePx;
                Drawable iconDrawable = iconUnit.getIconDrawable();
                if (iconDrawable != null) {
                    Drawable drawable = iconDrawable.mutate();
                    if (drawable != null) {
                        Bitmap unitIcon = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                        // The longer side becomes dpToPx(24) and the other keeps the aspect ratio.
                        // Example: a 48x32 drawable gives ratio 1.5; if dpToPx(24) is 48, the
                        // bitmap is 48 wide and 48/1.5 = 32 high. A 20x40 drawable gives ratio
                        // 0.5, so it is 48 high and 24 wide.
                        float ratio = (float) unitIcon.getWidth() / unitIcon.getHeight();
                        int width;
                        int height;
                        if (ratio >= 1.0F) {
                            width = UtilsKt.dpToPx(24);
                            height = (int) (width / ratio);
                        } else {
                            height = UtilsKt.dpToPx(24);
                            width = (int) (height * ratio);
                        }
                        // The int casts truncate, so the shorter side can lose up to one pixel.
                        bitmap = Bitmap.createScaledBitmap(unitIcon, width, height, true);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(unitIcon, width, height, true)");
                        // The tint is applied to the scaled copy, in the unit's color taken from
                        // getUnitColor.
                        UnitIconsKt.tintBitmap(bitmap, UnitIconsKt.getUnitColor(iconUnit, context));
                    } else {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        // A null bitmap clears the view, so a recycled label never keeps a previous unit's icon.
        iconView.setImageBitmap(bitmap);

        // The label alpha is an int that the background takes directly; dividing by 256 maps it to
        // a view alpha, so 128 gives 0.5 and 255 gives about 0.996.
        float alpha = (float) labelProperties.alpha / 256;
        holderBinding.tvUnitName.setAlpha(alpha);
        holderBinding.tvDistance.setAlpha(alpha);
        holderBinding.icon.setAlpha(alpha);

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        String datePoint = null;
        if (unit != null) {
            datePoint = unit.getDatePoint();
        }
        if (datePoint == null) {
            datePoint = "";
        }
        Date date = UtilsKt.parseDateTime(datePoint);
        // getTimeInMillis is epoch time, so the time zone does not change the age. Example: a
        // point 20 minutes old gives elapsed 1,200,000, which falls in the yellow band.
        long timeInMillis = calendar.getTimeInMillis();
        Long pointTime = null;
        if (date != null) {
            pointTime = date.getTime();
        }
        // If parseDateTime returns null for the date point, the age is unknown and the stroke is gray.
        // The age is in milliseconds. Over 24 h is red, over 1 h up to 24 h is black, over 15 min
        // up to 1 h is yellow, and 0 to exactly 15 min is green. A point dated in the future gives
        // a negative age and is gray.
        long elapsed = pointTime != null ? timeInMillis - pointTime : -1L;

        // Stroke color by the age of the last point
        int satisfiedColor = (86400001L <= elapsed && elapsed <= Long.MAX_VALUE) ? R.color.red
                : (3600001L <= elapsed && elapsed < 86400001L) ? R.color.black
                : (900001L <= elapsed && elapsed < 3600001L) ? R.color.yellow
                : (0L <= elapsed && elapsed < 900001L) ? R.color.green : R.color.gray;

        // A new drawable is built on every bind, so each label gets its own stroke color and
        // alpha.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(UtilsKt.dpToPx(8));
        background.setColor(Application.Companion.getContext().getResources().getColor(R.color.white));
        background.setStroke(UtilsKt.dpToPx(2), Application.Companion.getContext().getResources().getColor(satisfiedColor));
        background.setAlpha(labelProperties.alpha);
        holderBinding.getRoot().setBackground(background);
    }

    /**
     * Requires a non-null position string, because checkNotNull throws otherwise; parseLatLng
     * supplies the coordinates for the LocationData keyed by the unit id.
     */
    public static ARUnit toARUnit(SkifUnit unit) {
        String position = unit.getPosition();
        Intrinsics.checkNotNull(position);
        LatLng latLng = UtilsKt.parseLatLng(position);
        LocationData locationData = new LocationData(unit.getId(), latLng.latitude, latLng.longitude);
        ComplexField icon = unit.getIcon();
        String key;
        String iconName;
        if (icon != null && (key = icon.getKey()) != null) {
            // Hyphens become underscores because Android resource names cannot contain hyphens.
            // For example, a key "my-car" becomes "my_car", which can match a drawable name.
            iconName = StringsKt.replace(key, '-', '_', true);
        } else {
            iconName = null;
        }
        return new ARUnit(locationData, unit.getName(), iconName, unit.getDatepoint(), "", unit);
    }

    /** The same conversion as toARUnit, under the name the AR fragment calls. */
    public static ARUnit toArUnit(SkifUnit unit) {
        return toARUnit(unit);
    }

    @Override
    public final ArrayList getLocations() {
        ArrayList<ARUnit> units = this.units;
        // Presized to the unit count, with one LocationData per unit in list order.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(units, 10));
        for (ARUnit unit : units) {
            list.add(unit.getLocationData());
        }
        return list;
    }

    @Override
    public final UnitLabelViewHolder createViewHolder(LayoutInflater inflater) {
        // Inflates with no parent, and stores the binding in the adapter field before returning,
        // which is what makes later binds possible.
        ItemUnitLabelBinding binding = ItemUnitLabelBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        return new UnitLabelViewHolder(binding);
    }
}
