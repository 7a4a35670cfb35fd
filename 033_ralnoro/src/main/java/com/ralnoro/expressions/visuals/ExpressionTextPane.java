/*
 * Provides a styled text pane for editing expressions, with undo and redo bound to Ctrl-Z and
 * Ctrl-Y, a custom caret, and helpers that replace, wrap or reformat the current selection. Both
 * constructors end in init, which installs the caret, an undo manager listening to the document,
 * the two undo and redo actions, and a child keymap holding the key bindings. formatSelection and
 * insertOperation hand the selected text to an outside formatter that fills a two-slot offset
 * array; updateSelection then turns those offsets, taken relative to the old selection start, into
 * a new selection or caret position.
 */
package com.ralnoro.expressions.visuals;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.text.Caret;
import javax.swing.text.Keymap;
import javax.swing.text.StyledDocument;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class ExpressionTextPane extends JTextPane {
    private UndoManager _undoManager;
    private Action _undoAction;
    private Action _redoAction;

    public ExpressionTextPane() {
        super();
        init();
    }

    public ExpressionTextPane(StyledDocument doc) {
        super(doc);
        init();
    }

    public Action getUndoAction() {
        return _undoAction;
    }

    public void undo() {
        // The action never reads its event, so passing null is enough; with nothing to undo it
        // beeps instead of throwing.
        getUndoAction().actionPerformed(null);
    }

    public boolean isUndoAvailable() {
        return _undoManager.canUndo();
    }

    public Action getRedoAction() {
        return _redoAction;
    }

    public void redo() {
        getRedoAction().actionPerformed(null);
    }

    public boolean isRedoAvailable() {
        return _undoManager.canRedo();
    }

private void init() {
    setSelectedTextColor(SystemColor.textHighlightText);
    setSelectionColor(SystemColor.textHighlight);
    Caret caret = new ExpressionTextPaneCaret();
    setCaret(caret);

    // The manager registers itself as a listener on the document the pane holds at this point, so
    // edits to that document feed the undo history.
    _undoManager = new ExpressionTextUndoManager(this);

    _undoAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            if (!_undoManager.canUndo()) {
                getToolkit().beep();
                return;
            } else {
                try {
                    _undoManager.undo();
                    // Focus goes back to the pane, so typing can continue after the action was
                    // started from elsewhere, such as a button.
                    requestFocus();
                } catch (CannotUndoException ex) {
                    System.err.println(ex
                            .getLocalizedMessage());
                    ex.printStackTrace();
                }
            }
        }
    };

    _redoAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            if (!_undoManager.canRedo()) {
                getToolkit().beep();
                return;
            } else {
                try {
                    _undoManager.redo();
                    requestFocus();
                } catch (CannotRedoException ex) {
                    System.err.println(ex
                            .getLocalizedMessage());
                    ex.printStackTrace();
                }
            }
        }
    };

    // Create a new keymap and add a key binding to it
    Keymap parentkm = getKeymap();
    // Keys with no binding in the child keymap fall through to the parent, so the default editing
    // keys keep working; the keymap is also registered under this name in the table that all text
    // components share.
    Keymap childkm = addKeymap("ExpressionTextKeys", parentkm);
    setKeymap(childkm);

    // bind ctrl-z to undo
    KeyStroke keyUndo = KeyStroke.getKeyStroke(KeyEvent.VK_Z,
            InputEvent.CTRL_MASK);
    childkm.addActionForKeyStroke(keyUndo, getUndoAction());

    // bind ctrl-y to redo
    KeyStroke keyRedo = KeyStroke.getKeyStroke(KeyEvent.VK_Y,
            InputEvent.CTRL_MASK);
    childkm.addActionForKeyStroke(keyRedo, getRedoAction());
}

/**
 *  Removes the keymap installed by this text pane.
 */
public void dispose() {
	// removeKeymap works by name on that shared table, so it removes whichever keymap is
	// registered under this name at the time.
	removeKeymap("ExpressionTextKeys");
}

    protected synchronized void replaceSelectionWithTextAndUnselect(String text) {
        int iSelectionStart = getSelectionStart();
        // The end is computed before replaceSelection because the selection is gone afterwards; a
        // selection starting at 4 replaced by "abc" leaves the caret at 7.
        int iSelectionNewEnd = iSelectionStart + text.length();
        replaceSelection(text);
        requestFocus();
        setCaretPosition(iSelectionNewEnd);
    }

    protected synchronized void replaceSelectionWithText(String text) {
        replaceSelection(text);
    }

    public void setSelection(int start, int end) {
        int len = getText().length();
        // Only the end is clamped to the text length; start is passed to select unchanged.
        if (end > len) {
            end = len;
        }
        requestFocus();
        select(start, end);
    }

    public void setCursorPosition(int position) {
        setCaretPosition(position);
    }

    /**
     * A new offset of -1 keeps the old value; any other value is relative to oldStart. With
     * oldStart 10, oldEnd 12, newStart 2 and newEnd 5 the range 12 to 15 is selected; equal ends
     * only place the caret.
     */
    protected void updateSelection(int oldStart, int oldEnd, int newStart, int newEnd) {
        int len = getText().length();
        if (newStart == (-1)) {
            newStart = oldStart;
        } else {
            newStart = newStart + oldStart;
        }
        if (newEnd == (-1)) {
            newEnd = oldEnd;
        } else {
            newEnd = newEnd + oldStart;
        }
        if (newEnd > len) {
            newEnd = len;
        }
        requestFocus();
        if (newStart != newEnd) {
            select(newStart, newEnd);
        } else {
            setCaretPosition(newEnd);
        }
    }

    protected synchronized void wrapSelectionWithText(String textStart, String textEnd) {
        String selectedText = getSelectedText();
        // With no selection the two texts are inserted side by side at the caret, and the caret
        // ends up after textEnd.
        if (selectedText == null) {
            selectedText = "";
        }
        String text = textStart + selectedText + textEnd;
        replaceSelectionWithTextAndUnselect(text);
    }

    protected synchronized void formatSelection(FunctionFormatInterface function) {
        int oldStart = getSelectionStart();
        int oldEnd = getSelectionEnd();
        String selectedText = getSelectedText();
        if (selectedText == null) {
            selectedText = "";
        }
        // Both slots start at -1, which updateSelection reads as "keep the old offset" if the
        // formatter leaves them unchanged.
        int[] selStartEnd = {-1, -1};
        String newText = function.formatSelectedText(selectedText, selStartEnd);
        replaceSelectionWithText(newText);
        updateSelection(oldStart, oldEnd, selStartEnd[0], selStartEnd[1]);
    }

    /**
     * Works like formatSelection, but takes the new text and offsets from an OperationInterface.
     */
    protected synchronized void insertOperation(OperationInterface operation) {
        int oldStart = getSelectionStart();
        int oldEnd = getSelectionEnd();
        String selectedText = getSelectedText();
        if (selectedText == null) {
            selectedText = "";
        }
        int[] selStartEnd = {-1, -1};
        String newText = operation.formatSelectedText(selectedText, selStartEnd);
        replaceSelectionWithText(newText);
        updateSelection(oldStart, oldEnd, selStartEnd[0], selStartEnd[1]);
    }
}
