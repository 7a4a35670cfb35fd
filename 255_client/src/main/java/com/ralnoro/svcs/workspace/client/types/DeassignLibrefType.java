package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The namelist for use with the DeassignLibref method.
 * 
 *		
 * 
 * <p>Java class for type="DeassignLibrefType". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="DeassignLibrefType"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="LibrefName" type="{}NCName"/&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeassignLibrefType", propOrder = {
    "librefName"
})
public class DeassignLibrefType
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. This type is the namelist for DeassignLibref and
    // carries only the libref name.
    private final static long serialVersionUID = 1L;
    // The element is not marked required here, unlike the schema, so a null librefName is simply
    // omitted when marshalled rather than written as an empty element.
    @XmlElement(name = "LibrefName")
    protected String librefName;

    /**
     * Gets the value of the librefName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibrefName() {
        return librefName;
    }

    /**
     * Sets the value of the librefName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibrefName(String value) {
        this.librefName = value;
    }

}
