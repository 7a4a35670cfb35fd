/*
 * Joins two end editors into one range editor. One shared listener takes the ends' events: it
 * relays start, stop and modification to the range's own listeners and sends every end value
 * change through a check that the minimum is not above the maximum. Accepted pairs are kept in
 * lastMin and lastMax, and a refused end falls back to them. The adjusting flag is raised whenever
 * the range writes into an end itself, so those writes are neither checked nor relayed.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.util.DatePeriod;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * An editor of a range: a labelled editor of the minimum and one of the maximum, side by side or
 * one above the other. The value is an array of two values {minimum, maximum} (either may be
 * null), or null when both are empty. A minimum greater than the maximum is refused: the end just
 * changed gets its earlier value back.
 * <p>
 * The ends are a {@link DoubleEditor} for a double type, an {@link IntegerEditor} for an integer
 * type and a {@link TextEditor} otherwise.
 */
public class RangeEditor extends JComponent implements EditorInterface
{
  private static final long serialVersionUID = 1L;

  private final EditorInterface minEditor;
  private final EditorInterface maxEditor;
  /**
   * The last pair that passed the check or was set through setValue. A refused end is put back to
   * its member of this pair. Both are null until the first accepted change.
   */
  private Object lastMin;
  private Object lastMax;
  /**
   * True while the range writes into an end itself, so that end's resulting valueChanged is not
   * taken as a user edit.
   */
  private boolean adjusting;
  private final EventListenerList editorListeners = new EventListenerList();
  private transient ChangeEvent changeEvent;

  private final EditorListener endListener = new EditorListener()
  {
    public void editingStarted(ChangeEvent e)
    {
      // A start or stop from one end is passed on only while the other end is not editing, so
      // overlapping sessions of the two ends count as one range session.
      if (!isEditing(e.getSource()))
        fire(0);
    }

    public void editingStopped(ChangeEvent e)
    {
      if (!isEditing(e.getSource()))
        fire(1);
    }

    public void valueModified(ChangeEvent e)
    {
      fire(3);
    }

    public void valueChanged(ChangeEvent e)
    {
      // Without this guard, setValue({7, 9}) on a range holding {1, 5} would set min to 7 while
      // max is still 5, fail the check and put min back to 1.
      if (!adjusting)
        endChanged(e.getSource() == minEditor);
    }
  };

  /**
   * @param minMaxType the data type of the minimum and maximum
   * @param minLabel the label of the minimum
   * @param maxLabel the label of the maximum
   * @param horizontal true to put the ends side by side, false one above the other
   * @param locale the locale of the values
   */
  public RangeEditor(DataTypeInterface minMaxType, String minLabel, String maxLabel, boolean horizontal, Locale locale)
  {
    this(createEndEditor(minMaxType, locale), createEndEditor(minMaxType, locale), minLabel, maxLabel, horizontal, locale);
  }

  /** Makes a range of two given end editors. */
  protected RangeEditor(EditorInterface minEditor, EditorInterface maxEditor, String minLabel, String maxLabel, boolean horizontal, Locale locale)
  {
    this.minEditor = minEditor;
    this.maxEditor = maxEditor;
    if (locale != null)
      setLocale(locale);
    setLayout(new GridBagLayout());
    addEnd(minLabel, minEditor.getEditorComponent(), 0, horizontal);
    addEnd(maxLabel, maxEditor.getEditorComponent(), 1, horizontal);
    minEditor.addEditorListener(endListener);
    maxEditor.addEditorListener(endListener);
  }

  private static EditorInterface createEndEditor(DataTypeInterface type, Locale locale)
  {
    TextEditor editor;
    // DoubleEditor and IntegerEditor go into a TextEditor variable, so both are TextEditor
    // subclasses. The locale is set on the end itself, whose getValueLocale reads it when parsing
    // and formatting.
    if (type instanceof DoubleType)
      editor = new DoubleEditor();
    else if (type instanceof IntegerType)
      editor = new IntegerEditor();
    else
      editor = new TextEditor();
    if (locale != null)
      editor.setLocale(locale);
    return editor;
  }

  private void addEnd(String label, Component editor, int index, boolean horizontal)
  {
    GridBagConstraints c = new GridBagConstraints();
    // Horizontal: the min label and editor sit in columns 0 and 1 and the max pair in columns 2
    // and 3 of row 0, with a 10 pixel gap left of the max label. Vertical: labels sit in column 0
    // and editors in column 1, on rows 0 and 1.
    c.insets = new Insets(2, index > 0 && horizontal ? 10 : 0, 2, 5);
    c.anchor = GridBagConstraints.WEST;
    c.gridx = horizontal ? index * 2 : 0;
    c.gridy = horizontal ? 0 : index;
    JLabel l = new JLabel(label);
    l.setLabelFor(editor);
    add(l, c);
    c = (GridBagConstraints)c.clone();
    c.gridx++;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    add(editor, c);
  }

