package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Web-aware derivation of {@link com.ralnoro.workspace.WAPropertyTab} that displays all <Server>s
 * defined for a repository definition, as well as providing editing functions for the <Server>
 * definitions.
 */

final class ServerPropertyTab extends WAPropertyTab {
   private static final long serialVersionUID = 3257288045534457913L;
   /**
    * Null if initialize caught an IllegalArgumentException from the ServerPanel constructor;
    * setEditable and populateStore would then throw.
    */
   ServerPanel _serverPanel;
   AbstractAction _deleteAction;
   AbstractAction _editAction;
   AbstractAction _newAction;
   transient RepositoryFactories _repositoryFactories;

   /**
    * Instantiates a ServerPropertyTab which will be used to display the <Server>s within
    * the <Repository> definition.
    */
   ServerPropertyTab(final RepositoryFactories repositoryFactories) {
      super();

      // A null factory is rejected up front because the panel and all three actions depend on it.
      if (repositoryFactories == null) {
         throw new IllegalArgumentException();
      }
      else {
         _repositoryFactories = repositoryFactories;

         initialize();
         layoutWidgets();
         setHelpProduct(HelpKeys.get("p.newservice.help"));
         setHelpTopic(HelpKeys.get("t.servers.help"));
      }
   }

   /**
    * Enables or disables this component depending on the value of the parameter <tt>isEditable</tt>.
    * 
    * @param isEditable If <tt>true</tt>, this component is enabled; otherwise, this component is
    *           disabled.
    */
   public void setEditable(final boolean isEditable) {
      super.setEditable(isEditable);

      _serverPanel.setEditable(isEditable);

      // Make the action buttons to be in sync with the state of the list
      final int numSelections = _serverPanel.getSelectedServerDefIndices().length;

      if (_deleteAction != null)
         _deleteAction.setEnabled(isEditable && (numSelections > 0));

      if (_editAction != null)
         _editAction.setEnabled(isEditable && (numSelections == 1));

      if (_newAction != null) {
         _newAction.setEnabled(isEditable);
      }
      return;
   }

   /**
    * Initialize the various widgets.
    */
   protected void initialize() {
      try {
         setName(RB.getStringResource("ServiceInitializationDataView.serverDefsBorderTitle.txt"));
         // Create the read-only (2) JPanel that contains the servers
         _serverPanel = new ServerPanel(2, _repositoryFactories);

         // Listen for selection events so that the buttons and the
         // selections in the list boxes are kept synchronized
         _serverPanel.addServerDefListSelectionListener(new ListSelectionListener() {
            public void valueChanged(final ListSelectionEvent event) {
               // Intermediate events during a drag are ignored, so the buttons are recomputed once
               // per settled selection.
               if (!event.getValueIsAdjusting()) {
                  final Object source = event.getSource();

                  if (source instanceof JList) {
                     final JList jList = (JList)source;
                     final int[] selIndices = jList.getSelectedIndices();
                     final int numSelections = selIndices.length;
                     // Every button also requires a protocol selected in the shared factory model;
                     // with none selected, all three actions are disabled.
                     final RepositoryProtocol repository = (RepositoryProtocol)_repositoryFactories
                        .getRepositoryComboBoxModel().getSelectedItem();

                     // Make the action buttons to be in sync with the state of the list

                     if (_deleteAction != null) {
                        // The delete button is enabled if any indices are
                        // selected AND there is a protocol selected
                        _deleteAction.setEnabled(isEditable() && (numSelections > 0) && (repository != null));
                     }

                     if (_editAction != null) {
                        // The edit buttons are enabled only if one index is
                        // selected AND there is a protocol selected
                        _editAction.setEnabled(isEditable() && (numSelections == 1) && (repository != null));
                     }

                     if (_newAction != null) {
                        // The new button is enabled if there is a
                        // protocol selected
                        _newAction.setEnabled(isEditable() && (repository != null));
                     }
                  }
               }
            }
         });

         String labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.delete.txt");
         int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
         int mnemonic = 0;

         // A label with no mnemonic marker keeps mnemonic 0, meaning no mnemonic key.
         if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
         }

         _deleteAction = new DeleteServerDefAction(
              Util.getLabelWithoutMnemonic(labelWithMnemonic),
              mnemonic,
              RB.getStringResource("ServiceInitializationDataView.tooltipRepositoryDelete.txt"));
          
          // Delete and edit start disabled until a selection event enables them; new keeps its
          // default enabled state.
          _deleteAction.setEnabled(false);

         labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.edit.txt");
         mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
         mnemonic = 0;

         if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
         }

