package com.ralnoro.workspace;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

import javax.swing.FocusManager;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

/**
 * Extends javax.swing.JTextArea.  Provides the following functionality:
 * <ol>
 * <li>see <code>WsTextComponentAdapter</code> for the behavior modes
 * <li>word-wrap in autosize mode
 * <li>optional autosize functionality
 * <li>optional limit character input functionality
 * </ol>
 * <code>isAutoSelect</code> reports the caret's autoselect behavior.
 */
public class WATextArea extends JTextArea implements WATextComponent
{
	private static final long serialVersionUID = 1L;

	// Expose class constants for WsTextComponentAdapter
	public static final int NORMAL_BEHAVIOR    = 0;
	public static final int LABEL_BEHAVIOR	   = 1;
    public static final int NEVEREDITABLE_BEHAVIOR = 2;

	protected WsTextComponentAdapter m_adapter;
    protected boolean m_bAutosize = false;
    protected boolean m_bFocusable = true;
    protected DragSource m_dragSource;


	// CONSTRUCTORS ////////////////////////////////////

	public WATextArea()
	{
		initialize();
	}


	public WATextArea(String text)
	{
		super(text);
		initialize();
	}


	public WATextArea(int rows, int columns)
	{
		super(rows, columns);
		initialize();
	}


	  /**
	   * Constructs a new TextArea with the specified text, and
	   * rows and columns.
	   *
	   * @param text the initial text to display
	   * @param rows the number of rows >= 0
	   * @param columns the number of columns >= 0
	   */
	public WATextArea(String text, int rows, int columns)
	{
		super(text, rows, columns);
		initialize();
	}


	/**
	 * Helper method for all constructors.
	 */
	protected void initialize()
	{
		// Setup font
		Font fnt = getFont();
		// Keeps the inherited style and size and changes only the family. This setFont call runs
		// before m_bAutosize can be true, so it never triggers calculateRows here.
		setFont(new Font("Dialog", fnt.getStyle(), fnt.getSize()));

		// Setup adapter
		m_adapter = new WsTextComponentAdapter(this);
		// Installing the UI last means the adapter already exists when the new UI starts reading
		// component state. The caret comes from cBasicTextAreaUI, so the auto-select methods only
		// take effect after this call.
		setUI(new cBasicTextAreaUI());
	}


	/**
	 * @return Internal <code>WsTextComponentAdapter</code> object
	 */
	public WsTextComponentAdapter getAdapter()
	{
		return m_adapter;
	}

        /**
         * Set the maximum number of characters the component may accept as 
         * user input. 
         * 
         * @param  maxCharacters
         */
        public void setMaxCharacters(int maxCharacters)
        {
               Document doc = this.getDocument();
               if (doc instanceof WsLimitedPlainDocument)
                       ((WsLimitedPlainDocument)doc).setMaxCharacters(maxCharacters);
        }
        
        /**
         * @return Maximum number of characters this component can handle as a 
         * line of text input, or Integer.MAX_VALUE
         */
        public int getMaxCharacters()
        {
               Document doc = this.getDocument();
               if (doc instanceof WsLimitedPlainDocument)
                       return ((WsLimitedPlainDocument)doc).getMaxCharacters();
               return Integer.MAX_VALUE;
        }


	  // WATEXTAREA SPECIFIC METHODS

	/**
	 * Set WATextArea to autosize depending on content 
	 * @param bAutosize True to autosize 
	 */
    public void setAutosize(boolean bAutosize)
    {
    	// Autosize and editing exclude each other, and setEditable enforces the same rule from the
    	// other side. Call setEditable(false) before turning autosize on.
    	if (bAutosize && isEditable()) throw new UnsupportedOperationException();

    	// check against same setting
    	if (m_bAutosize == bAutosize) return;

    	// Turning autosize off keeps the current line wrap, column and row settings; only the flag
    	// changes.
    	m_bAutosize = bAutosize;

    	if (m_bAutosize)
    	{
			// Row counting in calculateRows breaks at word boundaries, so wrapping must be on and
			// word-style for the displayed rows to match the computed count.
			setLineWrap(true);
			setWrapStyleWord(true);

	    	// make sure number of columns configured
	    	if (getColumns() <= 0)
	    	{
		    	// Goes to super to skip the override, because the override would calculate rows
		    	// from a zero width before this method does. Forty columns is the fallback width.
		    	super.setColumns(40);
	    	}

			calculateRows();
    	}
    }


    /**
     * Determine if WATextArea is set to autosize mode.
     * @return True if is autosize
     */
    public boolean isAutosize()
    {
        return m_bAutosize;
    }


    // <code>WATextComponent</code> INTERFACE METHODS

	/**
	 * @see com.ralnoro.workspace.WATextComponent#setBehavior
	 */
    public void setBehavior(int eBehavior)
    {
    	m_adapter.setBehavior(eBehavior);
	}


	/**
	 * @see com.ralnoro.workspace.WATextComponent#getBehavior
	 */
    public int getBehavior()
    {
        return m_adapter.getBehavior();
	}


