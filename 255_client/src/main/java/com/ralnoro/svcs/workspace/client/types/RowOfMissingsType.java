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
 * Java class for RowOfMissingsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RowOfMissingsType">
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
@XmlType(name = "RowOfMissingsType", propOrder = { "cells" })
public class RowOfMissingsType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// Each entry is written as one repeated Cells element with no wrapper, in list order. A null
	// or empty list writes no Cells at all, which the schema allows because the sequence has
	// minOccurs 0.
	@XmlElement(name = "Cells")
	protected List<MissingTypeEnum> cells;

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
	 * Objects of the following type(s) are allowed in the list
	 * {@link MissingTypeEnum }
	 * 
	 * 
	 * @return returns the List of MissingTypeEnums
	 */
	public List<MissingTypeEnum> getCells() {
		// The list is created on first access, so callers can add to it directly. An empty list
		// and a list that was never touched both marshal with no Cells element.
		if (cells == null) {
			cells = new ArrayList<MissingTypeEnum>();
		}
		return this.cells;
	}

	/**
	 * sets the cells to the specified List
	 * 
	 * @param cells
	 *            the cells to set
	 */
	public void setCells(List<MissingTypeEnum> cells) {
		// The list passed in is stored as given, not copied, so later changes by the caller show
		// up in this object. Passing null resets it, and the next getter call creates a fresh
		// empty list.
		this.cells = cells;
	}

}
