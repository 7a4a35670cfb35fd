package com.ralnoro.swing.visuals.table;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.print.PrintScrollInterface;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.LongKeyDictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.CacheMonitorInterface;
import com.ralnoro.models.SparseCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.table.CellVectorChangedEvent;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.visuals.FullPaintInterface;
import com.ralnoro.visuals.ScrollbarVisibilityInterface;
import com.ralnoro.visuals.ScrollingInterface;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeListener;
import javax.swing.JComponent;
import javax.swing.JScrollBar;

public abstract class BaseTableView extends JComponent implements AdjustmentListener, ContentsChangedListener,
        FullPaintInterface, ItemSelectable, PropertyBagChangedListener, PublicClonable, ScrollbarVisibilityInterface,
        ScrollingInterface, PrintableInterface, ContextCommandsInterface, PropertyChangeListener, PrintScrollInterface {

    private transient int m_flags;

    private final static class CacheMonitor implements CacheMonitorInterface {

        public boolean deleteItems;

        /**
         * Only vectors that are not displayed, not current and not modified may be evicted.
         */
        public boolean isCacheItemRemovable(Object item, long key, StaticCacheInterface cache) {
            CellVector cv = (CellVector)item;
            return !cv.isDisplayed() && !cv.isCurrent() && !cv.isModified();
        }
        public void noteCacheItemRemoved(Object item, long key, StaticCacheInterface cache) {
            TableElement te = (TableElement)item;
            // Evicted non-transient vectors move to the factory's permanent dictionary so they
            // keep their state. During a deleting invalidation, or for transient items, they are
            // marked obsolete instead.
            if( !te.isTransient() && !deleteItems ) {
                CellVectorFactory factory = (CellVectorFactory)cache.getSecondaryCache();
                factory.storeInCache(key,te);
            }
            else
                te.setObsolete();
        }
        public boolean noteCacheFull(int capacity, StaticCacheInterface cache) {
            try {
                // Grows the capacity by 10%: 128 becomes 140 after int truncation of 140.8.
                // Returns true only if reconfiguring failed.
                cache.configureCache((int)(capacity * 1.1),-1,-1,-1,-1);
                return false;
            }
            catch(CacheException cex) {
                cex.printStackTrace();
            }
            return true;
        }
    }

    private final class CellVectorEvent {
        int version;
        int index;
        int count;
        int howChanged;
        CellVectorEvent (int version,CellVectorChangedEvent event) {
            this.version = version;
            index = event.index;
            count = event.count;
            howChanged = event.howChanged;
        }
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
        public int m_baselineVersion;
        public int m_currentVersion;
        private OrderedCollection m_history;
        private CellVector m_first;
        private boolean m_updateScrollbar;
        private boolean settingParamOnScrollBar = false;



        // StaticCacheInterface
        public final StaticCacheInterface getSecondaryCache() {
            return null;
        }
        public final void useBufferHints(BufferHints hints) {
        }
        public final CellVector getCellVector(long key) {
            try {
                if (!cacheContainsKey(key))
                    throw new IndexOutOfBoundsException();
                if (m_permanentCache != null && m_permanentCache.containsKey(key))
                    return (CellVector)m_permanentCache.get(key);
                return (CellVector)m_transientCache.getFromCache(key);
            }
            catch (CacheException cex) {
                throw new RuntimeException(cex.getMessage());
            }
        }
        private void storeInCache(long key,TableElement item) {
            if (m_permanentCache==null)
                m_permanentCache = new LongKeyDictionary();
            m_permanentCache.set(key,item);
        }
        public final boolean cacheContainsKey(long key) {
            if (key < 1)
                return false;
            // Counting only up to the key keeps a source with an unknown count from being scanned
            // to the end.
            if (key > count((int)key))
                return false;
            return true;
        }
        public final int getCacheKeyUse() {
            return 0;
        }
        private long getMinKey() {
            return 1;
        }
        private long getMaxKey() {
            return count();
        }

        // Caching
        private int getInitialCapacity() {
            return 128;
        }

        // Counting
        public final int count() {
            return count(1);
        }
        public final int count(int maxCount) {
            if (maxCount < 0)
                throw new IllegalArgumentException();

            // Pending changes are processed first unless that flag bit is set, so the count
            // reflects them.
            if ((m_flags & 0x400000) == 0)
                processChanges();

            int oldCount = m_count;

            // -1 means not yet fetched. A negative result from onGetCount marks the count as
            // unknown; a TableException counts as 0.
            if (m_count == -1) {
                try {
                    if ((m_count = onGetCount()) < 0)
                        m_unknownCount = true;
                }
                catch (TableException tex) {
                    tex.printStackTrace();
                    m_count = 0;
                }
            }
            // With an unknown count, the source is asked again only when counting all (maxCount 0)
            // or past what is already known. Getting fewer than requested means the end was
            // reached, so negatives clamp to 0 and onGetCount is asked whether the total is now
            // known.
            if (m_unknownCount && (maxCount == 0 || maxCount > m_count)) {
                try {
                    if ((m_count = onCount(maxCount)) < maxCount || maxCount == 0) {
                        if (m_count < 0)
                            m_count = 0;
                        if (onGetCount() >= 0)
                            m_unknownCount = false;
                    }
                }
                catch (TableException tex) {
                    tex.printStackTrace();
                }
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
            if (m_heldCache==null )
                m_heldCache = new OrderedCollection();
            return m_heldCache;
        }

        public final void hold(CellVector cv,boolean hold) {
            if (hold)
                internalGetHeldCache().add(cv);
            else
                internalGetHeldCache().remove(cv);
            // If the vector that just changed held state was first to display, the next scrollable
            // one replaces it, or the previous one when nothing follows. The scrollbar maximum and
            // value are then recomputed.
            if (cv.equals(m_first)) {
                CellVector first = getNextScrollable(cv,1,false);
                if (first == null)
                    first = getNextScrollable(cv,-1,false);
                m_first = first;
            }
            onCountChanged();
            setFirstToDisplay(m_first);
            m_updateScrollbar = true;
        }
        public final boolean isHeld(CellVector cv) {
            return m_heldCache!=null && m_heldCache.contains(cv);
        }
        /**
         * Returns true only when something was held and has now been released.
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
            if (count==0)
                return null;
            return (CellVector)m_displayedCache.get(count - 1);
        }
        // Maps an index recorded at an older version to the current version using the change history
        public final int getIndex(int index,int version) {
            if (version == m_currentVersion || index == 0)
                return index;
            // Refresh increments the baseline and drops the history, so indexes recorded before
            // the last refresh cannot be mapped.
            if (version < m_baselineVersion)
                throw new IllegalStateException();
            for( int i=0, maxi = m_history.count(); i<maxi; i++) {
                CellVectorEvent event = (CellVectorEvent)m_history.get(i);
                if (event.version >= version && event.index <= index) {
                    if (event.howChanged == 1) {
                        index += event.count;
                    }
                    else {
                        if (index < event.index + event.count)
                            throw new IllegalStateException();
                        index -= event.count;
                    }
                }
            }
            return index;
        }
        public final CellVector getNextScrollable(CellVector cv,int amt,boolean maxit) {
            CellVector next = null;
            boolean forward = (amt > 0);
            int heldCount = getHeldCount();
            // With nothing held, the jump is made directly by index. Stepping ±1 past either end
            // gives null, while larger steps clamp to the end.
            if (!maxit) {
                if (heldCount == 0) {
                    try {
                        next = getCellVector(cv.getIndex() + amt);
                        amt = 0;
                    }
                    catch (IndexOutOfBoundsException iobex) {
                        if (amt == 1 || amt == -1)
                            return null;
                        maxit = true;
                    }
                }
                else {
                    next = cv;
                    amt = Math.abs(amt);
                }
            }
            if (maxit) {
                // count(0) forces a full count to reach the true last vector. After the jump the
                // direction reverses with amt 0, so a held end vector walks inward to the nearest
                // non-held one.
                if (forward) {
                    next = getCellVector(count(0));
                }
                else {
                    next = getCellVector(1);
                }
                if (next.equals(cv))
                    return null;
                forward = !forward;
                amt = 0;
            }
            if (amt > 0 || next.isHeld()) {
                for ( ; ; ) {
                    if (forward)
                        next = next.next();
                    else
                        next = next.previous();
                    if (next == null)
                        return null;
                    if (!next.isHeld()) {
                        // amt is decremented only on non-held vectors.
                        if (--amt > 0)
                            continue;
                        return next;
                    }
                }
            }
            return next;
        }
        public final CellVector getNextVisible(CellVector cv,boolean forward) {
            // From index 0 the visiting order continues with held vectors first, then the first
            // scrollable one.
            if ( cv.getIndex()==0) {
                if (!forward)
                    return null;
                if (getHeldCount() != 0)
                    return (CellVector)m_heldCache.get(0);
                else
                    return getFirstToDisplay();
            }
            int heldIndex = -1;
            if (m_heldCache != null)
                heldIndex = m_heldCache.getIndex(cv,0);
            if (heldIndex != -1) {
                if (forward) {
                    if (heldIndex + 1 < m_heldCache.count())
                        return (CellVector)m_heldCache.get(heldIndex+1);
                    return getFirstToDisplay();
                }
                else {
                    if (heldIndex > 0)
                        return (CellVector)m_heldCache.get(heldIndex - 1);
                    // Backward from the first held vector goes to the opposite labels vector only
                    // when those labels are visible and this factory is not the selection element.
                    if (isOppositeLabelsVisible() && BaseTableView.this.getSelectionElement() != getID())
                        return getOppositeLabelsVector();
                    return null;
                }
            }
            cv = getNextScrollable(cv,forward?1:-1,false);
            if (cv == null && !forward) {
                int heldCount = getHeldCount();
                if (heldCount > 0)
                    return (CellVector)m_heldCache.get(heldCount - 1);
                if (isOppositeLabelsVisible() && BaseTableView.this.getSelectionElement() != getID())
                    return getOppositeLabelsVector();
            }
            return cv;
        }
        public final CellVector getFirstToDisplay() {
            // Computed lazily from getDefaultIndex, clamped to the count. A held default advances
            // to the next scrollable vector, retrying from index 1 if none follows. An empty table
            // leaves it null.
            if (m_first == null) {
                int index = getDefaultIndex();
                if (index > count(index))
                    index = count(index);
                if (index > 0) {
                    CellVector cv = getCellVector(index);
                    if (cv.isHeld()) {
                        cv = getNextScrollable(cv, 1,false);
                        if (cv == null && index != 1) {
                            cv = getCellVector(1);
                            if (cv.isHeld())
                                cv = getNextScrollable(cv, 1,false);
                        }
                    }
                    if (cv != null)
                        setFirstToDisplay(cv);
                }
            }
            return m_first;
        }
        private void setFirstToDisplay(CellVector cv) {
            m_first = cv;
            // A null vector puts the scrollbar value at 1.
            int index;
            if (cv == null)
                index = 1;
            else
                index = getScrollIndex(cv);
            try {
                // The flag is set around the scrollbar updates and cleared in finally even if a
                // setter throws.
                settingParamOnScrollBar = true;
                JScrollBar scrollbar = getScrollbar();

                // Keep the visible amount within the maximum so that setting the value stays consistent
                if (index + scrollbar.getVisibleAmount() > scrollbar.getMaximum())
                    scrollbar.setVisibleAmount(scrollbar.getMaximum() - index);
                scrollbar.setValue(index);
            }
            finally {
                settingParamOnScrollBar = false;
            }
        }
        private void setLastToDisplay(CellVector cv) {
            // Does nothing if the vector is already the last fully displayed one.
            if (cv.equals(getLastDisplayed()) && !cv.isPartiallyDisplayed())
                return;
            CellVector firstNonHeld = null;
            int iCount = m_displayedCache.count();
            for( int i=0; i<iCount; i++ ) {
                CellVector temp = (CellVector) m_displayedCache.get(i);
                if (!temp.isHeld()) {
                    firstNonHeld = temp;
                    break;
                }
            }
            // Layout starts at the first non-held displayed position, so held vectors stay pinned
            // above the scrolled area.
            if (firstNonHeld != null)
                cv = findFirstToDisplay(cv, firstNonHeld.getPosition(), getScrollableLastPos());
            scrollToCellVector(cv, true);
        }
        /**
         * The scroll position excludes held vectors, and a null vector maps to 0. Example: index 5
         * with vectors 2 and 3 held gives 3.
         */
        public final int getScrollIndex(CellVector cv) {
            if (cv!=null) {
                int index = cv.getIndex();
                int heldCount = getHeldCount();
                for (int i = 0; i < heldCount; i++) {
                    if (((CellVector) m_heldCache.get(i)).getIndex() > index)
                        index++;
                }
                return index - heldCount;
            }
            return 0;
        }

        // Cache reset
        protected void invalidateDisplayedCache() {
            synchronized (m_displayedCache) {
                for (int i = 0, maxi = m_displayedCache.count(); i < maxi; i++)
                    ((CellVector) m_displayedCache.get(i)).setDisplayed(false);
                m_displayedCache.removeAll();
            }
        }
        private void invalidatePermanentCache() {
            if (m_permanentCache==null)
                return;
            synchronized (m_permanentCache) {
                updatePermanentCache(null);
            }
        }
        private void invalidateTransientCache(boolean deleteItems) {
            invalidateDisplayedCache();
            // With deleteItems the monitor stays attached, so evicted items are made obsolete
            // rather than kept. Without it the monitor is detached, so invalidation triggers no
            // callbacks at all. The finally block restores the previous state either way.
            CacheMonitor monitor = (CacheMonitor)m_transientCache.getMonitor();
            try {
                if (deleteItems)
                    monitor.deleteItems = true;
                else
                    m_transientCache.setMonitor(null);
                m_transientCache.invalidateCache();
            }
            finally {
                if( deleteItems )
                    monitor.deleteItems = false;
                else
                    m_transientCache.setMonitor(monitor);
            }
        }

        // Count queries; onGetCount and onCount are supplied by subclasses
        public final boolean isCountUnknown() {
            count();
            return m_unknownCount;
        }
        protected abstract int onGetCount() throws TableException;
        protected abstract int onCount(int maxCount) throws TableException;
        private void onCountChanged() {
            // The maximum is count minus held plus 1: 20 vectors with 3 held give 18. A known
            // count never goes below 1; an unknown one is not clamped.
            int max;
            if (m_unknownCount)
                max = m_count - getHeldCount() + 1;
            else {
                if (m_count <= 0)
                    max = 1;
                else if ((max = (m_count - getHeldCount() + 1)) == 0)
                    max = 1;
            }
            try {
                settingParamOnScrollBar = true;
                getScrollbar().setMaximum(max);
            }
            finally {
                settingParamOnScrollBar = false;
            }
        }
        public final void refresh() {
            // The current element, selection and first vector are reset before the caches are
            // emptied. Deleting invalidation marks vectors obsolete instead of moving them to the
            // permanent dictionary, which is cleared next.
            setCurrentElement();
            unselect();
            setFirstToDisplay(null);
            if (this instanceof ColumnFactory)
                refreshColumns(1, -1, 0, true);
            invalidateTransientCache(true);
            invalidatePermanentCache();
            // Forces the next count() to query the source again.
            m_count = -1;
            m_unknownCount = false;
            onCountChanged();
            m_baselineVersion++;
            m_currentVersion = m_baselineVersion;
            m_history = null;
        }
        public final void refresh(CellVectorChangedEvent event) {
            // A count of -1 means it was never fetched, so there is nothing to adjust; the next
            // count() queries the source fresh.
            if (m_count == -1)
                return;

            if( event.howChanged == 3 ) {
                refreshCellVectorFactories(
                    event instanceof ColumnChangedEvent,
                    event instanceof RowChangedEvent
                );
                remeasureOppositeAxis();
                return;
            }
            switch(event.howChanged) {
                case 2 :
                    setCurrentElement();
                    unselect();
                    if( getHeldCount() != 0 )
                        for( int i = event.index,
                                 maxi = event.index+event.count-1; i<=maxi; i++ )
                            release( getCellVector(i) );
                    CellVector first = getFirstToDisplay();
                    if( first != null &&
                        first.getIndex() >= event.index &&
                        first.getIndex() < (event.index+event.count)) {
                        CellVector cv = getCellVector(event.index+event.count-1);
                        first = getNextScrollable(cv, 1,false);
                        if (first == null) {
                            cv = getCellVector(event.index);
                            first = getNextScrollable(cv, -1,false);
                        }
                        setFirstToDisplay(first);
                    }
                    // falls through to record the removal like an insertion
                case 1:
                    if (m_history==null)
                        m_history = new OrderedCollection();
                    int count;
                    // The event is stored under the version in effect before the change, and only
                    // then is the version incremented. This makes getIndex apply it to every index
                    // recorded at that version or earlier.
                    m_history.add(new CellVectorEvent(m_currentVersion,event));
                    m_currentVersion++;
                    adjustCellVectors(event);
                    if (event.howChanged == 1) {
                        // For an insertion, count keeps the size before the change; for a removal
                        // it keeps the size after. The remeasure below therefore runs both when
                        // inserting into an empty table and when removing down to empty.
                        count = m_count;
                        m_count += event.count;
                    }
                    else {
                        count = (m_count -= event.count);
                    }
                    onCountChanged();
                    if( count == 0 ) {
                        remeasureAllColumns(false);
                        remeasureAllRows(false);
                    }
                    setFirstToDisplay(getFirstToDisplay());
                    break;
                case 4:
                    // A selection for the event's axis is refreshed; no count or history change is
                    // recorded.
                    getSelection(event).refresh(31);
                    break;
            }
        }

        // Display scratch pad
        public final Object[] getCachedCellVectors() {
            // Transient values come first. When one side is empty, the other side's array is
            // returned directly.
            Object[] cvs1 = m_transientCache.getCacheValues();
            if( m_permanentCache==null )
                return cvs1;
            Object[] cvs2 = m_permanentCache.getValues();
            if (cvs2.length==0)
                return cvs1;
            if( cvs1.length==0 )
                return cvs2;
            Object[] cellVectors = new Object[cvs1.length + cvs2.length];
            System.arraycopy(cvs1, 0, cellVectors, 0, cvs1.length);
            System.arraycopy(cvs2, 0, cellVectors, cvs1.length, cvs2.length);
            return cellVectors;
        }
        public final void remeasureAll(boolean preserveResizes) {
            Object[] cellVectors = getCachedCellVectors();
            for( int i=0; i<cellVectors.length; i++ ) {
                CellVector cv = (CellVector)cellVectors[i];
                // With preserveResizes, vectors that were resized keep their size.
                if( !preserveResizes || !cv.isResized() )
                    cv.remeasure();
            }
        }
        public final int updateDisplayedCellVectors(
            Graphics g,int pos,int maxPos
            ) {
            synchronized (m_displayedCache) {
                try {
                    // Events stay disabled during the rebuild and are re-enabled in finally.
                    m_displayedCache.disableEvents();
                    int oldCount = m_displayedCache.count(),
                        iCount = oldCount;
                    // A trailing partial vector is left out of the count compared below. A layout
                    // differing only in that vector therefore does not update the scrollbar.
                    if (oldCount > 1 && getLastDisplayed().isPartiallyDisplayed())
                        oldCount--;
                    for( int i=0; i<iCount; i++ )
                        ((CellVector) m_displayedCache.get(i)).setDisplayed(false);
                    m_displayedCache.removeAll();
                    int sizeUsed = 0,
                        maxSize = maxPos - pos + 1;
                    if (maxSize < 0)
                        maxSize = 0;
                    CellVector cv;
                    boolean partialDisplayed = false;
                    int heldCount = getHeldCount();
                    // Held vectors are laid out first, followed by scrollable ones starting at the
                    // first to display.
                    if (heldCount > 0)
                        cv = (CellVector) m_heldCache.get(0);
                    else
                        cv = getFirstToDisplay();
                    for ( ; cv != null; ) {
                        int size = cv.getSize();
                        if (size == 0) {
                            onSizeCellVector(cv, g);
                            // A size of 0 after measuring is treated as 1 so layout always
                            // advances.
                            if ((size = cv.getSize()) == 0)
                                size = 1;
                        }
                        sizeUsed += size;
                        if (sizeUsed > maxSize) {
                            // Overflow is still shown partially when the table allows it. It is
                            // also shown when nothing is displayed yet, when the vector is held,
                            // or when only held vectors precede it. This keeps at least one
                            // scrollable vector visible.
                            if (isPartialCellVectorVisible() || m_displayedCache.count() == 0 ||
                                cv.isHeld() || m_displayedCache.count() == heldCount) {
                                size -= (sizeUsed - maxSize);
                                sizeUsed = maxSize;
                                partialDisplayed = true;
                            }
                            else {
                                sizeUsed -= size;
                                break;
                            }
                        }
                        m_displayedCache.add(cv);
                        cv.setDisplayed(true);
                        cv.setPartiallyDisplayed(partialDisplayed);
                        cv.setPosition(pos);
                        // Layout stops once the space is exactly filled.
                        if (sizeUsed != maxSize) {
                            pos += size;
                            if (heldCount != 0) {
                                int displayedHeldCount = m_displayedCache.count();
                                if (displayedHeldCount < heldCount)
                                    cv = (CellVector) m_heldCache.get(displayedHeldCount);
                                else if (displayedHeldCount==heldCount)
                                    cv = getFirstToDisplay();
                                else
                                    cv = getNextScrollable(cv, 1,false);
                            }
                            else
                                cv = cv.next();
                            continue;
                        }
                        break;
                    }
                    int newCount = m_displayedCache.count();
                    if( newCount > 1 && getLastDisplayed().isPartiallyDisplayed() )
                        newCount--;
                    else if (isCellVectorsConformed() && newCount == count() && newCount > 0 && !m_unknownCount) {
                        // Check threshold
                        if (!getLastDisplayed().isPartiallyDisplayed()) {
                            double actualPercentage = (double) sizeUsed / maxSize * 100.;
                            if (actualPercentage > getConformThreshold())
                                sizeUsed = CellVector.resize(m_displayedCache,maxSize,false);
                        }
                    }
                    if (newCount == oldCount && !m_updateScrollbar)
                        return sizeUsed;
                    // The visible amount counts only fully shown scrollable vectors.
                    BaseTableView.this.updateScrollbar(getScrollbar(),getScrollbarVisibility(),newCount - heldCount);
                    m_updateScrollbar = false;
                    return sizeUsed;
                }
                finally {
                    m_displayedCache.enableEvents();
                }
            }
        }
        public final CellVector findFirstToDisplay(CellVector lastToDisplay,int pos,int maxPos) {
            Graphics g = BaseTableView.this.getGraphics();
            CellVector firstToDisplay = lastToDisplay,cv = lastToDisplay;
            int sizeUsed = 0,
                maxSize = maxPos - pos + 1;
            if (maxSize < 0)
                maxSize = 0;
            // Walks backward from the last vector, returning the earliest one that still fits
            // fully. The last vector itself is returned even when it alone overflows.
            for ( ; ; ) {
                int size = cv.getSize();
                if (size == 0) {
                    onSizeCellVector(cv, g);
                    if ((size = cv.getSize()) == 0)
                        size = 1;
                }
                sizeUsed += size;
                if (sizeUsed > maxSize)
                    return firstToDisplay;
                firstToDisplay = cv;
                if (sizeUsed==maxSize)
                    return firstToDisplay;
                cv = getNextScrollable(cv, -1,false);
                if( cv != null )
                    continue;
                return firstToDisplay;
            }
        }
    }
}
