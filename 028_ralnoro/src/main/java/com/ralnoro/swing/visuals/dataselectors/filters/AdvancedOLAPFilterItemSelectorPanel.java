/*
 * Shows one table row per filterable item of a list model, pairing the item with its filter
 * expression text or a no-filter message, and lets the user edit, clear or clear all filters.
 * setModel and updateModel rebuild the rows through FilterTableModel, which then refreshes the
 * button states and the expression area. Row selection changes trigger the same two refreshes.
 * Edit opens an AdvancedFilterSelector in a SelectorDialog on the selected item's filter model,
 * then commits or cancels those changes and rebuilds the rows. The isModified flag records
 * committed edits and clears made since the last setModel.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterItemListInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterableItemInterface;
import com.ralnoro.dataselectors.filters.FilterableListModelInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface;
import com.ralnoro.dataselectors.filters.Util;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class AdvancedOLAPFilterItemSelectorPanel extends JComponent implements LayoutConstants {
    /**
     * Resource key prefix; it matches the literal prefix passed to the resource lookups in this
     * class.
     */
    public static final String RB_KEY = "AdvancedOLAPFilterItemSelectorPanel.";
    protected DynamicAttributeCommandInterface command;
    private FilterableListModelInterface model;
    private FilterItemListInterface itemListModel;
    private FilterLogicTestNodeInterface selectionModel;
    private FilterItemInterface selectedItem;
    private JTable filterTable;
    /**
     * Rows are rebuilt from the list model on every updateModel, so table state never outlives a
     * model change.
     */
    private AdvancedOLAPFilterItemSelectorPanel.FilterTableModel filterTableModel;
    private JTextArea expressionTextArea;
    private JButton editButton;
    private JButton clearButton;
    private JButton clearAllButton;
    /**
     * Column 1 text for items whose filter model has zero selections; FilterTableModel reads it
     * directly.
     */
    private String noFilterText;
    /**
     * Set true by a committed edit, a clear or a clear all, and reset to false whenever setModel
     * installs a different model.
     */
    private boolean isModified;
    /**
     * Captured in addListeners; enableButtons and updateExpressionText read its minimum index, so
     * both need addListeners to have run first.
     */
    private ListSelectionModel filterTableRowSelectionModel;
    /**
     * Replaced with a fresh selector on every Edit click and read back after the dialog closes.
     */
    private AdvancedFilterSelector dSelector;

    /**
     * createComponents must come before addListeners, because the listeners attach to the buttons
     * and table it creates; noFilterText is loaded last, which works because no rows exist until a
     * model is set.
     */
    public AdvancedOLAPFilterItemSelectorPanel() {
        this.createComponents();
        this.addListeners();
        this.noFilterText = RB.getStringResource("AdvancedOLAPFilterItemSelectorPanel.", "noFilterText.txt");
    }

    protected void createComponents() {
        JLabel filterLabel = new JLabel();
        filterLabel.setName("filterLabel");
        filterLabel.setText(RB.getStringResource("AdvancedOLAPFilterItemSelectorPanel.", "filterLabel.txt"));
        this.filterTable = new JTable();
        filterLabel.setLabelFor(this.filterTable);
        this.filterTableModel = new AdvancedOLAPFilterItemSelectorPanel.FilterTableModel(this);
        this.filterTable.setModel(this.filterTableModel);
        // Mode 0 is single selection, so the minimum selection index used elsewhere is the one
        // selected row.
        this.filterTable.setSelectionMode(0);
        // Mode 3 resizes only the last column when the table width changes.
        this.filterTable.setAutoResizeMode(3);
        this.filterTable.getTableHeader().setReorderingAllowed(false);
        this.filterTable.getColumnModel().getColumn(0).setPreferredWidth(100);
        this.filterTable.getColumnModel().getColumn(1).setPreferredWidth(225);
        this.filterTable.setRowSelectionAllowed(true);
        JScrollPane scrolledTable = new JScrollPane(this.filterTable);
        scrolledTable.setPreferredSize(new Dimension(400, 100));
        this.expressionTextArea = new JTextArea();
        // Style 0 is the plain font style.
        this.expressionTextArea.setFont(new Font("Dialog", 0, 12));
        this.expressionTextArea.setEnabled(true);
        this.expressionTextArea.setLineWrap(true);
        this.expressionTextArea.setWrapStyleWord(true);
        // Read-only, with the panel's background, so the area acts as a wrapped display of the
        // selected row's expression.
        this.expressionTextArea.setBackground(this.getBackground());
        this.expressionTextArea.setEditable(false);
        JLabel expressionLabel = new JLabel(RB.getStringResource("AdvancedOLAPFilterItemSelectorPanel.", "expressionPanelLabel.txt"));
        expressionLabel.setName("expressionTextAreaLabel");
        expressionLabel.setLabelFor(this.expressionTextArea);
        JScrollPane expressionTextPane = new JScrollPane(this.expressionTextArea);
        // Policies 20 and 30 show the vertical and horizontal scrollbars only as needed.
        expressionTextPane.setVerticalScrollBarPolicy(20);
        expressionTextPane.setHorizontalScrollBarPolicy(30);
        expressionTextPane.setPreferredSize(new Dimension(100, 50));
        // This label is looked up under the AdvancedFilterSelectorPanel prefix, unlike the other
        // labels here.
        this.editButton = new JButton(RB.getStringResource("AdvancedFilterSelectorPanel.", "edit.txt"));
        // All three buttons start disabled; enableButtons turns them on once rows exist and a
        // selection is made.
        this.editButton.setEnabled(false);
        this.clearButton = new JButton(RB.getStringResource("AdvancedOLAPFilterItemSelectorPanel.", "clearLabel.txt"));
        this.clearButton.setEnabled(false);
        this.clearAllButton = new JButton(RB.getStringResource("AdvancedOLAPFilterItemSelectorPanel.", "clearAllLabel.txt"));
        this.clearAllButton.setEnabled(false);
        // The outer grid stacks two children: the label-plus-table panel and the expression panel.
        AutoSizingGridLayout topLayout = new AutoSizingGridLayout(2, 1, 5, 15, true, true, true);
        topLayout.setRemainderRow(2);
        this.setLayout(topLayout);
        JPanel filterLabelPanel = new JPanel();
        filterLabelPanel.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, false, false, false));
        filterLabelPanel.add(filterLabel);
        JPanel tableAndButtonsPanel = new JPanel();
        AutoSizingGridLayout midLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        midLayout.setRemainderColumn(1);
        tableAndButtonsPanel.setLayout(midLayout);
        JPanel tableButtonsPanel = new JPanel();
        tableButtonsPanel.setLayout(new AutoSizingGridLayout(3, 1, 5, 5, true, false, false));
        tableButtonsPanel.add(this.editButton);
        tableButtonsPanel.add(this.clearButton);
        tableButtonsPanel.add(this.clearAllButton);
        tableAndButtonsPanel.add(scrolledTable);
        tableAndButtonsPanel.add(tableButtonsPanel);
        JPanel expressionLabelPanel = new JPanel();
        expressionLabelPanel.setOpaque(false);
        expressionLabelPanel.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, false, false, false));
        JPanel expressionTextPanel = new JPanel();
        expressionTextPanel.setOpaque(false);
        expressionTextPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
        expressionLabelPanel.add(expressionLabel);
        expressionTextPanel.add(expressionLabelPanel);
        expressionTextPanel.add(expressionTextPane);
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, true, true));
        topPanel.add(filterLabelPanel);
        topPanel.add(tableAndButtonsPanel);
        this.add(topPanel);
        this.add(expressionTextPanel);
    }

    /**
     * A single action listener serves all three buttons and tells them apart by event source; the
     * row listener is attached to the table's selection model.
     */
    protected void addListeners() {
        AdvancedOLAPFilterItemSelectorPanel.InnerActionListener ial = new AdvancedOLAPFilterItemSelectorPanel.InnerActionListener();
        AdvancedOLAPFilterItemSelectorPanel.InnerListSelectionListener rsl = new AdvancedOLAPFilterItemSelectorPanel.InnerListSelectionListener();
        this.editButton.addActionListener(ial);
        this.clearButton.addActionListener(ial);
        this.clearAllButton.addActionListener(ial);
        this.filterTableRowSelectionModel = this.filterTable.getSelectionModel();
        this.filterTableRowSelectionModel.addListSelectionListener(rsl);
    }

    /**
     * Only a different model that is a FilterableListModelInterface or null is accepted; any other
     * object is silently ignored. Rows are rebuilt before the property change fires, and the
     * modified flag is cleared afterwards.
     */
    public void setModel(Object model) {
        if (this.model != model && (model instanceof FilterableListModelInterface || model == null)) {
            FilterableListModelInterface oldModel = this.model;
            this.model = (FilterableListModelInterface)model;
            this.updateModel();
            this.firePropertyChange("model", oldModel, this.model);
            this.isModified = false;
        }

    }

    public Object getModel() {
        return this.model;
    }

    /**
     * Stores the command and fires a "command" property change only when the reference differs.
     */
    public void setCommand(DynamicAttributeCommandInterface command) {
        if (command != this.command) {
            DynamicAttributeCommandInterface oldcommand = this.command;
            this.command = command;
            this.firePropertyChange("command", oldcommand, command);
        }

    }

    /**
     * Rebuilds every row from the current model; with a null model the table is only emptied and
     * the buttons and text are left unrefreshed.
     */
    public void updateModel() {
        this.filterTableModel.updateRows(this.model);
    }

    public DynamicAttributeCommandInterface getCommand() {
        return this.command;
    }

    /**
     * Clear All depends on any item having a filter, Edit on any row being selected, and Clear on
     * the selected row's own filter. For example, with row 2 selected and its selection count 0,
     * Edit is on and Clear is off, while Clear All is on if another item has a count above 0.
     */
    private void enableButtons() {
        int numberSelected = this.filterTable.getSelectedRowCount();
        this.clearAllButton.setEnabled(this.hasFilters());
        if (numberSelected == 0) {
            this.editButton.setEnabled(false);
            this.clearButton.setEnabled(false);
        } else {
            int row = this.filterTableRowSelectionModel.getMinSelectionIndex();
            this.editButton.setEnabled(true);
            boolean hasFilter = this.hasFilter(row);
            this.clearButton.setEnabled(hasFilter);
        }

    }

    /**
     * Stops at the first non-null item whose filter model has a selection count above zero; a null
     * model yields false.
     */
    private boolean hasFilters() {
        boolean retVal = false;
        if (this.model != null) {
            List filterableItems = this.model.getFilterableItems();
            Iterator iterator = filterableItems.iterator();

            while(iterator.hasNext()) {
                FilterableItemInterface next = (FilterableItemInterface)iterator.next();
                if (next != null && next.getFilterModel().getSelectionCount() > 0) {
                    retVal = true;
                    break;
                }
            }
        }

        return retVal;
    }

    /**
     * Copies the selected row's column 1 text, either the expression or the no-filter message,
     * into the display area, or empties it when no row is selected.
     */
    private void updateExpressionText() {
        if (this.filterTable.getSelectedRowCount() == 0) {
            this.expressionTextArea.setText("");
        } else {
            int row = this.filterTableRowSelectionModel.getMinSelectionIndex();
            String expr = (String)this.filterTable.getValueAt(row, 1);
            this.expressionTextArea.setText(expr);
        }

    }

    /**
     * Uses the table row number directly as an index into the model's filterable item list.
     */
    private boolean hasFilter(int row) {
        boolean retVal = false;
        if (this.model != null) {
            List filterableItems = this.model.getFilterableItems();
            if (filterableItems.size() >= row) {
                FilterableItemInterface filterableItem = (FilterableItemInterface)filterableItems.get(row);
                if (filterableItem != null && filterableItem.getFilterModel().getSelectionCount() > 0) {
                    retVal = true;
                }
            }
        }

        return retVal;
    }

    public boolean isModified() {
        return this.isModified;
    }

    /**
     * Requires a non-null model and a valid row; the selector edits the filter model of the item
     * at that index.
     */
    private void setUpAdvancedFilterSelector(int row) {
        this.dSelector = new AdvancedFilterSelector();
        this.dSelector.setNameDescriptionVisible(false);
        // Item selection is switched on only around setSelectedItem, so the selector opens with
        // the row's item preselected and item selection turned off.
        this.dSelector.setItemSelectable(true);
        FilterableItemInterface fi = (FilterableItemInterface)this.model.getFilterableItems().get(row);
        this.dSelector.setSelectorModel(fi.getFilterModel());
        FilterItemInterface filterItem = (FilterItemInterface)this.filterTable.getValueAt(row, 0);
        this.dSelector.setSelectedItem(filterItem);
        this.dSelector.setItemSelectable(false);
    }

    /**
     * Non-editable two-column model: column 0 holds the FilterItemInterface for each filterable
     * item and column 1 holds display text.
     */
    static class FilterTableModel extends DefaultTableModel {
        private final AdvancedOLAPFilterItemSelectorPanel panel;

        public FilterTableModel(AdvancedOLAPFilterItemSelectorPanel panel) {
            this.panel = panel;
            this.addColumn(RB.getStringResource("AdvancedOLAPFilterItemSelectorPanel.", "itemColumnHeader.txt"));
            this.addColumn(RB.getStringResource("AdvancedOLAPFilterItemSelectorPanel.", "filterColumnHeader.txt"));
        }

        /**
         * Clears all rows, then adds one row per non-null filterable item in list order, so null
         * entries produce no row.
         */
        public void updateRows(FilterableListModelInterface selectorModel) {
            int numRows = this.getRowCount();
            if (numRows > 0) {
                // Removal runs from the last index down, so each removeRow call still finds its
                // index valid.
                for(int i = numRows - 1; i >= 0; --i) {
                    this.removeRow(i);
                }
            }

            if (selectorModel != null) {
                List filterableItems = selectorModel.getFilterableItems();
                Object[] rowData = new Object[2];
                for (Object filterableItemObject : filterableItems) {
                    FilterableItemInterface filterableItem = (FilterableItemInterface) filterableItemObject;
                    if (filterableItem != null) {
                        AdvancedFilterModelInterface filterModel = filterableItem.getFilterModel();
                        SimpleFilterLogicTreeInterface filterTreeModel = filterModel.getSelectionTree();
                        // Column 0 shows the first entry of the data source's filter item list.
                        FilterItemInterface filterItem = (FilterItemInterface) filterModel.getDataSource().getFilterItemList().get(0);
                        int selectionCount = filterModel.getSelectionCount();
                        rowData[0] = filterItem;
                        // Zero selections show noFilterText; otherwise the text is built from the
                        // selection tree.
                        rowData[1] = selectionCount == 0 ? this.panel.noFilterText : Util.getExpressionString(filterTreeModel, 1);
                        this.addRow(rowData);
                    }
                }

                // Refreshes run after every row is added, so enableButtons and the expression text
                // see the full table.
                this.panel.enableButtons();
                this.panel.updateExpressionText();
            }
        }

        /**
         * Every column reports Object, so cells are displayed through the default object renderer.
         */
        public Class getColumnClass(int column) {
            return Object.class;
        }

        /**
         * Always false, so edits go only through the Edit button's dialog and never through cell
         * editing.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }
    }

    private class InnerListSelectionListener implements ListSelectionListener {
        private InnerListSelectionListener() {
        }

        public void valueChanged(ListSelectionEvent e) {
            // Intermediate adjusting events are skipped, so buttons and text refresh once per
            // finished selection change.
            if (!e.getValueIsAdjusting()) {
                AdvancedOLAPFilterItemSelectorPanel.this.enableButtons();
                AdvancedOLAPFilterItemSelectorPanel.this.updateExpressionText();
            }

        }
    }

    private class InnerActionListener implements ActionListener {
        private InnerActionListener() {
        }

        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();
            if (source == AdvancedOLAPFilterItemSelectorPanel.this.editButton) {
                int row = AdvancedOLAPFilterItemSelectorPanel.this.filterTable.getSelectedRow();
                // -1 means no row is selected, and then Edit does nothing.
                if (row != -1) {
                    Container topLevelAncestor = AdvancedOLAPFilterItemSelectorPanel.this.getTopLevelAncestor();
                    if (topLevelAncestor != null) {
                        // Predefined cursor 3 is the wait cursor, shown while the selector and
                        // dialog are built; cursor 0, the default, is restored before the dialog
                        // is shown.
                        topLevelAncestor.setCursor(Cursor.getPredefinedCursor(3));
                    }

                    AdvancedOLAPFilterItemSelectorPanel.this.setUpAdvancedFilterSelector(row);
                    SelectorDialog dialog = new SelectorDialog(com.ralnoro.swing.visuals.util.Util.getParentFrame(AdvancedOLAPFilterItemSelectorPanel.this), AdvancedOLAPFilterItemSelectorPanel.this.dSelector, true);
                    dialog.pack();
                    if (topLevelAncestor != null) {
                        topLevelAncestor.setCursor(Cursor.getPredefinedCursor(0));
                    }

                    dialog.setVisible(true);
                    AdvancedFilterModelInterface filterModel;
                    // A confirmed dialog commits the filter model changes and marks the panel
                    // modified; a cancelled one calls cancel on the model, and isModified keeps
                    // its value.
                    if (!dialog.wasCancelled()) {
                        Object dModel = AdvancedOLAPFilterItemSelectorPanel.this.dSelector.getSelectorModel();
                        if (dModel instanceof AdvancedFilterModelInterface) {
                            filterModel = (AdvancedFilterModelInterface)dModel;
                            filterModel.commitChanges();
                            AdvancedOLAPFilterItemSelectorPanel.this.isModified = true;
                            AdvancedOLAPFilterItemSelectorPanel.this.updateModel();
                        }
                    } else {
                        Object dModel = AdvancedOLAPFilterItemSelectorPanel.this.dSelector.getSelectorModel();
                        if (dModel instanceof AdvancedFilterModelInterface) {
                            filterModel = (AdvancedFilterModelInterface)dModel;
                            filterModel.cancel();
                            AdvancedOLAPFilterItemSelectorPanel.this.updateModel();
                        }
                    }
                    // updateModel removed and re-added every row, so the edited row is selected
                    // again to restore the buttons and expression text.
                    AdvancedOLAPFilterItemSelectorPanel.this.filterTable.setRowSelectionInterval(row, row);
                }
            } else if (source == AdvancedOLAPFilterItemSelectorPanel.this.clearButton) {
                int row = AdvancedOLAPFilterItemSelectorPanel.this.filterTable.getSelectedRow();
                if (row != -1) {
                    // The model clears the filter by the table row index, then the rows are
                    // rebuilt to show the no-filter text.
                    AdvancedOLAPFilterItemSelectorPanel.this.model.clearFilter(row);
                    AdvancedOLAPFilterItemSelectorPanel.this.updateModel();
                    AdvancedOLAPFilterItemSelectorPanel.this.isModified = true;
                }

                AdvancedOLAPFilterItemSelectorPanel.this.filterTable.setRowSelectionInterval(row, row);
            } else if (source == AdvancedOLAPFilterItemSelectorPanel.this.clearAllButton) {
                // Clears all filters in the model and rebuilds the rows; the modified flag is set
                // even if no filter existed.
                AdvancedOLAPFilterItemSelectorPanel.this.model.clearAll();
                AdvancedOLAPFilterItemSelectorPanel.this.updateModel();
                AdvancedOLAPFilterItemSelectorPanel.this.isModified = true;
            }

        }
    }
}
