package com.ralnoro.swing.visuals;

import java.awt.Component;

/**
 * A visual that edits one value: the value can be read and set, the component to lay out is
 * {@link #getEditorComponent()}, and {@link EditorListener}s hear of the editing session.
 */
public interface EditorInterface
{
  void addEditorListener(EditorListener listener);

  void removeEditorListener(EditorListener listener);

  /** @return the component that shows the editor */
  Component getEditorComponent();

  /** @return true while an editing session is in progress */
  boolean isEditing();

  Object getValue();

  /**
   * In the pickers here, setting the value tells the editor listeners valueChanged, even when it
   * equals the value already held.
   */
  void setValue(Object value);
}
