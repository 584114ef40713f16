/*
 * Context-available listener that injects its InjectableActivity through the ActivityInjector
 * component returned by the activity's get(), casting the activity to AppActivity.
 */
package app.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import ru.fennenia.skif.application.activity.AppActivity;

public final class ActivityInjectionCallback implements OnContextAvailableListener {

	public final InjectableActivity activity;

	public ActivityInjectionCallback(InjectableActivity activity) {
		this.activity = activity;
	}

	@Override public final void onContextAvailable(android.content.Context context) {
		InjectableActivity activity = this.activity;
		// The flag limits injection to one run per activity instance, even if the context becomes
		// available again.
		if (!activity.injected) {
			activity.injected = true;
			((ActivityInjector) activity.get()).inject((AppActivity) activity);
		}
	}
}
