package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Represents a list of workspace paths associated with a particular workspace
 * identifier.
 *
 */
public class WorkspaceItems implements Serializable  {

  /** The serial version UID. */
  private static final long serialVersionUID = 1L;
  
  /** The workspace identifier. */
  private String workspaceIdentifier;
  
  /** The associated path(s). */
  private List<String> paths = new ArrayList<String>();
  
  /**
   * No-arg constructor.
   */
  public WorkspaceItems() {
    // Leaves workspaceIdentifier null and paths as an empty modifiable list.
    super();
  }

  /**
   * @param workspaceIdentifier the workspace identifier
   * @param paths the paths to associate with the workspace
   */
  public WorkspaceItems(String workspaceIdentifier, String... paths) {
    // Varargs paths are appended in order; duplicates are kept.
    super();
    this.workspaceIdentifier = workspaceIdentifier;
    // CollectionUtils.addAll adds each array element to the list, so passing no paths leaves it
    // empty.
    CollectionUtils.addAll(this.paths, paths);
  }
  
  public WorkspaceItems(String workspaceIdentifier, Collection<String> paths) {
    super();
    this.workspaceIdentifier = workspaceIdentifier;
    // Copies the elements into the owned list, so later changes to the caller's collection are not
    // seen.
    this.paths.addAll(paths);
  }

  /**
   * @return the workspaceIdentifier
   */
  public String getWorkspaceIdentifier() {
    return workspaceIdentifier;
  }

  /**
   * @param workspaceIdentifier the workspaceIdentifier to set
   */
  public void setWorkspaceIdentifier(String workspaceIdentifier) {
    this.workspaceIdentifier = workspaceIdentifier;
  }

  /**
   * @return the paths
   */
  public List<String> getPaths() {
    // Returns the live list, so callers that change it change this object.
    return paths;
  }

  /**
   * @param paths the paths to set
   */
  public void setPaths(List<String> paths) {
    // Replaces the owned list with the caller's reference; a null argument makes later getPaths
    // calls return null.
    this.paths = paths;
  }

  
}
