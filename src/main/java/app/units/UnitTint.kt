package app.units

import android.content.Context
import android.graphics.Bitmap
import iconify.UnitIconsKt
import ru.fennenia.skif.model.SkifUnit

/** The colour the unit's icon is drawn in. */
fun SkifUnit.getUnitColor(context: Context): Int = UnitIconsKt.getUnitColor(this, context)

/** Tints the bitmap in place with [color]. */
fun Bitmap.setTint(color: Int) = UnitIconsKt.tintBitmap(this, color)
