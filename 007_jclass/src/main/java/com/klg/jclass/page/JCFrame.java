package com.klg.jclass.page;

import com.klg.jclass.page.render.ArcRender;
import com.klg.jclass.page.render.BoxRender;
import com.klg.jclass.page.render.Embedable;
import com.klg.jclass.page.render.Floatable;
import com.klg.jclass.page.render.HRuleMarker;
import com.klg.jclass.page.render.ImageMarker;
import com.klg.jclass.page.render.ImageRender;
import com.klg.jclass.page.render.LineRender;
import com.klg.jclass.page.render.MacroRender;
import com.klg.jclass.page.render.Render;
import com.klg.jclass.page.render.RoundRectRender;
import com.klg.jclass.page.render.Splitable;
import com.klg.jclass.page.render.StringRender;
import com.klg.jclass.page.render.SymbolRender;
import com.klg.jclass.page.render.TableMarker;
import com.klg.jclass.util.ServerRenderable;
import com.klg.jclass.util.swing.JCSwingUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * A rectangular region on a page, used for a single column 
 * of document text or to draw an area of the page.
 */
public class JCFrame extends PageArea implements Cloneable, Floatable	
{	
    /**
     * The border style.
     */
    protected JCDrawStyle	border;
    
    /**
     * The number of newspaper-style columns of text within the frame.
     */
    protected int	columnCount = 1;

    /**
     * The width of the gap between the columns.
     */
    protected JCUnit.Measure	columnSpace = new JCUnit.Measure(JCUnit.INTERNAL, .25);
    
    /**
     * The width of a single column.
     */
    protected JCUnit.Measure	columnWidth;

    /**
     * The margins of the frame.
     */
    protected JCUnit.Margins	margin = new JCUnit.Margins();
    
    /**
     * The list of Render objects to be placed within the frame.  This list is read by
     * the draw method of this class, and can be added to directly by subclasses.
     */
    protected List		renderList;
    
    /**
     * The clipping mask applied when this frame is drawn inside its parent.
     */
    protected JCUnit.Margins	clipMask;  
    
    /**
     * The vertical extent of the frame graphics.
     */
    protected JCUnit.Measure	yExtent;

    /**
     * Storage for the state of a flow
     */
    protected JCFlowInfo	info;

    /**
     * The horizontal alignment of this frame.
     */
    protected int		floatAlignment;

    /**
     * The page on which this frame is placed
     */
    protected JCPage		page;

    /**
     * This tag is used to set the header within the page class.
     */
    public final static String	HEADER = "header";
    
    /**
     * This tag is used to set the footer within the page class.
     */
    public final static String	FOOTER = "footer";

    /**
     * A flexible measurement which is greater than any printable size.
     */
    protected static JCUnit.Measure	FLEXIBLE_SIZE = new JCUnit.Measure(JCUnit.INTERNAL,10000d);

    /**
     * Construct an empty frame
     */
    public JCFrame() 
    {
        border = JCDrawStyle.stringToStyle("default blank");
        columnWidth = new JCUnit.Measure();
        info = new JCFlowInfo();
        renderList = new Vector();
        yExtent = new JCUnit.Measure();
        clipMask = null;
    }

    /**
     * Construct an empty frame within an existing document
     */
    public JCFrame( JCDocument doc ) 
    {
        super(doc);
        border = JCDrawStyle.stringToStyle("default blank");
        columnWidth = new JCUnit.Measure();
        info = new JCFlowInfo();
        renderList = new Vector();
        yExtent = new JCUnit.Measure();
        clipMask = null;
    }

    /**
     * Construct an empty frame with the specified name
     */
    public JCFrame( String name ) 
    {
        super(name);
        border = JCDrawStyle.stringToStyle("default blank");
        columnWidth = new JCUnit.Measure();
        info = new JCFlowInfo();
        renderList = new Vector();
        yExtent = new JCUnit.Measure();
        clipMask = null;
    }

    /**
     * Construct an empty frame with the specified name
     * within an existing document
     */
    public JCFrame( String name, JCDocument doc ) 
    {
        super(name,doc);
        border = JCDrawStyle.stringToStyle("default blank");
        columnWidth = new JCUnit.Measure();
        info = new JCFlowInfo();
        renderList = new Vector();
        yExtent = new JCUnit.Measure();
        clipMask = null;
    }

    /**
     * Construct an empty frame with the specified name, location, and size
     */
    public JCFrame( String name, JCUnit.Point pt, JCUnit.Dimension dim ) 
    {
        super(name, pt, dim);
        border = JCDrawStyle.stringToStyle("default blank");
        columnWidth = new JCUnit.Measure();
        computeColumnWidth();
        info = new JCFlowInfo();
        renderList = new Vector();
        yExtent = new JCUnit.Measure();
        clipMask = null;
    }

    /**
     * Construct an empty frame with the specified name, location, and size
     * within an existing document
     */
    public JCFrame( String name, JCDocument doc, JCUnit.Point pt, JCUnit.Dimension dim ) 
    {
        super(name, doc, pt, dim);
        border = JCDrawStyle.stringToStyle("default blank");
        columnWidth = new JCUnit.Measure();
        computeColumnWidth();
        info = new JCFlowInfo();
        renderList = new Vector();
        yExtent = new JCUnit.Measure();
        clipMask = null;
    }

    /**
     * Returns the horizontal alignment of this frame within the page.
     */
    public int getAlignment() 
    {
	return(floatAlignment);
    }

    /**
     * Set the horizontal alignment of this frame within the page,
     * a value from 1 to 5.
     */
    public void setAlignment(int i) 
    {
	// Only alignments 1 to 5 are accepted.
	if ((i > 0) && (i <= 5)) {
	    floatAlignment = i;
	} else {
	    throw new IllegalArgumentException("Unrecognised horizontal alignment");
	}
    }

    /**
     * Return the current border style.
     */
    public JCDrawStyle	getBorder()
    {
	return(border);
    }

    /**
     * Set the border style for the frame,
     * drawn on all 4 sides of the frame.
     * @param d The border style.
     */
    public void setBorder(JCDrawStyle d)
    {
	if (d == null) {
	    throw new IllegalArgumentException("border style must be non-null");
	}
	// An immutable copy of the border is stored, so later changes to the caller's style do not
	// affect the frame.
	border = d.getImmutable();
    }
    
    /**
     * Return the clipping mask for the frame.
     */
    public JCUnit.Margins getClipMask() 
    {
	return(clipMask);
    }

    /**
     * Set the clip mask, that is, the subsection of the frame within which 
     * its contents may appear:  any parts outside the clip area are removed.
     */
    public void setClipMask(JCUnit.Margins clip) 
    {
	// The clip is given as an origin plus a width and height. It is changed into absolute edges,
	// clamped to the frame, and then stored again as extents.
	JCUnit.Margins	tempClip = (JCUnit.Margins)clip.clone();

	// Validate left <= right
	JCUnit.Measure	left = tempClip.getLeft();
	JCUnit.Measure	right = tempClip.getRight();
	// right and bottom are shifted by left and top to get far edges. Example: left 10, width 50
	// gives a right edge of 60.
	right.add(left);
	if (left.isNegative()) {
	    tempClip.setLeft(new JCUnit.Measure());
	    left = tempClip.getLeft();
	}
	// size.getWidth() is changed here, so it must return a copy. Otherwise the frame size would
	// shrink.
	JCUnit.Measure	limit = size.getWidth();
	if (right.greaterThan(limit)) {
	    limit.subtract(left);
	    tempClip.setRight(limit);
	} else {
	    right.subtract(left);
	    tempClip.setRight(right);
	}

	// Validate top <= bottom
	JCUnit.Measure	top = tempClip.getTop();
	JCUnit.Measure	bottom = tempClip.getBottom();
	bottom.add(top);
	if (top.isNegative()) {
	    tempClip.setTop(new JCUnit.Measure());
	    top = tempClip.getTop();
	}
	limit = size.getHeight();
	if (bottom.greaterThan(limit)) {
	    limit.subtract(top);
	    tempClip.setBottom(limit);
	} else {
	    bottom.subtract(top);
	    tempClip.setBottom(bottom);
	}

	clipMask = tempClip;
    }

    /**
     * Return the number of columns created.
     */
    public int getColumnCount() 
    {
	return(columnCount);
    }

    /**
     * Set the number of columns within the frame.
     * @param nb The number of columns (must be >= 1)
     */
    public void setColumnCount(int nb) 
    {
	if (nb < 1) {
	    throw new IllegalArgumentException("Number of columns must be >= 1");
	}

	// The column width is recomputed only when the count changes.
	if (columnCount != nb) {
	    columnCount = nb;
	    computeColumnWidth();
	}
    }

    /**
     * Return the width of each column.
     */
    public JCUnit.Measure getColumnWidth() 
    {
	return(columnWidth);
    }

    /**
     * Return the space between multiple columns (the gutter).
     * This property only has meaning if there are at least two columns.
     */
    public JCUnit.Measure getColumnSpace() 
    {
	return(columnSpace);
    }

    /**
     * Set the gaps or spaces between the columns (the gutters).
     * This property only has meaning if there are at least two columns.
     */
    public void setColumnSpace(JCUnit.Measure w) 
    {
	if (w.isNegative()) {
	    throw new IllegalArgumentException("Column spacing must be >= 0");
	}

	// The column width is recomputed only when the spacing changes.
	if (columnSpace.internal() != w.internal()) {
	    columnSpace = w;
	    computeColumnWidth();
	}
    }
    
    /**
     * Return a duplicate of the margins.
     */
    public JCUnit.Margins getMargins() 
    {
	JCUnit.Margins	marginsCopy = (JCUnit.Margins)margin.clone();
	return(marginsCopy);
    }

    /**
     * Set the frame margins.
     * @param m The margins object containing the new margin widths.
     * The <b>m</b> margins object is copied.  Negative values for the 
     * margins are not allowed.
     */
    public void setMargins(JCUnit.Margins m) 
    {
	// Every margin is checked first, so a rejected margin set leaves the old margins in place.
	if ((m.top < 0.)
	    || (m.bottom < 0.)	    
	    || (m.left < 0.)
	    || (m.right < 0.))
	    throw new IllegalArgumentException("Margin width must be >= 0");

	JCUnit.Measure	remainder = size.getWidth();
	remainder.subtract(m.getLeft());
	remainder.subtract(m.getRight());
	if (remainder.isNegative()) {
	    throw new IllegalArgumentException("Margins can't be wider than the frame");
	}

	remainder = size.getHeight();
	remainder.subtract(m.getTop());
	remainder.subtract(m.getBottom());
	if (remainder.isNegative()) {
	    throw new IllegalArgumentException("Margins can't be taller than the frame");
	}

	// The column width depends only on the left and right margins, so a change in top or bottom
	// alone skips the recomputation.
	boolean	widthChanged = !margin.getLeft().equals(m.getLeft()) ||
	    !margin.getRight().equals(m.getRight());
	margin = (JCUnit.Margins)m.clone();
	if (widthChanged) {
	    computeColumnWidth();
	}
    }

    /**
     * Set the page on which this frame is being placed.
     */
    public void setPage(JCPage p) 
    {
	page = p;

	// The page is passed down to all nested child frames.
	int	size = frameList.size();
	for (int i=0; i<size; i++) {
	    JCFrame	child = (JCFrame)frameList.get(i);
	    child.setPage(p);
	}
    }
    
    /**
     * Sets the size of the frame.
     * In addition to setting the frame size, this method will update the column 
     * width and, if necessary, the clip mask.
     */
    public void setSize(JCUnit.Dimension size) 
    {
	if ((size.width < 0) || (size.height < 0)) {
	    throw new IllegalArgumentException("Dimensions must be non-negative");
	}

	this.size = (JCUnit.Dimension)size.clone();
	
	// The column width must change, and the clip mask bounds
	computeColumnWidth();
	
	// The existing mask is kept within the new size. It is clamped here, not validated again as in
	// setClipMask.
	if (clipMask != null) {
	    JCUnit.Measure	left = clipMask.getLeft();
	    JCUnit.Measure	right = clipMask.getRight();
	    if (left.isNegative()) {
		right.add(left);
		clipMask.setLeft(new JCUnit.Measure());
	    }
	    if (right.greaterThan(size.getWidth())) {
		clipMask.setRight(size.getWidth());
	    }

	    JCUnit.Measure	top = clipMask.getTop();
	    JCUnit.Measure	bottom = clipMask.getBottom();
	    if (top.isNegative()) {
		bottom.add(top);
		clipMask.setTop(new JCUnit.Measure());
	    }
	    if (bottom.greaterThan(size.getHeight())) {
		clipMask.setBottom(size.getHeight());
	    }
	}
    }
    
    /**
     * Returns an object which contains information on the current status of the flow in the frame.
     */
    public JCFlowInfo getInfo()
    {
	return(info);
    }

    /**
     * Print a single run of styled text.
     */
    public void print(JCTextStyle ts, String textToPrint) throws EndOfFrameException
    {
	// Make immutable and set the current style.
	ts = ts.getImmutable();
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

	// Create a render Object
	StringRender	str = new StringRender(g2, textToPrint, ts);
	
	// Insert it into the stream
	flowPrint(g2, str, false);
    }
    

    /**
     * Place the results of a text macro into the flow.
     * The macro is immediately evaluated and the text added to the main flow.
     */
    public void print(JCTextStyle ts, TextMacro macro) throws EndOfFrameException
    {
        // Make immutable and set the current style.
        ts = ts.getImmutable();
        info.currentTextStyle = ts;

        // Evaluate the macro now
        macro.evaluate(null, page);

        // Get a graphics context in the latest matching state
        Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

        // Create a render object
        MacroRender	m = new MacroRender(g2, macro, ts);

        // Insert into the stream.
        flowPrint(g2, m, false);
    }

    /**
     * Place a pre-wrapped text macro into the flow.
     */
    public void print(JCTextStyle ts, MacroRender macro) throws EndOfFrameException
    {
        // Make immutable and set the current style.
        ts = ts.getImmutable();
        info.currentTextStyle = ts;

        // Get a graphics context in the latest matching state
        Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

        // Insert into the stream.
        flowPrint(g2, macro, false);
    }

    /**
     * Place a floating string anywhere on the page, regardless of the current flow.
     */
    public void print(JCTextStyle ts, String textToPrint, JCUnit.Point pt) 
    {
	// Make immutable and set the current style.
	ts = ts.getImmutable();
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

	// Create a render Object
	StringRender	str = new StringRender(g2, textToPrint, ts);
	str.setLocation(pt);

	// Place it on the list of drawable objects
	renderList.add(str);
    }

    /**
     * Place a string of text into the flow, honoring newline characters 
     * contained within.
     */
    protected void printWithNewlines(JCTextStyle ts, String textToPrint) 
        throws EndOfFrameException
    {
        if (textToPrint == null) 
            return;

        // Consecutive newlines count as one break, since StringTokenizer skips empty tokens. Every
        // segment, including the last, ends with a line break.
        StringTokenizer     tok = new StringTokenizer(textToPrint, "\n");
        while (tok.hasMoreTokens()) {
            print(ts, tok.nextToken());
            // The line break after each segment also follows the final one.
            newLine(ts);
        }
    }

    /**
     * Place a table into the flow, starting it on the current line.
     */
    public void print(JCPageTable table) throws EndOfFrameException
    {
	renderList.add(new TableMarker(table, info.currentTextStyle));
	print(table, 0, 0);				
    }

    /**
     * Place part of a table into the flow, starting with the specified
     * row and column.
     */
    public void print(JCPageTable table, int startRow, int startCol) throws EndOfFrameException
    {
	int	endRow = table.getRowCount()-1;
	int	endCol = table.getColumnCount()-1;

	try {
	    print(table, startRow, startCol, endRow, endCol);	    
	} catch (EndOfFrameException e) {
	    throw e;
	}
    }

