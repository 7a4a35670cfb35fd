package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubmitLinesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitLinesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SourceLine" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitLinesType", propOrder = { "sourceLine" })
public class SubmitLinesType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// The schema requires at least one SourceLine element, but an empty list is not rejected here.
	// The lines are written in list order, so order is preserved.
	@XmlElement(name = "SourceLine", required = true)
	protected List<String> sourceLine;

	/**
	 * Gets the value of the sourceLine property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSourceLine().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 * @return a List of source lines
	 */
	public List<String> getSourceLine() {
		// The list is created on first access, so callers can add lines directly.
		if (sourceLine == null) {
			sourceLine = new ArrayList<String>();
		}
		return this.sourceLine;
	}

	/**
	 * sets the sourceLine to the specified value
	 * 
	 * @param sourceLine
	 *            the sourceLine to set
	 */
	public void setSourceLine(List<String> sourceLine) {
		// The list is stored by reference. A null value is replaced lazily by an empty list.
		this.sourceLine = sourceLine;
	}

}
