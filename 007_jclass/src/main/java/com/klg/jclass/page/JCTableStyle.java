package com.klg.jclass.page;

import java.awt.Color;
import java.util.Enumeration;

/**
*  The <b>JCTableStyle</b> class is used to specify the appearance of a
*  {@link com.klg.jclass.page.JCTable JCTable}, including:
*  row and column table borders; background color of the table.
*/
public class JCTableStyle implements Cloneable
{
    protected String        name;
    protected JCDrawStyle   bottomBorder;
    protected JCDrawStyle   topBorder;
    protected JCDrawStyle   leftBorder;
    protected JCDrawStyle   rightBorder;
    protected JCDrawStyle   headerBorder;
    protected JCDrawStyle   columnBorder;
    protected JCDrawStyle   rowBorder;  
    protected Color         background;
    protected boolean       showFirstRowTopBorder;
    protected boolean       firstColumnSpecial;
    protected JCTextStyle textStyle;
    protected JCAlternate alternate;
    protected JCTableStyle headerStyle;
    private JCTableStyle prev;
    private JCTableStyle next;

    // static members
    private static int upperBound = 0;
    /**
     * These list heads must stay above the style constants. Static initializers run in textual
     * order, so an explicit "= null" placed after them would reset the list once the constants had
     * joined it.
     */
    private static JCTableStyle first = null;
    private static JCTableStyle last  = null;

    /**
     * The header styles go through the protected constructor, so they never join the public list.
     * They must be declared before the public styles, which take them as header styles. Each
     * instance is shared by every style that names it, for example STYLE_4, 5, 6 and 13 all use
     * INTERNAL_USE_HEADER1.
     */
    private static final JCTableStyle INTERNAL_USE_HEADER1 = new JCTableStyle("BlackHeader",
	    		null, null, null, null, null, null, null,
	    		true, false,
	    		null,
	    		JCTextStyle.WHITE_BOLD, Color.black, true);
    private static final JCTableStyle INTERNAL_USE_HEADER2 = new JCTableStyle("GrayHeader", 
	    		null, null, null, null, null, null, null,
	    		true, false,
	    		null,
	    		JCTextStyle.WHITE_BOLD, Color.gray, true);    
    /**
     * With null background and default text, this is the fallback that getHeaderStyle clones when
     * a style has no header of its own.
     */
    private static final JCTableStyle INTERNAL_USE_HEADER3 = new JCTableStyle("Null Header",
	    		null, null, null, null, null, null, null,
	    		true, false,
	    		null,
	    		JCTextStyle.DEFAULT_TEXT, null, true);   
	
    // static members accessible as names
    /** Default table style.
    *   The <b>JCTableStyle.STYLE_DEFAULT</b> is referred to as "default".
    */
    public static final JCTableStyle STYLE_DEFAULT
				    = new JCTableStyle(	"default", 
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE,
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, 
				    			true, false, 
				    			null, 
				    			JCTextStyle.DEFAULT_TEXT, 
				    			null);

    /** Style 0.
    *   The <b>JCTableStyle.STYLE_0</b> is referred to as "Style 0".
    */
    public static final JCTableStyle STYLE_0
				    = new JCTableStyle("Style 0",
				    			JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK,
				    			JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK, 
				    			true, false,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT,
				    			null);

    /** Style 1.
    *   The <b>JCTableStyle.STYLE_1</b> is referred to as "Style 1".
    */
    public static final JCTableStyle STYLE_1
				    = new JCTableStyle(	"Style 1",
				    			JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK, JCDrawStyle.BLANK, 
				    			false, true,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT,
				    			null);				    
					
    /** Style 2.
    *   The <b>JCTableStyle.STYLE_2</b> is referred to as "Style 2".
    */
    public static final JCTableStyle STYLE_2
				    = new JCTableStyle(	"Style 2",
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK,JCDrawStyle.BLANK,
				    			JCDrawStyle.LINE, JCDrawStyle.BLANK, JCDrawStyle.BLANK, 
				    			true, false,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT,
				    			null);
								
