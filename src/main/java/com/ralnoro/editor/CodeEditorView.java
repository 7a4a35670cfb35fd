/*
 * Lays out and paints a Swing text document as fixed-height rows, one per line that folding leaves
 * visible, and maps between offsets and pixels. Every measurement and drawing step first calls
 * updateMetrics, which caches the host font's metrics, the row height and the tab width, and
 * rescans for the widest line. Text is walked token by token: the document's token map gives the
 * token ranges, and the parser's attribute map gives each token's FontMetrics, colours and styles.
 * Tab stops count from mTabBase, which paint, modelToView and viewToModel set to the allocation's
 * left edge and which the print methods move and then restore. Document events keep the widest
 * line current and trigger a relayout.
 */
package com.ralnoro.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabExpander;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import com.ralnoro.editor.language.ViewFoldInfo;

/**
 * The view of the code editor: one row per visible ("top level") line of the document, lines
 * hidden by a collapsed fold taking no room. Each line is drawn token by token in the colours and
 * font styles the language parser's {@link AttributeMap} gives the token's element, with tabs
 * expanded to the document's tab size. The view keeps the longest line for its preferred width,
 * and owns the fold state of its document ({@link ViewFoldInfo}).
 */
public class CodeEditorView extends View implements TabExpander, ColorChangeListener
{
    /** The font the metrics were made for. */
    protected Font baseFont;
    /** Metrics of {@link #baseFont}. */
    protected FontMetrics metrics;
    /** Width of a tab stop in pixels. */
    protected int tabSize;
    /** The longest line, which sets the preferred width. */
    protected Element longLine;
    /** Height of one row. */
    protected int lineHeight;

    /**
     * Created with this view and switched off at first; the row mapping in getScreenLineCount,
     * getLineForScreenLine and getScreenLineForLine goes entirely through it.
     */
    private final ViewFoldInfo mFoldInfo;
    /**
     * Reused by every drawPiece call, so painting does not allocate a Segment for each run of
     * text.
     */
    private final Segment mLineBuffer = new Segment();
    /** Left edge of the text; tab stops count from here. */
    private int mTabBase;

    /**
     * The view registers itself on a CodeEditorDocument as colour listener; cleanup must be called
     * to undo this, or the document keeps the view reachable.
     */
    public CodeEditorView(Element elem)
    {
        super(elem);
        mFoldInfo = new ViewFoldInfo(this);
        // no folding until the editor pane turns it on
        mFoldInfo.setFoldingStatus(false);
        Document doc = getDocument();
        if (doc instanceof CodeEditorDocument)
            ((CodeEditorDocument) doc).addColorChangeListener(this);
    }

    /** The fold state of the document as this view shows it. */
    public ViewFoldInfo getViewFoldInfo()
    {
        return mFoldInfo;
    }

    /** Stops listening to the document. */
    public void cleanup()
    {
        // Releases the fold info before dropping the colour listener registration made in the
        // constructor.
        mFoldInfo.cleanup();
        Document doc = getDocument();
        if (doc instanceof CodeEditorDocument)
            ((CodeEditorDocument) doc).removeColorChangeListener(this);
    }

    // ------------------------------------------------------------------ lines and metrics

    /** The element of the given document line. */
    protected Element getElement(int index)
    {
        return getElement().getElement(index);
    }

    protected int getLineCount()
    {
        return getElement().getElementCount();
    }

    /** Measures the font again when the host's font or the tab size changed. */
    protected void updateMetrics()
    {
        // Without a host nothing is measured, so metrics stays null and getLineWidth reports 0
        // until the view is attached.
        Component host = getContainer();
        if (host == null)
            return;
        Font f = host.getFont();
        int tabChars = getTabSizeInChars();
        // The font is compared by identity, so setting an equal but new Font object also forces a
        // remeasure. The tab test catches a tab-size change: 4 chars with a 7-pixel 'm' gives 28,
        // and switching to 8 chars makes it 56.
        if (baseFont != f || metrics == null || tabSize != tabChars * metrics.charWidth('m'))
        {
            baseFont = f;
            metrics = host.getFontMetrics(f);
            lineHeight = metrics.getHeight();
            tabSize = tabChars * metrics.charWidth('m');
            // Line widths depend on the metrics just replaced, so the widest line must be found
            // again.
            calculateLongestLine();
        }
    }

