package com.ralnoro.table;

/**
 * Implemented by a table model that knows how each of its columns is aligned; numeric columns
 * are right aligned.
 */
public interface ColumnAlignmentInterface {

    /**
     * @param column The model column index.
     * @return The horizontal alignment of the column: SwingConstants LEFT, CENTER or RIGHT.
     */
    public int getColumnAlignment(int column);
}
