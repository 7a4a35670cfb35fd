package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A set of task definitions.
 * 
 * <p>Java class for WorkflowDefinitionSetType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkflowDefinitionSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WorkflowDefinition" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}WorkflowDefinitionInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowDefinitionSetType", propOrder = { "workflowDefinition" })
public class WorkflowDefinitionSetType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "WorkflowDefinition")
	protected List<WorkflowDefinitionInfoType> workflowDefinition;

	/**
	 * Gets the value of the workflowDefinition property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the workflowDefinition property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getWorkflowDefinition().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link WorkflowDefinitionInfoType }
	 * 
	 * 
	 */
	public List<WorkflowDefinitionInfoType> getWorkflowDefinition() {
		// The list is created on first access, so an empty set and a never-filled set marshal the
		// same way.
		if (workflowDefinition == null) {
			workflowDefinition = new ArrayList<WorkflowDefinitionInfoType>();
		}
		// The live list is returned, not a copy.
		return this.workflowDefinition;
	}

}
