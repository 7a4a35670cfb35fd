/*
 * Serializable description of one metric table: its names, description, identifier, and the
 * hierarchy and dimension keys it is keyed by. The contains methods let MetricDelegate select
 * tables that cover a requested set of keys, and getNumberOfKeyColumns lets it find tables that
 * match exactly.
 */
package com.ralnoro.solutions.metrics;

import java.io.Serializable;

public class MetricTable implements Serializable {
	
	public static final String HIERARCHY_KEY 	= "HIERARCHY_RK";
	public static final String DIMENSION_KEY 	= "DIMENSION_RK";
	
	private String tableName;
	private String displayName;
	private String description;
	private String tableIdentifier;
	private int[] availableHierarchies;
	private int[] availableDimensions;

	public MetricTable() {
	}

	/**
	 * Returns the displayName field, while getDisplayName prefers the description.
	 */
	public String getName() {
		return displayName;
	}
	
	/**
	 * A non-empty description wins; for example, a null or empty description falls back to
	 * displayName.
	 */
	public String getDisplayName() {
		String description = getDescription();
		if (description != null && description.length()>0) {
			return description;
		}
		return displayName;
	}
		
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getTableName() {
		return tableName;
	}
	
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	public String getTableIdentifier() {
		return tableIdentifier;
	}
	
	public void setTableIdentifier(String tableIdentifier) {
		this.tableIdentifier = tableIdentifier;
	}

	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Equals the number of available hierarchies, so availableHierarchies must be set before this
	 * is called.
	 */
	public int getNumberOfKeyColumns() {
		return getAvailableHierarchies().length;
	}
	
	public int[] getAvailableDimensions() {
		return availableDimensions;
	}
	
	public void setAvailableDimensions(int[] availableDimensions) {
		this.availableDimensions = availableDimensions;
	}
	
	public int[] getAvailableHierarchies() {
		return availableHierarchies;
	}
	
	public void setAvailableHierarchies(int[] availableHierarchies) {
		this.availableHierarchies = availableHierarchies;
	}

	/**
	 * True when each requested key appears somewhere in availableHierarchies, in any order; an
	 * empty request is true. The length pre-check also rejects repeats: with available {3,1}, {1}
	 * is true but {1,1,1} is false.
	 */
	public boolean containsHierarchies(final int[] hierarchies) {
		if (availableHierarchies.length < hierarchies.length) {
			return false;
		}
		for (int i=0;i<hierarchies.length;i++) {
			boolean found = false;
			for (int j=0;j<availableHierarchies.length;j++) {
				if (availableHierarchies[j] == hierarchies[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Applies the same rule as containsHierarchies to availableDimensions; neither array may be
	 * null.
	 */
	public boolean containsDimensions(final int[] dimensions) {
		if (availableDimensions.length < dimensions.length) {
			return false;
		}
		for (int i=0;i<dimensions.length;i++) {
			boolean found = false;
			for (int j=0;j<availableDimensions.length;j++) {
				if (availableDimensions[j] == dimensions[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

}
