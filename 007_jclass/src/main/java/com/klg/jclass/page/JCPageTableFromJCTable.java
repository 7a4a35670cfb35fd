package com.klg.jclass.page;

import com.klg.jclass.table.CellBorderModel;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.JCCellBorder;
import com.klg.jclass.table.JCCellRange;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.TableDataModel;

import java.awt.Image;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;

/**
 * This class provides the methods that create a <I>JCPageTable</I> from the
 * <I>JCTable</I> properties or from the <I>TableDataModel</I> or that popule a
 * <I>JCPageTable</I> with the contents of the <I>JCTable</I>  or 
 * <I>TableDataModel</I>. When populating it automatically fills headers when 
 * they are present. Creating a Table with headers is delegated to
 * @see JCPageTable
 */
public class JCPageTableFromJCTable {
    protected static int defaultColumnWidth=75;
    /**
     * Each row pairs a source horizontal-alignment value with the text-style alignment to use for
     * it; convertSwingToTextStyleAlignment looks values up here.
     */
    protected static int alignment_map[][] = {{0,4},{2,2},{4,3},{10,1},{11,1}};

    /**
     * Creates a <I>JCPageTable</I> using the specified <I>JCTable</I> 
     * properties. The argument populate is used to determine if it is
     * necessary to polucate the 
     * table with the <I>JCTable</I> contents. When populating it also applies 
     * styles (alignment, font, color, borders) in order to get an output 
     * appeareance close as possible from the one in the <I>JCTable</I>.
     *
     * @param doc 	Document where the table can be included
     * @param jtab	Source table to take the information from
     * @param populate 	Flag to polulate the JCPageTable with the 
     * <I>JCTable</I> contents
     */
    static public JCPageTable createTable(JCDocument doc, JCTable jtab, 
    						boolean populate) {
    	
        return createTable(doc, jtab.getDataSource(),jtab,populate);
    }

    /**
     * Creates a <I>JCPageTable</I> using the specified <I>TableDataModel</I> 
     * properties.
     *
     * @param doc 	Document where the table can be included
     * @param model	Source table model
     * @param populate 	Flag to polulate the JCPageTable with the 
     * <I>TableDataModel</I> contents
     */
    static public JCPageTable createTable(JCDocument doc, TableDataModel model, 
						boolean populate) {
	return createTable(doc, model, null, populate);
    }

