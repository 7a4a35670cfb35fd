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
 * Java class for ODSFileEventEnumList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="ODSFileEventEnumList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Items" type="ODSFileEventEnum" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ODSFileEventEnumList", propOrder =
{ "items" })
public class ODSFileEventEnumList implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Each list entry is written as its own Items element; an empty or null list writes none,
	// which the schema allows with minOccurs zero.
	@XmlElement(name = "Items")
	protected List<ODSFileEventEnum> items;

	/**
	 * Gets the value of the items property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getItems().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ODSFileEventEnum }
	 * 
	 * 
	 */
	public List<ODSFileEventEnum> getItems()
	{
		// Lazily creates the list so callers can always add to the result; after this call the
		// field is never null until setItems passes null.
		if (items == null)
		{
			items = new ArrayList<ODSFileEventEnum>();
		}
		return this.items;
	}

	// Stores the caller's list itself, so later changes to it show through this object.
	public void setItems(List<ODSFileEventEnum> items)
	{
		this.items = items;
	}

}
