/*
 * Holds one status definition: its id, label, description, ACL, subtree flag, two string maps
 * (metadata and attributes), an optional associated process, and extra keys for display names. It
 * is built either from scratch, with a generated or given id, or from a JAXB StatusType. It goes
 * back to JAXB through toStatusType, which uses Util for the map and factory work. copy gives an
 * independent copy for use as a ProcessMediationObject. sameAs compares only the core identity and
 * access fields.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.types.jaxb.MapType;
import com.ralnoro.workflow.types.jaxb.StatusType;
import com.ralnoro.workflow.util.UniqueId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Status implements Serializable, ProcessAssociatedObject {

	private static final long serialVersionUID = -1780928904485250665L;

	/**
	 * Every field is filled from the JAXB form, so unlike the other constructors no fresh id is
	 * generated. process stays null when the JAXB form names no associated process.
	 */
	public Status(StatusType jaxbStatus) {
		setACL(ACL.convertToACL(jaxbStatus.getAcl()));
		if (null != jaxbStatus.getAssociatedProcess())
			setProcess(new WorkflowObjectId(jaxbStatus.getAssociatedProcess()));
		setDescription(jaxbStatus.getDescription());
		setId(jaxbStatus.getId());
		setLabel(jaxbStatus.getLabel());
		// The metadata and attributes come wrapped in elements whose values are cast to MapType.
		// Util.convertToMap copies their items into a fresh HashMap, so later edits to this status
		// do not reach the JAXB object.
		metadata = Util.convertToMap((MapType) jaxbStatus.getMetadata()
				.getValue());
		attributes = Util.convertToMap((MapType) jaxbStatus.getAttributes()
				.getValue());
		setSubtreeScope(jaxbStatus.isApplicableToEntireSubtree());
	}

	/**
	 * The labeled entity id and resource bundle keys are not written here, so they do not survive
	 * a round trip through the JAXB form.
	 */
	public StatusType toStatusType() {
		StatusType jaxbStatus = Util.getJaxbObjectFactory()
				.createStatusType();

		jaxbStatus.setAcl(getACL().toAclType());
		// The process reference is written only when one is set, which mirrors the null check in
		// the JAXB constructor.
		if (null != getProcess())
			jaxbStatus.setAssociatedProcess(getProcess().toObjectReferenceType());
		jaxbStatus.setDescription(getDescription());
		jaxbStatus.setId(getId());
		jaxbStatus.setLabel(getLabel());
		jaxbStatus.setApplicableToEntireSubtree(isSubtreeScope());
		// The maps are wrapped with the factory's createPmoAttributes and createPmoMetadata, the
		// same wrapper shape the JAXB constructor unwraps with getValue.
		jaxbStatus.setAttributes(Util.getJaxbObjectFactory()
				.createPmoAttributes(Util.convertToMapType(attributes)));
		jaxbStatus.setMetadata(Util.getJaxbObjectFactory()
				.createPmoMetadata(Util.convertToMapType(metadata)));
		return jaxbStatus;
	}

	protected String id;

	public void setId(String id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setACL(ACL acl) {
		this.acl = acl;
	}

	public void setSubtreeScope(boolean subtree) {
		availableToEntireSubtree = subtree;
	}

	protected String label;
	protected String description;
	protected ACL acl;
	protected boolean availableToEntireSubtree;
	/**
	 * These are raw maps meant to hold String keys and values, because getMetadata, getAttribute,
	 * copy and Util.convertToMapType all cast entries to String.
	 */
	private Map metadata;
	private Map attributes;
	/**
	 * Process this status is associated with.
	 */
	protected WorkflowObjectId process;
	/**
	 * Object Id for which this status is associated with
	 */
	protected String labeledEntityId;
	/**
	 * resource Bundle key to obtain the name to display
	 */
	protected String resourceBundleKeyForName;
	protected String resourceBundleKeyForDescription;

	/**
	 * A fresh id comes from UniqueId on each call. copy also uses this constructor and then
	 * overwrites the generated id.
	 */
	public Status() {
		acl = new ACL();
		availableToEntireSubtree = false;
		metadata = new HashMap();
		attributes = new HashMap();
		id = UniqueId.getId();
	}

	/**
	 * Sets the same defaults as the no-arg constructor, but keeps the caller's id as given, even
	 * when it is null.
	 */
	public Status(String id) {
		this.acl = new ACL();
		this.availableToEntireSubtree = false;
		this.metadata = new HashMap();
		this.attributes = new HashMap();
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getLabel() {
		return this.label;
	}

	public String getDescription() {
		return this.description;
	}

	public ACL getACL() {
		return this.acl;
	}

	public boolean isSubtreeScope() {
		return this.availableToEntireSubtree;
	}

	public void setProcess(WorkflowObjectId id) {
		this.process = id;
	}

	public WorkflowObjectId getProcess() {
		return process;
	}

	/**
	 * The root process id is derived from this status's own id through WorkflowObjectId, not from
	 * the process field.
	 */
	public String getRootProcessId() {
		return WorkflowObjectId.getRootProcessId(getId());
	}

	/**
	 * Returns null both for a missing key and for a key that is mapped to null.
	 */
	public String getMetadata(String key) {
		if (this.metadata.containsKey(key)) {
			return (String) this.metadata.get(key);
		}
		return null;
	}

	public void putMetadata(String key, String value) {
		this.metadata.put(key, value);
	}

	public void removeMetadata(String key) {
		this.metadata.remove(key);
	}

	/**
	 * The key set is a live view of the internal map, so removing a key from it removes that
	 * metadata entry.
	 */
	public Set getMetadataKeys() {
		return this.metadata.keySet();
	}

	public String getAttribute(String key) {
		if (this.attributes.containsKey(key)) {
			return (String) this.attributes.get(key);
		}
		return null;
	}

	/**
	 * Returns the internal map itself, not a copy, so changes made through it change this status.
	 */
	public Map<String, String> getAttributes() {
		return this.attributes;
	}

	public void putAttribute(String key, String value) {
		this.attributes.put(key, value);
	}

	public void removeAttribute(String key) {
		this.attributes.remove(key);
	}

	public void clearAttributes() {
		this.attributes.clear();
	}

	public Set getAttributeKeys() {
		return this.attributes.keySet();
	}

	/**
	 * The ACL is copied through its copy constructor, and both maps are refilled entry by entry so
	 * the copy owns separate maps. The process WorkflowObjectId reference is shared between the
	 * original and the copy.
	 */
	public ProcessMediationObject copy() {

		Status aCopy = new Status();

		aCopy.id = id;
		aCopy.label = label;
		aCopy.description = description;
		aCopy.acl = new ACL(acl);
		aCopy.availableToEntireSubtree = availableToEntireSubtree;
		aCopy.process = process;
		aCopy.labeledEntityId = labeledEntityId;
		aCopy.resourceBundleKeyForName = resourceBundleKeyForName;
		aCopy.resourceBundleKeyForDescription = resourceBundleKeyForDescription;

		for (Iterator it = metadata.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			aCopy.putMetadata(key, (String) metadata.get(key));
		}

		for (Iterator it = attributes.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			aCopy.putAttribute(key, (String) attributes.get(key));
		}

		return aCopy;
	}

	/**
	 * Requires exactly the same runtime class, then compares id, label, description, the ACL
	 * (through ACL.sameAs) and the subtree flag. Metadata, attributes, process, labeled entity id
	 * and bundle keys are ignored, so two statuses that differ only in attributes count as the
	 * same.
	 */
	public boolean sameAs(Object obj) {
		if (null == obj)
			return false;
		if (!obj.getClass().equals(this.getClass()))
			return false;

		Status s = (Status) obj;
		if (null != id) {
			if (!id.equals(s.id))
				return false;
		} else if (null != s.id)
			return false;
		if (null != label) {
			if (!label.equals(s.label))
				return false;
		} else if (null != s.label)
			return false;
		if (null != description) {
			if (!description.equals(s.description))
				return false;
		} else if (null != s.description)
			return false;
		if (null != acl) {
			if (!acl.sameAs(s.acl))
				return false;
		} else if (null != s.acl)
			return false;
		if (availableToEntireSubtree != s.availableToEntireSubtree)
			return false;

		return true;
	}

	public String toString() {
		// An empty label falls back to the id. For example, label "" with id "s1" prints "s1".
		if (null != label && !label.equals("")) {
			return label;
		} else {
			return id;
		}
	}

	public void addToProcessMediationObjectSet(
			ProcessMediationObjectSetInterface pmoSet) {
		// Hands itself to the set's status-specific add method, so the set files it without a type
		// check.
		pmoSet.addStatus(this);
	}

	/**
	 * @return the labeledEntityId
	 */
	public String getLabeledEntityId() {
		return labeledEntityId;
	}

	/**
	 * @return the resourceBundleKeyForName
	 */
	public String getResourceBundleKeyForName() {
		return resourceBundleKeyForName;
	}

	public void setResourceBundleKeyForName(String resourceBundleKeyForName) {
		this.resourceBundleKeyForName = resourceBundleKeyForName;
	}

	/**
	 * @return the resourceBundleKeyForDescription
	 */
	public String getResourceBundleKeyForDescription() {
		return resourceBundleKeyForDescription;
	}

	public void setResourceBundleKeyForDescription(
			String resourceBundleKeyForDescription) {
		this.resourceBundleKeyForDescription = resourceBundleKeyForDescription;
	}

	/**
	 * @param labeledEntityId
	 *            the labeledEntityId to set
	 */
	public void setLabeledEntityId(String labeledEntityId) {
		this.labeledEntityId = labeledEntityId;
	}
}
