/*
 * Stands in for com.xythos.storageServer.properties.api.PropertyDefinition of the Xythos document
 * store API, which no package registry serves. The definition of a property: its namespace and
 * name, data type (1 string, 2 string array, 3 long, 4 long array, 5 timestamp, 6 timestamp array,
 * 7 boolean, 8 boolean array), whether each file version has its own value (versioned), and its
 * description. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

/**
 * The definition of a property: its namespace and name, data type (1 string, 2 string array,
 * 3 long, 4 long array, 5 timestamp, 6 timestamp array, 7 boolean, 8 boolean array), whether each
 * file version has its own value (versioned), and its description. Definitions are made with
 * {@link PropertyDefinitionManager}.
 */
public final class PropertyDefinition {

    private final String namespace;
    private final String name;
    private final int dataType;
    private final boolean versioned;
    private final boolean readable;
    private final boolean writeable;
    private final boolean caseSensitive;
    private final boolean protectedProperty;
    private final boolean fullTextIndexed;
    private final String description;

    PropertyDefinition(String namespace, String name, int dataType, boolean versioned, boolean readable,
            boolean writeable, boolean caseSensitive, boolean protectedProperty, boolean fullTextIndexed,
            String description) {
        this.namespace = namespace;
        this.name = name;
        this.dataType = dataType;
        this.versioned = versioned;
        this.readable = readable;
        this.writeable = writeable;
        this.caseSensitive = caseSensitive;
        this.protectedProperty = protectedProperty;
        this.fullTextIndexed = fullTextIndexed;
        this.description = description;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public int getDataType() {
        return dataType;
    }

    public boolean isVersioned() {
        return versioned;
    }

    public boolean isReadable() {
        return readable;
    }

    public boolean isWriteable() {
        return writeable;
    }

    /** Whether search comparisons on the property's string values respect case by default. */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public boolean isProtected() {
        return protectedProperty;
    }

    public boolean isFullTextIndexed() {
        return fullTextIndexed;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "PropertyDefinition[" + namespace + " " + name + ", type " + dataType + "]";
    }
}
