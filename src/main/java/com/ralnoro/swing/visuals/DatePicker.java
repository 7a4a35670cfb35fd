/*
 * Edits a date of one kind, either typed or taken from a pop-up chooser, and keeps the last valid
 * value apart from the text shown. Typed text is committed by Enter, or when focus leaves both the
 * field and the button. commitText parses the text, restores the old text on failure and calls
 * setDate on a change. The chooser's relative options and its exact-date dialog go through pick,
 * which checks the range and then calls setDate. Listeners hear when editing starts and stops,
 * when the text first changes after a commit, and whenever a value is set.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValues;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;

/**
 * An editor of a date of one kind ({@link DateTypes}: a day, week, month, time, ...): a text field
 * the date can be typed in, and a button that pops up a chooser with the relative options (such as
 * "today" or "yesterday") and a choice of an exact date.
 * <p>
 * The value is a {@link Date} (the start of the period the text stands for), a {@link DatePeriod}
 * for a relative date, or null for an empty text. A date outside the minimum and maximum, or a text
 * that is no date of the picker's kind, is refused when committed and the last valid value comes
 * back.
 * <p>
 * A relative option is made from a code by {@link #getRelativeValue(int, TimeZone, Locale)}: the
 * current day moved by that many days (0 today, -1 yesterday, 7 a week from today).
 */
public class DatePicker extends JComponent implements EditorInterface
{
  private static final long serialVersionUID = 1L;

  private final DateTypes dateType;
  private final boolean showRelativeValues;
  private final TimeZone timeZone;
  private final JTextField textField = new JTextField();
  private final JButton chooseButton = new JButton("...");
  /**
   * The last committed value: a Date, a DatePeriod or null. The text field may hold other text
   * that is not yet committed.
   */
  private Object value;
  private Date minimum;
  private Date maximum;
  /**
   * Holds DatePeriods, which parse matches by their display text and the chooser lists.
   */
  private List relativeOptions = new ArrayList();
  private SupportedSpecialValues specialValues;
  private boolean editing;
  /**
   * True once the text has changed since the last commit or setDate, so valueModified fires once
   * per edit rather than once per keystroke.
   */
  private boolean valueModified;
  /**
   * Set while the code writes the text itself, so the document listener does not take that write
   * for a user edit.
   */
  private boolean settingText;
  private final EventListenerList editorListeners = new EventListenerList();
  private transient ChangeEvent changeEvent;

