package com.ralnoro.table;

/** 
 * The RowStyle class defines the style characteristics for rows in tables.
 */
public class RowStyle extends CellVectorStyle {
    /**
     * Fixed serialization id for stored styles.
     */
    static final long serialVersionUID = 582235855643891596L;
}
