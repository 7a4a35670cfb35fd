/*
 * Edits a metadata property whose value is a comma-separated string, showing the items in a JList
 * with up to four buttons: New, Edit, Remove and Clear. initialize builds the list model, the
 * list, the scroll pane and the per-button arrays that every other method reads, so it must run
 * before them. setPropertyValue splits the string into items and getDataValue joins them again;
 * losing focus writes the joined value into m_prop's default value. A button can be given a
 * ListPropertyDialog, which ShowDialog resets, seeds with the joined value and shows; a return
 * value of 1 confirms the action.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListProperty
    extends IOMProperty
    implements ListSelectionListener, ActionListener
{
    /**
     * m_buttons, m_dialogs and m_useButton are parallel arrays of length NUM_BUTTONS, indexed by
     * NEW_BUTTON through CLEAR_BUTTON.
     */
    protected JButton[] m_buttons;
    protected ListPropertyDialog[] m_dialogs;
    protected JList m_list;
    protected DefaultListModel m_listMdl;
    protected JScrollPane m_scrPane;
    /**
     * A false entry keeps that button out of the panel, and a false Edit entry also turns off
     * double-click editing.
     */
    protected boolean[]  m_useButton;

    public static final int NEW_BUTTON = 0;
    public static final int EDIT_BUTTON = 1;
    public static final int REMOVE_BUTTON = 2;
    public static final int CLEAR_BUTTON = 3;

    /**
     * Sizes the three per-button arrays in initialize and bounds the button loops in
     * addPropertyToPanel.
     */
    protected static int NUM_BUTTONS = 4;

    /**
     * These strings are set as the buttons' action commands and matched in actionPerformed; a
     * double-click reuses EDIT_COMMAND.
     */
    protected static final String NEW_COMMAND = "New";
    protected static final String EDIT_COMMAND = "Edit";
    protected static final String REMOVE_COMMAND = "Remove";
    protected static final String CLEAR_COMMAND = "Clear";

    public ListProperty(CMetadata object, AbstractProperty metaProp, int viewType)
    {
        super ( object, metaProp, viewType );
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            if (e.getActionCommand().equals(NEW_COMMAND))
            {
                // New adds an item only when a New dialog exists and returns 1; the added item is
                // whatever the dialog's getValue returns after it closes.
                if (m_dialogs[0] != null && ShowDialog(NEW_BUTTON) == 1)
                {
                    ListPropertyDialog propDialog = m_dialogs[NEW_BUTTON];
                    // get the new value
                    m_listMdl.addElement(propDialog.getValue());
                }
            }
            else if (e.getActionCommand().equals(EDIT_COMMAND))
            {
                if (m_dialogs[EDIT_BUTTON] != null)
                {
                    // The Edit dialog's return value and getValue are not read here, so this
                    // branch itself leaves the list model unchanged.
                    ShowDialog(EDIT_BUTTON);
                }
            }
            else if (e.getActionCommand().equals(REMOVE_COMMAND))
            {
                if (m_dialogs[REMOVE_BUTTON] != null)
                {
                    // Selected rows are removed when no Remove dialog exists or when it returns 1.
                    if (ShowDialog(REMOVE_BUTTON) != 1)
                        return;
                }

                // remove from the highest index down so earlier removals don't shift later ones
                int[] indices = m_list.getSelectedIndices();
                for (int i = indices.length - 1; i >= 0; i--)
                    m_listMdl.remove(indices[i]);
            }
            else if (e.getActionCommand().equals(CLEAR_COMMAND))
            {
                if (m_dialogs[CLEAR_BUTTON] != null)
                {
                    if (ShowDialog(CLEAR_BUTTON) != 1)
                        return;
                }

                // Clear empties the list when no Clear dialog exists or when it returns 1.
                m_listMdl.removeAllElements();
            }
        }
        catch (Exception ex)
        {
        }
    }

    /*
     * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMProperty#addPropertyToPanel(javax.swing.JPanel)
     */
    public void addPropertyToPanel(JPanel panel)
    {
        // An invisible property adds nothing to the panel.
        if (!m_visible)
            return;

        // View type 1 gets a wider minimum scroll pane (240 pixels instead of 160); the height is
        // 100 in both cases.
        if (m_viewType == 1)
            m_scrPane.setMinimumSize(new Dimension(240, 100));
        else
            m_scrPane.setMinimumSize(new Dimension(160, 100));

        int gridx = 0, gridy = getNextComponentHorizontalGridValue(panel);

        GridBagConstraints gbc;
        // The panel must use a GridBagLayout; any other layout makes this cast fail.
        GridBagLayout gbLayout = (GridBagLayout)panel.getLayout();

        JPanel pnlButton = new JPanel();
        int btnsUsed=0;
        for (int i=0; i<NUM_BUTTONS; ++i)
            if (m_useButton[i])
                ++btnsUsed;

        GridLayout gLayout = new GridLayout(1,1,10,10);
        // Four buttons form a 2 by 2 grid; any other count gives one column with a row per button,
        // so three buttons stack in three rows.
        gLayout.setRows( btnsUsed==4 ? 2 : btnsUsed );
        gLayout.setColumns( btnsUsed==4 ? 2 : 1 );
        pnlButton.setLayout(gLayout);

        for (int i=0; i<NUM_BUTTONS; ++i)
            if (m_useButton[i])
                pnlButton.add(m_buttons[i]);

        // A separator and a label never appear together: with a separator, the separator fills its
        // own row and the list moves to the next row at column 1.
        if (m_sep != null)
        {
            // add separator
            GridBagConstraints gbc1 = new GridBagConstraints();
            gbc1.anchor = GridBagConstraints.WEST;
            gbc1.fill = GridBagConstraints.HORIZONTAL;
            gbc1.gridy = gridy;
            gbc1.gridx = gridx;
            gbc1.gridwidth = GridBagConstraints.REMAINDER;
            gbc1.insets = new java.awt.Insets(12, 12, 12, 0);
            gbLayout.setConstraints(m_sep, gbc1);
            panel.add(m_sep);
            gridx++;
            gridy++;
        }
        else if (m_useLabel)
        {
            try
            {
                ((JLabel)m_label).setLabelFor(m_list);
                // The label is tied to the list so that its mnemonic moves focus there; the
                // mnemonic comes from the property name, which is fetched remotely.
                setMnemonic(m_label, 1, m_metaProp.getName());
                gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.WEST;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.insets = new java.awt.Insets(0, 12, 0, 12);
                gbLayout.setConstraints(m_label, gbc);
                panel.add(m_label);
                ++gridx;
            }
            catch (RemoteException e)
            {
                Workspace.handleRemoteException(e);
            }
        }

        gbc = new GridBagConstraints();
        gbc.gridy = gridy;
        gbc.gridx = gridx;
        // Only the scroll pane has horizontal weight, so it takes any extra width while the button
        // panel keeps its size.
        gbc.weightx = 1;

        gbLayout.setConstraints(m_scrPane, gbc);

        panel.add(m_scrPane);
        // The button panel goes three columns to the right of the list's column, on the same row.
        gridx += 3;

        gbc = new GridBagConstraints();
        gbc.gridy = gridy;
        gbc.gridx = gridx;

        gbLayout.setConstraints(pnlButton, gbc);
        panel.add(pnlButton);
    }

    public Object getDataValue()
    {
        // An empty list reads as null rather than an empty string, and focusLost stores that null
        // as the default value.
        if (m_listMdl.size() == 0)
            return null;

        // Example: items "a", "b" give "a, b". setPropertyValue drops the added space, so reading
        // it back yields "a" and "b".
        StringBuffer strValue = new StringBuffer(m_listMdl.get(0).toString());

        for (int i = 1; i < m_listMdl.size(); i++)
            strValue.append(", " + m_listMdl.get(i).toString());

        return strValue.toString();
    }

    protected void initialize()
    {
        try
        {
            m_listMdl = new DefaultListModel();
            // The listeners refer to m_buttons, which is created further down; this works because
            // nothing is added to the model before initialize finishes.
            m_listMdl.addListDataListener(new ListDataListener()
            {
                public void contentsChanged(ListDataEvent e)
                {
                }

                public void intervalAdded(ListDataEvent e)
                {
                    // Any addition enables Clear, even if the list was empty before.
                    m_buttons[CLEAR_BUTTON].setEnabled(true);
                }

                public void intervalRemoved(ListDataEvent e)
                {
                    // Clear and Remove are disabled only when a removal leaves the list empty;
                    // Edit and Remove otherwise follow the selection in valueChanged.
                    if (m_listMdl.size() == 0)
                    {
                        m_buttons[CLEAR_BUTTON].setEnabled(false);
                        m_buttons[REMOVE_BUTTON].setEnabled(false);
                    }
                }
            });

            m_list = new JList(m_listMdl);

            // The tooltip is set only when the description is not blank.
            if (m_metaProp.getDesc().trim().length() > 0)
                m_list.setToolTipText(IOMProperty.getDisplayString(1, m_metaProp.getDesc()));

            m_list.setLayoutOrientation(JList.VERTICAL);
            m_list.addListSelectionListener(this);

            m_list.addMouseListener(new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    if (!m_useButton[EDIT_BUTTON])
                        return;

                    if (e.getClickCount() == 2)
                    {
                        // The double-click goes through actionPerformed, so it has the same effect
                        // as pressing Edit, including doing nothing when no Edit dialog is set.
                        actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, EDIT_COMMAND));
                    }
                }
            });

            m_list.addFocusListener(new FocusAdapter()
            {
                /**
                 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
                 */
                public void focusLost(FocusEvent arg0)
                {
                    try
                    {
                        super.focusLost(arg0);
                        // Each loss of focus writes the current joined list back as the property's
                        // default value, so edits are pushed without a separate save step.
                        if (m_prop != null)
                            m_prop.setDefaultValue((String)getDataValue());
                    }
                    catch (RemoteException ex)
                    {
                        Workspace.handleRemoteException(ex);
                    }
                }
            });

            m_scrPane = new JScrollPane(m_list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

            m_buttons = new JButton[NUM_BUTTONS];
            m_useButton = new boolean[NUM_BUTTONS];
            m_dialogs = new ListPropertyDialog[NUM_BUTTONS];
            JButton button = new JButton(IOMProperty.getDisplayString(0, "ListProperty.Button.New.Name.xmlKey.txt"));
            setMnemonic(button, 0, "ListProperty.Button.New.Name.xmlKey.txt");
            button.setActionCommand(NEW_COMMAND);
            // The New button's natural height is measured once and reused, so all four buttons
            // share a minimum size of 100 pixels by that height.
            int height = button.getMinimumSize().height;
            button.setMinimumSize(new Dimension(100, height));
            button.addActionListener(this);
            m_buttons[NEW_BUTTON] = button;
            m_useButton[NEW_BUTTON] = true;

            button = new JButton(IOMProperty.getDisplayString(0, "ListProperty.Button.Edit.Name.xmlKey.txt"));
            setMnemonic(button, 0, "ListProperty.Button.Edit.Name.xmlKey.txt");
            button.setActionCommand(EDIT_COMMAND);
            button.setMinimumSize(new Dimension(100, height));
            button.addActionListener(this);
            // Edit, Remove and Clear start disabled because the list starts empty with nothing
            // selected; the listeners enable them later.
            button.setEnabled(false);
            m_buttons[EDIT_BUTTON] = button;
            m_useButton[EDIT_BUTTON] = true;

            button = new JButton(IOMProperty.getDisplayString(0, "ListProperty.Button.Remove.Name.xmlKey.txt"));
            setMnemonic(button, 0, "ListProperty.Button.Remove.Name.xmlKey.txt");
            button.setActionCommand(REMOVE_COMMAND);
            button.setMinimumSize(new Dimension(100, height));
            button.addActionListener(this);
            button.setEnabled(false);
            m_buttons[REMOVE_BUTTON] = button;
            m_useButton[REMOVE_BUTTON] = true;

            button = new JButton(IOMProperty.getDisplayString(0, "ListProperty.Button.Clear.Name.xmlKey.txt"));
            setMnemonic(button, 0, "ListProperty.Button.Clear.Name.xmlKey.txt");
            button.setActionCommand(CLEAR_COMMAND);
            button.setMinimumSize(new Dimension(100, height));
            button.addActionListener(this);
            button.setEnabled(false);
            m_buttons[CLEAR_BUTTON] = button;
            m_useButton[CLEAR_BUTTON] = true;
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    public void readProperty()
    {
        // Reading and writing are delegated to listeners through events whose source is this
        // property.
        fireReadPropertyEvent(new IOMProperty.PersistedPropertyEvent(this));
    }

    public void setButtonDialog(int button, ListPropertyDialog dialog)
    {
        // button must be one of the four button constants; any other index is outside the arrays.
        m_dialogs[button] = dialog;
    }

    public void setButtonMnemonic(int button, String text)
    {
        setMnemonic(m_buttons[button], 0, text);
    }

    public void setButtonText(int button, String text)
    {
        m_buttons[button].setText(text);
    }

    /**
     * Sets the owning object.
     * 
     * @param object
     *            The object to set
     */
    public void setOwningObject(CMetadata object)
    {
        m_object = object;
    }

    public void setPreferredDataSize(Dimension size)
    {
        m_scrPane.setPreferredSize(size);
    }

    public void setPreferredSize(int button, Dimension size)
    {
        m_buttons[button].setPreferredSize(size);
    }

    public void setPropertyValue(String value)
    {
        // A blank string leaves the list as it is.
        if (value.trim().length() == 0)
            return;

        // Items are appended after any already in the model, which is not cleared first. Example:
        // "a, b" adds "a", leaves " b" as the rest, drops its leading space and then adds "b".
        String rest = value;
        int pos = rest.indexOf(",");
        // Each comma-separated piece loses only the one space that follows its comma; adjacent
        // commas produce empty items.
        while (pos != -1)
        {
            m_listMdl.addElement(rest.substring(0, pos));
            rest = rest.substring(pos + 1, rest.length());
            if (rest.startsWith(" "))
                rest = rest.substring(1);
            pos = rest.indexOf(",");
        }

        m_listMdl.addElement(rest);
    }

    public void setPropertyValue(Object value)
    {
        // Only strings are split into items; any other value is handled by the superclass.
        if (value instanceof String)
            setPropertyValue((String)value);
        else
            super.setPropertyValue(value);
    }

    public void setUseButton(int button, boolean useButton)
    {
        m_useButton[button] = useButton;
    }

    private int ShowDialog(int button)
    {
        // The button's top-level window must be a Dialog for this cast to succeed. Callers check
        // that the button has a dialog before calling.
        Dialog owner = (Dialog)m_buttons[button].getTopLevelAncestor();
        ListPropertyDialog propDialog = m_dialogs[button];
        // Reset runs before setInitialValue so that each use starts fresh; the initial value is
        // the whole joined list, or null when the list is empty.
        propDialog.Reset();
        propDialog.setInitialValue(getDataValue());
        WAStandardDialog dialog = propDialog.getDialog(owner, button);
        dialog.show();
        return dialog.getReturnValue();
    }

    public String toString()
    {
        StringBuffer strBuffer = new StringBuffer();
        // Produces the label text followed by one tab-indented line for each item; m_label must be
        // a JLabel.
        strBuffer.append(((JLabel)m_label).getText());
        strBuffer.append("\n\t");
        for (int i = 0; i < m_listMdl.size(); i++)
        {
            strBuffer.append(m_listMdl.get(i).toString());
            strBuffer.append("\n\t");
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

    /*
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent arg0)
    {
        // Edit and Remove are enabled while at least one row is selected, whatever the list's
        // size.
        if (m_list.getSelectedIndices().length > 0)
        {
            m_buttons[EDIT_BUTTON].setEnabled(true);
            m_buttons[REMOVE_BUTTON].setEnabled(true);
        }
        else
        {
            m_buttons[EDIT_BUTTON].setEnabled(false);
            m_buttons[REMOVE_BUTTON].setEnabled(false);
        }
    }

    public void writeProperty()
    {
        fireWritePropertyEvent(new IOMProperty.PersistedPropertyEvent(this));
    }
}
