package com.ralnoro.table;

/**
 * Reports a change of cells of a table model: data cells or label cells.
 */
public abstract class CellChangedEvent extends TableElementChangedEvent {

    /**
     * Abstract, so only subclasses naming the changed cells are ever created.
     */
    public CellChangedEvent(Object source) {
        super(source);
    }
}
