/*
 * Gives row styles their own type and serialization ID, with nothing else added to
 * CellVectorStyle.
 */
package com.ralnoro.swing.visuals.table;

public class RowStyle extends CellVectorStyle {

    static final long serialVersionUID = 582235855643891596L;
    
}
