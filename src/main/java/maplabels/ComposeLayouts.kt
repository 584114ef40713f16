@file:JvmName("ComposeLayouts")

package maplabels

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Measures the content within the constraints a layout lambda was given (boxed, as Java gets them). */
fun measureWithin(measurable: Measurable, constraints: Any): Placeable =
    measurable.measure(constraints as Constraints)
