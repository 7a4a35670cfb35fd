package com.ralnoro.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.AlphabeticSequencer;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.CacheMonitorInterface;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.visuals.CompositeContainer;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.AdjustmentListener;

public class TableView extends CompositeContainer implements AdjustmentListener, ContentsChangedListener,
        FullPaintInterface, ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface,
        ScrollingInterface, ViewDefaultModelInterface, PrintableInterface, ContextCommandsInterface,
        PrintScrollInterface {
    private transient int m_flags;

    /**
     * A snapshot of a change event tagged with the version it was applied at, for use by getIndex.
     */
    private final class CellVectorEvent {
        int version;
        int index;
        int count;
        int howChanged;

        CellVectorEvent(int version, CellVectorChangedEvent event) {
            this.version = version;
            index = event.index;
            count = event.count;
            howChanged = event.howChanged;
        }
    }

    /**
     * Only per-column labels are supported, and the bulk getter returns null.
     */
    private final class CharacterColumnLabels implements StaticColumnLabelInterface {
        public Object getColumnLabel(int columnIndex) {
            return (String) AlphabeticSequencer.defaultInstance.get(columnIndex);
        }

        public Object[] getColumnLabels(int startIndex, int endIndex) {
            return null;
        }

        public boolean isColumnsLabelSupported() {
            return false;
        }

        public boolean isColumnLabelsSupported() {
            return true;
        }
    }

    /**
     * The row label is the row index itself. Only per-row labels are supported.
     */
    private final class NumericRowLabels implements StaticRowLabelInterface {
        public Object getRowLabel(int rowIndex) {
            return new Integer(rowIndex);
        }

        public Object[] getRowLabels(int startIndex, int endIndex) {
            return null;
        }

        public boolean isRowsLabelSupported() {
            return false;
        }

        public boolean isRowLabelsSupported() {
            return true;
        }
    }

    private static final class CacheMonitor implements CacheMonitorInterface {
        public boolean deleteItems;

        /**
         * Only vectors that are not displayed, current or modified may be evicted.
         */
        public boolean isCacheItemRemovable(Object cacheItem, long key, StaticCacheInterface cache) {
            CellVector cv = (CellVector) cacheItem;
            return !cv.isDisplayed() && !cv.isCurrent() && !cv.isModified();
        }

        /**
         * Evicted non-transient vectors move into the factory's permanent dictionary, so their
         * state survives. The cast requires the cache's secondary cache to be a CellVectorFactory.
         * During a destroying invalidation, or for transient vectors, the vector is made obsolete
         * instead.
         */
        public void noteCacheItemRemoved(Object cacheItem, long removedItemKey, StaticCacheInterface cache) {
            TableElement te = (TableElement) cacheItem;
            if (!te.isTransient() && !deleteItems) {
                TableView.CellVectorFactory factory = (TableView.CellVectorFactory) cache.getSecondaryCache();
                factory.storeInCache(removedItemKey, te);
            } else {
                te.setObsolete();
            }
        }

        public boolean noteCacheFull(int desiredCacheSize, StaticCacheInterface cache) {
            // Grow the cache by 10% rather than evicting items
            try {
                // Example: a desired size of 128 becomes 140. Returns true only when reconfiguring
                // threw.
                cache.configureCache((int) (desiredCacheSize * 1.1D), -1, -1, -1, -1);
                return false;
            } catch (CacheException cex) {
                cex.printStackTrace();
                return true;
            }
        }
    }

    /**
     * One monitor is shared by every factory, so deleteItems applies to all of them while it is
     * set.
     */
    private static final CacheMonitor m_cacheMonitor = new CacheMonitor();

    private static CacheMonitor getCacheMonitor() {
        return m_cacheMonitor;
    }

    private abstract class CellVectorFactory implements StaticCacheInterface {
        LongKeyDictionary m_permanentCache;
        SparseCache m_transientCache;
        private int m_count = -1;
        private boolean m_unknownCount;
        private OrderedCollection m_displayedCache;
        private StaticOrderedCollection m_staticDisplayedCache;
        private OrderedCollection m_heldCache;
        private StaticOrderedCollection m_staticHeldCache;
        private int m_baselineVersion;
        private int m_currentVersion;
        private OrderedCollection m_history;
        private CellVector m_first;
        private boolean m_updateScrollbar;

        /**
         * The permanent dictionary and held list are created only when first needed.
         */
        public CellVectorFactory() {
            m_transientCache = new SparseCache(this, TableView.getCacheMonitor(), getInitialCapacity(), 0);
            m_displayedCache = new OrderedCollection();
        }

        public final long[] computeCacheKeyRange(long lStart, long lEnd, int maxCacheSize) throws CacheException {
            return SequentialCache.computeSequentialKeyRange(lStart, lEnd, maxCacheSize);
        }

        public final void configureCache(int maxCacheSize, int bufferLookAhead, int stickyThresholdType,
                int stickyThresholdSize, int cacheTurnoverPeriod) {}

        public final long[] getCacheKeys() throws CacheException {
            return computeCacheKeyRange(getMinKey(), getMaxKey(), 0);
        }

        public final Object[] getFromCache(long[] keys, boolean reread) throws CacheException {
            Object[] items = new Object[keys.length];
            for (int i = 0; i < items.length; i++) {
                items[i] = getFromCache(keys[i]);
            }
            return items;
        }

        public final Object[] getFromCache(long lStart, long lEnd, boolean reread) throws CacheException {
            return getFromCache(computeCacheKeyRange(lStart, lEnd, 0), reread);
        }

        public final StaticCacheInterface getSecondaryCache() {
            return null;
        }

        public final void useBufferHints(BufferHints bufferHints) {}

        public final CellVector getCellVector(long key) {
            try {
                if (!cacheContainsKey(key))
                    throw new IndexOutOfBoundsException();
                // Evicted non-transient vectors live in the permanent dictionary, so it is checked
                // before the sparse cache.
                if (m_permanentCache != null && m_permanentCache.containsKey(key))
                    return (CellVector) m_permanentCache.get(key);
                return (CellVector) m_transientCache.getFromCache(key);
            } catch (CacheException cex) {
                throw new RuntimeException(cex.getMessage());
            }
        }

        private void storeInCache(long key, TableElement item) {
            if (m_permanentCache == null)
                m_permanentCache = new LongKeyDictionary();
            m_permanentCache.set(key, item);
        }

        public final boolean cacheContainsKey(long key) {
            if (key < getMinKey())
                return false;
            // Passing the key as maxCount lets a source of unknown size be counted only as far as
            // this key.
            if (key > count((int) key))
                return false;
            return true;
        }

        public final int getCacheKeyUse() {
            return 0;
        }

        /**
         * Keys are 1-based, so a valid key lies between 1 and the count.
         */
        private long getMinKey() {
            return 1L;
        }

        private long getMaxKey() {
            return count();
        }

        private int getInitialCapacity() {
            return 128;
        }

        /**
         * Counts only until at least one vector is known, so with an unknown count the result may
         * be partial.
         */
        public final int count() {
            return count(1);
        }

        /**
         * maxCount limits how far a source of unknown size is counted, and 0 asks for a full
         * count. m_count of -1 means the source has not been asked yet, and a negative onGetCount
         * marks the count as unknown.
         */
        public final int count(int maxCount) {
            if (maxCount < 0)
                throw new IllegalArgumentException();
            // Pending changes are processed first unless bit 0x400000 of the view flags is set.
            if ((TableView.this.m_flags & 0x400000) == 0)
                TableView.this.processChanges();
            int oldCount = m_count;
            if (m_count == -1)
                try {
                    m_count = onGetCount();
                    if (m_count < 0)
                        m_unknownCount = true;
                } catch (TableException tex) {
                    tex.printStackTrace();
                    m_count = 0;
                }
            if (m_unknownCount && (maxCount == 0 || maxCount > m_count))
                try {
                    m_count = onCount(maxCount);
                    // Fewer than maxCount found, or a full count asked for, means the end was
                    // reached. The count is floored at 0 and is known again if onGetCount now
                    // reports it.
                    if (m_count < maxCount || maxCount == 0) {
                        if (m_count < 0)
                            m_count = 0;
                        if (onGetCount() >= 0)
                            m_unknownCount = false;
                    }
                } catch (TableException tex) {
                    tex.printStackTrace();
                }
            if (oldCount != m_count)
                onCountChanged();
            return m_count;
        }

        public final StaticOrderedCollectionInterface getDisplayedCache() {
            if (m_staticDisplayedCache == null)
                m_staticDisplayedCache = new StaticOrderedCollection(m_displayedCache);
            return m_staticDisplayedCache;
        }

        public final StaticOrderedCollectionInterface getHeldCache() {
            if (m_staticHeldCache == null)
                m_staticHeldCache = new StaticOrderedCollection(internalGetHeldCache());
            return m_staticHeldCache;
        }

        private OrderedCollection internalGetHeldCache() {
            if (m_heldCache == null)
                m_heldCache = new OrderedCollection();
            return m_heldCache;
        }

        /**
         * The first displayed vector must stay one that is not held, so it moves forward, or
         * backward at the end. The scrollbar range and value are then recomputed.
         */
        public final void hold(CellVector cv, boolean hold) {
            if (hold) {
                internalGetHeldCache().add(cv);
            } else {
                internalGetHeldCache().remove(cv);
            }
            if (cv.equals(m_first)) {
                CellVector first = getNextScrollable(cv, 1, false);
                if (first == null)
                    first = getNextScrollable(cv, -1, false);
                m_first = first;
            }
            onCountChanged();
            setFirstToDisplay(m_first);
            m_updateScrollbar = true;
        }

        public final boolean isHeld(CellVector cv) {
            return (m_heldCache != null && m_heldCache.contains(cv));
        }

        /**
         * Returns whether anything was released.
         */
        public final boolean releaseAll() {
            if (getHeldCount() != 0) {
                m_heldCache.removeAll();
                onCountChanged();
                setFirstToDisplay(m_first);
                m_updateScrollbar = true;
                return true;
            }
            return false;
        }

        public final CellVector getLastDisplayed() {
            int count = m_displayedCache.count();
            if (count == 0)
                return null;
            return (CellVector) m_displayedCache.get(count - 1);
        }

        /**
         * Translates an index recorded at an older version into the current numbering by replaying
         * the change history. Index 0 is never translated. A version older than the last full
         * refresh throws. Example: index 5 at version 2, then 3 inserted at index 4 gives 8. If 2
         * were deleted at index 2 instead, it gives 3, and index 3 would throw because it was
         * deleted.
         */
        public final int getIndex(int index, int version) {
            if (version != m_currentVersion && index != 0)
                if (version < m_baselineVersion) {
                    throw new IllegalStateException();
                } else {
                    int maxi = m_history.count();
                    for (int i = 0; i < maxi; i++) {
                        CellVectorEvent event = (CellVectorEvent) m_history.get(i);
                        // Events recorded before the caller's version, or starting above the
                        // index, do not move it.
                        if (event.version < version || event.index > index)
                            continue;
                        if (event.howChanged == 1) {
                            index += event.count;
                        } else if (index < event.index + event.count) {
                            throw new IllegalStateException();
                        } else {
                            index -= event.count;
                        }
                    }
                }
            return index;
        }

        /**
         * Moves iUnits steps, counting only vectors that are not held. Without held vectors it
         * jumps by index. A single step past either end gives null. A longer step is clamped to
         * the last (forward) or first (backward) vector, stepping back over held ones, and gives
         * null if lKey is already that vector.
         */
        public final CellVector getNextScrollable(CellVector lKey, int iUnits, boolean cyclic) {
            CellVector next = null;
            boolean forward = (iUnits > 0);
            int heldCount = getHeldCount();
            if (!cyclic)
                if (heldCount == 0) {
                    try {
                        next = getCellVector(lKey.getIndex() + iUnits);
                        iUnits = 0;
                    } catch (IndexOutOfBoundsException iobex) {
                        // Callers use the IndexOutOfBoundsException from getCellVector to detect
                        // stepping past either end.
                        if (iUnits == 1 || iUnits == -1)
                            return null;
                        cyclic = true;
                    }
                } else {
                    next = lKey;
                    iUnits = Math.abs(iUnits);
                }
            if (cyclic) {
                if (forward) {
                    // count(0) forces a full count so the true last vector is found.
                    next = getCellVector(count(0));
                } else {
                    next = getCellVector(1L);
                }
                if (next.equals(lKey))
                    return null;
                // The direction flips so that a held end vector is walked back inward to the
                // nearest vector that is not held.
                forward = !forward;
                iUnits = 0;
            }
            if (iUnits > 0 || next.isHeld())
                while (true) {
                    if (forward) {
                        next = next.next();
                    } else {
                        next = next.previous();
                    }
                    if (next == null)
                        return null;
                    if (!next.isHeld())
                        if (--iUnits <= 0)
                            break;
                }
            return next;
        }

        /**
         * Visiting order is the held vectors in held order, then the scrollable ones. Index 0 lies
         * before all of them. Going back from the first of them reaches the opposite labels vector
         * only when it is visible and this axis is not the selection element.
         */
        public final CellVector getNextVisible(CellVector cur, boolean forward) {
            if (cur.getIndex() == 0) {
                if (!forward)
                    return null;
                if (getHeldCount() != 0)
                    return (CellVector) m_heldCache.get(0);
                return getFirstToDisplay();
            }
            int heldIndex = -1;
            if (m_heldCache != null)
                heldIndex = m_heldCache.getIndex(cur, 0);
            if (heldIndex != -1) {
                if (forward) {
                    if (heldIndex + 1 < m_heldCache.count())
                        return (CellVector) m_heldCache.get(heldIndex + 1);
                    return getFirstToDisplay();
                }
                if (heldIndex > 0)
                    return (CellVector) m_heldCache.get(heldIndex - 1);
                if (isOppositeLabelsVisible() && TableView.this.getSelectionElement() != getID())
                    return getOppositeLabelsVector();
                return null;
            }
            cur = getNextScrollable(cur, forward ? 1 : -1, false);
            if (cur == null && !forward) {
                int heldCount = getHeldCount();
                if (heldCount > 0)
                    return (CellVector) m_heldCache.get(heldCount - 1);
                if (isOppositeLabelsVisible() && TableView.this.getSelectionElement() != getID())
                    return getOppositeLabelsVector();
            }
            return cur;
        }

        /**
         * Computed lazily from the default index, clamped to the count. If that vector is held,
         * the next free one is used, retrying from index 1 if nothing follows.
         */
        public final CellVector getFirstToDisplay() {
            if (m_first == null) {
                int index = getDefaultIndex();
                if (index > count(index))
                    index = count(index);
                if (index > 0) {
                    CellVector cv = getCellVector(index);
                    if (cv.isHeld()) {
                        cv = getNextScrollable(cv, 1, false);
                        if (cv == null && index != 1) {
                            cv = getCellVector(1L);
                            if (cv.isHeld())
                                cv = getNextScrollable(cv, 1, false);
                        }
                    }
                    if (cv != null)
                        setFirstToDisplay(cv);
                }
            }
            return m_first;
        }

        private void setFirstToDisplay(CellVector first) {
            m_first = first;
            int index;
            if (first == null) {
                index = 1;
            } else {
                index = getScrollIndex(first);
            }
            getScrollbar().setValue(index);
        }

        private void setLastToDisplay(CellVector last) {
            // Nothing to do if last is already the final vector and fully shown.
            if (last.equals(getLastDisplayed()) && !last.isPartiallyDisplayed())
                return;
            CellVector firstNonHeld = null;
            int iCount = m_displayedCache.count();
            for (int i = 0; i < iCount; i++) {
                CellVector temp = (CellVector) m_displayedCache.get(i);
                if (!temp.isHeld()) {
                    firstNonHeld = temp;
                    break;
                }
            }
            if (firstNonHeld != null)
                last = findFirstToDisplay(last, firstNonHeld.getPosition(), getScrollableLastPos());
            scrollToCellVector(last, true);
        }

        /**
         * Held vectors are outside the scroll range, so this subtracts the held vectors at or
         * before cv. Example: held 2 and 7, cv index 5 gives 5 + 1 - 2 = 4.
         */
        public final int getScrollIndex(CellVector cv) {
            int index = cv.getIndex();
            int heldCount = getHeldCount();
            for (int i = 0; i < heldCount; i++) {
                if (((CellVector) m_heldCache.get(i)).getIndex() > index)
                    index++;
            }
            index -= heldCount;
            return index;
        }

        protected void invalidateDisplayedCache() {
            synchronized (m_displayedCache) {
                int maxi = m_displayedCache.count();
                for (int i = 0; i < maxi; i++)
                    ((CellVector) m_displayedCache.get(i)).setDisplayed(false);
                m_displayedCache.removeAll();
            }
        }

        private void invalidatePermanentCache() {
            if (m_permanentCache == null)
                return;
            synchronized (m_permanentCache) {
                updatePermanentCache(null);
            }
        }

        /**
         * With destroyElements, evicted vectors are made obsolete. Otherwise the monitor is
         * detached so that invalidation triggers no callbacks at all. The finally block restores
         * the shared state even if invalidation throws.
         */
        private void invalidateTransientCache(boolean destroyElements) {
            invalidateDisplayedCache();
            TableView.CacheMonitor monitor = (TableView.CacheMonitor) m_transientCache.getMonitor();
            try {
                if (destroyElements) {
                    monitor.deleteItems = true;
                } else {
                    m_transientCache.setMonitor(null);
                }
                m_transientCache.invalidateCache();
            } finally {
                if (destroyElements) {
                    monitor.deleteItems = false;
                } else {
                    m_transientCache.setMonitor(monitor);
                }
            }
        }

        /**
         * count() runs first so the unknown flag reflects the source.
         */
        public final boolean isCountUnknown() {
            count();
            return m_unknownCount;
        }

        protected abstract int onGetCount() throws TableException;

        protected abstract int onCount(int maxCount) throws TableException;

        /**
         * The scrollbar maximum excludes held vectors and is at least 1. An unknown count adds 1
         * so the user can scroll past the known end and trigger more counting.
         */
        private void onCountChanged() {
            int max;
            if (m_unknownCount) {
                max = m_count - getHeldCount() + 1;
            } else if (m_count <= 0) {
                max = 1;
            } else {
                max = m_count - getHeldCount();
                if (max == 0)
                    max = 1;
            }
            getScrollbar().setMaximum(max);
        }

        /**
         * Order matters: current element and selection are cleared before caches are destroyed.
         * m_count of -1 makes the next count() query the source again. Bumping the baseline makes
         * getIndex reject indexes from before this refresh.
         */
        public final void refresh() {
            TableView.this.setCurrentElement();
            TableView.this.unselect();
            setFirstToDisplay(null);
            if (this instanceof TableView.ColumnFactory)
                TableView.this.refreshColumns(1, -1, 0, true);
            invalidateTransientCache(true);
            invalidatePermanentCache();
            m_count = -1;
            m_unknownCount = false;
            onCountChanged();
            m_baselineVersion++;
            m_currentVersion = m_baselineVersion;
            m_history = null;
        }

        public final void refresh(CellVectorChangedEvent event) {
            // Nothing has been counted yet, so there is nothing to adjust.
            if (m_count == -1)
                return;
            if (event.howChanged == 3) {
                TableView.this.refreshCellVectorFactories(event instanceof ColumnChangedEvent, event instanceof RowChangedEvent);
                remeasureOppositeAxis();
                return;
            }
            switch (event.howChanged) {
                // A deletion first releases held vectors in the range and moves the first
                // displayed vector out of it, then falls through to share the bookkeeping for
                // insertions.
                case 2:
                    TableView.this.setCurrentElement();
                    TableView.this.unselect();
                    if (getHeldCount() != 0) {
                        int maxi = event.index + event.count - 1;
                        for (int i = event.index; i <= maxi; i++)
                            TableView.this.release(getCellVector(i));
                    }
                    CellVector first = getFirstToDisplay();
                    if (first != null && first.getIndex() >= event.index && first.getIndex() < event.index + event.count) {
                        CellVector cv = getCellVector((event.index + event.count - 1));
                        first = getNextScrollable(cv, 1, false);
                        if (first == null) {
                            cv = getCellVector(event.index);
                            first = getNextScrollable(cv, -1, false);
                        }
                        setFirstToDisplay(first);
                    }
                case 1:
                    if (m_history == null)
                        m_history = new OrderedCollection();
                    // The event is stored under the version it was applied at, before the version
                    // advances.
                    m_history.add(new TableView.CellVectorEvent(m_currentVersion, event));
                    m_currentVersion++;
                    adjustCellVectors(event);
                    int count;
                    // count is the old count for an insertion and the new count for a deletion, so
                    // 0 means the table was empty before or is empty now. Either way, every row
                    // and column is remeasured.
                    if (event.howChanged == 1) {
                        count = m_count;
                        m_count = m_count + event.count;
                    } else {
                        m_count = m_count - event.count;
                        count = m_count;
                    }
                    onCountChanged();
                    if (count == 0) {
                        TableView.this.remeasureAllColumns(false);
                        TableView.this.remeasureAllRows(false);
                    }
                    setFirstToDisplay(getFirstToDisplay());
                    break;
                case 4:
                    // The meaning of 31 is defined by the selection's refresh.
                    getSelection(event).refresh(31);
                    break;
            }
        }

        public final Object[] getCachedCellVectors() {
            Object[] cvs1 = m_transientCache.getCacheValues();
            if (m_permanentCache == null)
                return cvs1;
            Object[] cvs2 = m_permanentCache.getValues();
            if (cvs2.length == 0)
                return cvs1;
            if (cvs1.length == 0)
                return cvs2;
            Object[] cellVectors = new Object[cvs1.length + cvs2.length];
            System.arraycopy(cvs1, 0, cellVectors, 0, cvs1.length);
            System.arraycopy(cvs2, 0, cellVectors, cvs1.length, cvs2.length);
            return cellVectors;
        }

        public final void remeasureAll(boolean preserveResizes) {
            Object[] cellVectors = getCachedCellVectors();
            for (int i = 0; i < cellVectors.length; i++) {
                CellVector cv = (CellVector) cellVectors[i];
                if (!preserveResizes || !cv.isResized())
                    cv.remeasure();
            }
        }

        /**
         * Lays out held vectors first, then scrollable ones, from position on, and returns the
         * extent used. Events are suppressed while the displayed list is rebuilt.
         */
        public final int updateDisplayedCellVectors(Graphics g, int position, int permittedSize) {
            synchronized (m_displayedCache) {
                try {
                    m_displayedCache.disableEvents();
                    int oldCount = m_displayedCache.count();
                    int iCount = oldCount;
                    // A trailing partial vector is not counted, so scrollbar updates track fully
                    // visible vectors only.
                    if (oldCount > 1 && getLastDisplayed().isPartiallyDisplayed())
                        oldCount--;
                    for (int k = 0; k < iCount; k++)
                        ((CellVector) m_displayedCache.get(k)).setDisplayed(false);
                    m_displayedCache.removeAll();
                    int sizeUsed = 0;
                    // The end position is inclusive. Example: position 10 and limit 109 leave 100.
                    permittedSize = permittedSize - position + 1;
                    if (permittedSize < 0)
                        permittedSize = 0;
                    boolean partialDisplayed = false;
                    int size;
                    int heldCount = getHeldCount();
                    CellVector cv;
                    if (heldCount > 0) {
                        cv = (CellVector) m_heldCache.get(0);
                    } else {
                        cv = getFirstToDisplay();
                    }
                    while (cv != null) {
                        size = cv.getSize();
                        if (size == 0) {
                            onSizeCellVector(cv, g);
                            size = cv.getSize();
                            // A vector that still measures 0 is given 1 so layout always advances.
                            if (size == 0)
                                size = 1;
                        }
                        sizeUsed += size;
                        if (sizeUsed > permittedSize) {
                            // An overflowing vector is shown clipped if partials are allowed, or
                            // if it is the first, held, or the first one after the held vectors.
                            if (isPartialCellVectorVisible() || m_displayedCache
                                    .count() == 0 || cv
                                    .isHeld() || m_displayedCache.count() == heldCount) {
                                partialDisplayed = true;
                                size -= sizeUsed - permittedSize;
                                sizeUsed = permittedSize;
                            } else {
                                sizeUsed -= size;
                                break;
                            }
                        }
                        m_displayedCache.add(cv);
                        cv.setDisplayed(true);
                        cv.setPartiallyDisplayed(partialDisplayed);
                        cv.setPosition(position);
                        if (sizeUsed == permittedSize)
                            break;
                        position += size;
                        if (heldCount != 0) {
                            int displayedHeldCount = m_displayedCache.count();
                            if (displayedHeldCount < heldCount) {
                                cv = (CellVector) m_heldCache.get(displayedHeldCount);
                                continue;
                            }
                            if (displayedHeldCount == heldCount) {
                                cv = getFirstToDisplay();
                                continue;
                            }
                            // Steps over held vectors, which were already laid out at the front.
                            cv = getNextScrollable(cv, 1, false);
                            continue;
                        }
                        cv = cv.next();
                    }
                    int newCount = m_displayedCache.count();
                    if (newCount > 1 && getLastDisplayed().isPartiallyDisplayed()) {
                        newCount--;
                    } else if (isCellVectorsConformed() && newCount == count() && newCount > 0 && !m_unknownCount && !getLastDisplayed().isPartiallyDisplayed() && (double) sizeUsed / permittedSize * 100.0D > getConformThreshold()) {
                        sizeUsed = CellVector.resize(m_displayedCache, permittedSize, false);
                    }
                    if (newCount != oldCount || m_updateScrollbar) {
                        // The scrollbar is given only the count of visible scrollable vectors.
                        TableView.this.updateScrollbar(getScrollbar(), getScrollbarVisibility(), newCount - heldCount);
                        m_updateScrollbar = false;
                    }
                    return sizeUsed;
                } finally {
                    m_displayedCache.enableEvents();
                }
            }
        }
    }
}
