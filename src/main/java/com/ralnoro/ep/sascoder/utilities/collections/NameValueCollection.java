package com.ralnoro.ep.sascoder.utilities.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Names with one or more string values each. Names are matched ignoring case and kept in the
 * order first added. add() appends a value to a name; get() returns all values of a name joined
 * by commas ("1,2"), or null for an unknown name.
 */
public class NameValueCollection {

	/** Lower-cased name to the name as first added. */
	private final Map<String, String> m_Names = new LinkedHashMap<String, String>();
	/**
	 * Both maps are keyed by the lower-cased name and always gain and lose a name together.
	 */
	private final Map<String, List<String>> m_Values = new LinkedHashMap<String, List<String>>();

	public NameValueCollection() {
	}

	/** Appends a value to the name (a null value is kept as a name without value). */
	public void add(String name, String value) {
		// A null value still creates the name, so containsKey is true while get returns null and
		// getValues returns an empty array.
		List<String> values = values(name, true);
		if (value != null)
			values.add(value);
	}

	/** Replaces the values of the name by the one value. */
	public void set(String name, String value) {
		List<String> values = values(name, true);
		// An existing name keeps its first-added spelling.
		values.clear();
		if (value != null)
			values.add(value);
	}

	/** The values of the name joined by commas; null when the name is absent or has no value. */
	public String get(String name) {
		List<String> values = values(name, false);
		if (values == null || values.isEmpty())
			return null;
		StringBuilder sb = new StringBuilder();
		for (String v : values) {
			// Values are joined as they are, so a value containing a comma can't be told apart
			// here; getValues keeps them separate.
			if (sb.length() > 0)
				sb.append(',');
			sb.append(v);
		}
		return sb.toString();
	}

	/** The separate values of the name; null when the name is absent. */
	public String[] getValues(String name) {
		List<String> values = values(name, false);
		// This returns a new array; changing it leaves the collection alone.
		return values == null ? null : values.toArray(new String[values.size()]);
	}

	public boolean containsKey(String name) {
		return name != null && m_Names.containsKey(name.toLowerCase());
	}

	public void remove(String name) {
		if (name == null)
			return;
		String key = name.toLowerCase();
		m_Names.remove(key);
		m_Values.remove(key);
	}

	/** The names, as first added, in that order. */
	public Set<String> keySet() {
		// This is an unmodifiable copy of the names at call time.
		return Collections.unmodifiableSet(new java.util.LinkedHashSet<String>(m_Names.values()));
	}

	public int size() {
		return m_Names.size();
	}

	public void clear() {
		m_Names.clear();
		m_Values.clear();
	}

	private List<String> values(String name, boolean create) {
		if (name == null)
			throw new IllegalArgumentException("name");
		String key = name.toLowerCase();
		List<String> values = m_Values.get(key);
		if (values == null && create) {
			values = new ArrayList<String>();
			// The spelling is stored only on creation; later spellings of the same name don't
			// replace it.
			m_Names.put(key, name);
			m_Values.put(key, values);
		}
		return values;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, String> e : m_Names.entrySet()) {
			if (sb.length() > 1)
				sb.append(", ");
			// A name without values prints as "name=null".
			sb.append(e.getValue()).append('=').append(get(e.getValue()));
		}
		return sb.append('}').toString();
	}
}
