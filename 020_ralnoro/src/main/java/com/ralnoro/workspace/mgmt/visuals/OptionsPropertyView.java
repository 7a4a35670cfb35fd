/*
 * Builds a tab with an optional wrapped title, a two-column name/value table in a scroll pane, and
 * New and Delete buttons that act on the table's model. Both constructors store the server,
 * properties list and type, then run _initialize to create the widgets and _layoutWidgets to place
 * them. A type of 0 adds the read-only title text, and any other type leaves it out. The table
 * data lives only in the inner TableModel's fixed 10-by-2 string array, and doDataExchange and
 * validateData neither read nor write it.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATable;
import com.ralnoro.workspace.WATableModel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Represents the view for the options property tab. This view is used in the context
 * of creating or modifying server definitions.
 */
public class OptionsPropertyView extends WAPropertyTab {

    // Serializable version identifier.
    private static final long serialVersionUID = 1L;

    protected Server m_server;
    /**
     * The "add" constructor passes a new empty Vector here, while the "modify" constructor stores
     * the caller's list as given.
     */
    protected List m_propertiesList;
    /**
     * A value of 0 means the title text is created in _initialize and placed in row 0 by
     * _layoutWidgets; any other value skips both steps.
     */
    protected int m_type;

    /**
     * Created only when m_type is 0, so it stays null for every other type.
     */
    protected WATextArea m_titleText;
    protected WATable m_table;
    protected JScrollPane m_scrollPane;
    protected JButton m_newButton;
    protected JButton m_deleteButton;

    // Resource bundle
    private static final WAdminResource bundle =
        WAdminResource.getBundle(OptionsPropertyView.class);

    /**
     * Constructs an "add" view.
     * 
     * @param server the server
     * @param type the type of view.
     */
    public OptionsPropertyView(Server server, int type) {
        // Delegates with a new empty Vector so the "add" view runs the same widget setup as the
        // "modify" view.
        this(server, new Vector(), type);
    }