    /**
     * Place a range of a table cells into the flow, starting with the specified
     * row and column and continuing to the ending row and column.
     */
    public void print(JCPageTable table, int top, int left, int bottom, int right) throws EndOfFrameException
    {
	// If there is no flow information yet, initialise 
	if (!isInfoInitialised()) {
	    initialiseInfo();
	}
	renderList.add(new TableMarker(table, info.currentTextStyle, top, left));
	table.completeLayout();

	// Empty table does not create a column.  Just draw the headers.
	if (bottom == -1) {
	    if (table.hasHeaders()) {
		JCPageTable	headers = table.getHeaders();
		int		headerBottom = headers.getRowCount()-1;
		
		if (headerBottom != -1) {
		    print(headers, 0, left);
		}
	    }
	    return;
	}

	// Compute full size of the table space.
	JCUnit.Measure	tableWidth = table.getColumnRangeWidth(left, right);
	JCUnit.Measure	borrowedHeight = table.getRowRangeHeight(top, bottom);
        JCUnit.Measure  headerHeight;
        if (table.hasHeaders()) {
            JCPageTable headers = table.getHeaders();
            headerHeight = headers.getRowRangeHeight(0, headers.getRowCount()-1);
        } else {
            headerHeight = new JCUnit.Measure();
        }

	// Finish the current line before placing the table
	if (info.currentTextStyle == null) {
	    info.currentTextStyle = JCTextStyle.DEFAULT_TEXT;
	}
	if (info.currentLine.size() != 0) {
	    doLineBreak(info.currentTextStyle, false);
	}

	// Space left below the insertion point
	JCUnit.Measure	frameHeight = size.getHeight();
	JCUnit.Measure	bottomDistance = (JCUnit.Measure)frameHeight.clone();
	bottomDistance.subtract(info.insertion.getY());
	bottomDistance.subtract(margin.getBottom());

	// Prepare for the possibility that the columns don't all fit
	int		startCol = left;
	int		afterColumn = right;
	JCUnit.Measure	columnSetWidth = (JCUnit.Measure)tableWidth.clone();
	int overflowMode = table.getOverflowMode();	
	
	// With overflow mode 1, a wide table keeps every column. Other modes split it into column sets
	// that fit the column width.
	if (columnWidth.lessThan(tableWidth) && overflowMode != 1) {	    
	    afterColumn = table.getColumnSet(startCol, columnWidth, columnSetWidth);
	}

	int		startRow = top;
	JCUnit.Measure	heightLeft = (JCUnit.Measure)borrowedHeight.clone();
	JCUnit.Measure	rowHeight = (JCUnit.Measure)borrowedHeight.clone();
	JCUnit.Measure	rowSpace = (JCUnit.Measure)bottomDistance.clone();
	rowSpace.subtract(headerHeight);

	// Paint as much as we can of the table
	while (heightLeft.distance > 0) {
	    // Determine the rows which will go into this block
	    int lastRow = table.getRowSet(startRow, rowSpace, rowHeight);

            JCUnit.Measure  topOfColumn = margin.getTop();
            topOfColumn.add(getFirstLineOffset(info.currentTextStyle));
	    // A new column is started only when the rows overflow and either more than one row is in
	    // the set or the current column already holds something below the top. This stops a single
	    // tall row from looping through empty columns.
	    if (rowHeight.greaterThan(rowSpace) && (startRow+1 < lastRow || (info.insertion.getY().greaterThan(topOfColumn)))) {
		// Flow to a new column
		try {
		    newColumn(info.currentTextStyle, false);
		} catch (EndOfFrameException eofe) {
		    // The exception records where to resume. A table stopped at its first row restarts
		    // with all columns, otherwise only the current set of columns.
		    if (startRow == top) {
			eofe.setTableFlow(table, startRow, startCol);
		    } else {
			eofe.setTableFlow(table, startRow, startCol, afterColumn);
		    }
		    throw eofe;
		}
		bottomDistance = (JCUnit.Measure)frameHeight.clone();
		bottomDistance.subtract(info.insertion.getY());
		bottomDistance.subtract(margin.getBottom());
		rowSpace = (JCUnit.Measure)bottomDistance.clone();
		rowSpace.subtract(headerHeight);
		continue;
	    }

	    // Draw rows into one column
	    table.drawTablePart(this, startRow, startCol, lastRow, afterColumn, headerHeight, rowHeight, columnSetWidth);

	    JCUnit.Measure	nextY = info.insertion.getY();
	    nextY.add(rowHeight);
	    nextY.add(headerHeight);
            // The next insertion point is below the rows and the headers, plus the first-line
            // offset as a gap before the following content.
            nextY.add(getFirstLineOffset(info.currentTextStyle));
	    info.insertion.setY(nextY);
		
	    startRow = lastRow + 1;
	    if (startRow <= bottom) {
                // Remaining rows go to the next column
		heightLeft = table.getRowRangeHeight(startRow, bottom);
		try {
		    newColumn(info.currentTextStyle, false);
		} catch (EndOfFrameException eofe) {
		    if (startRow == top) {
			eofe.setTableFlow(table, startRow, startCol);
		    } else {
			eofe.setTableFlow(table, startRow, startCol, afterColumn);
		    }
		    throw eofe;
		}
		bottomDistance = (JCUnit.Measure)frameHeight.clone();
		bottomDistance.subtract(info.insertion.getY());
		bottomDistance.subtract(margin.getBottom());
	    } else if (afterColumn < right && overflowMode == 2) {
		// Next set of columns below, in the same column
		startCol = afterColumn+1;
		afterColumn = table.getColumnSet(startCol, columnWidth, columnSetWidth);
		startRow = top;
		heightLeft = borrowedHeight;
		bottomDistance = (JCUnit.Measure)frameHeight.clone();
		bottomDistance.subtract(info.insertion.getY());
		bottomDistance.subtract(margin.getBottom());
	    } else if (afterColumn < right && overflowMode == 4) {
		// Next set of columns in a new column
		startCol = afterColumn + 1;
		afterColumn = table.getColumnSet(startCol, columnWidth, columnSetWidth);
		startRow = top;
		heightLeft = borrowedHeight;
		try {
		    newColumn(info.currentTextStyle, false);
		} catch (EndOfFrameException eofe) {
		    if (startRow == top) {
			eofe.setTableFlow(table, startRow, startCol);
		    } else {
			eofe.setTableFlow(table, startRow, startCol, afterColumn);
		    }
		    throw eofe;
		}
		bottomDistance = (JCUnit.Measure)frameHeight.clone();
		bottomDistance.subtract(info.insertion.getY());
		bottomDistance.subtract(margin.getBottom());
	    } else {
                // All of the table is placed
                heightLeft.distance = 0;
            }

	    rowSpace = (JCUnit.Measure)bottomDistance.clone();
	    rowSpace.subtract(headerHeight);
	}
    }

    /**
     * Advance to the next horizontal tab stop.
     * If there is no further tab stop on the line, a line break is made.
     */
    public void tab(JCTextStyle ts) 
    {
	JCTab		nextTab = null;
	JCUnit.Measure	tabPosition = null;

	// Make immutable and set the current style.
	ts = ts.getImmutable();
	info.currentTextStyle = ts;

	if (!isInfoInitialised()) {
	    initialiseInfo();
	}

	// If there is nothing on the line already, the line starts
	// at the beginning of the indentation
	if ((info.currentLine.size() == 0) && (info.firstLine)) {
	    computeLineBounds(ts, info.firstLine);
	    info.insertion.setX(info.lineBegin);
	}

	// Find the next tab, searching list from left to right
	JCUnit.Measure	firstPosition = info.insertion.getX();
	for (JCTab ourTab : (List<JCTab>) ts.getTabs()) {
	    // The stop is copied before the column offset is added, so the style's own tab stays
	    // unchanged.
	    tabPosition = (JCUnit.Measure)ourTab.getPosition().clone();
	    tabPosition.add(info.leftOfColumn);
	    if (tabPosition.greaterThan(firstPosition)) {
		nextTab = ourTab;
		break;
	    }
	}

	// There was no tabstop for the current line.  Put a line break in
	// the output stream and continue.
	if ((nextTab == null) || (tabPosition.greaterThan(info.lineEnd))) {
	    // Create a tab symbol for future reference
	    SymbolRender	tabSym = new SymbolRender(1, ts);
	    tabSym.setLeaderFill(1);
	    info.currentLine.add(tabSym);
	    
	    JCUnit.Measure	insertY = info.insertion.getY();
	    insertY.add(info.ascender);
	    JCUnit.Point	m = (JCUnit.Point)info.insertion.clone();
	    m.setY(insertY);
	    tabSym.setLocation(m);

	    // Break this line
	    doLineBreak(ts, false);
	    return;
	}

	// Move to the tab stop.
	info.insertion.setX(tabPosition);
	info.currentTab = nextTab;

	// Remember that we tabbed and where the tab is
	info.tabUsed = true;
	// tabIndex points past the tab symbol, at the first item placed after it. Right, centred and
	// decimal placement move the items from there.
	info.tabIndex = info.currentLine.size() + 1;

	// Create a tab symbol for future reference
	SymbolRender	tabSym = new SymbolRender(1, ts);
	info.currentLine.add(tabSym);

	JCUnit.Measure	ymeas = info.insertion.getY();
	ymeas.add(info.ascender);
	JCUnit.Point	m = (JCUnit.Point)info.insertion.clone();
	m.setY(ymeas);
	tabSym.setLocation(m);

	// The leader runs from the previous position to the stop; it is
	// adjusted later for right, center and decimal tabs.
	tabSym.setLeaderStart(firstPosition);
	tabSym.setLeaderEnd(info.insertion.getX());
	tabSym.setLeaderFill(nextTab.getTabFill());
	tabSym.setAlignment(nextTab.getTabAlignment());
	info.tabSymbol = tabSym;
    }

    /**
     * Return the next tab stop associated with this paragraph style.  
     */
    public JCTab nextTab(JCTextStyle ts) 
    {
	JCTab		nextTab = null;

	// Make immutable.  The style is not modified.
	ts = ts.getImmutable();

	if (!isInfoInitialised()) {
	    initialiseInfo();
	}

	// Find the next tab, searching list from left to right
	JCUnit.Measure	firstPosition = info.insertion.getX();
	for (JCTab ourTab : (List<JCTab>) ts.getTabs()) {
	    JCUnit.Measure	tmp = ourTab.getPosition();
	    // This adds to the position object itself. It relies on getPosition returning a copy,
	    // otherwise the style's tab would move.
	    tmp.add(info.leftOfColumn);
	    if (tmp.greaterThan(firstPosition)) {
		nextTab = ourTab;
		break;
	    }
	}
	return(nextTab);
    }

