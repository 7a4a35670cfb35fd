/*
 * Opens the service deployment export dialog for a node picked in the services tree. Construction
 * chains through a private constructor that sets the label, mnemonic and tooltip, then checks the
 * repository id and then the node, so a bad argument fails with IllegalArgumentException before
 * anything is shown. run picks out the software component and the component list from the node and
 * hands them, with the repository id, to ExportServiceDeploymentDialog. actionPerformed just calls
 * run, so a button press and a direct Runnable call behave the same.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.services.NodeRoot;
import com.ralnoro.console.plugins.services.NodeServiceDeployment;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * ExportServiceDeploymentAction provides the logic for exporting the service deployment
 */
public class ExportServiceDeploymentAction extends AbstractAction implements Runnable
{
   /**
    * @serialVersionUID 3616731582119885105L
    */
   private static final long serialVersionUID = 3616731582119885105L;

   /**
    * Filled once by the static block below; ACTION_NAME holds the resource label with the mnemonic
    * marker removed.
    */
   private static String ACTION_NAME = null;
   private static int ACTION_MNEMONIC = 0;
   static {
      final String nameWithMnem = RB.getStringResource("ExportServiceDeploymentAction.actionName.txt");
      ACTION_NAME = Util.getLabelWithoutMnemonic(nameWithMnem);
      final int mnemonicIndex = Util.getDisplayedMnemonicIndex(nameWithMnem);
      // The key code is read only when the label marks a mnemonic character; otherwise
      // ACTION_MNEMONIC stays 0.
      if (mnemonicIndex > -1) {
         ACTION_MNEMONIC = Util.getDisplayedMnemonic(nameWithMnem);
      }
   }

   /**
    * Transient, so a deserialized instance has a null node and run then does nothing.
    */
   private transient AbstractNode _node;

   private String _repositoryId;

   // --------------------------------------------------------------------------
   // Constructors

   /**
    * Default Constructor
    */
   private ExportServiceDeploymentAction()
   {
      // Reached only through constructor chaining, so every instance gets its display values
      // before any argument is checked.
      super(ACTION_NAME, ACTION_MNEMONIC, RB.getStringResource("ExportServiceDeploymentAction.actionTooltip.txt"));
   }

   /**
    * Constructor
    * 
    * @param repositoryId
    * @throws IllegalArgumentException
    */
   private ExportServiceDeploymentAction(final String repositoryId) throws IllegalArgumentException
   {
      this();
      // Runs before setNode, so a null repository id is reported ahead of any node problem.
      setRepositoryId(repositoryId);
   }

   /**
    * Constructor
    * 
    * @param node
    * @throws IllegalArgumentException
    */
   public ExportServiceDeploymentAction(final String repositoryId, final NodeServiceDeployment node) throws IllegalArgumentException
   {
      this(repositoryId);
      setNode(node);
   }

   /**
    * Constructor
    * 
    * @param node
    * @throws IllegalArgumentException
    */
   public ExportServiceDeploymentAction(final String repositoryId, final NodeRoot node) throws IllegalArgumentException
   {
      this(repositoryId);
      setNode(node);
   }

   // --------------------------------------------------------------------------
   // Private Mutators

   private void setNode(final AbstractNode node) throws IllegalArgumentException
   {
      // A null node fails both instanceof tests, so it is rejected here too, with the node (null)
      // formatted into the message.
      if (!(node instanceof NodeServiceDeployment) && !(node instanceof NodeRoot)) {
         throw new IllegalArgumentException(Message.format(RB.getResources(),
                                                           "ExportServiceDeploymentAction.invalidNodeSpecified.ex.fmt.txt",
                                                           node));
      }
      _node = node;
   }

   // --------------------------------------------------------------------------
   // Implementation

   public void run()
   {
      if (_node != null) {
         final Workspace workspace = Workspace.getWorkspace();
         SoftwareComponent softwareComponent = null;
         List softwareComponentList = null;

         // A deployment node supplies its own component, and the list only if its parent is a
         // NodeRoot, else the list stays null; a root node leaves the component null and supplies
         // just the list.
         if (_node instanceof NodeServiceDeployment) {
            final NodeServiceDeployment node = (NodeServiceDeployment) _node;
            softwareComponent = node.getSoftwareComponent();
            final TreeNode parentNode = node.getParent();
            if (parentNode instanceof NodeRoot) {
               softwareComponentList = ((NodeRoot) parentNode).getSoftwareComponentList();
            }
         } else if (_node instanceof NodeRoot) {
            softwareComponentList = ((NodeRoot) _node).getSoftwareComponentList();
         }

         try {
            final ExportServiceDeploymentDialog dialog = new ExportServiceDeploymentDialog(workspace,
                                                                                           _repositoryId,
                                                                                           softwareComponent,
                                                                                           softwareComponentList);
            dialog.show();
         } catch (IllegalArgumentException e) {
            MessageUtil.displayMessage(RB.getStringResource("ExportServiceDeploymentAction.unableToPresentDialogMsg.txt"),
                                       JOptionPane.ERROR_MESSAGE);
         }
      }
   }

   public void actionPerformed(final ActionEvent actionEvent)
   {
      run();
   }

   private final void setRepositoryId(final String repositoryId) throws IllegalArgumentException
   {
      // The id must be non-null but may be empty, since only null is rejected.
      if (repositoryId != null) {
         this._repositoryId = repositoryId;
      } else {
         throw new IllegalArgumentException(RB.getStringResource("ExportServiceDeploymentAction.nonNullRepositoryRequired.ex.txt"));
      }
   }
}
