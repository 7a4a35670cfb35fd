/*
 * Marks a workspace node as a container, adding no state beyond WorkspaceNode.
 */
package com.ralnoro.svcs.content.workspace.client;

public class WorkspaceContainer extends WorkspaceNode { private static final long serialVersionUID = 1L; }
