package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisZone;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.GraphDataInfo;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog that controls zoning for the Gantt Chart graph
 */
public class ZoneDialog extends JDialog
{
  /** Resources for this dialog **/
  public static final String RB_KEY = "ZoneDialog.";

  /** The buttons to control the way the values on the component function */
  JButton cancelBtn, okBtn;

  /** Manages several lists and buttons and organizes them in a neat package */
  DualListSelector selector;

  /** Table model upon which the GanttChart gets its data. */
  GanttChartTableDataModel ganttModel;

  /** Flag to prevent events from firing while we initialize GUI controls */
  boolean updateControls = false;

  /** Saved sort variable. */
  ClassificationVariable savedSortVariable;

  /** Move up and move down buttons. */
  JButton moveUpBtn, moveDownBtn;

  /** The original zones, restored when the user cancels */
  protected TableAxisZone[] savedZones;

  /** The model containing all the data column variables. */
  protected DefaultListModel variableListModel;

  /** The model containing the tree levels that can be zoned. */
  protected DefaultListModel levelListModel;

  /** The model containing the selected items to zone by. */
  protected DefaultListModel selectedListModel;

  /** The internationalized string for "none". */
  String noneString;

  /** The ganttChart to which these controls pertain */
  GanttChart ganttChart;

  /**
   * This is the constructor to use for ZoneDialog.
   * 
   * @param parent The parent frame.
   * @param newModel The GanttChart model to which the ZoneDialog attaches.
   */
  public ZoneDialog(Frame parent, GanttChart newModel)
  {
    super(parent);
    createDialog(newModel);
  }

  /**
   * This is the constructor to use for ZoneDialog.
   * 
   * @param parent The parent dialog.
   * @param newModel The GanttChart model to which the ZoneDialog attaches.
   */
  public ZoneDialog(Dialog parent, GanttChart newModel)
  {
    super(parent);
    createDialog(newModel);

  }
  
  private void createDialog(GanttChart newModel){
	this.setResizable(false);
	setModal(true);
    noneString = RB.getStringResource(RB_KEY, "None.txt");
    ganttModel = (GanttChartTableDataModel)newModel.getDataModel();
    ganttChart = newModel;
    setTitle(RB.getStringResource(RB_KEY, "Zone.txt"));  
    getContentPane().setLayout(new BorderLayout(10, 10));
    initialize();
    updateControls = true;
    // The flag is only set after initialize so that building the UI fires no chart updates.
    pack();
  }

  /** Creates the dialog. */
  protected void initialize()
  {
    initMiddlePanel();
    JPanel panel = getButtonPanel();
    getContentPane().add(panel, BorderLayout.SOUTH);
  }

  /**
   * Create the panel with the variable selection stuff
   */
  protected void initMiddlePanel()
  {
    JPanel middlePanel = new JPanel();
    EmptyBorder border = new EmptyBorder(10, 10, 0, 10);
    middlePanel.setBorder(border);
    middlePanel.setLayout(new BorderLayout(5, 5));
    selector = new DualListSelector();
    variableListModel = new DefaultListModel();
    levelListModel = new DefaultListModel();
    selectedListModel = new DefaultListModel();
    selector.setTopModel(variableListModel);
    selector.setTargetModel(selectedListModel);
    selector.setBottomModel(levelListModel);
    middlePanel.add(selector, BorderLayout.WEST);
    selector.getTargetComponent().addListSelectionListener(
      new ZoneDialogListSelectionListener());

    JPanel rightPanel = new JPanel();
    GridBagLayout layout = new GridBagLayout();
    rightPanel.setLayout(layout);
    GridBagConstraints constraints = new GridBagConstraints();
    // even though there is only one object in this panel, we must set
    // the width to REMAINDER, or else the component size will be
    // determined by the size of the buttons of the DualListSelector
    // in this row.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.anchor = GridBagConstraints.CENTER;

    JPanel moveButtonPanel = new JPanel(new GridLayout(0, 1, 5, 5));
    moveUpBtn = new JButton(RB.getStringResource(RB_KEY, "MoveUp.txt"));
    moveButtonPanel.add(moveUpBtn);
    moveUpBtn.addActionListener(new SortDialogButtonListener());
    moveDownBtn = new JButton(RB.getStringResource(RB_KEY, "MoveDown.txt"));
    moveButtonPanel.add(moveDownBtn);
    layout.setConstraints(moveButtonPanel, constraints);
    rightPanel.add(moveButtonPanel);
    moveDownBtn.addActionListener(new SortDialogButtonListener());
    middlePanel.add(rightPanel, BorderLayout.CENTER);
    getContentPane().add(middlePanel);
  }

