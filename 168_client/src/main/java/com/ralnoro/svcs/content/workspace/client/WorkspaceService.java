/*
 * Contract for working with a workspace's tree of containers and files. A caller first resolves a
 * Workspace by identifier and then addresses nodes either as objects or as path strings relative
 * to that workspace. Each structural change (create, move, rename, copy) returns the resulting
 * node, so callers should go on using the returned object. Single-item methods report failure
 * through checked WorkspaceItem exceptions. The batch path lookups declare none, so they give
 * their answer through the returned list instead.
 */
package com.ralnoro.svcs.content.workspace.client;

import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;

import java.io.IOException;
import java.util.List;

public abstract interface WorkspaceService
{
   /**
    * This is the check that declares no exception, unlike getWorkspaceByIdentifier, so callers can
    * test for a workspace before fetching it.
    */
   public abstract boolean workspaceExistsByIdentifier(String identifier);

   public abstract Workspace getWorkspaceByIdentifier(String identifier) throws WorkspaceNotFoundException;

   public abstract WorkspaceContainer getRootWorkspaceContainer(Workspace workspace) throws WorkspaceItemNotFoundException;

   public abstract WorkspaceContainer createContainer(WorkspaceContainer parent, String name) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException;

   /**
    * This works from a workspace and a path, whereas createContainer needs an existing parent
    * container object.
    */
   public abstract WorkspaceContainer createContainerByPath(Workspace workspace, String path) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException;

   public abstract WorkspaceNode update(WorkspaceNode node) throws WorkspaceItemNotFoundException;

   /**
    * The target name is passed separately, so a move can also rename the node in the same call.
    */
   public abstract WorkspaceNode move(WorkspaceNode node, WorkspaceContainer targetContainer, String name) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException;

   public abstract WorkspaceNode rename(WorkspaceNode node, String name) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException;

   public abstract WorkspaceNode copy(WorkspaceNode node, WorkspaceContainer targetContainer, String name) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, WorkspaceItemCopyException;

   public abstract void deleteNode(WorkspaceNode node) throws WorkspaceItemNotFoundException;

   /**
    * This declares the same single exception as deleteNode, so a caller cannot tell from the
    * signature how many attempts were made.
    */
   public abstract void deleteNodeWithRetries(WorkspaceNode node) throws WorkspaceItemNotFoundException;

   public abstract void deleteNodes(List<WorkspaceNode> nodes) throws WorkspaceItemNotFoundException;

   public abstract void deleteByPath(Workspace workspace, String path) throws WorkspaceItemNotFoundException;

   public abstract boolean existsByPath(Workspace workspace, String path);

   /**
    * This declares no checked exception and returns strings rather than per-path booleans, so it
    * is the batch form of existsByPath only in shape.
    */
   public abstract List<String> existsByPaths(Workspace workspace, List<String> paths);

   public abstract WorkspaceNode getByPath(Workspace workspace, String path) throws WorkspaceItemNotFoundException;

   /**
    * This declares no exception, unlike getByPath, so paths that do not resolve cannot be reported
    * by throwing.
    */
   public abstract List<WorkspaceNode> getByPaths(Workspace workspace, List<String> paths);

   public abstract List<WorkspaceNode> getChildren(WorkspaceContainer container) throws WorkspaceItemNotFoundException;

   /**
    * With recursive false, this covers the same level as getChildren; includeContainers decides
    * whether container nodes appear alongside files.
    */
   public abstract List<WorkspaceNode> getAllChildren(WorkspaceContainer container, boolean recursive, boolean includeContainers) throws WorkspaceItemNotFoundException;

   public abstract WorkspaceFile createFileWithStringByPath(Workspace workspace, String path, String contents) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException;

   public abstract WorkspaceFile createFileWithString(WorkspaceContainer container, String name, String contents) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException;

   /**
    * The ByPath variants here and below take a Workspace plus path in place of a node object.
    */
   public abstract void updateFileWithString(WorkspaceFile file, String contents) throws WorkspaceItemNotFoundException, IOException;

   public abstract void updateFileWithStringByPath(Workspace workspace, String path, String contents) throws WorkspaceItemNotFoundException, IOException;

   public abstract String getContentsAsString(WorkspaceFile file) throws WorkspaceItemNotFoundException, IOException;
}
