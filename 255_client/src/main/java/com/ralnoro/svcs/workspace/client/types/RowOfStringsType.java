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
 * Java class for RowOfStringsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RowOfStringsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice}Cells"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowOfStringsType", propOrder = { "cells" })
public class RowOfStringsType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// Strings are written one Cells element each, in list order. An empty string still writes an
	// empty element, but a null entry does not survive a round trip as null.
	@XmlElement(name = "Cells")
	protected List<String> cells;

	/**
	 * Gets the value of the cells property.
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
	 * getCells().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 * @return returns the List of Strings
	 */
	public List<String> getCells() {
		// The list is created on first access, so an unmarshalled row with no Cells returns an
		// empty list rather than null.
		if (cells == null) {
			cells = new ArrayList<String>();
		}
		return this.cells;
	}

	/**
	 * sets the cells to the specified List
	 * 
	 * @param cells
	 *            the cells to set
	 */
	public void setCells(List<String> cells) {
		// The list is stored without a copy. Setting null clears the row, and the next getter call
		// creates a new empty list.
		this.cells = cells;
	}
}
