/*
 * Exercises three editor behaviours through their public calls: an integer editor that keeps its
 * last good value when committed text does not parse, a date picker that builds a relative date
 * from a day offset, and a range editor whose minimum field cannot be committed above its maximum.
 * Text is typed into the editors' JTextField components and committed with postActionEvent, the
 * same path an Enter key takes.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.util.DatePeriod;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import org.junit.Test;

public class EditorsTest
{
  /**
   * Records each listener callback by name in arrival order, so a test can compare the whole
   * sequence as one string.
   */
  private static class Recorder implements EditorListener
  {
    final List<String> events = new ArrayList<String>();
    public void editingStarted(ChangeEvent e) { events.add("started"); }
    public void editingStopped(ChangeEvent e) { events.add("stopped"); }
    public void valueChanged(ChangeEvent e) { events.add("changed"); }
    public void valueModified(ChangeEvent e) { events.add("modified"); }
  }

  @Test
  public void integerEditorRefusesTextThatIsNoNumber()
  {
    IntegerEditor editor = new IntegerEditor();
    editor.setLocale(Locale.US);
    editor.setValue(Integer.valueOf(12));
    Recorder recorder = new Recorder();
    // The listener is added after setValue, so the initial value of 12 leaves no entry in the
    // recorder.
    editor.addEditorListener(recorder);
    JTextField field = (JTextField)editor.getTextComponent();
    field.setText("abc");
    assertFalse(editor.isTextValid());
    field.postActionEvent();
    assertEquals("12", editor.getText());
    // With Locale.US the comma is a grouping separator, so 1,234 parses to 1234.
    field.setText("1,234");
    field.postActionEvent();
    assertEquals(Integer.valueOf(1234), editor.getValue());
    // Each setText adds one modified, the rejected commit of abc adds nothing, and only the commit
    // of 1,234 adds changed.
    assertEquals("[modified, modified, changed]", recorder.events.toString());
  }

  @Test
  public void relativeCodeIsDaysFromToday()
  {
    DatePeriod yesterday = DatePicker.getRelativeValue(-1, TimeZone.getTimeZone("GMT"), Locale.US);
    assertTrue(yesterday.isRelativeDate());
    assertEquals("DATE-1D", yesterday.toString());
  }

  @Test
  public void rangeRefusesMinimumAboveMaximum()
  {
    RangeEditor range = new RangeEditor(IntegerType.DEFAULT_INSTANCE, "From", "To", true, Locale.US);
    range.setValue(new Object[] { Integer.valueOf(1), Integer.valueOf(5) });
    IntegerEditor min = (IntegerEditor)range.getMinEditor();
    // 9 is above the maximum of 5, so committing it must leave the pair unchanged as 1 and 5.
    min.getTextComponent().setText("9");
    ((JTextField)min.getTextComponent()).postActionEvent();
    assertArrayEquals(new Object[] { Integer.valueOf(1), Integer.valueOf(5) }, (Object[])range.getValue());
  }
}
