package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains task data along with an optional transition.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TaskData" type="TaskDataMapType"/>
 *         &lt;element ref="Transition" minOccurs="0"/>
 *         &lt;element name="TransitionPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "taskID",
    "taskData",
    "transition",
    "transitionPath"
})
@XmlRootElement(name = "TaskCompletionInfo")
public class TaskCompletionInfo
    implements Serializable
{

    // Changing this value breaks Java deserialization of instances stored earlier.
    private final static long serialVersionUID = 1L;
    // TaskID and TaskData are required by the schema but not checked by the setters. Transition
    // and TransitionPath may both be null, since the transition is optional.
    @XmlElement(name = "TaskID", required = true)
    protected String taskID;
    @XmlElement(name = "TaskData", required = true)
    protected TaskDataMapType taskData;
    // The schema refers to a global Transition element here. This field maps it by the local name
    // "Transition".
    @XmlElement(name = "Transition")
    protected TransitionType transition;
    @XmlElement(name = "TransitionPath")
    protected String transitionPath;

    /**
     * Gets the value of the taskID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the taskData property.
     * 
     * @return
     *     possible object is
     *     {@link TaskDataMapType }
     *     
     */
    public TaskDataMapType getTaskData() {
        return taskData;
    }

    /**
     * Sets the value of the taskData property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskDataMapType }
     *     
     */
    public void setTaskData(TaskDataMapType value) {
        this.taskData = value;
    }

    /**
     * Gets the value of the transition property.
     * 
     * @return
     *     possible object is
     *     {@link TransitionType }
     *     
     */
    public TransitionType getTransition() {
        return transition;
    }

    /**
     * Sets the value of the transition property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransitionType }
     *     
     */
    public void setTransition(TransitionType value) {
        this.transition = value;
    }

    /**
     * Gets the value of the transitionPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransitionPath() {
        return transitionPath;
    }

    /**
     * Sets the value of the transitionPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransitionPath(String value) {
        this.transitionPath = value;
    }

}
