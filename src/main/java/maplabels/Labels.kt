@file:JvmName("LabelsKt")

package maplabels

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ar.labels.LabelProperties

/*
 * The AR labels as Compose draws them: the readable source of maplabels.LabelsKt. Its decompiled
 * Java form (LabelsKt.java) calls Compose functions under their mangled JVM names, which Java
 * can't name, so it stays out of the build and this file is built in its place.
 */

/** One label: a rounded surface, as opaque as the label's alpha, holding the distance text. */
@Composable
fun Label(labelProperties: LabelProperties) {
    val shape = RoundedCornerShape(4.dp)
    Box(
        Modifier
            .background(Color.White.copy(alpha = labelProperties.alpha.toFloat() / 256), shape)
            .border(BorderStroke(1.dp, SolidColor(Color.Black)), shape)
    ) {
        Column {
            // A distance of 12 shows as "12 m".
            BasicText(
                text = "${labelProperties.distance} m",
                modifier = Modifier.padding(8.dp).align(Alignment.CenterHorizontally),
                style = TextStyle(fontSize = 18.sp, textAlign = TextAlign.Center)
            )
        }
    }
}

/**
 * Every label over one box, each centred on its own position; the farthest are drawn first, so
 * nearer labels lie on top. A tap on a label reports its id to [onLabelClick].
 */
@Composable
fun LabelList(
    labelsList: List<LabelProperties>,
    modifier: Modifier = Modifier,
    onLabelClick: ((String) -> Unit)? = null,
    content: @Composable (LabelProperties) -> Unit
) {
    Box(modifier.fillMaxSize().background(Color.Transparent, RectangleShape)) {
        labelsList.sortedByDescending { it.distance }.forEach { label ->
            val onClick = remember(onLabelClick, label) { { onLabelClick?.invoke(label.id); Unit } }
            val centered = CenteredMeasure(label.positionX, label.positionY)
            Box(
                Modifier
                    .layout { measurable, constraints -> centered.invoke(this, measurable, constraints) as MeasureResult }
                    .clickable(onClick = onClick)
            ) {
                content(label)
            }
        }
    }
}
