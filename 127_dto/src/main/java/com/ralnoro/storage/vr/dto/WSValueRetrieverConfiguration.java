package com.ralnoro.storage.vr.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>
 * Java class for WSValueRetrieverConfiguration complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="WSValueRetrieverConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="ValueRetrieverConfiguration">
 *       &lt;sequence>
 *         &lt;element name="contextKeyPrefix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endpointURL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="httpMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="soapAction" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="soapEndpointReference" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="soapMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SiteProperties" type="WSSiteProperty" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Namespaces" type="WSProperty" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="QueryValues" type="WSProperty" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="WSColumnDefinitions" type="WSColumnDefinition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SOAP" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSValueRetrieverConfiguration", propOrder = {
    "contextKeyPrefix",
    "endpointURL",
    "httpMethod",
    "soapAction",
    "soapEndpointReference",
    "soapMessage",
    "siteProperties",
    "namespaces",
    "queryValues",
    "wsColumnDefinitions",
    "soap"
})
public class WSValueRetrieverConfiguration
    extends ValueRetrieverConfiguration
    implements Serializable {
    private static final long serialVersionUID = 1L;
    // required = true only affects schema generation; JAXB does not reject a null value on
    // marshal, it just omits the element.
    @XmlElement(required = true)
    protected String contextKeyPrefix;
    @XmlElement(required = true)
    protected String endpointURL;
    @XmlElement(required = true)
    protected String httpMethod;
    @XmlElement(required = true)
    protected String soapAction;
    @XmlElement(required = true)
    protected String soapEndpointReference;
    @XmlElement(required = true)
    protected String soapMessage;
    // All list fields may stay null until their getter is first called.
    @XmlElement(name = "SiteProperties")
    protected List<WSSiteProperty> siteProperties;
    @XmlElement(name = "Namespaces")
    protected List<WSProperty> namespaces;
    @XmlElement(name = "QueryValues")
    protected List<WSProperty> queryValues;
    @XmlElement(name = "WSColumnDefinitions")
    protected List<WSColumnDefinition> wsColumnDefinitions;
    // Primitive, so a missing SOAP element reads as false.
    @XmlElement(name = "SOAP")
    protected boolean soap;

    /**
     * Gets the value of the contextKeyPrefix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContextKeyPrefix() {
        return contextKeyPrefix;
    }

    /**
     * Sets the value of the contextKeyPrefix property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setContextKeyPrefix(String value) {
        this.contextKeyPrefix = value;
    }

    /**
     * Gets the value of the endpointURL property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndpointURL() {
        return endpointURL;
    }

    /**
     * Sets the value of the endpointURL property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEndpointURL(String value) {
        this.endpointURL = value;
    }

    /**
     * Gets the value of the httpMethod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHttpMethod() {
        return httpMethod;
    }

    /**
     * Sets the value of the httpMethod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHttpMethod(String value) {
        this.httpMethod = value;
    }

    /**
     * Gets the value of the soapAction property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSoapAction() {
        return soapAction;
    }

    /**
     * Sets the value of the soapAction property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSoapAction(String value) {
        this.soapAction = value;
    }

    /**
     * Gets the value of the soapEndpointReference property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSoapEndpointReference() {
        return soapEndpointReference;
    }

    /**
     * Sets the value of the soapEndpointReference property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSoapEndpointReference(String value) {
        this.soapEndpointReference = value;
    }

    /**
     * Gets the value of the soapMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSoapMessage() {
        return soapMessage;
    }

    /**
     * Sets the value of the soapMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSoapMessage(String value) {
        this.soapMessage = value;
    }

    /**
     * Gets the value of the siteProperties property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSiteProperties().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WSSiteProperty }
     * 
     * 
     */
    public List<WSSiteProperty> getSiteProperties() {
        // Lazily creates the list so callers can always add to it; an empty list writes no
        // SiteProperties elements.
        if (siteProperties == null) {
            siteProperties = new ArrayList<WSSiteProperty>();
        }
        return this.siteProperties;
    }

    /**
     * Gets the value of the namespaces property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNamespaces().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WSProperty }
     * 
     * 
     */
    public List<WSProperty> getNamespaces() {
        // Same lazy creation, so the getter never returns null.
        if (namespaces == null) {
            namespaces = new ArrayList<WSProperty>();
        }
        return this.namespaces;
    }

    /**
     * Gets the value of the queryValues property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getQueryValues().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WSProperty }
     * 
     * 
     */
    public List<WSProperty> getQueryValues() {
        // Same lazy creation, so the getter never returns null.
        if (queryValues == null) {
            queryValues = new ArrayList<WSProperty>();
        }
        return this.queryValues;
    }

    /**
     * Gets the value of the wsColumnDefinitions property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWSColumnDefinitions().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WSColumnDefinition }
     * 
     * 
     */
    public List<WSColumnDefinition> getWSColumnDefinitions() {
        // Same lazy creation, so the getter never returns null.
        if (wsColumnDefinitions == null) {
            wsColumnDefinitions = new ArrayList<WSColumnDefinition>();
        }
        return this.wsColumnDefinitions;
    }

    /**
     * Gets the value of the soap property.
     * 
     */
    public boolean isSOAP() {
        return soap;
    }

    /**
     * Sets the value of the soap property.
     * 
     */
    public void setSOAP(boolean value) {
        this.soap = value;
    }

    // The setters below store the given reference with no copy; passing null is allowed and the
    // getter later replaces it with an empty list.
    public void setSiteProperties(List<WSSiteProperty> siteProperties) {
        this.siteProperties = siteProperties;
    }

    public void setNamespaces(List<WSProperty> namespaces) {
        this.namespaces = namespaces;
    }

    public void setQueryValues(List<WSProperty> queryValues) {
        this.queryValues = queryValues;
    }

    public void setWSColumnDefinitions(List<WSColumnDefinition> wsColumnDefinitions) {
        this.wsColumnDefinitions = wsColumnDefinitions;
    }
}
