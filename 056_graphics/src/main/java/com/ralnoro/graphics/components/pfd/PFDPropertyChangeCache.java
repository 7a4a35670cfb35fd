/*
 * Keeps an ordered list of property names for lookup by index from 0 to getPropertyCount() minus
 * one, backed by a Vector so each single call is synchronized.
 */
package com.ralnoro.graphics.components.pfd;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class PFDPropertyChangeCache implements Serializable {
	
	
	protected List propertyList = new Vector();

	public int getPropertyCount() {
		return this.propertyList.size();
	}

	public boolean isEmpty() {
		return this.propertyList.isEmpty();
	}

	public String getProperty(int index) {
		return (String) this.propertyList.get(index);
	}

	public boolean containsProperty(String property) {
		return this.propertyList.contains(property);
	}

	public void addProperty(String property) {
		// Null names and names already present are ignored, so adding "x" twice leaves one entry.
		if (property == null || this.propertyList.contains(property))
			return;
		this.propertyList.add(property);
	}

	public boolean removeProperty(String property) {
		return this.propertyList.remove(property);
	}

	public void clearProperties() {
		this.propertyList.clear();
	}
}
