package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of strings, such as the table types to look for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringListType", propOrder = { "strings" })
public class StringListType implements Serializable {
    private static final long serialVersionUID = 1L;

    // Each string becomes its own Strings element, so the element repeats; an empty list writes
    // none.
    @XmlElement(name = "Strings", required = true)
    protected List<String> strings;

    /**
     * Returns the live list (created empty on first use), so callers add to it directly.
     */
    public List<String> getStrings() {
        // A list never set reads as empty. The new list is kept, so adds through the returned list
        // stay in this object.
        if (strings == null) {
            strings = new ArrayList<String>();
        }
        return strings;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setStrings(List<String> value) {
        this.strings = value;
    }
}
