package com.ralnoro.swing.visuals;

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

/**
 * This class provides a minimal text editor for editing
 * the text in the <code>NodeView</code> that this editor
 * represents.
 * 
 * <p>
 * Unlike other editors, the cursor is always visible; this
 * is to give some understanding that the field is editable 
 * since resize rects are not drawn on the node.
 * 
 * @see com.ralnoro.swing.visuals.NodeView
 */
public class NodeViewTextEditor implements com.ralnoro.lang.StringDataInterface
{
	/**
	 * Bit set of the TC_ flags below, read and written only through isFlagSet, setFlag and
	 * unsetFlag.
	 */
	private transient int m_flags = 0;
	/**
	 * Selection anchors are character offsets and may be in either order; code that needs start
	 * before end swaps them locally first.
	 */
	private transient int _selectionEnd = 0;
	private transient int _selectionStart = 0;
	private transient int _pixelLength;
	private transient String  _text;
	private transient CharBuffer _buffer;
	private transient NodeView _node;
	private transient int      _caretPosition;
	private transient boolean  _caretVisible;
	private transient Point    _caretLocation;
	private transient int _xRenderOffset;
	private transient int _prefWidth;
	
	
	private static final String DOTS = "...";
	private static final Cursor TEXT_CURSOR = Cursor.getPredefinedCursor( Cursor.TEXT_CURSOR );
	
	/**
	 * NOT_SET and DOTS are declared but not read by any code in this class.
	 */
	private static final int NOT_SET                = -999;
	private static final int TC_LINES_DIRTY         = 0x00000002;
	private static final int TC_TEXT_SELECTED       = 0x00000010;
	private static final int TC_HOLD_PAINT          = 0x00000080;
				   						           
	public		NodeViewTextEditor () { super(); }
	
	public NodeView getNodeView()
	{
		return this._node;
	}
	
	/**
	 * Resets the horizontal scroll, loads the node's displayed text and selects all of it, so
	 * typing right away replaces the whole label.
	 */
	public void setNodeView( NodeView view_ )
	{
		this._node = view_;
		_xRenderOffset = 0;

		if (this._node!=null)
		{
			setText(this._node.getDisplayedText());
			selectAll();
		}
	}

	/**
	 * Call this when Enter or some other "apply" command
	 * is pressed.
	 */
	public void applyText()
	{
		// Writes back only when the text differs, so pressing Enter with no edits never calls
		// setDisplayedText.
		if ( hasChanged() )
			this._node.setDisplayedText(this.getText());
	}
	
	public boolean hasChanged()
	{
		if ( _node == null )
			return false;
		
		return Util.unequal(this.getText(), this._node.getDisplayedText() );
	}
	
	private boolean backspaceKeyPressed( KeyEvent evt_ )
	{
		if ( isFlagSet( TC_TEXT_SELECTED ) )
			removeSelection();
		else if ( this.getCaretPosition() > 0 )		{
			// Removes the character before the caret, then moves back one; at position 0 nothing
			// happens.
			_buffer.removeAt( this.getCaretPosition() - 1 );
			moveCaret( -1, true );
		}
		
		return true;
	}
	
	private boolean deleteKeyPressed( KeyEvent evt_ )
	{
		if ( isFlagSet( TC_TEXT_SELECTED ) )
			removeSelection();
		else if ( this.getCaretPosition() != _buffer.length() )		{
			_buffer.removeAt( this.getCaretPosition() );
			// A zero move keeps the caret in place but still reformats the text, because the
			// buffer got shorter.
			moveCaret( 0, true );
		}
		
		return true;
	}
	
	private boolean endKeyPressed( KeyEvent evt_ )
	{
		boolean control=evt_.isControlDown();
		boolean shift=evt_.isShiftDown();
		
		if ( control && shift )
			setSelected( _buffer.length() );
		else if ( control )
		{
			unsetFlag( TC_TEXT_SELECTED );
			moveCaret( _buffer.length() - getCaretPosition(), false );
		}
		else if ( shift )
			setSelected( _buffer.length() );
		else
		{
			unsetFlag( TC_TEXT_SELECTED );
			moveCaret( _buffer.length() - _caretPosition, false );
		}
		
		return true;
	}
	

