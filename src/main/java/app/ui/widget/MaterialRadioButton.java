/*
 * Radio button that can take its button tint from the Material theme. The constructor wraps the
 * context in a theme overlay and reads two styled attributes: an explicit button tint, applied at
 * once, and a flag for theme colours. When the view is attached with the flag on and no tint set,
 * it builds a four-colour tint list from the theme. That list is cached in tintList and reused by
 * later calls.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;



import com.mplus.skif_ktz.R;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int[][] STATE_LIST;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context context2 = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, com.google.android.material.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 of the styled attributes is an explicit tint. When present it is set here, which
        // keeps onAttachedToWindow from replacing it with theme colours.
        if (obtainStyledAttributes.hasValue(0)) {
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // The TypedArray must be recycled once it has been read, and no attribute may be read
        // after this call.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colours are applied on attach only if the flag is set and androidx.core.widget.CompoundButtonCompat.getButtonTintList(this) returns
        // null.
        if (this.useMaterialThemeColors && androidx.core.widget.CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use and reused afterwards, so theme colours are resolved only
        // once per view.
        if (this.tintList == null) {
            int colorControlActivated = com.google.android.material.color.MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = com.google.android.material.color.MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = com.google.android.material.color.MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] iArr = STATE_LIST;
            int[] iArr2 = new int[4];
            // Colour n pairs with STATE_LIST row n. Row 0 gets the activated colour over the
            // surface at full opacity, row 1 the on-surface colour at 54%, and rows 2 and 3 the
            // on-surface colour at 38%.
            iArr2[0] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            iArr2[1] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            iArr2[2] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            iArr2[3] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(iArr, iArr2);
        }
        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Passing false hands null to androidx.core.widget.CompoundButtonCompat.setButtonTintList instead of the cached list.
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }

    static {
        // ColorStateList uses the first row whose states all match, and a negated value means that
        // state must be absent. The order of these four rows therefore decides which colour wins.
        int[][] iArr = new int[4][];
        iArr[0] = new int[]{android.R.attr.state_enabled, 16842912};
        iArr[1] = new int[]{android.R.attr.state_enabled, -16842912};
        iArr[2] = new int[]{-16842910, 16842912};
        iArr[3] = new int[]{-16842910, -16842912};
        STATE_LIST = iArr;
    }
}
