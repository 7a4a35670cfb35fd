package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Disconnect can throw out an exception or return this element for
 * characterizing the disconnect.  If the reconnect timeout is greater
 * than 1.0E-4 it indicates that on the next connect call the server will
 * attempt to restart the service that was just disconnected.
 * 
 *		
 * 
 * <p>Java class for type="DisconnectInfo". 
 * <p><dl><dd>
 * <pre>&lt;element name="DisconnectInfo"&gt;
 *   &lt;complexType&gt;
 *     &lt;complexContent&gt;
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *           &lt;element name="ReconnectTimeout" type="{}positiveInteger" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *       &lt;/restriction&gt;
 *     &lt;/complexContent&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reconnectTimeout"
})
@XmlRootElement(name = "DisconnectInfo")
public class DisconnectInfo
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. The ReconnectTimeout element is optional, so null means
    // the element was absent.
    private final static long serialVersionUID = 1L;
    // The schema type is positiveInteger, yet BigInteger also accepts zero and negative values,
    // and the setter does not check them. Per the class doc, a timeout above 1.0E-4 means the
    // server will try to restart the service on the next connect. Any integer of 1 or more passes
    // that threshold.
    @XmlElement(name = "ReconnectTimeout")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger reconnectTimeout;

    /**
     * Gets the value of the reconnectTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getReconnectTimeout() {
        return reconnectTimeout;
    }

    /**
     * Sets the value of the reconnectTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setReconnectTimeout(BigInteger value) {
        this.reconnectTimeout = value;
    }

}
