package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.q_2;

import bd.d_2;

import com.mplus.skif_ktz.R;

import ic.p_2;

import nc.c_2;

/**
 * Radio button that can tint itself from theme colour attributes while useMaterialThemeColors is
 * on.
 */
public final class MaterialRadioButton extends q_2 {
    public static final int[][] STATE_LIST;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(wc.a_2.a(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context context2 = getContext();
        TypedArray obtainStyledAttributes = p_2.d(context2, attributeSet, d_2.n0, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 is applied only when present; if it is absent, the tint is left unchanged.
        if (obtainStyledAttributes.hasValue(0)) {
            v3.c_2.c(this, c_2.a(context2, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // Recycle only after the last read, because a TypedArray must not be used once recycled.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colours are applied on attach only if the flag is set and v3.c_2.a(this) returns
        // null.
        if (this.useMaterialThemeColors && v3.c_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached, so later theme attribute changes are not picked up.
        if (this.tintList == null) {
            int colorControlActivated = ja.a_2.s(this, R.attr.colorControlActivated);
            int colorOnSurface = ja.a_2.s(this, R.attr.colorOnSurface);
            int colorSurface = ja.a_2.s(this, R.attr.colorSurface);
            int[][] iArr = STATE_LIST;
            // Each colour pairs with the STATE_LIST row at the same index; entries 2 and 3 are
            // equal.
            int[] iArr2 = new int[4];
            iArr2[0] = ja.a_2.E(1.0f, colorSurface, colorControlActivated);
            iArr2[1] = ja.a_2.E(0.54f, colorSurface, colorOnSurface);
            iArr2[2] = ja.a_2.E(0.38f, colorSurface, colorOnSurface);
            iArr2[3] = ja.a_2.E(0.38f, colorSurface, colorOnSurface);
            this.tintList = new ColorStateList(iArr, iArr2);
        }
        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        // Passing false hands null to v3.c_2.c instead of the cached list.
        v3.c_2.c(this, z ? getMaterialThemeColorsTintList() : null);
    }

    static {
        // ColorStateList uses the first matching row, so row order matters; a negative entry means
        // that state must be absent.
        int[][] iArr = new int[4][];
        iArr[0] = new int[]{android.R.attr.state_enabled, 16842912};
        iArr[1] = new int[]{android.R.attr.state_enabled, -16842912};
        iArr[2] = new int[]{-16842910, 16842912};
        iArr[3] = new int[]{-16842910, -16842912};
        STATE_LIST = iArr;
    }
}
