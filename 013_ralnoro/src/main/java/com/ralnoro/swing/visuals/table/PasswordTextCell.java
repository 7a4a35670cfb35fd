/*
 * Shows one string in a table cell and lets the user edit it, optionally drawing every character
 * as a configured echo character. While the cell is idle the text lives in m_textStr; while a
 * caret exists it is copied into the CharBuffer m_text, and getText and the key handlers read that
 * buffer. formatText splits the text, masked if an echo character is set, into Line objects,
 * formatLight positions them, and paint/renderText draw them along with the selection and the
 * caret. Key, mouse and focus events arrive through the process methods, change the buffer, caret
 * and selection, and mostly end in setCaretPosition or moveCaret, which map an absolute character
 * index onto a line and column. Bits in m_flags carry shared state: TC_LINES_DIRTY forces a full
 * rebuild on the next paint, TC_HOLD_PAINT suppresses intermediate repaints, and TC_TEXT_SELECTED
 * marks a live selection.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.CharBuffer;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

/**
*  Text cell without copy/paste operations that has a config option to
*  display an echo char instead of the data.
*/
public class PasswordTextCell extends CellView implements StringDataInterface {

    /**
     * Style property key. When the cell's effective style maps it to a Character, formatText
     * replaces every character with it before layout, so wrapping, measuring and painting only
     * ever see the echo characters.
     */
    public static final String ECHO_CHAR = "ECHO_CHAR";

    // Defaults
    private static final Integer CENTER = new Integer(256);

    /**
     * Fallback returned by getVerticalJustification when the style has no value; its value matches
     * the formatVertical case that splits the spare height evenly.
     */
    private static final Integer MIDDLE = new Integer(256);

    /**
     * Appended by updateClippedLine to a shortened non-numeric line.
     */
    private static final String DOTS = "...";

    /**
     * Always ends a line in getLineText, is the break character when no splitCharacter style is
     * set, and is what control + enter inserts.
     */
    private static final char NEW_LINE = '\n';