	private boolean enterKeyPressed( KeyEvent evt_ )
	{
		boolean control=evt_.isControlDown();
		boolean shift=evt_.isShiftDown();
		if ( !control && !shift )
		{
			// Plain Enter ends editing; with Ctrl or Shift held the key is consumed and nothing
			// else happens.
			NodeView nv_ = this._node;
			nv_.setEditable(false);
			nv_.treeView.repaint();
		}
		
		return true;
	}
	
	/**
	 * Background/selection upkeep for formatting the text
	 */
	private void formatText(
		Graphics     graphics,
		FontMetrics  fontmetrics)
	{
		// The height is read and its value discarded.
		fontmetrics.getHeight();
		
		_text = _buffer.toString();
		_pixelLength = fontmetrics.stringWidth(_text);
		// Re-clamps the caret against the new buffer length, since a delete can leave it past the
		// end.
		setCaretPosition(getCaretPosition());
		unsetFlag( TC_LINES_DIRTY );
	}
	
	private int getBottomEdge()
	{
		return this._node.getHeight();
	}
	
	private int getDisplayedBottomEdge()
	{
		return this._node.getHeight();
	}
	
	public int getCaretPosition()
	{
		return _caretPosition;
	}

	/**
	 * Retrieve the caret position from a <code>mouseDown</code>
	 * event.
	 */
	public int getCaretPosition( int xPos )
	{
		Graphics g = this._node.treeView.getGraphics();
		return getCaretPosition( xPos, g.getFontMetrics( _node.getEffectiveFont() ) );
	}

	/**
	 * Retrieve the caret position from a <code>mouseDown</code>
	 * event.
	 */
	private int getCaretPosition(
		int xPos,
		FontMetrics fonts)
	{
		// Turns an x pixel into a character offset: anything left of the margin maps to 0 and
		// anything past the text width maps to the end.
		int distance = xPos - getLeftMargin() - _xRenderOffset;

		if ( distance <= 0 )
			return 0;
		
		if ( distance > this._pixelLength )
			return this._buffer.length();
		
		int pos=0;
		int cnt=this._buffer.length();
		// Measures prefixes of growing length until one is wider than the distance less 3 pixels,
		// so a click a few pixels short of a glyph's right edge already lands after it. For a
		// 12-pixel distance the caret goes after the first prefix wider than 9 pixels.
		for ( int i=1; i<=cnt; i++ )
		{
			pos=i;
			int strWidth = fonts.stringWidth(_buffer.substring(0,i));
			if ( strWidth > (distance-3))
				return pos;
		}
		
		return pos;
	}
	
	private int getDrawableHeight()
	{
		return _node.getHeight();
	}
	
	private int getDrawableWidth()
	{
		return _node.getWidth() - getLeftMargin() * 2;
	}
	
	private int getLeftMargin()
	{
		// The margin is half of the "textPad" style value; with a pad of 6 the text starts 3
		// pixels in. A missing or zero pad gives no margin.
		Integer tp = (Integer)(_node.getEffectiveStylePropertyValue("textPad", null));
		if (tp==null || tp.intValue() == 0)
			return 0;
		else
			return tp.intValue() / 2;
	}
	
	private int getRightMargin()
	{
		return getLeftMargin();
	}
	
	public int getPreferredWidth( Graphics g )
	{
   		// TC_HOLD_PAINT stops setCaretPosition inside formatText from repainting while the text is
   		// only being measured.
   		setFlag( TC_HOLD_PAINT );
		FontMetrics f = g.getFontMetrics(_node.getEffectiveFont() );
		formatText( g, f );
		// Marks the lines dirty again so the next paint formats them with its own Graphics.
		setFlag(TC_LINES_DIRTY);
		unsetFlag( TC_HOLD_PAINT );
		// Text width, a margin on each side and 10 spare pixels; a 50-pixel string with a pad of 6
		// gives 50 + 6 + 10 = 66.
		_prefWidth = _pixelLength + getLeftMargin() * 2 + 10;
		return _prefWidth;
	}
	