    /**
     * Constructs an "modify" view.
     * 
     * @param server the server
     * @param propertiesList the properties list.
     * @param type the type of view.
     */
    public OptionsPropertyView(Server server, List propertiesList, int type) {
        m_server = server;
        m_propertiesList = propertiesList;
        m_type = type;

        // _initialize must run first, because _layoutWidgets adds m_titleText, m_scrollPane and
        // the buttons, which are still null before it.
        _initialize();
        _layoutWidgets();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAPropertyTab#doDataExchange(boolean)
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        // Moves no data in either direction and returns false.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAPropertyTab#validateData()
     */
    public boolean validateData() {
        // Accepts any state; the table contents are not checked.
        return true;
    }

    /**
     * Handler for the new list items.
     */
    public void onNew() {
        ((TableModel)m_table.getModel()).insertBlankRow(m_table.getModel().getRowCount());
    }

    /**
     * Handler for deleting selected items from the list; with nothing selected nothing is deleted.
     */
    public void onDelete() {
        // JTable returns -1 when no row is selected, and the guard below turns that into a no-op.
        // With several rows selected, only the first selected index is passed on.
        int selectedRow = m_table.getSelectedRow();
        if (selectedRow < 0) {
            return;
        }
        ((TableModel)m_table.getModel()).deleteRow(selectedRow);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAWizardTab#onNext()
     */
    public void onNext() {}

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAWizardTab#onBack()
     */
    public void onBack() {}

    /**
     * Initializes the widgets for this view.
     */
    protected void _initialize() {
        this.setName(bundle.getString("OptionsPropertyView.TabName.txt"));

        if (m_type == 0) {
            m_titleText =
                new WATextArea(bundle.getString("OptionsPropertyView.WizardTitle.txt"));
            // Read-only, word-wrapped at word boundaries, borderless and painted with the panel's
            // background, so the text reads as a label rather than an input field.
            m_titleText.setEditable(false);
            m_titleText.setLineWrap(true);
            m_titleText.setWrapStyleWord(true);
            m_titleText.setBorder(null);
            m_titleText.setBackground(this.getBackground());
        }

        // Table setup
        m_table = new WATable(new TableModel());
        // Scroll bars appear only when the table outgrows the viewport size set below.
        m_scrollPane = new JScrollPane(m_table,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_scrollPane.setBorder(BorderFactory.createLoweredBevelBorder());
        // Asks for a 315x175 pixel visible area for the table inside the scroll pane.
        m_table.setPreferredScrollableViewportSize(new Dimension(315, 175));

        m_newButton =
            new JButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.New2.txt")));
        // Each button only forwards to its public handler, so onNew and onDelete behave the same
        // when called directly.
        m_newButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                onNew();
            }
        });
        m_deleteButton =
            new JButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")));
        m_deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                onDelete();
            }
        });
    }

    /**
     * Layout the widgets for this view.
     */
    protected void _layoutWidgets() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        this.setLayout(gridBagLayout);

        // The row counter is incremented even when the title is skipped, so the table always sits
        // in row 1 and the empty row 0 takes no space.
        int gridy = 0;
        if (m_type == 0) {
            // Add some descriptive text at the top in case of "add wizard" mode.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // The margins are 12 pixels on the top, left and right. There is no bottom margin
            // because the table below adds its own 12-pixel top inset.
            gbc.insets = new Insets(12, 12, 0, 12);
            gridBagLayout.setConstraints(m_titleText, gbc);
            this.add(m_titleText);
        }

        gridy++;

        // Add the scroll pane with listed properties.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        // The table stretches both ways. Its weighty of 1.0 matches the filler panel's, so extra
        // height is split between them.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_scrollPane, gbc);
        this.add(m_scrollPane);

        gridy++;

        JPanel buttonPanel = new JPanel();
        // One row with two equal-width columns, 12 pixels apart.
        buttonPanel.setLayout(new GridLayout(1, 2, 12, 0));
        buttonPanel.add(m_newButton);
        buttonPanel.add(m_deleteButton);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        // With no fill, the button panel keeps its preferred size and sits against the right edge.
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(buttonPanel, gbc);
        this.add(buttonPanel);

        gridy++;

        // This empty filler takes the remaining rows and columns. It shares the leftover height
        // with the table so the buttons are not stretched.
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(eaterPanel, gbc);
        this.add(eaterPanel);
    }

    /**
     * Represents an inner table model for use in the table.
     */
    protected class TableModel extends WATableModel {
        // Serializable version identifier.
        private static final long serialVersionUID = 1L;

        /**
         * Cell storage fixed at 10 rows by 2 columns, name then value. Cells stay null until
         * edited.
         */
        protected String[][] m_dataArray = new String[10][2];

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#getColumnCount()
         */
        public int getColumnCount() {
            return 2;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#getRowCount()
         */
        public int getRowCount() {
            // Fixed at 10, the first dimension of m_dataArray, so every row index from 0 to 9 is
            // valid for getValueAt and setValueAt.
            return 10;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#getValueAt(int, int)
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            String strValue = m_dataArray[rowIndex][columnIndex];

            // Cells that were never written show as an empty string instead of null.
            if (strValue == null) {
                return "";
            }

            return strValue;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
         */
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            // The value must be non-null, since its toString result is what gets stored.
            m_dataArray[rowIndex][columnIndex] = value.toString();
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#isCellEditable(int, int)
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // Every cell in both columns can be edited.
            return true;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#getColumnName(int)
         */
        public String getColumnName(int columnIndex) {
            String strColumnName = "";

            // Any index other than 0 or 1 yields an empty header.
            switch (columnIndex) {
            case 0: // Name
                strColumnName = bundle.getString("OptionsPropertyView.Name.txt");
                break;

            case 1: // Value
                strColumnName = bundle.getString("OptionsPropertyView.Value.txt");
                break;
            }

            return strColumnName;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.ralnoro.workspace.WATableModel#getRowValue(int)
         */
        public Object getRowValue(int row) {
            // Returns null for every row, so no row is exposed as an object.
            return null;
        }
    }
}
