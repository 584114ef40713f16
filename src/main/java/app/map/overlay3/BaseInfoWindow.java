package app.map.overlay3;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.OverlayWithIW;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

import com.mplus.skif_ktz.R;

/**
 * The bubble shown over an item of an osmdroid map: a title, a description, a sub-description and
 * an image (layout map_info_window). A tap on the bubble closes it.
 */
public abstract class BaseInfoWindow extends InfoWindow {
    public static final int TITLE_VIEW_ID = R.id.bubble_title;
    public static final int DESCRIPTION_VIEW_ID = R.id.bubble_description;
    public static final int SUB_DESCRIPTION_VIEW_ID = R.id.bubble_subdescription;
    public static final int IMAGE_VIEW_ID = R.id.bubble_image;

    /** The inflated bubble. */
    public final View view;

    public BaseInfoWindow(MapView mapView) {
        super(R.layout.map_info_window, mapView);
        view = mView;
        view.setOnTouchListener(new InfoWindowTouchListener(this));
    }

    /** Fills the texts from an osmdroid overlay that carries them; other items leave them as they are. */
    @Override
    public void onOpen(Object item) {
        if (!(item instanceof OverlayWithIW) || view == null) {
            return;
        }
        OverlayWithIW overlay = (OverlayWithIW) item;
        String title = overlay.getTitle();
        ((TextView) view.findViewById(TITLE_VIEW_ID)).setText(title == null ? "" : title);
        String snippet = overlay.getSnippet();
        ((TextView) view.findViewById(DESCRIPTION_VIEW_ID)).setText(
                snippet == null ? "" : Html.fromHtml(snippet, Html.FROM_HTML_MODE_LEGACY));
        TextView subDescription = view.findViewById(SUB_DESCRIPTION_VIEW_ID);
        String sub = overlay.getSubDescription();
        if (sub != null && !sub.isEmpty()) {
            subDescription.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_LEGACY));
            subDescription.setVisibility(View.VISIBLE);
        } else {
            subDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClose() {
    }
}
