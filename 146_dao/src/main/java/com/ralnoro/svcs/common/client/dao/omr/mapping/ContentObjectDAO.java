/*
 * Mapping DAO for plain ContentObject instances. The public constructor uses ContentObjectMapping,
 * while subclasses can pass another definition through the protected constructor.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.mapping.ContentObjectMapping;

/**
 * Implementation for OMR Data Storage Content Objects.
 */
public class ContentObjectDAO
    extends AbstractOMRMappingDAO<ContentObject>
{
    public ContentObjectDAO()
    {
    	super(new ContentObjectMapping());
    }

	protected ContentObjectDAO(ContentMappingDefinition mappingDefinition)
	{
		super(mappingDefinition);
	}
}
