package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An ODS output file event.
 * 
 *		
 * 
 * <p>Java class for type="FileODSFileWorkspaceEvent". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="FileODSFileWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}ODSFileWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Destination" type="{}NCName"/&gt;
 *         &lt;element name="DestinationSubType" type="{}NCName"/&gt;
 *         &lt;element name="StreamType" type="{}short"/&gt;
 *         &lt;element name="PathName" type="{}NCName"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileODSFileWorkspaceEvent", propOrder = {
    "destination",
    "destinationSubType",
    "streamType",
    "pathName"
})
public class FileODSFileWorkspaceEvent
    extends ODSFileWorkspaceEvent
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. The four elements follow the inherited
    // ODSFileWorkspaceEvent content in propOrder sequence.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Destination", required = true)
    protected String destination;
    @XmlElement(name = "DestinationSubType", required = true)
    protected String destinationSubType;
    // StreamType is a primitive short, so an absent element reads as 0. This class gives no
    // meaning to its numbers.
    @XmlElement(name = "StreamType")
    protected short streamType;
    // Destination, DestinationSubType and PathName are required strings. PathName is bound as an
    // NCName, which has no slashes or colons, so it cannot hold a full path.
    @XmlElement(name = "PathName", required = true)
    protected String pathName;

    /**
     * Gets the value of the destination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestination(String value) {
        this.destination = value;
    }

    /**
     * Gets the value of the destinationSubType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestinationSubType() {
        return destinationSubType;
    }

    /**
     * Sets the value of the destinationSubType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestinationSubType(String value) {
        this.destinationSubType = value;
    }

    /**
     * Gets the value of the streamType property.
     * 
     */
    public short getStreamType() {
        return streamType;
    }

    /**
     * Sets the value of the streamType property.
     * 
     */
    public void setStreamType(short value) {
        this.streamType = value;
    }

    /**
     * Gets the value of the pathName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPathName() {
        return pathName;
    }

    /**
     * Sets the value of the pathName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPathName(String value) {
        this.pathName = value;
    }

}
