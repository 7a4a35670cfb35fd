/*
 * Lazily enumerates the keys of a Dictionary whose stored value equals a given item.
 * hasMoreElements calls lookAhead, which scans the table's keys and keeps the next match in key.
 * nextElement returns that key and clears lookedAhead, so the following call scans onward.
 */
package com.ralnoro.collection;

import com.ralnoro.util.Util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

// This class does all the work letting us look for "arbitrary" keys in a 
// Dictionary.
class KeyEnum implements Enumeration {
		Dictionary dictionary;
		Enumeration keys;
		Object item;
		Object key;
		boolean lookedAhead;
		
		public KeyEnum(Dictionary dictionary, Object item) {
			super();
			
			this.dictionary = dictionary;
			final Hashtable ht = dictionary.table;
			this.keys = ht.keys();
			this.item = BaseCollection.map(item);
		}
		
		public boolean hasMoreElements() {
			lookAhead();
			
			// lookAhead sets item to null once the keys run out, so null marks the end.
			return item != null;
		}
		
		public Object nextElement() {
			if (! hasMoreElements())
				throw new NoSuchElementException();
			
			lookedAhead = false;
			
			return key;
		}

		void lookAhead() {
			if (lookedAhead)
				return;

			// Set before scanning so that repeated hasMoreElements calls keep the pending match
			// instead of skipping past it.
			lookedAhead = true;
			final Hashtable ht = dictionary.table;

			synchronized (ht) {
				while (keys.hasMoreElements()) {
					Object rawKey = keys.nextElement();
					key = BaseCollection.unmap(rawKey);
					Object value = ht.get(rawKey);

					if (Util.equal(value, item)) {
						return;
					}
				}
			}

			// Look-ahead failed, nothing to return.
			item = null;
		}
	}
