package com.ralnoro.workflow.template.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.versioning.client.CheckoutStatus;
import com.ralnoro.svcs.labeledentity.client.LabeledEntity;

import java.util.Map;
import java.util.Set;

/**
 * A workflow template stored as a content object, with version, activation,
 * tag, checkout and labeled entity information.
 */
public class WorkflowTemplate extends ContentObject {
  private static final long serialVersionUID = 1L;

  /**
   * Numeric type code for workflow templates, paired with OBJECT_TYPE_NAME.
   */
  public static final long OBJECT_TYPE = 80;

  public static final String OBJECT_TYPE_NAME = "WorkflowTemplate";

  private String version;

  private boolean activated;

  private String activatedVersion;

  private String[] tags;

  private CheckoutStatus checkoutStatus;

  private String checkinComment;
  
  /**
   * labeled entity map 
   */
  private Map<String, LabeledEntity> labelEntityMap = null;  
  
  /**
   * Returns the labeled entity map. 
   * @return labeled entity map
   */
  public Map<String, LabeledEntity> getLabelEntityMap() {
    return labelEntityMap;
  }

  /**
   * set up the labeled entity map
   * @param labelEntityMap the label entity map
   */
  public void setLabelEntityMap(Map<String, LabeledEntity> labelEntityMap) {
    this.labelEntityMap = labelEntityMap;
  }   

  /**
   * Constructor.
   */
  public WorkflowTemplate() {
    // Tags stay null here; getTags hides that by returning an empty array.
    super();
    this.activated = false;
  }

  /**
   * Constructor.
   * @param name the name of the WorkflowTemplate.
   */
  public WorkflowTemplate(String name) {
    super();
    setName(name);
    this.activated = false;
    // Starts with an empty tag array so getTags returns the field itself, not a new array.
    tags = new String[0];
  }

  /**
   * Get the version.
   * @return the version
   */
  public String getVersion() {
    return version;
  }

  /**
   * Set the version.
   * @param version the version
   */
  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Determine whether the Workflow Template has been activated.
   * @return whether the template has been activated.
   */
  public boolean isActivated() {
    return this.activated;
  }

  /**
   * Set whether this a activated Workflow Template.
   * @param activated the activation state of this template.
   */
  public void setActivated(boolean activated) {
    this.activated = activated;
  }

  /**
   * Never returns null; with no tags set each call returns a new empty array, otherwise the stored
   * array is returned as is, so edits to it change this template.
   */
  public String[] getTags() {
    if (null == tags) {
      return new String[0];
    }
    return tags;
  }

  public void setTags(Set<String> tags) {
    // Throws NullPointerException for a null set; set order decides array order.
    this.tags = tags.toArray(new String[0]);
  }

  public void setTags(String[] tags) {
    // Stores the caller's array without copying, and null is allowed.
    this.tags = tags;
  }

  public void setCheckoutStatus(CheckoutStatus checkoutStatus) {
    this.checkoutStatus = checkoutStatus;
  }

  public CheckoutStatus getCheckoutStatus() {
    return checkoutStatus;
  }
  
  public String getActivatedVersion() {
    return activatedVersion;
  }

  public void setActivatedVersion(String activatedVersion) {
    this.activatedVersion = activatedVersion;
  }

  /**
   * @return Returns the checkinComment.
   */
  public String getCheckinComment() {
    return checkinComment;
  }

  /**
   * @param checkinComment The checkinComment to set.
   */
  public void setCheckinComment(String checkinComment) {
    this.checkinComment = checkinComment;
  }
}
