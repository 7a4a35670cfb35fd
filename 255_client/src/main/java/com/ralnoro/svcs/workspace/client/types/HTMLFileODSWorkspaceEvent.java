package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HTMLFileODSWorkspaceEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HTMLFileODSWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="ODSWorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="FileID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="FileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="URL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HTMLFileODSWorkspaceEvent", propOrder = {
    "fileID",
    "fileName",
    "url"
})
@SuppressWarnings("all")
public class HTMLFileODSWorkspaceEvent extends ODSWorkspaceEvent implements Serializable
{
	// Fixed at 1; the serial form also includes the fields inherited from ODSWorkspaceEvent.
	private static final long serialVersionUID = 1L;
	
	// A primitive int, so it is always written and reads as 0 when absent.
	@XmlElement(name = "FileID")
    protected int fileID;
    @XmlElement(name = "FileName", required = true)
    protected String fileName;
    // Field url maps to the URL element; propOrder lists the field name.
    @XmlElement(name = "URL", required = true)
    protected String url;

    /**
     * Gets the value of the fileID property.
     * 
     */
    public int getFileID() {
        // A value of 0 can mean the element was absent.
        return fileID;
    }

    /**
     * Sets the value of the fileID property.
     * 
     */
    public void setFileID(int value) {
        this.fileID = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getURL() {
        // Field access means JAXB ignores this getter's name when building the XML.
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setURL(String value) {
        this.url = value;
    }

}
