package com.ralnoro.swing.visuals.tableview;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * Holds columns of a header in place: a held column is moved to the leading or trailing edge of
 * the view and stays there until released. The held columns are kept as model indices (Integer),
 * in the order they were held. View indices given to and returned by this class start at base.
 */
public abstract class HoldColumnSupport {

    /** The first view column index: 0, or 1 for one-based views. */
    protected int base;

    /**
     * Model indices are kept in the order they were held. The size of each list decides where the
     * next column is placed at that edge.
     */
    private final List leading = new ArrayList();
    private final List trailing = new ArrayList();
    private boolean holdingEnabled = true;

    /** @return the view index (from base) of the model column, or -1 */
    public abstract int convertColumnIndexToView(int modelIndex);

    /** @return the number of columns in the view */
    public abstract int getColumnCount();

    /** @return the model index of the column at the zero-based view position */
    public abstract int getModelIndex(int viewIndex);

    /** @return the number of model columns */
    public abstract int getModelColumnCount();

    /** @return true when the view runs left to right */
    public abstract boolean isLeftToRight();

    /** Moves a column between view indices (from base). */
    public abstract void moveColumn(int viewOldIndex, int viewNewIndex);

    /** @return the header this object supports */
    public abstract HoldInterface getHold();

    /**
     * Holds the columns of a range of view indices at the leading edge, or releases them.
     */
    public void doHoldColumn(int column1, int column2, boolean bHolding) {
        if (!bHolding) {
            doReleaseColumn(column1, column2);
            return;
        }
        // The model indices are read before any column moves, because each move shifts the view
        // indices of the rest of the range.
        List models = modelIndices(column1, column2);
        for (int i = 0; i < models.size(); i++) {
            Integer m = (Integer) models.get(i);
            // Columns already held at either edge are skipped, so no index is listed twice.
            if (!isHeld(m.intValue()))
                holdAt(m, leading);
        }
    }

    /**
     * Releases the held columns of a range of view indices; each goes just past the columns
     * still held at its edge.
     */
    public void doReleaseColumn(int column1, int column2) {
        List models = modelIndices(column1, column2);
        for (int i = 0; i < models.size(); i++) {
            Integer m = (Integer) models.get(i);
            // A column may be held at either edge. Columns in the range that are not held are left
            // in place.
            List edge = leading.contains(m) ? leading : trailing.contains(m) ? trailing : null;
            if (edge == null)
                continue;
            // The column is taken off the list first, so edgePosition counts only the columns
            // still held. For example, with base 0, left to right and three leading columns, a
            // released column goes to view 2, just after the two that stay held.
            edge.remove(m);
            moveColumn(convertColumnIndexToView(m.intValue()), edgePosition(edge));
        }
    }

    public List getHeldIndices() {
        List all = new ArrayList(leading);
        all.addAll(trailing);
        return all;
    }

    public List getHeldIndices(int orientation) {
        return new ArrayList(edge(orientation));
    }

    public void hold(int index) {
        hold(index, SwingConstants.LEADING);
    }

    public void hold(int index, int orientation) {
        // Nothing happens when holding is off, when the index is already held, or when it is not a
        // model column.
        if (!holdingEnabled || isHeld(index) || index < 0 || index >= getModelColumnCount())
            return;
        List edge = edge(orientation);
        // A leading hold goes through the view range path. A column that is not in the view
        // converts to -1, which that path skips.
        if (edge == leading) {
            int view = convertColumnIndexToView(index);
            doHoldColumn(view, view, true);
        } else {
            // holdAt does nothing for a column that is not in the view.
            holdAt(new Integer(index), edge);
        }
    }

    public boolean isHeld(int index) {
        // contains compares the Integer values with equals.
        Integer m = new Integer(index);
        return leading.contains(m) || trailing.contains(m);
    }

    public boolean isHeld(int index, int orientation) {
        return edge(orientation).contains(new Integer(index));
    }

    /**
     * The orientation is not checked: every edge is allowed while holding is enabled.
     */
    public boolean isHoldingAllowed(int orientation) {
        return holdingEnabled;
    }

    public boolean isHoldingEnabled() {
        return holdingEnabled;
    }

    public void setHoldingEnabled(boolean enabled) {
        holdingEnabled = enabled;
    }

    public void release(int index) {
        if (isHeld(index)) {
            int view = convertColumnIndexToView(index);
            doReleaseColumn(view, view);
        }
    }

    public void releaseAll() {
        // The loop works on a copy, because each release removes its index from leading or
        // trailing.
        List held = getHeldIndices();
        for (int i = 0; i < held.size(); i++)
            release(((Integer) held.get(i)).intValue());
    }

    /** The model indices of a range of view indices, read before any column moves. */
    private List modelIndices(int column1, int column2) {
        List models = new ArrayList();
        int count = getColumnCount();
        // The range may be given either way round. Indices outside the view are dropped.
        for (int v = Math.min(column1, column2); v <= Math.max(column1, column2); v++)
            if (v - base >= 0 && v - base < count)
                models.add(new Integer(getModelIndex(v - base)));
        return models;
    }

    private void holdAt(Integer m, List edge) {
        int view = convertColumnIndexToView(m.intValue());
        // A column that is not shown (-1) is not held.
        if (view < base)
            return;
        // The column is moved before it is added, so the first held column goes to base, the
        // second to base + 1, and so on.
        moveColumn(view, edgePosition(edge));
        edge.add(m);
    }

    /** The view index just inside the columns held at the edge. */
    private int edgePosition(List edge) {
        // Leading lies at the start in a left to right view and at the end otherwise. For example,
        // with base 0, 10 columns and 2 trailing columns held left to right, the next trailing
        // column goes to 10 - 1 - 2 = 7.
        boolean atStart = (edge == leading) == isLeftToRight();
        return atStart ? base + edge.size() : base + getColumnCount() - 1 - edge.size();
    }

    /** The held list of the edge named by a SwingConstants orientation. */
    private List edge(int orientation) {
        switch (orientation) {
            case SwingConstants.TRAILING:
            case SwingConstants.BOTTOM:
                return trailing;
            case SwingConstants.RIGHT:
                return isLeftToRight() ? trailing : leading;
            case SwingConstants.LEFT:
                return isLeftToRight() ? leading : trailing;
            // TOP, LEADING and any other value name the leading list.
            default:
                return leading;
        }
    }
}
