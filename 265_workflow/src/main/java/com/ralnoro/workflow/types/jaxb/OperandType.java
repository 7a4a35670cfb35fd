/*
 * Extends Pmo with an operand's text value, its access list, an optional XML value with its
 * schema, and an optional link to a process. JAXB writes the inherited Pmo elements first, then
 * acl, operand_value, operand_xml_value and associated_process, with visible_in_entire_subtree
 * written as an attribute.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operandType", propOrder = { "acl", "operandValue", "operandXmlValue", "associatedProcess" })
public class OperandType extends Pmo implements Serializable {

	private static final long serialVersionUID = 1L;

	// Only this field names a namespace, which places acl in the requests namespace used by the
	// global acl element. The other elements here take the package default.
	@XmlElement(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", required = true)
	protected AclType acl;

	@XmlElement(name = "operand_value", required = true)
	protected String operandValue;

	// This is an optional companion to operand_value that holds an XML value together with its
	// schema string. It may be null, in which case the element is omitted.
	@XmlElement(name = "operand_xml_value")
	protected OperandXMLType operandXmlValue;

	@XmlElement(name = "associated_process")
	protected ObjectReferenceType associatedProcess;

	// This is a primitive, so it is false until set and is always written. A document without the
	// attribute reads back as false.
	@XmlAttribute(name = "visible_in_entire_subtree", required = true)
	protected boolean visibleInEntireSubtree;

	public AclType getAcl() {
		return acl;
	}

	public void setAcl(AclType value) {
		this.acl = value;
	}

	public String getOperandValue() {
		return operandValue;
	}

	public void setOperandValue(String value) {
		this.operandValue = value;
	}

	public OperandXMLType getOperandXmlValue() {
		return operandXmlValue;
	}

	public void setOperandXmlValue(OperandXMLType value) {
		this.operandXmlValue = value;
	}

	public ObjectReferenceType getAssociatedProcess() {
		return associatedProcess;
	}

	public void setAssociatedProcess(ObjectReferenceType value) {
		this.associatedProcess = value;
	}

	public boolean isVisibleInEntireSubtree() {
		return visibleInEntireSubtree;
	}

	public void setVisibleInEntireSubtree(boolean value) {
		this.visibleInEntireSubtree = value;
	}
}
