/*
 * Shows a filter and rank model's filter axis, header and current filters per axis, and collects
 * either a new filter or a new rank. setSelectorModel moves the property change listener from the
 * old model to the new one and clears the pending clear flags. Model changes and button clicks
 * then call update, which recomputes every label and enabled state from the model and those two
 * flags. A clear button only marks its axis as pending. The command learns of the pending clears
 * and any valid value in store, which onApply and any close that was not cancelled call, after
 * which the flags are reset.
 */
package com.ralnoro.swing.visuals.dataselectors.filterandrank;

import com.ralnoro.commands.dataselectors.FilterAndRankSelectorCommand;
import com.ralnoro.dataselectors.filterandrank.FilterAndRankModelInterface;
import com.ralnoro.dataselectors.filterandrank.FilterAxisEnum;
import com.ralnoro.dataselectors.filterandrank.FilterOperatorEnum;
import com.ralnoro.dataselectors.filterandrank.FilterTypeEnum;
import com.ralnoro.dataselectors.filterandrank.RankOrderEnum;
import com.ralnoro.dataselectors.filterandrank.RankTypeEnum;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.text.Message;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The Swing filter and rank selector: shows which axis is filtered and which header it is based
 * on, takes a filter (condition and value) or a rank (top or bottom, count or percent, value,
 * ties), and clears the current filters of the columns or rows. The choices go to the
 * {@link FilterAndRankSelectorCommand} as its request properties when the dialog is applied or
 * closed.
 */
public class FilterAndRankSelector extends BaseSwingSelectorPanel implements ActionListener, PropertyChangeListener {

    public static final String RB_KEY = "FilterAndRankSelector.";

    /**
     * Fixed when the panel is made; every label and resource text uses it. It is declared before
     * the fields that call text(), so it is already set when their initializers run in order.
     */
    private final Locale locale = Locale.getDefault();
    private final JLabel filterOn = new JLabel();
    private final JLabel basedOn = new JLabel();
    /**
     * Filter starts chosen; the button group keeps exactly one of the two chosen.
     */
    private final JRadioButton filterRadio = new JRadioButton(FilterTypeEnum.FILTER.getLabel(locale), true);
    private final JRadioButton rankRadio = new JRadioButton(FilterTypeEnum.RANK.getLabel(locale));
    /**
     * The combos hold the enum objects themselves; the renderer set in the constructor shows their
     * localized labels, and store reads the names back from them.
     */
    private final JComboBox condition = new JComboBox(FilterOperatorEnum.getTypes().toArray());
    private final JTextField value = new JTextField(8);
    private final JComboBox rankOrder = new JComboBox(RankOrderEnum.getTypes().toArray());
    private final JComboBox rankType = new JComboBox(RankTypeEnum.getTypes().toArray());
    private final JCheckBox ties = new JCheckBox(text("rankOption.txt"));
    private final JLabel currentColumns = new JLabel();
    private final JLabel currentRows = new JLabel();
    private final JButton clearColumns = new JButton(text("clearButton.txt"));
    private final JButton clearRows = new JButton(text("clearButton.txt"));
    /**
     * Pending clears per axis: set by the clear buttons, shown as no filter, sent by store and
     * then reset, and also reset when the model changes.
     */
    private boolean clearCol;
    private boolean clearRow;

