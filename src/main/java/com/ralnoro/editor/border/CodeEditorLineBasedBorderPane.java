package com.ralnoro.editor.border;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import com.ralnoro.editor.CodeEditorPane;
import com.ralnoro.editor.CodeEditorView;
import com.ralnoro.editor.language.ViewFoldInfo;

/**
 * A strip beside the code editor (the scroll pane's row header) drawn row by row in step with the
 * editor's rows. Screen line 0 is the first row visible in the editor; subclasses draw one screen
 * line at a time ({@link #drawLine}). A click in the strip selects the line of that row, a drag
 * extends the selection over more lines.
 */
public abstract class CodeEditorLineBasedBorderPane extends JComponent
{
    /** The manager that owns this strip. */
    protected BorderManager m_Mgr;
    /** Blank pixels left of the drawn content. */
    protected int m_LeftMargin = 2;
    /** Blank pixels right of the drawn content. */
    protected int m_RightMargin = 4;

    private final int mWidth;

    protected CodeEditorLineBasedBorderPane(BorderManager mgr, int width, Color bg)
    {
        m_Mgr = mgr;
        mWidth = width;
        setBackground(bg);
        setOpaque(true);
        MouseAdapter mouse = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                // A press below the last shown line gives -1 and is ignored, and only the left
                // button changes the selection.
                int line = getLineAt(e.getY());
                if (line >= 0 && SwingUtilities.isLeftMouseButton(e))
                    m_Mgr.getEditorPane().borderSelectLine(e, line);
            }

            public void mouseDragged(MouseEvent e)
            {
                int line = getLineAt(e.getY());
                if (line >= 0 && SwingUtilities.isLeftMouseButton(e))
                    m_Mgr.getEditorPane().extendLineSelection(e, line);
            }

            public void mouseReleased(MouseEvent e)
            {
                // A release is passed on wherever it lands, so a drag that ends outside the rows
                // still finishes.
                if (SwingUtilities.isLeftMouseButton(e))
                    m_Mgr.getEditorPane().borderMouseReleased(e);
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    /** Draws one screen line into drawRect (in coordinates whose origin is the top of the visible rows). */
    protected abstract void drawLine(int screenLineNumber, Rectangle drawRect, Graphics g);

    public Dimension getPreferredSize()
    {
        // Matching the editor's preferred height lets the row header viewport scroll in step with
        // the editor.
        return new Dimension(mWidth, m_Mgr.getEditorPane().getPreferredSize().height);
    }

    protected int getLineHeight()
    {
        CodeEditorView view = m_Mgr.getEditorPane().getView();
        int h = (view != null) ? view.getDeviceLineHeight() : 0;
        // Falls back to the font height when there is no view or it reports 0, so the divisions
        // below get a positive divisor.
        return (h > 0) ? h : m_Mgr.getEditorFontMetrics().getHeight();
    }

    /** Top of the editor's text, in its own coordinates. */
    private int getTextTop()
    {
        return m_Mgr.getEditorPane().getInsets().top;
    }

    private Rectangle getEditorViewRect()
    {
        return m_Mgr.getScrollPane().getViewport().getViewRect();
    }

    /** The first editor row visible. */
    protected int getFirstVisibleRow()
    {
        int y = getEditorViewRect().y - getTextTop();
        // For example, with the view at y 45, a top inset of 5 and rows 20 high, row 2 is the
        // first visible. A view above the text clamps to 0.
        return Math.max(0, y / getLineHeight());
    }

    /** The top of a screen line, relative to the top of the visible area. */
    protected int getScreenLineTop(int screenLine)
    {
        return (getFirstVisibleRow() + screenLine) * getLineHeight() + getTextTop() - getEditorViewRect().y;
    }

    /** The document lines (0-based) shown on the visible rows, top first; null if unknown. */
    protected int[] getVisibleLines()
    {
        CodeEditorView view = m_Mgr.getEditorPane().getView();
        if (view == null)
            return null;
        ViewFoldInfo folds = view.getViewFoldInfo();
        // The extra 2 rows cover part-visible rows at the top and bottom. A 100-pixel view with
        // 20-pixel rows asks for 7.
        int rows = getEditorViewRect().height / getLineHeight() + 2;
        int first = folds.getNthTopLevelLine(getFirstVisibleRow() + 1);
        return folds.getTopLevelLines(first, rows);
    }

    /** The document line at y (in this strip's coordinates), or -1. */
    protected int getLineAt(int y)
    {
        int[] lines = getVisibleLines();
        if (lines == null)
            return -1;
        int row = (y - getEditorViewRect().y - getScreenLineTop(0)) / getLineHeight();
        // The sign is tested apart from row because integer division rounds toward zero: an offset
        // of -5 with rows 20 high would give row 0.
        if (y - getEditorViewRect().y - getScreenLineTop(0) < 0 || row >= lines.length)
            return -1;
        // Near the end of the document the list can be shorter than the rows on screen, and those
        // rows give -1.
        return lines[row];
    }

    /** The width left for content between the margins. */
    protected int getUsableWidth()
    {
        return getWidth() - m_LeftMargin - m_RightMargin;
    }

    protected void clearBackground(Graphics g)
    {
        Rectangle clip = g.getClipBounds();
        // A Graphics with no clip means the whole strip is painted.
        if (clip == null)
            clip = new Rectangle(0, 0, getWidth(), getHeight());
        g.setColor(getBackground());
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
    }

    /** The screen lines a clip rectangle (in this strip's coordinates) touches: range[0]..range[1]. */
    protected void getScreenLinesAffected(Rectangle clip, int[] range)
    {
        int h = getLineHeight();
        int top = clip.y - getEditorViewRect().y - getScreenLineTop(0);
        range[0] = Math.max(0, top / h);
        // Keeps last at least first, even for a zero-height clip.
        range[1] = Math.max(range[0], (top + clip.height - 1) / h);
    }

    /** The rectangle of screen lines first..last, relative to the top of the visible area. */
    protected void getRectForRangeOfScreenLines(int first, int last, Rectangle r)
    {
        int h = getLineHeight();
        r.setBounds(0, getScreenLineTop(first), getWidth(), (last - first + 1) * h);
    }

    /** Draws screen lines first..last; the origin is the top of the visible area. */
    protected void paintRangeOfScreenLines(Graphics g, int first, int last)
    {
        int h = getLineHeight();
        Rectangle drawRect = new Rectangle();
        for (int i = first; i <= last; i++)
        {
            drawRect.setBounds(0, getScreenLineTop(i), getUsableWidth(), h);
            drawLine(i, drawRect, g);
        }
    }
}
