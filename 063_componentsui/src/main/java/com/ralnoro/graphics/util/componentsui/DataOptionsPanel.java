/*
 * Builds a Swing panel that lets a user assign table columns to a graph's data roles (response,
 * category, subgroup, row and column) and pick a response statistic and a category sort order. The
 * constructor builds all controls, setObject stores the graph, and updateData fills the combos
 * from the TableModel and from each role's current value on the chart. Combo and check box
 * listeners write the user's choices back to the roles, but only while the shared updateRoles flag
 * is true. Every method that changes controls from code saves that flag, clears it and restores it
 * afterwards, so those changes are not sent back to the chart. The Advanced button opens an
 * AdvancedDataDialog, and the selections are re-read from the roles after it returns.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.util.cell.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableModel;

/**
 * The DataOptionsPanel is used to select roles and statistics for the graph.
 */
public class DataOptionsPanel extends JPanel
{
  /**  These variables are the keys used for referencing resource bundle strings.  */
  public static final String RB_KEY = "DataOptionsPanel.";

  /**  The graph being edited.	*/
  protected Graph chart = null;
  /*  These are used to get the number of columns and their types.  */
  protected TableModel table = null;
  JButton okBtn;
  JButton cancelBtn;
  JButton applyBtn;

  /**
   * Section icons. When an icon is null, an empty JLabel still fills its grid cell, so the icon,
   * label and combo columns stay aligned.
   */
  protected Image responseIcon;
  protected Image categoryIcon;
  protected Image groupByIcon;
  protected Image colorByIcon;

  /**
   * Header and label texts for each section. createDialogControls calls initStrings before
   * initVariablePanel, so these must be set by then because the controls copy them when they are
   * built.
   */
  protected String responseAxisString;
  protected String responseString;
  protected String categoryAxisString;
  protected String categoriesString;
  protected String groupByString;
  protected String rowString;

  protected String matrixString;
  protected String colorGroupingString;
  protected JComboBox responseCombo;
  protected JComboBox statisticCombo;
  protected JComboBox categoriesCombo;
  protected JCheckBox groupByCbx;
  protected JComboBox groupByCombo;
  protected JComboBox sortByCombo;
  protected JCheckBox rowCbx;
  protected JComboBox rowCombo;
  protected JCheckBox colorByCbx;
  protected JComboBox colorByCombo;

  /**
   * Roles whose variables the combos show. Each update method reads or sets the variable of
   * exactly one of these roles on the current chart.
   */
  protected GraphDataRole responseRole;
  protected GraphDataRole categoryRole;
  protected GraphDataRole subgroupRole;
  protected GraphDataRole rowRole;
  protected GraphDataRole columnRole;
  
  /**
   * Holds what addVariablesToCombo returned when each combo was built. getIndexValue searches
   * arrays of this kind.
   */
  protected String[] responseArray;
  protected String[] categoriesArray;
  protected String[] groupByArray;
  protected String[] colorByArray;
  protected String[] rowArray;

  /**
   * colorBySection decides whether the color grouping controls are built at all. The enabled flags
   * set each control's starting state and are checked again by updateData and updateCategory.
   */
  protected boolean colorBySection = true;
  protected boolean groupEnabled = true;
  protected boolean categoryEnabled = true;
  protected boolean statisticEnabled = true;
  protected boolean sortByEnabled = true;

  /**
   * Guard read by every listener and update method. While it is false, changes made from code do
   * not write back to the chart's roles.
   */
  protected boolean updateRoles = true;

  protected String noneString;
  protected String automaticString;
  protected String multipleItemsString;
  
  protected JButton advancedBtn;

  /* For large data tables, we do not wish to repeat this operation each time one
   * of the stat pane's modes is changed.  The following variable is set to false
   * to prevent the auto-update operation from occurring when setObject is called. */
  boolean updateData = true;

  /**
   * Created on the first Advanced click and reused after that. updateResponseStatistic keeps its
   * statistic in step with the panel once it exists.
   */
  protected AdvancedDataDialog advancedDialog;
  protected boolean dialogUpdated = false;

  /**
   * Decide which statistic entries updateStatisticsCombo offers. Turning off cumulativeStats or
   * percentStat also drops the combined cumulative percentage entries.
   */
  protected boolean cumulativeStats = true;
  protected boolean percentStat = true;
  protected boolean meanStat = true;

  /**
   * Cached Class objects, filled on first use by classForName inside updateVariableControl.
   */
  static Class classAnalysisVariable;
  static Class classAnalysisVariableList;
  static Class classNumber;

/**
 * Sets up needed information to display a graph, however it is unusable until the
 * data is set through the updateData() method.
 */
  public DataOptionsPanel(String tabName)
  {
    super();
    setBorder(new EmptyBorder(10, 10, 10, 10));  // top, left, bottom, right

    // These three strings are loaded first because updateVariableControl, updateStatisticsCombo
    // and the update methods compare combo selections against them.
    multipleItemsString = RB.getStringResource("DataOptionsPanel.","MultipleVariables.txt");
    noneString = RB.getStringResource("DataOptionsPanel.","None.txt");
    automaticString = RB.getStringResource("DataOptionsPanel.","Automatic.txt");

    // Roles are not updated while the controls are built, so item and action events fired during
    // setup are ignored.
    boolean tempUpdate = updateRoles;
    updateRoles = false;
    initSections();
    createDialogControls();
    updateRoles = tempUpdate;
  }   // ctor()

/**  Sets the graph edited by this panel.
 */
  public void setObject(Object bean)
  {
    // Any object that is not a Graph is ignored, and the previous chart is kept.
    if( bean instanceof Graph )
    {
      chart = (Graph) bean;

      // With updateData off, updateTable does nothing here, so the combos keep their old contents
      // until updateData() is called.
      updateData = false;
      updateTable();
      updateData = true;
    }
  }
  
