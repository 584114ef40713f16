/*
 * ArrayList of TypeProjection whose Object-taking contains, indexOf, lastIndexOf and remove answer
 * false or -1 for any argument that is not a TypeProjection. It also serves as the
 * PhoneValidationState argument list in TypeSystemContext.
 */
package types;

import java.util.ArrayList;

public final class ProjectionList extends ArrayList<TypeProjection> implements PhoneValidationState {
    /**
     * Capacity only presizes the backing array; the list starts empty.
     */
    public ProjectionList(int capacity) { super(capacity); }

    @Override
    public final boolean contains(Object obj) { return (obj instanceof TypeProjection) ? super.contains((TypeProjection) obj) : false; }

    @Override
    public final int indexOf(Object obj) {
        // indexOf("x") returns -1 without scanning the list.
        return !(obj instanceof TypeProjection)
                ? -1
                : super.indexOf((TypeProjection) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof TypeProjection)
                ? -1
                : super.lastIndexOf((TypeProjection) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // A non-TypeProjection argument leaves the list unchanged and returns false.
        return (obj instanceof TypeProjection) ? super.remove((TypeProjection) obj) : false;
    }

    @Override
    public final int size() {
        return super.size();
    }
}