    /** Style 3.
    *   The <b>JCTableStyle.STYLE_3</b> is referred to as "Style 3".
    */
    public static final JCTableStyle STYLE_3
				    = new JCTableStyle(	"Style 3",
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK, JCDrawStyle.BLANK,
				    			JCDrawStyle.LINE_2POINT,JCDrawStyle.LINE, JCDrawStyle.BLANK, 
				    			true, false,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT,
				    			null);
								
    /** Style 4.
    *   The <b>JCTableStyle.STYLE_4</b> is referred to as "Style 4".
    */
    public static final JCTableStyle STYLE_4
				    = new JCTableStyle(	"Style 4",
				    			JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK, JCDrawStyle.BLANK, 
				    			false, false,
				    			INTERNAL_USE_HEADER1,
				    			JCTextStyle.WHITE_BOLD,
				    			null);
								
    /** Style 5.
    *   The <b>JCTableStyle.STYLE_5</b> is referred to as "Style 5".
    */
    public static final JCTableStyle STYLE_5
				    = new JCTableStyle(	"Style 5",
				    			JCDrawStyle.BLANK, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK, JCDrawStyle.BLANK, 
				    			false, false, 
				    			INTERNAL_USE_HEADER1,
				    			JCTextStyle.WHITE_BOLD,
				    			null);
								
    /** Style 6.
    *   The <b>JCTableStyle.STYLE_6</b> is referred to as "Style 6".
    */
    public static final JCTableStyle STYLE_6
				    = new JCTableStyle(	"Style 6", 
				    			JCDrawStyle.BLANK, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE, JCDrawStyle.LINE,
				    			true, false, 
				    			INTERNAL_USE_HEADER1,
				    			JCTextStyle.WHITE_BOLD, 
				    			null);				    
				    
    /** Style 7.
    *   The <b>JCTableStyle.STYLE_7</b> is referred to as "Style 7".
    */
    public static final JCTableStyle STYLE_7
				    = new JCTableStyle(	"Style 7",
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK, JCDrawStyle.BLANK, 
				    			false, false, 
				    			INTERNAL_USE_HEADER2,
				    			JCTextStyle.WHITE_BOLD, 
				    			null);
								
    /** Style 8.
    *   The <b>JCTableStyle.STYLE_8</b> is referred to as "Style 8".
    */
    public static final JCTableStyle STYLE_8
				    = new JCTableStyle(	"Style 8",
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE, JCDrawStyle.LINE,
				    			true, false,
				    			INTERNAL_USE_HEADER2, 
				    			JCTextStyle.WHITE_BOLD,
				    			null);
								
    /** Style 9.
    *   The <b>JCTableStyle.STYLE_9</b> is referred to as "Style 9".
    */
    public static final JCTableStyle STYLE_9
				    = new JCTableStyle(	"Style 9",
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK, JCDrawStyle.BLANK,
				    			JCDrawStyle.LINE, JCDrawStyle.BLANK, JCDrawStyle.BLANK, 
				    			true, false,
				    			INTERNAL_USE_HEADER2,
				    			JCTextStyle.WHITE_BOLD, 
				    			null);

    /** Style 10.
    *   The <b>JCTableStyle.STYLE_10</b> is referred to as "Style 10".
    */
    public static final JCTableStyle STYLE_10
				    = new JCTableStyle(	"Style 10",
				    			JCDrawStyle.LINE_DOUBLE, JCDrawStyle.LINE_DOUBLE, JCDrawStyle.LINE_DOUBLE, JCDrawStyle.LINE_DOUBLE,
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE,
				    			true, false,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT, null);

    /** Style 11.
    *   The <b>JCTableStyle.STYLE_11</b> is referred to as "Style 11".
    */
    public static final JCTableStyle STYLE_11
				    = new JCTableStyle(	"Style 11", 
				    			JCDrawStyle.BLANK,JCDrawStyle.BLANK, JCDrawStyle.BLANK, JCDrawStyle.BLANK,
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, 
				    			true, false,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT, null);

    /** Style 12.
    *   The <b>JCTableStyle.STYLE_12</b> is referred to as "Style 12".
    */
    public static final JCTableStyle STYLE_12
				    = new JCTableStyle(	"Style 12", 
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.BLANK, JCDrawStyle.BLANK,
				    			false, false,
				    			INTERNAL_USE_HEADER2, 
				    			JCTextStyle.WHITE_BOLD, Color.lightGray);

