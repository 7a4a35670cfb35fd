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
 * Java class for ArrayOfDatesType complex type.
 *
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfDatesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Item" type="{http://www.w3.org/2001/XMLSchema}date" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ArrayOfDatesType", propOrder =
{
	"item"
} )
public class ArrayOfDatesType
	implements Serializable
{
	private static final long serialVersionUID = 1L;

	// @XmlSchemaType makes JAXB write xsd:date, a date only, so any time fields on each calendar
	// are not sent.
	@XmlElement( name = "Item" )
	@XmlSchemaType( name = "date" )
	protected List< XMLGregorianCalendar > item;

	/**
	 * Gets the value of the item property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getItem().add( newItem );
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link XMLGregorianCalendar }
	 *
	 *
	 */
	public List< XMLGregorianCalendar > getItem()
	{
		// Created lazily, so the getter never returns null and callers can add dates to the
		// returned list directly.
		if( item == null )
		{
			item = new ArrayList<>();
		}
		return item;
	}

	/**
	 * Used internally when constructing the complex property.
	 *
	 * @param l new value
	 */
	public void setItem( final List< XMLGregorianCalendar > l )
	{
		// Stores the list reference as passed; the calendars inside it are mutable and are shared
		// with the caller.
		item = l;
	}
}
