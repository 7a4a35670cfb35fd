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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SoftwareInfo" type="SoftwareInfoType"/>
 *         &lt;element name="ServerProcessors" type="HardwareInfoType" maxOccurs="unbounded"/>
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
    "softwareInfo",
    "serverProcessors"
})
@XmlRootElement(name = "GetHostInfoResponse")
@SuppressWarnings("all")
public class GetHostInfoResponse implements Serializable
{
	// Fixed at 1; change it when the field set changes.
	private static final long serialVersionUID = 1L;
	
	@XmlElement(name = "SoftwareInfo", required = true)
    protected SoftwareInfoType softwareInfo;
    // The schema gives ServerProcessors maxOccurs unbounded, so each entry becomes one repeated
    // element, and an empty list writes none.
    @XmlElement(name = "ServerProcessors", required = true)
    protected List<HardwareInfoType> serverProcessors;

    /**
     * Gets the value of the softwareInfo property.
     * 
     * @return
     *     possible object is
     *     {@link SoftwareInfoType }
     *     
     */
    public SoftwareInfoType getSoftwareInfo() {
        return softwareInfo;
    }

    /**
     * Sets the value of the softwareInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link SoftwareInfoType }
     *     
     */
    public void setSoftwareInfo(SoftwareInfoType value) {
        this.softwareInfo = value;
    }

    /**
     * Gets the value of the serverProcessors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerProcessors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HardwareInfoType }
     * 
     * 
     */
    public List<HardwareInfoType> getServerProcessors() {
        // Created on first access, so this getter never returns null, even for a response that had
        // no ServerProcessors.
        if (serverProcessors == null) {
            serverProcessors = new ArrayList<HardwareInfoType>();
        }
        return this.serverProcessors;
    }

	// Stores the caller's list as is, so later changes to that list show up here; passing null
	// makes the next get start a fresh empty list.
	public void setServerProcessors(List<HardwareInfoType> serverProcessors) {
		this.serverProcessors = serverProcessors;
	}

}
