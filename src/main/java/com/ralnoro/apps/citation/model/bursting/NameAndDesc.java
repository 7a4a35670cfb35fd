package com.ralnoro.apps.citation.model.bursting;

/**
 * The name and description of a metadata object (such as a burst set), for offering it to the
 * user to choose from.
 */
public class NameAndDesc {

	private final String _name;
	private final String _desc;

	public NameAndDesc(String name, String desc) {
		_name = name;
		_desc = desc;
	}

	public String getName() {
		return _name;
	}

	public String getDesc() {
		return _desc;
	}

	public String toString() {
		// With no description only the name shows (a null name as "null"): "Q1" with "" gives
		// "Q1", with "Quarterly" gives "Q1 (Quarterly)".
		return _desc == null || _desc.length() == 0 ? String.valueOf(_name) : _name + " (" + _desc + ")";
	}
}
