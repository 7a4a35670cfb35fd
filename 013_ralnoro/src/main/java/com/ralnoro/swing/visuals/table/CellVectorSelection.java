/*
 * Represents a contiguous run of rows or columns from an anchor vector to an end vector, compared
 * by index so the end may lie on either side of the anchor. Items are enumerated by walking next()
 * from the lower endpoint to the higher one. When the end moves, onEndChanged works out which
 * vectors joined the run and which left it, and fires one SelectionChangedEvent carrying both.
 */
package com.ralnoro.swing.visuals.table;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public abstract class CellVectorSelection extends Selection {

    /**
     * Starts at whichever endpoint has the lower index and follows next() until it has returned
     * the other endpoint; if next() yields null first, the enumeration ends there.
     */
    private class CellVectorSelectionEnumeration implements Enumeration {
        private CellVector m_next;
        private CellVector m_end;

        public CellVectorSelectionEnumeration() {
            CellVector anchor = (CellVector) CellVectorSelection.this.getAnchor();
            CellVector end = (CellVector) CellVectorSelection.this.getEnd();
            if (anchor.getIndex() < end.getIndex()) {
                this.m_next = anchor;
                this.m_end = end;
                return;
            }
            this.m_next = end;
            this.m_end = anchor;
        }

        @Override
        public boolean hasMoreElements() {
            return this.m_next != null;
        }

        @Override
        public Object nextElement() throws NoSuchElementException {
            if (this.m_next == null) {
                throw new NoSuchElementException();
            }
            Object nextElement = this.m_next;
            if (this.m_next.equals(this.m_end)) {
                this.m_next = null;
            } else {
                this.m_next = this.m_next.next();
            }
            return nextElement;
        }
    }

    public CellVectorSelection(CellVector anchor) {
        this(anchor, anchor);
    }

    public CellVectorSelection(CellVector anchor, CellVector end) {
        super(anchor, end);
    }

    /**
     * True when the index lies between the two endpoints inclusive, in either order: anchor 5 and
     * end 2 contain 2 through 5.
     */
    public boolean contains(Object item) {
        CellVector cv = (CellVector) item;
        CellVector anchor = (CellVector) getAnchor();
        CellVector end = (CellVector) getEnd();
        if ((cv.getIndex() <= anchor.getIndex() || cv.getIndex() <= end.getIndex()) && (cv.getIndex() >= anchor.getIndex() || cv.getIndex() >= end.getIndex())) {
            return true;
        }
        return false;
    }

    public int count() {
        CellVector anchor = (CellVector) getAnchor();
        CellVector end = (CellVector) getEnd();
        return Math.abs(anchor.getIndex() - end.getIndex()) + 1;
    }

    /**
     * Spans from the anchor's cell 1 to the end's last cell, taking the cell count from the
     * anchor; null when the anchor has no cells.
     */
    public CellSelection getCells() {
        CellVector anchor = (CellVector) getAnchor();
        CellVector end = (CellVector) getEnd();
        int cellCount = anchor.count();
        if (cellCount == 0) {
            return null;
        }
        return new CellSelection(anchor.getCell(1), end.getCell(cellCount));
    }

    public Enumeration getItems() {
        return new CellVectorSelectionEnumeration();
    }

    /**
     * Example with anchor 2 and old end 5: a new end of 7 adds 6 to 7, a new end of 3 removes 4 to
     * 5, and a new end of 0 removes 3 to 5 and adds 0 to 1 because the run crosses the anchor. The
     * branches after the anchor-equal case mirror these for an old end below the anchor.
     */
    protected void onEndChanged(TableElement oldValue, TableElement newValue) {
        CellVector anchor = (CellVector) getAnchor();
        CellVector oldEnd = (CellVector) oldValue;
        CellVector newEnd = (CellVector) newValue;
        Selection added = null;
        Selection deleted = null;
        Selection[] additions = null;
        Selection[] deletions = null;
        if (oldEnd.getIndex() > anchor.getIndex()) {
            if (newEnd.getIndex() > oldEnd.getIndex()) {
                added = newSelection(oldEnd.next(), newEnd);
            } else if (newEnd.getIndex() >= anchor.getIndex()) {
                deleted = newSelection(newEnd.next(), oldEnd);
            } else {
                deleted = newSelection(anchor.next(), oldEnd);
                added = newSelection(newEnd, anchor.previous());
            }
        } else if (oldEnd.getIndex() == anchor.getIndex()) {
            if (newEnd.getIndex() > anchor.getIndex()) {
                added = newSelection(anchor.next(), newEnd);
            } else {
                added = newSelection(newEnd, anchor.previous());
            }
        } else if (newEnd.getIndex() < oldEnd.getIndex()) {
            added = newSelection(oldEnd.previous(), newEnd);
        } else if (newEnd.getIndex() <= anchor.getIndex()) {
            deleted = newSelection(newEnd.previous(), oldEnd);
        } else {
            deleted = newSelection(anchor.previous(), oldEnd);
            added = newSelection(newEnd, anchor.next());
        }
        // A category with no change is sent as a null array, not an empty one.
        if (added != null) {
            additions = new Selection[1];
            additions[0] = added;
        }
        if (deleted != null) {
            deletions = new Selection[1];
            deletions[0] = deleted;
        }
        fireContentsChanged(new SelectionChangedEvent(this, additions, deletions));
    }
}
