package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MessageQueueFilter;
import com.ralnoro.services.information.metadata.MessageQueueInterface;
import com.ralnoro.services.information.metadata.ServerComponentInterface;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.mgmt.visuals.Server;
import com.ralnoro.workspace.mgmt.visuals.ServerWizard;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal or modeless picker that lists message queues of one server type and writes the chosen
 * queue back into the queue transfer object. The type combobox drives which queues are shown; the
 * list holds at most one selection.
 */
final class SelectQueueDialog extends WAStandardDialog {

    /** Needed by serializable classes. */
    private static final long serialVersionUID = 1L;

    /** Description text of the MSMQ server type. */
    private static final String SERVER_TYPE_MSMQ = RB.getStringResource("SQD.qServerType.msmq.txt");
    /** Description text of the Websphere server type. */
    private static final String SERVER_TYPE_WEBSPHERE = RB.getStringResource("SQD.qServerType.websphere.txt");

    /**
     * Queue server types.
     * <p>
     * This array is the model of the queue server types combobox.
     * </p>
     */
    private static final String[] QUEUE_SERVER_TYPES = new String[] { SERVER_TYPE_WEBSPHERE, SERVER_TYPE_MSMQ };

    /**
     * Maps a queue type to a classID set (i.e. a set message queue types that are compatible with a queue server type).
     */
    private static final Map TYPE_CLASSIDSET_MAP;
    /**
     * Maps a queue type to a protocol set (i.e. a set of all protocols that are compatible with a queue type).
     */
    private static final Map TYPE_PROTOCOLSET_MAP;
    /**
     * Maps a classID to a type.
     * <p>
     * This map converts a classID into a user-readable type.
     * </p>
     */
    private static final Map CLASSID_TYPE_MAP;

    /** Static block that initializes static maps. */
    static {

        // Create the queue type to class ID set map.
        TYPE_CLASSIDSET_MAP = new HashMap(3);
        // Each server type maps to exactly one class identifier here; the new queue wizard
        // receives this set as its class filter.
        Set set = new HashSet(1);
        set.add("MessageQueue.Websphere");
        TYPE_CLASSIDSET_MAP.put(SERVER_TYPE_WEBSPHERE, set);
        set = new HashSet(1);
        set.add("MessageQueue.MSMQ");
        TYPE_CLASSIDSET_MAP.put(SERVER_TYPE_MSMQ, set);

        // Create the queue type to protocol set map.
        TYPE_PROTOCOLSET_MAP = new HashMap(3);
        // These are URI prefixes, not class identifiers: loadQueues keeps a queue only when the
        // text before the first ':' in its URI is in this set.
        Set set1 = new HashSet(1);
        set1.add("MQSERIES");
        TYPE_PROTOCOLSET_MAP.put(SERVER_TYPE_WEBSPHERE, set1);
        set1 = new HashSet(1);
        set1.add("MSMQ");
        TYPE_PROTOCOLSET_MAP.put(SERVER_TYPE_MSMQ, set1);

        // Create the class ID to queue type map.
        CLASSID_TYPE_MAP = new HashMap(3);
        // Inverse of the class ID map. moveDataToView uses it to preselect a type from the queue
        // manager of an already chosen queue.
        CLASSID_TYPE_MAP.put("MessageQueue.Websphere", SERVER_TYPE_WEBSPHERE);
        CLASSID_TYPE_MAP.put("MessageQueue.MSMQ", SERVER_TYPE_MSMQ);
    }

    /** The preferred height of the scrollable queue list. */
    private static final int PREFERRED_PANE_HEIGHT = 210;
    /** The preferred width of the scrollable queue list. */
    private static final int PREFERRED_PANE_WIDTH = 300;

    /** The name of the Action for creating a new queue. */
    static String ACTION_NAME_NEW = null;
    /** The mnemonic of the Action for creating a new queue. */
    static int ACTION_MNEMONIC_NEW = -1;

