package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 ******************************************************************************
 *
 *        SOURCE: RepositoryPropertyTab.java
 *
 *        PURPOSE: This tab displays the current repository definitions for
 *                 the Information Service, and gives admin users the
 *                 ability to add/edit/remove them.
 ******************************************************************************
 */
final class RepositoryPropertyTab extends WAPropertyTab implements Observer
{
    private static final long serialVersionUID = 3257288045534457913L;

    /**
     * The WsTable component that contain information about information service.
     */
    private final WsTable _wsTable;

    /**
     * The RepositoryFactoriesManager used to load and update the
     * information service properties information.
     */
    private transient RepositoryFactories _repositoryFactories;

    /**
     * The RepositoryDefTableModel representing the list of repositories.
     */
    private final RepositoryDefTableModel _tableModel;

    /**
     * The list selection listener for the repository table.
     */
    private ListSelectionListener _listSelectionListener;

    /**
     * The delete action object.  Used to delete repository definitions from
     * the list.
     */
    AbstractAction _deleteAction;

    /**
     * The new action object.  Used to add new repository definitions to
     * the list.
     */
    AbstractAction _newAction;

    /**
     * The edit action object.  Used to modify repository definitions in the
     * list.
     */
    AbstractAction _editAction;

    /**
     * Constructs the repository property tab for an Information Service.
     * @param repositoryFactories The factory manager to be used to load/save
     *                            data for the properties displayed in this tab.
     * @throws MdException if any errors occur when obtaining metadata
     *                     information from the metadata server; information
     *                     could not be loaded.
     */
    RepositoryPropertyTab(RepositoryFactories repositoryFactories)
		throws MdException
    {
	super();

	// A null factories object is rejected up front because every load, action and child tab
	// depends on it.
	if (repositoryFactories == null)
	    throw new IllegalArgumentException();

	_repositoryFactories = repositoryFactories;	

        // Add this as an observer so that we will know when the model
        // changes and can update this panel appropriately.
        repositoryFactories.addObserver(this);

	_tableModel = new RepositoryDefTableModel(repositoryFactories);

	_wsTable = new WsTable(_tableModel);

	initialize();
	layoutWidgets();

	// OnlineHelp
	setHelpProduct(HelpKeys.get("p.newservice.help"));
	setHelpTopic(HelpKeys.get("t.repositories.help"));

    }	// end RepositoryPropertyTab()

    /**
     * Sets the ability for the end-users to edit the property sheet.
     * @param isEditable True if the end-user may edit the property
     *                   sheet; false otherwise.
     */
    public void setEditable(boolean isEditable) 
    {
	super.setEditable(isEditable);

	// Action states follow the same rule as the selection listener: edit needs exactly one row,
	// delete at least one, new only editability.
	int numSelections = _wsTable.getSelectedRows().length;

	// The null checks allow this to run before initialize() has created the actions.
	if (_deleteAction != null)
	    _deleteAction.setEnabled(isEditable && numSelections > 0);
	if (_editAction != null)
	    _editAction.setEnabled(isEditable && numSelections == 1);
	if (_newAction != null)
	    _newAction.setEnabled(isEditable);

    }	// end setEditable()

    /**
     * Initializes the private implementation of the public interface.
     */
    protected void initialize()
    {
	String labelWithMnemonic = null;
        int     mnemonicIndex    = -1;
        int     mnemonic;
	
        setName(RB.getStringResource(
            "ServiceInitializationDataView.repositoryDefsBorderTitle.txt"));

        // Delete Repository Definition Action
        labelWithMnemonic = RB.getStringResource(
	    "ServiceInitializationDataView.delete.txt");
        mnemonic = 0;
        // The mnemonic stays 0 (none) when the label carries no mnemonic marker.
        mnemonicIndex = Util.getDisplayedMnemonicIndex(
	    labelWithMnemonic);
        if(mnemonicIndex > -1)
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);

