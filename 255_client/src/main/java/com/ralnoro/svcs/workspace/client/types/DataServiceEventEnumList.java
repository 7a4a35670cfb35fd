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
 * The DataServiceEventEnumList type encapsulates a list of significant data
 * event types.
 *    
 *     
 * 
 * <p>
 * Java class for DataServiceEventEnumList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataServiceEventEnumList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Items" type="{http://www.ralnoro.com/foundation/services/workspace/types}DataServiceEventEnum" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataServiceEventEnumList", propOrder = "items")
public class DataServiceEventEnumList implements Serializable
{

	/**
	 * serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	 * same.
	 */
	private final static long serialVersionUID = 1L;
	/**
	 * Each enum value is written as its own repeated Items element; zero items is valid.
	 */
	@XmlElement(name = "Items")
	protected List<DataServiceEventEnum> items;

	/**
	 * Gets the value of the items property.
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
	 * getItems().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DataServiceEventEnum }
	 * 
	 * 
	 */
	public List<DataServiceEventEnum> getItems()
	{
		// The getter never returns null, so callers can add to it directly.
		if (items == null)
		{
			items = new ArrayList<DataServiceEventEnum>();
		}
		return this.items;
	}
	/**
	 * The list is stored by reference; null restores lazy creation.
	 */
	public void setItems(List<DataServiceEventEnum> items)
	{
		this.items = items;
	}
}