    protected int getTabSizeInChars()
    {
        // The document's own tab setting wins; otherwise the standard PlainDocument tab-size
        // property is used, and 8 when that is absent or not an Integer.
        Document doc = getDocument();
        if (doc instanceof CodeEditorDocument)
            return ((CodeEditorDocument) doc).getTabSize();
        Object size = doc.getProperty(PlainDocument.tabSizeAttribute);
        return (size instanceof Integer) ? ((Integer) size).intValue() : 8;
    }

    /** Finds the widest line of the document. */
    protected void calculateLongestLine()
    {
        // Measures every line, so the cost grows with document size. widest starts at -1, so even
        // an all-empty document picks its first line. Only a document with no elements leaves
        // longLine null. On equal widths the earlier line is kept.
        int n = getLineCount();
        int widest = -1;
        longLine = null;
        for (int i = 0; i < n; i++)
        {
            Element line = getElement(i);
            int w = getLineWidth(line);
            if (w > widest)
            {
                widest = w;
                longLine = line;
            }
        }
    }

    /** The width in pixels of a line's text (without its line end). */
    protected int getLineWidth(Element line)
    {
        if (line == null || metrics == null)
            return 0;
        int start = line.getStartOffset();
        int end = lineTextEnd(line);
        // Measured from x = 0 with no stop position, so index 0 of the result is the full pixel
        // width.
        return measure(start, end, 0, Integer.MAX_VALUE)[0];
    }

    private int lineTextEnd(Element line)
    {
        int end = Math.min(line.getEndOffset(), getDocument().getLength());
        if (end > line.getStartOffset() && end <= getDocument().getLength())
        {
            try
            {
                if (getDocument().getText(end - 1, 1).charAt(0) == '\n')
                    end--;
            }
            catch (BadLocationException e)
            {
                // measured to the element end
            }
        }
        // Never returns an end before the line start, so callers can take end minus start as a
        // length.
        return Math.max(line.getStartOffset(), end);
    }

    /** The token map of the document when coloring is on, or null. */
    private TokenMapInterface getTokenMap()
    {
        Document doc = getDocument();
        if (doc instanceof CodeEditorDocument)
        {
            CodeEditorDocument cdoc = (CodeEditorDocument) doc;
            // With coloring off, measuring and drawing fall back to the base metrics and the
            // host's foreground for all text.
            if (cdoc.IsDocumentColoringEnabled())
                return cdoc.getTokenMap();
        }
        return null;
    }

    private AttributeMap getAttributeMap()
    {
        Document doc = getDocument();
        // Null when there is no parser; styled metrics and colours are then skipped, but token
        // ranges may still be walked.
        if (doc instanceof CodeEditorDocument && ((CodeEditorDocument) doc).getLanguageParser() != null)
            return ((CodeEditorDocument) doc).getLanguageParser().getElementAttributeMap();
        return null;
    }

