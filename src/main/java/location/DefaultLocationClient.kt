package location

import android.content.Context

/** The location provider used with the osmdroid map. */
class DefaultLocationClient(context: Context) : LocationProvider(context)
