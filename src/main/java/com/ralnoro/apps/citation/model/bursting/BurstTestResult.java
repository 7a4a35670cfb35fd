package com.ralnoro.apps.citation.model.bursting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One row of a test run of a burst: the by-group values of a group break and where its output
 * would go (e-mail addresses and channels, each as one display text).
 */
public class BurstTestResult {

	/**
	 * Each value is kept as given, untrimmed; null becomes "".
	 */
	private final List<String> _byGroupValues = new ArrayList<String>();
	/**
	 * Starts as "" and setters map null to "", so the getters never return null.
	 */
	private String _email = "";
	private String _channels = "";

	/** @return the by-group values, in the order of the group breaks */
	public List getByGroupValues() {
		// Read-only view of the live list; callers cannot add values.
		return Collections.unmodifiableList(_byGroupValues);
	}

	/**
	 * Package-private: only the bursting classes fill a result.
	 */
	void addByGroupValue(String value) {
		_byGroupValues.add(value == null ? "" : value);
	}

	/** @return the e-mail addresses, never null */
	public String getEmail() {
		return _email;
	}

	void setEmail(String email) {
		_email = email == null ? "" : email;
	}

	/** @return the channels, never null */
	public String getChannels() {
		return _channels;
	}

	void setChannels(String channels) {
		_channels = channels == null ? "" : channels;
	}

	public String toString() {
		return _byGroupValues + " -> email: " + _email + ", channels: " + _channels;
	}
}
