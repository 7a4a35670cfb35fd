/*
 * Combines the remote server-node accessors with the component, list, contents-changed, tree, node
 * and icon contracts into one type, and adds an _initialize overload that takes only a children
 * list, with no index range.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.sasserver.RemoteSASListInterface;

public interface ServerNodeInterface
                extends ComponentInterface, RemoteServerNodeInterface,
                        RemoteSASListInterface, ContentsChangedSource,
                        TreeInterface, NodeInterface, NodeIconInterface
{

   // Initialize the list of remote node children
   public void       _initialize( HListInterface children );

}
