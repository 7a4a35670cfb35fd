package com.ralnoro.swing.visuals;

import java.util.EventListener;

import javax.swing.event.ChangeEvent;

/**
 * Listens to an {@link EditorInterface}: told when an editing session starts and stops, when the
 * user first modifies the value in a session, and when the editor's value is committed.
 */
public interface EditorListener extends EventListener
{
  /** The editor got the focus and an editing session began. */
  void editingStarted(ChangeEvent e);

  /** The editing session ended (the editor lost the focus or the edit was committed). */
  void editingStopped(ChangeEvent e);

  /** The editor's value was set (committed). */
  void valueChanged(ChangeEvent e);

  /** The user changed the text being edited; the value is not committed yet. */
  void valueModified(ChangeEvent e);
}