    /** static block to initialize string constants. */
    static {
        // The resource text may embed a mnemonic marker. When it has none, the mnemonic stays -1
        // and the action is built without one.
        String labelWithMnemonic = RB.getStringResource("SQD.newQueueAction.name.txt");
        ACTION_NAME_NEW = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        if (mnemonicIndex > -1) {
            ACTION_MNEMONIC_NEW = Util.getDisplayedMnemonic(labelWithMnemonic);
        }
    }

    /**
     * The approximate number of queues expected to exist. Used to pre-allocate
     * lists to avoid resizing them.
     */
    private static final int NUM_QUEUES = 25;

    /** The combobox used to select a queue type. */
    private transient WAComboBox _typeCombo;

    /** The list model used to store queue names. */
    private final DefaultListModel _queueModel = new DefaultListModel();
    /** The list used to display the queues. */
    private final JList _queueJList = new JList(_queueModel);

    /**
     * The list of queues found by the search, plus any queues added through the new queue
     * action. The queue model behind the JList is changed to reflect the matching queues.
     */
    private final List _messageQueues = new ArrayList(NUM_QUEUES);

    /** The action for creating a new queue. */
    private final NewQueueAction _newQueueAction;

    /** The default repository identifier. */
    private final String _repositoryId;
    /** The repository where the query takes place. */
    private final transient RepositoryInterface _repository;
    /** The data transfer object held up by this dialog. */
    private final transient QueueTransferObject _queueTransferObject;
    /** The selected or default message queue. */
    private transient MessageQueueInterface _messageQueue;

    /** A cheap listener for listening to changes made to the queue list object. */
    private final transient ListSelectionListener _listSelectionListener = new QueueListSelectionListener();

    /**
     * Constructor.
     * <p>
     * <b>NOTE</b>: The queue transfer object <i>cannot</i> be null.
     * </p>
     * @param parent the parent dialog.
     * @param isModal true if the dialog popped up is modal, false otherwise.
     * @param repository where queries will be run.
     * @param queueTransferObject the queue transfer object.
     * @throws ServiceException if an error occurs during initialization.
     */
    SelectQueueDialog(final Dialog parent, final boolean isModal, final RepositoryInterface repository, final QueueTransferObject queueTransferObject) throws ServiceException {
        // The repository must be an OMIRepositoryInterface. Any other implementation fails this
        // cast before the null check on the transfer object runs.
        super(parent, RB.getStringResource("SQD.selectQueueDialog.title.txt"), isModal);
        try {
            _repositoryId = ((OMIRepositoryInterface)repository).getDefaultRepositoryId();
            if (queueTransferObject == null) {
                throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nonNullQTORequired.ex.txt"));
            }
            _queueTransferObject = queueTransferObject;
            // Seeds the "last selected" queue so that the first loadQueues call can reselect it
            // even though the list starts empty.
            _messageQueue = queueTransferObject.getMessageQueue();
            _repository = repository;
            _newQueueAction = new NewQueueAction(this);
            setHelpProduct(HelpKeys.get("p.publish.help"));
            setHelpTopic(HelpKeys.get("t.subscriber_select_queue.help"));
            setResizable(true);
            // Building the panel creates _typeCombo, so nothing may touch the combo before this
            // call.
            setMainPanel(createMainPanel());
            addComponentListener(new ComponentResizer(this));
        } catch (RemoteException e) {
            throw new ServiceException(e, RB.getStringResource("SQD.initialize.ex.txt"));
        }
    }

