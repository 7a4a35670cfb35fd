/*
 * Keeps objects in insertion order in a Vector while a parallel int array holds their data
 * positions ranked by key, so elements can be read either in insertion order or in sorted order.
 * The key type is fixed by the first element stored: Strings, or SortKeyInterface objects
 * reporting key type 1, sort as text, and anything else sorts as numbers. Later elements of the
 * other kind are refused. Each add or replace re-runs Sort.heapsort over the index array with this
 * object as the comparer, unless sorting is off; lookups use Search.binarylookup over the same
 * array.
 */
package com.ralnoro.graphics.util;

import java.util.Collection;
import java.util.Vector;

public class SortedVector implements com.ralnoro.graphics.util.CompareInterface {
	protected boolean keyInterface;
	/**
	 * When true, elementAt, firstElement, lastElement and copyInto read through sortIndicies; when
	 * false, they read in insertion order.
	 */
	protected boolean inSortedOrder;
	protected boolean allowDuplicates;
	protected boolean isChar;
	protected boolean sortingOn;
	/**
	 * False while sorting is off and elements have been added or replaced since the last sort;
	 * contains then falls back to a linear scan.
	 */
	protected boolean sorted;
	/**
	 * Entry r is the position in dataValues of the element ranked r by key; for data [30, 10, 20]
	 * it reads [1, 2, 0].
	 */
	protected DynamicIntArray sortIndicies;
	protected Vector dataValues;
	public SortedVector(int initialCapacity, boolean keepDuplicates){
		init(initialCapacity,keepDuplicates,null);
	}
	public SortedVector(int initialCapacity){
		this(initialCapacity,false);
	}
	public SortedVector(boolean keepDuplicates){
		this(0,keepDuplicates);
	}
	public SortedVector(){
		this(0,false);
	}
	public SortedVector(Collection c){
		Class keyType;
		int ic = 0;
		if(c != null) ic = c.size();
		init(ic,false,c);
		if(ic > 0) setup(dataValues.elementAt(0));
		// An empty or null collection is left unsorted-checked; a non-empty one is heapsorted
		// once, with the type taken from isChar, which setup has just set from the first element.
		if(ic > 0 && sortingOn){
			if(isChar){
				if(stringClass == null){
					keyType = classForName("java.lang.String");
					stringClass = keyType;
				}else keyType = stringClass;
			}else{
				if(doubleClass == null){
					keyType = classForName("java.lang.Double");
					doubleClass = keyType;
				}else keyType = doubleClass;
			}
			sorted = Sort.heapsort(keyType,dataValues, sortIndicies.getElements(), -1, this);
		}
	}
	/**
	 * Shared by every constructor; with a collection the elements are copied in iteration order
	 * and sortIndicies starts as 0..n-1, which the caller then sorts.
	 */
	protected void init(int initialCapacity, boolean keepDuplicates,  Collection c){
		keyInterface = false;
		inSortedOrder = true;
		sortingOn = true;
		sorted = true;
		allowDuplicates = keepDuplicates;
		isChar = false;
		sortIndicies = new DynamicIntArray(initialCapacity);
		if(c != null){
			dataValues = new Vector(c);
			sortIndicies.setSequential(c.size());
		}else dataValues = new Vector(initialCapacity);
	}
	public boolean keepDuplicates(){
		return(allowDuplicates);
	}
	/**
	 * Refused with false once any element is stored.
	 */
	public boolean setKeepDuplicates(boolean keepem){
		if(size() > 0) return false;
		allowDuplicates = keepem;
		return true;
	}
	public boolean isRetrieveInSortedOrder(){
		return inSortedOrder;
	}
	public void setRetrieveInSortedOrder(boolean sortedGet){
		inSortedOrder = sortedGet;
	}
	public boolean isSortingOn(){
		return sortingOn;
	}
	/**
	 * Turning sorting on re-sorts only if something changed while it was off, and the heapsort
	 * result becomes the new sorted flag.
	 */
	public void setSortingOn(boolean on){
		Class type;
		sortingOn = on;
		if(sortingOn && !sorted){
			if(isChar){
				if(stringClass == null){
					type = classForName("java.lang.String");
					stringClass = type;
				}
				else type = stringClass;
			}else{
				if(doubleClass == null){
					type = classForName("java.lang.Double");
					doubleClass = type;
				}else type = doubleClass;
			}
			sorted = Sort.heapsort(type,dataValues, sortIndicies.getElements(), -1, this);
		}
	}
	/**
	 * Casts the element to Integer, so an element of any other type throws ClassCastException.
	 */
	protected int intValue(Vector v, int idx){
		return ((Integer)v.elementAt(idx)).intValue();
	}
	/**
	 * Called with the first element only, from the collection constructor or from addIt on an
	 * empty vector; it fixes keyInterface and isChar for every later element.
	 */
	protected void setup(Object obj){
		if(obj == null){
			keyInterface = false;
			isChar = false;
		}else if(obj instanceof com.ralnoro.graphics.util.SortKeyInterface){
			keyInterface = true;
			isChar = (((com.ralnoro.graphics.util.SortKeyInterface)obj).getKeyType() == 1);
		}else if(obj instanceof java.lang.String){
			keyInterface = false;
			isChar = true;
		}else{
			keyInterface = false;
			isChar = false;
		}
		sorted = true;
	}
	/**
	 * Returns the value actually compared: the key of a SortKeyInterface object, or the object
	 * itself.
	 */
	protected Object getKey(Object obj){
		if(obj == null) return null;
		if(obj instanceof com.ralnoro.graphics.util.SortKeyInterface)
			return ((com.ralnoro.graphics.util.SortKeyInterface)obj).getKeyValue();
		return obj;
	}
	/**
	 * Returns false for a null key, a key that is neither Number nor String, or a key of the other
	 * kind than the first element's, such as a String offered to a numeric vector. A duplicate is
	 * dropped but still reports true when duplicates are off. An in-range idx inserts the data
	 * there, otherwise the object is appended; the new index entry holds curSize and the heapsort
	 * that follows moves it to its rank.
	 */
	protected synchronized boolean addIt(int idx, Object obj){
		int curSize;
		Class type;
		Object key = getKey(obj);
		if(key == null || !(key instanceof java.lang.Number || key instanceof java.lang.String)) return false;
		if(dataValues == null || sortIndicies == null) return false;
		// The first element must set the key type before the type check just below reads isChar.
		if(dataValues.size() <= 0) setup(obj);
		if(!isChar && key instanceof java.lang.String || isChar && key instanceof java.lang.Number) return false;
		if(!allowDuplicates){
			if(contains(obj)) return true;
		}
		curSize = size();
		if(idx >= 0 && idx < curSize){
			dataValues.insertElementAt(obj,idx);
			sortIndicies.insertAt(curSize,idx);
		}else{
			dataValues.addElement(obj);
			sortIndicies.add(curSize);
		}
		if(sortingOn){
			if(isChar){
				if(stringClass == null){
					type = classForName("java.lang.String");
					stringClass = type;
				}else type = stringClass;
			}else{
				if(doubleClass == null){
					type = classForName("java.lang.Double");
					doubleClass = type;
				}else type = doubleClass;
			}
			Sort.heapsort(type,dataValues, sortIndicies.getElements(), -1, this);
		}else sorted = false;
		return true;
	}
	/**
	 * idx is a data position, not a rank. Trace: data [c, a, b] with indices [1, 2, 0]; deleting
	 * idx 0 removes the third index entry, leaving [1, 2], and the shift turns it into [0, 1] to
	 * match data [a, b].
	 */
	protected boolean delIt(int idx){
		int itmp, delIndex, i, n;
		if(idx < 0 || idx >= (n = size())) return false;
		// The sortIndicies entry holding the data position idx is found and removed; entries
		// past it are then shifted down one to close the gap.
		delIndex = idx;
		// The loop body is empty; itmp ends at the rank that holds idx.
		for(itmp = 0; itmp < n - 1 && sortIndicies.get(itmp) != idx; itmp++);
		dataValues.removeElementAt(idx);
		sortIndicies.removeAt(itmp);
		// shift down the remaining indices that pointed past the removed one
		for(i = 0; i < n - 1; i++)
			if((itmp = sortIndicies.get(i)) >= delIndex)
				sortIndicies.setAt(itmp-1,i);
		return true;
	}
	/**
	 * Copies at most the smaller of size and array length, so a short array gets only the
	 * lowest-ranked positions.
	 */
	public synchronized void copyIndiciesInto(int[] anArray){
		int maxlen = 0;
		if(sortIndicies == null || anArray == null)
			return;
		maxlen = size();
		if(anArray.length < maxlen)
			maxlen = anArray.length;
		for(int i = 0; i < maxlen; i++)
			anArray[i] = sortIndicies.get(i);
	}
	public synchronized void copyIndiciesInto(Object[] anArray){
		int maxlen = 0;
		if(sortIndicies == null || anArray == null)
			return;
		maxlen = size();
		if(anArray.length < maxlen)
			maxlen = anArray.length;
		for(int i = 0; i < maxlen; i++)
			anArray[i] = new Integer(sortIndicies.get(i));
	}
	/**
	 * Returns the data position of the given rank, or -1 when the rank is out of range.
	 */
	public synchronized int sortIndexAt(int index){
		if(sortIndicies != null && index >= 0 && index < sortIndicies.getNumberElements())
			return sortIndicies.get(index);
		return -1;
	}
	public synchronized void addElement(Object obj){
		addIt(-1,obj);
	}
	/**
	 * With the index sorted, membership is a binary search on the key; otherwise plain objects use
	 * Vector.contains with equals, and SortKeyInterface objects are compared by key one by one.
	 */
	public boolean contains(Object elem){
		Object objKey;
		int i, n = 0;
		Object key = getKey(elem);
		if(dataValues == null || sortIndicies == null) return false;
		if(elem == null) return false;
		if(sorted) return (Search.binarylookup(key,dataValues, sortIndicies.getElements(), false, -1, this) >= 0);
		if(!keyInterface) return dataValues.contains(elem);
		n = dataValues.size();
		for(i = 0; i < n; i++)
			if((objKey = getKey(dataValues.elementAt(i))) != null && key.equals(objKey))
				return true;
		return false;
	}
	/**
	 * In insertion order the whole Vector is copied; in sorted order at most as many elements as
	 * the array holds, lowest rank first.
	 */
	public synchronized void copyInto(Object[] anArray){
		int maxlen = 0;
		if(!inSortedOrder && dataValues != null && anArray != null) dataValues.copyInto(anArray);
		if(inSortedOrder && dataValues != null && sortIndicies != null && anArray != null){
			maxlen = size();
			if(anArray.length < maxlen) maxlen = anArray.length;
			for(int i = 0; i < maxlen; i++){
				anArray[i] = dataValues.elementAt(sortIndicies.get(i));
			}
		}
	}
	/**
	 * index is a rank when inSortedOrder is set, otherwise a data position; out of range gives
	 * null.
	 */
	public synchronized Object elementAt(int index){
		if(index < 0 || index >= size()) return null;
		if(!inSortedOrder) return dataValues.elementAt(index);
		return dataValues.elementAt(sortIndicies.get(index));
	}
	public synchronized java.lang.Object firstElement(){
		if(dataValues == null || sortIndicies == null) return null;
		if(!inSortedOrder) return dataValues.firstElement();
		return dataValues.elementAt(sortIndicies.get(0));
	}
	public synchronized void insertElementAt(Object obj, int index){
		addIt(index, obj);
	}
	/**
	 * Finds a rank by binary search on the key. When duplicates are kept it steps back over equal
	 * elements so the lowest-ranked match wins. It returns that element's data position, not its
	 * rank; for ranked data [5, 7, 7, 9] a hit on rank 2 steps back to rank 1.
	 */
	public final int indexOf(Object elem){
		boolean loop = true;
		int idx;
		Object key = getKey(elem);
		if(dataValues == null || sortIndicies == null) return -1;
		if(elem == null) return -1;
		if((idx = Search.binarylookup(key,dataValues, sortIndicies.getElements(), false, -1, this)) < 0) return -1;
		if(allowDuplicates && idx > 0)
			while(loop){
				if(idx > 0 && elem.equals(dataValues.elementAt(sortIndicies.get(idx - 1)))) idx--;
				else loop = false;
			}
		return sortIndicies.get(idx);
	}
	public boolean isEmpty(){
		if(dataValues == null) return true;
		return dataValues.isEmpty();
	}
	/**
	 * In sorted order this is the highest-ranked element.
	 */
	public synchronized java.lang.Object lastElement(){
		if(dataValues == null || sortIndicies == null) return null;
		if(!inSortedOrder) return dataValues.lastElement();
		return dataValues.elementAt(sortIndicies.get(sortIndicies.getNumberElements() - 1));
	}
	/**
	 * Mirrors indexOf but steps forward to the highest-ranked equal element, and it searches with
	 * elem itself rather than its key.
	 */
	public int lastIndexOf(Object elem){
		boolean loop = true;
		int idx, n;
		if(dataValues == null || sortIndicies == null) return -1;
		if(elem == null) return -1;
		if((idx = Search.binarylookup(elem,dataValues, sortIndicies.getElements(), false, -1, this)) < 0) return -1;
		n = size();
		if(allowDuplicates && idx < n - 1)
			while(loop){
				if(idx < n - 1 && elem.equals(dataValues.elementAt(sortIndicies.get(idx + 1)))) idx++;
				else loop = false;
			}
		return sortIndicies.get(idx);
	}
	/**
	 * An empty vector counts as sorted, and the next add fixes the key type afresh.
	 */
	public synchronized void removeAllElements(){
		if(dataValues != null) dataValues.removeAllElements();
		if(sortIndicies != null) sortIndicies.removeAll();
		sorted = true;
	}
	/**
	 * indexOf yields a data position, which is what delIt expects; inSortedOrder is restored
	 * before the removal.
	 */
	public synchronized boolean removeElement(Object obj){
		int idx;
		boolean saveOrder = inSortedOrder;
		inSortedOrder = false;
		idx = indexOf(obj);
		inSortedOrder = saveOrder;
		if(idx < 0) return false;
		return delIt(idx);
	}
	public synchronized void removeElementAt(int index){
		delIt(index);
	}
	/**
	 * index is a data position; the index array is re-sorted after the replacement when sorting is
	 * on.
	 */
	public synchronized void setElementAt(Object obj, int index){
		Class type;
		if(index < 0 || index >= size()) return;
		dataValues.setElementAt(obj,index);
		if(sortingOn){
			if(isChar){
				if(stringClass == null){
					type = classForName("java.lang.String");
					stringClass = type;
				}else type = stringClass;
			}else{
				if(doubleClass == null){
					type = classForName("java.lang.Double");
					doubleClass = type;
				}else type = doubleClass;
			}
			Sort.heapsort(type,dataValues, sortIndicies.getElements(), -1, this);
		}else sorted = false;
	}
	/**
	 * Takes the smaller of the data count and the index count.
	 */
	public int size(){
		int s;
		if(dataValues == null || sortIndicies == null) return 0;
		s = dataValues.size();
		if(sortIndicies.getNumberElements() < s) s = sortIndicies.getNumberElements();
		return s;
	}
	/**
	 * Returns null rather than an empty array when nothing is stored; the order follows
	 * inSortedOrder through copyInto.
	 */
	public java.lang.Object[] getValues(){
		Object[] out;
		int n = size();
		if(n <= 0) return null;
		if((out = new Object[n]) == null) return null;
		copyInto(out);
		return out;
	}
	public java.lang.Object[] toArray(){
		return getValues();
	}
	/**
	 * Numeric key of an entry: getNumericKeyValue when keyInterface is set, otherwise the Number's
	 * double value.
	 */
	public double getNumericElement(Object entry){
		if(keyInterface) return ((com.ralnoro.graphics.util.SortKeyInterface)entry).getNumericKeyValue();
		return ((Number)entry).doubleValue();
	}
	public String getStringElement(Object entry){
		if(keyInterface) return (String)((com.ralnoro.graphics.util.SortKeyInterface)entry).getKeyValue();
		return (String)entry;
	}
	/**
	 * A missing class is rethrown as NoClassDefFoundError carrying the ClassNotFoundException as
	 * its cause.
	 */
	static Class classForName(String className){
		try{
			return Class.forName(className);
		}catch(java.lang.ClassNotFoundException e){
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	// cached key classes handed to Sort.heapsort
	static Class stringClass, doubleClass;
}