         _editAction = new EditServerDefAction(Util.getLabelWithoutMnemonic(labelWithMnemonic),
            mnemonic, RB.getStringResource("ServiceInitializationDataView.tooltipRepositoryEdit.txt"));
         _editAction.setEnabled(false);
         
         labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.new.txt");
         mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
         mnemonic = 0;

         if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
         }

         _newAction = new NewServerDefAction(Util.getLabelWithoutMnemonic(labelWithMnemonic), mnemonic,
            RB.getStringResource("ServiceInitializationDataView.tooltipRepositoryNew.txt"));
      }
      catch (IllegalArgumentException iae) {
         MessageUtil.displayMessage(iae.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
      }
   }

   /**
    * Assemble the various widgets into a group by laying them out.
    */
   public void layoutWidgets() {
      setLayout(new GridBagLayout());

      /*
       * Set up the Server's panel for display
       */
      GridBagConstraints gbc = new GridBagConstraints();

      // RELATIVE makes the server panel take every column except the last, which the button panel
      // fills (REMAINDER).
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(5, 5, 5, 0);

      if (_serverPanel != null) {
         add(_serverPanel, gbc);
      }

      /*
       * Change the constraints to display the edit/delete/new buttons.
       */
      JPanel repositoriesBtnPnl = getButtonPanel(new Component[] { new JButton(_newAction),
            new JButton(_editAction), new JButton(_deleteAction) });

      gbc.gridwidth = GridBagConstraints.REMAINDER;

      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.insets = new Insets(5, 5, 5, 5);

      if (repositoriesBtnPnl != null) {
         add(repositoriesBtnPnl, gbc);
      }
   }

   /**
    * Helper method to transfer data between the model and the screen.
    * 
    * @param isSaveToModel If <tt>true</tt>, transfer data from the screen to the model. If
    *           <tt>false</tt>, transfer data from the model to the screen.
    * @return If there were no errors <tt>true</tt>, otherwise <tt>false</tt>.
    * @throws RemoteException If an error occurs during the remote method call.
    * @throws MdException If an error occurs accessing metadata services.
    */
   public boolean doDataExchange(final boolean isSaveToModel) throws MdException, RemoteException {
      if (isSaveToModel) {
         moveDataToStore();
      }
      else {
         moveDataToView();
      }
      return true;
   }

   /**
    * Whenever this tab panel becomes "active" the tab panel container will call this method to
    * allow the tab panel to populate the model store. This code is issued only if the store has
    * not already been populated.
    * 
    * @see com.ralnoro.workspace.WAPropertyTab#populateStore()
    */
   public void populateStore() {
      // If the store has not already been populated, populate the store
      if (!isStorePopulated())
      {
         // The inner panel loads its data before the flag is set, so a failure there lets a later
         // call retry.
         _serverPanel.populateStore();
         setStorePopulated(true);
      }
      return;
   } // populateStore()

   public void moveDataToView() {
      
         // Ensures the data is loaded before it is copied into the view on the first call.
         populateStore();

         _serverPanel.moveDataToView();
   }

   public void moveDataToStore() throws MdException, RemoteException {
      
         _serverPanel.moveDataToStore();
      
   }

   public void onNext() {
      try {
         moveDataToStore();
      }
      catch (MdException mdException) {
        // Errors while saving are shown to the user, and navigation is not blocked because the
        // method has no way to veto it.
        MessageUtil.displayMetadataExceptionMessage(mdException, "Writing");
      }
      catch (RemoteException remoteException) {
        MessageUtil.displayRemoteExceptionMessage(remoteException);
      }
   }
   
   public void onBack() {
      try {
         moveDataToStore();
      }
      catch (MdException mdException) {
        MessageUtil.displayMetadataExceptionMessage(mdException, "Writing");
      }
      catch (RemoteException remoteException) {
        MessageUtil.displayRemoteExceptionMessage(remoteException);
      }
 }

   
   public boolean validateData() {
      return true;
 }

   /**
    * Returns a <tt>JPanel</tt> containing the provided components.
    * 
    * @param components An array of <tt>Component</tt>s to be added to the <tt>JPanel</tt>.
    * @return A <tt>JPanel</tt> with the components arranged vertically.
    */
   private static JPanel getButtonPanel(final Component[] components) {
      final JPanel jPanel = new JPanel();

      jPanel.setLayout(new BorderLayout());

      final int numComponents = components.length;
      final JPanel gridPanel = new JPanel();

      // Builds one column with a row per component, including null slots, which are skipped and
      // leave an empty cell.
      gridPanel.setLayout(new GridLayout(numComponents, 1, 5, 5 /* spacing */));

      Component component = null;

      for (int i = 0; i < numComponents; i++) {
         component = components[i];

         if (component != null) {
            gridPanel.add(component);
         }
      }

      // NORTH keeps the buttons at their preferred height at the top instead of stretching down
      // the panel.
      jPanel.add(gridPanel, BorderLayout.NORTH);

      return jPanel;
   }

   // Inner classes for Deleting, Editing, and Adding server definitions

   /**
    * The class handles deletion of pre-existing ServerDef objects.
    */
   private class DeleteServerDefAction extends AbstractAction {
      private static final long serialVersionUID = 3257007648560919344L;

      /**
       * Constructs this <tt>AbstractAction</tt> object.
       * 
       * @param name the name of the action
       * @param mnemonic the mnemonic for this action
       * @param shortDescription the description for this action (for a tooltip)
       */
      private DeleteServerDefAction(final String name, final int mnemonic,
         final String shortDescription) {
         super(name, mnemonic, shortDescription);
      }

      /**
       * This is the method that is called when this action is performed.
       * <p>
       * This method implements the actual logic for this action. This method is required by
       * specification of being an implementation of
       * <tt>ActionListener.actionPerformed(ActionEvent)</tt>.
       * 
       * @param actionEvent the <tt>ActionEvent</tt> object
       */
      public final void actionPerformed(final ActionEvent actionEvent) {
         final ServerDef[] serverDefs = _serverPanel.getSelectedServerDefs();

         final int numReposDefs = serverDefs.length;

         if (numReposDefs > 0) {
            // Confirm that they really want to remove the selected server definitions.
            String msg = null;
            String title = null;

            // Several selections use a generic message; a single selection uses the name from
            // getServerDefName.
            if (numReposDefs > 1) {
               msg = RB.getStringResource("ServiceInitializationDataView.confirmMessageDeleteServerDefs.txt");
               title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteServerDefs.txt");
            }
            else {
               String name = _serverPanel.getServerDefName();

               msg = Message.format(RB.getResources(), "ServiceInitializationDataView.confirmMessageDeleteServerDef.fmt.txt",
                  name);
               title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteServerDef.txt");
            }

            int returnValue = MessageUtil.displayMessage(msg, title, JOptionPane.WARNING_MESSAGE,
					JOptionPane.OK_CANCEL_OPTION);

            if (returnValue == JOptionPane.OK_OPTION) {
               final InformationServiceInitObject config = _repositoryFactories.getInitObject();

               int numRemoved = 0;
               ServerDef serverDef = null;
               String serverDefName = null;

               // Each definition is removed independently; a failed removal reports its name and
               // the loop goes on with the rest.
               for (int i = 0; i < numReposDefs; i++) {
                  serverDef = serverDefs[i];

                  serverDefName = serverDef.getName();

                  /*
                   * Attempt to remove the ServerDef obj. from the service
                   */
                  if (config.removeServerDefinition(serverDef) != null) {
                     /*
                      * Remove the server def from the view as well.
                      */
                     _serverPanel.removeServerDef(serverDef);
                     numRemoved++;
                  }
                  else {
                     MessageUtil.displayMessage(Message.format(RB.getResources(),
                        "ServerPropertyTab.delete.ex.fmt.txt", serverDefName),
								JOptionPane.ERROR_MESSAGE);
                  }
               }

               // The tab is marked changed only if at least one removal succeeded.
               if (numRemoved > 0) {
                  setDataChanged(true);
               }
            }
         }
      }
   }

   /**
    * The class handles creation of new ServerDef objects.
    */
   private class NewServerDefAction extends AbstractAction {
      private static final long serialVersionUID = 3545240228098226484L;

      /**
       * Constructs this <tt>AbstractAction</tt> object.
       * 
       * @param name the name of the action
       * @param mnemonic the mnemonic for this action
       * @param shortDescription the description for this action (for a tooltip)
       */
      private NewServerDefAction(final String name, final int mnemonic,
         final String shortDescription) {
         super(name, mnemonic, shortDescription);
      }

      /**
       * This is the method that is called when this action is performed.
       * <p>
       * This method implements the actual logic for this action. This method is required by
       * specification of being an implementation of
       * <tt>ActionListener.actionPerformed(ActionEvent)</tt>.
       * 
       * @param actionEvent the <tt>ActionEvent</tt> object
       */
      public final void actionPerformed(final ActionEvent actionEvent) {
         try {

            // Instantiate the ServerPanel in add view (0)
            final ServerPanel repositoryDefPanel = new ServerPanel(0,
               _repositoryFactories);

            // A non-dialog top level leaves the parent null, giving an unowned modal dialog.
            final Container container = getTopLevelAncestor();
            Dialog parentDialog = null;

            if (container instanceof Dialog) {
               parentDialog = (Dialog)container;
            }

            final WAStandardDialog dlg = new WAStandardDialog(parentDialog,
               RB.getStringResource("ServiceInitializationDataView.titleCreateRepositoryServerDef.txt"),
               true, repositoryDefPanel);

            dlg.setResizable(true);
            dlg.addComponentListener(new ComponentResizer(dlg));
            // The dialog is modal (true), so show() blocks until the user closes it.
            dlg.show();
            /*
             * If the user canceled, just return
             */
            if (dlg.getReturnValue() != JOptionPane.CANCEL_OPTION) {
               // Copy the data in the model to the view
               ServerPropertyTab.this.moveDataToView();
               // Now add the new ServerDef to the view
               final ServerDef newServerDef = repositoryDefPanel.getServerDef();
               _serverPanel.setServerDef(newServerDef);

               setDataChanged(true);
            }
         }
         catch (IllegalArgumentException iae) {
            String msg = iae.getLocalizedMessage();

            // A null message is replaced with the empty string so that the format call has a value
            // to insert.
            if (msg == null) {
               msg = "";
            }
            MessageUtil.displayMessage(Message.format(RB.getResources(),
               "RepositoryPropertyTab.newRepository.ex.fmt.txt", msg), JOptionPane.ERROR_MESSAGE);
         }
      }
   }

   /**
    * The class handles editing of pre-existing ServerDef objects.
    */
   private class EditServerDefAction extends AbstractAction {
      private static final long serialVersionUID = 3257852069179176502L;

      /**
       * Constructs this <tt>AbstractAction</tt> object.
       * 
       * @param name the name of the action
       * @param mnemonic the mnemonic for this action
       * @param shortDescription the description for this action (for a tooltip)
       */
      private EditServerDefAction(final String name, final int mnemonic,
         final String shortDescription) {
         super(name, mnemonic, shortDescription);
      }

      /**
       * This is the method that is called when this action is performed.
       * <p>
       * This method implements the actual logic for this action. This method is required by
       * specification of being an implementation of
       * <tt>ActionListener.actionPerformed(ActionEvent)</tt>.
       * 
       * @param actionEvent the <tt>ActionEvent</tt> object
       */
      public final void actionPerformed(final ActionEvent actionEvent) {
         try {
            final ServerDef[] serverDefs = _serverPanel.getSelectedServerDefs();

            // The button is enabled only for a single selection, but this check also guards direct
            // invocation.
            if (serverDefs.length == 1) {
               final ServerDef serverDef = serverDefs[0];
               // Instantiate the ServerPanel in updateable view (1)
               final ServerPanel repositoryDefPanel = new ServerPanel(1,
                  _repositoryFactories, serverDef);

               final Container container = getTopLevelAncestor();
               Dialog parentDialog = null;

               if (container instanceof Dialog) {
                  parentDialog = (Dialog)container;
               }

               final WAStandardDialog dlg = new WAStandardDialog(parentDialog,
                  RB.getStringResource("ServiceInitializationDataView.titleEditServerDefinition.txt"), true,
                  repositoryDefPanel);
               dlg.setResizable(true);
               dlg.addComponentListener(new ComponentResizer(dlg));
               dlg.show();
               /*
                * If the user canceled, just return
                */
               if (dlg.getReturnValue() != JOptionPane.CANCEL_OPTION) {
                  // Repopulate the view
                  ServerPropertyTab.this.moveDataToView();
                  setDataChanged(true);
               }
            }
            else {
               MessageUtil.displayMessage(RB.getStringResource("RepositoryPropertyTab.editRepositorySelectOne.txt"),
						JOptionPane.WARNING_MESSAGE);
            }
         }
         catch (IllegalArgumentException iae) {
            String msg = iae.getLocalizedMessage();

            if (msg == null) {
               msg = "";
            }
            MessageUtil.displayMessage(Message.format(RB.getResources(),
               "RepositoryPropertyTab.editRepository.ex.fmt.txt", msg), JOptionPane.ERROR_MESSAGE);
         }
      }
   }
}