    /** Style 13.
    *   The <b>JCTableStyle.STYLE_13</b> is referred to as "Style 13".
    */
    public static final JCTableStyle STYLE_13
				    = new JCTableStyle(	"Style 13",
				    			JCDrawStyle.BLANK, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE_2POINT,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE, JCDrawStyle.BLANK, 
				    			true, false,
				    			INTERNAL_USE_HEADER1, 
				    			JCTextStyle.WHITE_BOLD,null);

    /** Style 14.
    *   The <b>JCTableStyle.STYLE_14</b> is referred to as "Style 14".
    */
    public static final JCTableStyle STYLE_14
				    = new JCTableStyle(	"Style 14", 
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE,
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE, JCDrawStyle.BLANK,
				    			true, false,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT, null);
								
    /** Style 15.
    *   The <b>JCTableStyle.STYLE_15</b> is referred to as "Style 15".
    */
    public static final JCTableStyle STYLE_15
				    = new JCTableStyle(	"Style 15", 
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE,
				    			JCDrawStyle.LINE, JCDrawStyle.BLANK, JCDrawStyle.LINE, 
				    			true, false,
				    			null, 
				    			JCTextStyle.DEFAULT_TEXT, null);								

    /** Style 16.
    *   The <b>JCTableStyle.STYLE_16</b> is referred to as "Style 16".
    */
    public static final JCTableStyle STYLE_16
				    = new JCTableStyle(	"Style 16", 
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, 
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE, JCDrawStyle.BLANK,
				    			true, false,
				    			INTERNAL_USE_HEADER2,
				    			JCTextStyle.WHITE_BOLD, null,
				    			JCAlternate.ROW);

    /** Style 17.
    *   The <b>JCTableStyle.STYLE_17</b> is referred to as "Style 17".
    */
    public static final JCTableStyle STYLE_17
				    = new JCTableStyle(	"Style 17", 
				    			JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, JCDrawStyle.LINE, 
				    			JCDrawStyle.LINE_2POINT, JCDrawStyle.LINE, JCDrawStyle.BLANK,
				    			true, false,
				    			null,
				    			JCTextStyle.DEFAULT_TEXT, null,
				    			JCAlternate.COLUMN);

				    
    /** Creates a named table style with the given borders, header style,
    *   text style and background, and adds it to the list of styles.
    */
    public JCTableStyle(String nm, 	
			JCDrawStyle top, JCDrawStyle bot, JCDrawStyle left, JCDrawStyle right,
			JCDrawStyle header, JCDrawStyle row, JCDrawStyle col,
			boolean showFirst, boolean firstCol, JCTableStyle hdrStyle,
			JCTextStyle ts, Color bkgnd)
    {
	// Registers the style at the end of the global list before any field is set. Every style built
	// through a public constructor is listed, and nothing shown ever removes one.
	this(nm);
	topBorder = top;
	bottomBorder = bot;
	leftBorder = left;
	rightBorder = right;
	headerBorder = header;
	rowBorder = row;
	columnBorder = col;
	showFirstRowTopBorder = showFirst;
	firstColumnSpecial = firstCol;
	background = bkgnd;
	textStyle = ts;
	headerStyle = hdrStyle;
    }

    /**
     * Only this overload sets alternate; the other constructors leave it null.
     */
    public JCTableStyle(String nm, 	
			JCDrawStyle top, JCDrawStyle bot, JCDrawStyle left, JCDrawStyle right,
			JCDrawStyle header, JCDrawStyle row, JCDrawStyle col,
			boolean showFirst, boolean firstCol, JCTableStyle hdrStyle,
			JCTextStyle ts, Color bkgnd, JCAlternate alt)
    {
	this(nm, top, bot, left, right, header, row, col,
			showFirst, firstCol, hdrStyle, ts, bkgnd);
	alternate = alt;
    }

