package com.ralnoro.editor;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

/**
 * An undoable document change as the editor's undo manager records it: the document's own event
 * (which must also be an {@link UndoableEdit}), tagged with the mass-replace code that was current
 * when it happened, so that the edits of one replace-all can be undone and redone together.
 */
public class CodeEditorDocumentEvent implements DocumentEvent, UndoableEdit
{
    private final DocumentEvent mEvent;
    private final UndoableEdit mEdit;
    /**
     * 0 until setMassReplaceCode is called.
     */
    private long mMassReplaceCode;

    public CodeEditorDocumentEvent(DocumentEvent e)
    {
        mEvent = e;
        // Fails here with a ClassCastException when the event is not also an UndoableEdit.
        mEdit = (UndoableEdit) e;
    }

    public long getMassReplaceCode()
    {
        return mMassReplaceCode;
    }

    public void setMassReplaceCode(long code)
    {
        mMassReplaceCode = code;
    }

    // DocumentEvent
    public int getOffset() { return mEvent.getOffset(); }
    public int getLength() { return mEvent.getLength(); }
    public Document getDocument() { return mEvent.getDocument(); }
    public EventType getType() { return mEvent.getType(); }
    public ElementChange getChange(Element elem) { return mEvent.getChange(elem); }

    // UndoableEdit
    public void undo() throws CannotUndoException { mEdit.undo(); }
    public boolean canUndo() { return mEdit.canUndo(); }
    public void redo() throws CannotRedoException { mEdit.redo(); }
    public boolean canRedo() { return mEdit.canRedo(); }
    public void die() { mEdit.die(); }
    /**
     * Never absorbs or replaces another edit, so each change stays its own entry in the undo
     * manager.
     */
    public boolean addEdit(UndoableEdit anEdit) { return false; }
    public boolean replaceEdit(UndoableEdit anEdit) { return false; }
    public boolean isSignificant() { return mEdit.isSignificant(); }
    public String getPresentationName() { return mEdit.getPresentationName(); }
    public String getUndoPresentationName() { return mEdit.getUndoPresentationName(); }
    public String getRedoPresentationName() { return mEdit.getRedoPresentationName(); }
}
