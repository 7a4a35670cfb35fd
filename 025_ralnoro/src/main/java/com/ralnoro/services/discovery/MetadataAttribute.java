package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

import java.util.Map;

/**
 * This discovery service attribute is used to specify a set of criteria that reflect a piece of metadata about a remote
 * service. For example, the class identifier for a physical structure attribute that is guaranteed to be supported by the
 * remote service can be stored in this accessor.
 * <p>
 * The runtime name of the metadata attribute can be used to retrieve additional information about the object from the
 * metadata repository.
 * </p>
 */
public class MetadataAttribute extends AbstractServiceAttribute {
    private static final long serialVersionUID = -2008185650075374978L;

    /**
     * Element type to which the metadata attribute applies. To include attributes for all element types, specify a <CODE>null</CODE>
     * value. Typically, filter attributes are specified for a single element type. However, reference metadata is valid
     * across multiple element types.
     */
    public String elementType;

    /**
     * ID for a metadata attribute. Specifies the ID of an attribute such as a external file. If null, values for all
     * attributes are retrieved.
     */
    public String id;

    /**
     * Name of the attribute. This name is the runtime name of the attribute and may not appear as the name displayed in the
     * user interface of the client application. If <CODE>null</CODE>, all names will match. The caller must account for case
     * differences.
     */
    public String name;

    /**
     * Metadata class identifier for the object to search. If <CODE>null</CODE>, all identifiers will match. The caller must
     * account for case differences. Once the object is identified, then search attributes can be defined which may include
     * physical attributes.
     */
    public String classIdentifier;

    public MetadataAttribute() {
        super();
    }

    /**
     * The parameter order (ID, name, element type, class identifier) differs from the field
     * declaration order.
     */
    public MetadataAttribute(String attributeID, String attributeName, String attributeElementType,
            String attributeClassIdentifier) {
        super();

        id = attributeID;
        name = attributeName;
        elementType = attributeElementType;
        classIdentifier = attributeClassIdentifier;
    }

    public Map getFieldNameToValueMap() {

        // The entries extend the map built by the superclass. The keys spell the public field
        // names exactly.
        final Map map = super.getFieldNameToValueMap();

        map.put("classIdentifier", classIdentifier);
        map.put("elementType", elementType);
        map.put("id", id);
        map.put("name", name);

        return map;
    }

}
