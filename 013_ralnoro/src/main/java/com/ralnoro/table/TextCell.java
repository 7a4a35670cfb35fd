/*
 * Displays and edits the text of one table cell: it keeps a committed string while idle and a
 * CharBuffer while edited, splits the displayed text into Line objects at break characters and,
 * optionally, by word wrapping, then offsets each line by justification codes and paints it with
 * selection and caret. Active-state changes create and drop the caret and the edit buffer. Key and
 * mouse handlers change the buffer or caret and then call moveCaret or setCaretPosition, which
 * reformat and repaint. paint compares cached sizes, re-splits or only re-justifies, rewrites
 * overflowing lines with dots or asterisks, then renders. The handlers share the bit flags in
 * m_flags, the caret, the line list and the render offsets.
 */
package com.ralnoro.table;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.CharBuffer;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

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
 * A cell view that displays and edits text.
 */
public class TextCell extends CellView implements StringDataInterface {
	/**
	 * Fallback passed to the horizontal justification style lookup; its value 256 matches a case
	 * in formatHorizontal.
	 */
	private static final Integer CENTER = new Integer(256);
	private static final String DOTS = "..."; // add dots when display text is clipped
	/**
	 * Fallback for the vertical justification lookup; 256 also matches a case in formatVertical.
	 */
	private static final Integer MIDDLE = new Integer(256);
	private static final char NEW_LINE = '\n';
	private static final Cursor TEXT_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
	/**
	 * Sentinel passed as a justification argument to mean "read the cell's style property
	 * instead".
	 */
	private static final int NOT_SET = -999;
	/**
	 * Bits kept in m_flags, read and changed only through isFlagSet, setFlag and unsetFlag. This
	 * one is set by setText when the cell's object data class is one of the listed numeric wrapper
	 * classes.
	 */
	private final static int TC_NUMERIC_DATA  				=                       0x00000001 ;
	/**
	 * Dirty forces paint to split the text into lines again; the light variant needs only
	 * re-justification of the existing lines.
	 */
	private final static int TC_LINES_DIRTY             =                       0x00000002 ;
	private final static int TC_LINES_DIRTY_LIGHT       =                       0x00000004 ;
	private final static int TC_WRAPPED                 =                       0x00000008 ;
	/**
	 * A selection between m_selectionStart and m_selectionEnd is active. setCaretPosition clears
	 * this bit, so callers that must keep a selection set it again afterwards.
	 */
	private final static int TC_TEXT_SELECTED  =                       0x00000010 ;
	/**
	 * While set, setCaretPosition, setSelected and the arrow handlers skip their own repaint
	 * requests, so a batch of changes ends with a single repaint.
	 */
	private final static int TC_HOLD_PAINT     =                       0x00000080 ;
	/**
	 * Set in the constructor for TransformTextCell instances; formatText then passes the display
	 * text through that cell's display transform.
	 */
	private final static int TC_TRANSFORM_CELL =                       0x00000100 ;

	/**
	 * Character that ends a line in addition to '\n'; re-read from the "splitCharacter" style on
	 * each formatText.
	 */
	private transient char m_breakChar;
	/**
	 * Drawable size (cell size minus insets) seen by the last paint; formatting lays lines out
	 * against these, and a change marks the layout dirty.
	 */
	private transient int m_cachedHeight;

	private transient int m_cachedWidth;

	private transient int m_cachedVJust;

	/**
	 * Non-null from activation until deactivation; its presence alone makes isBeingEdited true.
	 */
	private transient Caret m_caret;

	/**
	 * Set by updateClippedLine when a line was rewritten for display, cleared at the start of
	 * formatText, and reported by isPartiallyDisplayed.
	 */
	private transient boolean m_clipped;

	/**
	 * The line holding the caret, kept in step by setCaretPosition, or the first line right after
	 * formatText; read by updateCaretLocation and by double-click selection.
	 */
	private transient Line m_currentLine;

	private transient int m_flags = 0;

	/**
	 * Read from the cell once and reused until the end of paint, which resets it to null so the
	 * next paint picks up changed insets.
	 */
	private transient Insets m_insets ;

	/**
	 * Rebuilt by formatText; after any formatText it holds at least one line, because an empty
	 * line is added for empty text.
	 */
	private transient Lines m_lines;

	/**
	 * Largest character count keyTyped lets the text reach; -1 means no limit.
	 */
	private transient int m_maxStringWidth;

	/**
	 * Pixel width of the widest line found by the last formatText.
	 */
	private transient int m_maxTextWidth;

	/**
	 * Smallest character count that deletions and typing over a selection must leave.
	 */
	private transient int m_minStringWidth;
	/**
	 * Scroll offsets added to every drawn line and to the caret; ensureCaretIsVisible sets them
	 * and setDeactivated resets them to zero.
	 */
	private transient int m_renderOffX;

	private transient int m_renderOffY;

	/**
	 * Absolute character positions. Start is the anchor and end follows the caret, so end may be
	 * smaller than start.
	 */
	private transient int m_selectionEnd = 0;

	private transient int m_selectionStart = 0;

	/**
	 * Edit buffer, created from m_textStr on activation from state 0 or 1 and copied back to
	 * m_textStr and dropped on deactivation.
	 */
	private transient CharBuffer m_text;

	/**
	 * Text outside editing; getText and formatting read it whenever isBeingEdited is false.
	 */
	private transient String m_textStr = ""; // "master" copy

	/**
	 * Y of the first line's top inside the cell, top margin included; computed by formatVertical.
	 */
	private transient int m_verticalOffset;
	
	/**
	 * Starts with no maximum length (-1) and a minimum length of zero.
	 */
	public TextCell() {
		m_maxStringWidth	= -1 ;
		m_minStringWidth	= 0 ;

		// Checked once here so formatText can cast this to TransformTextCell without testing the
		// type again.
		if (this instanceof TransformTextCell)
			setFlag (TC_TRANSFORM_CELL);

	}

	/**
	 * Handle Backspace key.
	 * @param keyEvent the key event
	 * @return <code>true</code> if the event should be consumed.
	 */
	private boolean backspaceKeyPressed(KeyEvent keyEvent) {
		// With a selection, the whole selection is removed if the text left would still meet the
		// minimum length; otherwise the character before the caret is removed. Example: "abc" with
		// the caret at 2 removes 'b' and leaves the caret at 1.
		if (isFlagSet(TC_TEXT_SELECTED)) {
			if (isMinimumLengthValid(m_text.length() - Math.abs(m_selectionEnd - m_selectionStart)))
				removeSelection();
		} else {
			// At the start of the text there is nothing to delete, but the key still counts as
			// handled.
			if (getCaretPosition() <= 0) { return true; }
			if (isMinimumLengthValid(m_text.length() - 1)) {
				m_text.removeAt(getCaretPosition() - 1);
				// Passing true reformats the lines first, because the removed character may have
				// merged two lines and the old Line objects no longer match the text.
				moveCaret(-1, true);
				cell.setModified(true);
			}
		}
		return true;
	}

	/**
	 * Handle "Delete" key.
	 * @param keyEvent the key event
	 * @return <code>true</code> if the event should be consumed.
	 */
	private boolean deleteKeyPressed(KeyEvent keyEvent) {
		if (isFlagSet(TC_TEXT_SELECTED)) {
			if (isMinimumLengthValid(m_text.length() - Math.abs(m_selectionEnd - m_selectionStart)))
				removeSelection();
		} else {
			// At the end of the text there is nothing after the caret to delete.
			if (getCaretPosition() == m_text.length()) { return true; }
			if (isMinimumLengthValid(m_text.length() - 1)) {
				m_text.removeAt(getCaretPosition());
				// A zero move only reformats and re-resolves the caret, which keeps its absolute
				// position.
				moveCaret(0, true);
				cell.setModified(true);
			}
		}
		return true;
	}

	/**
	 * Handle "Down arrow" key.
	 * @param keyEvent the key event
	 * @return <code>true</code> if the event should be consumed.
	 */
	private boolean downKeyPressed(KeyEvent keyEvent) {
		Line currentLine;
		Line nextLine = null;
		int cpos;
		int offset;

		// In state 2 (the state setActivatedLight handles) the key is also reported as unhandled
		// to the cell, yet the caret move below still happens.
		if (cell.getActiveState() == 2) {
			cell.setKeyHandled(false);
		}

		// With a selection, the move starts from its later end and keeps the same column on the
		// next line, clamped to that line's length. Example: column 7 and a next line of 4
		// characters put the caret at that line's offset plus 4.
		if (isFlagSet(TC_TEXT_SELECTED)) {
			// get maximum offset
			cpos = Math.max(m_selectionStart, m_selectionEnd);

			offset = 0;
			if ((currentLine = getLineAtCharPosition(cpos)) != null) {
				offset = (cpos - currentLine.charOffset);
				// getNextLine returns the same line on the last line, so there the target is the
				// selection's later end on its own line.
				nextLine = m_lines.getNextLine(currentLine);
			}

			// The branch after this one is reached only when getLineAtCharPosition returned null,
			// so it falls back to the raw selection end.
			if (nextLine != null) {
				cpos = (offset <= nextLine.charLength) ? offset : nextLine.charLength;
				cpos = nextLine.charOffset + cpos;
				moveCaret(cpos - getCaretPosition(), false);
			} else if (cpos != getCaretPosition())
				setCaretPosition(cpos);
			else if (!isFlagSet(TC_HOLD_PAINT))
				cell.repaint();

			unsetFlag(TC_TEXT_SELECTED);
		} else {
			// Without a selection, the column within the caret's line is carried to the next line,
			// again clamped to that line's length.
			currentLine = m_caret.containingLine;
			nextLine = m_lines.getNextLine(currentLine);

			if (nextLine != null) {
				cpos = (m_caret.position <= nextLine.charLength) ? m_caret.position : nextLine.charLength;
				cpos = nextLine.charOffset + cpos;
				moveCaret(cpos - getCaretPosition(), false);
			}
		}
		return true;
	}
	/**
	 * Handle "End" key..
	 * @param keyEvent the key event
	 * @return <code>true</code> if the event should be consumed.
	 */
	private boolean endKeyPressed(KeyEvent keyEvent) {
		boolean bControl = keyEvent.isControlDown();
		boolean bShift = keyEvent.isShiftDown();
		int amt;

		// Ctrl+Shift selects to the end of the text, Ctrl jumps there, Shift selects to the end of
		// the current line, and a plain End moves to the end of the line.
		if (bControl && bShift) {
			setSelected(m_text.length());
		} else if (bControl) {
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(m_text.length() - getCaretPosition(), false);
		} else if (bShift) {
			setSelected(m_caret.containingLine.charOffset + m_caret.containingLine.charLength);
		} else {
			unsetFlag(TC_TEXT_SELECTED);
			// Distance from the caret's column to the line's length, which is the line end.
			amt = m_caret.containingLine.charLength - m_caret.position;
			moveCaret(amt, false);
		}
		return true;
	}