    /** {@inheritDoc} */
    public boolean doDataExchange(final boolean isMoveFromViewToModel) {
        // A metadata failure is reported to the user here and turns into a false return rather
        // than propagating.
        boolean isOK = false;
        try {
            if (isMoveFromViewToModel) {
                moveDataToStore();
            } else {
                moveDataToView();
            }
            isOK = true;
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, isMoveFromViewToModel ? "Writing" : "Reading");
        }
        return isOK;
    }

    /**
     * Moves the queue selection to the queue transfer object.
     * @throws MdException if the data transfer fails for any reason.
     */
    public void moveDataToStore() throws MdException {
        // Move the selected queue to the queue transfer object.
        _queueTransferObject.setMessageQueue(getSelectedMessageQueue());
    }

    /**
     * {@inheritDoc}
     * <p>
     * This method will populate the list of queues and lookup the URI of the selected
     * queue in order to select an appropriate queue type (just to save the user the
     * trouble of doing so).
     * </p>
     */
    public void moveDataToView() throws MdException {
        // Failures are collected here and rethrown once from the finally block, so both checked
        // types reach the caller wrapped in a single MdException.
        Exception exception = null;
        try {
            final FilterInterface anyContentSubscriberFilter = new MessageQueueFilter(_repositoryId, null);
            // The search result is appended to _messageQueues without clearing it first. Each call
            // therefore adds to whatever the list already holds.
            final List messageQueues = _repository.search(anyContentSubscriberFilter);

            MessageQueueInterface messageQueue = null;
            for (final Iterator iter = messageQueues.iterator(); iter.hasNext();) {
                messageQueue = (MessageQueueInterface)iter.next();
                // Queues with no queue manager are dropped, so every entry in _messageQueues has a
                // manager. The new queue action keeps the same rule.
                if (messageQueue.getQueueManager() != null) {
                    _messageQueues.add(messageQueue);
                }
            }
            // Sorting before any type is selected means each filtered view in loadQueues comes out
            // in URI order.
            Collections.sort(_messageQueues, new QueueURIComparator());

            // Initialize queue type.
            _typeCombo.setSelectedItem(null);
            if (_messageQueue == null) {
                final String queueURI = _queueTransferObject.getQueueURI();
                if (queueURI == null || queueURI.trim().length() == 0) {
                    // If the URI from the QTO is not defined then init the combo box to Websphere.
                    _typeCombo.setSelectedItem(SERVER_TYPE_WEBSPHERE);
                } else {
                    // A URI with no ':' or with ':' at position 0 selects no type. The combo then
                    // stays empty and the queue list stays blank.
                    final int index = queueURI.indexOf(':');
                    if (index > 0) {
                        final String protocol = queueURI.substring(0, index);
                        // Only the two exact prefixes are checked. Any other prefix, including a
                        // different letter case, falls back to WebSphere.
                        if ("MSMQ".equals(protocol)) {
                            _typeCombo.setSelectedItem(SERVER_TYPE_MSMQ);
                        } else if ("Websphere".equals(protocol)) {
                            _typeCombo.setSelectedItem(SERVER_TYPE_WEBSPHERE);
                        } else {
                            // Default to WebSphere if the protocol is not recognized.
                            _typeCombo.setSelectedItem(SERVER_TYPE_WEBSPHERE);
                        }
                    }
                }
            } else {
                final ServerComponentInterface queueManager = _messageQueue.getQueueManager();
                if (queueManager != null) {
                    final String classIdentifier = queueManager.getClassIdentifier();
                    // A manager whose class identifier is neither known type leaves the combo
                    // unselected, so no queues are listed.
                    if ("MessageQueue.Websphere".equals(classIdentifier) || "MessageQueue.MSMQ".equals(classIdentifier)) {
                        final Object selItemNew = CLASSID_TYPE_MAP.get(classIdentifier);
                        if (selItemNew != null) {
                            _typeCombo.setSelectedItem(selItemNew);
                        }
                    }
                }
            }
        } catch (ServiceException e) {
            exception = e;
        } catch (RemoteException e) {
            exception = e;
        } finally {
            if (exception != null) {
                throw new MdException(exception);
            }
        }
    }

    /** {@inheritDoc} */
    public boolean validateData() {
        // Exactly one selection is required. The list is single-select, so in practice this means
        // "not empty".
        final boolean isValid = _queueJList.getSelectedValues().length == 1;
        if (!isValid) {
            MessageUtil.displayMessage(RB.getStringResource("SQD.mustSelectQueue.txt"), 2);
            // Sends focus back to the list so the user can pick a queue right away.
            new ComponentFocusRequester(_queueJList);
        }
        return isValid;
    }

    /** {@inheritDoc} */
    @Override
    public void setEditable(final boolean isEditable) {
        // The new queue action follows the editable state too, so a read-only dialog cannot open
        // the wizard.
        super.setEditable(isEditable);
        _typeCombo.setEditable(isEditable);
        _queueJList.setEnabled(isEditable);
        _newQueueAction.setEnabled(isEditable);
    }

    /**
     * Loads message queues whose URI starts with one of the given protocols.
     * @param queueClassIds the URI protocols of the queues that will be loaded.
     * @throws MdException if an error occurs while loading the queues.
     */
    private void loadQueues(final Set queueClassIds) throws MdException {
        Exception exception = null;
        try {
            // This must be read before the model is cleared. Clearing drops the JList selection,
            // and the remembered queue is the only way to restore it.
            final MessageQueueInterface selMessageQueue = getLastSelectedMessageQueue();

            // Update the model for the list of message queues.
            _queueJList.removeListSelectionListener(_listSelectionListener);
            _queueModel.clear();
            _queueJList.addListSelectionListener(_listSelectionListener);

            MessageQueueInterface messageQueue = null;
            String queueURI = null;
            int index = -1;
            for (final Iterator iter = _messageQueues.iterator(); iter.hasNext();) {
                messageQueue = (MessageQueueInterface)iter.next();
                queueURI = messageQueue.getQueueURI();
                // Every queue is assumed to have a non-null URI. A URI with no ':' is simply left
                // out of the list.
                index = queueURI.indexOf(':');
                // The parameter holds URI prefixes taken from TYPE_PROTOCOLSET_MAP, not class IDs.
                // A null set, from an unmapped combo item, would fail here.
                if (index > -1 && queueClassIds.contains(queueURI.substring(0, index))) {
                    _queueModel.addElement(messageQueue);
                }
            }

            // Reselect the last selected message queue.
            if (selMessageQueue != null) {
                // Reselection is deferred to the event queue so that it runs after the current
                // model and selection events have been handled. If the remembered queue is not of
                // the new type, setSelectedValue finds nothing and the list stays unselected.
                EventQueue.invokeLater(new Runnable() {
                    // {@inheritDoc}
                    @Override
                    public void run() {
                        _queueJList.setSelectedValue(selMessageQueue, true);
                    }
                });
            }
        } catch (ServiceException e) {
            exception = e;
        } catch (RemoteException e) {
            exception = e;
        } finally {
            if (exception != null) {
                throw new MdException(exception);
            }
        }
    }

    /**
     * Creates the dialog's main panel.
     * @return the main panel.
     */
    private WAPanel createMainPanel() {
        final WAPanel panel = new WAPanel();
        panel.setLayout(new BorderLayout(5, 5));
        panel.add(createPromptPanel(), BorderLayout.NORTH);
        panel.add(createQueuePanel(), BorderLayout.CENTER);
        return panel;
    }

    /**
     * Creates the panel that contains the queue list and the controls associated
     * with it.
     * @return the queue configuration Panel.
     */
    private WAPanel createQueuePanel() {

        final WAPanel panel = new WAPanel();
        panel.setLayout(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("SQD.borderTitle.txt")));

        // Initialize _typeCombo.
        _typeCombo = new WAComboBox();
        _typeCombo.setToolTipText(RB.getStringResource("SQD.queueTypeTip.txt"));
        // The combo model is built from QUEUE_SERVER_TYPES, so its items are the same strings used
        // as keys in the static maps.
        _typeCombo.setModel(new DefaultComboBoxModel(QUEUE_SERVER_TYPES));
        _typeCombo.addItemListener(new ItemListener() {
            // {@inheritDoc}
            @Override
            public void itemStateChanged(final ItemEvent itemEvent) {
                // Only SELECTED events reload the list. The DESELECTED event for the previous type
                // is ignored, so each type change causes one reload.
                if (ItemEvent.SELECTED == itemEvent.getStateChange()) {
                    try {
                        // Load queues of the selected type.
                        loadQueues((Set)TYPE_PROTOCOLSET_MAP.get(itemEvent.getItem()));
                    } catch (MdException e) {
                        MessageUtil.displayMetadataExceptionMessage(e, "Reading");
                    }
                }
            }
        });

        // Create a label for the combobox and place them in the layout.
        String labelWithMnemonic = RB.getStringResource("SQD.queueType.txt");
        JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            jLabel.setDisplayedMnemonic(mnemonic);
            jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
            jLabel.setLabelFor(_typeCombo);
        }
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5, 5, 0, 5);
        panel.add(jLabel, gbc);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        panel.add(_typeCombo, gbc);
        // An empty filler panel takes the rest of the row, so the next label starts on a new grid
        // row.
        panel.add(new JPanel(), gbc);

        // Initialize _queueJList and add a listener to it to detect changes.
        _queueJList.setToolTipText(RB.getStringResource("SQD.tableTip.txt"));
        _queueJList.setCellRenderer(new MessageQueueListCellRenderer());
        // Single selection keeps validateData's "exactly one selected" check equal to "something
        // is selected".
        _queueJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _queueJList.addListSelectionListener(_listSelectionListener);

        // Create a label for the queue list.
        labelWithMnemonic = RB.getStringResource("SQD.queueTable.txt");
        jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            jLabel.setDisplayedMnemonic(mnemonic);
            jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
            jLabel.setLabelFor(_queueJList);
        }
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        panel.add(jLabel, gbc);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        final JScrollPane jScrollPane = new JScrollPane(_queueJList);
        // The preferred size gives the scroll pane a starting size. Its grid weights let it absorb
        // any extra space when the dialog is resized.
        jScrollPane.setPreferredSize(new Dimension(PREFERRED_PANE_WIDTH, PREFERRED_PANE_HEIGHT));
        panel.add(jScrollPane, gbc);

        // Constraints for the new queue button.
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.insets = new Insets(5, 5, 5, 5);

        // Create a Button to display the new queue wizard.
        final JButton jbQueue = new JButton(_newQueueAction);
        panel.add(jbQueue, gbc);

        return panel;
    }

    /**
     * Creates the dialog's prompt panel.
     * @return the panel that holds the short description.
     */
    private WAPanel createPromptPanel() {
        final WAPanel panel = new WAPanel();
        panel.setLayout(new GridBagLayout());

        final WATextArea promptTf = new WATextArea(RB.getStringResource("SQD.prompt.txt"));
        promptTf.setWrapStyleWord(true);
        promptTf.setLineWrap(true);
        // setBehavior(1) is passed through to WATextArea unchanged.
        promptTf.setBehavior(1);

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.gridx = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        panel.add(promptTf, gbc);
        panel.add(new JSeparator(), gbc);

        return panel;
    }

    /**
     * Returns the last selected message queue. This is different from method {@link #getSelectedMessageQueue() }
     * insofar as the currently selected message queue is stored and therefore can be retrieved even after the selection
     * in the underlying queue list object has changed.
     * @return the last selected message queue.
     */
    private MessageQueueInterface getLastSelectedMessageQueue() {
        // The stored queue is updated only when something is selected, so an empty selection never
        // erases the last real choice.
        final MessageQueueInterface messageQueue = getSelectedMessageQueue();
        // Retain the last selected list entry.
        if (messageQueue != null) {
            _messageQueue = messageQueue;
        }
        return _messageQueue;
    }

    /**
     * Returns currently selected message queue.
     * @return the currently selected message queue.
     */
    private MessageQueueInterface getSelectedMessageQueue() {
        return (MessageQueueInterface)_queueJList.getSelectedValue();
    }

    /**
     * An inner class that invokes the new queue wizard and adds the queues of
     * the chosen queue manager to the queue list.
     */
    private class NewQueueAction extends AbstractAction implements Runnable {

        /** Needed by serializable classes. */
        private static final long serialVersionUID = 3691040958791758135L;
        /** The parent component used to display the wizard. */
        private final Dialog _parentComponent;

        /**
         * Constructor.
         * @param parentComponent the parent component used to display the wizard.
         */
        NewQueueAction(final Dialog parentComponent) {
            super(ACTION_NAME_NEW, ACTION_MNEMONIC_NEW, RB.getStringResource("SQD.newQueueAction.desc.txt"));
            _parentComponent = parentComponent;
        }

        /** {@inheritDoc} */
        @Override
        public void actionPerformed(final ActionEvent actionEvent) {
            run();
        }

        /** {@inheritDoc}. */
        @Override
        public void run() {
            // Provide classIDs that filter the messages queues/managers by selected queue type.
            Set classIdSet = (Set)TYPE_CLASSIDSET_MAP.get(_typeCombo.getSelectedItem());
            if (classIdSet == null) {
                // No queue type is selected, so offer every known queue type.
                classIdSet = CLASSID_TYPE_MAP.keySet();
            }
            final String[] classIdentifiers = (String[])classIdSet.toArray(new String[classIdSet.size()]);
            final ServerWizard serverWizard = new ServerWizard(_parentComponent, _repositoryId, RB.getStringResource("SQD.serverWizard.title.txt"), classIdentifiers);
            serverWizard.show();
            // Any wizard return value other than 2 is treated as a result, and wizard data
            // "Server" is expected to be present.
            if (2 != serverWizard.getReturnValue()) {
                final Server server = (Server)serverWizard.getWizardData("Server");
                final DeployedComponent deployedComponent = server.getDeployedComponent();
                Exception exception = null;
                try {
                    // A server the wizard has just created has no stored identity yet, so its
                    // queues cannot be searched for. In that case nothing is added.
                    if (!deployedComponent.isNewObject()) {
                        // Find all message queues associated with the selected queue manager.
                        final String fqid = deployedComponent.getFQID();
                        final MessageQueueFilter filter = new MessageQueueFilter();
                        filter.setQueueManagerID(fqid);
                        final List messageQueues = _repository.search(filter);
                        if (messageQueues.size() > 0) {
                            MessageQueueInterface messageQueue = null;
                            for (final Iterator iter = messageQueues.iterator(); iter.hasNext();) {
                                messageQueue = (MessageQueueInterface)iter.next();
                                // Don't add a queue with a null queue manager or one already in the list.
                                if (messageQueue.getQueueManager() != null && !_messageQueues.contains(messageQueue)) {
                                    _messageQueues.add(messageQueue);
                                    // New queues go to the end of the visible model without
                                    // re-sorting. They are not checked against the URI prefix
                                    // filter used by loadQueues.
                                    _queueModel.addElement(messageQueue);
                                }
                            }
                        }
                    }
                } catch (ServiceException e) {
                    exception = e;
                } catch (RemoteException e) {
                    exception = e;
                } finally {
                    if (exception != null) {
                        // Errors here are reported to the user instead of being thrown, because
                        // the action runs from a button with no caller to handle them.
                        MessageUtil.displayMetadataExceptionMessage(new MdException(exception), "Fetching");
                    }
                }
            }
        }
    }

    /**
     * An inner class that listens for selection changes in the queue's JList instance.
     */
    private class QueueListSelectionListener implements ListSelectionListener {

        /** {@inheritDoc} */
        @Override
        public void valueChanged(final ListSelectionEvent listSelectionEvent) {
            // Intermediate events during a drag are skipped, so change tracking only sees the
            // final selection.
            if (!listSelectionEvent.getValueIsAdjusting()) {
                final JList jList = (JList)listSelectionEvent.getSource();
                final MessageQueueInterface origMessageQueue = _queueTransferObject.getMessageQueue();
                final MessageQueueInterface messageQueue = (MessageQueueInterface)jList.getSelectedValue();
                // If there is a selected queue then compare the selected
                // queue with its initial value.
                if (messageQueue != null) {
                    // Data counts as changed when the selection differs from the queue the
                    // transfer object held at the start, compared with equals.
                    final boolean hasDataChanged = origMessageQueue == null || !origMessageQueue.equals(messageQueue);
                    if (hasDataChanged) {
                        // Only if the queue has changed then update the "changed" state.
                        setDataChanged(hasDataChanged);
                    }
                } else if (origMessageQueue != null) {
                    // Clearing the selection counts as a change only when there was an original
                    // queue to lose.
                    setDataChanged(true);
                }
            }
        }
    }
}