  /**  Hook for saving the panel state; does nothing here.
   */
  public void saveChart()
  {
  }   // saveChart()
 
/**  Hook for restoring the panel state; does nothing here.  */
  public void restoreChart()
  {
  }   // restoreChart()

  /**
   * Refills the controls through updateData() only when the updateData flag allows it.
   */
  public void updateTable()
  {
    if( updateData )
      updateData();
  }

/**  Gets the current table model.  */
  public TableModel getTable()
  {
    return table;
  }
  
/**  Sets the table model that supplies the variables.  */
  public void setTable( TableModel newTable )
  {
    table = newTable;
  }
  
/**  Gets the graph being edited.  */
  public Graph getChart()
  {
    return chart;
  }

  /**
   * Empty hook run first by the constructor, before any control exists.
   */
  protected void initSections()
  {  
  }

/**
 * Initializes the layout, icons, strings, the variable panel and the
 * advanced button panel.
 */
  protected void createDialogControls()
  {
    // The variable panel goes in the CENTER region and the Advanced button panel in the SOUTH
    // region, with 10 pixel gaps.
    BorderLayout layout = new BorderLayout(10,10);
    setLayout( layout );

    // Icons and strings must be ready before initVariablePanel, because the section builders read
    // them.
    initIcons();
    initStrings();
    initVariablePanel();
    initAdvancedButtonPanel();
  } // createDialogControls()

  protected void initIcons()
  {
  }

  protected void initStrings()
  {
  }

  /**
   * Fills the JComboBoxes using the current dataSet and chartType. 
   */
  public void updateData()
  {
    // Every refresh below runs with roles frozen, and the caller's flag value is restored at the
    // end.
    boolean tempUpdate = updateRoles;
    updateRoles = false;

    // The response list is filled before the statistics list is rebuilt. updateStatisticsCombo
    // checks whether the response selection is the none entry.
    initResponseSection(true);
    updateStatisticsCombo();
    // Statistics are enabled only if the flag allows it and the response combo has entries. The
    // stored statistic is selected only when the combo is enabled.
    statisticCombo.setEnabled( statisticEnabled && responseCombo.getItemCount()!=0 );
    if( statisticCombo.isEnabled() )
      initResponseStatistic();

    initCategorySection(true);
    // Sorting also needs a real category. A null, none or automatic selection resets the sort to
    // its first entry and disables it.
    sortByCombo.setEnabled( sortByEnabled && categoriesCombo.getItemCount()!=0 );
    String selectedItem = (String) categoriesCombo.getSelectedItem();
    if(selectedItem == null || selectedItem.equals(noneString) || selectedItem.equals(automaticString))
    {
      sortByCombo.setSelectedIndex(0);
      sortByCombo.setEnabled(false);
    }
    if(sortByCombo.isEnabled())
      initCategorySort();

    initSubgroupValue(true);
    initColumnValue(true);
    initRowValue(true);
    
    // The Advanced dialog needs a table, so the button follows whether one is set.
    if( table == null )
      advancedBtn.setEnabled(false);
    else
      advancedBtn.setEnabled(true);

    updateRoles = tempUpdate;
  }

  /**
   * Re-reads only the selections from the roles, passing false so the item lists are kept. Unlike
   * updateData, it does not touch updateRoles, so callers freeze roles themselves, as the Advanced
   * button listener does.
   */
  public void updateVariableSelections()
  {
    initResponseSection(false);
    initResponseStatistic();
    initCategorySection(false);
    initSubgroupValue(false);
    initColumnValue(false);
    initRowValue(false);
  }

  /**
   * Updates the controls with role updates temporarily switched on or off.
   */
  public void updateData(boolean update)
  {
    // Same refresh as updateData(), but the caller chooses the updateRoles value used during it.
    // That value only matters for steps that do not clear the flag themselves.
    boolean tempUpdate = updateRoles;
    updateRoles = update;
    updateData();
    updateRoles = tempUpdate;
  }  // updateData( boolean )

  /**
   * Variant for roles that have no enabling check box.
   */
  public void updateVariableControl(boolean updateVariableList, JComboBox combo, GraphDataRole selectedRole)
  {
    updateVariableControl(updateVariableList, combo, selectedRole, null);
  } // updateVariableControl( boolean, JComboBox, GraphDataRole )

