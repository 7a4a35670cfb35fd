package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for RowOfSASDatesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RowOfSASDatesType">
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
@XmlType(name = "RowOfSASDatesType", propOrder = { "cells" })
public class RowOfSASDatesType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// Each Cells entry is a nested element holding a long value plus an optional Missing
	// attribute. The row repeats Cells in list order with no wrapper element.
	@XmlElement(name = "Cells")
	protected List<RowOfSASDatesType.Cells> cells;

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
	 * {@link RowOfSASDatesType.Cells }
	 * 
	 * 
	 * @return returns the List of RowOfSASDatesType.Cells values
	 */
	public List<RowOfSASDatesType.Cells> getCells() {
		// The list is created on first access, so callers can append cells without first calling
		// setCells.
		if (cells == null) {
			cells = new ArrayList<RowOfSASDatesType.Cells>();
		}
		return this.cells;
	}

	/**
	 * sets the cells to the specified List
	 * 
	 * @param cells
	 *            the cells to set
	 */
	public void setCells(List<RowOfSASDatesType.Cells> cells) {
		// The list is stored by reference, so the caller and this row share it. Null is allowed
		// and is replaced by an empty list on the next getCells call.
		this.cells = cells;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>long">
	 *       &lt;attribute ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice}Missing"/>
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Cells implements Serializable {
		/** serialVersionUID */
		private static final long serialVersionUID = 1L;

		// The long is the text content of the Cells element. It is a primitive, so a cell that has
		// only the Missing attribute still carries a value, 0 by default.
		@XmlValue
		protected long value;
		// The attribute is qualified with the service namespace, not left unqualified. A null Byte
		// leaves the attribute out when marshalled.
		@XmlAttribute(name = "Missing", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice")
		protected Byte missing;

		/**
		 * Gets the value of the value property.
		 * 
		 */
		public long getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 */
		public void setValue(long value) {
			this.value = value;
		}

		/**
		 * Gets the value of the missing property.
		 * 
		 * @return possible object is {@link Byte }
		 * 
		 */
		public Byte getMissing() {
			return missing;
		}

		/**
		 * Sets the value of the missing property.
		 * 
		 * @param value
		 *            allowed object is {@link Byte }
		 * 
		 */
		public void setMissing(Byte value) {
			this.missing = value;
		}

	}

}
