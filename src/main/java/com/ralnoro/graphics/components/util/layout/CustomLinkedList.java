package com.ralnoro.graphics.components.util.layout;

import java.util.ArrayList;

/**
 * An ordered list of distinct elements in which elements are placed relative to others (before or
 * after a given element) and asked for their neighbours and relative order. Used to order the
 * nodes of a path diagram group along its axis.
 */
public class CustomLinkedList<E> {

    /**
     * Elements are kept distinct by equals, since every link method removes the element before
     * inserting it. Lookups take linear time.
     */
    private final ArrayList<E> items = new ArrayList<E>();

    public int getSize() {
        return items.size();
    }

    public E get(int index) {
        return items.get(index);
    }

    /** The first element, or null when the list is empty. */
    public E getFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    public boolean contains(E e) {
        return items.contains(e);
    }

    /** Position of the element, or -1 when it is not in the list. */
    public int indexOf(E e) {
        return items.indexOf(e);
    }

    /** Appends the element (moving it to the end if it is already in the list). */
    public void linkLast(E e) {
        items.remove(e);
        items.add(e);
    }

    /** Appends every element of the other list, in its order. */
    public void linkLast(CustomLinkedList<E> other) {
        for (int i = 0; i < other.getSize(); i++) {
            linkLast(other.get(i));
        }
    }

    /** Places e just before the element at, which must be in the list. */
    public void linkBefore(E e, E at) {
        items.remove(e);
        // The position of at is taken after e is removed, so it stays right when e came before at:
        // [e, x, at] gives [x, e, at]. at must be an element other than e, because once e is
        // removed, looking it up throws.
        items.add(checkedIndex(at), e);
    }

    /** Places e just after the element at, which must be in the list. */
    public void linkAfter(E e, E at) {
        items.remove(e);
        // Same order of steps as linkBefore; the element goes one past the index of at.
        items.add(checkedIndex(at) + 1, e);
    }

    /** Whether an element comes before e. */
    public boolean hasPrevious(E e) {
        return checkedIndex(e) > 0;
    }

    /** Whether an element comes after e. */
    public boolean hasNext(E e) {
        return checkedIndex(e) < items.size() - 1;
    }

    /** The element after e, or null when e is the last. */
    public E getNext(E e) {
        int i = checkedIndex(e);
        return i + 1 < items.size() ? items.get(i + 1) : null;
    }

    /** The element before e, or null when e is the first. */
    public E getPrevious(E e) {
        int i = checkedIndex(e);
        return i > 0 ? items.get(i - 1) : null;
    }

    /** Whether a comes after b. */
    public boolean isAfter(E a, E b) {
        return checkedIndex(a) > checkedIndex(b);
    }

    /** Whether a comes before b. */
    public boolean isBefore(E a, E b) {
        return checkedIndex(a) < checkedIndex(b);
    }

    /** Whether e lies strictly between start and end (in either order). */
    public boolean isBetween(E start, E end, E e) {
        int s = checkedIndex(start), t = checkedIndex(end), i = checkedIndex(e);
        // Strict at both ends. For [a, b, c], isBetween(a, c, b) and isBetween(c, a, b) are true,
        // and isBetween(a, b, b) is false.
        return (s < i && i < t) || (t < i && i < s);
    }

    private int checkedIndex(E e) {
        // Unknown elements throw instead of yielding -1, so the neighbour and order queries never
        // treat a missing element as a position.
        int i = items.indexOf(e);
        if (i < 0) {
            throw new IllegalArgumentException("not in the list: " + e);
        }
        return i;
    }
}
