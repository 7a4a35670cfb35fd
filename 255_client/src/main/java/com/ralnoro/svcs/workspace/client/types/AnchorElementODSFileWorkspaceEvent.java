package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AnchorElementODSFileWorkspaceEvent complex type.
 *
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AnchorElementODSFileWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:com.ralnoro.datasvcs.objects.workspace.types}ODSFileWorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="Destination" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DestinationSubType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DirectoryID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Reference" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "AnchorElementODSFileWorkspaceEvent", propOrder =
{
	"destination",
	"destinationSubType",
	"directoryID",
	"reference",
	"label"
} )
public class AnchorElementODSFileWorkspaceEvent
	extends ODSFileWorkspaceEvent
	implements Serializable
{
	// Needed because the class is Serializable; changing this value breaks deserializing
	// previously serialized instances.
	private static final long serialVersionUID = 1L;

	// The string elements are marked required, but JAXB does not enforce that when unmarshalling,
	// so the getters can still return null.
	@XmlElement( name = "Destination", required = true )
	protected String destination;
	@XmlElement( name = "DestinationSubType", required = true )
	protected String destinationSubType;
	// A primitive int, so a missing DirectoryID reads as 0 rather than null.
	@XmlElement( name = "DirectoryID" )
	protected int directoryID;
	@XmlElement( name = "Reference", required = true )
	protected String reference;
	@XmlElement( name = "Label", required = true )
	protected String label;

	/**
	 * Gets the value of the destination property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getDestination()
	{
		return destination;
	}

	/**
	 * Sets the value of the destination property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 *
	 */
	public void setDestination( final String value )
	{
		destination = value;
	}

	/**
	 * Gets the value of the destinationSubType property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getDestinationSubType()
	{
		return destinationSubType;
	}

	/**
	 * Sets the value of the destinationSubType property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 *
	 */
	public void setDestinationSubType( final String value )
	{
		destinationSubType = value;
	}

	/**
	 * Gets the value of the directoryID property.
	 *
	 */
	public int getDirectoryID()
	{
		return directoryID;
	}

	/**
	 * Sets the value of the directoryID property.
	 *
	 */
	public void setDirectoryID( final int value )
	{
		directoryID = value;
	}

	/**
	 * Gets the value of the reference property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getReference()
	{
		return reference;
	}

	/**
	 * Sets the value of the reference property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 *
	 */
	public void setReference( final String value )
	{
		reference = value;
	}

	/**
	 * Gets the value of the label property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getLabel()
	{
		return label;
	}

	/**
	 * Sets the value of the label property.
	 *
	 * @param value allowed object is
	 *            {@link String }
	 *
	 */
	public void setLabel( final String value )
	{
		label = value;
	}
}
