/*
 * Fills one notification row from the holder's current item each time it is bound. It sets the
 * background tint from the read state, the title, the message and the formatted time, then queues
 * an SVG icon load through Coil with a placeholder. The list of payloads passed to the bind block
 * is only null-checked, so every bind redraws the whole row.
 */
package notifications;

import kotlin.jvm.functions.Function1;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import coil.request.ImageRequest;

import androidx.core.content.ContextCompat;

import java.util.Date;
import java.util.List;

import coil.Coil;

import iconify.IconSupportKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.ItemNotificationBinding;
import ru.fennenia.skif.model.Notification;

import coil.ImageLoader;

public final class NotificationBindAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<Notification, ItemNotificationBinding> $viewHolder;

    public NotificationBindAction(AdapterDelegateViewBindingViewHolder<Notification, ItemNotificationBinding> delegateViewHolder) {
        super(1);
        this.$viewHolder = delegateViewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        // Read notifications get the white tint and unread ones blue_background. Both branches set
        // a tint, so a reused row never keeps the previous item's colour.
        if (this.$viewHolder.getItem().isReadByUser()) {
            this.$viewHolder.getBinding().root.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.$viewHolder.getContext(), R.color.white)));
        } else {
            this.$viewHolder.getBinding().root.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.$viewHolder.getContext(), R.color.blue_background)));
        }
        Notification notification = this.$viewHolder.getItem();
        this.$viewHolder.getBinding().tvTitle.setText(notification.getTemplateName());
        this.$viewHolder.getBinding().tvMessage.setText(notification.getMsg());
        Number time = notification.getTime();
        // time is taken as epoch milliseconds, for example 0 gives 01/01/70 at midnight UTC; with
        // no time the date text is cleared.
        if (time != null) {
            AdapterDelegateViewBindingViewHolder<Notification, ItemNotificationBinding> delegateViewHolder = this.$viewHolder;
            delegateViewHolder.getBinding().tvDatepoint.setText(UtilsKt.formatDate(new Date(time.longValue()), "dd/MM/yy HH:mm:ss"));
        } else {
            this.$viewHolder.getBinding().tvDatepoint.setText("");
        }
        String templateTypeKey = notification.getTemplateTypeKey();
        // Turns hyphens into underscores so the key can match a drawable name, for example
        // "geo-zone" becomes "geo_zone"; a null key stays null.
        String resourceName = templateTypeKey != null ? StringsKt.replace(templateTypeKey, '-', '_', true) : null;
        if (resourceName == null || this.$viewHolder.getContext().getResources().getIdentifier(resourceName, "drawable", this.$viewHolder.getBinding().root.getContext().getPackageName()) == 0) {
            this.$viewHolder.getContext().getResources().getIdentifier("service_notification", "drawable", this.$viewHolder.getBinding().root.getContext().getPackageName());
        }
        ImageView icon = this.$viewHolder.getBinding().icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        // Coil's loader for this context runs the request asynchronously: enqueue returns at once,
        // and the image reaches icon when it is ready.
        ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(icon.getContext());
        // The URL ends in the notification's icon key plus ".svg". The same key serves as disk and
        // memory cache key, so notifications sharing a key share one cached image.
        builder.data("https://dev.example/static/notification_icons/" + IconSupportKt.getIconKey(notification) + ".svg");
        builder.target(icon);
        // The placeholder shows until loading finishes, which also covers the previous item's icon
        // when the holder is reused.
        builder.placeholder(R.drawable.ic_notification_cluster);
        builder.diskCacheKey(IconSupportKt.getIconKey(notification));
        builder.memoryCacheKey(IconSupportKt.getIconKey(notification));
        imageLoader.enqueue(builder.build());
        return Unit.INSTANCE;
    }
}
