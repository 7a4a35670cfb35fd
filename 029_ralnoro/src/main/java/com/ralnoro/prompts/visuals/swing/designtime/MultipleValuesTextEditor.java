package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.TextEditor;

import java.util.Locale;

/**
 * Multiple-values editor that edits cell values as text through a TextEditor.
 */
public class MultipleValuesTextEditor extends MultipleValuesEditor
{
  /**
   * The <code>long</code> serial identifier for this class.
   */
  private static final long serialVersionUID = 4214343813553608768L;

  /**
   * Constructor for a multiple values text field editor.
   *
   * @param locale The locale for the values defined in the editor.
   */
  public MultipleValuesTextEditor(Locale locale)
  {
    // Values are parsed and formatted in the locale given here.
    super(new TextEditor(), locale);
  }
}