    /**
     * Walks the text from start to end measuring it with each token's metrics from x = 0 (the text
     * left edge). Stops before the first character whose middle lies right of stopX. Returns
     * {width reached, offset reached}.
     */
    private int[] measure(int start, int end, int x0, int stopX)
    {
        // x0 is returned unchanged for an empty range or unreadable text; the second result is
        // then the start offset.
        int x = x0;
        if (end <= start)
            return new int[] {x, start};
        Segment s = new Segment();
        try
        {
            getDocument().getText(start, end - start, s);
        }
        catch (BadLocationException e)
        {
            return new int[] {x, start};
        }
        TokenMapInterface tokens = getTokenMap();
        AttributeMap map = getAttributeMap();
        // The per-token FontMetrics read by metricsOf only exist once the map has built them for
        // this host.
        if (map != null && getContainer() != null)
            map.createFontMetricsIfNecesssary(getContainer());
        int tokenEnd = start;
        FontMetrics fm = metrics;
        boolean first = true;
        for (int i = 0; i < s.count; i++)
        {
            int offset = start + i;
            if (offset >= tokenEnd)
            {
                TokenInfo ti = null;
                if (tokens != null)
                    ti = first ? tokens.seek(offset) : tokens.next();
                first = false;
                // The token covers this offset, so its metrics apply until its end.
                if (ti != null && ti.getEndOffset() > offset && ti.getStartOffset() <= offset)
                {
                    tokenEnd = ti.getEndOffset();
                    fm = metricsOf(map, ti.getTokenType());
                }
                else
                {
                    // Untokenized text runs in base metrics up to the next token's start, or to
                    // the range end. Setting first makes that token be found again by seek,
                    // because a next call would step past the token already fetched.
                    tokenEnd = (ti != null && ti.getStartOffset() > offset) ? ti.getStartOffset() : end;
                    fm = metrics;
                    if (ti != null && ti.getStartOffset() > offset)
                        first = true; // seek again at the token start
                }
            }
            char c = s.array[s.offset + i];
            int next = (c == '\t') ? (int) nextTabStop(x, offset) : x + fm.charWidth(c);
            // The stop test uses the character's middle. Example: x = 10 and width 8 give next =
            // 18 and a middle of 14; a stopX of 13 returns {10, offset}, so a click left of a
            // character's middle lands before it.
            if (stopX != Integer.MAX_VALUE && (x + next) / 2 >= stopX)
                return new int[] {x, offset};
            x = next;
        }
        return new int[] {x, end};
    }

    /**
     * Falls back to the base metrics when the token type has no attributes or no stored
     * FontMetrics.
     */
    private FontMetrics metricsOf(AttributeMap map, short type)
    {
        if (map != null)
        {
            AttributeSet attrs = map.getElementAttributes(type);
            if (attrs != null)
            {
                Object fm = attrs.getAttribute(AttributeMap.FONT_METRIC);
                if (fm instanceof FontMetrics)
                    return (FontMetrics) fm;
            }
        }
        return metrics;
    }

    // ------------------------------------------------------------------ screen lines

    /** The number of rows: the lines not hidden by folding. */
    protected int getScreenLineCount()
    {
        // Never less than 1, so an empty or fully folded document still gets one row for the
        // caret.
        return Math.max(1, mFoldInfo.getTopLevelLineCount());
    }

    /** The document line shown on the given row, or -1. */
    protected int getLineForScreenLine(int screenLine)
    {
        if (screenLine < 0)
            return -1;
        // Asks for screenLine + 1 visible lines from the first one and takes the last entry, so
        // the cost grows with the row number. A short list means the row is past the end.
        int[] lines = mFoldInfo.getTopLevelLines(mFoldInfo.getNthTopLevelLine(1), screenLine + 1);
        if (lines == null || lines.length <= screenLine)
            return -1;
        return lines[screenLine];
    }

    /** The row showing the given document line (the nearest row above a hidden line). */
    protected int getScreenLineForLine(int line)
    {
        int l = line;
        while (l > 0 && !mFoldInfo.isTopLevelLine(l))
            l--;
        return Math.max(0, mFoldInfo.getTopLevelLinesToLine(l));
    }

    /** Height of one row in pixels. */
    public int getDeviceLineHeight()
    {
        updateMetrics();
        return lineHeight;
    }

    /** Top of the visible part of the editor, in its own coordinates. */
    public int getClientYCoord()
    {
        Container host = getContainer();
        return (host instanceof JTextComponent) ? ((JTextComponent) host).getVisibleRect().y : 0;
    }

    /** Height of the visible part of the editor. */
    public int getClientHeight()
    {
        Container host = getContainer();
        return (host instanceof JTextComponent) ? ((JTextComponent) host).getVisibleRect().height : 0;
    }

    /** The number of rows that fit wholly in the visible part. */
    public int getFullyVisibleLineCount()
    {
        int h = getDeviceLineHeight();
        // Integer division drops a partly visible row: a 400-pixel view with 16-pixel rows gives
        // 25. The result is 0 before metrics exist.
        return (h > 0) ? getClientHeight() / h : 0;
    }

