/*
 * Holds one authorized column's descriptive attributes as an immutable, serializable value: every
 * field is final and set once by the constructor, and the getters only read them back.
 */
package com.ralnoro.solutions.security.filter;

import java.io.Serializable;

/**
 * A column the user is authorized to see, with all that describes it in one transfer object: name,
 * label, type, length, format and informat.
 */
public class ColumnTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String label;
    private final String type;
    private final int length;
    private final String format;
    private final String informat;

    /**
     * Stores each argument as given, with no check, so null strings and a zero or negative length
     * are kept as they are.
     */
    public ColumnTO(String name, String label, String type, int length, String format, String informat) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.length = length;
        this.format = format;
        this.informat = informat;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public int getLength() {
        return length;
    }

    public String getFormat() {
        return format;
    }

    public String getInformat() {
        return informat;
    }

    /**
     * Null fields print as the word null, e.g. ColumnTO[AGE, label=null, type=num, length=8,
     * format=null, informat=null].
     */
    public String toString() {
        return "ColumnTO[" + name + ", label=" + label + ", type=" + type + ", length=" + length + ", format=" + format
            + ", informat=" + informat + "]";
    }
}
