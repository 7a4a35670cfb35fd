/*
 * Swing action that rebuilds a repository's service prototypes in two steps. actionPerformed first
 * runs deletePrototypes, which hands a runnable to OpRequestUI. That runnable queries the
 * repository's Prototype objects whose ClassIdentifier property matches one of CLASS_IDS and
 * deletes each one. loadPrototypes then imports fresh prototypes through ServicePrototypes, unless
 * _exceptionMsg already holds a failure text. _exceptionMsg is the state the two steps share:
 * deletePrototypes clears it, and either step fills it with a localized message that is also shown
 * in an error dialog.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.ServicePrototypes;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Handles the triggering of the Manage Service Prototypes request. The
 * service prototypes of the repository are deleted in a background thread
 * using the OpRequestUI. If the delete succeeded the prototypes are
 * imported into metadata again.
 */
public class UpdatePrototypesAction extends AbstractAction {
    private static final long serialVersionUID = 3258411729171068982L;
    /**
     * Template passed with each Prototype to deleteMetadataObjects, naming the associations of a
     * prototype and of its properties that go along with the delete.
     */
    private static final String TEMPLATE_DELETE_PROTOTYPE = "<Templates><Prototype>" +
                      "   <Associations/>" +
                      "   <PrimaryPropertyGroup/>" +
                      "   <PrototypeProperties/>" +
                      "   <Properties/>" +
                      "   <LocalizedAttributes/>" +
                      "</Prototype>" +
                      "<Associations>" +
                      "   <AssociationProperty/>" +
                      "</Associations>" +
                      "<PrimaryPropertyGroup>" +
                      "   <PropertyGroup/>" +
                      "</PrimaryPropertyGroup>" +
                      "<PrototypeProperties>" +
                      "   <AttributeProperty/>" +
                      "</PrototypeProperties>" +
                      "<AttributeProperty>" +
                      "   <OwningType/>" +
                      "   <LocalizedAttributes/>" +
                      "</AttributeProperty>" +
                      "<Property>" +
                      "   <OwningType/>" +
                      "   <StoredConfiguration/>" +
                      "   <Resources/>" +
                      "</Property>" +
                      "<StoredConfiguration>" +
                      "   <TextStore/>" +
                      "</StoredConfiguration>" +
                      "</Templates>";
        
    /**
     * Query template asking only for the Id, Name and Desc of each Prototype; the getQuerySelect
     * output is appended after it to filter the prototypes returned.
     */
    private static final String TEMPLATE_SERVICE_PROTOTYPES = 
       "<Templates><Prototype Id=\"\" Name=\"\" Desc=\"\"/></Templates>";
        
    /**
     * Starting capacity of the StringBuffer in getQuerySelect; the buffer grows past it when the
     * OR list is longer.
     */
    private final static int BUFFER_LENGTH = 100;
    private static final String[] CLASS_IDS = {"ABC1234567890", 
                                               "ABC1313131313", 
                                               "ABC1212121212", 
                                               "ABC111", 
                                               "ABC1234567890", 
                                               "ABC1313131313", 
                                               "ABC1212121212", 
                                               "ABC111"};
    /**
     * Passed unchanged as the flags argument of getMetadataObjectsSubset.
     */
    private final static int FLAGS = 2444;
    
    private static String ACTION_NAME  = null;
    private static int ACTION_MNEMONIC = 0;

    protected String _repositoryId;
    protected String _exceptionMsg;
    
    static {
        // The resource label is split into display name and mnemonic; when no mnemonic index is
        // found (-1), ACTION_MNEMONIC stays 0.
        String labelWithMnemonic = RB.getStringResource("UpdatePrototypesAction.actionName.txt");
        ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        if(mnemonicIndex > -1) {
            ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
        }
    }
    
    /**
     * A null or blank id throws IllegalArgumentException, so no instance exists without a
     * repository id.
     */
    public UpdatePrototypesAction(String id) throws IllegalArgumentException {
        super(ACTION_NAME, ACTION_MNEMONIC, 
              RB.getStringResource("UpdatePrototypesAction.actionTooltip.txt"));
        setRepositoryId(id);
        putValue(Action.SMALL_ICON, com.ralnoro.console.plugins.services.Service.getIcon(16, true));
    }

    private final void setRepositoryId(String repositoryId) 
                                               throws IllegalArgumentException {
        // Blankness is tested on the trimmed value, so "  " is rejected, but the id is stored as
        // given, untrimmed.
        if ((repositoryId == null) || (repositoryId.trim().length() == 0)) {
          throw new IllegalArgumentException(
                RB.getStringResource("Tree.nonNullMetadataIdRequired.ex.txt"));
        }
        _repositoryId = repositoryId;
    }
    
    /**
     * Order matters: deletePrototypes resets _exceptionMsg, and loadPrototypes reads it to decide
     * whether to import.
     */
    public void actionPerformed(ActionEvent ae) {
        deletePrototypes();
        loadPrototypes();
    }
    
