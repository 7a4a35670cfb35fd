package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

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
 *         &lt;element name="Names" type="ArrayOfStringsType"/>
 *         &lt;element name="AssignmentContexts" type="ArrayOfAssignmentContextsType"/>
 *         &lt;element name="Paths" type="ArrayOfStringsType"/>
 *         &lt;element name="AccessMethods" type="ArrayOfStringsType"/>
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
    "names",
    "assignmentContexts",
    "paths",
    "accessMethods"
})
@XmlRootElement(name = "ListFilerefsResponse")
public class ListFilerefsResponse
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // The four arrays are serialized in the order Names, AssignmentContexts, Paths, AccessMethods.
    // Nothing in this class ties their lengths together or checks that entries at the same index
    // belong to the same fileref.
    @XmlElement(name = "Names", required = true)
    protected ArrayOfStringsType names;
    @XmlElement(name = "AssignmentContexts", required = true)
    protected ArrayOfAssignmentContextsType assignmentContexts;
    @XmlElement(name = "Paths", required = true)
    protected ArrayOfStringsType paths;
    @XmlElement(name = "AccessMethods", required = true)
    protected ArrayOfStringsType accessMethods;

    /**
     * Gets the value of the names property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public ArrayOfStringsType getNames() {
        // Returns null if the element was absent or never set.
        return names;
    }

    /**
     * Sets the value of the names property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public void setNames(ArrayOfStringsType value) {
        // The argument is stored by reference without copying.
        this.names = value;
    }

    /**
     * Gets the value of the assignmentContexts property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfAssignmentContextsType }
     *     
     */
    public ArrayOfAssignmentContextsType getAssignmentContexts() {
        // Returns null if the element was absent or never set.
        return assignmentContexts;
    }

    /**
     * Sets the value of the assignmentContexts property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfAssignmentContextsType }
     *     
     */
    public void setAssignmentContexts(ArrayOfAssignmentContextsType value) {
        // The argument is stored by reference without copying.
        this.assignmentContexts = value;
    }

    /**
     * Gets the value of the paths property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public ArrayOfStringsType getPaths() {
        // Returns null if the element was absent or never set.
        return paths;
    }

    /**
     * Sets the value of the paths property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public void setPaths(ArrayOfStringsType value) {
        // The argument is stored by reference without copying.
        this.paths = value;
    }

    /**
     * Gets the value of the accessMethods property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public ArrayOfStringsType getAccessMethods() {
        // Returns null if the element was absent or never set.
        return accessMethods;
    }

    /**
     * Sets the value of the accessMethods property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public void setAccessMethods(ArrayOfStringsType value) {
        // The argument is stored by reference without copying.
        this.accessMethods = value;
    }

}
