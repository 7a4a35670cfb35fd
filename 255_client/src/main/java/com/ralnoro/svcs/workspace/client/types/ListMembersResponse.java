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
 *         &lt;element name="Members" type="FilerefMemberType" maxOccurs="unbounded"/>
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
    "members"
})
@XmlRootElement(name = "ListMembersResponse")
public class ListMembersResponse
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // This is marked required and the schema asks for at least one Members element, but an empty
    // list is not rejected here.
    @XmlElement(name = "Members", required = true)
    protected List<FilerefMemberType> members;

    /**
     * Gets the value of the members property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMembers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FilerefMemberType }
     * 
     * 
     */
    public List<FilerefMemberType> getMembers() {
        // The list is created lazily, so this getter never returns null.
        if (members == null) {
            members = new ArrayList<FilerefMemberType>();
        }
        return this.members;
    }
    
    // This replaces the live list without copying it. Null resets the list to lazy creation on the
    // next getMembers call.
    public void setMembers(List<FilerefMemberType> members) {
    	this.members = members;
    }
}