  /**
   * Fills one combo from the table columns that suit the role's variable class, then selects the
   * role's current column or columns. When a check box is given, it reflects whether the role has
   * a variable.
   */
  public void updateVariableControl(boolean updateVariableList, JComboBox combo, GraphDataRole selectedRole, JCheckBox cbx)
  {
    // A combo that was never built, such as a color combo when colorBySection is false, is
    // skipped.
    if (combo == null)
      return;
    
    boolean tempUpdate = updateRoles;
    updateRoles = false;

    // Remove this before updating
    if( comboContains(combo, multipleItemsString ) )
      combo.removeItem( multipleItemsString );

    // The multiple-items entry was removed just above, so it can never stay in a rebuilt list or
    // linger as an old selection.
    if( updateVariableList )
    {
      // The selection is cleared before the items are removed, so no stale item stays selected
      // while the list is empty.
      combo.setSelectedItem(null);
      combo.removeAllItems();
      combo.setEnabled(true);
    }

    // Without a table nothing can be listed, so the combo and its check box are disabled and the
    // method returns early. The flag is restored here because of that early return.
    if (table == null)
    {
      updateRoles = tempUpdate;
      combo.setEnabled(false);
      if (cbx != null)
        cbx.setEnabled(false);
      return;
    }

    if( updateVariableList )
    {
      // Only combos without a check box get a leading no-variable entry. It reads "automatic" for
      // required roles and "none" otherwise. Check box roles show "no variable" by being
      // unchecked.
      if( cbx == null )
      {
        String item = noneString;
        if( selectedRole.isRequired() )
          item = automaticString;
        combo.addItem(item);
      }

      Class variableType = selectedRole.getVariableClass();
      // Indices of columns already visited, copied into skipList on each pass and given to
      // Util.seekNumberColumn.
      Vector columnList = new Vector();  	// Column indices already examined
      for( int i = 0;  i < table.getColumnCount();  i++)
      {
          Class type = table.getColumnClass(i);
          Object[] arrayList = columnList.toArray();
          int[] skipList = new int[arrayList.length];        
          for (int j = 0; j < arrayList.length; j++)
              skipList[j] = (Integer) arrayList[j];

          // A column is listed when the role's variable class is neither AnalysisVariable nor
          // AnalysisVariableList, or when the column's class is Number or a subclass. For example,
          // with columns String and Double, a role of another class lists both, while an analysis
          // role lists the Double column here.
          if((variableType != (classAnalysisVariable == null ? (classAnalysisVariable = classForName("com.ralnoro.graphics.components.AnalysisVariable")) : classAnalysisVariable)) && (variableType != (classAnalysisVariableList == null ? (classAnalysisVariableList = classForName("com.ralnoro.graphics.components.AnalysisVariableList")) : classAnalysisVariableList)) || (classNumber == null ? (classNumber = classForName("java.lang.Number")) : classNumber).isAssignableFrom(type))
          {
              combo.addItem(table.getColumnName(i));
          }
          else if(variableType == (classAnalysisVariable == null ? (classAnalysisVariable = classForName("com.ralnoro.graphics.components.AnalysisVariable")) : classAnalysisVariable) || variableType == (classAnalysisVariableList == null ? (classAnalysisVariableList = classForName("com.ralnoro.graphics.components.AnalysisVariableList")) : classAnalysisVariableList))
          {
              // For an analysis role, a non-numeric column is listed only when seekNumberColumn,
              // called with the earlier indices as its skip list, returns this same index.
              int numCol = Util.seekNumberColumn(table, skipList);
              if(numCol == i)
                  combo.addItem(table.getColumnName(i));
          }
          columnList.add(new Integer(i));
      } // for( int i = 0;  i < table.getColumnCount();  i++)
      // A role with no eligible columns, and no leading entry, leaves the combo disabled.
      if( combo.getItemCount()<1 )
        combo.setEnabled( false );
    } // if( updateVariableList )

    // The role's current columns decide the selection. More than one column shows the
    // multiple-items entry, one column selects that name, and null means the role has no variable.
    String[] currentColumnNames = selectedRole.getColumnNames(chart);

    if( currentColumnNames != null )
    {
      // A multi-column choice cannot be edited with a single-choice combo, so the combo shows the
      // summary entry and is locked. The entry is added only if it is missing, so it never appears
      // twice.
      if( currentColumnNames.length>1 )		// If multiple columns selected
      {
        if( ! comboContains( combo, multipleItemsString ) )
          combo.addItem(multipleItemsString);//Add "Multiple items..." to end of combo
        combo.getModel().setSelectedItem( multipleItemsString );
				combo.setEnabled( false );
      }
      else
      {
        //select the single current column
        combo.getModel().setSelectedItem(currentColumnNames[0]);
          // A single column can be changed, so the combo is enabled even if the list step disabled
          // it.
          combo.setEnabled(true);
      }
      if (cbx != null)
        cbx.setSelected(true);
    } // if( currentColumnNames != null )
    else if (cbx != null)
    {
      // A check box role without a variable shows as unchecked, and its combo is disabled until
      // the user ticks it.
      cbx.setSelected(false);
      combo.setEnabled(false);
    }
    else
    { // set The selection to none
      // A role without a check box and without a variable selects the leading entry, "automatic"
      // if the role is required and "none" otherwise.
      String item = noneString;
      if( selectedRole.isRequired() )
        item = automaticString;
      combo.getModel().setSelectedItem(item);
      combo.setEnabled(true);
    }
    updateRoles = tempUpdate;
  }// updateVariableControl( boolean, JComboBox, GraphDataRole, JCheckBox )

  /**
   * Reports whether an equal String is among the items. Non-String items such as StatisticPair are
   * never matched. The item argument must not be null.
   */
  protected boolean comboContains( JComboBox combo, String item )
  {
    for( int i=0;  i<combo.getItemCount();  i++ )
    {
      Object curItem = combo.getItemAt(i);
      if( curItem instanceof String && item.equals(curItem) )
        return true;
    }
    return false;
  }  // comboContains()

  /*  The rest of this section creates the variable selection panel.  */

/**
 * Initializes the upper section of the DataTab panel which has all the 
 * column selection controls.
 */
  protected void initVariablePanel()
  {
    // All sections share one GridBagLayout. The helper constraints give each row an icon cell, a
    // three-cell label and a combo that fills the rest of the row.
    GridBagLayout layout = new GridBagLayout();   
    JPanel variablePanel = new JPanel();
    variablePanel.setLayout( layout );

    // Sections are added top to bottom in this order: response, category, optional color grouping,
    // then matrix.
    initResponseControls( variablePanel );
    initCategoryControls( variablePanel );
    // Color grouping controls are optional
    if( colorBySection )
      initColorGroupingControls( variablePanel );    
    initMatrixControls( variablePanel );

    add( variablePanel, BorderLayout.CENTER );
  }   // initVariablePanel()

