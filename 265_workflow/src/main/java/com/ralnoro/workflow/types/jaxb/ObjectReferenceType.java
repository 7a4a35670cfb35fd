/*
 * Points at one object by id, by label path or by both. JAXB writes id before labelPath, using
 * elements named after the fields. Either field may be null, and a null field's element is left
 * out.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objectReferenceType", propOrder = { "id", "labelPath" })
public class ObjectReferenceType implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String id;
	protected LabelPathType labelPath;

	public ObjectReferenceType() {
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public LabelPathType getLabelPath() {
		return labelPath;
	}

	public void setLabelPath(LabelPathType value) {
		this.labelPath = value;
	}
}
