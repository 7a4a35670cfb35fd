/*
 * Lists a data item selector model's roles in a combo box and, for the chosen role, shows two
 * lists: the items still available to it and the items it holds. Choosing a role, or pressing add
 * or remove, ends in refresh. Add and remove first hand the selected entries to the role. Refresh
 * then rebuilds both lists from the role and asks the model whether its roles are valid, so the
 * lists are never edited directly. The answer sets the status text and the panel's contents
 * validity.
 */
package com.ralnoro.swing.visuals.dataselectors.dataitems;

import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.iquery.metadata.NamedObjectInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.util.RoleInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Swing data item (role) selector: pick a role, then move data items between the items still
 * available to it and the items it holds. The roles are edited in place; the dialog can be
 * closed only while every role holds its minimum number of items.
 */
public class DataItemSelector extends BaseSwingSelectorPanel implements ActionListener {

    public static final String RB_KEY = "DataItemSelector.";

    private final JComboBox roleCombo = new JComboBox();
    private final DefaultListModel available = new DefaultListModel();
    private final DefaultListModel selected = new DefaultListModel();
    private final JList availableList = new JList(available);
    private final JList selectedList = new JList(selected);
    private final JButton addButton = new JButton(RB.getStringResource(RB_KEY, "add.txt"));
    private final JButton removeButton = new JButton(RB.getStringResource(RB_KEY, "remove.txt"));
    /**
     * A single space rather than an empty text, so the label keeps a line's height when there is
     * no message.
     */
    private final JLabel status = new JLabel(" ");

    public DataItemSelector() {
        setLayout(new BorderLayout(5, 5));
        JPanel top = new JPanel(new BorderLayout(5, 5));
        top.add(new JLabel(RB.getStringResource(RB_KEY, "role.txt")), BorderLayout.WEST);
        top.add(roleCombo, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);

        JPanel buttons = new JPanel(new GridLayout(2, 1, 5, 5));
        buttons.add(addButton);
        buttons.add(removeButton);
        JPanel lists = new JPanel(new BorderLayout(5, 5));
        lists.add(titled(availableList, "available.txt"), BorderLayout.WEST);
        lists.add(buttons, BorderLayout.CENTER);
        lists.add(titled(selectedList, "selected.txt"), BorderLayout.EAST);
        add(lists, BorderLayout.CENTER);
        add(status, BorderLayout.SOUTH);

        // One renderer for both lists: a named object is shown by its label, anything else by its
        // own text.
        DefaultListCellRenderer renderer = new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean sel, boolean focus) {
                Object text = value instanceof NamedObjectInterface ? ((NamedObjectInterface) value).getLabel() : value;
                return super.getListCellRendererComponent(list, text, index, sel, focus);
            }
        };
        availableList.setCellRenderer(renderer);
        selectedList.setCellRenderer(renderer);
        // The combo fires an action when its selection changes, and actionPerformed then only
        // refreshes because the source is neither button.
        roleCombo.addActionListener(this);
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
    }

    private static JPanel titled(JList list, String key) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(RB.getStringResource(RB_KEY, key)), BorderLayout.NORTH);
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        return panel;
    }

    /** Accepts only a data item selector model; anything else is ignored. */
    public void setSelectorModel(Object model) {
        // Null passes through: the combo is emptied and refresh shows empty lists that count as
        // valid.
        if (model != null && !(model instanceof DataItemSelectorInterface))
            return;
        super.setSelectorModel(model);
        // Filling the combo may select its first role and call refresh through the listener; the
        // refresh at the end still runs in every case.
        roleCombo.removeAllItems();
        if (model != null) {
            RoleInterface[] roles = ((DataItemSelectorInterface) model).getRoles();
            for (int i = 0; i < roles.length; i++)
                roleCombo.addItem(new RoleEntry(roles[i]));
        }
        refresh();
    }

    /**
     * Null when the combo is empty or its selection is not a role entry.
     */
    private RoleInterface currentRole() {
        Object entry = roleCombo.getSelectedItem();
        return entry instanceof RoleEntry ? ((RoleEntry) entry).role : null;
    }

    /** Fills the lists from the chosen role and checks the roles. */
    private void refresh() {
        available.clear();
        selected.clear();
        RoleInterface role = currentRole();
        if (role != null) {
            fill(available, role.getAvailableRoleItems());
            fill(selected, role.getRoleItems());
        }
        DataItemSelectorInterface model = (DataItemSelectorInterface) getSelectorModel();
        // With no model there are no roles to break, so the panel counts as valid.
        boolean valid = model == null || model.hasValidRoles();
        status.setText(valid ? " " : RB.getStringResource(RB_KEY, "invalidRoles.txt"));
        setContentsValid(valid);
    }

    private static void fill(DefaultListModel list, List items) {
        // A null list is taken as empty; the null test is in the loop condition, so nothing is
        // read from it.
        for (int i = 0; items != null && i < items.size(); i++)
            list.addElement(items.get(i));
    }

    public void actionPerformed(ActionEvent e) {
        RoleInterface role = currentRole();
        // Every selected entry goes to the role in turn; with no role chosen the buttons change
        // nothing but still refresh.
        if (role != null && e.getSource() == addButton) {
            Object[] items = availableList.getSelectedValues();
            for (int i = 0; i < items.length; i++)
                role.addRoleItem(items[i]);
        } else if (role != null && e.getSource() == removeButton) {
            Object[] items = selectedList.getSelectedValues();
            for (int i = 0; i < items.length; i++)
                role.removeRoleItem(items[i]);
        }
        // Rebuilding from the role, rather than moving entries between the lists, makes the lists
        // show what the role actually accepted.
        refresh();
    }

    /** A role as the role list shows it: by its label. */
    private static final class RoleEntry {
        final RoleInterface role;

        RoleEntry(RoleInterface role) {
            this.role = role;
        }

        /**
         * The combo shows each entry by this text, so the role's label is what the user sees.
         */
        public String toString() {
            return role.getRoleLabel();
        }
    }
}
