/*
 * A serializable value object that holds a theme's name. Equality and hashCode both depend only on
 * that name, and two null names count as equal, so themes can serve as hash-map keys.
 */
package com.ralnoro.svcs.themes.client;

import java.io.Serializable;

/**
 * A theme (the look of the application's pages), known by its name.
 */
public class Theme implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;

	public Theme() {
	}

	public Theme(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (name == null ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Because this uses instanceof, it also accepts subclasses of Theme and returns false for
		// null.
		if (!(obj instanceof Theme)) {
			return false;
		}
		Theme other = (Theme) obj;
		return (name == null ? other.name == null : name.equals(other.name));
	}

	@Override
	public String toString() {
		return "Theme[" + "name=" + name + "]";
	}
}