  protected void initAdvancedButtonPanel()
  {
    // The button panel has a header-less separator above the Advanced button, which sits at the
    // right edge.
    BorderLayout layout = new BorderLayout(5,5);
    JPanel tempPanel = getLabelSeparatorPanel(null);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(layout);
    buttonPanel.add( tempPanel, BorderLayout.NORTH );

    // The listener opens the advanced dialog. The button's enabled state is set later by
    // updateData, depending on whether a table exists.
    advancedBtn = new JButton(RB.getStringResource("DataOptionsPanel.","Advanced.txt"));
    buttonPanel.add( advancedBtn, BorderLayout.EAST );
    advancedBtn.addActionListener( new DataOptionsButtonListener() );
    add( buttonPanel, BorderLayout.SOUTH );
  }  // initAdvancedButtonPanel()

  /**
   * Builds the matrix section: a row check box and combo, then a group-by check box and combo.
   * Ticking a box turns on the matching role.
   */
  protected void initMatrixControls( JPanel variablePanel )
  {
    GridBagLayout layout = (GridBagLayout) variablePanel.getLayout();
    
    JPanel labelPanel = getLabelSeparatorPanel( matrixString );
    layout.setConstraints( labelPanel, getLabelPanelConstraints() );
    variablePanel.add( labelPanel );

    // The row line gets an empty icon cell to keep the grid columns aligned.
    JLabel rowIC = new JLabel();
    layout.setConstraints( rowIC, getIconConstraints() );
    variablePanel.add( rowIC );

    rowCbx = new JCheckBox(rowString);
    layout.setConstraints(rowCbx,getLabelConstraints());
    variablePanel.add(rowCbx);
    rowCbx.addItemListener( new DataOptionsCheckboxListener() );
    rowCombo = new JComboBox();
    rowCombo.addActionListener( new DataOptionsChoiceListener() );
    // The row combo's listener is attached before the combo is filled, unlike the group-by combo
    // below. Events fired during the fill are ignored because the constructor has updateRoles off.
    rowArray = addVariablesToCombo(rowCombo,"All",true);
    layout.setConstraints(rowCombo,getComboboxConstraints());
    variablePanel.add(rowCombo);

    JLabel groupByIC = new JLabel();
    if( groupByIcon != null )
      groupByIC = new JLabel( new ImageIcon(groupByIcon) );
    layout.setConstraints( groupByIC, getIconConstraints() );
    variablePanel.add( groupByIC );

    groupByCbx = new JCheckBox(groupByString);
    layout.setConstraints(groupByCbx,getLabelConstraints());
    variablePanel.add(groupByCbx);
    // groupEnabled sets whether the group-by check box and combo start enabled.
    groupByCbx.setEnabled(groupEnabled);
    groupByCombo = new JComboBox();
    groupByArray = addVariablesToCombo(groupByCombo,"All");
    groupByCombo.addActionListener( new DataOptionsChoiceListener() );
    layout.setConstraints(groupByCombo,getComboboxConstraints());
    variablePanel.add(groupByCombo);
    groupByCbx.addItemListener( new DataOptionsCheckboxListener() );
    groupByCombo.setEnabled(groupEnabled);
  }   // initMatrixControls( JPanel )
  
/**
 * The DataTab panel contains labels and their associated JComboBoxes.
  * @param variablePanel The container for the column selection controls.
 */
  protected void initResponseControls( JPanel variablePanel )
  {
    // Builds the response section: the response variable line, then a statistic line that is
    // indented by a blank spacer in the icon column.
    GridBagLayout layout = (GridBagLayout) variablePanel.getLayout();
    
    JPanel labelPanel = getLabelSeparatorPanel(responseAxisString);
    layout.setConstraints( labelPanel, getLabelPanelConstraints() );
    variablePanel.add( labelPanel );

    JLabel responseIC = new JLabel();
    if( responseIcon != null )
      responseIC = new JLabel( new ImageIcon(responseIcon) );
    layout.setConstraints( responseIC, getIconConstraints() );
    variablePanel.add( responseIC );

    JLabel responseLbl = new JLabel(responseString);
    layout.setConstraints(responseLbl,getLabelConstraints());
    variablePanel.add(responseLbl);
    responseCombo = new JComboBox();
    responseCombo.addActionListener( new DataOptionsChoiceListener() );
    responseArray = addVariablesToCombo(responseCombo,"Numeric",true);
    layout.setConstraints(responseCombo,getComboboxConstraints());
    variablePanel.add(responseCombo);

    JLabel spacer = new JLabel(" ");
    layout.setConstraints( spacer, getIconConstraints() );
    variablePanel.add( spacer );
    JLabel statisticLbl = new JLabel(RB.getStringResource("DataOptionsPanel.","Statistic.txt"));
    layout.setConstraints(statisticLbl,getLabelConstraints());
    variablePanel.add(statisticLbl);
    statisticLbl.setEnabled( statisticEnabled );
    statisticCombo = new JComboBox();
    // The statistic list is built right away, while the response combo is still empty, so it holds
    // the variable-based entries allowed by the flags.
    updateStatisticsCombo();
    statisticCombo.addActionListener( new DataOptionsChoiceListener() );
    layout.setConstraints(statisticCombo,getComboboxConstraints());
    variablePanel.add(statisticCombo);    
    statisticCombo.setEnabled( statisticEnabled );
  }   // initResponseControls( JPanel )

