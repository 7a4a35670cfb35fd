/*
 * Shows the name/value attributes held in a transformation step's first transformation as an
 * editable table on a property tab, with a heading text added in the wizard view. The table model
 * is filled once from the step's Property list, and each row carries a hidden FQID column that
 * links it back to its Property. Cell edits are written back to the Property by a table model
 * listener. Insert creates a new Property with a String PropertyType in the step's object store,
 * and delete removes both objects from the store; both can be started from buttons, a right-click
 * popup or the Delete key. validateData checks rows for empty or duplicate names and empty values,
 * while doDataExchange has nothing to copy because every change is applied to the metadata as soon
 * as it is made.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATable;
import com.ralnoro.workspace.WATableModel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class ProcessNodeAttributesPropertyTab extends WAPropertyTab {
    private static final long serialVersionUID = 3257854281137795377L;

    /**
     * Used as both the minimum and the preferred size of the scroll pane, so the table area asks
     * for at least 500 by 120 pixels.
     */
    private static final int TABLE_WIDTH = 500;
    private static final int TABLE_HEIGHT = 120;
    private static final int INSET_12 = 12;
    /**
     * The step whose first transformation's properties back the table; the constructor sets it by
     * casting the metadata, so a CMetadata that is not a TransformationStep fails there with a
     * ClassCastException.
     */
    transient TransformationStep _ts;
    // 0 = wizard view, 1 = properties view
    private int _viewType = 1;
    /**
     * Reference to this tab, used by the inner listener classes to call setDataChanged.
     */
    WAPropertyTab _self;
    private WATextArea _wizardText;
    AttributesTableModel _tableModel;
    WATable _table;
    private JScrollPane _tableScroll;
    private JButton _insertButton;
    /**
     * Enabled only while the table has a row selection; the selection listener added in initialize
     * keeps it in step.
     */
    JButton _deleteButton;

    public ProcessNodeAttributesPropertyTab(CMetadata metadata) {
        // Delegates with view type 1, the properties view.
        this(metadata, 1);
    }

    public ProcessNodeAttributesPropertyTab(CMetadata metadata, int viewType) {
        _ts = (TransformationStep) metadata;
        _viewType = viewType;
        _self = this;
        // The view type chooses the help product, while the help topic is the same for both views.
        if (_viewType == 0) {
            setHelpProduct(HelpKeys.get("p.newprocessnode.help"));
        } else {
            setHelpProduct(HelpKeys.get("p.services.help"));
        }
        setHelpTopic(HelpKeys.get("t.processnodeattrs.help"));
        // initialize must run before layoutWidgets, because layout adds the components that
        // initialize creates.
        initialize();
        layoutWidgets();
    }

    // Add content to widgets
    @Override
    public void initialize() {
        // The heading text area exists only in the wizard view; layoutWidgets adds it under the
        // same test, so in the properties view it stays null and is never touched.
        if (_viewType == 0) {
            _wizardText = new WATextArea(RB.getStringResource("ProcessNodeAttributesPropertyTab.WizardTitle.txt"));
            _wizardText.setBehavior(1);
            _wizardText.setLineWrap(true);
            _wizardText.setWrapStyleWord(true);
            // No border, and the tab's own background, so the text area reads as plain heading
            // text rather than an input box.
            _wizardText.setBorder(null);
            _wizardText.setBackground(getBackground());
        }

        // Insert Button
        String labelWithMnemonic = RB.getStringResource("ProcessNodeAttributesPropertyTab.insert.button.txt");
        // The resource string may carry a mnemonic marker; the label is shown without it, and a
        // mnemonic is set only when an index above -1 is found.
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _insertButton = new JButton(label);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _insertButton.setMnemonic(mnemonic);
            _insertButton.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        // The button, the popup's insert item and nothing else call insertNameValue.
        _insertButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                insertNameValue();
            }
        });

        // Delete Button
        labelWithMnemonic = RB.getStringResource("ProcessNodeAttributesPropertyTab.delete.button.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _deleteButton = new JButton(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _deleteButton.setMnemonic(mnemonic);
            _deleteButton.setDisplayedMnemonicIndex(mnemonicIndex);
        }
        // NOTE: deleteAction is used by both the _deleteButton
        // and WATable keybinding
        AbstractAction deleteAction = new DeleteAction();
        _deleteButton.addActionListener(deleteAction);
        _deleteButton.setEnabled(false); // Initially disabled since no
                                         // selection

        // Table
        _tableModel = new AttributesTableModel(_ts);
        _table = new WATable(_tableModel);
        _table.setToolTipText(RB.getStringResource("ProcessNodeAttributesPropertyTab.attributes.table.tooltip.txt"));
        _table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        _table.setCellSelectionEnabled(false);
        _table.setColumnSelectionAllowed(false);
        _table.setRowSelectionAllowed(true);
        _table.getTableHeader().setReorderingAllowed(false);
        // The FQID stays in the model for lookups but is not shown; only name and value are
        // visible.
        _table.hideColumn(AttributesTableModel.FQID_COL);

        _tableScroll = new JScrollPane(_table);
        _tableScroll.setToolTipText(
            RB.getStringResource("ProcessNodeAttributesPropertyTab.attributes.table.tooltip.txt"));
        Dimension dimension = new Dimension(TABLE_WIDTH, TABLE_HEIGHT);
        _tableScroll.setMinimumSize(dimension);
        _tableScroll.setPreferredSize(dimension);

        // Add listeners
        _tableModel.addTableModelListener(new CTableModelListener());
        MouseAdapter mouseListener = new CMouseListener(_table);
        _table.addMouseListener(mouseListener);
        // right clicking on scroll pane OUTSIDE of 'table' should show a popup
        mouseListener = new CMouseListener(_tableScroll);
        _tableScroll.addMouseListener(mouseListener);

        _table.addKeyListener(new CKeyListener(_table));

        // WATable DEL key should have same behavior as 'Delete' button
        _table.getActionMap().put(deleteAction, deleteAction);
        _table.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), deleteAction);

        // Allow Table row selection to enable/disable the _deleteButton
        ListSelectionModel selectionModel = _table.getSelectionModel();
        selectionModel.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // ignore the adjusting notifications
                if (!e.getValueIsAdjusting()) {
                    ListSelectionModel selectionModel = (ListSelectionModel) e.getSource();
                    if (selectionModel.isSelectionEmpty()) {
                        _deleteButton.setEnabled(false);
                    } else {
                        _deleteButton.setEnabled(true);
                    }
                }
            }
        });

        // Cell editor for "Name" column only
        TableColumn colName = _table.getColumnModel().getColumn(0);
        final TableColumn colValue = _table.getColumnModel().getColumn(1);
        WATextField colNameField = new WATextField();
        colNameField.setBorder(new LineBorder(Color.black));
        // Names are limited to 200 characters, and editing starts on a double click rather than a
        // single one.
        colNameField.setMaxCharacters(200);
        colNameField.setAutoSelect(false);
        DefaultCellEditor dce = new DefaultCellEditor(colNameField);
        dce.setClickCountToStart(2);

        colName.setCellEditor(dce);

        // Cell editor for "Value" column only
        WATextField colValueField = new WATextField();
        colValueField.setBorder(new LineBorder(Color.black));
        // Values are limited to 1024 characters, with the same double-click start as the name
        // editor.
        colValueField.setMaxCharacters(1024);
        colValueField.setAutoSelect(false);
        dce = new DefaultCellEditor(colValueField);
        dce.setClickCountToStart(2);
        colValue.setCellEditor(dce);
    }

    // Layout widgets on panels
    @Override
    protected void layoutWidgets() {
        JPanel panel = new JPanel(new GridBagLayout());
        // gridy is advanced after each row added, so the table panel follows the heading when it
        // exists and starts at row 0 otherwise.
        int gridy = 0;

        if (_viewType == 0) {
            panel.add(_wizardText, new GridBagConstraints(0, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(INSET_12, INSET_12, 0, INSET_12), 0, 0));
        }

        WAPanel tablePanel = new WAPanel();
        tablePanel.setLayout(new GridBagLayout());
        tablePanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
            RB.getStringResource("ProcessNodeAttributesPropertyTab.Attributes.border.label.txt")));
        // The scroll pane has weight in both directions and fills both ways, so it takes all extra
        // space inside the titled panel.
        tablePanel.add(_tableScroll, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(INSET_12, INSET_12, 0, INSET_12),
            0, 0));
        JPanel actionPanel = new JPanel();

        // Horizontal glue before the buttons pushes them to the right edge, with a 4 pixel gap
        // between Insert and Delete.
        actionPanel.setLayout(new BoxLayout(actionPanel, BoxLayout.X_AXIS));
        actionPanel.add(Box.createHorizontalGlue());
        actionPanel.add(_insertButton);
        actionPanel.add(Box.createHorizontalStrut(4));
        actionPanel.add(_deleteButton);

        tablePanel.add(actionPanel, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(4, INSET_12, INSET_12, INSET_12), 0, 0));
        // The titled table panel carries vertical weight 1.0, so extra height in the tab goes to
        // it.
        panel.add(tablePanel, new GridBagConstraints(0, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            new Insets(INSET_12, INSET_12, INSET_12, INSET_12), 0, 0));
        // An empty panel fills the last grid row horizontally; with zero vertical weight it takes
        // no extra height from the table panel.
        panel.add(new JPanel(), new GridBagConstraints(0, gridy, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            LayoutConstants.EMPTY_INSETS, 0, 0));

        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);
    }

    /*
     * Checks that every row has a name and a value and that names are unique.
     */
    @Override
    public boolean validateData() {
        // first end any editing
        CellEditor ce = _table.getCellEditor();
        if (ce != null) {
            ce.stopCellEditing();
        }
        int rowCount = _tableModel.getRowCount();
        // Rows are checked in order for an empty name, then a name repeated in another row, then
        // an empty value; the first failure shows a message, puts the bad cell into edit mode and
        // returns false.
        for (int i = 0; i < rowCount; i++) {
            String name = (String) _table.getValueAt(i, AttributesTableModel.NAME_COL);
            // Only the empty string counts as missing, so a name made only of spaces passes.
            if (name.length() == 0) {
                JOptionPane.showMessageDialog(this,
                    RB.getStringResource("ProcessNodeAttributesPropertyTab.nameRequired.txt"),
                    RB.getStringResource("ProcessNodeAttributesPropertyTab.validation.title.txt"),
                    JOptionPane.ERROR_MESSAGE);
                // Both name and value cells are editable in the model, so editCellAt normally
                // succeeds and focus goes into the editor's text field; otherwise the table gets
                // focus and the anchor moves to the row.
                boolean bEditable = _table.editCellAt(i, AttributesTableModel.NAME_COL);
                if (bEditable) {
                    DefaultCellEditor dce = (DefaultCellEditor) _table.getCellEditor(i, AttributesTableModel.NAME_COL);
                    JTextField component = (JTextField) dce.getComponent();
                    component.requestFocus();
                } else {
                    _table.requestFocus();
                    _table.clearSelection();
                    _table.getSelectionModel().setAnchorSelectionIndex(i);
                }
                return false;
            }
            // Each name is compared to every other row with case-sensitive equals; for names a, b,
            // a the check at row 0 finds row 2, and row 2 is the one put into edit mode.
            for (int j = 0; j < rowCount; j++) {
                if (j == i) {
                    continue;
                }
                String existingName = (String) _table.getValueAt(j, AttributesTableModel.NAME_COL);
                if (name.equals(existingName)) {
                    JOptionPane.showMessageDialog(this,
                        RB.getStringResource("ProcessNodeAttributesPropertyTab.nameUnique.txt"),
                        RB.getStringResource("ProcessNodeAttributesPropertyTab.validation.title.txt"),
                        JOptionPane.ERROR_MESSAGE);
                    boolean bEditable = _table.editCellAt(j, AttributesTableModel.NAME_COL);
                    if (bEditable) {
                        DefaultCellEditor dce = (DefaultCellEditor) _table.getCellEditor(j, AttributesTableModel.NAME_COL);
                        JTextField component = (JTextField) dce.getComponent();
                        component.requestFocus();
                    } else {
                        _table.requestFocus();
                        _table.clearSelection();
                        _table.getSelectionModel().setAnchorSelectionIndex(j);
                    }
                    return false;
                }
            }
            // Reached only when the row's name is present and unique.
            String value = (String) _table.getValueAt(i, AttributesTableModel.VALUE_COL);
            if (value.length() == 0) {
                JOptionPane.showMessageDialog(this,
                    RB.getStringResource("ProcessNodeAttributesPropertyTab.valueRequired.txt"),
                    RB.getStringResource("ProcessNodeAttributesPropertyTab.validation.title.txt"),
                    JOptionPane.ERROR_MESSAGE);
                boolean bEditable = _table.editCellAt(i, AttributesTableModel.VALUE_COL);
                if (bEditable) {
                    DefaultCellEditor dce = (DefaultCellEditor) _table.getCellEditor(i, AttributesTableModel.VALUE_COL);
                    JTextField component = (JTextField) dce.getComponent();
                    component.requestFocus();
                } else {
                    _table.requestFocus();
                    _table.clearSelection();
                    _table.getSelectionModel().setAnchorSelectionIndex(i);
                }
                return false;
            }
        }
        return true;
    }

    // Move data between model and view
    @Override
    public boolean doDataExchange(boolean bSaveToModel) {
        return (bSaveToModel) ? doDataExchangeViewToModel() : doDataExchangeModelToView();
    }

    /**
     * Returns true with no work, because edits, inserts and deletes are already applied to the
     * metadata by the listeners and action methods.
     */
    private boolean doDataExchangeViewToModel() {
        // Nothing to map to the model
        return true;
    }

    private boolean doDataExchangeModelToView() {
        // Nothing to map to the view
        return true;
    }

    @Override
    public void onNext() {
        // Save data to model
        doDataExchangeViewToModel();
    }

    @Override
    public void onBack() {
        // Save data to model
        doDataExchangeViewToModel();
    }

    void insertNameValue() {
        try {
            // determine default name
            String uniqueName = "name";
            int uniqueId = 1;

            @SuppressWarnings("unchecked")
            List<Transformation> list = _ts.getTransformations();
            // Only the first transformation of the step is used, so the step must have at least
            // one; the table, findProperty and the model listener all read the same list.
            Transformation transformation = list.get(0);
            @SuppressWarnings("unchecked")
            List<Property> propertiesList = transformation.getProperties();
            Iterator<Property> propertiesIter = propertiesList.iterator();
            while (propertiesIter.hasNext()) {
                Property property = propertiesIter.next();
                String name = property.getPropertyName();
                if (name.startsWith(uniqueName) && name.length() > uniqueName.length()) {
                    String strNum = name.substring(uniqueName.length());
                    try {
                        int num = Integer.parseInt(strNum);
                        // A suffix below the current candidate, such as the -3 in name-3, leaves
                        // the candidate unchanged.
                        if (num >= uniqueId) {
                            uniqueId = num + 1;
                        }
                    } catch (NumberFormatException nfe) {
                        // Name is not a number -- ignore -- could be anything...
                    }
                }
            }

            // The new Property is created in the step's own object store and repository, and is
            // appended to the transformation's list before its row is added, so later FQID lookups
            // can find it.
            MdObjectStore mdObjectStore = (MdObjectStore) _ts.getObjectStore();
            String reposID = _ts.getRepositoryID();
            Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
                "", "Property", reposID, null);
            property.setName("Foundation Services: EBS Process Node attribute");
            property.setDesc("Used by EventBrokerService process flow management.");
            property.setPropertyName(uniqueName + uniqueId);
            property.setDefaultValue("");
            propertiesList.add(property);

            // give it a type
            PropertyType propertyType = (PropertyType) Workspace.getMdFactory()
                .createComplexMetadataObject(mdObjectStore, null, "String", "PropertyType", reposID,
                    null);
            propertyType.setSQLType(java.sql.Types.VARCHAR);
            property.setOwningType(propertyType);

            // add new row
            _tableModel.addRow(property);
            _self.setDataChanged(true);

            // Any edit in progress is committed before editing the new row begins.
            CellEditor ce = _table.getCellEditor();
            if (ce != null)
                ce.stopCellEditing();

            // Start editing the name field of the new last row
            int rowIndex = _table.getRowCount() - 1;
            boolean bEditable = _table.editCellAt(rowIndex, AttributesTableModel.NAME_COL);
            if (bEditable) {
                DefaultCellEditor dce = (DefaultCellEditor) _table.getCellEditor(rowIndex,
                    AttributesTableModel.NAME_COL);
                JTextField component = (JTextField) dce.getComponent();
                component.requestFocus();
            }
        } catch (MdException e) {
            // Metadata and remote failures are reported in a message and the insert stops at the
            // step that failed.
            MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
        } catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }
    }

    /**
     * Collects the selected view rows from the highest index down to the lowest and hands them to
     * deleteSelectedRows; with rows 1 and 3 selected the list is [3, 1], so deleting row 3 first
     * leaves row 1 where it was.
     */
    private class DeleteAction extends AbstractAction {
        private static final long serialVersionUID = 3258131340938719289L;

        @Override
        public void actionPerformed(ActionEvent e) {
            // Delete selected rows and properties
            ListSelectionModel model = _table.getSelectionModel();

            // Iterate selected rows you want to delete
            int minSelectedIndex = model.getMinSelectionIndex();
            int maxSelectedIndex = model.getMaxSelectionIndex();
            List<Integer> selectedIndexes = new ArrayList<Integer>(5);
            for (int i = maxSelectedIndex; i >= minSelectedIndex; i--) {
                if (model.isSelectedIndex(i)) {
                    selectedIndexes.add(new Integer(i));
                }
            }
            deleteSelectedRows(selectedIndexes);
        }
    }

    /**
     * Expects view row indexes in descending order, as both DeleteAction and the popup supply
     * them; each row is removed from the model, then its Property and that Property's owning type
     * are removed from the Property's object store.
     */
    void deleteSelectedRows(List<Integer> selectedIndexes) {
        Iterator<Integer> indexIter = selectedIndexes.iterator();
        while (indexIter.hasNext()) {
            Integer index = indexIter.next();

            // Get associated property
            int i = index.intValue();
            // JTable.getValueAt takes a view column index, so the FQID column is shown just for
            // this read and hidden again.
            _table.unhideColumn(AttributesTableModel.FQID_COL, AttributesTableModel.FQID_COL);
            String fqid = (String) _table.getValueAt(i, AttributesTableModel.FQID_COL);
            _table.hideColumn(AttributesTableModel.FQID_COL);
            // deleteRow works on model indexes, so the view row is converted before the row is
            // removed.
            int modelIndex = _table.convertRowIndexToModel(i);
            _tableModel.deleteRow(modelIndex);

            Property property = findProperty(fqid);
            // If no Property matches the FQID, only the table row is removed and the data-changed
            // flag is not set.
            if (property != null) {
                try {
                    // delete associated type
                    PropertyType propertyType = property.getOwningType();
                    MdObjectStore store = (MdObjectStore) property.getObjectStore();
                    store.removeObjectFromStore(property, null);
                    store.removeObjectFromStore(propertyType, null);
                    setDataChanged(true);
                } catch (MdException e) {
                    MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
                } catch (RemoteException e) {
                    MessageUtil.displayRemoteExceptionMessage(e);
                }
            }
        }
    }

    /**
     * Searches the first transformation's properties for the given FQID and returns the last
     * match, or null when there is none or when reading the list fails, in which case the error is
     * shown.
     */
    Property findProperty(String fqid) {
        Property property = null;
        try {
            @SuppressWarnings("unchecked")
            List<Transformation> list = _ts.getTransformations();
            Transformation transformation = list.get(0);
            @SuppressWarnings("unchecked")
            Iterator<Property> properties = transformation.getProperties().iterator();
            while (properties.hasNext()) {
                Property prop = properties.next();
                if (prop.getFQID().equals(fqid)) {
                    property = prop;
                }
            }
        } catch (MdException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
        } catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }
        return property;
    }

    /**
     * Each row is a list of three strings in column order name, value, FQID; columnNames, data and
     * instanceCount come from WATableModel, and the column constants are shared with the tab and
     * its listeners.
     */
    private static class AttributesTableModel extends WATableModel {
        private static final long serialVersionUID = 3258688819069858103L;
        public static final int NAME_COL = 0;
        public static final int VALUE_COL = 1;
        public static final int FQID_COL = 2;
        public static final int TOTAL_COLS = 3;
        private final transient TransformationStep _transformationStep;

        /**
         * The model fills itself from the step as soon as it is built.
         */
        AttributesTableModel(final TransformationStep ts) {
            this._transformationStep = ts;
            setup();
        }

        private void setup() {
            columnNames.add(NAME_COL, RB.getStringResource("ProcessNodeAttributesPropertyTab.column.name.txt"));
            columnNames.add(VALUE_COL, RB.getStringResource("ProcessNodeAttributesPropertyTab.column.value.txt"));
            // The third column's title is never seen because the tab hides that column.
            columnNames.add(FQID_COL, "hidden");

            try {
                @SuppressWarnings("unchecked")
                List<Transformation> list = _transformationStep.getTransformations();
                Transformation transformation = list.get(0);

                @SuppressWarnings("unchecked")
                List<Property> list2 = (List<Property>) transformation.getProperties();
                int listSz = list2.size();

                int rowIndex = 0;
                List<String> row = null;
                // One row per Property in list order; rows are later matched back to Properties
                // only through the FQID, not by position.
                for (int i = 0; i < listSz; i++) {
                    Property property = list2.get(i);
                    row = new ArrayList<String>(TOTAL_COLS);
                    row.add(NAME_COL, property.getPropertyName());
                    // The default value is cast to String, so each Property is expected to hold a
                    // String default.
                    row.add(VALUE_COL, (String) property.getDefaultValue());
                    row.add(FQID_COL, property.getFQID());
                    data.add(rowIndex++, row);
                    ++instanceCount;
                }
            } catch (MdException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
            } catch (RemoteException e) {
                MessageUtil.displayRemoteExceptionMessage(e);
            }
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            boolean isEditable = false;
            if (col == NAME_COL) {
                isEditable = true;
            } else if (col == VALUE_COL) {
                isEditable = true;
            }
            return isEditable;
        }

        /**
         * Appends a row built from the Property and fires an insert for its index, so with three
         * existing rows the event covers row 3 only; RemoteException is wrapped in MdException so
         * the caller handles a single type.
         */
        public void addRow(final Property property) throws MdException {
            try {
                List<String> row = new ArrayList<String>(TOTAL_COLS);
                row.add(NAME_COL, property.getPropertyName());
                row.add(VALUE_COL, (String) property.getDefaultValue());
                row.add(FQID_COL, property.getFQID());
                data.add(row);
                ++instanceCount;

                // fire table rows inserted
                fireTableRowsInserted((data.size() - 1), (data.size() - 1));
            } catch (RemoteException e) {
                throw new MdException(e);
            }
        }
    }

    /**
     * Handles only UPDATE events, so the row inserts from addRow and the row removals from
     * deleteRow are not written back here; for an edited cell it finds the Property with the row's
     * FQID and sets its property name or default value.
     */
    private class CTableModelListener implements TableModelListener {
        @Override
        public void tableChanged(final TableModelEvent e) {
            if (e.getType() == TableModelEvent.UPDATE) {
                int row = e.getFirstRow();
                int column = e.getColumn();
                // The event's row and column come from the model, so they are model indexes and
                // can be passed straight to the model's getValueAt.
                String data = (String) _tableModel.getValueAt(row, column);

                // Update associated property
                _table.unhideColumn(AttributesTableModel.FQID_COL, AttributesTableModel.FQID_COL);
                String fqid = (String) _tableModel.getValueAt(row, AttributesTableModel.FQID_COL);
                _table.hideColumn(AttributesTableModel.FQID_COL);
                Property property = findProperty(fqid);

                try {
                    @SuppressWarnings("unchecked")
                    List<Transformation> list = _ts.getTransformations();
                    Transformation transformation = list.get(0);

                    @SuppressWarnings("unchecked")
                    List<Property> list2 = transformation.getProperties();
                    int listSz = list2.size();
                    // The Property is found again by scanning the same list with the same FQID
                    // test, and the last match is used.
                    for (int i = 0; i < listSz; i++) {
                        Property prop = list2.get(i);
                        if (prop.getFQID().equals(fqid)) {
                            property = prop;
                        }
                    }
                    // When no Property matches, the edit stays only in the table and the tab is
                    // not marked as changed.
                    if (property != null) {
                        if (column == AttributesTableModel.NAME_COL) {
                            property.setPropertyName(data);
                        } else if (column == AttributesTableModel.VALUE_COL) {
                            property.setDefaultValue(data);
                        }
                        _self.setDataChanged(true);
                    }
                } catch (MdException ex) {
                    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                } catch (RemoteException ex) {
                    MessageUtil.displayRemoteExceptionMessage(ex);
                }
            }
        }
    }

    /**
     * One instance is attached to the table and one to the scroll pane; on each right-button press
     * it builds a new popup, and for the table it records the selected rows so the delete item
     * works on that snapshot.
     */
    private class CMouseListener extends MouseAdapter {
        Component _component;
        int _currentMinSelectedIndex = -1;
        int _currentMaxSelectedIndex = -1;
        List<Integer> _selectedIndexes = new ArrayList<Integer>(5);

        private CMouseListener(Component component) {
            _component = component;
        }

        @Override
        public void mousePressed(final MouseEvent e) {
            // The modifiers must equal the right-button mask exactly, so a right click with Shift
            // or Ctrl held does not open the popup.
            if (e.getModifiers() == InputEvent.BUTTON3_MASK) { // handle right-mouse-click
                JPopupMenu popupMenu = new JPopupMenu();

                String labelWithMnemonic = RB.getStringResource("ProcessNodeAttributesPropertyTab.menuItem.insert.txt");
                String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
                JMenuItem insertMenuItem = new JMenuItem(label);
                int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
                int mnemonic = 0;
                if (mnemonicIndex > -1) {
                    mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                    insertMenuItem.setMnemonic(mnemonic);
                    insertMenuItem.setDisplayedMnemonicIndex(mnemonicIndex);
                }
                insertMenuItem.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent e) {
                        insertNameValue();
                    }
                });
                popupMenu.add(insertMenuItem);

                labelWithMnemonic = RB.getStringResource("ProcessNodeAttributesPropertyTab.menuItem.delete.txt");
                label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
                JMenuItem deleteMenuItem = new JMenuItem(label);
                mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
                mnemonic = 0;
                if (mnemonicIndex > -1) {
                    mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                    deleteMenuItem.setMnemonic(mnemonic);
                    deleteMenuItem.setDisplayedMnemonicIndex(mnemonicIndex);
                }
                deleteMenuItem.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent e) {
                        // Deletes the rows recorded when the popup was opened, not the selection
                        // current when the item is chosen.
                        deleteSelectedRows(_selectedIndexes);
                    }
                });
                popupMenu.add(deleteMenuItem);
                // Delete starts disabled and is enabled below only for the table's listener when
                // rows are selected.
                deleteMenuItem.setEnabled(false);

                if (_component == _table) {
                    // Determine if there is a selection
                    ListSelectionModel model = _table.getSelectionModel();
                    if (model.isSelectionEmpty()) {
                    } else {
                        // Selection
                        // Record the selected rows for the delete menu item
                        _currentMinSelectedIndex = model.getMinSelectionIndex();
                        _currentMaxSelectedIndex = model.getMaxSelectionIndex();

                        _selectedIndexes.clear();
                        // Rows are recorded from highest to lowest, the descending order that
                        // deleteSelectedRows expects.
                        for (int i = _currentMaxSelectedIndex; i >= _currentMinSelectedIndex; i--) {
                            if (model.isSelectedIndex(i)) {
                                _selectedIndexes.add(new Integer(i));
                            }
                        }
                        deleteMenuItem.setEnabled(true);
                    }
                }
                // The popup opens at the click point, relative to the component that received the
                // press.
                popupMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    /*
     * Table key listener: if the home/end key is pressed, select the first/last row.
     */
    private static class CKeyListener extends KeyAdapter {
        /**
         * Home selects row 0 and End selects the last row, both in column 0; with toggle and
         * extend false, any earlier selection is replaced.
         */
        private final WATable _theTable;

        private CKeyListener(WATable table) {
            this._theTable = table;
        }

        @Override
        public void keyPressed(final KeyEvent e) {
            switch (e.getKeyCode()) {
                case KeyEvent.VK_END: {
                    _theTable.changeSelection(_theTable.getRowCount() - 1, 0, false, false);
                }
                break;

                case KeyEvent.VK_HOME: {
                    _theTable.changeSelection(0, 0, false, false);
                }
                break;
                default:
                break;
            }
        }
    }
}
