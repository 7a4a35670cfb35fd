package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for RowOfDatesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="RowOfDatesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Cells" type="{http://www.w3.org/2001/XMLSchema}date" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowOfDatesType", propOrder =
{ "cells" })
public class RowOfDatesType implements Serializable
{

	private static final long serialVersionUID = 1L;

	// XmlSchemaType date makes the calendar values be written as an xs:date, so time parts are not
	// part of the element type.
	@XmlElement(name = "Cells")
	@XmlSchemaType(name = "date")
	protected List<XMLGregorianCalendar> cells;

	/**
	 * Gets the value of the cells property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getCells().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link XMLGregorianCalendar }
	 * 
	 * 
	 */
	public List<XMLGregorianCalendar> getCells()
	{
		// Lazy creation so the getter never returns null unless setCells was given null.
		if (cells == null)
		{
			cells = new ArrayList<XMLGregorianCalendar>();
		}
		return this.cells;
	}

	// Keeps the caller's list rather than a copy.
	public void setCells(List<XMLGregorianCalendar> cells)
	{
		this.cells = cells;
	}

}
