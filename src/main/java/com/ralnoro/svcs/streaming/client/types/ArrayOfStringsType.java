package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the ArrayOfStringsType complex type: a sequence of optional, repeated
 * <code>Item</code> elements of XML Schema type <code>string</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfStringsType", propOrder = { "item" })
public class ArrayOfStringsType implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Item")
    protected List<String> item;

    /**
     * Returns the live list of items (created on first use), so callers add to it directly.
     */
    public List<String> getItem() {
        if (item == null) {
            // Created here so callers never get null, whether the list was never set or was set to
            // null.
            item = new ArrayList<String>();
        }
        return item;
    }

    /**
     * Replaces the list; the caller's list is kept as is, not copied.
     */
    public void setItem(List<String> item) {
        // A null list is allowed; the next getItem replaces it with a new empty one.
        this.item = item;
    }
}
