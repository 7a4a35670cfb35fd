/*
 * Searches either the labels along one axis of a multidimensional table or the members of a linked
 * level table for text typed by the user, then selects and scrolls to the match in the displayed
 * table. Constructors and setters bind a model interface (setMember or setLevel feed
 * setMultidimensionalTableInterface, which records API version 3 or 2) and a view held in either
 * currentMDTable or swingMDTable; initialize must then be called to build the widgets. Pressing
 * Find Next, or Enter in the text field, runs actionPerformed, then setValues, then find, which
 * calls the model's label search for the axis or hands off to findTableMember for linked tables. A
 * nonnegative hit goes to updateTable. The search position lives in index, previousIndex and
 * previousFind, so repeated presses continue from the last match and wrap after a miss.
 */
package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.mdtable.MultidimensionalTableView;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.LevelTable;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.ParentNode;
import com.ralnoro.swing.visuals.table.BaseTableView;
import com.ralnoro.swing.visuals.table.Column;
import com.ralnoro.swing.visuals.table.ColumnSelection;
import com.ralnoro.swing.visuals.table.Row;
import com.ralnoro.swing.visuals.table.RowSelection;
import com.ralnoro.table.Cell;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableView;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;

public class FindDialog
    extends JDialog
    implements ActionListener
{
  /**
   * Model that performs every search; its runtime type decides _version and so which find API is
   * called.
   */
  transient private MultidimensionalTableInterface _imddb;
  /**
   * Plain table view; when set it takes precedence over swingMDTable in getSelectionIndex,
   * displayError, findTableMember and updateTable.
   */
  transient private TableView currentMDTable;
  transient private BaseTableView swingMDTable;
  transient private Member _member;
  transient private Level _level;
  /**
   * Axis whose labels are searched; filled lazily by setValues, or forced to the model's axis 1
   * for a linked table.
   */
  transient private Axis axis;
  /**
   * Inverse of the match-case checkbox, refreshed on every find action.
   */
  transient private boolean ignoreCase;
  transient private JCheckBox caseSensitive;
  transient private JButton findNextBtn;
  transient private JPanel directionBox;
  transient private JPanel matchOnBox;
  transient private ButtonGroup directionButtonGroup;
  transient private ButtonGroup matchOnButtonGroup;
  transient private JButton closeBtn;
  transient private JTextField findText;
  /**
   * Last result returned by the model: a zero-based axis or member index, or -1 after a miss,
   * which arms the wrap-around checks on the next search with the same text.
   */
  transient private int index;
  /**
   * Start position handed to the model's next/previous search; recomputed before each call and
   * advanced past each hit.
   */
  transient private int previousIndex;
  /**
   * Text of the last search, compared case-insensitively to detect a repeated search that should
   * wrap.
   */
  transient private String previousFind;
  // we may use this for members of MDTable axes, or for linked table members
  transient private boolean _isMDTable;
  transient private Frame parentFrame;
  /**
   * 3 or 2 depending on the model interface; stays 0 if neither matches, which also leaves only
   * the first matchOn option enabled.
   */
  transient private int _version;
  /**
   * True when the multidimensional view shows its axes swapped, which swaps whether an axis hit
   * selects a row or a column.
   */
  private boolean isTransposed;

  protected static final String RB_KEY = "FindDialog.";


  public FindDialog(Frame frame, boolean modal)
  {
    // Delegates to the titled constructor so parentFrame is recorded; the Dialog-owned constructor
    // leaves it null.
    this(frame, RB.getStringResource(RB_KEY, "title.txt"), modal);
  }

  public FindDialog(Dialog dialog, boolean modal)
  {
    super(dialog, RB.getStringResource(RB_KEY, "title.txt"), modal);
    // normally mdTable
    _isMDTable = true;
  }

  public FindDialog(Frame frame, String title, boolean modal)
  {
    super(frame, title, modal);
    parentFrame = frame;
    // normally mdTable
    _isMDTable = true;
  }

  public FindDialog(Frame frame, boolean modal, ParentNode node, Component _view)
  {
    // The node is bound before the view because the linked-table branch of
    // setMultidimensionalTableView reads _imddb.getAxis(1).
    this(frame, modal);
    if (node != null)
    {
      if (node instanceof Level)
      {
        setLevel((Level) node);
      }
      else if (node instanceof Member)
      {
        setMember((Member) node);
      }
    }
    // BaseTableView goes through its setter, which detects transposition and linked tables; a
    // plain TableView is stored directly, so isTransposed and _isMDTable are not recomputed for
    // it.
    if ((_view != null) && (_view instanceof BaseTableView))
    {
      setMultidimensionalTableView((BaseTableView) _view);
    }
    else if ((_view != null) && (_view instanceof TableView))
    {
      // the view is a plain TableView rather than a BaseTableView
      currentMDTable = (TableView) _view;
      // for find/nextFind code to work, swingMDTable has to be null
      swingMDTable = null;
      _isMDTable = true;
    }
  }

  public void setMember(Member member)
  {
    // Binding a member also binds its model and its level, so setValues need not derive the level
    // later.
    _member = member;
    setMultidimensionalTableInterface(_member.getImddb());
    _level = (Level) member.getLevel();
  }

  public void setLevel(Level level)
  {
    _level = level;
    setMultidimensionalTableInterface(_level.getImddb());
  }

  public void setMultidimensionalTableInterface(MultidimensionalTableInterface mdTableInt)
  {
    _imddb = mdTableInt;
    // V3 is tested first, so a model implementing both interfaces uses the V3 calls that accept a
    // matchOn choice.
    if (_imddb instanceof MultidimensionalTableV3Interface)
    {
      _version = 3;
    }
    else if (_imddb instanceof MultidimensionalTableV2Interface)
    {
      _version = 2;
    }
  }

  /**
   * Binds a plain table view: a null view or a multidimensional view keeps axis-label search, and
   * any other view is treated as a linked level table searched by member.
   */
  public void setMultidimensionalTableView(TableView mdTableView)
  {
    currentMDTable = mdTableView;
    try
    {
      if ((currentMDTable == null) || (currentMDTable instanceof MultidimensionalTableView))
      {
        setTransposed();
      }
      else
      {
        // this is the case of a linked table

        axis = (Axis) _imddb.getAxis(1);
        // modify appropriate lookup behavior
        _isMDTable = false;

        // findText exists only after initialize, so the prefill is skipped if the view is bound
        // before the widgets are built.
        if (findText != null)
        {
          int ind = getSelectionIndex();
          if (ind >= 0)
          {
            // Prefills the search text with the selected row's column-1 value; the cast requires
            // that cell to hold a String.
            Cell dc = currentMDTable.getCell(currentMDTable.findRow(ind),
                                                  currentMDTable.findColumn(1));
            if (dc != null)
            {
              findText.setText((String) dc.getObjectData());
              findText.selectAll();
            }
          }
        }
      }
    }
    catch (TableException te)
    {
    }
  }

  /**
   * Same as the TableView overload, for the swing table classes; the multidimensional check uses
   * the swing mdtable view type.
   */
  public void setMultidimensionalTableView(BaseTableView mdTableView)
  {
    swingMDTable = mdTableView;
    try
    {
      if ((swingMDTable == null) ||
          (swingMDTable instanceof com.ralnoro.swing.visuals.mdtable.MultidimensionalTableView))
      {
        setTransposed();
      }
      else
      {
        // this is the case of a linked table

        axis = (Axis) _imddb.getAxis(1);
        // modify appropriate lookup behavior
        _isMDTable = false;

        if (findText != null)
        {
          int ind = getSelectionIndex();
          if (ind >= 0)
          {
            com.ralnoro.swing.visuals.table.Cell dc =
                swingMDTable.getCell(swingMDTable.findRow(ind),
                                     swingMDTable.findColumn(1));
            if (dc != null)
            {
              findText.setText((String) dc.getObjectData());
              findText.selectAll();
            }
          }
        }
      }
    }
    catch (TableException te)
    {
    }

  }

  /**
   * Clears the search position; axis becomes null so setValues recomputes it on the next action.
   */
  public void setDefaultValues()
  {
    index = 0;
    previousIndex = 0;
    axis = null;
    previousFind = "";
  }

  public void initialize()
  {
    createFindPanel();
  }

  /**
   * Builds the dialog contents: a left panel with the search field and the matchOn, direction and
   * match-case options, and a right column with the Find Next and close buttons.
   */
  private void createFindPanel()
  {
    JPanel findPanel = new JPanel();
    findPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    AutoSizingGridLayout findPanelLayout = new AutoSizingGridLayout(1, 1, 15, 5, true,
        false, false);

    findPanel.setLayout(findPanelLayout);

    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new AutoSizingGridLayout(2, 1, 5, 5, true, false, false));

    JPanel rightPanel = new JPanel();
    AutoSizingGridLayout rightPanelLayout = new AutoSizingGridLayout(3, 1, 5, 5, true,
        true, false);
    // The right column holds Find Next, close and a blank label, added in that order, so row 3 is
    // the blank label.
    rightPanelLayout.setRemainderRow(3);
    rightPanel.setLayout(rightPanelLayout);

    JPanel textContainer = new JPanel();
    JLabel findLabel = new JLabel(RB.getStringResource(RB_KEY, "findLabel.txt"));
    findText = new JTextField();
    AutoSizingGridLayout textLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, false,
        true);

    textLayout.setRemainderColumn(2);
    textContainer.setLayout(textLayout);

    // Enter in the text field fires actionPerformed with findText as the source, which runs the
    // same search as Find Next.
    findText.addActionListener(this);

    textContainer.add(findLabel);
    textContainer.add(findText);

    leftPanel.add(textContainer);

    findPanel.add(leftPanel);
    findPanel.add(rightPanel);

    // close and find buttons

    findNextBtn = new JButton(RB.getStringResource(RB_KEY, "findNextBtn.txt"));
    closeBtn = new JButton(RB.getStringResource(RB_KEY, "cancelBtn.txt"));
    findNextBtn.addActionListener(this);
    closeBtn.addActionListener(this);
    rightPanel.add(findNextBtn);

    // options container holding the match on and direction panels
    JPanel oContainer = new JPanel();
    oContainer.setLayout(new AutoSizingGridLayout(1, 2, 15, 5, true, false, false));

    // Match on list Box
    matchOnBox = new JPanel();
    AutoSizingGridLayout radioLayout = new AutoSizingGridLayout(3, 1, 0, 0, true, false,
        false);
    matchOnBox.setLayout(radioLayout);

    // Match on radio button group
    matchOnButtonGroup = new ButtonGroup();
    // matchOn label 1 -- default selected
    JRadioButton matchOnButton1 = new JRadioButton(RB.getStringResource(RB_KEY,
        "sel1.txt"));
    matchOnButton1.setActionCommand(RB.getStringResource(RB_KEY, "sel1.txt"));
    matchOnButton1.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));

    // The matchOn choice is later read by its position in the group, so the first button selected
    // here gives position 0.
    matchOnButton1.setSelected(true);
    // matchOn label 2
    JRadioButton matchOnButton2 = new JRadioButton(RB.getStringResource(RB_KEY,
        "sel2.txt"));
    matchOnButton2.setActionCommand(RB.getStringResource(RB_KEY, "sel2.txt"));
    matchOnButton2.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
    // matchOn label 3
    JRadioButton matchOnButton3 = new JRadioButton(RB.getStringResource(RB_KEY,
        "sel3.txt"));
    matchOnButton3.setActionCommand(RB.getStringResource(RB_KEY, "sel3.txt"));
    matchOnButton3.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));

    // action listeners for match on button group
    matchOnButton1.addActionListener(this);
    matchOnButton2.addActionListener(this);
    matchOnButton3.addActionListener(this);

    // add label 1, 2, 3 to button group
    matchOnButtonGroup.add(matchOnButton1);
    matchOnButtonGroup.add(matchOnButton2);
    matchOnButtonGroup.add(matchOnButton3);

    // add buttonGroup to enclosing panel
    matchOnBox.add(matchOnButton1);
    matchOnBox.add(matchOnButton2);
    matchOnBox.add(matchOnButton3);
    // Below version 3 (including 0) the search calls take no matchOn argument, so every button
    // after the first is disabled.
    if (_version < 3)
    {
      // disabling matchOn buttons except for one
      boolean first = true;
      // The group's enumeration yields buttons in the order they were added, so the first element
      // skipped here is matchOnButton1.
      for (Enumeration btns = matchOnButtonGroup.getElements();
           btns.hasMoreElements(); )
      {
        if (!first)
        {
          JRadioButton jrb = (JRadioButton) btns.nextElement();
          jrb.setEnabled(false);
        }
        else
        {
          btns.nextElement();
          first = false;
        }
      }
    }

    // title for matchOn button group panel
    Border bp = BorderFactory.createTitledBorder(RB.getStringResource(RB_KEY,
        "matchOn.txt"));
    // margin
    Border margin = BorderFactory.createEmptyBorder(5, 5, 0, 30);
    matchOnBox.setBorder(BorderFactory.createCompoundBorder(bp, margin));

    // add match on panel to options container
    oContainer.add(matchOnBox);

    JPanel container = new JPanel();

    container.setLayout(new AutoSizingGridLayout(2, 1, 5, 15, true, false, true));

    // make a matchCase check button
    caseSensitive = new JCheckBox(RB.getStringResource(RB_KEY, "matchCase.txt"));

    // direction panel
    directionBox = new JPanel();
    AutoSizingGridLayout directionLayout = new AutoSizingGridLayout(1, 1, 5, 0,
        true, false, false);
    directionBox.setLayout(directionLayout);
    directionButtonGroup = new ButtonGroup();
    JRadioButton directionButton1 = new JRadioButton(RB.getStringResource(RB_KEY,
        "item1.txt"));
    directionButton1.setActionCommand(RB.getStringResource(RB_KEY,
        "item1.txt"));
    JRadioButton directionButton2 = new JRadioButton(RB.getStringResource(RB_KEY,
        "item2.txt"));
    directionButton2.setActionCommand(RB.getStringResource(RB_KEY, "item2.txt"));
    // The item2.txt button is the default, and actionPerformed treats that action command as a
    // downward (forward) search.
    directionButton2.setSelected(true);
    directionButton1.addActionListener(this);
    directionButton2.addActionListener(this);

    directionButtonGroup.add(directionButton1);
    directionButtonGroup.add(directionButton2);
    directionBox.add(directionButton1);
    directionBox.add(directionButton2);
    // border for direction group and title
    Border b = BorderFactory.createTitledBorder(RB.getStringResource(RB_KEY,
        "direction.txt"));
    margin = BorderFactory.createEmptyBorder(0, 5, 0, 5);
    directionBox.setBorder(BorderFactory.createCompoundBorder(b, margin));

    container.add(directionBox);
    container.add(caseSensitive);

    oContainer.add(container);

    leftPanel.add(oContainer);

    rightPanel.add(closeBtn);
    JLabel nl = new JLabel();
    rightPanel.add(nl);
    getContentPane().add(findPanel);
  }

  /**
   * Fills _level and axis lazily: the level from the member, the axis from the member's root
   * parent or else from the level's dimension. An axis already set, such as the linked table's
   * axis 1, is kept.
   */
  private void setValues()
  {
    if (_level == null)
    {
      _level = (Level) _member.getLevel();
    }
    if (axis == null)
    {
      if (_member != null)
      {
        axis = (Axis) _member.getDelegate().getRootParent();
      }
      else if (_level != null)
      {
        axis = (Axis) _level.getDimension().getAxis();
      }
    }
  }

  /**
   * setValues runs before the source is checked, so close and radio-button events also trigger it;
   * radio events otherwise do nothing here.
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object eSource = evt.getSource();
    // if the find was success or not
    boolean found = false;
    setValues();
    if (eSource == closeBtn)
    {
      // set visibility to false
      setVisible(false);
    }
    else if ( (eSource == findNextBtn) || (eSource == findText))
    {
      if (caseSensitive.isSelected())
      {
        ignoreCase = false;
      }
      else
      {
        ignoreCase = true;
      }
      // for direction == down call find with true else false
      if (directionButtonGroup.getSelection().getActionCommand().equals(
          RB.getStringResource(RB_KEY, "item2.txt")))
      {
        found = find(true);
      }
      else
      {
        // find (with direction == up)
        found = find(false);
      }
      // if find operation failed
      if (!found)
      {
        // display error message dialog
        displayError();
      }
    }
  }

  /**
   * Warns that previousFind was not found, then clears the selection so getSelectionIndex returns
   * -1 and the next search with the same text wraps.
   */
  private void displayError()
  {
    // Stays null when find returned before previousFind was set, so the message gets an empty
    // string instead.
    if (previousFind == null)
    {
      previousFind = "";
    }
    // format the notFound error message by passing the string to be found
    String findError = Message.format(RB.getStringResource(RB_KEY,
        "notFound.txt"),
                                  previousFind);
    // error dialog
    JOptionPane.showMessageDialog(null, findError, "Error",
                                  JOptionPane.WARNING_MESSAGE);
    //Lets not have anything selected.
    if (currentMDTable != null)
    {
      currentMDTable.unselect();
    }
    else if (swingMDTable != null)
    {
      swingMDTable.unselect();
    }
  }

  /**
   * Find method
   *
   * Here we call the methods for find next or find previous depending the
   * direction
   */
  private boolean find(boolean forward)
  {
    // Returns false without searching when the field text is null, leaving index and previousFind
    // unchanged.
    String findString = findText.getText();
    if (findString == null)
    {
      return false;
    }
    // Linked tables search level members instead of axis labels.
    if (!_isMDTable)
    {
      return findTableMember(forward, findString);
    }

    try
    {
      // get the count of members on the axis
      int magnitude = axis.getMagnitude();
      // get the coordinate (ordinal) of current selection on this axis
      previousIndex = getSelectionIndex();
      // adjust for direction of find
      if (!forward)
      {
        // Going backward starts two below the selected ordinal, that is one before the current
        // hit: ordinal 5 gives 3.
        previousIndex -= 2;
      }
      // build the tuple path to the level (really the parent to be found in)
      HList tupleList = Level.tupleToHList(_level);
      // determine which "matchOn" option is selected

      int sel = -1;
      boolean selected = false;
      for (Enumeration btns = matchOnButtonGroup.getElements();
           btns.hasMoreElements() && !selected; )
      {
        JRadioButton jrb = (JRadioButton) btns.nextElement();
        selected = jrb.isSelected();
        sel++;
      }
      if (_imddb instanceof MultidimensionalTableV2Interface)
      {
        if (forward)
        {
          // forward find
          // if previousFind is null set it to ""
          if (previousFind == null)
          {
            previousFind = "";
          }
          // Wraps to the start when the same text missed last time and the start is still inside
          // the axis. After a miss displayError clears the selection, so previousIndex is -1 and a
          // repeated search restarts at 0.
          if (previousFind.equalsIgnoreCase(findString) && (index == -1) &&
              (previousIndex < magnitude))
          {
            previousIndex = 0;
          }
          previousFind = findString;
          // A negative start that did not wrap, such as a new text with nothing selected, resumes
          // from the last hit or 0.
          if (previousIndex < 0)
          {
            previousIndex = index > 0 ? index : 0;
          }
          if (_version > 2)
          {
            // V3 API
            index = ( (MultidimensionalTableV3Interface) _imddb).findNextLabel(axis.
                getOrdinal(), tupleList, findString, ignoreCase, previousIndex, sel);
          }
          else
          {
            // V2 API
            index = ( (MultidimensionalTableV2Interface) _imddb).
                findNextAxisLabel(axis.getOrdinal(),
                                  tupleList, findString, ignoreCase,
                                  previousIndex);
          }
          // note the previous index searched on
          previousIndex = (index + 1);
        }
        else
        {
          // backward find
          // if previousFind is null set it to ""
          if (previousFind == null)
          {
            previousFind = "";
          }
          // if the same string was not found last time, restart from the end
          if (previousFind.equalsIgnoreCase(findString) && (index == -1) &&
              (previousIndex < magnitude))
          {
            previousIndex = (magnitude - 1);
          }
          previousFind = findString;
          if (_version > 2)
          {
            // V3 API
            index = ( (MultidimensionalTableV3Interface) _imddb).findPrevLabel(axis.
                getOrdinal(), tupleList, findString, ignoreCase, previousIndex, sel);
          }
          else
          {
            // V2 API
            index = ( (MultidimensionalTableV2Interface) _imddb).
                findPrevAxisLabel(axis.getOrdinal(),
                                  tupleList, findString, ignoreCase,
                                  previousIndex);
          }
          // note the previous index searched on
          previousIndex = (index - 1);
        }
      }
      else
      {
        // should not get here
        index = -1;
      }
    }
    catch (TableException te)
    {
    }
    // A hit of 0 or more is shown; -1 reports failure to actionPerformed, which shows the warning.
    if (index >= 0)
    {
      updateTable(index);
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Returns the table ordinal at the end of the last selected row or column range, checking the
   * swing and plain selection classes; it returns -1 when nothing is selected or the last
   * selection is neither a row nor a column range.
   */
  private int getSelectionIndex()
  {
    Object o = null;
    Object selections[] = null;
    if (currentMDTable != null)
    {
      selections = currentMDTable.getSelectedObjects();
    }
    else if (swingMDTable != null)
    {
      selections = swingMDTable.getSelectedObjects();
    }
    if (selections != null)
    {
      // Only the most recent selection counts, so with several ranges selected the search
      // continues from the last one chosen.
      o = selections[selections.length - 1];
    }
    if (o != null)
    {
      if (o instanceof ColumnSelection)
      {
        Column c = (Column) ( (ColumnSelection) o).getEnd();
        return c.getIndex();
      }
      if (o instanceof RowSelection)
      {
        Row r = (Row) ( (RowSelection) o).getEnd();
        return r.getIndex();
      }
      if (o instanceof com.ralnoro.table.ColumnSelection)
      {
        com.ralnoro.table.Column c = (com.ralnoro.table.Column) ( (com.ralnoro.table.ColumnSelection) o).
            getEnd();
        return c.getIndex();
      }
      if (o instanceof com.ralnoro.table.RowSelection)
      {
        com.ralnoro.table.Row r = (com.ralnoro.table.Row) ( (com.ralnoro.table.RowSelection) o).
            getEnd();
        return r.getIndex();
      }
    }
    return -1;
  }

  /**
   * Member search for linked tables: it reads the LevelTable model behind the view, runs the
   * model's next/previous member search by table name, skips hits the table reports as removed,
   * and maps the hit to a displayed row.
   */
  private boolean findTableMember(boolean forward, String findString)
  {
    LevelTable levelTable = null;
    if (currentMDTable != null)
    {
      levelTable = (LevelTable) currentMDTable.getModelInterface();
    }
    else if (swingMDTable != null)
    {
      levelTable = (LevelTable) ( (com.ralnoro.swing.visuals.table.TableView)
                                 swingMDTable).getModel();
    }

    // matchOn position is computed as in find; sel is the selected row ordinal or -1.
    int sel = getSelectionIndex();
    int how = -1;
    boolean selected = false;
    for (Enumeration btns = matchOnButtonGroup.getElements();
         btns.hasMoreElements() && !selected; )
    {
      JRadioButton jrb = (JRadioButton) btns.nextElement();
      selected = jrb.isSelected();
      how++;
    }
    // note that if a different individual was found, the previous is updated
    // that way next and previous use the new selection
    if (sel > previousIndex)
    {
      previousIndex = sel;
    }

    if (!forward)
    {
      // Backward steps two down from a positive position, or wraps to the last row
      // (countRows(0)-1) when the position is 0 or negative.
      if ( (previousIndex > 0))
      {
        previousIndex -= 2;
      }
      else
      {
        try
        {
          previousIndex = levelTable.countRows(0) - 1;
        }
        catch (TableException te)
        {
        }
      }
    }
    if (forward)
    {
      // forward find
      try
      {
        // if previousFind is null set it to ""
        if (previousFind == null)
        {
          previousFind = "";
        }
        // Forward wrap as in find: the same text missed last time and the start lies within the
        // row count, so the search restarts at 0.
        if ( (previousFind.equalsIgnoreCase(findString)) && (index == -1) &&
            (previousIndex < levelTable.countRows(0)))
        {
          previousIndex = 0;
        }
      }
      catch (TableException te)
      {
      }
      previousFind = findString;
      if (previousIndex < 0)
      {
        previousIndex = (index > 0) ? index : 0;
      }
      if (_version > 2)
      {
        // V3 API
        index = ( (MultidimensionalTableV3Interface) _imddb).findNextMember(levelTable.
            getName(), findString, ignoreCase, previousIndex, how);
      }
      else
      {
        // V2 API
        index = ( (MultidimensionalTableV2Interface) _imddb).findNextMember(levelTable.
            getName(), findString, ignoreCase, previousIndex);
      }
      // note the previous index searched on
      previousIndex = (index + 1);
      // make sure the find is not a "removed" index
      while (levelTable.isIndexRemoved(index))
      {
        // reposition the starting index to the index found
        if (_version > 2)
        {
          // V3 API
          index = ( (MultidimensionalTableV3Interface) _imddb).findNextMember(
              levelTable.getName(), findString, ignoreCase, previousIndex, how);
        }
        else
        {
          // V2 API
          index = ( (MultidimensionalTableV2Interface) _imddb).findNextMember(
              levelTable.getName(), findString, ignoreCase, previousIndex);
        }
        // note the previous index searched on
        previousIndex = (index + 1);
      }
    }
    else
    {
      // Backward search sets previousFind without the same-text wrap check, because the wrap to
      // the last row was already handled above.
      previousFind = findString;
      if (_version > 2)
      {
        // V3 API
        index = ( (MultidimensionalTableV3Interface) _imddb).findPrevMember(levelTable.
            getName(), findString, ignoreCase, previousIndex, how);
      }
      else
      {
        // V2 API
        index = ( (MultidimensionalTableV2Interface) _imddb).findPrevMember(levelTable.
            getName(), findString, ignoreCase, previousIndex);
      }
      // note the previous index searched on
      previousIndex = (index - 1);
      // make sure the find is not a "removed" index
      while (levelTable.isIndexRemoved(index))
      {
        // reposition the starting index to the index found
        if (_version > 2)
        {
          // V3 API
          index = ( (MultidimensionalTableV3Interface) _imddb).findPrevMember(
              levelTable.getName(), findString, ignoreCase, previousIndex, how);
        }
        else
        {
          // V2 API
          index = ( (MultidimensionalTableV2Interface) _imddb).findPrevMember(
              levelTable.getName(), findString, ignoreCase, previousIndex);
        }
        // note the previous index searched on
        previousIndex = (index - 1);
      }
    }

    if (index >= 0)
    {
      // The count getRemoveCount reports for this hit is subtracted to get the displayed row; a
      // model hit of 10 with a count of 2 gives updateTable(8), which selects table row 9.
      int cnt = levelTable.getRemoveCount(index, true);
      updateTable(index - cnt);
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Only a multidimensional view can be transposed; linked tables and a null view give false. The
   * view is cast to the multidimensional type of whichever field is set.
   */
  private void setTransposed()
  {
    if (_isMDTable && (((currentMDTable != null) &&
                        (((MultidimensionalTableView)
                          currentMDTable).isTransposed())) ||
                       ((swingMDTable != null) &&
                        (((com.ralnoro.swing.visuals.mdtable.
                           MultidimensionalTableView)
                          swingMDTable).isTransposed()))))
    {
      isTransposed = true;
    }
    else
    {
      isTransposed = false;
    }
  }

  /**
   * Selects a single row or column for a zero-based axis coordinate and scrolls it into view,
   * skipping the call when the coordinate is negative.
   */
  private void updateTable(int axisCoordinate)
  {
    if (axisCoordinate < 0)
    {
      return;
    }
    // convert the axis coordinate to the table ordinal; the table's
    // zeroth row/column is the header, so increment by one.
    axisCoordinate++;

    if (currentMDTable != null)
    {
      // Axis 1 maps to rows and axis 0 to columns, and transposition swaps them; other ordinals
      // select nothing. Linked tables use axis 1 with isTransposed false, so their hits select
      // rows.
      if (((axis.getOrdinal() == 1) && (!isTransposed)) ||
          ((axis.getOrdinal() == 0) && (isTransposed)))
      {
        com.ralnoro.table.Row itemRow = currentMDTable.getRow(axisCoordinate);
        currentMDTable.scrollToRow(itemRow, true);
        currentMDTable.select(itemRow, itemRow, false);
      }
      else if (((axis.getOrdinal() == 0) && (!isTransposed)) ||
               ((axis.getOrdinal() == 1) && (isTransposed)))
      {
        com.ralnoro.table.Column itemCol = currentMDTable.getColumn(axisCoordinate);
        currentMDTable.scrollToColumn(itemCol, true);
        currentMDTable.select(itemCol, itemCol, false);
      }
    }
    else if (swingMDTable != null)
    {
      if (((axis.getOrdinal() == 1) && (!isTransposed)) ||
          ((axis.getOrdinal() == 0) && (isTransposed)))
      {
        Row itemRow = swingMDTable.getRow(axisCoordinate);
        swingMDTable.scrollToRow(itemRow, true);
        swingMDTable.select(itemRow, itemRow, false);
      }
      else if (((axis.getOrdinal() == 0) && (!isTransposed)) ||
               ((axis.getOrdinal() == 1) && (isTransposed)))
      {
        Column itemCol = swingMDTable.getColumn(axisCoordinate);
        swingMDTable.scrollToColumn(itemCol, true);
        swingMDTable.select(itemCol, itemCol, false);
      }
    }
  }

}