    // Internal styles are not added to the list of styles.
    protected JCTableStyle(String nm, 	
				JCDrawStyle top, JCDrawStyle bot, JCDrawStyle left, JCDrawStyle right,
				JCDrawStyle header, JCDrawStyle row, JCDrawStyle col,
				boolean showFirst, boolean firstCol, JCTableStyle hdrStyle,
				JCTextStyle ts, Color bkgnd, boolean internal)
    {
	// Does not chain to this(nm), so the style is not linked into the list. The boolean only
	// selects this overload; its value is never read.
	name = nm;
	topBorder = top;
	bottomBorder = bot;
	leftBorder = left;
	rightBorder = right;
	headerBorder = header;
	rowBorder = row;
	columnBorder = col;
	showFirstRowTopBorder = showFirst;
	firstColumnSpecial = firstCol;
	background = bkgnd;
	textStyle = ts;
	headerStyle = hdrStyle;
    }

    public JCTableStyle(String nm)
    {
        name = nm;
	// Appends to a doubly linked list. The first style becomes both first and last with no links,
	// and each later style points back to the old last, which points forward to it.
	if (first == null)
	    first = this;	
	if (last != null)
	{
	    prev = last;
	    last.next = this;
	}
	last = this;
    }

    /**
    *  Get the table background Color value.
    */
    public Color getBackground(){
	return background;
    }

    /**
    *  Set the table background Color value.
    */
    public void setBackground(Color value){
	background = value;
    }

    /**
    *  Get the JCDrawStyle for the bottom border.
    */
    public JCDrawStyle getBottomBorder(){
	return bottomBorder;
    }

    /**
    *  Set the JCDrawStyle for the bottom border.
    */
    public void setBottomBorder(JCDrawStyle value){
	bottomBorder = value;
    }

    /**
    *  Get the JCDrawStyle for the column border.
    */
    public JCDrawStyle getColumnBorder(){
	return columnBorder;
    }

    /**
    *  Set the JCDrawStyle for the column border.
    */
    public void setColumnBorder(JCDrawStyle value){
	columnBorder = value;
    }

    /**
    *  Get the JCDrawStyle for the header border.
    */
    public JCDrawStyle getHeaderBorder(){
	return headerBorder;
    }

    /**
    *  Set the JCDrawStyle for the header border.
    */
    public void setHeaderBorder(JCDrawStyle value){
	headerBorder = value;
    }

    /**
    *  Get the JCDrawStyle for the left border.
    */
    public JCDrawStyle getLeftBorder(){
	return leftBorder;
    }

    /**
    *  Set the JCDrawStyle for the left border.
    */
    public void setLeftBorder(JCDrawStyle value){
	leftBorder = value;
    }

    /**
    *  Get the name of the style.
    */
    public String getName(){
	return name;
    }

    /**
    *  Set the name of the style.
    */
    public void setName(String value){
	name = value;
    }

    /**
    *  Get the JCDrawStyle for the right border.
    */
    public JCDrawStyle getRightBorder(){
	return rightBorder;
    }

    /**
    *  Set the JCDrawStyle for the right border.
    */
    public void setRightBorder(JCDrawStyle value){
	rightBorder = value;
    }

    /**
    *  Get the JCDrawStyle for the row border.
    */
    public JCDrawStyle getRowBorder(){
	return rowBorder;
    }

    /**
    *  Set the JCDrawStyle for the row border.
    */
    public void setRowBorder(JCDrawStyle value){
	rowBorder = value;
    }

    /**
    *  Get the JCDrawStyle for the top border.
    */
    public JCDrawStyle getTopBorder(){
	return topBorder;
    }

    /**
    *  Set the JCDrawStyle for the top border.
    */
    public void setTopBorder(JCDrawStyle value){
	topBorder = value;
    }

    public JCTableStyle getHeaderStyle()
    {
	// A style with no header gets its own copy of the fallback on first access, so this never
	// returns null. The copy is not listed, because clone runs no constructor. Setting the header
	// to null brings the fallback back on the next call.
	if (headerStyle == null)
	    headerStyle = (JCTableStyle)INTERNAL_USE_HEADER3.clone();
	// This may be an instance shared with other styles, so changing it changes their headers too.
	return headerStyle;
    }

