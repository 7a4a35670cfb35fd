/*
 * Loads values from a value provider, all at once or a page at a time, and shows them either in a
 * combo box or in a browse table beside a ValueListEditor with arrow buttons. createUI builds one
 * of the two layouts and nulls the other's fields, so most methods branch on whether combo or
 * targetEditor is set. getValue and setValue translate between offered items (ValueItems, special
 * values or plain values) and plain values through findItem and valueOf. The updating flag
 * silences the widgets' own change events while the picker changes them, and setValue then fires
 * one valueChanged. addNotify records the value that onCancel returns to.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.prompts.ViewQueryCacheInterface;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.text.Message;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Picks one or more values from those a {@link ValueProviderInterface} gives.
 * <p>
 * In the drop-down style ({@link #STYLE_DROP_DOWN}, and {@link #STYLE_AUTOMATIC} with single
 * selection) the values are the items of a combo box, which can also take a typed value when
 * editing is allowed; the typed text is read by an editor of the picker's data type
 * ({@link #getEditor()}). In the list style ({@link #STYLE_LIST}, and the automatic style with
 * multiple selection) the values stand in a table to pick from (the browse component); the Add
 * buttons (or a double click) copy the selected values to the list of picked values (the target
 * component, a {@link ValueListEditor}), and the Remove buttons take them back out.
 * <p>
 * The values can be {@link ValueItem}s (a label and a value) or plain values. The value of the
 * picker is the picked item's value (ValueItem's value) for single selection, and the list of the
 * picked values for multiple selection. Supported special values (all values, other values) are
 * offered before the provider's values. At most {@link #getMaxValues()} values are picked when a
 * positive maximum is set.
 * <p>
 * {@link EditorListener}s hear valueChanged when the picked values change, and editingStarted and
 * editingStopped when the focus enters and leaves the picker.
 * <p>
 * As the panel of an options dialog, the picker gives back on Cancel the values picked when it was
 * shown.
 */
public class ValuePicker extends JComponent implements EditorInterface, PanelInterface
{
  private static final long serialVersionUID = 1L;

  /** A combo box of the values. */
  public static final int STYLE_DROP_DOWN = 400;
  /** A combo box for single selection, two lists for multiple selection. */
  public static final int STYLE_AUTOMATIC = 402;
  /** A list to pick from and a list of the picked values. */
  public static final int STYLE_LIST = 403;

  /** Several values may be picked. */
  public static final int MULTIPLE_SELECTION = 301;
  /** Several values may be picked, in an order. */
  public static final int ORDERED_MULTIPLE_SELECTION = 302;
  /** One value is picked. */
  public static final int SINGLE_SELECTION = 303;

  /** Several values can be selected at once in the list to pick from. */
  public static final int BROWSE_MULTIPLE = 600;
  /** One value at a time is selected in the list to pick from. */
  public static final int BROWSE_SINGLE = 601;

  /**
   * One shared placeholder, compared by identity: it stands first in the combo for "nothing
   * picked" and is never returned as a picked item.
   */
  private static final Object NULL_ITEM = new ValueItem("", null);

  /**
   * May be null; then readValues reads nothing and only special values are offered.
   */
  private ValueProviderInterface valueProvider;
  private final int style;
  /**
   * Not final: setSelectionMode changes it and rebuilds the UI, since the automatic style's layout
   * depends on it.
   */
  private int selectionMode;
  private final boolean allowEditing;
  private GenericErrorHandlerInterface errorHandler;
  private final DataTypeInterface dataType;
  /**
   * 0 or less reads all values in one call; a positive size reads pages and shows a "..." button.
   */
  private final int pageSize;
  private final ViewQueryCacheInterface viewQueryCache;
  /**
   * Never null: setRendererHandler replaces null with a plain handler.
   */
  private ValuePickerRendererHandler rendererHandler = new ValuePickerRendererHandler();
  private SupportedSpecialValues specialValues;
  private int browseMode = BROWSE_MULTIPLE;
  /**
   * -1 means no limit; any value of 0 or less is treated the same way.
   */
  private int maxValues = -1;
  private boolean addNullValueForSingleComboSelection;
  private String sourceLabel;
  private String targetLabel;

  /** The values the provider gave, in its order. */
  private final List values = new ArrayList();
  /**
   * True when the last page read returned more than pageSize values; it enables the "..." button.
   */
  private boolean moreValues;