	/**
	 * @see com.ralnoro.workspace.WATextComponent#setFocusable
	 */
    public void setFocusable(boolean bFocusable)
    {
    	m_bFocusable = bFocusable;
		// Focus is moved on explicitly because clearing the flag alone does not take it away from
		// a component that already holds it.
		if (!bFocusable && hasFocus())
		{
		    FocusManager.getCurrentManager().focusNextComponent(this);
		}
    }


	/**
	 * @see com.ralnoro.workspace.WATextComponent#isFocusable
	 */
    public boolean isFocusable()
    {
        return m_bFocusable;
    }


    /**
     * @see com.ralnoro.workspace.WATextComponent#getPropertyPrefix
     */
    public String getPropertyPrefix()
    {
    	return ((cBasicTextAreaUI) getUI()).getPropertyPrefix();
    }


    // METHODS THAT OVERRIDE JCOMPONENT

    /**
     * Sets the border of this component.
     *
     * @param border  the border to be rendered for this component
     * @see Border
     */
    public void setBorder(Border border)
    {
		// A non-editable area with no border is treated as a label and is also dropped from focus
		// traversal. Passing a border later does not make it focusable again.
		if (!isEditable() && border == null)
		{
			// if there should not be a border, reset the focus traversable
			setFocusable(false);
		}
    	super.setBorder(border);
	}


	/**
	 * Sets whether this component is editable.  If the component
	 * is in autosize mode, making it editable throws an
	 * <code>UnsupportedOperationException</code>.
	 */
    public void setEditable(boolean bEditable)
    {
    	if (isAutosize() && bEditable) throw new UnsupportedOperationException();
    	super.setEditable(bEditable);
    }


    /**
     * Sets text then recalculates the number of rows 
     * required for this <code>WATextArea</code> to function in autoresize mode.
     */
    public void setText(String sText)
    {
    	super.setText(sText);
		if (isAutosize())
		{
			calculateRows();
		}
    }


    /**
     * Sets the number of columns, then recalculates the number of rows
     * when in autosize mode.
     */
    public void setColumns(int nColumns)
    {
    	super.setColumns(nColumns);
		if (isAutosize())
		{
			calculateRows();
		}
    }


    /**
     * Sets the font, then recalculates the number of rows
     * when in autosize mode.
     */
    public void setFont(Font font)
    {
    	super.setFont(font);
		if (isAutosize())
		{
			calculateRows();
		}
    }


    /**
     * Sets the number of rows.  In autosize mode the rows are calculated,
     * so an <code>UnsupportedOperationException</code> is thrown.
     */
    public void setRows(int nRows)
    {
    	// In autosize mode the row count belongs to calculateRows, which uses super.setRows to get
    	// past this guard.
    	if (isAutosize()) throw new UnsupportedOperationException();
    	super.setRows(nRows);
    }


    /**
     * Sets exact size.  If the component is in autosize mode then 
     * the number of columns is adjusted to fit the requested width.
     * If the component is not in autosize mode this method works just like
     * javax.swing.JComponent<code>.setSize</code>
     */
    public void setSize(Dimension d)
    {
		setSize(d.width, d.height);
    }


    /**
     * Sets exact size.  If the component is in autosize mode then 
     * the number of columns is adjusted to fit the requested width.
     * If the component is not in autosize mode this method works just like
     * javax.swing.JComponent<code>.setSize</code>
     */
    public void setSize(int width, int height)
    {
		if (isAutosize())
		{
			setBounds(getX(), getY(), width, height);
		}
		else
		{
			super.setSize(width, height);
		}
    }


    /**
     * Sets exact bounds.  If the component is in autosize mode then 
     * the number of columns is adjusted to fit the requested width and the 
     * height is is recalculated as the new number of rows multiplied by the 
     * row height.
     * If the component is not in autosize mode this method works just like
     * javax.swing.JComponent<code>.setBounds</code>
     */
    public void setBounds(Rectangle r)
    {
    	setBounds(r.x, r.y, r.width, r.height);
    }


    /**
     * Moves and resizes this component to satisfy the constraints.
     * If the component is not in autosize mode, this method simply
     * calls this method in javax.swing.JTextArea.  When in autosize
     * mode, the width parameter determines the number of 
     * columns and the height is ignore in favor of auto-calculated 
     * size based on number of rows and row height.
     * 
     * @param x  the new <i>x</i>-coordinate of this component
     * @param y  the new <i>y</i>-coordinate of this component
     * @param width  the new <code>width</code> of this component
     * @param height  the new <code>height</code> of this component
     */
    public void setBounds(int x, int y, int width, int height)
    {
    	// A width of 0 or less falls through to a plain setBounds, so the height is used as given.
    	// This avoids a zero text width in the row count.
    	if (isAutosize() && width > 0)
	    {
	    	// The column count is rounded down. For example, a width of 205 with 10-pixel columns
	    	// gives 20 columns. The rows are still counted from the full 205 pixels, and the
	    	// height becomes rows times row height, ignoring the height passed in.
	    	super.setColumns(width / getColumnWidth());
			calculateRows(width);
			super.setBounds(x, y, width, getRows() * getRowHeight());
	    }
	    else
	    {
    		super.setBounds(x, y, width, height);
	    }
    }


