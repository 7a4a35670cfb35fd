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
 * Type ArrayOfODSWorkspaceEvents is an array of ODSWorkspaceEvent instances.
 * See ODSWorkspaceEvent.
 *    
 *     
 * 
 * <p>
 * Java class for ArrayOfODSWorkspaceEvents complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="ArrayOfODSWorkspaceEvents">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ODSWorkspaceEvent" type="{http://www.ralnoro.com/foundation/services/workspace/types}ODSWorkspaceEvent" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "odsWorkspaceEvents" })
@XmlRootElement(name = "ArrayOfODSWorkspaceEvents")
public class ArrayOfODSWorkspaceEvents implements Serializable
{

	// serialVersionUID is fixed at 1, so serialized instances stay compatible only while the field
	// set is left unchanged.
	private final static long serialVersionUID = 1L;
	// Each event is a repeated ODSWorkspaceEvent element with no wrapper; required marks at least
	// one occurrence in the generated schema.
	@XmlElement(name = "ODSWorkspaceEvent", required = true)
	protected List<ODSWorkspaceEvent> odsWorkspaceEvents;

	/**
	 * Gets the value of the odsWorkspaceEvents property.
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
	 * getODSWorkspaceEvents().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ODSWorkspaceEvent }
	 * 
	 * 
	 */
	public List<ODSWorkspaceEvent> getODSWorkspaceEvents()
	{
		// Lazy creation means the getter never returns null; an absent element list unmarshals as
		// an empty list.
		if (odsWorkspaceEvents == null)
		{
			odsWorkspaceEvents = new ArrayList<ODSWorkspaceEvent>();
		}
		return this.odsWorkspaceEvents;
	}
	// The caller's list is stored as given, not copied; null resets the field so the getter
	// creates a new empty list.
	public void setODSWorkspaceEvents(List<ODSWorkspaceEvent> odsWorkspaceEvents)
	{
		this.odsWorkspaceEvents = odsWorkspaceEvents;
	}
}