  /**
   * @param dateType the kind of date edited (DATE if null)
   * @param showRelativeValues true to offer the relative options in the chooser
   * @param timeZone the zone dates are read and shown in (the default zone if null)
   * @param locale the locale of the texts
   */
  public DatePicker(DateTypes dateType, boolean showRelativeValues, TimeZone timeZone, Locale locale)
  {
    this.dateType = dateType == null ? DateTypes.DATE : dateType;
    this.showRelativeValues = showRelativeValues;
    this.timeZone = timeZone == null ? TimeZone.getDefault() : timeZone;
    if (locale != null)
      setLocale(locale);
    setLayout(new BorderLayout());
    add(textField, BorderLayout.CENTER);
    add(chooseButton, BorderLayout.EAST);

    // Enter commits the typed text at once without ending editing.
    textField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        commitText();
      }
    });
    textField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        textModified();
      }

      public void removeUpdate(DocumentEvent e)
      {
        textModified();
      }

      public void changedUpdate(DocumentEvent e)
      {
        textModified();
      }
    });
    FocusAdapter focus = new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        // One listener serves both the field and the button, so editing-started fires only for
        // whichever of them gains focus first.
        if (!editing)
        {
          editing = true;
          fire(0);
        }
      }

      public void focusLost(FocusEvent e)
      {
        // Temporary losses, such as to the pop-up menu or to another window, keep editing open.
        if (e.isTemporary())
          return;
        Component opposite = e.getOppositeComponent();
        // Focus moving between the field and the button stays inside the editor, so it neither
        // commits nor ends editing.
        if (opposite == textField || opposite == chooseButton)
          return;
        // The text is committed before editing-stopped fires, so listeners then read the committed
        // value.
        commitText();
        if (editing)
        {
          editing = false;
          valueModified = false;
          fire(1);
        }
      }
    };
    textField.addFocusListener(focus);
    chooseButton.addFocusListener(focus);
    chooseButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showChooser();
      }
    });
  }

  /**
   * @param code days from today (0 today, -1 yesterday, 7 a week from today)
   * @param timeZone the zone the day is worked out in
   * @param locale the locale of the option's text
   * @return the relative date of that day
   */
  public static DatePeriod getRelativeValue(int code, TimeZone timeZone, Locale locale)
  {
    DatePeriod period = new DatePeriod(DateTypes.DATE, 0, 0, 0, 0, code, 0, 0, locale);
    if (timeZone != null)
      period.setTimeZone(timeZone);
    return period;
  }

  /** @param options the relative dates offered by the chooser ({@link DatePeriod}s) */
  public void setRelativeOptions(List options)
  {
    // The list is copied, so later changes to the caller's list leave the options alone; null
    // gives no options.
    relativeOptions = options == null ? new ArrayList() : new ArrayList(options);
  }

  public List getRelativeOptions()
  {
    return new ArrayList(relativeOptions);
  }

  public Date getMinimum()
  {
    return minimum;
  }

  /** @param minimum the earliest date allowed, or null for none */
  public void setMinimum(Date minimum)
  {
    this.minimum = minimum;
  }

  public Date getMaximum()
  {
    return maximum;
  }

  /** @param maximum the latest date allowed, or null for none */
  public void setMaximum(Date maximum)
  {
    this.maximum = maximum;
  }

  public SupportedSpecialValues getSupportedSpecialValues()
  {
    return specialValues;
  }

  public void setSupportedSpecialValues(SupportedSpecialValues specialValues)
  {
    this.specialValues = specialValues;
  }

  public DateTypes getDateType()
  {
    return dateType;
  }

  public Component getEditorComponent()
  {
    return this;
  }

  public boolean isEditing()
  {
    return editing;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    textField.setEnabled(enabled);
    chooseButton.setEnabled(enabled);
  }

  /** @return the date of the text being edited, or the last valid value if the text is no date */
  public Object getValue()
  {
    // Parses the current text rather than returning the committed value, so a listener sees typed
    // input as soon as it is a valid date.
    try
    {
      return parse(textField.getText());
    }
    catch (IllegalArgumentException e)
    {
      return value;
    }
  }

  /** Sets the value and shows it; editor listeners are told the value changed. */
  public void setValue(Object newValue)
  {
    setDate(newValue, format(newValue));
  }

  /**
   * Sets the value and the text shown for it.
   *
   * @param newValue a date, a relative date or null
   * @param text the text shown (the value's own text if null)
   */
  public void setDate(Object newValue, String text)
  {
    // The value is stored without a range check; only typed text and picked entries are checked.
    value = newValue;
    setText(text != null ? text : format(newValue));
    // Reset after setText, so the user's next keystroke fires valueModified again.
    valueModified = false;
    // Value-changed fires on every call, even when the value is the same.
    fire(2);
  }

  /**
   * @param text a text typed by the user
   * @return true if the text is a date of the picker's kind within the minimum and maximum
   */
  public boolean isValidText(String text)
  {
    try
    {
      parse(text);
      return true;
    }
    catch (IllegalArgumentException e)
    {
      return false;
    }
  }

  private void setText(String text)
  {
    settingText = true;
    try
    {
      textField.setText(text);
    }
    finally
    {
      // Cleared in finally, so a failing setText can't leave later user edits unreported.
      settingText = false;
    }
  }

  private Locale locale()
  {
    // getLocale throws IllegalComponentStateException when the component has no locale of its own
    // and no parent to take one from; the default locale is used then.
    try
    {
      return getLocale();
    }
    catch (java.awt.IllegalComponentStateException e)
    {
      return Locale.getDefault();
    }
  }

  private Object parse(String text)
  {
    if (text == null || text.trim().length() == 0)
      return null;
    // Text that still shows the committed value returns that same object, so a relative value such
    // as "today" stays relative and is not parsed again.
    if (value != null && text.equals(format(value)))
      return value;
    // Text equal to a relative option's display text gives that option.
    for (int i = 0; i < relativeOptions.size(); i++)
    {
      if (text.equals(format(relativeOptions.get(i))))
        return relativeOptions.get(i);
    }
    DatePeriod period;
    try
    {
      // Any other text must parse as a date of the picker's one kind. A ParseException becomes an
      // IllegalArgumentException, which callers take as an invalid text.
      period = DatePeriod.parseDatePeriod(text, new DateTypes[] { dateType }, timeZone, locale());
    }
    catch (ParseException e)
    {
      throw new IllegalArgumentException(text);
    }
    // A relative date stays a DatePeriod and an absolute one becomes a plain Date of its period's
    // start. Either way the range is checked against that start.
    Object result = period.isRelativeDate() ? (Object)period : new Date(period.getStartOfPeriod().getTime());
    checkRange(period);
    return result;
  }

  private void checkRange(Date date)
  {
    // Both bounds are inclusive: with a minimum at noon, a start at noon passes and one a
    // millisecond earlier throws.
    long time = date instanceof DatePeriod ? ((DatePeriod)date).getStartOfPeriod().getTime() : date.getTime();
    if ((minimum != null && time < minimum.getTime()) || (maximum != null && time > maximum.getTime()))
      throw new IllegalArgumentException(String.valueOf(date));
  }

  private String format(Object aValue)
  {
    if (aValue == null)
      return "";
    if (aValue instanceof DatePeriod)
    {
      DatePeriod period = (DatePeriod)aValue;
      // A relative period shows its own words; an absolute one shows the formatted start of its
      // period.
      return period.isRelativeDate() ? period.toDisplayString(null, locale()) : formatDate(period.getStartOfPeriod());
    }
    if (aValue instanceof Date)
      return formatDate((Date)aValue);
    return aValue.toString();
  }

  private String formatDate(Date date)
  {
    // The date is shown as a period of the picker's kind, in the format that createFormat picks.
    return new DatePeriod(date, dateType, timeZone, locale()).toDisplayString(createFormat(), locale());
  }

  private DateFormat createFormat()
  {
    DateFormat format;
    // TIMESTAMP shows date and time, TIME, HOUR and MINUTE show only the time, and every other
    // kind shows only the date, all in medium style and in the picker's zone.
    if (dateType == DateTypes.TIMESTAMP)
      format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale());
    else if (dateType == DateTypes.TIME || dateType == DateTypes.HOUR || dateType == DateTypes.MINUTE)
      format = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale());
    else
      format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale());
    format.setTimeZone(timeZone);
    return format;
  }

  private void commitText()
  {
    Object newValue;
    try
    {
      newValue = parse(textField.getText());
    }
    catch (IllegalArgumentException e)
    {
      // An invalid text beeps and is replaced by the text of the last valid value, which stays
      // unchanged.
      Toolkit.getDefaultToolkit().beep();
      setText(format(value));
      valueModified = false;
      return;
    }
    // A null-safe comparison: setDate, and with it value-changed, runs only when the parsed value
    // differs from the committed one.
    if (newValue == null ? value != null : !newValue.equals(value))
      setDate(newValue, null);
    // Cleared on both paths, so the next edit fires valueModified again.
    valueModified = false;
  }

  private void textModified()
  {
    // Fires valueModified on the first user change after a commit; later keystrokes and the code's
    // own setText calls fire nothing.
    if (!settingText && !valueModified)
    {
      valueModified = true;
      fire(3);
    }
  }

  /** Pops up the chooser: the relative options, then an item that asks for an exact date. */
  private void showChooser()
  {
    JPopupMenu popup = new JPopupMenu();
    // Relative options are listed only when enabled, and the separator only when some were listed.
    if (showRelativeValues)
    {
      for (int i = 0; i < relativeOptions.size(); i++)
      {
        final Object option = relativeOptions.get(i);
        JMenuItem item = new JMenuItem(format(option));
        item.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            pick(option);
          }
        });
        popup.add(item);
      }
      if (relativeOptions.size() > 0)
        popup.addSeparator();
    }
    // The exact-date item is labelled with today's date followed by "...".
    JMenuItem exact = new JMenuItem(DateFormat.getDateInstance(DateFormat.MEDIUM, locale()).format(new Date()) + "...");
    exact.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        chooseExactDate();
      }
    });
    popup.add(exact);
    popup.show(chooseButton, 0, chooseButton.getHeight());
  }

  private void chooseExactDate()
  {
    Date start = value instanceof Date ? (Date)value : new Date();
    // The dialog starts at the start of a relative value, at a committed date, or at now when
    // there is no value.
    if (value instanceof DatePeriod)
      start = ((DatePeriod)value).getStartOfPeriod();
    // The spinner has no bounds and steps by a day; the minimum and maximum are checked only when
    // the date is picked.
    SpinnerDateModel model = new SpinnerDateModel(start, null, null, Calendar.DAY_OF_MONTH);
    JSpinner spinner = new JSpinner(model);
    // The editor's pattern comes from the locale's medium date-time format, so the cast expects a
    // SimpleDateFormat.
    JSpinner.DateEditor editor = new JSpinner.DateEditor(spinner, ((java.text.SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale())).toPattern());
    editor.getFormat().setTimeZone(timeZone);
    spinner.setEditor(editor);
    int answer = JOptionPane.showConfirmDialog(this, spinner, null, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    // Only OK picks a date. The date is first moved to the start of the period of the picker's
    // kind that holds it, and pick then checks its range.
    if (answer == JOptionPane.OK_OPTION)
      pick(new Date(new DatePeriod(model.getDate(), dateType, timeZone, locale()).getStartOfPeriod().getTime()));
  }

  private void pick(Object picked)
  {
    try
    {
      // checkRange handles DatePeriods as well as plain Dates. An entry out of range beeps and
      // changes nothing.
      if (picked instanceof Date)
        checkRange((Date)picked);
    }
    catch (IllegalArgumentException e)
    {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    setDate(picked, null);
    // Focus goes back to the text field, so a later focus loss ends editing through the focus
    // listener.
    textField.requestFocusInWindow();
  }

  public void addEditorListener(EditorListener listener)
  {
    editorListeners.add(EditorListener.class, listener);
  }

  public void removeEditorListener(EditorListener listener)
  {
    editorListeners.remove(EditorListener.class, listener);
  }

  /** Removes the editor listeners. */
  public void removeListeners()
  {
    // The listeners are taken as an array first, so removing them one by one doesn't disturb the
    // loop.
    EditorListener[] listeners = getEditorListeners();
    for (int i = 0; i < listeners.length; i++)
      removeEditorListener(listeners[i]);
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
    // Listeners are called from the last in the array to the first, and all of them get the one
    // shared event.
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
