/*
 * Wraps a principal's id and display name with a selection flag and a collation key, so lists of
 * principals can be sorted by display name in locale-aware order.
 */
package com.ralnoro.svcs.admin.webapp.authorities.forms;

import com.ralnoro.svcs.identity.client.Identity;

import java.text.CollationKey;
import java.text.Collator;

/**
 * Utility class to represent an identity. This provides a sortable
 * collation key.
 */
public class FormPrincipal implements Comparable<FormPrincipal>{

	private String id, displayName;
	private CollationKey collationKey;
	private boolean selected, originallySelected;
	
	/**
	 * One collator for the default locale is shared by all instances; full decomposition makes
	 * canonically equivalent accented forms compare equal.
	 */
	private static final Collator collator = Collator.getInstance();
	
	static {
		collator.setDecomposition(Collator.FULL_DECOMPOSITION);
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public FormPrincipal(String id, String displayName) {
		this.id = id;
		this.displayName = displayName;
		// A null or empty display name falls back to the id. The collation key is computed only
		// here, so a later setDisplayName does not change sort order.
		if (null == this.displayName || "".equals(displayName)) {
			this.displayName = this.id;
		}
		this.collationKey = collator.getCollationKey(this.displayName);
	}
	
	public FormPrincipal() {
	}
	
	public FormPrincipal(Identity identity) {
		this(identity.getId(), identity.getDisplayName());
	}
	
	public FormPrincipal(Identity identity, boolean isSelected) {
		this(identity);
		setSelected(isSelected);
		// The starting selection is recorded separately, so it survives later setSelected calls.
		this.originallySelected = isSelected;
	}
	
	CollationKey getCollationKey() {
		return this.collationKey;
	}
	
	public int compareTo(FormPrincipal o) {
		// A null argument sorts after this instance.
		if (null == o) {
			return -1;
		}
		return collationKey.compareTo(o.getCollationKey());
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public boolean isOriginallySelected() {
		return originallySelected;
	}
	
}
