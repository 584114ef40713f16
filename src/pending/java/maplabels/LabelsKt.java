/*
 * Renders distance labels with Jetpack Compose. Label shows one label's distance as text such as
 * "12 m", with a color derived from the label's alpha. LabelList sorts a list of labels by
 * distance, places each one at its own coordinates, gives it a click lambda that reports its id,
 * and hands its body to a content function supplied by the caller. Each layout here creates its
 * node on first composition and reuses it later, writing node properties only when they differ
 * from the values stored in the Composer. Both functions close their groups in reverse order and
 * then register a lambda that calls them again with the saved arguments. The only state shared
 * between calls lives in the Composer's slots, so the order of start, remember and end calls must
 * stay fixed.
 */
package maplabels;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;

import b2.i_2$a;

import bd.d_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.ar.labels.LabelProperties;

import composefoundation.j_2;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.collections.CollectionsKt;

import q0.c_2$f;
import q0.p0_2;
import q0.q_2;
import q0.v_2;

import t0.e;

import androidx.compose.ui.unit.LayoutDirection;

import w0.a3_2;
import w0.o2_2;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds only static functions and keeps no fields, so calls share nothing except what the Composer
 * passed in stores.
 */
public final class LabelsKt {
    public LabelsKt() {
    }

    /**
     * Draws one label: a rounded surface tinted by the label's alpha, holding the distance text.
     * changed carries the caller's flags for labelProperties.
     */
    public static final void Label(final LabelProperties labelProperties, Composer composer, final int changed) {
        // Throws before any group is opened, so a null label never leaves the composer with an
        // unmatched start.
        Intrinsics.checkNotNullParameter(labelProperties, "labelProperties");
        // Must be matched by the endRestartGroup after both branches; the key ties this call's
        // slots to the same place on every recomposition.
        Composer composer2 = composer.startRestartGroup(933486911);
        // If bits 1–3 of changed say nothing about labelProperties, the composer's comparison is
        // folded in: 4 if it differs, 2 if not. For example, changed = 0 with an unchanged label
        // gives 2, and 2 & 0xb == 2 lets the body be skipped when o() is true.
        if ((((changed & 0xe) == 0 ? (composer2.changed(labelProperties) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer2.getSkipping()) {
            // The previously emitted content is kept as is, and control still reaches
            // endRestartGroup, so the recompose lambda is registered even when nothing is redrawn.
            composer2.skipToGroupEnd();
        } else {
            // The cast comes before the division, so this is float division. Alpha 128 gives 0.5,
            // 255 gives about 0.996, and only 256 reaches 1.0.
            long color = androidx.compose.ui.graphics.Color.a(androidx.compose.ui.graphics.Color.c, (float) labelProperties.alpha / 256);
            int shapeDefault = t0.f_2.a;
            // One corner size of 4 is shared by all four corners.
            t0.c_2 cornerSize = new t0.c_2(4);
            e shape = new e(cornerSize, cornerSize, cornerSize, cornerSize);
            long borderColor = androidx.compose.ui.graphics.Color.b;

            // Column with the distance text, shown inside the surface
            final class LabelContent extends Lambda implements Function2 {
                /**
                 * Captured when the lambda is built, so the text shows the label given to this
                 * Label call.
                 */
                public final LabelProperties $labelProperties;

                public LabelContent(LabelProperties properties) {
                    // Arity 2 matches Function2's two arguments, the composer and the changed
                    // flags.
                    super(2);
                    $labelProperties = properties;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // The same skip test as in Label, applied to this lambda's own flags.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LabelProperties properties = $labelProperties;
                        // Opens the outermost of four nested groups; they close in reverse order
                        // at the end of this branch, and a mismatch would misalign the slot table.
                        composer.startReplaceableGroup(-483455358);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        c_2$f verticalArrangement = q0.c_2.a;
                        MeasurePolicy columnMeasurePolicy = q0.k_2.a(composer);
                        composer.startReplaceableGroup(-1323940314);
                        // The three locals are read here and written into the node below, each
                        // only when it differs from the stored value.
                        androidx.compose.ui.unit.Density localDensity = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration localViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // Used only when the composer is inserting; an existing node is reused
                        // otherwise.
                        i_2$a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The returned function applies the modifier to the node after its
                        // properties are set.
                        kotlin.jvm.functions.Function3 materialized = LayoutKt.materializerOf(modifier);
                        // The node is emitted only under a androidx.compose.runtime.Applier. Otherwise ol.a_2.y0() is
                        // called, and the following throw null means this path never returns
                        // normally.
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }

                        // Pairs with the endNode call further down, which must come only after the
                        // two inner groups have closed.
                        composer.startReusableNode();
                        // Inserting is true on first composition, so a new node is created then;
                        // later passes move onto the node already at this slot.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        // Reuse stays disabled while the four properties below are written, and is
                        // turned back on right after.
                        composer.disableReusing();
                        // On first composition all four properties are applied. On a later pass
                        // with the same density but a new layout direction, only the layout
                        // direction setter runs. Each check pairs rememberedValue with
                        // updateRememberedValue, so every property keeps its own slot.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMeasurePolicy)) { composer.updateRememberedValue(columnMeasurePolicy); composer.apply(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localDensity)) { composer.updateRememberedValue(localDensity); composer.apply(localDensity, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localLayoutDirection)) { composer.updateRememberedValue(localLayoutDirection); composer.apply(localLayoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localViewConfiguration)) { composer.updateRememberedValue(localViewConfiguration); composer.apply(localViewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration()); }
                        composer.enableReusing();
                        // Passing 0 as flags means no argument is declared unchanged.
                        materialized.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-1163856341);
                        // 8 on every side of the text.
                        float padding = 8;
                        Function1 inspectorInfo = InspectableValueKt.getNoInspectorInfo();
                        Modifier paddingModifier = new v_2(padding, padding, padding, padding);
                        modifier.then(paddingModifier);
                        androidx.compose.ui.BiasAlignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.f;
                        Modifier textModifier = paddingModifier.then(new q_2(alignment));
                        // 18 sp packed into a TextUnit long and passed as the font size argument
                        // of the text call below.
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                        // A distance of 12 renders as "12 m" at size 18.
                        a3_2.b(properties.distance + " m", textModifier, 0L, fontSize, null, null, null, 0L, null,
                                new r2.e(3), 0L, 0, false, 0, null, null, composer, 3072, 0, 65012);
                        // The two innermost groups close first, then the node, then the outer two,
                        // reversing the order they were opened in.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    // Function2 must return an object, so Unit stands in for no result.
                    return kotlin.Unit.INSTANCE;
                }
            }
            // composableLambda remembers the wrapper under its key in composer2, so a
            // recomposition reuses it instead of creating a new restartable lambda each time.
            o2_2.a(null, shape, color, 0L, new j_2(1, new SolidColor(borderColor)), 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -843838341, true, new LabelContent(labelProperties)), composer2, 1597440, 41);
        }

        // When S() returns null, no recompose lambda is stored.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // Only a non-null scope can be given the lambda that Compose calls to redo this one label.
        if (scope != null) {
            // Recomposes this label with the same arguments
            final class LabelRecompose extends Lambda implements Function2 {
                /**
                 * Both fields keep the arguments of this call, so a later recomposition repeats it
                 * exactly.
                 */
                public final LabelProperties $labelProperties;
                public final int $$changed;

                public LabelRecompose(LabelProperties properties, int changedFlags) {
                    super(2);
                    $labelProperties = properties;
                    $$changed = changedFlags;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The low bit is set on every re-entry. The caller's other flags pass through
                    // unchanged.
                    LabelsKt.Label($labelProperties, composer, $$changed | 1);
                    // The result is discarded by the caller, and Unit satisfies Function2's return
                    // type.
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The raw changed value is stored, not the flags folded with the composer's
            // comparison, so re-entry compares the label again.
            scope.updateScope(new LabelRecompose(labelProperties, changed));
        }

    }

    /**
     * Lays out every label at its own position over one box. Bit 2 of changedDefault makes the
     * modifier fall back to androidx.compose.ui.Modifier.Companion.a, and bit 4 makes onLabelClick null.
     */
    public static final void LabelList(final List<LabelProperties> labelsList, Modifier modifier,
            kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLabelClick,
            kotlin.jvm.functions.Function3<? super LabelProperties, ? super Composer, ? super Integer, kotlin.Unit> content, Composer composer,
            final int changed, int changedDefault) {
        // Only these two are checked: modifier and onLabelClick may be replaced by defaults, and
        // the handler may be null.
        Intrinsics.checkNotNullParameter(labelsList, "labelsList");
        Intrinsics.checkNotNullParameter(content, "content");
        // Matched by the endRestartGroup near the end; unlike Label, no skip test follows, so the
        // body runs on every entry.
        Composer composer2 = composer.startRestartGroup(1638169406);
        Modifier actualModifier;
        // With changedDefault = 6, both bits are set, so the Companion modifier and a null handler
        // are used. With 0, both arguments are used as passed. With 2, only the modifier is
        // replaced.
        if ((changedDefault & 2) != 0) {
            actualModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            actualModifier = modifier;
        }

        kotlin.jvm.functions.Function1 actualOnLabelClick;
        if ((changedDefault & 4) != 0) {
            actualOnLabelClick = null;
        } else {
            actualOnLabelClick = onLabelClick;
        }

        // Built from the resolved modifier, so a defaulted modifier gets the same wrapping as one
        // passed in.
        Modifier boxModifier = d_2.E(p0_2.a(actualModifier), androidx.compose.ui.graphics.Color.f, RectangleShapeKt.getRectangleShape());
        composer2.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = q0.f_2.c(androidx.compose.ui.Alignment.Companion.a, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density localDensity = (androidx.compose.ui.unit.Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection localLayoutDirection = (LayoutDirection) composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration localViewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        i_2$a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 materialized = LayoutKt.materializerOf(boxModifier);
        // Same applier check as in Label; with no Applier, this path throws instead of emitting
        // the box.
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }

        // Creates the box node on first composition and reuses it afterwards, pairing with endNode
        // below.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }

        composer2.disableReusing();
        // The box's measure policy and three locals are written only on insertion or when they
        // differ from the stored values.
        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), boxMeasurePolicy)) { composer2.updateRememberedValue(boxMeasurePolicy); composer2.apply(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), localDensity)) { composer2.updateRememberedValue(localDensity); composer2.apply(localDensity, androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity()); }
        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), localLayoutDirection)) { composer2.updateRememberedValue(localLayoutDirection); composer2.apply(localLayoutDirection, androidx.compose.ui.node.ComposeUiNode.Companion.getSetLayoutDirection()); }
        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), localViewConfiguration)) { composer2.updateRememberedValue(localViewConfiguration); composer2.apply(localViewConfiguration, androidx.compose.ui.node.ComposeUiNode.Companion.getSetViewConfiguration()); }
        composer2.enableReusing();
        // Applies the box modifier to the node once its properties are set, with no arguments
        // declared unchanged.
        materialized.invoke(new SkippableUpdater(composer2), composer2, Integer.valueOf(0));
        composer2.startReplaceableGroup(2058660585);
        composer2.startReplaceableGroup(-2137368960);

        // Sorted by descending distance
        Iterator iterator = CollectionsKt.sortedWith(labelsList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Arguments are swapped, second before first, which turns the ascending comparison
                // into a descending one.
                return kotlin.comparisons.ComparisonsKt.compareValues(((LabelProperties) second).distance, ((LabelProperties) first).distance);
            }
        }).iterator();

        // An empty list emits no labels, but the empty box node is still created.
        while (iterator.hasNext()) {
            LabelProperties labelProperties = (LabelProperties) iterator.next();
            int positionX = labelProperties.positionX;
            int positionY = labelProperties.positionY;
            // Each label is centred on its own positionX and positionY, not stacked by the box.
            CenteredMeasure centeredMeasure = new CenteredMeasure(positionX, positionY);
            Function1 inspectorInfo = InspectableValueKt.getNoInspectorInfo();
            z1.n_2 layoutModifier = new z1.n_2(centeredMeasure);
            // Groups the remember step for one label. Slots are positional, so if the order
            // changes, a label may see another label's stored lambda, which the changed check
            // below then catches.
            composer2.startReplaceableGroup(511388516);
            // The non-short-circuit | runs both changed calls every time, so each consumes its
            // slot; with || the second call could be skipped and later slots would shift.
            boolean inputsChanged = composer2.changed(actualOnLabelClick) | composer2.changed(labelProperties);
            // On first composition this returns the Empty marker, which forces a build below.
            Object remembered = composer2.rememberedValue();
            // The click lambda is rebuilt only when the handler or the label changed, or when
            // nothing is stored yet. Otherwise the stored instance is reused.
            if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Passes the label id to the click callback, if any
                final class LabelClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    /**
                     * Stays null when the handler was defaulted, which the null check in invoke
                     * relies on.
                     */
                    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onLabelClick;
                    public final LabelProperties $it;

                    public LabelClick(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> clickHandler, LabelProperties properties) {
                        super(0);
                        // The wildcard type is narrowed so invoke can pass a String id.
                        $onLabelClick = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) clickHandler;
                        $it = properties;
                    }

                    @Override
                    public final Object invoke() {
                        kotlin.jvm.functions.Function1<String, kotlin.Unit> clickHandler = $onLabelClick;
                        // When onLabelClick was defaulted (bit 4), a tap does nothing.
                        if (clickHandler != null) {
                            // Only the id of the captured label is passed, not the whole
                            // LabelProperties.
                            clickHandler.invoke($it.id);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The new instance is stored in the slot read above, so the next pass with the
                // same handler and label reuses it.
                remembered = new LabelClick(actualOnLabelClick, labelProperties);
                composer2.updateRememberedValue(remembered);
            }
            // Closes the remember group, leaving the slot position the same whatever the branch
            // taken.
            composer2.endReplaceableGroup();
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            // Checks the value read from the slot before it is used as the click action.
            Intrinsics.checkNotNullParameter(onClick, "onClick");

            // Content of a single label surface
            final class LabelItemContent extends Lambda implements Function2 {
                /**
                 * The caller's content function, invoked with the label and shifted flags for each
                 * label.
                 */
                public final kotlin.jvm.functions.Function3<LabelProperties, Composer, Integer, kotlin.Unit> $content;
                public final LabelProperties $it;
                /**
                 * Holds LabelList's own changed flags; they are not recomputed per label.
                 */
                public final int $$dirty;

                public LabelItemContent(kotlin.jvm.functions.Function3<? super LabelProperties, ? super Composer, ? super Integer, kotlin.Unit> itemContent,
                        LabelProperties properties, int dirty) {
                    super(2);
                    // The wildcard type is narrowed so invoke can pass the label and composer
                    // directly.
                    $content = (kotlin.jvm.functions.Function3<LabelProperties, Composer, Integer, kotlin.Unit>) itemContent;
                    $it = properties;
                    $$dirty = dirty;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // Skips the caller's content when this lambda's flags and the composer both
                    // allow it.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Bits 10–12 of changed move to bits 4–6. For example, 0x1C00 >> 6 = 0x70,
                        // and & 0x70 keeps 0x70.
                        $content.invoke($it, composer, $$dirty >> 6 & 0x70);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The whole surface, placed by CenteredMeasure, carries the remembered onClick.
            o2_2.a(j1.g_2.a(layoutModifier, new n0.n_2(true, null, null, onClick)), null, androidx.compose.ui.graphics.Color.f, 0L, null, 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -230271412, true, new LabelItemContent(content, labelProperties, changed)), composer2,
                    1573248, 58);
        }

        // Closes the two inner groups, then the box node, then the two outer groups, reversing the
        // order of their starts.
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // Returns null when nothing needs a recompose lambda, and the registration below is then
        // skipped.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposes the list with the same arguments
            final class LabelListRecompose extends Lambda implements Function2 {
                /**
                 * These six fields keep everything needed to call LabelList again, including the
                 * already resolved modifier and handler.
                 */
                public final List<LabelProperties> $labelsList;
                public final Modifier $modifier;
                public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onLabelClick;
                public final kotlin.jvm.functions.Function3<LabelProperties, Composer, Integer, kotlin.Unit> $content;
                public final int $$changed;
                public final int $$default;

                public LabelListRecompose(List<LabelProperties> list, Modifier listModifier,
                        kotlin.jvm.functions.Function1<? super String, kotlin.Unit> clickHandler,
                        kotlin.jvm.functions.Function3<? super LabelProperties, ? super Composer, ? super Integer, kotlin.Unit> itemContent,
                        int changedFlags, int defaultFlags) {
                    // Arity 2 matches the composer and flags that Compose passes on re-entry.
                    super(2);
                    $labelsList = list;
                    $modifier = listModifier;
                    $onLabelClick = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) clickHandler;
                    $content = (kotlin.jvm.functions.Function3<LabelProperties, Composer, Integer, kotlin.Unit>) itemContent;
                    $$changed = changedFlags;
                    $$default = defaultFlags;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The already resolved modifier and handler go back with the original default
                    // flags, so defaulting gives the same result on re-entry.
                    LabelsKt.LabelList($labelsList, $modifier, $onLabelClick, $content, composer, $$changed | 1,
                            $$default);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // With changed = 0x10, re-entry passes 0x11. The default flags go back unchanged, so a
            // defaulted argument resolves the same way again.
            scope.updateScope(new LabelListRecompose(labelsList, actualModifier, actualOnLabelClick, content, changed,
                    changedDefault));
        }

    }
}
