package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines a set of common operations available for exporting (transporting) 
 * content from one "location" to another, possibly across tiers.
 * <p>
 * The operation model contains zero or more {@linkplain ExportNode}s
 * specifying the objects to be exported. Per-type options can be stored as
 * name/value maps keyed by type name.
 * 
 * @see ExportNode
 * @see ExportService
 */
public class ExportOperation extends TransportOperation<ExportNode> implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean localize;
	private boolean includeDependencies;
	private boolean exportingEmptyFolders;
	private Map<String, Map<String, String>> _typeOptionMap;

	public ExportOperation() {
		// Defaults: no localization, no dependencies, and empty folders are exported. Callers must
		// opt in to the first two and opt out of the third.
		this.localize = false;
		this.includeDependencies = false;
		this.exportingEmptyFolders = true;
	}

	/**
	 * Sets whether or not the operation should do text replacement with the
	 * object descriptions in the current locale.
	 * @param localize The value to be set
	 */
	public void setLocalize(boolean localize) {
		this.localize = localize;
	}

	/**
	 * Gets whether or not the operation should do text replacement with the object descriptions
	 * @return <code>true</code> if the operation should do text replacement with the object 
	 * descriptions
	 */
	public boolean isLocalize() {
		return localize;
	}
	
	/**
	 * Sets a flag indicating whether empty folders should be exported
	 * <p>
	 * By default the exporting of empty folders is turned on.
	 * 
	 * @param value The value to be set
	 */
	public void setExportingEmptyFolders(boolean value) {
		exportingEmptyFolders = value;
	}

	/**
	 * The value of a set boolean that controls whether empty folders should be
	 * exported
	 * @return the exportingEmptyFolders
	 */
	public boolean isExportingEmptyFolders() {
		return exportingEmptyFolders;
	}

	public void setIncludingDependencies(boolean include) {
		this.includeDependencies = include;
	}

	public boolean isIncludingDependencies() {
		return includeDependencies;
	}

	/**
	 * Sets the options for the specified type, replacing any previously set
	 * options for that type.
	 * @param type the type name
	 * @param typeOptions the name/value options for the type
	 */
	public void setTypeOptions(String type, Map<String, String> typeOptions) {
		// Created on first use. The caller's map is stored by reference, so later setTypeOption
		// calls write into that same map.
		if(_typeOptionMap == null)
			_typeOptionMap = new HashMap<String, Map<String, String>>();
		
		_typeOptionMap.put(type, typeOptions);
	}
	
	/**
	 * Returns the live map for the type, or null. These operation-level options are separate from
	 * each ExportNode's own type options; ExportNode.getTypeOption never reads them.
	 */
	public Map<String, String> getTypeOptions(String type) {
		Map<String, String> result = null;
		
		if(_typeOptionMap == null)
			result = null;
		else
			result = _typeOptionMap.get(type);
		
		return result;
	}
	
	public void setTypeOption(String type, String key, String value) {
		Map<String, String> typeOptions = getTypeOptions(type);
		
		if(typeOptions == null) {
			// Creates and registers a map on first use, so a single option can be set without
			// building the map first.
			typeOptions = new HashMap<String, String>();
			
			setTypeOptions(type, typeOptions);
		}
		
		typeOptions.put(key, value);
	}
}
