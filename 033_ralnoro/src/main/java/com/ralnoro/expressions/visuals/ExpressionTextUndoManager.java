/*
 * Groups document edits into compound edits, so one undo reverts a run of typing. An edit joins
 * the open group when the caret has moved exactly one position since the last grouped edit;
 * otherwise the group is ended and a new one is started and added to the undo history. The
 * compoundEdit field is shared with the anonymous group, whose undo clears it so the next edit
 * starts a fresh group.
 */
package com.ralnoro.expressions.visuals;

import javax.swing.event.UndoableEditEvent;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Undo manager that groups consecutive single-character edits
 * into one compound edit.
 */
public class ExpressionTextUndoManager extends UndoManager {
    public CompoundEdit compoundEdit;
          private JTextComponent editor;
          private int lastOffset;

    public ExpressionTextUndoManager( JTextComponent editor )
    {
      this.editor = editor;
      editor.getDocument().addUndoableEditListener(this);
    }

    public void undoableEditHappened( UndoableEditEvent e )
    {
      if (compoundEdit==null)
        compoundEdit = startCompoundEdit( e.getEdit() );
      else
      {
        int diff = editor.getCaretPosition()-lastOffset;
        // Typing at offset 5 moves the caret to 6, so the diff is 1 and the edit joins the group;
        // pasting three characters gives a diff of 3 and starts a new group.
        if (Math.abs(diff)==1)
        {
          compoundEdit.addEdit( e.getEdit() );
          lastOffset += diff;
        }
        else
        {
          compoundEdit.end();
          compoundEdit = startCompoundEdit( e.getEdit() );
        }
      }
    }

    private CompoundEdit startCompoundEdit( UndoableEdit anEdit )
    {
      lastOffset = editor.getCaretPosition();
      compoundEdit = new CompoundEdit()
      {
        public boolean isInProgress()
        {
          // UndoManager asks isInProgress through canUndo, so returning false makes the group
          // undoable at once, while CompoundEdit.addEdit checks its own flag and keeps accepting
          // edits until end is called.
          return false;
        }
        public void undo()
          throws CannotUndoException
        {
          // Ending the group first stops later edits from being added to a group that has already
          // been undone.
          if (compoundEdit!=null) compoundEdit.end();
          super.undo();
          compoundEdit = null;
        }
      };
      compoundEdit.addEdit( anEdit );
      // The group enters the undo history once, when it is created; later edits go inside it
      // rather than into the history.
      addEdit( compoundEdit );
      return compoundEdit;
    }
   }