  /**
   * Rebuilds the statistic choices from the response selection and the three statistic flags. It
   * runs with roles frozen, so clearing and refilling the combo does not write a statistic.
   */
  protected void updateStatisticsCombo()
  {
    boolean tempUpdate = updateRoles;
    updateRoles = false;

    statisticCombo.removeAllItems();

    // Only an explicit none selection counts as no variable. A null or automatic selection keeps
    // the sum- and mean-based choices.
    String selectedItem = (String) responseCombo.getSelectedItem();
    boolean noneVariable = false;
    if(selectedItem != null)
      noneVariable = selectedItem.equals(noneString);
    
    // With no response variable, the none entry comes first and only the frequency entries follow.
    // For example, with all flags true there are 5 items, against 8 statistics when a variable is
    // selected.
    if( noneVariable )
      statisticCombo.addItem(noneString);

    // Entries based on summing or averaging the response need a variable, so they are skipped when
    // the selection is none.
    if( !noneVariable )
      statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.","Sum.txt"), 10506 ) );
    if( meanStat && !noneVariable )
      statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.", "Mean.txt"), 10501 ) );
    statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.", "Frequency.txt"), 10502 ) );
    if( cumulativeStats )
      statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.", "CumulativeFrequency.txt"), 10504 ));
    if( percentStat )
      statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.", "PercentageFrequency.txt"), 10503 ));
    if( cumulativeStats && percentStat )
      statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.", "CumulativePercentageFrequency.txt"), 10505 ));
    if( percentStat && !noneVariable )
      statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.", "PercentageSum.txt"), 10507 ));

    if( cumulativeStats && !noneVariable )
      statisticCombo.addItem( new StatisticPair( RB.getStringResource("DataOptionsPanel.", "CumulativePercentageSum.txt"), 10509 ));

    updateRoles = tempUpdate;
  }   // updateStatisticsCombo()

/**
 * The DataTab panel contains labels and their associated JComboBoxes.
  * @param variablePanel The container for the column selection controls.
 */
  protected void initCategoryControls( JPanel variablePanel )
  {
    // Builds the category section: the category variable line, then a sort order line whose three
    // fixed SortPair entries never change.
    GridBagLayout layout = (GridBagLayout) variablePanel.getLayout();
    
    JPanel labelPanel = getLabelSeparatorPanel(categoryAxisString);
    layout.setConstraints( labelPanel, getLabelPanelConstraints() );
    variablePanel.add( labelPanel );

    JLabel categoryIC = new JLabel();
    if( categoryIcon != null )
      categoryIC = new JLabel( new ImageIcon(categoryIcon) );
    layout.setConstraints( categoryIC, getIconConstraints() );
    variablePanel.add( categoryIC );

    JLabel categoriesLbl = new JLabel(categoriesString);
    layout.setConstraints(categoriesLbl,getLabelConstraints());
    variablePanel.add(categoriesLbl);
    // categoryEnabled dims the label and, just below, the combo. updateData and updateCategory
    // recheck sortByEnabled separately.
    categoriesLbl.setEnabled( categoryEnabled );
    categoriesCombo = new JComboBox();
    categoriesArray = addVariablesToCombo(categoriesCombo,"All");
    categoriesCombo.addActionListener(new DataOptionsChoiceListener());
    layout.setConstraints(categoriesCombo,getComboboxConstraints());
    variablePanel.add(categoriesCombo);    
    categoriesCombo.setEnabled( categoryEnabled );

    JLabel spacer = new JLabel(" ");
    layout.setConstraints( spacer, getIconConstraints() );
    variablePanel.add( spacer );
    JLabel sortByLbl = new JLabel(RB.getStringResource("DataOptionsPanel.","SortBy.txt"));
    layout.setConstraints(sortByLbl,getLabelConstraints());
    variablePanel.add(sortByLbl);
    sortByLbl.setEnabled( sortByEnabled );
    sortByCombo = new JComboBox();
    sortByCombo.addItem(new SortPair( RB.getStringResource("DataOptionsPanel.","Data.txt"), 10400 ));
    sortByCombo.addItem(new SortPair( RB.getStringResource("DataOptionsPanel.","Ascending.txt"), 10401 ));
    sortByCombo.addItem(new SortPair( RB.getStringResource("DataOptionsPanel.","Descending.txt"), 10402 ));
    layout.setConstraints(sortByCombo,getComboboxConstraints());
    variablePanel.add(sortByCombo);    
    sortByCombo.addActionListener( new DataOptionsChoiceListener() );
    sortByCombo.setEnabled( sortByEnabled );
  }   // initCategoryControls( JPanel )

  /**
   * Builds the optional color grouping line: a subgroup check box whose combo feeds the subgroup
   * role.
   */
  protected void initColorGroupingControls( JPanel variablePanel )
  {
    GridBagLayout layout = (GridBagLayout) variablePanel.getLayout();
    
    JPanel labelPanel = getLabelSeparatorPanel( colorGroupingString );
    layout.setConstraints( labelPanel, getLabelPanelConstraints() );
    variablePanel.add( labelPanel );

    JLabel colorByIC = new JLabel();
    if( colorByIcon != null )
      colorByIC = new JLabel( new ImageIcon(colorByIcon) );
    layout.setConstraints( colorByIC, getIconConstraints() );
    variablePanel.add( colorByIC );

    colorByCbx = new JCheckBox(RB.getStringResource("DataOptionsPanel.", "SubgroupBy.txt"));
    layout.setConstraints(colorByCbx,getLabelConstraints());
    variablePanel.add(colorByCbx);
    colorByCbx.addItemListener(new DataOptionsCheckboxListener());
    colorByCombo = new JComboBox();
    colorByCombo.addActionListener(new DataOptionsChoiceListener());
    colorByArray = addVariablesToCombo(colorByCombo,"All");
    layout.setConstraints(colorByCombo,getComboboxConstraints());
    variablePanel.add(colorByCombo);
  }   // initColorGroupingControls( JPanel )

  /**
   * Empty hook that updateData and updateVariableSelections call to fill or reselect the response
   * combo.
   */
  public void initResponseSection(boolean updateVariableList)
  {
  }

