package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface;
import com.ralnoro.dataselectors.filters.Util;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * The AdvancedFilterCombinationPanel is the panel that allows the user to combine filter expressions in the "Advanced" view of the FilterView.
 *
 * @see com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface
 */

public class AdvancedFilterCombinationPanel extends JComponent implements LayoutConstants, PropertyChangeListener {

  /**
   * Resource bundle prefix.
   */
  public static final String RB_KEY = "AdvancedFilterCombinationPanel.";

  /**
   * Debugging flag.
   */
  private static boolean debug = false;

  /**
   * The model that holds the list of filter expressions to combine.
   */
  protected AdvancedFilterModelInterface model;

  /**
   * The virtual JTable that holds the filter expressions.
   */
  protected TableView filterTable;

  /**
   * The filter table model (used by the TableView component).
   */
  protected FilterTableModel filterTableModel;

  /**
   * The sub-panel that hold the list of filters, the "up," "down," "edit," "delete" buttons, and their labels.
   */
  protected JPanel combinationsPanel;

  /**
   * The label panel that holds the "Combination Order" label for the filter combinations panel.
   */
  protected JPanel labelPanel;

  /**
   * The panel that holds the warning message about the affect of grouping filter expressions together.
   */
  protected JPanel groupMessagePanel;

  /**
   * The "AND" button allows the user to join two filter expressions together with "AND."
   */
  protected JButton andButton;

  /**
   * The "OR" button allows the user to join two filter expressions together with "OR."
   */
  protected JButton orButton;

  /**
   * The "NOT" button allows the user to negate a filter expression.
   */
  protected JButton notButton;

  /**
   * The "GROUP" button allows the user to group two or more filter expressions together.
   */
  protected JButton groupButton;

  /**
   * The "SPLIT" button allows the user to split a filter expressions from the current group of expressions.
   */
  protected JButton splitButton;

  /**
   * The "UP" button allows the user to move a filter expression up in the list of filter expressions.
   */
  protected JButton upButton;

  /**
   * The "DOWN" button allows the user to move a filter expression down in the list of filter expressions.
   */
  protected JButton downButton;

  /**
   * The "EDIT" button allows the user to edit a filter expressions selected in the current list of filter expressions.
   */
  protected JButton editButton;

  /**
   * The "DELETE" button allows the user to delete a filter expressions selected in the current list of filter expressions.
   */
  protected JButton deleteButton;

  /**
   * The "ADD" button allows the user add a filter expression to the list of filter expressions.
   */
  protected JButton addButton;

  /**
   * The "UPDATE" button allows the user to update a filter expressions that he or she edited.
   */
  protected JButton updateButton;

  /**
   * The "COMBINATIONS" button allows the user to open the sub-panel that holds the list of filter expressions.
   */
  protected JButton combinationsButton;

  /**
   *  The "fold" icon for the combinations button.
   */
  protected Icon foldIcon;

  /**
   *  The "unfold" icon for the combinations button.
   */
  protected Icon unfoldIcon;

  /**
   * The text of the "AND" label.
   */
  protected String andLabel;

  /**
   * The text of the "OR" label.
   */
  protected String orLabel;

  /**
   * The component that allows users to define a filter expressions.
   */
  protected AdvancedFilterSelectorPanel filterDefinitionPanel;

  /**
   * The label for the TableView that holds the list of filter expressions.
   */
  protected JLabel filterTableTitleLabel;

  /**
   * The scroll pane for the combinationsPanel.
   */
  protected JScrollPane scrollPane;

  /**
   * The selection model for the filterTable.
   */
  protected ListSelectionModel filterTableRowSelectionModel;

  /**
   * The isEditing flag.
   */
  private boolean isEditing;

  /**
   * The index of the filter expression at which a user is editing.
   */
  private int editFilterIndex;

  /**
   * The FilterLogicTestNodeInterface object that a user is editing.
   */
  private FilterLogicTestNodeInterface editTestNode;

  /**
   * The ignoringTableChanges flag.
   */
  private boolean ignoringTableChanges;

  /**
   * The "Collapse Combinations Table" tool tip text.
   */
  private static final String closeCombinationsToolTipText = RB.getStringResource(RB_KEY, "closeCombinationsToolTip.txt");

  /**
   * The "Expand Combinations Table" tool tip text.
   */
  private static final String openCombinationsToolTipText = RB.getStringResource(RB_KEY, "openCombinationsToolTip.txt");

  /**
   * Constructor for an AdvancedFilterCombinationPanel object.
   */
  public AdvancedFilterCombinationPanel(AdvancedFilterSelectorPanel definitionPanel) {
    filterDefinitionPanel = definitionPanel;

    andLabel = RB.getStringResource(RB_KEY, "andLabel.txt");
    orLabel = RB.getStringResource(RB_KEY, "orLabel.txt");

    // This must run before addListeners, which attaches to the buttons and table created here.
    createComponents();
    addListeners();

    foldIcon = Resources.getImageIcon("Fold");
    unfoldIcon = Resources.getImageIcon("Unfold");
  }

