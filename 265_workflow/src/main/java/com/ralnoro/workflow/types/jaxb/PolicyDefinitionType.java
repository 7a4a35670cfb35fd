package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policyDefinitionType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policyDefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}classname" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}URL" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}source_code" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyDefinitionType", propOrder = { "classname", "url", "sourceCode" })
public class PolicyDefinitionType implements Serializable {

	// Serialization version of this form; changing the fields in a way that breaks older
	// serialized copies calls for a new value here.
	private static final long serialVersionUID = 1L;

	// No annotation, so JAXB maps it to an element of the same name, in the order the propOrder
	// above sets.
	protected String classname;

	// The Java field name differs from the XML element, so the name given here is what binds it;
	// renaming the field alone changes nothing on the wire, but the propOrder entry must follow
	// the field name.
	@XmlElement(name = "URL")
	protected String url;

	// Bound to "source_code"; the getter and setter pair has no effect on mapping because access
	// is by field.
	@XmlElement(name = "source_code")
	protected String sourceCode;

	/**
	 * Gets the value of the classname property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getClassname() {
		return classname;
	}

	/**
	 * Sets the value of the classname property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setClassname(String value) {
		this.classname = value;
	}

	/**
	 * Gets the value of the url property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getURL() {
		return url;
	}

	/**
	 * Sets the value of the url property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setURL(String value) {
		this.url = value;
	}

	/**
	 * Gets the value of the sourceCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSourceCode() {
		return sourceCode;
	}

	/**
	 * Sets the value of the sourceCode property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSourceCode(String value) {
		this.sourceCode = value;
	}
}
