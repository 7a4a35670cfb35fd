/*
 * Checks that disposing a workspace from getNewWorkspace still leaves getWorkspace returning a
 * workspace.
 */
package com.ralnoro.metadata;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** A workspace from getNewWorkspace is independent of the shared one. */
public class MetadataWorkspaceTest {

  @Test
  public void disposingASeparateWorkspaceKeepsTheSharedOne() {
    MetadataWorkspace.getNewWorkspace().dispose();
    assertNotNull(MetadataWorkspace.getWorkspace());
  }
}