  /**
   * Selects the statistic that the response role holds on the chart, falling back to the first
   * entry when no entry carries that ID.
   */
  public void initResponseStatistic()
  {
    boolean tempUpdate = updateRoles;
    updateRoles = false;

    // The fallback selection is made first, so an ID that is not in the current list still leaves
    // an entry selected.
    statisticCombo.setSelectedIndex(0);
    //Retrieve the response statistic from the response role
    int statistic = responseRole.getStatistic(chart, responseRole.getVariable(chart));
    // Only StatisticPair items are compared. The none String that can sit at index 0 is skipped
    // instead of failing a cast.
    for( int i=0;  i<statisticCombo.getItemCount();  i++ )
      if( statisticCombo.getItemAt(i) instanceof StatisticPair &&
           ((StatisticPair)statisticCombo.getItemAt(i)).getStatisticID()==statistic )
      {
        statisticCombo.setSelectedIndex(i);
        break;
      }

    updateRoles = tempUpdate;
  }   // initResponseStatistic()

  /**
   * Selects the category role's stored sort order. All entries are SortPair, so the cast is safe,
   * and the first entry is the fallback when no ID matches.
   */
  public void initCategorySort()
  {
    boolean tempUpdate = updateRoles;
    updateRoles = false;

    sortByCombo.setSelectedIndex(0);
    //Retrieve the sort order from the category role
    int sort = categoryRole.getSort(chart, categoryRole.getVariable(chart));
    for( int i=0;  i<sortByCombo.getItemCount();  i++ )
      if( ((SortPair) sortByCombo.getItemAt(i)).getSortID()==sort )
      {
        sortByCombo.setSelectedIndex(i);
        break;
      }

    updateRoles = tempUpdate;
  }   // initCategorySort()

  /**
   * Empty hook for filling or reselecting the category combo, called before the sort combo is
   * checked.
   */
  public void initCategorySection(boolean updateVariableList)
  {
  }

  /**
   * Empty hook for the subgroup (color) controls.
   */
  public void initSubgroupValue(boolean updateVariableList)
  {
  }

  /**
   * Empty hook for the column (group-by) controls.
   */
  public void initColumnValue(boolean updateVariableList)
  {
  }

  /**
   * Empty hook for the row controls.
   */
  public void initRowValue(boolean updateVariableList)
  {
  }

  /*  Convenience methods  */

  protected int getIndexValue( String[] array, String stringValue )
  {
    // Returns the first index whose entry equals stringValue, or -1 when either argument is null
    // or nothing matches.
    if( array == null || stringValue == null )
      return -1;

    int index = -1;
    for( int i=0;  i<array.length;  i++ )
      if( stringValue.equals(array[i]) )
        return i;
    return index;
  }

  /***
   * Add Variables to Combo
   * @param comboBox the combo box to populate
   * @param varType the kind of variables to add
   * @return the variable names added, or null
   */
  protected String[] addVariablesToCombo(JComboBox comboBox,String varType)
  {
    // Same as the three-argument version with the frequency flag off.
    return addVariablesToCombo(comboBox, varType,false);
  }

  /***
   * Add Variables to Combo
   * @param comboBox the combo box to populate
   * @param varType the kind of variables to add
   * @param frequencyVar frequency variable flag
   * @return the variable names added, or null
   */
  protected String[] addVariablesToCombo(JComboBox comboBox, String varType, boolean frequencyVar)
  {
    // Returns null here, so the matching array field stays null unless this method is overridden.
    return null;
  }

  /**
   * Header rows span the whole grid width, using REMAINDER.
   */
  private GridBagConstraints getLabelPanelConstraints()
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 0, 2, 0);
    return constraints;
  }

  /**
   * Combos end their row, using REMAINDER, and have the largest horizontal weight, 4.0.
   */
  private GridBagConstraints getComboboxConstraints()
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.weightx = 4.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 0, 2, 0);
    return constraints;
  }

  /**
   * One-cell icon column with weight 2.0 and a 5 pixel right inset that separates it from the
   * label.
   */
  private GridBagConstraints getIconConstraints()
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 2.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 0, 2, 5);
    return constraints;
  }

  /**
   * Label cell three columns wide with weight 3.0, so icon, label and combo stretch in the ratio
   * 2:3:4.
   */
  private GridBagConstraints getLabelConstraints()
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridwidth = 3;
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 3.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 0, 2, 0);
    return constraints;
  }

  /**
   * Builds a section header: the text on the left, then a separator line that fills the CENTER
   * region.
   */
  private JPanel getLabelSeparatorPanel(String label)
  {
    JPanel labelPanel = new JPanel();
    labelPanel.setLayout( new BorderLayout(10,10) );
    // Without a label the 10 pixel gap is dropped, so the separator starts at the left edge next
    // to an empty JLabel.
    if( label == null )
      labelPanel.setLayout( new BorderLayout() );
    labelPanel.add( new JLabel(label), BorderLayout.WEST );
    labelPanel.add( new SeparatorComponent() );
    return labelPanel;
  }

/**
 * Updates the response variable based upon which variable was selected by the
 * response combo.
 */
  public void updateResponse()
  {
    // Writes the response combo's selection to the response role. None, automatic and null all
    // clear the role. The statistic list and its selection are then rebuilt to match the new
    // variable.
    if( updateRoles )
    {
      String selectedItem = (String) responseCombo.getSelectedItem();
      if(selectedItem == null || selectedItem.equals(noneString) || selectedItem.equals(automaticString))
        responseRole.setVariable( chart, (String)null );
      else
        responseRole.setVariable( chart, (String) selectedItem );
      // These two calls freeze roles themselves, so rebuilding the statistic combo does not
      // trigger updateResponseStatistic.
      updateStatisticsCombo();
      initResponseStatistic();
    }
  }   // updateResponse()

