package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of text items (the values of an item list, the data labels a work list query asks for).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListType", propOrder = { "item" })
public class ListType implements Serializable {

	private static final long serialVersionUID = 1L;

	// Each entry is marshalled as its own Item element, in list order.
	@XmlElement(name = "Item")
	protected List<String> item;

	// Live list; there is no setter, so fill it in place.
	public List<String> getItem() {
		// Made on the first call: with no Item elements, callers get an empty list, never null.
		if (item == null) {
			item = new ArrayList<String>();
		}
		return this.item;
	}
}
