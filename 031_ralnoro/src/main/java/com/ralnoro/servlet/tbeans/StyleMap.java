package com.ralnoro.servlet.tbeans;

import com.ralnoro.util.MapWithDefaults;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * A map whose values are StyleInfo objects.
 *
 */
public class StyleMap extends MapWithDefaults {

	public StyleMap() {
		super();
	}

	/**
	 * @param defaults the defaults.
	 */
	public StyleMap(Map defaults) {
		super(defaults);
	}

	/**
	 * @see Map#put(Object, Object)
	 * @throws IllegalArgumentException if the value is not StyleInfo
	 */
	public Object put(Object key, Object value)
		throws
			UnsupportedOperationException,
			ClassCastException,
			IllegalArgumentException,
			NullPointerException {
		// A null value fails here with a NullPointerException from getClass, not the declared
		// IllegalArgumentException.
		if (!(value instanceof StyleInfo)) {
			throw new IllegalArgumentException(value.getClass().getName());
		}
		return super.put(key, value);
	}

	/**
	 * @see Map#putAll(Map)
	 * @throws IllegalArgumentException if a value is not StyleInfo
	 */
	public void putAll(Map t)
		throws
			UnsupportedOperationException,
			ClassCastException,
			IllegalArgumentException,
			NullPointerException {
		// Checks every value before inserting any, so a bad entry leaves the map unchanged.
		for (Iterator entries = t.entrySet().iterator(); entries.hasNext();) {
			Map.Entry entry = (Map.Entry) entries.next();
			if (!(entry.getValue() instanceof StyleInfo)) {
				throw new IllegalArgumentException(entry.getValue().getClass().getName());
			}
		}
		super.putAll(t);
	}

	/**
	 * @see com.ralnoro.util.MapWithDefaults#getDefaultMap()
	 */
	public Map getDefaultMap() {
		// Callers get a read-only view; defaults cannot be changed through this map.
		return Collections.unmodifiableMap(super.getDefaultMap());
	}

}
