package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CHMOD complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CHMOD">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="recursive" type="{uri:oozie:workflow:0.5}FLAG" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="path" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="permissions" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dir-files" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CHMOD", propOrder = {
    "recursive"
})
public class CHMOD {

    // As with CHGRP, recursive is an empty marker. Only whether it is null or not affects the
    // output.
    protected FLAG recursive;
    // Path and permissions are required by the schema but are not checked here. The permissions
    // string is passed through as is, with no parsing or range check.
    @XmlAttribute(required = true)
    protected String path;
    @XmlAttribute(required = true)
    protected String permissions;
    // The explicit name maps this field to the hyphenated "dir-files" attribute. Renaming the
    // field alone would not change the XML.
    @XmlAttribute(name = "dir-files")
    protected String dirFiles;

    /**
     * Gets the value of the recursive property.
     * 
     * @return
     *     possible object is
     *     {@link FLAG }
     *     
     */
    public FLAG getRecursive() {
        // Null means the element is absent, so the operation is not recursive.
        return recursive;
    }

    /**
     * Sets the value of the recursive property.
     * 
     * @param value
     *     allowed object is
     *     {@link FLAG }
     *     
     */
    public void setRecursive(FLAG value) {
        this.recursive = value;
    }

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets the value of the permissions property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPermissions() {
        return permissions;
    }

    /**
     * Sets the value of the permissions property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPermissions(String value) {
        this.permissions = value;
    }

    /**
     * Gets the value of the dirFiles property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirFiles() {
        return dirFiles;
    }

    /**
     * Sets the value of the dirFiles property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDirFiles(String value) {
        this.dirFiles = value;
    }

}
