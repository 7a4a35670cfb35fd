package com.ralnoro.tree;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *  Remote objects to be used in a Tree object must support this interface.
 *  It is also intended that a server supporting a remote tree hierarchy
 *  refrences via this interface would obtain the hierarchy our of the
 *  database and create the remote objects on behalf of the client.  
 *  <p>
 *  Unlike the class TreeNode, this interface explictly ensures that a type
 *  of RemoteNode cannot have a parent.  The existance of the method getParent
 *  in the class TreeNode forces all nodes over the socket to be replicated
 *  meaning that if 100 nodes are sent over each node will cause its parent an
 *  all of the parents siblings to be serialized.
 *<p>
 */
public interface RemoteNodeInterface extends Remote
{
 /**
  *  Returns the number of immediate children this node has.
  */
 public int getNodeChildCount() throws RemoteException;

 /**
  *  Returns true if this node is a leaf.
  */
 public boolean isLeafNode() throws RemoteException;

 /**
  *  Returns the requested child of this node for the given index.
  */
 public RemoteNodeInterface getNodeChild(int index) throws RemoteException;

 /**
  *  Returns an array of nodes which are the leaf nodes below this node.
  * @param maxNodes  The maximum number of nodes to return.
  * @param startIndex  The offset into the children of this node to start
  *                    recursion on.
  */
 public RemoteNodeInterface[] getNodeChildren(int maxNodes,int startIndex) throws RemoteException;
 /**
  * Takes the same startIndex offset into this node's children as getNodeChildren. Like every
  * method here it is an RMI call that can throw RemoteException and costs a round trip. The
  * interface offers no parent accessor, which keeps each transfer limited to the nodes asked for.
  */
 public int countNodeChildren(int startIndex)  throws RemoteException;
}