    /**
     * When jtab is null, the model alone decides the columns, the row-label column and the
     * headers, and no styles or spans are applied.
     */
    static protected JCPageTable createTable(JCDocument doc, 
	    TableDataModel model, JCTable jtab, boolean populate) {
	Vector colWidthList=null;
		int numColumns=0;
	if(jtab==null){
		numColumns=model.getNumColumns();
		//Determine if the JCTable model has any row labels
		boolean includeRowLabel=false;
		// Any non-null row label in any row adds a leading label column of the default width.
		for(int i=0; i<model.getNumRows(); i++){
		    if(model.getTableRowLabel(i)!=null){
				includeRowLabel=true;
			}
		}

        colWidthList=new Vector(numColumns+(includeRowLabel ? 1 : 0));
		if(includeRowLabel)
	        colWidthList.add(new JCUnit.Measure(JCUnit.POINTS,defaultColumnWidth));
	} else if(jtab!=null && jtab.isRowLabelDisplay()){
		numColumns = jtab.getNumColumns();
        colWidthList = new Vector(numColumns+1);
        int pxwidth = jtab.getColumnPixelWidth(-1);
		// a zero width falls back to the default unless the pixel
		// width is 33000
		int wrPic=jtab.getPixelWidth(-1); 
		// A zero label-column width is replaced by 75 points unless getPixelWidth reports 33000.
		if (wrPic!=33000 && pxwidth==0) {
		    pxwidth=defaultColumnWidth;
		}
		colWidthList.add(new JCUnit.Measure(JCUnit.POINTS,pxwidth));
	} else {
		numColumns=jtab.getNumColumns();
	    colWidthList=new Vector(numColumns);
	}

        for (int index=0;index<numColumns;index++) {
	    //set defaultColumnWidth in the case jtab is null or 
	    //columnPixelWidth() returns 0
	    int pxwidth=defaultColumnWidth;
            if(jtab != null) {
		// Hidden columns are skipped, so the page table can have fewer columns than
		// jtab.getNumColumns().
		if (jtab.isColumnHidden(index)) {
		    // do not add hidden columns
		    continue; 
		}
		pxwidth=jtab.getColumnPixelWidth(index);
		// a zero width falls back to the default unless the pixel
		// width is 33000
		int wrPic=jtab.getPixelWidth(index); 
		if (wrPic!=33000 && pxwidth==0) {
		    pxwidth=defaultColumnWidth;
		}
	    }
	    colWidthList.add(new JCUnit.Measure(JCUnit.POINTS,pxwidth));
	}
        JCPageTable pageTab=new JCPageTable(doc,colWidthList);
	pageTab.setAlignment(2);
        // Headers are created when there is no JCTable, or when the JCTable displays column
        // labels.
        if(jtab==null || jtab!=null && jtab.isColumnLabelDisplay())
            pageTab.createHeaders();
	if(populate){
	    populateTable(pageTab,model,jtab,jtab!=null);
	}
        if (jtab != null) {
	   Collection rset;
	   if ((rset = jtab.getSpannedRanges()) != null) {
		// Span columns are shifted by one when a row-label column sits at page column 0. For
		// example, a range covering columns 2 to 3 becomes a span of width 2 starting at column 3.
		int offset = (jtab.isRowLabelDisplay() ? 1:0);
	        for (Iterator it = rset.iterator(); 
			it.hasNext(); ) {
	        	JCCellRange range = (JCCellRange)it.next();
			pageTab.spanCells(Math.min(range.start_row, range.end_row), 
				Math.min(range.start_column, range.end_column) + offset,
				Math.abs(range.end_row - range.start_row) + 1,
				Math.abs(range.end_column - range.start_column) + 1);
		}
	    }
	}
	return pageTab;
    }

    /**
     * Adds to the given <I>JCPageTable</I> the contents of the 
     * specified <I>JCTable</I>.
     *
     * @param  pageTab	Table to place the <I>JCTable</I> contents
     * @param  table	Source table to take the information from
     */
    static public void populateTable(JCPageTable pageTab, JCTable table) {
	populateTable(pageTab, table.getDataSource(), table, true);
    }

    /**
     * Adds to the given <I>JCPageTable</I> the contents of the 
     * specified <I>TableDataModel</I>.
     *
     * @param  pageTab	Table to place the <I>JCTable</I> contents
     * @param  model	Source table to take the contents from
     */
    static public void populateTable(JCPageTable pageTab, TableDataModel model) {
	populateTable(pageTab, model, null, false);
    }

    /**
     * Adds to the given <I>JCPageTable</I> the contents of the 
     * specified <I>JCTable</I> and applies the cell style
     * when the populate flag is true.
     *
     * @param  pageTab	Table to place the <I>JCTable</I> contents
     * @param  table	Source table to take the contents from
     * @param  populate Apply cell styles
     */
    static public void populateTable(JCPageTable pageTab, JCTable table, 
								boolean populate) {
	populateTable(pageTab, table.getDataSource(), table, populate);
    }
   
    static protected int convertSwingToTextStyleAlignment(int alignment) {
        int textAlign = 2;
        // There is no break, so if a value appeared twice the last match would win; unknown values
        // fall back to 2.
        for (int i=0; i < alignment_map.length; i++) 
	     if (alignment_map[i][0] == alignment)
		 textAlign = alignment_map[i][1];
        return textAlign; 
    }
 
    static protected JCTextStyle setTextStyle(CellStyleModel cellStyle, 
							JCTextStyle cellTextStyle) {
	// A null return here is later passed straight on as the text style for the cell.
	if (cellStyle == null || cellTextStyle == null)
	    return null;
	int hAlignment = convertSwingToTextStyleAlignment(cellStyle.getHorizontalAlignment());
	// Values are compared by reference, so equal but distinct font or color objects still lead to
	// a clone.
	if (cellStyle.getFont() == cellTextStyle.getFont() &&
	    hAlignment == cellTextStyle.getAlignment() &&
	    cellStyle.getForeground() == cellTextStyle.getColor()) 
	    return cellTextStyle;
        JCTextStyle style = (JCTextStyle)cellTextStyle.clone();
        if (cellStyle.getFont() != style.getFont())
	    style.setFont(cellStyle.getFont());
	if (hAlignment != style.getAlignment())
	    style.setAlignment(hAlignment);
	if (cellStyle.getForeground() != style.getColor()) 
	    style.setColor(cellStyle.getForeground());
	// Callers get an immutable copy, and the shared input style is never changed.
	return style.getImmutable();
    }

