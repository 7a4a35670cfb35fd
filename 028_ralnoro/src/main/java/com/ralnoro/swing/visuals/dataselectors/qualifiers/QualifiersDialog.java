/*
 * Lets the user pick one tree value for each item the adapter supplies. A table lists the items
 * with their current choice in the VALUE column and a hidden ID column holding the adapter value.
 * Selecting a row loads that item's tree model from the adapter into the tree. Selecting a tree
 * node stores its value and path under the row's ID and shows the node's label in the row. The
 * table listener sets selectedRow and selectedItemID, and the tree listener and the clear button
 * rely on them; OK and Cancel record the outcome before handing over to the parent dialog.
 */
package com.ralnoro.swing.visuals.dataselectors.qualifiers;

import com.ralnoro.dataselectors.LabeledStringValueInterface;
import com.ralnoro.dataselectors.qualifiers.AskSelectable;
import com.ralnoro.dataselectors.qualifiers.QualifiersSelectorInterface;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.util.CommonButtons;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class QualifiersDialog extends OptionsDialog implements ActionListener,
		ListSelectionListener, TreeSelectionListener {
	private AbstractButton clearButton;

	private AbstractButton OkButton;

	private AbstractButton CancelButton;

	private int horizontalSpaceBetweenOkAndCancelButtons;

	private String itemLabel;

	private String itemName;

	private String itemsLabel;

	private String itemsNameColumnLabel;

	private String itemsValueColumnLabel;

	private String clearButtonText;

	/**
	 * ID column value of the selected row, used as the key in both selection maps; null when no
	 * row is selected.
	 */
	private String selectedItemID;

	private String itemColumnName;

	private String valueColumnName;

	private String idColumnName;

	private DataItemsTable dataItemsTable;

	private JTree valuesTree;

	private JLabel iLabel;

	private JLabel iName;

	private JLabel sLabel;

	private javax.swing.table.TableModel tableModel;

	private JScrollPane tableScollPane;

	private QualifiersSelectorInterface adapter;

	private boolean isEditOK;

	/**
	 * Maps item ID to the value string of the chosen tree node.
	 */
	private Map selectedValues;

	/**
	 * Maps item ID to the TreePath last chosen, used to restore that selection when the row is
	 * picked again.
	 */
	private Map selectedNodes;

	/**
	 * Model row of the selected item, or -1 when none; the tree listener and Clear write the VALUE
	 * cell at this row.
	 */
	private int selectedRow;

	private String noFilterText;

	private ResourceBundle bundle;

	private String RB_KEY;

	private JPanel mainPanel;

	public QualifiersDialog(Frame parent, String title, boolean modal,
			QualifiersSelectorInterface adapter) {
		super(parent, title, modal);
		setButtons(4096);
		this.adapter = adapter;
		horizontalSpaceBetweenOkAndCancelButtons = 7;
		RB_KEY = "QualifiersEditorBQ.";
		// getString throws MissingResourceException for a missing key, so every key read below
		// must exist in the bundle for the default locale.
		bundle = ResourceBundle.getBundle(
				"com.ralnoro.dataselectors.qualifiers.Resources", Locale
						.getDefault());
		isEditOK = false;

		// get labels and column names
		itemLabel = bundle.getString(RB_KEY + "itemLabel.txt");
		itemName = bundle.getString(RB_KEY + "itemName.txt");
		itemsLabel = bundle.getString(RB_KEY + "itemsLabel.txt");
		itemsNameColumnLabel = bundle.getString(RB_KEY
				+ "itemsNameColumnLabel.txt");
		itemsValueColumnLabel = bundle.getString(RB_KEY
				+ "itemsValueColumnLabel.txt");
		noFilterText = bundle.getString(RB_KEY + "noSelection.txt");
		// Internal column identifiers used to look columns up by name; they are not the localized
		// header labels.
		itemColumnName = "ITEM";
		valueColumnName = "VALUE";
		idColumnName = "ID";

		selectedValues = new HashMap();
		selectedNodes = new HashMap();

		// The labels and column names above must be set before fillMainPanel builds the labels and
		// table from them; with the adapter already set, the table gets its rows here.
		mainPanel = getMainPanel();
		AutoSizingGridLayout asgl = new AutoSizingGridLayout(4, 2, 5, 5, true,
				true, true);
		asgl.setRemainderRow(3);
		mainPanel.setLayout(asgl);
		mainPanel.setComponentOrientation(ComponentOrientation
				.getOrientation(Locale.getDefault()));
		
		fillMainPanel();
		setSize(525, 400);
	}

	public QualifiersDialog(Frame parent, String title, boolean modal) {
		// With a null adapter the table starts empty; its rows are added once an adapter is set.
		this(parent, title, modal, null);
	}

	public void adapter(QualifiersSelectorInterface adapter) {
		this.adapter = adapter;
		// Rows are filled only when the table exists and is still empty, so a new adapter does not
		// replace existing rows. Copying the fresh model's row vectors into the current model,
		// rather than replacing it, keeps the table's column setup with the ID column hidden.
		if (dataItemsTable != null && tableModel.getRowCount() == 0) {
			DefaultTableModel fresh = (DefaultTableModel) createTableModel();
			for (int i = 0; i < fresh.getRowCount(); i++)
				((DefaultTableModel) tableModel).addRow((java.util.Vector) fresh
						.getDataVector().get(i));
		}
	}

	/**
	 * Components take their grid cells in the order they are added, so the blank labels act as
	 * fillers and moving any add call shifts every later component.
	 */
	private void fillMainPanel() {
		// LINE 1
		iLabel = new JLabel(itemLabel);
		mainPanel.add(iLabel);
		iName = new JLabel(itemName);
		mainPanel.add(iName);

		// LINE 2
		sLabel = new JLabel(itemsLabel);
		JPanel temp = new JPanel(new java.awt.BorderLayout());
		temp.add(sLabel, java.awt.BorderLayout.NORTH);
		temp
				.setComponentOrientation(ComponentOrientation
						.getOrientation(Locale.getDefault()));
		mainPanel.add(temp);

		// LINE 3
		dataItemsTable = createDataItemsTable();
		// The ID column is removed only from the view; the model keeps it at index 2, where the
		// table listener reads the item ID.
		dataItemsTable.getColumn(itemColumnName).setPreferredWidth(1);
		dataItemsTable.removeColumn(dataItemsTable.getColumn(idColumnName));

		tableScollPane = new JScrollPane(dataItemsTable);		
		itemsListHeight(100);

		mainPanel.add(tableScollPane);
		mainPanel.add(new JLabel(""));

		// line 4
		valuesTree = createValuesTree();
		mainPanel.add(new JScrollPane(valuesTree));
		mainPanel.add(new JLabel(""));

		// line 5
		mainPanel.add(getButtonsPanel());
	}
	
	private JPanel getButtonsPanel()
	{
	  JPanel buttonsPanel = new JPanel(new BorderLayout());
      
      buttonsPanel.setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
      
      clearButton = new JButton();
      // Clear stays disabled until a selectable tree node has been chosen.
      clearButton.setEnabled(false);
      clearButton.addActionListener(this);      
      buttonsPanel.add(clearButton, BorderLayout.WEST);
      
      JPanel okCancelButtonsPanel = new JPanel(new GridLayout(1, 2, horizontalSpaceBetweenOkAndCancelButtons, 0));
      okCancelButtonsPanel.setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
     
      // OK and Cancel are wired only when exactly two buttons come back; otherwise their fields
      // stay null and actionPerformed never matches them.
      AbstractButton [] buttons = CommonButtons.createButtons(3);

     if (buttons.length == 2)
     {
      OkButton = buttons[0];
      OkButton.addActionListener(this);
      okCancelButtonsPanel.add(OkButton);

      CancelButton = buttons[1];
      CancelButton.addActionListener(this);
      okCancelButtonsPanel.add(CancelButton);
     }
      
     buttonsPanel.add(okCancelButtonsPanel, BorderLayout.EAST);
      
      return buttonsPanel;
	}

	private DataItemsTable createDataItemsTable() {
		
		tableModel = createTableModel();
		DataItemsTable table = new DataItemsTable(this, tableModel);
		
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(this);	
		
		return table;
	}

	private javax.swing.table.TableModel createTableModel() {
		DefaultTableModel model = new DefaultTableModel();
		model.addColumn(itemColumnName);
		model.addColumn(valueColumnName);
		model.addColumn(idColumnName);

		int index = 0;
		// Each row holds the name, the no-selection text, and the adapter value as its ID; a null
		// adapter yields the three columns with no rows.
		for (int count = adapter == null ? 0 : adapter.getNumberOfItems(); index < count; index++) {
			String[] rowData = new String[3];
			
			rowData[0] = adapter.getName(index);
			rowData[1]=noFilterText;
			rowData[2] = adapter.getValue(index);
			model.addRow(rowData);
		}

		return model;
	}

	private JTree createValuesTree() {
		JTree tree = new QualifiersTree();
		// The tree has no model until a table row is selected; the root is hidden, so its children
		// show as the top level, with handles.
		tree.setModel(null);
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.addTreeSelectionListener(this);

		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();

		renderer.setClosedIcon(null);
		renderer.setOpenIcon(null);
		renderer.setLeafIcon(null);
		tree.setCellRenderer(renderer);

		return tree;
	}

	/*
	 * return a true boolean if edit was actually performed-did not cancel.
	 */
	public boolean isEditOK() {
		return isEditOK;
	}

	public void onOK() {
		isEditOK = true;
		super.onOK();
	}

	public void onCancel() {
		isEditOK = false;
		super.onCancel();
	}

	public void itemLabel(String itemLabel) {
		this.itemLabel = itemLabel;
		iLabel.setText(this.itemLabel);
	}

	public void itemName(String itemName) {
		this.itemName = itemName;
		iName.setText(this.itemName);
	}

	public void itemsLabel(String itemsLabel) {
		this.itemsLabel = itemsLabel;
		sLabel.setText(this.itemsLabel);
	}

	public void itemsNameColumnLabel(String itemsNameColumnLabel) {
		this.itemsNameColumnLabel = itemsNameColumnLabel;
		dataItemsTable.getColumn(this.itemColumnName).setHeaderValue(
				this.itemsNameColumnLabel);
	}

	public void itemsValueColumnLabel(String itemsValueColumnLabel) {
		this.itemsValueColumnLabel = itemsValueColumnLabel;
		dataItemsTable.getColumn(this.valueColumnName).setHeaderValue(
				this.itemsValueColumnLabel);
	}

	public void clearButtonText(String clearButtonText) {
		this.clearButtonText = clearButtonText;
		clearButton.setText(this.clearButtonText);
	}

	public void skipItem(String itemID) {
		// find the row of itemID in the current table model and remove it
		tableModel = dataItemsTable.getModel();

		// Removes the first row whose ID equals itemID; an unknown ID leaves the table unchanged.
		int index = getRowIndex(itemID);

		if (index >= 0) {
			((DefaultTableModel) tableModel).removeRow(index);
			((DefaultTableModel) tableModel)
					.fireTableRowsDeleted(index, index);
		}
	}

	private int getRowIndex(String itemID) {
		// Scans the model's ID column with case-sensitive equals and returns the first matching
		// row, or -1.
		int idCol = ((DefaultTableModel) tableModel)
				.findColumn(this.idColumnName);
		int row = -1;
		int rowCount = ((DefaultTableModel) tableModel).getRowCount();

		for (int i = 0; i < rowCount; i++) {
			if ((((String) ((DefaultTableModel) tableModel).getValueAt(i,
					idCol))).equals(itemID)) {
				row = i;
				break;
			}
		}

		return row;
	}

	public void initialValues(Map initialValues) {
		// clear() resets every VALUE cell and both maps first, so only the given values remain
		// afterwards; a null map just leaves everything cleared.
		clear();

		if (initialValues != null) {
			// Only the map's values go to the adapter, which must be set whenever the map is
			// non-null.
			ArrayList initValuesArr = new ArrayList(initialValues.values());
			adapter.setSelectedValues(initValuesArr);

			for (int i = 0; i < adapter.getNumberOfItems(); i++) {
				// Each adapter item is found by its value in the ID column; its row shows the
				// trimmed description, or the no-selection text when that is null, and any
				// selected value is stored under the ID.
				int rowIndex = getRowIndex(adapter.getValue(i));
				if (rowIndex >= 0) {
					String multiValue = adapter.getValue(i);
					String value = adapter.getSelectedValue(i);
					String description = adapter.getDescription(i);
					if (description == null)
						description = noFilterText;
					dataItemsTable.getModel().setValueAt(description.trim(),
							rowIndex, 1);

					if (value != null)
						selectedValues.put(multiValue, value);
				}
			}
		}
		dataItemsTable.invalidate();
		dataItemsTable.validate();
		dataItemsTable.repaint();
	}

	private void clear() {
		tableModel = dataItemsTable.getModel();
		// Resets every VALUE cell, the table and tree selection, both maps and the tree model.
		for (int i = 0; i < tableModel.getRowCount(); i++) {
			tableModel.setValueAt(noFilterText, i, 1);
			((DefaultTableModel) tableModel).fireTableCellUpdated(i, 1);
		}
		dataItemsTable.getSelectionModel().clearSelection();
		selectedRow = -1;
		selectedItemID = null;
		selectedValues.clear();
		selectedNodes.clear();
		valuesTree.clearSelection();
		valuesTree.setModel(null);
		clearButton.setEnabled(false);
	}

	private int getItemPosition(String itemID) {
		int result = -1;

		for (int i = 0, count = adapter.getNumberOfItems(); i < count; i++)
			if (adapter.getValue(i).equalsIgnoreCase(itemID)) {
				result = i;
				break;
			}

		return result;
	}

	public Map selectedValues() {
		// Returns the dialog's own map, not a copy.
		return selectedValues;
	}

	public void itemsListHeight(int itemsListHeight) {
		// Keeps the pane's current width, which is zero before the dialog is laid out, and sets
		// only the preferred height.
		tableScollPane.setPreferredSize(new Dimension(tableScollPane
				.getWidth(), itemsListHeight));
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		// Clear resets the selected row's cell and drops its stored value and path. Clearing the
		// tree selection then fires the tree listener, which returns at once because no node is
		// selected, so the reset is kept.
		if (source == clearButton) {
			// reset the value shown for the selected item
			tableModel = dataItemsTable.getModel();
			tableModel.setValueAt(noFilterText,
					selectedRow, 1);
			((DefaultTableModel) tableModel).fireTableCellUpdated(selectedRow,1);

			// drop the stored selection of the item
			selectedValues.remove(selectedItemID);
			selectedNodes.remove(selectedItemID);
			valuesTree.clearSelection();
			clearButton.setEnabled(false);
		} else if (source == OkButton)
			onOK();
		else if (source == CancelButton)
			onCancel();
	}

	// implements ListSelectionListener
	public void valueChanged(ListSelectionEvent e) {
		// Adjusting events are ignored, so the tree model is loaded once per settled selection.
		if (e.getValueIsAdjusting())
			return;

		ListSelectionModel lsm = (ListSelectionModel) e.getSource();

		if (lsm.isSelectionEmpty()) {
			selectedItemID = null;
			// Dropping the tree model also empties the tree selection, and the tree listener then
			// returns on a null node.
			valuesTree.setModel(null);
			selectedRow = -1;
		} else {
			// The wait cursor covers only the adapter call that builds the item's tree model.
			setCursor(java.awt.Cursor
					.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
			selectedRow = lsm.getMinSelectionIndex();
			selectedItemID = (String) tableModel.getValueAt(selectedRow, 2);
			// find the item in the adapter list of items;
			int itemPosition = getItemPosition(selectedItemID);
			valuesTree.setModel(adapter.getTreeModel(itemPosition));
			setCursor(java.awt.Cursor
					.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));

			// if new selected itemID was also previously selected then
			// 1. set multiValue associated with the selected itemID as the
			// selection of the values tree
			// 2. also check selecting the corresponding treePath stored
			// in the previous selected path table
			if (selectedValues.containsKey(selectedItemID)) {
				// always check for a key, values may be null
				String value = (String) selectedValues.get(selectedItemID);
				// The path is taken first from the one stored at the last choice, then from the
				// adapter, then from a search of the tree by value. Setting it fires the tree
				// listener, which stores the value and path again, relabels the row and enables
				// Clear.
				if (value != null) {
					TreePath previousSelectedPath = (TreePath) selectedNodes
							.get(selectedItemID);
					if (previousSelectedPath == null)
						previousSelectedPath = adapter
								.getTreePath(itemPosition);
					if (previousSelectedPath == null) {
						// fall back to searching the tree by value
						previousSelectedPath = Util.getNodePathByValue(valuesTree
								.getModel(), value);
					}
					if (previousSelectedPath != null) {
						valuesTree.setSelectionPath(previousSelectedPath);
					}
				}
			}
		}
	}

	// implements TreeSelectionListener
	public void valueChanged(TreeSelectionEvent e) {

		DefaultMutableTreeNode node = (DefaultMutableTreeNode) valuesTree
				.getLastSelectedPathComponent();

		if (node == null)
			return;
		
		String syntheticNodeText=null;
		// A node the model reports as not selectable acts like Clear: the row shows the trimmed
		// no-selection text and the item's stored value and path are dropped.
		if ((valuesTree.getModel() instanceof AskSelectable)
			 && !((AskSelectable)valuesTree.getModel()).isSelectable(node))
		{
			syntheticNodeText =noFilterText.trim();
			
			tableModel.setValueAt(syntheticNodeText, selectedRow, 1);
			selectedValues.remove(selectedItemID);
			selectedNodes.remove(selectedItemID);
			((DefaultTableModel) tableModel).fireTableCellUpdated(selectedRow, 1);
			clearButton.setEnabled(false);
			return;
		}
		// Any other node must implement LabeledStringValueInterface; its value and the event path
		// are stored under the selected item's ID.
		LabeledStringValueInterface stringValueNode = (LabeledStringValueInterface) node;

		String value = stringValueNode.getValue();

		selectedValues.put(selectedItemID, value);
		selectedNodes.put(selectedItemID, e.getPath());

		syntheticNodeText =stringValueNode.getLabel().trim();
		
		tableModel.setValueAt(syntheticNodeText, selectedRow, 1);
		((DefaultTableModel) tableModel).fireTableCellUpdated(selectedRow, 1);

		clearButton.setEnabled(true);
	}

	/**
	 * Table whose cells are never editable.
	 */
	public static class DataItemsTable extends JTable {

		private final QualifiersDialog qualifiersDialog;

		public DataItemsTable(QualifiersDialog qualifiersDialog,
				TableModel tableModel) {
			super(tableModel);
			this.qualifiersDialog = qualifiersDialog;
		}

		/**
		 * No cell is editable, so VALUE cells change only through the dialog's own code.
		 */
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	}

}
