/*
 * Extends a styled text pane with undo and redo, bound to Ctrl+Z and Ctrl+Y through a keymap of
 * its own, and installs the custom caret. Its protected helpers replace, wrap or reformat the
 * current selection and then place the caret or a new selection. In formatSelection and
 * insertOperation, a formatter returns the new text and fills a two-slot array with offsets
 * relative to the old selection start; updateSelection turns those offsets into document
 * positions.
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

/**
 * Special JTextPane used by ExpressionBuilder which provides undo/redo capabilities
 * along with access of current selection for changes and highlighting a macro text variable.
 *
 */
public class ExpressionTextPane extends JTextPane {
    /**
     * Built in init with this pane as its argument; the undo and redo actions and both
     * availability queries read its canUndo and canRedo state.
     */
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

    /**
     * Passes a null event, which is fine because the action never reads its event argument.
     */
    public void undo() {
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

    /**
     * Both constructors call this, so every instance gets the caret, the undo manager, both
     * actions and the key bindings.
     */
    private void init() {
        setSelectedTextColor(SystemColor.textHighlightText);
        setSelectionColor(SystemColor.textHighlight);
        Caret caret = new ExpressionTextPaneCaret();
        setCaret(caret);

        _undoManager = new ExpressionTextUndoManager(this);
        _undoAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Checking first means an empty history gives a beep instead of the
                // CannotUndoException that UndoManager.undo throws.
                if (!_undoManager.canUndo()) {
                    getToolkit().beep();
                    return;
                }
                try {
                    _undoManager.undo();
                    ExpressionTextPane.this.requestFocus();
                } catch (CannotUndoException ex) {
                    System.err.println(ex.getLocalizedMessage());
                    ex.printStackTrace();
                }
            }
        };

        _redoAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                if (!_undoManager.canRedo()) {
                    getToolkit().beep();
                    return;
                }
                try {
                    _undoManager.redo();
                    ExpressionTextPane.this.requestFocus();
                } catch (CannotRedoException ex) {
                    System.err.println(ex.getLocalizedMessage());
                    ex.printStackTrace();
                }
            }
        };

        Keymap parentkm = getKeymap();
        // The child keymap resolves keys it lacks through the parent, so default editing keys keep
        // working, while the two new bindings stay off the shared parent keymap.
        Keymap childkm = addKeymap("ExpressionTextKeys", parentkm);
        setKeymap(childkm);

        KeyStroke keyUndo = KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK);
        childkm.addActionForKeyStroke(keyUndo, getUndoAction());
        KeyStroke keyRedo = KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK);
        childkm.addActionForKeyStroke(keyRedo, getRedoAction());
    }

    /**
     * Replace the current selection with the specified text and unselect the selected text.
     * Make the cursor move to the	position just after the inserted text.
     */
    protected synchronized void replaceSelectionWithTextAndUnselect(String text) {
        // The start is read before replaceSelection changes the selection. For example, replacing
        // the selection 4..9 with "abc" puts the caret at 7.
        int iSelectionStart = this.getSelectionStart();
        int iSelectionNewEnd = iSelectionStart + text.length();
        replaceSelection(text);
        requestFocus();
        setCaretPosition(iSelectionNewEnd);
    }

    /**
     * Replace the current selection with the specified text.
     */
    protected synchronized void replaceSelectionWithText(String text) {
        replaceSelection(text);
    }

    /**
     * Sets the selection. The integer arguments are the positions
     * in the expression text pane to select; the end is limited to the text length.
     */
    public void setSelection(int start, int end) {
        // Only the end is clamped to the text length; the start is passed to select unchanged.
        int len = this.getText().length();
        if (end > len)
            end = len;
        requestFocus();
        select(start, end);
    }

    /**
     * Sets the Cursor position by calling setCaretPosition
     */
    public void setCursorPosition(int position) {
        setCaretPosition(position);
    }

    /**
     * Updates Selection start and end based on oldStart/End and newStart/End
     *
     * @param newStart is relative to oldStart
     */
    protected void updateSelection(int oldStart, int oldEnd, int newStart, int newEnd) {
        // A value of -1 keeps the old bound; any other value counts from oldStart. With old
        // 10..15, newStart 2 and newEnd -1, the selection becomes 12..15. Equal bounds place only
        // the caret.
        int len = this.getText().length();
        if (newStart == -1)
            newStart = oldStart;
        else
            newStart += oldStart;
        if (newEnd == -1)
            newEnd = oldEnd;
        else
            newEnd += oldStart;
        if (newEnd > len)
            newEnd = len;
        requestFocus();
        if (newStart != newEnd) {
            select(newStart, newEnd);
        } else
            setCaretPosition(newEnd);
    }

    /**
     * Wrap/Surround the current selection with the specified text.
     */
    protected synchronized void wrapSelectionWithText(String textStart, String textEnd) {
        String selectedText = this.getSelectedText();
        // With no selection, the empty string is used, so textStart and textEnd are inserted
        // together at the caret and the caret ends up after both.
        if (selectedText == null)
            selectedText = "";
        String text = new StringBuffer().append(textStart).append(selectedText).append(textEnd).toString();
        replaceSelectionWithTextAndUnselect(text);
    }

    /**
     * Format the current selection.
     */
    protected synchronized void formatSelection(FunctionFormatInterface function) {
        int oldStart = this.getSelectionStart();
        int oldEnd = this.getSelectionEnd();
        String selectedText = this.getSelectedText();
        if (selectedText == null)
            selectedText = "";
        // The formatter may overwrite these slots; any slot it leaves at -1 keeps the matching old
        // selection bound.
        int[] selStartEnd = new int[]{-1, -1};
        String newText = function.formatSelectedText(selectedText, selStartEnd);
        replaceSelectionWithText(newText);
        updateSelection(oldStart, oldEnd, selStartEnd[0], selStartEnd[1]);
    }

    /**
     * Insert the operation, formatting the current selection with it.
     */
    protected synchronized void insertOperation(OperationInterface operation) {
        int oldStart = this.getSelectionStart();
        int oldEnd = this.getSelectionEnd();
        String selectedText = this.getSelectedText();
        if (selectedText == null)
            selectedText = "";
        int[] selStartEnd = new int[]{-1, -1};
        // Works the same way as formatSelection, but the operation supplies the new text and the
        // offsets.
        String newText = operation.formatSelectedText(selectedText, selStartEnd);
        replaceSelectionWithText(newText);
        updateSelection(oldStart, oldEnd, selStartEnd[0], selStartEnd[1]);
    }
}
