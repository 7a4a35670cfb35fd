package com.ralnoro.swing.visuals.dataselectors.calculations.percent;

import com.ralnoro.dataselectors.calculations.percent.FractionalItemInfo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The percent calculations of the selector, one row each: the measure, what its percent is of,
 * and the calculation's label. A measure and a denominator make a pair that a row holds at most
 * once.
 */
class PercentCalculationsTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    private static final String RB_KEY = "PercentCalculationsTableModel."; //$NON-NLS-1$

    private final List rows = new ArrayList();

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        // Must match the three keys in getColumnName and the cases of getValueAt.
        return 3;
    }

    public String getColumnName(int column) {
        // Any column outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        String[] keys = { "measure.txt", "percentOf.txt", "label.txt" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        return RB.getStringResource(RB_KEY, keys[column]);
    }

    public Object getValueAt(int row, int column) {
        FractionalItemInfo info = getFractionalItemInfo(row);
        switch (column) {
        case 0:
            return info.getNumeratorLabel();
        case 1:
            return info.getDenominatorLabel();
        default:
            // Column 2; null when the calculation has no label of its own.
            return info.getLabel();
        }
    }

    FractionalItemInfo getFractionalItemInfo(int row) {
        return (FractionalItemInfo) rows.get(row);
    }

    /**
     * The row holding the measure with the denominator (a subtotal matched by id, another total
     * by type), or -1.
     */
    int getIndex(PercentCalculationsElement measure, PercentCalculationsElement percentOf) {
        for (int i = 0; i < rows.size(); i++) {
            FractionalItemInfo info = getFractionalItemInfo(i);
            boolean sameMeasure = equal(measure.getId(), info.getNumeratorId());
            // The types must match; ids are compared only for subtotals (type 0), since other
            // totals carry no id.
            boolean sameDenominator = info.getDenominatorType() == percentOf.getDenominatorType()
                    && (percentOf.getDenominatorType() != 0 || equal(percentOf.getId(), info.getDenominatorId()));
            if (sameMeasure && sameDenominator) {
                return i;
            }
        }
        return -1;
    }

    private static boolean equal(String a, String b) {
        // Two null ids count as equal.
        return a == null ? b == null : a.equals(b);
    }

    void addRow(PercentCalculationsElement measure, PercentCalculationsElement percentOf, String label) {
        rows.add(newInfo(measure, percentOf, label));
        // Only the appended row is announced, so the table updates just that row.
        fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
    }

    void updateRow(PercentCalculationsElement measure, PercentCalculationsElement percentOf, String label, int row) {
        // The row must already exist: ArrayList.set throws outside 0 to getRowCount() - 1.
        rows.set(row, newInfo(measure, percentOf, label));
        fireTableRowsUpdated(row, row);
    }

    /** An empty label is no label: the calculation is then named by its measure and denominator. */
    private static FractionalItemInfo newInfo(PercentCalculationsElement measure, PercentCalculationsElement percentOf,
            String label) {
        FractionalItemInfo info = new FractionalItemInfo();
        info.setNumeratorId(measure.getId());
        info.setNumeratorLabel(measure.getLabel());
        info.setDenominatorId(percentOf.getId());
        info.setDenominatorLabel(percentOf.getLabel());
        info.setDenominatorType(percentOf.getDenominatorType());
        // An empty label is stored as null.
        info.setLabel(label == null || label.length() == 0 ? null : label);
        return info;
    }
}
