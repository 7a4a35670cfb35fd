/*
 * Marks folder nodes as container nodes, adding no members of its own.
 */
package com.ralnoro.services.information.sasfolders;

public interface FolderNodeInterface extends ContainerNodeInterface
{
}
