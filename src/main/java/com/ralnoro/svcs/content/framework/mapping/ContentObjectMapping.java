package com.ralnoro.svcs.content.framework.mapping;

import com.ralnoro.svcs.common.client.dao.omr.mapping.ArgType;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.MappingDefinitionBaseImpl;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ObjectMapping;
import com.ralnoro.svcs.content.framework.client.ContentObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The default mapping of a {@link ContentObject} onto a metadata object: the identity comes from
 * the object itself, the name and description from Name and Desc, and the object type (id and
 * name) from the public type. New objects are created as Transformation objects, which carry a
 * public type.
 *
 * Only attributes the metadata object can take back are mapped, since an update writes every
 * mapped attribute; the server's creation and update stamps are therefore not mapped.
 */
public class ContentObjectMapping extends MappingDefinitionBaseImpl
{
    /**
     * Metadata type given to newly created objects. It is Transformation because that type carries
     * the public type the mappings read.
     */
    public static final String METADATA_TYPE = "Transformation";

    private final List<AttributeMapping> mapList;

    private final ObjectMapping objectMapping;

    public ContentObjectMapping()
    {
        List<AttributeMapping> list = new ArrayList<AttributeMapping>();
        // An empty path makes the identifier processor use the object itself ("id/type").
        list.add(new AttributeMapping("Id", "MetadataIdentifier", ""));
        list.add(new AttributeMapping("Name", ArgType.STRING, "@Name"));
        list.add(new AttributeMapping("Description", ArgType.STRING, "@Desc"));
        // Read only: the type id is looked up by the public type name and never written back.
        list.add(new AttributeMapping("ObjectType", ArgType.OBJECT_TYPE, "@PublicType"));
        list.add(new AttributeMapping("ObjectTypeName", ArgType.STRING, "@PublicType"));
        // The exposed list is unmodifiable, so callers cannot add mappings that the object mapping
        // would not share.
        this.mapList = Collections.unmodifiableList(list);

        this.objectMapping = new ObjectMapping(ContentObject.class.getName());
        // Registers the same mappings as mapList, in the same order. Changing one without the
        // other would let the two views disagree.
        for (AttributeMapping mapping : list)
        {
            this.objectMapping.addMapping(mapping);
        }
    }

    public List<AttributeMapping> getMapList()
    {
        return mapList;
    }

    /**
     * A content object has no mappings beyond its own, so the full list is the same list.
     */
    public List<AttributeMapping> getFullMapList()
    {
        return mapList;
    }

    public ObjectMapping getObjectMapping()
    {
        return objectMapping;
    }

    public String getMetadataType()
    {
        return METADATA_TYPE;
    }
}
