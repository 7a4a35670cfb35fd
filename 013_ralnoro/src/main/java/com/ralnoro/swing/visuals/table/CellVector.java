/*
 * Models one table row or column: a pixel position, a preferred size, an applied size and display
 * flags, with sizes clamped to the minSize and maxSize style lengths. The position, size and flag
 * accessors read and write the fields of getThisCellVector() rather than of this. getSize reports
 * the applied size only after a user resize or a conforming resize, and the preferred size
 * otherwise. The static resize spreads a size change over a collection, first proportionally and
 * then by single units, moving positions so the vectors stay contiguous.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.measures.Length;
import com.ralnoro.util.Countable;

import java.awt.Graphics;

public abstract class CellVector extends TableElement implements Countable {
    /**
     * Bit values for m_flags, written as literals below; the masks -2, -9 and -21 clear DISPLAYED,
     * PARTIAL, and RESIZED together with CONFORMED.
     */
    private static final int DISPLAYED = 1;
    private static final int RESIZED = 4;
    private static final int PARTIAL = 8;
    private static final int CONFORMED = 16;
    private int m_flags;
    private int m_pos;
    private int m_preferredSize;
    private int m_size;
    int m_index;
    int m_version;

    protected CellVector(BaseTableView table, int index) {
        super(table);
        this.m_index = index;
    }

    /**
     * Rounds minSize and maxSize to whole pixels by adding 0.5 and truncating, then clamps: with
     * min 20 and max 100, 10 gives 20, 150 gives 100 and 50 stays. Without a minSize, any
     * non-positive size becomes 0.
     */
    private int constrainSize(int size) {
        Length minL = (Length) getEffectiveStylePropertyValue("minSize", null);
        if (minL != null) {
            int min = (int) (minL.getMagnitude(getPixelUnit()) + 0.5d);
            if (size <= min) {
                return min;
            }
        } else if (size <= 0) {
            return 0;
        }
        Length maxL = (Length) getEffectiveStylePropertyValue("maxSize", null);
        if (maxL != null) {
            int max = (int) (maxL.getMagnitude(getPixelUnit()) + 0.5d);
            if (size >= max) {
                return max;
            }
        }
        return size;
    }

    /**
     * Half-open range: position 100 and size 30 cover 100 through 129, and a hidden vector covers
     * nothing.
     */
    public boolean contains(int coord) {
        int pos = getPosition();
        return isDisplayed() && coord >= pos && coord < pos + getSize();
    }

    public final boolean contains(Object obj) {
        return contains((DataCell) obj);
    }

    public abstract boolean contains(DataCell dataCell);

    public final int count() {
        return count(0);
    }

    public abstract int count(int max);

    public final boolean equals(TableElement obj) {
        return (obj instanceof CellVector) && equals((CellVector) obj);
    }

    public abstract boolean equals(CellVector cellVector);

    public abstract DataCell getCell(int index);

    /**
     * Reads cellsToSizeCount, default 1: a positive count is capped by count(n), so 5 with only 3
     * cells gives 3; a negative one takes count(0); zero stays zero.
     */
    public int getCellsToSizeCount() {
        Integer I = (Integer) getEffectiveStylePropertyValue("cellsToSizeCount", null);
        int cellCount = 1;
        if (I != null) {
            cellCount = I.intValue();
        }
        if (cellCount > 0) {
            int temp = count(cellCount);
            if (temp < cellCount) {
                cellCount = temp;
            }
        } else if (cellCount < 0) {
            cellCount = count(0);
        }
        return cellCount;
    }

    /**
     * A partial span runs inclusively up to getMaxPosition: position 100 with max 149 gives 50.
     */
    public int getDisplayedSize() {
        if (!isDisplayed()) {
            return 0;
        }
        if (!isPartiallyDisplayed()) {
            return getSize();
        }
        return (getMaxPosition() - getPosition()) + 1;
    }

    public abstract int getIndex();

    public abstract LabelCell getLabel();

    public abstract int getMaxPosition();

    public String[] getModelTypes() {
        return emptyModelTypesArray;
    }

    public StaticPropertyBagInterface[] getModelTypeStyles() {
        return emptyModelTypeStylesArray;
    }

    public abstract String getPixelUnit();

    public int getPosition() {
        return getThisCellVector().m_pos;
    }

    public int getPreferredSize() {
        return getThisCellVector().m_preferredSize;
    }

    /**
     * The equality test uses the unclamped value; zero is stored without clamping.
     */
    public void setPreferredSize(int newValue) {
        CellVector self = getThisCellVector();
        if (self.m_preferredSize == newValue) {
            return;
        }
        if (newValue != 0) {
            newValue = constrainSize(newValue);
        }
        self.m_preferredSize = newValue;
    }

    /**
     * A size style, rounded to pixels, wins over the subclass measurement; nothing is stored here.
     */
    public int computePreferredSize(Graphics g) {
        Length sizeL = (Length) getEffectiveStylePropertyValue("size", null);
        if (sizeL != null) {
            return (int) (sizeL.getMagnitude(getPixelUnit()) + 0.5d);
        }
        return onComputePreferredSize(g);
    }

    public int getSize() {
        if (isResized() || isConformed()) {
            return getThisCellVector().m_size;
        }
        return getPreferredSize();
    }

    protected final TableElement getThis() {
        return getThisCellVector();
    }

    protected abstract CellVector getThisCellVector();

    public int hashCode() {
        return getIndex();
    }

    private boolean isConformed() {
        return (getThisCellVector().m_flags & 16) != 0;
    }

    public boolean isDisplayed() {
        return (getThisCellVector().m_flags & 1) != 0;
    }

    public abstract boolean isHeld();

    /**
     * Matches a modified label cell whose child equals this vector, or a modified data cell whose
     * column or row does.
     */
    public boolean isModified() {
        StaticOrderedCollectionInterface modifiedCells = this.tableView.getModifiedCells();
        int maxi = modifiedCells.count();
        for (int i = 0; i < maxi; i++) {
            Cell cell = (Cell) modifiedCells.get(i);
            if (cell.isLabel()) {
                if (equals(((LabelCell) cell).getChild())) {
                    return true;
                }
            } else {
                DataCell dc = (DataCell) cell;
                if (dc.getColumn().equals(this) || dc.getRow().equals(this)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPartiallyDisplayed() {
        return (getThisCellVector().m_flags & 8) != 0;
    }

    public boolean isResizable() {
        return ((Boolean) getEffectiveStylePropertyValue("resizable", Boolean.TRUE)).booleanValue();
    }

    public boolean isResized() {
        return (getThisCellVector().m_flags & 4) != 0;
    }

    @Override
    public boolean isTransient() {
        return super.isTransient() && !isResized();
    }

    public CellVector next() {
        return onNext();
    }

    protected abstract int onComputePreferredSize(Graphics graphics);

    protected abstract CellVector onNext();

    protected abstract CellVector onPrevious();

    protected abstract void onResized();

    public CellVector previous() {
        return onPrevious();
    }

    /**
     * Clears RESIZED and CONFORMED along with both sizes, so getSize falls back to a preferred
     * size of 0.
     */
    public void remeasure() {
        CellVector self = getThisCellVector();
        self.m_preferredSize = 0;
        self.m_size = 0;
        self.m_flags &= -21;
        onResized();
    }

    public static int resize(OrderedCollection cellVectors, int newSize, boolean relative) {
        return resize(cellVectors, newSize, relative, true);
    }

    /**
     * Returns the new total. When preserve is set, user-resized vectors keep their size and are
     * left out of the resizable total; if that total is 0, nothing changes. With relative, newSize
     * is a delta on the current total; otherwise it must be positive.
     */
    public static int resize(OrderedCollection cellVectors, int newSize, boolean relative, boolean preserve) {
        int currentSize = 0;
        int resizableSize = 0;
        int maxi = cellVectors.count();
        for (int i = 0; i < maxi; i++) {
            CellVector vector = (CellVector) cellVectors.get(i);
            int size = vector.getSize();
            currentSize += size;
            if (!preserve || !vector.isResized()) {
                resizableSize += size;
            }
        }
        if (resizableSize == 0) {
            return currentSize;
        }
        if (relative) {
            newSize = currentSize + newSize;
        } else if (newSize <= 0) {
            throw new IllegalArgumentException("Size passed to 'resizeCellVectors' must be positive unless true is passed for the relative parameter.");
        }
        int temp = currentSize;
        // Distribute proportionally first, then make up any rounding remainder one unit at a time.
        currentSize = resize(cellVectors, newSize, currentSize, resizableSize, false, preserve);
        if (currentSize != newSize) {
            // Gets the resizable total as left by the first pass. Sizes 33 and 67 with target 101
            // give proportional offsets of 0, so the first pass changes nothing and this pass
            // grows the first vector to 34 and shifts the second by 1.
            currentSize = resize(cellVectors, newSize, currentSize, resizableSize + (currentSize - temp), true, preserve);
        }
        return currentSize;
    }

    /**
     * Repeats rounds until no offset remains or a round changes nothing, for example when every
     * vector is held by its min, its max or a size of 1. Each vector first moves by the change
     * already applied to those before it. The offset counted is the size reached after clamping,
     * and setSize(..., true) sets CONFORMED.
     */
    private static int resize(OrderedCollection cellVectors, int newSize, int currentSize, int resizableSize, boolean byOnes, boolean preserve) {
        int offsetToApply = newSize - currentSize;
        while (true) {
            int remaining = offsetToApply;
            if (remaining != 0) {
                int offsetApplied = 0;
                int maxi = cellVectors.count();
                for (int i = 0; i < maxi; i++) {
                    CellVector vector = (CellVector) cellVectors.get(i);
                    if (!preserve || !vector.isResized()) {
                        int size = vector.getSize();
                        // Share truncated toward zero: 50 over sizes 30 and 70 gives 15 and 35;
                        // one-by-one mode moves each vector by 1 toward the target.
                        int offset = byOnes ? remaining > 0 ? 1 : -1 : (int) ((((double) remaining) * size) / resizableSize);
                        vector.setPosition(vector.getPosition() + offsetApplied);
                        if (size != 1 || offset >= 0) {
                            vector.setSize(size + offset, true);
                            offset = vector.getSize() - size;
                            offsetApplied += offset;
                            if (byOnes) {
                                remaining -= offset;
                                // Later vectors still need the accumulated shift before the loop
                                // stops.
                                if (remaining == 0) {
                                    for (int j = i + 1; j < maxi; j++) {
                                        CellVector rest = (CellVector) cellVectors.get(j);
                                        rest.setPosition(rest.getPosition() + offsetApplied);
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        vector.setPosition(vector.getPosition() + offsetApplied);
                    }
                }
                if (offsetApplied == 0) {
                    return currentSize;
                }
                currentSize += offsetApplied;
                resizableSize += offsetApplied;
                // Proportional rounds leave remaining at the round's target, so what was applied
                // is subtracted; one-by-one rounds already decremented it.
                if (!byOnes) {
                    offsetToApply = remaining - offsetApplied;
                } else {
                    offsetToApply = remaining;
                }
            } else {
                return currentSize;
            }
        }
    }

    /**
     * Hiding also clears the partial flag.
     */
    void setDisplayed(boolean newValue) {
        if (newValue) {
            getThisCellVector().m_flags |= 1;
            return;
        }
        getThisCellVector().m_flags &= -2;
        setPartiallyDisplayed(false);
    }

    void setPartiallyDisplayed(boolean newValue) {
        if (newValue) {
            getThisCellVector().m_flags |= 8;
        } else {
            getThisCellVector().m_flags &= -9;
        }
    }

    void setPosition(int newValue) {
        getThisCellVector().m_pos = newValue;
    }

    public final void setSize(int newValue) {
        setSize(newValue, false);
    }

    /**
     * Zero resets the size and clears RESIZED and CONFORMED. Other values are clamped and kept at
     * least 1, and the second check skips onResized when clamping lands on the current size.
     * Conforming sets CONFORMED and leaves RESIZED as it was.
     */
    private void setSize(int newValue, boolean conforming) {
        CellVector self = getThisCellVector();
        if (newValue == self.m_size) {
            return;
        }
        if (newValue == 0) {
            self.m_size = 0;
            self.m_flags &= -21;
        } else {
            newValue = constrainSize(newValue);
            if (newValue <= 0) {
                newValue = 1;
            }
            if (newValue == self.m_size) {
                return;
            }
            self.m_size = newValue;
            if (conforming) {
                self.m_flags |= 16;
            } else {
                self.m_flags |= 4;
            }
        }
        onResized();
    }

    /**
     * Carries over only a user-resized size, scaled and rounded: 41 at factor 1.5 gives 62, which
     * the public setSize marks as RESIZED on the target. The style is passed as style.clone().
     */
    void copyTo(CellVector cv, double scaleFactor) throws CloneNotSupportedException {
        if (isResized()) {
            cv.setSize((int) ((((double) getSize()) * scaleFactor) + 0.5d));
        }
        StaticPropertyBagInterface style = getStyle();
        if (style != null) {
            cv.setStyle((StaticPropertyBagInterface) style.clone());
        }
    }
}