	/**
	 * Adjusts m_renderOffX and m_renderOffY only when the caret, drawn at its location plus the
	 * offsets, falls outside the margins clipped to the displayed area. When that happens, the new
	 * offset shifts the caret onto the nearest edge, or becomes 0 if the unshifted caret fits.
	 * Example: left margin 2, right edge 100, caret x 130, offset 0 gives an x offset of 100 - 130
	 * = -30.
	 */
	private void ensureCaretIsVisible(int lineHeight) {
		int lm;
		int tm;
		int rm;
		int bm;
		int right;
		int bottom;
		int effX;
		int effY;

		// 4-sided margins
		tm = getTopMargin();
		lm = getLeftMargin();
		rm = getRightEdge();
		bm = getBottomEdge();

		// Limit the edges to the displayed part of the cell
		right = getDisplayedRightEdge();
		// The displayed part can be smaller than the cell, so the tighter of the two edges wins.
		if (rm > right)
			rm = right;
		bottom = getDisplayedBottomEdge();
		if (bm > bottom)
			bm = bottom;

		// Effective position is where the caret is actually drawn, after scrolling.
		effX = m_caret.location.x + m_renderOffX;
		effY = m_caret.location.y + m_renderOffY;

		if (effX < lm || effX >= rm) {
			if (m_caret.location.x < lm)
				m_renderOffX = lm - m_caret.location.x;
			else if (m_caret.location.x >= rm)
				m_renderOffX = rm - m_caret.location.x;
			else
				m_renderOffX = 0;
		}

		// The whole line height must fit, so the test uses the caret's bottom pixel. Example:
		// bottom edge 50, caret y 60, line height 12 gives an offset of 50 - 72 = -22, and the
		// line spans 38 to 49.
		if (effY < tm || (effY + lineHeight - 1) > bm) {
			if (m_caret.location.y < tm)
				m_renderOffY = tm - m_caret.location.y;
			else if ((m_caret.location.y + lineHeight - 1) > bm)
				m_renderOffY = bm - (m_caret.location.y + lineHeight);
			else
				m_renderOffY = 0;
		}
	}

	/**
	 * Handle "Enter/Return" key..
	 * @param keyEvent the key event
	 * @return <code>true</code> if the event should be consumed.
	 */
	private boolean enterKeyPressed(KeyEvent keyEvent) {
		boolean bControl = keyEvent.isControlDown();
		boolean bShift = keyEvent.isShiftDown();

		// Only Ctrl+Enter inserts a line break. A plain Enter is left unhandled for the table, and
		// Shift or Ctrl+Shift are swallowed without effect.
		if (bControl && bShift) {
		} else if (bControl) {
			// The inserted NEW_LINE becomes a line break when formatText runs inside moveCaret.
			m_text.insert(getCaretPosition(), NEW_LINE);
			moveCaret(1, true);
			cell.setModified(true);
		} else if (bShift) {
		} else
			cell.setKeyHandled(false);

		return true;
	}


	/**
	 * Determine and set the horizontal location of the text based on the
	 * line pixel length and the cell width and justification.
	 * @param line a <code>Line</code> object
	 */
	private void formatHorizontal(Line line, int horizontalJustification) {
		// The cell may not be horizontally justified
		int width = m_cachedWidth;

		// Determine the justification
		int horz = (horizontalJustification != NOT_SET) ?
			horizontalJustification : getHorizontalJustification();

		// default justification: numbers right, text left
		if (horz == 512) {
			// Code 512 is resolved from the data: 2 for numeric cells, 1 otherwise. The
			// pixelOffset chosen below is measured from the left margin against m_cachedWidth.
			if (isFlagSet(TC_NUMERIC_DATA))
				horz = 2;
			else
				horz = 1;
		}

		// assign horizontal justification's pixel offset
		switch (horz) {
			// Aligns the line's end with the width; the offset goes negative when the line is
			// wider than the cell.
			case 2 :
				line.pixelOffset = width - line.pixelLength;
				break;
			// Centers the line but pins it to the left when it is too long. Width 100: a 60-pixel
			// line gets 20, a 140-pixel line gets 0.
			case 257 :
				line.pixelOffset = (line.pixelLength > width) ? 0 : (width - line.pixelLength) / 2;
				break;
			// Centers the line, but when it is too long aligns its end with the width. Width 100
			// and a 140-pixel line give -40.
			case 258 :
				line.pixelOffset = (line.pixelLength > width) ? ( width - line.pixelLength) : (width - line.pixelLength) / 2;
				break;
			// Centers the line even when it is too long, spilling on both sides. Width 100 and a
			// 140-pixel line give -20.
			case 256 :
				line.pixelOffset = (width - line.pixelLength) / 2;
				break;
			// Code 1 and any unknown code start the line at the left margin.
			default :
				line.pixelOffset = 0;
				break;
		}

	}

	/**
	 * Light format the text based on displayed text and clear the light dirty flag.
	 */
	private void formatLight(Graphics g, int lineHeight, int horizontalJustification, int verticalJustification) {
		// Re-justifies the existing lines without splitting the text again; also clears the
		// light-dirty bit.
		int cnt = m_lines.count();

		for (int xx = 0; xx < cnt; xx++)
			formatHorizontal((Line)m_lines.get(xx), horizontalJustification);

		// Vertical placement depends on the line count, which is final only after the split.
		formatVertical(g, lineHeight, verticalJustification);
		unsetFlag(TC_LINES_DIRTY_LIGHT);
	}

	/**
	 * Lays out for painting, using the cached width, the wrapping style and the style
	 * justifications; measuring is false, so the lines are also positioned.
	 */
	private void formatText(Graphics g, FontMetrics fm) {
		formatText(g, fm, m_cachedWidth, isWrapped(),
			getHorizontalJustification(), getVerticalJustification(), false);
	}

	/**
	 * General text formatting.
	 * @param g a <code>Graphics</code> object
	 * @param fm a <code>FontMetrics</code> object
	 * @param width an <code>int</code> value
	 */
	private void formatText(Graphics g, FontMetrics fm, int width, boolean wrapping, int horizontalJustification, int verticalJustification, boolean measuring) {
		// Copies the display text, consumes it line by line through getLineText, appends an empty
		// line when needed, positions lines unless measuring, re-resolves the caret against the
		// new lines and clears the dirty bit. A width of -1 turns wrapping off inside getLineText.
		Line line;
		Line emptyLine;
		CharBuffer cbuf = null;
		int charOffset = 0;
		boolean useEmptyLine = false;
		int lineHeight;
		TransformInterface transform = null;
		
		// 
		// Create a display copy
		// 
		m_clipped = false;
		// A transform cell shows its display transform's output. If the transform throws, an empty
		// buffer is laid out and the cell shows no text.
		if (isFlagSet(TC_TRANSFORM_CELL)) {
			TransformTextCell ttc = (TransformTextCell)this;
			transform = ttc.getDisplayTransform();
			if (transform == null) {
				// A copy is taken because getLineText removes consumed characters from its buffer.
				cbuf = isBeingEdited() ? new CharBuffer(m_text) :	new CharBuffer(m_textStr);
			} else {
				try {
					String s = (String)(isBeingEdited() ? transform.transform(m_text.toString()) : transform.transform(m_textStr));
					cbuf = new CharBuffer(s);
				} catch (TransformException tx) {
					cbuf = new CharBuffer();
				}
			}
		} else {
			cbuf = isBeingEdited() ? new CharBuffer(m_text) :
				new CharBuffer(m_textStr);
		}

		// Split character
		m_breakChar = getSplitCharacter();

		// The collection is reused; removeAll drops the old Line objects, which the caret may
		// still reference until it is re-resolved below.
		if (m_lines == null)
			m_lines = new Lines();
		else
			m_lines.removeAll();

		m_maxTextWidth = 0;
		m_currentLine = null;
		// Used only for the vertical layout passed to formatLight.
		lineHeight = fm.getHeight();

		// Create lines of text
		while (!cbuf.isEmpty()) {
			// Each pass takes one line's worth of characters off the front of cbuf.
			line = new Line();
			useEmptyLine = getLineText(fm, line, cbuf, wrapping, width);

			line.charLength = line.text.length();
			line.pixelLength = fm.stringWidth(line.text);
			line.charOffset = charOffset;
			// Offsets index the full text, so they also skip the trailing spaces dropped at a wrap
			// and one break character. Example: "ab\ncd" gives line "ab" at offset 0 with a break,
			// and line "cd" at offset 3.
			charOffset += line.charLength + line.trailingSpaces ;
			if (line.containsBreak)
				++charOffset;

			if (line.pixelLength > m_maxTextWidth)
				m_maxTextWidth = line.pixelLength;

			// Without a caret, the first line serves as the current line.
			if (m_currentLine == null)
				m_currentLine = line;

			m_lines.add(line);
		}

		// Empty text produces no lines, so the empty line below is still needed.
		if (m_lines.count() == 0)
			useEmptyLine = true;

		// Add an empty line for empty text or text ending in a break
		if (useEmptyLine) {
			// getLineText returns true when a break was the last character, so text like "ab\n"
			// gets a line after the break for the caret to sit on.
			emptyLine = new Line();
			emptyLine.text = "";
			emptyLine.charLength		= 0;
			// The empty line starts at the end of the text. For "ab\n" that is 3, right after the
			// break.
			emptyLine.charOffset		= (isBeingEdited()) ? m_text.length() : m_textStr.length();
			emptyLine.containsBreak		= false;
			emptyLine.pixelLength		= 0;
			m_lines.add(emptyLine);
		}

		// Measuring callers only need line widths and counts, so they skip justification.
		if (!measuring) formatLight(g, lineHeight, horizontalJustification, verticalJustification);

		// The caret's Line object belongs to the old layout, so it is placed again from its
		// absolute position. setCaretPosition clears the selection bit, which is then restored.
		if (m_caret != null)
		{
			boolean selected = isFlagSet(TC_TEXT_SELECTED);
			setCaretPosition(getCaretPosition());
			if (selected)
				setFlag(TC_TEXT_SELECTED);
		}

		// Also reached by the measuring callers, which set the bit again themselves afterwards.
		unsetFlag(TC_LINES_DIRTY);
	}

