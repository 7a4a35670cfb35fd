package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Metadata for starting a task 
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
 *         &lt;element name="DefinitionID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DefinitionLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TaskData" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TaskDataMapType"/>
 *         &lt;element name="InstanceTitle" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"definitionID", "definitionLabel", "taskData",
		"instanceTitle" })
@XmlRootElement(name = "TaskStartInfo")
public class TaskStartInfo implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize with an
	// InvalidClassException.
	private static final long serialVersionUID = 1L;
	// Field access means JAXB reads and writes these fields directly, so getters and setters are
	// not consulted during marshalling.
	@XmlElement(name = "DefinitionID")
	protected String definitionID;
	@XmlElement(name = "DefinitionLabel")
	protected String definitionLabel;
	// Marked required, so marshalling a null taskData leaves the element out and the document no
	// longer matches the schema fragment.
	@XmlElement(name = "TaskData", required = true)
	protected TaskDataMapType taskData;
	// Required like taskData; DefinitionID and DefinitionLabel are the only optional elements
	// here.
	@XmlElement(name = "InstanceTitle", required = true)
	protected String instanceTitle;

	/**
	 * @return the task definition ID.
	 */
	public String getDefinitionID() {
		return definitionID;
	}

	/**
	 * @param value the task definition ID.
	 */
	public void setDefinitionID(String value) {
		this.definitionID = value;
	}

	/**
	 * @return if definitionLabel is non-null, it will be used to lookup the
	 *         deployed task definition; otherwise, definitionID will be used.
	 */
	public String getDefinitionLabel() {
		// Returns whatever was set or unmarshalled, which may be null.
		return definitionLabel;
	}

	/**
	 * @param value if set to non-null, this value will be used to lookup the deployed task definition;
	 *         otherwise, definitionID will be used.
	 */
	public void setDefinitionLabel(String value) {
		this.definitionLabel = value;
	}

	/**
	 * @return the task data.
	 */
	public TaskDataMapType getTaskData() {
		return taskData;
	}

	/**
	 * @param value the task data.
	 */
	public void setTaskData(TaskDataMapType value) {
		this.taskData = value;
	}

	/**
	 * @return  the instance title
	 */
	public String getInstanceTitle() {
		return instanceTitle;
	}

	/**
	 * @param value the instance title
	 */
	public void setInstanceTitle(String value) {
		this.instanceTitle = value;
	}

}
