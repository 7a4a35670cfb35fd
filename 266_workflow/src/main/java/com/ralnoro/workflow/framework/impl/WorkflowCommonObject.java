/*
 * Holds the identity and display fields shared by the framework value objects. The one-argument
 * constructor copies them from an engine mediation object, and the no-argument constructor leaves
 * them for the setters to fill. Getters for id, label and description turn null into an empty
 * string, while the other getters return stored values as they are. Fields are package-private, so
 * same-package subclasses such as TaskInfoObject assign them directly.
 */
package com.ralnoro.workflow.framework.impl;

import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.framework.client.WorkflowCommon;

import java.io.Serializable;

public abstract class WorkflowCommonObject implements WorkflowCommon, Serializable {

    String id = null;
    String labeledEntityId;
   
    String resourceBundleKeyForName;
    String resourceBundleKeyForDescription;
    Object value = null;
    String label = null;
    String description = null;

    /**
     * Declared abstract so each concrete subclass must supply its own text form.
     */
    public abstract String toString();

    /*
     * Constructor
     */
    public WorkflowCommonObject(ProcessMediationObject pmo) {
        super();
        this.id = pmo.getId();
        this.label = pmo.getLabel();
        this.labeledEntityId= pmo.getLabeledEntityId();
        this.resourceBundleKeyForName = pmo.getResourceBundleKeyForName();
        this.resourceBundleKeyForDescription = pmo.getResourceBundleKeyForDescription();
        this.description = pmo.getDescription();
    }

  

    public String getResourceBundleKeyForDescription()
    {
        return resourceBundleKeyForDescription;
    }

    public void setResourceBundleKeyForDescription(String resourceBundleKeyForDescription)
    {
        this.resourceBundleKeyForDescription = resourceBundleKeyForDescription;
    }



    /**
     * Leaves every field null; until an id is set, getId returns an empty string, so such objects
     * all compare equal through equals.
     */
    public WorkflowCommonObject() {
        super();

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabeledEntityId(String labeledEntityId) {
        this.labeledEntityId = labeledEntityId;
    }



    public void setResourceBundleKeyForName(String resourceBundleKey) {
        this.resourceBundleKeyForName = resourceBundleKey;
    }



    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return (id == null) ? "" : id;
    }

  

    public String getLabeledEntityId() {
        return labeledEntityId;
    }

    public String getResourceBundleKeyForName() {
        return resourceBundleKeyForName;
    }

    public String getLabel() {
        return label == null ? new String("") : label;
    }

    public String getDescription() {
        return description == null ? new String("") : description;

    }

    /**
     * This overloads rather than overrides Object.equals, so calls typed as Object do not reach
     * it. Matching is by getId, and obj must be non-null.
     */
    public boolean equals(WorkflowCommonObject obj) {
        return this.getId().equals(obj.getId());
    }

}
