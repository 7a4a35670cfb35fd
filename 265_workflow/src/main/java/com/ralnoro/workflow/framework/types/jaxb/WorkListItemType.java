package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A task from a work list.
 * 
 * <p>Java class for WorkListItemType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkListItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskInfo" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TaskInfoType"/>
 *         &lt;element name="DataMap" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TaskDataMapType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkListItemType", propOrder = { "taskInfo", "dataMap" })
public class WorkListItemType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	// The declared type is TaskInfoType, so a TaskType or other subclass assigned here is
	// marshalled with an xsi:type attribute.
	@XmlElement(name = "TaskInfo", required = true)
	protected TaskInfoType taskInfo;
	@XmlElement(name = "DataMap", required = true)
	protected TaskDataMapType dataMap;

	/**
	 * Gets the value of the taskInfo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TaskInfoType }
	 *     
	 */
	public TaskInfoType getTaskInfo() {
		return taskInfo;
	}

	/**
	 * Sets the value of the taskInfo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TaskInfoType }
	 *     
	 */
	public void setTaskInfo(TaskInfoType value) {
		this.taskInfo = value;
	}

	/**
	 * Gets the value of the dataMap property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TaskDataMapType }
	 *     
	 */
	public TaskDataMapType getDataMap() {
		return dataMap;
	}

	/**
	 * Sets the value of the dataMap property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TaskDataMapType }
	 *     
	 */
	public void setDataMap(TaskDataMapType value) {
		this.dataMap = value;
	}

}