	private int getRightEdge()
	{
		return _node.getWidth() - getRightMargin();
	}
	
	public String getText() { return this._buffer.toString(); }


	/**
	 * Called when the "Home" key is pressed.<p>
	 * The caret is placed at the start of the text.  If
	 * modifiers are in effect (ctrl or/and shift), the
	 * affected keys are taken into account.
	 */		
	private boolean homeKeyPressed( KeyEvent evt_ )
	{
		boolean control = evt_.isControlDown();
		boolean shift   = evt_.isShiftDown();
		
		if ( control && shift )
			setSelected( 0 );
		else if ( control )
		{
			unsetFlag( TC_TEXT_SELECTED );
			moveCaret( -getCaretPosition(), false );
		}
		else if ( shift )
			setSelected( 0 );
		else
		{
			unsetFlag( TC_TEXT_SELECTED );
			moveCaret( -getCaretPosition(), false );
		}
		
		return true;
	}
	
	private void invertRectangle( 
		Graphics g,
		int x,
		int y,
		int width,
		int height )
	{
		Color c = g.getColor();
		// XOR with white turns the black fill into an inversion, so the selected text stays
		// readable under the highlight.
		g.setXORMode(Color.white);
		g.setColor(Color.black);
		g.fillRect( x, y, width, height );
		g.setPaintMode();
		g.setColor( c );
	}
	
	private boolean isFlagSet( int i ) 
	{
		return ( m_flags & i ) != 0;
	}
	
	private void keyPressed(KeyEvent evt)
	{
		switch ( evt.getKeyCode() )
		{
			case KeyEvent.VK_BACK_SPACE:
			    backspaceKeyPressed( evt );		    					
				break;
			case KeyEvent.VK_DELETE:
		  		deleteKeyPressed( evt );		    					
				break;
			case KeyEvent.VK_END:
		  		endKeyPressed( evt );
				break;
			case KeyEvent.VK_ENTER:
				enterKeyPressed( evt );
				break;
			case KeyEvent.VK_ESCAPE:
				escapeKeyPressed( evt );				
				break;
			case KeyEvent.VK_HOME:
		  		homeKeyPressed( evt );
				break;
			case KeyEvent.VK_LEFT:
			// Up and Down act like Left and Right because the editor holds a single line.
			case KeyEvent.VK_UP:
		  		leftKeyPressed( evt );
				break;
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_DOWN:
		  		rightKeyPressed( evt );
				break;
			case KeyEvent.VK_A:
		  		letterAKeyPressed( evt );
				break;
		}
		if ( _node != null )
			_node.treeView.repaint();
	}

	protected boolean isCharacterValid(char ch)
	{
		// Character type 15 is Character.CONTROL, so control characters such as backspace or
		// escape arriving as KEY_TYPED are never inserted.
		return Character.getType( ch ) != (byte)15;
	}
	
	private void keyTyped(KeyEvent evt)
	{		
		char ch = evt.getKeyChar();
		if ( isCharacterValid( ch ) )
		{			
			int newLen = _buffer.length() + 1;
		
			// Typing over a selection replaces it; the selection is deleted first so the insert
			// lands at its start.
			if ( isFlagSet( TC_TEXT_SELECTED ) )
				this.removeSelection();
							
			int pos = this.getCaretPosition();
			if ( pos == _buffer.length() )
				_buffer.append( ch );
			else
				_buffer.insert( pos, ch );
			_text = _buffer.toString();
					
			moveCaret( 1, true );
		}
	}
		
