package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

import java.util.Map;

/**
 * This refiner is used to specify a set of name/value pairs as an anonymous property name/value pair. This refiner is used
 * to filter out arbitrary resources such as a user message catalog.
 */
public class NameValueAttribute extends AbstractServiceAttribute {

    private static final long serialVersionUID = 3256728376936116280L;

    public String name;

    public String value;

    public NameValueAttribute() {
        super();
    }

    public NameValueAttribute(String attributeName) {
        // Chaining through this() keeps all constructors on the same superclass initialization.
        this();
        name = attributeName;
    }

    public NameValueAttribute(String attributeName, String attributeValue) {
        this(attributeName);
        value = attributeValue;
    }

    public Map getFieldNameToValueMap() {
        final Map map = super.getFieldNameToValueMap();

        // The keys match the public field names. A null value is stored as given.
        map.put("name", name);
        map.put("value", value);

        return map;
    }

}