    private final void deletePrototypes() {
        // Cleared on every run so a failure from a previous click does not block this import.
        _exceptionMsg = null; //Reset the error message string.
        final Runnable runnable = new Runnable() {
            public void run() {
                MdObjectStore myStore = null;
                Exception exception = null;
                try {
                    MdFactory mdFactory = Workspace.getMdFactory();
                    // Each run gets its own store, released in the finally block whatever the
                    // outcome.
                    myStore = mdFactory.createObjectStore(null, getClass().getName());
                    
                    //Query for a list of prototypes from the repository we care about
                    List prototypesList = mdFactory.getOMIUtil().getMetadataObjectsSubset(
                        myStore, _repositoryId, "Prototype", FLAGS,
                        new StringBuffer(TEMPLATE_SERVICE_PROTOTYPES).append(getQuerySelect())
                            .toString());
                    
                    //Delete each prototype and its attributes
                    Iterator prototypeIter = prototypesList.iterator();
                    while(prototypeIter.hasNext()) {
                        // Each listed element is cast to Prototype; the first RemoteException or
                        // MdException ends the loop, leaving the remaining prototypes undeleted.
                        mdFactory.deleteMetadataObjects((Prototype) prototypeIter.next(), 
                                                        TEMPLATE_DELETE_PROTOTYPE);                        
                    }
                    
                } catch (RemoteException re) {
                    exception = re;
                } catch (MdException me) {
                    exception = me;
                } finally {
                    // Disposal runs on success and on failure; a RemoteException from dispose goes
                    // to Workspace.handleRemoteException and does not count as a delete failure,
                    // so it leaves _exceptionMsg null.
                    if (myStore != null) {
                        try {
                            myStore.dispose();
                        } catch(java.rmi.RemoteException re) {
                            Workspace.handleRemoteException(re);
                        }
                        myStore = null;
                    }
                    //If an exception was thrown, display a localized message 
                    //stating that the prototypes could not be deleted.
                    if (exception != null) {
                        // A null localized message becomes an empty string so the format always
                        // gets an argument.
                        String message = exception.getLocalizedMessage();
                        if (message == null) {
                            message = "";
                        }
                        _exceptionMsg = Message.format(RB.getResources(), 
                              "UpdatePrototypesAction.deletePrototypesFailed.ex.fmt.txt",
                                message);
                        MessageUtil.displayMessage(_exceptionMsg, JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        };
        OpRequestUI  opRequestUi = new OpRequestUI(Workspace.getWorkspace(),
                RB.getStringResource("UpdatePrototypesAction.deleteMsg.txt"),
                RB.getStringResource("UpdatePrototypesAction.deleteTitle.txt"));
        opRequestUi.execute(runnable, null);
    } 

    private final void loadPrototypes() {
        // Only a null _exceptionMsg lets the import start; a delete failure recorded by the
        // runnable skips it.
        if (_exceptionMsg == null) {
            //There were no exceptions caught during deletes
            //Continue and attempt to load the new prototypes.
            try {
                // The callback wraps the success dialog in InvokeLaterRunnable, so whichever
                // thread runs it, the dialog is shown on the AWT event dispatch thread.
                ServicePrototypes.importPrototypes(_repositoryId, new InvokeLaterRunnable(
                    new MessageDialogRunnable(Workspace.getWorkspace(), RB
                        .getStringResource("UpdatePrototypesAction.updated.title.txt"),
                        RB.getStringResource("UpdatePrototypesAction.updated.msg.txt"),
                        JOptionPane.INFORMATION_MESSAGE)));
            } catch (IllegalArgumentException iae){
                // An IllegalArgumentException from the import is turned into a formatted error
                // text, stored in _exceptionMsg and displayed.
                String message = iae.getLocalizedMessage();
                if (message == null) {
                    message = "";
                }
                _exceptionMsg = Message.format(RB.getResources(), 
                        "UpdatePrototypesAction.updateFailed.ex.fmt.txt", message);
                MessageUtil.displayMessage(_exceptionMsg,
                                    JOptionPane.ERROR_MESSAGE);
            }
        }
    }    
    
    static final String getQuerySelect() {
        // Build the OMI selection for the prototypes to delete
        int numClassIds = CLASS_IDS.length;
        StringBuffer classIds = new StringBuffer(BUFFER_LENGTH);
        if (numClassIds > 1) {
            for (int i = 0; i < numClassIds; i++) {
               // " OR " goes before every term except the first, so there is no leading or
               // trailing operator.
               if (i > 0) {
                   classIds.append(" OR ");
               }
               classIds.append("@DefaultValue='").append(CLASS_IDS[i]).append('\'');
            }
        } else if (numClassIds == 1) {
            classIds.append("@DefaultValue='").append(CLASS_IDS[0]).append('\'');
        }
        return new StringBuffer("<XMLSELECT search=\"")
            .append("*[PrototypeProperties/*[@PropertyName='ClassIdentifier' AND (")
            .append(classIds.toString()).append(")]]\"/>").toString();
    }
        
    /**
     * Defers a runnable: run() only posts it to the AWT event queue and returns at once.
     */
    private static final class InvokeLaterRunnable implements Runnable {
        private final Runnable _runnable;

        private InvokeLaterRunnable(Runnable runnable) {
            _runnable = runnable;
        }

        public void run() {
            EventQueue.invokeLater(_runnable);
        }
    }

    /**
     * Holds the arguments for one JOptionPane.showMessageDialog call, made when run() is invoked.
     */
    private static final class MessageDialogRunnable implements Runnable {
        private final String _title;
        private final String _message;
        private final Component _parentComponent;
        private final int _messageType;

        private MessageDialogRunnable(Component parentComponent, String title,
            String message, int messageType) {
            _parentComponent = parentComponent;
            _title = title;
            _message = message;
            _messageType = messageType;
        }

        public void run() {
            JOptionPane.showMessageDialog(_parentComponent, _message, _title,
                _messageType);
        }
    }
}
