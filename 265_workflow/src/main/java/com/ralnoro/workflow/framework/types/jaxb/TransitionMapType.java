package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A map of transitions for a task.  
 * 
 * <p>Java class for TransitionMapType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TransitionMapType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Transition" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TransitionMapItemType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionMapType", propOrder = { "transition" })
public class TransitionMapType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	// A repeated element with no wrapper, so each list entry becomes its own Transition element.
	@XmlElement(name = "Transition")
	protected List<TransitionMapItemType> transition;

	/**
	 * Gets the value of the transition property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the transition property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getTransition().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link TransitionMapItemType }
	 * 
	 * 
	 */
	public List<TransitionMapItemType> getTransition() {
		// The list is created on first access, so the getter never returns null and an empty map
		// marshals with no Transition elements.
		if (transition == null) {
			transition = new ArrayList<TransitionMapItemType>();
		}
		// This is the live list, not a copy.
		return this.transition;
	}

}
