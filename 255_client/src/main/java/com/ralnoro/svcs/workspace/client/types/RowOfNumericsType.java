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
 * Java class for RowOfNumericsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RowOfNumericsType">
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
@XmlType(name = "RowOfNumericsType", propOrder = { "cells" })
public class RowOfNumericsType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// The type attribute makes JAXB treat each entry as a Double. A null entry in the list cannot
	// be written as a numeric value.
	@XmlElement(name = "Cells", type = Double.class)
	protected List<Double> cells;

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
	 * Objects of the following type(s) are allowed in the list {@link Double }
	 * 
	 * 
	 * @return returns the List of Doubles
	 */
	public List<Double> getCells() {
		// The list is created on first access, so getCells never returns null, even for a row that
		// was read with no Cells.
		if (cells == null) {
			cells = new ArrayList<Double>();
		}
		return this.cells;
	}

	/**
	 * sets the cells to the specified List
	 * 
	 * @param cells
	 *            the cells to set
	 */
	public void setCells(List<Double> cells) {
		// The list is kept by reference without a copy. A null here is replaced by an empty list
		// on the next getCells call.
		this.cells = cells;
	}
}
