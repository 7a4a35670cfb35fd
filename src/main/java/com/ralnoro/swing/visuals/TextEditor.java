/*
 * A text component holds what is typed, while value holds the last committed valid value.
 * commitText runs on Enter or on a permanent focus loss and turns text into value through
 * textToValue and parseText; setValue goes the other way through valueToText and formatValue. Text
 * set by the code runs under settingText, so its document events are not reported as user
 * modification. Focus gain and loss open and close an editing session. A LimitedDocument holds
 * every insertion to the length and line limits.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.SpecialValues;
import com.ralnoro.util.SupportedSpecialValues;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * An editor of a text value: a text field (or a masked field, or a text area when multiple lines
 * are allowed) that limits the length and number of lines typed.
 * <p>
 * The text is committed when the user presses Enter in a single-line field or when the editor
 * loses the focus; a text that is not a valid value then reverts to the last valid value. The
 * value of an empty text is null. When special values are supported, their text form
 * ("_ALL_", "_OTHER_") gives the {@link SpecialValues} constant.
 * <p>
 * Subclasses edit other kinds of value by overriding {@link #parseText(String)} and
 * {@link #formatValue(Object)}.
 * <p>
 * {@link EditorListener}s are told when an editing session starts (focus gained) and stops (focus
 * lost), when the text is first modified in a session, and when the value is set.
 */
public class TextEditor extends JComponent implements EditorInterface
{
  private static final long serialVersionUID = 1L;

  private boolean multiLine;
  private boolean masked;
  private int maxLength;
  private int maxLines;
  private int displayedLines;

  private JTextComponent textComponent;
  private JScrollPane scrollPane;
  /**
   * The last committed valid value. getValue falls back to it, and an invalid commit puts its text
   * back.
   */
  private Object value;
  private boolean editing;
  /**
   * Set at the first user modification and cleared by commit, setValue and focus loss, so
   * fireValueModified runs once per stretch of typing.
   */
  private boolean valueModified;
  private boolean settingText;
  private SupportedSpecialValues specialValues;
  private final EventListenerList editorListeners = new EventListenerList();
  private transient ChangeEvent changeEvent;

