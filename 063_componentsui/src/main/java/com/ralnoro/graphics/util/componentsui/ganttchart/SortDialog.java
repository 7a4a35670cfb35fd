package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.GraphDataInfo;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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

/** Allows the user to choose the sort columns of a Gantt chart table and whether the task hierarchy is used.
   Variable order can also be changed.*/
public class SortDialog
      extends JDialog
{
   public static final String RB_KEY="SortDialog.";

   // set when toggling buttons and/or action performed to have changes not trigger unnecessary listener events
   boolean updateControls = false;

   ClassificationVariable savedSortVariable;

   // dual list selector that manages adding/removing of variables to sorting
   // and moves them in left and right-side listboxes
   DualListSelector selector;
   JComboBox sortOrderCombo;
   JComboBox formattedCombo;
   JCheckBox taskCbx;
   JButton moveUpBtn;
   JButton moveDownBtn;
   protected DefaultListModel availableListModel;
   protected DefaultListModel selectedListModel;
   TableAxisColumn [] savedColumns;
   TableAxisModel savedTableAxisModel;
   boolean savedTask;

   String noneString;

   public SortDialog(Frame parent,GanttChart newModel)
   {
      super(parent);
      createDialog(newModel);
   }


   public SortDialog(Dialog parent,GanttChart newModel)
   {
      super(parent);
      createDialog(newModel);
   }


   /**
    * The chart's data model is cast to the Gantt table model, so a chart with any other data model
    * fails here.
    */
   private void createDialog(GanttChart newModel)
   {
      // create dialog
      setResizable(false);
      setModal(true);
      noneString = RB.getStringResource(RB_KEY,"None.txt");

      // get data model
      ganttModel = (GanttChartTableDataModel)newModel.getDataModel();
      ganttChart = newModel;

      setTitle(RB.getStringResource(RB_KEY,"Sort.txt"));

      // dialog layout and content initialization and sizing
      getContentPane().setLayout(new BorderLayout(10,10));
      initialize();
      updateControls = true;
      pack();
   }

   /** Layout components on the dialog. */
   protected void initialize()
   {
      initMiddlePanel();
      JPanel buttonPanel = getButtonPanel();
      JPanel bottomPanel = new JPanel(new BorderLayout(5,5));
      bottomPanel.setBorder(new EmptyBorder(0,10,0,0));

      taskCbx = new JCheckBox(RB.getStringResource(RB_KEY,"Task.txt"));
      bottomPanel.add(taskCbx);
      bottomPanel.add(buttonPanel,BorderLayout.SOUTH);
      getContentPane().add(bottomPanel,BorderLayout.SOUTH);

      taskCbx.addActionListener(new SortDialogCheckBoxListener());
   }


   /** Create the panel containing the variable list selectors and buttons to move variables. */
   protected void initMiddlePanel()
   {
      JPanel middlePanel = new JPanel();
      EmptyBorder border = new EmptyBorder(10,10,0,10);
      middlePanel.setBorder(border);
      middlePanel.setLayout(new BorderLayout(5,5));

      // initialize the list selector components and models
      selector = new DualListSelector();
      availableListModel = new DefaultListModel();
      selectedListModel = new DefaultListModel();
      selector.setModel(availableListModel);
      selector.setTargetModel(selectedListModel);
      middlePanel.add(selector,BorderLayout.WEST);
      selector.getSourceComponent().addListSelectionListener(new SortDialogListSelectionListener());
      selector.getTargetComponent().addListSelectionListener(new SortDialogListSelectionListener());

      // panel with dialog contents to right of the list selector
      JPanel rightPanel = new JPanel();
      BorderLayout layout = new BorderLayout(5,5);
      rightPanel.setLayout(layout);

      // container panel for the combo boxes
      JPanel topRightPanel = new JPanel();
      topRightPanel.setBorder(new EmptyBorder(17,0,0,0));
      topRightPanel.setLayout(new GridLayout(0,1,0,0));

      sortOrderCombo = new JComboBox();
      sortOrderCombo.addItem(RB.getStringResource(RB_KEY,"Ascending.txt"));
      sortOrderCombo.addItem(RB.getStringResource(RB_KEY,"Descending.txt"));
      topRightPanel.add(new JLabel(RB.getStringResource(RB_KEY,"Order.txt")));
      topRightPanel.add(sortOrderCombo);
      sortOrderCombo.addActionListener(new SortDialogComboBoxListener());

      formattedCombo = new JComboBox();
      formattedCombo.addItem(RB.getStringResource(RB_KEY,"Formatted.txt"));
      formattedCombo.addItem(RB.getStringResource(RB_KEY,"Unformatted.txt"));
      topRightPanel.add(new JLabel(RB.getStringResource(RB_KEY,"Format.txt")));
      topRightPanel.add(formattedCombo);
      formattedCombo.addActionListener(new SortDialogComboBoxListener());

      JPanel bottomRightPanel = new JPanel();
      bottomRightPanel.setLayout(new BorderLayout(5,5));
      // container panel for the up and down buttons
      JPanel buttonPanel = new JPanel(new GridLayout(0,1,5,5));
      moveUpBtn = new JButton(RB.getStringResource(RB_KEY,"MoveUp.txt"));
      buttonPanel.add(moveUpBtn);
      moveDownBtn = new JButton(RB.getStringResource(RB_KEY,"MoveDown.txt"));
      buttonPanel.add(moveDownBtn);

      rightPanel.add(topRightPanel,BorderLayout.NORTH);
      bottomRightPanel.add(new JLabel());
      JPanel newPanel = new JPanel(new BorderLayout(5,5));
      newPanel.add(new JLabel());
      newPanel.add(buttonPanel,BorderLayout.WEST);
      bottomRightPanel.add(newPanel,BorderLayout.SOUTH);

      rightPanel.add(bottomRightPanel);
      rightPanel.setBorder(new EmptyBorder(0,0,5,0));

      middlePanel.add(rightPanel,BorderLayout.CENTER);

      // add actionlistener to the move buttons
      moveUpBtn.addActionListener(new SortDialogButtonListener());
      moveDownBtn.addActionListener(new SortDialogButtonListener());

      getContentPane().add(middlePanel);
   }

   /** Panel with common dialog buttons. */
   private JPanel getButtonPanel()
   {
      JPanel buttonPanel= new JPanel();
      GridLayout gridLayout = new GridLayout(1,4,5,5);
      buttonPanel.setLayout(gridLayout);
      buttonPanel.setBorder(new EmptyBorder(0,10,10,10));

      JLabel filler = new JLabel();
      cancelBtn = new JButton(RB.getStringResource(RB_KEY,"Cancel.txt"));
      okBtn = new JButton(RB.getStringResource(RB_KEY,"OK.txt"));
      buttonPanel.add(filler);
      buttonPanel.add(new JLabel());
      buttonPanel.add(okBtn);
      buttonPanel.add(cancelBtn);

      // add actionlistener to the buttons
      SortDialogButtonListener listener = new SortDialogButtonListener();
      okBtn.addActionListener(listener);
      cancelBtn.addActionListener(listener);

      return buttonPanel;
   }

   /** Show/hide the dialog, populates the sort component with variables.
      @param visible Boolean indicating dialog visibility state.*/
   public void setVisible(boolean visible)
   {
      // The lists are rebuilt and the chart state saved each time the dialog opens, so Cancel
      // reverts only the changes made in this session.
      if (visible)
         initControls();

      super.setVisible(visible);
   }

   /** Updates the variable listboxes so the left side contains all unsorted variables and the right side the sorted ones.*/
   protected void initControls()
   {
      // The flag is cleared while the lists are rebuilt so that selection and combo listeners
      // ignore the programmatic changes, and it is restored to its prior value afterwards; during
      // construction it is still false, so it stays false until createDialog sets it.
      boolean tempUpdate = updateControls;
      updateControls = false;

      // get all the variables in the data file
      TableAxisColumn [] columns = ganttChart.getGraphModel().getTableAxisModel().getColumns();
      Variable [] variables = GraphDataInfo.getGanttChartVariables(ganttChart);
      boolean updateTable = false;
      ArrayList variableColumns = new ArrayList();

      // get all variables in the file if not all are in the tableaxismodel (some could be hidden)
      Arrays.sort(variables,new SortDialogColumnComparator());
      for (int i=0;i < variables.length;i++)
      {
         boolean variableFound = false;
         for (int j=0;j < columns.length;j++)
         {
            // check if both have the same column index
            // but if columnindex is -1 then check the column names, one of them could be column index -1 but the other not.
            if (variables[i].getColumnIndex() != -1 &&
                variables[i].getColumnIndex() == columns[j].getVariable().getColumnIndex())
               variableFound = true;
            // if columnindex does not match, check to see if variablename matches just to be safe.
            else if (variables[i].getColumnName().equalsIgnoreCase(columns[j].getVariable().getColumnName()))
               variableFound = true;
         }
         // variable is not on the list, add it as a hidden column
         if (!variableFound)
         {
            TableAxisColumn col = new TableAxisColumn(variables[i]);
            col.setVisible(false);
            variableColumns.add(col);
            updateTable = true;
         }
      }

      // put hidden and visible variables into a combined array
      for (int i=0;i < columns.length;i++)
      {
         variableColumns.add(columns[i]);
      }

      // The merged array lists newly found hidden columns first, sorted by label and column name,
      // followed by the existing columns in their original order.
      columns = (TableAxisColumn[])variableColumns.toArray(new TableAxisColumn[0]);

      // did we have to add more hidden variables then update list
      if (updateTable)
         // update tableaxiscolumns list in the tableaxismodel
         ganttChart.getGraphModel().getTableAxisModel().setColumns(columns);

      // clear existing selector list entries
      availableListModel.removeAllElements();
      selectedListModel.removeAllElements();
      if (columns != null)
         for (int i=0;i < columns.length;i++)
         {
            // 10400 means the column is not sorted
            if (columns[i].getSort() != 10400)
            // check sort index and insert in ascending order
               for (int j=0;j <= selectedListModel.getSize();j++)
               {
                  // Insertion keeps the right list ordered by ascending sort index; on equal
                  // indexes the column seen later goes after the earlier one, because only a
                  // strictly greater index stops the scan.
                  if ((j == selectedListModel.getSize()) ||
                      (((ColumnItem)selectedListModel.elementAt(j)).getVariable().getSortIndex()
                       > columns[i].getSortIndex()))
                  {
                     selectedListModel.add(j,new ColumnItem(columns[i]));
                     break;
                  }
               }
            else
               availableListModel.addElement(new ColumnItem(columns[i]));
         }

      // A placeholder string keeps an empty list at its height; every handler that reads list
      // values must therefore skip String entries.
      if (availableListModel.getSize() <= 0)
         availableListModel.addElement(noneString);
      if (selectedListModel.getSize() <= 0)
         selectedListModel.addElement(noneString);

      // The check box is inverted relative to the hierarchy model: checked means the task
      // hierarchy is disabled.
      taskCbx.setSelected(ganttChart.getGraphModel().getTableAxisModel().getHierarchyModel().isEnabled() == false);

      toggleMoveBtns();

      // The snapshot is taken after any hidden columns were added to the axis model, so Cancel
      // restores the model including those added columns.
      saveChart();
      pack();
      updateControls = tempUpdate;
   }

   /** On cancel, restores chart.*/
   protected void restoreChart()
   {
      // Applying the saved axis model first and then the saved columns means the column copies win
      // over whatever columns the applied model carried.
      ganttChart.getGraphModel().getTableAxisModel().apply(savedTableAxisModel);
      ganttChart.getGraphModel().getTableAxisModel().setColumns(savedColumns);
      ganttChart.getGraphModel().getTableAxisModel().getHierarchyModel().setEnabled(savedTask);
   }

   /** Saves the chart. */
   protected void saveChart()
   {
      savedTableAxisModel = new TableAxisModel();
      savedTableAxisModel.apply(ganttChart.getGraphModel().getTableAxisModel());

      TableAxisColumn [] columns = ganttChart.getGraphModel().getTableAxisModel().getColumns();
      if (columns == null)
      {
         savedColumns = null;
         return;
      }

      // save a copy of the variables
      savedColumns= new TableAxisColumn[columns.length];
      for (int i=0;i < savedColumns.length;i++)
      {
         // The copy constructor is used here so the saved column does not share its Variable with
         // the live column.
         Variable variable = new Variable(columns[i].getVariable()); 
         savedColumns[i] = new TableAxisColumn(variable);
         savedColumns[i].apply(columns[i]);
      }

      savedTask = ganttChart.getGraphModel().getTableAxisModel().getHierarchyModel().isEnabled();
   }

   /** Comparator for the variable objects */
   class SortDialogColumnComparator
      implements Comparator
   {
      /**
       * Variables are ordered by the same label and column-name text that the list shows for an
       * unsorted column.
       */
      public int compare(Object o1,Object o2)
      {
         String s1 = ((Variable)o1).getLabel() + " (" + ((Variable)o1).getColumnName() + ")";
         String s2 = ((Variable)o2).getLabel() + " (" + ((Variable)o2).getColumnName() + ")";
         return s1.compareTo(s2);
      }
   }

   /** Holds SortDialog column information in format displayed in the list component */
   class ColumnItem
   {
      private TableAxisColumn variable;

      public ColumnItem(TableAxisColumn column)
      {
         variable = column;
      }

      public TableAxisColumn getVariable()
      {
         return variable;
      }

      public String toString()
      {
         int sort = variable.getSort();

         // for an unsorted column just return the column name
         if (sort == 10400)
            return variable.getVariable().getLabel() + " (" + variable.getVariable().getColumnName() + ")";

          // display indicator indicating the sort info (asc or desc etc.)
         String info = new String();
         if (sort == 10401)
            info = RB.getStringResource(RB_KEY,"Ascending.txt");
         else if (sort == 10402)
            info = RB.getStringResource(RB_KEY,"Descending.txt");
         else if (sort == 10403)
            info = RB.getStringResource(RB_KEY,"Ascending.txt") + ", " + RB.getStringResource(RB_KEY,"Formatted.txt");
         else if (sort == 10405)
            info = RB.getStringResource(RB_KEY,"Ascending.txt") + ", " + RB.getStringResource(RB_KEY,"Unformatted.txt");
         else if (sort == 10404)
            info = RB.getStringResource(RB_KEY,"Descending.txt") + ", " + RB.getStringResource(RB_KEY,"Formatted.txt");
         else if (sort == 10406)
            info = RB.getStringResource(RB_KEY,"Descending.txt") + ", " + RB.getStringResource(RB_KEY,"Unformatted.txt");

         return variable.getVariable().getLabel() + " (" + variable.getVariable().getColumnName() + ")" + " [" + info + "]";
      }
   }


   /** Listens for events on all comboboxes and responds.
      The Order and Format combos affect the currently selected ColumnItem  */
   class SortDialogComboBoxListener
      implements ActionListener
   {
      public void actionPerformed(ActionEvent evt)
      {
         // return if update flag set
         if (!updateControls)
            return;

         // order or format combo changed, and a selected variable applies it's settings
         Object source = evt.getSource();
         // The combos only change the column selected in the right list; a selection in the left
         // list has no sort code to update.
         if ((source == sortOrderCombo) || (source == formattedCombo))
         {
            JList targetList = selector.getTargetComponent();
            if (!targetList.isSelectionEmpty())
            {
               int sort = getSort();  // get current sort setting
               Object selectedValue = targetList.getSelectedValue();
               // The placeholder string can be selected, and it has no column to update.
               if (selectedValue instanceof ColumnItem == false)
                  return;
               ((ColumnItem)selectedValue).getVariable().setSort(sort);
               targetList.repaint();   // repaint to update list display
            }
         }
      }
   }


   /** Listens for events on checkboxes and responds. */
   class SortDialogCheckBoxListener
      implements ActionListener
   {
      public void actionPerformed(ActionEvent evt)
      {
         // return if update flag set
         if (!updateControls)
            return;

         Object source = evt.getSource();

         if (source == taskCbx)
            ganttChart.getGraphModel().getTableAxisModel().getHierarchyModel().setEnabled(taskCbx.isSelected() == false);

      }
   }


   /** Listens for events on buttons and responds. */
   class SortDialogButtonListener
    implements ActionListener
   {
      public void actionPerformed(ActionEvent evt)
      {
         // return if update flag set
         if (!updateControls)
            return;

         JButton source = (JButton)evt.getSource();
         if ((source == cancelBtn) || (source == okBtn))
         {
            // restore chart the way it was on cancel
            if (source == cancelBtn)
               restoreChart();
            // OK keeps the changes already applied to the live chart model by the listeners; only
            // Cancel rolls them back.
            setVisible(false);
         }
         else if ((source == moveUpBtn) || (source == moveDownBtn))
         {
            // get target list selector
            ColumnItem item = (ColumnItem)selector.getTargetComponent().getSelectedValue();
            if (item == null)
               return;

            // The position is adjusted without bounds checks, so the Move Up and Move Down buttons
            // must be disabled at the top and bottom; toggleMoveBtns and the lines below keep that
            // rule.
            int position = selectedListModel.indexOf(item);

            if (source == moveUpBtn)
               position--;
            else
               position++;

            // Listeners are muted while the item is removed and reinserted, because those model
            // changes fire selection events that would otherwise reset the combos and buttons
            // mid-move.
            updateControls = false;
            selectedListModel.removeElement(item);
            selectedListModel.insertElementAt(item,position);
            selector.getTargetComponent().setSelectedValue(item,true);

            moveUpBtn.setEnabled(position == 0?false:true);
            moveDownBtn.setEnabled(position == (selector.getTargetComponent().getModel().getSize() - 1)?false:true);

            updateControls = true;
            // After a move, sort indexes are renumbered from 0 to match list order, for example a
            // three-item list gets indexes 0, 1 and 2 top to bottom.
            updateSortImportance();
         }
      }
   }


   /** Enables/disables up down buttons.
      Top and bottom position of a item should disable the corresponding buttons. */
   public void toggleMoveBtns()
   {
      int position = selector.getTargetComponent().getSelectedIndex();
      if (position < 0)
      {
         moveUpBtn.setEnabled(false);
         moveDownBtn.setEnabled(false);
         return;
      }

      moveUpBtn.setEnabled(position == 0?false:true);
      moveDownBtn.setEnabled(position == (selector.getTargetComponent().getModel().getSize() - 1)?false:true);
   }


   /** Listens for selection on either list and enables buttons */
   class SortDialogListSelectionListener implements ListSelectionListener
   {
      public void valueChanged( ListSelectionEvent evt )
      {
         // return if update flag set
         if (!updateControls || evt.getValueIsAdjusting())
            return;

         boolean tempUpdate = updateControls;
         updateControls = false;

         JList targetList = selector.getTargetComponent();
         JList sourceList = selector.getSourceComponent();
         Object source = evt.getSource();

         // Only one list may hold a selection at a time, so selecting in one clears the other and
         // enables the button that moves the selected item across.
         if (source == targetList)
         {
            if (!targetList.isSelectionEmpty())
            {
               sourceList.clearSelection();
               selector.getLeftButton().setEnabled(true);
            }
         }
         else if (source == sourceList)
         {
            if (!sourceList.isSelectionEmpty())
            {
               targetList.clearSelection();
               selector.getRightButton().setEnabled(true);
            }
         }

         toggleMoveBtns();
         toggleComboBoxes();
         updateControls = tempUpdate;
      }
   }


   /** Sets the combo boxes according to the selection and its format, sort status is indicated in list  */
   public void toggleComboBoxes()
   {
      JList targetList = selector.getTargetComponent();
      JList sourceList = selector.getSourceComponent();

      if (!targetList.isSelectionEmpty() && !(targetList.getSelectedValue() instanceof String))  // selection is right-lisbox ColumnItem
      {
         int sort = ((ColumnItem)targetList.getSelectedValue()).getVariable().getSort();  // get current sort setting

         if ((sort == 10401) || (sort == 10403) || (sort == 10405))
            sortOrderCombo.setSelectedIndex(0);
         else
            sortOrderCombo.setSelectedIndex(1);

         // Sort codes without a format part leave the format combo with no selection, which
         // getSort later turns back into an order-only code.
         if ((sort == 10401) || (sort == 10402))
            formattedCombo.setSelectedIndex(-1);
         else if ((sort == 10403) || (sort == 10404))
            formattedCombo.setSelectedIndex(0);
         else if ((sort == 10405) || (sort == 10406))
            formattedCombo.setSelectedIndex(1);

         // formatted combobox enabled if variable is formatted
         formattedCombo.setEnabled(((ColumnItem)targetList.getSelectedValue()).getVariable().getVariable().getFormat() != null);
      }
      else if (!sourceList.isSelectionEmpty() && !(sourceList.getSelectedValue() instanceof String))   // selection is left-lisbox item
      {
         // unsorted var does not have sortorder so default settings
         formattedCombo.setSelectedIndex(1);
         // formatted combobox enabled if variable is formatted
         formattedCombo.setEnabled(((ColumnItem)sourceList.getSelectedValue()).getVariable().getVariable().getFormat() != null);
      }
   }


   /** Updates sort importance (order) settings of enabled variables according to
      listbox selection index. */
   protected void updateSortImportance()
   {
      DefaultListModel rightMdl = (DefaultListModel)selector.getTargetComponent().getModel();
      // The loop casts every entry to ColumnItem, so it is called only when the right list holds
      // columns and not the placeholder string.
      int size = rightMdl.getSize();

      for (int i = 0;i < size;i++)
      {
         ColumnItem item = (ColumnItem)rightMdl.getElementAt(i);
         item.getVariable().setSortIndex(i);
      }
   }

   /** Gets current sort settings from combo boxes,
      @return The sort code for the selected order and format.
    */
   protected int getSort()
   {
      // default
      int sort = 10405;

      boolean ascending = (sortOrderCombo.getSelectedIndex() == 0);
      int formatted = formattedCombo.getSelectedIndex();
      if (ascending && (formatted == 0))
         sort = 10403;
      else if (ascending && (formatted == 1))
         sort = 10405;
      else if (!ascending && (formatted == 0))
         sort = 10404;
      else if (!ascending && (formatted == 1))
         sort = 10406;
      else if (formatted == -1)
         sort = ascending ? 10401 : 10402;

      return sort;
   }


   /** Dual listbox variable selector with move right and move left buttons. */

   class DualListSelector extends JPanel implements ActionListener
   {

      Image rightArrowIcon;
      Image leftArrowIcon;
      JButton rightBtn;
      JButton leftBtn;
      JList leftLbx;
      JList rightLbx;
      JLabel leftLbl;
      JLabel selectedLbl;
      JPanel buttonPanel;
      JPanel leftPanel;
      JPanel rightPanel;

      public DualListSelector()
      {
         // default border
         setBorder(new EmptyBorder(5,5,5,5));

         initImages();

         initButtons();
         initLabels();
         initLists();

         setLayout( new BorderLayout( 5, 5 ) );

         add(leftPanel, BorderLayout.WEST );
         add(rightPanel, BorderLayout.EAST );
         add(buttonPanel);
      }

      public void setModel(ListModel model){leftLbx.setModel( model );}
      public void setTargetModel(ListModel model){rightLbx.setModel( model );}
      public JList getSourceComponent(){return leftLbx;}
      public JList getTargetComponent(){return rightLbx;}
      public JButton getLeftButton()
      {
         return leftBtn;
      }
      public JButton getRightButton()
      {
         return rightBtn;
      }

      protected void initLists()
      {
         leftLbx = new JList();
         rightLbx = new JList();
         leftLbx.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
         rightLbx.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

         JScrollPane leftScrollPane = new JScrollPane( leftLbx );
         JScrollPane rightScrollPane = new JScrollPane( rightLbx );

         leftLbx.setFixedCellWidth( 140 );
         rightLbx.setFixedCellWidth( 220 );

         leftPanel = new JPanel( new BorderLayout( 5, 5 ) );
         leftPanel.add( leftLbl, BorderLayout.NORTH );
         leftPanel.add( leftScrollPane );

         rightPanel = new JPanel( new BorderLayout( 5, 5 ) );
         rightPanel.add( selectedLbl, BorderLayout.NORTH );
         rightPanel.add( rightScrollPane );
      }

      protected void initLabels()
      {
         leftLbl = new JLabel(RB.getStringResource(RB_KEY,"AllVariables.txt"));
         selectedLbl = new JLabel(RB.getStringResource(RB_KEY,"SortBy.txt"));
      }

      protected void initButtons()
      {
         rightBtn = new JButton(">");
         leftBtn = new JButton("<");
         buttonPanel = new JPanel( new GridLayout(2,0,5,5) );
         JPanel rightBtnPanel = new JPanel(new BorderLayout());
         rightBtnPanel.add(new JLabel(), BorderLayout.NORTH);
         rightBtnPanel.add(new JLabel());
         rightBtnPanel.add(rightBtn, BorderLayout.SOUTH);
         buttonPanel.add(rightBtnPanel);
         JPanel leftBtnPanel = new JPanel(new BorderLayout());
         leftBtnPanel.add(new JLabel());
         leftBtnPanel.add(leftBtn, BorderLayout.NORTH);
         buttonPanel.add(leftBtnPanel);

         rightBtn.addActionListener( this );
         leftBtn.addActionListener( this );
      }

      public void actionPerformed( ActionEvent event )
      {
         JButton source = (JButton)event.getSource();
         DefaultListModel leftMdl = (DefaultListModel)leftLbx.getModel();
         DefaultListModel rightMdl = (DefaultListModel)rightLbx.getModel();
         if ( source == rightBtn )
         {
            Object selectedObj = leftLbx.getSelectedValue();
            if (selectedObj == null || selectedObj instanceof String)
               return;

            ColumnItem selectedValue = (ColumnItem)leftLbx.getSelectedValue();
            // remove temporary (none) text from right side if variable is added to it, this placeholder  makes the right side pane keep it's height even with no entries
            rightMdl.removeElement(noneString);
            leftMdl.removeElement( selectedValue );

            int sort = getSort();  // get current sort setting

            // The column added to the sort list takes the sort code currently shown in the combos.
            selectedValue.getVariable().setSort(sort);         // set sort flag accordingly

            rightMdl.addElement( selectedValue );

            // The new item is appended last, so renumbering gives it the lowest sort priority.
            updateSortImportance();

            if ( leftMdl.size() <= 0 )
            {
               // When the left list is empty the move-right button is disabled until an item comes
               // back.
               rightBtn.setEnabled( false );
               // add text to left side which makes the left side pane keep it's height even with no entries
               leftMdl.addElement(noneString);
            }
            leftBtn.setEnabled( true );
         }
         else if ( source == leftBtn )
         {
            Object selectedObj = rightLbx.getSelectedValue();
            if (selectedObj == null || selectedObj instanceof String)
               return;

            ColumnItem selectedValue = (ColumnItem)selectedObj;
            rightMdl.removeElement( selectedValue );
            // remove temporary (none) text from left side if variable is added to it, this placeholder  makes the left side pane keep it's height even with no entries
            leftMdl.removeElement(noneString);

            // Moving an item back to the left list marks it unsorted; the remaining right-side
            // items are not renumbered here, so their indexes may have gaps until the next move.
            selectedValue.getVariable().setSort(10400);   // remove sort flag

            leftMdl.addElement( selectedValue );

            if ( rightMdl.size() <= 0 )
            {
               leftBtn.setEnabled( false );
               // add text to right side which makes the right side pane keep it's height even with no entries
               rightMdl.addElement(noneString);
            }
            rightBtn.setEnabled( true );
         }
      }

      protected void initImages()
      {
         rightArrowIcon = null;
         leftArrowIcon = null;
      }

   }

   GanttChart ganttChart;
   JButton cancelBtn;
   JButton okBtn;
   GanttChartTableDataModel ganttModel;

}
