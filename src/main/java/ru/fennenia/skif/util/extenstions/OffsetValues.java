/*
 * Immutable left, top, right and bottom offsets, compared by value, that the camera callbacks pass
 * to GoogleMap.setPadding.
 */
package ru.fennenia.skif.util.extenstions;

public final class OffsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Zero on all sides, which is the same padding the camera callbacks restore afterwards.
     */
    public OffsetValues() {
        this(0, 0, 0, 0);
    }

    public OffsetValues(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetValues)) return false;
        OffsetValues that = (OffsetValues) o;

        if (left != that.left) return false;
        if (top != that.top) return false;
        if (right != that.right) return false;
        return bottom == that.bottom;
    }

    /**
     * Combines the fields in declaration order with multiplier 31. For (1, 2, 3, 4) the running
     * value goes 1, 33, 1026, 31810. Equal objects get equal hashes because equals compares the
     * same four fields.
     */
    @Override public int hashCode() {
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    /**
     * For (1, 2, 3, 4) this yields OffsetValues(left=1, top=2, right=3, bottom=4).
     */
    @Override public String toString() {
        final StringBuilder sb = new StringBuilder("OffsetValues(");
        sb.append("left=").append(left);
        sb.append(", top=").append(top);
        sb.append(", right=").append(right);
        sb.append(", bottom=").append(bottom);
        sb.append(')');
        return sb.toString();
    }
}
