/*
 * Models an entity that carries one text label per locale, keyed by each Label's locale, plus a
 * default locale and an optional owner identity. Every constructor sets object type 38. equals
 * compares the base state and the label sets. clone builds its own copies of the labels and the
 * owner identity.
 */
package com.ralnoro.svcs.labeledentity.client;

import com.ralnoro.svcs.commons.IdentifiableBase;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LabeledEntity extends IdentifiableBase implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	public final static long OBJECT_TYPE = 38;

	private Map<Locale, Label> labels;
	private Locale defaultLocale;
	private ObjectIdentity owningObject;

	public LabeledEntity(Locale defaultLocale, List<Label> labels) {
		this.defaultLocale = defaultLocale;
		// Labels that share a locale collapse into one entry, with the later one in the list
		// winning, so three labels with two in English give a map of two.
		this.labels = new HashMap<Locale, Label>(labels.size());
		for( Label label : labels ) {
			this.labels.put(label.getLocale(),  label);
		}
        setObjectType(OBJECT_TYPE);
	}

	public LabeledEntity(Locale defaultLocale, List<Label> labels, ObjectIdentity owningObject) {
		this(defaultLocale, labels);
		this.owningObject = owningObject;
	}

	/**
	 * Leaves the default locale and the owner null; only the label map starts out empty.
	 */
	public LabeledEntity() {
		labels = new HashMap<Locale, Label>();
        setObjectType(OBJECT_TYPE);
	}

	public void setLabels(Map<Locale, Label> labels) {
		// Stores the caller's map itself, which may be null; addLabel and getLabel both handle a
		// null map.
		this.labels = labels;
	}

	public Map<Locale, Label> getLabels() {
		return labels;
	}
	
	public void addLabel(Label label) {
		if(labels == null) {
			labels = new HashMap<Locale, Label>();
		}
		labels.put(label.getLocale(), label);
	}
	
	public Label getLabel(Locale locale) {
		if(labels == null) {
			return null;
		}
		return labels.get(locale);
	}
		
	public Locale getDefaultLocale() {
		return defaultLocale;
	}

	public void setDefaultLocale(Locale defaultLocale) {
		this.defaultLocale = defaultLocale;
	}

	public ObjectIdentity getOwningObject() {
		return owningObject;
	}

	public void setOwningObject(ObjectIdentity owningObject) {
		this.owningObject = owningObject;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		LabeledEntity other = (LabeledEntity) obj;
		
		// Two null maps count as equal; a null map against a non-null one does not.
		if(this.labels == null || other.labels == null) {
			return this.labels == other.labels;
		}
		
		if(this.labels.size() != other.labels.size()) {
			return false;
		}
		
		// Only label values are compared, not map keys, the default locale or the owner; equal
		// sizes plus containment in one direction decide the result.
		if(!this.labels.values().containsAll(other.labels.values())) {
			return false;
		}
		return true;
	}
	
	@Override
	public LabeledEntity clone() {
		LabeledEntity ret = null; 
		try {
			ret = (LabeledEntity)super.clone();
		} catch (CloneNotSupportedException e) {
			ret = new LabeledEntity();
		}
        // Whichever path produced ret, the id, type and default locale are copied again, so both
        // paths end in the same state.
        ret.setDefaultLocale(this.defaultLocale);
        ret.setId(this.getId());
		ret.setObjectType(OBJECT_TYPE);
		if(this.owningObject != null) {
			ret.setOwningObject(new ObjectIdentity(this.owningObject.getObjectType(), this.owningObject.getId()));
		}
		// the shallow copy shares the map with this entity, so give the clone its own
		ret.setLabels(this.labels == null ? null : new HashMap<Locale, Label>());
		if(this.labels !=  null) {
			for(Label label : this.labels.values()) {
				// Each label is rebuilt from its locale, value and id, and addLabel keys it by
				// locale again.
				Label newLabel = new Label(label.getLocale(), label.getValue());
				newLabel.setId(label.getId());
				ret.addLabel(newLabel);
			}
		}
		return ret;
	}

}
