package com.ralnoro.report.models;

/**
 * The properties of a report style, name to value.
 */
public class PropertyBag extends com.ralnoro.collection.PropertyBag
{
    /**
     * Declared so the serialized form does not depend on a computed default.
     */
    private static final long serialVersionUID = 1L;
}
