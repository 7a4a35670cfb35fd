/*
 * Declares the two queries for a tree's node scripts and its root node name.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.io.IOException;

public interface JSTreeNodesInterface {
   public StaticOrderedCollectionInterface getJSTreeNodes() throws IOException;
   public String getRootNodeName();

}