    static protected JCDrawStyle setDrawStyle(CellStyleModel cellStyle, JCDrawStyle cellDrawStyle) {
	if (cellStyle == null || cellDrawStyle == null)
	    return null;
	boolean hasBorderStyle = true;
	CellBorderModel cb = cellStyle.getCellBorder();
	if (cb instanceof JCCellBorder) 
	    hasBorderStyle = ((JCCellBorder)cb).getBorderType() != 0;
	if (hasBorderStyle && cellDrawStyle.getLineType() != 2) {
	    JCDrawStyle style = (JCDrawStyle)cellDrawStyle.clone();
	    style.setLineType(2);
	    style.setLineWidth(new JCUnit.Measure(JCUnit.POINTS,1.0));
	    return style.getImmutable();
	} 
	if (!hasBorderStyle && cellDrawStyle.getLineType() != 1) {
	    JCDrawStyle style = (JCDrawStyle)cellDrawStyle.clone();
	    style.setLineType(1);
	    style.setLineWidth(new JCUnit.Measure(JCUnit.POINTS,0.0));
	    return style.getImmutable();
	}
	return cellDrawStyle;
    }

    /**
     * Adds to the given <I>JCPageTable</I> the contents of the 
     * specified <I>JCTable</I> and applies the appropriate styles such as 
     * alignments, font, foreground color, border.
     *
     * @param  pageTable Table to place the <I>JCTable</I> contents
     * @param  model    	Source table model to take the contents from
     */
    static protected void populateTable(JCPageTable pageTable, 
    		TableDataModel model, JCTable table) {	
	populateTable(pageTable, model, table, true);
    }

