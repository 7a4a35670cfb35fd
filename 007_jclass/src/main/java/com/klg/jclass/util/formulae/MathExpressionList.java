package com.klg.jclass.util.formulae;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 *  A class to wrap a Vector of math expressions.
 * This MathExpressionList is intended to be used by
 * the formulae classes, and should not be used externally.
 */
public class MathExpressionList extends ExpressionList {

    /**
     * The vector of values.  These MUST all be Expressions!
     */
    protected List dataVector = new Vector();


    /**
     * Empty constructors
     */
    public MathExpressionList() { }

    /**
     * Creation from an array of Expressions (we don't copy the given array)
     * @param values the array of type Expression
     */
    public MathExpressionList(Expression[] values) {
        // The array's references are copied into the vector, so later changes to the array do not
        // alter this list. Elements skip the Expression check that add() applies, so nulls are
        // accepted here; a null array throws NullPointerException.
        for (int i = 0; i < values.length; i++) {
            dataVector.add(values[i]);
        }
    }

    /**
     * Clone method
     * @return copy of this list holding clones of its elements
     */
    public Object clone() {
        // Each element is cloned on its own, so where cloning succeeds the copy shares no element
        // objects with this list.
        Object[] a = toArray();
        Expression[] e = new Expression[a.length];
        for (int i = 0; i < a.length; i++) {
            try {
                e[i] = (Expression)((Expression)a[i]).clone();
            } catch (CloneNotSupportedException ex) {
				// Elements that cannot be cloned become null
				e[i] = null;
			}
        }
        // The constructor skips the Expression check, so null slots from failed clones stay in the
        // copy and it keeps the same size as this list.
        MathExpressionList doo = new MathExpressionList(e);
        return doo;
    }
    /**
     * Adds element to the list at specified position
     * @param index position in list
     * @param element object to insert into list
     */
    public void add(int index, Object element) {
        // The type check runs before the insert, so a rejected element leaves the list untouched;
        // the vector then checks the index bounds.
        if (!(element instanceof Expression))
            throw new IllegalArgumentException(
                "Must add only an Expression to ExpressionLists");
        dataVector.add(index, element);
    }
    /**
     * Add an element to the list
     * @param element object to append to list
     * @return whether the list changed
     */
    public boolean add(Object element) {
        if (!(element instanceof Expression))
            throw new IllegalArgumentException(
                "Must add only an Expression to ExpressionLists");
        return dataVector.add(element);
    }
    /**
     * Adds all of the elements of the given collection to this collection
     * @param c the given collection from which to add all elements to this
     * collection.
     * @return whether this collection changed
     */
    public boolean addAll(Collection c) {
        // Every element is checked before any is added, so one non-Expression leaves the list
        // unchanged rather than partly filled.
        Iterator i = c.iterator();
        while (i.hasNext()) {
            Object object = i.next();
            if (!(object instanceof Expression))
                throw new IllegalArgumentException(
                    "Must add only an Expression to ExpressionLists");
        }
        // An empty collection adds nothing and returns false.
        return dataVector.addAll(c);
    }
    /**
     * Add all of the elements of the given collection to this collection at the
     * given index (position)
     * @param index position to start the add
     * @param c the given collection from which to add all elements to this
     * collection.
     * @return whether this collection changed
     */
    public boolean addAll(int index, Collection c) {
        // As in addAll(Collection), everything is validated first, so a rejected collection
        // inserts nothing at the index.
        Iterator i = c.iterator();
        while (i.hasNext()) {
            Object object = i.next();
            if (!(object instanceof Expression))
                throw new IllegalArgumentException(
                    "Must add only an Expression to ExpressionLists");
        }
        return dataVector.addAll(index, c);
    }
    /**
     * Clears all elements from this collection
     */
    public void clear() {
        dataVector.clear();
    }
    /**
     * Does this collection contain the given object?
     * @param   object to check for existance in this collection
     * @return  existence of this object in this collection
     */
    public boolean contains(Object object) {
        return dataVector.contains(object);
    }
    /**
     * Does this collection contain all of the members of the given collection?
     * @param   c set of elements to test this collection
     * @return  existence of all of these elements in this collection.
     */
    public boolean containsAll(Collection c) {
        return dataVector.containsAll(c);
    }
    /**
     * Override of Object's equals method.
     */
    public boolean equals(Object o) {
        // Equality compares dataVector element by element only; any other ExpressionList type is
        // unequal even with the same elements.
        if (!(o instanceof MathExpressionList)) {
            return false;
        }
        return dataVector.equals(((MathExpressionList)o).dataVector);
    }
    /**
     * Return the element at the given index (position)
     * @param index position in this collection
     * @return element in specified position in this collection
     */
    public Object get(int index) {
        return dataVector.get(index);
    }
    /**
     * Override of Object's hashCode method
     */
    public int hashCode() {
        return 31 * dataVector.hashCode() + super.hashCode();
    }
    /**
     * Returns first occurence of the given object in this collection
     * @param object target object
     * @return index of first occurence of object in this collection
     */
    public int indexOf(Object object) {
        return dataVector.indexOf(object);
    }
    /**
     * Is the collection empty (does it contain any elements)?
     * @return collection emptiness
     */
    public boolean isEmpty() {
        return dataVector.isEmpty();
    }
    /**
     * Returns an iterator for the collection's elements
     * @return the iterator created on this collection's elements
     */
    public Iterator iterator() {
        return dataVector.iterator();
    }
    /**
     * Returns last occurence of the given object in this collection
     * @param object target object
     * @return index of last occurence of object in this collection
     */
    public int lastIndexOf(Object object) {
        return dataVector.lastIndexOf(object);
    }
    /**
     * Returns list iterator for collection elements
     * @return the list iterator created on this collection's elements
     */
    public ListIterator listIterator() {
        return dataVector.listIterator();
    }
    /**
     * Returns list iterator for collection elements set at given location
     * @param index position to create iterator
     * @return the list iterator created on this collection's elements
     */
    public ListIterator listIterator(int index) {
        return dataVector.listIterator(index);
    }
    /**
     * Removes the element at the given position from the list
     * @param index position in this list to remove the element
     * @return object removed
     */
    public Object remove(int index) {
        return dataVector.remove(index);
    }
    /**
     * Removes the given object from the list
     * @param object element to remove from this list
     * @return if the object was removed
     */
    public boolean remove(Object object) {
        return dataVector.remove(object);
    }
    /**
     * Removes all furnished elements from this list
     * @param c list of elements to remove
     * @return if the list changed
     */
    public boolean removeAll(Collection c) {
        return dataVector.removeAll(c);
    }
    /**
     * Retains only the elements that are also contained by the given collection
     * @param c collection to retain in this collection after operation
     * @return if the list changed
     */
    public boolean retainAll(Collection c) {
        return dataVector.retainAll(c);
    }
    /**
     * Replace an element in this list with the given object at given location
     * @param index position of object to replace
     * @param element object to put into this collection
     * @return object replaced
     */
    public Object set(int index, Object element) {
        // Same type check as add(); the element previously at the index is returned.
        if (!(element instanceof Expression))
            throw new IllegalArgumentException(
                "Must add only an Expression to ExpressionLists");
        return dataVector.set(index, element);
    }
    /**
     * Gets size of collection
     * @return collection size
     */
    public int size() {
        return dataVector.size();
    }
    /**
     * Returns sublist from this collection
     * @param fromIndex lowest index sublist
     * @param toIndex highest index sublist
     * @return sublist created from this collection
     */
    public List subList(int fromIndex, int toIndex) {
        MathExpressionList m = new MathExpressionList();
        // The result is a view on this list's vector, not a copy. Changes made through it show up
        // here, and structural changes made directly to this list afterward leave the view's
        // behaviour undefined.
        m.dataVector = dataVector.subList(fromIndex, toIndex);
        return m;
    }
    /**
     * Share similar values with array
     * @param array Object array to be returned containing values of this
     *              collection
     * @return array containing list values
     */
    public Object[] toArray(Object[] array) {
        // When the given array is too short, a new array of exactly size() is made, with the
        // given array's component type. Otherwise the given array is filled from index 0 and
        // returned itself.
        if (array.length < dataVector.size()) {
            array = (Object[])java.lang.reflect.Array.newInstance(
                array.getClass().getComponentType(), dataVector.size());
        }
        int i = 0;
        Iterator iter = dataVector.iterator();
        while (iter.hasNext()) {
            array[i++] = iter.next();
        }
        return array;
    }
}