    /**
     * Ensure capture of inset height
     */
    public Dimension getPreferredSize()
    {
    	Dimension dim = super.getPreferredSize();

		// Insets are added only when columns or rows are set, which is when the preferred size is
		// computed from those counts rather than from the UI.
		if (getColumns() != 0)
		{
			Insets ins = getInsets();
        	dim.width += ins.left + ins.right;
 		}

		if (getRows() != 0)
		{
			Insets ins = getInsets();
        	dim.height += ins.top + ins.bottom;
 		}

		return dim;
    }


	// HELPER METHODS

	/**
	 * Helper function to identify number of rows
	 */
	protected void calculateRows()
	{
		// For example, 40 columns at 7 pixels each gives a 280-pixel text width.
		calculateRows(getColumns() * getColumnWidth());
	}


    /**
     * Helper function to identify number of rows from width
     */
    protected void calculateRows(int cxText)
	{
		FontMetrics metrics = getFontMetrics(getFont());
		Document doc = getDocument();
		int nRows = 0;
		// The end offset includes the document's trailing implicit newline, so even an empty
		// document counts as one row.
		final int iStart = doc.getStartPosition().getOffset();
		final int iEnd = doc.getEndPosition().getOffset();

		// Each pass counts one display row and then moves past it. iBreak is always at least 1, so
		// the loop always ends.
		for (int i = iStart, iBreak = 0, iReturn = 0; i < iEnd; i += iBreak)
		{
			// increment row count for line returned
			nRows++;

	    	// gimme text!
	    	Segment segText = new Segment();
			try
			{
		    	// If this throws, the segment stays empty and the row still advances by one
		    	// character.
		    	doc.getText(i, iEnd - i, segText);
			}
			catch (BadLocationException e) { /*IGNORE*/ }

			// find the word break, at least one character on
			iBreak = Math.max(
						Utilities.getBreakLocation(
							segText, metrics, 0, cxText, null, i), 
						1);

			// does the substring contain a CR and come before the current break?
			iReturn = segText.toString().substring(0, iBreak).indexOf('\n');
			// A newline before the wrap point ends the row just after the newline, so hard line
			// breaks start new rows.
			if (iReturn >= 0) iBreak = iReturn + 1;
		}
		// This bypasses the override, which throws while autosize is on.
		super.setRows(nRows);
	}


	//  <code>JTextComponent</code> INNARDS

	/**
	 * Uses a <code>WsLimitedPlainDocument</code> so that the number
	 * of characters can be limited.
	 */
	protected Document createDefaultModel()
	{
		// Without this model, setMaxCharacters does nothing and getMaxCharacters reports
		// Integer.MAX_VALUE.
		return new WsLimitedPlainDocument();
	}


	//  CARET INNARDS

    public boolean isRequestFocusEnabled()
    {
		// Both the local focusable flag and the inherited setting must allow focus requests.
		return isFocusable() && super.isRequestFocusEnabled();
    }


	/**
	 * @see com.ralnoro.workspace.WATextComponent#isAutoSelect
	 */
	public boolean isAutoSelect()
	{
		Caret caret = getCaret();
		// After a caret of another type is installed, reads return false and writes are ignored.
		if (caret instanceof WsBasicCaret)
		{
			return ((WsBasicCaret)caret).isAutoSelect();
		}
		return false;
	}


	/**
	 * @see com.ralnoro.workspace.WATextComponent#setAutoSelect
	 */
	public void setAutoSelect(boolean bAutoSelect)
	{
		Caret caret = getCaret();
		if (caret instanceof WsBasicCaret)
		{
			((WsBasicCaret)caret).setAutoSelect(bAutoSelect);
		}
	}


   public void initDragSource()
	  {
	     m_dragSource = new DragSource();
	     // The parent must implement DragGestureListener when this is called, or the cast fails.
	     // Call it only after the area has been added to its container.
	     m_dragSource.createDefaultDragGestureRecognizer(this,
	        DnDConstants.ACTION_MOVE,(DragGestureListener) getParent());
	  }

	 public void clearSelection()
	 {
		// Collapses the selection to its end, leaving the caret where the selection ended.
		this.setSelectionStart(getSelectionEnd());
	 }
	  
	 // internal UI class
	protected static class cBasicTextAreaUI extends BasicTextAreaUI
	{

		/**
		 * Overrides <code>javax.swing.plaf.basic.BasicTextAreaUI</code> to use
		 * a <code>com.ralnoro.workspace.WsBasicCaret</code>
		 */ 
		protected Caret createCaret()
		{
			return new WsBasicCaret();
		}



        public String getPropertyPrefix()
        {
            // Overridden only so that it can be called as public from the enclosing class.
            return super.getPropertyPrefix();
        }

	}

}