	/**
	 * Called when the left key is pressed.<p>
	 * The caret is moved one spot to the left.  The modifiers
	 * of ctrl and shift are taken into account if any of them
	 * are in effect.<p>
	 * 
	 * When text is selected and the "left" key is pressed, the
	 * user expects the caret to reposition itself to the left
	 * edge of the selected region, however that region should
	 * no longer be selected.
	 */
	private boolean leftKeyPressed( KeyEvent evt_ )
	{
		boolean control = evt_.isControlDown();
		boolean shift   = evt_.isShiftDown();
		
		// Ctrl+Shift+Left does nothing, and Ctrl+Left only drops the selection without moving the
		// caret.
		if ( control && shift )
			;
		else if ( control )
			unsetFlag( TC_TEXT_SELECTED );
		else if ( shift )
			setSelected( getCaretPosition() - 1 );
		else
		{
			// With a selection, plain Left jumps to its lower end without moving one more step.
			if ( isFlagSet( TC_TEXT_SELECTED ) )
				setCaretPosition( (_selectionStart<_selectionEnd) ?
		                        		_selectionStart : _selectionEnd );
			else
				moveCaret( -1, false );
			unsetFlag( TC_TEXT_SELECTED );
		}
		
		
		return true;
	}


	public void selectAll()
	{
		setSelected( 0, _buffer.length() );
		setCaretPosition( _buffer.length() );
	}

	/**
	 * Called when the "A" key is pressed.<p>
	 * If Ctrl-A is pressed, this will select all the text
	 * in the node (if the node is being edited).
	 */		
	private boolean letterAKeyPressed( KeyEvent evt_ )
	{
		boolean control = evt_.isControlDown();
		boolean shift   = evt_.isShiftDown();
		
		if ( control && !shift )
			selectAll();
		return true;
	}


	private void measureCaretPosition( 
		FontMetrics fontMetrics, 
		int lineWidth )
	{
		updateCaretLocation( fontMetrics, lineWidth, 0 );
	}

	/**
	 * A double click selects all the text.
	 */
	private void mouseClicked(MouseEvent evt)
	{
	    final int k = evt.getClickCount();
		// Only a click count of exactly 2 selects all; a triple click does not.
		if ( k == 2 )
			setSelected(0, _buffer.length());
	}

	private void mouseDown(MouseEvent evt)
	{
		Point pointClicked = evt.getPoint();
		final boolean bShift = evt.isShiftDown();
		
		// Shift-click extends the selection
		if ( bShift )
		{
			// set/abstain from changing the selection
			if ( !isFlagSet( TC_TEXT_SELECTED ) )
			{
				setFlag( TC_TEXT_SELECTED );
				_selectionStart = getCaretPosition();
			}
			setCaretPosition( getCaretPosition( (int)pointClicked.getX() ) );
			_selectionEnd = getCaretPosition();
		}
		else 
		{
			unsetFlag( TC_TEXT_SELECTED );			
			setCaretPosition( getCaretPosition( (int)pointClicked.getX() ) );
		}
	}
	
	private void mouseDragged(MouseEvent evt)
	{
		Point pointClicked = evt.getPoint();
		
		// When dragging, the selection grows from its existing anchor, or from the caret if there
		// was none.
		if ( isFlagSet( TC_TEXT_SELECTED ) )
			setSelected( getCaretPosition( (int)pointClicked.getX() ) );
		else
			setSelected( getCaretPosition(), 
				 			  getCaretPosition( (int)pointClicked.getX() ) );
	}

	private void moveCaret( 
		int amount, 
		final boolean repaint )
	{
		Graphics g = _node.treeView.getGraphics();
		FontMetrics fonts = g.getFontMetrics(_node.getEffectiveFont());
	
		int dst = getCaretPosition() + amount;

		// Reformatting is needed only after a buffer edit; a plain caret move reuses the cached
		// text and width.
		if (repaint)
			formatText(g, fonts);
		setFlag(TC_HOLD_PAINT);
		setCaretPosition( dst );
		unsetFlag(TC_HOLD_PAINT);
		measureCaretPosition(fonts, getLeftMargin() );
		_node.treeView.repaint();
	}

