/*
 * Adds per-type options to a transport node as a lazily created map from type name to a key/value
 * option map. setTypeOption creates a type's inner map on first use. getTypeOption falls back to a
 * default supplied by the caller when the type or key is absent.
 */
package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentComponent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a repository entity marked for export.
 * <p>
 * <code>ExportNode</code>s may carry per-type options, stored as name/value
 * maps keyed by type name.
 */
public class ExportNode extends TransportNode implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Map<String, Map<String, String>> _typeOptionsMap;

	public ExportNode() {
		super();
	}

	public ExportNode(ContentComponent component) {
		super(component);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ExportContainerNode getContainer() {
		return (ExportContainerNode) container;
	}

	public Map<String, String> getTypeOptions(String type) {
		Map<String, String> result = null;

		if (_typeOptionsMap == null) {
			result = null;
		} else {
			result = _typeOptionsMap.get(type);
		}

		return result;
	}
	
	public void setTypeOptions(String type, Map<String, String> typeOptions) {
		if(_typeOptionsMap == null)
			_typeOptionsMap = new HashMap<String, Map<String, String>>();
		
		_typeOptionsMap.put(type, typeOptions);
	}
	
	/**
	 * Inner maps are stored by reference, so a map passed earlier to setTypeOptions is changed in
	 * place by this call.
	 */
	public void setTypeOption(String type, String key, String value) {
		Map<String, String> typeOptions = getTypeOptions(type);
		
		if(typeOptions == null) {
			typeOptions = new HashMap<String, String>();
			
			setTypeOptions(type, typeOptions);
		}
		
		typeOptions.put(key, value);
	}
	
	/**
	 * Example: with options {"a"→"1"} for type "t", getTypeOption("t","b","x") returns "x". A key
	 * that maps to null also yields the default.
	 */
	public String getTypeOption(String type, String key, String defaultValue) {
		String result = defaultValue;
		
		Map<String, String> typeOptions = getTypeOptions(type);
		
		if(typeOptions != null) {
			String tempResult = typeOptions.get(key);
			
			if(tempResult != null)
				result = tempResult; 
		}
		
		return result;
	}
}
