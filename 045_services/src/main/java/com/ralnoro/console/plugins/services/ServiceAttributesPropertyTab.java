/*
 * Shows the keywords of a metadata Root as a single-selection table of name and value rows, with
 * buttons and popup menus to add, edit, delete and reorder them. The constructor stores the root
 * and builds the table model and table, then wires listeners, actions and key bindings, then lays
 * out the widgets. Data moves between the table model and the store through doDataExchange, and
 * going to the next or previous wizard step writes the view back into the store. Selection changes
 * recompute which actions are enabled, while model, drag and remap events mark the tab's data as
 * changed.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAUndoManager;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsButtonsLayout;
import com.ralnoro.workspace.WsDefaultTableRowModel;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.WsTableRowModelEvent;
import com.ralnoro.workspace.WsTableRowModelListener;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;

import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;

/**
 * Panel for viewing/editing attributes of a service object 
 */
final class ServiceAttributesPropertyTab extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 3257570607087301177L;

	/**
	 * Preferred viewport size of the table's scroll pane in pixels, 200 by 200, applied in
	 * initialize.
	 */
	private static final int TABLE_PREFERRED_WIDTH = 200;
	private static final int TABLE_PREFERRED_HEIGHT = 200;

	/**
	 * Root whose keywords are listed and to which new keywords are added; setRoot sets it before
	 * any table exists, and it is transient so it is left out of the serialized panel.
	 */
	private transient Root _root;
	/**
	 * Model behind the table: column 0 holds a keyword's name, column 1 its description, which the
	 * edit dialog labels as the value, and column 2 the Keyword object itself.
	 */
	private WsAbstractTableModel _tableModel;
	private WsAbstractAction _actionDelete;
	private WsAbstractAction _actionEdit;
	private WsAbstractAction _actionNew;
	private WsAbstractAction _actionMoveDown;
	private WsAbstractAction _actionMoveUp;
	private WsTable _wsTable;
	private JButton _moveDownBtn;
	private JButton _moveUpBtn;
	/**
	 * Reordering flag set by the caller; setEditable combines it with editability, and
	 * updateActions and updateComponents read it, so the move actions and buttons follow it even
	 * when the table is editable.
	 */
	private boolean _areRowsReorderable = true;
	/**
	 * When true, a row remap does not mark the data as changed; drags and the move actions still
	 * do.
	 */
	private boolean _isSortIgnore;
	
	
	/**
	 * Construct a panel for editing a Root Object. 

	 * @param root Root Object 
	 * @throws MdException if metadata access error occurred.	 
	 */
	ServiceAttributesPropertyTab(Root root) throws MdException {
		// Delegates to the two-argument constructor with the default tab title taken from the
		// resources.
		this(root, RB.getStringResource("ServiceAttributesPropertyTab.title.txt"));
	}

	/**
	 * Construct a panel for editing a Root Object.
	 * @param root Root Object
	 * @throws MdException  if internal error occurred.
	 */
	ServiceAttributesPropertyTab(Root root, String tabTitle) throws MdException {

		super(RB.getStringResource("ServiceAttributesPropertyTab.prompt.txt"));
		// Order matters: setRoot builds _tableModel and _wsTable, initialize creates the actions
		// and attaches listeners to the table, and layoutWidgets creates the move buttons from
		// those actions; swapping these calls would dereference null fields.
		setRoot(root);
		setName(tabTitle);
		setHelpProduct(HelpKeys.get("p.services.help"));
		setHelpTopic(HelpKeys.get("t.namevalueattrs.help"));
		initialize();
		layoutWidgets();
	}

	protected void initialize() {

		// Actions are created first because the Delete key binding below stores _actionDelete, and
		// the popup listeners read the action fields when a menu is requested.
		createActions();

		_wsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		_wsTable.setColumnSelectionAllowed(false);
		_wsTable.setRowSelectionAllowed(true);

		ListSelectionModel lsm = _wsTable.getSelectionModel();
		// Single selection keeps Edit on one row, although the delete and move logic still handle
		// several selected rows.
		lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lsm.addListSelectionListener(createTableSelectionListener());

		// Sharing the tab's undo manager lets row inserts, deletes and moves be undone along with
		// the tab's other edits; setWAUndoManager keeps the two in step if the manager is
		// replaced.
		_wsTable.setUndoManager(super.waum);
		_wsTable.setPreferredScrollableViewportSize(new Dimension(TABLE_PREFERRED_WIDTH, TABLE_PREFERRED_HEIGHT));
		_wsTable.setToolTipText(RB.getStringResource("ServiceAttributesPropertyTab.tooltip.txt"));
		// Three popup sources: the row header gets a menu that always lists New and Delete, while
		// the table body and the empty viewport area share a menu that lists only enabled actions.
		_wsTable.setRowHeaderPopupMenuRequestListener(createRowHeaderPopupMenuRequestListener());
		_wsTable.setTablePopupMenuRequestListener(createTablePopupMenuRequestListener());
		_wsTable.setViewportPopupMenuRequestListener(createViewportPopupMenuRequestListener());
		_tableModel.addTableModelListener(createTableModelListener());
		((WsDefaultTableRowModel) _wsTable.getRowModel()).addRowModelListener(createTableRowModelListener());
		// The action instance is its own key in the action map, so the Delete keystroke bound just
		// below resolves to the confirming delete action.
		_wsTable.getActionMap().put(_actionDelete, _actionDelete);
		_wsTable.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), _actionDelete);
	}

	protected void layoutWidgets() {

		// The table panel takes the center and grows with the tab, and the button row stays at the
		// bottom at its preferred height.
		setLayout(new BorderLayout());
		add(createTablePanel(), BorderLayout.CENTER);
		add(createButtonsPanel(), BorderLayout.SOUTH);
	}

	private WAPanel createTablePanel() {

		WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		
		JScrollPane jScrollPane = new JScrollPane(_wsTable);

		String labelWithMnemonic = RB.getStringResource("ServiceAttributesPropertyTab.tableLabel.txt");
		JLabel jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));

		// Set mnemonic char to Label if applicable
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1) {
			jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
		}

		// Linking the label to the table lets its mnemonic move keyboard focus into the table.
		jLabel.setLabelFor(_wsTable);

		GridBagConstraints gbc = new GridBagConstraints();
		// The label sits top-left on its own grid row at its natural size; weightx 1 only widens
		// its cell.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.weightx = 1;
		panel.add(jLabel, gbc);

		// The scroll pane reuses the label's constraints but fills in both directions and takes
		// all vertical weight, so the table grows with the panel while the label keeps its height.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 5, 5, 5);
		panel.add(jScrollPane, gbc);

		return panel;
	}

	public boolean doDataExchange(boolean isMoveToStore)
		throws MdException, RemoteException {

		// true writes the table into the store; false first fills the store if needed and then
		// reloads the view from it; the method returns true in both cases.
		if (isMoveToStore) {

			moveDataToStore();
		}
		else {

			// We need to populate ahead of movetoModel since the service 
			// attributes may not be loaded and moveToModel will create duplicated 
			// rows in view if service attributes exist in repository. 
			populateStore();
			moveDataToView();
		}
		
		return true;
	}

	/**
	 * Move Data from view into store. 
	 */
	public void moveDataToStore() throws MdException, RemoteException {
		// Delegates to the table model; exceptions propagate to the caller, whereas onTransition
		// reports them to the user.
		_tableModel.moveDataToStore();
	}

	/**
	 * Move Data from store into view.
	 */
	public void moveDataToView() throws MdException, RemoteException {

		_tableModel.moveDataToModel();
	}


	//////////////////////////////////////////////////////////////////////////////////////////
	// [IMPLEMENT] com.ralnoro.workspace.WsDescriptionWizardTab - Start
	/**
	 * Move the data from the view into the store.
	 */
	public void onNext() {
		
		// Going forward and going back perform the same write of the view into the store.
		onTransition();
	}
	/**
	 * Move the data from the view into the store.
	 */
	public void onBack() {
		
		onTransition();
	}

	private void onTransition() {
		try {
			// Errors are reported in a message dialog and not rethrown, so a failed write does not
			// propagate to the wizard.
			moveDataToStore();
		}
		catch (MdException ex) {
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException ex) {
			MessageUtil.displayRemoteExceptionMessage(ex);
		}
	}
	
	/**
	 * Always reports the data as valid.
	 * @return boolean is all data valid
	 */
	public boolean validateData() {

		return true;
	}

	// [IMPLEMENT] com.ralnoro.workspace.WsDescriptionWizardTab - End
	//////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Populates the store from the table model, unless it has already been populated.
	 *
	 * @throws MdException if a metadata access error has occurred.
	 * @throws RemoteException if a remote access error has occurred.
	 */
	public void populateStore() throws MdException, RemoteException {

		// The populated flag is kept by the superclass, so only the first call fills the store
		// from the model and any later call does nothing.
		if (!isStorePopulated()) {
			_tableModel.populateStore();
			setStorePopulated(true);
		}
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////
	// Other public methods - Start
	
	public void setEditable(boolean isEditable) {

		// Reordering needs both editability and _areRowsReorderable, while sorting follows
		// editability alone; updateActions then reads the new editable state to enable or disable
		// every action.
		super.setEditable(isEditable);
		
		_wsTable.setEditable(isEditable);		
		_wsTable.setRowsReorderable(isEditable && _areRowsReorderable);
		_wsTable.setSortingEnabled(isEditable);
		
		updateActions();		
	}
	
	public void setRowsReorderable(boolean areRowsReorderable) {
		
		// Unlike setEditable, this passes the flag to the table without checking editability;
		// updateActions still gates the move actions on isEditable, and updateComponents hides or
		// shows the move buttons.
		_wsTable.setRowsReorderable(areRowsReorderable);
		_areRowsReorderable = areRowsReorderable;
		
		updateActions();
		updateComponents();
	}

	/**
	 * Whether the sorting of the keyword rows is ignored or not. 
	 * 
	 * @param isSortIgnore whether of not to ignore sorting 
	 */
	public void setSortIgnore(boolean isSortIgnore) {
		// Read by TableRowModelListener.rowsRemapped when rows are remapped.
		_isSortIgnore = isSortIgnore;
	}
	
	public void updateComponents() {

		// The move buttons are hidden, not just disabled, when reordering is off; the buttons
		// exist only after layoutWidgets has run in the constructor.
		_moveDownBtn.setVisible(_areRowsReorderable);
		_moveUpBtn.setVisible(_areRowsReorderable);
	}
	
	public void setWAUndoManager(WAUndoManager mgrUndo) {

		super.setWAUndoManager(mgrUndo);

		// Reset undoManager for the table
		_wsTable.setUndoManager(mgrUndo);
	}

	// Other public methods - End
	//////////////////////////////////////////////////////////////////////////////////////////

	private void createNewTableRow(Root keyword)
		throws MdException {

		try {
			// For now, assume things are added at the end...
			int numRows = _wsTable.getRowCount();
			_wsTable.undoableInsertNewRow(numRows - 1);
			_tableModel.setValueAt(keyword.getName(), numRows, 0);
			_tableModel.setValueAt(keyword.getDesc(), numRows, 1);
			_tableModel.setValueAt(keyword, numRows, 2);
			// One update event covers all three cells, so the row repaints once after being
			// filled.
			_tableModel.fireTableRowsUpdated(numRows, numRows);
		}
		catch (RemoteException ex) {
			// Callers see only MdException; the remote failure is kept as its cause.
			throw new MdException(ex);
		}
	}

	private Keyword createKeyword()
		throws MdException {

		Root root = _root;
		Keyword keyword = null;
		try {		
			// The keyword is created in the root's object store and repository with an empty name
			// for the dialog to fill; it joins the root's keyword list only when showKeywordDialog
			// confirms it as new.
			MdObjectStore mdStore = (MdObjectStore) root.getObjectStore();
			keyword = (Keyword) Workspace.getMdFactory().createComplexMetadataObject(
											mdStore, "", "Keyword", root.getRepositoryID());
		}
		catch (RemoteException ex) {
			throw new MdException(ex);
		}
		return keyword;
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Listener creator methods - Start
	
	protected ListSelectionListener createTableSelectionListener() {
		// Protected factory methods let a subclass substitute its own listeners; initialize calls
		// each of them once.
		return new TableSelectionListener();
	}

	protected WsTableRowModelListener createTableRowModelListener() {
		return new TableRowModelListener();
	}

	protected TableModelListener createTableModelListener() {
		return new MyTableModelListener();
	}
	
	protected WsPopupMenuRequestListener createRowHeaderPopupMenuRequestListener() {
		return new RowHeaderPopupMenuRequestListener();
	}

	protected WsPopupMenuRequestListener createTablePopupMenuRequestListener() {
		return new TablePopupMenuRequestListener();
	}

	protected WsPopupMenuRequestListener createViewportPopupMenuRequestListener() {
		// The viewport uses the same menu class as the table body, so right-clicking the empty
		// area below the rows offers the same enabled actions.
		return new TablePopupMenuRequestListener();
	}
	
	// Listener creator methods - End
	//////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////
	// Inner class - Start
	
	protected class TableSelectionListener implements ListSelectionListener {

		public void valueChanged(ListSelectionEvent event) {

			// Events fired while the selection is still adjusting are skipped, so the actions are
			// recomputed once the selection settles.
			if (!event.getValueIsAdjusting()) {
				updateActions();
			}
		}
	}

	protected class TableRowModelListener implements WsTableRowModelListener {

		public void rowDragged(TableRowModelEvent e) {

			// A dragged row changes the stored order, so the tab is flagged as changed.
			setDataChanged(true);
		}

		/**
		 * Hiding or showing rows leaves the data as it is, so nothing is flagged.
		 */
		public void rowsHidden(WsTableRowModelEvent e) {
		}

		public void rowsShown(WsTableRowModelEvent e) {
		}

		public void rowsRemapped(ChangeEvent e) {

			// With _isSortIgnore set, a remap leaves the changed flag as it was.
			if (!_isSortIgnore) {
				setDataChanged(true);
			}
		}
	}

	protected class MyTableModelListener implements TableModelListener {

		public void tableChanged(TableModelEvent e) {

			// A model change sets the changed flag only while the superclass reports that it is
			// listening; events outside that window are ignored.
			if (isListeningForChanges()) {

				setDataChanged(true);
			}
		}
	}

	private class RowHeaderPopupMenuRequestListener implements WsPopupMenuRequestListener {

		public void popupMenuRequested(MouseEvent e) {

			// Starts from the table's own row header menu and adds a separator only if that menu
			// already has items; New and Delete are added even when disabled, so they then appear
			// greyed out.
			JPopupMenu mnuPopup = _wsTable.createRowHeaderPopupMenu();
			WsUIUtilities.addSpaceIconToPopupMenu(mnuPopup);

			if (mnuPopup.getComponentCount() != 0) {

				mnuPopup.addSeparator();
			}

			mnuPopup.add(new JMenuItem(_actionNew));
			mnuPopup.add(new JMenuItem(_actionDelete));
			mnuPopup.show((Component) e.getSource(), e.getX(), e.getY());
		}
	}

	private class TablePopupMenuRequestListener implements WsPopupMenuRequestListener {

		public void popupMenuRequested(MouseEvent mouseEvent) {

			// Only enabled actions are added, and a separator divides New and Delete from the move
			// actions only when both groups are present; with nothing enabled the menu is still
			// shown, with no items.
			JPopupMenu mnuPopup = new JPopupMenu();
			boolean isSeparatorNeeded = false;

			if (_actionNew.isEnabled()) {
				mnuPopup.add(new JMenuItem(_actionNew));
				isSeparatorNeeded = true;
			}
			
			if (_actionDelete.isEnabled()) {
				mnuPopup.add(new JMenuItem(_actionDelete));
				isSeparatorNeeded = true;
			}
			
			boolean isMoveDown = _actionMoveDown.isEnabled();
			boolean isMoveUp = _actionMoveUp.isEnabled();
			
			if (isMoveUp || isMoveDown) {
				
				if (isSeparatorNeeded) {
					mnuPopup.addSeparator();
				}
				if (isMoveUp) {
					mnuPopup.add(new JMenuItem(_actionMoveUp));
				}
	
				if (isMoveDown) {
					mnuPopup.add(new JMenuItem(_actionMoveDown));
				}
			}

			mnuPopup.show((Component) mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY());
		}
	}
	
	
	// Inner class - End
	//////////////////////////////////////////////////////////////////////////////////////////

	//////////////////////////////////////////////////////////////////////////////////////////
	// Actions - Start
	
	/**
	 * Create all the actions.
	 */
	protected void createActions() {

		// The popup listeners read these fields later, so each must be set before a menu can be
		// requested.
		_actionNew = createNewAction();
		_actionDelete = createDeleteAction();
		_actionEdit = createEditAction();
		_actionMoveDown = createMoveDownAction();
		_actionMoveUp = createMoveUpAction();
	}
	
	/**
	 * Create the delete action.
	 *
	 * @return the delete action.
	 */
	protected WsAbstractAction createDeleteAction() {
		
		WsAbstractAction action = new DeleteAction();
		// Delete and both move actions start disabled until updateActions sees a selection; New
		// and Edit are created with their default enabled state.
		action.setEnabled(false);
		return action;
	}
	
	/**
	 * Create the move up action.
	 *
	 * @return the move up action.
	 */
	protected WsAbstractAction createMoveUpAction() {
		
		WsAbstractAction action = new MoveUpAction();
		action.setEnabled(false);
		return action;
	}
	
	/**
	 * Create the move down action.
	 *
	 * @return the move down action.
	 */
	protected WsAbstractAction createMoveDownAction() {
		
		WsAbstractAction action = new MoveDownAction();
		action.setEnabled(false);
		return action;
	}
	
	/**
	 * Create the new action.
	 *
	 * @return the new action.
	 */
	protected WsAbstractAction createNewAction() {
		
		return new NewAction(this);
	}

	private WsAbstractAction createEditAction() {
		
		return new EditAction(this);
	}
	
	protected void updateActions() {

		// notFirst and notLast start true when anything is selected and are cleared if any
		// selected row is row 0 or the last row; with 4 rows and row 3 selected, lastRow is 3, so
		// Move Down is disabled and Move Up enabled. With no selection both stay false, and Edit
		// needs exactly one selected row.
		int[] selectedRows = _wsTable.getSelectedRowsFromSelectedCells();
		
		boolean isEditable = isEditable();
		boolean isSelected = selectedRows.length > 0;
		boolean notFirst = isSelected;
		boolean notLast = isSelected;
		
		// An empty table gives -1 here, which no selected row can match.
		int lastRow = _wsTable.getRowCount() - 1;
		int selectedRowCount = selectedRows.length;
		
		for (int i = 0; i < selectedRowCount; i++) {
		
			if (selectedRows[i] == 0) {
				notFirst = false;
			}
			if (selectedRows[i] == lastRow) {
				notLast = false;
			}
		}

		_actionNew.setEnabled(isEditable);		
		_actionDelete.setEnabled(isEditable && isSelected);
		_actionEdit.setEnabled(isEditable && (selectedRowCount == 1));
		_actionMoveUp.setEnabled(isEditable && notFirst && _areRowsReorderable);
		_actionMoveDown.setEnabled(isEditable && notLast && _areRowsReorderable);
	}
	
	protected JPanel createButtonsPanel() {

		JPanel buttonPanel = new WAPanel();
		buttonPanel.setLayout(new GridBagLayout());

		JPanel pnlLeft = new JPanel(new WsButtonsLayout());
		JPanel pnlRight = new JPanel(new WsButtonsLayout());


		// The move buttons are kept in fields so updateComponents can hide them; they show only
		// icons, while New, Edit and Delete show only text.
		_moveUpBtn = createToolButton(_actionMoveUp);
		_moveDownBtn = createToolButton(_actionMoveDown);
		
		pnlLeft.add(_moveUpBtn);
		pnlLeft.add(_moveDownBtn);

		pnlRight.add(createTextButton(_actionNew));
		pnlRight.add(createTextButton(_actionEdit));
		pnlRight.add(createTextButton(_actionDelete));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.anchor = GridBagConstraints.NORTHWEST;

		// The left group anchors north-west, an empty filler panel with weightx 1 takes the spare
		// width, and the right group anchors north-east as the last cell, pushing the two groups
		// to opposite edges.
		buttonPanel.add(pnlLeft, gbc);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		buttonPanel.add(new JPanel(), gbc);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 0;
		buttonPanel.add(pnlRight, gbc);

		return buttonPanel;
	}

	private JButton createTextButton(WsAbstractAction action) {

		if (action == null) {
			throw new IllegalArgumentException();
		}

		JButton button = new JButton(action);
		// Removing the icon keeps the button text-only, even if the action carries one.
		button.setIcon(null);

		return button;
	}

	protected JButton createToolButton(WsAbstractAction action) {

		JButton button = new JButton(action);
		// Clearing the text leaves only the action's icon; Swing still shows the action's
		// SHORT_DESCRIPTION as the button's tooltip.
		button.setText(null);

		// Make the horizontal margins match the vertical ones.
		Insets ins = button.getMargin();
		ins.left = ins.top;
		ins.right = ins.bottom;
		button.setMargin(ins);

		return button;
	}
	// Actions - End
	//////////////////////////////////////////////////////////////////////////////

	private final void setRoot (Root root) throws MdException {

		// A null root throws IllegalArgumentException before any table exists; otherwise the root
		// is stored and the model and table are built from it.
		if (root == null) {
			throw new IllegalArgumentException(RB.getStringResource("NameDescriptionPanel.nonNullRootRequired.ex.txt"));
		}
		_root = root;
		createTable(root);
	}

	private void createTable(Root root) throws MdException {

		try {
			// Any RemoteException while building the model from the root is rethrown as an
			// MdException.
			_tableModel = new ServiceAttributeTableModel(root);

			_wsTable = new WsTable(_tableModel) {

				private static final long serialVersionUID = 5450925628915451099L;

				// Supplies a plain DefaultListSelectionModel, which initialize then restricts to
				// single selection.
				protected ListSelectionModel createDefaultSelectionModel() {

					return new DefaultListSelectionModel();
				}

				public Component prepareRenderer(TableCellRenderer renderer,
												int rowIndex,
												int vColIndex) {

					// Each rendered cell takes its tooltip from the model for its row and column,
					// so tooltips can differ from cell to cell.
					Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
					if (c instanceof JComponent) {

						JComponent jc = (JComponent) c;
						jc.setToolTipText(_tableModel.getToolTipAt(rowIndex, vColIndex));
					}
					return c;
				}
			};
		}
		catch (RemoteException e) {
			throw new MdException(e);
		}
	}

	// Delete selected Keywords
	private class DeleteAction extends WsAbstractAction {

		private static final long serialVersionUID = 3257569494657741621L;

		private DeleteAction() {

			// Set this action's name
			String nameWithMnemonic = RB.getStringResource("Action.deleteServiceAttributeName.txt");
			// The resource text carries a mnemonic marker: the marker is stripped from the display
			// name, and the marked character becomes MNEMONIC_KEY when one is present. Each action
			// constructor in this class follows the same steps.
			String name = Util.getLabelWithoutMnemonic(nameWithMnemonic);
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(nameWithMnemonic);

			if (mnemonicIndex > -1) {

				putValue(Action.MNEMONIC_KEY, new Integer(Util.getDisplayedMnemonic(nameWithMnemonic)));
			}

			putValue(Action.NAME, name);
			putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("Action.deleteServiceAttributeDesc.txt"));
			setMenuSupportId("delete");
		}

		public void actionPerformed(ActionEvent e) {

			// Asks for confirmation showing the number of selected rows and deletes only on OK,
			// through the table's undoable delete so the removal can be undone; with no selection
			// nothing happens.
			int[] selectedRows = _wsTable.getSelectedRowsFromSelectedCells();
			int numRows = selectedRows.length;
			if (numRows > 0) {

				int result = MessageUtil.displayMessage(Message.format(
															RB.getResources(),
															"ServiceAttributesPropertyTab.confirmDeleteMsg.fmt.txt",
															new Integer(numRows)),
											RB.getStringResource("ServiceAttributesPropertyTab.confirmDeleteTitle.txt"),
											JOptionPane.OK_CANCEL_OPTION,
											JOptionPane.WARNING_MESSAGE);
				if (result == JOptionPane.OK_OPTION) {
					_wsTable.undoableDeleteSelectedRows();
				}
			}
		}
	}
	
	
	private void showKeywordDialog(final Dialog dialog,
									Keyword keyword,
									String title,
									int selRowTableIndex)
		throws MdException {

		// Wraps the keyword in a name and description panel whose description field is labelled as
		// the value; selRowTableIndex -1 marks a new keyword, and any other value is the view row
		// to update.
		NameDescriptionPanel panel = new NameDescriptionPanel(keyword, false, false, null);
		panel.setHelpProduct(getHelpProduct());
		panel.setHelpTopic(HelpKeys.get("t.namevalueattr.help"));
		panel.setDescLabel(RB.getStringResource("SAPT.value.control.label"));
		panel.setTooltipForName(RB.getStringResource("ServiceDiscoveryAttribute.name.tip"));
		panel.setTooltipForDesc(RB.getStringResource("ServiceDiscoveryAttribute.value.tip"));

		WAStandardDialog dlg = new WAStandardDialog(dialog, title, true, panel);
		dlg.setResizable(true);
		dlg.addComponentListener(new ComponentResizer(dlg));
		dlg.show();

		boolean isNewKeyword = (selRowTableIndex == -1);

		// Return value 2 means the dialog was cancelled
		if (dlg.getReturnValue() != 2) {

			boolean isOK = false;
			try {
				int rowIndex = selRowTableIndex;

				// A new keyword is added to the root's keyword list before its table row is
				// created, so a row is made only once the keyword belongs to the root.
				if (isNewKeyword) {

					Root root = _root;
					root.getKeywords().add(keyword);
					createNewTableRow(keyword);
					isOK = true;
				}

				// we are editing existing keyword
				else {

					// An existing keyword is updated in place: name and description are written
					// through the table at the view row, and the Keyword object in column 2 stays
					// as it is.
					_wsTable.setValueAt(keyword.getName(), selRowTableIndex, 0);
					_wsTable.setValueAt(keyword.getDesc(), selRowTableIndex, 1);

					_tableModel.fireTableRowsUpdated(rowIndex, rowIndex);
					isOK = true;
				}
			}
			catch (RemoteException e) {
				throw new MdException(e);
			}
			finally {
				// An error occurred.  If this was a newly created object,
				// we will delete it from the server.
				try {
					// isOK stays false only if adding the keyword or filling its row threw; in
					// that case a new keyword that was never saved is deleted on the server. A
					// failure of that cleanup is logged, not thrown, so the first exception still
					// propagates.
					if (!isOK && keyword != null) {

						// If this is new keyword, we should delete it
						// from server.
						if (isNewKeyword && keyword.isNewObject()) {
							keyword.delete();
						}
					}
				}
				catch (RemoteException ex) {
					Workspace.getLogger(ServiceAttributesPropertyTab.class.getName()).error(
							RB.getStringResource("SAPT.deleteKeyword.ex.log"),
							ex);
				}
			}
		}
	}

	private class EditAction extends WsAbstractAction {

		private static final long serialVersionUID = 1L;

		/**
		 * Used to find the parent window; its top-level ancestor is cast to Dialog, so the tab
		 * must sit inside a Dialog or the cast throws ClassCastException.
		 */
		private ServiceAttributesPropertyTab _tab;

		private EditAction(ServiceAttributesPropertyTab tab) {

			super();
			this.setTab(tab);

			// Set this action's name
			String nameWithMnemonic = RB.getStringResource("Action.editServiceAttributeName.txt");
			String name = Util.getLabelWithoutMnemonic(nameWithMnemonic);
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(nameWithMnemonic);

			if (mnemonicIndex > -1) {

				putValue(Action.MNEMONIC_KEY, new Integer(Util.getDisplayedMnemonic(nameWithMnemonic)));
			}

			putValue(Action.NAME, name);
			putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("Action.editServiceAttributeDesc.txt"));
		}

		public void actionPerformed(ActionEvent event) {

			try {
				editAttribute();
			}
			catch (MdException ex) {
				// Failures are shown to the user along with the operation word and are not thrown
				// out of the event handler.
				MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
			}
		}

		private void setTab(ServiceAttributesPropertyTab tab) {

			if (tab == null) {
				throw new IllegalArgumentException();
			}
			_tab = tab;
		}

		/**
		 * Acts only when exactly one row is selected. The view row is copied into a one-element
		 * array, converted in place to a model index and used to read the Keyword from column 2,
		 * while the view index goes to the dialog for writing cells; if model row 4 is shown at
		 * view row 1, the keyword is read from row 4 and the cells are written at view row 1.
		 */
		private void editAttribute() throws MdException {

			int[] selRowsTable = _wsTable.getSelectedRowsFromSelectedCells();

			if (selRowsTable.length == 1) {

				int selRowTableIndex = selRowsTable[0];

				int[] selRowsModel = new int[1];
				System.arraycopy(selRowsTable, 0, selRowsModel, 0, 1);
				_wsTable.convertRowIndexesToModel(selRowsModel);
				int selRowModelIndex = selRowsModel[0];

				Keyword keyword = (Keyword) _tableModel.getValueAt(selRowModelIndex, 2);
				ServiceAttributesPropertyTab.this.showKeywordDialog((Dialog) _tab.getTopLevelAncestor(),
																			keyword,
																			RB.getStringResource("ServiceDiscoveryAttribute.edit.header.title"),
																			selRowTableIndex);
			}
		}
	}

	// This action pops up a keyword dialogue and adds it to the root.
	private class NewAction extends WsAbstractAction {

		private static final long serialVersionUID = 3616731577908802100L;
		private ServiceAttributesPropertyTab _tab;

		private NewAction(ServiceAttributesPropertyTab tab) {

			super();

			this.setTab(tab);

			// Set this action's name
			String nameWithMnemonic = RB.getStringResource("Action.newServiceAttributeName.txt");
			String name = Util.getLabelWithoutMnemonic(nameWithMnemonic);
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(nameWithMnemonic);

			if (mnemonicIndex > -1) {

				putValue(Action.MNEMONIC_KEY, new Integer(Util.getDisplayedMnemonic(nameWithMnemonic)));
			}

			putValue(Action.NAME, name);
			putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("Action.newServiceAttributeDesc.txt"));
			setMenuSupportId("new");
		}

		public void actionPerformed(ActionEvent event) {

			try {
				Keyword keyword;
				// The keyword is created on the server before the dialog opens; passing -1 tells
				// showKeywordDialog to treat it as new and to add it to the root when the dialog
				// is not cancelled.
				keyword = createKeyword();
				ServiceAttributesPropertyTab.this.showKeywordDialog((Dialog) _tab.getTopLevelAncestor(),
																			keyword,
																			RB.getStringResource("ServiceDiscoveryAttribute.new.header.title"),
																			-1);
			}
			catch (MdException ex) {
				
				MessageUtil.displayMetadataExceptionMessage(ex, "Creating");
			}
		}

		private void setTab(ServiceAttributesPropertyTab tab) {

			if (tab == null) {
				throw new IllegalArgumentException();
			}
			_tab = tab;
		}
	}

	private class MoveUpAction extends WsAbstractAction {

		private static final long serialVersionUID = 3762536728174408499L;

		private MoveUpAction() {

			super();

			String nameWithMnemonic = RB.getStringResource("Action.moveUpName.txt");
			String name = Util.getLabelWithoutMnemonic(nameWithMnemonic);
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(nameWithMnemonic);

			if (mnemonicIndex > -1) {

				putValue(Action.MNEMONIC_KEY, new Integer(Util.getDisplayedMnemonic(nameWithMnemonic)));
			}

			putValue(Action.NAME, name);
			putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("Action.moveUpDesc.txt"));
			putValue(Action.SMALL_ICON, Resources.getImageIcon(RB.getStringResource("Common.moveUp.image")));
		}

		public void actionPerformed(ActionEvent e) {
			
			// Direction -1 moves the selected rows one place toward the top through the undoable
			// move, and the change is flagged here directly.
			_wsTable.undoableMoveSelectedRows(-1);
			setDataChanged(true);
		}
	}

	private class MoveDownAction extends WsAbstractAction {

		private static final long serialVersionUID = 3760567485736629809L;

		private MoveDownAction() {
			super();

			String nameWithMnemonic = RB.getStringResource("Action.moveDownName.txt");
			String name = Util.getLabelWithoutMnemonic(nameWithMnemonic);
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(nameWithMnemonic);

			if (mnemonicIndex > -1) {

				putValue(Action.MNEMONIC_KEY, new Integer(Util.getDisplayedMnemonic(nameWithMnemonic)));
			}

			putValue(Action.NAME, name);
			putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("Action.moveDownDesc.txt"));
			putValue(Action.SMALL_ICON, Resources.getImageIcon(RB.getStringResource("Common.moveDown.image")));
		}

		public void actionPerformed(ActionEvent e) {
			
			// Direction +1 moves the selected rows one place toward the bottom; updateActions
			// disables this action whenever the last row is selected.
			_wsTable.undoableMoveSelectedRows(1);
			setDataChanged(true);
		}
	}
}
