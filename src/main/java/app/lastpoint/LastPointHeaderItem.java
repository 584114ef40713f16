/*
 * FastAdapter header row for one unit that shows its name, an optional driver, the time of a point
 * with its relative age, and a show-track button that becomes a disabled spinner while isLoading
 * is set. Every input is final and set at construction, so each new state needs a new item, and
 * equals and hashCode compare those five values. bindView also writes the public formattedDate
 * field and, once layout has run, reports the row's height through headerMeasuredCallback.
 */
package app.lastpoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.date.DateFormats;

import com.mplus.skif_ktz.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemLastPointHeaderBinding;

public final class LastPointHeaderItem extends com.mikepenz.fastadapter.binding.AbstractBindingItem {

    public final String unitName;
    public final org.joda.time.DateTime datePoint;
    public final String driverName;
    public final boolean isLoading;
    /**
     * Receives the root view's height in pixels after each bind, and runs on the main thread
     * through View.post.
     */
    public final Function1<Integer, Unit> headerMeasuredCallback;

    /**
     * Written by bindView and left out of equals, hashCode and toString; it stays null until an
     * item with a non-null datePoint has been bound.
     */
    public String formattedDate;

    public LastPointHeaderItem(
        final String unitName,
        final org.joda.time.DateTime datePoint,
        final String driverName,
        final boolean isLoading,
        final Function1<Integer, Unit> headerMeasuredCallback) {

        super();

        // unitName is the only argument checked for null here; datePoint and driverName may be
        // null, and bindView handles both.
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        this.unitName = unitName;
        this.datePoint = datePoint;
        this.driverName = driverName;
        this.isLoading = isLoading;
        this.headerMeasuredCallback = headerMeasuredCallback;
    }

    @Override
    public ViewBinding createBinding(
        LayoutInflater inflater, final android.view.ViewGroup parent
    ) {
        ItemLastPointHeaderBinding binding = ItemLastPointHeaderBinding.inflate(
            inflater, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    @Override
    public void bindView(
        ViewBinding viewBinding, List payloads
    ) {

        ItemLastPointHeaderBinding binding = (ItemLastPointHeaderBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(binding, payloads);

        // The button is disabled while loading, and because isLoading is final, only a new item
        // built with isLoading false enables it again.
        binding.btnShowTrack.setEnabled(!isLoading);
        // Any spinner from an earlier bind is stopped before the icon is replaced.
        if (binding.btnShowTrack.getIcon() instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) binding.btnShowTrack.getIcon()).stop();
        }

        final Context context = binding.root.getContext();

        if (isLoading) {
            binding.btnShowTrack.setText(context.getString(R.string.loading));
            // Spinning progress icon shown while loading
            final androidx.swiperefreshlayout.widget.CircularProgressDrawable circularProgressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(context);
            circularProgressDrawable.setStyle(androidx.swiperefreshlayout.widget.CircularProgressDrawable.DEFAULT);
            circularProgressDrawable.invalidateSelf();
            // The colour is set after the style, and invalidateSelf follows each change so the
            // drawable redraws with it.
            circularProgressDrawable.setColorSchemeColors(new int[]{context.getColor(R.color.blue)});
            circularProgressDrawable.invalidateSelf();
            // Starts the spin; the Animatable check above stops it when the view is bound again.
            circularProgressDrawable.start();

            binding.btnShowTrack.setIcon(circularProgressDrawable);
        }
        else {
            binding.btnShowTrack.setText(context.getString(R.string.show_track));
            binding.btnShowTrack.setIcon(
                ResourcesCompat.getDrawable(
                    context.getResources(), R.drawable.ic_geozone_24,
                    context.getTheme()
                )
            );
        }

        Intrinsics.checkNotNullExpressionValue(binding.btnVideo, "binding.btnVideo");
        // Always INVISIBLE rather than GONE, so the button keeps its space in the layout.
        binding.btnVideo.setVisibility(View.INVISIBLE);


        binding.tvUnitName.setText(unitName);

        boolean hasDriver = this.driverName != null;
        Intrinsics.checkNotNullExpressionValue(binding.tvDriver, "binding.tvDriver");
        // With no driver the view is hidden with GONE, and setText(null) leaves it empty.
        binding.tvDriver.setVisibility(
            hasDriver ? View.VISIBLE : View.GONE
        );
        binding.tvDriver.setText(this.driverName);

        // When datePoint is null, tvDatepoint is cleared and formattedDate is left as it was.
        if (datePoint != null) {
            // The absolute time uses the pattern yyyy-MM-dd HH:mm:ss; when formatRelative returns
            // non-null text, the two are joined through the valueWithQuantity string resource.
            formattedDate = DateFormats.formatDate(datePoint.toDate(), "yyyy-MM-dd HH:mm:ss");
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String relativeDate = DateFormats.formatRelative(
                datePoint, context
            );
            if (relativeDate != null) {
                formattedDate = context.getString(
                    R.string.valueWithQuantity, formattedDate, relativeDate
                );
            }

            binding.tvDatepoint.setText(formattedDate);
        }
        else {
            binding.tvDatepoint.setText("");
        }

        // Posted so the height is read after the view has been laid out; reading it directly here
        // could give the old height or zero.
        binding.root.post(() -> headerMeasuredCallback.invoke(binding.getRoot().getHeight()));
    }

    @Override
    public int getType() {
        return R.id.fastadapter_lastpoint_header_item_id;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all five constructor values, including the callback through its own equals, so
        // two items are equal only when their callbacks are equal too.
        if (this == o) return true;
        if (!(o instanceof LastPointHeaderItem)) return false;

        LastPointHeaderItem that = (LastPointHeaderItem) o;

        if (!Intrinsics.areEqual(unitName, that.unitName)) return false;
        if (!Intrinsics.areEqual(datePoint, that.datePoint)) return false;
        if (!Intrinsics.areEqual(driverName, that.driverName)) return false;
        if (isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(
            headerMeasuredCallback, that.headerMeasuredCallback
        )) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // unitName is non-null because the constructor checks it; null datePoint or driverName
        // adds 0, and isLoading adds 1 or 0.
        int result = unitName.hashCode();
        result = 31 * result + (datePoint == null ? 0 : datePoint.hashCode());
        result = 31 * result + (driverName == null ? 0 : driverName.hashCode());
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + headerMeasuredCallback.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LastPointHeaderItem(unitName=" + unitName +
            ", datepoint=" + datePoint +
            ", driverName=" + driverName +
            ", isLoading=" + isLoading +
            ", headerMeasuredCallback=" + headerMeasuredCallback +
            ')';
    }

}