    public FilterAndRankSelector() {
        // Two columns and as many rows as needed, so the order of the add calls is the layout:
        // components pair up row by row, for example rankOrder beside rankType.
        setLayout(new GridLayout(0, 2, 5, 5));
        ButtonGroup type = new ButtonGroup();
        type.add(filterRadio);
        type.add(rankRadio);
        add(new JLabel(text("filterOn.txt")));
        add(filterOn);
        add(new JLabel(text("basedOn.txt")));
        add(basedOn);
        add(filterRadio);
        add(rankRadio);
        add(new JLabel(text("filterCondition.txt")));
        add(condition);
        add(rankOrder);
        add(rankType);
        add(new JLabel(text("filterValue.txt")));
        add(value);
        add(new JLabel(text("currentFilters.txt")));
        add(ties);
        add(currentColumns);
        add(clearColumns);
        add(currentRows);
        add(clearRows);
        filterRadio.addActionListener(this);
        rankRadio.addActionListener(this);
        clearColumns.addActionListener(this);
        clearRows.addActionListener(this);
        DefaultListCellRenderer labels = new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object item, int index, boolean sel, boolean focus) {
                return super.getListCellRendererComponent(list, label(item), index, sel, focus);
            }
        };
        condition.setRenderer(labels);
        rankOrder.setRenderer(labels);
        rankType.setRenderer(labels);
        // With no model yet, the axis and header show the undefined text.
        update();
    }

    /** @return the localized label of an operator, rank order or rank type */
    private Object label(Object item) {
        // Any other item is returned unchanged and shown by its own text.
        if (item instanceof FilterOperatorEnum)
            return ((FilterOperatorEnum) item).getLabel(locale);
        if (item instanceof RankOrderEnum)
            return ((RankOrderEnum) item).getLabel(locale);
        if (item instanceof RankTypeEnum)
            return ((RankTypeEnum) item).getLabel(locale);
        return item;
    }

    private String text(String key) {
        return RB.getStringResource(RB_KEY, key, locale);
    }

    /** Accepts only a filter and rank model; anything else is ignored. */
    public void setSelectorModel(Object model) {
        if (model != null && !(model instanceof FilterAndRankModelInterface))
            return;
        // The old model loses this listener so its later changes no longer call update.
        Object old = getSelectorModel();
        if (old instanceof FilterAndRankModelInterface)
            ((FilterAndRankModelInterface) old).removePropertyChangeListener(this);
        super.setSelectorModel(model);
        if (model != null)
            ((FilterAndRankModelInterface) model).addPropertyChangeListener(this);
        // Clears marked for the previous model would not apply to the new one.
        clearCol = false;
        clearRow = false;
        update();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Only the current model's events count; an event from another source is ignored.
        if (evt.getSource() == getSelectorModel())
            update();
    }

    /** Shows the model's axis, header and current filters, and enables the chosen type's fields. */
    private void update() {
        FilterAndRankModelInterface model = (FilterAndRankModelInterface) getSelectorModel();
        FilterAxisEnum axis = null;
        String header = null;
        if (model != null) {
            // A failure to read the axis is shown as the undefined text instead of being thrown
            // out of update.
            try {
                axis = model.getFilterAxis();
            } catch (OLAPException e) {
                axis = null;
            }
            header = model.getTupleElementLabel();
        }
        filterOn.setText(axis == null ? text("undefined.txt") : axis.getLabel(locale));
        basedOn.setText(header == null ? text("undefined.txt") : header);
        currentColumns.setText(current(model, FilterAxisEnum.COLUMNS, clearCol, "currentColumns.txt.fmt"));
        currentRows.setText(current(model, FilterAxisEnum.ROWS, clearRow, "currentRows.txt.fmt"));
        // A clear button is enabled only while the model has a step on its axis that is not
        // already marked for clearing, so each axis can be marked once.
        clearColumns.setEnabled(model != null && !clearCol && model.getStep(FilterAxisEnum.COLUMNS) != null);
        clearRows.setEnabled(model != null && !clearRow && model.getStep(FilterAxisEnum.ROWS) != null);
        // The value field stays enabled for both types; the condition belongs only to a filter,
        // and order, type and ties only to a rank.
        boolean rank = rankRadio.isSelected();
        condition.setEnabled(!rank);
        rankOrder.setEnabled(rank);
        rankType.setEnabled(rank);
        ties.setEnabled(rank);
    }

    private String current(FilterAndRankModelInterface model, FilterAxisEnum axis, boolean cleared, String formatKey) {
        // A marked clear shows the none text before the model changes. Example: after clearColumns
        // is pressed, the columns line formats the none text even though the model still holds its
        // step.
        String step = model == null || cleared ? null : model.getStepText(axis, locale);
        return Message.format(text(formatKey), step == null ? text("none.txt") : step);
    }

    public void actionPerformed(ActionEvent e) {
        // Only marks the axis; the model is not touched until store.
        if (e.getSource() == clearColumns)
            clearCol = true;
        else if (e.getSource() == clearRows)
            clearRow = true;
        // Also reached from the two radio buttons, so switching type switches which fields are
        // enabled.
        update();
    }

    /** @return whether the value is a number fit for the chosen filter or rank */
    boolean isValueValid() {
        // The text is trimmed and must parse as a double. A filter takes any number, negatives
        // included. A percent rank needs more than 0 and at most 100, so 0 and 150 fail and 100
        // passes. A count rank needs at least 1, so 0.5 fails and 3 passes.
        double number;
        try {
            number = Double.parseDouble(value.getText().trim());
        } catch (NumberFormatException e) {
            return false;
        }
        if (!rankRadio.isSelected())
            return true;
        if (rankType.getSelectedItem() == RankTypeEnum.PERCENT)
            return number > 0 && number <= 100;
        return number >= 1;
    }

    /** Hands the choices to the command as its request properties. */
    private void store() {
        // Other command types get nothing, and the clear flags then stay set.
        if (!(command instanceof FilterAndRankSelectorCommand))
            return;
        FilterAndRankSelectorCommand c = (FilterAndRankSelectorCommand) command;
        // Y marks a clear; null leaves the property unset.
        c.setClearCol(clearCol ? "Y" : null);
        c.setClearRow(clearRow ? "Y" : null);
        // A blank or invalid value sends no filter or rank, only the clear flags.
        if (value.getText().trim().length() > 0 && isValueValid()) {
            boolean rank = rankRadio.isSelected();
            c.setFilterType(rank ? FilterTypeEnum.RANK.getName() : FilterTypeEnum.FILTER.getName());
            // Every field is set whichever type is chosen, and the same untrimmed text is sent as
            // both the filter value and the rank value.
            c.setFilterValue(value.getText());
            c.setRankValue(value.getText());
            c.setFilterCondition(((FilterOperatorEnum) condition.getSelectedItem()).getName());
            c.setRankOrder(((RankOrderEnum) rankOrder.getSelectedItem()).getName());
            c.setRankType(((RankTypeEnum) rankType.getSelectedItem()).getName());
            c.setRankOption(ties.isSelected() ? "Y" : null);
        }
        // Reset after sending, so a later apply does not send the same clears again.
        clearCol = false;
        clearRow = false;
    }

    public void onApply() {
        // The command holds the choices before the base apply runs; update afterwards shows the
        // reset flags and the model's current state.
        store();
        super.onApply();
        update();
    }

    public void onClose() {
        // A cancelled close sends nothing to the command.
        if (!wasCancelled)
            store();
        super.onClose();
    }
}
