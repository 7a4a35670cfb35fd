/*
 * JAXB-bound map expressed as a repeated item element of MapItemType, so entries keep list order
 * and duplicates are not rejected here.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mapType", propOrder = {"item"})
public class MapType implements Serializable {
    private static final long serialVersionUID = 1L;
	protected List<MapItemType> item;

    // Lazily creates and returns the live list, and callers add items to it directly.
    public List<MapItemType> getItem() {
        if (this.item == null) {
            this.item = new ArrayList<MapItemType>();
        }
        return this.item;
    }
}