    public void setHeaderStyle(JCTableStyle hdrStyle)
    {
	headerStyle = hdrStyle;
    }

    public Object clone()
    {
	JCTableStyle theClone = null;
	try {
	    // super.clone copies prev and next, so the clone points at the original's neighbours.
	    // Neither those neighbours nor first and last point back to it, so elements() never
	    // reaches a clone. The null return is not expected, because the class implements
	    // Cloneable.
	    theClone = (JCTableStyle)super.clone();
	}
	catch (CloneNotSupportedException e) { return null; }
	// Borders, text style and header style are copied one level deep so edits to the clone leave
	// the original and the shared constants alone. A null field stays null, as in the header
	// styles, whose borders are all null.
	theClone.bottomBorder = (bottomBorder == null ? null : (JCDrawStyle)bottomBorder.clone());
	theClone.topBorder = (topBorder == null ? null : (JCDrawStyle)topBorder.clone());
	theClone.leftBorder = (leftBorder == null ? null : (JCDrawStyle)leftBorder.clone());
	theClone.rightBorder = (rightBorder == null ? null : (JCDrawStyle)rightBorder.clone());
	theClone.headerBorder = (headerBorder == null ? null : (JCDrawStyle)headerBorder.clone());
	theClone.columnBorder = (columnBorder == null ? null : (JCDrawStyle)columnBorder.clone());
	theClone.rowBorder = (rowBorder == null ? null : (JCDrawStyle)rowBorder.clone());
	theClone.textStyle = (textStyle == null ? null : (JCTextStyle)textStyle.clone());
	// Recurses into the header style, which has a header of its own only if one was set.
	// Background and alternate are still shared with the original.
	theClone.headerStyle = (headerStyle == null ? null : (JCTableStyle)headerStyle.clone());
	return theClone;
    }

    public JCAlternate getAlternate()
    {
	return alternate;
    }

    public void setAlternate(JCAlternate alt)
    {
	alternate = alt;
    }

    public boolean getShowFirstRowTopBorder()
    {
	return showFirstRowTopBorder;
    }

    public void setShowFirstRowTopBorder(boolean show)
    {
	showFirstRowTopBorder = show;
    }

    public JCTextStyle getTextStyle()
    {
	return textStyle;
    }

    public void setTextStyle(JCTextStyle ts)
    {
	textStyle = ts;
    }

    // -------------------------------------------------------------------

    public static Enumeration elements() {
	// Walks the live list from first, so styles built during the walk are still reached if they
	// are appended after the current one. Calling nextElement after hasMoreElements returns false
	// throws a NullPointerException, because curr is null by then.
	return new Enumeration() {
	    private JCTableStyle curr = first;
	    public boolean hasMoreElements() { return curr != null; }
	    public Object nextElement() {
		// The local copy holds the element to return while the field moves on to its successor.
		JCTableStyle curr = this.curr;
		this.curr = this.curr.next();
		return curr;
	    }
	};
    }

    // -------------------------------------------------------------------

    public String toString() {
	// The name is what a list or menu built from elements() shows, so setName changes that label.
	return name;
    }
    
    // -------------------------------------------------------------------
    
    /**
    *	<B>DO NOT USE:</B> use JCTableStyle.elements() to build a list/menu
    */
    public static int size() {
	// upperBound is only ever set to its starting 0, so this returns 0 however many styles exist.
	return upperBound;
    }
    
    /**
    *	<B>DO NOT USE:</B> use JCTableStyle.elements() to build a list/menu
    */
    public static JCTableStyle first() {
	return first;
    }
    
    /**
    *	<B>DO NOT USE:</B> use JCTableStyle.elements() to build a list/menu
    */
    public static JCTableStyle last() {
	return last;
    }
    
    /**
    *	<B>DO NOT USE:</B> use JCTableStyle.elements() to build a list/menu
    */
    public JCTableStyle prev() {
	return prev;
    }
    /**
    *	<B>DO NOT USE:</B> use JCTableStyle.elements() to build a list/menu
    */
    public JCTableStyle next() {
	return next;
    }

    // -------------------------------------------------------------------
}
