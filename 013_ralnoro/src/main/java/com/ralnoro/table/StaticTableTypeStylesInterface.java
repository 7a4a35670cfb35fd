package com.ralnoro.table;

import com.ralnoro.collection.StaticPropertyBagInterface;

/**
 * Common interface for table models that extend the
 * <code>StaticTableTypeInterface</code> with styles associated
 * with type names.
 */
public interface StaticTableTypeStylesInterface extends StaticTableTypeInterface {
    
    /**
     * Retrieves styles associated with data cell types.
     * 
     * @return Style objects currently in use by individual cell types.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface[] getCellTypeStyles() throws TableException;
    
    /**
     * Retrieves style associated with the specified data cell type.
     * 
     * @param type Name of type being sought.
     * @return Style object currently in use by the cell type.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getCellTypeStyle(String type) throws TableException;
    
    /**
     * Retrieves styles associated with column types.
     * 
     * @return Style objects currently in use by individual column types.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface[] getColumnTypeStyles() throws TableException;
    
    /**
     * Retrieves style associated with the specified column type.
     * 
     * @param type Name of type being sought. 
     * @return Style object currently in use by the column type.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getColumnTypeStyle(String type) throws TableException;
    
    /**
     * Retrieves styles associated with row types.
     * 
     * @return Style objects currently in use by individual row types.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface[] getRowTypeStyles() throws TableException;
    
    /**
     * Retrieves style associated with the specified row type.
     * 
     * @param type Name of type being sought. 
     * @return Style object currently in use by the row type.
     * @throws TableException If unable to execute the request.
     */
    StaticPropertyBagInterface getRowTypeStyle(String type) throws TableException;
}
