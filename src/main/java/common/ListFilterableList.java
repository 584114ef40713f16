package common;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import collections.view.FilterableList;
import model.FilterItem;

/**
 * Read-only list backed by a copy of its elements. withSorting gives a new list in which the
 * element at the index is replaced by the given item; this list stays as it was.
 */
final class ListFilterableList<E> extends AbstractList<E> implements FilterableList<E> {
    private final List<E> elements;

    ListFilterableList(List<? extends E> elements) {
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FilterableList<E> withSorting(int index, FilterItem item) {
        List<E> copy = new ArrayList<>(elements);
        copy.set(index, (E) item);
        return new ListFilterableList<>(copy);
    }
}
