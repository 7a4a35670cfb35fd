package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceInfo", propOrder = { "id" })
@XmlSeeAlso({ FilerefServiceInfo.class, DataConnectionServiceInfo.class, WorkspaceServiceInfo.class,
		UtilitiesServiceInfo.class, WorkspaceFactoryServiceInfo.class, DataServiceInfo.class,
		DatasetServiceInfo.class, LibrefServiceInfo.class, FileServiceInfo.class, FormatServiceInfo.class,
		LanguageServiceInfo.class })
public class ServiceInfo implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// The element is named ID in XML. Its accessors are getID and setID, not getId.
	@XmlElement(name = "ID", required = true)
	protected String id;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getID() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setID(String value) {
		this.id = value;
	}

}
