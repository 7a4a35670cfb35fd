package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of tasks.
 * 
 * <p>Java class for WorkListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WorkListItem" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}WorkListItemType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkListType", propOrder = { "workListItem" })
public class WorkListType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "WorkListItem")
	protected List<WorkListItemType> workListItem;

	/**
	 * Gets the value of the workListItem property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the workListItem property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getWorkListItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link WorkListItemType }
	 * 
	 * 
	 */
	public List<WorkListItemType> getWorkListItem() {
		// The list is created on first access, so the getter never returns null.
		if (workListItem == null) {
			workListItem = new ArrayList<WorkListItemType>();
		}
		// The live list is returned, and callers build the work list by adding to it.
		return this.workListItem;
	}

}
