/*
 * Holds an ordered list of object references, which JAXB writes as repeated id elements, binding
 * the field directly.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objectIdSetType", propOrder = { "id" })
public class ObjectIdSetType implements Serializable {

	private static final long serialVersionUID = 1L;

	protected List<ObjectReferenceType> id;

	public ObjectIdSetType() {
	}

	// Creates the list on the first call and returns the live list, which is never null. There is
	// no setter, so callers add or remove references through the returned list.
	public List<ObjectReferenceType> getId() {
		if (id == null) {
			id = new ArrayList<ObjectReferenceType>();
		}
		return this.id;
	}
}
