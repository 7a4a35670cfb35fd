/*
 * Extends the models node contract with a display label and a name, either of which may throw
 * TableException.
 */
package com.ralnoro.mdtable;

import com.ralnoro.table.TableException;

public interface NodeInterface extends com.ralnoro.models.NodeInterface {
    String getLabel() throws TableException;

    String getName() throws TableException;
}
