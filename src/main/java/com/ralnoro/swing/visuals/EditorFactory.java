package com.ralnoro.swing.visuals;

/**
 * The base of factories that make editors ({@link EditorInterface}) for values; when an editor is
 * no longer used, {@link #cleanupEditor(EditorInterface)} takes off the listeners it holds.
 */
public class EditorFactory
{
  /**
   * Removes the listeners of an editor that is no longer used: its editor listeners, and those of
   * the editors inside a list or range editor.
   */
  public void cleanupEditor(EditorInterface editor)
  {
    if (editor instanceof TextEditor)
      ((TextEditor)editor).removeListeners();
    else if (editor instanceof DatePicker)
      ((DatePicker)editor).removeListeners();
    else if (editor instanceof ValueListEditor)
      ((ValueListEditor)editor).removeListeners();
    else if (editor instanceof RangeEditor)
    {
      ((RangeEditor)editor).removeListeners();
      // The ends may themselves be any kind of editor, so they are cleaned up the same way. Other
      // editor kinds keep their listeners.
      cleanupEditor(((RangeEditor)editor).getMinEditor());
      cleanupEditor(((RangeEditor)editor).getMaxEditor());
    }
  }
}