    // ------------------------------------------------------------------ View

    public float getPreferredSpan(int axis)
    {
        updateMetrics();
        switch (axis)
        {
            case View.X_AXIS:
                // With no longest line known, getLineWidth(null) is 0 and the span is 2.
                return getLineWidth(longLine) + 2;
            case View.Y_AXIS:
                // Folded lines take no height because only visible rows are counted.
                return getScreenLineCount() * lineHeight;
            default:
                throw new IllegalArgumentException("Invalid axis: " + axis);
        }
    }

    public float nextTabStop(float x, int tabOffset)
    {
        // A zero tab width means no metrics yet, and the tab then takes no space.
        if (tabSize == 0)
            return x;
        // Stops are counted from the text's left edge. Example: with mTabBase 5 and tabSize 28, x
        // = 40 gives ntabs 1 and the next stop at 61. x = 33, exactly on a stop, also moves on to
        // 61, so a tab always advances.
        int ntabs = (((int) x) - mTabBase) / tabSize;
        return mTabBase + ((ntabs + 1) * tabSize);
    }

    public void paint(Graphics g, Shape a)
    {
        updateMetrics();
        Rectangle alloc = a.getBounds();
        Rectangle clip = g.getClipBounds();
        if (clip == null)
            clip = alloc;
        // Tab stops are aligned with the left edge of this allocation so that painting, hit
        // testing and caret placement agree.
        mTabBase = alloc.x;
        int rows = getScreenLineCount();
        // Only the rows that meet the clip are drawn. Example: 16-pixel rows with the clip 40
        // pixels below the top make row 2 the first one, and the last row is capped at the row
        // count.
        int first = Math.max(0, (clip.y - alloc.y) / lineHeight);
        int last = Math.min(rows - 1, (clip.y + clip.height - alloc.y) / lineHeight);
        // Fetches the visible line numbers for the clipped rows in one call instead of mapping
        // each row separately.
        int[] lines = mFoldInfo.getTopLevelLines(getLineForScreenLine(first), last - first + 1);
        if (lines == null)
            return;
        int[] sel = selection();
        for (int i = 0; i < lines.length; i++)
        {
            Element line = getElement(lines[i]);
            if (line == null)
                continue;
            // The row's top plus the base font's ascent gives the baseline; styled fonts share it.
            int y = alloc.y + (first + i) * lineHeight + metrics.getAscent();
            // forPrint is false, so styled tokens use the fonts of their FontMetrics; untokenized
            // text uses the Graphics' current font.
            drawRange(g, line.getStartOffset(), lineTextEnd(line), alloc.x, y, sel, g.getFont(), false);
        }
    }

    private int[] selection()
    {
        Container host = getContainer();
        if (host instanceof JTextComponent)
        {
            JTextComponent tc = (JTextComponent) host;
            if (tc.getCaret() != null && tc.getCaret().isSelectionVisible())
                return new int[] {tc.getSelectionStart(), tc.getSelectionEnd()};
        }
        // {0, 0} is an empty range: drawRange splits only when start < end, so nothing is drawn as
        // selected.
        return new int[] {0, 0};
    }