	public void paint(Graphics graphics )
	{
		setFlag( TC_HOLD_PAINT );
		// Falls back to the tree view's foreground when the node sets no "foregroundColor" style.
		Color oldColor = (Color)_node.getEffectiveStylePropertyValue("foregroundColor", null);
		if ( oldColor == null )
			oldColor = _node.treeView.getForeground();
		
		graphics.setColor(oldColor);
		
		Font fn = _node.getEffectiveFont();
		graphics.setFont( fn );

        FontMetrics fonts = graphics.getFontMetrics(fn);
        fonts.getHeight();
        
        if ( isFlagSet( TC_LINES_DIRTY ) )        
        	formatText( graphics, fonts );
        
        unsetFlag( TC_HOLD_PAINT );
        
        renderText( graphics, 
        			fonts, 
        			_node.getWidth() );
     }

	/**
	 * Inverts the area covered by the selected text.
	 */
	private void paintSelection(
		Graphics graphics,
		FontMetrics fonts,
		int lineOffset,
		int topOffset)
	{
		// Offsets outside 0..length are treated as open ends: an invalid start paints from the
		// line start, and an invalid end paints nothing.
		final int endOfLine = _buffer.length();
		int width = 0;
		if (_selectionStart<0 || _selectionStart > endOfLine)
		{
			if (_selectionEnd < 0 || _selectionEnd > endOfLine)
				;
			else if (_selectionEnd == 0)
				return;
			else {
				width = fonts.stringWidth(_buffer.substring(0,_selectionEnd));
			}
		}
		else if (_selectionEnd < 0 || _selectionEnd > endOfLine);
		else {
			if (_selectionStart != 0) {
				lineOffset += fonts.stringWidth(_buffer.substring(0,_selectionStart));
			}
			width = fonts.stringWidth(_buffer.substring(_selectionStart, _selectionEnd));
		}
		
		invertRectangle(graphics, lineOffset, topOffset, width, fonts.getHeight() - 1);
	}

	/** Stubbed. */
	public void processFocusEvent(FocusEvent evt_)		{}
	
	public void processKeyEvent( KeyEvent evt )
	{
		switch ( evt.getID() )
		{
			case KeyEvent.KEY_TYPED:
				keyTyped(evt);
				break;
			case KeyEvent.KEY_PRESSED:
				keyPressed(evt);
				break;
		}
	}

	public void processMouseEvent( MouseEvent evt )
	{
		final int id = evt.getID();
		switch (id)
		{				
			case MouseEvent.MOUSE_ENTERED:
				break;
							
			case MouseEvent.MOUSE_EXITED:
				break;
			case MouseEvent.MOUSE_CLICKED:
				mouseClicked(evt);
				break;
							
			case MouseEvent.MOUSE_PRESSED:
				mouseDown( evt );
				break;
				
	        case MouseEvent.MOUSE_RELEASED:
				break;
		}
	}
	
	public void processMouseMotionEvent( MouseEvent evt )
	{
		final int currID = evt.getID();
		switch (currID)
		{				
			case MouseEvent.MOUSE_MOVED:
				break;
							
			case MouseEvent.MOUSE_DRAGGED:
				mouseDragged(evt);
				break;
		}
	}

	/**
	 * Deletes the selected text, if any, and places the
	 * caret at the start of the removed region.
	 */
	private void removeSelection()
	{
		// Deletes the range in ascending order whichever way it was dragged, and leaves the caret
		// where the range began.
		if ( isFlagSet( TC_TEXT_SELECTED ) )
		{
			unsetFlag( TC_TEXT_SELECTED );
			int tempStart = _selectionStart;
			int tempEnd = _selectionEnd;

			if ( _selectionStart > _selectionEnd )
			{
				tempStart = _selectionEnd;
				tempEnd = _selectionStart;
			}			
			_buffer.remove(tempStart, tempEnd);
			setFlag( TC_LINES_DIRTY );
			setCaretPosition( tempStart );
		}
	}

