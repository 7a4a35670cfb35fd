package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * UndoManager that notifies a collection of registered ChangeListeners whenever 
 * an edit is added, undone or redone, or all edits are discarded.
 */
public class WsUndoManager extends UndoManager {
   private static final long serialVersionUID = 1L;

   /**
    * Holds ChangeListeners in registration order; duplicates are kept and each copy is notified.
    */
   private List m_lListeners = new ArrayList();

   /** Adds a ChangeListener to a collection of interested listeners */
   public void addChangeListener(ChangeListener lsnr) {
      m_lListeners.add(lsnr);
   }

   /** Removes a ChangeListener from the collection of interested listeners */
   public void removeChangeListener(ChangeListener lsnr) {
      m_lListeners.remove(lsnr);
   }

   /** Notifies the registered listeners that the undo state has changed */
   private void fireStateChangedEvent() {
      ChangeEvent ev = new ChangeEvent(this);
      // Listeners are read by index on the live list, so one that adds a listener during
      // stateChanged is also notified in this pass.
      for (int iListener = 0; iListener < m_lListeners.size(); iListener++) {
         ChangeListener lsnr = (ChangeListener) m_lListeners.get(iListener);
         lsnr.stateChanged(ev);
      }
   }

   /** Adds the edit and fires a state changed event */
   public boolean addEdit(UndoableEdit edit) {
      boolean brc = super.addEdit(edit);
      // Fires even when super.addEdit returns false, so listeners are told of every attempt, not
      // only accepted edits.
      fireStateChangedEvent();
      return brc;
   }

   /** Undoes the edit and fires a state changed event */
   public void undo() {
      // If super.undo throws CannotUndoException, no event is fired because the exception leaves
      // before the notify.
      super.undo();
      fireStateChangedEvent();
   }

   /** Redoes the edit and fires a state changed event */
   public void redo() {
      super.redo();
      fireStateChangedEvent();
   }

   /** Discards all edits and fires a state changed event */
   public void discardAllEdits() {
      super.discardAllEdits();
      fireStateChangedEvent();
   }
}
