package com.ralnoro.svcs.workspace.client.types;

import com.ralnoro.svcs.workspace.client.xmlschema.Adapter1;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The data structure containing file information returned from a Workspace
 * Services Information Methods request.
 * 
 *		
 * 
 * <p>Java class for type="FileInfo". 
 * <p><dl><dd>
 * <pre>&lt;element name="FileInfo"&gt;
 *   &lt;complexType&gt;
 *     &lt;complexContent&gt;
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *           &lt;element name="Status"&gt;
 *             &lt;complexType&gt;
 *               &lt;complexContent&gt;
 *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                   &lt;sequence&gt;
 *                     &lt;element name="Message" type="{}NCName"/&gt;
 *                     &lt;element name="Value" type="{}FileInfoStatusType"/&gt;
 *                   &lt;/sequence&gt;
 *                 &lt;/restriction&gt;
 *               &lt;/complexContent&gt;
 *             &lt;/complexType&gt;
 *           &lt;/element&gt;
 *           &lt;element name="PhysicalName" type="{}NCName"/&gt;
 *           &lt;element name="RecordFormat" type="{}NCName"/&gt;
 *           &lt;element name="DataLength"&gt;
 *             &lt;simpleType&gt;
 *               &lt;restriction base="{}nonNegativeInteger"&gt;
 *               &lt;/restriction&gt;
 *             &lt;/simpleType&gt;
 *           &lt;/element&gt;
 *           &lt;element name="Filesize" type="{}double"/&gt;
 *           &lt;element name="ModifiedTime"&gt;
 *             &lt;simpleType&gt;
 *               &lt;restriction base="{}dateTime"&gt;
 *               &lt;/restriction&gt;
 *             &lt;/simpleType&gt;
 *           &lt;/element&gt;
 *           &lt;element name="AccessMethod" type="{}NCName"/&gt;
 *           &lt;element name="Properties"&gt;
 *             &lt;complexType&gt;
 *               &lt;complexContent&gt;
 *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                   &lt;sequence&gt;
 *                     &lt;element name="Property" type="{}NameValuePair" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;/sequence&gt;
 *                 &lt;/restriction&gt;
 *               &lt;/complexContent&gt;
 *             &lt;/complexType&gt;
 *           &lt;/element&gt;
 *           &lt;element name="Extension" type="{}NCName"/&gt;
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
    "status",
    "physicalName",
    "recordFormat",
    "dataLength",
    "filesize",
    "modifiedTime",
    "accessMethod",
    "properties",
    "extension"
})
@XmlRootElement(name = "FileInfo")
public class FileInfo
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. The nine elements must keep the propOrder sequence. All
    // of them except Filesize are required, and the setters enforce none of them.
    private final static long serialVersionUID = 1L;
    // Status pairs a message with a FileInfoStatusType. Callers should check Status before
    // trusting the other fields.
    @XmlElement(name = "Status", required = true)
    protected FileInfo.Status status;
    @XmlElement(name = "PhysicalName", required = true)
    protected String physicalName;
    @XmlElement(name = "RecordFormat", required = true)
    protected String recordFormat;
    // DataLength is a BigInteger so that it can hold any nonNegativeInteger. The setter does not
    // reject negative values.
    @XmlElement(name = "DataLength", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger dataLength;
    // Filesize is a primitive double, so an absent element reads as 0.0. It is the only element
    // here that is not marked required.
    @XmlElement(name = "Filesize")
    protected double filesize;
    // ModifiedTime binds to the schema as a String and is converted to and from Calendar through
    // Adapter1. A change to its type means the adapter has to change with it.
    @XmlElement(name = "ModifiedTime", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar modifiedTime;
    @XmlElement(name = "AccessMethod", required = true)
    protected String accessMethod;
    // Properties is a wrapper object around the list of NameValuePair. A null wrapper omits the
    // Properties element entirely, even though it is required.
    @XmlElement(name = "Properties", required = true)
    protected FileInfo.Properties properties;
    @XmlElement(name = "Extension", required = true)
    protected String extension;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link FileInfo.Status }
     *     
     */
    public FileInfo.Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileInfo.Status }
     *     
     */
    public void setStatus(FileInfo.Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the physicalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * Sets the value of the physicalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * Gets the value of the recordFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecordFormat() {
        return recordFormat;
    }

    /**
     * Sets the value of the recordFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecordFormat(String value) {
        this.recordFormat = value;
    }

    /**
     * Gets the value of the dataLength property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDataLength() {
        return dataLength;
    }

    /**
     * Sets the value of the dataLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDataLength(BigInteger value) {
        this.dataLength = value;
    }

    /**
     * Gets the value of the filesize property.
     * 
     */
    public double getFilesize() {
        return filesize;
    }

    /**
     * Sets the value of the filesize property.
     * 
     */
    public void setFilesize(double value) {
        this.filesize = value;
    }

    /**
     * Gets the value of the modifiedTime property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Sets the value of the modifiedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setModifiedTime(Calendar value) {
        this.modifiedTime = value;
    }

    /**
     * Gets the value of the accessMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessMethod() {
        return accessMethod;
    }

    /**
     * Sets the value of the accessMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessMethod(String value) {
        this.accessMethod = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link FileInfo.Properties }
     *     
     */
    public FileInfo.Properties getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileInfo.Properties }
     *     
     */
    public void setProperties(FileInfo.Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the extension property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtension(String value) {
        this.extension = value;
    }


    /**
     * 
     * <p>Java class for type=""&gt;.
     * 
     * <p><dl><dd>
     * <pre>&lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="Property" type="{}NameValuePair" maxOccurs="unbounded" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * </dd></dl>
     * 
     *  
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "property"
    })
    public static class Properties
        implements Serializable
    {

        // The serialVersionUID is fixed at 1L. This nested class holds the zero or more Property
        // entries inside the Properties element.
        private final static long serialVersionUID = 1L;
        // The element is marked required, but the schema allows an empty sequence, so an empty
        // list writes no Property elements.
        @XmlElement(name = "Property", required = true)
        protected List<NameValuePair> property;

        /**
         * Gets the value of the property property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProperty().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link NameValuePair }
         * 
         * 
         */
        public List<NameValuePair> getProperty() {
            // The list is created lazily, so getProperty never returns null and callers can add
            // items to it directly.
            if (property == null) {
                property = new ArrayList<NameValuePair>();
            }
            return this.property;
        }

        // The setter stores the given list by reference, not a copy. A null argument is replaced
        // by a new empty list on the next getProperty call.
        public void setProperty(List<NameValuePair> property) {
			this.property = property;
		}
    }


    /**
     * 
     * <p>Java class for type=""&gt;.
     * 
     * <p><dl><dd>
     * <pre>&lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="Message" type="{}NCName"/&gt;
     *         &lt;element name="Value" type="{}FileInfoStatusType"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * </dd></dl>
     * 
     *  
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "message",
        "value"
    })
    public static class Status
        implements Serializable
    {

        // The serialVersionUID is fixed at 1L. Both Message and Value are required, and they must
        // appear in that order.
        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Message", required = true)
        protected String message;
        // Value is unmarshalled through the XmlEnumValue names of FileInfoStatusType. A status
        // string that is not listed there does not map to a constant.
        @XmlElement(name = "Value", required = true)
        protected FileInfoStatusType value;

        /**
         * Gets the value of the message property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMessage() {
            return message;
        }

        /**
         * Sets the value of the message property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMessage(String value) {
            this.message = value;
        }

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link FileInfoStatusType }
         *     
         */
        public FileInfoStatusType getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link FileInfoStatusType }
         *     
         */
        public void setValue(FileInfoStatusType value) {
            this.value = value;
        }
    }
}