  /**
   * Returns the panel with the OK and Cancel buttons
   */
  private JPanel getButtonPanel()
  {
    JPanel buttonPanel = new JPanel();
    GridLayout gridLayout = new GridLayout(1, 4, 5, 5);
    buttonPanel.setLayout(gridLayout);
    buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
    JLabel filler = new JLabel();
    cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
    okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
    buttonPanel.add(filler);
    buttonPanel.add(new JLabel());
    buttonPanel.add(okBtn);
    buttonPanel.add(cancelBtn);
    SortDialogButtonListener listener = new SortDialogButtonListener();
    okBtn.addActionListener(listener);
    cancelBtn.addActionListener(listener);
    return buttonPanel;
  }

  /**
   * Reloading on every show keeps the lists and saved zones in step with the chart, even after
   * changes made outside this dialog.
   */
  public void setVisible(boolean visible)
  {
    if (visible)
    {
      initControls();
    }
    super.setVisible(visible);
  }

  /** Update the controls on the screen. */
  protected void initControls()
  {
    // The flag is saved and cleared so that loading the list models does not fire updateZone or
    // button toggling; it is restored afterwards, which leaves it false if this runs before
    // construction finishes.
    boolean tempUpdate = updateControls;
    updateControls = false;
    TableAxisColumn[] columns = ganttChart.getGraphModel()
      .getTableAxisModel().getColumns();
    boolean updateTable = false;
        
    /* 
     * Get the variables of the chart
     */
    Variable[] variables = null;
    variables = GraphDataInfo.getGanttChartVariables(ganttChart);
    ArrayList variableColumns = new ArrayList();
    // we need to sort the columns according to the desired dialog listing order, which
    // is alphabetical order according to the NEW column label and names
    Arrays.sort(variables, new ZoneDialogColumnComparator());
    // NOw that we have a list of all the variable names in the data set
    // we use that to see if there are variables which are not yet in 
    // the table axis
    for(int i=0;i<variables.length;i++)
    {
      boolean variableFound = false;
      for(int j=0;j<columns.length;j++)
      {
        // A variable matches a column either by a column index other than -1 or, failing that, by
        // a case-insensitive column name.
        if((variables[i].getColumnIndex() != -1 &&  variables[i].getColumnIndex() == columns[j].getVariable().getColumnIndex()))
        {
          variableFound = true;
        }
        else if (variables[i].getColumnName().equalsIgnoreCase(columns[j].getVariable().getColumnName()))
        {
          variableFound = true;
        }
      }   
      // variable was not found in the axis so add it
      if (!variableFound){
        // Data variables that have no column yet are added as hidden columns, so they can be
        // listed and zoned without showing up in the table.
        TableAxisColumn col = new TableAxisColumn(variables[i]);
        col.setVisible(false);
        variableColumns.add(col);
        updateTable = true;
      }
    }
    // add original columns to the new column list
    for(int i=0;i<columns.length;i++)
    {
      variableColumns.add(columns[i]);
    }  
    
    // Hidden new columns come first, in sorted order, followed by the existing columns in their
    // existing order.
    columns = (TableAxisColumn[])variableColumns.toArray(new TableAxisColumn[0]);
    // update table if needed with new sorted and filtered columns
    if(updateTable){
      ganttChart.getGraphModel()
      .getTableAxisModel().setColumns(columns);
    }
    
    variableListModel.removeAllElements();
    levelListModel.removeAllElements();    
    selectedListModel.removeAllElements();
    TableAxisZone[] zones = ganttChart.getGraphModel().getTableAxisModel().getZones();
    //
    // Load the variable list.
    //
    if (columns != null)
    {
      for (int i = 0; i < columns.length; i++)
      {
        // don't show variables that are already zones
        if(!isZone(columns[i].getVariable(), zones)){
        	variableListModel.addElement(new VariableItem(columns[i].getVariable()));
        }
      }
    }
    //
    // Load the tree level list.
    //
    int level = ganttChart.getDataLevelCount();
    // Level 0 is the root and is never offered; for a data level count of 4, levels 1, 2 and 3 are
    // listed.
    for (int i = 1/* skip root */; i < level; i++)
    {
      if(!isZone(i,zones))
      {
        levelListModel.addElement(new LevelItem(i));
      }
    }
    //
    // Load the selected list. If there aren't any, say so.
    //
    if (zones!=null)
    {
      for (int i = 0; i < zones.length; i++)
      {
        if (zones[i] != null)          // for safety, make sure
        {
          selectedListModel.addElement(new ZoneItem(zones[i]));
        }
      }
    }
   
    // Each empty list receives the "None" string so it never appears blank; other code treats a
    // String entry as that placeholder.
    if (variableListModel.getSize() <= 0)
    {
      variableListModel.addElement(noneString);
    }
    if (levelListModel.getSize() <= 0)
    {
      levelListModel.addElement(noneString);
    }
    if (selectedListModel.getSize() <= 0)
    {
      selectedListModel.addElement(noneString);
    }
    //
    // Check the move up and down buttons.
    //
    toggleMoveBtns();
    // Done before updating the controls.
    saveChart();
    updateControls = tempUpdate;
  }  
  
