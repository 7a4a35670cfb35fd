/*
 * Gives a node's model default styles for cells and for labels. Node fetches each lazily, once,
 * when its wrapped node implements this interface.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

public interface StaticNodeStyleInterface {
    StaticPropertyBagInterface getDefaultCellStyle() throws TableException;

    StaticPropertyBagInterface getDefaultLabelStyle() throws TableException;
}
