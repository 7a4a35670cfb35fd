package com.ralnoro.workflow.framework.types.jaxb;

import com.ralnoro.svcs.commons.webservice.jaxb.JaxbDateTimeXmlAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A value in any of the supported data types.
 * 
 * <p>Java class for ValueType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ValueType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TextValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DateValue" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="NumberValue" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="URLValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EmailValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ItemList" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}ListType" minOccurs="0"/>
 *         &lt;element name="XmlValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueType", propOrder = { "textValue", "dateValue",
		"numberValue", "urlValue", "emailValue", "itemList", "xmlValue" })
public class ValueType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "TextValue")
	protected String textValue;
	// type=String.class together with the adapter makes the XML carry a dateTime string that the
	// adapter converts to and from Date.
	@XmlElement(name = "DateValue", type = String.class)
	@XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
	@XmlSchemaType(name = "dateTime")
	protected Date dateValue;
	// BigDecimal keeps the exact xs:decimal value, so 0.10 does not turn into a binary
	// floating-point approximation.
	@XmlElement(name = "NumberValue")
	protected BigDecimal numberValue;
	// The field is urlValue, but the accessors are getURLValue and setURLValue; with field access
	// the element name comes from this annotation, not from the accessors.
	@XmlElement(name = "URLValue")
	protected String urlValue;
	@XmlElement(name = "EmailValue")
	protected String emailValue;
	@XmlElement(name = "ItemList")
	protected ListType itemList;
	// Stored as plain text, so any markup in it is escaped on output rather than embedded as child
	// elements.
	@XmlElement(name = "XmlValue")
	protected String xmlValue;

	/**
	 * Gets the value of the textValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTextValue() {
		return textValue;
	}

	/**
	 * Sets the value of the textValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTextValue(String value) {
		this.textValue = value;
	}

	/**
	 * Gets the value of the dateValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Date }
	 *     
	 */
	public Date getDateValue() {
		// The stored Date is returned by reference, so changes made to it by a caller change this
		// object.
		return dateValue;
	}

	/**
	 * Sets the value of the dateValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Date }
	 *     
	 */
	public void setDateValue(Date value) {
		this.dateValue = value;
	}

	/**
	 * Gets the value of the numberValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getNumberValue() {
		return numberValue;
	}

	/**
	 * Sets the value of the numberValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setNumberValue(BigDecimal value) {
		this.numberValue = value;
	}

	/**
	 * Gets the value of the urlValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getURLValue() {
		return urlValue;
	}

	/**
	 * Sets the value of the urlValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setURLValue(String value) {
		this.urlValue = value;
	}

	/**
	 * Gets the value of the emailValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getEmailValue() {
		return emailValue;
	}

	/**
	 * Sets the value of the emailValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setEmailValue(String value) {
		this.emailValue = value;
	}

	/**
	 * Gets the value of the itemList property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ListType }
	 *     
	 */
	public ListType getItemList() {
		return itemList;
	}

	/**
	 * Sets the value of the itemList property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ListType }
	 *     
	 */
	public void setItemList(ListType value) {
		this.itemList = value;
	}

	/**
	 * Gets the value of the xmlValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getXmlValue() {
		return xmlValue;
	}

	/**
	 * Sets the value of the xmlValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setXmlValue(String value) {
		this.xmlValue = value;
	}

}
