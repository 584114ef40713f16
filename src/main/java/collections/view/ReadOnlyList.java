/*
 * Read-only list type with a SubList view that reads a window of a source list by index offset
 * instead of copying it.
 */
package collections.view;

import kotlin.collections.AbstractList;

import kotlin.collections.AbstractList;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyList<E>
    extends List<E>, Collection<E>, KMappedMarker
{

    public static final class SubList<E>
        extends AbstractList<E>
        implements ReadOnlyList<E>
    {

        @Override
        public final int getSize()
        {
            return length;
        }

        @Override
        public final E get(int i)
        {
            // Checks i against the view's length and then reads the source at offset + i. For
            // example, with offset 2 and length 3, get(1) reads source index 3.
            AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, length);
            return source.get(offset + i);
        }

        @Override
        public final List subList(int i, int j)
        {
            AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(i, j, length);
            ReadOnlyList<E> list = source;
            int start = offset;
            // Nested views are built over the same source with added offsets, not over this view.
            // subList(1, 3) of an offset-2 view covers source indexes 3 to 4.
            return new SubList<>(list, start + i, start + j);
        }

        public final ReadOnlyList<E> source;
        public final int offset;
        public int length;

        public SubList(ReadOnlyList<? extends E> source, int fromIndex, int toIndex)
        {
            super();
            this.source = (ReadOnlyList<E>) source;
            offset = fromIndex;
            // The range is checked against the source size only here. Later changes to the
            // source's size are not checked again.
            AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, source.size());
            length = toIndex - fromIndex;
        }
    }

}
