/*
 * Edits a tree node's text in place on a single line. Text is kept in a character buffer, key and
 * mouse events arrive through the process methods, and paint draws the text, the caret and the
 * selection inside the node's area. An edit changes the buffer, then moveCaret reformats: it
 * rebuilds the cached string and its pixel width, clamps the caret, remeasures it and asks the
 * tree view to repaint. Flag bits record a pending reformat, an active selection and a hold on
 * repaints while several values change together. Nearly every method reads the node and its tree
 * view, so setNodeView must run before any event or paint; applyText writes the text back and
 * cancel discards it.
 */
package com.ralnoro.visuals;

import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.CharBuffer;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class NodeViewTextEditor
implements StringDataInterface
{
	private static final String DOTS = "...";
	private static final Cursor TEXT_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);

	/**
	 * Set when the cached string and its width may no longer match the buffer; paint reformats
	 * only while it is set.
	 */
	private static final int TC_LINES_DIRTY = 2;
	/**
	 * Set while the range between _selectionStart and _selectionEnd is selected.
	 */
	private static final int TC_TEXT_SELECTED = 16;
	/**
	 * While set, setCaretPosition and setSelected skip their repaint, so a caller can change
	 * several values and repaint once.
	 */
	private static final int TC_HOLD_PAINT = 128;
	private static final int NOT_SET = -999;
	
	/**
	 * Bit set of the TC_ flags, changed only through setFlag and unsetFlag.
	 */
	private transient int m_flags = 0;
	/**
	 * Selection ends are character indices; the start is the anchor and can exceed the end after
	 * extending leftward, so readers order them first.
	 */
	private transient int _selectionEnd = 0;
	private transient int _selectionStart = 0;
	/**
	 * Pixel width of _text, cached by formatText and used to clamp clicks and to place a caret
	 * that sits at the end.
	 */
	private transient int _pixelLength;
	private transient String _text;
	private transient CharBuffer _buffer;
	private transient NodeView _node;
	private transient int _caretPosition;
	private transient boolean _caretVisible;
	/**
	 * Caret pixel location before _xRenderOffset is added; created on first use by
	 * updateCaretLocation.
	 */
	private transient Point _caretLocation;
	/**
	 * Horizontal scroll in pixels, added when drawing so the caret stays within the visible width;
	 * reset when the node changes.
	 */
	private transient int _xRenderOffset;
	private transient int _prefWidth;

	public NodeViewTextEditor()
	{
	}

	public NodeView getNodeView()
	{
		return _node;
	}

	/**
	 * Loads the node's displayed text and selects all of it, so typing replaces it; null only
	 * detaches and leaves the buffer as it was.
	 */
	public void setNodeView(NodeView node)
	{
		_node = node;
		_xRenderOffset = 0;

		if (_node != null)
		{
			setText(_node.getDisplayedText());
			selectAll();
		}
	}

	public void applyText()
	{
		if (hasChanged())
		{
			_node.setDisplayedText(getText());
		}
	}

	/**
	 * Returns false with no node bound, which also keeps applyText from using a null node.
	 */
	public boolean hasChanged()
	{
		if (_node == null)
			return false;
		else
			return Util.unequal(getText(), _node.getDisplayedText());
	}

	/**
	 * With a selection, deletes it; otherwise removes the character before the caret and steps
	 * back one with reformatting. At position zero nothing changes.
	 */
	private boolean backspaceKeyPressed(KeyEvent event)
	{
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			removeSelection();
		}
		else if (getCaretPosition() > 0)
		{
			_buffer.removeAt(getCaretPosition() - 1);

			moveCaret(-1, true);
		}

		return true;
	}

	/**
	 * moveCaret(0, true) keeps the caret index but reformats, so the cached text and width follow
	 * the shorter buffer.
	 */
	private boolean deleteKeyPressed(KeyEvent event)
	{
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			removeSelection();
		}
		else if (getCaretPosition() != _buffer.length())
		{
			_buffer.removeAt(getCaretPosition());

			moveCaret(0, true);
		}

		return true;
	}

	/**
	 * Plain and Control+End move the caret to the end; with Shift the selection grows from its
	 * anchor, or from the caret, to the end. Example: caret 2 in "hello", Shift+End selects 2..5.
	 */
	private boolean endKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		if (controlDown && shiftDown)
		{
			setSelected(_buffer.length());
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(_buffer.length() - getCaretPosition(), false);
		}
		else if (shiftDown)
		{
			setSelected(_buffer.length());
		}
		else
		{
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(_buffer.length() - _caretPosition, false);
		}

		return true;
	}

	/**
	 * Only Enter with no Control or Shift ends editing, by making the node non-editable and
	 * repainting the tree.
	 */
	private boolean enterKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();
		if ((controlDown && shiftDown) || (controlDown || shiftDown))
		{

		}
		else 
		{
			NodeView node = _node;
			node.setEditable(false);
			node.treeView.repaint();
		}

		return true;
	}

	/**
	 * Re-clamps the caret after rebuilding the cached text; that call repaints unless
	 * TC_HOLD_PAINT is set.
	 */
	private void formatText(Graphics g, FontMetrics fm)
	{
		int height = fm.getHeight();
		
		_text = _buffer.toString();
		_pixelLength = fm.stringWidth(_text);

		setCaretPosition(getCaretPosition());

		unsetFlag(TC_LINES_DIRTY);
	}

	private int getBottomEdge()
	{
		return _node.getHeight();
	}

	private int getDisplayedBottomEdge()
	{
		return _node.getHeight();
	}

	public int getCaretPosition()
	{
		return _caretPosition;
	}

	public int getCaretPosition(int xPos)
	{
		Graphics g = _node.treeView.getGraphics();
		return getCaretPosition(xPos, g.getFontMetrics(_node.getEffectiveFont()));
	}

	/**
	 * Finds the first index whose prefix width exceeds the distance minus 3 pixels. Example with
	 * 7-pixel characters: distance 12 gives 2 (14 > 9), distance 9 gives 1 (7 > 6). Points left of
	 * the text give 0; points past the cached width give the length.
	 */
	private int getCaretPosition(int xPos, FontMetrics fm)
	{
		int distance = xPos - getLeftMargin() - _xRenderOffset;

		if (distance <= 0)
			return 0;

		if (distance > _pixelLength)
			return _buffer.length();

		int pos = 0;
		int cnt = _buffer.length();
		for (int i = 1; i <= cnt; i++)
		{
			pos = i;

			int strWidth = fm.stringWidth(_buffer.substring(0, i));
			if (strWidth > distance - 3)
			{
				return pos;
			}
		}

		return pos;
	}

	private int getDrawableHeight()
	{
		return _node.getHeight();
	}

	private int getDrawableWidth()
	{
		return _node.getWidth() - (getLeftMargin() * 2);
	}

	/**
	 * Half of the node's "textPad" style value, so the pad is split between both sides; with
	 * integer division a pad of 5 gives 2. A missing or zero pad gives 0.
	 */
	private int getLeftMargin()
	{
		Integer tp = (Integer)_node.getEffectiveStylePropertyValue("textPad", null);

		if (tp != null && tp.intValue() != 0)
			return tp.intValue() / 2;
		else
			return 0;
	}

	private int getRightMargin()
	{
		return getLeftMargin();
	}

	/**
	 * Holds repaints because formatText re-clamps the caret. Width is text pixels plus both
	 * margins plus 10; text 80 with pad 6 gives 96.
	 */
	public int getPreferredWidth(Graphics g)
	{
		setFlag(TC_HOLD_PAINT);

		formatText(g, g.getFontMetrics(_node.getEffectiveFont()));

		// revert back to lines dirty so we reformat on the next repaint (if necessary)
		setFlag(TC_LINES_DIRTY);
		
		unsetFlag(TC_HOLD_PAINT);

		_prefWidth = _pixelLength + (getLeftMargin() * 2) + 10;

		return _prefWidth;
	}

	private int getRightEdge()
	{
		return _node.getWidth() -getRightMargin();
	}

	/** Get the text held by this editor. */
	public String getText()
	{
		return _buffer.toString();
	}

	/**
	 * Mirrors End toward index 0: Shift+Home selects from the anchor, or the caret, down to 0.
	 */
	private boolean homeKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();

		if (controlDown && shiftDown)
		{
			setSelected(0);
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(-getCaretPosition(), false);
		}
		else if (shiftDown)
		{
			setSelected(0);
		}
		else
		{
			unsetFlag(TC_TEXT_SELECTED);
			moveCaret(-getCaretPosition(), false);
		}

		return true;
	}

	/**
	 * XOR mode keeps the text under the rectangle readable with black and white swapped; paint
	 * mode and the old colour are restored so later drawing is unaffected.
	 */
	private void invertRectangle(Graphics g, int x, int y, int width, int height)
	{
		Color c = g.getColor();
		
		g.setXORMode(Color.white);
		g.setColor(Color.black);
		g.fillRect(x, y, width, height);
		g.setPaintMode();
		
		g.setColor(c);
	}

	private boolean isFlagSet(int flag)
	{
		return ((m_flags & flag) != 0);
	}

	/**
	 * Up and Down act as Left and Right on this single line. The tree view repaints afterward if a
	 * node is still bound.
	 */
	private void keyPressed(KeyEvent event)
	{
		switch (event.getKeyCode())
		{
		case KeyEvent.VK_BACK_SPACE:
		{
			backspaceKeyPressed(event);
			break;
		}
		case KeyEvent.VK_DELETE:
		{
			deleteKeyPressed(event);
			break;
		}
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_UP:
		{
			leftKeyPressed(event);
			break;
		}
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_DOWN:
		{
			rightKeyPressed(event);
			break;
		}
		case KeyEvent.VK_HOME:
		{
			homeKeyPressed(event);
			break;
		}
		case KeyEvent.VK_END:
		{
			endKeyPressed(event);
			break;
		}
		case KeyEvent.VK_ENTER:
		{
			enterKeyPressed(event);
			break;
		}
		case KeyEvent.VK_ESCAPE:
		{
			escapeKeyPressed(event);
			break;
		}
		case KeyEvent.VK_A:
		{
			letterAKeyPressed(event);
			break;
		}
		}

		if (_node != null)
			_node.treeView.repaint();
	}

	/**
	 * Rejects characters of the Character.CONTROL category, so keys such as backspace, enter or
	 * escape act only through keyPressed.
	 */
	protected boolean isCharacterValid(char ch)
	{
		return (Character.getType(ch) != Character.CONTROL);
	}
	
	/**
	 * A typed character replaces any selection, is appended or inserted at the caret, and moves
	 * the caret one step with reformatting.
	 */
	private void keyTyped(KeyEvent event)
	{
		char ch = event.getKeyChar();
		if (!isCharacterValid(ch))
			return;

		int newLen = _buffer.length() + 1;

		if (isFlagSet(TC_TEXT_SELECTED))
		{
			removeSelection();
		}

		int pos = getCaretPosition();
		if (pos == _buffer.length())
		{
			_buffer.append(ch);
		}
		else
		{
			_buffer.insert(pos, ch);
		}

		_text = _buffer.toString();
		moveCaret(1, true);
	}

	/**
	 * Reacts to the left arrow key by shifting the caret one character to the
	 * left, collapsing any selection to its start, or (with shift) extending
	 * the selection one character to the left.
	 *
	 * @return always <code>true</code>.
	 */
	private boolean leftKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();

		if (controlDown && shiftDown)
		{
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
		}
		else if (shiftDown)
		{
			// The anchor stays and the end moves left; setSelected clamps -1 to 0.
			setSelected(getCaretPosition() - 1);
		}
		else
		{
			if (isFlagSet(TC_TEXT_SELECTED))
			{
				// Collapses to the lower end of the selection, since the start can exceed the end.
				setCaretPosition(_selectionStart < _selectionEnd ? _selectionStart : _selectionEnd);
			}
			else
			{
				moveCaret(-1, false);
			}
			unsetFlag(TC_TEXT_SELECTED);
		}

		return true;
	}

	/**
	 * Select all the text.
	 */
	public void selectAll()
	{
		// On empty text setSelected finds equal ends and clears the selection, so only the caret
		// moves.
		setSelected(0, _buffer.length());
		setCaretPosition(_buffer.length());
	}

	/**
	 * Plain 'a' is inserted by keyTyped; here only Control+A without Shift acts.
	 */
	private boolean letterAKeyPressed(KeyEvent event)
	{
		if (event.isControlDown() && !event.isShiftDown())
			selectAll();

		return true;
	}

	/**
	 * Measures with a vertical origin of 0, so the caret's y is always 2.
	 */
	private void measureCaretPosition(FontMetrics fm, int leftEdge)
	{
		updateCaretLocation(fm, leftEdge, 0);
	}

	private void mouseClicked(MouseEvent event)
	{
		if (event.getClickCount() == 2)
			setSelected(0, _buffer.length());
	}

	/**
	 * Shift-click anchors a new selection at the current caret, or keeps an existing anchor, and
	 * moves the end to the clicked index; a plain click drops the selection.
	 */
	private void mouseDown(MouseEvent event)
	{
		Point mousePoint = event.getPoint();

		if (event.isShiftDown())
		{
			if (!isFlagSet(TC_TEXT_SELECTED))
			{
				setFlag(TC_TEXT_SELECTED);
				_selectionStart = getCaretPosition();
			}
			setCaretPosition(getCaretPosition(mousePoint.x));
			_selectionEnd = getCaretPosition();
		}
		else
		{
			unsetFlag(TC_TEXT_SELECTED);
			setCaretPosition(getCaretPosition(mousePoint.x));
		}
	}

	/**
	 * The first drag step anchors at the caret placed by the press; later steps keep that anchor
	 * and move only the end.
	 */
	private void mouseDragged(MouseEvent event)
	{
		Point mousePoint = event.getPoint();

		if (isFlagSet(TC_TEXT_SELECTED))
		{
			setSelected(getCaretPosition(mousePoint.x));
		}
		else
		{
			setSelected(getCaretPosition(), getCaretPosition(mousePoint.x));
		}
	}

	/**
	 * The destination is taken from the caret before formatting; setCaretPosition clamps it under
	 * the hold, so the only repaint comes after the caret's pixel location is remeasured.
	 */
	private void moveCaret(int amount, boolean format)
	{
		Graphics g = _node.treeView.getGraphics();
		FontMetrics fm = g.getFontMetrics(_node.getEffectiveFont());

		int dst = getCaretPosition() + amount;

		if (format)
			formatText(g, fm);

		setFlag(TC_HOLD_PAINT);

		setCaretPosition(dst);

		unsetFlag(TC_HOLD_PAINT);

		measureCaretPosition(fm, getLeftMargin());

		_node.treeView.repaint();
	}

	/**
	 * Uses the "foregroundColor" style if set, else the tree view's foreground. Reformats only
	 * when dirty, under the hold, so painting does not request another repaint.
	 */
	public void paint(Graphics g)
	{
		setFlag(TC_HOLD_PAINT);
		
		Color color = (Color)_node.getEffectiveStylePropertyValue("foregroundColor", null);
		if (color == null)
			color = _node.treeView.getForeground();
		g.setColor(color);

		Font font = _node.getEffectiveFont();
		
		g.setFont(font);

		FontMetrics fm = g.getFontMetrics(font);

		int height = fm.getHeight();

		if (isFlagSet(TC_LINES_DIRTY))
		{
			formatText(g, fm);
		}

		unsetFlag(TC_HOLD_PAINT);

		renderText(g, fm, _node.getWidth());
	}

	/**
	 * Expects ordered ends, which renderText ensures. Example: "hello" with 1..3 moves x by the
	 * width of "h" and inverts the width of "el". With an out-of-range start it inverts from 0 to
	 * the end; with both ends out of range the width stays 0.
	 */
	private void paintSelection(Graphics g, FontMetrics fm, int x, int y)
	{
		int endOfLine = _buffer.length();

		int width = 0;

		if (_selectionStart >= 0 && _selectionStart <= endOfLine)
		{
			if (_selectionEnd >= 0 && _selectionEnd <= endOfLine)
			{
				if (_selectionStart != 0)
					x += fm.stringWidth(_buffer.substring(0, _selectionStart));

				width = fm.stringWidth(_buffer.substring(_selectionStart, _selectionEnd));
			}
		}
		else if (_selectionEnd >= 0 && _selectionEnd <= endOfLine)
		{
			if (_selectionEnd == 0)
				return;

			width = fm.stringWidth(_buffer.substring(0, _selectionEnd));
		}

		invertRectangle(g, x, y, width, fm.getHeight() - 1);
	}

	public void processFocusEvent(FocusEvent event)
	{
	}

	/**
	 * Typed events carry characters and pressed events carry editing keys; released events are
	 * ignored.
	 */
	public void processKeyEvent(KeyEvent event)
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
				// do nothing.
		}             
	}
	
	public void processMouseEvent(MouseEvent event)
	{
		switch (event.getID())
		{
			case MouseEvent.MOUSE_CLICKED:
			{
				mouseClicked(event);
				break;	
			}
			
			case MouseEvent.MOUSE_PRESSED:
			{
				mouseDown(event);
				break;	
			}
		}
	}
	
	public void processMouseMotionEvent(MouseEvent event)
	{
		switch (event.getID())
		{            
			case MouseEvent.MOUSE_DRAGGED:
			{
				mouseDragged(event);                                                          
				break;
			}                                            
		}                                                              
	}
	
	/**
	 * Orders the ends, removes the range between them and marks the lines dirty so the next paint
	 * re-measures. Example: a selection 4..1 removes between 1 and 4 and leaves the caret at 1.
	 */
	private void removeSelection()
	{
		if (isFlagSet(TC_TEXT_SELECTED))
		{
			unsetFlag(TC_TEXT_SELECTED);

			int tempStart = _selectionStart;
			int tempEnd = _selectionEnd;
			if (_selectionStart > _selectionEnd)
			{
				tempStart = _selectionEnd;
				tempEnd = _selectionStart;
			}
			_buffer.remove(tempStart, tempEnd);

			setFlag(TC_LINES_DIRTY);
			setCaretPosition(tempStart);
		}
	}

	/**
	 * Scrolls only when the scrolled caret falls outside leftEdge..rightEdge, moving it onto the
	 * nearest edge or resetting to 0 when the unscrolled position fits. Example: width 100 and
	 * margin 3 give edges 3 and 94; a caret at 120 gets offset -26.
	 */
	private void ensureCaretIsVisible(int caretHeight)
	{
		int leftEdge = getX() + getLeftMargin();
		int rightEdge = getX() + getWidth() - (leftEdge * 2);
		int effLocX = _caretLocation.x + _xRenderOffset;

		if (effLocX < leftEdge || effLocX >= rightEdge)
		{
			if (_caretLocation.x < leftEdge)
			{
				_xRenderOffset = leftEdge - _caretLocation.x;
			}
			else if (_caretLocation.x >= rightEdge)
			{
				_xRenderOffset = rightEdge - _caretLocation.x;
			}
			else
				_xRenderOffset = 0;
		}
	}

	/**
	 * Renders the text, caret, and any selection within the text.
	 *
	 * @param g Graphics context in which to render.
	 * @param fm Font metrics used to measure the text.
	 * @param drawableWidth Number of horizontal pixels available for rendering.
	 */
	private void renderText(Graphics g, FontMetrics fm, int drawableWidth)
	{
		int leftEdge = getLeftMargin();
		int lineHeight = fm.getHeight();

		measureCaretPosition(fm, leftEdge);

		ensureCaretIsVisible(lineHeight);

		// Orders the ends only for painting and restores them afterward, so the anchor survives
		// for later Shift extensions.
		int selStart = _selectionStart;
		int selEnd = _selectionEnd;
		if (_selectionStart > _selectionEnd)
		{
			_selectionStart = _selectionEnd;
			_selectionEnd = selStart;
		}
		
		int x = getX() + getLeftMargin() + _xRenderOffset;
		int y = getY() + _node.getTextY(fm);

		g.drawString(_text.toString(), x, y);

		g.setColor(Color.black);

		g.drawLine(_caretLocation.x + _xRenderOffset, _caretLocation.y, _caretLocation.x + _xRenderOffset, _caretLocation.y + lineHeight - 2);

		if (isFlagSet(TC_TEXT_SELECTED))
		{
			// Top of the highlight: the baseline minus the maximum ascent, plus 1.
			paintSelection(g, fm, x, y - fm.getMaxAscent() + 1);
		}

		if (_selectionStart != selStart)
		{
			_selectionStart = selStart;
			_selectionEnd = selEnd;
		}
	}

	/**
	 * Reacts to the right arrow key by shifting the caret one character to the
	 * right, collapsing any selection to its end, or (with shift) extending
	 * the selection one character to the right.
	 *
	 * @return always <code>true</code>.
	 */
	private boolean rightKeyPressed(KeyEvent event)
	{
		boolean controlDown = event.isControlDown();
		boolean shiftDown = event.isShiftDown();

		if (controlDown && shiftDown)
		{
		}
		else if (controlDown)
		{
			unsetFlag(TC_TEXT_SELECTED);
		}
		else if (shiftDown)
		{
			// setSelected clamps a step past the end back to the length.
			setSelected(getCaretPosition() + 1);
		}
		else
		{
			if (isFlagSet(TC_TEXT_SELECTED))
			{
				setCaretPosition(_selectionStart < _selectionEnd ? _selectionEnd : _selectionStart);
			}
			else
			{
				moveCaret(1, false);
			}
			unsetFlag(TC_TEXT_SELECTED);
		}

		return true;
	}

	private boolean escapeKeyPressed(KeyEvent event)
	{
		cancel();
		return true;
	}

	/**
	 * Discards edits by reloading the node's text, then ends editing; it needs a bound node.
	 */
	public void cancel()
	{
		setText(_node.getDisplayedText());
		_node.setEditable(false);
	}

	/**
	 * Clamps to 0..length: -1 becomes 0, and 7 on a 5-character buffer becomes 5.
	 */
	private void setCaretPosition(int position)
	{
		if (position > _buffer.length())
			_caretPosition = _buffer.length();
		else if (position < 0)
			_caretPosition = 0;
		else
			_caretPosition = position;

		if (!isFlagSet(TC_HOLD_PAINT))
			_node.treeView.repaint();
	}

	private void setFlag(int flag)
	{
		m_flags |= flag;
	}

	/**
	 * Keeps the existing anchor while a selection is active, so repeated Shift moves grow from one
	 * fixed end.
	 */
	private void setSelected(int newCaretPos)
	{
		int start = isFlagSet(TC_TEXT_SELECTED) ? _selectionStart : getCaretPosition();
		setSelected(start, newCaretPos);
	}

	/**
	 * Clamps the lower end to 0 and the upper end to the length; a range lying wholly outside the
	 * text clears the flag. Equal ends only move the caret. Example: length 5 and (3, 9) selects
	 * 3..5 with the caret at 5.
	 */
	private void setSelected(int start, int end)
	{
		setFlag(TC_TEXT_SELECTED);

		int max = _buffer.length();

		// check start
		if (start < end)
		{
			if (start < 0)
			{
				start = 0;
			}
			else if (start > max)
			{
				// leave over-the-edge start as non-selected
				unsetFlag(TC_TEXT_SELECTED);
			}

			if (end > max)
			{
				end = max;
			}
			else if (end < 0)
			{
				unsetFlag(TC_TEXT_SELECTED);
			}
		}
		else if (start > end)
		{
			if (end < 0)
			{
				end = 0;
			}
			else if (end > max)
			{
				unsetFlag(TC_TEXT_SELECTED);
			}

			if (start > max)
			{
				start = max;
			}
			else if (start < 0)
			{
				// leave over-the-edge start as non-selected
				unsetFlag(TC_TEXT_SELECTED);
			}
		}

		if (start == end)
		{
			unsetFlag(TC_TEXT_SELECTED);
			setCaretPosition(end);
		}

		if (isFlagSet(TC_TEXT_SELECTED))
		{
			_selectionStart = start;
			setCaretPosition(end);
			_selectionEnd = getCaretPosition();
		}

		if (!isFlagSet(TC_HOLD_PAINT))
			_node.treeView.repaint();
	}

	/** Set the text held by this editor. */
	public void setText(String newValue)
	{
		_buffer = new CharBuffer(newValue == null ? "" : newValue);
		setFlag(TC_LINES_DIRTY);
		_caretPosition = _buffer.length();
	}

	private void unsetFlag(int flag)
	{
		m_flags &= ~flag;
	}

	/**
	 * Measures the pixel position of the text caret from scratch and stores it
	 * in the caret location. This method should be called when something has
	 * changed in the text.
	 *
	 * @param fm Font metrics used to measure the text.
	 * @param x Horizontal pixel at which the text is rendered.
	 * @param y Vertical pixel at which the text is rendered.
	 */
	private void updateCaretLocation(FontMetrics fm, int x, int y)
	{
		if (_caretLocation == null)
			_caretLocation = new Point();

		if (_caretPosition <= 0)
		{
			_caretLocation.x = x;
		}
		else if (_caretPosition >= _buffer.length())
		{
			_caretLocation.x = x + _pixelLength;
		}
		else
		{
			String subStr = _buffer.substring(0, _caretPosition);
			_caretLocation.x = x + fm.stringWidth(subStr);
		}
		_caretLocation.y = y + 2;
	}
	
	/**
	 * The editor's origin is fixed at 0,0 of the graphics it paints into.
	 */
	int getX()
	{
		return 0;
	}
	
	int getY()
	{
		return 0;
	}

	/**
	 * Example: drawable width 300 with the node at x 200 and text x 20 leaves 80, so a preferred
	 * width of 96 is cut to 80.
	 */
	int getWidth()
	{
		// the preferred width, limited to the space left in the tree view
		int width = _node.treeView.m_drawableWidth - (_node.getX() + _node.getTextX());

		if (width < _prefWidth)
			return width;
		else
			return _prefWidth;
	}
	
	int getHeight()
	{
		return _node.getHeight();
	}
}
