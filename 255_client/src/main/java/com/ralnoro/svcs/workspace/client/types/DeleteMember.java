package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Provides data for SAS Data Set member deletions.
 * 
 *		
 * 
 * <p>Java class for type="DeleteMember". 
 * <p><dl><dd>
 * <pre>&lt;element name="DeleteMember"&gt;
 *   &lt;complexType&gt;
 *     &lt;complexContent&gt;
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *           &lt;element name="MemberName" type="{}NCName"/&gt;
 *           &lt;element name="MemberType" type="{}NCName"/&gt;
 *           &lt;element name="AlterPassword" type="{}NCName"/&gt;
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
    "memberName",
    "memberType",
    "alterPassword"
})
@XmlRootElement(name = "DeleteMember")
public class DeleteMember
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. All three elements are required and must stay in the
    // order MemberName, MemberType, AlterPassword, as propOrder fixes that sequence.
    private final static long serialVersionUID = 1L;
    // Member name and member type together identify the member to delete.
    @XmlElement(name = "MemberName", required = true)
    protected String memberName;
    @XmlElement(name = "MemberType", required = true)
    protected String memberType;
    // AlterPassword is required even when the member has none. Its value is sent as plain element
    // text and is kept as a field of this serializable object.
    @XmlElement(name = "AlterPassword", required = true)
    protected String alterPassword;

    /**
     * Gets the value of the memberName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the memberType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMemberType() {
        return memberType;
    }

    /**
     * Sets the value of the memberType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMemberType(String value) {
        this.memberType = value;
    }

    /**
     * Gets the value of the alterPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlterPassword() {
        return alterPassword;
    }

    /**
     * Sets the value of the alterPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlterPassword(String value) {
        this.alterPassword = value;
    }

}
