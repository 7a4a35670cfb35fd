/*
 * Declares the contract for mediation objects: an id, label and description, an ACL, and two
 * separate string key-value stores for metadata and attributes. It also covers copying, lookup of
 * the root process id, registration into a ProcessMediationObjectSetInterface, and resource-bundle
 * keys for a localized name and description.
 */
package com.ralnoro.workflow.engine.mediation;

import java.util.Map;
import java.util.Set;

public interface ProcessMediationObject {

    public void setId(String id);

    public String getId();

    public void setLabel(String label);

    public String getLabel();

    public void setDescription(String description);

    public String getDescription();

    public void setACL(ACL acl);

    public ACL getACL();

    public String getMetadata(String key);

    public void putMetadata(String key, String value);

    public void removeMetadata(String key);

    public Set getMetadataKeys();

    public String getAttribute(String key);

    public void putAttribute(String key, String value);

    public void removeAttribute(String key);

    public Set getAttributeKeys();

    public ProcessMediationObject copy();

    public String getRootProcessId();

    public void addToProcessMediationObjectSet(ProcessMediationObjectSetInterface s);

    /**
     * Unlike getAttributeKeys, this returns the attributes with generic String types for keys and
     * values.
     */
    public Map<String, String> getAttributes();

    // Internationalization
    public String getLabeledEntityId();

    public void setLabeledEntityId(String id);

    public String getResourceBundleKeyForName();

    public void setResourceBundleKeyForName(String key);

    public String getResourceBundleKeyForDescription();

    public void setResourceBundleKeyForDescription(String key);

}