    /**
     * Adds to the given <I>JCPageTable</I> the contents of the 
     * specified <I>JCTable</I> and applies the appropriate styles such as 
     * alignments, font, foreground color, border when the applyStyle flag
     * is true.
     *
     * @param  pageTable Table to place the <I>JCTable</I> contents
     * @param  model    	Source table model to take the contents from
     */
    static protected void populateTable(JCPageTable pageTable, 
    		TableDataModel model, JCTable table, boolean applyStyle) {	
        JCTextStyle textstyle=JCTextStyle.stringToStyle("default text");
        JCDrawStyle drawstyle=JCDrawStyle.stringToStyle("default line");
        JCPageTable headers=pageTable.getHeaders();
        // Headers are created only if the page table has none yet and column labels should show.
        if(headers==null && (table==null || (table!=null && table.isColumnLabelDisplay()))){
            headers=pageTable.createHeaders();
        }
	{
	    int offset=0;
	    if(table==null){
		for(int row=0; row<model.getNumRows(); row++){
		    if(model.getTableRowLabel(row)!=null){
			offset=1;
		    }
		}
	    }else if(table!=null && table.isRowLabelDisplay()){
		offset=1;
	    }
	    int columns=0;
            if(table==null) {
   		columns=model.getNumColumns();
	    } else {
		columns=table.getNumColumns();
	    }
            if(headers!=null) {
		boolean isHidden=false;
		int headerColumns=columns;
                // The column index is paired with modelColumn, which is meant to stay on the data
                // column when a column is hidden.
                for(int column=0, modelColumn=0; column<headerColumns; column++, modelColumn++) {
		    isHidden=false;
		    while (table != null && table.isColumnHidden(modelColumn)) {
			modelColumn++; 
		        headerColumns--;
		    }
		    if (column >= headerColumns)
			break;
                    JCFrame cellFrame=headers.getCellFrame(0,column+offset);
                    Object   label=null;
                    if(table==null) {
                        label=model.getTableColumnLabel(column);
                    } else {
                        // getTableColumnLabel uses the data column number
                        // Convert the column number to data column number
                        // to get the right value 
                        label=table.getDataView().getTableColumnLabel(modelColumn);
			if (applyStyle) {
			    CellStyleModel cellStyle = table.getCellStyle(-1,modelColumn);
			    JCPageTable.Cell cell = headers.getCell(0,column+offset);
			    // set text style for the cell
			    textstyle=setTextStyle(cellStyle, cell.getStyle()); 
			    // Each result feeds into the next call, so the draw style carries over from cell
			    // to cell. The last header cell's style is the one applied as the table-wide
			    // column border.
			    drawstyle=setDrawStyle(cellStyle, drawstyle);
	                    cell.setBackgroundColor(cellStyle.getBackground());
			    cell.setBottomBorderStyle(drawstyle);
			    cell.setRightBorderStyle(drawstyle);
			    // set border style for the entire table
			    pageTable.setColumnBorder(drawstyle);
    		        } 
                    }
                    try {
                    if(label instanceof Image) {
                        cellFrame.embedImage(textstyle,(Image)label);
                    } else if(label instanceof Icon) {
                        cellFrame.embedIcon(textstyle,(Icon)label);
                    } else {
		    	cellFrame.printWithNewlines(textstyle,(label!=null ? label.toString() : ""));
		    }
                    } catch(EndOfFrameException e) {
                    }
		    if (isHidden)
			headerColumns--;
                }
	    }
            int  rows=0;
            if(table==null) {
		rows=model.getNumRows();
	    } else {
		rows=table.getNumRows();
	    }
            // Rows get the same treatment: rowL indexes the data view, and each hidden row
            // increases rowL and decreases the loop limit.
            for(int row=0, rowL=0; row<rows; row++, rowL++) {
		while (table != null && table.isRowHidden(rowL)) {
		    // Adjust rows to compensate for hidden rows
		    rowL++;
		    rows--;
		}
		if (row >= rows)
		    break;
		int rowColumns=columns;
                // The loop starts at -offset so that column -1 is the row-label column when one
                // exists. temp counts the page-table column from 0 and is used for getCell.
                for(int temp=0, column=-offset, colL=-offset; column<rowColumns; 
						column++, temp++, colL++) {
		    boolean isHidden=false;
		    while (table != null && table.isColumnHidden(colL)) {
			colL++;
			rowColumns--; 
		    }
		    if (column >= rowColumns)
			break;
                    JCFrame cellFrame=pageTable.getCellFrame(row,column+offset);
                    Object  label=null;
                    if(column==-1) {
                        if(table==null) {
                            label=model.getTableRowLabel(row);
                        } else {
			    // getTableRowLabel uses the data row number
			    // Convert the row number to data row number
			    // to get the right value 
                            label=table.getDataView().getTableRowLabel(rowL);
                        }
                    } else {
                        if(table==null) {
                            label=model.getTableDataItem(row,column);
                        } else {
		            // getTableDataItem uses the data row and column number
		            // Convert the row and column number to data row and
		            // column number to get the right value
                            label=table.getDataView().getTableDataItem(rowL,colL);
                        }
                    }
		    // if applyStyle is false, do not apply any style
                    if (table != null && applyStyle) {
			// get the cell style
		        CellStyleModel cellStyle=table.getCellStyle(rowL,colL);
			// get the pageTables cell
                        JCPageTable.Cell cell = pageTable.getCell(row,temp); 
			// set text style for the cell
	                textstyle=setTextStyle(cellStyle, cell.getStyle()); 
	                drawstyle=setDrawStyle(cellStyle, drawstyle);
	                cell.setBackgroundColor(cellStyle.getBackground());
	                cell.setBottomBorderStyle(drawstyle);
	                cell.setRightBorderStyle(drawstyle);
		    }
                    try {
                    if(label instanceof Image) {
                        cellFrame.embedImage(textstyle,(Image)label);
                    } else if(label instanceof Icon) {
                        cellFrame.embedIcon(textstyle,(Icon)label);
                    } else {
                        cellFrame.printWithNewlines(textstyle,(label!=null ? label.toString() : ""));
		    }
                    } catch(EndOfFrameException e) {
                    }
		    if (isHidden)
			rowColumns--;
                }
	    }
	}
    }
}
