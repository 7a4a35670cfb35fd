/*
 * Answers per-property metadata questions for one data model by consulting a single sample
 * DataPoint: property ids, mapped ids, meta names, label fields, types and formats. Every lookup
 * returns null when no sample point was given or the sample point has no property for the id.
 * Formats come from a list read by position alongside the sample point's property ids, with "DATE"
 * as the fallback for date-typed properties. Two instances are equal when both the sample point
 * and the format list match, with nulls treated as equal to each other.
 */
package com.ralnoro.bi.dashboard.model;

import java.util.List;

/**
 * ModelMetaData canonicalizes access to property metadata for a single data model.
 *
 */
public class ModelMetaData  {

	/**
	 * Its properties stand for the shape of every row in the model; when null, every lookup method
	 * returns null.
	 */
	DataPoint sampleDataPoint = null;
	/**
	 * Read by position: entry i is the format for the i-th id of getPropertyIds, and the list may
	 * be shorter than the id list.
	 */
	List<String> formatList = null;
	
	protected ModelMetaData() {		
	}
	
	public ModelMetaData(DataPoint sampleDataPoint) {
		this.sampleDataPoint = sampleDataPoint;
	}
	
	public ModelMetaData(DataPoint sampleDataPoint, List<String> formatList) {
		this.sampleDataPoint = sampleDataPoint;
		this.formatList = formatList;
	}
	
	public List<String> getPropertyIds() {
		if(sampleDataPoint == null)
			return null;
		return sampleDataPoint.getPropertyIds();
	}
	
	public List<String> getMappedPropertyIds() {
		if(sampleDataPoint == null)
			return null;
		return sampleDataPoint.getMappedPropertyIds();
	}
	
	public String getPropertyMetaName(String id) {
		if(sampleDataPoint == null)
			return null;
		DataValue dv = sampleDataPoint.getProperty(id);
		if(dv == null)
			return null;
		String metaName = dv.getMetaNameForValue();
		return metaName;
	}
	
	public String getPropertyMetaNameForNameField(String id) {
		if(sampleDataPoint == null)
			return null;
		DataValue dv = sampleDataPoint.getProperty(id);
		if(dv == null)
			return null;
		String metaNameForName = dv.getMetaNameForName();
		return metaNameForName;
	}
	
	public String getPropertyMetaNameForLabelField(String id) {
		if(sampleDataPoint == null)
			return null;
		DataValue dv = sampleDataPoint.getProperty(id);
		if(dv == null)
			return null;
		String metaNameForLabel = dv.getMetaNameForLabel();
		return metaNameForLabel;
	}
	
	public boolean hasLabels(String id) {
		String labelField = getPropertyMetaNameForLabelField(id);
		// A label meta name that is null, empty or only whitespace counts as having no labels.
		if (labelField == null || labelField.trim().equals("")) {
			return false;
		}
		return true;
	}
	
	public String getPropertyType(String id) {
		if(sampleDataPoint == null)
			return null;
		DataValue dv = sampleDataPoint.getProperty(id);
		if(dv == null)
			return null;
		return dv.getType();
	}
	
	public String getPropertyFormat(String id) {
		if(sampleDataPoint == null)
			return null;
		List<String> propIds = sampleDataPoint.getPropertyIds();
		// Uses the first position of the id. With ids [a, b, c] and formatList ["x"], the id "b"
		// gets index 1, which is not below the list size of 1, so no format is read here.
		int propIndex = propIds.indexOf(id);
		if(propIndex < 0)
			return null;
		String format = null;
		if(formatList != null && propIndex < formatList.size())
			format = formatList.get(propIndex);
		// A missing or null entry falls back to "DATE" only for DATE-typed properties; any other
		// type returns null.
		if(format == null) {
			String type = getPropertyType(id);
			if("DATE".equals(type)) {
				format = "DATE";
			}
		}
		return format;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ModelMetaData other = (ModelMetaData) obj;
		// Each field is compared null-safely: null matches only null, otherwise equals decides.
		if (sampleDataPoint == null) {
			if (other.sampleDataPoint != null)
				return false;
		} else if (other.sampleDataPoint == null || !sampleDataPoint.equals(other.sampleDataPoint)) {
			return false;
		}
		if (formatList == null) {
			if (other.formatList != null)
				return false;
		} else if (other.formatList == null || !formatList.equals(other.formatList)) {
			return false;
		}
		return true;
	}
	
}
