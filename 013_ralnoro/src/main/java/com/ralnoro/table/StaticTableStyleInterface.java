package com.ralnoro.table;

import com.ralnoro.collection.StaticPropertyBagInterface;

/**
 * Common interface for table
 * models providing styles for table 
 * elements (cells, rows, columns and their labels). Style
 * of a table element holds such properties like foreground and background
 * colors, border attributes, text alignment etc.
 * <p>
 * Table models may provide table elements with styles for individual elements
 * as well as default styles common for all elements of given kind.
 */
public interface StaticTableStyleInterface {
    
    /**
     * Gets style object holding default values of cell data view styles
     * within this table context.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getDefaultCellStyle() throws TableException;
    
    /**
     * Gets style object holding default values of column data view styles
     * within this table context.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getDefaultColumnStyle() throws TableException;
    
    /**
     * Gets style object holding default values of label styles
     * within this table context.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getDefaultLabelStyle() throws TableException;
    
    /**
     * Gets style object holding default values of row data view styles
     * within this table context.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getDefaultRowStyle() throws TableException;

    /**
     * Gets style object attached to table data cell identified by
     * row and column indices.
     * @param rowIdx Row index, 1-based.
     * @param colIdx Column index, 1-based.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getCellStyle(int rowIdx, int colIdx) 
    throws TableException;
    
    /**
     * Gets style object attached to specified table column.
     * @param colIdx Column index, 1-based.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getColumnStyle(int colIdx) throws TableException;
    
    /**
     * Gets style object attached to specified column label.
     * @param colIdx Column index, 1-based.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getColumnLabelStyle(int colIdx) 
    throws TableException;
    
    /**
     * Gets style object attached to specified table row.
     * @param rowIdx Row index, 1-based.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getRowStyle(int rowIdx) throws TableException;
    
    /**
     * Gets style object attached to specified row label.
     * @param rowIdx Row index, 1-based.
     * @return Only reading of returned style object is permitted.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getRowLabelStyle(int rowIdx) 
    throws TableException;
    
    /**
     * Gives value signalling presence of styles for table data cells.
     * @return <code>true</code> if cell styles are supported.
     * @throws TableException If unable to execute the request.
     */
    boolean isCellStylesSupported() throws TableException;

    /**
     * Gives value signalling presence of styles for table columns.
     * @return <code>true</code> if column styles are supported.
     * @throws TableException If unable to execute the request.
     */
    boolean isColumnStylesSupported() throws TableException;

    /**
     * Gives value signalling presence of styles for table column labels.
     * @return <code>true</code> if column label styles are supported.
     * @throws TableException If unable to execute the request.
     */
    boolean isColumnLabelStylesSupported() throws TableException;
    
    /**
     * Gives value signalling presence of styles for table rows.
     * @return <code>true</code> if row styles are supported.
     * @throws TableException If unable to execute the request.
     */
    boolean isRowStylesSupported() throws TableException;

    /**
     * Gives value signalling presence of styles for table row labels.
     * @return <code>true</code> if row label styles are supported.
     * @throws TableException If unable to execute the request.
     */
    boolean isRowLabelStylesSupported() throws TableException;
    
}