    /**
     * Set on the table view for every mouse and mouse-motion event this cell receives.
     */
    private static final Cursor TEXT_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);

    /**
     * Sentinel argument telling formatHorizontal and formatVertical to read the justification from
     * the style instead.
     */
    private static final int NOT_SET = -999;

    /**
     * Flag bits are distinct powers of two so they can combine in m_flags. This one is set by
     * setText from the cell's data class; it turns the 512 horizontal justification into case 2,
     * and it makes a clipped single line become asterisks.
     */
    private static final int TC_NUMERIC_DATA = 1;
    /**
     * Set whenever the line list no longer matches the text or the width; paint then calls
     * formatText instead of formatLight.
     */
    private static final int TC_LINES_DIRTY = 2;
    /**
     * Set when only the size or vertical justification changed; formatLight clears it.
     */
    private static final int TC_LINES_DIRTY_LIGHT = 4;
    private static final int TC_WRAPPED = 8;
    /**
     * Set only when the selection ends differ. setCaretPosition clears it, so callers that keep a
     * selection (formatText, mouseDown, setSelected) set it again after moving the caret.
     */
    private static final int TC_TEXT_SELECTED = 16;

    // When set, caret and selection changes don't trigger a repaint.
    private static final int TC_HOLD_PAINT = 128;

    // Caching values 
    private transient char m_breakChar;
    /**
     * Drawable height and width from the last paint. A change marks the lines dirty, and
     * formatVertical and formatHorizontal justify within these sizes.
     */
    private transient int m_cachedHeight;
    private transient int m_cachedWidth;
    /**
     * Vertical justification seen at the last paint; a change forces reformatting.
     */
    private transient int m_cachedVJust;
    // Caret
    private transient Caret m_caret;

    // True if text is too large to display in Cell
    private transient boolean m_clipped;
    // Used for mouse and key operations
    private transient Line m_currentLine;

    // Used to control state of Cell
    private transient int m_flags = 0;

    /**
     * Filled lazily by getInsets and cleared at the end of paint, so the cell's insets are read
     * once per paint and re-read on the next one.
     */
    private transient Insets m_insets;

    // List of lines to render
    private transient Lines m_lines;

    /**
     * Maximum character count checked by isMaximumLengthValid before typed input; -1 means no
     * limit.
     */
    private transient int m_maxStringWidth = -1;
    /**
     * Pixel width of the widest line from the last formatText; returned by getPreferredWidth and
     * compared with the drawable width when clipping.
     */
    private transient int m_maxTextWidth;
    /**
     * Minimum character count that backspace, delete and selection replacement must leave; with
     * the default 0 every deletion passes.
     */
    private transient int m_minStringWidth = 0;

    // Rendering offsets used to keep the caret visible
    private transient int m_renderOffX;
    /**
     * Scroll offsets set by ensureCaretIsVisible. They are added when painting lines and the caret
     * and when hit-testing the mouse, and setDeactivated resets them to 0.
     */
    private transient int m_renderOffY;

    // Selection
    private transient int m_selectionEnd = 0;
    /**
     * Absolute character positions. Start is the anchor and end follows the caret, so start may be
     * greater than end; paint and removal code order them first.
     */
    private transient int m_selectionStart = 0;
    // Text currently being edited
    private transient CharBuffer m_text;
    // Text not being edited
    private transient String m_textStr;
    /**
     * Y of the first line's top, including the top margin, as computed by formatVertical.
     */
    private transient int m_verticalOffset;

    /**
     * Removes the selection or the character before the caret, unless the
     * minimum length would be violated.
     */
    private boolean backspaceKeyPressed(KeyEvent event) {

        // Deletion happens only if the remaining length still meets the minimum; e.g. 5
        // characters, selection 1..4 and minimum 3 gives 5 - 3 = 2, so nothing is removed.
        if (isFlagSet(TC_TEXT_SELECTED)) {
            if (isMinimumLengthValid(m_text.length() - Math.abs(m_selectionEnd - m_selectionStart)))
                removeSelection();
        } else if ((getCaretPosition() > 0) && isMinimumLengthValid(m_text.length() - 1)) {
            // The removed character is before the caret, so the caret moves back one; format is
            // true because the lines still describe the old text.
            m_text.removeAt(getCaretPosition() - 1);
            moveCaret(-1, true);
            cell.setModified(true);
        }

        // Always true; keyPressed ignores the return value.
        return true;
    }

    /**
     * Deletes the selection, or the character at the caret, when the minimum length allows it; at
     * the end of the text it does nothing.
     */
    private boolean deleteKeyPressed(KeyEvent event) {

        if (isFlagSet(TC_TEXT_SELECTED)) {
            if (isMinimumLengthValid(m_text.length() - Math.abs(m_selectionEnd - m_selectionStart)))
                removeSelection();
        } else if (getCaretPosition() != m_text.length()) {
            if (isMinimumLengthValid(m_text.length() - 1)) {
                m_text.removeAt(getCaretPosition());
                // Amount 0 keeps the same absolute caret index but reformats so the caret's line
                // reflects the shortened text.
                moveCaret(0, true);
                cell.setModified(true);
            }
        }

        return true;
    }

    private boolean downKeyPressed(KeyEvent event) {

        // In active state 2 the key is also reported unhandled so the table can react, yet the
        // caret is still moved below.
        if (cell.getActiveState() == 2) {
            cell.setKeyHandled(false);
        }

        if (isFlagSet(TC_TEXT_SELECTED)) {

            // Moves down from the later end of the selection, keeping that end's column within its
            // line.
            int position = Math.max(m_selectionStart, m_selectionEnd);
            int offset = 0;
            Line line = getLineAtCharPosition(position);
            if (line != null) {
                // set the character offset from current position to new
                // position
                offset = position - line.charOffset;
                // getNextLine returns the given line itself when it is last, so on the last line
                // the caret stays on that line at the same column.
                line = m_lines.getNextLine(line);
            }

            if (line != null) {
                // move the caret
                int newPos = line.charOffset + ((offset <= line.charLength) ? offset : line.charLength);
                moveCaret(newPos - getCaretPosition(), false);
            } else {
                // no line to move down to
                if (position != getCaretPosition()) {
                    // this will cause caret to be set to position of last
                    // selection end
                    setCaretPosition(position);
                } else if (!isFlagSet(TC_HOLD_PAINT)) {
                    // this will cause caret to be painted at correct
                    // position
                    cell.repaint();
                }
            }

            // reset selection state
            unsetFlag(TC_TEXT_SELECTED);
        } else {
            // Without a selection the caret's own column is carried to the next line, clamped the
            // same way.
            Line next = m_lines.getNextLine(m_caret.containingLine);
            if (next != null) {
                int newPos = next.charOffset
                        + ((m_caret.position <= next.charLength) ? m_caret.position : next.charLength);
                moveCaret(newPos - getCaretPosition(), false);
            }
        }
        return true;
    }

    /**
     * Caret is moved to end of current line, or end of document with control.
     * Shift extends the selection accordingly.
     */
    private boolean endKeyPressed(KeyEvent event) {

        boolean controlDown = event.isControlDown();
        boolean shiftDown = event.isShiftDown();

        if (controlDown && shiftDown) {
            // Control + shift selects from the anchor (existing selection start, or else the
            // caret) to the end of the text.
            setSelected(m_text.length());
        } else if (controlDown) {
            unsetFlag(TC_TEXT_SELECTED);
            moveCaret(m_text.length() - getCaretPosition(), false);
        } else if (shiftDown) {
            // Shift extends the selection to the end of the caret's line.
            setSelected(m_caret.containingLine.charOffset + m_caret.containingLine.charLength);
        } else {
            unsetFlag(TC_TEXT_SELECTED);
            // Distance from the caret's column to its line length, so the caret lands after the
            // line's last character.
            int amt = m_caret.containingLine.charLength - m_caret.position;
            moveCaret(amt, false);
        }

        return true;
    }

    /**
     * Adjusts m_renderOffX and m_renderOffY so the caret lies inside the visible area; the
     * displayed width and height are used when they are smaller than the full cell.
     */
    private void ensureCaretIsVisible(int caretHeight) {

        int topEdge = getTopMargin();
        int leftEdge = getLeftMargin();
        int rightEdge = getRightEdge();
        int bottomEdge = getBottomEdge();
        int dw, dh;

        dw = getDisplayedRightEdge();
        if (rightEdge > dw) {
            rightEdge = dw;
        }

        dh = getDisplayedBottomEdge();
        if (bottomEdge > dh) {
            bottomEdge = dh;
        }

        // Where the caret would be painted with the current offsets; the offsets change only when
        // this falls outside the edges.
        int effLocX = m_caret.location.x + m_renderOffX;
        int effLocY = m_caret.location.y + m_renderOffY;

        if (effLocX < leftEdge || effLocX >= rightEdge) {
            if (m_caret.location.x < leftEdge) {
                // Example: caret at x = 150 with right edge 100 gives offset -50, so the caret
                // paints at x = 100.
                m_renderOffX = leftEdge - m_caret.location.x;
            }

            else if (m_caret.location.x >= rightEdge) {
                m_renderOffX = rightEdge - m_caret.location.x;
            }

            else {
                // The caret fits without scrolling, so any previous offset is dropped.
                m_renderOffX = 0;
            }
        }

        if (effLocY < topEdge || effLocY + caretHeight - 1 > bottomEdge) {
            if (m_caret.location.y < topEdge) {
                m_renderOffY = topEdge - m_caret.location.y;
            }

            else if (m_caret.location.y + caretHeight - 1 > bottomEdge) {
                // Puts the caret's last pixel one above bottomEdge; e.g. y = 40, height 15, bottom
                // edge 50 gives offset -5 and the caret spans 35..49.
                m_renderOffY = bottomEdge - (m_caret.location.y + caretHeight);
            }

            else {
                m_renderOffY = 0;
            }
        }
    }

    /**
     * Control + enter inserts a line break, plain enter is passed on;
     * shift + enter and control + shift + enter have no effect.
     */
    private boolean enterKeyPressed(KeyEvent event) {

        boolean controlDown = event.isControlDown();
        boolean shiftDown = event.isShiftDown();

        if (controlDown && shiftDown) {
        } else if (controlDown) {
            // getLineText treats NEW_LINE as a break, so moveCaret(1, true) reformats and the
            // caret lands at the start of the new line.
            m_text.insert(getCaretPosition(), NEW_LINE);
            moveCaret(1, true);
            cell.setModified(true);
        } else if (!shiftDown) {
            // Plain enter is reported unhandled so the table can act on it.
            cell.setKeyHandled(false);
        }

        return true;
    }

    /**
     * Sets line.pixelOffset, the x shift from the left margin, within m_cachedWidth; NOT_SET reads
     * the justification from the style.
     */
    private void formatHorizontal(Line line, int horzJust) {

        int width = m_cachedWidth;

        if (horzJust == NOT_SET) {
            horzJust = getHorizontalJustification();
        }

        // 512: right for numeric data, left otherwise
        if (horzJust == 512) {
            if (isFlagSet(TC_NUMERIC_DATA)) {
                // Numeric data maps to case 2; other data maps to 1, which reaches the default
                // case and offset 0.
                horzJust = 2;
            } else {
                horzJust = 1;
            }
        }

        switch (horzJust) {
        case 2:

            // E.g. width 100 and pixelLength 30 give 70; a line wider than the width gets a
            // negative offset, so its end stays visible.
            line.pixelOffset = width - line.pixelLength;
            break;

        // 257 and 258 fall through to 256 when the line fits. When it is wider, e.g. 130 in 100,
        // 257 pins its start at 0 and 258 pins its end with offset -30.
        case 257:

            if (line.pixelLength > width) {
                line.pixelOffset = 0;
                break;
            }

        case 258:

            if (line.pixelLength > width) {
                line.pixelOffset = width - line.pixelLength;
                break;
            }

        case 256:

            // E.g. (100 - 30) / 2 = 35.
            line.pixelOffset = (width - line.pixelLength) / 2;
            break;

        default:

            line.pixelOffset = 0;
            break;
        }
    }

    /**
     * Repositions the existing lines without rebuilding them, using the current cached width and
     * height.
     */
    private void formatLight(Graphics g, int fontHeight, int horzJust, int vertJust) {

        // Call format horzontal on each line
        int cnt = m_lines.count();

        for (int i = 0; i < cnt; i++) {
            formatHorizontal((Line) m_lines.get(i), horzJust);
        }

        // Call format vertical on the collection of Lines
        formatVertical(g, fontHeight, vertJust);

        unsetFlag(TC_LINES_DIRTY_LIGHT);
    }

    private void formatText(Graphics g, FontMetrics fm) {

        // Full rebuild with the style's wrapping and justification, wrapping at the cached
        // drawable width.
        formatText(g, fm, m_cachedWidth, isWrapped(), getHorizontalJustification(), getVerticalJustification(), false);
    }

    /**
     * Rebuilds m_lines from the current text. With measuring true, justification is skipped and
     * the caller marks the lines dirty so the next paint rebuilds them for the real width.
     */
    private void formatText(Graphics g, FontMetrics fm, int width, boolean wrapping, int horzJust, int vertJust,
            boolean measuring) {

        Line line;
        CharBuffer cbuf;
        int count, fontHeight, i;
        boolean useEmptyLine;
        char echoChar;
        Character echoCharacter;

        // The lines are rebuilt from the full text, so no line is clipped until updateClippedLine
        // runs again.
        m_clipped = false;
        useEmptyLine = false;

        // A copy, because getLineText consumes the buffer from the front and would otherwise
        // destroy m_text or m_textStr.
        cbuf = isBeingEdited() ? new CharBuffer(m_text) : new CharBuffer(m_textStr);

        echoCharacter = getEchoChar();
        // The masked buffer has the same length as the text, so line character offsets still match
        // positions in m_text while the line text holds only echo characters.
        if (echoCharacter != null) {
            echoChar = ((Character) echoCharacter).charValue();
            count = cbuf.length();
            cbuf = new CharBuffer();

            for (i = 0; i < count; i++) {
                cbuf.append(echoChar);
            }
        }

        int charOffset = 0;

        // Determine break character from the cell's split character style

        m_breakChar = getSplitCharacter();

        // The Lines object is reused, emptied so stale lines do not mix with new ones.
        if (m_lines == null) {
            m_lines = new Lines();
        } else {
            m_lines.removeAll();
        }

        // initialize pixel length of longest string encountered
        m_maxTextWidth = 0;
        // Reset here; it becomes the first line below, and setCaretPosition later points it at the
        // caret's line.
        m_currentLine = null;
        fontHeight = fm.getHeight();

        // the text was converted into a character buffer, break up string into
        // lines
        while (!cbuf.isEmpty()) {

            line = new Line();
            // getLineText fills line.text, consumes that text from cbuf and returns true only when
            // the consumed break was the buffer's last character, which calls for a trailing empty
            // line.
            useEmptyLine = getLineText(fm, line, cbuf, wrapping, width);

            line.charLength = line.text.length();
            line.pixelLength = fm.stringWidth(line.text);
            line.charOffset = charOffset;

            // increment character offset to next line ...
            charOffset += line.charLength + line.trailingSpaces;

            // ... bump offset if line contains a break (discarded)
            if (line.containsBreak) {
                charOffset++;
            }

            if (line.pixelLength > m_maxTextWidth) {
                m_maxTextWidth = line.pixelLength;
            }

            if (m_currentLine == null) {
                m_currentLine = line;
            }

            m_lines.add(line);
        }

        // Empty text produces no lines; an empty line is added so the caret and painting always
        // have at least one line.
        if (m_lines.count() == 0) {
            useEmptyLine = true;
        }

        if (useEmptyLine) {
            Line emptyLine = new Line();
            emptyLine.text = "";
            emptyLine.charLength = 0;
            // The empty line sits at the text's end, so for "ab\n" the lines are "ab" at offset 0
            // and "" at offset 3, where the caret goes after the break.
            emptyLine.charOffset = isBeingEdited() ? m_text.length() : m_textStr.length();
            emptyLine.containsBreak = false;
            emptyLine.pixelLength = 0;
            m_lines.add(emptyLine);
        }

        // When measuring, lines are not formatted for justification
        if (!measuring) {
            formatLight(g, fontHeight, horzJust, vertJust);
        }

        // Reattaches the caret to the rebuilt lines at the same absolute index. setCaretPosition
        // clears the selection flag, so it is saved and restored around the call.
        if (m_caret != null) {
            boolean selected = isFlagSet(TC_TEXT_SELECTED);
            setCaretPosition(getCaretPosition());
            if (selected) {
                setFlag(TC_TEXT_SELECTED);
            }
        }

        unsetFlag(TC_LINES_DIRTY);
    }

    /**
     * Sets m_verticalOffset from the number of lines times the line height against m_cachedHeight.
     */
    private void formatVertical(Graphics g, int lineHeight, int vertJust) {

        // Calculate height of text
        int textHeight = lineHeight * m_lines.count();

        // Determine area left for text
        int formatHeight = m_cachedHeight;

        // Get vertical justification
        if (vertJust == NOT_SET) {
            vertJust = getVerticalJustification();
        }

        switch (vertJust) {
        case 8:

            // Text ends at the bottom of the area; e.g. height 60 and 3 lines of 15 give 60 - 45 =
            // 15.
            m_verticalOffset = formatHeight - textHeight;
            break;

        // 260 and 264 fall through to 256 when the text fits. When it is taller, e.g. 5 lines of
        // 15 = 75 in 60, 260 gives 0 and 264 gives -15.
        case 260:

            if (textHeight > formatHeight) {
                m_verticalOffset = 0;
                break;
            }

        case 264:

            if (textHeight > formatHeight) {
                m_verticalOffset = formatHeight - textHeight;
                break;
            }

        case 256:

            // E.g. (60 - 45) / 2 = 7.
            m_verticalOffset = (formatHeight - textHeight) / 2;
            break;

        default:
            m_verticalOffset = 0;
        }

        // The offset includes the top margin; updateClippedLines subtracts it again to work
        // relative to the drawable area.
        m_verticalOffset += getTopMargin();
    }

    private int getBottomEdge() {
        // Full-height bottom edge, in contrast with getDisplayedBottomEdge, which uses the
        // displayed height.
        return cell.getHeight() - getBottomMargin();
    }

    private int getDisplayedBottomEdge() {
        return cell.getDisplayedHeight() - getBottomMargin();
    }

    /**
     * Absolute character index: the caret line's charOffset plus the column. Without a caret the
     * result is -1; without a line the column itself is absolute.
     */
    public int getCaretPosition() {

        if (m_caret == null) {
            return -1;
        }

        if (m_caret.containingLine != null) {
            return m_caret.containingLine.charOffset + m_caret.position;
        }

        return m_caret.position;
    }

    private int getCaretPosition(Line line, int xPos) {
        // Fetches metrics for the effective font from the table view's graphics.
        Graphics g = cell.tableView.getGraphics();
        return getCaretPosition(line, xPos, g.getFontMetrics(cell.getEffectiveFont()));
    }

    /**
     * Returns the character position relative to the document given a relative
     * line and x offset.
     */
    private int getCaretPosition(Line line, int xPos, FontMetrics fm) {
        int pos = 0;

        // Pixel distance from the line's painted start, including justification and the horizontal
        // scroll offset.
        int distance = xPos - (getLeftMargin() + line.pixelOffset + m_renderOffX);

        // Points left of the line map to its start, and points past its end map to its last
        // position.
        if (distance <= 0) {
            return line.charOffset;
        }

        if (distance > line.pixelLength) {
            return line.charLength + line.charOffset;
        }

        int cnt = line.charLength;
        int strWidth;

        // Returns the first prefix length whose width exceeds distance - 3. With "abc" at 7, 14
        // and 21 pixels, distance 12 returns 2 (after b), and distance 9 returns 1 (before b).
        for (int i = 1; i <= cnt; i++) {
            pos = i;
            strWidth = fm.stringWidth(line.text.substring(0, i));

            if (strWidth > distance - 3) {
                return pos + line.charOffset;
            }
        }

        // should not get here, default value
        return pos + line.charOffset;
    }

    private int getDrawableHeight() {
        return cell.getHeight() - (getTopMargin() + getBottomMargin());
    }

    /**
     * Drawable area is the cell size minus the insets on both sides.
     */
    private int getDrawableWidth() {
        return cell.getWidth() - (getLeftMargin() + getRightMargin());
    }

    /**
     * Returns the real text, never the echo characters.
     */
    public String getFormattedData() {
        return getText();
    }

    private int getHorizontalJustification() {
        // Reads the style's horizontal justification code, falling back to CENTER, whose value
        // selects the even-split case of formatHorizontal.
        return ((Integer) cell.getEffectiveStylePropertyValue("horizontalJustification", CENTER)).intValue();
    }

    private Insets getInsets() {
        // Reused until paint resets m_insets to null.
        if (m_insets == null) {
            m_insets = cell.getInsets();
        }

        return m_insets;
    }

    private int getTopMargin() {
        return getInsets().top;
    }

    private int getBottomMargin() {
        return getInsets().bottom;
    }

    private int getLeftMargin() {
        return getInsets().left;
    }

    private int getRightMargin() {
        return getInsets().right;
    }

    /**
     * Walks the lines, adding each line's characters, trailing spaces and break, to find the line
     * holding an absolute position; it reads m_text, so it needs an active edit buffer.
     */
    private Line getLineAtCharPosition(int position) {

        // Positions outside 0..length have no line.
        if (position < 0 || position > m_text.length()) {
            return null;
        }

        int cnt = m_lines.count();
        int offset = 0;

        for (int i = 0; i < cnt; i++) {

            Line line = (Line) m_lines.get(i);
            offset += line.charLength + line.trailingSpaces;

            // The && short-circuit advances offset past the break only for lines that contain one.
            // For "ab\ncd", position 2 stays on "ab" and position 3 maps to "cd".
            if (line.containsBreak && position == ++offset) {
                return m_lines.getNextLine(line);
            }

            // A position right after a wrapped line's trailing spaces belongs to the following
            // line, or to this line when it is last.
            if (line.trailingSpaces != 0 && position == offset) {
                Line nextLine = m_lines.getNextLine(line);
                return nextLine != null ? nextLine : line;
            }

            if (position <= offset) {
                return line;
            }
        }

        return null;
    }

    private Line getLineAtPixelPosition(int yPos) {
        Graphics g = cell.tableView.getGraphics();
        FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
        return getLineAtPixelPosition(yPos, fm);
    }

    /**
     * Maps a y coordinate to a line by integer division; e.g. a distance of 40 with line height 15
     * gives index 2.
     */
    private Line getLineAtPixelPosition(int yPos, FontMetrics fm) {

        int distance = yPos - (getTopMargin() + m_verticalOffset + m_renderOffY);

        // Points above the text map to the first line.
        if (distance < 0) {
            return (Line) m_lines.getFirstLine();
        }

        int numLines = distance / fm.getHeight();

        // Indexes at or beyond the last line map to the last line.
        if (numLines < m_lines.count() - 1) {
            return (Line) m_lines.get(numLines);
        }

        return (Line) m_lines.getLastLine();
    }

    /**
     * Consumes one line from the front of cbuf and fills line.text, trailingSpaces and
     * containsBreak. It returns true only when a break consumed the buffer's final character.
     */
    private boolean getLineText(FontMetrics fm, Line line, CharBuffer cbuf, boolean wrapping, int width) {

        boolean prevCharSpace = false;
        int cnt, index, spacePos, prevSpacePos;
        String s;

        // Measuring callers pass -1, which turns wrapping off.
        if (width <= 0)
            wrapping = false;

        char ch;
        prevSpacePos = -1;
        cnt = cbuf.length();

        //  iterate through characters in buffer to set line text
        for (int i = 0; i < cnt; i++) {

            ch = cbuf.charAt(i);

            // If split character or new line, return line
            if (ch == m_breakChar || ch == NEW_LINE) {
                line.text = cbuf.substring(0, i);
                line.containsBreak = true;
                cbuf.remove(0, i + 1);
                return cbuf.isEmpty();
            }

            // Overflow is checked only at space characters, by measuring the text before the
            // space.
            if (Character.isSpaceChar(ch)) {
                if (wrapping) {
                    if (i != 0) {
                        s = cbuf.substring(0, i);
                    } else {
                        s = String.valueOf(ch);
                    }

                    //  if length is too large, set up for wrapped line
                    if (fm.stringWidth(s) > width) {

                        index = i;

                        // Breaks at the earlier space run so the overflowing word moves to the
                        // next line, unless that run is directly before this space.
                        if (prevSpacePos != -1 && prevSpacePos < i - 1) {
                            index = prevSpacePos;
                        }

                        // spacePos is the last space of the run starting at index
                        spacePos = getLastSpaceIndex(index, cnt, cbuf);

                        if (prevSpacePos != -1) {
                            // E.g. "aa bb cc" where "aa bb" is too wide: the overflow is seen at
                            // index 5 and prevSpacePos is 2, so the line becomes "aa" with 1
                            // trailing space and "bb cc" stays in the buffer.
                            line.text = cbuf.substring(0, prevSpacePos);
                            line.trailingSpaces = spacePos - prevSpacePos + 1;
                        } else {
                            // No earlier space: everything before this space becomes the line even
                            // though it is wider than the width.
                            line.text = s;
                            line.trailingSpaces = spacePos - i + 1;
                        }

                        if (spacePos + 1 != 0) {
                            cbuf.remove(0, spacePos + 1);
                        }

                        return false;
                    }

                    // Records only the first space of each run, marking where the last word ended.
                    if (!prevCharSpace) {
                        prevSpacePos = i;
                    }
                }
                prevCharSpace = true;
            } else {
                prevCharSpace = false;
            }
        }

        // No break was found, so the rest of the buffer is the candidate line.
        line.text = cbuf.toString();

        // If the remainder is too wide and contains a space, it is cut at the start of the last
        // space run and the last word stays for the next line.
        if (wrapping && prevSpacePos != -1 && fm.stringWidth(line.text) > width) {
            spacePos = getLastSpaceIndex(prevSpacePos, cbuf.length(), cbuf);
            line.text = cbuf.substring(0, prevSpacePos);
            line.trailingSpaces = spacePos - prevSpacePos + 1;
            cbuf.remove(0, spacePos + 1);
        } else {
            cbuf.removeAll();
        }

        return false;
    }

    /**
     * Returns the index of the last space in the run that starts at index; e.g. "a   b" from index
     * 1 gives 3.
     */
    private int getLastSpaceIndex(int index, int cnt, CharBuffer cbuf) {

        char ch;
        int spacePos = index;

        while ((spacePos + 1) < cnt) {
            ch = cbuf.charAt(spacePos + 1);
            if (!Character.isSpaceChar(ch)) {
                break;
            }
            spacePos++;
        }
        return spacePos;
    }

    private Character getEchoChar() {
        // A null result means the real characters are shown.
        return (Character) cell.getEffectiveStylePropertyValue(ECHO_CHAR, null);
    }

    public int getMaximumStringWidth() {
        return m_maxStringWidth;
    }

    public int getMinimumStringWidth() {
        return m_minStringWidth;
    }

    /**
     * Formats without wrapping or justification and returns the pixel width of the widest
     * whitespace-separated token. With an echo character set, the line holds no spaces unless the
     * echo character is one, so each line counts as one token.
     */
    public int getMinimumWidth(Graphics g) {
        StringTokenizer sTok;
        int cnt, i, len, maxWordWidth;
        Line line;
        FontMetrics fm;

        fm = g.getFontMetrics(cell.getEffectiveFont());
        formatText(g, fm, -1, false, 1, NOT_SET, true);
        // m_lines now holds a measuring layout, so the next paint must rebuild it.
        setFlag(TC_LINES_DIRTY);

        maxWordWidth = 0;
        cnt = m_lines.count();

        for (i = 0; i < cnt; i++) {

            line = (Line) m_lines.get(i);

            if (line.text != null) {
                sTok = new StringTokenizer(line.text);

                while (sTok.hasMoreTokens()) {
                    len = fm.stringWidth(sTok.nextToken());

                    if (len >= maxWordWidth) {
                        maxWordWidth = len;
                    }
                }
            }
        }
        return maxWordWidth;
    }

    public Object getObjectData() {
        return getFormattedData();
    }

    /**
     * Wraps at the given width and returns line count times font height.
     */
    public int getPreferredHeight(Graphics g, int width) {

        FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());

        formatText(g, fm, width, true, NOT_SET, 4, true);
        // m_lines now holds a measuring layout, so the next paint must rebuild it.
        setFlag(TC_LINES_DIRTY);

        int height = m_lines.count() * fm.getHeight();

        if (height == 0) {
            // At least one line height is returned.
            height = fm.getHeight();
        }

        return height;
    }

    public int getPreferredInputType() {
        return 1;
    }

    public int getPreferredOutputType() {
        return 1;
    }

    /**
     * Width of the widest unwrapped line; the lines are then marked dirty for the next paint.
     */
    public int getPreferredWidth(Graphics g, int height) {
        FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
        formatText(g, fm, -1, false, 1, NOT_SET, true);
        setFlag(TC_LINES_DIRTY);
        return m_maxTextWidth;
    }

    private int getRightEdge() {
        return cell.getWidth() - getRightMargin();
    }

    private int getDisplayedRightEdge() {
        return cell.getDisplayedWidth() - getRightMargin();
    }

    public String getText() {
        // While editing, the buffer holds the latest text; m_textStr is updated only on
        // deactivation or setText.
        return (isBeingEdited() ? m_text.toString() : m_textStr);
    }

    private int getVerticalJustification() {
        // Reads the style's vertical justification code, falling back to MIDDLE.
        return ((Integer) cell.getEffectiveStylePropertyValue("verticalJustification", MIDDLE)).intValue();
    }

    /**
     * Caret is moved to the start of the current line, or the start of the
     * document with control. Shift extends the selection accordingly.
     */
    private boolean homeKeyPressed(KeyEvent event) {

        boolean controlDown = event.isControlDown();
        boolean shiftDown = event.isShiftDown();
        int amt;

        if (controlDown && shiftDown) {
            setSelected(0);
        } else if (controlDown) {
            unsetFlag(TC_TEXT_SELECTED);
            // Control moves by minus the absolute position, landing at 0.
            amt = -getCaretPosition();
            moveCaret(amt, false);
        } else if (shiftDown) {
            // Shift extends the selection to the start of the caret's line.
            setSelected(m_caret.containingLine.charOffset);
        } else {
            unsetFlag(TC_TEXT_SELECTED);
            amt = m_caret.containingLine.charOffset - getCaretPosition();
            moveCaret(amt, false);
        }

        return true;
    }

    /**
     * XOR with white while drawing black flips each pixel's colour, so the selected text stays
     * readable; paint mode and the old colour are restored so later drawing is unaffected.
     */
    private void invertRectangle(Graphics g, int x, int y, int width, int height) {
        Color c = g.getColor();
        g.setXORMode(Color.white);
        g.setColor(Color.black);
        g.fillRect(x, y, width, height);
        g.setPaintMode();
        g.setColor(c);
    }

    /**
     * True if a caret exists or the cell is in an editing state.
     */
    private boolean isBeingEdited() {

        // Editing handlers rely on this, because a caret and an edit buffer exist only after
        // setActivated or setActivatedLight.
        return (m_caret != null) || cell.getActiveState() == 3
                || cell.getActiveState() == 2;
    }

    protected boolean isCharacterValid(char ch) {
        // Control characters such as backspace or enter also arrive as typed keys; rejecting them
        // keeps them out of the text. Subclasses can narrow the set.
        return Character.getType(ch) != Character.CONTROL;
    }

    private boolean isFlagSet(int flag) {
        return (m_flags & flag) != 0;
    }

    /**
     * Whether the new string length is allowed.
     */
    private boolean isMaximumLengthValid(int newLen) {
        // E.g. maximum 8 and new length 9 fail; -1 accepts any length.
        int maxWidth = getMaximumStringWidth();
        return (maxWidth == -1 || newLen <= maxWidth);
    }

    /**
     * Whether the new string length is allowed.
     */
    private boolean isMinimumLengthValid(int newLen) {
        return newLen >= getMinimumStringWidth();
    }

    public boolean isPartiallyDisplayed() {
        // Reflects the last paint: true when updateClippedLine replaced a line with dots or
        // asterisks.
        return m_clipped;
    }

    private boolean isWrapped() {
        return ((Boolean) cell.getEffectiveStylePropertyValue("wrapped", Boolean.FALSE)).booleanValue();
    }

    private char getSplitCharacter() {
        // With no splitCharacter style, lines break only at newlines and at wrap points.
        Character splitChar = (Character) cell.getEffectiveStylePropertyValue("splitCharacter", null);

        if (splitChar == null) {
            return NEW_LINE;
        }

        return splitChar.charValue();
    }

    private void keyPressed(KeyEvent event) {

        // Dispatches by key code; keys not listed are reported unhandled to the cell. The
        // handlers' return values are ignored.
        switch (event.getKeyCode()) {
        case KeyEvent.VK_BACK_SPACE:
            backspaceKeyPressed(event);
            break;
        case KeyEvent.VK_DELETE:
            deleteKeyPressed(event);
            break;
        case KeyEvent.VK_LEFT:
            leftKeyPressed(event);
            break;
        case KeyEvent.VK_RIGHT:
            rightKeyPressed(event);
            break;
        case KeyEvent.VK_UP:
            upKeyPressed(event);
            break;
        case KeyEvent.VK_DOWN:
            downKeyPressed(event);
            break;
        case KeyEvent.VK_HOME:
            homeKeyPressed(event);
            break;
        case KeyEvent.VK_END:
            endKeyPressed(event);
            break;
        case KeyEvent.VK_TAB:
            tabKeyPressed(event);
            break;
        case KeyEvent.VK_A:
            letterAKeyPressed(event);
            break;
        case KeyEvent.VK_ENTER:
            enterKeyPressed(event);
            break;
        default:
            cell.setKeyHandled(false);
        }
    }

    /**
     * Inserts the typed character at the caret, replacing any selection, within the length limits.
     */
    private void keyTyped(KeyEvent event) {

        char ch;
        int newLen, pos;
        ch = event.getKeyChar();

        if (!isCharacterValid(ch)) {
            return;
        }

        // E.g. length 6, a 2-character selection and maximum 5 give newLen 5, which is accepted.
        newLen = m_text.length() + 1;

        if (isFlagSet(TC_TEXT_SELECTED)) {
            newLen -= Math.abs(m_selectionEnd - m_selectionStart);

            // Replacing a selection can shrink the text, so both limits are checked; a plain
            // insertion only grows it, so only the maximum is checked below.
            if (isMaximumLengthValid(newLen) && isMinimumLengthValid(newLen)) {
                removeSelection();
            } else {
                return;
            }
        } else if (!isMaximumLengthValid(newLen)) {
            return;
        }

        pos = getCaretPosition();

        if (pos == m_text.length()) {
            m_text.append(ch);
        } else {
            m_text.insert(pos, ch);
        }

        // Reformats for the new character, then moves the caret past it.
        moveCaret(1, true);
        cell.setModified(true);
    }

    private boolean leftKeyPressed(KeyEvent event) {

        boolean controlDown = event.isControlDown();
        boolean shiftDown = event.isShiftDown();

        if (controlDown && shiftDown) {
        } else if (controlDown) {
            unsetFlag(TC_TEXT_SELECTED);
        } else if (shiftDown) {
            // Extends the selection one character left; a negative target is clamped to the start
            // by setCaretPosition.
            setSelected(getCaretPosition() - 1);
        } else if ((cell.getActiveState() == 2) && getCaretPosition() == 0) {
            // In active state 2 with the caret at 0 the key is passed on as unhandled.
            cell.setKeyHandled(false);
        } else {
            if (isFlagSet(TC_TEXT_SELECTED)) {

                // With a selection, left collapses it to its left end instead of moving further.
                setCaretPosition((m_selectionStart < m_selectionEnd) ? m_selectionStart : m_selectionEnd);
            } else {
                moveCaret(-1, false);
            }
            unsetFlag(TC_TEXT_SELECTED);
        }

        return true;
    }

    private boolean letterAKeyPressed(KeyEvent event) {

        // Only select all if it meets conditions of ctrl + A
        if (event.isControlDown() && !event.isShiftDown()) {
            // Selection runs from 0 to the end; the caret is set first, since setting it clears
            // the selection flag.
            setCaretPosition(m_text.length());
            setSelected(0, m_text.length());
        }

        return true;
    }

    /**
     * Updates the caret location from its containing line and position.
     */
    private void measureCaretPosition(FontMetrics fm, int leftEdge) {
        int index;

        if (isBeingEdited() || !isFlagSet(TC_NUMERIC_DATA) || m_maxTextWidth <= m_cachedWidth) {
            index = m_lines.getIndex(m_caret.containingLine, 0);

            // If the caret's line is not in the current list, its location is left unchanged.
            if (index != -1) {
                // Top of the caret's line, before the vertical scroll offset, which is added when
                // painting.
                int paintOffsetHeight = index * fm.getHeight() + m_verticalOffset;
                int paintOffsetWidth = leftEdge + m_caret.containingLine.pixelOffset;

                updateCaretLocation(fm, paintOffsetWidth, paintOffsetHeight);
            }
        }
    }

    /**
     * A double click selects the whole line set by the preceding press, excluding trailing spaces
     * and the break.
     */
    private void mouseClicked(MouseEvent event) {

        if (event.getClickCount() == 2) {
            setSelected(m_currentLine.charOffset, m_currentLine.charOffset + m_currentLine.charLength);
        }
    }

    /**
     * Shift-click extends a selection from the existing anchor or the current caret; a plain click
     * moves the caret and clears the selection.
     */
    private void mouseDown(MouseEvent event) {

        Line line;
        Point mousePoint = event.getPoint();

        line = getLineAtPixelPosition(mousePoint.y);

        if (line != null) {

            if (event.isShiftDown()) {

                if (!isFlagSet(TC_TEXT_SELECTED)) {
                    setFlag(TC_TEXT_SELECTED);
                    // The anchor is taken before the caret moves; setCaretPosition clears the
                    // selection flag, so it is set again after the move.
                    m_selectionStart = getCaretPosition();
                }
                setCaretPosition(getCaretPosition(line, mousePoint.x));
                m_selectionEnd = getCaretPosition();
                setFlag(TC_TEXT_SELECTED);
            } else {
                unsetFlag(TC_TEXT_SELECTED);
                setCaretPosition(getCaretPosition(line, mousePoint.x));
            }

            cell.repaint();
        }
    }

    /**
     *  It is assumed that the mouse button is still down from mouseDown().
     *  If there is not a line at the mouse cursor, the selection end is not
     *  changed.
     */
    private void mouseDragged(MouseEvent event) {

        Line line;
        Point mousePoint = event.getPoint();

        line = getLineAtPixelPosition(mousePoint.y);

        if (isFlagSet(TC_TEXT_SELECTED)) {
            if (line != null) {
                setSelected(getCaretPosition(line, mousePoint.x));
            }
        } else {
            if (line != null) {
                setSelected(getCaretPosition(), getCaretPosition(line, mousePoint.x));
            }
        }
    }

    /**
     * Moves the caret by the given amount, reformatting the text first if
     * requested.
     */
    private void moveCaret(int amount, boolean format) {
        Graphics g = cell.tableView.getGraphics();
        moveCaret(amount, format, g, g.getFontMetrics(cell.getEffectiveFont()));
    }

    private void moveCaret(int amount, boolean format, Graphics g, FontMetrics fm) {

        // The target is computed before reformatting, so the absolute index survives the rebuilt
        // lines.
        int dst = getCaretPosition() + amount;

        if (format) {
            formatText(g, fm);
        }

        // Holds setCaretPosition's repaint so a single repaint happens after the caret location is
        // measured.
        setFlag(TC_HOLD_PAINT);

        setCaretPosition(dst);

        unsetFlag(TC_HOLD_PAINT);

        measureCaretPosition(fm, getLeftMargin());

        cell.repaint();
    }

    /*
     * Starts editing and places the caret at the given point, or at the
     * beginning if there is none.
     */
    private void setActivated(int oldState, Point point) {

        // Clipped lines hold dots or asterisks, so a full rebuild restores the real text.
        if (m_clipped) {
            setFlag(TC_LINES_DIRTY);
        }

        // From states 0 or 1 a fresh buffer and caret are created; from other states the existing
        // ones, and their edits, are kept.
        if (oldState == 1 || oldState == 0) {

            // Allocate caret and text
            m_text = new CharBuffer(m_textStr);
            m_caret = new Caret();
            m_caret.visible = true;
        }

        if (point != null) {

            // Set caret position
            Graphics g = cell.tableView.getGraphics();
            FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
            Line line = getLineAtPixelPosition(point.y, fm);

            if (line != null) {
                setFlag(TC_HOLD_PAINT);
                setCaretPosition(getCaretPosition(line, point.x, fm));
                unsetFlag(TC_HOLD_PAINT);
                // The caret location is measured right away because the repaint from
                // setCaretPosition was held.
                measureCaretPosition(fm, getLeftMargin());
            } else {
                setCaretPosition(0);
            }
        } else {
            setCaretPosition(0);
        }
    }

    /**
     * Starts editing with all text selected.
     */
    private void setActivatedLight(int oldState) {

        if (m_clipped) {
            setFlag(TC_LINES_DIRTY);
        }

        if (oldState == 1 || oldState == 0) {
            // Allocate caret and text
            m_text = new CharBuffer(m_textStr);
            m_caret = new Caret();
            m_caret.visible = true;
        }

        // Select all text
        setSelected(0, m_text.length());
    }

    /**
     * Saves the edited text and drops the caret.
     */
    private void setDeactivated(int oldState) {

        // Save value back to textStr member
        if (m_text != null) {
            m_textStr = m_text.toString();
            m_text = null;
        }

        // Make sure any selection ends are unset
        unsetFlag(TC_TEXT_SELECTED);

        // Reset any rendering offsets
        m_renderOffY = 0;
        m_renderOffX = 0;

        // Delete caret
        m_caret = null;
    }

    /**
     * State 3 activates with a caret at the point, and state 2 activates with everything selected.
     * Moving to 1 from any state but 0, or to 0 from any state but 1, saves and drops the caret;
     * moves between 0 and 1 change nothing.
     */
    public void onActiveStateChanged(int oldState, int newState, Point point) {

        if (newState == 3) {
            setActivated(oldState, point);
        } else if (newState == 2) {
            setActivatedLight(oldState);
        } else if (newState == 1 && oldState != 0
                || (newState == 0 && oldState != 1)) {
            setDeactivated(oldState);
        }
    }

    /**
     * Formats the text if needed, clips it when not being edited and paints
     * text, selection and caret. The selection is painted in XOR mode.
     */
    public void paint(Graphics g) {

        // Held during formatting so the setCaretPosition call inside formatText does not request a
        // repaint from within paint.
        setFlag(TC_HOLD_PAINT);

        // If width or height has changed, reformat text is needed
        int drawableHeight = getDrawableHeight();
        if (m_cachedHeight != drawableHeight) {
            m_cachedHeight = drawableHeight;
            // Wrapped text breaks differently at a new size, and clipped text needs its real
            // characters back, so both need a full rebuild; otherwise only repositioning is
            // needed.
            setFlag((isWrapped() || m_clipped) ? TC_LINES_DIRTY : TC_LINES_DIRTY_LIGHT);
        }

        int drawableWidth = getDrawableWidth();
        if (m_cachedWidth != drawableWidth) {
            m_cachedWidth = drawableWidth;
            setFlag((isWrapped() || m_clipped) ? TC_LINES_DIRTY : TC_LINES_DIRTY_LIGHT);
        }

        // Only need to format lines if vertical justification has changed
        int vJust = getVerticalJustification();
        if (m_cachedVJust != vJust) {
            m_cachedVJust = vJust;
            setFlag(m_clipped ? TC_LINES_DIRTY : TC_LINES_DIRTY_LIGHT);
        }

        // Set color & font
        Color color = (Color) cell.getEffectiveStylePropertyValue("foregroundColor", null);
        if (color == null) {
            color = cell.tableView.getForeground();
        }
        g.setColor(color);

        Font font = cell.getEffectiveFont();
        g.setFont(font);

        // Get FontMetrics for text measurements
        FontMetrics fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();

        // A full rebuild also runs formatLight, because formatText is called here with measuring
        // false.
        if (isFlagSet(TC_LINES_DIRTY)) {
            // Add or remove new lines from array as required
            formatText(g, fm);
        } else {
            // Does not add lines, reformats horizontal, vertical rendering
            formatLight(g, lineHeight, getHorizontalJustification(), m_cachedVJust);
        }

        // Clip lines that don't fit when not being edited
        updateClippedLines(fm, drawableWidth, drawableHeight, lineHeight, vJust);

        // Clear hold paint
        unsetFlag(TC_HOLD_PAINT);

        // Paint text and selection, adjusting renderring offsets
        renderText(g, fm, drawableWidth);

        // Clear cached insets
        m_insets = null;
    }

    /**
     * Selection is rendered based on constraints imposed by the size of the
     * rectangle. If entire line isn't being evaluated, substrings are sought to
     * determine the entire range of the selection.
     */
    private void paintSelection(Graphics g, FontMetrics fm, Line line, int x, int y) {
        int start;
        int startOfLine, endOfLine;
        int width = 0;

        startOfLine = line.charOffset;
        endOfLine = line.charOffset + line.charLength;

        // Four cases: both ends on this line; the selection starts here and continues; it ends
        // here after starting earlier; or the line lies entirely inside it.
        if (m_selectionStart >= startOfLine && m_selectionStart <= endOfLine) {
            // Selection begins on this line
            start = m_selectionStart - line.charOffset;

            if (m_selectionEnd >= startOfLine && m_selectionEnd <= endOfLine) {
                // Selection ends on this line
                if (m_selectionStart != startOfLine) {
                    x += fm.stringWidth(line.text.substring(0, start));
                }
                // E.g. line "hello" at offset 10 with selection 11..13: x moves past "h" and the
                // width covers "el".
                width = fm.stringWidth(line.text.substring(start, m_selectionEnd - line.charOffset));
            } else if (m_selectionStart == startOfLine) {
                // Mark entire line as selected
                width = line.pixelLength;
            } else {
                // Selection starts on this line and continues on others
                x += fm.stringWidth(line.text.substring(0, start));
                width = fm.stringWidth(line.text.substring(start, line.charLength));
            }
        } else {
            // Selection End found on this line
            if (m_selectionEnd >= startOfLine && m_selectionEnd <= endOfLine) {
                // A selection ending exactly at this line's start covers nothing on it.
                if (m_selectionEnd == startOfLine) {
                    return;
                }
                width = fm.stringWidth(line.text.substring(0, m_selectionEnd - line.charOffset));
            } else if (m_selectionStart < startOfLine && m_selectionEnd > endOfLine) {
                // Mark entire line as selected
                width = line.pixelLength;
            }
        }

        // width stays 0 for lines outside the selection, so nothing visible is filled.
        invertRectangle(g, x, y, width, fm.getHeight());
    }

    public void processFocusEvent(FocusEvent event) {

        // Only an edited cell has a caret to show or hide; losing focus hides it without ending
        // the edit.
        if (isBeingEdited()) {
            int type = event.getID();
            if (type == FocusEvent.FOCUS_GAINED) {
                m_caret.visible = true;
            } else if (type == FocusEvent.FOCUS_LOST) {
                m_caret.visible = false;
            }
            cell.repaint();
        }
    }

    public void processKeyEvent(KeyEvent event) {
        // Key releases are ignored.
        switch (event.getID()) {
        case KeyEvent.KEY_PRESSED:
            keyPressed(event);
            break;

        case KeyEvent.KEY_TYPED:
            keyTyped(event);
            break;
        }
    }

    public void processMouseEvent(MouseEvent event) {
        cell.tableView.setCursor(TEXT_CURSOR);

        // Only presses and clicks are handled; releases are ignored.
        switch (event.getID()) {
        case MouseEvent.MOUSE_PRESSED:
            mouseDown(event);
            break;
        case MouseEvent.MOUSE_CLICKED:
            mouseClicked(event);
            break;
        }
    }

    public void processMouseMotionEvent(MouseEvent event) {
        cell.tableView.setCursor(TEXT_CURSOR);

        switch (event.getID()) {
        case MouseEvent.MOUSE_DRAGGED:
            mouseDragged(event);
            break;
        }
    }

    /**
     * Deletes the selected text and places the caret at its start.
     */
    private void removeSelection() {

        if (isFlagSet(TC_TEXT_SELECTED)) {

            unsetFlag(TC_TEXT_SELECTED);
            int tempStart = m_selectionStart;
            int tempEnd = m_selectionEnd;

            if (m_selectionStart > m_selectionEnd) {
                tempStart = m_selectionEnd;
                tempEnd = m_selectionStart;
            }

            m_text.remove(tempStart, tempEnd);
            // The lines are rebuilt at the next paint or format.
            setFlag(TC_LINES_DIRTY);
            setCaretPosition(tempStart);
            cell.setModified(true);
        }
    }

    /**
     * Measures the caret and adjusts the scroll offsets before drawing, so this frame already uses
     * them.
     */
    private void renderText(Graphics g, FontMetrics fm, int drawableWidth) {

        int start, end;
        int lineHeight = fm.getHeight();

        if (isBeingEdited()) {
            measureCaretPosition(fm, getLeftMargin());
            ensureCaretIsVisible(lineHeight);
        }

        // Must unwind selection if caret has wrapped
        start = m_selectionStart;
        end = m_selectionEnd;

        if (m_selectionStart > m_selectionEnd) {
            m_selectionStart = m_selectionEnd;
            m_selectionEnd = start;
        }

        m_lines.paint(g, fm);

        if (m_selectionStart != start) {
            m_selectionStart = start;
            m_selectionEnd = end;
        }

        // Draw caret
        if (isBeingEdited() && m_caret.visible) {
            m_caret.paint(g, lineHeight);
        }
    }

    /**
     * Moves the caret one character right. Shift extends the selection,
     * control only clears it, and control + shift has no effect.
     */
    private boolean rightKeyPressed(KeyEvent event) {

        boolean ctrl = event.isControlDown();
        boolean shift = event.isShiftDown();

        if (ctrl && shift) {
        } else if (ctrl) {
            unsetFlag(TC_TEXT_SELECTED);
        } else if (shift) {
            setSelected(getCaretPosition() + 1);
        } else {
            // In active state 2 with the caret at the end the key is passed on as unhandled.
            if ((cell.getActiveState() == 2) && getCaretPosition() == m_text.length()) {
                cell.setKeyHandled(false);
            } else {
                if (isFlagSet(TC_TEXT_SELECTED)) {
                    // With a selection, right collapses it to its right end.
                    setCaretPosition((m_selectionStart < m_selectionEnd) ? m_selectionEnd : m_selectionStart);
                } else {
                    moveCaret(1, false);
                }
                unsetFlag(TC_TEXT_SELECTED);
            }
        }

        return true;
    }

    /**
     * Maps an absolute index to a line and column, clamping out-of-range values, clears the
     * selection flag and repaints unless TC_HOLD_PAINT is set.
     */
    private void setCaretPosition(int position) {

        Line line;

        if (m_caret == null) {
            return;
        }

        unsetFlag(TC_TEXT_SELECTED);
        m_caret.clear();

        if (m_lines == null) {
            // Without lines, the column stores the absolute index, which getCaretPosition returns
            // unchanged because clear removed the line.
            m_caret.position = position;
            return;
        }

        if (position < 0) {
            m_caret.containingLine = m_lines.getFirstLine();
            m_caret.position = 0;
        } else if (position > m_text.length()) {
            // Indexes past the text end go to the end of the last line.
            m_caret.containingLine = m_lines.getLastLine();
            m_caret.position = m_caret.containingLine.charLength;
        } else {
            line = getLineAtCharPosition(position);

            // If no line is found, the caret keeps its cleared state and getCaretPosition returns
            // 0.
            if (line != null) {
                m_caret.position = position - line.charOffset;
                m_caret.containingLine = line;
            }
        }

        // updateCaretLocation and mouseClicked read the caret's line through m_currentLine.
        m_currentLine = m_caret.containingLine;

        if (!isFlagSet(TC_HOLD_PAINT)) {
            cell.repaint();
        }
    }

    private void setFlag(int flag) {
        m_flags |= flag;
    }

    public final void setFormattedData(String newData) {
        // Null becomes an empty string.
        setText((newData == null) ? "" : newData);
    }

    public void setMaximumStringWidth(int newValue) {
        m_maxStringWidth = newValue;
    }

    public void setMinimumStringWidth(int newValue) {
        m_minStringWidth = newValue;
    }

    public final void setObjectData(Object newData) {
        // Non-null values are converted through ObjectToStringTransform.defaultInstance; null
        // becomes an empty string.
        setText((newData == null) ? "" : (String) ObjectToStringTransform.defaultInstance.transform(newData));
    }

    private void setSelected(int newCaretPos) {

        int start;

        // The anchor is the existing selection start, or else the caret.
        start = isFlagSet(TC_TEXT_SELECTED) ? m_selectionStart : getCaretPosition();
        setSelected(start, newCaretPos);
    }

    /**
     * Sets anchor and caret. The end goes through setCaretPosition for clamping and is read back;
     * e.g. length 5 and setSelected(2, 9) give end 5. Equal ends count as no selection.
     */
    private void setSelected(int start, int end) {

        if (start == 0) {
            start = 0;
        }

        // The start's upper bound comes from the buffer while editing, and from the stored string
        // otherwise.
        if (isBeingEdited()) {
            if (start > m_text.length()) {
                start = m_text.length();
            }
        } else {
            if (start > getText().length()) {
                start = getText().length();
            }
        }

        m_selectionStart = start;
        setCaretPosition(end);
        m_selectionEnd = getCaretPosition();

        if (m_selectionStart != m_selectionEnd) {
            setFlag(TC_TEXT_SELECTED);
        } else {
            unsetFlag(TC_TEXT_SELECTED);
        }

        if (!isFlagSet(TC_HOLD_PAINT)) {
            cell.repaint();
        }
    }

    /**
     * Replaces the text, also replacing the buffer while editing, and marks the lines dirty and
     * the cell modified.
     */
    public void setText(String newValue) {
        if (isBeingEdited()) {
            m_caret.clear();
            m_text = new CharBuffer(newValue);
        }

        m_textStr = newValue;
        setFlag(TC_LINES_DIRTY);

        // If data class is numeric use right justification by default
        Class cls;

        try {
            cls = cell.getObjectDataClass();
        } catch (TableException ex) {
            // If the data class cannot be read, the text is treated as a String and therefore not
            // numeric.
            cls = String.class;
        }

        // Identity comparison: other Number subclasses, such as Float, are not treated as numeric.
        if (cls == Number.class
                || cls == Integer.class
                || cls == Double.class
                || cls == Long.class
                || cls == Short.class
                || cls == Byte.class) {
            setFlag(TC_NUMERIC_DATA);
        } else {
            unsetFlag(TC_NUMERIC_DATA);
        }

        if (m_caret != null) {
            // The caret has no line after clear, so this column is the absolute index until the
            // next format reattaches it.
            m_caret.position = m_textStr.length();
        }

        cell.setModified(true);
    }

    private void unsetFlag(int flag) {
        m_flags &= ~flag;
    }

    /**
     * Plain tab is passed on to the table; tab with any modifier is consumed without effect.
     */
    private void tabKeyPressed(KeyEvent event) {

        boolean controlDown = event.isControlDown();
        boolean shiftDown = event.isShiftDown();

        // Tab with modifiers is ignored
        if (controlDown && shiftDown) {
        } else if (controlDown) {
        } else if (shiftDown) {
        } else {
            // change activation to next cell
            cell.setKeyHandled(false);
        }
    }

    /**
     * Sets the caret's x from m_currentLine, which setCaretPosition keeps equal to the caret's
     * line, and its y from the given line top.
     */
    private void updateCaretLocation(FontMetrics fm, int x, int y) {

        if (m_caret.position <= 0) {
            m_caret.location.x = x;
        } else if (m_caret.position == m_currentLine.charLength) {
            m_caret.location.x = x + m_currentLine.pixelLength;
        } else {

            String subStr = null;

            // A column inside the trailing spaces, past the text, puts the caret after the whole
            // text.
            if (m_currentLine.trailingSpaces != 0 && m_caret.position > m_currentLine.charLength) {
                subStr = m_currentLine.text;
            } else {
                subStr = m_currentLine.text.substring(0, m_caret.position);
            }
            m_caret.location.x = x + fm.stringWidth(subStr);
        }

        m_caret.location.y = y;
    }

    /**
     * Runs only when the text is not being edited. One line wider than the area is clipped. For
     * several lines, e.g. height 50, effective offset 0 and line height 15, three lines fit and 5
     * pixels remain.
     */
    private void updateClippedLines(FontMetrics fm, int drawableWidth, int drawableHeight, int lineHeight, int vJust) {

        if (!isBeingEdited()) {
            if (m_lines.count() == 1) {
                if (m_maxTextWidth > drawableWidth) {
                    updateClippedLine(fm, drawableWidth, m_lines.getFirstLine(), isFlagSet(TC_NUMERIC_DATA));
                }
            } else {
                int effVOff = m_verticalOffset - getTopMargin();
                int cnt = (drawableHeight - effVOff) / lineHeight;
                int numLeft = m_lines.count() - cnt;

                if (numLeft > 0 && cnt > 0) {
                    int pixelsLeft = (drawableHeight - effVOff - (cnt * lineHeight));

                    // 5 pixels left is at most 15 / 3, so the last fully visible line (index 2)
                    // gets the dots. With more space left and more than one line remaining, the
                    // partly visible line is clipped instead.
                    if (pixelsLeft <= lineHeight / 3) {
                        updateClippedLine(fm, drawableWidth, m_lines.getLine(cnt - 1), false);
                    } else if (numLeft > 1) {
                        updateClippedLine(fm, drawableWidth, m_lines.getLine(cnt), false);
                    }
                } else {
                    // For vertical codes 8 and 264, whose formatVertical cases can make the offset
                    // negative, the last line is clipped when the text overflows by at least one
                    // line height.
                    if (vJust == 8 || vJust == 264) {
                        if (Math.abs(effVOff) / lineHeight > 0) {
                            updateClippedLine(fm, drawableWidth, m_lines.getLastLine(), false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Numeric lines become a row of asterisks that fills the width; e.g. width 50 with '*' 7
     * pixels wide gives 7 asterisks, and at least 1.
     */
    private void updateClippedLine(FontMetrics fm, int drawableWidth, Line line, boolean numeric) {

        int charLength, charCount, i;
        char clippedArray[];

        if (numeric) {
            charLength = fm.charWidth('*');
            charCount = drawableWidth / charLength;

            // The asterisk line is rebuilt only when its count changes or it does not yet hold
            // asterisks.
            if (charCount != line.charLength || !line.text.startsWith("*")) {

                if (charCount <= 0) {
                    charCount = 1;
                }

                clippedArray = new char[charCount];

                for (i = 0; i < charCount; i++) {
                    clippedArray[i] = '*';
                }

                line.text = String.valueOf(clippedArray);
                line.pixelLength = fm.stringWidth(line.text);
                line.charLength = charCount;
                line.charOffset = 0;
                line.pixelOffset = 0;
                line.trailingSpaces = 0;
            }
        } else {
            // m_clipped is reset only by formatText, so a line reused by formatLight is not given
            // dots twice.
            if (!m_clipped) {

                line.pixelLength = fm.stringWidth(line.text + DOTS);

                // Drops characters until the text plus "..." fits or one character is left, then
                // re-justifies the shortened line.
                while (line.pixelLength > drawableWidth && line.text.length() > 1) {
                    line.text = line.text.substring(0, line.text.length() - 1);
                    line.pixelLength = fm.stringWidth(line.text + DOTS);
                }

                line.text += DOTS;
                line.charLength = line.text.length();
                formatHorizontal(line, getHorizontalJustification());
            }
        }

        m_clipped = true;
    }

    /**
     * Moves the caret to the previous line, or to the start of the selection
     * when text is selected and there is no previous line.
     */
    private boolean upKeyPressed(KeyEvent event) {

        int position, offset, newPos;
        Line line;

        if (cell.getActiveState() == 2) {
            cell.setKeyHandled(false);
        }

        if (isFlagSet(TC_TEXT_SELECTED)) {
            // Moves up from the earlier end of the selection.
            position = Math.min(m_selectionStart, m_selectionEnd);
            offset = 0;
            line = getLineAtCharPosition(position);

            if (line != null) {
                offset = position - line.charOffset;
                // Unlike getNextLine, this returns null on the first line, which leads to the
                // branches below.
                line = m_lines.getPreviousLine(line);
            }

            if (line != null) {
                newPos = line.charOffset + ((offset <= line.charLength) ? offset : line.charLength);
                moveCaret(newPos - getCaretPosition(), false);
            } else if (position != getCaretPosition()) {
                // force caret position to match start of old selection
                setCaretPosition(position);
            } else if (!isFlagSet(TC_HOLD_PAINT)) {
                cell.repaint();
            }

            unsetFlag(TC_TEXT_SELECTED);
        } else {
            line = m_lines.getPreviousLine(m_caret.containingLine);

            if (line != null) {
                newPos = line.charOffset + ((m_caret.position <= line.charLength) ? m_caret.position : line.charLength);

                moveCaret(newPos - getCaretPosition(), false);
            }
        }

        return true;
    }

    /**
     * Ordered list of Line objects with typed accessors. getFirstLine and getLastLine need at
     * least one line, which formatText always leaves.
     */
    class Lines extends OrderedCollection {

        Line getFirstLine() {
            return (Line) get(0);
        }

        Line getLastLine() {
            return (Line) get(count() - 1);
        }

        Line getNextLine(Line line) {
            // At the last index this returns the given line itself instead of null.
            int index = getIndex((Object) line, 0);

            if (index == count() - 1) {
                return line;
            }
            return (Line) get(index + 1);
        }

        Line getPreviousLine(Line line) {
            int index = getIndex((Object) line, 0);

            if (index > 0) {
                return (Line) get(index - 1);
            }

            return null;
        }

        Line getLine(int index) {
            return (Line) get(index);
        }

        /**
         * Baselines start at m_verticalOffset + max ascent + vertical scroll and advance by line
         * height; each selection rectangle starts at its line's top, max ascent above the
         * baseline.
         */
        void paint(Graphics g, FontMetrics fm) {

            Line line;
            int cnt, i, paintOffsetHeight, paintOffsetWidth;
            int leftEdge = getLeftMargin();
            int lineHeight = fm.getHeight();
            int maxAscent = fm.getMaxAscent();

            paintOffsetHeight = m_verticalOffset + maxAscent + m_renderOffY;
            cnt = count();

            for (i = 0; i < cnt; i++) {
                line = getLine(i);
                paintOffsetWidth = leftEdge + line.pixelOffset + m_renderOffX;
                line.paint(g, paintOffsetWidth, paintOffsetHeight);

                if (isFlagSet(TC_TEXT_SELECTED)) {
                    paintSelection(g, fm, line, paintOffsetWidth, paintOffsetHeight - maxAscent);
                }

                paintOffsetHeight += lineHeight;
            }
        }

        /**
         * Writes each line's text to standard output between bracket characters, so leading and
         * trailing spaces stay visible.
         */
        void print() {
            System.out.println("Printing Lines ......");
            int cnt = this.count();

            for (int i = 0; i < cnt; i++) {
                System.out.println("\t]" + getLine(i).text + "[");
            }
            System.out.println();
        }
    }

    /**
     * One displayed line: text without its break or trailing spaces; charOffset is its absolute
     * index in the text; pixelOffset is the justified x shift from the left margin.
     */
    class Line {
        String text;
        int charLength;
        boolean containsBreak;

        int pixelLength;
        int charOffset;
        int pixelOffset;
        int trailingSpaces;

        public String toString() {
            return text;
        }

        void paint(Graphics g, int hOff, int vOff) {
            g.drawString(text, hOff, vOff);
        }
    }

    /**
     * position is the column in containingLine, or the absolute index when there is no line;
     * location is the top of the caret before the scroll offsets; focus events toggle visible.
     */
    class Caret {
        Line containingLine;

        Point location;
        int position;

        boolean visible;

        Caret() {
            location = new Point();
        }

        /**
         * Resets position, location and line together; callers set them again through
         * setCaretPosition or setText.
         */
        void clear() {
            position = location.x = location.y = 0;
            containingLine = null;
        }

        /**
         * Draws a one-pixel-wide black vertical line, height pixels tall, at the location shifted
         * by the scroll offsets, then restores the colour.
         */
        void paint(Graphics g, int height) {

            Color c = g.getColor();
            g.setColor(Color.black);
            g.drawLine(location.x + m_renderOffX, location.y + m_renderOffY, location.x + m_renderOffX, location.y
                    + m_renderOffY + height - 1);
            g.setColor(c);
        }
    }

}