    /**
     * Draws the text from start to end token by token, starting at x on baseline y. With
     * forPrint the styles are applied to the given base font; otherwise the token metrics'
     * fonts are used.
     */
    private int drawRange(Graphics g, int start, int end, int x, int y, int[] sel, Font base, boolean forPrint)
    {
        // Returns the x after the last glyph drawn, or x itself for an empty range.
        if (end <= start)
            return x;
        Container host = getContainer();
        Color fgDefault = (host != null) ? host.getForeground() : Color.black;
        Color bgDefault = (host != null) ? host.getBackground() : Color.white;
        Color selFg = (host instanceof JTextComponent) ? ((JTextComponent) host).getSelectedTextColor() : null;
        TokenMapInterface tokens = getTokenMap();
        AttributeMap map = getAttributeMap();
        if (map != null && host != null)
            map.createFontMetricsIfNecesssary(host);
        // When the map uses a single background, token backgrounds are ignored and only the editor
        // background shows.
        boolean singleBg = map != null && map.isUsingSingleBgColor();
        int offset = start;
        // One seek at the range start; each later token is reached with next once the current run
        // has used it up.
        TokenInfo ti = (tokens != null) ? tokens.seek(start) : null;
        while (offset < end)
        {
            int runEnd = end;
            AttributeSet attrs = null;
            // Each pass draws one run: the token covering offset, the gap before the next token,
            // or the rest of the range when no token is left.
            if (ti != null && ti.getStartOffset() <= offset && ti.getEndOffset() > offset)
            {
                runEnd = Math.min(end, ti.getEndOffset());
                attrs = (map != null) ? map.getElementAttributes(ti.getTokenType()) : null;
            }
            else if (ti != null && ti.getStartOffset() > offset)
            {
                runEnd = Math.min(end, ti.getStartOffset());
            }
            Font font = base;
            Color fg = fgDefault;
            Color bg = null;
            if (attrs != null)
            {
                if (forPrint)
                {
                    int style = (StyleConstants.isBold(attrs) ? Font.BOLD : 0)
                        | (StyleConstants.isItalic(attrs) ? Font.ITALIC : 0);
                    // For print, the base font is given the token's bold and italic flags, and
                    // base is reused when the style already matches.
                    font = (style == base.getStyle()) ? base : base.deriveFont(style);
                }
                else
                {
                    Object fm = attrs.getAttribute(AttributeMap.FONT_METRIC);
                    if (fm instanceof FontMetrics)
                        font = ((FontMetrics) fm).getFont();
                }
                if (attrs.isDefined(StyleConstants.Foreground))
                    fg = StyleConstants.getForeground(attrs);
                // Collected only when the map allows per-token backgrounds; it is dropped below
                // when it equals the host background, so no redundant fill is drawn.
                if (!singleBg && attrs.isDefined(StyleConstants.Background))
                    bg = StyleConstants.getBackground(attrs);
            }
            // split the run at the selection bounds
            int[] cuts = {offset, runEnd};
            if (sel[0] < sel[1])
            {
                // Example: for a run from 10 to 20 and a selection from 12 to 15, the cuts become
                // 10, 12, 15, 20, and only the piece starting at 12 counts as selected.
                if (sel[0] > offset && sel[1] < runEnd)
                    cuts = new int[] {offset, sel[0], sel[1], runEnd};
                else if (sel[0] > offset && sel[0] < runEnd)
                    cuts = new int[] {offset, sel[0], runEnd};
                else if (sel[1] > offset && sel[1] < runEnd)
                    cuts = new int[] {offset, sel[1], runEnd};
            }
            for (int c = 0; c + 1 < cuts.length; c++)
            {
                // A piece counts as selected from its start offset, which is right because cuts
                // fall exactly on the selection bounds.
                boolean selected = cuts[c] >= sel[0] && cuts[c] < sel[1];
                x = drawPiece(g, cuts[c], cuts[c + 1], x, y, font,
                              (selected && selFg != null) ? selFg : fg,
                              (selected || bg == null || bg.equals(bgDefault)) ? null : bg);
            }
            offset = runEnd;
            if (ti != null && ti.getEndOffset() <= offset)
                ti = tokens.next();
        }
        return x;
    }

    private int drawPiece(Graphics g, int start, int end, int x, int y, Font font, Color fg, Color bg)
    {
        Segment s = mLineBuffer;
        try
        {
            // Fills the shared mLineBuffer, so the text is valid only until the next drawPiece
            // call.
            getDocument().getText(start, end - start, s);
        }
        catch (BadLocationException e)
        {
            return x;
        }
        g.setFont(font);
        FontMetrics fm = g.getFontMetrics(font);
        if (bg != null)
        {
            // The background width comes from the same tab expansion as the text, so the fill
            // covers tabs as well. It spans one row from ascent above the baseline.
            int w = javax.swing.text.Utilities.getTabbedTextWidth(s, fm, x, this, start);
            g.setColor(bg);
            g.fillRect(x, y - fm.getAscent(), w, lineHeight > 0 ? lineHeight : fm.getHeight());
        }
        g.setColor(fg);
        // Tabs are expanded through this view's nextTabStop, and the return value is the x where
        // the next piece continues.
        return javax.swing.text.Utilities.drawTabbedText(s, x, y, g, this, start);
    }