	private void ensureCaretIsVisible( int lineHeight )
	{
		int leftEdge = getX() + getLeftMargin();
		// The right edge subtracts leftEdge twice as written; the caret scrolls into view by
		// shifting _xRenderOffset so it stays between the two edges.
		int rightEdge = getX() + getWidth() - leftEdge * 2;
		
		int effLocX = ((Point)_caretLocation).x + _xRenderOffset;
		
		if ( effLocX < leftEdge || effLocX >= rightEdge )
		{
			if ( ((Point)_caretLocation).x < leftEdge )
				_xRenderOffset = leftEdge - ((Point)_caretLocation).x;
			else if ( ((Point)_caretLocation).x >= rightEdge )
				_xRenderOffset = rightEdge - ((Point)_caretLocation).x;
			else
				_xRenderOffset = 0;

		}

	}	
	
	/**
	 * Draws the text, the caret and the selection.
	 */
	private void renderText(
		Graphics graphics,
		FontMetrics fonts,
		int lineWidth)
	{
		//-------------------------------------------------------
		// Initialize the render vars, get the location of the caret,
		// and swap the selectionStart & selectionEnd if need be
			
		int xPos = getLeftMargin();
		final int lineHeight = fonts.getHeight();
	
		measureCaretPosition( fonts, xPos );

		ensureCaretIsVisible(lineHeight);
		
		int selStart = _selectionStart;
		int selEnd   = _selectionEnd;
		// The selection fields are swapped in place so paintSelection sees start before end, then
		// put back afterwards so the drag anchor survives.
		if ( _selectionStart > _selectionEnd )
		{
			_selectionStart = _selectionEnd;
			_selectionEnd = selStart;
		}

		//-------------------------------------------------------
		// Paint the string and caret
		int x = getX() + getLeftMargin() + _xRenderOffset;
		int y = getY() + _node.getTextY(fonts);
		graphics.drawString( _text.toString(), x, y );
		graphics.setColor(Color.black);
		graphics.drawLine(
			((Point)_caretLocation).x + _xRenderOffset, 
			((Point)_caretLocation).y, 
			((Point)_caretLocation).x + _xRenderOffset, 
			((Point)_caretLocation).y + lineHeight - 2);

		//-------------------------------------------------------
		if ( isFlagSet( TC_TEXT_SELECTED ) )
			paintSelection( graphics, 
							fonts, 
							x, 
							y - fonts.getMaxAscent() + 1 );

		//-------------------------------------------------------
		// Reset the selection start end
		if ( _selectionStart != selStart )
		{
			_selectionStart = selStart;
			_selectionEnd = selEnd;
		}
	}
	

	/**
	 * Called when the right key is pressed.<p>
	 * This moves the caret one spot to the right, but it takes
	 * into account the ctrl and shift modifiers being pressed.<p>
	 * 
	 * When text is selected and the "right" key is pressed, the
	 * user expects the caret to reposition itself to the right
	 * edge of the selected region, however that region should
	 * no longer be selected.
	 */
	private boolean rightKeyPressed( KeyEvent evt_ )
	{
		boolean control = evt_.isControlDown();
		boolean shift   = evt_.isShiftDown();
		
		if ( control && shift )
			;
		else if ( control )
			unsetFlag( TC_TEXT_SELECTED );
		else if ( shift )
			setSelected( getCaretPosition() + 1 );
		else
		{
			if ( isFlagSet( TC_TEXT_SELECTED ) )
				setCaretPosition( (_selectionStart<_selectionEnd) ?
								       _selectionEnd : _selectionStart );
			else
				moveCaret( 1, false );
			
			unsetFlag( TC_TEXT_SELECTED );
		}
		
		return true;
	}


	/**
	 * Called when the Escape key is pressed.<p>
	 * Stop editing, remove any text entered, and
	 * reset the text in the node with the text it
	 * was opened with.
	 */	
	private boolean escapeKeyPressed( KeyEvent evt_ )
	{
		cancel();
		return true;
	}

	public void cancel()
	{
		setText( this._node.getDisplayedText() );
		_node.setEditable(false);
	}



	
	