  /**
   * After createUI, either combo (with comboEditor when editing is allowed) or browseTable,
   * browseModel and targetEditor are set, never both.
   */
  private JComboBox combo;
  /**
   * Set only in the drop-down style with allowEditing; getEditor returns it, so it is null
   * otherwise.
   */
  private TextEditor comboEditor;
  private TableView browseTable;
  private DefaultTableModel browseModel;
  private ValueListEditor targetEditor;
  private JButton moreButton;
  private JLabel sourceLabelComponent;
  private JLabel targetLabelComponent;

  private boolean editing;
  /**
   * While true, combo action events and target model events do not fire valueChanged; setValue and
   * refreshItems set it.
   */
  private boolean updating;
  /**
   * Set from outside through setContentsValid; false makes isContentsValid fail regardless of the
   * maximum.
   */
  private boolean contentsValid = true;
  /**
   * Taken in addNotify; onCancel sets it back.
   */
  private Object valueWhenShown;
  private final EventListenerList editorListeners = new EventListenerList();
  /**
   * Created on first use and reused, with this picker as source; transient, so it is rebuilt after
   * deserialization.
   */
  private transient ChangeEvent changeEvent;

  private final PropertyChangeListener focusListener = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      Object owner = e.getNewValue();
      // Inside means the new permanent focus owner is the picker or any descendant, such as the
      // combo's text field or the tables.
      boolean inside = owner instanceof Component && SwingUtilities.isDescendingFrom((Component)owner, ValuePicker.this);
      if (inside && !editing)
      {
        editing = true;
        fire(0);
      }
      else if (!inside && owner != null && editing)
      {
        editing = false;
        // A null owner does not end editing; only a known owner outside the picker does.
        fire(1);
      }
    }
  };

  public ValuePicker(ValueProviderInterface valueProvider, int style, int selectionMode, boolean allowEditing, Locale locale)
  {
    // pageSize -1 reads all values in one call.
    this(valueProvider, style, selectionMode, allowEditing, -1, locale);
  }

  public ValuePicker(ValueProviderInterface valueProvider, int style, int selectionMode, boolean allowEditing, int pageSize, Locale locale)
  {
    // No error handler (provider errors are not shown), a data type taken from the provider, and
    // no view query cache.
    this(valueProvider, style, selectionMode, allowEditing, null, null, pageSize, null, locale);
  }

  /**
   * @param valueProvider gives the values to pick from
   * @param style STYLE_DROP_DOWN, STYLE_AUTOMATIC or STYLE_LIST
   * @param selectionMode SINGLE_SELECTION, MULTIPLE_SELECTION or ORDERED_MULTIPLE_SELECTION
   * @param allowEditing true to let the user type a value that is not among the provider's
   * @param errorHandler reports errors of the value provider (null: they are not shown)
   * @param dataType the type of the values (null: the provider's type, if it gives one)
   * @param pageSize the number of values read at a time, or 0 or less to read them all
   * @param viewQueryCache the cache of view queries of the provider's data provider, or null
   * @param locale the locale of the values and texts
   */
  public ValuePicker(ValueProviderInterface valueProvider, int style, int selectionMode, boolean allowEditing,
                     GenericErrorHandlerInterface errorHandler, DataTypeInterface dataType, int pageSize,
                     ViewQueryCacheInterface viewQueryCache, Locale locale)
  {
    this.valueProvider = valueProvider;
    this.style = style;
    this.selectionMode = selectionMode;
    this.allowEditing = allowEditing;
    this.errorHandler = errorHandler;
    this.pageSize = pageSize;
    this.viewQueryCache = viewQueryCache;
    // Set before loadValues, because readValues passes getLocale() to the provider.
    if (locale != null)
      setLocale(locale);
    DataTypeInterface type = dataType;
    if (type == null && valueProvider != null)
    {
      try
      {
        type = valueProvider.getDataType();
      }
      catch (ValueProviderException e)
      {
        // When the provider cannot give its type, dataType stays null, so a typed value is read by
        // a TextEditor; this error is not reported.
        type = null;
      }
    }
    this.dataType = type;
    setLayout(new BorderLayout());
    // Values are loaded before createUI, whose refreshItems fills the widgets from them.
    loadValues();
    createUI();
  }

  // ------------------------------------------------------------------ properties

  public int getStyle()
  {
    return style;
  }

  public int getSelectionMode()
  {
    return selectionMode;
  }

  /** Changes between single and multiple selection, keeping what can be kept of the picked values. */
  public void setSelectionMode(int selectionMode)
  {
    if (this.selectionMode == selectionMode)
      return;
    // Read in the old mode: a single value, or a list of values.
    Object value = getValue();
    this.selectionMode = selectionMode;
    // The layout is rebuilt because isDropDown depends on the selection mode in the automatic
    // style.
    createUI();
    // setValue takes both shapes; going from multiple to single keeps only the first element, so
    // [a, b] becomes a.
    setValue(value);
  }

  public boolean isAllowEditing()
  {
    return allowEditing;
  }

  public DataTypeInterface getDataType()
  {
    return dataType;
  }

  public ViewQueryCacheInterface getViewQueryCache()
  {
    return viewQueryCache;
  }

  public GenericErrorHandlerInterface getGenericErrorHandler()
  {
    return errorHandler;
  }

  public void setGenericErrorHandler(GenericErrorHandlerInterface errorHandler)
  {
    this.errorHandler = errorHandler;
  }

  public ValuePickerRendererHandler getRendererHandler()
  {
    return rendererHandler;
  }

  /** @param handler sets up the labels of the values (a plain handler if null) */
  public void setRendererHandler(ValuePickerRendererHandler handler)
  {
    // Null is replaced here, so the renderers never have to test for it.
    rendererHandler = handler != null ? handler : new ValuePickerRendererHandler();
    repaint();
  }

  public SupportedSpecialValues getSupportedSpecialValues()
  {
    return specialValues;
  }

  /** @param specialValues the special values offered before the provider's values */
  public void setSupportedSpecialValues(SupportedSpecialValues specialValues)
  {
    this.specialValues = specialValues;
    // The typed-value editor gets the same special values as the offered items.
    if (comboEditor != null)
      comboEditor.setSupportedSpecialValues(specialValues);
    // The widgets are rebuilt, because getItems puts the special values first.
    refreshItems();
  }

  public int getBrowseMode()
  {
    return browseMode;
  }

  /** @param browseMode BROWSE_MULTIPLE or BROWSE_SINGLE: how many values can be selected at once in the list to pick from */
  public void setBrowseMode(int browseMode)
  {
    this.browseMode = browseMode;
    // Applied now if the list exists; createListUI applies it again on each rebuild.
    if (browseTable != null)
      browseTable.setSelectionMode(browseMode == BROWSE_SINGLE ? ListSelectionModel.SINGLE_SELECTION : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
  }

  public int getMaxValues()
  {
    return maxValues;
  }

  /** @param maxValues the greatest number of values picked, or 0 or less for no limit */
  public void setMaxValues(int maxValues)
  {
    this.maxValues = maxValues;
    if (targetEditor != null)
      targetEditor.setMaxItems(isMultiple() ? maxValues : 1);
  }

  public boolean isAddNullValueForSingleComboSelection()
  {
    return addNullValueForSingleComboSelection;
  }

  /** @param add true to put an empty item first in the combo box, so that no value can be picked */
  public void setAddNullValueForSingleComboSelection(boolean add)
  {
    addNullValueForSingleComboSelection = add;
    // The items are rebuilt to add or drop NULL_ITEM at the top of the combo.
    refreshItems();
  }

  public void setSourceLabel(String label)
  {
    sourceLabel = label;
    if (sourceLabelComponent != null)
    {
      sourceLabelComponent.setText(label);
      // A null label hides the label component.
      sourceLabelComponent.setVisible(label != null);
    }
  }

  public void setTargetLabel(String label)
  {
    targetLabel = label;
    if (targetLabelComponent != null)
    {
      targetLabelComponent.setText(label);
      targetLabelComponent.setVisible(label != null);
    }
  }

  public ValueProviderInterface getValueProvider()
  {
    return valueProvider;
  }

  /** Reads the values of another provider; the picked values that it also gives stay picked. */
  public void setValueProvider(ValueProviderInterface valueProvider)
  {
    this.valueProvider = valueProvider;
    reloadValues(true);
  }

  /** @return the editor that reads a typed value, or null if no value can be typed */
  public EditorInterface getEditor()
  {
    return comboEditor;
  }

  /** @return the table of the values to pick from (null in the drop-down style) */
  public Component getBrowseComponent()
  {
    // Gives browseTable in the list style and the combo box in the drop-down style.
    return browseTable != null ? (Component)browseTable : combo;
  }

  /** @return the model of the values to pick from */
  public Object getBrowseModel()
  {
    // Gives the browse table's model in the list style and the combo box's model in the drop-down
    // style.
    return browseTable != null ? (Object)browseTable.getModel() : combo.getModel();
  }

  /** @return the list of the picked values (null in the drop-down style) */
  public Component getTargetComponent()
  {
    return targetEditor;
  }

  /** @return the model of the picked values (null in the drop-down style) */
  public TableModel getTargetModel()
  {
    return targetEditor != null ? targetEditor.getModel() : null;
  }

  // ------------------------------------------------------------------ values

  /** Reads the values again, keeping the picked values. */
  public void reloadValues()
  {
    reloadValues(true);
  }

  /**
   * Reads the values again.
   * @param keepSelection true to keep the picked values, false to clear them
   */
  public void reloadValues(boolean keepSelection)
  {
    // Read before loading, because loadValues clears the values and refreshItems rebuilds the
    // widgets.
    Object value = keepSelection ? getValue() : null;
    loadValues();
    refreshItems();
    // A value no longer offered stays picked in the list style, and in the combo only when editing
    // is allowed.
    setValue(value);
  }

  private void loadValues()
  {
    // Paging restarts from the first value.
    values.clear();
    moreValues = false;
    readValues(0);
  }

  private void readValues(int index)
  {
    if (valueProvider == null)
      return;
    try
    {
      // One more than pageSize is asked for, which tells whether more remain without another call.
      Object result = pageSize > 0
          ? valueProvider.getValues(getLocale(), ValueType.LIST, index, pageSize + 1)
          : valueProvider.getValues(getLocale(), ValueType.LIST);
      List read = new ArrayList();
      // The provider's result may be a collection, an array or one object; null adds nothing.
      if (result instanceof Collection)
        read.addAll((Collection)result);
      else if (result instanceof Object[])
        read.addAll(java.util.Arrays.asList((Object[])result));
      else if (result != null)
        read.add(result);
      // With pageSize 50 and 51 values returned, 51 > 50 makes moreValues true and only the first
      // 50 are kept.
      moreValues = pageSize > 0 && read.size() > pageSize;
      if (moreValues)
        read = read.subList(0, pageSize);
      // Appended, so readMoreValues continues from index values.size().
      values.addAll(read);
    }
    catch (ValueProviderException e)
    {
      // Errors are reported, not thrown; the values read so far stay.
      reportError(e);
    }
    catch (RuntimeException e)
    {
      reportError(e);
    }
  }

  private void readMoreValues()
  {
    Object value = getValue();
    // The next page starts after the values already held.
    readValues(values.size());
    refreshItems();
    setValue(value);
  }

  private void reportError(Exception e)
  {
    if (errorHandler != null)
    {
      // Falls back to toString when the exception has no message.
      String msg = e.getLocalizedMessage();
      errorHandler.handleError(this, new Message(msg == null ? e.toString() : msg), null);
    }
  }

  /** @return the items offered: special values, then the provider's values */
  private List getItems()
  {
    List items = new ArrayList();
    // ALL comes before OTHER, and both before the provider's values.
    if (specialValues != null && specialValues.isAllSupported())
      items.add(SpecialValues.ALL);
    if (specialValues != null && specialValues.isOtherSupported())
      items.add(SpecialValues.OTHER);
    items.addAll(values);
    return items;
  }

  private boolean isMultiple()
  {
    return selectionMode == MULTIPLE_SELECTION || selectionMode == ORDERED_MULTIPLE_SELECTION;
  }

  private boolean isDropDown()
  {
    // In the automatic style the combo is used for single selection and the list for multiple:
    // STYLE_AUTOMATIC with SINGLE_SELECTION gives a combo.
    return style == STYLE_DROP_DOWN || (style != STYLE_LIST && !isMultiple());
  }

  private static Object valueOf(Object item)
  {
    // Unwraps a ValueItem to its value; any other item is its own value.
    return item instanceof ValueItem ? ((ValueItem)item).getValue() : item;
  }

  /** @return the offered item whose value (or which itself) equals the value, or null */
  private Object findItem(Object value)
  {
    List items = getItems();
    for (int i = 0; i < items.size(); i++)
    {
      Object item = items.get(i);
      // Matches by identity, by equality with the item, or by equality with a ValueItem's value. A
      // null value matches only an item that is itself null. The first match wins, so special
      // values are tried before provider values.
      if (item == value || (value != null && (value.equals(item) || value.equals(valueOf(item)))))
        return item;
    }
    return null;
  }

  /** @return the picked items (ValueItems or values, as offered), first picked first */
  public List getSelectedItems()
  {
    List selected = new ArrayList();
    if (combo != null)
    {
      Object item = combo.getSelectedItem();
      // A String selection is read again through the typed-value editor, so text is turned into a
      // value of the data type.
      if (item instanceof String && comboEditor != null)
        item = comboEditor.getValue();
      // NULL_ITEM counts as nothing picked.
      if (item != null && item != NULL_ITEM)
        selected.add(item);
    }
    else if (targetEditor != null)
      selected.addAll((List)targetEditor.getValue());
    return selected;
  }

  /**
   * @return the value picked (null if none) for single selection, the list of the values picked
   *         for multiple selection
   */
  public Object getValue()
  {
    List items = getSelectedItems();
    // Single selection gives the first item's value, or null when nothing is picked.
    if (!isMultiple())
      return items.isEmpty() ? null : valueOf(items.get(0));
    List result = new ArrayList(items.size());
    for (int i = 0; i < items.size(); i++)
      result.add(valueOf(items.get(i)));
    return result;
  }

  /**
   * Picks the offered items of the value (a collection picks each of its elements). A value that
   * is not offered is picked as it is when editing is allowed or in the list style.
   */
  public void setValue(Object value)
  {
    List wanted = new ArrayList();
    // A collection gives each element; null gives nothing.
    if (value instanceof Collection)
      wanted.addAll((Collection)value);
    else if (value != null)
      wanted.add(value);
    // Silences the combo and target-list listeners for the whole update, so exactly one
    // valueChanged follows.
    updating = true;
    try
    {
      if (combo != null)
      {
        // The combo shows only the first wanted value.
        Object item = wanted.isEmpty() ? null : findItem(wanted.get(0));
        // A value that is not offered is kept as it is only when editing is allowed.
        if (item == null && !wanted.isEmpty() && allowEditing)
          item = wanted.get(0);
        // With no item found, the empty placeholder is selected when it is offered.
        if (item == null && addNullValueForSingleComboSelection)
          item = NULL_ITEM;
        combo.setSelectedItem(item);
        // Index -1 leaves the combo with nothing selected.
        if (item == null)
          combo.setSelectedIndex(-1);
      }
      else if (targetEditor != null)
      {
        List picked = new ArrayList();
        // With maxValues 2 and a wanted list [a, b, c], only a and b are picked; single selection
        // is limited to 1.
        int limit = isMultiple() ? maxValues : 1;
        for (int i = 0; i < wanted.size() && (limit <= 0 || picked.size() < limit); i++)
        {
          Object item = findItem(wanted.get(i));
          // In the list style, values that are not offered are still picked, as plain values.
          picked.add(item != null ? item : wanted.get(i));
        }
        targetEditor.setValue(picked);
      }
    }
    finally
    {
      updating = false;
    }
    // Fired on every call, even when the picked values did not change.
    fire(2);
  }

  /** Copies the values selected in the list to pick from (all of them if all is true) to the picked values. */
  private void pickBrowsed(boolean all)
  {
    if (browseTable == null || targetEditor == null)
      return;
    List items = getItems();
    // A copy, so the current picked values can be extended without touching the target list.
    List picked = new ArrayList((List)targetEditor.getValue());
    int[] rows;
    if (all)
    {
      // Every row index is taken; convertRowIndexToModel below maps each one to its item.
      rows = new int[items.size()];
      for (int i = 0; i < rows.length; i++)
        rows[i] = i;
    }
    else
      rows = browseTable.getSelectedRows();
    int limit = isMultiple() ? maxValues : 1;
    // In single selection a pick replaces the picked value.
    if (!isMultiple())
      picked.clear();
    for (int i = 0; i < rows.length; i++)
    {
      // Beeps and stops at the limit: with limit 2, one value already picked and three rows
      // selected, one is added, then it beeps.
      if (limit > 0 && picked.size() >= limit)
      {
        java.awt.Toolkit.getDefaultToolkit().beep();
        break;
      }
      // Model rows line up with getItems because refreshItems fills browseModel from that list;
      // convertRowIndexToModel undoes any sorting of the view.
      Object item = items.get(browseTable.convertRowIndexToModel(rows[i]));
      // A value already picked is skipped, without a beep.
      if (!picked.contains(item))
        picked.add(item);
    }
    setValue(picked);
  }

  private void unpick(boolean all)
  {
    if (targetEditor == null)
      return;
    if (all)
      setValue(null);
    else
    {
      int[] rows = targetEditor.getTable().getSelectedRows();
      // Sorted and removed from the highest index down, so earlier removals do not shift later
      // indexes: rows {1, 3} removes 3, then 1. rows[i] is an int, so List.remove removes by
      // position.
      java.util.Arrays.sort(rows);
      List picked = new ArrayList((List)targetEditor.getValue());
      for (int i = rows.length - 1; i >= 0; i--)
        picked.remove(rows[i]);
      setValue(picked);
    }
  }

  // ------------------------------------------------------------------ UI

  private void createUI()
  {
    // The old widgets and their fields are cleared, so the methods that branch on combo or
    // targetEditor see only the new layout.
    removeAll();
    combo = null;
    comboEditor = null;
    browseTable = null;
    browseModel = null;
    targetEditor = null;
    moreButton = null;
    if (isDropDown())
      createComboUI();
    else
      createListUI();
    // The new widgets are filled from the values already loaded.
    refreshItems();
    revalidate();
    repaint();
  }

  private void createComboUI()
  {
    combo = new JComboBox();
    combo.setName("valueCombo");
    combo.setRenderer(new DefaultListCellRenderer()
    {
      private static final long serialVersionUID = 1L;

      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
      {
        JLabel label = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // The renderer handler sets up each combo label with the LABEL column id.
        rendererHandler.configureLabelFor(label, value, combo, isSelected, cellHasFocus, ValuePickerRendererHandler.LABEL);
        return label;
      }
    });
    if (allowEditing)
    {
      // The typed-text editor follows the data type: double, integer, or plain text for any other
      // or a null type.
      if (dataType instanceof DoubleType)
        comboEditor = new DoubleEditor();
      else if (dataType instanceof IntegerType)
        comboEditor = new IntegerEditor();
      else
        comboEditor = new TextEditor();
      comboEditor.setLocale(getLocale());
      comboEditor.setSupportedSpecialValues(specialValues);
      combo.setEditable(true);
      // The combo's editor reads and shows text through comboEditor; see TypedValueEditor.
      combo.setEditor(new TypedValueEditor());
    }
    combo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // A user's choice in the combo fires valueChanged; changes made while updating do not.
        if (!updating)
          fire(2);
      }
    });
    add(combo, BorderLayout.CENTER);
    if (pageSize > 0)
    {
      moreButton = new JButton("...");
      moreButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          readMoreValues();
        }
      });
      add(moreButton, BorderLayout.EAST);
    }
  }

  private void createListUI()
  {
    // Its single column is named "LABEL", which the renderer passes to the handler as the column
    // name.
    browseModel = new DefaultTableModel(new Object[] { "LABEL" }, 0)
    {
      private static final long serialVersionUID = 1L;

      public boolean isCellEditable(int row, int column)
      {
        return false;
      }
    };
    browseTable = new TableView(browseModel);
    browseTable.setName("browseTable");
    browseTable.setColumnHeaderVisible(false);
    browseTable.setShowGrid(false);
    // Applies the current browse mode to the new table.
    setBrowseMode(browseMode);
    browseTable.setDefaultRenderer(Object.class, new HandlerTableRenderer());
    browseTable.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // A double click picks the selected values, like the ">" button.
        if (e.getClickCount() == 2 && isEnabled())
          pickBrowsed(false);
      }
    });

    // The target list has no item editor, and Add and Edit are removed, so values arrive only from
    // the browse table.
    targetEditor = new ValueListEditor(null);
    targetEditor.setName("targetList");
    targetEditor.removeButton(ValueListEditor.BUTTON_ADD);
    targetEditor.removeButton(ValueListEditor.BUTTON_EDIT);
    // Move Up and Move Down are kept only for ordered multiple selection.
    targetEditor.setReorderingAllowed(selectionMode == ORDERED_MULTIPLE_SELECTION);
    targetEditor.setMaxItems(isMultiple() ? maxValues : 1);
    targetEditor.getTable().setCellRenderer(-1, -1, new HandlerTableRenderer());
    // Deleting or reordering in the target list fires valueChanged through this listener;
    // setValue's own rebuild is silenced by updating.
    targetEditor.getModel().addTableModelListener(new TableModelListener()
    {
      public void tableChanged(TableModelEvent e)
      {
        if (!updating)
          fire(2);
      }
    });

    JPanel source = new JPanel(new BorderLayout(0, 3));
    source.setOpaque(false);
    sourceLabelComponent = new JLabel(sourceLabel);
    sourceLabelComponent.setVisible(sourceLabel != null);
    source.add(sourceLabelComponent, BorderLayout.NORTH);
    source.add(new JScrollPane(browseTable), BorderLayout.CENTER);
    if (pageSize > 0)
    {
      moreButton = new JButton("...");
      moreButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          readMoreValues();
        }
      });
      source.add(moreButton, BorderLayout.SOUTH);
    }

    JPanel target = new JPanel(new BorderLayout(0, 3));
    target.setOpaque(false);
    targetLabelComponent = new JLabel(targetLabel);
    targetLabelComponent.setVisible(targetLabel != null);
    target.add(targetLabelComponent, BorderLayout.NORTH);
    target.add(targetEditor, BorderLayout.CENTER);

    JPanel buttons = new JPanel();
    buttons.setOpaque(false);
    buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
    buttons.add(arrowButton(">", "addButton", new Runnable() { public void run() { pickBrowsed(false); } }));
    // ">>" is offered only when several values may be picked.
    if (isMultiple())
      buttons.add(arrowButton(">>", "addAllButton", new Runnable() { public void run() { pickBrowsed(true); } }));
    buttons.add(arrowButton("<", "removeButton", new Runnable() { public void run() { unpick(false); } }));
    buttons.add(arrowButton("<<", "removeAllButton", new Runnable() { public void run() { unpick(true); } }));

    JPanel lists = new JPanel(new GridLayout(1, 2, 5, 0));
    lists.setOpaque(false);
    lists.add(source);
    lists.add(target);
    add(lists, BorderLayout.CENTER);
    JPanel middle = new JPanel(new BorderLayout());
    middle.setOpaque(false);
    middle.add(buttons, BorderLayout.CENTER);
    add(middle, BorderLayout.EAST);
  }

  /**
   * Builds a named button that runs the given work on each click.
   */
  private JButton arrowButton(String text, String name, final Runnable work)
  {
    JButton button = new JButton(text);
    button.setName(name);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        work.run();
      }
    });
    return button;
  }

  /** Puts the offered items in the combo box or in the list to pick from. */
  private void refreshItems()
  {
    List items = getItems();
    // The caller's updating state is saved and restored, so a refresh inside setValue or createUI
    // leaves the flag as it was.
    boolean was = updating;
    updating = true;
    try
    {
      if (combo != null)
      {
        // The selection is saved before the model is replaced.
        Object selected = combo.getSelectedItem();
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        if (addNullValueForSingleComboSelection)
          model.addElement(NULL_ITEM);
        for (int i = 0; i < items.size(); i++)
          model.addElement(items.get(i));
        combo.setModel(model);
        // The old selection stays when it is still offered or editing is allowed; otherwise the
        // placeholder (index 0) or nothing (-1) is selected.
        if (selected != null && (model.getIndexOf(selected) >= 0 || allowEditing))
          combo.setSelectedItem(selected);
        else
          combo.setSelectedIndex(addNullValueForSingleComboSelection ? 0 : -1);
      }
      else if (browseModel != null)
      {
        // Only the browse list is rebuilt; the picked values in the target list are not touched.
        browseModel.setRowCount(0);
        for (int i = 0; i < items.size(); i++)
          browseModel.addRow(new Object[] { items.get(i) });
      }
      if (moreButton != null)
        moreButton.setEnabled(moreValues);
    }
    finally
    {
      updating = was;
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // Children are enabled too, recursively.
    setEnabled(this, enabled);
  }

  private static void setEnabled(java.awt.Container container, boolean enabled)
  {
    for (int i = 0; i < container.getComponentCount(); i++)
    {
      Component c = container.getComponent(i);
      c.setEnabled(enabled);
      // A ValueListEditor's own setEnabled takes care of its children, so the recursion stops
      // there.
      if (c instanceof java.awt.Container && !(c instanceof ValueListEditor))
        setEnabled((java.awt.Container)c, enabled);
    }
  }

  // ------------------------------------------------------------------ panel of a dialog

  public void onApply()
  {
  }

  /** Picks again the values that were picked when the picker was shown. */
  public void onCancel()
  {
    // Fires valueChanged even when the value is unchanged.
    setValue(valueWhenShown);
  }

  public void onClose()
  {
  }

  /** @return false if more values are picked than the maximum allows */
  public boolean isContentsValid()
  {
    if (!contentsValid)
      return false;
    // With maxValues 2, three picked items make the contents invalid; a limit of 0 or less always
    // passes.
    return maxValues <= 0 || getSelectedItems().size() <= maxValues;
  }

  public void setContentsValid(boolean valid)
  {
    contentsValid = valid;
  }

  public JComponent getPanel()
  {
    return this;
  }

  public String getDialogTitle()
  {
    return null;
  }

  public String getTabTitle()
  {
    // The source label also serves as the tab title.
    return sourceLabel;
  }

  public String getHelpID()
  {
    return null;
  }

  public boolean isYesNo()
  {
    return false;
  }

  // ------------------------------------------------------------------ editor

  public Component getEditorComponent()
  {
    return this;
  }

  public boolean isEditing()
  {
    return editing;
  }

  public void addNotify()
  {
    super.addNotify();
    // Taken each time the picker becomes displayable, so Cancel restores the value from the last
    // showing.
    valueWhenShown = getValue();
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", focusListener);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("permanentFocusOwner", focusListener);
    super.removeNotify();
  }

  /** Removes the editor listeners and the listeners this picker put on the focus manager. */
  public void removeListeners()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("permanentFocusOwner", focusListener);
    EditorListener[] listeners = getEditorListeners();
    for (int i = 0; i < listeners.length; i++)
      removeEditorListener(listeners[i]);
    if (targetEditor != null)
      targetEditor.removeListeners();
  }

  public void addEditorListener(EditorListener listener)
  {
    editorListeners.add(EditorListener.class, listener);
  }

  public void removeEditorListener(EditorListener listener)
  {
    editorListeners.remove(EditorListener.class, listener);
  }

  public EditorListener[] getEditorListeners()
  {
    return editorListeners.getListeners(EditorListener.class);
  }

  /** @param kind 0 editing started, 1 editing stopped, 2 value changed */
  private void fire(int kind)
  {
    if (changeEvent == null)
      changeEvent = new ChangeEvent(this);
    EditorListener[] listeners = getEditorListeners();
    // Iterates backwards, so the listener added last hears first.
    for (int i = listeners.length - 1; i >= 0; i--)
    {
      if (kind == 0)
        listeners[i].editingStarted(changeEvent);
      else if (kind == 1)
        listeners[i].editingStopped(changeEvent);
      else
        listeners[i].valueChanged(changeEvent);
    }
  }

  /** Draws the values of a table through the renderer handler. */
  private class HandlerTableRenderer extends DefaultTableCellRenderer
  {
    private static final long serialVersionUID = 1L;

    public Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      JLabel label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      // The column name is "LABEL" in the browse table and "Value" in the target list.
      rendererHandler.configureLabelFor(label, value, table, isSelected, hasFocus, table.getColumnName(column));
      return label;
    }
  }

  /**
   * The combo box editor of a picker that allows typed values: the text is read by the typed-value
   * editor, and an offered item is shown by its label.
   */
  private class TypedValueEditor implements ComboBoxEditor
  {
    public Component getEditorComponent()
    {
      // The typed-value editor's text component is what the combo shows in its edit area.
      return comboEditor.getTextComponent();
    }

    public void setItem(Object item)
    {
      // Null and the placeholder show empty text.
      if (item == null || item == NULL_ITEM)
        comboEditor.setText("");
      else if (item instanceof ValueItem)
      {
        String label = ((ValueItem)item).getLabel(getLocale());
        comboEditor.setText(label != null ? label : "");
      }
      else if (item instanceof SpecialValues)
        comboEditor.setText(((SpecialValues)item).getName());
      else
        comboEditor.setText(item.toString());
    }

    /** @return the offered item whose label is the text, else the value the text stands for */
    public Object getItem()
    {
      // A ValueItem whose label equals the text comes first.
      String text = comboEditor.getText();
      List items = getItems();
      for (int i = 0; i < items.size(); i++)
      {
        Object item = items.get(i);
        if (item instanceof ValueItem && text.equals(((ValueItem)item).getLabel(getLocale())))
          return item;
      }
      // Text that is no label is parsed by the typed-value editor; an offered item with that value
      // is preferred, so typing the value a ValueItem holds selects that ValueItem.
      Object typed = comboEditor.getValue();
      Object offered = findItem(typed);
      return offered != null ? offered : typed;
    }

    public void selectAll()
    {
      comboEditor.getTextComponent().selectAll();
    }

    public void addActionListener(ActionListener l)
    {
      // Action listeners are attached only when the text component is a JTextField; otherwise the
      // call does nothing.
      if (comboEditor.getTextComponent() instanceof javax.swing.JTextField)
        ((javax.swing.JTextField)comboEditor.getTextComponent()).addActionListener(l);
    }

    public void removeActionListener(ActionListener l)
    {
      if (comboEditor.getTextComponent() instanceof javax.swing.JTextField)
        ((javax.swing.JTextField)comboEditor.getTextComponent()).removeActionListener(l);
    }
  }
}