    /** Prints the text from start to end at x on baseline y, in the token colours. */
    public void drawToPrinter(Graphics g, int start, int end, int x, int y)
    {
        updateMetrics();
        int oldBase = mTabBase;
        // Tab stops are measured from the printed left margin for this call only; mTabBase is
        // restored afterwards so screen painting is not disturbed.
        mTabBase = x;
        // No selection is passed, and the end is clamped to the document length, since callers may
        // pass a line's element end.
        drawRange(g, start, Math.min(end, getDocument().getLength()), x, y, new int[] {0, 0}, g.getFont(), true);
        mTabBase = oldBase;
    }

    /**
     * Splits the document into printed lines no wider than width (measured with the editor font on
     * the printer's graphics), skipping lines hidden by folding when bCodeFolding is set.
     */
    public void cachePrintInfo(Graphics g, boolean bCodeFolding, int width, List lineStarts)
    {
        // Tab width and base are switched to the printer's font metrics for the measurement and
        // restored at the end. Each entry added gives a 1-based line number for the first piece of
        // a line, 0 for its continuations, and the piece's start and end offsets.
        updateMetrics();
        Container host = getContainer();
        Font font = (host != null) ? host.getFont() : g.getFont();
        FontMetrics fm = g.getFontMetrics(font);
        int oldBase = mTabBase;
        int oldTab = tabSize;
        mTabBase = 0;
        tabSize = getTabSizeInChars() * fm.charWidth('m');
        Segment s = new Segment();
        int n = getLineCount();
        for (int line = 0; line < n; line++)
        {
            if (bCodeFolding && !mFoldInfo.isTopLevelLine(line))
                continue;
            Element e = getElement(line);
            int start = e.getStartOffset();
            int end = lineTextEnd(e);
            if (end <= start)
            {
                // An empty line still yields one entry, so it takes a printed row.
                lineStarts.add(new CodeEditorLinePrintData(line + 1, start, start));
                continue;
            }
            try
            {
                getDocument().getText(start, end - start, s);
            }
            catch (BadLocationException ex)
            {
                // A line whose text cannot be read produces no entry at all.
                continue;
            }
            int pieceStart = start;
            int x = 0;
            boolean firstPiece = true;
            for (int i = 0; i < s.count; i++)
            {
                char c = s.array[s.offset + i];
                int next = (c == '\t') ? (int) nextTabStop(x, start + i) : x + fm.charWidth(c);
                // A piece closes before the character that would cross the width. Example: width
                // 100 and 10-pixel characters let ten characters reach exactly 100, and the
                // eleventh starts a new piece with x = 10. The pieceStart test keeps a single
                // over-wide character in its own piece, so no piece is empty.
                if (next > width && start + i > pieceStart)
                {
                    lineStarts.add(new CodeEditorLinePrintData(firstPiece ? line + 1 : 0, pieceStart, start + i));
                    firstPiece = false;
                    pieceStart = start + i;
                    x = 0;
                    // The character that caused the break is measured again from the new piece's
                    // left edge, since a tab's width depends on where it starts.
                    next = (c == '\t') ? (int) nextTabStop(0, start + i) : fm.charWidth(c);
                }
                x = next;
            }
            lineStarts.add(new CodeEditorLinePrintData(firstPiece ? line + 1 : 0, pieceStart, end));
        }
        mTabBase = oldBase;
        tabSize = oldTab;
    }

