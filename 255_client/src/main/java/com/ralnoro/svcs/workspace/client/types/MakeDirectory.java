package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ParentDirectory" type="stringBuffer"/>
 *         &lt;element name="DirectoryName" type="stringBuffer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "parentDirectory",
    "directoryName"
})
@XmlRootElement(name = "MakeDirectory")
public class MakeDirectory
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // ParentDirectory is written before DirectoryName. Both are required by the schema, but
    // neither is checked for null or empty here.
    @XmlElement(name = "ParentDirectory", required = true)
    protected String parentDirectory;
    @XmlElement(name = "DirectoryName", required = true)
    protected String directoryName;

    /**
     * Gets the value of the parentDirectory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentDirectory() {
        // Returns null until set or unmarshalled.
        return parentDirectory;
    }

    /**
     * Sets the value of the parentDirectory property.
     * 
     */
    public void setParentDirectory(String value) {
        // The string is stored as given, and no path joining or normalization happens here.
        this.parentDirectory = value;
    }

    /**
     * Gets the value of the directoryName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirectoryName() {
        // Returns null until set or unmarshalled.
        return directoryName;
    }

    /**
     * Sets the value of the directoryName property.
     * 
     */
    public void setDirectoryName(String value) {
        // Only the name goes here. Combining it with the parent directory is not done in this
        // class.
        this.directoryName = value;
    }

}
