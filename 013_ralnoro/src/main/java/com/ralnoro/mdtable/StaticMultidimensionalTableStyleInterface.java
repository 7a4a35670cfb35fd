/*
 * Adds styles for single cells, looked up by cell index, to the node default styles, plus a flag
 * reporting whether such styles are supported.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

public interface StaticMultidimensionalTableStyleInterface extends StaticNodeStyleInterface {
    StaticPropertyBagInterface getCellStyle(int index) throws TableException;

    boolean isCellStylesSupported();
}
