package com.ralnoro.svcs.work.workItem.client;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import com.ralnoro.svcs.common.client.Attributable;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A minimal representation of a work item.
 */
public class WorkItemDescriptor extends AbstractReferenceable implements Attributable, Validatable {


	private static final long serialVersionUID = 6961133081024674499L;

	public static final String OBJECT_TYPE = "sas:workItem";
	
	public enum Status {
		NOT_STARTED, STARTED, STOPPED, COMPLETED;
	}

	/** The context that the work item is a part of. */
	@NotNull
	private Referenceable context = null;
	
	/** The attributes of this work item. */
	private List<Attribute> attributes = new ArrayList<>();
	
	/** 
	 * Initializes a newly created work item descriptor. 
	 */
	public WorkItemDescriptor() {
		super(OBJECT_TYPE);
	}

    /** 
     * Initializes a newly created work item descriptor with the specified 
     * name. 
     * 
     * @param name  The name of the work item.
     * @see AbstractNamed#getName()
     */
	public WorkItemDescriptor(String name) {
		super(OBJECT_TYPE, name);
	}
	
	/**
	 * Creates and returns a copy of this object.
	 *
	 * @return A copy of this object.
	 * @throws CloneNotSupportedException
	 */
	@Override
	public WorkItemDescriptor clone() throws CloneNotSupportedException {
		// The context is shared with the clone, not copied; the attributes are cloned one by one,
		// so changing the clone's values leaves this descriptor unchanged.
		WorkItemDescriptor clone = (WorkItemDescriptor) super.clone();
		clone.setContext(getContext());
		List<Attribute> attributes = new ArrayList<Attribute>(getAttributes().size());
		for (Attribute a : getAttributes()) {
			attributes.add(a.clone());
		}
		clone.setAttributes(attributes);
		return clone;
	}
	
	/**
	 * Returns the context the work item is a part of.
	 * 
	 * @return The context the work item is a part of.
	 * @see #setContext(Referenceable)
	 */
	public Referenceable getContext() {
		return context;
	}

	/**
	 * Sets the context the work item is a part of.
	 * 
	 * @param context The context the work item is a part of.
	 * @see #getContext()
	 */
	public void setContext(Referenceable context) {
		this.context = context;
	}

	/**
	 * Retrieve an attribute by name.
	 * 
	 * @param name Name of the attribute to retrieve
	 * @return Attribute or <code>null</code>
	 */
	public Attribute getAttribute(String name) {
		// Lookup relies on Attribute equality ignoring the value, so a probe with a null value
		// finds an attribute of the same name; a missing name returns null.
		int index = attributes.indexOf(new Attribute(name, null));
		if (index > -1)
			return attributes.get(index);
		return null;
	}
	
	/**
	 * Add an attribute
	 * 
	 * @param attribute - New attribute
	 */
	public void addAttribute(Attribute attribute) {
		// Adding an attribute whose name is already present replaces it in place, keeping list
		// order and preventing duplicate names.
		int index = attributes.indexOf(attribute);
		if (index > -1) {
			attributes.set(index, attribute);
		}
		else {
			attributes.add(attribute);
		}
	}

	/**
	 * Remove an attribute
	 * 
	 * @param name - Name of attribute
	 * @return Removed attribute or <code>null</code>
	 */
	public Attribute removeAttribute(String name) {
		int index = attributes.indexOf(new Attribute(name, null));
		if (index > -1)
			return attributes.remove(index);
		return null;
	}

	/**
	 * Set an attribute's value.
	 * 
	 * @param name Name of the attribute
	 * @param value Value of the attribute be set
	 */
	public void setAttribute(String name, Serializable value) {
		// An existing attribute object is changed in place, so any caller holding that Attribute
		// sees the new value.
		int index = attributes.indexOf(new Attribute(name, null));
		if (index > -1)
			attributes.get(index).setValue(value);
		else
			attributes.add(new Attribute(name, value));
	}

	/**
	 * Retrieve the attribute collection.
	 * 
	 * @return List of attributes.
	 */
	public List<Attribute> getAttributes() {
		// Returns the live list, not a copy; changes made by the caller alter this descriptor
		// directly.
		return attributes;
	}

	/**
	 * Set the attribute collection.
	 * 
	 * @param attributes List of attributes
	 */
	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}

	/**
	 * Hashing uses only the identifier, matching equals; two descriptors with the same identifier
	 * but different attributes collide.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getIdentifier() == null) ? 0 : getIdentifier().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Subclass instances are accepted when compared from a descriptor, but not the reverse, so
		// equality can be asymmetric across the hierarchy.
		if ((getClass() != obj.getClass() && !getClass().isAssignableFrom(obj.getClass())))
			return false;
		WorkItemDescriptor other = (WorkItemDescriptor) obj;
		// Two descriptors without identifiers compare equal to each other.
		if (getIdentifier() == null) {
			if (other.getIdentifier() != null)
				return false;
		} else if (!getIdentifier().equals(other.getIdentifier()))
			return false;
		return true;
	}

	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.appendSuper(super.toString());
		return sb.toString();
	}
}
