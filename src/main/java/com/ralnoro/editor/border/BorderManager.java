package com.ralnoro.editor.border;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.SystemColor;

import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;

import com.ralnoro.editor.CodeEditorPane;

/**
 * Owns the strip at the left of the code editor: the line number bar, shown as the scroll pane's
 * row header while line numbers are on (for a code editor, or for a log or listing viewer). The bar
 * is as wide as the line count's digits need and is rebuilt when that number of digits changes.
 */
public class BorderManager
{
    private static final int MIN_DIGITS = 3;
    private static final int GAP = 8;

    private final CodeEditorPane mPane;
    private JScrollPane mScrollPane;
    private boolean mLineNumbers;
    private boolean mLogListLineNumbers;
    private boolean mCodeFolding;
    private Color mBackground = SystemColor.control;
    private LineNumberPane mLineNumberPane;
    private int mDigits;

    public BorderManager(CodeEditorPane pane, JScrollPane scrollPane)
    {
        mPane = pane;
        mScrollPane = scrollPane;
    }

    public CodeEditorPane getEditorPane()
    {
        return mPane;
    }

    public JScrollPane getScrollPane()
    {
        return mScrollPane;
    }

    public FontMetrics getEditorFontMetrics()
    {
        return mPane.getFontMetrics(mPane.getFont());
    }

    /** The caret's line, 1-based. */
    public int getCaretLine()
    {
        return mPane.getCaretLine() + 1;
    }

    /**
     * True when the caret ends a selection at the start of a line (as after selecting whole lines),
     * so the line to mark is the one above the caret.
     */
    public boolean usePreviousCaretLine()
    {
        Caret caret = mPane.getCaret();
        // With no selection, or with the caret at the start of the selection, the caret's own line
        // is the one to mark.
        if (caret == null || caret.getDot() <= caret.getMark())
            return false;
        int dot = caret.getDot();
        try
        {
            // The dot > 0 check keeps getText off offset -1. A newline just before the dot means
            // the dot sits at the start of a line.
            return dot > 0 && "\n".equals(mPane.getDocument().getText(dot - 1, 1));
        }
        catch (BadLocationException e)
        {
            return false;
        }
    }

    public boolean isLineNumbers()
    {
        return mLineNumbers;
    }

    /** Line numbers on or off; takes effect at the next {@link #createBorder()}. */
    public void setLineNumbers(boolean b)
    {
        mLineNumbers = b;
    }

    /** Line numbers of a log or listing viewer on or off, at once. */
    public void setLogListLineNumbers(boolean b)
    {
        mLogListLineNumbers = b;
        createBorder();
    }

    public void setCodeFolding(boolean b)
    {
        mCodeFolding = b;
        repaintBorder();
    }

    public boolean isCodeFolding()
    {
        return mCodeFolding;
    }

    public void setBackgroundColor(Color c)
    {
        // A null colour keeps the current background but still repaints the strip.
        if (c != null)
            mBackground = c;
        if (mLineNumberPane != null)
        {
            mLineNumberPane.setBackground(mBackground);
            mLineNumberPane.repaint();
        }
    }

    /** Builds the strip for the current settings and puts it in the scroll pane. */
    public void createBorder()
    {
        // The scroll pane is gone after cleanup(), so there is nowhere to put a strip.
        if (mScrollPane == null)
            return;
        if (mLineNumbers || mLogListLineNumbers)
        {
            // Remembered so that insertUpdate can tell when the line count has moved to another
            // digit count.
            mDigits = digitsNeeded();
            FontMetrics fm = getEditorFontMetrics();
            // The width of '9' times the digit count plus the gap; for example, 3 digits at 7
            // pixels each plus 8 gives 29 pixels.
            int width = mDigits * fm.charWidth('9') + GAP;
            mLineNumberPane = new LineNumberPane(this, mDigits, width, Color.gray, mBackground);
            mScrollPane.setRowHeaderView(mLineNumberPane);
        }
        else
        {
            // Dropping the pane makes repaintBorder, setBackgroundColor and insertUpdate do
            // nothing until line numbers come back on.
            mLineNumberPane = null;
            mScrollPane.setRowHeader(null);
        }
        mScrollPane.revalidate();
        mScrollPane.repaint();
    }

    private int digitsNeeded()
    {
        // An empty document counts as one line. Below 1000 lines the strip always keeps
        // MIN_DIGITS, so 999 lines take 3 digits and 1000 take 4.
        int lines = Math.max(1, mPane.getLineCount());
        return Math.max(MIN_DIGITS, String.valueOf(lines).length());
    }

    /**
     * Lines were added or removed: the strip grows with the editor, and is rebuilt when the line
     * count needs another digit.
     */
    public void insertUpdate(DocumentEvent e)
    {
        if (mLineNumberPane == null)
            return;
        // Rebuilt only when the digit count changes, as from 999 to 1000 lines. Otherwise the same
        // pane revalidates to pick up the editor's new height.
        if (digitsNeeded() != mDigits)
            createBorder();
        else
        {
            mLineNumberPane.revalidate();
            repaintBorder();
        }
    }

    public void repaintBorder()
    {
        if (mLineNumberPane != null)
        {
            mLineNumberPane.cachePaintInfo();
            mLineNumberPane.repaint();
        }
    }

    public void cleanup()
    {
        // A row header that this manager never built is left in place.
        if (mScrollPane != null && mLineNumberPane != null)
            mScrollPane.setRowHeader(null);
        mLineNumberPane = null;
        mScrollPane = null;
    }
}
