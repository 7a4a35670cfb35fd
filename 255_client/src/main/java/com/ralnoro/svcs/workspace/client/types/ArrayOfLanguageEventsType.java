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
 * Java class for ArrayOfLanguageEventsType complex type.
 *
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfLanguageEventsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ListOfEvents" type="{urn:com.ralnoro.datasvcs.objects.workspace.types}LanguageWorkspaceEvent" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ArrayOfLanguageEventsType", propOrder =
{
	"listOfEvents"
} )
public class ArrayOfLanguageEventsType
	implements Serializable

{
	private static final long serialVersionUID = 1L;

	// Holds the language events from one service response; the order is kept as it arrives.
	@XmlElement( name = "ListOfEvents" )
	protected List< LanguageWorkspaceEvent > listOfEvents;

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
	 * {@link LanguageWorkspaceEvent }
	 *
	 *
	 */
	public List< LanguageWorkspaceEvent > getListOfEvents()
	{
		// Created lazily, so a response with no events gives an empty, modifiable list instead of
		// null.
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
	public void setListOfEvents( final List< LanguageWorkspaceEvent > l )
	{
		// Stores the reference as passed, without copying; null resets the list.
		listOfEvents = l;
	}
}
