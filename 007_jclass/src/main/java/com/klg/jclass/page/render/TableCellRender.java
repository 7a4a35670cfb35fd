package com.klg.jclass.page.render;

import com.klg.jclass.cell.EditorRendererRegistry;
import com.klg.jclass.cell.JCCellRenderer;
import com.klg.jclass.cell.JCComponentCellRenderer;
import com.klg.jclass.cell.JCLightCellRenderer;
import com.klg.jclass.page.JCPageTable;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.Markup;
import com.klg.jclass.page.PageTableCellInfo;
import com.klg.jclass.table.TableDataModel;
import com.klg.jclass.util.formulae.ExpressionVariable;
import com.klg.jclass.util.formulae.MathScalar;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.CellRendererPane;

/**
 * A render that paints a single cell of a JCPageTable.
 */
public class TableCellRender extends Render implements Cloneable {

    // Instance variables
    protected TableDataModel tableData;

    /**
     * The row of the table cell this render represents.
     */
    protected int row;

    /**
     * The column of the table cell this render represents.
     */
    protected int column;

    /**
     * The table that contains this TableCellRender. 
     */
    protected JCPageTable table;

    /**
     * The cell renderer pane used by this TableCellRender during painting.
     */
    protected static CellRendererPane cellRendererPane = new CellRendererPane();

    /**
     * Horizontal alignment of the text in the cell.
     */
    protected int horizontalAlignment;

    /**
     * Vertical alignment of the text in the cell.
     */
    protected int verticalAlignment;

    /**
     * Should the painted cell be filled with its background color.
     */
    protected boolean fillBackground;

    
    //
    // Constructors 
    //

    public TableCellRender() {}

    /**
     * Construct a render to store a table cell.  No precautions are made
     * to ensure that only one TableCellRender exists for each cell.
     *
     * @param table The table that the table cell belongs to.
     * @exception ArrayIndexOutOfBoundsException thrown if row or column are
     * out of bounds.
     */
    public TableCellRender(JCPageTable table, int row, int column) {
	this(table, row, column, null);
    }

    /**
     * Construct a render to store a table cell.  No precautions are made
     * to ensure that only one TableCellRender exists for each cell.
     *
     * @param table The table that the table cell belongs to.
     * @exception ArrayIndexOutOfBoundsException thrown if row or column are
     * out of bounds.
     */
    public TableCellRender(JCPageTable table, int row, int column, 
			   JCUnit.Dimension size) {
	// table must not be null; the row and column are checked against its current data model.
	tableData = table.getTableData();
	if (row < 0 || row > tableData.getNumRows() || 
	    column < 0 || column > tableData.getNumColumns())
	    throw new ArrayIndexOutOfBoundsException("Cell (" + row + ", " +
		column + ") is out of bounds");
	this.row = row;
	this.column = column;
	this.table = table;
	if (size != null)
	    bounds.assign(size);
    }

    public TableDataModel getTableData() { return tableData; }

    /**
     * Reset the table data that the cell belongs to.  The current cell
     * position is checked against the current table data.
     */
    public void setTableData(TableDataModel td) { 
	if (row < 0 || row > tableData.getNumRows() || 
	    column < 0 || column > tableData.getNumColumns())
	    throw new ArrayIndexOutOfBoundsException("Cell (" + row + ", " +
		column + ") is out of bounds");
	tableData = td; 
    }

    /**
     * Get the row of the table cell this render represents. 
     */
    public int getRow() { return row; }

    /**
     * Get the column of the table cell this render represents. 
     */
    public int getColumn() { return column; }

    /**
     * Reset the row and column that this render represents.
     */
    public void setCellPosition(int r, int c) { 
	if (r < 0 || r > tableData.getNumRows() || 
	    c < 0 || c > tableData.getNumColumns())
	    throw new ArrayIndexOutOfBoundsException("Cell (" + r + ", " +
		c + ") is out of bounds");
	row = r;
	column = c;
    }

    /**
     * A TableCellRender is atomic.  Returns true.
     */
    public boolean isAtomic() { return true; }

    /**
     * Paint the cell that is represented by this render.  Nothing is
     * painted for empty cells or on a Markup graphics.
     */
    public void draw(Graphics2D g) {
	Object v = tableData.getTableDataItem(row, column);
	if (v == null || g instanceof Markup) return;

	// Set currentRow and currentColumn variables.
	ExpressionVariable.setVariable(table, "currentRow",
	    new MathScalar(row));
	ExpressionVariable.setVariable(table, "currentColumn",
	    new MathScalar(column));

	// Look up the renderer registered for the value's class.
	JCCellRenderer renderer = 
	    EditorRendererRegistry.getCentralRegistry().
	    getCellRendererInstance(v.getClass(), null);

	PageTableCellInfo cinfo = new PageTableCellInfo(table, row, column);
	int drawX = (int) JCUnit.getAsPoints(origin.units, origin.x);
	int drawY = (int) JCUnit.getAsPoints(origin.units, origin.y);
	int drawWidth = (int) JCUnit.getAsPoints(bounds.units, bounds.width);
	int drawHeight = (int) JCUnit.getAsPoints(bounds.units, bounds.height);
	// Add a clipping region 
	Rectangle clipper = g.getClipBounds();
	g.clipRect(drawX, drawY, drawWidth, drawHeight);

	if (renderer instanceof JCLightCellRenderer) {
	    // baseline does not consider border thickness which is 1 in 
	    // the y axis if top or bottom is painted
	    int baseline = drawY;
	    g.setFont(cinfo.getFont());
	    FontMetrics fm = g.getFontMetrics();

	    // A fudge value of 4 is taken off the font height.
	    baseline += fm.getAscent() - ((fm.getHeight() - 4));
	    // add 1 pixel each to cover off the border lines in the LightCellRenderer
	    drawX++;
	    baseline++;
	    drawWidth--;  // subtract 1 to cover off top+bottom/left+right
	    drawHeight--; // border lines in the LightCellRenderer

	    // The translate is undone after drawing, so later renders keep the original coordinate
	    // origin.
	    g.translate(drawX, baseline);
	    cinfo.setDrawingArea(new Rectangle(0, 0, drawWidth, drawHeight));

	    ((JCLightCellRenderer) renderer).draw(g, cinfo, v, false);
	    // reset the graphics context
	    g.translate(-drawX, -baseline);
	} else if (renderer instanceof JCComponentCellRenderer) {
	    Component c = 
	    ((JCComponentCellRenderer) renderer).getRendererComponent(
		cinfo, v, false);
	    // cellRendererPane is static and shared by all TableCellRenders.
	    cellRendererPane.paintComponent(g, c, new Frame(),
		drawX, drawY, drawWidth, drawHeight, true);
	}
	// Reset clipping region
	g.setClip(clipper);
    }

    // Shallow copy.
    public Object clone() {
	// The table, data model and pane are shared with the clone, and bounds and origin are handled
	// by the superclass clone.
	TableCellRender newRenderClone = (TableCellRender) super.clone();
	return newRenderClone;
    }
}
