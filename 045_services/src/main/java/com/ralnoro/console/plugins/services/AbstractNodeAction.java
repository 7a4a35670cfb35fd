package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomActionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Base for node-bound actions; triggering the action runs the same code as calling run directly.
 */
public abstract class AbstractNodeAction extends AbstractAction implements CustomActionInterface, Runnable {
  private static final long serialVersionUID = -1L;
  
  private AbstractNode _node;

  private String _metadataRepositoryId;

  /**
   * The no-argument constructor always throws, so subclasses have to go through the constructor
   * that supplies a node.
   */
  protected AbstractNodeAction() throws InitializationException {
    super();
    throw new InitializationException();
  } // ctor()
  
  public AbstractNodeAction(final AbstractNode node, final String metadataRepositoryId, final String actionName, final int actionMnemonic, final String actionShortDescription, final Icon actionIcon) {
    super();
    _node = node;
    _metadataRepositoryId = metadataRepositoryId;
    this.putValue(NAME, actionName);
    this.putValue(SMALL_ICON, actionIcon);
    this.putValue(MNEMONIC_KEY, new Integer(actionMnemonic));
    // A null or whitespace-only description leaves SHORT_DESCRIPTION unset, so no empty tooltip is
    // shown.
    if ((null != actionShortDescription) && (0 < actionShortDescription.trim().length())) {
      this.putValue(SHORT_DESCRIPTION, actionShortDescription);
    }
  } // ctor()
  
  /**
   * Gets the underlying node that resulted in the action being generated.
   * @return the underlying (<code>com.ralnoro.console.plugins.AbstractNode</code>) node that resulted in the action being generated.
   */
  public final AbstractNode getNode() {
    return _node;
  } // getNode()

  /**
   * Gets the metadata repository Id related to this action.
   * @return the (<code>java.lang.String</code>) metadata repository Id related to this action.
   * @throws MdException if an error occurs while attempting to obtain the metadata repository Id related to this action.
   */
  public final String getContext() throws MdException {
    // A null repository id falls back to the workspace default repository, fetched lazily and
    // cached, so later calls return that cached id; remote failures are wrapped as MdException.
    if (null == _metadataRepositoryId) {
      try {
        _metadataRepositoryId = Workspace.getWorkspace().getDefaultRepository().getFQID();
      } catch (RemoteException e) {
        throw new MdException(e);
      }
    }
    return _metadataRepositoryId;
  } // getContext()
  
  /**
   * Called when the action is performed by the user.  This method is a convenience
   * alias for the <code>java.lang.Runnable.run()</code> method.
   * @param actionEvent the <code>java.awt.event.ActionEvent</code> triggered by the action.
   */
  public void actionPerformed(final ActionEvent actionEvent) {
    // Runs synchronously on whichever thread delivered the event.
    run();
  } // actionPerformed()
  
  /**
   * Executes an action when selected by the user.
   */
  public abstract void run();

  /**
   * Gets the view object associated with this action.
   * @return the object to be displayed in the node view window.
   */
  public abstract java.awt.Component getView();
  
} // AbstractNodeAction
