package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LibrefWorkspaceEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LibrefWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="WorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="Type" type="LibrefWorkspaceEventEnum"/>
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibrefWorkspaceEvent", propOrder = {
    "type",
    "memberName"
})
public class LibrefWorkspaceEvent
    extends WorkspaceEvent
    implements Serializable
{

    // The serialVersionUID is fixed, so changing the field set or types breaks Java
    // deserialization of streams written before the change unless this value is bumped
    // deliberately.
    private final static long serialVersionUID = 1L;
    // The XML element is "Type", and with propOrder it must be written before "MemberName".
    // Renaming the Java field does not change the wire name.
    @XmlElement(name = "Type", required = true)
    protected LibrefWorkspaceEventEnum type;
    // Marked required, but nothing here rejects null. A null memberName is only caught by schema
    // validation, if that is enabled.
    @XmlElement(name = "MemberName", required = true)
    protected String memberName;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link LibrefWorkspaceEventEnum }
     *     
     */
    public LibrefWorkspaceEventEnum getType() {
        // Returns null when no Type element was read or set. Callers must handle that before
        // switching on it.
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link LibrefWorkspaceEventEnum }
     *     
     */
    public void setType(LibrefWorkspaceEventEnum value) {
        this.type = value;
    }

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
        // Null is stored as is and left to the marshaller.
        this.memberName = value;
    }

}
