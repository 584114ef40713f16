/*
 * Slider change listener shared by two screens. Kind 0 re-fits the AR map bounds to the last
 * location using the slider value, and any other kind seeks track playback.
 */
package app.ar;

import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import playback.PlaybackController;

import com.google.android.material.slider.BaseOnChangeListener;

import app.track.player.TrackPlayerFragment;

public final class SliderListener implements Slider.OnChangeListener {

	public final int kind;
	public final Fragment host;

	public SliderListener(int kind, Fragment host) {
		this.kind = kind;
		this.host = host;
	}

	public final void onSliderValueChange(Slider slider, float value, boolean fromUser) {
		switch (kind) {
			case 0: {
				ARFragment fragment = (ARFragment) host;
				fragment.updateMapBounds(fragment.getLastLocation(), value);
				return;
			}
			default: {
				TrackPlayerFragment fragment = (TrackPlayerFragment) host;
				// Only user drags seek; value changes set from code leave playback untouched, as
				// does a missing playback controller.
				if (fromUser) {
					PlaybackController controller = fragment.playbackController;
					if (controller != null) {
						controller.setToProgress(value);
					}
				}
				return;
			}
		}
	}

	@Override public final void onValueChange(Slider slider, float value, boolean fromUser) {
		onSliderValueChange((Slider) slider, value, fromUser);
	}
}
