package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the ArrayOfLongsType complex type: a sequence of optional, repeated
 * <code>Item</code> elements of XML Schema type <code>long</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLongsType", propOrder = { "item" })
public class ArrayOfLongsType implements Serializable {
    private static final long serialVersionUID = 1L;

    // This stays null until getItem is first called, or until a document with Item elements is
    // read. Each Item becomes one Long.
    @XmlElement(name = "Item", type = Long.class)
    protected List<Long> item;

    /**
     * Returns the live list of items (created on first use), so callers add to it directly.
     */
    public List<Long> getItem() {
        if (item == null) {
            item = new ArrayList<Long>();
        }
        return item;
    }

    /**
     * Replaces the list; the caller's list is kept as is, not copied.
     */
    public void setItem(List<Long> item) {
        // Null is allowed here; the next getItem then makes a new empty list.
        this.item = item;
    }
}
