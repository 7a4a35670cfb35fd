package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * This class implements the page in the completion wizard which allows a user to enter a new service group.
 */
final class GroupCompletionView extends AbstractCompletionView
{
  /** <code>serialVersionUID</code> */
  private static final long serialVersionUID = 3258411729305483314l;

  /**
   * Creates a new service group completion view.
   * 
   * @param containingTree The tree in which the new service group will reside.
   * @throws IllegalArgumentException If the service group tree is not specified.
   */
  GroupCompletionView(com.ralnoro.metadata.remote.Tree containingTree) throws IllegalArgumentException {
    // The superclass receives the tree and the prompt text, and is documented to reject a missing
    // tree.
    super(containingTree, RB.getStringResource("GroupCompletionView.prompt.txt"));
    setHelpProduct(HelpKeys.get("p.services.help"));
  }

  /**
   * Appends the object specific details to the specified String buffer.
   * 
   * @param sb The String Buffer to which the object specific details are to be appended.
   * @throws MdException The metadata exception.
   * @throws RemoteException If a remote access error occurs.
   */
  protected void appendSummaryDetails(StringBuffer sb) throws MdException, RemoteException {
    // Not needed.
  }

  /**
   * Associates the created service group with the containing tree.
   * 
   * @throws MdException If a general metadata error occurred.
   * @throws RemoteException If a remote access error occurs.
   */
  protected void resolveObjectToOwningStore(Root root) throws MdException, RemoteException {
    // Not needed.
  }
}