  public boolean isZone(Variable var, TableAxisZone[] zone)
  {
    if(zone==null)
    {
      return false;
    }
    for(int i=0;i<zone.length;i++)
    {
      if(zone[i]!=null)
      {
        Variable variable = zone[i].getVariable();
        // Variable zones are matched by exact, case-sensitive column name, unlike the column
        // lookup above, which ignores case.
        if(variable!=null &&variable.getColumnName().equals(var.getColumnName()))
        {
          return true;
        }
      }
    }
    return false;
  }
  
  public boolean isZone(int level, TableAxisZone[] zone)
  {
    if(zone==null)
    {
      return false;
    }
    for(int i=0;i<zone.length;i++)
    {
      if(zone[i]!=null)
      {
        Variable variable = zone[i].getVariable();
        // Only zones without a variable count as tree-level zones, so a variable zone never hides
        // a level from the level list.
        if(variable==null && level==zone[i].getTreeLevel())
        {
          return true;
        }
      }
    }
    return false;
  }

  protected void restoreChart()
  {
    ganttChart.getGraphModel().getTableAxisModel().setZones(savedZones);
  }

  /** Save the zoning in case the user cancels. */
  protected void saveChart()
  {
    TableAxisZone[] zones = ganttChart.getGraphModel().getTableAxisModel().getZones();
    if (zones == null)
    {
      savedZones = null;
      return;
    }
    savedZones = new TableAxisZone[zones.length];
    for (int i = 0; i < zones.length; i++)
    {
      // Each zone is copied into a fresh object through apply, so later edits to the live zones
      // cannot alter the saved copy used by Cancel.
      savedZones[i] = new TableAxisZone(0);
      savedZones[i].apply(zones[i]);
    }
  }

  /**
   * Make the ganttChart zones match the UI list.
   */
  public void updateZone()
  {
    // Changes made while the controls are being loaded or while an item is being moved must not
    // push partial state into the chart; those paths clear this flag first.
    if (! updateControls) return;
    //
    // Set the ganttChart zones based on UI selection
    //
    int zoneSize = selectedListModel.getSize();
    TableAxisZone[] zones = new TableAxisZone[zoneSize];

    // get first entry
    Object selectedObj = selectedListModel.getElementAt(0);
    
    if(selectedObj instanceof String){
      ganttChart.getGraphModel().getTableAxisModel().setZones(null);
      return;
    }
    
    for (int i = 0; i < zoneSize; i++)
    {
      ZoneItem zone = (ZoneItem)selectedListModel.getElementAt(i);
      zones[i] = zone.getZone();
    }
    ganttChart.getGraphModel().getTableAxisModel().setZones(zones);
  }

  /** Class associating a ZoneItem with a listbox. */
  class ZoneItem
  {
    private TableAxisZone zone;

    /** Constructor. */
    public ZoneItem(TableAxisZone newZone)
    {
      zone = newZone;
    }

    /** Accessor. */
    public TableAxisZone getZone()
    {
      return zone;
    }

    /** Override toString to show the variable or the tree level of the zone. */
    public String toString()
    {
      Variable variable = zone.getVariable();
      if(variable!=null)
      {
        return variable.getLabel() + " (" + variable.getColumnName() + ")";
      }
      return Message.format(RB.getStringResource(RB_KEY, "TreeLevel.fmt.txt"), zone.getTreeLevel() + "");
    }
  }

