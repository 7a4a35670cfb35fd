package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Systems perform directory operations on the bound server within the context
 * of a credential provider.  The Directory or folder that you are interacting
 * with is considered the current context.  Files inside the current directory
 * are often called children or descendants of the current context.  Parents or
 * ancestors of the current context can also be derived.
 * 
 *		
 * 
 * <p>Java class for type="FilesInPathType". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="FilesInPathType"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="Path" type="{}NCName"/&gt;
 *     &lt;element name="OutputOptions" type="{}FileOutputControlType" minOccurs="0"/&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilesInPathType", propOrder = {
    "path",
    "outputOptions"
})
public class FilesInPathType
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. Path is required, while OutputOptions is optional.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Path", required = true)
    protected String path;
    // When outputOptions is null, the element is omitted. Every FileOutputControlType flag then
    // takes its default of true, so all the details are requested.
    @XmlElement(name = "OutputOptions")
    protected FileOutputControlType outputOptions;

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
     * Gets the value of the outputOptions property.
     * 
     * @return
     *     possible object is
     *     {@link FileOutputControlType }
     *     
     */
    public FileOutputControlType getOutputOptions() {
        return outputOptions;
    }

    /**
     * Sets the value of the outputOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileOutputControlType }
     *     
     */
    public void setOutputOptions(FileOutputControlType value) {
        this.outputOptions = value;
    }

}
