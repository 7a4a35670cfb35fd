/*
 * Builds a Swing property tab with an editable two-column Name-Value table and New and Delete
 * buttons, plus a read-only title only when the type is 0 (the wizard). The constructor stores its
 * arguments, then runs _initialize to create the widgets and wire the buttons to onNew and
 * onDelete, then _layoutWidgets to place them. Layout must come second because it adds the fields
 * that _initialize creates. The table is backed by the inner TableModel, a fixed 10 by 2 string
 * array. doDataExchange and validateData return constants, and the wizard navigation hooks do
 * nothing.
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

/** 
 * Provides the visuals for the Options tab
 */
public class OptionsPropertyView extends WAPropertyTab {
  private static final long serialVersionUID = 1L;    
  /** save the server */
  protected Server m_server;
  /** properties to show and modify */
  protected List m_propertiesList;
  /** 0 for the wizard, otherwise the property dialog */
  protected int m_type;
  /** Title text area line 1 */
  protected WATextArea m_titleText;
  /** Name-Value pairs in a table */
  protected WATable m_table;
  /** table's scroll pane */
  protected JScrollPane m_scrollPane;
  /** new button, append blank row to the table */
  protected JButton m_newButton;
  /** delete button, delete selected row */
  protected JButton m_deleteButton;
  
  /** resource bundle for strings */
  private static final WAdminResource bundle = WAdminResource.getBundle(OptionsPropertyView.class);

  /** 
   * Constructor with an empty property list
  */
  public OptionsPropertyView(Server server, int type) {
    // Delegates with a new empty Vector, so m_propertiesList is never null from this path.
    this(server, new Vector(), type);
  }

  /** 
   * Constructor with the given property list
  */
  public OptionsPropertyView(Server server, List propertiesList, int type) {
    super();
    
    m_server = server;
    m_propertiesList = propertiesList;
    m_type = type;

    // Order matters: _layoutWidgets adds m_table, m_scrollPane and both buttons, which are still
    // null until _initialize has run.
    _initialize();
    _layoutWidgets();
  }

  /**
   * Returns false in both directions; no table rows are moved to or from m_propertiesList here.
   */
  public boolean doDataExchange(boolean bSaveToModel) {return false;}

  public boolean validateData() {return true;}

  /**
   * The insert index is getRowCount(), which TableModel fixes at 10, so every call asks for index
   * 10.
   */
  public void onNew() {
    ((TableModel)m_table.getModel()).insertBlankRow(m_table.getModel().getRowCount());
  }

  /**
   * getSelectedRow gives -1 when nothing is selected, and then nothing is deleted.
   */
  public void onDelete() {
    int selectedRow = m_table.getSelectedRow();
    if (selectedRow < 0) {
      return;
    }
    ((TableModel)m_table.getModel()).deleteRow(selectedRow);   
  }

  public void onNext() {}

  public void onBack() {}

  /** set up widgets and connect data members */
  protected void _initialize() {   
    setName(bundle.getString("OptionsPropertyView.TabName.txt"));

    // Only the wizard gets a title; for any other type m_titleText stays null, so _layoutWidgets
    // tests the same condition before adding it.
    if ( m_type == 0 ) {
      m_titleText = new WATextArea(bundle.getString("OptionsPropertyView.WizardTitle.txt"));
      m_titleText.setEditable(false);
      m_titleText.setLineWrap(true);
      m_titleText.setWrapStyleWord(true);
      m_titleText.setBorder(null);
      // Matching the panel background and dropping the border makes the text area read as a plain
      // wrapped label.
      m_titleText.setBackground(getBackground());
    }

    // set up Name-Value pair table
    m_table = new WATable(new TableModel());
    m_scrollPane = new JScrollPane(m_table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    m_scrollPane.setBorder(BorderFactory.createLoweredBevelBorder());
    // Sets a preferred viewport of 315 by 175 pixels; the GridBag weights can still grow it.
    m_table.setPreferredScrollableViewportSize(new Dimension(315, 175));

    m_newButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.New2.txt")));
    m_newButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onNew();
      }
    });

    m_deleteButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")));
    m_deleteButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onDelete();
      }
    });
  }

  /** layout widgets on the window */
  protected void _layoutWidgets() {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    GridBagConstraints c;
    int row = 0;

    // Row 0 is filled only in the wizard; otherwise it stays empty and GridBagLayout gives it no
    // height, so the table still sits at the top.
    if (m_type == 0) {
      c = new GridBagConstraints();
      c.gridx = 0;
      c.gridy = row;
      c.weightx = 1.0;
      c.anchor = GridBagConstraints.WEST;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_titleText, c);
      add(m_titleText);
    }

    // second row
    row++;
    
    c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_scrollPane, c);
    add(m_scrollPane);

    // third row
    row++;

    JPanel buttonPanel = new JPanel();
    // One row of two cells with a 12 pixel gap gives both buttons the same width.
    buttonPanel.setLayout( new GridLayout(1, 2, 12, 0));
    buttonPanel.add(m_newButton);
    buttonPanel.add(m_deleteButton);

    c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    // With no weight or fill the button panel keeps its preferred size and is pushed to the right
    // edge of its cell.
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(12, 12, 12, 12);
    gridBagLayout.setConstraints(buttonPanel, c);
    add(buttonPanel);

    // fourth row
    row++;

    //  panel for eating extra space
    JPanel junk = new JPanel(); 
    c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.weightx = 1.0;
    // The table also has weighty 1.0, so extra vertical space is split between the table and this
    // filler panel rather than all going to the table.
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.gridheight = GridBagConstraints.REMAINDER;
    c.insets = new Insets(12, 12, 12, 12);
    gridBagLayout.setConstraints(junk, c);
    add(junk);
  }
  /**
   * Properties (Name-Value pairs) table model
   */
  protected class TableModel extends WATableModel {
    private static final long serialVersionUID = 1L;
    
    /**
     * Storage is fixed at 10 rows; cells that were never set hold null.
     */
    protected String[][] m_dataArray= new String[10][2];	    
    public TableModel()   { super(); }
    public int getColumnCount() { return 2; }
    /**
     * Always 10, whatever inserts or deletes run, because the array size never changes.
     */
    public int getRowCount() { return 10;}
    public Object getValueAt(int rowIndex, int columnIndex) { 
      String strValue = m_dataArray[rowIndex][columnIndex];
      // A null slot shows as an empty string, so unused rows appear blank.
      if (strValue == null) {
        return "";
      }
      return strValue;
    }
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
      // Stores value.toString(), so whatever type the editor hands back is kept as text.
      m_dataArray[rowIndex][columnIndex] = value.toString();
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
      return true;
    }

    /**
     * get Column name
     * @return String
     *         String is the name of the column
     */
    public String getColumnName(int columnIndex) {
      String strColumnName = "";

      // Any index other than 0 or 1 leaves the empty string as the header.
      switch(columnIndex) {
      case 0: 
        strColumnName = bundle.getString("OptionsPropertyView.Name.txt");
        break;

      case 1: 
        strColumnName = bundle.getString("OptionsPropertyView.Value.txt");
        break;
      }      
      return strColumnName;
    }
    
    /**
     * Returns null for every row index.
     */
    public Object getRowValue(int row) {
      return null;
    }
  }
}
