package com.ralnoro.swing.visuals.dataselectors.totals;

import com.ralnoro.dataselectors.totals.OLAPTotalsSelectorInterface;
import com.ralnoro.dataselectors.totals.TotalsSelectorInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Swing totals selector: totals and subtotals for rows and for columns. An OLAP totals model
 * offers all four; any other totals model offers column totals only, and a model without items to
 * total offers none. The choices are written to the model when the dialog is applied or closed.
 */
public class TotalsSelector extends BaseSwingSelectorPanel {

    /**
     * Prefix of this selector's resource keys.
     */
    public static final String RB_KEY = "TotalsSelector.";

    /**
     * Rows and columns use the same label texts; the titled borders of their groups tell them
     * apart.
     */
    private final JCheckBox rowTotals = new JCheckBox(RB.getStringResource(RB_KEY, "totals.txt"));
    private final JCheckBox rowSubtotals = new JCheckBox(RB.getStringResource(RB_KEY, "subtotals.txt"));
    private final JCheckBox columnTotals = new JCheckBox(RB.getStringResource(RB_KEY, "totals.txt"));
    private final JCheckBox columnSubtotals = new JCheckBox(RB.getStringResource(RB_KEY, "subtotals.txt"));
    private final JLabel message = new JLabel(RB.getStringResource(RB_KEY, "noSummarizeableItems.txt"));

    public TotalsSelector() {
        // Three rows: the rows group, the columns group and the message.
        setLayout(new GridLayout(3, 1, 5, 5));
        add(group("rowsLabel.txt", rowTotals, rowSubtotals));
        add(group("columnsLabel.txt", columnTotals, columnSubtotals));
        add(message);
        // Shown only by update, for a model with nothing to total.
        message.setVisible(false);
        update();
    }

    private static JPanel group(String labelKey, JCheckBox totals, JCheckBox subtotals) {
        JPanel panel = new JPanel(new GridLayout(1, 2, 5, 5));
        panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource(RB_KEY, labelKey)));
        panel.add(totals);
        panel.add(subtotals);
        return panel;
    }

    /** Accepts only a totals model; anything else is ignored. */
    public void setSelectorModel(Object model) {
        // Null detaches. Any other kind of model is ignored and the view stays as it was.
        if (model == null || model instanceof TotalsSelectorInterface) {
            super.setSelectorModel(model);
            update();
        }
    }

    /** Shows the model's choices and enables the boxes the model offers. */
    private void update() {
        TotalsSelectorInterface totals = (TotalsSelectorInterface) getSelectorModel();
        boolean olap = totals instanceof OLAPTotalsSelectorInterface;
        // An OLAP model always counts as having items. Example: a non-OLAP model without
        // summarizeable items gets every box disabled and unchecked and the message shown; no
        // model at all gets no message.
        boolean any = totals != null && (olap || totals.hasSummarizeableItems());
        columnTotals.setEnabled(any);
        columnTotals.setSelected(any && totals.columnTotals());
        rowTotals.setEnabled(olap);
        rowSubtotals.setEnabled(olap);
        columnSubtotals.setEnabled(olap);
        // The casts only run when olap is true, because && stops at false.
        rowTotals.setSelected(olap && ((OLAPTotalsSelectorInterface) totals).rowTotals());
        rowSubtotals.setSelected(olap && ((OLAPTotalsSelectorInterface) totals).rowSubtotals());
        columnSubtotals.setSelected(olap && ((OLAPTotalsSelectorInterface) totals).columnSubtotals());
        message.setVisible(totals != null && !any);
    }

    /** Writes the boxes to the model. */
    void store() {
        Object model = getSelectorModel();
        if (!(model instanceof TotalsSelectorInterface))
            return;
        ((TotalsSelectorInterface) model).columnTotals(columnTotals.isSelected());
        if (model instanceof OLAPTotalsSelectorInterface) {
            OLAPTotalsSelectorInterface olap = (OLAPTotalsSelectorInterface) model;
            olap.rowTotals(rowTotals.isSelected());
            olap.rowSubtotals(rowSubtotals.isSelected());
            olap.columnSubtotals(columnSubtotals.isSelected());
        }
    }

    public void onApply() {
        store();
        super.onApply();
    }

    public void onClose() {
        // A cancelled dialog leaves the model unchanged.
        if (!wasCancelled)
            store();
        super.onClose();
    }

    public String getDialogTitle() {
        return RB.getStringResource(RB_KEY, "dialogTitle.txt");
    }
}
