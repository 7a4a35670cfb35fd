package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * All implementation faults on the workspace and metadata services are enclosed
 * in this element.
 * 
 *		
 * 
 * <p>Java class for type="ExceptionType". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="ExceptionType"&gt;
 *   &lt;attribute name="Message" type="{}string" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExceptionType")
public class ExceptionType
    implements Serializable
{

    /**
     * The serialVersionUID is fixed at 1L. This type wraps every implementation fault from the
     * workspace and metadata services.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Message is an XML attribute rather than an element, and it may be null when the fault
     * carries no message.
     */
    @XmlAttribute(name = "Message")
    protected String message;

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