  /**
   * Creates the components used by this class.
   */
  protected void createComponents() {
    filterTableTitleLabel = new JLabel(RB.getStringResource(RB_KEY, "filterComboTableTitle.txt"));
    filterTableTitleLabel.setName("filterTableTitleLabel");
    filterTable = new TableView();
    filterTableTitleLabel.setLabelFor(filterTable);
    filterTable.setColumnHeaderVisible(false);
    filterTable.setRowHeaderVisible(false);
    filterTable.setPopupMenuEnabled(false);
    filterTableModel = new FilterTableModel(this);
    filterTable.setModel(filterTableModel);
    filterTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    filterTable.setAutoResizeMode(TableView.AUTO_RESIZE_LAST_COLUMN);
    filterTable.getTableHeader().setReorderingAllowed(false);
    // Column 0 holds the expression text and column 1 its condition link. Column 1 is capped at 60
    // pixels, and the last column absorbs resizing.
    filterTable.getColumnModel().getColumn(0).setPreferredWidth(225);
    filterTable.getColumnModel().getColumn(1).setPreferredWidth(60);
    filterTable.setRowSelectionAllowed(true);
    filterTable.getColumnModel().getColumn(1).setMaxWidth(60);

    scrollPane = new JScrollPane(filterTable);

    scrollPane.setPreferredSize(new Dimension(350, 64));

    andButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(andLabel, andButton);
    andButton.setToolTipText(RB.getStringResource(RB_KEY, "andToolTip.txt"));
    andButton.setEnabled(false);

    orButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(orLabel, orButton);
    orButton.setToolTipText(RB.getStringResource(RB_KEY, "orToolTip.txt"));
    orButton.setEnabled(false);

    notButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "notLabel.txt"), notButton);
    notButton.setToolTipText(RB.getStringResource(RB_KEY, "notToolTip.txt"));
    notButton.setEnabled(false);

    groupButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "groupLabel.txt"), groupButton);
    groupButton.setToolTipText(RB.getStringResource(RB_KEY, "groupToolTip.txt"));
    groupButton.setEnabled(false);

    splitButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "splitLabel.txt"), splitButton);
    splitButton.setToolTipText(RB.getStringResource(RB_KEY, "splitToolTip.txt"));
    splitButton.setEnabled(false);

    upButton = new JButton(Resources.getImageIcon("UpArrow"));
    upButton.setToolTipText(RB.getStringResource(RB_KEY, "upToolTip.txt"));
    upButton.setEnabled(false);

    downButton = new JButton(Resources.getImageIcon("DownArrow"));
    downButton.setToolTipText(RB.getStringResource(RB_KEY, "downToolTip.txt"));
    downButton.setEnabled(false);

    editButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "editLabel.txt"), editButton);
    editButton.setToolTipText(RB.getStringResource(RB_KEY, "editToolTip.txt"));
    editButton.setHorizontalTextPosition(SwingConstants.LEADING);
    ImageIcon editIcon = Resources.getImageIcon("PointerUp");
    editButton.setIcon(editIcon);

    deleteButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "deleteLabel.txt"), deleteButton);
    deleteButton.setToolTipText(RB.getStringResource(RB_KEY, "deleteToolTip.txt"));

    addButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "addLabel.txt"), addButton);
    addButton.setToolTipText(RB.getStringResource(RB_KEY, "addToolTip.txt"));
    addButton.setHorizontalTextPosition(SwingConstants.LEADING);
    ImageIcon addIcon = Resources.getImageIcon("PointerDown");
    addButton.setIcon(addIcon);
    addButton.setEnabled(false);

    updateButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "updateLabel.txt"), updateButton);
    updateButton.setToolTipText(RB.getStringResource(RB_KEY, "updateToolTip.txt"));
    updateButton.setHorizontalTextPosition(SwingConstants.LEADING);
    updateButton.setIcon(addIcon);
    updateButton.setEnabled(false);

    combinationsButton = new JButton();
    filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "combinationsLabel.txt"), combinationsButton);
    combinationsButton.setToolTipText(openCombinationsToolTipText);
    combinationsButton.setHorizontalTextPosition(SwingConstants.LEADING);
    combinationsButton.setIcon(unfoldIcon);

    LabelView groupMessage = new AdvancedFilterCombinationPanelClosure(this);

    groupMessage.setPreferredSpanSize(new Dimension(450, -1));
    groupMessage.setText(RB.getStringResource(RB_KEY, "groupingWarningMessage.txt"));
    groupMessage.setToolTipText(RB.getStringResource(RB_KEY, "groupingWarningToolTipMessage.txt"));
    groupMessage.setFont(groupMessage.getFont().deriveFont(Font.ITALIC));
    groupMessage.setBorder(BorderFactory.createEmptyBorder(0, 0, 3, 0));

    AutoSizingGridLayout gridLayout = new AutoSizingGridLayout(4, 1, 5, 5, true, true, true);
    gridLayout.setRemainderRow(3);
    setLayout(gridLayout);

    JPanel topBar = new JPanel();
    topBar.setOpaque(false);

    FlowLayout flowLayout = new FlowLayout(FlowLayout.RIGHT, 0, 0);

    // here we place the addButton and the updateButton to be in the same
    // rectangle (so they aren't selectable at once) and the combinations
    // button. must add the three buttons to the same panel so
    // that the 1x1 auto-sizing grid manager will group the two buttons.
    JPanel buttonPanel = new JPanel();
    buttonPanel.setOpaque(false);
    buttonPanel.setLayout(new AutoSizingGridLayout(1, 1, 5, 5, false, false, false));
    buttonPanel.add(addButton);
    buttonPanel.add(updateButton);
    buttonPanel.add(combinationsButton);

    topBar.setLayout(flowLayout);
    topBar.add(buttonPanel);

    labelPanel = new JPanel();
    labelPanel.setOpaque(false);
    AutoSizingGridLayout labelPanelLayout = new AutoSizingGridLayout(1, 1, 5, 5, false, false, false);
    labelPanel.setLayout(labelPanelLayout);
    labelPanel.add(filterTableTitleLabel);

    JPanel scrollAndEditboxPanel = new JPanel();
    scrollAndEditboxPanel.setOpaque(false);
    AutoSizingGridLayout r = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
    r.setRemainderRow(1);
    scrollAndEditboxPanel.setLayout(r);
    scrollAndEditboxPanel.add(scrollPane);
    JPanel editPlusSpace = new JPanel();
    editPlusSpace.setOpaque(false);
    AutoSizingGridLayout editPlusSpaceLayout = new AutoSizingGridLayout(1, 7, 5, 5, true, false, false);
    // Group, Not and Split are hidden for OLAP models in setModel, and hidden buttons are then
    // left out of the sizing.
    editPlusSpaceLayout.setIgnoreSizeOfNonVisibleComponents(true);
    editPlusSpace.setLayout(editPlusSpaceLayout);
    editPlusSpace.add(andButton);
    editPlusSpace.add(orButton);
    editPlusSpace.add(notButton);
    editPlusSpace.add(groupButton);
    editPlusSpace.add(splitButton);
    editPlusSpace.add(upButton);
    editPlusSpace.add(downButton);
    scrollAndEditboxPanel.add(editPlusSpace);

    JPanel editPanel = new JPanel();
    editPanel.setOpaque(false);
    editPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, false, false));
    editPanel.add(editButton);
    editPanel.add(deleteButton);

    combinationsPanel = new JPanel();
    combinationsPanel.setOpaque(false);
    AutoSizingGridLayout combinationsPanelLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
    combinationsPanelLayout.setRemainderColumn(1);
    combinationsPanel.setLayout(combinationsPanelLayout);
    combinationsPanel.add(scrollAndEditboxPanel);
    combinationsPanel.add(editPanel);

    groupMessagePanel = new JPanel();
    groupMessagePanel.setOpaque(false);
    AutoSizingGridLayout panelLayout = new AutoSizingGridLayout(1, 1, 0, 0, true, true, true);
    groupMessagePanel.setLayout(panelLayout);
    groupMessagePanel.add(groupMessage);

    // The order matters: setCombinationsVisible adds and removes the last three panels by index 1
    // to 3, with topBar fixed at 0.
    add(topBar);
    add(labelPanel);
    add(combinationsPanel);
    add(groupMessagePanel);
  }

  /**
   * Adds action listeners to buttons and listener to the table's list selection model.
   */
  protected void addListeners() {
    InnerActionListener actionListener = new InnerActionListener(this);

    InnerListSelectionListener selectionListener = new InnerListSelectionListener();

    andButton.addActionListener(actionListener);

    orButton.addActionListener(actionListener);

    notButton.addActionListener(actionListener);

    groupButton.addActionListener(actionListener);

    splitButton.addActionListener(actionListener);

    upButton.addActionListener(actionListener);

    downButton.addActionListener(actionListener);

    editButton.addActionListener(actionListener);

    deleteButton.addActionListener(actionListener);

    addButton.addActionListener(actionListener);

    updateButton.addActionListener(actionListener);

    combinationsButton.addActionListener(actionListener);

    filterDefinitionPanel.addPropertyChangeListener(this);

    filterTableRowSelectionModel = filterTable.getRowModel().getSelectionModel();
    filterTableRowSelectionModel.addListSelectionListener(selectionListener);
  }

  /**
   * Sets the <code>AdvancedFilterModelInterface</code> implementation that stores the current filter expressions.
   *
   * @param model the filter model to set
   */
  public void setModel(Object model) {
    // Setting the same model again does nothing. A value that is neither null nor an
    // AdvancedFilterModelInterface is dropped with no event.
    if (this.model != model) {
      if (model instanceof AdvancedFilterModelInterface || model == null) {
        AdvancedFilterModelInterface oldModel = this.model;
        this.model = (AdvancedFilterModelInterface)model;

        // On null the field is cleared and the event is fired, but the table and buttons keep
        // their previous state.
        if (model instanceof AdvancedFilterModelInterface) {
          // OLAP models cannot negate, group or split, so those buttons are hidden rather than
          // disabled.
          boolean olap = ((AdvancedFilterModelInterface)model).isOLAP();
          groupButton.setVisible(!olap);
          notButton.setVisible(!olap);
          splitButton.setVisible(!olap);

          // The table model is set before enableButtons so button states are computed against the
          // new rows.
          filterTableModel.setModel(this.model);

          enableButtons();

          updateExpressionText();
        }

        firePropertyChange("model", oldModel, this.model);
      }
    }
  }

  /**
   * Gets the <code>AdvancedFilterModelInterface</code> implementation that stores the current filter expressions.
   *
   * @return the current model
   */
  public Object getModel() {
    return model;
  }

  /**
   * Gets the number of filter expressions in the model.
   */
  public int getFilterCount() {
    return filterTableModel.getRowCount();
  }

  /**
   * Processes actions related to the "UPDATE" button.
   */
  protected void processUpdateAction() {
    FilterLogicEditableTestNodeInterface fltn = filterDefinitionPanel.getChangableSelectionModel();
    // getSelectionIndex moves the cursor while searching, so the cursor is set again before the
    // selection is replaced.
    int index = getSelectionIndex(editTestNode);
    model.setSelectionCursor(index);
    model.setSelection(new DefaultFilterLogicTestNode(fltn));
  }

  /**
   * A convenience method to get the index of the <code>FilterLogicTestNodeInterface</code> object in the currently displayed table.
   *
   * @param node a <code>FilterLogicTestNodeInterface</code> object.
   */
  private int getSelectionIndex(FilterLogicTestNodeInterface node) {
    // -2 means the node was not found or there is no model. It is distinct from the -1 cursor used
    // to reset the selection, and callers compare against -2.
    int nodeIndex = -2;

    if (model != null) {
      int modelNodeCount = model.getSelectionCount();

      for (int ii = 0; ii < modelNodeCount; ii++) {
        // The search moves the model's selection cursor. After the loop it rests on the found
        // index or on the last node checked, so callers must set the cursor again before reading
        // or replacing a selection.
        model.setSelectionCursor(ii);

        // Matching is by identity, not equals, so the node must be the very object the model
        // holds. A new node built from it will not be found.
        if (node == model.getSelection()) {
          nodeIndex = ii;
          break;
        }
      }
    }

    return nodeIndex;
  }

  /**
   * A convenience method to select and bring into view a <code>FilterLogicTestNodeInterface</code> object in the currently displayed table.
   *
   * @param node a <code>FilterLogicTestNodeInterface</code> object.
   */
  private void selectAndScrollToNode(FilterLogicTestNodeInterface node) {
    int nodeIndex = getSelectionIndex(node);

    if (nodeIndex != -2) {
      filterTable.setRowSelectionInterval(nodeIndex, nodeIndex);
      filterTable.scrollRectToVisible(filterTable.getCellRect(nodeIndex, 0, true));
      filterTable.requestFocus();
    }
  }

  /**
   * Enables and disables the buttons based on the rows selected and the current state of the <code>AdvancedFilterModelInterface</code> implementation.
   */
  private void enableButtons() {
    int rowCount = filterTable.getSelectedRowCount();

    int row = filterTableRowSelectionModel.getMinSelectionIndex();

    SimpleFilterLogicTreeInterface tree = model.getSelectionTree();

    // With zero or several rows selected, only Group can be enabled. It is enabled only when the
    // tree allows grouping the span from the first to the last selected row, so a discontiguous
    // selection is judged by its outer bounds.
    if (rowCount != 1) {
      editButton.setEnabled(false);

      deleteButton.setEnabled(false);

      andButton.setEnabled(false);

      orButton.setEnabled(false);

      notButton.setEnabled(false);

      splitButton.setEnabled(false);

      upButton.setEnabled(false);

      downButton.setEnabled(false);

      // With no selection, row is -1 and canGroupLeaves is not called.
      boolean group = rowCount == 0 ? false : tree.canGroupLeaves(row, filterTableRowSelectionModel.getMaxSelectionIndex());

      groupButton.setEnabled(group);
    } else {
      if (rowCount == 1) {
        // this is the case with only one filter expression
        if (model.getSelectionCount() == 1) {
          // Edit depends on isFilterEditable, which also moves the model's selection cursor to
          // this row.
          editButton.setEnabled(isFilterEditable(row));

          deleteButton.setEnabled(true);

          andButton.setEnabled(false);

          orButton.setEnabled(false);

          notButton.setEnabled(true);

          splitButton.setEnabled(false);

          upButton.setEnabled(false);

          downButton.setEnabled(false);
        } else {
          editButton.setEnabled(isFilterEditable(row));

          deleteButton.setEnabled(true);

          andButton.setEnabled(true);

          orButton.setEnabled(true);

          notButton.setEnabled(true);

          // Split is offered only when the selected leaf belongs to a group.
          boolean isGrouped = tree.isLeafGrouped(row);

          splitButton.setEnabled(isGrouped);

          upButton.setEnabled(true);

          downButton.setEnabled(true);

          // must check if it is last row then don't allow downButton

          // this is cheap but if the count is row + 1 then it is the last
          // row
          if (filterTableModel.getRowCount() == (row + 1)) {
            downButton.setEnabled(false);
            andButton.setEnabled(false);
            orButton.setEnabled(false);
          } else {
            // here we know it is not the last row so and/or can be
            // enabled

            if (0 == row) {
              // here it is the first row so we can't go up
              upButton.setEnabled(false);
            }

            // here we enable or disable the and/or buttons depending
            // on the type of relationship at that point in the
            // statement
            SimpleFilterLogicTreeInterface tree1 = model.getSelectionTree();

            if (tree1 != null) {
              String conditionalLink = tree1.getLeafConditionalRelationType(row);

              // Exactly one of And and Or is enabled: the one that would change the current link.
              // Any value other than "AND", including null, enables And.
              boolean enableand = !"AND".equals(conditionalLink);

              andButton.setEnabled(enableand);

              orButton.setEnabled(!enableand);
            }
          }
        }

        groupButton.setEnabled(false);
      }
    }
  }

  /**
   * Determines if a FilterLogicTestNodeInterface object is editable.
   *
   * @param row the row for the test node.
   * @return true if the object is editable; otherwise, false.
   */
  private boolean isFilterEditable(int row) {
    // This moves the model's selection cursor to row as a side effect.
    model.setSelectionCursor(row);

    FilterLogicTestNodeInterface fltn = model.getSelection();

    if (fltn != null && filterDefinitionPanel != null) {
      boolean isEditable = true;

      // A prompted value is checked for only when prompt editing is disallowed and the filter has
      // one or two test values. Filters with other value counts stay editable. A null node or a
      // null definition panel gives false.
      if (!filterDefinitionPanel.isPromptEditingAllowed()) {
        List values = fltn.getTestValuesList();
        if (values != null) {
          int numberOfValues = values.size();

          if ((numberOfValues == 1) || (numberOfValues == 2)) {
            // figure out if any of the values is a prompted true not editable
            isEditable = !containsPromptedValue(values);
          }
        }
      }
      return isEditable;
    } else {
      return false;
    }
  }

  /**
   * A convenience method that determines if any of the <code>FilterTestValueInterface</code> objects contained in a list is a prompted value.
   *
   * @param values a list of <code>FilterTestValueInterface</code> objects.
   * @return true if the list contains a prompted value; otherwise, false.
   */
  private boolean containsPromptedValue(List values) {
    if (values != null) {
      for (Iterator it = values.iterator(); it.hasNext();) {
        Object nextTestValue = it.next();
        if (model.isPromptedValue(nextTestValue)) {
          // found a prompted value - return true
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Sets whether the combinations table and its labels display or not.
   */
  private void setCombinationsVisible(boolean visible) {
    // The count is read before any change. A count of 4 means topBar plus the three combination
    // panels are shown, and 1 means only topBar is shown.
    int componentCount = getComponentCount();

    if (visible) {
      // Indices 1 to 3 follow topBar at index 0, matching the order from createComponents.
      add(labelPanel, 1);
      add(combinationsPanel, 2);
      add(groupMessagePanel, 3);
    } else {
      // remove the panels only if they are currently shown
      if (componentCount == 4) {
        // Panels are removed from the highest index down so the lower indices stay valid.
        remove(3);
        remove(2);
        remove(1);
      }
    }

    // The toggle button is enabled only while the table is empty, so a non-empty list cannot be
    // collapsed.
    boolean enabled = filterTableModel.getRowCount() <= 0;
    Icon icon = visible ? foldIcon : unfoldIcon;
    String toolTipText = visible ? closeCombinationsToolTipText : openCombinationsToolTipText;

    // update the open/close button
    combinationsButton.setIcon(icon);
    combinationsButton.setToolTipText(toolTipText);
    combinationsButton.setEnabled(enabled);

    // show the update and add buttons if combinations show and vice versa
    updateButton.setVisible(visible);
    addButton.setVisible(visible);
  }

  /**
   * Determines whether a filter expression is currently being edited.
   *
   * @return true if a filter expression is being edited; otherwise, false.
   */
  protected boolean isEditing() {
    return isEditing;
  }

  /**
   * Returns a test node that has participated in an editing process.
   *
   * @return a test node that has participted in an editing process.
   */
  protected FilterLogicTestNodeInterface getEditTestNode() {
    return editTestNode;
  }

  /**
   * Updates the expression text in the AdvancedFilterSelectorPanel component based on the current state of the AdvancedFilterCombinationPanel model.
   */
  private void updateExpressionText() {
    if (model != null) {
      SimpleFilterLogicTreeInterface tree = model.getSelectionTree();

      if (tree != null) {
        List expressionInfo = Util.getExpressionInfo(tree, 1);

        if (filterTable.getSelectedRowCount() == 0) {
          // With no selection the whole list is described, rows 0 to rowCount-1. With an empty
          // table that range is 0 to -1.
          filterDefinitionPanel.updateExpressionText(expressionInfo, 0, filterTable.getRowCount() - 1);
        } else {
          int row = filterTableRowSelectionModel.getMinSelectionIndex();

          int row2 = filterTableRowSelectionModel.getMaxSelectionIndex();
          filterDefinitionPanel.updateExpressionText(expressionInfo, row, row2);
        }
      }
    }
  }

  /**
   * This method receives property change events.
   *
   * @param event the property change event.
   */
  public void propertyChange(PropertyChangeEvent event) {
    Object source = event.getSource();
    String propertyName = event.getPropertyName();

    if ((source == filterDefinitionPanel) && (propertyName != null) && propertyName.equals("selectionComplete")) {
      // The new value must be a Boolean; anything else throws ClassCastException.
      boolean selectionComplete = ((Boolean)event.getNewValue()).booleanValue();

      // only enable if not OLAP or filter count is less than 2
      if (!model.isOLAP() || (filterTable.getRowCount() < 2)) {
        addButton.setEnabled(selectionComplete);
      }

      if (selectionComplete == false) {
        updateButton.setEnabled(false);
      } else {
        // Update is enabled only while an existing filter is being edited and the definition is
        // complete.
        if (isEditing) {
          updateButton.setEnabled(true);
        } else {
          updateButton.setEnabled(false);
        }
      }
    }
  }

  /**
   * The table model used to display data filter expressions.
   */
  static class FilterTableModel extends DefaultTableModel {
    /**
     * The model that holds the list of filter expressions to combine.
     */
    AdvancedFilterModelInterface model;

    private final AdvancedFilterCombinationPanel owner;

    /**
     * Constructor for a FilterTableModel object.
     */
    public FilterTableModel(AdvancedFilterCombinationPanel owner) {
      this.owner = owner;
      addColumn("");
      addColumn("");
    }

    /**
     * Sets the <code>AdvancedFilterModelInterface</code> implementation that stores the current filter expressions.
     *
     * @param model the filter model to set
     */
    public void setModel(AdvancedFilterModelInterface model) {
      this.model = model;

      updateRows();

      int rowCount = getRowCount();

      boolean rowCountPositive = rowCount > 0;
      owner.setCombinationsVisible(rowCountPositive);

      owner.filterTable.setFocusable(rowCountPositive);

      // A single editable filter goes straight into edit mode. The definition panel gets a new
      // node built from it, and Update and Add are enabled. This is the same state the Edit button
      // produces.
      if ((rowCount == 1) && (owner.isFilterEditable(0)) == true) {
        this.model.setSelectionCursor(0);
        owner.isEditing = true;
        owner.updateButton.setEnabled(true);
        owner.addButton.setEnabled(true);
        owner.editFilterIndex = 0;
        owner.editTestNode = this.model.getSelection();
        DefaultFilterLogicTestNode _fltn = new DefaultFilterLogicTestNode(owner.editTestNode);
        owner.filterDefinitionPanel.setSelectionModel(_fltn);
        owner.filterTable.setRowSelectionInterval(owner.editFilterIndex, owner.editFilterIndex);
      } else if (rowCount == 0) {
        // reset selection cursor and selection model
        this.model.setSelectionCursor(-1);
        owner.filterDefinitionPanel.setSelectionModel(this.model.getSelection());
      } else {
        // here no single editable filter row is loaded into the definition panel
        DefaultFilterLogicTestNode dnode = new DefaultFilterLogicTestNode();

        // also, if OLAP, set the filter item into selection model
        if (this.model.isOLAP()) {
          this.model.setSelectionCursor(0);
          dnode.setFilterItem(this.model.getSelection().getFilterItem());
        }

        owner.filterDefinitionPanel.setSelectionModel(dnode);
      }

      // OLAP rules: the item selector is enabled only while the list is empty, and Add is disabled
      // once there are two or more rows. propertyChange and the Delete handler apply the same
      // limit of fewer than 2 rows.
      if (this.model.isOLAP()) {
        owner.filterDefinitionPanel.setFilterItemSelectorEnabledState(rowCount <= 0);

        if (rowCount > 1) {
          owner.addButton.setEnabled(false);
        }
      }

      // the warning label panel is not visible in the OLAP case
      owner.groupMessagePanel.setVisible(!this.model.isOLAP());
    }

    public void updateRows() {
      // This is set while rows are rebuilt, so the selection listener skips the events fired by
      // removing and adding rows. Buttons are then not computed against a half-built table. The
      // flag is cleared at the end of this method.
      owner.ignoringTableChanges = true;
      int modelcount = getRowCount();
      if (modelcount > 0) {
        // Rows are removed from the last index down so each remaining index stays valid.
        for (int ii = modelcount - 1; ii >= 0; ii--) {
          removeRow(ii);
        }
      }

      if (model != null) {
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();

        if (tree != null) {
          // One array is reused for every row. DefaultTableModel.addRow copies the array into a
          // new Vector, so earlier rows are not overwritten.
          Object data[] = new Object[2];

          // This is the same call and argument as in updateExpressionText, so table row indices
          // line up with the indices passed to the definition panel's expression text.
          List expressions = Util.getExpressionInfo(tree, 1);

          if (expressions != null) {
            int count = expressions.size();

            for (Iterator iter = expressions.iterator(); iter.hasNext();) {
              Map expressionInfo = (Map)iter.next();

              String item = (String)expressionInfo.get("Text");
              String condition = (String)expressionInfo.get("Cond");

              // Missing "Text" or "Cond" entries display as empty cells.
              data[0] = item == null ? "" : item;
              data[1] = condition == null ? "" : condition;

              addRow(data);
            }
          }
        }
      }

      // A non-empty list always shows the combinations panels, and the toggle button is disabled
      // so the list cannot be collapsed while filters exist.
      if (getRowCount() > 0) {
        if (owner.filterTable.isVisible()) {
          owner.combinationsButton.setEnabled(false);
          owner.combinationsButton.setIcon(owner.foldIcon);
          owner.combinationsButton.setToolTipText(closeCombinationsToolTipText);
        } else {
          owner.setCombinationsVisible(true);
        }

        owner.filterTable.setFocusable(true);
      } else {
        // With no rows the user may open or close the panels, and the table takes no focus.
        owner.combinationsButton.setEnabled(true);
        owner.filterTable.setFocusable(false);
        if (owner.filterTable.isVisible()) {
          owner.combinationsButton.setIcon(owner.foldIcon);
        } else {
          owner.combinationsButton.setIcon(owner.unfoldIcon);
        }
      }

      owner.filterTable.repaint();
      owner.ignoringTableChanges = false;
    }

    public Class getColumnClass(int column) {
      // The Object class is looked up once and cached in a static field shared by all instances,
      // so every column reports Object.
      return objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass;
    }

    /**
     * The filter combination table is not editable
     */
    public boolean isCellEditable(int row, int col) {
      // Filters are changed through the definition panel with Edit and Update, never in the cells.
      return false;
    }

  }

  /**
   * This class handle the list selection events in the Advanced View table.
   */
  private class InnerListSelectionListener implements ListSelectionListener {

    /**
     * Constructor for an InnerListSelectionListener object.
     */
    public InnerListSelectionListener() {
    }

    /**
     * This method listens for change in the list selection model.
     *
     * @param event the list selection event.
     */
    public void valueChanged(ListSelectionEvent event) {
      // Intermediate adjusting events and events fired during updateRows are ignored.
      if ((event.getValueIsAdjusting() == false) && (ignoringTableChanges == false)) {
        enableButtons();

        // here we update the expression text with whatever is selected
        updateExpressionText();
      }
    }
  }

  /**
   * This class handles the action events.
   */
  private class InnerActionListener implements ActionListener {
    private AdvancedFilterCombinationPanel panel;
    private LabelView deleteMessageLabel;
    private String groupDeleteDialogTitle;

    /**
     * Constructor for the InnerActionListener object.
     */
    public InnerActionListener(AdvancedFilterCombinationPanel panel) {
      this.panel = panel;
      groupDeleteDialogTitle = RB.getStringResource(RB_KEY, "groupDeleteDialogTitle.txt");

      deleteMessageLabel = new LabelView();

      deleteMessageLabel.setPreferredSpanSize(new Dimension(400, -1));
      deleteMessageLabel.setText(RB.getStringResource(RB_KEY, "groupDeleteMessage.txt"));
    }

    /**
     * This method handles action events
     *
     * @param e the action event.
     */
    public void actionPerformed(ActionEvent e) {
      Object s = e.getSource();

      if (s == addButton) {
        // Validation comes first, so an invalid definition leaves the editing state and the model
        // unchanged.
        if (!filterDefinitionPanel.validateFilterDefinition()) {
          // if the filter is being edited and it is invalid, the
          // model selection might be set to an invalid filter
          // if that is the case, subsequent table updates might cause
          // exceptions, so by simply returning we allow the user to fix the
          // problem or hit cancel
          return;
        }
        // Add always appends a new node, even while editing. The edit is abandoned and Update is
        // disabled.
        isEditing = false;
        editTestNode = null;
        updateButton.setEnabled(false);
        FilterLogicEditableTestNodeInterface fltn =
          filterDefinitionPanel.getChangableSelectionModel();
        DefaultFilterLogicTestNode _fltn = new DefaultFilterLogicTestNode(fltn);

        if (model != null && _fltn != null) {
          if (debug) {
            System.out.println("\nAdding test node with this info:");
            System.out.println(_fltn);
          }
          model.addSelection(_fltn);
          if (!filterDefinitionPanel.isItemSelectable() || model.isOLAP()) {
            DefaultFilterLogicTestNode item = new DefaultFilterLogicTestNode();
            item.setFilterItem(_fltn.getFilterItem());
            filterDefinitionPanel.setSelectionModel(item);
          }
          if (model.isOLAP()) {
            boolean selectable = (model.getSelectionCount() <= 0);
            filterDefinitionPanel.setFilterItemSelectorEnabledState(selectable);
          } else {
            filterDefinitionPanel.setSelectionModel(new DefaultFilterLogicTestNode());
          }

          if (debug) {
            int cnt = model.getSelectionCount();
            System.out.println("selection count after add= " + model.getSelectionCount());
          }
        }

        // Rows are rebuilt before selecting, because selectAndScrollToNode finds the node's index
        // in the model by identity and selects that same index in the table.
        filterTableModel.updateRows();
        // _fltn is the instance handed to addSelection, so the identity lookup finds it.
        selectAndScrollToNode(_fltn);
        enableButtons();
        updateExpressionText();
      } else if (s == updateButton) {
        if (!filterDefinitionPanel.validateFilterDefinition()) {
          return;
        }
        isEditing = false;
        updateButton.setEnabled(false);
        FilterLogicTestNodeInterface fltn = filterDefinitionPanel.getChangableSelectionModel();
        // This relies on editTestNode still being the object held by the model. That node is then
        // replaced with a new node built from the definition panel.
        int index = getSelectionIndex(editTestNode);
        model.setSelectionCursor(index);
        model.setSelection(new DefaultFilterLogicTestNode(fltn));
        editTestNode = null;
        filterTableModel.updateRows();
        // The selection is cleared first so the edited row ends up as the only selected row.
        filterTableRowSelectionModel.clearSelection();
        filterTable.setRowSelectionInterval(index, index);
        if (!filterDefinitionPanel.isItemSelectable() || model.isOLAP()) {
          DefaultFilterLogicTestNode node = new DefaultFilterLogicTestNode();
          // keep the current filter item in the definition panel
          node.setFilterItem(fltn.getFilterItem());
          filterDefinitionPanel.setSelectionModel(node);
        } else {
          filterDefinitionPanel.setSelectionModel(new DefaultFilterLogicTestNode());
        }
        updateButton.setEnabled(false);
      } else if (s == combinationsButton) {
        // here we want to add or remove this panel and adjust the
        // button accordingly
        final boolean isVisible = getComponentCount() == 1;
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            setCombinationsVisible(isVisible);
          }
        });
      } else if (s == editButton) {
        isEditing = true;
        updateButton.setEnabled(true);
        // Only the first selected row is edited. enableButtons enables Edit only when exactly one
        // row is selected.
        editFilterIndex = filterTableRowSelectionModel.getMinSelectionIndex();
        if (debug) {
          System.out.println("\n\nEdit button clicked:");
          System.out.println("editing index=" + editFilterIndex);
          System.out.println("\n moving selection cursor to index " + editFilterIndex);
        }
        model.setSelectionCursor(editFilterIndex);
        editTestNode = model.getSelection();
        if (debug) {
          System.out.println("creating a new DefaultFilterLogicTestNode for editing for node info = " + editTestNode);
        }
        // The definition panel gets a new node built from the model's node. editTestNode keeps the
        // model's own instance for the identity lookup done by Update.
        DefaultFilterLogicTestNode _fltn = new DefaultFilterLogicTestNode(editTestNode);
        filterDefinitionPanel.setSelectionModel(_fltn);

        if (model.isOLAP()) {
          // In OLAP mode the item selector is enabled only while the model holds no selections.
          boolean selectable = (model.getSelectionCount() <= 0);
          filterDefinitionPanel.setFilterItemSelectorEnabledState(selectable);
        }

        filterTable.setRowSelectionInterval(editFilterIndex, editFilterIndex);
        enableButtons();
        updateExpressionText();
      } else if (s == deleteButton) {
        // Deleting while editing abandons the edit. The definition panel is reset, keeping the
        // filter item when items are not selectable or in OLAP mode.
        if (isEditing) {
          DefaultFilterLogicTestNode _fltn = new DefaultFilterLogicTestNode();
          // keep the filter item of the node that was being edited
          if (!filterDefinitionPanel.isItemSelectable() || model.isOLAP()) {
            if (editTestNode != null) {
              _fltn.setFilterItem(editTestNode.getFilterItem());
            }
          }
          filterDefinitionPanel.setSelectionModel(_fltn);
          isEditing = false;
          editTestNode = null;
          updateButton.setEnabled(false);
          addButton.setEnabled(false);
        }

        int row1 = filterTableRowSelectionModel.getMinSelectionIndex();
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();

        if (tree != null) {

          boolean doDelete = true;

          // Deleting a grouped leaf needs confirmation. Any answer but OK, including closing the
          // dialog, cancels the delete.
          if (tree.isLeafGrouped(row1)) {
            int answer = JOptionPane.showConfirmDialog(panel, deleteMessageLabel, groupDeleteDialogTitle,
              JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

            if (answer != JOptionPane.OK_OPTION) {
              doDelete = false;
            }
          }

          if (doDelete) {
            tree.removeLeafAt(row1);

            filterTableModel.updateRows();
            filterTableRowSelectionModel.clearSelection();

            enableButtons();

            if (model.isOLAP()) {

              // This re-enables Add under the same OLAP limit as propertyChange: fewer than 2 rows
              // and a complete definition.
              if ((filterTable.getRowCount() < 2) && filterDefinitionPanel.isSelectionComplete()) {
                addButton.setEnabled(true);
              }
            }

            updateExpressionText();

            // enable selectable filter items after filter is deleted
            if (model.isOLAP()) {
              boolean selectable = (model.getSelectionCount() <= 0);
              filterDefinitionPanel.setFilterItemSelectorEnabledState(selectable);
            }

          }
        }
      } else if (s == andButton) {
        SimpleFilterLogicTreeInterface tree3 = model.getSelectionTree();

        if (tree3 != null) {

          int selectionIndex = filterTableRowSelectionModel.getMinSelectionIndex();

          tree3.setLeafConditionalRelationType(selectionIndex, "AND");
          tree3.refreshNodeList();
          filterTableModel.updateRows();
          filterTable.setRowSelectionInterval(selectionIndex, selectionIndex);
        }
      } else if (s == orButton) {
        SimpleFilterLogicTreeInterface tree2 = model.getSelectionTree();

        if (tree2 != null) {
          int selectionIndex = filterTableRowSelectionModel.getMinSelectionIndex();

          tree2.setLeafConditionalRelationType(selectionIndex, "OR");
          tree2.refreshNodeList();
          filterTableModel.updateRows();
          enableButtons();

          // Select the current row
          filterTable.setRowSelectionInterval(selectionIndex, selectionIndex);
        }

      } else if (s == notButton) {
        // toggle the negation of the selected filter expression
        SimpleFilterLogicTreeInterface tree2 = model.getSelectionTree();

        if (tree2 != null) {
          int selectedIndex = filterTableRowSelectionModel.getMinSelectionIndex();
          // This toggles negation: a negated leaf becomes plain and a plain one becomes negated.
          tree2.setLeafNegated(selectedIndex, !tree2.isLeafNegated(selectedIndex));
          filterTableModel.updateRows();

          // Select the current row
          filterTable.setRowSelectionInterval(selectedIndex, selectedIndex);
        }
      } else if (s == groupButton) {
        // now find out what rows are selected and then group them
        SimpleFilterLogicTreeInterface tree2 = model.getSelectionTree();

        if (tree2 != null) {

          // This groups the whole span from the first to the last selected row, the same span
          // checked by canGroupLeaves in enableButtons.
          tree2.groupLeaves(filterTableRowSelectionModel.getMinSelectionIndex(),
            filterTableRowSelectionModel.getMaxSelectionIndex());
          filterTableModel.updateRows();
          enableButtons();
          updateExpressionText();

        }

      } else if (s == splitButton) {
        // split the selected filter expression from its group
        SimpleFilterLogicTreeInterface tree2 = model.getSelectionTree();

        if (tree2 != null) {

          tree2.splitGroup(filterTableRowSelectionModel.getMinSelectionIndex());
          filterTableModel.updateRows();
          enableButtons();
          updateExpressionText();
        }
      } else if (s == upButton || s == downButton) {
        SimpleFilterLogicTreeInterface tree3 = model.getSelectionTree();

        if (tree3 != null) {
          int selectedIndex = filterTableRowSelectionModel.getMinSelectionIndex();
          model.setSelectionCursor(selectedIndex);
          // The node is fetched before the move so it can be found again by identity at its new
          // index.
          FilterLogicTestNodeInterface fltn = model.getSelection();

          if (s == upButton) {
            tree3.moveLeafUp(selectedIndex);
          } else {
            tree3.moveLeafDown(selectedIndex);
          }

          // The node list is refreshed and the rows rebuilt before the lookup, so the index
          // reflects the new order.
          tree3.refreshNodeList();
          filterTableModel.updateRows();
          int index = getSelectionIndex(fltn);
          filterTable.setRowSelectionInterval(index, index);
          // make the moved row visible
          filterTable.scrollRectToVisible(filterTable.getCellRect(index, 0, true));
          selectAndScrollToNode(fltn);
          enableButtons();
        }
      }

    }
  }

  /**
   * A convenience method to get a Class object for a given class name string.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A missing class becomes an unchecked NoClassDefFoundError, so callers need no try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * This is filled lazily by getColumnClass.
   */
  static Class objectClass;

}
