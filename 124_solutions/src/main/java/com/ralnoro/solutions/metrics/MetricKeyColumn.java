/*
 * Serializable transfer bean for one metric-table key column, holding its hierarchy, dimension and
 * dimension-type keys plus a measure flag.
 */
package com.ralnoro.solutions.metrics;

import java.io.Serializable;

public class MetricKeyColumn extends MetricColumn implements Serializable{
	

	private int hierarchyKey;
	private int dimensionTypeKey;
	private int dimensionKey;
	private boolean measure = false;
	
	public MetricKeyColumn() {
	}
	
	/**
	 * String view of hierarchyKey, kept in step with the int accessors below because both read the
	 * same field.
	 */
	public String getHierarchy() {
		return String.valueOf(hierarchyKey);
	}
	
	/**
	 * Parses a decimal string, so "7" sets hierarchyKey to 7; a null or non-numeric value throws
	 * NumberFormatException.
	 */
	public void setHierarchy(String hierarchy) {
		hierarchyKey = Integer.parseInt(hierarchy);
	}
	
	public boolean isMeasure() {
		return measure;
	}	
	
	public void setMeasure(boolean measure) {
		this.measure = measure;
	}

	public int getDimensionKey() {
		return dimensionKey;
	}
	
	public void setDimensionKey(int dimensionKey) {
		this.dimensionKey = dimensionKey;
	}
	
	public int getHierarchyKey() {
		return hierarchyKey;
	}
	
	public void setHierarchyKey(int hierarchyKey) {
		this.hierarchyKey = hierarchyKey;
	}
	
	public int getDimensionTypeKey() {
		return dimensionTypeKey;
	}
	
	public void setDimensionTypeKey(int dimensionTypeKey) {
		this.dimensionTypeKey = dimensionTypeKey;
	}

}
