package com.ralnoro.swing.visuals;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field that refuses text beyond a greatest number of characters (no limit until
 * {@link #setMaxCharacters(int)} sets one); text typed or pasted past the limit is cut and the
 * field beeps.
 */
public class LimitedTextField extends JTextField
{
  private static final long serialVersionUID = 1L;

  /**
   * Negative means no limit.
   */
  private int maxCharacters = -1;

  public LimitedTextField()
  {
    super();
  }

  public LimitedTextField(int columns)
  {
    super(columns);
  }

  protected Document createDefaultModel()
  {
    // The document carries the limit, so every insert, typed, pasted or set, passes through it.
    return new LimitedDocument();
  }

  public int getMaxCharacters()
  {
    return maxCharacters;
  }

  /**
   * @param maxCharacters the greatest number of characters, or a negative number for no limit;
   *        text already longer is cut to it
   */
  public void setMaxCharacters(int maxCharacters)
  {
    this.maxCharacters = maxCharacters;
    String text = getText();
    // The cut text goes through the document's limit again.
    if (maxCharacters >= 0 && text != null && text.length() > maxCharacters)
      setText(text.substring(0, maxCharacters));
  }

  private class LimitedDocument extends PlainDocument
  {
    private static final long serialVersionUID = 1L;

    public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException
    {
      // A null string inserts nothing.
      if (str == null)
        return;
      // Limit 10, 8 characters held and 5 pasted: the field beeps and inserts the first 2. With no
      // room left it only beeps. Typing over a selection removes first, so the removed text makes
      // room.
      if (maxCharacters >= 0 && getLength() + str.length() > maxCharacters)
      {
        Toolkit.getDefaultToolkit().beep();
        int room = maxCharacters - getLength();
        if (room <= 0)
          return;
        str = str.substring(0, room);
      }
      super.insertString(offset, str, attributes);
    }
  }
}
