package app.ar.adapter;

import android.view.LayoutInflater;

import java.util.List;

import app.ar.labels.LabelProperties;
import app.ar.labels.LocationData;

/**
 * Supplies the AR labels view with the places to label and the views to label them with: one
 * holder is made per label and bound again whenever its properties change.
 */
public abstract class LabelAdapter<VH extends LabelViewHolder> {

    /** The places that get a label. */
    public abstract List<LocationData> getLocations();

    /** Makes the view of one label. */
    public abstract VH createViewHolder(LayoutInflater inflater);

    /** Shows properties (which place, how far) in holder. */
    public abstract void bindViewHolder(VH holder, LabelProperties properties);
}
