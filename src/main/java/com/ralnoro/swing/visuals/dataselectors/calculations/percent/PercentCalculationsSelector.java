/*
 * Shows the percent calculations of the selector model in a JTable and edits them there: Remove
 * drops a row, while New and Edit open PercentCalculationsEditPanel in a SelectorDialog together
 * with the current table model. The table is filled from getFractionalItems when the model is set.
 * store copies the rows back only into a model that is a
 * PercentCalculationsSelectorDataSourceInterface, on apply and on a close that was not cancelled,
 * so until then the model keeps its previous calculations.
 */
package com.ralnoro.swing.visuals.dataselectors.calculations.percent;

import com.ralnoro.dataselectors.calculations.percent.FractionalItemInfo;
import com.ralnoro.dataselectors.calculations.percent.PercentCalculationsSelectorDataSourceInterface;
import com.ralnoro.dataselectors.calculations.percent.PercentCalculationsSelectorInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Swing percent calculations selector: a table of the calculations (measure, what its percent
 * is of, label) with buttons to add, edit and remove them. Adding and editing open the edit panel
 * in a dialog. When the selector is applied or closed, an editable model is given the table's
 * calculations in place of its own.
 */
public class PercentCalculationsSelector extends BaseSwingSelectorPanel implements ActionListener, ListSelectionListener {

    private static final String RB_KEY = "PercentCalculationsSelector."; //$NON-NLS-1$

    /**
     * Not final because setRows replaces it; it must always be the model the table shows, since
     * getRows and the edit panel read it.
     */
    private PercentCalculationsTableModel tableModel = new PercentCalculationsTableModel();
    private final JTable table = new JTable(tableModel);
    private final JButton newButton = new JButton(RB.getStringResource(RB_KEY, "new.txt")); //$NON-NLS-1$
    private final JButton editButton = new JButton(RB.getStringResource(RB_KEY, "edit.txt")); //$NON-NLS-1$
    private final JButton removeButton = new JButton(RB.getStringResource(RB_KEY, "remove.txt")); //$NON-NLS-1$

    public PercentCalculationsSelector() {
        setLayout(new BorderLayout(5, 5));
        add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new GridLayout(3, 1, 5, 5));
        buttons.add(newButton);
        buttons.add(editButton);
        buttons.add(removeButton);
        JPanel east = new JPanel(new BorderLayout());
        east.add(buttons, BorderLayout.NORTH);
        add(east, BorderLayout.EAST);
        newButton.addActionListener(this);
        editButton.addActionListener(this);
        removeButton.addActionListener(this);
        table.getSelectionModel().addListSelectionListener(this);
        // No model is set yet, so all three buttons start disabled.
        updateButtons();
    }

    /** Accepts only a percent calculations model; its calculations fill the table. */
    public void setSelectorModel(Object model) {
        // A model of another type returns before the base class sees it, so the current model and
        // rows stay.
        if (model != null && !(model instanceof PercentCalculationsSelectorInterface))
            return;
        super.setSelectorModel(model);
        List items = model == null ? null : ((PercentCalculationsSelectorInterface) model).getFractionalItems();
        // -1 matches no index, so every calculation becomes a row; a null model or list gives an
        // empty table.
        setRows(items, -1);
    }

    /** Replaces the table's rows by the calculations, leaving out the one at <code>skip</code>. */
    private void setRows(List items, int skip) {
        // Rows go into a new table model that then replaces the old one, which also drops the
        // table's selection.
        PercentCalculationsTableModel rows = new PercentCalculationsTableModel();
        for (int i = 0; items != null && i < items.size(); i++) {
            // Skipping is how a row is removed: with four rows and skip 2, rows 0, 1 and 3 are
            // rebuilt and three remain.
            if (i == skip)
                continue;
            FractionalItemInfo info = (FractionalItemInfo) items.get(i);
            PercentCalculationsElement measure = new PercentCalculationsElement();
            measure.setId(info.getNumeratorId());
            measure.setLabel(info.getNumeratorLabel());
            // Only the denominator element is given a denominator type; the measure element keeps
            // 0.
            PercentCalculationsElement percentOf = new PercentCalculationsElement();
            percentOf.setId(info.getDenominatorId());
            percentOf.setLabel(info.getDenominatorLabel());
            percentOf.setDenominatorType(info.getDenominatorType());
            rows.addRow(measure, percentOf, info.getLabel());
        }
        // Both the field and the table must take the new model, or getRows would read rows the
        // table no longer shows.
        tableModel = rows;
        table.setModel(rows);
        updateButtons();
    }

    /** @return the table's calculations */
    private List getRows() {
        List items = new ArrayList();
        for (int i = 0; i < tableModel.getRowCount(); i++)
            items.add(tableModel.getFractionalItemInfo(i));
        return items;
    }

    private void updateButtons() {
        boolean hasModel = getSelectorModel() != null;
        // Edit and Remove need exactly one selected row; New needs only a model.
        boolean one = table.getSelectedRowCount() == 1;
        newButton.setEnabled(hasModel);
        editButton.setEnabled(hasModel && one);
        removeButton.setEnabled(hasModel && one);
    }

    public void valueChanged(ListSelectionEvent e) {
        updateButtons();
    }

    public void actionPerformed(ActionEvent e) {
        PercentCalculationsSelectorInterface model = (PercentCalculationsSelectorInterface) getSelectorModel();
        if (model == null)
            return;
        int row = table.getSelectedRow();
        if (e.getSource() == removeButton && row >= 0) {
            // Removal changes only the table; the model receives it when store runs.
            setRows(getRows(), row);
        } else if (e.getSource() == newButton || (e.getSource() == editButton && row >= 0)) {
            boolean isEdit = e.getSource() == editButton;
            // For New the row is -1 and isEdit is false; the last argument is the negation of the
            // model's isOLAP.
            PercentCalculationsEditPanel panel = new PercentCalculationsEditPanel(model, tableModel, isEdit ? row : -1,
                    isEdit, !model.isOLAP());
            SelectorDialog dialog = new SelectorDialog(Util.getParentFrame(this), panel, true);
            // pack sizes the dialog to the panel before it is shown.
            dialog.pack();
            dialog.setVisible(true);
        }
    }

    /** Gives an editable model the table's calculations. */
    private void store() {
        Object model = getSelectorModel();
        // Other models are left with the calculations they already have.
        if (!(model instanceof PercentCalculationsSelectorDataSourceInterface))
            return;
        PercentCalculationsSelectorDataSourceInterface source = (PercentCalculationsSelectorDataSourceInterface) model;
        // Clearing first and then adding every row in table order makes the model's list match the
        // table.
        source.removeAllItems();
        List rows = getRows();
        for (int i = 0; i < rows.size(); i++)
            source.addItem((FractionalItemInfo) rows.get(i));
    }

    public void onApply() {
        // The table's calculations are stored before the base class's apply handling runs.
        store();
        super.onApply();
    }

    public void onClose() {
        // A cancelled close skips store, so the model keeps what it had at the last apply or when
        // it was set.
        if (!wasCancelled)
            store();
        super.onClose();
    }
}
