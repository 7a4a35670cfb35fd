/*
 * Gives the table's cell type names, and the array of type names for one cell by index.
 */
package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

public interface StaticMultidimensionalTableTypeInterface {
    String[] getCellTypes() throws TableException;

    String[] getCellType(int index) throws TableException;
}
