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
 *         &lt;element name="ListedPath" type="stringBuffer"/>
 *         &lt;element name="Files" type="SASFile" maxOccurs="unbounded"/>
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
    "listedPath",
    "files"
})
@XmlRootElement(name = "ListFilesResponse")
public class ListFilesResponse
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // ListedPath must come before the repeated Files elements.
    @XmlElement(name = "ListedPath", required = true)
    protected String listedPath;
    // The schema asks for at least one Files element, but an empty list is not rejected here.
    @XmlElement(name = "Files", required = true)
    protected List<SASFile> files;

    /**
     * Gets the value of the listedPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListedPath() {
        return listedPath;
    }

    /**
     * Sets the value of the listedPath property.
     * 
     */
    public void setListedPath(String value) {
        this.listedPath = value;
    }

    /**
     * Gets the value of the files property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SASFile }
     * 
     * 
     */
    public List<SASFile> getFiles() {
        // The list is created lazily, so this getter never returns null, even for a response that
        // contained no Files elements.
        if (files == null) {
            files = new ArrayList<SASFile>();
        }
        return this.files;
    }
    
    // This replaces the live list reference without copying it. Null resets the list to lazy
    // creation on the next getFiles call.
    public void setFiles(List<SASFile> files) {
    	this.files = files;
    }
}
