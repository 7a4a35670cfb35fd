package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.SortedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.swing.visuals.table.Row;
import com.ralnoro.table.FontStyle;
import com.ralnoro.table.TableException;
import com.ralnoro.util.StringComparator;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.PropertyEditorHost;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/** Customizer panel for editing the label and cell styles of the totals
 * of a multidimensional table.
 */
public class TotalsCustomizerPanel extends BaseMDInterfaceCustomizerPanel
{

  public static final String RB_KEY = "TotalsCustomizerPanel.";
  //JComponents, tracking variables, etc.:
  private transient TotalsPanel       _totalsPanel;
  private transient ButtonGroup     _radioButtonGroup;
  private transient JPanel          _radioBox;
  private transient JRadioButton    _radioButton1;
  private transient JRadioButton    _radioButton2;
  private transient PropertyEditorHost _fgColorHost,
                                       _bgColorHost,
                                       _fontHost;
  private transient Color _fgColor, _bgColor;
  private transient Font _font;
  /**
   * Null color defaults reach the editors as null values. setTotalsOnModel then leaves the
   * matching key out of the style bag.
   */
  private static Color DEFAULT_FOREGROUND_COLOR = null;
  private static Color DEFAULT_LABEL_BACKGROUND_COLOR = null;
  private static Color DEFAULT_CELL_BACKGROUND_COLOR = null;
  private static Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 12);
  private transient int              _styleId;

  private transient AxisInterface[]              _axisMembers;
  private transient TotalInterface[]             _totalsMembers;
  private transient HashMap                      _dimensionMembers;
  private transient HashMap                      _hierarchyMembers;
  private transient HashMap                      _levelMembers;

  private static final boolean DEBUG = false;
  protected static JFrame jf;

  public TotalsCustomizerPanel(String nodeStr)
  {
    super(nodeStr);
  }


  protected void initializeValues()
  {
    super.initializeValues();
    _styleId = -1;
  }


  protected void createGUI()
  {
    // Declare layout & borders.
    setLayout(new AutoSizingGridLayout(4, 1, 5, 5, true, true, true));
    setInsets(10, 10, 10, 10);

    // Layout total panel.
    String [] colNames = {RB.getStringResource(RB_KEY, "isTotaledColumnLabel.txt"),
                          RB.getStringResource(RB_KEY, "levelNamesLabel.txt"),
                          RB.getStringResource(RB_KEY, "levelLabelsLabel.txt")};
    String inUseLabel = RB.getStringResource(RB_KEY, "inUseCheckBoxLabel.txt");
    _totalsPanel = new TotalsPanel(colNames, inUseLabel);
    _totalsPanel.initialize();
    // The in-use checkbox defaults to checked only on the panel's first initialization.
    if (!_totalsPanel.alreadyInitialized){
      _totalsPanel.inUseCheckboxState = true;
      _totalsPanel.alreadyInitialized = true;
    }
    _totalsPanel.setOnlyTotalsInUseDisplayed(_totalsPanel.inUseCheckboxState);
    _totalsPanel.addPropertyChangeListener(this);

    // Layout description label.
    JTextArea lb = new JTextArea(RB.getStringResource(RB_KEY, "label1.txt") + RB.getStringResource(RB_KEY, "label2.txt"));
    AutoSizingGridLayout lbLayout = new AutoSizingGridLayout(1, 1, 5, 0, true, true, true);
    lbLayout.setRemainderRow(0);
    lbLayout.setRemainderColumn(0);
    lb.setLayout(lbLayout);
    lb.setLineWrap(true);
    lb.setWrapStyleWord(true);
    lb.setFont(null);
    lb.setBackground(null);
    add(lb);
    add(_totalsPanel);

    // Layout border collection panel.
    JPanel bc = new JPanel();
    bc.setBorder(com.ralnoro.swing.visuals.util.Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "border.txt"), 0, 10, 10, 10));
    bc.setPreferredSize(new java.awt.Dimension(400, 140));
    bc.setLayout(new AutoSizingGridLayout(4, 1, 5, 5));

    // Layout radio panel.
    _radioBox = new JPanel();
    AutoSizingGridLayout radioLayout = new AutoSizingGridLayout(1, 1, 5, 0, true, false, false);
    _radioBox.setLayout(radioLayout);
    _radioButtonGroup = new ButtonGroup();
    _radioButton1     = new JRadioButton(RB.getStringResource(RB_KEY, "rb1.txt"));
    _radioButton1.setSelected(true);
    _radioButton2     = new JRadioButton(RB.getStringResource(RB_KEY, "rb2.txt"));
    _radioButtonGroup.add(_radioButton1);
    _radioButtonGroup.add(_radioButton2);
    _radioBox.add(_radioButton1);
    _radioBox.add(_radioButton2);
    bc.add(_radioBox);

    // Layout FG panel.
    JPanel fgContainer = new JPanel();
    AutoSizingGridLayout fgLayout = new AutoSizingGridLayout(1, 3, 5, 0, true, false, false);
    fgContainer.setLayout(fgLayout);
    fgContainer.add(new JLabel(RB.getStringResource(RB_KEY, "fg.txt")));
    _fgColorHost = new PropertyEditorHost();
    _fgColorHost.initialize();
    fgContainer.add(_fgColorHost);
    bc.add(fgContainer);

    // Layout BG panel.
    JPanel bgContainer = new JPanel();
    AutoSizingGridLayout bgLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, false, false);
    bgContainer.setLayout(bgLayout);
    bgContainer.add(new JLabel(RB.getStringResource(RB_KEY, "bg.txt")));
    _bgColorHost = new PropertyEditorHost();
    _bgColorHost.initialize();
    bgContainer.add(_bgColorHost);
    bc.add(bgContainer);

    // Layout font panel.
    JPanel fontContainer = new JPanel();
    AutoSizingGridLayout fontLayout = new AutoSizingGridLayout(1, 2, 5, 0, true, false, false);
    fontContainer.setLayout(fontLayout);
    fontContainer.add(new JLabel(com.ralnoro.text.Message.format(RB.getStringResource(RB_KEY, "font.txt"), "                 ")));
    _fontHost = new PropertyEditorHost();
    _fontHost.initialize();
    fontContainer.add(_fontHost);
    bc.add(fontContainer);

    fgLayout.setInterlockedColumnContainers(new Container[]{bgContainer});
    bgLayout.setInterlockedColumnContainers(new Container[]{fgContainer});
    fontLayout.setInterlockedColumnContainers(new Container[]{fontContainer});

    // Initialize values.
    if (_fgColor==null) _fgColor = Color.black;
    if (_bgColor==null) _bgColor = Color.lightGray;
    if (_font==null) _font = DEFAULT_FONT;
    // The Class objects are loaded once and cached in static fields shared by all instances.
    _fgColorHost.setPropertyValue(_fgColor, null == colorClass ? (colorClass = loadClass("java.awt.Color")) : colorClass);
    _bgColorHost.setPropertyValue(_bgColor, null == colorClass ? (colorClass = loadClass("java.awt.Color")) : colorClass);
    _fontHost.setPropertyValue(_font, null == fontClass ? (fontClass = loadClass("java.awt.Font")) : fontClass);
    setState(2);

    // Add border collection panel.
    add(bc);

    // Create an event listener for the region where styles are chosen.
   ActionListener actionListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        // This may be a little sneaky but it works nicely in this case.
        _styleId = 0;
        // _styleId is set from the action command before setTotalsOnModel runs, so getStyleId
        // returns it without consulting the button group. The first button gives 1 and anything
        // else gives 0. When this listener runs the group already shows the newly picked button,
        // so the explicit value is what carries the style that was being edited.
        if (e.getActionCommand().equals(RB.getStringResource(RB_KEY, "rb1.txt"))) {
          _styleId = 1;
        }

        // Apply totals.
        Enumeration enumer = _totalsPanel.getSelectedRows();
        if (enumer.hasMoreElements()) {
          Row r = (Row) enumer.nextElement();
          setTotalsOnModel(r.getIndex());
        }
        // Resetting to -1 makes the next getStyleId call derive the id again from the selected
        // button: the first button gives 0 and the second gives 1.
        _styleId = -1;

        // Display styles if necessary.
        Object source = e.getSource();
        if (source == _radioButton1 || source == _radioButton2) {

          // If the selected radio button has changed.
          displayStyles();
        }
      }
    };
    _radioButton1.addActionListener(actionListener);
    _radioButton2.addActionListener(actionListener);

    // Layout note panel.
    JTextArea note = new JTextArea(RB.getStringResource(RB_KEY, "note.txt"));
    AutoSizingGridLayout noteLayout = new AutoSizingGridLayout(1, 1, 5, 0, true, false, false);
    note.setLayout(noteLayout);
    note.setPreferredSize(new java.awt.Dimension(400, 60));
    note.setLineWrap(true);
    note.setWrapStyleWord(true);
    note.setFont(null);
    note.setBackground(null);
    add(note);
    setState(2);

    // Disable by default.
    setEnabled(false);
  }
  /** Clears all cached data in the tab before the new object is set.
   * @param  obj The Object (a TableInterface) which caused the cutomizer
   *  to be enterred.
   */
  public void setObject(Object obj) {
    // Cached members are cleared before the new object is set, so nothing from the previous table
    // survives the switch.
    onClear();
    super.setObject(obj);
  }

  protected void connectionThreadEnding()
  {
    super.connectionThreadEnding();
    // Enabled only when the connection thread finished without being cancelled and without
    // throwing.
    setEnabled(!this.wasCancelled() && !this.wasExceptionThrown());
  }


  public void preCustomizerClosing()
  {
    if (getRuntimeTableInterface() != null)
      getRuntimeTableInterface().removePropertyChangeListener(this);
    // The panel is hidden and cleared before the base class closes the customizer, after it has
    // stopped listening to the runtime table.
    if (isVisible()) onHidden();
    onClear();
    super.preCustomizerClosing();
  }


  public void propertyChange(PropertyChangeEvent event)
  {
    Object    source      = event.getSource();
    String    propertyName= event.getPropertyName();

    // Check for onlyTotalsInUseDisplayed change.
    if (source == _totalsPanel)
    {
      if (com.ralnoro.util.Util.equal(propertyName, "onlyTotalsInUseDisplayed"))
      {
        // Apply data.
        this.onApply();
        // Re-initialize.
        if (! _onInitialize()) _alreadyInitialized = false;
      }
      else if (com.ralnoro.util.Util.equal(propertyName, "tableSelection"))
      {
        // Set totals on model if necessary.
        Integer o = (Integer) event.getOldValue();
        // The old selection index is stored back to the model before the new row is displayed, so
        // edits made in the editors land on the row being left. Index 0 is skipped here.
        if (o != null && o.intValue()>0)
          this.setTotalsOnModel(o.intValue());

        // Display styles.
        this.displayStyles();
      }
    }
    super.propertyChange(event);
  }

  private Level getLevel(int index)
  {
    // Find the level shown in the row at index.
    try
    {
      String              dc           = (String) _totalsPanel.getCell(index, 2);
      TotalInterface []   totals       = (TotalInterface[]) _totalsPanel.getDataElements();
      Level l = null;

      // Fast path that assumes row index i shows totals[i-1]. For example, row 3 is checked
      // against totals[2]. If the name in column 2 does not match, the search falls back to a
      // linear lookup by name, and the first match wins.
      if ((index > 0 && (index < totals.length))
          && dc.equals(totals[index-1].getName()))
      {
        l = (Level) totals[index-1];

      }
      else
      {
        for (int i=0; i<totals.length; i++)
        {
          if (dc.equals(totals[i].getName()))
          {
            l = (Level)totals[i] ;
            break;
          }
        }
      }
      // Also null when the table lookup throws, so callers get null both for no match and for an
      // error.
      if (l == null) return null;
      return l;
    }
    catch (TableException te)
    {
      return null;
    }
  }

  private void setState(int what)
  {
    PropertyEditor fgColorEditor = _fgColorHost.getPropertyEditor();
    PropertyEditor bgColorEditor = _bgColorHost.getPropertyEditor();
    PropertyEditor fontEditor = _fontHost.getPropertyEditor();

    switch (what)
    {
      case 0 :
        _fgColorHost.setEnabled(true);
        _bgColorHost.setEnabled(true);
        _fontHost.setEnabled(true);

        break;

      // State 2 sets the editors to the defaults and leaves the enabled state of the hosts
      // unchanged. State 0 only enables the hosts, and any other value does nothing.
      case 2 :
        fgColorEditor.setValue(DEFAULT_FOREGROUND_COLOR);
        bgColorEditor.setValue(DEFAULT_LABEL_BACKGROUND_COLOR);
        fontEditor.setValue(DEFAULT_FONT);

        break;
    }
  }

  public void updateData() throws TableException
  {
    // Removing the listener before adding it keeps this panel registered only once when updateData
    // is called repeatedly.
    if (getRuntimeTableInterface() != null)
      getRuntimeTableInterface().removePropertyChangeListener(this);
    if (getRuntimeTableInterface() != null)
      getRuntimeTableInterface().addPropertyChangeListener(this);
    if (isVisible()) onVisible();
  }

  private AxisInterface[] getAxisMembers() throws TableException
  {
    // These member caches are filled lazily. onClear sets them back to null so a new table object
    // does not reuse another table's axes, dimensions, hierarchies, levels or totals.
    if (_axisMembers == null)
    {
       _axisMembers = getRuntimeTableInterface() .getAxes(0,getRuntimeTableInterface() .getAxisCount() );
    }
    return _axisMembers;
  }

  private DimensionInterface[] getDimensionMembers(AxisInterface axis) throws TableException
  {
    // Each cache is keyed by its parent object, so each parent's children are fetched from the
    // table at most once until onClear.
    if ((_dimensionMembers == null) || (! _dimensionMembers.containsKey(axis)))
    {
      if (_dimensionMembers == null)
        _dimensionMembers = new HashMap();
      _dimensionMembers.put(axis, axis.getDimensions(0, axis.getDimensionCount()));
    }
    return (DimensionInterface[]) (DimensionInterface[])_dimensionMembers.get(axis);
  }

  private HierarchyInterface[] getHierarchyMembers(DimensionInterface dim) throws TableException
  {
    if ((_hierarchyMembers == null) || (! _hierarchyMembers.containsKey(dim)))
    {
      if (_hierarchyMembers == null)
        _hierarchyMembers = new HashMap();
      _hierarchyMembers.put(dim, dim.getHierarchies(0, dim.getHierarchyCount()));
    }
    return (HierarchyInterface[]) (HierarchyInterface[])_hierarchyMembers.get(dim);
  }

  private LevelInterface[] getLevelMembers(HierarchyInterface hier) throws TableException
  {
    if ((_levelMembers == null) || (! _levelMembers.containsKey(hier)))
    {
      if (_levelMembers == null)
        _levelMembers = new HashMap();
      _levelMembers.put(hier, hier.getLevels(0, hier.getLevelCount()));
    }
    return (LevelInterface[]) (LevelInterface[])_levelMembers.get(hier);
  }

  private TotalInterface[] getTotalsMembers() throws TableException
  {
    if (_totalsMembers == null)
    {
      _totalsMembers = ((MultidimensionalTableV3Interface) getRuntimeTableInterface()).getTotalsProperty();
    }
    return _totalsMembers;
  }

  public boolean setLevels()
  {
    if (getRuntimeTableInterface() == null )
    {
      _totalsPanel.clearData();
      return false;
    }

    try
    {
      if (_totalsPanel.isOnlyTotalsInUseDisplayed())
        setLevelsInUse();
      else
        setAllLevels();
    }
    catch (TableException ex)
    {
      showExceptionWarning(ex);
      return false;
    }

    return true;
  }

  private void setAllLevels() throws TableException
  {
    // Get totals and add all levels to the SortedCollection according to name.
    TotalInterface []        totals = getTotalsMembers();
    TotalInterface []        temp;

    if (totals != null && totals.length>0)
    {
      int count;
      SortedCollection oc   = new SortedCollection(new NodeComparator());

      for (int i=0; i<totals.length; i++)
        if (((com.ralnoro.sasserver.mdtable.Level)totals[i]).getDimension() != null)
          if ((((Dimension)((Level)totals[i]).getDimension()).getType() != 1) && 
              ((Level)totals[i]).isTotalEnabled())
            oc.add(totals[i]);

      // Then put back in array order.
      temp  = new TotalInterface[oc.count()];
      count = oc.count();
      for (int i=0; i<count; i++)
        temp[i] = (TotalInterface)oc.get(i);

      _totalsPanel.setDataElements(temp);

    }
  }

  private void setLevelsInUse() throws TableException
  {
    // Get all statistics at the current location.
    localInstance.getTotals();

    // Get all levels of all hierarchies and add them to the SortedCollection according to name.
    SortedCollection      levelsOC   = new SortedCollection(new NodeComparator());
    AxisInterface []      axes       = getAxisMembers();
    LevelInterface []     levs;
    HierarchyInterface [] hiers;
    TotalInterface []   levelTotals;

    if (axes != null)
    {
      int cnt = axes.length;
      for (int i=0; i<cnt; i++)
      {
        DimensionInterface [] dims  = getDimensionMembers(axes[i]);
        if (dims != null)
        {
          int dimCount = dims.length;
          for (int j=0; j<dimCount; j++)
          {
            // Add the levels for all non-measure dimensions.
            if (!((com.ralnoro.sasserver.mdtable.Dimension)dims[j]).isMeasure())
            {
              hiers  = getHierarchyMembers(dims[j]);
              int hierCount = hiers.length;
              for (int m=0; m<hierCount; m++)
              {
                // Add the levels for all hierarchies.
                levs   = getLevelMembers(hiers[m]);
                if (levs != null)
                {
                  int levelCount = levs.length;
                  for (int k=0; k<levelCount; k++)
                    if ((((com.ralnoro.sasserver.mdtable.Dimension)((com.ralnoro.sasserver.mdtable.Level)levs[k]).getDimension()).getType() 
                            != 1) && ((Level)levs[k]).isTotalEnabled())
                      levelsOC.add((com.ralnoro.sasserver.mdtable.Level)levs[k]);
                }
              }
            }
            else break; // Stop at the first measure dimension.
          }
        }
      }
    }

    // See if we have data to show for separate labeling.
    if (levelsOC.count() > 0)
    {
      levelTotals  = new TotalInterface[levelsOC.count()];
      int cnt = levelsOC.count();
      for (int i=0; i<cnt; i++)
        levelTotals[i] = (TotalInterface) levelsOC.get(i);

      // Then put back in array order.
      _totalsPanel.setDataElements(levelTotals);
    }
    else
    {
      // Return "in use" checkbox to unchecked state.
      _totalsPanel.inUseCheckboxState = false;
      _totalsPanel.setOnlyTotalsInUseDisplayed(_totalsPanel.inUseCheckboxState);

      // Disable the checkbox.
      _totalsPanel.disableInUseCheckbox();

      // Show all levels instead.
      setAllLevels();
    }
  }

  public void displayStyles()
  {
    _totalsPanel.getDataElements();
    PropertyEditor fgColorEditor = _fgColorHost.getPropertyEditor();
    PropertyEditor bgColorEditor = _bgColorHost.getPropertyEditor();
    PropertyEditor fontEditor = _fontHost.getPropertyEditor();
    StaticPropertyBagInterface sp;
    Color fColor, bColor;
    int i;

    // Get selected rows.
    Enumeration enumer = _totalsPanel.getSelectedRows();
    int             type        = getStyleId();

    // Set styles.
    if (enumer.hasMoreElements())
    {
      // Set value for first selected index.
      Row r = (Row) enumer.nextElement();

      // Get level.
      Level l  = getLevel(r.getIndex());

      // Extract property bag.
      i=0;
      sp = null;

      // Pre-populate font with default values to avoid null pointer error below.
      FontStyle fs = new FontStyle();
      fs.setFont(DEFAULT_FONT);

      // Get either Label or the Cell styles.
      sp = (type == 0) ? l.getTotalLabelStyle() : l.getTotalCellStyle();

      // If there are no properties.
      if (sp == null)
      {
        fgColorEditor.setValue(DEFAULT_FOREGROUND_COLOR);
        bgColorEditor.setValue((type == 0) ? DEFAULT_LABEL_BACKGROUND_COLOR : DEFAULT_CELL_BACKGROUND_COLOR);
        fontEditor.setValue(DEFAULT_FONT);
      }
      else
      {
        // Set FG color.
        fColor = (Color) sp.get("foregroundColor", //$NON-NLS-1$
            DEFAULT_FOREGROUND_COLOR);
        fgColorEditor.setValue(fColor);

        // Set BG color.
        bColor = (Color) sp.get("backgroundColor", //$NON-NLS-1$
            (type == 0) ? DEFAULT_LABEL_BACKGROUND_COLOR : DEFAULT_CELL_BACKGROUND_COLOR);
        bgColorEditor.setValue(bColor);

        // Set font.
        Font f = ((FontStyle) sp.get("fontStyle", //$NON-NLS-1$
            fs)).getFont();
        fontEditor.setValue(f);
      }
    }
  }

  private void setTotalsOnModel(int index)
  {
    PropertyEditor fgColorEditor = _fgColorHost.getPropertyEditor();
    PropertyEditor bgColorEditor = _bgColorHost.getPropertyEditor();
    PropertyEditor fontEditor = _fontHost.getPropertyEditor();
    TotalInterface [] totals;

    try
    {
      // Get properties.
      PropertyBag styles = new PropertyBag();
      Color fColor = (Color) fgColorEditor.getValue();
      // Null editor values add no key, so on read displayStyles falls back to its defaults for the
      // missing colors.
      if (fColor != null)
      {
        styles.set("foregroundColor", fColor); //$NON-NLS-1$
      }
      Color bColor = (Color) bgColorEditor.getValue();
      if (bColor != null)
      {
        styles.set("backgroundColor", bColor); //$NON-NLS-1$
      }
      FontStyle fs = new com.ralnoro.table.FontStyle();
      Font f = (Font) fontEditor.getValue();

      // A font equal to DEFAULT_FONT is left out of the bag, so choosing the default font stores
      // no font style.
      if (com.ralnoro.util.Util.unequal(f, DEFAULT_FONT))
      {
        fs.setFont(f);
        styles.set("fontStyle", fs); //$NON-NLS-1$
      }


      String              dc           = (String) _totalsPanel.getCell(index, 2);
      totals       = (TotalInterface[]) _totalsPanel.getDataElements();
      Level l = null;

      // See if at index the name is the same as the level in question.
      if ((index > 0 && (index < totals.length))
         && dc.equals(totals[index-1].getName()))
      {
        l = (Level) totals[index-1];

        // Set either Label or the Cell styles.
        if (getStyleId() == 0)
          l.setTotalLabelStyle(styles);
        else
          l.setTotalCellStyle(styles);

      }
      else
      {
        // see if the labels are the same in some valid way.
        for (int i=0; i<totals.length; i++)
        {
          if (dc.equals(totals[i].getName()))
          {
            l = (Level)totals[i] ;

            // Set either Label or the Cell styles.
            if (getStyleId() == 0)
              l.setTotalLabelStyle(styles);
            else
              l.setTotalCellStyle(styles);
          }
        }
      }

      // Put the updated totals back into the panel.
      _totalsPanel.setDataE(totals);
    }
    catch (TableException te)
    {
      showExceptionWarning(te);
    }
  }

  /** Sets an array of totals interfaces on the table.  Null or empty arrays
   * are ignored.
   * @param newTotals An array of Totals interfaces generated by this table interface or
   *  one from a dimension within the table.
   */
  public void setTotalsOnModel(TotalInterface [] newTotals)
  {
    // A null or empty array never reaches the delegate, so an empty totals panel leaves the table
    // totals unchanged.
    if (newTotals == null || newTotals.length==0) return;
    try
    {
      getTableDelegate().setTotals(newTotals);
    }
    catch (TableException ex)
    {
      showExceptionWarning(ex);
    }
  }

  private int getStyleId()
  {
    if (_styleId<0)
    {
      Enumeration    buttons  = _radioButtonGroup.getElements();
      boolean        selected = false;
      // Starting at -1 and adding one per button visited up to the selected one gives the button's
      // position: the first button gives 0 and the second gives 1. If no button is selected, the
      // loop runs off the end and the value equals the button count.
      _styleId    = -1;
      while (buttons.hasMoreElements() && !selected)
      {
        selected = ((JRadioButton) buttons.nextElement()).isSelected();
        _styleId++;
      }
    }

    return _styleId;
  }

  protected boolean createRuntimeTable()
  {
    return (!isRuntimeTableReady()) && isMetabaseAndDatabaseSet();
  }

  public void onApply()
  {
    // Saves the selected row's editor values into its level first, because the array set on the
    // delegate below is taken from the panel data.
    if (isDesignTimeEISApplication()) return;
    // Update the properties for the selected row before we wholesale set the data.
    Enumeration enumer = _totalsPanel.getSelectedRows();
    if (enumer.hasMoreElements())
    {
      Row r = (Row) enumer.nextElement();
      setTotalsOnModel(r.getIndex());
    }

    setTotalsOnModel(_totalsPanel.getDataElements());
  }

  /**
   * Checks whether the table is a design-time EIS application, i.e. the table
   * differs from the runtime table and has an application set.
   *
   * @return true if it is, or if this cannot be determined.
   */
  private boolean isDesignTimeEISApplication()
  {
    try
    {
      // Any TableException counts as true, which makes onApply and onInitialize do nothing rather
      // than act on a table in an unknown state.
      return (getTableInterface() != getRuntimeTableInterface()) && (getTableInterface().getApplication() != null);
    } catch (TableException ex)
    {
      return true;
    }
  }

  public void onInitialize()
  {
    // Skipped when already initialized, when the runtime table is not ready, or when this is a
    // design-time EIS application.
    if (_alreadyInitialized || (!isRuntimeTableReady()) || isDesignTimeEISApplication()) return;

    _alreadyInitialized = true;

    // The flag is set before the work runs and cleared on failure, so only a successful setLevels
    // marks the panel initialized.
    if (!_onInitialize())
    {
      _alreadyInitialized = false;
    }
  }

  private boolean _onInitialize()
  {
    // Clear data and set data.
    _totalsPanel.clearData();
    boolean rc  = setLevels();

    // If there was a problem, disable the GUI.
    if (!rc) setEnabled(false);
    else
    {
      // Otherwise, try to enable the GUI.
      if (!isEnabled())
        setEnabled(isMetabaseAndDatabaseSet());
    }

    // Set the state of the property editors on display.
    setState(2);

    return rc;
  }

  public void onClear()
  {
    _alreadyInitialized = false;

    // Clear and null tracking variables.
    _axisMembers       = null;
    _dimensionMembers  = null;
    _hierarchyMembers  = null;
    _levelMembers      = null;
    _totalsMembers     = null;

    // Always clear the data.
    _totalsPanel.clearData();

    // Always disable the customizer.
    setEnabled(false);
  }

  /**
   * Compares two ParentNode objects by their labels.
   */
  class NodeComparator implements com.ralnoro.util.Comparator
  {
    public int compare(Object node1, Object node2)
    {
      // The comparator argument true is passed as given to StringComparator.
      StringComparator sc  = new StringComparator(true);

      // Check for the proper type of Node.
      if (node1 instanceof ParentNode && node2 instanceof ParentNode)
        return sc.compare(((ParentNode)node1).getLabel(), ((ParentNode)node2).getLabel());
      else
        return Integer.MAX_VALUE;
    }
  }

  class Element
  {
    String levelName;
    TotalsElement element;
  }

  static Class colorClass, fontClass;

  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception) {
      // A missing core class is turned into an unchecked error that keeps the original exception
      // as its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
    }
  }
}
