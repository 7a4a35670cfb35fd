package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.table.TableException;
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

public class TextCell
    extends CellView
    implements StringDataInterface
{
	// Ordered list of the formatted lines
	class Lines extends OrderedCollection
	{
		Line
		getFirstLine()
		{
			return (Line)get(0);
		}

		Line
		getLastLine()
		{
			return (Line)get(count()-1);
		}

		// getNextLine returns the input line if there is no line after it;
		// getPreviousLine returns null if there is no line before it.
		Line
		getNextLine(Line line)
		{
			int index = getIndex(line, 0);
			// Because the last line returns itself, callers moving down never get null. On the
			// last line they stay on the same line.
			if (index == count()-1)
			{
				return line;
			}
			return (Line)get(index+1);
		}

		Line
		getPreviousLine(Line line)
		{
			int index = getIndex(line, 0);

			if (index > 0)
			{
				return (Line)get(index-1);
			}
			return null;
		}
		Line
		getLine(int index)
		{
			return (Line)get(index);
		}

		/*
		 * Paints each line with with an offset y position for each of the lines.
		 */
		void
		paint(Graphics g, FontMetrics fm)
		{
			int leftEdge = getLeftMargin();
			int lineHeight = fm.getHeight();
			int maxAscent = fm.getMaxAscent();
			// The baseline of the first line is its top plus the maximum ascent, shifted by
			// justification and by the scroll offset used while editing.
			int paintOffsetHeight = m_verticalOffset + maxAscent + m_renderOffY;
			int clipHeight = 0;
			int bottomMargin = 0;
			int cnt = count();
			// The clip bounds and margin are read only when there are several lines, since one
			// line skips the test.
			if (cnt > 1)
			{
				clipHeight = g.getClipBounds().height;
				bottomMargin = getBottomMargin();
			}
			for (int i=0; i<cnt; i++)
			{
				Line line = getLine(i);
				int paintOffsetWidth = leftEdge + line.pixelOffset + m_renderOffX;
				// A single line is always painted
				if (cnt == 1 || clipHeight-bottomMargin > paintOffsetHeight-maxAscent)
					line.paint(g, paintOffsetWidth, paintOffsetHeight);
				if (isFlagSet(TC_TEXT_SELECTED))
					paintSelection(g, fm, line, paintOffsetWidth, paintOffsetHeight-maxAscent);
				paintOffsetHeight += lineHeight;
			}
		}

		void
		print()
		{
			System.out.println("Printing Lines ......");
			int cnt = count();
			for (int i=0; i<cnt; i++)
			{
				System.out.println("\t]"+getLine(i).text+"[");
			}
			System.out.println();
		}
	};

	// One formatted line of text
	class Line
	{
		/*
		 * Text of the line.
		 */
		String
		text;

		int
		charLength; // Number of characters in line.

		int
		pixelLength; // Length of the text in pixels.

		int
		charOffset; // Offset of this line in number of characters in the entire string.

		int
		pixelOffset; // Offset of this line since justification can make a line offset differently
					 // than the entire string.

		/*
		 * Number of spaces ending the line, which disappear because of wrapping.
		 */
		int
		trailingSpaces; // when wrapping text removes spaces at the end of the line text.

		/*
		 * True if this line has a line break in it, else false.
		 */
		boolean
		containsBreak; // Is true if this line has a line break.

		public String
		toString()
		{
			return text;
		}

		void
		paint(Graphics g, int hOff, int vOff)
		{
			// The line break is already taken care of.
			g.drawString(text, hOff, vOff);
		}
	};

	/*
	 * Text caret of the cell being edited
	 */
	class Caret
	{
		/*
		 * Position of the caret within its containing line.
		 */
		int
		position; // location of the character to the right of the caret

		Line
		containingLine; // containing line object for the caret

		Point
		location = new Point(); // location of the caret on the graphics device

		boolean
		visible; // true if the caret is to be drawn

		void
		clear()
		{
			position = 0;
			location.x = location.y = 0;
			containingLine = null;
		}

		void paint(Graphics g, int height)
		{
			Color c = g.getColor();
			g.setColor(Color.black);
			g.drawLine(location.x + m_renderOffX, location.y + m_renderOffY,
					   location.x + m_renderOffX, (location.y + m_renderOffY)+height-1);
			g.setColor(c);
		}
	};

	/**
	 * CENTER and MIDDLE both hold 256, the value formatHorizontal and formatVertical treat as
	 * centring.
	 */
	private static final Integer
	CENTER = new Integer(256);

	private static final String
	DOTS = "...";

	private static final Integer
	MIDDLE = new Integer(256);

	private static final char
	NEW_LINE = '\n';

	private static final Cursor
	TEXT_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);

	/**
	 * Marks a justification argument to be read from the cell's style.
	 */
	private static final int
	NOT_SET = -999;

	/*
	 * TC stands for text cell.
	 */

	private static final int
	TC_NUMERIC_DATA = 1,
	TC_LINES_DIRTY = 2,
	TC_LINES_DIRTY_LIGHT = 4,
	TC_WRAPPED = 8,
	TC_TEXT_SELECTED = 16,
	TC_HOLD_PAINT = 128, // suppresses repaints while the caret and lines are updated
	TC_TRANSFORM_CELL = 256;

	private transient char
	m_breakChar;

	private transient int
	m_cachedHeight,
	m_cachedWidth,
	m_cachedVJust;

	private transient Caret
	m_caret; // null unless this cell is being edited

	private transient boolean
	m_clipped; // this flag tells if the text has been clipped

	private transient Line
	m_currentLine;

	private transient int
	m_flags = 0;

	private transient Insets
	m_insets;

	private transient Lines
	m_lines;

	private transient int
	m_maxStringWidth,
	m_maxTextWidth;

	private transient int
	m_minStringWidth;

	private transient int
	m_renderOffX,
	m_renderOffY;

	private transient int
	m_selectionEnd = 0; // the selection ranges from the selection start to this position

	private transient int
	m_selectionStart = 0;

	/*
	 * Buffer holding the text while the cell is being edited; null otherwise.
	 */
	private transient CharBuffer
	m_text;

	/*
	 * Text of the cell when it is not being edited.
	 */
	private transient String
	m_textStr = "";

	/*
	 * Vertical offset of the first line, caused by justification.
	 **/
	private transient int
	m_verticalOffset;

	/*
	 *
	 */
	public
	TextCell()
	{
		// -1 leaves the maximum length unlimited and 0 allows empty text.
		m_maxStringWidth = -1;
		m_minStringWidth = 0;

		// Give this text cell the the 'transform-cell addon'
		if (this instanceof TransformTextCell)
			setFlag(TC_TRANSFORM_CELL);
	}

	private boolean
	backspaceKeyPressed(KeyEvent event)
	{
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			// Deleting a selection is refused when the result would be shorter than the minimum
			// string width.
			if (isMinimumLengthValid(m_text.length() - Math.abs(m_selectionEnd - m_selectionStart)))
			{
				removeSelection();
			}
		}
		else if (getCaretPosition() > 0 && isMinimumLengthValid(m_text.length()-1))
		{
			m_text.removeAt(getCaretPosition()-1);
			// The buffer has changed, so the lines are reformatted before the caret moves back
			// one.
			moveCaret(-1, true);
			cell.setModified(true);
		}
		return true;
	}

	private boolean
	deleteKeyPressed(KeyEvent event)
	{
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			if (isMinimumLengthValid(m_text.length() - Math.abs(m_selectionEnd - m_selectionStart)))
			{
				removeSelection();
			}
		}
		else if (getCaretPosition() != m_text.length() && isMinimumLengthValid(m_text.length()-1))
		{
			m_text.removeAt(getCaretPosition());
			// Moving by 0 with a reformat keeps the caret's absolute position while the lines are
			// rebuilt.
			moveCaret(0, true);
			cell.setModified(true);
		}
		return true;
	}

	private boolean
	downKeyPressed(KeyEvent event)
	{
		// In state 2 the key is also left unhandled so the table may act on it; the caret still
		// moves below.
		if (cell.getActiveState() == 2)
		{
			cell.setKeyHandled(false);
		}

		/*
		 * Form code for moving the caret into the text.
		 */
		if(isFlagSet(TC_TEXT_SELECTED))
		{
			// With a selection, moving down starts from the later end and keeps its column on the
			// next line.
			int position = Math.max(m_selectionStart, m_selectionEnd);
			int offset = 0;
			Line line = getLineAtCharPosition(position);
			if (line != null)
			{
				offset = position - line.charOffset;
				line = m_lines.getNextLine(line);
			}

			if (line != null)
			{
				// The column is clamped to the target line's length, so moving onto a shorter line
				// lands at its end.
				int newPos = line.charOffset + ((offset <= line.charLength) ? offset : line.charLength);
				moveCaret(newPos - getCaretPosition(), false);
			}

			/*
			 * If there is no next line and the caret is not at the end of the
			 * selection, move the caret there and unselect the text.
			 */
			else if (position != getCaretPosition())
			{
				// setCaretPosition() does the repaint
				setCaretPosition(position);
			}
			else if (! isFlagSet(TC_HOLD_PAINT))
			{
				cell.repaint();
			}
			unsetFlag(TC_TEXT_SELECTED); // sets it false
		}
		else
		{
			Line next = m_lines.getNextLine(m_caret.containingLine);
			if (next != null)
			{
				int newPos = next.charOffset + ((m_caret.position <= next.charLength) ? m_caret.position : next.charLength);
				moveCaret(newPos-getCaretPosition(), false);
			}
		}
		return true;
	}

	private boolean
	endKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		if (controlDown && shiftDown)
		{
			// set selection to end
			setSelected(m_text.length());
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(m_text.length() - getCaretPosition(), false);
		}
		else if (shiftDown)
		{
			// set selection to end of line
			setSelected(m_caret.containingLine.charOffset + m_caret.containingLine.charLength);
		}
		else
		{
			unsetFlag(TC_TEXT_SELECTED);
			int amt = (m_caret.containingLine.charLength - m_caret.position);
			moveCaret(amt, false);
		}
		return true;
	}

	private void ensureCaretIsVisible(int caretHeight)
	{
		int topEdge = getTopMargin();
		int leftEdge = getLeftMargin();
		int rightEdge = getRightEdge();
		int bottomEdge = getBottomEdge();
		// The visible edge is limited to the displayed size, so a cell that is partly scrolled off
		// still keeps the caret on screen.
		int dw = getDisplayedRightEdge();
		if (rightEdge > dw)
			rightEdge = dw;
		int dh = getDisplayedBottomEdge();
		if (bottomEdge > dh)
			bottomEdge = dh;
		int effLocX = m_caret.location.x + m_renderOffX;
		int effLocY = m_caret.location.y + m_renderOffY;
		if (effLocX < leftEdge || effLocX >= rightEdge)
		{
			// Each axis is recomputed only when the caret is out of view. The offset then scrolls
			// just far enough to bring the caret to the nearest edge.
			if (m_caret.location.x < leftEdge)
			{
				m_renderOffX = leftEdge - m_caret.location.x;
			}
			else if (m_caret.location.x >= rightEdge)
			{
				m_renderOffX = rightEdge - m_caret.location.x;
			}
			else
			{
				m_renderOffX = 0;
			}
		}
		if (effLocY < topEdge || (effLocY + caretHeight - 1) > bottomEdge)
		{
			if (m_caret.location.y < topEdge)
			{
				m_renderOffY = topEdge - m_caret.location.y;
			}
			else if ((m_caret.location.y + caretHeight - 1) > bottomEdge)
			{
				// The offset is chosen so that the caret's bottom pixel sits one pixel above the
				// bottom edge.
				m_renderOffY = bottomEdge - (m_caret.location.y + caretHeight);
			}
			else
			{
				m_renderOffY = 0;
			}
		}
	}

	private boolean
	enterKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		if (controlDown && shiftDown)
		{
			// allow the event to pass through
		}
		else if (controlDown)
		{
			// Only Control+Enter inserts a line break. A plain Enter is passed on to the table,
			// and Shift+Enter is ignored.
			m_text.insert(getCaretPosition(), NEW_LINE);
			moveCaret(1, true);
			cell.setModified(true);
		}
		else if (!shiftDown)
		{
		    cell.setKeyHandled(false);
		}
		return true;
	}

	/*
	 * Format Horizontal Called by formatLight on paint or when changing justification
	 */
	private void
	formatHorizontal(Line line, int justify)
	{
		int width = m_cachedWidth; // this formats based on actual screen size
		if (justify == NOT_SET)
			justify = getHorizontalJustification();

		// 512 picks the justification from the kind of data
		if (justify == 512)
		{
			if (isFlagSet(TC_NUMERIC_DATA))
				justify = 2;
			else
				justify = 1;
		}
		switch(justify)
		{
			case 2:
				// A line wider than the width gets a negative offset here and starts left of the
				// margin.
				line.pixelOffset = width - line.pixelLength;
				break;

			// Cases 257 and 258 fall through to centring when the line fits. When the line is
			// wider than the width, 257 pins its start at 0 and 258 pins its end.
			case 257:
				if (line.pixelLength > width)
				{
					line.pixelOffset = 0;
					break;
				}
				// falls through

			case 258:
				if (line.pixelLength > width)
				{
					line.pixelOffset = width - line.pixelLength;
					break;
				}
				// falls through

			case 256:
				line.pixelOffset = (width - line.pixelLength) / 2;
				break;

			default:
				line.pixelOffset = 0;
				break;
		}
	}

	private void
	formatLight(Graphics g, int height, int hJustValue, int vJustValue)
	{
		int cnt = m_lines.count();
		for (int i=0; i<cnt; i++)
		{
			formatHorizontal((Line)m_lines.get(i), hJustValue);
		}
		formatVertical(g, height, vJustValue);
		unsetFlag(TC_LINES_DIRTY_LIGHT);
	}

	private void
	formatText(Graphics g, FontMetrics fm)
	{
		formatText(g, fm, m_cachedWidth, isWrapped(), getHorizontalJustification(), getVerticalJustification(), false);
	}

	// method formatText creates the line instance for each line of
	// output and sets the fields accordingly.
	 private void
	 formatText(Graphics g, FontMetrics fm, int width, boolean wrapping, int horizontalJustification,
				 int verticalJustification, boolean measuring)
	 {
		int charOffset;

		boolean
		useEmptyLine;

		CharBuffer
		cbuf;

	   Line
	   line;  // each line of the text is parsed into a line instance

		m_clipped = false;

		cbuf = null;
		// a transform enabled cell displays its text through its display
		// transform, if it has one
		if (isFlagSet(TC_TRANSFORM_CELL))
		{
			TransformTextCell ttc = (TransformTextCell)this;
			TransformInterface transform = ttc.getDisplayTransform();
			if (transform == null)
			{
				cbuf = isBeingEdited() ? new CharBuffer(m_text) : new CharBuffer(m_textStr);
			}
			else
			{
				try
				{
					String s = (String)(isBeingEdited() ? transform.transform(m_text.toString()) : transform.transform(m_textStr));
					cbuf = new CharBuffer(s);
				}
				catch (TransformException ex)
				{
					cbuf = new CharBuffer();
				}
			}
		}
		else
		{
			cbuf = isBeingEdited() ? new CharBuffer(m_text) : new CharBuffer(m_textStr);
		}

		charOffset = 0;

		useEmptyLine = false;

		// character that splits the text into lines
		m_breakChar = getSplitCharacter();

		// This creates the list of lines that 'make up' the cell.

		// clear out the list
		if (m_lines == null)
    		m_lines = new Lines();
    	else
    		m_lines.removeAll();


		m_maxTextWidth = 0;
		m_currentLine = null;
		int fontHeight = fm.getHeight();
		while (!cbuf.isEmpty())
		{
			line = new Line();
			useEmptyLine = getLineText(fm, line, cbuf, wrapping, width);

			line.charLength = line.text.length();
			line.pixelLength = fm.stringWidth(line.text);
			line.charOffset  = charOffset;
			// charOffset must count the spaces dropped by wrapping and the break character.
			// Otherwise the lines' offsets would drift from positions in the full text. Example:
			// "ab\ncd" gives offsets 0 and 3.
			charOffset += line.charLength + line.trailingSpaces;

			if (line.containsBreak)
			{
				charOffset++;
			}

			if (line.pixelLength > m_maxTextWidth)
			{
				m_maxTextWidth = line.pixelLength;
			}

			// The first line becomes the current line.
			if (m_currentLine == null)
			{
				m_currentLine = line;
			}
			m_lines.add(line);
		}

		if (m_lines.count() == 0)
		{
			useEmptyLine = true;
		}


		// The empty line starts at the end of the text, so a caret after a final break, or in
		// empty text, still has a containing line.
		if (useEmptyLine)
		{
			Line emptyLine = new Line();
			emptyLine.text = "";
			emptyLine.charLength = 0;
			// Taken from the raw text rather than the transformed buffer, so with a display
			// transform this offset is in raw-text characters.
			emptyLine.charOffset = isBeingEdited() ? m_text.length() : m_textStr.length();
			emptyLine.containsBreak = false;
			emptyLine.pixelLength = 0;
			m_lines.add(emptyLine);
		}

		if (!measuring)
		{
			formatLight(g, fontHeight, horizontalJustification, verticalJustification);
		}

		// reset caret position here
		if (m_caret != null)
		{
			// Lines are rebuilt as new objects, so the caret is re-resolved from its absolute
			// position to point at a current Line; the selection it clears is kept.
			boolean selected = isFlagSet(TC_TEXT_SELECTED);
			setCaretPosition(getCaretPosition());
			if (selected)
			{
				setFlag(TC_TEXT_SELECTED);
			}
		}
		unsetFlag(TC_LINES_DIRTY);
	 }

	// Method formatVertical positions the y position of the text based on valid justification
	// type (bottom, center, top, etc.).
	private void
	formatVertical(Graphics g, int lineHeight, int verticalJustification)
	{
		int textHeight = lineHeight * m_lines.count();
		int formatHeight = m_cachedHeight;

		/* This set the vertical offset for the y of the first line */

		if (verticalJustification == NOT_SET)
		{
			verticalJustification = getVerticalJustification();
		}

		switch(verticalJustification)
		{
			case 8:
				m_verticalOffset = formatHeight - textHeight;
				break;

			// Cases 260 and 264 fall through to centring when the text fits. When it is taller,
			// they pin the first line to the top or the last line to the bottom.
			case 260:
				if (textHeight > formatHeight)
				{
					m_verticalOffset = 0;
					break;
				}
				// falls through

			case 264:
				if (textHeight > formatHeight)
				{
					m_verticalOffset = formatHeight - textHeight;
					break;
				}
				// falls through

			case 256:
				m_verticalOffset = (formatHeight - textHeight) / 2;
				break;

			default:
				m_verticalOffset = 0;
				break;
		}
		// The top margin is folded into the offset, so later code subtracts getTopMargin() to get
		// the offset within the drawable area.
		m_verticalOffset += getTopMargin();
	}

	private int
	getBottomEdge()
	{
		return cell.getHeight() - getBottomMargin();
	}

	private int
	getDisplayedBottomEdge()
	{
		return cell.getDisplayedHeight() - getBottomMargin();
	}

	/*
	 * Returns the caret position in terms of the entire string. If we
	 * have a multiline string, the line breaks translate into a single character
	 * position. For example, if you have a two line string consisting of 'a' and 'b'
	 * with a new line character at position 1, (index based from 0), then return value
	 * of getCaretPosition is 2 when the caret in line 'b' at the begginning
	 *
	 *
	 */
	public int
	getCaretPosition()
	{
		if (m_caret == null)
		{
			return -1;
		}
		if (m_caret.containingLine != null)
			return m_caret.containingLine.charOffset + m_caret.position;
		else
		{
			return m_caret.position;
		}
	}

	/*
	 * Returns the position of the caret on line l, given an x position. The
	 * font metrics are taken from the table view's graphics context.
	 */
	private int
	getCaretPosition(Line line, int xPos)
	{
		Graphics g = cell.tableView.getGraphics();
		return getCaretPosition(line, xPos, g.getFontMetrics(cell.getEffectiveFont()));
	}


	/*
	 * Returns the caret position in terms of the string.
	 */
	private int
	getCaretPosition(Line line, int xPos, FontMetrics fm)
	{
		// Distance is measured from the line's drawn start, including justification and scroll
		// offset, so it matches what was painted.
		int distance = xPos - (getLeftMargin() + line.pixelOffset + m_renderOffX);

		if (distance <= 0)
		{
			return line.charOffset;
		}
		else if (distance > line.pixelLength)
		{
			return line.charLength + line.charOffset;
		}

		int pos = 0;
		int cnt = line.charLength;
		// Prefixes are measured one character at a time, so a click costs up to charLength width
		// measurements.
		for (int i=1; i<= cnt; i++)
		{
			pos = i;
			int strWidth = fm.stringWidth(line.text.substring(0, i));

			// The magic number 3 is added because characters are a little
			// wide sometimes because space is added after them.
			if (strWidth > distance-3)
				return pos + line.charOffset;
		}
		return pos + line.charOffset;
	}

	private int
	getDrawableHeight()
	{
		int drawableHeight = cell.getHeight() - (getTopMargin() + getBottomMargin());
		return drawableHeight;
	}

	private int
	getDrawableWidth()
	{
		int drawableWidth = cell.getWidth() - (getLeftMargin() + getRightMargin());
		return drawableWidth;
	}

	/*
	 * Returns the text of the cell.
	 *
	 */
	public String
	getFormattedData()
	{
		return getText();
	}

	private int
	getHorizontalJustification() // horizontal position
	{
		return ((Integer)cell.getEffectiveStylePropertyValue("horizontalJustification", CENTER)).intValue();
	}

	private Insets
	getInsets()
	{
		if (m_insets == null)
			m_insets = cell.getInsets();
		return m_insets;
	}

	private int
	getTopMargin()
	{
		return getInsets().top;
	}

	private int
	getBottomMargin()
	{
		return getInsets().bottom;
	}

	private int
	getLeftMargin()
	{
		return getInsets().left;
	}

	private int
	getRightMargin()
	{
		return getInsets().right;
	}

	/*
	 * Returns the line for the given character position in the entire text string.
	 * This is independent of absolute pixel position of the line.
	 *
	 */
	private Line
	getLineAtCharPosition(int position)
	{
		// Positions are checked against the edit buffer, so this is only valid while m_text
		// exists.
		if (position < 0 || position > m_text.length())
		{
			return null;
		}
		int offset = 0;
		int cnt = m_lines.count();
		for (int i=0; i<cnt; i++)
		{
			Line nextLine = null;
			Line line = (Line)m_lines.get(i);
			offset += (line.charLength + line.trailingSpaces);

			// The pre-increment counts the break character. A position just after a break belongs
			// to the next line, not to the end of this one.
			if (line.containsBreak && position == ++offset)
			{
				nextLine = m_lines.getNextLine(line);
				return nextLine;
			}

			/*
			 * If we are at the end of the line because of a trailing space,
			 * return the next line.
			 */

			else if (line.trailingSpaces != 0 && position == offset)
			{
				nextLine = m_lines.getNextLine(line);
				return nextLine != null ? nextLine : line;
			}
			else if (position <= offset)
			{
				return line;
			}
		}
		return null;
	}

	/*
	 * Returns the line at a given yPos; positions below the text give the last line.
	 */
	private Line
	getLineAtPixelPosition(int yPos)
	{
		// Get a graphics context here if we don't have one passed in.
		Graphics g = cell.tableView.getGraphics();
		FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
		return getLineAtPixelPosition(yPos, fm);
	}

	private Line
	getLineAtPixelPosition(int yPos, FontMetrics fm)
	{
		// m_verticalOffset already includes the top margin, and the margin is subtracted again
		// here. Clicks above the first line map to the first line, and clicks below the last line
		// map to the last line.
		int distance = yPos - (getTopMargin() + m_verticalOffset + m_renderOffY);
		if (distance >= 0)
		{
			int numLines = distance/fm.getHeight();
			// The strict test sends both the last index and any larger one to getLastLine.
			if (numLines < ( m_lines.count()-1))
			{
				return (Line)m_lines.get(numLines);
			}
			else
			{
				return m_lines.getLastLine();
			}
		}
		else
		{
			return m_lines.getFirstLine();
		}
	}

	/*
	 * Very tricky algorithmically. Please do NOT touch this unless very
	 * knowledgable in the technical area.
	 */
	private boolean
	getLineText(FontMetrics fm, Line line, CharBuffer cbuf, boolean wrapping, int width)
	{
		// A width of zero or less turns wrapping off. The measuring callers pass -1 to get
		// unwrapped lines.
		if (width <= 0)
			wrapping = false;

		boolean prevCharSpace = false;
		int prevSpacePos = -1;
		int cnt = cbuf.length();
		for (int i = 0; i < cnt; i++)
		{
			char ch = cbuf.charAt(i);
			if (ch == m_breakChar || ch == NEW_LINE)
			{
				line.text = cbuf.substring(0, i);
				line.containsBreak = true;
				cbuf.remove(0, i+1); // removes the leftmost line we are creating
				// A break as the very last character leaves the buffer empty. Returning true makes
				// the caller add an empty line after it, so the caret can sit on the new line.
				return cbuf.isEmpty(); // returns true if cbuf is empty - added a new line with empty string
			}
			else if (Character.isSpaceChar(ch))
			{
				/*
				 * When wrapping, remember the position of the first space of
				 * a run of spaces so the line can be cut there.
				 */
				if (wrapping)
				{
					String s;
					if (i != 0)
						s = cbuf.substring(0, i);
					else
						s = String.valueOf(ch);

					// The width test runs only when a space is reached, so a line is cut at a word
					// boundary. The text measured is everything before this space.
					if (fm.stringWidth(s) > width) // Cut off the line at width
					{
						int index = i;
						// The cut moves back to the start of the previous run of spaces unless
						// that run ends just before this space. Example: "ab cd ef" with
						// prevSpacePos 2 and i 5 cuts after "ab".
						if (prevSpacePos != -1 && prevSpacePos < (i-1))
						{
							index = prevSpacePos;
						}
						// Spaces after the cut point are swallowed into trailingSpaces, so the
						// next line never starts with a space.
						int spacePos = getLastSpaceIndex(index, cnt, cbuf);

						if (prevSpacePos != -1)
						{
							line.text = cbuf.substring(0, prevSpacePos);  // prevSpacePos == start of first space
							// Counts every space from the cut to the last space of the run.
							// Example: cut at 2 and last space at 4 gives 3 trailing spaces.
							line.trailingSpaces = spacePos - prevSpacePos + 1;
						}
						else
						{
							line.text = s; // It doesn't hold a space anywhere
							// With no earlier space, the line runs up to this space, and the
							// spaces from i to the end of the run become trailing.
							line.trailingSpaces = spacePos - i + 1; // Since is holds each space, I is the last space
						}
						if (spacePos+1 != 0)
						{
							cbuf.remove(0, spacePos + 1);
						}
						return false;
					}
					/*
					 * prevCharSpace is used to see if we had the last character
					 * be a space. It always has to be false if wrapping to get
					 * the positioning correct.
					 */
					else if (! prevCharSpace)
					{
						// Only the first space of a run is recorded, so a cut drops the whole run
						// of spaces at the end of the line.
						prevSpacePos = i;
					}
				}
				prevCharSpace = true;
			}
			else
			{
				prevCharSpace = false;
			}
		} // for

		// Reached when no break character was met; the whole remaining buffer is taken as the
		// line, and is cut back below only when wrapping applies and it is too wide.
		line.text = cbuf.toString();

		/*
		 * If we have a buffer, then get the last position, return it and
		 * remove it.
		 * This even handles the case where we are unwrapping and have the buffer
		 * greater than the pixel width.
		 */

		if (wrapping && prevSpacePos != -1 && fm.stringWidth(line.text) > width) // one line is not enough to split it
		{
			int spacePos = getLastSpaceIndex(prevSpacePos, cbuf.length(), cbuf);
			line.text = cbuf.substring(0, prevSpacePos);
			line.trailingSpaces = spacePos - prevSpacePos + 1;
			cbuf.remove(0, spacePos + 1);
		}
		else
		{
			cbuf.removeAll();
		}
		return false;
	}

	private int
	getLastSpaceIndex(int index, int cnt, CharBuffer cbuf)
	{
		int i;
		/*
		 * Walks forward from index over the following spaces.
		 */
		for (i = index; i+1 < cnt; i++)
		{
			char ch = cbuf.charAt(i+1);
			if (!Character.isSpaceChar(ch))
			{
				break;
			}
		}
		return i; //find the last space of the word
	}

	public int
	getMaximumStringWidth()
	{
		return m_maxStringWidth;
	}

	public int
	getMinimumStringWidth()
	{
		return m_minStringWidth;
	}

	/**
	 *	Get the minimum width of the cell: the width of its widest word.
	 *
	 */
	public int
	getMinimumWidth(Graphics g)
	{
		int maxWordWidth = 0;

		// Format without wrapping and flag the lines to be redone.
        Font font = cell.getEffectiveFont();
		FontMetrics fm = g.getFontMetrics(font);
		// Formats without wrapping, with horizontal value 1 and measuring on, so justification is
		// skipped. The dirty flag then forces a real format on the next paint.
		formatText(g, fm, -1, false, 1, NOT_SET, true);
		setFlag(TC_LINES_DIRTY);

		// tokenize and measure - return the biggest word width.
		int cnt = m_lines.count();
		for (int i=0; i < cnt; i++)
		{
			Line line =  (Line)m_lines.get(i);
			// force line text into array of 'words'
			if (line.text != null)
			{
				StringTokenizer sTok = new StringTokenizer(line.text);
				while (sTok.hasMoreTokens())
				{
					int len;
					// Words are split by StringTokenizer's default whitespace delimiters.
					if ((len = fm.stringWidth(sTok.nextToken())) >= maxWordWidth)
						maxWordWidth = len;
				}
			}
		}
		return maxWordWidth;
	}

	/**
	 * Default implementation for ObjectDataInterface support: returns the cell's
	 * data as a String.
	 */
	public Object
	getObjectData()
	{
		return getFormattedData();
	}

	/**
	 * Get the preferred height of the cell for the given width - Note that this keeps the same font size as set.
	 *
	 */
	public int
	getPreferredHeight(Graphics g, int width)
	{
		FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
		// Measures wrapped to the given width. An empty result still reports one line's height.
		formatText(g, fm, width, true, NOT_SET, 4, true);
		setFlag(TC_LINES_DIRTY); // this might paint twice, but ensures a clean paint
		int height = m_lines.count() * fm.getHeight();
		if (height == 0)
		{
			height = fm.getHeight();
		}
		return height;
	}

	/*
	 * Returns the preferred input type of this cell.
	 */
	public int
	getPreferredInputType()
	{
		return 1;
	}

	/*
	 * Returns the preferred output type of this cell.
	 */
	public int
	getPreferredOutputType()
	{
		return 1;
	}

	/**
	*	Get the preferred width of the cell: the width of its widest line,
	*   without wrapping. This keeps the same font size as set.
	*
	*/
	public int
	getPreferredWidth(Graphics g, int height)
	{
		FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
		// The widest unwrapped line is the preferred width.
		formatText(g, fm, -1, false, 1, NOT_SET, true);
		setFlag(TC_LINES_DIRTY);
		return m_maxTextWidth;
	}

	private int
	getRightEdge()
	{
		return cell.getWidth() - getRightMargin();
	}

	private int
	getDisplayedRightEdge()
	{
		return cell.getDisplayedWidth() - getRightMargin();
	}

	public String
	getText()
	{
		/**
		 *	If the cell is being edited, return the contents of
		 *  the edit buffer; otherwise the string of this cell is returned.
		 */
		return isBeingEdited() ? m_text.toString() : m_textStr;
	}

	private int
	getVerticalJustification()
	{
		return ((Integer)cell.getEffectiveStylePropertyValue("verticalJustification", MIDDLE)).intValue();
	}

	private boolean
	homeKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();

		if (controlDown && shiftDown)
		{
			// set selection to start
			setSelected(0);
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(-getCaretPosition(), false);
		}
		else if (shiftDown)
		{
			// set selection to start of line
			setSelected(m_caret.containingLine.charOffset);
		}
		else
		{
			unsetFlag(TC_TEXT_SELECTED);
			int amt = (m_caret.containingLine.charOffset - getCaretPosition());
			moveCaret(amt, false);
		}
		return true;
	}

	private void
	invertRectangle(Graphics g, int x, int y, int width, int height)
	{
		Color c = g.getColor();
		// XOR painting inverts the pixels under the selection, so the text stays readable. Paint
		// mode is restored afterwards.
		g.setXORMode(Color.white);
		g.setColor(Color.black);
		g.fillRect(x, y, width, height);

		// Reset the mode back to the OS default.
		g.setPaintMode();
		g.setColor(c);
	}

	private boolean
	isBeingEdited()
	{
		// States 2 and 3 count as editing even before a caret exists.
		return m_caret != null || cell.getActiveState() == 3  || cell.getActiveState() == 2;
	}

	/*
	 */
	protected boolean
	isCharacterValid(char ch)
	{
		// Control characters are not accepted
		if (Character.getType(ch) == Character.CONTROL)
			return false;
		else
			return true;
	}

	private boolean
	isFlagSet(int flag)
	{
		return ((m_flags & flag) != 0);
	}

	private boolean
	isMaximumLengthValid(int newLen)
	{
		// A maximum of -1 means no upper limit, which is the default set in the constructor.
		int maxWidth = getMaximumStringWidth();
		return maxWidth == -1 || newLen <= maxWidth;
	}

	private boolean
	isMinimumLengthValid(int newLen)
	{
		return newLen >= getMinimumStringWidth();
	}

	public boolean
	isPartiallyDisplayed()
	{
		return m_clipped;
	}

	private boolean
	isWrapped()
	{
		Boolean b = (Boolean)cell.getEffectiveStylePropertyValue("wrapped", Boolean.FALSE);
		if (b == null)
			return false;
		else
			return b.booleanValue();
	}

	private char
	getSplitCharacter()
	{
		// With no splitCharacter style, lines split only at '\n'. A '\n' always splits, even when
		// another split character is set.
		Character splitChar = (Character)cell.getEffectiveStylePropertyValue("splitCharacter", null);
		if (splitChar == null)
			return NEW_LINE;
		else
			return splitChar.charValue();
	}

	/**
	 *	Dispatches a key-pressed event to its handler.
	 */
	private void
	keyPressed(KeyEvent event)
	{
		switch ( event.getKeyCode() )
		{
		case KeyEvent.VK_BACK_SPACE:
		  backspaceKeyPressed(event);
		  break;

		case KeyEvent.VK_TAB:
		  tabKeyPressed(event);
		  break;

		case KeyEvent.VK_ENTER:
		  enterKeyPressed(event);
		  break;

		case KeyEvent.VK_END:
		  endKeyPressed(event);
		  break;

		case KeyEvent.VK_HOME:
		  homeKeyPressed(event);
		  break;

		case KeyEvent.VK_LEFT:
		  leftKeyPressed(event);
		  break;

		case KeyEvent.VK_UP:
		  upKeyPressed(event);
		  break;

		case KeyEvent.VK_RIGHT:
		  rightKeyPressed(event);
		  break;

		case KeyEvent.VK_DOWN:
		  downKeyPressed(event);
		  break;

		case KeyEvent.VK_A:
		  letterAKeyPressed(event);
			break;

		case KeyEvent.VK_DELETE:
		  deleteKeyPressed(event);
		  break;

		// Key event not dealt with -
		// set the keyHandled flag to false
		default:
		  cell.setKeyHandled(false);
		  break;
		} // switch
	}

	private void
	keyTyped(KeyEvent event)
	{
		char ch = event.getKeyChar();
		if(!isCharacterValid(ch)) {
			return;
		}
		// A typed character replaces the selection. Both length limits are checked against the
		// size after replacement, before anything is removed.
		int newLen = m_text.length() + 1;
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			newLen -= Math.abs(m_selectionEnd - m_selectionStart);
			if (!isMaximumLengthValid(newLen) || !isMinimumLengthValid(newLen))
			{
		  	 	return;
			}
			removeSelection();
		}
		else if (!isMaximumLengthValid(newLen))
		{
			return;
		}
		int pos = getCaretPosition();
		// Typing at the end appends rather than inserting at the caret position.
		if (pos == m_text.length())
		{
			m_text.append(ch);
		}
		else
		{
			m_text.insert(pos, ch);
		}
		moveCaret(1, true);
		cell.setModified(true);
	}

	/**
	 *	Handles the left arrow key: moves the caret or extends
	 *  the selection.
	 */
	private boolean
	leftKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		if (controlDown && shiftDown)
		{
			// allow the event to pass through
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
		}
		else if (shiftDown)
		{
			setSelected(getCaretPosition() - 1);
		}
		else
		{
			// In state 2, Left at the start of the text is passed on to the table instead of being
			// handled here.
			if (cell.getActiveState() == 2 && getCaretPosition() == 0)
			{
				cell.setKeyHandled(false);
			}
			else
			{
				if (isFlagSet(TC_TEXT_SELECTED))
				{
					// With a selection, Left collapses it to its lower end without moving further.
					setCaretPosition(m_selectionStart < m_selectionEnd ? m_selectionStart : m_selectionEnd);
				}
				else
				{
					moveCaret(-1, false);
				}
				unsetFlag(TC_TEXT_SELECTED);
			}
		}
		return true;
	}

	private boolean
	letterAKeyPressed(KeyEvent event)
	{
		// Ctrl+A selects all and places the caret at the end.
		if (event.isControlDown() && !event.isShiftDown())
		{
			setCaretPosition(m_text.length());
			setSelected(0, m_text.length());
		}
		// allow the event to pass through
		return true;
	}

	/*
	 * Remeasures the location of the caret within its line.
	 */
	private void
	measureCaretPosition(FontMetrics fm, int leftEdge)
	{
		// If not edited, numeric and too wide to fit in the cell, don't measure the caret.
		if (!isBeingEdited() && isFlagSet(TC_NUMERIC_DATA) && m_maxTextWidth > m_cachedWidth)
			return;

		// Get the index of the particular line.
		int index = m_lines.getIndex(m_caret.containingLine, 0);

		if (index != -1)
		{
			int paintOffsetHeight = index * fm.getHeight() + m_verticalOffset;
			int paintOffsetWidth = leftEdge + m_caret.containingLine.pixelOffset; // offset not counting clipping
			updateCaretLocation(fm, paintOffsetWidth, paintOffsetHeight);
		}
	}

    private void
    mouseClicked(MouseEvent event)
    {
		if (event.getClickCount() == 2)
		{
			// A double click selects the caret's current line, excluding any break or dropped
			// spaces.
			setSelected(m_currentLine.charOffset, m_currentLine.charOffset+m_currentLine.charLength);
		}
    }

	/**
	 *	Moves the caret to the pressed point, extending the
	 *  selection when shift is down.
	 */
	private void
	mouseDown(MouseEvent event)
	{
		/*
		 * See if an actual line was clicked on
		 */

		Point mousePoint = event.getPoint();
		Line line = getLineAtPixelPosition(mousePoint.y);
		if (line != null)
		{
			if (event.isShiftDown())
			{
				// Shift-click anchors the selection at the caret position before the caret moves.
				if (!isFlagSet(TC_TEXT_SELECTED))
				{
					setFlag(TC_TEXT_SELECTED);
					m_selectionStart = getCaretPosition();
				}

				setSelected(m_selectionStart, getCaretPosition(line, mousePoint.x)); // move caret to click position

				m_selectionEnd = getCaretPosition();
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
	 *	When the mouse is dragged to the right of left, draw the
	 * 	selection starting at the point of the caret, and ending at
	 *  the last line the caret went to (to x point).
	 */
	private void
	mouseDragged(MouseEvent event)
	{
		Point mousePoint = event.getPoint();
		Line line = getLineAtPixelPosition(mousePoint.y);
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			if (line != null)
			{
				setSelected(getCaretPosition(line, mousePoint.x));
			}
		}
		else
		{
			if (line != null)
			{
				setSelected(getCaretPosition(), getCaretPosition(line, mousePoint.x));
			}
		}
	}

	/*
	 * We need to move the caret. Amount can be any of +/- integer.
	 */
	private void
	moveCaret(int amount, boolean format)
	{
		Graphics g = cell.tableView.getGraphics();
		moveCaret(amount, format, g, g.getFontMetrics(cell.getEffectiveFont()));
	}

	private void
	moveCaret(int amount, boolean format, Graphics g, FontMetrics fm)
	{
		// The destination is taken before reformatting, because formatting rebuilds the lines the
		// current position is resolved from.
		int dst = getCaretPosition() + amount;
		// make sure we have formatted the text
		if (format)
			formatText(g, fm);
		setFlag(TC_HOLD_PAINT); // Don't allow this to do a repaint - we do it at the end
		setCaretPosition(dst); // Set the correct position of the caret and the right line.
		unsetFlag(TC_HOLD_PAINT);
		measureCaretPosition(fm, getLeftMargin());
		cell.repaint();
	}

	/**
	 * Called when the cell becomes fully active. Coming from an inactive
	 * state, the edit buffer and the caret are created; the caret is placed
	 * at the given point, or at the start if there is none.
	 */
	private void
	setActivated(int oldState, Point point)
	{
		// Clipped lines need to be reformatted for editing.
		if (m_clipped)
			setFlag(TC_LINES_DIRTY);

		// An edit buffer and caret are created only when coming from state 0 or 1. A change
		// between states 2 and 3 keeps the current buffer, caret and edits.
		if (oldState == 1 || oldState == 0)
		{
			m_text = new CharBuffer(m_textStr); // create text buffer from string
			m_caret = new Caret();
			m_caret.visible = true;
		}

		// Try to position the caret
		if (point != null) // If clicked on a location - set caret there
		{
			Graphics g = cell.tableView.getGraphics();
			FontMetrics fm = g.getFontMetrics(cell.getEffectiveFont());
			Line line = getLineAtPixelPosition(point.y, fm);
			if (line != null)
			{
				// Repaint is held while the caret is placed, so the caret's pixel location is
				// measured before the cell repaints.
				setFlag(TC_HOLD_PAINT);
				setCaretPosition(getCaretPosition(line, point.x, fm));
				unsetFlag(TC_HOLD_PAINT);
				measureCaretPosition(fm, getLeftMargin());
			}
			else
			{
				setCaretPosition(0);
			}
		}
		else
		{
			setCaretPosition(0);
		} // This is also a repaint
	}

	/**
	 * Called when this cell becomes lightly active. Coming from an inactive
	 * state, the edit buffer and the caret are created; all the text
	 * is selected.
	 */

	private void
	setActivatedLight(int oldState)
	{
		if (m_clipped)
			setFlag(TC_LINES_DIRTY);

		if (oldState == 1 || oldState == 0)
		{
			m_text = new CharBuffer(m_textStr); // create text buffer from string
			m_caret = new Caret();
			m_caret.visible = true;
		}
		setSelected(0, m_text.length());
	}

	/**
	* Called when a cell goes from Light or Full selected
	* to no selection
	*/
	private void
	setDeactivated(int oldState)
	{
		/**
		 * Dispose of articles that were created with activation
		 * or non-passive states and clear selection.
		 */

		if (m_text != null)
		{
			// The edited text is kept as the cell's string. The caret is dropped, and the scroll
			// offsets are reset so the next paint starts unscrolled.
			m_textStr = m_text.toString();
			m_text = null;
		}
		unsetFlag(TC_TEXT_SELECTED);

		m_renderOffY = 0;
		m_renderOffX = 0;
		m_caret = null;
	}

	/**
	 * Updates the editing state when the active state of the cell changes.
	 */
	public void
	onActiveStateChanged(int oldState, int newState, Point point)
	{
		// Handle activation -
		if  (newState == 3)
		{
			setActivated(oldState, point);
		}

		// Handle light activation
		else if (newState == 2)
		{
			setActivatedLight(oldState);
		}

		// Otherwise deactivate, unless moving between the two inactive states
		else if ((newState == 1 && oldState != 0) ||
				 (newState == 0 && oldState != 1))
		{
			setDeactivated(oldState);
		}
	}

	/*
	 *	Override's the base class paint to get to the
	 *  text cell - and draw the text and the caret.
	 */
	public void
	paint(Graphics g)
	{
		// Formatting resets the caret and would otherwise request a repaint from inside paint.
		setFlag(TC_HOLD_PAINT); // Don't allow the line formatting to cause a repaint

		//Set the cached dimensions and flag to redo the lines
		int drawableHeight = getDrawableHeight();
		if (m_cachedHeight != drawableHeight)
		{
			m_cachedHeight = drawableHeight;
			// Wrapped or clipped text needs a full reformat, otherwise
			// only the justification is redone.
			setFlag(((!isWrapped()) && (!m_clipped)) ? TC_LINES_DIRTY_LIGHT : TC_LINES_DIRTY);
		}

		int drawableWidth = getDrawableWidth();
		if (m_cachedWidth != drawableWidth)
		{
			m_cachedWidth = drawableWidth;
			// Wrapping IS dependent on the width of the cell.
			setFlag(((!isWrapped()) && (!m_clipped)) ? TC_LINES_DIRTY_LIGHT : TC_LINES_DIRTY);
		}

		int vJust = getVerticalJustification();
		if (m_cachedVJust != vJust)
		{
			m_cachedVJust = vJust;
			setFlag(m_clipped ? TC_LINES_DIRTY : TC_LINES_DIRTY_LIGHT);
		}

		Color color = (Color)cell.getEffectiveStylePropertyValue("foregroundColor", null);

		if (color == null)
		{
			color = cell.tableView.getForeground();
		}

		g.setColor(color);
		Font font = cell.getEffectiveFont();
		g.setFont(font);

		FontMetrics fm = g.getFontMetrics(font);
		int lineHeight = fm.getHeight();

		if (isFlagSet(TC_LINES_DIRTY))
		{
			formatText(g, fm);
		}
		else
		{
			formatLight(g, lineHeight, getHorizontalJustification(), m_cachedVJust);
		}

		updateClippedLines(fm, drawableWidth, drawableHeight, lineHeight, vJust);

		// Now we can allow repaints to happen again.
		unsetFlag(TC_HOLD_PAINT);
		renderText(g, fm, drawableWidth);
		// Insets are cached only for the length of one paint and are read again on the next one.
		m_insets = null; // Clear the cached insets
	}

	private void
	paintSelection(Graphics g, FontMetrics fm, Line line, int x, int y)
	{
		/* TODO: Review the following logic to make it correct
		 *       in all cases! Don't be to hasty here,
		 *       use pencil and paper and draw pictures in different
		 *		situations (i.e. the various combinations of the
		 *       positions of selection start (ss) and selection end (se)
		 *		with respect to pOffset and lEnd.
		 */

		int startOfLine = line.charOffset;
		int endOfLine = line.charOffset + line.charLength;
		int width = 0;
		// The selection is assumed ordered start to end here, which renderText ensures while lines
		// paint.
		if (m_selectionStart >= startOfLine && m_selectionStart <= endOfLine)
		{
			int start = (m_selectionStart - line.charOffset);
			if (m_selectionEnd >= startOfLine && m_selectionEnd <= endOfLine)
			{
				if (m_selectionStart != startOfLine)
				{
					x += fm.stringWidth(line.text.substring(0, start));
				}
				width = fm.stringWidth(line.text.substring(start, m_selectionEnd - line.charOffset));
			}
			else
			{
				if (m_selectionStart == startOfLine)
				{
					width = line.pixelLength;
				}
				else
				{
					x += fm.stringWidth(line.text.substring(0, start));
					width = fm.stringWidth(line.text.substring(start, line.charLength));
				}
			}
		}
		else if (m_selectionEnd >= startOfLine && m_selectionEnd <=  endOfLine)
		{
			// A selection ending exactly at a line's start does not highlight that line.
			if (m_selectionEnd == startOfLine)
			{
				// this new line is the first line after user breaks a line
				// ensure that we do not highlight the line!
				return;
			}
			width = fm.stringWidth(line.text.substring(0, m_selectionEnd - line.charOffset));
		}
		else if (m_selectionStart < startOfLine && m_selectionEnd > endOfLine)
		{
			width = line.pixelLength;
		}
		invertRectangle(g, x, y, width, fm.getHeight());
	}

	/**
	 * Shows the caret when focus is gained and hides it when
	 * focus is lost.
	 */
	public void
	processFocusEvent(FocusEvent event)
	{
		// Focus changes only toggle the caret while editing.
		if (!isBeingEdited())
		{
			return;
		}
		int type = event.getID();
		if (type == FocusEvent.FOCUS_GAINED)
		{
			m_caret.visible = true;
		}
		else if (type == FocusEvent.FOCUS_LOST)
		{
			m_caret.visible = false;
		}
        cell.repaint();
	}

	/*
	 * Processes a key event.
	 */
	public void
	processKeyEvent(KeyEvent event)
	{
		switch (event.getID())
		{
			case KeyEvent.KEY_TYPED:
				keyTyped(event);
				break;

			case KeyEvent.KEY_PRESSED:
			    keyPressed(event);
		    	break;

		    default:
			    break;
		}
	}

	/**
	 * Processes a mouse event.
	 */
	public void
	processMouseEvent(MouseEvent event)
	{
		/**
		 *  Mouse events in the table view get an
		 *  I-beam cursor.
		 */
		cell.tableView.setCursor(TEXT_CURSOR);
		switch( event.getID() )
		{
			case MouseEvent.MOUSE_CLICKED:
				mouseClicked(event);
				break;

			case MouseEvent.MOUSE_PRESSED:
			    mouseDown(event);
		    	break;

		  	default:
			    break;
		}
	}

	public void
	processMouseMotionEvent(MouseEvent event)
	{
		cell.tableView.setCursor(TEXT_CURSOR);
		switch ( event.getID() )
		{
			case MouseEvent.MOUSE_DRAGGED:
			    mouseDragged(event);
		    	break;

		    default:
			    break;
		}
	}

	private void
	removeSelection()
	{
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			unsetFlag(TC_TEXT_SELECTED);
			int tempStart = m_selectionStart;
			int tempEnd  = m_selectionEnd;
			if (m_selectionStart > m_selectionEnd)
			{
				tempStart = m_selectionEnd;
				tempEnd = m_selectionStart;
			}
			// The range is ordered first, since the anchor may sit after the caret. The caret
			// lands at the lower end.
			m_text.remove(tempStart, tempEnd);
			setFlag(TC_LINES_DIRTY);
			setCaretPosition(tempStart);
			cell.setModified(true);
		}
	}

	private void
	renderText(Graphics g, FontMetrics fm, int drawableWidth)
	{
		int lineHeight = fm.getHeight();

		if (isBeingEdited())
		{
			measureCaretPosition(fm, getLeftMargin());
			ensureCaretIsVisible(lineHeight);
		}

    // Draw the text string(s) here - Paint each line
    // contained in the list

    // record selection
    int selStart = m_selectionStart;
    int selEnd = m_selectionEnd;

    // arrange selection start and end so that we may
    // iterate over lines forward
    if (m_selectionStart > m_selectionEnd)
    {
      m_selectionStart = m_selectionEnd;
      m_selectionEnd = selStart;
    }

    // paint each line on display
    m_lines.paint(g, fm);

    // reset selection if we rearranged it
    if (m_selectionStart != selStart)
    {
      m_selectionStart = selStart;
      m_selectionEnd = selEnd;
    }

		// Caret can not be visible unless the cell is being edited
		if (isBeingEdited() && m_caret.visible)
		{
			m_caret.paint(g, lineHeight);
		}
	}

	private boolean
	rightKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		if (controlDown && shiftDown)
		{
			// allow the event to pass through
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
		}
		else if (shiftDown)
		{
			setSelected(getCaretPosition() + 1);
		}
		else
		{
			// In state 2, Right at the end of the text is passed on to the table instead of being
			// handled here.
			if (cell.getActiveState() == 2 && getCaretPosition() == m_text.length())
			{
				cell.setKeyHandled(false);
			}
			else
			{
				if (isFlagSet(TC_TEXT_SELECTED))
				{
					setCaretPosition(m_selectionStart < m_selectionEnd ? m_selectionEnd : m_selectionStart);
				}
				else
				{
					moveCaret(1, false);
				}
				unsetFlag(TC_TEXT_SELECTED);
			}
		}
		return true;
	}

	/**
	 * This sets the character caret to the new position and repaints the cell,
	 * unless repainting is held.
	 * Position is in terms of just the text.
	 */
	private void
	setCaretPosition(int position)
	{
		if (m_caret == null)
		{
			return;
		}
		// Placing the caret always clears the selection. setSelected sets the selection range only
		// after calling this.
		unsetFlag(TC_TEXT_SELECTED);
		m_caret.clear();

		// Before any formatting, only the raw position is stored. The containing line is resolved
		// on the next format.
		if (m_lines == null)
		{
			// Always set the position even if the lines
			// have not been formatted yet.
			m_caret.position = position;
			return;
		}
		if (position < 0)
		{
			m_caret.containingLine = m_lines.getFirstLine();
			m_caret.position = 0;
		}
		else if (position > m_text.length())
		{
			m_caret.containingLine = m_lines.getLastLine();
			m_caret.position = m_caret.containingLine.charLength;
		}
		else
		{
			Line line = getLineAtCharPosition(position);
			if (line != null)
			{
				m_caret.position = position - line.charOffset;
				m_caret.containingLine = line;
			}
		}
		m_currentLine = m_caret.containingLine;
		if (!isFlagSet(TC_HOLD_PAINT))
			cell.repaint();
	}

	private void
	setFlag(int flag)
	{
		m_flags |= flag;
	}

	public final void
	setFormattedData(String data)
	{
		setText(data == null ? "" : data);
	}

	public void
	setMaximumStringWidth(int newValue)
	{
		m_maxStringWidth = newValue;
	}

	public void
	setMinimumStringWidth(int newValue)
	{
		m_minStringWidth = newValue;
	}

	/**
	 * Default implementation for ObjectDataInterface support:
	 * converts the object to a string and sets it as the text.
	 */
	public final void
	setObjectData(Object newData)
	{
		setText(newData == null ? "" : (String)ObjectToStringTransform.defaultInstance.transform(newData));
	}

	private void
	setSelected(int newCaretPos)
	{
		// The anchor stays at the existing selection start. Otherwise the current caret position
		// becomes the anchor.
		int start = isFlagSet(TC_TEXT_SELECTED) ? m_selectionStart : getCaretPosition();
		setSelected(start, newCaretPos);
	}

	private void
	setSelected(int start, int end)
	{
		if (start == 0)
		{
			start = 0;
		}
		if (isBeingEdited())
		{
			// Only the start is clamped to the text length. The end is clamped by
			// setCaretPosition.
			if (start > m_text.length())
			{
				start = m_text.length();
			}
		}
		else
		{
			if (start > getText().length())
			{
				start = getText().length();
			}
		}
		m_selectionStart = start;
		setCaretPosition(end);
		// The end is read back from the caret, so an out-of-range end is stored as the clamped
		// position.
		m_selectionEnd = getCaretPosition();
		if (m_selectionStart != m_selectionEnd)
		{
			setFlag(TC_TEXT_SELECTED);
		}
		else
		{
			unsetFlag(TC_TEXT_SELECTED);
		}
		if (!isFlagSet(TC_HOLD_PAINT))
		{
			cell.repaint();
		}
	}

	public void
	setText(String newValue)
	{
		if (isBeingEdited())
		{
    		// The caret is cleared before the buffer is replaced, so it never points into lines
    		// built from the old text.
    		m_caret.clear();
    		m_text = new CharBuffer(newValue);
    	}

		m_textStr = newValue;
		setFlag(TC_LINES_DIRTY);

		Class cls;
		try
		{
			cls = cell.getObjectDataClass();
		}
		catch (TableException ex)
		{
			cls = String.class;
		}
		// Numeric data is recognised only for these exact classes. Subclasses of Number other than
		// these count as text.
		if (cls != Number.class && cls != Integer.class && cls != Double.class && cls != Long.class && cls != Short.class && cls != Byte.class)
			unsetFlag(TC_NUMERIC_DATA);
		else
			setFlag(TC_NUMERIC_DATA);

        if (m_caret != null)
        {
            // The caret's position is set to the new text length, while its containing line stays
            // cleared until the next format.
            m_caret.position = m_textStr.length();
        }
		cell.setModified(true);
	}

	private void
	unsetFlag(int flag)
	{
		m_flags = m_flags & ~flag;
	}

	private void
	tabKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();

		// Control, with or without Shift, leaves Tab unhandled here; a plain Tab is passed on to
		// the table.
		if ((controlDown && shiftDown) || controlDown)
		{
			// allow the event to pass through
		}
		else
		{
			cell.setKeyHandled(false);
		}

	}

	private void
	updateCaretLocation(FontMetrics fm, int x, int y)
	{
	    // Is it at the beginning of the line
	    if (m_caret.position <= 0)
	    {
	    	m_caret.location.x = x;
	    }

	    // Is it at the end of the line
	    else if (m_caret.position == m_currentLine.charLength)
	    {
	    	m_caret.location.x = x + m_currentLine.pixelLength;
	    }
	    else
	    {
	    	String subStr = null;

	    	// A position past the visible text of a wrapped line lands after the full text, so the
	    	// dropped spaces add no width.
	    	if (m_currentLine.trailingSpaces != 0 && m_caret.position > m_currentLine.charLength)
	    	{
	    		subStr = m_currentLine.text;
	    	}
	    	else
	    	{
	    		subStr = m_currentLine.text.substring(0, m_caret.position);
	    	}

	    	m_caret.location.x = x + fm.stringWidth(subStr);
	    }
    	m_caret.location.y = y;
	}

	/*
	 * Marks the text that does not fit into the cell: numeric data is
	 * replaced by '*' characters, other text gets "..." appended to
	 * the last visible line.
	 */
	private void
	updateClippedLines(FontMetrics fm, int drawableWidth, int drawableHeight, int lineHeight, int vJust)
	{
		if (isBeingEdited()) // Return out  if the current cell is being edited.
			return;

		if (m_lines.count() == 1) // This looks like it handles non-wrapped lines being clipped.
		{
			if (m_maxTextWidth > drawableWidth)
			{
				updateClippedLine(fm, drawableWidth, m_lines.getFirstLine(), isFlagSet(TC_NUMERIC_DATA));
			}
		}
		else
		{
			// Gets the number of complete lines to draw.
			int effVOff = m_verticalOffset - getTopMargin(); // vertical offset of the 1st line without the margin
			// Counts the whole lines that fit below the justified first line. Example: height 50,
			// offset 0 and line height 15 give 3 lines.
			int cnt = (drawableHeight - effVOff)/lineHeight; // Number of complete lines
			int numLeft = m_lines.count() - cnt;             // Number of lines left that do not fit
			if (numLeft > 0 && cnt > 0)
			{
				int pixelsLeft = drawableHeight - effVOff - cnt*lineHeight;
				// if the amount under the last line is small, clip the last complete line, else the partial one

				if (pixelsLeft <= lineHeight/3)
				{
					updateClippedLine(fm, drawableWidth, m_lines.getLine(cnt-1), false);
				}
				else if (numLeft > 1) // this check prevents same line being redone
				{
					updateClippedLine(fm, drawableWidth, m_lines.getLine(cnt), false);
				}
			}
			else if ((vJust == 8 || vJust == 264) &&
					 Math.abs(effVOff)/lineHeight > 0)
			{
				updateClippedLine(fm, drawableWidth, m_lines.getLastLine(), false);
			}
		}
	}

	private void
	updateClippedLine(FontMetrics fm, int drawableWidth, Line line, boolean numeric)
	{
		if (numeric)
		{
			int charLength = fm.charWidth('*');
			// The '*' count fills the width with whole characters, with at least one. The line is
			// rebuilt only when the count changed or it is not yet stars.
			int charCount = drawableWidth/charLength;
			if (charCount != line.charLength || !line.text.startsWith("*"))
			{
				if (charCount <= 0)
					charCount = 1;
				char[] clippedArray = new char[charCount];
				for (int i=0; i<charCount; i++)
					clippedArray[i] = '*';
				line.text = String.valueOf(clippedArray);
				line.pixelLength = fm.stringWidth(line.text);
				line.charLength = charCount;
				line.charOffset = 0;
				line.pixelOffset = 0;
				line.trailingSpaces = 0;
			}
		}
		else if (!m_clipped)
		{
			/*
			 * Remove a character at a time from the end, and then
			 * re-calculate the line pixelLength until we have room to
			 * append the "..." string within drawableWidth pixels.
			 * This way we eventually have a single character with "..." if the
			 * "..." string itself has too many pixels to squeeze into drawableWidth
			 */
			line.pixelLength = fm.stringWidth(line.text + DOTS);
			// Characters are dropped until the text plus "..." fits, keeping at least one
			// character. Example: "abcdef" can become "ab..." in a narrow cell.
			while (line.pixelLength > drawableWidth && line.text.length() > 1)
			{
				line.text = line.text.substring(0, line.text.length() - 1);
				line.pixelLength = fm.stringWidth(line.text + DOTS);
			}
			line.text = line.text + DOTS; // Append the "..." for repeating non-numeric overflow
			line.charLength = line.text.length();
			formatHorizontal(line, getHorizontalJustification());
		}
		m_clipped = true;
	}

	private boolean
	upKeyPressed(KeyEvent event)
	{
		if (cell.getActiveState() == 2)
		{
			cell.setKeyHandled(false);
		}

		if(isFlagSet(TC_TEXT_SELECTED))
		{
			int position = Math.min(m_selectionStart, m_selectionEnd);
			int offset = 0;
			Line line = getLineAtCharPosition(position);
			if (line != null)
			{
				offset = position - line.charOffset;
				line = m_lines.getPreviousLine(line);
			}

			if (line != null)
			{
				int newPos = line.charOffset + ((offset <= line.charLength) ? offset : line.charLength);
				moveCaret(newPos - getCaretPosition(), false);
			}

			/*
			 * If there is no previous line and the caret is not at the start
			 * of the selection, move the caret there and unselect the text.
			 */
			else if (position != getCaretPosition())
			{
				// setCaretPosition() does the repaint
				setCaretPosition(position);
			}
			else if (! isFlagSet(TC_HOLD_PAINT))
			{
				cell.repaint();
			}
			unsetFlag(TC_TEXT_SELECTED);
		}
		else
		{
			Line line = m_lines.getPreviousLine(m_caret.containingLine);
			if (line != null)
			{
				int newPos = line.charOffset + ((m_caret.position <= line.charLength) ? m_caret.position : line.charLength);
				moveCaret(newPos - getCaretPosition(), false);
			}
		}
		return true;
	}
}
