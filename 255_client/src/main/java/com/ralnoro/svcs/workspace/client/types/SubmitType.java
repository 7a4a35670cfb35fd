package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubmitType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SourceLine" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitType", propOrder = { "sourceLine" })
public class SubmitType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// This is a single SourceLine element, unlike the list in SubmitLinesType. A null value leaves
	// the element out.
	@XmlElement(name = "SourceLine", required = true)
	protected String sourceLine;

	/**
	 * Gets the value of the sourceLine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceLine() {
		return sourceLine;
	}

	/**
	 * Sets the value of the sourceLine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourceLine(String value) {
		this.sourceLine = value;
	}

}