    /**
     * Float an image at its natural size.
     */
    public void floatImage(Image i) 
    {
	Image	img = i;
	Icon	icon = new ImageIcon(img);
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());
	ImageRender	ir = new ImageRender(img,dim, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);
    }

    /**
     * Float an image at its natural size with the given alignment.
     */
    public void floatImage(Image i, int alignment) 
    {
	Image	img = i;
	Icon	icon = new ImageIcon(img);
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());
	ImageRender	ir = new ImageRender(img,dim, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);
    }

    /**
     * Float an image at the given size.
     */
    public void floatImage(Image i, JCUnit.Dimension d) 
    {
	ImageRender	ir;
	Image		img = i;

	// Construct a render object
	ir = new ImageRender(img, d, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);		
    }

    /**
     * Float an image at the given size with the given alignment.
     */
    public void floatImage(Image i, int alignment, JCUnit.Dimension d) 
    {
	ImageRender	ir;
	Image		img = i;

	// Construct a render object
	ir = new ImageRender(img, d, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);		
    }

    /**
     * Float an icon at its natural size.
     */
    public void floatIcon(Icon icon) 
    {
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());
	ImageRender	ir = new ImageRender(icon, dim, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);
    }

    /**
     * Float an icon at its natural size with the given alignment.
     */
    public void floatIcon(Icon icon, int alignment) 
    {
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());
	ImageRender	ir = new ImageRender(icon, dim, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);
    }

    /**
     * Float an icon at the given size.
     */
    public void floatIcon(Icon icon, JCUnit.Dimension d) 
    {
	ImageRender	ir;

	// Construct a render object
	ir = new ImageRender(icon, d, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);		
    }

    /**
     * Float an icon at the given size with the given alignment.
     */
    public void floatIcon(Icon icon, int alignment, JCUnit.Dimension d) 
    {
	ImageRender	ir;

	// Construct a render object
	ir = new ImageRender(icon, d, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	addFloat(ir);		
    }

    /**
     * Float a component, sizing it for the current printer.
     */
    public void floatComponent(Component c) 
    {
	// get a preliminary graphics context
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object
	JCUnit.Dimension	dim = sizeComponent(c, g2, 0, 0);
	ImageRender	ir = new ImageRender(c, dim, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Float a component with the given alignment, sizing it for the
     * current printer.
     */
    public void floatComponent(Component c, int alignment) 
    {
	// get a preliminary graphics context
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object
	JCUnit.Dimension	dim = sizeComponent(c, g2, 0, 0);
	ImageRender	ir = new ImageRender(c, dim, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Float a component at the given size.
     */
    public void floatComponent(Component c, JCUnit.Dimension d) 
    {
	// get a preliminary graphics context
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object, resized for the printer
	int	wid = (int)JCUnit.getAsPoints(d.units, d.width);
	int	hgt = (int)JCUnit.getAsPoints(d.units, d.height);
	sizeComponent(c, g2, wid, hgt);
	ImageRender	ir = new ImageRender(c, d, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Float a component at the given size with the given alignment.
     */
    public void floatComponent(Component c, int alignment, JCUnit.Dimension d) 
    {
	// get a preliminary graphics context
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object, resized for the printer
	int	wid = (int)JCUnit.getAsPoints(d.units, d.width);
	int	hgt = (int)JCUnit.getAsPoints(d.units, d.height);
	sizeComponent(c, g2, wid, hgt);
	ImageRender	ir = new ImageRender(c, d, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Float an EPS image.
     */
    public void floatEPS(EPSImage eps) 
    {
	JCUnit.Dimension size = eps.getSize();
	double wid = JCUnit.getAsPoints(size.units, size.width);
	double hgt = JCUnit.getAsPoints(size.units, size.height);
	JCUnit.Dimension dim = new JCUnit.Dimension(JCUnit.POINTS, wid, hgt);
	ImageRender	ir = new ImageRender(eps, dim, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Float an EPS image with the given alignment.
     */
    public void floatEPS(EPSImage eps, int alignment) 
    {
	JCUnit.Dimension size = eps.getSize();
	double wid = JCUnit.getAsPoints(size.units, size.width);
	double hgt = JCUnit.getAsPoints(size.units, size.height);
	JCUnit.Dimension dim = new JCUnit.Dimension(JCUnit.POINTS, wid, hgt);
	ImageRender	ir = new ImageRender(eps, dim, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Float an EPS image at the given size.
     */
    public void floatEPS(EPSImage eps, JCUnit.Dimension d) 
    {
	ImageRender	ir = new ImageRender(eps, d, 4);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Float an EPS image at the given size with the given alignment.
     */
    public void floatEPS(EPSImage eps, int alignment, JCUnit.Dimension d) 
    {
	ImageRender	ir = new ImageRender(eps, d, alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir));
	
	// Stuff it in the flow
	addFloat(ir);
    }

    /**
     * Queue a float; it is pasted immediately if the current line is empty.
     */
    protected void addFloat(ImageRender image)
    {
	info.floatList.add(image);

	// If we are at the beginning of the line, immediately paste the object
	if ((info.currentLine == null) || (info.currentLine.size() == 0)) {
	    pasteFloats();
	}
    }


    /**
     * Embed an image at its natural size in the running text.
     */
    public void embedImage(JCTextStyle ts,Image i) throws EndOfFrameException
    {
	Image	img = i;

	// Set the current style.
	info.currentTextStyle = ts;

	Icon	icon = new ImageIcon(img);
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());
	
	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();
	
	ImageRender	ir = new ImageRender(img, dim);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an image at its natural size in the running text, with the
     * given vertical alignment.
     */
    public void embedImage(JCTextStyle ts,Image i, int alignment) throws EndOfFrameException
    {
	Image	img = i;

	// Set the current style.
	info.currentTextStyle = ts;

	Icon	icon = new ImageIcon(img);
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());
	
	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();
	
	ImageRender	ir = new ImageRender(img, dim);
	ir.setVerticalAlignment(alignment);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an image at the given size in the running text.
     */
    public void embedImage(JCTextStyle ts,Image i, JCUnit.Dimension d) throws EndOfFrameException
    {
	Image		img = i;

	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// If the printer can scale images, skip scaling of the image
	ImageRender ir = new ImageRender(img, d);
	// The image is scaled in advance only when the printer cannot scale images itself.
	ir.setScaleImage(!document.getPrinter().isImageScalable());
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an image at the given size in the running text, with the
     * given vertical alignment.
     */
    public void embedImage(JCTextStyle ts,Image i, int alignment, JCUnit.Dimension d) throws EndOfFrameException
    {
	Image		img = i;

	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// If the printer can scale images, skip scaling of the image
	ImageRender ir = new ImageRender(img, d);
	ir.setScaleImage(!document.getPrinter().isImageScalable());
	ir.setVerticalAlignment(alignment);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an icon at its natural size in the running text.
     */
    public void embedIcon(JCTextStyle ts, Icon i) throws EndOfFrameException
    {
        // Set the current style.
        info.currentTextStyle = ts;

        JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, i.getIconWidth(), i.getIconHeight());

        // Get a graphics context in the latest matching state
        Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

        ImageRender	ir = new ImageRender(i, dim);

        // Remember for fix ups
        renderList.add(new ImageMarker(ir, true));

        flowPrint(g2, ir, false);
    }

    /**
     * Embed an icon at its natural size in the running text, with the
     * given vertical alignment.
     */
    public void embedIcon(JCTextStyle ts,Icon i, int alignment) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, i.getIconWidth(), i.getIconHeight());
	
	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();
	
	ImageRender	ir = new ImageRender(i, dim);
	ir.setVerticalAlignment(alignment);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an icon at the given size in the running text.
     */
    public void embedIcon(JCTextStyle ts,Icon i, JCUnit.Dimension d) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// If the printer can scale images, skip scaling of the image
	ImageRender ir = new ImageRender(i, d);
	ir.setScaleImage(!document.getPrinter().isImageScalable());
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an icon at the given size in the running text, with the
     * given vertical alignment.
     */
    public void embedIcon(JCTextStyle ts,Icon i, int alignment, JCUnit.Dimension d) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// If the printer can scale images, skip scaling of the image
	ImageRender ir = new ImageRender(i, d);
	ir.setScaleImage(!document.getPrinter().isImageScalable());
	ir.setVerticalAlignment(alignment);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed a component in the running text, sizing it for the 
     * current printer.
     */
    public void embedComponent(JCTextStyle ts,Component c) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object
	JCUnit.Dimension	dim = sizeComponent(c, g2, 0, 0);
	ImageRender	ir = new ImageRender(c, dim);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));
	
	flowPrint(g2, ir, false);
    }

    /**
     * Embed a component in the running text, sizing it for the 
     * current printer, with the given vertical alignment.
     */
    public void embedComponent(JCTextStyle ts,Component c, int alignment) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object
	JCUnit.Dimension	dim = sizeComponent(c, g2, 0, 0);
	ImageRender	ir = new ImageRender(c, dim);
	ir.setVerticalAlignment(alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));
	
	flowPrint(g2, ir, false);
    }

    /**
     * Embed a component at the given size in the running text.
     */
    public void embedComponent(JCTextStyle ts,Component c, JCUnit.Dimension d) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object
	int	wid = (int)JCUnit.getAsPoints(d.units, d.width);
	int	hgt = (int)JCUnit.getAsPoints(d.units, d.height);
	sizeComponent(c, g2, wid, hgt);
	ImageRender	ir = new ImageRender(c, d);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));
	
	flowPrint(g2, ir, false);
    }

    /**
     * Embed a component at the given size in the running text, with the
     * given vertical alignment.
     */
    public void embedComponent(JCTextStyle ts,Component c, int alignment, JCUnit.Dimension d) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	// prepare the render object
	int	wid = (int)JCUnit.getAsPoints(d.units, d.width);
	int	hgt = (int)JCUnit.getAsPoints(d.units, d.height);
	sizeComponent(c, g2, wid, hgt);
	ImageRender	ir = new ImageRender(c, d);
	ir.setVerticalAlignment(alignment);

	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));
	
	flowPrint(g2, ir, false);
    }

    /**
     * Determine the size for a component when placed in the flow.
     * If the component has no size yet, it is given the requested size,
     * or its preferred size where a requested value is zero.
     */
    protected JCUnit.Dimension sizeComponent(Component c, Graphics g,
                                          int wid, int hgt)
    {
        Dimension	pd;
        JCUnit.Dimension	dim;

        // Give the component a size if it does not have one
        int	compWid = c.getWidth();
        int	compHgt = c.getHeight();
        // Only components with no width or no height are sized. Components that already have a
        // size keep it and ignore the request.
        if ((compWid == 0) || (compHgt == 0)) {
            // A component that is not showing, if it is ServerRenderable, gets the printer
            // graphics, so its preferred size is measured against the printer.
            if (!c.isShowing() && (c instanceof ServerRenderable)) {
                ((ServerRenderable)c).setGraphics(g);
            }

            if (c instanceof JComponent) {
                pd = JCSwingUtilities.getPreferredSizeFromGraphics((JComponent)c, g, false);
            } else {
                pd = c.getPreferredSize();
            }

            // A requested size of zero falls back to the preferred size in that direction.
            compWid = (wid == 0) ? pd.width : wid;
            compHgt = (hgt == 0) ? pd.height : hgt;

            c.setSize(compWid, compHgt);
        }
        dim = new JCUnit.Dimension(JCUnit.POINTS, compWid, compHgt);
        return(dim);
    }

    /**
     * Embed an encapsulated PostScript file into the running text.
     */
    public void embedEPS(JCTextStyle ts,EPSImage eps) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	JCUnit.Dimension	size = eps.getSize();
	double	wid = JCUnit.getAsPoints(size.units, size.width);
	double	hgt = JCUnit.getAsPoints(size.units, size.height);
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, wid, hgt);
	
	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();
	
	ImageRender	ir = new ImageRender(eps, dim);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an encapsulated PostScript file into the running text.
     */
    public void embedEPS(JCTextStyle ts,EPSImage eps, int alignment) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	JCUnit.Dimension	size = eps.getSize();
	double	wid = JCUnit.getAsPoints(size.units, size.width);
	double	hgt = JCUnit.getAsPoints(size.units, size.height);
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, wid, hgt);
	
	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();
	
	ImageRender	ir = new ImageRender(eps, dim);
	ir.setVerticalAlignment(alignment);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an encapsulated PostScript file into the running text.
     */
    public void embedEPS(JCTextStyle ts,EPSImage eps, JCUnit.Dimension d) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();
	
	ImageRender	ir = new ImageRender(eps, d);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Embed an encapsulated PostScript file into the running text.
     */
    public void embedEPS(JCTextStyle ts,EPSImage eps, int alignment, JCUnit.Dimension d) throws EndOfFrameException
    {
	// Set the current style.
	info.currentTextStyle = ts;

	// Get a graphics context in the latest matching state
	Graphics2D  g2 = (Graphics2D)document.getPrinterGraphics();

	ImageRender	ir = new ImageRender(eps, d);
	ir.setVerticalAlignment(alignment);
	
	// Remember for fix ups
	renderList.add(new ImageMarker(ir, true));

	flowPrint(g2, ir, false);
    }

    /**
     * Place an Image object within the frame at the coordinates specified.
     * The image is sized at its true size.
     */
    public void pasteImage(Image i, JCUnit.Point pos)
    {
	// Remember the contents.
	Image	img = i;
	Icon	icon = new ImageIcon(img);
	
	// size the render object
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());	
	ImageRender	ir = new ImageRender(img,dim, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);	
    }
    
    /**
     * Place an Image object within the frame at the coordinates specified,
     * at the given size.
     */
    public void pasteImage(Image i, JCUnit.Dimension size, JCUnit.Point pos)
    {
	// Construct a render object.
	ImageRender	ir = new ImageRender(i, size, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);
    }
    
    /**
     * Place an Icon object within the frame at the coordinates specified.
     */
    public void pasteIcon(Icon icon, JCUnit.Point pos)
    {
	// size the render object
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, icon.getIconWidth(), icon.getIconHeight());
	ImageRender	ir = new ImageRender(icon,dim, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);
    }

    /**
     * Place an Icon object within the frame at the coordinates specified,
     * at the given size.
     */
    public void pasteIcon(Icon icon, JCUnit.Dimension size, JCUnit.Point pos)
    {
	// Construct a render object.
	ImageRender	ir = new ImageRender(icon, size, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);
    }
    

    /**
     * Place a Component object within the frame.
     */
    public void pasteComponent(Component c, 
				       JCUnit.Point pos)
    {	
	// get a preliminary graphics context
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();
	
	// prepare the render object
	sizeComponent(c, g2, 0, 0);
	JCUnit.Dimension	size = new JCUnit.Dimension(JCUnit.POINTS, c.getWidth(), c.getHeight());
	ImageRender	ir = new ImageRender(c, size, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);
    }

    /**
     * Place a Component object within the frame at the given size.
     */
    public void pasteComponent(Component c, 
				       JCUnit.Dimension d, JCUnit.Point pos)
    {	
	// get a preliminary graphics context
	Graphics2D	g2 = (Graphics2D)document.getPrinterGraphics();
	
	// prepare the render object
	int	wid = (int)JCUnit.getAsPoints(d.units, d.width);
	int	hgt = (int)JCUnit.getAsPoints(d.units, d.height);
	sizeComponent(c, g2, wid, hgt);
	ImageRender	ir = new ImageRender(c, d, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);
    }

    /**
     * Place an EPS image within the frame.
     */
    public void pasteEPS(EPSImage eps, JCUnit.Point pos)
    {
	JCUnit.Dimension	size = eps.getSize();
	double	wid = JCUnit.getAsPoints(size.units, size.width);
	double	hgt = JCUnit.getAsPoints(size.units, size.height);
	JCUnit.Dimension	dim = new JCUnit.Dimension(JCUnit.POINTS, wid, hgt);
	ImageRender	ir = new ImageRender(eps, dim, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);
    }

    /**
     * Place an EPS image within the frame.
     */
    public void pasteEPS(EPSImage eps, JCUnit.Dimension size, JCUnit.Point pos)
    {
	// Construct a render object.
	ImageRender	ir = new ImageRender(eps, size, 4);

	// Move to the location given
	ir.setLocation(pos);

	// Store in the list of drawable objects
	renderList.add(ir);
    }

    /**
     * Draw a line based on the current alignment (left, centered, right) 
     * and the current line spacing, using the style specified and 
     * spanning part or all of the column.
     * @param d The draw style.
     * @param rulePercent The percentage of the column width which this rule 
     * occupies.
     */
    public void hRule(JCTextStyle ts,JCDrawStyle d, double rulePercent) throws EndOfFrameException
    {
	// Make immutable.
	ts = ts.getImmutable();

	d = d.getImmutable();

	// Width of the column
	JCUnit.Measure	cWidth = (JCUnit.Measure)info.rightOfColumn.clone();
	cWidth.subtract(info.leftOfColumn);

	// Apply the percentage
	cWidth.multiply(rulePercent/100.0);

	// Just pass to the code below
	hRule(ts,d,cWidth);
    }


    /**
     * Draw a line based on the current alignment (left, centered, right) 
     * and the current line spacing, using the style specified and
     * spanning part or all of the column.
     * @param d The draw style.
     * @param ruleWidth  The width of the line.
     */
    public void hRule(JCTextStyle ts,JCDrawStyle d, JCUnit.Measure ruleWidth) throws EndOfFrameException
    {
	// Add the rule to the frame's render list.
	renderList.add(new HRuleMarker(ts,d,ruleWidth));

	// Make immutable.
	ts = ts.getImmutable();
	d = d.getImmutable();
	
	// If there is no flow information yet, initialise 
	if (!isInfoInitialised()) {
	    initialiseInfo();
	}

	// Finish the current line so the rule goes below it
	if (info.currentLine.size() != 0) {	
	    doLineBreak(ts, false);
	}

	// Where does it go?  Simulate alignment
	JCUnit.Measure	start, end;
	// Alignments 1 and 2 start the rule at the left of the column, 3 at the right, and 4 and 5
	// centre it. Any other value throws.
	switch (ts.getAlignment()) {
	case 1:
	case 2:
	    // From the left of the column
	    start = (JCUnit.Measure)info.leftOfColumn.clone();
	    end = (JCUnit.Measure)start.clone();
	    end.add(ruleWidth);
	    if (end.greaterThan(info.rightOfColumn)) {
		end = (JCUnit.Measure)info.rightOfColumn.clone();
	    }
	    break;
	case 3:
	    // To the right of the column
	    end = (JCUnit.Measure)info.rightOfColumn.clone();
	    start = (JCUnit.Measure)info.rightOfColumn.clone();
	    start.subtract(ruleWidth);
	    if (start.lessThan(info.leftOfColumn)) {
		start = (JCUnit.Measure)info.leftOfColumn.clone();
	    }
	    break;
	case 4:
	case 5:
	    // start and end have to be equidistant from their wall
	    start = (JCUnit.Measure)info.leftOfColumn.clone();
	    start.add(info.rightOfColumn);
	    start.subtract(ruleWidth);
	    // Example: column 10..110 with a 40pt rule gives start (120 - 40) / 2 = 40 and end 80.
	    start.divide(2.);
	    end = (JCUnit.Measure)start.clone();
	    end.add(ruleWidth);

	    // Keep within the column
	    if (start.lessThan(info.leftOfColumn)) {
		start = (JCUnit.Measure)info.leftOfColumn.clone();
	    }
	    if (end.greaterThan(info.rightOfColumn)) {
		end = (JCUnit.Measure)info.rightOfColumn.clone();
	    }
	    break;
	default:
	    throw new IllegalArgumentException("Invalid text alignment");
	}

	JCUnit.Measure	ypos = info.insertion.getY();

	JCUnit.Measure	ruleVOffset = d.getDrawnWidth();

	// If there is not room, get another column.
	JCUnit.Measure	needed = (JCUnit.Measure)ruleVOffset.clone();
	// There must be room for twice the rule's drawn width, otherwise the rule moves to the next
	// column.
	needed.multiply(2.0);
	needed.add(ypos);
	JCUnit.Measure	limit = size.getHeight();
	limit.subtract(margin.getBottom());
	if (needed.greaterThan(limit)) {
	    newColumn(ts, false);
	    ypos = info.insertion.getY();
	}

	// Vertically offset the rule
	ruleVOffset.multiply(1.5);
	ypos.add(ruleVOffset);

	JCUnit.Point	startPt = new JCUnit.Point(start.units, start.distance, 0.0);
	startPt.setY(ypos);
	JCUnit.Point	endPt = new JCUnit.Point(end.units, end.distance, 0.0);
	endPt.setY(ypos);

	// drawLine keeps track of the graphics extent
	drawLine(d, startPt, endPt);
	
	// Move down by the offset, at least two points.
	JCUnit.Measure	minimumGap = new JCUnit.Measure(JCUnit.POINTS, 2.0);
	// The rule is offset by 1.5 times its drawn width, and the next line starts at least 2pt below
	// it.
	if (ruleVOffset.lessThan(minimumGap)) {
	    ypos.add(minimumGap);
	} else {
	    ypos.add(ruleVOffset);
	}
	info.insertion.setY(ypos);
    }

    /**
     * Send a line break to the end of the current line on the frame's
     * working flow.
     */
    public void newLine(JCTextStyle ts)
    {
	// Remember the insertion point for line spacing.
	SymbolRender	lbSym = new SymbolRender(2, ts);
	lbSym.setLocation(info.insertion);
	info.currentLine.add(lbSym);

	doLineBreak(ts, false);
    }


    /**
     * Inserts a paragraph marker into the frame's working flow.
     */
    public void newParagraph(JCTextStyle ts)
    {
	SymbolRender	pbSym = new SymbolRender(3, ts);
	pbSym.setLocation(info.insertion);
	info.currentLine.add(pbSym);
	doLineBreak(ts, true);
    }

    /**
     * Internal helper which makes either a paragraph break or a line break.
     */
    protected void newLine(JCTextStyle ts, boolean paragraph)
    {
        if (paragraph) {
            newParagraph(ts);
        } else {
            newLine(ts);
        }
    }

    /**
     * Internal call used to perform a line break.  This handles any floats which
     * are waiting on the line.
     */
    protected void doLineBreak(JCTextStyle ts, boolean paragraph)
    {
        doLineBreak(ts, paragraph, false);
    }

    protected void doLineBreak(JCTextStyle ts, boolean paragraph, boolean lastLine)
    {        
	if (!isInfoInitialised()) {
	    initialiseInfo();
	}

	ts = ts.getImmutable();
	int	localAlignment = ts.getAlignment();
	// A line that used a tab keeps its tab placement and is never realigned.
	if (info.tabUsed) {
	    // Tabbed lines are not realigned
	    localAlignment = 1;
	}

	// Cut off trailing whitespace of the last item when the line gets realigned.
	int	finalIndex = info.currentLine.size();
	// Trailing whitespace is trimmed only for realigned lines, so the moved text lines up flush
	// with the margin or centre. The insertion X is moved back to the trimmed end so the slack is
	// measured correctly.
	if ((finalIndex > 0) && 
	    ((localAlignment == 4) ||
	     (localAlignment == 3) ||
	     (localAlignment == 5))) {
	    Render	lastRend = (Render)info.currentLine.get(finalIndex-1);
	    if (lastRend instanceof StringRender) {
		((StringRender)lastRend).trimTrailingWhitespace();
		JCUnit.Measure	lastPositionX = lastRend.getLocation().getX();
		lastPositionX.add(lastRend.getSize().getWidth());
		info.insertion.setX(lastPositionX);
	    }
	}
	
	// Space left on the line
	JCUnit.Measure	lineLeeway = (JCUnit.Measure)info.rightOfColumn.clone();
	lineLeeway.subtract(info.insertion.getX());
	lineLeeway.subtract(ts.getRightIndent());

	// If there is no extra space, nothing is realigned.
	if (lineLeeway.isZero() || lineLeeway.isNegative()) {
	    localAlignment = 1;
	}

	// The last line of a paragraph is not justified
	if (paragraph && localAlignment == 5) {
	    localAlignment = 1;
	}
	switch (localAlignment) {
	case 3:
	case 4:
	    // Right aligned, or centered with half the space
	    if (localAlignment == 4) {
		lineLeeway.divide(2.0);
	    }

	    // Offset all items by the extra amount
	    for (int i=0; i<finalIndex; i++) {		
		Render	lineItem = (Render)info.currentLine.get(i);
		JCUnit.Point	lc = lineItem.getLocation();
		JCUnit.Measure	nudge = lc.getX();
		nudge.add(lineLeeway);
		lc.setX(nudge);
	    }
	    break;
	case 5:
	    {
		// Justified: first expand all strings into words, so the count is accurate
		int	maxWords = 0;
		// Walks backwards so that inserting the split words after index i leaves earlier indices
		// valid.
		for (int i=finalIndex-1; i>=0; i--) {
		    Render rend = (Render)info.currentLine.get(i);
		    if (rend instanceof StringRender) {
			List wordSet = ((StringRender)rend).splitIntoWords();
			maxWords += wordSet.size();
			for (int j=0; j<wordSet.size(); j++) {			    
			    // Inserting each word at i+1 in forward order would reverse the words. This relies
			    // on splitIntoWords returning them in the order this loop expects.
			    info.currentLine.insertElementAt(wordSet.get(j), i+1);
			}
			info.currentLine.remove(i);
		    } else if (!(rend instanceof SymbolRender)) {
			// Images and other items count as one word
			maxWords++;
		    }
		}
		int	wordIndex = info.currentLine.size();

		if (maxWords == 0) {
		    // It's all whitespace, ignore it
		    break;
		}
		// A single word cannot be spread out, so it is centred by moving it half the slack.
		if (maxWords == 1) {
		    // A single word is centered
		    lineLeeway.divide(2.0);
		    for (int i=0; i<wordIndex; i++) {
			Render rend = (Render)info.currentLine.get(i);
			if (!(rend instanceof SymbolRender)) {
			    JCUnit.Point    lc = rend.getLocation();
			    JCUnit.Measure	nudge = lc.getX();
			    nudge.add(lineLeeway);
			    lc.setX(nudge);
			}
		    }
		    break;
		}

		// Spread the extra space between the words
		lineLeeway.divide(maxWords-1);
		JCUnit.Measure	leeway = (JCUnit.Measure)lineLeeway.clone();
		boolean firstElement = true;
		for (int i=0; i<wordIndex; i++) {
		    Render rend = (Render)info.currentLine.get(i);
		    if (!(rend instanceof SymbolRender)) {
			if (firstElement) {
			    firstElement = false;
			} else {
			    JCUnit.Point	lc = rend.getLocation();
			    JCUnit.Measure	nudge = lc.getX();
			    nudge.add(leeway);
			    lc.setX(nudge);
			    leeway.add(lineLeeway);
			}
		    }
		}
		break;
	    }
	default:
	    break;
	}

	// Move the items of this line to this frame's list.
	for (Render rend : (List<Render>)info.currentLine) {
	    renderList.add(rend);
	}
	info.currentLine.removeAllElements();

	// Determine the flow parameters for the next line.
	computeLineBounds(ts, paragraph);

	// Back to the start of the line.
	info.insertion.setX(info.lineBegin);

	// Advance to the next line.
	JCUnit.Measure	newY;
	// The final line of a completed flow with no floats waiting adds no extra spacing and no
	// leading, so the frame ends tight against its last text.
	if (lastLine && info.floatList.size() <= 0) {
	    newY = new JCUnit.Measure(JCUnit.POINTS, 0.0);
	} else {
	    // Example: 10pt text with line spacing 1.5 adds 5pt above the line height.
	    newY = new JCUnit.Measure(JCUnit.POINTS, ts.getPointSize());
	    if (paragraph) {
		newY.multiply(ts.getParagraphSpacing()-1.0);
	    } else {
		newY.multiply(ts.getLineSpacing()-1.0);
	    }
	}
	// A line with no measured text, such as a bare newline, uses the style's point size and
	// computes leading from the font. The leading is at least 1pt.
	if (info.lineSpacing.isZero()) {
	    // No character was added, so use the style's size
	    double localSpace = ts.getPointSize();
	    newY.add(new JCUnit.Measure(JCUnit.POINTS, localSpace));

	    // Compute a leading based on the font
	    FontMetrics	fontMetrics = ((Graphics2D)document.getPrinterGraphics()).getFontMetrics(ts.getFont());
	    // A font whose ascent plus descent is at least its size gets a 1pt minimum leading.
	    double	lead = localSpace - (fontMetrics.getAscent() + fontMetrics.getDescent());
	    if (lead <= 0) {
		lead = 1;
	    }
	    info.leading = new JCUnit.Measure(JCUnit.POINTS, lead);
	} else {
	    newY.add(info.lineSpacing);
	}
	// The leading is added only under the same condition that left out the line spacing above.
	if (!lastLine || info.floatList.size() > 0) {
	    newY.add(info.leading);
	}
	newY.add(info.insertion.getY());
	info.insertion.setY(newY);

	// Per-line metrics are reset only after the Y advance has used them. They must be cleared
	// before pasteFloats and before the next line is measured.
	info.lineSpacing = new JCUnit.Measure(JCUnit.POINTS);
	info.ascender = new JCUnit.Measure(JCUnit.POINTS);
	info.descender = new JCUnit.Measure(JCUnit.POINTS);
	info.leading = new JCUnit.Measure(JCUnit.POINTS);
	info.height = new JCUnit.Measure(JCUnit.POINTS);
	info.embedAscent = new JCUnit.Measure(JCUnit.POINTS);
	info.embedDescent = new JCUnit.Measure(JCUnit.POINTS);	
	
	// Paste any floats waiting for the line to end
	pasteFloats();
	
	info.currentTab = null;
	info.tabSymbol = null;
	info.tabIndex = -1;
	info.tabUsed = false;
    }

    /**
     * Calculate the line extent parameters.
     */
    private void computeLineBounds(JCTextStyle ts, boolean isFirstLine) 
        {
	info.lineBegin.assign(info.leftOfColumn);
	info.lineEnd.assign(info.rightOfColumn);
	info.lineEnd.subtract(ts.getRightIndent());
	if (isFirstLine) {
	    info.lineBegin.add(ts.getParagraphIndent());
	    info.firstLine = true;
	} else {
	    info.lineBegin.add(ts.getLeftIndent());
	    info.firstLine = false;
	}
	
	// Indents that leave no positive width are dropped in favour of the full column.
	if (!info.lineBegin.lessThan(info.lineEnd)) {
	    info.lineBegin.assign(info.leftOfColumn);
	    info.lineEnd.assign(info.rightOfColumn);
	}
    }

    /**
     * Send a column break to the frame's working flow.  This will generate a 
     * line break as well.  An EndOfFrameException is thrown when the last
     * column of the frame is passed.
     */
    public void newColumn(JCTextStyle ts) throws EndOfFrameException
    {
	// Generate a new line and continue with the logic of this function
	newColumn(ts, true);
    }

    private void newColumn(JCTextStyle ts, boolean addNewLine) throws EndOfFrameException
    {
	if (addNewLine) {
	    newLine(ts);
	}

	// Make the current line relative to the column and line position
	JCUnit.Measure	currentY = info.insertion.getY();
	JCUnit.Measure	nudge, lineIndex;
	// Line items are made relative to the column and the line Y before the column changes, then
	// moved back into frame coordinates below. This keeps a partly built line intact in the new
	// column.
	int n = info.currentLine.size();
	for (int i=0; i<n; i++) {
	    Render rend = (Render)info.currentLine.get(i);
	    JCUnit.Point lc = rend.getLocation();
	    nudge = lc.getX();
	    nudge.subtract(info.leftOfColumn);
	    lineIndex = lc.getY();
	    lineIndex.subtract(currentY);
	    lc.setX(nudge);
	    lc.setY(lineIndex);

	    // Tab leaders move as well
	    if (rend instanceof SymbolRender) {
		SymbolRender	tabSym = (SymbolRender)rend;
		if (tabSym.getType() == 1) {
		    tabSym.getLeaderStart().subtract(info.leftOfColumn);
		    tabSym.getLeaderEnd().subtract(info.leftOfColumn);
		}
	    }
	}
	
	// No more columns available
	if (info.currentColumn + 1 == columnCount) {
	    EndOfFrameException eofe = new EndOfFrameException(info, "Frame end reached");	   
	    info.currentLine.clear();
	    throw eofe;
	}
	
	// Move the insertion point to the next column.
	JCUnit.Measure	saveX = info.insertion.getX();
	saveX.subtract(info.leftOfColumn);
	info.currentColumn++;
	info.leftOfColumn.assign(columnWidth);
	info.leftOfColumn.add(columnSpace);
	// Example: column width 100, space 20, column 2, left margin 10 gives 10 + 2*120 = 250.
	info.leftOfColumn.multiply(info.currentColumn);
	info.leftOfColumn.add(margin.getLeft());
	info.rightOfColumn.assign(info.leftOfColumn);
	info.rightOfColumn.add(columnWidth);

	// Compute new flow data
	boolean nextLineIsFirstLine = info.firstLine;
	computeLineBounds(ts, nextLineIsFirstLine);
	
	info.insertion.setX(info.lineBegin);
	
	// Move to the top of the new column
	JCUnit.Measure	saveY = getFirstLineOffset(ts);
	saveY.add(margin.getTop());

	// The X offset within the line is kept, so a partial line continues at the same horizontal
	// position.
	saveX.add(info.leftOfColumn);
	info.insertion.setX(saveX);
	info.insertion.setY(saveY);
	pasteFloats();
	
	// Return the current line to the frame coordinate system.
	JCUnit.Measure	temp = info.insertion.getY();
	n = info.currentLine.size();
	for (int i=0; i<n; i++) {
	    Render rend = (Render)info.currentLine.get(i);
	    JCUnit.Point	lc = rend.getLocation();
	    nudge = lc.getX();
	    nudge.add(info.leftOfColumn);
	    lineIndex = lc.getY();
	    lineIndex.add(temp);
	    lc.setX(nudge);
	    lc.setY(lineIndex);

	    // Tab leaders move as well
	    if (rend instanceof SymbolRender) {
		SymbolRender	tabSym = (SymbolRender)rend;
		if (tabSym.getType() == 1) {
		    tabSym.getLeaderStart().add(info.leftOfColumn);
		    tabSym.getLeaderEnd().add(info.leftOfColumn);
		}
	    }
	}		

	return;
    }
    
    /**
     * Determine the amount of space on the first line of a flow
     * which lies below the nominal start of the frame.
     */
    public JCUnit.Measure	getFirstLineOffset(JCTextStyle ts)
    {
	// Need this to get the ascent and descent information
	FontMetrics	fm = ((Graphics2D)document.getPrinterGraphics()).getFontMetrics(ts.getFont());

	// Return the offset required
	double	offset = ts.getPointSize() - fm.getAscent() - fm.getDescent();
	// Offsets of zero or less become 1pt, so a font with metrics taller than its size still gets a
	// gap.
	if (offset <= 0) {
	    offset = 1;
	}
	return(new JCUnit.Measure(JCUnit.POINTS, offset));
    }
    
    /**
     * Return the location of the insertion point within the frame.
     */
    public JCUnit.Point	getInsertionPoint() 
    {
	return(info.insertion);
    }

    /**
     * Set the location of the text cursor within the current 
     * frame.  If the new location is on a different line than the one 
     * used previously, the current line will be committed to the flow.
     */
    public void setInsertionPoint(JCUnit.Point p) 
    {	
	if (p == null) {
	    return;
	}

	if (!isInfoInitialised()) {
	    initialiseInfo();
	}

	// Moving to a different line first commits the pending line at its old position.
	if (!(p.getY().equals(info.insertion.getY()))) {
	    // Is there something on the old line which should be printed first?
	    if (info.currentLine.size() > 0) {
		JCTextStyle	ts = info.currentTextStyle;
		if (ts == null) {
		    // The default is easiest
		    ts = JCTextStyle.DEFAULT_TEXT;
		}
		doLineBreak(ts, false);
	    }
	}
	
	// Set it to desired location.
	info.insertion = (JCUnit.Point)p.clone();
	// An explicit insertion point never uses the paragraph indent on the next line.
	info.firstLine = false;
    }

    /**
     * Return the amount of room above the baseline for the tallest 
     * character on the line.  Embedded items are not included.
     */
    public JCUnit.Measure	getCurrentAscender() 
    {
	return(info.ascender);
    }

    /**
     * Return the amount of room below the baseline for the deepest 
     * character on the line.  Embedded items are not included.
     */
    public JCUnit.Measure	getCurrentDescender() {
	return(info.descender);
    }

    /**
     * Return the baseline location of the current line.
     * Embedded items are not included.
     */
    public JCUnit.Measure	getCurrentBaseline() {
	JCUnit.Measure	baseline = info.insertion.getY();
	baseline.add(info.ascender);
	return(baseline);
    }

    /**
     * Return the current column number, which starts at zero.
     */
    public int	getCurrentColumn()
    {
	return(info.currentColumn);
    }

    /**
     * Returns an object which contains information on the current status of the flow in the frame.
     */
    public JCFlowInfo	getFlowInfo()
    {
	return(info);
    }

    /**
     * Append items to the floats list for this frame.
     */
    public void addFloats(List l)
    {
	info.floatList.addAll(l);
    }

    /**
     * Add flow render items to the frame beginning at the current insertion point.
     * The list is cleared afterwards.  This can cause an EndOfFrameException to be 
     * thrown, whose current line contains any leftover items.
     */
    public void setCurrentLine(List renderItems) throws EndOfFrameException
    {
	Graphics2D      g2 = (Graphics2D)document.getPrinterGraphics();

	// Fill as much as possible and throw an EndOfFrameException if needed.
	reflow(g2, renderItems);

	// The caller's list is emptied only when reflow finishes. If the frame ends first, the list is
	// left unchanged.
	renderItems.clear();
    }

    /**
     * Draws a circle at the center point specified with the size 
     * and style indicated.
     */
    public void drawCircle(JCDrawStyle s, JCUnit.Point center,JCUnit.Measure radius)
    {
	JCDrawStyle	draw = s.getImmutable();

	// A radius of zero is allowed; only negative values are rejected.
	if (radius.isNegative()) {
	    throw new IllegalArgumentException("Radius must be positive");
	}

	ArcRender	a = new ArcRender(center, radius, 0.0, 360.0, draw);
	
	// Place it on the list of drawable objects
	renderList.add(a);

	// Adjust the y extent of the frame
	JCUnit.Measure	local = draw.getDrawnWidth();
	// The extent is the lowest Y plus half the stroke, since the stroke is centred on the outline.
	local.divide(2.0);
	local.add(center.getY());
	local.add(radius);
	if (local.greaterThan(yExtent)) {
	    yExtent.assign(local);
	}

    }

    /**
     * Draws a filled circle at the center point specified with the size 
     * and style indicated.
     */
    public void fillCircle(JCDrawStyle s, JCUnit.Point center,JCUnit.Measure radius)
    {
	JCDrawStyle	draw = s.getImmutable();

	if (radius.isNegative()) {
	    throw new IllegalArgumentException("Radius must be positive");
	}

	ArcRender	a = new ArcRender(center, radius, 0.0, 360.0, draw);
	a.setFilled(true);
	
	// Place it on the list of drawable objects
	renderList.add(a);

	// Adjust the y extent of the frame
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	local.add(center.getY());
	local.add(radius);
	if (local.greaterThan(yExtent)) {
	    yExtent.assign(local);
	}
    }
    

    /**
     * Draws a rectangle at the upper left point 
     * specified with the style indicated.
     */
    public void drawRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Dimension size)
    {
	JCDrawStyle	draw = s.getImmutable();

	BoxRender	r = new BoxRender(upperLeft,size, draw);

	// Place it on the list of drawable objects
	renderList.add(r);

	// Adjust the y extent of the frame
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	local.add(upperLeft.getY());
	local.add(size.getHeight());
	if (local.greaterThan(yExtent)) {
	    yExtent.assign(local);
	}
    }

    /**
     * Draws a rectangle between the two corners given.
     */
    public void drawRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Point lowerRight)
    {
	JCDrawStyle	draw = s.getImmutable();

	BoxRender	r = new BoxRender(upperLeft,lowerRight, draw);

	// Place it on the list of drawable objects
	renderList.add(r);

	// Adjust the y extent of the frame
	JCUnit.Measure	ll = upperLeft.getY();
	JCUnit.Measure	ur = lowerRight.getY();
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	if (ll.greaterThan(ur)) {
	    local.add(ll);
	} else {
	    local.add(ur);
	}
	if (local.greaterThan(yExtent)) {
	    yExtent.assign(local);
	}
    }

    /**
     * Draws a filled rectangle at the upper left point 
     * specified with the style indicated.
     */
    public void fillRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Dimension size)
    {
	JCDrawStyle	draw = s.getImmutable();

	BoxRender	r = new BoxRender(upperLeft,size, draw);
	r.setFilled(true);

	// Place it on the list of drawable objects
	renderList.add(r);

	// Adjust the y extent of the frame
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	local.add(upperLeft.getY());
	local.add(size.getHeight());
	if (local.greaterThan(yExtent)) {
	    yExtent.assign(local);
	}
    }

    /**
     * Draws a filled rectangle between the two corners given.
     */
    public void fillRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Point lowerRight)
    {
	JCDrawStyle	draw = s.getImmutable();

	BoxRender	r = new BoxRender(upperLeft,lowerRight, draw);
	r.setFilled(true);

	// Place it on the list of drawable objects
	renderList.add(r);

	// Adjust the y extent of the frame
	JCUnit.Measure	ll = upperLeft.getY();
	JCUnit.Measure	ur = lowerRight.getY();
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	if (ll.greaterThan(ur)) {
	    local.add(ll);
	} else {
	    local.add(ur);
	}
	if (local.greaterThan(yExtent)) {
	    yExtent.assign(local);
	}
    }
  
    /**
     * Create a line with a single segment with the given attributes.
     */
    public void drawLine(JCDrawStyle s, JCUnit.Point p1, JCUnit.Point p2)
    {
	JCDrawStyle	draw = s.getImmutable();

	LineRender	l = new LineRender(p1, p2, draw);

	// Place it on the list of drawable objects
	renderList.add(l);

	// Adjust the y extent of the frame
	JCUnit.Measure	ll = p1.getY();
	JCUnit.Measure	ur = p2.getY();
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	if (ll.greaterThan(ur)) {
	    local.add(ll);
	} else {
	    local.add(ur);
	}
	if (local.greaterThan(yExtent)) {
	    yExtent.assign(local);
	}
    }

    /**
     * Create a polyline with the given attributes.
     */
    public void drawLine(JCDrawStyle s, List pointList)
    {
	JCDrawStyle	draw = s.getImmutable();
	JCUnit.Measure	yMax = null;
	JCUnit.Point[]	array;

	int	n = pointList.size();
	array = new JCUnit.Point[n];
	yMax = new JCUnit.Measure();
	for (int i=0; i<n; i++) {
	    // Keep track of the vertical extent
	    JCUnit.Point  aPoint = (JCUnit.Point)pointList.get(i);
	    array[i] = aPoint;
	    JCUnit.Measure  y = aPoint.getY();
	    if (y.greaterThan(yMax)) {
		yMax = y;
	    }
	}
	LineRender	poly = new LineRender(array, draw);

	// Place it on the list of drawable objects
	renderList.add(poly);
 
	// Find bottom of the lowest stroke
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	yMax.add(local);

	// Remember if it is lower than everything else
	if (yMax.greaterThan(yExtent)) {
	    yExtent.assign(yMax);
	}	
    }

    /**
     * Create a polyline with the given attributes.
     */
    public void drawLine(JCDrawStyle s, JCUnit.Point[] pointArray)
    {
	JCDrawStyle	draw = s.getImmutable();
	JCUnit.Measure	yMax = null;
  
	int	n = pointArray.length;
	yMax = new JCUnit.Measure();
	for (int i=0; i<n; i++) {
	    // Keep track of the vertical extent
	    JCUnit.Measure  y = pointArray[i].getY();
	    if (y.greaterThan(yMax)) {
		yMax = y;
	    }
	}
	LineRender	poly = new LineRender(pointArray, draw);

	// Place it on the list of drawable objects
	renderList.add(poly);
 
	// Find bottom of the lowest stroke
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	yMax.add(local);

	// Remember if it is lower than everything else
	if (yMax.greaterThan(yExtent)) {
	    yExtent.assign(yMax);
	}	
    }

    /**
     * Create a polygon with the given attributes.
     * The outline is closed, and the second point repeated so the last
     * corner is joined.
     */
    public void drawPolygon(JCDrawStyle s, List pointList)
    {
	JCUnit.Point	startPoint, nextTry;
	boolean		needCopy = false;
	int		extraPoints = 0;
	JCDrawStyle	draw = s.getImmutable();
	JCUnit.Measure	yMax = null;
	JCUnit.Point[]	array;

	int	n = pointList.size();
	nextTry = null;
	startPoint = (JCUnit.Point)pointList.get(0);
	// A single point gives no second point to repeat. Repeating the second point after closing
	// makes the stroke join at the last corner.
	if (n > 1) {
	    nextTry = (JCUnit.Point)pointList.get(1);
	}

	// Create a proper polygon
	if (!startPoint.equals((JCUnit.Point)pointList.get(n-1))) {
	    needCopy = true;
	    if (nextTry != null) {
		extraPoints = 2;
	    } else {
		extraPoints = 1;
	    }
	} else if (nextTry != null) {
	    extraPoints = 1;
	}
	array = new JCUnit.Point[n + extraPoints];
	yMax = new JCUnit.Measure();

	for (int i=0; i<n; i++) {
	    JCUnit.Point  myPoint = (JCUnit.Point)pointList.get(i);
	    array[i] = myPoint;
	    JCUnit.Measure  y = myPoint.getY();
	    if (y.greaterThan(yMax)) {
		yMax = y;
	    }
	}

	if (needCopy) {
	    array[n] = (JCUnit.Point)startPoint.clone();
	    if (nextTry != null) {
		array[n+1] = (JCUnit.Point)nextTry.clone();
	    }
	} else if (nextTry != null) {
	    array[n] = (JCUnit.Point)nextTry.clone();
	}

	LineRender	poly = new LineRender(array, draw);

	// Place it on the list of drawable objects
	renderList.add(poly);
 
	// Find bottom of the lowest stroke
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	yMax.add(local);

	// Remember if it is lower than everything else
	if (yMax.greaterThan(yExtent)) {
	    yExtent.assign(yMax);
	}	
    }

    /**
     * Create a polygon with the given attributes.
     * The outline is closed if the last point differs from the first.
     */
    public void drawPolygon(JCDrawStyle s, JCUnit.Point[] pointArray)
    {
	boolean		needCopy = false;
	JCUnit.Point[]	array = null;
	JCDrawStyle	draw = s.getImmutable();
	JCUnit.Measure	yMax = null;

	int arrayLength = pointArray.length;
	yMax = new JCUnit.Measure();

	// Create a proper polygon
	if (!pointArray[0].equals(pointArray[arrayLength-1])) {
	    arrayLength++;
	    needCopy = true;
	    array = new JCUnit.Point[arrayLength];
	    array[arrayLength-1] = (JCUnit.Point)pointArray[0].clone();
	}

	for (int i=0; i<arrayLength-1; i++) {
	    if (needCopy) {
		array[i] = pointArray[i];
	    }
	    JCUnit.Measure  y = pointArray[i].getY();
	    if (y.greaterThan(yMax)) {
		yMax = y;
	    }
	}
	if (needCopy) {
	    pointArray = array;
	}

	LineRender	poly = new LineRender(pointArray, draw);

	// Place it on the list of drawable objects
	renderList.add(poly);
 
	// Find bottom of the lowest stroke
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	yMax.add(local);

	// Remember if it is lower than everything else
	if (yMax.greaterThan(yExtent)) {
	    yExtent.assign(yMax);
	}	
    }

    /**
     * Create a filled polygon with the given attributes.
     * The outline is closed if the last point differs from the first.
     */
    public void fillPolygon(JCDrawStyle s, List pointList)
    {
	JCUnit.Point	startPoint;
	boolean		needCopy = false;
	JCDrawStyle	draw = s.getImmutable();
	JCUnit.Measure	yMax = null;
	JCUnit.Point[]	array;

	int	n = pointList.size();
	startPoint = (JCUnit.Point)pointList.get(0);
	int	eLength = n;

	// Create a proper polygon
	if (!startPoint.equals((JCUnit.Point)pointList.get(n-1))) {
	    needCopy = true;
	    eLength++;
	}
	array = new JCUnit.Point[eLength];
	yMax = new JCUnit.Measure();

	for (int i=0; i<n; i++) {
	    JCUnit.Point  myPoint = (JCUnit.Point)pointList.get(i);
	    array[i] = myPoint;
	    JCUnit.Measure  y = myPoint.getY();
	    if (y.greaterThan(yMax)) {
		yMax = y;
	    }
	}

	if (needCopy) {
	    array[eLength-1] = (JCUnit.Point)startPoint.clone();
	}

	LineRender	poly = new LineRender(array, draw);
	poly.setFilled(true);

	// Place it on the list of drawable objects
	renderList.add(poly);
 
	// Find bottom of the lowest stroke
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	yMax.add(local);

	// Remember if it is lower than everything else
	if (yMax.greaterThan(yExtent)) {
	    yExtent.assign(yMax);
	}	
    }

    /**
     * Create a filled polygon with the given attributes.
     * The outline is closed if the last point differs from the first.
     */
    public void fillPolygon(JCDrawStyle s, JCUnit.Point[] pointArray)
    {
	boolean		needCopy = false;
	JCUnit.Point[]	array = null;
	JCDrawStyle	draw = s.getImmutable();
	JCUnit.Measure	yMax = null;

	int length = pointArray.length;
	yMax = new JCUnit.Measure();

	// Create a proper polygon
	if (!pointArray[0].equals(pointArray[length-1])) {
	    length++;
	    needCopy = true;
	    array = new JCUnit.Point[length];
	    array[length-1] = (JCUnit.Point)pointArray[0].clone();
	}

	for (int i=0; i<length-1; i++) {
	    if (needCopy) {
		array[i] = pointArray[i];
	    }
	    JCUnit.Measure  y = pointArray[i].getY();
	    if (y.greaterThan(yMax)) {
		yMax = y;
	    }
	}
	if (needCopy) {
	    pointArray = array;
	}

	LineRender	poly = new LineRender(pointArray, draw);
	poly.setFilled(true);

	// Place it on the list of drawable objects
	renderList.add(poly);
 
	// Find bottom of the lowest stroke
	JCUnit.Measure	local = draw.getDrawnWidth();
	local.divide(2.0);
	yMax.add(local);

	// Remember if it is lower than everything else
	if (yMax.greaterThan(yExtent)) {
	    yExtent.assign(yMax);
	}	
    }

    /**
     * Draws a rounded rectangle at the upper left point
     * specified with the style indicated.
     */
    public void drawRoundedRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Dimension size, JCUnit.Measure radius)
    {
        JCDrawStyle	draw = s.getImmutable();

        if (radius.isNegative()) {
            throw new IllegalArgumentException("Radius must be positive");
        }

        RoundRectRender	r = new RoundRectRender(upperLeft, size, radius, draw);

        // Place it on the list of drawable objects
        renderList.add(r);

        // Adjust the y extent of the frame
        JCUnit.Measure	local = draw.getDrawnWidth();
        local.divide(2.0);
        local.add(upperLeft.getY());
        local.add(size.getHeight());
        if (local.greaterThan(yExtent)) {
            yExtent.assign(local);
        }
    }

    /**
     * Draws a rounded rectangle between the two corners given.
     */
    public void drawRoundedRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Point lowerRight, JCUnit.Measure radius)
    {
        JCDrawStyle	draw = s.getImmutable();

        if (radius.isNegative()) {
            throw new IllegalArgumentException("Radius must be positive");
        }

        RoundRectRender	r = new RoundRectRender(upperLeft, lowerRight, radius, draw);

        // Place it on the list of drawable objects
        renderList.add(r);

        // Adjust the y extent of the frame
        JCUnit.Measure	ll = upperLeft.getY();
        JCUnit.Measure	ur = lowerRight.getY();
        JCUnit.Measure	local = draw.getDrawnWidth();
        local.divide(2.0);
        if (ll.greaterThan(ur)) {
            local.add(ll);
        } else {
            local.add(ur);
        }
        if (local.greaterThan(yExtent)) {
            yExtent.assign(local);
        }
    }

    /**
     * Draws a filled rounded rectangle at the upper left point
     * specified with the style indicated.
     */
    public void fillRoundedRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Dimension size, JCUnit.Measure radius)
    {
        JCDrawStyle	draw = s.getImmutable();

        if (radius.isNegative()) {
            throw new IllegalArgumentException("Radius must be positive");
        }

        RoundRectRender	r = new RoundRectRender(upperLeft,size, radius, draw);
        r.setFilled(true);

        // Place it on the list of drawable objects
        renderList.add(r);

        // Adjust the y extent of the frame
        JCUnit.Measure	local = draw.getDrawnWidth();
        local.divide(2.0);
        local.add(upperLeft.getY());
        local.add(size.getHeight());
        if (local.greaterThan(yExtent)) {
            yExtent.assign(local);
        }
    }

    /**
     * Draws a filled rounded rectangle between the two corners given.
     */
    public void fillRoundedRectangle(JCDrawStyle s, JCUnit.Point upperLeft, JCUnit.Point lowerRight, JCUnit.Measure radius)
    {
        JCDrawStyle	draw = s.getImmutable();

        if (radius.isNegative()) {
            throw new IllegalArgumentException("Radius must be positive");
        }

        RoundRectRender	r = new RoundRectRender(upperLeft,lowerRight, radius, draw);
        r.setFilled(true);

        // Place it on the list of drawable objects
        renderList.add(r);

        // Adjust the y extent of the frame
        JCUnit.Measure	ll = upperLeft.getY();
        JCUnit.Measure	ur = lowerRight.getY();
        JCUnit.Measure	local = draw.getDrawnWidth();
        local.divide(2.0);
        if (ll.greaterThan(ur)) {
            local.add(ll);
        } else {
            local.add(ur);
        }
        if (local.greaterThan(yExtent)) {
            yExtent.assign(local);
        }
    }

    /**
     * Complete the flow and notify the flow that we are done.
     */
    public void complete() 
    {
	// Commit the last line so the dimensions are complete
	if (info.currentLine.size() > 0) {
	    JCTextStyle	ts = info.currentTextStyle;
	    if (ts == null) {
		// The default is easiest
		ts = JCTextStyle.DEFAULT_TEXT;
	    }
	    doLineBreak(ts, false, true);
	} 

	calcLayoutStatus();

	// Layout status 4 counts as complete. Anything lower is evaluated again against the flow and
	// the page.
	if (layoutStatus < 4) {
	    updateLayoutStatus(document.getFlow(), page);
	} else {
	    // Layout already complete
	    JCFlow	flow = document.getFlow();
	    // A frame already complete only notifies the flow.
	    flow.fireFrameCompleted(this);
	}
    }

    /**
     * Calculate the layout status of the frame from its contents.
     */
    public void calcLayoutStatus() {
	int status = 4;

	super.calcLayoutStatus();

	// Look through the items, if any are not complete, adjust accordingly
	for (Render rend : (List<Render>) renderList) {
	    int rendStatus = rend.getLayoutStatus();
	    if (Render.isLayoutLower(status, rendStatus)) {
		status = rendStatus;
	    }
	}

	if (Render.isLayoutLower(layoutStatus, status)) {
	    layoutStatus = status;
	}
    }

    /**
     * Update the layout status of the frame and its contents, using the given flow or page.
     * This is an internal method meant to be interacted with via JCFlow.
     * @param flow - the flow currently being calculated - cannot be null
     * @param page - the page for the header/footer - can be null
     */
    public void updateLayoutStatus(JCFlow flow, JCPage page) {
	int status = 4;
	int changeIndex = -1;

	if(layoutStatus == 4) {
	    // Nothing to do, just return
	    return;
	}

	// Update layout of frame
	super.updateLayoutStatus(flow, page);

	// Look through the items, if any are not complete, adjust accordingly
	int size = renderList.size();
	for (int i = 0; i < size; i++) {
	    Render rend = (Render) renderList.get(i);
	    if (rend instanceof MacroRender) {
		MacroRender mrend = (MacroRender)rend;
		// A macro that is not yet final is evaluated again. A change in its width moves the rest
		// of its line.
		if (mrend.getStatus() != 4) {
		    JCUnit.Measure oldWidth = mrend.getSize().getWidth();
		    mrend.evaluateMacro(flow, page);
		    JCUnit.Measure newWidth = mrend.getSize().getWidth();

		    if (!newWidth.equals(oldWidth)) {
			// The value of the macro has changed, reposition the rest of its line
			newWidth.subtract(oldWidth);
			macroAdjustLine(mrend, newWidth, changeIndex);
		    }
		}
	    } else if (rend instanceof SymbolRender) {
		SymbolRender srend = (SymbolRender)rend;
		// The index of the last line or paragraph break is kept, so macroAdjustLine knows where
		// the current line begins.
		if (srend.getType() == 3 ||
			srend.getType() == 2) {
		    // Remember the last line break
		    changeIndex = i;
		}
		rend.setLayoutStatus(4);
	    } else {
		rend.setLayoutStatus(4);
	    }

	    // Adjust the status accordingly
	    int rendStatus = rend.getLayoutStatus();
	    if (Render.isLayoutLower(status, rendStatus)) {
		status = rendStatus;
	    }
	}

	if (Render.isLayoutLower(layoutStatus, status)) {
	    layoutStatus = status;
	}
    }

    /**
     * Adjust the current line according to alignment when a macro has changed length and shift items accordingly.
     * @param mrend The MacroRender whose size has changed.
     * @param changed The difference in length between the old and new size of the macroRender.
     * @param startIndex The index of the line break that precedes the current line.
     */
    private void macroAdjustLine(MacroRender mrend, JCUnit.Measure changed, int startIndex) {
	// Left alignment (2) is the default when no tab or text style sets one.
	int alignment = 2;
	int j;
	int lineElements = 0;
	Render rend;
	int tabAlignment = 1;
	boolean beforeMacro = true;
	boolean tabUsed = false;
	boolean tabBeforeMacro = false;
	boolean tabAfterMacro = false;

	int size = renderList.size();

	// Find the end of the line, if any.  (Line break, tab after the macro or end of list)
 	int endIndex = -1;
	// The line segment runs from just after the last line break to the next break, or to a tab
	// that follows the macro. A tab before the macro moves the start of the segment to that tab.
	for (j = startIndex + 1; j < size && endIndex == -1; j++) {
	    rend = (Render)renderList.get(j);
	    if (rend instanceof SymbolRender) {
		SymbolRender sym = (SymbolRender)rend;
		if (sym.getType() == 3 ||
			sym.getType() == 2) {
		    endIndex = j;
		} else if (sym.getType() == 1) {
		    tabUsed = true;
		    if (!beforeMacro) {
			endIndex = j;
			tabAfterMacro = true;
		    } else {
			// The line segment starts at this tab
			tabAlignment = sym.getAlignment();
			startIndex = j;
			tabBeforeMacro = true;
		    }
		}
	    } else {
		if (mrend == rend) {
		    beforeMacro = false;
		    // Under a decimal tab, the segment ends right after the macro and the macro grows to
		    // the right, as with left alignment.
		    if (tabAlignment == 4) {
			// A decimal tab ends with the macro
			tabAlignment = 2;
			// For a decimal tab, the segment ends just after the macro.
			endIndex = j + 1;
		    }
		} else if (tabAlignment == 4 && j == startIndex + 1) {
		    tabAlignment = 1;
		    startIndex = j;
		    tabBeforeMacro = false;
		}
		lineElements++;
	    }
	}

	// Choose how the items move
	if (tabUsed) {
	    if (tabAlignment == 3) {
		alignment = 4;
	    } else if (tabAlignment == 2) {
		alignment = 3;
	    } else {
		alignment = 2;
	    }
	} else if (endIndex == -1) {
	    // use the alignment of the last text on the line
	    for (j = size - 1; j > startIndex; j--) {
		rend = (Render)renderList.get(j);
		if (rend instanceof StringRender || rend instanceof MacroRender) {
		    JCTextStyle ts;
		    if (rend instanceof StringRender) {
			ts = ((StringRender)rend).getStyle();
		    } else {
			ts = ((MacroRender)rend).getStyle();
		    }
		    alignment = ts.getAlignment();
		    j = startIndex;
		}
	    }
	    endIndex = size;
	} else {
	    SymbolRender sym = (SymbolRender)renderList.get(endIndex);
	    JCTextStyle ts = sym.getStyle();
	    alignment = ts.getAlignment();
	}

	// A justified macro by itself is centered
	if (alignment == 5 && lineElements == 1) {
	    alignment = 4;
	}

	boolean alignerExecute = true;
	switch (alignment) {
	case 2:
	    // Items after the macro move by the change
	    for (j = startIndex+1; j < endIndex; j++) {
		rend = (Render)renderList.get(j);
		if (alignerExecute) {
		    if (mrend == rend) {
			alignerExecute = false;
		    }
		} else {
		    JCUnit.Point rendPoint = rend.getLocation();
		    JCUnit.Measure rendX = rendPoint.getX();
		    rendX.add(changed);
		    rendPoint.setX(rendX);
		}
	    }
	    if (tabAfterMacro) {
		SymbolRender tab = (SymbolRender)renderList.get(endIndex);
		JCUnit.Measure endPos = tab.getLeaderStart();
		endPos.add(changed);
		tab.setLeaderStart(endPos);
	    }
	    break;
	case 3:
	    // Items up to and including the macro move back by the change
	    for (j = startIndex+1; alignerExecute && j < endIndex; j++) {
		rend = (Render)renderList.get(j);
		if (alignerExecute) {
		    JCUnit.Point rendPoint = rend.getLocation();
		    JCUnit.Measure rendX = rendPoint.getX();
		    rendX.subtract(changed);
		    rendPoint.setX(rendX);
		    if (mrend == rend) {
			alignerExecute = false;
		    }
		}
	    }
	    if (tabBeforeMacro) {
		SymbolRender tab = (SymbolRender)renderList.get(startIndex);
		JCUnit.Measure startPos = tab.getLeaderEnd();
		startPos.subtract(changed);
		tab.setLeaderEnd(startPos);
	    }
	    break;
	case 4:
	    // Centered: half back before, half forward after
	    changed.divide(2.0);
	    for (j = startIndex+1; j < endIndex; j++) {
		rend = (Render)renderList.get(j);
		if (alignerExecute) {
		    JCUnit.Point rendPoint = rend.getLocation();
		    JCUnit.Measure rendX = rendPoint.getX();
		    rendX.subtract(changed);
		    rendPoint.setX(rendX);
		    if (mrend == rend) {
			alignerExecute = false;
		    }
		} else {
		    JCUnit.Point rendPoint = rend.getLocation();
		    JCUnit.Measure rendX = rendPoint.getX();
		    rendX.add(changed);
		    rendPoint.setX(rendX);
		}
	    }
	    if (tabBeforeMacro) {
		SymbolRender tab = (SymbolRender)renderList.get(startIndex);
		JCUnit.Measure startPos = tab.getLeaderEnd();
		startPos.subtract(changed);
		tab.setLeaderEnd(startPos);
	    }
	    if (tabAfterMacro) {
		SymbolRender tab = (SymbolRender)renderList.get(endIndex);
		JCUnit.Measure endPos = tab.getLeaderStart();
		endPos.add(changed);
		tab.setLeaderStart(endPos);
	    }
	    break;
	case 5:
	    {
		// Justified: spread the change over the gaps
		JCUnit.Measure existingGap = new JCUnit.Measure(JCUnit.POINTS);
		JCUnit.Measure gap = (JCUnit.Measure)changed.clone();
		// The growth is spread over lineElements-1 gaps. Items before the macro move back by one
		// more gap each, and items after it move forward.
		gap.divide(lineElements -1);
	    
		for (j = startIndex+1; j < endIndex; j++) {
		    rend = (Render)renderList.get(j);
		    JCUnit.Point rendPoint = rend.getLocation();
		    JCUnit.Measure rendX = rendPoint.getX();
		    // Each item moves by the total of the gaps before it; after the macro, the macro's own
		    // growth is taken off the total.
		    rendX.subtract(existingGap);
		    rendPoint.setX(rendX);
		    if (alignerExecute && mrend == rend) {
			alignerExecute = false;
			existingGap.subtract(changed);
		    }
		    existingGap.add(gap);
		}
		break;
	    }
	default:
	    break;
	}
    }

    protected List getRenderList() {
	return(renderList);
    }

    /**
     * Create a copy of the frame and its objects, resetting the flow parameters.
     */
    public Object clone() 
    {
	JCFrame	frame;

	// Commit the current line first
	if (info.currentLine.size() > 0) {
	    doLineBreak(info.currentTextStyle, false);
	}
	
	// Construct a new frame of the same kind
	try {
	    frame = (JCFrame)super.clone();
	} catch (CloneNotSupportedException e) {
	    return(null);
	}
	
	// Deep clone, start with the flow info, the frames, and the list of target objects.
	frame.info = new JCFlowInfo();
	frame.frameList = new Vector();
	for (JCFrame jcFrame : (List<JCFrame>) frameList) {
	    frame.frameList.add((JCFrame) jcFrame.clone());
	}
	
	// Deep clone of the render objects, so the new frame is separate from the old
	frame.renderList = new Vector();
	for (Render rend : (List<Render>) renderList) {
	    if (rend instanceof StringRender) {
	    }
	    frame.renderList.add(rend.clone());
	}

	return(frame);
    }

    /**
     * Draw a frame and its contents
     */
    public void draw(Graphics2D g2) {
	if (g2 instanceof Graphics2DBase) {
	    ((Graphics2DBase) g2).setFrameRoot();
	    ((Graphics2DBase) g2).updateContext();
	}

	// Set the background color
	if (color != null) {
	    JCDrawStyle drawStyle = new JCDrawStyle();
	    drawStyle.setFillForegroundColor(color);
	    drawStyle.makeImmutable();

	    // The background render is created only once
	    if (background == null) {
		background = new BoxRender(new JCUnit.Point(), size, drawStyle);
		((BoxRender)background).setFilled(true);
	    }
	    background.draw(g2);
	}

	// Draw a border around the frame, kept inside the frame
	if (border != null && border.getForegroundColor() != null) {
	    double	width = border.getDrawnWidth().getAs(JCUnit.POINTS);
	    if (width <= 0) {
		width = 1.;
	    }
	    double	fstWidth = size.getWidth().getAs(JCUnit.POINTS);
	    double	fstHeight = size.getHeight().getAs(JCUnit.POINTS);
	    double	fstHalfWidth = width/2.;
	    double	frameWidth = fstWidth/2.;
	    double	frameHeight = fstHeight/2.;
	    double	secWidth;
	    // Borders at least as wide as the frame fill it. Borders wider than half the frame are
	    // inset by half a stroke only, so the box never turns inside out.
	    if (width >= fstWidth) {
		secWidth = fstWidth;
	    } else if (width > frameWidth) {
		secWidth = fstWidth-fstHalfWidth;
	    } else {
		secWidth = fstWidth-width;
	    }
	    double	secHeight;
	    if (width >= fstHeight) {
		secHeight = fstHeight;
	    } else if (width > frameHeight) {
		secHeight = fstHeight-fstHalfWidth;
	    } else {
		secHeight = fstHeight-width;
	    }
		
	    // The stroke is centred on the rectangle, so inset it by half the line width
	    JCUnit.Dimension dim = new JCUnit.Dimension(JCUnit.POINTS, secWidth,
						     secHeight);
	    double firX = fstHalfWidth;
	    double firY = fstHalfWidth;
	    if (width >= fstWidth) {
		firX = 0;
	    } else if (width > frameWidth) {
		firX = Math.floor(fstHalfWidth);
	    }
	    if (width >= fstHeight) {
		firY = 0;
	    } else if (width > frameHeight) {
		firY = Math.floor(fstHalfWidth);
	    }

	    JCUnit.Point	pos = new JCUnit.Point(JCUnit.POINTS, firX, firY);
	    BoxRender	tbox = new BoxRender(pos, dim, border);
	    tbox.draw(g2);
	}

	// Draw the list of objects
	int	n = renderList.size();
	for (int i=0; i<n; i++) {
	    Render	rend = (Render)renderList.get(i);
	    rend.draw(g2);
	}

	// Child frames are not drawn into a markup context
	if (g2 instanceof Markup) {
	    return;
	}

	// Draw superimposed frames
	for (JCFrame child : (List<JCFrame>) frameList) {
	    // Write at location & size requested, including frame offset.
	    double wid = size.getWidth().getAs(JCUnit.POINTS);
	    double hgt = size.getHeight().getAs(JCUnit.POINTS);
	    JCUnit.Point  pos = child.getLocation();
	    double	childX = pos.getX().getAs(JCUnit.POINTS);
	    double	childY = pos.getY().getAs(JCUnit.POINTS);
	    JCUnit.Dimension  childSize = child.getSize();
	    double	childWid = childSize.getWidth().getAs(JCUnit.POINTS);
	    double	childHgt = childSize.getHeight().getAs(JCUnit.POINTS);

	    // Children lying fully outside this frame are skipped. Others are drawn with a clip cut to
	    // the overlap, in the child's coordinates.
	    if ((childX > wid) || ((childX+childWid) < 0) 
		|| (childY > hgt) || ((childY+childHgt) < 0)) {
		// Nothing to display, whole frame is clipped
	    } else {
		Rectangle2D.Double	myRect, childRect, afterClip;

		childRect = new Rectangle2D.Double(childX, childY, childWid, childHgt);
		myRect = new Rectangle2D.Double(0, 0, wid, hgt);
		afterClip = clipToFrame(myRect, childRect);		

		// Clip to this frame and shift to the child's origin
		Graphics2D	childGraphics = (Graphics2D)g2.create();
		if (childGraphics instanceof Graphics2DBase) {
		    ((Graphics2DBase) childGraphics).setFrameRoot();
		}
		childGraphics.setClip(afterClip);
		childGraphics.translate(childX, childY);

		// Account for the offset in the clip operation
		myRect.x -= childX;
		// The parent rectangle is shifted by the child offset so both clips use the child's
		// origin.
		myRect.y -= childY;
		JCUnit.Margins     mask = child.getClipMask();
		if (mask != null) {
		    double left = mask.getLeft().getAs(JCUnit.POINTS);
		    double top = mask.getTop().getAs(JCUnit.POINTS);
		    double right = mask.getRight().getAs(JCUnit.POINTS);
		    double bottom = mask.getBottom().getAs(JCUnit.POINTS);		    
		    // The clip mask edges are used as x, y, width and height, which matches the extents
		    // that setClipMask stores.
		    childGraphics.setClip(clipToFrame(myRect, new Rectangle2D.Double(left, top, right, bottom)));
		}
		    
		child.draw(childGraphics);
		childGraphics.dispose();
	    }
	}
    }

    /**
     * Clip a rectangle to the bounds of the frame rectangle.
     */
    private Rectangle2D.Double	clipToFrame(Rectangle2D.Double frameRect, Rectangle2D.Double rect)
    {
	Rectangle2D.Double  afterClip = new Rectangle2D.Double(0, 0, 0, 0);
	// Example: frame 0..100 and rect x -20, width 50 gives x 0, width 30.
	if (rect.x < frameRect.x) {
	    afterClip.x = frameRect.x;
	    afterClip.width = rect.width + rect.x - frameRect.x;
	} else {
	    afterClip.x = rect.x;
	    afterClip.width = rect.width;
	}
	if (rect.y < frameRect.y) {
	    afterClip.y = frameRect.y;
	    afterClip.height = rect.height + rect.y - frameRect.y;
	} else {
	    afterClip.y = rect.y;
	    afterClip.height = rect.height;
	}	
	if (afterClip.x + afterClip.width > frameRect.x + frameRect.width) {
	    afterClip.width = frameRect.x + frameRect.width - afterClip.x;
	}
	if (afterClip.y + afterClip.height > frameRect.y + frameRect.height) {
	    afterClip.height = frameRect.y + frameRect.height - afterClip.y;
	}
	return(afterClip);
    }

    // Helper function to compute the column width from frame and 
    // margin sizes
    private void computeColumnWidth() 
    {
	// Width  = (total - leftmargin - rightmargin - gutters) / columns
	JCUnit.Measure	remainder = size.getWidth();
	remainder.subtract(margin.getLeft());
	remainder.subtract(margin.getRight());
	// Throws before any column width is assigned, so a frame that is too small keeps its old
	// column width.
	if (remainder.isNegative()) {
	    throw new IllegalArgumentException("Printable space would be < 0");
	}

	if (columnCount > 1) {
	    JCUnit.Measure	spaces = (JCUnit.Measure)columnSpace.clone();
	    spaces.multiply(columnCount-1);
	    remainder.subtract(spaces);
	    // Example: width 500, margins 25 each, 3 columns with 18pt gaps gives (450 - 36) / 3 =
	    // 138.
	    remainder.divide(columnCount);

	    if (remainder.isNegative()) {
		throw new IllegalArgumentException("Column widths would be < 0");
	    }
	}
	columnWidth.assign(remainder);
    }

    /**
     * Reflow the data beginning at the current insertion point.
     * This code is called by setCurrentLine.  When the frame runs out,
     * the remaining items are added to the exception's current line.
     */
    private void reflow(Graphics2D g2, List renderItems) throws EndOfFrameException
    {
	int		n = renderItems.size();

	for (int i=0; i<n; i++) {
	    Render	rend = (Render)renderItems.get(i);
	    if (rend instanceof SymbolRender) {
		int	type = ((SymbolRender)rend).getType();
		info.currentTextStyle = ((SymbolRender)rend).getStyle();
		if (type == 1) {
		    // Tab stop
		    tab(info.currentTextStyle);
		} else if (type == 3 || type == 2) {
		    // Process as normal line break
		    newLine(info.currentTextStyle);
		}
	    } else {
		if (rend instanceof StringRender) {
		    info.currentTextStyle = ((StringRender)rend).getStyle();
		}
		if (rend instanceof MacroRender) {
		    ((MacroRender)rend).evaluateMacro(null, page);
		}
		try {
		    flowPrint(g2, rend, false);
		} catch (EndOfFrameException eofe) {
		    // Save any overflow in the exception for future use
		    for (int j=i+1; j<n; j++) {
			eofe.currentLine.add(renderItems.get(j));
		    }
		    throw eofe;
		}
	    }
	}
    }

    /**
     * Returns true if the flow info for this frame has been 
     * initialised.
     */
    private boolean	isInfoInitialised() 
    {
	// Flow info counts as uninitialised while lineEnd still holds -1; initialiseInfo replaces it
	// with a real line end, so every method that uses info first checks this and initialises on
	// demand.
	return(!(info.lineEnd.distance == -1.0));
    }

    /**
     * Initialises the flow info for this frame.
     */
    protected void	initialiseInfo() 
    {
        initialiseInfo(true);
    }

    protected void	initialiseInfo(boolean firstLine) 
    {
	JCTextStyle	ts;

	if (info.currentTextStyle == null) {
	    // The default is easiest
	    ts = JCTextStyle.DEFAULT_TEXT;
	} else {
	    ts = info.currentTextStyle;
	}

	info.leftOfColumn.assign(margin.getLeft());
	info.rightOfColumn.assign(info.leftOfColumn);
	info.rightOfColumn.add(columnWidth);
	// Insertion starts at the left margin with the paragraph or left indent applied, below the top
	// margin plus the first-line offset.
	info.insertion = new JCUnit.Point(info.leftOfColumn.units);
	computeLineBounds(ts, firstLine);
	info.insertion.setX(info.lineBegin);
	
	// At the top of the frame
	JCUnit.Measure	firstLineOffset = getFirstLineOffset(ts);
	firstLineOffset.add(margin.getTop());
	info.insertion.setY(firstLineOffset);
    }

    /**
     * Places a render object in the flow beginning at the current 
     * insertion point, performing a line break if needed.
     * Items which don't fit on the line are split if possible; with
     * mustPrint set the item is placed on the line regardless.
     */
    private void flowPrint(Graphics2D g2, Render rend, boolean mustPrint) throws EndOfFrameException
    {
	JCTextStyle	ts = null;
	JCUnit.Measure	sizeNeededX;

	if (!isInfoInitialised()) {
	    initialiseInfo();
	}

	// Get width of object
	JCUnit.Measure	fullWidth = rend.getSize().getWidth();
	
	// Bottom limit of the flow in this frame
	JCUnit.Measure	frameLeeway = size.getHeight();
	frameLeeway.subtract(margin.getBottom());
	
	// Width which has to fit on the line
	if (rend instanceof StringRender) {
	    ts = ((StringRender)rend).getStyle();
	    sizeNeededX = ((StringRender)rend).getTrimWidth(g2);
	} else {
	    // For other items, use the current text style.
	    ts = info.currentTextStyle;
	    if (ts == null) {
		ts = JCTextStyle.DEFAULT_TEXT;
	    }
	    sizeNeededX = fullWidth;
	}

	// Start of an empty first line uses the paragraph indent
	if ((info.currentLine.size() == 0) && (info.firstLine)) {
	    computeLineBounds(ts, info.firstLine);
	    info.insertion.setX(info.lineBegin);
	}

	// Space behind the current tab stop, if any
	int	localAlignment;
	JCUnit.Measure	tabCenterDistance = new JCUnit.Measure();
	if (info.currentTab != null) {
	    localAlignment = info.currentTab.getTabAlignment();
	    switch (localAlignment) {
	    case 2:
	    case 3:
		// Right or centered tab
		tabCenterDistance.assign(info.tabSymbol.getLeaderEnd());
		tabCenterDistance.subtract(info.tabSymbol.getLeaderStart());
		// A right or centred tab with no leader length has nothing to pull back into, so it falls
		// back to left placement.
		if (tabCenterDistance.isZero()) {
		    // No room behind the stop, print on the left
		    localAlignment = 1;
		}
		break;
	    case 4:
		// Decimal tab
		tabCenterDistance.assign(info.tabSymbol.getLeaderEnd());
		tabCenterDistance.subtract(info.tabSymbol.getLeaderStart());
		if ((rend instanceof StringRender) && (((StringRender)rend).hasDecimal())) {
		    JCUnit.Measure	dOffset = ((StringRender)rend).getDecimalPosition();
		    if (tabCenterDistance.greaterThan(dOffset)) {
			// The decimal offset caps the pull-back so the decimal point lands on the stop.
			// Example: leader 30, decimal at 12 gives a pull-back of 12.
			tabCenterDistance = dOffset;
		    }
		}
		// A decimal tab always places the item at the stop, even when it is wider than the space
		// left.
		mustPrint = true;
		break;
	    default:
		break;
	    }
	} else {
	    // Default is to print on the left of this point
	    localAlignment = 1;
	}

	// Space left on the line, plus any space behind the tab stop
	JCUnit.Measure	tmp = (JCUnit.Measure)info.lineEnd.clone();
	tmp.subtract(info.insertion.getX());
	JCUnit.Measure	bin = (JCUnit.Measure)tmp.clone();
	bin.add(tabCenterDistance);
	// Overfull lines clamp the available width to zero so splitting never gets a negative width.
	if (bin.isZero() || bin.isNegative()) {
	    bin.distance = 0;
	}

	// Check the width we need to fit this in against the space left on the line
	if (!sizeNeededX.greaterThan(bin) || mustPrint) {
	    JCUnit.Measure	provisionalLineSpacing = new JCUnit.Measure(JCUnit.POINTS, ts.getPointSize());
	    if (info.lineSpacing.lessThan(provisionalLineSpacing)
		|| (info.currentLine.size() == 0)) {
		// Nothing on the line or first adjustment of coordinates
		info.lineSpacing = provisionalLineSpacing;
	    }

	    // Calculate the vertical position
	    if (rend instanceof StringRender || rend instanceof MacroRender) {
		Font		font = ts.getFont();
		FontMetrics	fm = g2.getFontMetrics(font);
                String          renderText;
		double		ascent;
		double		descent;
		double		baselineShift;
		
		if (rend instanceof MacroRender) {
		    renderText = ((MacroRender)rend).getText();
		} else {
		    renderText = ((StringRender)rend).getText();
		}

		// Only baseline offset 1 counts as normal text, and only normal text can raise
		// info.lineSpacing further down.
		if (ts.getBaselineOffset() == 1) {
		    // Normal baseline
		    ascent = fm.getAscent();
		    descent = fm.getDescent();
			
		    // A gapped underline may reach below the descent
		    if (ts.getUnderlining() == 2) {
			LineMetrics	lm = fm.getLineMetrics(renderText, g2);
			double	low = (double)lm.getUnderlineOffset() + lm.getUnderlineThickness();
			if (low > descent) {
			    descent = low;
			}			
		    }

		    // No offset for normal text
		    baselineShift = 0.0;
		} else {
		    // Super- and subscript are measured with the reduced font
		    FontMetrics	scaledMetrics = g2.getFontMetrics(FontBase.deriveFont(font, (float)(FontBase.getSize2D(font) * ts.getSubscriptRatio())));
		    Font	scaledFont = scaledMetrics.getFont();
		    
		    // Get bounding boxes for the actual string being drawn
		    FontRenderContext  frc = g2.getFontRenderContext();
		    GlyphVector 	baseMark = FontBase.createGlyphVector(scaledFont, frc, "x");
		    GlyphVector 	bodyMark = FontBase.createGlyphVector(scaledFont, frc, renderText);
		    Rectangle2D 	baseRect = baseMark.getLogicalBounds();
		    Rectangle2D 	bodyRect = bodyMark.getLogicalBounds();
		    
		    // Logical bounds have a negative Y above the baseline, so they are negated to get
		    // heights. topReference is the height of "x" in the reduced font and serves as the
		    // reference for the raised position.
		    double  topReference = -baseRect.getY();
		    double  bodyAscent = -bodyRect.getY();
		    double  bodyDescent = bodyRect.getHeight() + bodyRect.getY();
		    // Offset 3 puts the baseline of the reduced text at the top of the "x" height. Any
		    // other non-normal offset lowers it by the difference between that height and the
		    // reduced ascent.
		    if (ts.getBaselineOffset() == 3) {
			ascent = topReference + bodyAscent;
			baselineShift = topReference;
		    } else {
			ascent = scaledMetrics.getAscent();
			baselineShift = topReference - scaledMetrics.getAscent();
		    }
		    descent = bodyDescent - baselineShift;
		    
		    // The line keeps at least the metrics of the full size font
		    if (fm.getAscent() > info.ascender.getAs(JCUnit.POINTS)) {
			info.ascender = new JCUnit.Measure(JCUnit.POINTS, fm.getAscent());
		    }
		    if (fm.getDescent() > info.descender.getAs(JCUnit.POINTS)) {
			info.descender = new JCUnit.Measure(JCUnit.POINTS, fm.getDescent());
		    }		    
		}
		    
		// Leading of the font
		double	lead = ts.getPointSize() - fm.getAscent() - fm.getDescent();
		JCUnit.Measure fontLeading = new JCUnit.Measure(JCUnit.POINTS, lead);
		if (fontLeading.greaterThan(info.leading)) {
		    info.leading = fontLeading;
		}
		    
		// Line spacing of normal baseline text
		if (((ascent + descent + lead) > info.lineSpacing.getAs(JCUnit.POINTS)) 
		    && (ts.getBaselineOffset() == 1)) {
		    info.lineSpacing = new JCUnit.Measure(JCUnit.POINTS, ascent + descent + lead);
		}
		double	saveDescent =  info.descender.getAs(JCUnit.POINTS);
		double	embedDescent =  info.embedDescent.getAs(JCUnit.POINTS);
		// A larger descent is recorded. Otherwise the local descent takes the larger of the saved
		// text descent and the embedded descent, so the height check below uses the real line
		// depth.
		if (descent > saveDescent) {
		    info.descender = new JCUnit.Measure(JCUnit.POINTS, descent);
		} else if (saveDescent > embedDescent) {
		    descent = saveDescent;
		} else {
		    descent = embedDescent;
		}
		double	saveAscent =  info.ascender.getAs(JCUnit.POINTS);
		double	embedAscent =  info.embedAscent.getAs(JCUnit.POINTS);
		// The line is pushed down only by the growth in text ascent, and only when that ascent
		// also exceeds the embedded ascent. Otherwise the line top is already low enough.
		if (ascent > saveAscent) {
		    info.ascender = new JCUnit.Measure(JCUnit.POINTS, ascent);
		    if (ascent > embedAscent) {
			pushLineDown(ascent - saveAscent, descent - saveDescent, true);
		    }
		} else if (saveAscent > embedAscent) {
		    ascent = saveAscent;
		} else {
		    ascent = embedAscent;
		}
		    
		// If the total line height is greater, save it.
		if ((ascent + descent + lead) > info.height.getAs(JCUnit.POINTS)) {
		    info.height.assign(info.ascender);
		    info.height.add(info.descender);
		    info.height.add(new JCUnit.Measure(JCUnit.POINTS, lead));
		}

		// Place the string on its (shifted) baseline
		JCUnit.Point	currentPosition = rend.getLocation();
		// The item's Y is its baseline: the line top plus the line ascent, less the shift for
		// super- or subscript.
		JCUnit.Measure	baseRise = new JCUnit.Measure(JCUnit.POINTS, ascent - baselineShift);
		baseRise.add(info.insertion.getY());
		currentPosition.setY(baseRise);
	    } else {
		// Embedded item, placed according to its vertical alignment
                double  height = rend.getSize().getHeight().getAs(JCUnit.POINTS);
                int     vAlign;
                if (rend instanceof Embedable) {
                    vAlign = ((Embedable)rend).getVerticalAlignment();
                } else {
                    vAlign = 3;
                }
                
                // Example: a 20pt item with alignment 3 gets ascent 10 and descent 10. Alignment 1
                // gives ascent 20 and descent 0.
                double  ascent = computeAscent(height, vAlign);
                double  descent = height - ascent;
                JCUnit.Measure  newYtop;
                // Fixed alignments count toward the text ascender and descender. Variable ones
                // depend on those metrics, so they are tracked apart in embedAscent and
                // embedDescent to avoid feeding back into themselves.
                if (!isVariable(vAlign)) {
                    double  saveDescent =  info.descender.getAs(JCUnit.POINTS);
                    if (descent > saveDescent) {
                        info.descender = new JCUnit.Measure(JCUnit.POINTS, descent);
                    }
                    double  saveAscent =  info.ascender.getAs(JCUnit.POINTS);
                    if (ascent > saveAscent) {
                        info.ascender = new JCUnit.Measure(JCUnit.POINTS, ascent);
                        pushLineDown(ascent-saveAscent, descent-saveDescent, true);
                    }

                    newYtop = new JCUnit.Measure(JCUnit.POINTS, -ascent);                
                    if (info.ascender.greaterThan(info.embedAscent)) {
                        newYtop.add(info.ascender);
                    } else {
                        newYtop.add(info.embedAscent);
                    }
                } else {
                    double  embedAscent =  info.embedAscent.getAs(JCUnit.POINTS);
                    double  embedDescent =  info.embedDescent.getAs(JCUnit.POINTS);
                    if (ascent > embedAscent) {
                         info.embedAscent = new JCUnit.Measure(JCUnit.POINTS, ascent);
                         if (info.embedAscent.greaterThan(info.ascender)) {
                             // Push the line down below the embedded item
                             double saveAscent = embedAscent;
                             // saveAscent is the previous embedded ascent, so the push is only the
                             // growth above the larger of it and the text ascender.
                             double lineAscent = info.ascender.getAs(JCUnit.POINTS);
                             if (saveAscent > lineAscent) {
                                 lineAscent = saveAscent;
                             }
                             pushLineDown(ascent-lineAscent, 0.0, false);
                         }
                    }
                    if (descent > embedDescent) {
                        info.embedDescent = new JCUnit.Measure(JCUnit.POINTS, descent);
                    }

                    newYtop = new JCUnit.Measure(JCUnit.POINTS, -ascent);                
                    if (info.ascender.greaterThan(info.embedAscent)) {
                        newYtop.add(info.ascender);
                    } else {
                        newYtop.add(info.embedAscent);
                    }
                }

                // Move as required
                JCUnit.Point   currentPosition = rend.getLocation();
                newYtop.add(info.insertion.getY());
                currentPosition.setY(newYtop);
            }

	    // Update line's height measurements.
	    if (info.ascender.greaterThan(info.embedAscent)) {
		info.height.assign(info.ascender);
	    } else {
		info.height.assign(info.embedAscent);
	    }
	    if (info.descender.greaterThan(info.embedDescent)) {
		info.height.add(info.descender);
	    } else {
		info.height.add(info.embedDescent);
	    }
	    
	    if (info.height.greaterThan(info.lineSpacing)) {
		info.lineSpacing.assign(info.height);
	    }

	    // Horizontal position, according to the tab alignment
	    JCUnit.Point	currentPosition = rend.getLocation();
	    JCUnit.Measure	commitX;
	    if (localAlignment == 1) {
		// Left
		commitX = info.insertion.getX();
		currentPosition.setX(commitX);
		commitX.add(fullWidth);
	    } else if (localAlignment == 3) {
		// Centered
		JCUnit.Measure	cWidth = (JCUnit.Measure)fullWidth.clone();
		cWidth.divide(2.);
		JCUnit.Measure	offset;
		// Half the item goes back before the stop. When that half is longer than the leader, the
		// pull-back is limited to the leader length and the tab is used up. Example: width 40,
		// leader 10 gives an offset of 10.
		if (cWidth.greaterThan(tabCenterDistance)) {
		    // Don't go further back than the beginning of this tab's leader
		    offset = tabCenterDistance;
		    cWidth.multiply(2.);
		    cWidth.subtract(tabCenterDistance);
		    info.currentTab = null;
		} else if (cWidth.greaterThan(tmp)) {
		    // Keep within the end of the line
		    offset = (JCUnit.Measure)fullWidth.clone();
		    offset.subtract(tmp);
		} else {
		    offset = cWidth;
		}

		// Move back all items since the tab
		for (int i=info.tabIndex; i<info.currentLine.size(); i++) {
		    Render	previousRend = (Render)info.currentLine.get(i);
		    JCUnit.Point	pr = previousRend.getLocation();
		    JCUnit.Measure	newPosition = pr.getX();
		    newPosition.subtract(offset);
		    pr.setX(newPosition);
		}
		// Shorten the leader
		JCUnit.Measure	v = info.tabSymbol.getLeaderEnd();
		v.subtract(offset);
		info.tabSymbol.setLeaderEnd(v);
		
		commitX = info.insertion.getX();
		commitX.subtract(offset);
		currentPosition.setX(commitX);

		if (info.currentTab == null) {
		    info.tabIndex = -1;
		}
		commitX.add(fullWidth);
	    } else if (localAlignment == 2) {
		// Right
		JCUnit.Measure	cWidth = new JCUnit.Measure();
		JCUnit.Measure	offset;
		// Right tab: the whole width goes back before the stop, but never further than the leader
		// start. Past that limit the tab is used up.
		if (fullWidth.greaterThan(tabCenterDistance)) {
		    // Don't go further back than the beginning of this tab's leader
		    offset = tabCenterDistance;
		    cWidth.assign(fullWidth);
		    cWidth.subtract(tabCenterDistance);
		    info.currentTab = null;
		} else {
		    offset = fullWidth;
		}

		// Move back all items since the tab
		for (int i=info.tabIndex; i<info.currentLine.size(); i++) {
		    Render	previousRend = (Render)info.currentLine.get(i);
		    JCUnit.Point	pr = previousRend.getLocation();
		    JCUnit.Measure	newPosition = pr.getX();
		    newPosition.subtract(offset);
		    pr.setX(newPosition);
		}
		// Shorten the leader
		JCUnit.Measure	v = info.tabSymbol.getLeaderEnd();
		v.subtract(offset);
		info.tabSymbol.setLeaderEnd(v);
		
		commitX = info.insertion.getX();
		commitX.subtract(offset);
		currentPosition.setX(commitX);

		if (info.currentTab == null) {
		    info.tabIndex = -1;
		}
		commitX.add(fullWidth);
	    } else {
		// Decimal align
		boolean hasDecimal = false;
		if (rend instanceof StringRender) {
		    hasDecimal = ((StringRender)rend).hasDecimal();
		}

		JCUnit.Measure	newPosition = new JCUnit.Measure();

		// Decimal tab: the pull-back is the decimal position when there is one, otherwise the full
		// width, capped at the leader length in both cases.
		JCUnit.Measure	offset;
		if (hasDecimal) {
		    JCUnit.Measure	cWidth = ((StringRender)rend).getDecimalPosition();
		    if (cWidth.greaterThan(tabCenterDistance)) {
			offset = tabCenterDistance;
		    } else {
			offset = cWidth;
		    }
		} else if (fullWidth.greaterThan(tabCenterDistance)) {
		    offset = tabCenterDistance;
		} else {
		    offset = fullWidth;
		}
		newPosition.assign(fullWidth);
		newPosition.subtract(offset);

		// Shorten the leader
		JCUnit.Measure	v = info.tabSymbol.getLeaderEnd();
		v.subtract(offset);
		info.tabSymbol.setLeaderEnd(v);
		
		commitX = info.insertion.getX();
		commitX.subtract(offset);
		currentPosition.setX(commitX);

		// The decimal tab is used up
		info.currentTab = null;
		info.tabIndex = -1;

		commitX.add(fullWidth);
	    }
	    info.currentLine.add(rend);
	    info.insertion.setX(commitX);

	    // Start a new column if the line goes off the bottom
	    JCUnit.Measure	currentY = info.insertion.getY();
	    currentY.add(info.height);
	    if (currentY.greaterThan(frameLeeway)) {
		newColumn(ts, false);
	    }

	    // Break the line if it is full
	    if (commitX.greaterThan(info.lineEnd)) {
		doLineBreak(ts, false);
	    }
	} else {
	    // An atomic item that does not fit moves once to a fresh line. On an empty line it is
	    // forced, so the recursion always ends.
	    if (rend.isAtomic()) {
		if (info.insertion.getX().greaterThan(info.lineBegin)) {
		    // Try again on a new line
		    doLineBreak(ts, false);
		    flowPrint(g2, rend, false);
		} else {
		    // Nothing else on the line, place it anyway
		    flowPrint(g2, rend, true);
		}
	    } else {
		// Split off what fits on the line
		Render	leftOverBit = ((Splitable)rend).splitBefore(g2, bin);
		Render	outgoingBit = ((Splitable)rend).splitAfter(g2, bin);
		
		if (leftOverBit.getSize().width == 0D) {
		    // Nothing fits here, compare to available width for a whole line
		    JCUnit.Measure	comparison = (JCUnit.Measure)info.lineEnd.clone();
		    comparison.subtract(info.lineBegin);
		    Render		noMatch;
		    // When not even a whole line can take any of the item, or the current line is empty,
		    // forceSplit is used so that progress is always made.
		    if (fullWidth.greaterThan(comparison)) {
			noMatch = ((Splitable)rend).splitBefore(g2, comparison);
		    } else {
			noMatch = rend;
		    }

		    // Force a split if nothing would fit on a line either, or the line is empty
		    if ((noMatch.getSize().width == 0D) || (info.currentLine.size() == 0)) {
			Render	forced = ((Splitable)rend).forceSplit(g2, bin);
			// The forced part is used only if it fits the space left or nothing else is on the
			// line, and mustPrint then stops a further split.
			if (forced.getSize().width <= bin.getAs(JCUnit.POINTS) || (info.currentLine.size() == 0)) {
			    leftOverBit = forced;
			    mustPrint = true;
			    outgoingBit = ((Splitable)rend).splitAfter(g2, bin);
			}
		    }
		}

		if (leftOverBit.getSize().width > 0D) {
		    try {
			flowPrint(g2, leftOverBit, mustPrint);
		    } catch (EndOfFrameException eofe) {
			// Rejoin the rest of the string to the last item carried over
			List savedLine = eofe.getCurrentLine();
			// When the frame ends partway, the remainder is joined back onto the carried-over
			// piece, so the next frame receives the text as a single item.
			Render lastRend = (Render)savedLine.get(savedLine.size()-1);
			((StringRender)lastRend).unsplit(g2, outgoingBit);
			throw eofe;
		    }
		}
		// Continue the rest on a new line
		if (info.insertion.getX().greaterThan(info.lineBegin)) {
		    doLineBreak(ts, false);
		}
		if (outgoingBit.getSize().width > 0D) {
		    flowPrint(g2, outgoingBit, false);
		}
	    }
	}

	// Initialise a style if we had none
	if (info.currentTextStyle == null || (rend instanceof StringRender)) {
	    info.currentTextStyle = ts;
	}

	return;
    }

    /**
     * Moves every item on the current line down by verticalMask after the line's ascent grows.
     * With embedsFrozen set, variable embedded items are measured again against the new text
     * metrics and positioned absolutely instead of being shifted.
     */
    private void pushLineDown(double verticalMask, double descentMask, boolean embedsFrozen) {
        final List  rends = info.currentLine;
        final int count = rends.size();
        
        // Recompute the metrics of the variable embedded items
        if (embedsFrozen) {
            double  maxAscent = 0d;
            double  maxDescent = 0d;
            for (int i=0; i<count; i++) {
                Render  rend = (Render)rends.get(i);
                if (rend instanceof Embedable) {
                    int vAlign = ((Embedable)rend).getVerticalAlignment();
                    if (isVariable(vAlign)) {
                        double  height = rend.getSize().getHeight().getAs(JCUnit.POINTS);
                        double  ascent = computeAscent(height, vAlign);
                        double  descent = height - ascent;
                        
                        if (ascent > maxAscent) {
                            maxAscent = ascent;
                        }
                        if (descent > maxDescent) {
                            maxDescent = descent;
                        }
                    }
                }
            }

            // Reduce the shift by the change in the embedded ascent
            double  ascent = info.embedAscent.getAs(JCUnit.POINTS);
            // The text line's ascent grew by verticalMask, but variable embedded items are placed
            // again from the new line top, so the shift drops by however much the embedded ascent
            // shrank after recomputation.
            verticalMask -= ascent - maxAscent;

            info.embedAscent = new JCUnit.Measure(JCUnit.POINTS, maxAscent);
            info.embedDescent = new JCUnit.Measure(JCUnit.POINTS, maxDescent);
        }
        
        // Find the adjustment and apply
        for (int i=0; i<count; i++) {
            Render  rend = (Render)rends.get(i);
            if ((rend instanceof Embedable) && embedsFrozen) {
                int vAlign = ((Embedable)rend).getVerticalAlignment();
                if (isVariable(vAlign)) {
                    // Variable items are placed from the line's top
                    double  height = rend.getSize().getHeight().getAs(JCUnit.POINTS);
                    double  ascent = computeAscent(height, vAlign);

                    // Variable items are anchored to the top of the line, which is the insertion Y
                    // plus the larger of the text ascender and the embedded ascent, less the
                    // item's own ascent.
                    JCUnit.Measure  newYtop = info.insertion.getY();
                    if (info.ascender.greaterThan(info.embedAscent)) {
                        newYtop.add(info.ascender);
                    } else {
                        newYtop.add(info.embedAscent);
                    }
                    newYtop.subtract(new JCUnit.Measure(JCUnit.POINTS, ascent));
                    rend.getLocation().setY(newYtop);
                } else {
                    JCUnit.Point    currentPosition = rend.getLocation();
                    JCUnit.Measure  yMeas = currentPosition.getY();
                    yMeas.add(new JCUnit.Measure(JCUnit.POINTS, verticalMask));
                    currentPosition.setY(yMeas);
                }
            } else {
                JCUnit.Point    currentPosition = rend.getLocation();
                JCUnit.Measure  yMeas = currentPosition.getY();
                yMeas.add(new JCUnit.Measure(JCUnit.POINTS, verticalMask));
                currentPosition.setY(yMeas);
            }
        }
    }

    // Vertical alignments which depend on the line's text metrics
    private boolean isVariable(int vAlign) {
        // Alignments 4 to 7 depend on the ascender and descender of the line's text, so they have
        // to be recomputed whenever those change.
        boolean isVariable = (vAlign == 4 ||
                              vAlign == 5 ||
                              vAlign == 6 ||
                              vAlign == 7);
        return(isVariable);
    }

    // Height above the baseline of an item for the given vertical alignment
    private double computeAscent(double height, int vAlign) {
        double  ascent;
        switch (vAlign) {
            case 1:
                // Bottom on the baseline
                ascent = height;
                break;
            case 2:
                // Top on the baseline
                ascent = 0d;
                break;
            case 3:
                // Centered on the baseline
                ascent = height/2d;
                break;
            case 4:
                // Example: ascender 10, height 6 gives ascent 5 + 3 = 8, which centres the item on
                // half the text ascender.
                ascent = (info.ascender.getAs(JCUnit.POINTS))/2d + (height/2d);
                break;
            case 5:
                // Example: ascender 10, descender 4, height 6 gives ascent 3 + 3 = 6.
                ascent = ((info.ascender.getAs(JCUnit.POINTS) - info.descender.getAs(JCUnit.POINTS))/2d) + (height/2d);
                break;
            case 6:
                ascent = info.ascender.getAs(JCUnit.POINTS);
                break;
            case 7:
                ascent = height - info.descender.getAs(JCUnit.POINTS);
                break;
            default:
                // Unknown alignment
                ascent = -1;
                break;
        }

        return(ascent);
    }

    /**
     * Paste the waiting floats at the insertion point of the current column,
     * as long as they fit above the bottom margin.  Floats which don't fit
     * stay on the list.
     */
    private void	pasteFloats() 
    {
	// Don't call if there are none
	if (info.floatList.size() == 0) {
	    return;
	}

	if (info.currentTextStyle == null) {
	    // The default is easiest
	    info.currentTextStyle = JCTextStyle.DEFAULT_TEXT;
	}

	// If there is no flow information yet, initialise 
	if (!isInfoInitialised()) {
	    initialiseInfo();
	}

	Floatable	nextFloat = (Floatable)info.floatList.firstElement();
	JCUnit.Dimension	dim = nextFloat.getSize();
	JCUnit.Measure	frameLeeway = size.getHeight();
	frameLeeway.subtract(margin.getBottom());

	// Get the offset if required
	if (info.insertion.getY().distance == 0) {
	    info.insertion.setY(getFirstLineOffset(info.currentTextStyle));
	}
	frameLeeway.subtract(info.insertion.getY());

	JCUnit.Measure	y;
	// Only floats strictly shorter than the remaining height are pasted. The first float that does
	// not fit stops the loop and keeps the rest in order.
	while (dim.getHeight().lessThan(frameLeeway)) {
	    JCUnit.Point	location = nextFloat.getLocation();
	    JCUnit.Measure	x;
	    switch (nextFloat.getAlignment()) {
	    case 1:
	    case 2:
		// Left of the column
		location.setX(info.leftOfColumn);
		break;
	    case 3:
		// Right of the column
		x = (JCUnit.Measure)info.rightOfColumn.clone();
		x.subtract(dim.getWidth());
		location.setX(x);
		break;
	    case 4:
	    case 5:
		// Centered in the column
		x = (JCUnit.Measure)info.rightOfColumn.clone();
		x.add(info.leftOfColumn);
		x.subtract(dim.getWidth());
		x.divide(2.0);
		location.setX(x);
		break;
	    default:
		throw new IllegalArgumentException("invalid alignment");
	    }
	    // Top of the float is at the insertion point
	    y = info.insertion.getY();
	    location.setY(y);

	    // Remove the float
	    info.floatList.remove(0);

	    // Place on the list of drawable objects
	    renderList.add(nextFloat);

	    // Move the insertion point below the float
	    JCUnit.Measure	restartHeight = getFirstLineOffset(info.currentTextStyle);
	    restartHeight.add(dim.getHeight());
	    frameLeeway.subtract(restartHeight);
	    y.add(restartHeight);
	    info.insertion.setY(y);

	    if (info.floatList.size() == 0) {
		break;
	    }
	    nextFloat = (Floatable)info.floatList.firstElement();
	    dim = nextFloat.getSize();
	}
    }
}
