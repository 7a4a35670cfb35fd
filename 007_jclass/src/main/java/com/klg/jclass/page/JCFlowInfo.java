package com.klg.jclass.page;

import com.klg.jclass.page.render.SymbolRender;

import java.util.List;
import java.util.Vector;

/**
* JCFlowInfo saves information about the state of a flow.  It is used to
* recreate the state of a flow when rendering a part of a flow. It hold all
* information associated with the row where execution stopped when a page was
* finished with rendering, i.e. the top edge of the row, the associated text;
* information about the location of all nodes for doing re-layout for
* absolute-positioned elements; information about the tabs in the row and the
* column that the text overflowed into. It holds information about the state of
* the layout of the current line to allow a line to flow across pages,
* continuing on the next page to allow absolute positioned objects to begin
* layout in the middle of a flow page, and float objects to be laid out into
* not on the first, but rather on the second column.
*/
public class JCFlowInfo {

    /** This holds a list of objects for storing information about floating objects. */
    public Vector floatList;
    /** This holds the current line of a flow.  It is a vector of JCParse class objects.*/
    public Vector currentLine;
    /** This holds the current textStyle being used from parsing the text.*/
    public JCTextStyle currentTextStyle;

    /** This holds the left edge of the column we are currently working in */
    public JCUnit.Measure leftOfColumn;
    /** This holds the right edge of the column we are currently working in */
    public JCUnit.Measure rightOfColumn;
    /** This holds the left edge of the current line being put together */
    public JCUnit.Measure lineBegin;
    /** This holds the right edge of the current line being put together */
    public JCUnit.Measure lineEnd;
    /** This holds the current insertion point for the flow */
    public JCUnit.Point insertion;
    /** This holds which column (0 to n) that we are currently working in */
    public int     currentColumn;
    /**
     * This flag indicates whether to include LEADING when calculating
     * the line height. If it is true it means that we must ignore leading
     * when recalculating the line height, and if it is false it means that
     * the line height must include leading.
     *
     */
    public boolean firstLine;

    /** This holds ascender of the line.*/
    public JCUnit.Measure ascender;
    /** This holds descender of the line.*/
    public JCUnit.Measure descender;
    /** This holds leading of the line.*/
    public JCUnit.Measure leading;
    /** This holds height of the line.*/
    public JCUnit.Measure height;
    /**
     * This holds lineSpacing, which is the distance from one baseline
     * to another
     */
    public JCUnit.Measure lineSpacing;

    /** This holds the embed ascent of the line. */
    public JCUnit.Measure embedAscent;
    /** This holds the embed descent of the line. */
    public JCUnit.Measure embedDescent;

    /**
     * This holds the last tab
     */
    public JCTab currentTab;
    /**
     * This holds the index of the tab
     */
    public int tabIndex;
    /**
     * This holds the tab symbol
     */
    public SymbolRender tabSymbol;
    /**
     * This holds the information about whether last page filled with tab
     */
    public boolean tabUsed;

    /** Constructs an empty JCFlowInfo object */
    public JCFlowInfo() {
        // Fresh empty state: column 0, the first line of the flow (so leading is left out of the
        // line height), and no tab yet.
        currentLine = new Vector();
        floatList = new Vector();
        currentTextStyle = null;
        leftOfColumn    = new JCUnit.Measure();
        rightOfColumn   = new JCUnit.Measure();
        lineBegin       = new JCUnit.Measure(JCUnit.INTERNAL, -1);
        lineEnd         = new JCUnit.Measure(JCUnit.INTERNAL, -1);
        insertion  = new JCUnit.Point();
        currentColumn   = 0;
        firstLine       = true;
        ascender        = new JCUnit.Measure();
        descender       = new JCUnit.Measure();
        leading         = new JCUnit.Measure();
        height          = new JCUnit.Measure();
        lineSpacing     = new JCUnit.Measure();
        embedAscent     = new JCUnit.Measure();
        embedDescent    = new JCUnit.Measure();
        currentTab      = null;
        // Starts below any valid index, together with a null currentTab and tabUsed false.
        tabIndex        = -1;
        tabUsed         = false;
    }

    /** Constructs a JCFlowInfo object that contains the information passed to it.*/
    public JCFlowInfo(Vector currentRow, Vector floatList) {
        // The caller's vectors are stored, not copied, so later changes on either side are shared.
        // All other fields get the same initial values as the no-argument constructor.
        this.currentLine = currentRow;
        this.floatList = floatList;
        currentTextStyle = null;
        leftOfColumn    = new JCUnit.Measure();
        rightOfColumn   = new JCUnit.Measure();
        lineBegin       = new JCUnit.Measure(JCUnit.INTERNAL, -1);
        lineEnd         = new JCUnit.Measure(JCUnit.INTERNAL, -1);
        insertion  = new JCUnit.Point();
        currentColumn   = 0;
        firstLine       = true;
        ascender        = new JCUnit.Measure();
        descender       = new JCUnit.Measure();
        leading         = new JCUnit.Measure();
        height          = new JCUnit.Measure();
        lineSpacing     = new JCUnit.Measure();
        embedAscent     = new JCUnit.Measure();
        embedDescent    = new JCUnit.Measure();
        currentTab      = null;
        tabIndex        = -1;
        tabUsed         = false;
    }

    /** Returns a vector of objects with information on floating objects.*/
    public List getFloatList() {
        // Returns the live vector, not a copy, so edits through the List change this flow state.
        return floatList;
    }

    /** Returns the vector of JCParse objects that make up the current row.*/
    public List getCurrent() {
        // Returns the live row, so changes made through the List alter the saved line.
        return currentLine;
    }

}
