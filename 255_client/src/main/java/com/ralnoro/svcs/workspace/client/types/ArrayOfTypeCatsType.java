package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * Type ArrayOfTypeCatsType is an array of TypeCategoriesType items. See
 * TypeCategoriesType.
 *    
 *     
 * 
 * <p>
 * Java class for ArrayOfTypeCatsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="ArrayOfTypeCatsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Item" type="{http://www.ralnoro.com/foundation/services/workspace/types}TypeCategoriesType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTypeCatsType", propOrder = { "item" })
public class ArrayOfTypeCatsType implements Serializable
{

	// serialVersionUID is fixed at 1; changing the fields breaks compatibility with previously
	// serialized data.
	private final static long serialVersionUID = 1L;
	// Items are repeated Item elements and are optional (minOccurs 0), so zero items is valid.
	@XmlElement(name = "Item")
	protected List<TypeCategoriesType> item;

	/**
	 * Gets the value of the item property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TypeCategoriesType }
	 * 
	 * 
	 */
	public List<TypeCategoriesType> getItem()
	{
		// Lazy creation keeps the getter from returning null even when no Item elements were
		// present.
		if (item == null)
		{
			item = new ArrayList<TypeCategoriesType>();
		}
		return this.item;
	}
	// The given list is stored by reference; null makes the next getItem call start a new empty
	// list.
	public void setItem(List<TypeCategoriesType> item)
	{
		this.item = item;
	}
}
