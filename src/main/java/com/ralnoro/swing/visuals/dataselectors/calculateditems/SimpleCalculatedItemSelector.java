/*
 * Shows each calculated item of the selector model as one formatted line in a single-selection
 * list, with buttons to remove the selected item or all items. refresh rebuilds the list from the
 * model whenever the model is set or a button acts, so position i in the list is item i of the
 * model's list. Button states are recomputed on each refresh and on each selection change.
 */
package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface;
import com.ralnoro.dataselectors.calculateditems.CalculatedItemListInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Swing calculated item selector: lists the calculated items of a calculated item list
 * ("label = expression") and removes the chosen one or all of them. The list model keeps the
 * changes until the command commits them.
 */
public class SimpleCalculatedItemSelector extends BaseSwingSelectorPanel implements ActionListener, ListSelectionListener {

    /**
     * Prefix of this selector's resource keys, so the Remove button's text is looked up under
     * SimpleCalculatedItemSelector.remove.txt.
     */
    public static final String RB_KEY = "SimpleCalculatedItemSelector.";

    /**
     * Holds only display strings; the items themselves stay in the model and are found again by
     * list index.
     */
    private final DefaultListModel items = new DefaultListModel();
    private final JList itemList = new JList(items);
    private final JButton removeButton;
    private final JButton removeAllButton;

    /**
     * @param relational true when the items are calculated columns of a table, false when they are
     *                   calculated measures
     */
    public SimpleCalculatedItemSelector(boolean relational) {
        setLayout(new BorderLayout(5, 5));
        // The heading names columns or measures according to the relational flag.
        add(new JLabel(text(relational ? "columns.txt" : "measures.txt")), BorderLayout.NORTH);
        // A single selection keeps one list index to hand to the model's cursor.
        itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(new JScrollPane(itemList), BorderLayout.CENTER);
        removeButton = new JButton(text("remove.txt"));
        removeAllButton = new JButton(text("removeAll.txt"));
        JPanel buttons = new JPanel(new GridLayout(2, 1, 5, 5));
        buttons.add(removeButton);
        buttons.add(removeAllButton);
        JPanel east = new JPanel(new BorderLayout());
        east.add(buttons, BorderLayout.NORTH);
        add(east, BorderLayout.EAST);
        removeButton.addActionListener(this);
        removeAllButton.addActionListener(this);
        itemList.addListSelectionListener(this);
        // Called before any model is set, which leaves the list empty and both buttons disabled.
        refresh();
    }

    private String text(String key) {
        return RB.getStringResource(RB_KEY, key, Locale.getDefault());
    }

    /** Accepts only a calculated item list; anything else is ignored. */
    public void setSelectorModel(Object model) {
        // A model of another type returns before the base class sees it, so the current model is
        // kept; null is accepted and empties the list.
        if (model != null && !(model instanceof CalculatedItemListInterface))
            return;
        super.setSelectorModel(model);
        refresh();
    }

    private void refresh() {
        items.clear();
        CalculatedItemListInterface model = (CalculatedItemListInterface) getSelectorModel();
        // A null model or a null item list leaves the list empty.
        List list = model == null ? null : model.getCalculatedItemList();
        for (int i = 0; list != null && i < list.size(); i++) {
            CalculatedItemInterface item = (CalculatedItemInterface) list.get(i);
            // The item.txt pattern is given the item's label and expression as its two arguments.
            items.addElement(Message.format(text("item.txt"), new Object[] { item.getLabel(), item.getExpression() }));
        }
        updateButtons();
    }

    private void updateButtons() {
        CalculatedItemListInterface model = (CalculatedItemListInterface) getSelectorModel();
        removeButton.setEnabled(model != null && itemList.getSelectedIndex() >= 0);
        // Remove All also needs at least one item and the model's consent through
        // canRemoveAllCalculatedItems.
        removeAllButton.setEnabled(model != null && items.size() > 0 && model.canRemoveAllCalculatedItems());
    }

    public void valueChanged(ListSelectionEvent e) {
        updateButtons();
    }

    public void actionPerformed(ActionEvent e) {
        CalculatedItemListInterface model = (CalculatedItemListInterface) getSelectorModel();
        if (model == null)
            return;
        if (e.getSource() == removeButton && itemList.getSelectedIndex() >= 0) {
            // The list index becomes the model's cursor, which removeSelectedCalculatedItem then
            // acts on; this depends on the list's order matching getCalculatedItemList.
            model.setSelectionCursor(itemList.getSelectedIndex());
            model.removeSelectedCalculatedItem();
        } else if (e.getSource() == removeAllButton) {
            model.removeAllCalculatedItems();
        }
        // Rebuilding clears the selection, so Remove is disabled again until an item is chosen.
        refresh();
    }
}
