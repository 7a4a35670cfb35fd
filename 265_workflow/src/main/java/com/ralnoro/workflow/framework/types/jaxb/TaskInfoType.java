package com.ralnoro.workflow.framework.types.jaxb;

import com.ralnoro.svcs.commons.webservice.jaxb.JaxbDateTimeXmlAdapter;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Task info structure containing generic task attributes, subclassed by {@link TaskType}.
 * 
 * <p>Java class for TaskInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Common"/>
 *         &lt;element name="State" type="StateType"/>
 *         &lt;element name="Title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StartDate" type="DateTimeType"/>
 *         &lt;element name="EndDate" type="DateTimeType"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInfoType", propOrder = {
    "state",
    "title",
    "startDate",
    "endDate",
    "version"
})
@XmlSeeAlso({
    // This lets JAXB marshal a TaskType instance held in a TaskInfoType reference with its own
    // subtype content.
    TaskType.class
})
public class TaskInfoType
    extends WorkflowCommonType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The schema's leading Common element comes from WorkflowCommonType. That is why propOrder
    // here lists only the fields declared in this class.
    @XmlElement(name = "State", required = true)
    protected StateType state;
    @XmlElement(name = "Title", required = true)
    protected String title;
    // Declaring type String.class makes JAXB treat the XML side as text. JaxbDateTimeXmlAdapter
    // converts between that text and a Date, in both directions, for the dateTime schema type.
    @XmlElement(name = "StartDate", required = true, type = String.class)
    @XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date startDate;
    // EndDate is marked required even for unfinished tasks. Whether a null end date marshals
    // depends on how the adapter handles null.
    @XmlElement(name = "EndDate", required = true, type = String.class)
    @XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date endDate;
    // Version is a free-form string; no format or ordering of versions is enforced in this class.
    @XmlElement(name = "Version", required = true)
    protected String version;

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link StateType }
     *     
     */
    public StateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link StateType }
     *     
     */
    public void setState(StateType value) {
        this.state = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setStartDate(Date value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setEndDate(Date value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