    public Shape modelToView(int pos, Shape a, Position.Bias b) throws BadLocationException
    {
        Document doc = getDocument();
        // Offsets up to one past the length are accepted, matching the extra end offset of the
        // last element.
        if (pos < 0 || pos > doc.getLength() + 1)
            throw new BadLocationException("Invalid position", pos);
        updateMetrics();
        Rectangle alloc = a.getBounds();
        mTabBase = alloc.x;
        Element root = getElement();
        int line = root.getElementIndex(pos);
        Element elem = getElement(line);
        int row = getScreenLineForLine(line);
        int x = alloc.x;
        // A position on a hidden line gets the left edge of the row of the visible line above it.
        if (mFoldInfo.isTopLevelLine(line))
        {
            int end = Math.min(pos, lineTextEnd(elem));
            x = measure(elem.getStartOffset(), end, alloc.x, Integer.MAX_VALUE)[0];
        }
        // A one-pixel-wide, full-row rectangle marks the caret.
        return new Rectangle(x, alloc.y + row * lineHeight, 1, lineHeight);
    }

    public int viewToModel(float fx, float fy, Shape a, Position.Bias[] bias)
    {
        updateMetrics();
        bias[0] = Position.Bias.Forward;
        Rectangle alloc = a.getBounds();
        mTabBase = alloc.x;
        int y = (int) fy;
        // Points above the view go to the view's start, points below the last row go to the
        // document end, and points left of the text go to the line start.
        if (y < alloc.y)
            return getStartOffset();
        int row = (y - alloc.y) / Math.max(1, lineHeight);
        if (row >= getScreenLineCount())
            return Math.max(0, getDocument().getLength());
        int line = getLineForScreenLine(row);
        if (line < 0)
            return Math.max(0, getDocument().getLength());
        Element elem = getElement(line);
        int x = (int) fx;
        if (x < alloc.x)
            return elem.getStartOffset();
        // Index 1 of the result is the offset before the first character whose middle lies at or
        // right of x, or the line's text end.
        return measure(elem.getStartOffset(), lineTextEnd(elem), alloc.x, x)[1];
    }

    // ------------------------------------------------------------------ changes

    public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory f)
    {
        // Inserts, removes and attribute changes are all handled by the same recalculation.
        updateDamage(changes, a, f);
    }

    public void removeUpdate(DocumentEvent changes, Shape a, ViewFactory f)
    {
        updateDamage(changes, a, f);
    }

    public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory f)
    {
        updateDamage(changes, a, f);
    }

    /** Keeps the longest line up to date and asks for a new layout and a repaint. */
    protected void updateDamage(DocumentEvent changes, Shape a, ViewFactory f)
    {
        Component host = getContainer();
        updateMetrics();
        Element root = getElement();
        // The longest line needs a full rescan only when its element was removed by this change,
        // or when none is known yet.
        DocumentEvent.ElementChange ec = changes.getChange(root);
        boolean longLineGone = false;
        if (ec != null)
        {
            Element[] removed = ec.getChildrenRemoved();
            for (int i = 0; i < removed.length; i++)
                if (removed[i] == longLine)
                    longLineGone = true;
        }
        if (longLineGone || longLine == null)
            calculateLongestLine();
        else
        {
            // Otherwise only the lines from the change offset to offset plus length are measured
            // against the current longest one.
            int first = root.getElementIndex(changes.getOffset());
            int last = root.getElementIndex(changes.getOffset() + Math.max(0, changes.getLength()));
            int widest = getLineWidth(longLine);
            for (int i = first; i <= last && i < getLineCount(); i++)
            {
                Element line = getElement(i);
                int w = getLineWidth(line);
                if (w > widest)
                {
                    widest = w;
                    longLine = line;
                }
            }
        }
        // Both spans may have changed, because row count and width follow edits. The whole host is
        // then repainted rather than just the damaged rows.
        preferenceChanged(null, true, true);
        if (host != null)
            host.repaint();
    }

    // ------------------------------------------------------------------ ColorChangeListener

    /** New colours: the text is drawn again. */
    public void colorChangeUpdate(DocumentEvent updateEvent)
    {
        // Token colours or fonts changed without any text change, so a repaint is enough and the
        // layout is kept.
        Component host = getContainer();
        if (host != null)
            host.repaint();
    }

    public void insertLines(int lineNumber, int numberOfLines)
    {
    }

    public void removeLines(int lineNumber, int numberOfLines)
    {
    }
}