  private final DocumentListener documentListener = new DocumentListener()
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
  };

  private final FocusAdapter focusListener = new FocusAdapter()
  {
    public void focusGained(FocusEvent e)
    {
      if (!editing)
      {
        editing = true;
        fireEditingStarted();
      }
    }

    public void focusLost(FocusEvent e)
    {
      // A temporary loss, such as to another window, neither commits nor ends the session.
      if (e.isTemporary())
        return;
      // The text is committed before editingStopped is fired, so stop listeners already see the
      // committed value.
      commitText();
      if (editing)
      {
        editing = false;
        valueModified = false;
        fireEditingStopped();
      }
    }
  };

  /** Creates a single-line editor with no length limit. */
  public TextEditor()
  {
    // -1 everywhere means no length limit, no line limit and the default of 3 shown rows.
    this(false, false, -1, -1, -1);
  }

  /**
   * @param multiLine true for a text area that allows new lines
   * @param masked true to echo a mask character in place of the text (single line only)
   * @param maxLength the greatest number of characters, or a negative number for no limit
   * @param maxLines the greatest number of lines of a multi-line editor, or negative for no limit
   * @param displayedLines the number of lines a multi-line editor shows, or negative for the default
   */
  public TextEditor(boolean multiLine, boolean masked, int maxLength, int maxLines, int displayedLines)
  {
    this.multiLine = multiLine;
    this.masked = masked;
    this.maxLength = maxLength;
    this.maxLines = maxLines;
    this.displayedLines = displayedLines;
    setLayout(new BorderLayout());
    createTextComponent();
  }

  private void createTextComponent()
  {
    // The old text is kept across a rebuild. The old component is detached first, so its events no
    // longer reach this editor.
    String oldText = textComponent != null ? textComponent.getText() : null;
    if (textComponent != null)
    {
      textComponent.removeFocusListener(focusListener);
      textComponent.getDocument().removeDocumentListener(documentListener);
      removeAll();
    }
    if (multiLine)
    {
      // Each component gets its own LimitedDocument. The area shows 3 rows unless displayedLines
      // is positive, and 0 columns leaves the width to the layout.
      JTextArea area = new JTextArea(new LimitedDocument(), null, displayedLines > 0 ? displayedLines : 3, 0);
      textComponent = area;
      scrollPane = new JScrollPane(area);
      add(scrollPane, BorderLayout.CENTER);
    }
    else
    {
      // masked applies only here, so a text area is never masked. Only the single-line field
      // commits on Enter, because in a text area Enter types a new line.
      JTextField field = masked ? new JPasswordField(new LimitedDocument(), null, 0) : new JTextField(new LimitedDocument(), null, 0);
      field.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          commitText();
        }
      });
      textComponent = field;
      scrollPane = null;
      add(field, BorderLayout.CENTER);
    }
    // The old text is restored before the listeners are added, and under settingText, so a rebuild
    // reports no modification.
    if (oldText != null)
      setText(oldText);
    textComponent.addFocusListener(focusListener);
    textComponent.getDocument().addDocumentListener(documentListener);
    revalidate();
  }

  /** @return the text component the user types in */
  public JTextComponent getTextComponent()
  {
    return textComponent;
  }

  public Component getEditorComponent()
  {
    return this;
  }

  public boolean isMultiLine()
  {
    return multiLine;
  }

  /** Switches between a single-line field and a multi-line text area, keeping the text. */
  public void setMultiLine(boolean multiLine)
  {
    if (this.multiLine != multiLine)
    {
      this.multiLine = multiLine;
      createTextComponent();
    }
  }

  public int getMaxLength()
  {
    return maxLength;
  }

  public void setMaxLength(int maxLength)
  {
    // Only later insertions are held to the new limit; text already shown is not cut.
    this.maxLength = maxLength;
  }

  public SupportedSpecialValues getSupportedSpecialValues()
  {
    return specialValues;
  }

  public void setSupportedSpecialValues(SupportedSpecialValues specialValues)
  {
    // Read on each parse. Null turns special values off, so their text is parsed like any other
    // text.
    this.specialValues = specialValues;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    textComponent.setEnabled(enabled);
  }

  public boolean isEditing()
  {
    return editing;
  }

  /** @return the text shown in the editor */
  public String getText()
  {
    return textComponent.getText();
  }

  /** Shows a text without committing it. */
  public void setText(String text)
  {
    // The flag makes textModified ignore this change's document events; finally clears it even if
    // setText throws.
    settingText = true;
    try
    {
      textComponent.setText(text);
    }
    finally
    {
      settingText = false;
    }
  }

  /**
   * @return the value of the text being edited, or the last valid value when the text is not a
   *         valid value
   */
  public Object getValue()
  {
    try
    {
      // This parses the current text, which may differ from the committed value while the user is
      // typing.
      return textToValue(getText());
    }
    catch (IllegalArgumentException e)
    {
      return value;
    }
  }

  /** Sets the value and shows its text; editor listeners are told the value changed. */
  public void setValue(Object newValue)
  {
    // There is no equality check here: valueChanged fires even for the current value, and the
    // value is not run through parseText.
    value = newValue;
    setText(valueToText(newValue));
    // Cleared so that the next keystroke is reported as a modification again.
    valueModified = false;
    fireValueChanged();
  }

  /** @return true if the text shown is a valid value */
  public boolean isTextValid()
  {
    try
    {
      textToValue(getText());
      return true;
    }
    catch (IllegalArgumentException e)
    {
      return false;
    }
  }

  /**
   * Commits the text: a valid text becomes the value (listeners are told when it differs), an
   * invalid one is replaced by the text of the last valid value.
   */
  protected void commitText()
  {
    Object newValue;
    try
    {
      newValue = textToValue(getText());
    }
    catch (IllegalArgumentException e)
    {
      Toolkit.getDefaultToolkit().beep();
      setText(valueToText(value));
      valueModified = false;
      return;
    }
    // A null-safe comparison: committing the same text again, or an empty text over a null value,
    // fires nothing. An unchanged value leaves the text as typed rather than reformatted.
    boolean changed = newValue == null ? value != null : !newValue.equals(value);
    if (changed)
    {
      value = newValue;
      setText(valueToText(newValue));
      fireValueChanged();
    }
    valueModified = false;
  }

  private Object textToValue(String text)
  {
    // Empty text becomes null before any special-value check, so an empty text is never special.
    if (text == null || text.length() == 0)
      return null;
    if (specialValues != null)
    {
      SpecialValues special = SpecialValues.valueOf(text);
      // A special value counts only when the supported set allows that one; any other text,
      // including an unsupported special name, goes to parseText.
      if ((special == SpecialValues.ALL && specialValues.isAllSupported())
          || (special == SpecialValues.OTHER && specialValues.isOtherSupported()))
        return special;
    }
    return parseText(text);
  }

  private String valueToText(Object aValue)
  {
    if (aValue == null)
      return "";
    // Special values are turned into text here, so formatValue is never handed one.
    if (aValue instanceof SpecialValues)
      return ((SpecialValues)aValue).getName();
    return formatValue(aValue);
  }

  /**
   * @param text a non-empty text that is not a special value
   * @return the value the text stands for (here the text itself)
   * @throws IllegalArgumentException if the text is no valid value
   */
  protected Object parseText(String text) throws IllegalArgumentException
  {
    return text;
  }

  /**
   * @param aValue a value other than null and the special values
   * @return the text shown for it
   */
  protected String formatValue(Object aValue)
  {
    return aValue.toString();
  }

  /** @return the locale values are parsed and shown in */
  protected Locale getValueLocale()
  {
    try
    {
      // Component.getLocale throws IllegalComponentStateException when neither the component nor
      // any parent has a locale, and the default locale is used then.
      return getLocale();
    }
    catch (java.awt.IllegalComponentStateException e)
    {
      return Locale.getDefault();
    }
  }

  private void textModified()
  {
    if (settingText)
      return;
    if (!valueModified)
    {
      valueModified = true;
      fireValueModified();
    }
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

  /** Removes the editor listeners and the listeners this editor put on its text component. */
  public void removeListeners()
  {
    // getListeners returns a new array, so removing entries inside the loop does not disturb it.
    EditorListener[] listeners = getEditorListeners();
    for (int i = 0; i < listeners.length; i++)
      removeEditorListener(listeners[i]);
  }

  private ChangeEvent getChangeEvent()
  {
    // One event is reused for all notifications. It is transient, so after deserialization it is
    // made again here.
    if (changeEvent == null)
      changeEvent = new ChangeEvent(this);
    return changeEvent;
  }

  protected void fireEditingStarted()
  {
    EditorListener[] listeners = getEditorListeners();
    // Listeners are told from the last added to the first, and the other fire methods keep the
    // same order.
    for (int i = listeners.length - 1; i >= 0; i--)
      listeners[i].editingStarted(getChangeEvent());
  }

  protected void fireEditingStopped()
  {
    EditorListener[] listeners = getEditorListeners();
    for (int i = listeners.length - 1; i >= 0; i--)
      listeners[i].editingStopped(getChangeEvent());
  }

  protected void fireValueChanged()
  {
    EditorListener[] listeners = getEditorListeners();
    for (int i = listeners.length - 1; i >= 0; i--)
      listeners[i].valueChanged(getChangeEvent());
  }

  protected void fireValueModified()
  {
    EditorListener[] listeners = getEditorListeners();
    for (int i = listeners.length - 1; i >= 0; i--)
      listeners[i].valueModified(getChangeEvent());
  }

  /** A document that refuses text beyond the editor's length and line limits. */
  private class LimitedDocument extends PlainDocument
  {
    private static final long serialVersionUID = 1L;

    public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException
    {
      if (str == null)
        return;
      // A single-line editor turns each new line into a space, so pasted lines join into one. The
      // limits below are checked on the text after this step.
      if (!multiLine)
        str = str.replace('\n', ' ');
      // Text beyond the room left is cut, not refused: with maxLength 10 and 8 characters present,
      // inserting "abcd" keeps "ab". With no room left, the whole insertion is dropped with a
      // beep. A negative maxLength means no limit.
      if (maxLength >= 0 && getLength() + str.length() > maxLength)
      {
        int room = maxLength - getLength();
        if (room <= 0)
        {
          Toolkit.getDefaultToolkit().beep();
          return;
        }
        str = str.substring(0, room);
      }
      // A maxLines of 0 or less means no limit. The lines of the text as it would stand after the
      // insertion are counted, and an insertion over the limit is refused whole. For example, with
      // maxLines 3 and text holding one new line, an insertion with two more new lines makes 4
      // lines, so nothing is inserted.
      if (multiLine && maxLines > 0)
      {
        String text = getText(0, getLength());
        String result = text.substring(0, offset) + str + text.substring(offset);
        int lines = 1;
        for (int i = 0; i < result.length(); i++)
          if (result.charAt(i) == '\n')
            lines++;
        if (lines > maxLines)
        {
          Toolkit.getDefaultToolkit().beep();
          return;
        }
      }
      super.insertString(offset, str, attributes);
    }
  }
}
