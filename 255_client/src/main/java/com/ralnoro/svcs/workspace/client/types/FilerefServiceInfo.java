package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The fileref service info object is returned with a successful invocation of
 * the Connect method from the Fileref service.
 * 
 *		
 * 
 * <p>Java class for type="FilerefServiceInfo". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="FilerefServiceInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}ServiceInfo"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="getFilerefNameResponse" type="{}NCName"/&gt;
 *         &lt;element name="FileInfo" type="{}FileInfo"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilerefServiceInfo", propOrder = {
    "getFilerefNameResponse",
    "fileInfo"
})
public class FilerefServiceInfo
    extends ServiceInfo implements Serializable
{

    // The serialVersionUID is fixed at 1L. The two elements follow the inherited ServiceInfo
    // content in the order getFilerefNameResponse, then FileInfo.
    private final static long serialVersionUID = 1L;
    // No element name is given, so the field name getFilerefNameResponse is used as the XML
    // element name as it stands. Renaming the field would change the wire format.
    @XmlElement(required = true)
    protected String getFilerefNameResponse;
    // This nests a complete FileInfo, including its required Status and Properties.
    @XmlElement(name = "FileInfo", required = true)
    protected FileInfo fileInfo;

    /**
     * Gets the value of the getFilerefNameResponse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGetFilerefNameResponse() {
        return getFilerefNameResponse;
    }

    /**
     * Sets the value of the getFilerefNameResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGetFilerefNameResponse(String value) {
        this.getFilerefNameResponse = value;
    }

    /**
     * Gets the value of the fileInfo property.
     * 
     * @return
     *     possible object is
     *     {@link FileInfo }
     *     
     */
    public FileInfo getFileInfo() {
        return fileInfo;
    }

    /**
     * Sets the value of the fileInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileInfo }
     *     
     */
    public void setFileInfo(FileInfo value) {
        this.fileInfo = value;
    }

}
