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
 * Java class for ArrayOfBaseTypesType complex type.
 *
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfBaseTypesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Items" type="{urn:com.ralnoro.datasvcs.objects.workspace.types}BaseTypeEnum" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ArrayOfBaseTypesType", propOrder =
{
	"items"
} )
public class ArrayOfBaseTypesType
	implements Serializable
{
	private static final long serialVersionUID = 1L;

	// The XML element is named "Items" but holds a list of enum values.
	@XmlElement( name = "Items" )
	protected List< BaseTypeEnum > items;

	/**
	 * Gets the value of the items property.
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
	 * getItems().add( newItem );
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BaseTypeEnum }
	 *
	 *
	 */
	public List< BaseTypeEnum > getItems()
	{
		// Created lazily so callers can add to the returned list and never get null.
		if( items == null )
		{
			items = new ArrayList<>();
		}
		return items;
	}

	/**
	 * Used internally when constructing the complex property.
	 *
	 * @param l new value
	 */
	public void setItems( final List< BaseTypeEnum > l )
	{
		// Stores the reference as passed, so later changes to the caller's list show up here too.
		items = l;
	}
}