	/**
	 * Determine and set the vertical location of the text based on the system
	 * font, the number of lines of text, the cell height, and the vertical
	 * justification.
	 * @param g a <code>Graphics</code> to paint to
	 * @param lineHeight the pixel height of a line of text
	 */
	private void formatVertical(Graphics g, int lineHeight, int vertJus) {

		// The cell may not be vertically justified
		int nPixelTotalHeight = lineHeight * m_lines.count();
		// The total text height is compared with the cached drawable height.
		int height = m_cachedHeight;

		// Determine the justification here
		if (vertJus == NOT_SET)
			vertJus = getVerticalJustification();

		// assign vertical justification's pixel offset
		switch (vertJus) {
			// Aligns the last line with the bottom. Example: height 50 and 3 lines of 12 pixels
			// give 50 - 36 = 14; taller text gets a negative offset.
			case 8 :
				m_verticalOffset = (height - nPixelTotalHeight);
				break;
			// Centers the text but pins it to the top when it is taller than the cell.
			case 260 :
				m_verticalOffset = (nPixelTotalHeight > height) ?
					0 : (height - nPixelTotalHeight) / 2;
				break;
			// Centers the text but aligns it with the bottom when it is taller, pushing the top
			// lines above the cell.
			case 264 :
				m_verticalOffset = (nPixelTotalHeight > height) ?
					(height - nPixelTotalHeight) : (height - nPixelTotalHeight) / 2;
				break;
			// Centers in all cases, cutting equally at top and bottom when the text is too tall.
			case 256 :
				m_verticalOffset = (height - nPixelTotalHeight) / 2;
				break;
			// Any other code puts the first line at the top.
			default :
				m_verticalOffset = 0;
				break;
		}

		// Adds the top margin so the offset is measured from the cell's own top edge.
		m_verticalOffset += getTopMargin();
	}

	/**
	 * Calculate the bottom edge coordinate of the cell.
	 *
	 * @return an <code>int</code> value
	 */
	private int getBottomEdge() {
		// Bottom edge of the text area within the full cell height.
		return cell.getHeight() - getBottomMargin();
	}

	/**
	 * Calculate the bottom edge coordinate of the displayed part of the cell.
	 *
	 * @return an <code>int</code> value
	 */
	private int getDisplayedBottomEdge() {
		// Same as getBottomEdge but for the displayed height; ensureCaretIsVisible uses the
		// smaller of the two.
		return cell.getDisplayedHeight() - getBottomMargin();
	}

	/**
	 * Absolute position is the line's offset plus the caret's column; -1 when not editing. With no
	 * containing line (right after Caret.clear) the column alone is returned.
	 */
	public int getCaretPosition() {
		if (m_caret == null) { return -1; }

		if (m_caret.containingLine != null)
			return m_caret.containingLine.charOffset + m_caret.position;
		else
			return m_caret.position;
	}

	/**
	 * Borrows the table view's Graphics to measure with the cell's effective font.
	 */
	private int getCaretPosition(Line line, int xPos) {
		Graphics g = cell.tableView.getGraphics();
		return getCaretPosition(line, xPos, g.getFontMetrics(cell.getEffectiveFont()));
	}

	/**
	 * Turns an x pixel into an absolute position on a line. Clicks left of the drawn text give the
	 * line start, clicks past its end give the line end; otherwise prefixes are measured one
	 * character at a time.
	 */
	private int getCaretPosition(Line line, int xPos, FontMetrics fm) {
		int distance = xPos - (getLeftMargin() + line.pixelOffset + m_renderOffX);
		if (distance <= 0)
			return line.charOffset;
		else if (distance > line.pixelLength)
			return line.charLength + line.charOffset;
		else
		{
			// Example: 7-pixel characters and a distance of 16; the prefix of 1 (7) is not over
			// 13, the prefix of 2 (14) is, so the position is column 2.
			int pos = 0;
			int cnt = line.charLength ;
			for (int xx = 1; xx <= cnt; xx++)
			{
				pos = xx;
				int strWidth = fm.stringWidth(line.text.substring(0, xx)) ;
				// Stop at the first prefix that reaches the click position.
				if (strWidth > distance-3)
					return pos + line.charOffset;
			}
			return pos + line.charOffset;
		}
	}

	/**
	 * Compute the current height, in pixels, of the area in which to draw the
	 * text.
	 * @return the area height
	 */
	private int getDrawableHeight() {
		// Cell height minus top and bottom insets; paint compares this with m_cachedHeight.
		return cell.getHeight() - (getTopMargin() + getBottomMargin());
	}

	/**
	 * Compute the current width, in pixels, of the area in which to draw the
	 * text.
	 * @return the area width
	 */
	private int getDrawableWidth() {
		// Cell width minus left and right insets; paint compares this with m_cachedWidth.
		return cell.getWidth() - (getLeftMargin() + getRightMargin());
	}

	public String getFormattedData() {
		return getText();
	}

	/**
	 * The style value is cast to Integer, so the property must hold an Integer.
	 */
	private int getHorizontalJustification() {
		return ((Integer)cell.getEffectiveStylePropertyValue
			("horizontalJustification", CENTER)).intValue();
	}

	/**
	 * Cached until paint resets m_insets, so all margin getters in one paint see the same insets.
	 */
	private Insets getInsets() {
		if (m_insets == null)
			m_insets = cell.getInsets();

		return m_insets;
	}

	/**
	 * Get the top margin of the text cell.
	 * @return an <code>int</code> value
	 */
	private int getTopMargin() {
		return getInsets().top;
	}

	/**
	 * Get the bottom margin of the text cell.
	 * @return an <code>int</code> value
	 */
	private int getBottomMargin() {
		return getInsets().bottom;
	}

	/**
	 * Get the left margin of the text cell.
	 * @return an <code>int</code> value
	 */
	private int getLeftMargin() {
		return getInsets().left;
	}

	/**
	 * Get the right margin of the text cell.
	 * @return an <code>int</code> value
	 */
	private int getRightMargin() {
		return getInsets().right;
	}

	/**
	 * Walks the lines, summing text length, trailing spaces and break characters to find which
	 * line holds an absolute position. Positions outside 0..m_text.length() give null; m_text is
	 * the edit buffer, so this is meant for the editing state.
	 */
	private Line getLineAtCharPosition(int position) {
		if (position >= 0 && position <= m_text.length())
		{
			Line line;
			int offset = 0;
			int cnt = m_lines.count();
			for (int xx = 0; xx < cnt; xx++)
			{
				line = (Line)m_lines.get(xx);
				offset += line.charLength + line.trailingSpaces;
				// The pre-increment counts the break character on every pass, even when the
				// comparison fails. Example for "ab\ncd": position 3 matches and maps to "cd",
				// while position 2 falls through and maps to "ab".
				if (line.containsBreak && position == ++offset)
					return m_lines.getNextLine(line);

				// A position right after the spaces dropped at a wrap belongs to the next line, or
				// to this line when it is the last one.
				if (line.trailingSpaces != 0 && position == offset)
				{
					Line nextLine = m_lines.getNextLine(line);
					return (nextLine != null ? nextLine : line);
				}
				else if (position <= offset)
					return line;
			}
		}
		// Also reached when the position lies beyond the summed offsets.
		return null;
	}

	/**
	 * Borrows the table view's Graphics for the font metrics.
	 */
	private Line getLineAtPixelPosition(int yPos) {
		Graphics g = cell.tableView.getGraphics();
		FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());

