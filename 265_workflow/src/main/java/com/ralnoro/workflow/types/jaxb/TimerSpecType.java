package com.ralnoro.workflow.types.jaxb;

import com.ralnoro.svcs.commons.webservice.jaxb.JaxbDateTimeXmlAdapter;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * All schedule and end fields except the description and the event are optional, so any mix of
 * expressions and dates can arrive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timerSpecType", propOrder = {
    "timerDescription",
    "event",
    "calendar",
    "scheduleExpression",
    "scheduleDate",
    "repeatExpression",
    "endExpression",
    "endDate",
    "repeatCount"
})
public class TimerSpecType implements Serializable {

	// Bump this if the serialized form of the timer changes incompatibly.
	private static final long serialVersionUID = 1L;
	// Required, but nothing here enforces it.
	@XmlElement(name = "timer_description", required = true)
    protected String timerDescription;
    // The event element is declared in the requests namespace and is required.
    @XmlElement(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", required = true)
    protected EventDefinitionType event;
    // Without an explicit name, the element name is taken from the field name calendar.
    protected String calendar;
    @XmlElement(name = "schedule_expression")
    protected String scheduleExpression;
    // Like QueryValueType, the date is written as a string through the shared adapter, so both
    // timer dates share its text format.
    @XmlElement(name = "schedule_date", type = String.class)
    @XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date scheduleDate; 
    @XmlElement(name = "repeat_expression")
    protected String repeatExpression;
    @XmlElement(name = "end_expression")
    protected String endExpression;
    // Uses the same adapter as scheduleDate, so changing the adapter changes both dates.
    @XmlElement(name = "end_date", type = String.class)
    @XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date endDate;
    // Boxed, so null leaves the element out, which is distinct from an explicit count of 0.
    @XmlElement(name = "repeat_count")
    protected Integer repeatCount;

    /**
     * Gets the value of the timerDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimerDescription() {
        return timerDescription;
    }

    /**
     * Sets the value of the timerDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimerDescription(String value) {
        this.timerDescription = value;
    }

    /**
     * Gets the value of the event property.
     * 
     * @return
     *     possible object is
     *     {@link EventDefinitionType }
     *     
     */
    public EventDefinitionType getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventDefinitionType }
     *     
     */
    public void setEvent(EventDefinitionType value) {
        this.event = value;
    }

    /**
     * Gets the value of the calendar property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCalendar() {
        return calendar;
    }

    /**
     * Sets the value of the calendar property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCalendar(String value) {
        this.calendar = value;
    }

    /**
     * Gets the value of the scheduleExpression property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduleExpression() {
        return scheduleExpression;
    }

    /**
     * Sets the value of the scheduleExpression property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduleExpression(String value) {
        this.scheduleExpression = value;
    }

    /**
     * Gets the value of the scheduleDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getScheduleDate() {
        return scheduleDate;
    }

    /**
     * Sets the value of the scheduleDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setScheduleDate(Date value) {
        this.scheduleDate = value;
    }

    /**
     * Gets the value of the repeatExpression property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepeatExpression() {
        return repeatExpression;
    }

    /**
     * Sets the value of the repeatExpression property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepeatExpression(String value) {
        this.repeatExpression = value;
    }

    /**
     * Gets the value of the endExpression property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndExpression() {
        return endExpression;
    }

    /**
     * Sets the value of the endExpression property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndExpression(String value) {
        this.endExpression = value;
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
     * Gets the value of the repeatCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRepeatCount() {
        return repeatCount;
    }

    /**
     * Sets the value of the repeatCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRepeatCount(Integer value) {
        this.repeatCount = value;
    }

}
