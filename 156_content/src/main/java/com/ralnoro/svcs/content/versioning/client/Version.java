package com.ralnoro.svcs.content.versioning.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Version metadata added to a content object: name, labels, creation date and check-in comment.
 */
public class Version
extends ContentObject
implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String versionName;
  private List<String> versionLabels;
  private Date versionCreationDate;
  private String checkinComment;


  /**
   * Returns the versionName value.
   * @return the versionName
   */
  public String getVersionName() {
    return versionName;
  }

  /**
   * Sets the versionName value.
   */
  public void setVersionName(final String versionName) {
    this.versionName = versionName;
  }

  /**
   * Returns the versionLabels. Returns an empty (modifiable) list if none are set.
   * @return the versionLabels
   */
  public List<String> getVersionLabels() {
    // Creates the list lazily so callers always get a non-null list and can add labels to it
    // directly.
    if (versionLabels == null) {
      versionLabels = new ArrayList<String>();
    }
    return versionLabels;
  }

  /**
   * Returns the versionCreationDate value.
   * @return the versionCreationDate
   */
  public Date getVersionCreationDate() {
    return versionCreationDate;
  }

  /**
   * Sets the versionCreationDate value.
   */
  public void setVersionCreationDate(final Date versionCreationDate) {
    this.versionCreationDate = versionCreationDate;
  }

  /**
   * Returns the checkinComment value.
   * @return the checkinComment
   */
  public String getCheckinComment() {
    return checkinComment;
  }

  /**
   * Sets the checkinComment value.
   */
  public void setCheckinComment(final String checkinComment) {
    this.checkinComment = checkinComment;
  }

  /**
   * Stores the given list as is, so later changes by the caller show through here; passing null
   * makes the getter start a new empty list.
   */
  public void setVersionLabels(List<String> versionLabels) {
    this.versionLabels = versionLabels;
  }
}