/**  Updates the response statistic.  */
  public void updateResponseStatistic()
  {
    if( updateRoles )
    {
      Variable responseVar;
      // A none String selection is not a StatisticPair, so the else branch clears the response
      // role with a null array. Otherwise the chosen statistic ID is applied.
      if( statisticCombo.getSelectedItem() instanceof StatisticPair )
      {
        // When the role has no variable, setVariable(null) is called and the variable is read
        // again, so setStatistic gets whatever the role then reports.
        responseVar = responseRole.getVariable(chart);
        if( responseVar==null )
        {
          responseRole.setVariable( chart, (String)null );
          responseVar = responseRole.getVariable(chart);
        }
        responseRole.setStatistic( chart, responseVar,
                                   ( (StatisticPair) statisticCombo.getSelectedItem() ).getStatisticID() );
                                   
        // The same statistic ID is then copied to every role on the chart whose variable is an
        // AnalysisVariable, so all such roles share the response statistic.
        GraphDataRole[] roles = GraphDataInfo.getGraphDataRoles(chart);
        
        for( int i=0; i<roles.length; i++ )
        {
          if(roles[i].getVariable(chart) instanceof AnalysisVariable)
          {
            roles[i].setStatistic( chart, roles[i].getVariable(chart),
                               ( (StatisticPair) statisticCombo.getSelectedItem() ).getStatisticID() );
            }
            
          }
          
        // The dialog is told too when it exists, so a later opening shows the same statistic.
        if(advancedDialog != null)
          advancedDialog.setResponseStatistic(((StatisticPair)statisticCombo.getSelectedItem()).getStatisticID());

      }
      else
        responseRole.setVariable( chart, (String[]) null );
    }
  }   // updateResponseStatistic()

  /**
   * Called when the sort order of the categories changes.
   */
  public void updateSortOrder()
  {
    // Stores the selected sort ID on the category role for the role's current variable.
    if( updateRoles )
    {
      categoryRole.setSort( chart, categoryRole.getVariable(chart),
                            ((SortPair) sortByCombo.getSelectedItem()).getSortID() );
    }
  }   // updateSortOrder()

/**  Returns the integer value used for passing the response statistic to various methods.  */
  public int getResponseStatistic()
  {
    // Reads the statistic straight from the response role, not from the combo.
    return responseRole.getStatistic( chart, responseRole.getVariable(chart) );
  }   // getResponseStatistic()

/**  Updates the category variable based upon which variable was selected by the
 *   category combo.
 */
  public void updateCategory()
  {
    // Writes the category choice to the category role. When the choice is none, automatic or null,
    // the role is cleared, the sort is reset to its first entry and sorting is disabled.
    if( updateRoles )
    {
      String selectedItem = (String) categoriesCombo.getSelectedItem();
      if(selectedItem == null || selectedItem.equals(noneString) || selectedItem.equals(automaticString))
      {
        categoryRole.setVariable(chart, (String)null);
        sortByCombo.setSelectedIndex(0);
        sortByCombo.setEnabled(false);
      }
      else
      {
        categoryRole.setVariable(chart, (String)selectedItem);
        // A real category turns sorting back on, but only if sortByEnabled allows it.
        sortByCombo.setEnabled( sortByEnabled );
      }
    }
  }   // updateCategory()

/**  Updates the row variable based upon which variable was selected by the
 *   row combo.
 */
  public void updateRow()
  {
    // The row role gets the selected column only when the row box is ticked and something is
    // selected. Otherwise the role is cleared.
    if( updateRoles )
    {
      String selectedItem = (String)rowCombo.getSelectedItem();
      if( rowCbx.isSelected() && selectedItem!=null )
        rowRole.setVariable( chart, (String) selectedItem );
      else
        rowRole.setVariable( chart, (String)null );
    }
  }   // updateRow()

/**  Updates the group by variable based upon which variable was selected by the
 *   columns combo.
 */
  public void updateColumn()
  {
    // Same rule for the column role, driven by the group-by check box and combo.
    if( updateRoles )
    {
      String selectedItem = (String) groupByCombo.getSelectedItem();
      if( groupByCbx.isSelected() && selectedItem!=null )
        columnRole.setVariable( chart, (String)selectedItem );
      else
        columnRole.setVariable( chart, (String)null );
    }
  }   // updateColumn()

/**  Updates the subgroup variable based upon which variable was selected by the
 *   subgroup combo.
 */
  public void updateSubgroup()
  {
    // Same rule for the subgroup role, driven by the color check box and combo.
    if( updateRoles )
    {
      String selectedItem = (String) colorByCombo.getSelectedItem();
      if( colorByCbx.isSelected() && selectedItem!=null )
        subgroupRole.setVariable( chart, (String) selectedItem );
      else
        subgroupRole.setVariable( chart, (String)null );
    }
  }   // updateSubgroup()

  /**
   * Sort combo entry. The combo displays the name through toString, and the ID is what gets stored
   * on the category role.
   */
  protected class SortPair
  {
    String sortName;
    int sortID;
    public SortPair( String name, int id )
    {
      sortName = name;
      sortID = id;
    } // ctor( String, int )

    public int getSortID()
    {
      return sortID;
    }   // getSortID()

    public String toString()
    {
      return sortName;
    }   // toString()
  } // class SortPair

  /**
   * Statistic combo entry. The combo displays the name, and the ID is what roles and the advanced
   * dialog receive.
   */
  class StatisticPair
  {
    String statisticName;
    int statisticID;
    public StatisticPair( String name, int id )
    {
      statisticName = name;
      statisticID = id;
    }

    public String getStatisticName()
    {
      return statisticName;
    }   // getStatisticName()

    public int getStatisticID()
    {
      return statisticID;
    }  // getStatisticID()

    public String toString()
    {
      return statisticName;
    }   // toString()
  } // class StatisticPair

  /**
   * Thin etched line used as the header separator.
   */
  class SeparatorComponent extends JComponent
  {
    public SeparatorComponent()
    {
      setOpaque(true);
    }   // ctor()

    /**
     * One pixel wide but as tall as a label, so the BorderLayout CENTER region stretches it across
     * and the line lines up with the header text.
     */
    public Dimension getPreferredSize()
    {
      return new Dimension( 1, new JLabel("W").getPreferredSize().height );
    }   // getPreferredSize()

    public void paint(Graphics g)
    {
      Dimension size = getSize();
      // The line sits at mid-height. For a height of 16, y is 8, so the darker line is drawn at
      // row 8 and the brighter one at row 9, shifted one pixel, which gives an etched look.
      int width = (int)size.width,   height = (int)size.height,   y = height/2;
      Color bgColor = getBackground();
      g.setColor( bgColor.brighter() );
      g.drawLine( 0, y+1, width-1, y+1 );

      g.setColor( bgColor.darker() );
      g.drawLine( 1, y, width, y );
    }   // paint()
  }   // class SeparatorComponent

