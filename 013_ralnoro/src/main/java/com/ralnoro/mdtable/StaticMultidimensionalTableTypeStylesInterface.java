/*
 * Extends the cell type lookup with a style bag per type, either all at once or for one type name.
 * Both calls may throw TableException.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

public interface StaticMultidimensionalTableTypeStylesInterface extends StaticMultidimensionalTableTypeInterface {
    StaticPropertyBagInterface[] getCellTypeStyles() throws TableException;

    StaticPropertyBagInterface getCellTypeStyle(String type) throws TableException;
}