		return getLineAtPixelPosition(yPos, fm);
	}

	/**
	 * Turns a y pixel into a line by integer division by the line height, measured from the first
	 * line's drawn top. Points above give the first line, points past the end give the last.
	 */
	private Line getLineAtPixelPosition(int yPos, FontMetrics fm) {
		int distance = yPos - (getTopMargin() + m_verticalOffset + m_renderOffY);
		if (distance >= 0)
		{
			// Example: a distance of 30 and a line height of 12 give line index 2.
			int numLines = distance / fm.getHeight();
			if (numLines < m_lines.count() - 1)
				return (Line)m_lines.get(numLines);
			else
				return m_lines.getLastLine();
		}
		else
			return m_lines.getFirstLine();
	}

	/**
	 * Fill in the next line of text with or without wrapping.
	 * Set the trailingSpaces attribute of the line as we remove
	 * the empty text characters.
	 * @param fm a <code>FontMetrics</code> object
	 * @param line a <code>Line</code> object
	 * @param cbuf the remaining text; the consumed part is removed
	 * @param wrapping is the text wrapping mode?
	 * @param width an <code>int</code> value
	 * @return true requires use of the empty text to draw the empty cell.
	 */
	private boolean getLineText(FontMetrics fm, Line line, CharBuffer cbuf, boolean wrapping, int width) {
		// Scans cbuf for the next line's end. A break character ends the line immediately. When
		// wrapping, each space checks whether the text before it is too wide and, if so, breaks at
		// the start of the previous run of spaces and drops that run. Consumed characters are
		// removed from cbuf.
		char ch;
		boolean blankSpace;
		boolean prevCharSpace = false;
		int prevSpacePos = -1;
		int spacePos;
		int cnt = cbuf.length();

		// Measuring callers pass -1, so a non-positive width disables wrapping.
		if (width <= 0) wrapping = false;

		for (int xx = 0; xx < cnt; xx++) {
			ch = cbuf.charAt(xx);

			// The break character is dropped from the line. Returning true when nothing follows
			// tells formatText to add an empty line after it.
			if ((ch == m_breakChar) || (ch == NEW_LINE)) {
				line.text = cbuf.substring(0, xx);
				line.containsBreak = true;
				cbuf.remove(0, xx + 1);
				return cbuf.isEmpty();
			} else {		
				// Character.isSpaceChar covers Unicode space separators but not tabs.
				blankSpace = Character.isSpaceChar(ch);
			}

			if (blankSpace) {
				// Without wrapping, spaces are only tracked, and the line runs to the next break
				// or to the end of the text.
				if (wrapping) {
					String tmpStr = (xx != 0) ? cbuf.substring(0, xx) : String.valueOf(ch);

					// The text up to this space no longer fits, so the line must end at an earlier
					// space, or at this one when none was seen.
					if (fm.stringWidth(tmpStr) > width) {
						// set position to middle of word
						spacePos = xx;
						// A recorded space directly before this one falls back to this position.
						if (prevSpacePos != -1 && prevSpacePos < xx - 1)
							spacePos = prevSpacePos;
						spacePos = getLastSpaceIndex(spacePos, cnt, cbuf);
						// The line text stops at the first space of the run; trailingSpaces counts
						// the whole run so that character offsets stay exact.
						if (prevSpacePos != -1)
						{
							line.text				= cbuf.substring(0, prevSpacePos);
							line.trailingSpaces		= (spacePos - prevSpacePos) + 1;
						} else {
							line.text				= tmpStr;
							line.trailingSpaces		= (spacePos - xx) + 1;
						}
						// The whole run of spaces is removed with the line, so the next line
						// starts at a word.
						if (spacePos + 1 !=0)
						    cbuf.remove(0, spacePos + 1);
						return false;
					} else if (!prevCharSpace)
						prevSpacePos = xx;
				}
				// prevSpacePos is recorded only on the first space of a run, so it always points
				// at the start of a run.
				prevCharSpace = true;
			} else
				prevCharSpace = false;
		}

		// No break was found, so the rest of the text is one line unless it still needs wrapping
		// below.
		line.text = cbuf.toString();
		
		// Example: "aaa bbb ccc" where "aaa bbb" fits but the whole text does not. The last run
		// start is 7, so the line becomes "aaa bbb" with one trailing space, and "ccc" stays in
		// cbuf.
		if (wrapping && prevSpacePos != -1 && fm.stringWidth(line.text) > width) {
			spacePos = getLastSpaceIndex(prevSpacePos, cbuf.length(), cbuf);
			line.text				= cbuf.substring(0, prevSpacePos);
			line.trailingSpaces		= (spacePos - prevSpacePos) + 1;
			cbuf.remove(0, spacePos + 1);
		} else
			cbuf.removeAll();

		return false;
	}

	/**
	 * Return the index of the space character <b>before</b> the first
	 * non-space character beyond <code>index</code>.
	 * Return the last string index (cnt - 1) if the blank space extends
	 * to the very end of the text string.
	 * @param index the first character position to test
	 * @return the last index of the preceding space character
	 */
	private int getLastSpaceIndex(int index, int cnt, CharBuffer cbuf) {
		// Moves forward while the next character is a space and returns the index of the last
		// space in the run. Example: "a  b" from index 1 returns 2.
		char ch;
		boolean blankSpace;
		int spacePos = index;

		// Stops at cnt - 1 when spaces reach the end of the text.
		for (/* blank */; spacePos + 1 < cnt; spacePos++) {
			ch = cbuf.charAt(spacePos + 1);
			
			blankSpace = Character.isSpaceChar(ch);
			if (!blankSpace)
				break;
		}

		return spacePos;
	}

	public int getMaximumStringWidth() {
		return m_maxStringWidth ;
	}
	public int getMinimumStringWidth() {
		return m_minStringWidth;
	}
	/**
	 * Get the minimum width of the cell based on text word wrapping.
	 *
	 * @param g a <code>Graphics</code> object
	 * @return the minimum width of the cell
	 */
	public int getMinimumWidth(Graphics g) {
		// Lays out without wrapping, in measuring mode, then returns the pixel width of the widest
		// whitespace-separated token across all lines.
		Line line;
		int len;
		int cnt;
		int maxWordWidth = 0;
		FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());

		// The justification arguments have no effect here because measuring skips formatLight.
		formatText(g, fm, -1, false, 1, NOT_SET, true);
		// This layout replaced m_lines with a measuring layout, so the next paint must split the
		// text again for the real width.
		setFlag(TC_LINES_DIRTY);

		// Break up the width computation by tokens
		cnt = m_lines.count();
		for (int xx = 0; xx < cnt; xx++) {
			line = (Line)m_lines.get(xx);

			if (line.text != null) {
				// StringTokenizer splits on space, tab, newline, carriage return and form feed.
				StringTokenizer sTok = new StringTokenizer(line.text);

				while(sTok.hasMoreTokens())
				{
					len = fm.stringWidth(sTok.nextToken());
					if (len >= maxWordWidth)
						maxWordWidth = len;
				}
			}
		}

		return maxWordWidth;
	}

	public Object getObjectData() {
		return getFormattedData();
	}

	/**
	 * Lays the text out wrapped to the given width and returns line count times line height.
	 */
	public int getPreferredHeight(Graphics g, int width) {
		FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());

		// Measuring mode, so only the number of lines matters.
		formatText(g, fm, width, true, NOT_SET, 4, true);
		setFlag(TC_LINES_DIRTY); // immediate flush

		// Counts the trailing empty line too, so text ending in a break asks for one extra line.
		int height = m_lines.count() * fm.getHeight();
		if (height == 0) {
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
	 * Get the preferred width of the cell.
	 * @param g a <code>Graphics</code> object
	 * @param height an <code>int</code> value
	 * @return width an <code>int</code> value
	 */
	public int getPreferredWidth(Graphics g, int height) {
		// Lays out without wrapping and returns the widest line, so the cell can fit every line
		// without wrapping.
		formatText(g, g.getFontMetrics(cell.getEffectiveFont()), -1, false,
			1, NOT_SET, true);
		setFlag(TC_LINES_DIRTY); // immediate flush
		// m_maxTextWidth was just refreshed by the measuring formatText.
		return m_maxTextWidth;
	}

	private int getRightEdge() {
		return cell.getWidth() - getRightMargin();
	}
	/**
	 * Calculate the right edge coordinate of the displayed part of the cell.
	 *
	 * @return an <code>int</code> value
	 */
	private int getDisplayedRightEdge() {
		return cell.getDisplayedWidth() - getRightMargin();
	}

	/**
	 * While editing, the live buffer is the current text; otherwise the committed string.
	 */
	public String getText() {
		return (isBeingEdited()) ? m_text.toString() : m_textStr;
	}

	private int getVerticalJustification() {
		return ((Integer)cell.getEffectiveStylePropertyValue
			("verticalJustification", MIDDLE)).intValue();
	}

	/**
	 * Same key scheme as End: Ctrl+Shift selects to the text start, Ctrl jumps there, Shift
	 * selects to the line start, and plain Home moves to the line start.
	 */
	private boolean homeKeyPressed(KeyEvent keyEvent) {
		boolean bControl = keyEvent.isControlDown();
		boolean bShift = keyEvent.isShiftDown();

		if (bControl && bShift) {
			setSelected(0);
		} else if (bControl) {
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(-getCaretPosition(), false);
		} else if (bShift) {
			setSelected(m_caret.containingLine.charOffset);
		} else {
			unsetFlag(TC_TEXT_SELECTED);
			// The line offset minus the absolute caret position gives the negative column.
			int amt = m_caret.containingLine.charOffset - getCaretPosition();
			moveCaret(amt, false);
		}
		return true;
	}

	/**
	 * Fills the rectangle in XOR mode so the pixels under the selection flip, which keeps the text
	 * readable. The previous color and paint mode are restored afterwards.
	 */
	private void invertRectangle(Graphics g, int x, int y, int width, int height)
	{
		Color c = g.getColor(); //get the color of the graphics context

		// In XOR mode, drawing black over white swaps black and white pixels.
		g.setXORMode(Color.white);
		g.setColor(Color.black);

		g.fillRect(x, y, width, height);

		g.setPaintMode();
		g.setColor(c);
	}

	/**
	 * Editing is signalled by a live caret or by active state 3 or 2 on the cell.
	 */
	private boolean isBeingEdited() {
		return ((m_caret != null) || 
			(cell.getActiveState() == 3) ||
			(cell.getActiveState() == 2));
	}

	/**
	 * Return <code>true</code> if the character is valid to enter in
	 * a text cell.
	 * @return an <code>boolean</code> value
	 */
	protected boolean isCharacterValid(char c) {
		// Rejects only the Character.CONTROL category; as a protected method, subclasses can
		// narrow what keyTyped accepts.
		int fmt = Character.getType(c);

		return ((fmt != Character.CONTROL) ? true : false);
	}

	private boolean isFlagSet(int flag) {
		return ((m_flags & flag) != 0 );
	}

	/**
	 * -1 disables the limit.
	 */
	private boolean isMaximumLengthValid(int newLen) {
		int maxWidth = getMaximumStringWidth();

		return (maxWidth == -1 || newLen <= maxWidth);
	}

	private boolean isMinimumLengthValid(int newLen) {
		return (newLen >= getMinimumStringWidth());
	}

	public boolean isPartiallyDisplayed() {
		return m_clipped;
	}

	/**
	 * A null or FALSE "wrapped" style value means no wrapping.
	 */
	private boolean isWrapped() {
		Boolean b = (Boolean)cell.getEffectiveStylePropertyValue
			("wrapped", Boolean.FALSE);

		if (b == null || b.equals(Boolean.FALSE))
			return false;
		else
			return true;
	}
	/**
	 * With no "splitCharacter" style, lines break only at '\n'.
	 */
	private char getSplitCharacter() {
		Character splitChar = (Character)cell.getEffectiveStylePropertyValue
			("splitCharacter", null);

		if (splitChar == null)
			return NEW_LINE;
		else
			return splitChar.charValue();
	}
	/**
	 * Sends KEY_PRESSED events to the handler for each editing key. Any other key is marked
	 * unhandled, so the table can act on it, and typed characters arrive through keyTyped.
	 */
	private void keyPressed(KeyEvent keyEvent) {
		switch (keyEvent.getKeyCode()) {
			case KeyEvent.VK_BACK_SPACE : backspaceKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_A : letterAKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_TAB : tabKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_ENTER : enterKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_HOME : homeKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_END : endKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_RIGHT : rightKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_LEFT : leftKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_UP : upKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_DOWN : downKeyPressed(keyEvent);
			break;
			case KeyEvent.VK_DELETE : deleteKeyPressed(keyEvent);
			break;
			// The handlers' boolean results are ignored here; only setKeyHandled reports anything
			// back.
			default : 
			cell.setKeyHandled(false);
		}
	}
	/**
	 * Inserts a typed character at the caret after checking the character and the length limits,
	 * first replacing any selection, then reformats and advances the caret by one.
	 */
	private void keyTyped(KeyEvent keyEvent) {
		char ch = keyEvent.getKeyChar();
		int pos;
		int newLen;

		// Don't even proceed if the cell doesn't want certain characters
		if (!isCharacterValid(ch))
		{
			return;
		}
		
		// Length after insertion. When typing over a selection, the removed characters are
		// subtracted. Example: maximum 5, text of 5 and a 2-character selection give 4, which is
		// allowed.
		newLen = m_text.length() + 1;
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			// Typing over a selection must respect both the maximum and the minimum, because the
			// removal shortens the text.
			newLen -= Math.abs(m_selectionEnd - m_selectionStart);
			if (isMaximumLengthValid(newLen) && isMinimumLengthValid(newLen))
			{
				removeSelection();
			}
			else
				return;
		}
		else if (!isMaximumLengthValid(newLen))
		{
			return;
		}

		// insert text before caret
		pos = getCaretPosition();
		// Appending at the end and inserting elsewhere give the same text.
		if (pos == m_text.length())
			m_text.append(ch);
		else
			m_text.insert(pos, ch);
		moveCaret(1, true);
		cell.setModified(true);
	}

	/**
	 * Handle "Left Arrow" key.
	 * @param keyEvent the key event
	 * @return <code>true</code> if the event should be consumed.
	 */
	private boolean leftKeyPressed(KeyEvent keyEvent) {
		// Mirrors rightKeyPressed: Shift extends the selection one character left, Ctrl only drops
		// the selection, and Ctrl+Shift does nothing.
		boolean bControl = keyEvent.isControlDown();
		boolean bShift = keyEvent.isShiftDown();

		if (bControl && bShift) {
		} else if (bControl) {
			unsetFlag(TC_TEXT_SELECTED);
		} else if (bShift) {
			setSelected(getCaretPosition() - 1);
		} else {
			if (cell.getActiveState() == 2 &&
				getCaretPosition() == 0) {
				cell.setKeyHandled(false);
			} else {
				// An active selection collapses to its earlier end instead of moving one
				// character.
				if (isFlagSet(TC_TEXT_SELECTED))
					setCaretPosition((m_selectionStart < m_selectionEnd) ?
						m_selectionStart : m_selectionEnd);
				else
					moveCaret(-1, false);
				unsetFlag(TC_TEXT_SELECTED);
			}
		}
		return true;
	}

	/**
	 * Only Ctrl+A (without Shift) selects all text; any other combination is consumed with no
	 * effect.
	 */
	private boolean letterAKeyPressed(KeyEvent keyEvent) {
		boolean bControl = keyEvent.isControlDown();
		boolean bShift = keyEvent.isShiftDown();

		if (bControl && !bShift) {
			// Putting the caret at the end first leaves the selection anchored at 0 with the caret
			// at the end.
			setCaretPosition(m_text.length());
			setSelected(0, m_text.length());
		}
		
		return true;
	}

	/**
	 * Computes the caret's pixel location from its line's index and the line's justification
	 * offset, then adds the width of the text before the caret. lm is the left margin.
	 */
	private void measureCaretPosition(FontMetrics fm, int lm) {
		int index;
		int x;
		int y;
		// Offsets make caret location relative to origin of table editor, not
		// to upper left corner of the cell.
		int lineHeight = fm.getHeight();

		boolean doIt = true;
		// Skipped for numeric cells that are not edited and whose widest line is wider than the
		// cell.
		if (!isBeingEdited()) {
			if (isFlagSet(TC_NUMERIC_DATA)) {
				if (m_maxTextWidth > m_cachedWidth) {
					doIt = false;
				}
			}
		}
		if (doIt) {
			index = m_lines.getIndex(m_caret.containingLine, 0);
			if (index != -1) {
				// Example: line index 2, line height 12 and a vertical offset of 5 give y = 29.
				y = (index * lineHeight) + m_verticalOffset;
				x = lm + m_caret.containingLine.pixelOffset;
				updateCaretLocation(fm, x, y);
			}
		}
	}

	/**
	 * A double click selects the text of the current line, without its break character.
	 */
	private void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2)
			setSelected(m_currentLine.charOffset, m_currentLine.charOffset + m_currentLine.charLength);
	}

	/**
	 * A Shift-click extends a selection anchored where the caret was before the click; a plain
	 * click drops the selection and moves the caret.
	 */
	private void mouseDown(MouseEvent event) {
		Point mousePoint = event.getPoint();
		Line line = getLineAtPixelPosition(mousePoint.y);

		if (line != null)
		{
			if (event.isShiftDown())
			{
				// The anchor is taken only on the first Shift-click, so later Shift-clicks move
				// just the free end.
				if (!isFlagSet(TC_TEXT_SELECTED))
				{
					setFlag(TC_TEXT_SELECTED);
					m_selectionStart = getCaretPosition();
				}
				setCaretPosition(getCaretPosition(line, mousePoint.x));
				m_selectionEnd = getCaretPosition();
				// setCaretPosition cleared the selection bit, so it is set again.
				setFlag(TC_TEXT_SELECTED);
			}
			else
			{
				unsetFlag(TC_TEXT_SELECTED);
				setCaretPosition(getCaretPosition(line, mousePoint.x));
			}

			cell.repaint();
		}
	}

	/**
	 * Dragging moves the free end of an existing selection, or starts one anchored at the caret.
	 */
	private void mouseDragged(MouseEvent event) {
		Point mousePoint = event.getPoint();
		Line line = getLineAtPixelPosition(mousePoint.y);

		// setSelected(int) reuses m_selectionStart as the anchor only while the selection bit is
		// set.
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			if (line != null)
				setSelected(getCaretPosition(line, mousePoint.x));
		}
		else if (line != null)
			setSelected(getCaretPosition(), getCaretPosition(line, mousePoint.x));
	}

	/**
	 * Amount is relative to the current absolute caret position.
	 */
	private void moveCaret(int amount, boolean format)
	{
		Graphics g = cell.tableView.getGraphics();
		moveCaret(amount, format, g, g.getFontMetrics(cell.getEffectiveFont()));
	}

	/**
	 * format is true after the text changed, so the lines are rebuilt before the caret is placed.
	 */
	private void moveCaret(int amount, boolean format, Graphics g, FontMetrics fm)
	{
		// The target is taken before formatText, because formatText re-resolves the caret against
		// new lines.
		int dst = getCaretPosition() + amount;
		if (format)
			formatText(g, fm);

		// Holding paint stops setCaretPosition's repaint; the single repaint below comes after the
		// caret's pixel location is measured.
		setFlag(TC_HOLD_PAINT);
		setCaretPosition(dst);
		unsetFlag(TC_HOLD_PAINT);
		measureCaretPosition(fm, getLeftMargin());

		cell.repaint();
	}

	/**
	 * Entering state 3 from state 0 or 1 starts editing with a fresh buffer and caret. The caret
	 * goes to the clicked point when there is one, else to the text start.
	 */
	private void setActivated(int oldState, Point point)
	{
		// Clipped lines hold dots or asterisks instead of the real text, so the full text must be
		// split again.
		if (m_clipped)
			setFlag(TC_LINES_DIRTY); // update new text

		// From state 2 the buffer and caret already exist and are kept.
		if (oldState == 1 || oldState == 0) {
			m_text = new CharBuffer(m_textStr);
			m_caret = new Caret();
			m_caret.visible = true;
		}

		// The click point is mapped to a line and a column with the table view's font metrics.
		if (point != null)
		{
			Graphics g = cell.tableView.getGraphics();
			FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
			Line line = getLineAtPixelPosition(point.y, fm);

			if (line != null) {
				setFlag(TC_HOLD_PAINT);
				setCaretPosition(getCaretPosition(line, point.x, fm));
				unsetFlag(TC_HOLD_PAINT);
				measureCaretPosition(fm, getLeftMargin());
			} else
				setCaretPosition(0);
		} else
			setCaretPosition(0);
	}

	/**
	 * Same setup as setActivated, but the caret is not placed from a point; instead all text is
	 * selected.
	 */
	private void setActivatedLight(int oldState)
	{
		if (m_clipped)
			setFlag(TC_LINES_DIRTY); // update new text

		if (oldState == 1 || oldState == 0) {
			m_text = new CharBuffer(m_textStr);
			m_caret = new Caret();
			m_caret.visible = true;
		}

		// Selects the whole text, so typing replaces it.
		setSelected(0, m_text.length());
	}

	/**
	 * Commits the edit buffer to m_textStr and drops the caret, selection and scroll offsets.
	 */
	private void setDeactivated(int oldState) {
		if (m_text != null) {
			// Guarded because a deactivation may arrive without a prior activation.
			m_textStr = m_text.toString();
			m_text = null;
		}
		unsetFlag(TC_TEXT_SELECTED);
		m_renderOffY = 0;
		m_renderOffX = 0;
		m_caret = null;
	}

	/**
	 * Dispatches state changes: 3 starts full editing, 2 starts editing with all text selected.
	 */
	public void onActiveStateChanged(int oldState, int newState, Point point)
	{
		// Moves between states 0 and 1 do not deactivate, so only leaving an editing state commits
		// the text.
		if (newState == 3)
			setActivated(oldState, point);
		else if (newState == 2)
			setActivatedLight(oldState);
		else if (newState == 1 && oldState != 0 ||
			newState == 0 && oldState != 1)
			setDeactivated(oldState);
	}

	/**
	 * Each paint refreshes cached sizes, chooses a full or light layout, clips overflowing lines
	 * when not edited, then draws text, selection and caret.
	 */
	public void paint(Graphics g) {
		setFlag(TC_HOLD_PAINT); // wait to reposition the caret until paint
		int drawableHeight = getDrawableHeight(), drawableWidth = getDrawableWidth();

		// Wrapped lines depend on the size and clipped lines must be restored, so those cases need
		// a full split; otherwise re-justifying is enough.
		if (m_cachedHeight != drawableHeight) {
			m_cachedHeight = drawableHeight;
			setFlag(isWrapped() || m_clipped ? TC_LINES_DIRTY : TC_LINES_DIRTY_LIGHT);
		}

		// A width change follows the same rule as a height change.
		if (m_cachedWidth != drawableWidth) {
			m_cachedWidth = drawableWidth;
			setFlag(isWrapped() || m_clipped ? TC_LINES_DIRTY : TC_LINES_DIRTY_LIGHT);
		}

		int vJust = getVerticalJustification();
		// A justification change never changes how the text splits, so only clipped text needs a
		// full split.
		if (m_cachedVJust != vJust) {
			m_cachedVJust = vJust;
			setFlag(m_clipped ? TC_LINES_DIRTY : TC_LINES_DIRTY_LIGHT);
		}

		// Falls back to the table view's foreground color when the style gives none.
		Color color = (Color)cell.getEffectiveStylePropertyValue ("foregroundColor", null);
		if (color == null) 
			color = cell.tableView.getForeground();
		g.setColor(color);
		
		Font font = cell.getEffectiveFont();
		g.setFont(font);

		FontMetrics fm = g.getFontMetrics(font);
		int lineHeight = fm.getHeight() ;

		// Any path that set the dirty bit, such as setText, removeSelection or a size change,
		// lands here.
		if (isFlagSet(TC_LINES_DIRTY))
		{
			// Text or layout changed: split the text into lines again.
			formatText(g, fm);
		}
		else
		{
			// When no full split is needed, lines are still re-justified on every paint, which
			// also clears the light-dirty bit.
			formatLight(g, lineHeight, getHorizontalJustification(), m_cachedVJust);
		}

		// Mark clipped text when the cell is not being edited.
		updateClippedLines(fm, drawableWidth, drawableHeight, lineHeight, vJust);

		// Caret placement may request repaints again from here on.
		unsetFlag(TC_HOLD_PAINT);
		//
		// Draw the Table text. And selection and caret if applicable.
		//
		renderText(g, fm, drawableWidth);
		// Dropping the cached insets makes the next paint read the cell's current insets.
		m_insets = null;
	}

	/**
	 * Inverts the part of one line covered by the selection; renderText orders the endpoints
	 * ascending before this runs. x and y are the line's drawn left edge and top.
	 */
	private void paintSelection(Graphics g, FontMetrics fm, Line line, int x, int y)
	{
		int startOfLine = line.charOffset;
		int endOfLine = line.charOffset + line.charLength;
		int start;
		int index;
		int width = 0;

		// The selection starts on this line: it either also ends here or runs to the line end.
		if (m_selectionStart >= startOfLine && m_selectionStart <= endOfLine)
		{
			start = m_selectionStart - line.charOffset;
			if (m_selectionEnd >= startOfLine && m_selectionEnd <= endOfLine)
			{
				// Example: line offset 10 and selection 12..15 shift x by the width of the line's
				// first 2 characters and invert the width of characters 2 to 4.
				if (m_selectionStart != startOfLine)
				{
					index = start;
					x += fm.stringWidth(line.text.substring(0, index));
				}
				width = fm.stringWidth(line.text.substring(start, m_selectionEnd - line.charOffset));
			}
			else if (m_selectionStart == startOfLine)
				width = line.pixelLength;
			else
			{
				// The selection starts mid-line and continues past it, so it covers the rest of
				// the line.
				index = start;
				x += fm.stringWidth(line.text.substring(0, index));
				width = fm.stringWidth(line.text.substring(start, line.charLength));
			}
		}
		else if (m_selectionEnd >= startOfLine && m_selectionEnd <= endOfLine)
		{
			// A selection ending exactly at the line start covers nothing on this line.
			if (m_selectionEnd == startOfLine)
				return;
			else
			{
				index = m_selectionEnd - line.charOffset;
				width = fm.stringWidth(line.text.substring(0, index));
			}
		}
		else
		if (m_selectionStart < startOfLine && m_selectionEnd > endOfLine)
			width = line.pixelLength;

		// Lines outside the selection reach here with a width of 0, so the fill covers no pixels.
		invertRectangle(g, x, y, width, fm.getHeight());
	}

	/**
	 * Shows the caret when focus is gained and hides it when focus is lost, only while editing.
	 */
	public void processFocusEvent(FocusEvent focusEvent) {
		int type;

		if (isBeingEdited()) {
			type = focusEvent.getID();

			if (type == FocusEvent.FOCUS_GAINED) {
				m_caret.visible = true;
			} else if (type == FocusEvent.FOCUS_LOST) {
				m_caret.visible = false;
			}
			cell.repaint();
		}
	}

	/**
	 * KEY_TYPED events insert characters and KEY_PRESSED events handle editing and navigation
	 * keys; other event types are ignored.
	 */
	public void processKeyEvent(KeyEvent keyEvent) {
		switch (keyEvent.getID()) {
			case KeyEvent.KEY_TYPED:
				keyTyped(keyEvent);
				break;
			case KeyEvent.KEY_PRESSED:
				keyPressed(keyEvent);
				break;
		}
	}

	/**
	 * Every mouse event sets the text cursor; clicks and presses are sent on to their handlers.
	 */
	public void processMouseEvent(MouseEvent mouseEvent) {
		int type;

		// text cursor
		cell.tableView.setCursor(TEXT_CURSOR);

		type = mouseEvent.getID();
		switch (type) {
			case MouseEvent.MOUSE_CLICKED:
				mouseClicked(mouseEvent);
				break;
			case MouseEvent.MOUSE_PRESSED:
				mouseDown(mouseEvent);
				break;
		}
	}

	/**
	 * Only drags are handled; they extend the selection.
	 */
	public void processMouseMotionEvent(MouseEvent mouseEvent) {
		// set text cursor
		cell.tableView.setCursor(TEXT_CURSOR);

		switch (mouseEvent.getID()) {
			case MouseEvent.MOUSE_DRAGGED:
				mouseDragged(mouseEvent);
				break;
		}
	}

	/**
	 * Removes the selected characters, puts the caret at the earlier endpoint and marks the layout
	 * dirty.
	 */
	private void removeSelection()
	{
		int tempStart;
		int tempEnd;
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			unsetFlag(TC_TEXT_SELECTED);

			tempStart = m_selectionStart;
			tempEnd = m_selectionEnd;
			// The anchor may come after the caret, so the range is ordered before removal.
			if (m_selectionStart > m_selectionEnd) {
				tempStart = m_selectionEnd;
				tempEnd = m_selectionStart;
			}

			// Removes the characters between the two ordered endpoints from the edit buffer.
			m_text.remove(tempStart, tempEnd);

			// The layout is rebuilt on the next formatText; the caret below is placed against the
			// current lines.
			setFlag(TC_LINES_DIRTY);
			setCaretPosition(tempStart);
			cell.setModified(true);
		}
	}

	/**
	 * While editing, measures the caret and scrolls it into view before drawing, so all lines use
	 * the updated render offsets.
	 */
	private void renderText(Graphics g, FontMetrics fm, int drawableWidth)
	{
		int lineHeight = fm.getHeight();

		// The scroll offsets must be final before any line is drawn.
		if (isBeingEdited()) {
			measureCaretPosition(fm, getLeftMargin());
			ensureCaretIsVisible(lineHeight);
		}

		//ensure that selectionStart is smaller that selectionEnd
		int selStart = m_selectionStart, selEnd = m_selectionEnd;

		// paintSelection expects start to be no larger than end, so the endpoints are swapped for
		// the duration of painting.
		if (m_selectionStart > m_selectionEnd)
		{
			m_selectionStart = m_selectionEnd;
			m_selectionEnd = selStart;
		}

		m_lines.paint(g, fm);

		// The original order is restored, keeping the anchor and the caret end distinct for later
		// selection changes.
		if (m_selectionStart != selStart)
		{
			m_selectionStart = selStart;
			m_selectionEnd = selEnd;
		}
		// The caret is drawn last so it sits on top of the text and the selection.
		if (isBeingEdited() && m_caret.visible)
			m_caret.paint(g,lineHeight);
	}

	/**
	 * Mirrors leftKeyPressed: Shift extends the selection one character right, Ctrl only drops the
	 * selection.
	 */
	private boolean rightKeyPressed(KeyEvent keyEvent) {
		boolean bControl = keyEvent.isControlDown();
		boolean bShift = keyEvent.isShiftDown();

		if (bControl && bShift) {
		} else if (bControl) {
			unsetFlag(TC_TEXT_SELECTED);
		} else if (bShift) {
			setSelected(getCaretPosition() + 1);
		} else {
			// In state 2 at the end of the text, the key is passed on unhandled and the caret
			// stays put.
			if (cell.getActiveState() == 2 &&
				getCaretPosition() == m_text.length()) {
				cell.setKeyHandled(false);
				return true;
			}
			// Without a selection the caret moves one character right.
			if (isFlagSet(TC_TEXT_SELECTED))
				// With a selection, the caret goes to the selection's end.
				setCaretPosition((m_selectionStart < m_selectionEnd) ? m_selectionEnd : m_selectionStart);
			else
				moveCaret(1, false);
			unsetFlag(TC_TEXT_SELECTED);
		}
		return true;
	}


	/**
	 * Places the caret at an absolute position and clears any selection. Negative positions go to
	 * the start of the first line, positions past the text go to the end of the last line, and
	 * others go through getLineAtCharPosition.
	 */
	private void setCaretPosition(int position)
	{
		if (m_caret == null) return;

		// Dropping the selection here is why callers that keep one set the bit again afterwards.
		unsetFlag(TC_TEXT_SELECTED);
		m_caret.clear();

		// Before the first layout there are no lines, so the raw position is stored as the column.
		if (m_lines == null)
		{
			m_caret.position = position;
			return;
		}

		// Negative positions, as from moveCaret(-1) at the start, clamp to the very beginning.
		if (position < 0)
		{
			m_caret.containingLine = m_lines.getFirstLine();
			m_caret.position = 0;
		}
		else if (position > m_text.length())
		{
			// Positions past the text clamp to the end of the last line.
			m_caret.containingLine = m_lines.getLastLine();
			m_caret.position = m_caret.containingLine.charLength;
		}
		else
		{
			// If no line is found, the caret stays cleared, with no containing line and column 0.
			Line line = getLineAtCharPosition(position);

			if (line != null)
			{
				m_caret.position = position - line.charOffset;
				m_caret.containingLine = line;
			}
		}

		// Keeps m_currentLine, which updateCaretLocation reads, on the caret's line.
		m_currentLine = m_caret.containingLine;
		if (!isFlagSet(TC_HOLD_PAINT))
			cell.repaint();
	}

	private void setFlag(int flag)
	{
		m_flags |= flag;
	}

	/**
	 * null is stored as an empty string.
	 */
	public final void setFormattedData(String str)
	{
		setText((str == null) ? "" : str);
	}

	public void setMaximumStringWidth(int newValue)
	{
		m_maxStringWidth = newValue;
	}

	public void setMinimumStringWidth(int newValue)
	{
		m_minStringWidth = newValue;
	}

	/**
	 * Non-string data goes through the default object-to-string transform; null becomes an empty
	 * string.
	 */
	public final void setObjectData(Object newData)
	{
		setText((newData == null) ? "" : (String)ObjectToStringTransform.defaultInstance.transform
			(newData));
	}

	/**
	 * The anchor is the existing selection start or, with no selection, the caret; the new
	 * position becomes the free end.
	 */
	private void setSelected(int newCaretPos)
	{
		int start = isFlagSet(TC_TEXT_SELECTED) ? m_selectionStart : getCaretPosition();
		setSelected(start, newCaretPos);
	}

	/**
	 * Sets the anchor, moves the caret to end, and reads the end back from the caret, so it is the
	 * clamped value setCaretPosition produced.
	 */
	private void setSelected(int start, int end)
	{
		if (start == 0)
			start = 0;

		// The anchor is clamped to the length of whichever text is current.
		if (isBeingEdited())
		{
		   if (start > m_text.length()) 
		      start = m_text.length();
		}
		else if(start > getText().length())
		  start = getText().length();

		m_selectionStart = start;
		setCaretPosition(end);
		// setCaretPosition cleared the selection bit; the check below sets it again only for a
		// non-empty range.
		m_selectionEnd = getCaretPosition();

		// An empty range, such as Shift+Left at position 0, leaves no selection.
		if (m_selectionStart != m_selectionEnd)
			setFlag(TC_TEXT_SELECTED);
		else
			unsetFlag(TC_TEXT_SELECTED);

		if (!isFlagSet(TC_HOLD_PAINT))
			cell.repaint();
	}

	/**
	 * Replaces the text in both copies while editing, marks the layout dirty, updates the numeric
	 * bit from the cell's object data class, moves the caret to the end and marks the cell
	 * modified.
	 */
	public void setText(String newValue)
	{
		Class cls;

		// The caret is cleared because its old line no longer matches the new text.
		if (isBeingEdited())
		{
			m_caret.clear();
			m_text = new CharBuffer(newValue);
		}

		m_textStr = newValue;
		setFlag(TC_LINES_DIRTY);

		// If the cell cannot report its data class, the text is treated as a String and therefore
		// not numeric.
		try {
			cls = cell.getObjectDataClass();
		}
		catch(TableException te) {
			// The Class objects are looked up once and cached in the static fields below.
			cls = (stringClass == null) ?(stringClass = classForName("java.lang.String")) : stringClass;
		}

		// The classes are compared for identity, so only these exact six classes set the numeric
		// bit; other Number subclasses do not.
		if ((cls == ((numberClass == null) ?
				(numberClass = classForName("java.lang.Number")) :
				numberClass)) ||
			(cls == ((integerClass == null) ?
				(integerClass = classForName("java.lang.Integer")) :
				integerClass)) ||
			(cls == ((doubleClass == null) ?
				(doubleClass = classForName("java.lang.Double")) :
				doubleClass)) ||
			(cls == ((longClass == null) ?
				(longClass = classForName("java.lang.Long")) :
				longClass)) ||
			(cls == ((shortClass == null) ?
				(shortClass = classForName("java.lang.Short")) :
				shortClass)) ||
			(cls == ((byteClass == null) ?
				(byteClass = classForName("java.lang.Byte")) :
				byteClass)))
			setFlag(TC_NUMERIC_DATA);
		else
			unsetFlag(TC_NUMERIC_DATA);

		// After clear() the caret has no line, so getCaretPosition reads this column as the
		// absolute end of the text.
		if (m_caret != null)
			m_caret.position = m_textStr.length();

		// Any setText marks the cell modified, even outside editing.
		cell.setModified(true);
	}

	private void unsetFlag(int flag)
	{
		m_flags &= ~flag;
	}

	/**
	 * Plain Tab and Shift+Tab are passed on unhandled so the table can act on them; the Ctrl
	 * variants are swallowed without effect.
	 */
	private void tabKeyPressed(KeyEvent keyEvent) {
		boolean bControl = keyEvent.isControlDown();
		boolean bShift = keyEvent.isShiftDown();

		if (bControl && bShift) {
		} else if (bControl) {
		} else
			cell.setKeyHandled(false);
	}

	/**
	 * Sets the caret's x from the width of the current line's text before the caret, and its y as
	 * given. Column 0 uses the line start and the line's length uses its full pixel width.
	 */
	private void updateCaretLocation(FontMetrics fm, int x, int y)
	{
		if (m_caret.position <= 0)
		{
			m_caret.location.x = x;
		}
		else if (m_caret.position == m_currentLine.charLength)
		{
			m_caret.location.x = x + m_currentLine.pixelLength;
		}
		else
		{
			String subStr = null;

			// A column past the line's text, inside the dropped trailing spaces, is placed at the
			// end of the text.
			if (m_currentLine.trailingSpaces != 0 && m_caret.position > m_currentLine.charLength )
			    subStr = m_currentLine.text ;
			else 
			    subStr = m_currentLine.text.substring(0, m_caret.position);

			m_caret.location.x = x + fm.stringWidth(subStr);
		}

		m_caret.location.y = y;
	}

	/**
	 * Runs only when not editing. A single line wider than the area is clipped; with several
	 * lines, the last line that can show gets dots when the text is taller than the area.
	 */
	private void updateClippedLines(FontMetrics fm, int drawableWidth, int drawableHeight, int lineHeight, int vJust)
	{
		if (!isBeingEdited())
		{
			// One line overflows only sideways; numeric data is shown as asterisks instead.
			if (m_lines.count() == 1)
			{
				if (m_maxTextWidth > drawableWidth)
					updateClippedLine(fm, drawableWidth, m_lines.getFirstLine(), isFlagSet(TC_NUMERIC_DATA));
			}
			else
			{
				// Removes the top margin again, leaving only the justification offset.
				int effVOff = m_verticalOffset - getTopMargin();
				// How many lines can we really display?
				int cnt = ((drawableHeight - effVOff)/ lineHeight) ;
				// Can we display them all?
				int numLeft = m_lines.count() - cnt;
				if (numLeft > 0 && cnt > 0) {
					// Pixels below the last fully visible line.
					int pixelsLeft = drawableHeight - effVOff - (cnt*lineHeight);
					// If at most a third of a line is left over, clip the last full line
					if (pixelsLeft <= (lineHeight / 3))
						updateClippedLine(fm, drawableWidth, m_lines.getLine(cnt-1), false);
					// Otherwise, we need to show a peek at the text (if greater than one)
					else if (numLeft > 1)
						updateClippedLine(fm, drawableWidth, m_lines.getLine(cnt), false);
				}
				else if ((vJust == 8 ||
					vJust == 264 ) &&
					(Math.abs(effVOff) / lineHeight) > 0)
				{
					updateClippedLine(fm, drawableWidth, m_lines.getLastLine(), false);
				}
			}
		}
	}

	/**
	 * Rewrites a line to fit the width. Numeric lines become as many asterisks as fit, at least
	 * one; other lines are shortened until their text plus "..." fits, then re-justified. In both
	 * cases m_clipped is set.
	 */
	private void updateClippedLine(FontMetrics fm, int drawableWidth, Line line, boolean numeric)
	{
		int charWidth;
		int charCount;
		// Numbers are not cut, because a partly shown number would be misleading; the whole line
		// becomes asterisks.
		if (numeric) {
			charWidth = fm.charWidth('*');
			charCount = drawableWidth / charWidth;

			// Skips rebuilding when the line already holds the right number of asterisks. Example:
			// width 50 and 7-pixel asterisks give 7.
			if (charCount != line.charLength || !line.text.startsWith("*")) {
				// Fill up the cell with "star" characters for numeric data
				charCount = (charCount <= 0) ? 1 : charCount;
				char[] clippedArray = new char[charCount];

				for (int xx = 0; xx < charCount; xx++) 
					clippedArray[xx] = '*';

				line.text = String.valueOf(clippedArray);
				line.pixelLength = fm.stringWidth(line.text);
				line.charLength = charCount;

				line.charOffset  = 0;
				line.pixelOffset = 0;
				line.trailingSpaces = 0;
			}
		} else {
			// Once any line has been clipped since the last formatText, later calls leave the
			// lines alone, so later paints that reuse them do not add the dots again.
			if (m_clipped) 
				;
			else {
				// Add on "dot dot dot" so user realizes the text is partially displayed.
				line.pixelLength = fm.stringWidth(line.text + DOTS);
	
				// Removes one character at a time from the end but always keeps at least one, so
				// very narrow cells can still overflow.
				while (line.pixelLength > drawableWidth && line.text.length() > 1) {
					line.text = line.text.substring(0, line.text.length() - 1);
					line.pixelLength = fm.stringWidth(line.text + DOTS);
				}
	
				// charLength now counts the dots too.
				line.text = line.text + DOTS;
				line.charLength = line.text.length();
				formatHorizontal(line, getHorizontalJustification());
			}
		}
		// Tells isPartiallyDisplayed, paint and activation that the lines no longer hold the real
		// text.
		m_clipped = true;
	}

	/**
	 * Handle "Up Arrow" key,
	 * @param keyEvent the key event
	 * @return <code>true</code> if the event should be consumed.
	 */
	private boolean upKeyPressed(KeyEvent keyEvent) {
		// Mirror of downKeyPressed. The move starts from the earlier selection end, and
		// getPreviousLine gives null on the first line, so without a selection nothing moves
		// there.
		Line currentLine;
		Line nextLine = null;
		int cpos;
		int offset;

		if (cell.getActiveState() == 2) {
			cell.setKeyHandled(false);
		}
		
		// With a selection, it collapses at the earlier end's column on the previous line, or at
		// the earlier end itself on the first line.
		if (isFlagSet(TC_TEXT_SELECTED)) 
		{
			// get minimum offset
			cpos = Math.min(m_selectionStart, m_selectionEnd);

			offset = 0;
			if ((currentLine = getLineAtCharPosition(cpos)) != null)
			{
				offset = (cpos - currentLine.charOffset);
				nextLine = m_lines.getPreviousLine(currentLine);
			}

			if (nextLine != null) {
				cpos = (offset <= nextLine.charLength) ? offset : nextLine.charLength;
				cpos = nextLine.charOffset + cpos;
				moveCaret(cpos - getCaretPosition(), false);
			} else if (cpos != getCaretPosition())
				setCaretPosition(cpos);
			else if (!isFlagSet(TC_HOLD_PAINT))
				cell.repaint();

			unsetFlag(TC_TEXT_SELECTED);
		} 
		else 
		{
			// The caret's column is carried to the previous line, clamped to that line's length.
			currentLine = m_caret.containingLine;
			nextLine = m_lines.getPreviousLine(currentLine);

			if (nextLine != null) 
			{
				cpos = (m_caret.position <= nextLine.charLength) ? m_caret.position : nextLine.charLength;
				cpos = nextLine.charOffset + cpos;
				moveCaret(cpos - getCaretPosition(), false);
			}
		}
		return true;
	}

	/**
	 * Caret state: the containing line, the column within it, the pixel location before scrolling
	 * and the visibility toggled by focus events.
	 */
	class Caret {
		Line containingLine;

		/**
		 * Set by updateCaretLocation, relative to the cell; the render offsets are added only when
		 * drawing.
		 */
		Point location = new Point();

		/**
		 * Column within containingLine, or the absolute position when containingLine is null.
		 */
		int position;

		boolean visible;

		void clear() {
			position = 0;
			location.x = location.y = 0;
			containingLine = null;
		}

		/**
		 * Draws a one-pixel vertical black line over one line height at the scrolled location,
		 * then restores the color.
		 */
		void paint(Graphics g, int height) {
			Color c = g.getColor();
			g.setColor(Color.black);

			g.drawLine(location.x +m_renderOffX , location.y+m_renderOffY,
				location.x +m_renderOffX , location.y+m_renderOffY + height -1);
			g.setColor(c);
		}
	}

	/**
	 * One laid-out line of the current display text.
	 */
	class Line {
		String text;
		int charLength;
		/**
		 * The line ended at a break character, which counts one position in the offsets without
		 * being part of text.
		 */
		boolean containsBreak;
		int pixelLength;
		/**
		 * Absolute index of the line's first character within the full text.
		 */
		int charOffset;
		/**
		 * Horizontal justification shift from the left margin; may be negative.
		 */
		int pixelOffset;
		/**
		 * Spaces dropped at a wrap; they count in the offsets but are not part of text.
		 */
		int trailingSpaces;

		public String toString() {
			return text;
		}

		/**
		 * vOff is the baseline, as drawString expects.
		 */
		void paint(Graphics g, int hOff, int vOff) {
			g.drawString(text, hOff, vOff);
		}
	}

	/**
	 * Ordered list of Line objects with navigation helpers and painting.
	 */
	class Lines extends OrderedCollection {
		Line getFirstLine() {
			return (Line)get(0);
		}

		Line getLastLine() {
			return (Line)get(count() - 1);
		}

		/**
		 * On the last line this returns that same line, not null; downKeyPressed relies on it to
		 * stay on the last line.
		 */
		Line getNextLine(Line line) {
			int index = getIndex(line, 0);
			if (index == count() - 1)
				return line;
			else
				return (Line)get(index + 1);
		}

		/**
		 * null on the first line, unlike getNextLine.
		 */
		Line getPreviousLine(Line line) {
			int index = getIndex(line, 0);
			return (index > 0) ? (Line)get(index - 1) : null;
		}

		Line getLine(int index) {
			return (Line)get(index);
		}

		/**
		 * Draws each line at its baseline, starting at the vertical offset plus the maximum ascent
		 * and moving down one line height each time, with the selection inverted over each line.
		 */
		void paint(Graphics g, FontMetrics fm)
		{
			Line line;
			int leftEdge = getLeftMargin();

			int lineHeight   = fm.getHeight();

			int hOff;
			// Baseline of the first line
			int maxAscent = fm.getMaxAscent();

			// Baseline of the first line, scrolled by the vertical render offset.
			int vOff = m_verticalOffset + maxAscent + m_renderOffY ;

			int cnt = 0;
			int clip_height = 0;
			int margin = 0;

			cnt = count();
			//
			// A single line of text is always drawn, whatever the cell size.
			//
			if (cnt>1) {
				// With more than one line, lines whose top falls below the clip height minus the
				// bottom margin are not drawn.
				Graphics rg = g;
				clip_height = rg.getClipBounds().height;
				if (cnt > 1) margin = getBottomMargin();
			}

			for (int xx = 0; xx < cnt; xx++)
			{
				line = getLine(xx);
				hOff = leftEdge + line.pixelOffset + m_renderOffX;

				//
				// Draw the line only if its top is above the clip bottom.
				//
				if (cnt==1 || (clip_height - margin > vOff- maxAscent) )
				{
					line.paint(g, hOff, vOff);
				}
			        // The selection is painted for every line, including lines whose text was
			        // skipped.
			        if (isFlagSet(TC_TEXT_SELECTED))
					paintSelection(g, fm, line, hOff, vOff - maxAscent);
				vOff += lineHeight;
			}
		}
		/**
		 * Dumps each line's text between "]" and "[" to standard output.
		 */
		void print() {
			System.out.println("Printing Lines ......");
			int cnt = count();
			for (int xx = 0; xx < cnt; xx++) {
				System.out.println("\t]" + getLine(xx).text + "[");
			}
			System.out.println();
		}

	}

	/**
	 * Class objects cached by setText on first use.
	 */
	static Class 	stringClass;
	static Class 	numberClass;
	static Class 	integerClass;
	static Class 	doubleClass;
	static Class 	longClass;
	static Class 	shortClass;
	static Class 	byteClass;
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original exception as its cause.
	 */
	static Class classForName(String className) { 
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException cnf) { 
			NoClassDefFoundError e = new NoClassDefFoundError();
			e.initCause(cnf);
			throw e;
		}
	}

}
