/*
 * Pages Command items into a list whose rows show status, a date and the template name. The
 * adapter keeps the Context it was built with and passes it to each CommandViewHolder, and
 * onBindViewHolder resolves the status colors through that holder's Context. Rows have no click
 * handling. A null item from getItem, as paging gives for placeholders, leaves the row untouched.
 */
package app.command.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.mplus.skif_ktz.R;

import androidx.paging.PagingDataAdapter;

import ru.fennenia.skif.databinding.ItemCommandBinding;
import ru.fennenia.skif.model.Command;

public final class CommandAdapter extends PagingDataAdapter<Command, RecyclerView.ViewHolder> {

    public final Context context;

    public CommandAdapter(Context context, CommandDiffCallback diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCommandBinding binding = ItemCommandBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new CommandViewHolder(context, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        Command command;
        Context context;
        int textColor;
        CommandViewHolder holder = (CommandViewHolder) baseHolder;
        // Uses the holder's binding position rather than the i argument.
        int position = holder.getBindingAdapterPosition();
        Command item = (Command) this.getItem(position);
        if (item != null) {
            command = item;
        } else {
            return;
        }

        ItemCommandBinding binding = holder.binding;
        binding.status.setText(command.getStatus());
        TextView dateView = binding.date;
        String status = command.getStatus();
        // WAITING and TIMEOUT rows show getCreated, and every other status, null included, shows
        // getSentTime; for example SENT shows the sent time and TIMEOUT the created time.
        dateView.setText(!Intrinsics.areEqual(status, "WAITING") && !Intrinsics.areEqual(status, "TIMEOUT") ? command.getSentTime() : command.getCreated());

        TextView statusView = binding.status;
        String currentStatus = command.getStatus();

        // a missing status gets the default colour
        switch (currentStatus == null ? "" : currentStatus) {
            // WAITING and SENT are orange, TIMEOUT and FAIL dark red, and any other string dark
            // green.
            case "WAITING":
            case "SENT":
                context = holder.context;
                textColor = R.color.orange;
                break;
            case "TIMEOUT":
            case "FAIL":
                context = holder.context;
                textColor = R.color.dark_red;
                break;
            default:
                context = holder.context;
                textColor = R.color.dark_green;
        }
        // The color is set on every bind, so a recycled row never keeps the color of its previous
        // status.
        statusView.setTextColor(context.getColor(textColor));

        TextView templateView = binding.templateName;
        // The template line is hidden when the template or its name is null, and its text is set
        // to null too, so a recycled row shows no stale name.
        templateView.setVisibility(command.getTemplate() == null || command.getTemplate().getName() == null ? 8 : 0);
        templateView.setText((command.getTemplate() == null) ? null : command.getTemplate().getName());
    }

}
