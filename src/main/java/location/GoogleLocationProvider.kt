package location

import android.content.Context

/** The location provider used with the Google map. */
class GoogleLocationProvider(context: Context) : LocationProvider(context)
