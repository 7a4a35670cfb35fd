/*
 * Holds the content class name that DAOUtil instantiates by name, its ordered attribute mappings
 * and an optional defaults map.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ObjectMapping
{
	public List<AttributeMapping> mappingList;
	public String contentClass;
	public Map<String, Object> defaultsMap;

	public ObjectMapping(String contentClass)
	{
		this.contentClass = contentClass;
		// The list starts empty, so addMapping works at once, while defaultsMap stays null until
		// it is set.
		this.mappingList = new ArrayList<AttributeMapping>();
	}

	public void addMapping(AttributeMapping newMapping)
	{
		this.mappingList.add(newMapping);
	}

	public void setDefaultsMap(Map<String, Object> defaultsMap)
	{
		this.defaultsMap = defaultsMap;
	}
	public Map<String, Object> getDefaultsMap()
	{
		return this.defaultsMap;
	}
}
