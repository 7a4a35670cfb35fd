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
 * Java class for ArrayOfLibrefWorkspaceEventsType complex type.
 *
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfLibrefWorkspaceEventsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ListOfEvents" type="{urn:com.ralnoro.datasvcs.objects.workspace.types}LibrefWorkspaceEvent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ArrayOfLibrefWorkspaceEventsType", propOrder =
{
	"listOfEvents"
} )
public class ArrayOfLibrefWorkspaceEventsType
	implements Serializable

{
	private static final long serialVersionUID = 1L;

	// Holds the libref events from one service response, in the order the handler dispatches them.
	@XmlElement( name = "ListOfEvents" )
	protected List< LibrefWorkspaceEvent > listOfEvents;

	/**
	 * Gets the value of the listOfEvents property.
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
	 * getListOfEvents().add( newItem );
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LibrefWorkspaceEvent }
	 *
	 *
	 */
	public List< LibrefWorkspaceEvent > getListOfEvents()
	{
		// Created lazily, so a response with no events gives an empty list instead of null; the
		// handler still checks for null on its side.
		if( listOfEvents == null )
		{
			listOfEvents = new ArrayList<>();
		}
		return listOfEvents;
	}

	/**
	 * Used internally when constructing the complex property.
	 *
	 * @param l new value
	 */
	public void setListOfEvents( final List< LibrefWorkspaceEvent > l )
	{
		// Stores the reference as passed, without copying; null resets the list.
		listOfEvents = l;
	}
}