	_deleteAction = new DeleteRepositoryDefAction(
	    Util.getLabelWithoutMnemonic(labelWithMnemonic), 
	    mnemonic,
            RB.getStringResource(
		"ServiceInitializationDataView.tooltipRepositoryDelete.txt"));
        // Edit and delete start disabled because no row is selected yet.
        _deleteAction.setEnabled(false);

        // Edit Repository Definition Action
        labelWithMnemonic = RB.getStringResource(
	    "ServiceInitializationDataView.edit.txt");
        mnemonic = 0;
        mnemonicIndex = Util.getDisplayedMnemonicIndex(
	    labelWithMnemonic);
        if(mnemonicIndex > -1)
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);

	_editAction = new EditRepositoryDefAction(
	    Util.getLabelWithoutMnemonic(labelWithMnemonic), 
	    mnemonic,
            RB.getStringResource(
		"ServiceInitializationDataView.tooltipRepositoryEdit.txt"));
        _editAction.setEnabled(false);

        // New Repository Definition Action
        labelWithMnemonic = RB.getStringResource(
	    "ServiceInitializationDataView.new.txt");
        mnemonic = 0;
        mnemonicIndex = Util.getDisplayedMnemonicIndex(
	    labelWithMnemonic);
        if(mnemonicIndex > -1)
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);

	_newAction = new NewRepositoryDefAction(
	    Util.getLabelWithoutMnemonic(labelWithMnemonic),
	    mnemonic, 
            RB.getStringResource(
		"ServiceInitializationDataView.tooltipRepositoryNew.txt"));

	initializeTable();

    } // end initialize()

    /**
     * Initializes the repository definition table.
     */
    protected void initializeTable()
    {
	String actionKey = null;

	_listSelectionListener = new TableListSelectionListener(_wsTable);

	_wsTable.getSelectionModel().addListSelectionListener(
            _listSelectionListener);
	// The listener is attached to both selection models so actions update whichever model the
	// WsTable reports through.
	_wsTable.getRowModel().getSelectionModel().addListSelectionListener(
            _listSelectionListener);

	_wsTable.getSelectionModel().setSelectionMode(
            ListSelectionModel.SINGLE_SELECTION);
	_wsTable.setColumnSelectionAllowed(false);
	_wsTable.setRowSelectionAllowed(true);
	_wsTable.setCellSelectionEnabled(false);
	_wsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
	_wsTable.setUndoManager(waum);
	_wsTable.setToolTipText(
            RB.getStringResource("RepositoryDefTable.usage.tip"));

	// Add a binding for the DELETE key.  Triggers the DeleteRepositoryDefAction.
	actionKey = _deleteAction.getClass().getName();
	_wsTable.getActionMap().put(
            actionKey, _deleteAction);
	_wsTable.getInputMap().put(
            KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), actionKey);

	// Add a binding for the INSERT key.  Triggers the NewRepositoryDefAction.
	actionKey = _newAction.getClass().getName();
	_wsTable.getActionMap().put(
            actionKey, _newAction);
	_wsTable.getInputMap().put(
            KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), actionKey);
	
	_wsTable.setTablePopupMenuEnabled(true);
	WsPopupMenuRequestListener lsnrPopupMenuRequest = 
	    new RepositoryDefPopupMenuRequestListener(
		_wsTable,
		_newAction,
		_editAction,
		_deleteAction);
	_wsTable.setTablePopupMenuRequestListener(
            lsnrPopupMenuRequest);

    }	// end initializeTable()

    // Configures this component's layout in prep for display.
    public void layoutWidgets()
    {
        setLayout(new GridBagLayout());
	JPanel jPanel = null;
        GridBagConstraints gbc = new GridBagConstraints();

        // For all constraints where not stated otherwise.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.insets = new Insets(5, 5, 5, 0);

	JLabel jLabel = new JLabel();
        Util.configureMnemonicForLabel(jLabel, 
	    RB.getStringResource("RepositoryPanel.labelRepositoryDefinitions.txt"));
	jLabel.setLabelFor(_wsTable);
	add(jLabel, gbc);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
	JScrollPane jScrollPane = new JScrollPane(_wsTable);
	add(jScrollPane, gbc);

	// Create the button bar.
	jPanel = getButtonPanel(
	    new Component[] { 
			new JButton(_newAction),
			new JButton(_editAction),
			new JButton(_deleteAction) }
	);
	// The button panel is always built, so this branch always runs; its filler panels keep the
	// button bar at its natural width.
	if (jPanel != null) {
	    // Add the button bar to the dialog.
	    gbc.gridwidth = GridBagConstraints.RELATIVE;
	    gbc.weighty = 0.0;
	    gbc.weightx = 0.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    add(new JPanel(), gbc);

	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;
	    gbc.anchor = GridBagConstraints.CENTER;
	    gbc.insets = new Insets(5, 5, 5, 5);

	    // all other panel types resize; but we need a fix width (at least for now)
	    gbc.weightx = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    add(jPanel, gbc);

	    // all columns after the buttons get stuffed with a placeholder so we don't make the button bar wider
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    add(new JPanel(), gbc);
	}

    } // end layoutWidgets()


    /**
     * Called to inform this data view to transfer data from the model 
     * to the view or view to the model.
     * @param isSaveToModel true if view data (dataview) is to be saved to
     *                      the model; false if model data is to be loaded into
     *                      the view.
     * @throws MdException if the model could not be loaded from/saved to the
     *                     metadata server.
     */
    public boolean doDataExchange(boolean isSaveToModel) throws MdException
    {
	if(isSaveToModel)
	    moveDataToStore();
	else
	    moveDataToView();
    
        // Always reports success; saving does nothing because every action writes straight to the
        // configuration.
        return true;

    }	// end doDataExchange()

    /**
     * Populates the store propety object with data from the metadata
     * server to backup the data associated with this property sheet.
     *
     * @exception com.ralnoro.metadata.remote.MdException 
     *            if an error occurs loading data from the metadata server.
     * @see #moveDataToStore()
     * @see #moveDataToView()
     */
    public void populateStore() throws MdException
    {
	// The populated flag is set before loading, so a load that throws leaves the store marked
	// populated and later calls will not retry until update() clears it.
	if (!isStorePopulated())
	{
	    setStorePopulated(true);
	    loadListModel();
	}

    }	// end populateStore()

    /**
     * Method used to move data from the store property object to the view.
     *
     * @exception com.ralnoro.metadata.remote.MdException if an error occurs 
     *            loading data from the metadata server.
     * @see #moveDataToStore()
     * @see #populateStore()
     */
    public void moveDataToView() throws MdException
    {
	populateStore();

    }	// end moveDataToView()

    /**
     * Method used to move data from the view to the store property object.
     */
    public void moveDataToStore( )
    {
    }

    /**
     * The user has seleted <code>Next</code>; indicating that they would
     * like to advance beyond the current wizard page.  This is called
     * after {@link #validateData} and allows subclasses to know when
     * they may advance in order to perform UI processing, if necessary.
     */
    public void onNext()
    {
	moveDataToStore();

    }	// end onNext()

    /**
     * The user has seleted <code>Back</code>; indicating that they would
     * like to navigate backwards to the previous step in the wizard.  This is called
     * after {@link #validateData} and allows subclasses to know when
     * they may navigate backwards in order to perform UI processing, 
     * if necessary.
     */
    public void onBack() 
    {
	moveDataToStore();

    }	// end onBack()

    /**
     * The user has seleted <code>Next</code>; this method is called prior
     * to any call to {@link #onNext}.  Subclasses may override this method
     * in order to validate the user input.
     */
    public boolean validateData()
    {
	return true;

    }  // end validateData()

    private static JPanel getButtonPanel( Component[] buttons )
    {
        JPanel jpanel = new JPanel( new BorderLayout() );

        int          numButtons = buttons.length;
        JPanel       gridPanel  = new JPanel( new GridLayout( 1, numButtons, 5, 5 ) );
        Component button      = null;
        for ( int i = 0 ; i < numButtons ; i++ )
        {
	    // Null entries are skipped, but the grid still reserves one column per array slot.
	    if (( button = buttons[i] ) != null )
	    {
		gridPanel.add( button );
	    }
        }
        jpanel.add( gridPanel, BorderLayout.NORTH );
        return jpanel;

    }	// end getButtonPanel()

    void removeRepositoryDef(RepositoryDef repositoryDef)
	throws MdException
    {
	_tableModel.removeRepositoryDef(repositoryDef);

    }	//end removeRepositoryDef()
    
    /**
     * Obtains an array of all currently selected Information Service
     * Repository Definitions.
     * @return An array of RepositoryDef objects;
     *         length is equal to the number currently selected.
     *         If the selected length is 0, then a zero length array is
     *         returned.
     */
    RepositoryDef[] getSelectedRepositoryDefs()
    {
	int[] selRows = _wsTable.getSelectedRows();
	int numRows = selRows.length;
	int realRows[] = new int[numRows];
	System.arraycopy(selRows, 0, realRows, 0, numRows);
	// Selected view rows are converted to model rows on a copy, so a sorted or filtered table
	// still maps to the right definitions and the table's own selection array is not altered.
	_wsTable.convertRowIndexesToModel(realRows);
	RepositoryDef[] repositoryDefs =
            new RepositoryDef[numRows];
	for (int i = 0; i < numRows; i++)
	{
	    repositoryDefs[i] = _tableModel.getRepositoryDef(realRows[i]);
	}

	return repositoryDefs;

    }	// end getSelectedRepositoryDefs()

    /**
     * Returns the property tab that should be displayed for the given
     * Information Service Repository Definition.
     * @param repositoryDef The definition for which the corresponding
     *                      instance of a RepositoryDefPropertyTab is
     *                      to be returned.
     * @param viewType The type of view.
     *
     * @return The RepositoryDefPropertyTab instructed to display the given
     *         RepositoryDef.
     */
    private RepositoryDefPropertyTab getRepositoryDefPropertyTab(
	RepositoryDef repositoryDef, int viewType)
    {
	RepositoryDefPropertyTab tab = null;
	
	String protocol = repositoryDef.getProtocol();
	
	// Protocol names are matched case-sensitively; any other value, including null, falls through
	// to the default tab.
	if ("omi".equals(protocol))
	    tab = new RepositoryDefOMIPropertyTab(viewType,
		_repositoryFactories, repositoryDef);
	
	else if ("dav".equals(protocol))
	    tab = new RepositoryDefDAVPropertyTab(viewType,
		_repositoryFactories, repositoryDef);
	
	else if ("hib".equals(protocol))
	    tab = new RepositoryDefHIBPropertyTab(viewType,
		_repositoryFactories, repositoryDef);
	
	else if ("ldap".equals(protocol))
	    tab = new RepositoryDefLDAPPropertyTab(viewType,
		_repositoryFactories, repositoryDef);
	
	else
	    tab = new RepositoryDefDefaultPropertyTab(viewType,
		_repositoryFactories, repositoryDef);
	
	return tab;

    }	// end getRepositoryDefPropertyTab()

    /**
     * Initializes the repository definition model information.
     * @throws MdException if the model for the repositories could
     *                     not be loaded.
     */
    private void loadListModel()
	throws MdException
    {
        if (_repositoryFactories != null)
        {
	    // The table is cleared before reloading, so repeated loads do not duplicate rows.
	    _tableModel.clear();
	    List reposDefs =
		new ArrayList(
		    _repositoryFactories.getInitObject().reposDefs.values());
	    // Definitions come from a map with no stable order and are sorted here so the table order
	    // is predictable.
	    Collections.sort(reposDefs, new RepositoryDefComparator());

	    for (Iterator iter = reposDefs.iterator(); iter.hasNext();)
		_tableModel.addRepositoryDef((RepositoryDef) iter.next());
        }

    }	// end loadListModel()

    // Implementation of Observer.update(Observable, Object).  
    // Notifies this instance that the given
    // Observable has been changed and the given argument is included
    // to help identify how it has changed.
    public void update(Observable observable, Object arg)
    {
        // Make sure that the observable that generated the event was our model.
        if(observable == _repositoryFactories)
        {
            // We need to regenerate the store object to take these 
            // changes into account.
            setStorePopulated(false);
        }
    }

    /**
     * An inner class which implements the <code>ListSelectionListener</code>
     * for the embedded table in this dialog; manages the
     * enabled state of actions for the dialog.
     */
    private final class TableListSelectionListener implements ListSelectionListener
    {
        private WsTable table;

        /**
         * Creates an instance of this listener for the specified table.
         * @param table The table to track.
         */
	TableListSelectionListener(WsTable table)
        {
            super();
            this.table = table;
        }

        /**
         * The selection has changed.
         * @param e <code>ListSelectionEvent</code> describing
         *          the change in the selection.
         */
	public void valueChanged(ListSelectionEvent e)
        {
            // Updates wait for the final selection event and apply only while whole rows, not
            // columns, are selected.
            if (!e.getValueIsAdjusting() && !table.getColumnSelectionAllowed()
                && table.getRowSelectionAllowed())
            {
                int[] rowIndices = table.getSelectedRows();
                // Enable/disable the edit and delete actions.
                enableTableActions(rowIndices);
            }
        }

        /**
         * Enables/disables related actions depending on whether rows are
         * selected in the table and whether or not they are editable.
         *
         * @param selRowIndices The selected row indices.
         */
        private void enableTableActions(int[] selRowIndices)
        {
            int numRows = selRowIndices.length;
            // With nothing selected, edit and delete are disabled regardless of editability.
            if (numRows == 0)
            {
                _editAction.setEnabled(false);
		_deleteAction.setEnabled(false);
            }
            else
            {
                boolean isEditable = isEditable();
                if (numRows == 1)
                {
                    _editAction.setEnabled(isEditable);
		    _deleteAction.setEnabled(isEditable);
                }
                else if (numRows > 1)
                {
                    _editAction.setEnabled(false);
		    _deleteAction.setEnabled(isEditable);
                }
            }

        }	// end enableTableActions()

    }	// end TableListSelectionListener class

    /**
     * An inner class which implements the
     * <code>EditRepositoryDefAction</code>,
     * for the embedded table in this property dialog;
     * manages editing the selected repository definition.
     */
    private class EditRepositoryDefAction extends AbstractAction
    {
	private static final long serialVersionUID = 3257852069179176502L;

	/**
         * Creates a new instance of this action.  UI widgets for this
         * action will be labeled with <code>name</code>, and
         * <code>mnemonic</code> will be the displayed mnemonic.
         * @param name The name to be displayed in the UI widget.
	 * @param mnemonic The letter key for mnemonic activation.
	 * @param shortDescription The description of this action
	 *                         to display as tooltip text.
         */
	private EditRepositoryDefAction(String name, int mnemonic, String shortDescription) 
        {
            super(name,
		mnemonic, 
		shortDescription);
        }

	/**
	 * Responds to the activation of this <code>Action</code>.
	 */
	public final void actionPerformed(ActionEvent actionEvent)
	{
            try
            {
                // Obtain the currently selected RepositoryDef.  We assume that
                // only 1 can be selected contextually to where this action
                // is valid.
                RepositoryDef[] repositoryDefs =
                    getSelectedRepositoryDefs();
                if (repositoryDefs.length == 1)
                {
                    RepositoryDef repositoryDef = repositoryDefs[0];

                    // Prepare the dialog.  
                    RepositoryDefPropertyTab repositoryDefPropertyTab =
                        getRepositoryDefPropertyTab(repositoryDef,
		    	    1);
                    // Note: Despite the bogus-ity of this cast of the
                    // top-level ancestor, it should suit our current needs.
		    String type = repositoryDef.getProtocol();
		    // The protocol is upper-cased for the title, so a definition with a null protocol
		    // throws NullPointerException here, which the IllegalArgumentException handler does
		    // not catch.
		    String editTitle =  Message.format(RB.getResources(),
			"RepositoryDef.edit.fmt.title",
			type.toUpperCase());

		    // The cast requires that this tab's top-level ancestor is a Dialog; hosting the tab in
		    // a frame would throw ClassCastException here.
		    WAStandardDialog dlg = new WAStandardDialog(
			(Dialog) getTopLevelAncestor(),
                        editTitle,
                        true,
                        repositoryDefPropertyTab);
                    dlg.setResizable(true);
                    dlg.addComponentListener(new ComponentResizer(dlg));
		    dlg.show();
                    // Only a return value of 1 commits the edit to the table and marks the data
                    // changed; any other return leaves both untouched.
                    if (dlg.getReturnValue() == 1)
                    {
                        // Indicate that the list must be updated.
                        _tableModel.updateRepositoryDef(repositoryDef);
                        // Indicate the data has changed.
                        setDataChanged(true);
                    }
                }
                else
                {
                    // If we somehow get called without only one selected,
                    // just inform the end-user.
                    MessageUtil.displayMessage(RB.getStringResource(
                        "RepositoryPropertyTab.editRepositorySelectOne.txt"),
                        2);
                }
            }
            catch (IllegalArgumentException e)
            {
                String cause = e.getLocalizedMessage();
                // A null message is replaced with an empty string so the formatted error text
                // still builds.
                if (cause == null)
                    cause = "";

		MessageUtil.displayMessage(
		    Message.format(RB.getResources(),
			"RepositoryPropertyTab.editRepository.ex.fmt.txt",
                        cause),
                    0);
            }

        }	// end actionPerformed()

    }	// end EditRepositoryDefAction class


    /**
     * An inner class which implements the
     * <code>NewRepositoryDefAction</code>,
     * for the embedded table in this property dialog;
     * manages adding a new repository definition to the table.
     */
    private class NewRepositoryDefAction extends AbstractAction
    {
	private static final long serialVersionUID = 3545240228098226484L;

	/**
         * Creates a new instance of this action.  UI widgets for this
         * action will be labeled with <code>name</code>, and
         * <code>mnemonic</code> will be the displayed mnemonic.
         * @param name The name to be displayed in the UI widget.
	 * @param mnemonic The letter key for mnemonic activation.
	 * @param shortDescription The description of this action
	 *                         to display as tooltip text.
         */
	private NewRepositoryDefAction(String name, int mnemonic, String shortDescription) 
        {
            super(name,
		mnemonic, 
		shortDescription);

        }	// end NewRepositoryDefAction()

	/**
	 * Responds to the activation of this <code>Action</code>.
	 */
	public final void actionPerformed(ActionEvent actionEvent)
	{
	    Exception exception = null;
	    try
	    {
		// Create a new instance of the default RepositoryDef type.
		RepositoryDef newRepositoryDef = new RepositoryDef("",
		    null, "", "", "omi");

		JFrame jFrame = Workspace.getWorkspace();
		

		// Obtain a metadata object store.
		MdObjectStore mdObjectStore = 
		    Workspace.getMdFactory().createObjectStore();

		// Prepare the dialog.  
		RepositoryDefWizard wizard = new RepositoryDefWizard(jFrame,
		    _repositoryFactories, newRepositoryDef, mdObjectStore);
		wizard.show();

		// If Ok pushed, then add the new repository.
		if (wizard.getReturnValue() == 1)
		{
		    // Retrieve the InformationServiceInitObjet.
		    InformationServiceInitObject config =
			_repositoryFactories.getInitObject();
		    // The definition is registered in the configuration under its name before it is added
		    // to the table, so the name set by the wizard becomes its key.
		    config.addReposDef(newRepositoryDef.getName(), newRepositoryDef);

		    // Add the new repository here.
		    _tableModel.addRepositoryDef(newRepositoryDef);

		    // Indicate the data has changed.
		    setDataChanged(true);
		}
	    }
	    catch (MdException e)
	    {
		exception = e;
	    }
	    catch (RemoteException e)
	    {
		exception = e;
	    }
	    catch (ServiceException e)
	    {
		exception = e;
	    }
	    catch (IllegalArgumentException e)
	    {
		exception = e;
	    }
	    finally
	    {
		// Errors are reported in the finally block only when one of the caught exceptions was
		// recorded; unchecked exceptions of other types propagate without a message.
		if (exception != null)
		{
		    String      msg;

		    msg = RB.getStringResource("RepositoryPropertyTab.newRepository.ex.txt");
			Workspace.getLogger(com.ralnoro.console.plugins.services.information.RepositoryPropertyTab.class.getName()).error(msg, exception);

		    MessageUtil.displayMessage(msg, 0);
		}
	    }
	}	// end actionPerformed()

    }	// end NewRepositoryDefAction class

    /**
     * An inner class which implements the
     * <code>DeleteRepositoryDefAction</code>,
     * for the embedded table in this property dialog;
     * manages deleting the selected repository definitions.
     */
    private class DeleteRepositoryDefAction extends AbstractAction
    {
	private static final long serialVersionUID = 3257007648560919344L;

	/**
         * Creates a new instance of this action.  UI widgets for this
         * action will be labeled with <code>name</code>, and
         * <code>mnemonic</code> will be the displayed mnemonic.
         * @param name The name to be displayed in the UI widget.
	 * @param mnemonic The letter key for mnemonic activation.
	 * @param shortDescription The description of this action
	 *                         to display as tooltip text.
         */
	private DeleteRepositoryDefAction(String name, int mnemonic, String shortDescription) 
        {
            super(name,
		mnemonic, 
		shortDescription);
        }

	/**
	 * Responds to the activation of this <code>Action</code>.
	 */
	public final void actionPerformed(ActionEvent actionEvent)
	{
	    List repositoryDefs = Arrays.asList(getSelectedRepositoryDefs());
	    int numReposDefs = repositoryDefs.size();
	    if (numReposDefs > 0)
	    {
		boolean isValid = false;
		// Keyed by name, so two selected definitions sharing a name count once in the group test,
		// while numReposDefs still counts both.
		Map name2RepositoryDef = new HashMap(numReposDefs);
		RepositoryDef repositoryDef = null;
		for (Iterator iter = repositoryDefs.iterator(); iter.hasNext();)
		{
		    repositoryDef = (RepositoryDef) iter.next();
		    name2RepositoryDef.put(repositoryDef.getName(),
			repositoryDef);
		}
		// Groups whose members are all being deleted are deleted too.
		List deletedRepositoryGroups = new ArrayList(5);
		RepositoryGroup repositoryGroup = null;
		InformationServiceInitObject serviceConfig =
		    _repositoryFactories.getInitObject();
		// A group is marked for deletion only when every one of its distinct member names is among
		// the selected definitions; members are compared by name, so the selected names must match
		// the group's member names exactly.
		for (Iterator iter = serviceConfig.repositoryGroups.values().iterator();
		    iter.hasNext();)
		{
		    repositoryGroup = (RepositoryGroup) iter.next();
		    Set groupMembers =
			new HashSet(repositoryGroup.getGroupNames());
		    int numMembers = groupMembers.size();
		    List deletedRepositoryDefIDs = new ArrayList(numMembers);
		    String repositoryDefID = null;
		    for (Iterator repositoryIDIter = name2RepositoryDef.keySet().iterator();
			repositoryIDIter.hasNext();)
		    {
			repositoryDefID = (String) repositoryIDIter.next();
			if (groupMembers.contains(repositoryDefID))
			    deletedRepositoryDefIDs.add(repositoryDefID);
		    }
		    int numDeletedDefIDs = deletedRepositoryDefIDs.size();
		    // A group with no members also satisfies this test (0 == 0), so any empty group is
		    // listed as deleted whenever at least one definition is selected.
		    if (numDeletedDefIDs == numMembers)
			deletedRepositoryGroups.add(repositoryGroup);
		}

		int numDeletedGroups = deletedRepositoryGroups.size();
		// Counts definitions plus groups that would disappear with them, so a single definition
		// that empties a group still gets the list-style confirmation naming both.
		int numDeletes = numReposDefs + numDeletedGroups;
		if (numDeletes == 1)
		{
                    // A zero return from the dialog is taken as confirmation; any other choice
                    // cancels the delete.
                    isValid = 0 ==
			MessageUtil.displayMessage(
			    Message.format(
			    RB.getResources(),
			    "RepositoryPropertyTab.confirmDeleteRepositoryDef.fmt.txt",
			    ((RepositoryDef) repositoryDefs.get(0)).getName()),
			    RB.getStringResource("Confirm.delete.window.title"),
			    2,
			    2);
                }
                else
                {
		    List deletedItems = new ArrayList(numDeletes);
		    for (Iterator iter = repositoryDefs.iterator(); iter.hasNext();)
		    {
			// Every selected definition and every marked group must implement
			// ConsumedResourceInterface, or this cast throws.
			deletedItems.add(
			    ((ConsumedResourceInterface) iter.next()).getLocalizedResourceTypeAndValue());
		    }
		    for (Iterator iter = deletedRepositoryGroups.iterator();
			iter.hasNext();)
		    {
			deletedItems.add(
			    ((ConsumedResourceInterface) iter.next()).getLocalizedResourceTypeAndValue());
		    }
		    // Sorted with the locale-aware collator so the confirmation list reads in the user's
		    // language order rather than by raw character code.
		    Collections.sort(deletedItems,
			SASCollatorFactory.createCollator());

		    isValid = 0 ==
			MessageUtil.displayListMessage(
			    deletedRepositoryGroups.size() == 0
				? RB.getStringResource(
				    "RepositoryPropertyTab.confirmDeleteRepositoryDefs.txt")
				: RB.getStringResource(
				    "RepositoryPropertyTab.confirmDeleteRepositoryDefsAndGroups.txt"),
			    deletedItems,
			    RB.getStringResource("Confirm.delete.window.title"),
			    2,
			    2);
                }
		
                if (isValid)
                {
		    try
		    {
			int numRemoved = 0;
			for (Iterator iter = repositoryDefs.iterator(); iter.hasNext();)
			{
			    repositoryDef = (RepositoryDef) iter.next();
			    // The table row is removed only when the service configuration accepted the
			    // removal, so table and configuration stay in step; a refused definition is
			    // reported and left in both.
			    if (serviceConfig.removeRepositoryDef(repositoryDef))
			    {
				numRemoved++;
				removeRepositoryDef(repositoryDef);
			    }
			    else
			    {
				MessageUtil.displayMessage(
				    Message.format(RB.getResources(),
					"Delete.repositoryDef.ex.fmt.txt",
					repositoryDef.getName()),
				    0);
			    }
			}
			// The data-changed flag is raised only if at least one definition was actually
			// removed, so a fully refused delete leaves the tab unchanged.
			if (numRemoved > 0)
			{
			    // The list and table models are updated.  Just notify the store.
			    setDataChanged(true);
			}
		    }
		    catch (MdException mde)
		    {
			MessageUtil.displayMetadataExceptionMessage(mde,
			    "Accessing");
		    }
		}
	    }
	}	// end actionPerformed()

    }	// end DeleteRepositoryDefAction class
   
    
}   // end RepositoryPropertyTab class