  /** Class associating a Variable with a listbox. */
  class VariableItem
  {
    private Variable variable;

    /** Constructor. */
    public VariableItem(Variable var)
    {
      variable = var;
    }

    /** Accessor. */
    public Variable getVariable()
    {
      return variable;
    }

    /** Override toString to show the label and name of the variable. */
    public String toString()
    {
      return variable.getLabel() + " (" + variable.getColumnName() + ")";
    }
  }

  /** Class associating a treelevel with a listbox. */
  class LevelItem
  {
    private int level;

    /** Constructor. */
    public LevelItem(int newLevel)
    {
      level = newLevel;
    }

    /** Accessor. */
    public int getLevel()
    {
      return level;
    }

    /** Override toString to show the tree level. */
    public String toString()
    {
      return Message.format(RB.getStringResource(RB_KEY, "TreeLevel.fmt.txt"), level +"");
    }
  }

  /** No interaction with the combo box besides associating it */
  class SortDialogComboBoxListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      if (! updateControls) return;
      
    }
  }

  /** Listener for buttons in the sort dialog. */
  class SortDialogButtonListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      JButton source = (JButton)evt.getSource();
      //
      // Ok and Cancel
      //
      if ((source == cancelBtn) || (source == okBtn))
      {
        if (source == cancelBtn)
        {
          // Only Cancel restores the saved zones; OK just hides the dialog, since every edit has
          // already been applied to the chart.
          restoreChart();
        }
        setVisible(false);
      }
      //
      // Move up and down
      //
      else if ((source == moveUpBtn) || (source == moveDownBtn))
      {
        // Moving is ignored while the controls are being loaded.
        if (! updateControls) return;
        //
        // Get the selected item.
        //
        ZoneItem item = (ZoneItem)selector.getTargetComponent().getSelectedValue();
        // Without a selection there is nothing to move; the buttons are normally disabled in that
        // case by toggleMoveBtns.
        if (item == null) return;
        //
        // Find it's position in the list and the new one.
        //
        int position = selectedListModel.indexOf(item);
        if (source == moveUpBtn)
        {
          position--;
        }
        else
        {
          position++;
        }
        // Events are suppressed during remove, insert and reselect so that the intermediate list
        // states are not written to the chart; updateZone then runs once with the final order.
        updateControls = false;
        //
        // Remove it and add at the new position.
        //
        selectedListModel.removeElement(item);
        selectedListModel.insertElementAt(item, position);
        //
        // Reselect it.
        //
        selector.getTargetComponent().setSelectedValue(item, true);
        //
        // Check if it's at the end of the list.
        //
        moveUpBtn.setEnabled(position != 0);
        moveDownBtn.setEnabled(position != (selector.getTargetComponent()
          .getModel().getSize() - 1));
        updateControls = true;
        updateZone();
      }
    }
  }

  /** Enables or disables the move up and move down buttons. */
  public void toggleMoveBtns()
  {
    int position = selector.getTargetComponent().getSelectedIndex();
    if (position < 0)
    {
      moveUpBtn.setEnabled(false);
      moveDownBtn.setEnabled(false);
      return;
    }
    //
    // Check if it's at the beginning of the list.
    //
    moveUpBtn.setEnabled(position != 0);
    //
    // Check if it's at the end of the list.
    //
    moveDownBtn.setEnabled(position != (selector.getTargetComponent()
      .getModel().getSize() - 1));
  }

  /**
   * Updates the UI when the axis selection changes.
   */
  class ZoneDialogListSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent evt)
    {
      if (! updateControls) return;
      toggleMoveBtns();
    }
  }
  
  // Comparator class for ZoneDialog columns. Sort using the column's
  // label (if any) and the column's name with a " (" and a ")" around
  // the name. The sorting is case-sensitive.
  class ZoneDialogColumnComparator implements Comparator
  {
    /**
     * Compares two Variables.
     */
    public int compare(Object o1, Object o2)
    {
      String s1 = ((Variable) o1).getLabel()+" (" + 
                  ((Variable) o1).getColumnName() + ")";
      String s2 = ((Variable) o2).getLabel()+" (" + 
                  ((Variable) o2).getColumnName() + ")";
      return s1.compareTo(s2);
    }
  }

  // Class used to manage several lists and buttons and organizes them
  // in a neat package
  class DualListSelector extends JPanel implements ActionListener, ListSelectionListener
  {
    // Components used to design this panel
    Image rightArrowIcon;
    Image leftArrowIcon;
    JButton rightBtn;
    JButton leftBtn;
    JList bottomLeftLbx;
    JList topLeftLbx;
    JList rightLbx;
    JLabel topLeftLbl;
    JLabel bottomLeftLbl;
    JLabel selectedLbl;
    JPanel buttonPanel;
    JPanel leftPanel;
    JPanel rightPanel;

    // Constructor: setup components and add to this container
    public DualListSelector()
    {
      setBorder(new EmptyBorder(5, 5, 5, 5));
      initButtons();
      initLabels();
      initLists();
      setLayout(new BorderLayout(5, 5));
      // Add components to the panel
      add(leftPanel, BorderLayout.WEST);
      add(rightPanel, BorderLayout.EAST);
      add(buttonPanel);
    }


    public void setBottomModel(ListModel model)
    {
      bottomLeftLbx.setModel(model);
    }

    public void setTopModel(ListModel model)
    {
      topLeftLbx.setModel(model);
    }

    public void setTargetModel(ListModel model)
    {
      rightLbx.setModel(model);
    }

    public JList getTopSourceComponent()
    {
      return topLeftLbx;
    }

    public JList getBottomSourceComponent()
    {
      return bottomLeftLbx;
    }

    public JList getTargetComponent()
    {
      return rightLbx;
    }
 
    public JButton getLeftButton()
    {
      return leftBtn;
    }

    public JButton getRightButton()
    {
      return rightBtn;
    }

    // Init lists and the containers holding them
    protected void initLists()
    {
      // Setup the components
      topLeftLbx = new JList();
      bottomLeftLbx = new JList();
      rightLbx = new JList();
      topLeftLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      bottomLeftLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      rightLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // build the JScrollPanes that serve as containers
      JScrollPane topLeftScrollPane = new JScrollPane(topLeftLbx);
      JScrollPane bottomLeftScrollPane = new JScrollPane(bottomLeftLbx);
      JScrollPane rightScrollPane = new JScrollPane(rightLbx);
      // Set widths
      topLeftLbx.setFixedCellWidth(120);
      bottomLeftLbx.setFixedCellWidth(120);
      rightLbx.setFixedCellWidth(160);
      // Setup the special container for the JLists
      leftPanel = new JPanel(new GridLayout(0, 1, 5, 5));
      // Setup the special container for the two left side components
      JPanel topLeftPanel = new JPanel(new BorderLayout(5, 5));
      topLeftPanel.add(topLeftLbl, BorderLayout.NORTH);
      topLeftPanel.add(topLeftScrollPane);
      leftPanel.add(topLeftPanel);
      JPanel bottomLeftPanel = new JPanel(new BorderLayout(5, 5));
      bottomLeftPanel.add(bottomLeftLbl, BorderLayout.NORTH);
      bottomLeftPanel.add(bottomLeftScrollPane);
      leftPanel.add(bottomLeftPanel);
      rightPanel = new JPanel(new BorderLayout(5, 5));
      rightPanel.add(selectedLbl, BorderLayout.NORTH);
      rightPanel.add(rightScrollPane);
      topLeftLbx.addListSelectionListener(this);
      bottomLeftLbx.addListSelectionListener(this);
    }

    // Init the labels that will appear over the three areas
    protected void initLabels()
    {
      topLeftLbl = new JLabel(RB.getStringResource(RB_KEY, "Variables.txt"));
      bottomLeftLbl = new JLabel(RB.getStringResource(RB_KEY, "TreeLevels.txt"));
      selectedLbl = new JLabel(RB.getStringResource(RB_KEY, "ZoneBy.txt"));
    }

    // Init the buttons in the middle
    protected void initButtons()
    {
      rightBtn = new JButton(">");
      leftBtn = new JButton("<");
      GridBagLayout layout = new GridBagLayout();
      buttonPanel = new JPanel(layout);
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.SOUTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 5, 5);
      layout.setConstraints(rightBtn, constraints);
      buttonPanel.add(rightBtn);
      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 5, 5);
      layout.setConstraints(leftBtn, constraints);
      buttonPanel.add(leftBtn);
      rightBtn.addActionListener(this);
      leftBtn.addActionListener(this);
    }

    boolean selectionChanging = false;

    // Interface implementation: ensures that a selection is made in ONLY ONE
    // of the two left lists
    public void valueChanged(ListSelectionEvent evt)
    {
      // This flag is never set here, so the early return is inactive unless something else sets
      // it.
      if (selectionChanging) return;
      
      Object source = evt.getSource();

    // Clearing the selection in the other list makes the right-arrow button act on exactly one
    // source; clearing it fires an event with index -1, which changes nothing further.
    if (source == topLeftLbx)
      {
        if (topLeftLbx.getSelectedIndex() != -1)
        {
          bottomLeftLbx.clearSelection();
        }
      }
      else if (source == bottomLeftLbx)
      {
        if (bottomLeftLbx.getSelectedIndex() != -1)
        { 
        	topLeftLbx.clearSelection();
        }
      }
    }

    // Interface implementation: moves selection to or from right hand column
    public void actionPerformed(ActionEvent evt)
    {
      JButton source = (JButton)evt.getSource();
      if (source == leftBtn)
      {
        // Obtain current selection info
        Object selectedObj = rightLbx.getSelectedValue();
        //
        // Can't move None.
        //
        if ((selectedObj == null) || selectedObj instanceof String) return;
        DefaultListModel rightMdl = (DefaultListModel)rightLbx.getModel();
        ZoneItem zone = (ZoneItem)selectedObj;
        Variable variable = zone.getZone().getVariable();

        //Add to the appropriate listbox
        if (variable != null) //it's variable Item from the first list
        {
          DefaultListModel leftMdl = (DefaultListModel)topLeftLbx.getModel();
          // The placeholder is removed before adding, so "None" is never left next to a real item.
          leftMdl.removeElement(noneString);
          leftMdl.addElement(new VariableItem(variable));
        }
        else // it's a bylevel from the second list
        {
          DefaultListModel leftMdl = (DefaultListModel)bottomLeftLbx.getModel();
          leftMdl.removeElement(noneString);
          leftMdl.addElement(new LevelItem(zone.getZone().getTreeLevel()));
        }
        //
        // Actually remove from the target list.
        //
        rightMdl.removeElement(selectedObj);
        // An empty target list is given the placeholder again, which makes updateZone clear the
        // chart's zones.
        if (rightMdl.getSize() <= 0)
        {
          rightMdl.addElement(noneString);
        }
        updateZone();
      }
      if (source == rightBtn)
      {
        // Obtain current selection info
        Object selectedObj = topLeftLbx.getSelectedValue();
        // The variable list takes priority; the level list is only read when no real variable is
        // selected.
        if ((selectedObj == null) || selectedObj instanceof String)
        {
          selectedObj = bottomLeftLbx.getSelectedValue();
        }
        if ((selectedObj == null) || selectedObj instanceof String) return;
        DefaultListModel rightMdl = (DefaultListModel) rightLbx.getModel();

        // Move the selected item to the target list as a new zone
        if (selectedObj instanceof VariableItem)
        {
          VariableItem varItem = (VariableItem)selectedObj;
          // A new zone object is created here, so the chart never shares it with the list item.
          TableAxisZone zone = new TableAxisZone(varItem.getVariable());
          DefaultListModel leftMdl = (DefaultListModel)topLeftLbx.getModel();
          rightMdl.removeElement(noneString);
          leftMdl.removeElement(selectedObj);
          rightMdl.addElement(new ZoneItem(zone));
          // If the source list is now empty, it shows the placeholder.
          if (leftMdl.size() <= 0)
          {
        	  leftMdl.addElement(noneString);
          }
        }
        if(selectedObj instanceof LevelItem)
        {
          LevelItem levelItem = (LevelItem)selectedObj;
          TableAxisZone zone = new TableAxisZone(levelItem.getLevel());
          DefaultListModel leftMdl = (DefaultListModel)bottomLeftLbx.getModel();
          rightMdl.removeElement(noneString);
          leftMdl.removeElement(selectedObj);
          rightMdl.addElement(new ZoneItem(zone));
          if (leftMdl.size() <= 0)
          {
            leftMdl.addElement(noneString);
          }
        }        
        // Every transfer is applied to the chart immediately; Cancel reverts it through the zones
        // saved when the dialog was shown.
        updateZone();
      }
    }
  }
}