  public EditorInterface getMinEditor()
  {
    return minEditor;
  }

  public EditorInterface getMaxEditor()
  {
    return maxEditor;
  }

  private boolean isEditing(Object source)
  {
    // While the focus moves from one end to the other, the range stays in its editing session.
    EditorInterface other = source == minEditor ? maxEditor : minEditor;
    return other.isEditing();
  }

  private void endChanged(boolean minChanged)
  {
    Object min = minEditor.getValue();
    Object max = maxEditor.getValue();
    // A null end is an open bound and is never refused. Example: with {2, 8} accepted, typing 1 as
    // the maximum gives compare(2, 1) > 0, so a beep sounds, max goes back to 8 and no value
    // change is fired.
    if (min != null && max != null && compare(min, max) > 0)
    {
      Toolkit.getDefaultToolkit().beep();
      // This keeps the revert's own valueChanged from coming back into this method.
      adjusting = true;
      try
      {
        if (minChanged)
          minEditor.setValue(lastMin);
        else
          maxEditor.setValue(lastMax);
      }
      finally
      {
        adjusting = false;
      }
      return;
    }
    lastMin = min;
    lastMax = max;
    fire(2);
  }

  /** Compares two ends: numbers by value, dates by the start of their period, others as Comparables. */
  private static int compare(Object a, Object b)
  {
    if (a instanceof Number && b instanceof Number)
      return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
    if (a instanceof Date && b instanceof Date)
    {
      long ta = a instanceof DatePeriod ? ((DatePeriod)a).getStartOfPeriod().getTime() : ((Date)a).getTime();
      long tb = b instanceof DatePeriod ? ((DatePeriod)b).getStartOfPeriod().getTime() : ((Date)b).getTime();
      return ta < tb ? -1 : (ta == tb ? 0 : 1);
    }
    if (a instanceof Comparable && a.getClass().isInstance(b))
      return ((Comparable)a).compareTo(b);
    // Pairs that cannot be compared give 0, so they are always accepted.
    return 0;
  }

  /** @return {minimum, maximum}, or null when both ends are empty */
  public Object getValue()
  {
    Object min = minEditor.getValue();
    Object max = maxEditor.getValue();
    if (min == null && max == null)
      return null;
    // A new array on each call; a single empty end shows as null in its slot.
    return new Object[] { min, max };
  }

  /**
   * @param value an array (or list) of the minimum and maximum, or null to empty both ends
   */
  public void setValue(Object value)
  {
    Object min = null;
    Object max = null;
    // Any other value, or an array or list of another length, empties both ends.
    if (value instanceof Object[] && ((Object[])value).length == 2)
    {
      min = ((Object[])value)[0];
      max = ((Object[])value)[1];
    }
    else if (value instanceof java.util.List && ((java.util.List)value).size() == 2)
    {
      min = ((java.util.List)value).get(0);
      max = ((java.util.List)value).get(1);
    }
    // The pair is written without the order check, so a reversed pair such as {9, 1} is taken as
    // given.
    adjusting = true;
    try
    {
      minEditor.setValue(min);
      maxEditor.setValue(max);
    }
    finally
    {
      adjusting = false;
    }
    // The accepted pair is read back from the ends rather than taken from the argument, so it
    // matches what the ends actually hold.
    lastMin = minEditor.getValue();
    lastMax = maxEditor.getValue();
    // One value change is fired for the whole pair, even when it equals the previous pair.
    fire(2);
  }

  public Component getEditorComponent()
  {
    return this;
  }

  public boolean isEditing()
  {
    return minEditor.isEditing() || maxEditor.isEditing();
  }

  public void setEnabled(boolean enabled)
  {
    // JComponent.setEnabled does not pass the state on to children, so each end is set separately.
    super.setEnabled(enabled);
    minEditor.getEditorComponent().setEnabled(enabled);
    maxEditor.getEditorComponent().setEnabled(enabled);
  }

  /** Removes the editor listeners of the range and its own listeners on the two ends. */
  public void removeListeners()
  {
    // After this, the range relays nothing more from its ends.
    minEditor.removeEditorListener(endListener);
    maxEditor.removeEditorListener(endListener);
    EditorListener[] listeners = getEditorListeners();
    for (int i = 0; i < listeners.length; i++)
      removeEditorListener(listeners[i]);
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

  /** @param kind 0 editing started, 1 editing stopped, 2 value changed, 3 value modified */
  private void fire(int kind)
  {
    if (changeEvent == null)
      changeEvent = new ChangeEvent(this);
    EditorListener[] listeners = getEditorListeners();
    // Listeners are called from the last added to the first.
    for (int i = listeners.length - 1; i >= 0; i--)
    {
      if (kind == 0)
        listeners[i].editingStarted(changeEvent);
      else if (kind == 1)
        listeners[i].editingStopped(changeEvent);
      else if (kind == 2)
        listeners[i].valueChanged(changeEvent);
      else
        listeners[i].valueModified(changeEvent);
    }
  }
}
