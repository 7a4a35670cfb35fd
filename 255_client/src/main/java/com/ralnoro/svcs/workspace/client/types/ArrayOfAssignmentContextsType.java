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
 * Java class for ArrayOfAssignmentContextsType complex type.
 *
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfAssignmentContextsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Item" type="{urn:com.ralnoro.datasvcs.objects.workspace.types}AssignmentContextType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ArrayOfAssignmentContextsType", propOrder =
{
	"item"
} )
public class ArrayOfAssignmentContextsType
	implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Stays null until the getter runs or JAXB fills it, so an empty array and an absent element
	// look the same to callers.
	@XmlElement( name = "Item" )
	protected List< AssignmentContextType > item;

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
	 * {@link AssignmentContextType }
	 *
	 *
	 */
	public List< AssignmentContextType > getItem()
	{
		// Created lazily, so the getter never returns null and an item added through it is kept.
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
	public void setItem( final List< AssignmentContextType > l )
	{
		// Replaces the live list reference without copying; passing null resets it so the next get
		// creates a new empty list.
		item = l;
	}
}
