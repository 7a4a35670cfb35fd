/*
 * Keeps list items in ascending natural order for a Swing list view by holding them in its own
 * ArrayList and overriding the DefaultListModel methods to use it. Each insert or replace places
 * the item, re-sorts the whole list with Collections.sort, then reports the full range as changed,
 * since sorting can move any element; removals report only the removed slot. Elements must be
 * mutually Comparable, or sorting fails with a ClassCastException.
 */
package com.ralnoro.console.plugins.services.information;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * A SortedListModel is a model that is sorted already, so when data is added, it
 * is automatically added in sorted order by the Collections.sort() call in
 * sortData().
 */
public class SortedListModel extends DefaultListModel
         implements ListModel, Serializable {

   private static final long serialVersionUID = 6090141126153585900L;
   /**
    * Backing list for every method shown here; after each add, insert or set it is in sorted
    * order.
    */
   private final List _data = new ArrayList(5);


   /**
    * Returns the length of the list.
    *
    * @return int
    */
   public int getSize() {
      return(_data.size());
   }

   /**
    * Returns the value at the specified index.
    *
    * @param index  int
    * @return Object
    */
   public Object getElementAt(int index) {
      return(_data.get(index));
   }

   /**
    * The index only decides where the item lands before sorting: adding "b" at 0 to [a, c] gives
    * [b, a, c], which sorts to [a, b, c], and listeners are told that 0..2 changed.
    */
   public void add(int index, Object element) {
      _data.add(index, element);
      sortdata();
      fireContentsChanged(this, 0, _data.size() - 1);
   }

   public void addElement(Object obj) {
      _data.add(obj);
      sortdata();
      fireContentsChanged(this, 0, _data.size() - 1);
   }

   public int capacity() {
      return(_data.size());
   }

   public void clear() {
      // An empty list returns early, so no removal event with the range 0 to -1 is fired.
      if (_data.size() == 0) {
         return;
      }
      int lastIndex = _data.size() - 1;
      _data.clear();
      fireIntervalRemoved(this, 0, lastIndex);
   }

   public boolean contains(Object elem) {
      return(_data.contains(elem));
   }

   /**
    * The array must hold at least size() slots, or the copy stops with an
    * ArrayIndexOutOfBoundsException.
    */
   public void copyInto(Object[] anArray) {
      for (int i = 0; i < _data.size(); i++) {
         anArray[i] = _data.get(i);
      }
   }

   public Object elementAt(int index) {
      return(_data.get(index));
   }

   public Enumeration elements() {
      // Enumerates a copy, so later changes to the model do not show up in the enumeration.
      Vector tempvec = new Vector(_data);
      return(tempvec.elements());
   }

   public void ensureCapacity(int minCapacity) {
   }

   public Object firstElement() {
      return(_data.get(0));
   }

   public Object get(int index) {
      return(_data.get(index));
   }

   public int indexOf(Object elem) {
      return(_data.indexOf(elem));
   }

   public int indexOf(Object elem, int index) {
      return(_data.indexOf(elem));
   }

   public void insertElementAt(Object obj, int index) {
      _data.add(index, obj);
      sortdata();
      fireContentsChanged(this, 0, _data.size() - 1);
   }

   public boolean isEmpty() {
      return(_data.size() == 0);
   }

   public Object lastElement() {
      return(_data.get(_data.size() - 1));
   }

   public Object remove(int index) {
      // An index at or past the end yields null with no event; a negative index still throws from
      // the list.
      if (index >= _data.size()) {
         return(null);
      }
      Object o = _data.remove(index);
      fireIntervalRemoved(this, index, index);
      return(o);
   }

   public void removeAllElements() {
      clear();
   }
   public boolean removeElement(Object obj) {
      // The position is looked up before removal, so the event names the slot the first equal
      // element held.
      int index = _data.indexOf(obj);
      boolean result = _data.remove(obj);
      if (result) {
         fireIntervalRemoved(this, index, index);
      }
      return(result);
   }

   public void removeElementAt(int index) {
      _data.remove(index);
      fireIntervalRemoved(this, index, index);
   }

   public void removeRange(int fromIndex, int toIndex) {
   }

   public Object set(int index, Object element) {
      // The old value is removed first, firing its own removal event, then the new one is placed
      // at the same index and re-sorted; an index equal to the size appends and returns null.
      Object o = remove(index);
      _data.add(index, element);
      sortdata();
      fireContentsChanged(this, 0, _data.size() - 1);
      return(o);
   }

   public void setElementAt(Object obj, int index) {
      this.set(index, obj);
   }

   public void setSize(int newSize) {
   }

   public int size() {
      return(_data.size());
   }

   public Object[] toArray() {
      return(_data.toArray());
   }

   public String toString() {
      return(_data.toString());
   }

   public void trimToSize() {
   }

   private void sortdata() {

      Collections.sort(_data); // Sort using the Comparable.compareTo method in
                               // the elements in the list.
   }
}
