/*
 * Paged RecyclerView adapter that renders each TerminalData record into one item_terminal_history
 * row. onCreateViewHolder inflates the binding and wraps it in a TerminalViewHolder.
 * onBindViewHolder fills the text fields in turn: time, IMEI, battery, heading, accuracy, speed,
 * online status with an SOS marker, coordinates and send status. Nullable fields fall back to
 * fixed text or colours. Row identity comes from the TerminalDiffCallback given to the
 * constructor.
 */
package app.terminal.history;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import org.joda.time.DateTime;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.maps.UtilsKt;

import kotlin.math.MathKt;

import androidx.paging.PagingDataAdapter;

import ru.fennenia.skif.databinding.ItemTerminalHistoryBinding;
import ru.fennenia.skif.model.TerminalData;

public final class TerminalHistoryAdapter extends PagingDataAdapter<TerminalData, RecyclerView.ViewHolder> {
    public TerminalHistoryAdapter(TerminalDiffCallback terminalDiffCallback) {
        super(terminalDiffCallback);
        Intrinsics.checkNotNullParameter(terminalDiffCallback, "diffCallback");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TerminalViewHolder terminalViewHolder = (TerminalViewHolder) viewHolder;
        // The item is looked up by the holder's binding position, not the position argument;
        // getItem can return null for an unloaded paging placeholder, in which case nothing is
        // rebound.
        TerminalData terminalData = (TerminalData) getItem(terminalViewHolder.getBindingAdapterPosition());
        if (terminalData != null) {
            ItemTerminalHistoryBinding itemTerminalHistoryBinding = terminalViewHolder.binding;
            // Epoch milliseconds are rendered as, for example, "14:05:09, 03 Mar", using Joda's
            // default time zone.
            itemTerminalHistoryBinding.tvTimestamp.setText(new DateTime(terminalData.getTimestamp()).toString("HH:mm:ss, dd MMM"));
            itemTerminalHistoryBinding.tvImei.setText(String.valueOf(terminalData.getImei()));
            itemTerminalHistoryBinding.tvBattery.setText(terminalData.getBattery() + "%");
            Float heading = terminalData.getHeading();
            // The heading is rounded to a whole degree, so 12.6 shows as "13°"; a null heading is
            // appended as the text "null°".
            itemTerminalHistoryBinding.tvHeading.setText(new StringBuilder().append(heading != null ? Integer.valueOf(MathKt.roundToInt(heading.floatValue())) : null).append('\u00b0').toString());
            TextView textView = itemTerminalHistoryBinding.tvAccuracy;
            // Uses the default locale, so the decimal separator can be a comma; for example, 4.25
            // becomes "4.3m" or "4,3m".
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{terminalData.getAccuracy()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format + "m");
            TextView textView2 = itemTerminalHistoryBinding.tvSpeed;
            Float speed = terminalData.getSpeed();
            // Speed is multiplied by 3.6 (m/s to km/h) before display
            String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((speed != null ? speed.floatValue() : 0.0f) * 3.6f)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            textView2.setText(UtilsKt.getStringWithArg(R.string.terminal_speed, format2));
            MaterialTextView materialTextView = itemTerminalHistoryBinding.tvStatus;
            // Only an explicit TRUE counts as online; null or false both show "offline" in light
            // gray.
            boolean areEqual = Intrinsics.areEqual(terminalData.isOnline(), Boolean.TRUE);
            // Only assigned and used by the waiting and failed branches of the send status below.
            int colorRes;
            if (areEqual) {
                materialTextView.setText("online");
                materialTextView.setTextColor(materialTextView.getResources().getColor(R.color.dark_green, null));
            } else {
                materialTextView.setText("offline");
                materialTextView.setTextColor(materialTextView.getResources().getColor(R.color.ligh_gray, null));
            }
            Integer alert = terminalData.getAlert();
            // An alert value of exactly 1 shows the SOS icon; any other value, including null,
            // gets the placeholder icon, so a recycled row never keeps a stale SOS icon.
            materialTextView.setCompoundDrawablesWithIntrinsicBounds((alert != null && alert.intValue() == 1) ? ResourcesCompat.getDrawable(materialTextView.getResources(), R.drawable.ic_sos, null) : ResourcesCompat.getDrawable(materialTextView.getResources(), R.drawable.empty_icon_16, null), null, null, null);
            itemTerminalHistoryBinding.tvLocation.setText(terminalData.getLat() + ", " + terminalData.getLon());
            MaterialTextView materialTextView2 = itemTerminalHistoryBinding.tvSendStatus;
            Long sent = terminalData.getSent();
            // Three send states: null means not yet sent (black "waiting"), -1 means failed (red),
            // and any other value is the send time (green).
            if (sent == null) {
                materialTextView2.setText(UtilsKt.getStringById(R.string.waiting));
                colorRes = R.color.black;
            } else {
                // A sent value of -1 marks a failed send
                if (sent.longValue() != -1) {
                    materialTextView2.setText(UtilsKt.getStringWithArg(R.string.sent, new DateTime(terminalData.getSent().longValue()).toString("HH:mm:ss, dd MMM")));
                    materialTextView2.setTextColor(materialTextView2.getResources().getColor(R.color.dark_green, null));
                    // Returns early because the colour is already set, so the shared setTextColor
                    // at the end runs only for the waiting and failed states.
                    return;
                }
                materialTextView2.setText(UtilsKt.getStringById(R.string.send_failed));
                colorRes = R.color.dark_red;
            }
            materialTextView2.setTextColor(materialTextView2.getResources().getColor(colorRes, null));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemTerminalHistoryBinding inflate = ItemTerminalHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
        return new TerminalViewHolder(inflate);
    }
}
