package maplabels;

import ah.p_2;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.r0_2;

import b2.i_2$a;

import bd.d_2;

import bh.k_2;
import bh.l_2;

import j1.h_2;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.ar.labels.LabelProperties;

import composefoundation.j_2;

import o1.c0_2;
import o1.t_2;

import pg.x_2;

import q0.c_2$f;
import q0.p0_2;
import q0.q_2;
import q0.v_2;

import t0.e;

import u2.i_2;

import w0.a3_2;
import w0.o2_2;

import coroutines.support.y0_2;

import y0.f_2;
import y0.g_2;
import y0.l2_2;
import y0.y1_2;

import z1.s_2;

public final class LabelsKt {
    public LabelsKt() {
    }

    /**
     * Draws one label: a rounded surface tinted by the label's alpha, holding the distance text.
     * changed carries the caller's flags for labelProperties.
     */
    public static final void Label(final LabelProperties labelProperties, f_2 composer, final int changed) {
        k_2.f(labelProperties, "labelProperties");
        g_2 composer2 = composer.m(933486911);
        // If bits 1–3 of changed say nothing about labelProperties, the composer's comparison is
        // folded in: 4 if it differs, 2 if not. For example, changed = 0 with an unchanged label
        // gives 2, and 2 & 0xb == 2 lets the body be skipped when o() is true.
        if ((((changed & 0xe) == 0 ? (composer2.C(labelProperties) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer2.o()) {
            composer2.t();
        } else {
            // The cast comes before the division, so this is float division. Alpha 128 gives 0.5,
            // 255 gives about 0.996, and only 256 reaches 1.0.
            long color = o1.n_2.a(o1.n_2.c, (float) labelProperties.alpha / 256);
            int shapeDefault = t0.f_2.a;
            // One corner size of 4 is shared by all four corners.
            t0.c_2 cornerSize = new t0.c_2(4);
            e shape = new e(cornerSize, cornerSize, cornerSize, cornerSize);
            long borderColor = o1.n_2.b;

            // Column with the distance text, shown inside the surface
            final class LabelContent extends l_2 implements p_2 {
                public final LabelProperties $labelProperties;

                public LabelContent(LabelProperties properties) {
                    super(2);
                    $labelProperties = properties;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f_2 composer = (f_2) composerArg;
                    // The same skip test as in Label, applied to this lambda's own flags.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.o()) {
                        composer.t();
                    } else {
                        LabelProperties properties = $labelProperties;
                        composer.e(-483455358);
                        h_2.a_2 modifier = h_2.a_2.a;
                        c_2$f verticalArrangement = q0.c_2.a;
                        s_2 columnMeasurePolicy = q0.k_2.a(composer);
                        composer.e(-1323940314);
                        u2.b_2 localDensity = (u2.b_2) composer.v(r0_2.e_3);
                        i_2 localLayoutDirection = (i_2) composer.v(r0_2.k_4);
                        c2_2 localViewConfiguration = (c2_2) composer.v(r0_2.o_3);
                        b2.a_2.b_5.getClass();
                        i_2$a constructor = b2.a_2.a_3.b_5;
                        f1.a_2 materialized = y0_2.c(modifier);
                        // The node is emitted only under a y0.c_2. Otherwise ol.a_2.y0() is
                        // called, and the following throw null means this path never returns
                        // normally.
                        if (!(composer.r() instanceof y0.c_2)) {
                            ol.a_2.y0();
                            throw null;
                        }

                        composer.n();
                        if (composer.k()) {
                            composer.x(constructor);
                        } else {
                            composer.w();
                        }

                        composer.p();
                        ol.a_2.b1(composer, columnMeasurePolicy, b2.a_2.a_3.e_3);
                        ol.a_2.b1(composer, localDensity, b2.a_2.a_3.d_4);
                        ol.a_2.b1(composer, localLayoutDirection, b2.a_2.a_3.f);
                        ol.a_2.b1(composer, localViewConfiguration, b2.a_2.a_3.g);
                        composer.h();
                        materialized.invoke(new l2_2(composer), composer, Integer.valueOf(0));
                        composer.e(2058660585);
                        composer.e(-1163856341);
                        // 8 on every side of the text.
                        float padding = 8;
                        e1_2$a inspectorInfo = e1_2.a_5;
                        h_2 paddingModifier = new v_2(padding, padding, padding, padding);
                        modifier.o(paddingModifier);
                        j1.b_2.a_2 alignment = j1.a_2.a_3.f;
                        h_2 textModifier = paddingModifier.o(new q_2(alignment));
                        long fontSize = ab.b_2.Q(18);
                        // A distance of 12 renders as "12 m" at size 18.
                        a3_2.b(properties.distance + " m", textModifier, 0L, fontSize, null, null, null, 0L, null,
                                new r2.e(3), 0L, 0, false, 0, null, null, composer, 3072, 0, 65012);
                        composer.A();
                        composer.A();
                        composer.B();
                        composer.A();
                        composer.A();
                    }
                    return og.q_2.a;
                }
            }
            o2_2.a(null, shape, color, 0L, new j_2(1, new c0_2(borderColor)), 0.0F,
                    d_2.O(composer2, -843838341, new LabelContent(labelProperties)), composer2, 1597440, 41);
        }

        // When S() returns null, no recompose lambda is stored.
        y1_2 scope = composer2.S();
        if (scope != null) {
            // Recomposes this label with the same arguments
            final class LabelRecompose extends l_2 implements p_2 {
                public final LabelProperties $labelProperties;
                public final int $$changed;

                public LabelRecompose(LabelProperties properties, int changedFlags) {
                    super(2);
                    $labelProperties = properties;
                    $$changed = changedFlags;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f_2 composer = (f_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The low bit is set on every re-entry. The caller's other flags pass through
                    // unchanged.
                    LabelsKt.Label($labelProperties, composer, $$changed | 1);
                    return og.q_2.a;
                }
            }
            scope.d = new LabelRecompose(labelProperties, changed);
        }

    }

    /**
     * Lays out every label at its own position over one box. Bit 2 of changedDefault makes the
     * modifier fall back to h_2.a_2.a, and bit 4 makes onLabelClick null.
     */
    public static final void LabelList(final List<LabelProperties> labelsList, h_2 modifier,
            ah.l_2<? super String, og.q_2> onLabelClick,
            ah.q_2<? super LabelProperties, ? super f_2, ? super Integer, og.q_2> content, f_2 composer,
            final int changed, int changedDefault) {
        k_2.f(labelsList, "labelsList");
        k_2.f(content, "content");
        g_2 composer2 = composer.m(1638169406);
        h_2 actualModifier;
        if ((changedDefault & 2) != 0) {
            actualModifier = h_2.a_2.a;
        } else {
            actualModifier = modifier;
        }

        ah.l_2 actualOnLabelClick;
        if ((changedDefault & 4) != 0) {
            actualOnLabelClick = null;
        } else {
            actualOnLabelClick = onLabelClick;
        }

        h_2 boxModifier = d_2.E(p0_2.a(actualModifier), o1.n_2.f, t_2.a);
        composer2.e(733328855);
        s_2 boxMeasurePolicy = q0.f_2.c(j1.a_2.a_3.a, false, composer2);
        composer2.e(-1323940314);
        u2.b_2 localDensity = (u2.b_2) composer2.v(r0_2.e_3);
        i_2 localLayoutDirection = (i_2) composer2.v(r0_2.k_4);
        c2_2 localViewConfiguration = (c2_2) composer2.v(r0_2.o_3);
        b2.a_2.b_5.getClass();
        i_2$a constructor = b2.a_2.a_3.b_5;
        f1.a_2 materialized = y0_2.c(boxModifier);
        if (!(composer2.a instanceof y0.c_2)) {
            ol.a_2.y0();
            throw null;
        }

        composer2.n();
        if (composer2.K) {
            composer2.x(constructor);
        } else {
            composer2.w();
        }

        composer2.x = false;
        ol.a_2.b1(composer2, boxMeasurePolicy, b2.a_2.a_3.e_3);
        ol.a_2.b1(composer2, localDensity, b2.a_2.a_3.d_4);
        ol.a_2.b1(composer2, localLayoutDirection, b2.a_2.a_3.f);
        ol.a_2.b1(composer2, localViewConfiguration, b2.a_2.a_3.g);
        composer2.h();
        materialized.invoke(new l2_2(composer2), composer2, Integer.valueOf(0));
        composer2.e(2058660585);
        composer2.e(-2137368960);

        // Sorted by descending distance
        Iterator iterator = x_2.r3(labelsList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ja.a_2.f(((LabelProperties) second).distance, ((LabelProperties) first).distance);
            }
        }).iterator();

        while (iterator.hasNext()) {
            LabelProperties labelProperties = (LabelProperties) iterator.next();
            int positionX = labelProperties.positionX;
            int positionY = labelProperties.positionY;
            // Each label is centred on its own positionX and positionY, not stacked by the box.
            CenteredMeasure centeredMeasure = new CenteredMeasure(positionX, positionY);
            e1_2$a inspectorInfo = e1_2.a_5;
            z1.n_2 layoutModifier = new z1.n_2(centeredMeasure);
            composer2.e(511388516);
            boolean inputsChanged = composer2.C(actualOnLabelClick) | composer2.C(labelProperties);
            Object remembered = composer2.Z();
            // The click lambda is rebuilt only when the handler or the label changed, or when
            // nothing is stored yet. Otherwise the stored instance is reused.
            if (inputsChanged || remembered == f_2.a_2.a) {
                // Passes the label id to the click callback, if any
                final class LabelClick extends l_2 implements ah.a_2 {
                    public final ah.l_2<String, og.q_2> $onLabelClick;
                    public final LabelProperties $it;

                    public LabelClick(ah.l_2<? super String, og.q_2> clickHandler, LabelProperties properties) {
                        super(0);
                        $onLabelClick = (ah.l_2<String, og.q_2>) clickHandler;
                        $it = properties;
                    }

                    @Override
                    public final Object n() {
                        ah.l_2<String, og.q_2> clickHandler = $onLabelClick;
                        // When onLabelClick was defaulted (bit 4), a tap does nothing.
                        if (clickHandler != null) {
                            clickHandler.invoke($it.id);
                        }
                        return og.q_2.a;
                    }
                }
                remembered = new LabelClick(actualOnLabelClick, labelProperties);
                composer2.H0(remembered);
            }
            composer2.P(false);
            ah.a_2 onClick = (ah.a_2) remembered;
            k_2.f(onClick, "onClick");

            // Content of a single label surface
            final class LabelItemContent extends l_2 implements p_2 {
                public final ah.q_2<LabelProperties, f_2, Integer, og.q_2> $content;
                public final LabelProperties $it;
                public final int $$dirty;

                public LabelItemContent(ah.q_2<? super LabelProperties, ? super f_2, ? super Integer, og.q_2> itemContent,
                        LabelProperties properties, int dirty) {
                    super(2);
                    $content = (ah.q_2<LabelProperties, f_2, Integer, og.q_2>) itemContent;
                    $it = properties;
                    $$dirty = dirty;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f_2 composer = (f_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.o()) {
                        composer.t();
                    } else {
                        // Bits 10–12 of changed move to bits 4–6. For example, 0x1C00 >> 6 = 0x70,
                        // and & 0x70 keeps 0x70.
                        $content.invoke($it, composer, $$dirty >> 6 & 0x70);
                    }
                    return og.q_2.a;
                }
            }
            // The whole surface, placed by CenteredMeasure, carries the remembered onClick.
            o2_2.a(j1.g_2.a(layoutModifier, new n0.n_2(true, null, null, onClick)), null, o1.n_2.f, 0L, null, 0.0F,
                    d_2.O(composer2, -230271412, new LabelItemContent(content, labelProperties, changed)), composer2,
                    1573248, 58);
        }

        composer2.P(false);
        composer2.P(false);
        composer2.P(true);
        composer2.P(false);
        composer2.P(false);
        y1_2 scope = composer2.S();
        if (scope != null) {
            // Recomposes the list with the same arguments
            final class LabelListRecompose extends l_2 implements p_2 {
                public final List<LabelProperties> $labelsList;
                public final h_2 $modifier;
                public final ah.l_2<String, og.q_2> $onLabelClick;
                public final ah.q_2<LabelProperties, f_2, Integer, og.q_2> $content;
                public final int $$changed;
                public final int $$default;

                public LabelListRecompose(List<LabelProperties> list, h_2 listModifier,
                        ah.l_2<? super String, og.q_2> clickHandler,
                        ah.q_2<? super LabelProperties, ? super f_2, ? super Integer, og.q_2> itemContent,
                        int changedFlags, int defaultFlags) {
                    super(2);
                    $labelsList = list;
                    $modifier = listModifier;
                    $onLabelClick = (ah.l_2<String, og.q_2>) clickHandler;
                    $content = (ah.q_2<LabelProperties, f_2, Integer, og.q_2>) itemContent;
                    $$changed = changedFlags;
                    $$default = defaultFlags;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    f_2 composer = (f_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The already resolved modifier and handler go back with the original default
                    // flags, so defaulting gives the same result on re-entry.
                    LabelsKt.LabelList($labelsList, $modifier, $onLabelClick, $content, composer, $$changed | 1,
                            $$default);
                    return og.q_2.a;
                }
            }
            scope.d = new LabelListRecompose(labelsList, actualModifier, actualOnLabelClick, content, changed,
                    changedDefault);
        }

    }
}