	private void setCaretPosition(int position )
	{		
		// Clamps to 0..length so callers may pass offsets past either end, such as Shift+Left at
		// 0.
		if ( position > _buffer.length() )
			_caretPosition = _buffer.length();
		else if ( position < 0 )
			_caretPosition = 0;
		else
			_caretPosition = position;

		if (!isFlagSet(TC_HOLD_PAINT))
		  	_node.treeView.repaint();
	}

	
	private void setFlag( int i )
	{ 
		m_flags |= i; 
	}
	
	private void setSelected( 
		final int newCaretPos )
	{
		int start = isFlagSet(TC_TEXT_SELECTED) ? _selectionStart
												: getCaretPosition();
		setSelected(start, newCaretPos);
	}


	/** 
	 * Selects the text between <code>start</code> and <code>end</code>
	 * and places the caret at <code>end</code>. Out of range offsets are
	 * clamped or clear the selection; an empty range clears it.
	 */
	private void setSelected(final int start, final int end)
	{
		setFlag( TC_TEXT_SELECTED );
		int newStart = start;
		int newEnd= end;
		
		final int max = _buffer.length();
		// A start equal to the end clears the selection and only moves the caret; a start beyond
		// the text on the lower side also clears it.
		if (newStart<newEnd)
		{
			if (newStart<0)
				newStart=0;
			else if (newStart>max)
				unsetFlag( TC_TEXT_SELECTED );
			
			if (newEnd>max)
				newEnd=max;
			else if (newEnd<0)
				unsetFlag( TC_TEXT_SELECTED );
		}
		else if (newStart>newEnd)
		{
			if (newEnd<0)
				newEnd=0;
			else if (newEnd>max)
				unsetFlag( TC_TEXT_SELECTED );
				
			if (newStart>max)
				newStart=max;
			else if (newStart<0)
				unsetFlag( TC_TEXT_SELECTED );
		}
		if (newStart==newEnd)
		{
			unsetFlag( TC_TEXT_SELECTED );
			setCaretPosition(newEnd);
		}

		if (isFlagSet(TC_TEXT_SELECTED))
		{
			_selectionStart = newStart;
			setCaretPosition(newEnd);
			// The end is read back from the caret so it carries the clamped value.
			_selectionEnd = getCaretPosition();
		}

		if (!isFlagSet(TC_HOLD_PAINT))
		  	_node.treeView.repaint();
	}

	public void setText( String newValue_ )
	{
		// A null value gives an empty buffer; the caret goes to the end and formatting is deferred
		// to the next paint.
		this._buffer = new CharBuffer( newValue_ == null ? "" : newValue_ );
	    setFlag( TC_LINES_DIRTY );
		this._caretPosition = this._buffer.length();
	}

	private void unsetFlag( int i )
	{ 
		m_flags &= ~i; 
	}
	
	private void updateCaretLocation(
		FontMetrics fonts,
		int x,
		int y)
	{
		if ( this._caretLocation == null )
			this._caretLocation = new Point();
	  
		// The caret x comes from the cached _pixelLength at the end, or from measuring the prefix
		// in the middle.
		if (_caretPosition <= 0)
			((Point)_caretLocation).x = x;
		else if (_caretPosition >= _buffer.length())
	  		((Point)_caretLocation).x = x + _pixelLength;
		else
		{
			String subStr = _buffer.substring( 0, _caretPosition );
	  		((Point)_caretLocation).x = x + fonts.stringWidth(subStr);
		}
		((Point)_caretLocation).y = (y+2);
	}

	int getX()		{ return 0; }
	int getY()		{ return 0; }
	/**
	 * The width is the smaller of the preferred width and the space left in the tree to the right
	 * of the node's text.
	 */
	int getWidth()  {
		int offset = this._node.treeView.m_drawableWidth - 
		             (this._node.getX()+this._node.getTextX());
		return (offset < _prefWidth) ?  offset : _prefWidth;
	}
	int getHeight() { return this._node.getHeight(); }
}
