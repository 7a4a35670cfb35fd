package com.ralnoro.bi.dashboard.model;

import java.util.List;
import java.util.Map;

/**
 * A DataPoint as a data provider builds it: properties are set untyped, then activate resolves
 * their types through the TypeManager and orders them after the query's mappings.
 */
public interface MutableDataPoint extends DataPoint
{
    /**
     * Each setter here acts on the point being built; the point is not ready to be read until
     * activate has run.
     */
    void setId(String id);

    void setGroup(String group);

    void setImageUrl(String imageUrl);

    void setHyperlinkTarget(String hyperlinkTarget);

    void setHyperlinkType(String type);

    String getHyperlinkType();

    /**
     * Stores the value untyped; typeRef is the provider's type hint, or null when it gave none,
     * and is only acted on when types are resolved.
     */
    void setPropertyObject(String id, Object val, String displayName, String valueLabel, String metaName,
            String typeRef, String hyperlinkUrl);

    void setMappedPropertyIds(List<String> propertyIds);

    void setFieldNames(List<String> fieldNames);

    List<String> getFieldNames();

    void setPropertiesMap(Map<String, DataValue> propertiesMap);

    Map<String, DataValue> getPropertiesMap();

    void setTypeManager(TypeManager typeManager);

    /**
     * Resolves the types, then puts the properties in the order of the query's mappings.
     */
    void activate(ModelQuery query) throws ActivateDataException;

    void resolveTypes() throws ActivateDataException;

    boolean isReady();

    boolean isEmpty();
}
