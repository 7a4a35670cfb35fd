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
 *         &lt;element name="FullPath" type="stringBuffer"/>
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
    "fullPath"
})
@XmlRootElement(name = "MakeDirectoryResponse")
public class MakeDirectoryResponse
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // FullPath is the only element of the response. It is required by the schema, but null is not
    // rejected here.
    @XmlElement(name = "FullPath", required = true)
    protected String fullPath;

    /**
     * Gets the value of the fullPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullPath() {
        // Returns null if the element was absent or never set.
        return fullPath;
    }

    /**
     * Sets the value of the fullPath property.
     * 
     */
    public void setFullPath(String value) {
        // The string is stored as given without any check.
        this.fullPath = value;
    }

}
