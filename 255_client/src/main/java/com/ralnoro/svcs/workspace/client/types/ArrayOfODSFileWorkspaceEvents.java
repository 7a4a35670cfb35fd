package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * Type ArrayOfODSFileWorkspaceEvents indicates a collection of
 * ODSFileWorkspaceEvent instances. See ODSFileWorkspaceEvent.
 *    
 *     
 * 
 * <p>
 * Java class for ArrayOfODSFileWorkspaceEvents complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="ArrayOfODSFileWorkspaceEvents">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ODSFileWorkspaceEvent" type="{http://www.ralnoro.com/foundation/services/workspace/types}ODSFileWorkspaceEvent" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "odsFileWorkspaceEvents" })
@XmlRootElement(name = "ArrayOfODSFileWorkspaceEvents")
public class ArrayOfODSFileWorkspaceEvents implements Serializable
{

	// serialVersionUID is fixed at 1, so serialized instances stay compatible only while the field
	// set is left unchanged.
	private final static long serialVersionUID = 1L;
	// Each event is written as a repeated ODSFileWorkspaceEvent element with no wrapper element;
	// required marks at least one occurrence in the generated schema.
	@XmlElement(name = "ODSFileWorkspaceEvent", required = true)
	protected List<ODSFileWorkspaceEvent> odsFileWorkspaceEvents;

	/**
	 * Gets the value of the odsFileWorkspaceEvents property.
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
	 * getODSFileWorkspaceEvents().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ODSFileWorkspaceEvent }
	 * 
	 * 
	 */
	public List<ODSFileWorkspaceEvent> getODSFileWorkspaceEvents()
	{
		// The list is created lazily, so this getter never returns null, and an empty list is what
		// callers see when no events were unmarshalled.
		if (odsFileWorkspaceEvents == null)
		{
			odsFileWorkspaceEvents = new ArrayList<ODSFileWorkspaceEvent>();
		}
		return this.odsFileWorkspaceEvents;
	}
	// The list passed in is stored as given, so later changes to it by the caller show up in this
	// object; passing null makes the next getter call create a fresh empty list.
	public void setODSFileWorkspaceEvents(List<ODSFileWorkspaceEvent> odsFileWorkspaceEvents)
	{
		this.odsFileWorkspaceEvents = odsFileWorkspaceEvents;
	}
}
