/*
 * Supplies everything BaseOMRMappingDAO needs for one content type: the attribute mapping lists,
 * the object mapping, the defaults and the metadata type used by create.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import java.util.List;
import java.util.Map;

public interface ContentMappingDefinition
{
	public List<AttributeMapping> getMapList();

	public List<AttributeMapping> getFullMapList();

	public ObjectMapping getObjectMapping();
	
	public Map<String, Object> getDefaults();

	public String getMetadataType();
}
