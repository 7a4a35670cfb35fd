package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policyType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}pmo">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}acl"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}event_name"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}event_attributes"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}language" minOccurs="0"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}policy_definition"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}security_policy"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}associated_process" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyType", propOrder = { "acl", "eventName", "eventAttributes", "language", "policyDefinition",
		"securityPolicy", "associatedProcess" })
public class PolicyType extends Pmo implements Serializable {

	// Serialization version; it covers only this class, while the fields inherited from Pmo follow
	// that class's own rules.
	private static final long serialVersionUID = 1L;

	// The namespace is spelled out here, unlike on the sibling fields, so this element is read and
	// written in the requests namespace whatever the package default is.
	@XmlElement(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", required = true)
	protected AclType acl;

	// required = true affects schema generation and validation only; unmarshalling an input
	// without this element still leaves the field null.
	@XmlElement(name = "event_name", required = true)
	protected String eventName;

	// Bound to "event_attributes" in the requests namespace; like acl, it names the namespace
	// explicitly.
	@XmlElement(name = "event_attributes", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", required = true)
	protected EventAttributes eventAttributes;

	// Optional in the schema, so null here means no language element is written.
	protected String language;

	// Holds the nested classname, URL and source_code elements; marked required, but nothing in
	// this class enforces a non-null value.
	@XmlElement(name = "policy_definition", required = true)
	protected PolicyDefinitionType policyDefinition;

	// Kept as plain text; no parsing or checking of the content happens in this class.
	@XmlElement(name = "security_policy", required = true)
	protected String securityPolicy;

	// The only optional reference here; when it is null, no associated_process element is written.
	@XmlElement(name = "associated_process")
	protected ObjectReferenceType associatedProcess;

	/**
	 * Gets the value of the acl property.
	 *
	 * @return possible object is {@link AclType }
	 */
	public AclType getAcl() {
		return acl;
	}

	/**
	 * Sets the value of the acl property.
	 *
	 * @param value
	 *            allowed object is {@link AclType }
	 */
	public void setAcl(AclType value) {
		this.acl = value;
	}

	/**
	 * Gets the value of the eventName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEventName() {
		return eventName;
	}

	/**
	 * Sets the value of the eventName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setEventName(String value) {
		this.eventName = value;
	}

	/**
	 * Gets the value of the eventAttributes property.
	 *
	 * @return com.ralnoro.workflow.types.jaxb.EventAttributes
	 */
	public EventAttributes getEventAttributes() {
		return eventAttributes;
	}

	/**
	 * Sets the value of the eventAttributes property.
	 *
	 * @param eventAttributes
	 *            the eventAttributes to set
	 */
	public void setEventAttributes(EventAttributes eventAttributes) {
		this.eventAttributes = eventAttributes;
	}

	/**
	 * Gets the value of the language property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Sets the value of the language property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setLanguage(String value) {
		this.language = value;
	}

	/**
	 * Gets the value of the policyDefinition property.
	 *
	 * @return possible object is {@link PolicyDefinitionType }
	 */
	public PolicyDefinitionType getPolicyDefinition() {
		return policyDefinition;
	}

	/**
	 * Sets the value of the policyDefinition property.
	 *
	 * @param value
	 *            allowed object is {@link PolicyDefinitionType }
	 */
	public void setPolicyDefinition(PolicyDefinitionType value) {
		this.policyDefinition = value;
	}

	/**
	 * Gets the value of the securityPolicy property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSecurityPolicy() {
		return securityPolicy;
	}

	/**
	 * Sets the value of the securityPolicy property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSecurityPolicy(String value) {
		this.securityPolicy = value;
	}

	/**
	 * Gets the value of the associatedProcess property.
	 *
	 * @return possible object is {@link ObjectReferenceType }
	 */
	public ObjectReferenceType getAssociatedProcess() {
		return associatedProcess;
	}

	/**
	 * Sets the value of the associatedProcess property.
	 *
	 * @param value
	 *            allowed object is {@link ObjectReferenceType }
	 */
	public void setAssociatedProcess(ObjectReferenceType value) {
		this.associatedProcess = value;
	}
}
