package com.ralnoro.rio;

import java.util.ArrayList;

/**
 * A bounded list that drops its oldest entry once it is full. Only add(Object) enforces the bound;
 * other ArrayList insert methods do not.
 */
public class Cache extends ArrayList {

	int m_maxSize = 0;

	public Cache(int maxSize) {
		// The maximum size doubles as the initial capacity, so a negative value makes the
		// ArrayList constructor throw.
		super(maxSize);
		m_maxSize = maxSize;
	}

	/**
	 * Override the ArrayList add() method and do the following: 
	 * 1) if this ArrayList's current size is smaller than m_maxSize, then
	 *    use the superclass add to add the passed in Object.
	 * 2) if this ArrayList's current size is equal to m_maxSize, then then
	 *    remove the Object that was put into this ArrayList the longest ago
	 *    (index 0), and then use the superclass add() to put the newest Object
	 *    into this ArrayList at index (m_maxSize - 1).
	 * 3) Return true.
	 */
	public boolean add(Object data) {

		int _size = this.size();

		// Below the bound the element is simply appended. For example, with a maximum of 3 and
		// size 2, the new element goes to index 2.
		if (_size < m_maxSize) {
			super.add(data);
		} else if (_size == m_maxSize && _size > 0) {
			// At the bound the oldest entry at index 0 is removed first, so the size stays equal
			// to m_maxSize. Each removal from the front shifts every remaining element down one
			// place.
			super.remove(0);
			super.add(data);
		}

		// When the size is already above m_maxSize, nothing is added, but true is still returned.
		return true; // always return true;
	}

	/**
	 * Set the cache size.  
	 * If we are shrinking the size of the cache, iteratively call
	 * remove while size() is > s. 
	 * 
	 * @param s the new maximum size of the cache
	 */
	public void setSize(int s) {
		// Shrinking removes from the front, so the newest entries survive. For example, going from
		// 5 entries to s = 2 drops the three oldest.
		if (s < super.size()) {
			while (super.size() > s) {
				super.remove(0);
			}
		}
		// The bound is updated even when the list is not trimmed, so growing the bound only allows
		// later adds to grow the list.
		m_maxSize = s;
	}
}