/**  Listener for the role check boxes.  */
  class DataOptionsCheckboxListener implements ItemListener
  {
    /**
     * Turns a row, group-by or color combo on or off when its check box changes, then updates the
     * matching role. It does nothing while roles are frozen.
     */
    public void itemStateChanged( ItemEvent evt )
    {
      if( !updateRoles )
        return;

      JCheckBox source = (JCheckBox) evt.getSource();
      if( source == groupByCbx )
      {
        // This checkbox is being reset to update variable list
        if(groupByCombo.getSelectedItem() == null)
          return;
        // Ticking enables the combo and unticking disables it, and the role update below assigns
        // or clears the column to match.
        boolean state = source.getModel().isSelected();
        groupByCombo.setEnabled(state);
        // A ticked box cannot keep the read-only multiple-items entry, so it is removed and the
        // first column is selected. A single column is then written to the role.
        if( ((String) groupByCombo.getSelectedItem()).equals(multipleItemsString) )
        {
          groupByCombo.removeItem(multipleItemsString);
          groupByCombo.getModel().setSelectedItem(groupByCombo.getModel().getElementAt(0));
        }
        updateColumn();
      }
      else if( source == colorByCbx )
      {
        // This checkbox is being reset to update variable list
        if(colorByCombo.getSelectedItem() == null)
          return;
        colorByCombo.setEnabled( source.getModel().isSelected() );
        if( ( (String) colorByCombo.getSelectedItem() ).equals(multipleItemsString) )
        {
          colorByCombo.removeItem(multipleItemsString);
          colorByCombo.getModel().setSelectedItem(colorByCombo.getModel().getElementAt(0));
        }
        updateSubgroup();
      }
      else if( source == rowCbx )
      {
        // This checkbox is being reset to update variable list
        if(rowCombo.getSelectedItem() == null)
          return;        
        rowCombo.setEnabled( source.getModel().isSelected() );
        if( ( (String) rowCombo.getSelectedItem() ).equals(multipleItemsString) )
        {
          rowCombo.removeItem(multipleItemsString);
          rowCombo.getModel().setSelectedItem(rowCombo.getModel().getElementAt(0));
        }
        updateRow();
      }
    } // itemStateChanged()
  }   // class DataOptionsCheckboxListener

  /**
   * Sends each combo's action event to the update method for that combo's role, sort order or
   * statistic. It does nothing while roles are frozen.
   */
  class DataOptionsChoiceListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      if( ! updateRoles )
        return;
      JComboBox source = (JComboBox) evt.getSource();
      if (source == statisticCombo)
        updateResponseStatistic();
      else if (source == sortByCombo)
        updateSortOrder();
      else if (source == responseCombo)
        updateResponse();
      else if (source == categoriesCombo)
        updateCategory();
      else if (source == rowCombo)
        updateRow();
      else if (source == groupByCombo)
        updateColumn();
      else if (source == colorByCombo)
        updateSubgroup();
    }
  }

  /**
   * Opens the advanced data dialog with roles frozen, then re-reads every selection from the roles
   * once setVisible returns.
   */
  class DataOptionsButtonListener implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      boolean tempUpdate = updateRoles;
      updateRoles = false;

      // The dialog is created once. Its owner is the first Dialog or Frame found up the parent
      // chain, and it starts with the response role's current statistic.
      if( advancedDialog == null )
      {
        Container parent = getParent();
        // If no Dialog or Frame ancestor exists, the loop stops at null and the Frame constructor
        // below receives null.
        while( !(parent instanceof Dialog || parent instanceof Frame) && parent!=null )
          parent = parent.getParent();
        if( parent instanceof Dialog )
          advancedDialog = new AdvancedDataDialog( (Dialog) parent, table, responseRole.getStatistic(chart, responseRole.getVariable(chart)) );
        else
          advancedDialog = new AdvancedDataDialog( (Frame) parent, table, responseRole.getStatistic(chart, responseRole.getVariable(chart)) );
      }
      // The current chart is passed on every opening, so the dialog edits the same graph as the
      // panel.
      advancedDialog.setGraph( chart );
      advancedDialog.setLocationRelativeTo( advancedBtn );
      advancedDialog.setVisible(true);      
      // Selections are refreshed without rebuilding the lists, so the combos show whatever the
      // chart's roles now hold.
      updateVariableSelections();
      updateRoles = tempUpdate;
    }   // actionPerformed( ActionEvent )
  }   // class DataOptionsButtonListener

  /**
   * Loads a class by name for the cached Class fields and reports a missing class as a
   * NoClassDefFoundError, with the original exception as its cause.
   */
  static Class classForName(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch(ClassNotFoundException e)
      {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
}
