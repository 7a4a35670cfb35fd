package com.ralnoro.solutions.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**************************************************************************
    Enables the retrieval of values based on a associated key.
    Implementation of a weighted Least Recently Used (LRU) Map
    with optional key Timeout feature, based on TreeMap.
/**************************************************************************/
public class LRUMap extends TreeMap
{

    /**
     * Slots for the entries, linked by index through prev and next so the list order changes
     * without shifting the array. A slot whose key is null is free and newEntry reuses it.
     */
    List table = new ArrayList();
    int head = -1;      // entry with highest weight
    int tail = -1;      // entry with lowest weight
    long capacity;      // LRUMap total memory capacity
    long totalMemUsed;  // total memory used by entries
    long timeoutMS;     // live timeout (milliseconds)
    LRUMapListener listener;

    //Construct a LRU Map with the predefined capacity.
    public LRUMap(long capacity)
    {
        // A timeout of -1 leaves timeoutMS at 0, so no janitor thread is started and the weight
        // does not decay with age.
        this(capacity, -1, null);
    }

    //Construct a LRU Map with a predefined capacity limit and timeout.
    public LRUMap(long capacity, int timeoutSeconds)
    {
        this(capacity, timeoutSeconds, null);
    }

    //Construct a LRU Map with LRUMapListener callback.
    public LRUMap(long capacity, LRUMapListener listener)
    {
        this(capacity, -1, listener);
    }

    //Construct a LRU Map with the predefined capacity limit, timeout, and listener.
    public LRUMap(long capacity, int timeoutSeconds, LRUMapListener listener)
    {
        this.capacity = capacity;
        this.listener = listener;
        if (timeoutSeconds > 0) {
            // The product is computed in int before it is widened, so for example 3 seconds gives
            // 3000 ms.
            this.timeoutMS = timeoutSeconds * 1000;
        }

        // add this map to the cleanup janitor thread
        if (this.timeoutMS > 0) {
            // Only maps that have a timeout are registered, because cleanup compares entry ages
            // against timeoutMS.
            getJanitor().addMap(this);
        }
    }

    //Overridden get to approximate LRU and return the associated value.
    public synchronized Object get(Object key)
    {
        Object value = super.get(key);
        if (value != null) {
            // A hit reinserts the entry, which refreshes its timestamp, raises its hit count and
            // clears its passBy.
            insertInList(getEntryIndex(key));
        }
        else if (listener != null) {
            value = listener.LRUEntrySearch(key);
            if (value != null) {
                // A value loaded through the listener is cached with the default memory use of 1
                // and weight 0.
                put(key, value);
            }
        }
        return value;
    }

    //Overridden put to add a association to the map.
    public synchronized Object put(Object key, Object value)
    {
        return put(key, value, 1L);
    }

    //Add a association to the map with the given memory use.
    public synchronized Object put(Object key, Object value, long memUsed)
    {
        return put(key, value, memUsed, 0);
    }

    //Add a association to the map with the given memory use and weight.
    public synchronized Object put(Object key, Object value, long memUsed, int weight)
    {
        Object oldValue = super.put(key, value);
        if (memUsed < 1L) {
            // Every entry counts for at least 1, so totalMemUsed grows on each new key and the
            // eviction loop always makes progress.
            memUsed = 1L;
        }
        if (oldValue != null) {
            // On a replaced key the entry's previous memUsed is taken out of the total and the
            // passed memUsed replaces it, so the total stays equal to the sum of the entries.
            LRUMapEntry entry = getEntry(key);
            totalMemUsed -= entry.memUsed;
            entry.memUsed = memUsed;
            insertInList(getEntryIndex(key));
        }
        else {
            // Eviction runs before the new entry is linked, so it can never evict itself. If one
            // entry alone exceeds capacity, the list empties and the entry is added anyway.
            while ((tail != -1) && (totalMemUsed + memUsed > capacity)) {
                removeTail();
            }

            // add this entry
            insertInList(newEntry(key, memUsed, weight));
        }
        // For example, with capacity 10, an existing total of 9 and a new entry of 3, the tail is
        // removed until at most 7 remains in use.
        totalMemUsed += memUsed;
        return oldValue;
    }

    // get the memory capacity of the map
    public long getMemoryCapacity()
    {
        return capacity;
    }

    //Retrieve the memory used by this map
    public long getMemoryUsed()
    {
        return totalMemUsed;
    }

    //Overridden remove to remove a key from the map.
    public synchronized Object remove(Object key)
    {
        Object value = super.remove(key);
        if (value != null) {
            // The list slot is freed only after the TreeMap removal, and only when a value was
            // present.
            removeEntry(key);
        }
        return value;
    }

    //Overridden clear to clear the map.
    public synchronized void clear()
    {
        super.clear();
        // Resets the list state together with the TreeMap so that no index stays pointing into the
        // discarded table.
        head = tail = -1;
        table.clear();
        totalMemUsed = 0;
    }

    // get the last time in milliseconds that the entry was used
    public synchronized long getLastTimeUsed(Object key)
    {
        long timestamp = 0;
        LRUMapEntry entry = getEntry(key);
        if (entry != null) {
            timestamp = entry.timestamp;
        }
        return timestamp;
    }

    // get the hit count of the entry, or -1 if the key has no entry
    public synchronized int getHitCount(Object key)
    {
        int retval = -1;
        LRUMapEntry entry = getEntry(key);
        if (entry != null) {
            retval = entry.hits;
        }
        return retval;
    }

    /*************************************************************************
    The list impl is an array, but really a linked list. each entry has a
    prev and next field to avoid expensive shuffle ops in the array
    /************************************************************************/
    protected int getEntryIndex(Object key)
    {
        LRUMapEntry entry;
        int entryIndex = -1;
        // This is a linear scan on every get or put of an existing key, so lookups cost O(n) in
        // the table size. Freed slots are skipped because their key is null.
        for (int i = 0; i < table.size(); i++) {
            entry = (LRUMapEntry)table.get(i);
            if ((entry.key != null) && (entry.key.equals(key))) {
                entryIndex = i;
                break;
            }
        }
        return entryIndex;
    }

    protected LRUMapEntry getEntry(Object key)
    {
        LRUMapEntry entry;
        LRUMapEntry retval = null;
        for (int i = 0; i < table.size(); i++) {
            entry = (LRUMapEntry)table.get(i);
            if ((entry.key != null) && (entry.key.equals(key))) {
                retval = entry;
                break;
            }
        }
        return retval;
    }

    protected LRUMapEntry getEntry(int entryIndex)
    {
        LRUMapEntry retval = null;
        if (entryIndex >= 0) {
            retval = (LRUMapEntry)table.get(entryIndex);
        }
        return retval;
    }

    protected int newEntry(Object key, long memUsed, int weight)
    {
        LRUMapEntry entry = null;
        int entryIndex = -1;
        for (int i = 0; i < table.size(); i++) {
            LRUMapEntry temp = (LRUMapEntry)table.get(i);
            if (temp.key == null) {
               entry = temp;
               entryIndex = i;
               break;
           }
        }

        if (entryIndex < 0) {
            entryIndex = table.size();
            entry = new LRUMapEntry();
            table.add(entry);
        }

        if (entry != null) {
            entry.key = key;
            // A reused slot keeps its old timestamp, hits and passBy until touch runs in
            // insertInList. Until then, passBy may hold a stale value.
            entry.next = entry.prev = -1;
            entry.memUsed = memUsed;
            entry.weight = weight;
        }
        return entryIndex;
    }

    protected void moveToHead(int entryIndex)
    {
        if (entryIndex < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        else if ((head >= 0) && (head != entryIndex)) {

            // remove entry and insert at head position
            getEntry(head).prev = entryIndex;
            // The unlink is done only when the entry has a predecessor. A head entry, or a new
            // unlinked one, needs no unlinking.
            if (getEntry(entryIndex).prev >= 0) {
                getEntry(getEntry(entryIndex).prev).next = getEntry(entryIndex).next;
                if (getEntry(entryIndex).next >= 0) {
                    getEntry(getEntry(entryIndex).next).prev = getEntry(entryIndex).prev;
                }
            }
            getEntry(entryIndex).next = head;
        }

        // insert entry as head/tail
        if (tail >= 0) {
            if (tail == entryIndex) {
                // If the entry being moved was the tail, its predecessor becomes the new tail
                // before the entry is moved to the head.
                tail = getEntry(entryIndex).prev;
            }
            if (tail < 0) {
                tail = entryIndex;
            }
            else {
                getEntry(tail).next = -1;
            }
        }
        else {
            tail = entryIndex;
        }
        head = entryIndex;
        getEntry(head).prev = -1;
    }

    protected void insertInList(int entryIndex)
    {
        // get the entry
        LRUMapEntry entry = getEntry(entryIndex);
        // Touching before placement resets passBy, so the entry's weight is its full assigned
        // weight during the search.
        touch(entry);

        if (head < 0) {
            // first entry
            moveToHead(entryIndex);
        }
        else {
            // decouple entry from list
            decoupleEntry(entryIndex);

            // insert entry in the correct position
            int insertionPoint = findInsertionPoint(entryIndex);
            // No entry has a higher effective weight than this one, so it goes to the head.
            if (insertionPoint < 0) {
                moveToHead(entryIndex);
            }
            else {
                LRUMapEntry ip = getEntry(insertionPoint);
                entry.next = ip.next;
                entry.prev = insertionPoint;
                if (ip.next >= 0) {
                    getEntry(ip.next).prev = entryIndex;
                }
                ip.next = entryIndex;
                if (tail == insertionPoint) {
                    tail = entryIndex;
                }
            }
        }
    }

    protected int findInsertionPoint(int entryIndex)
    {
        LRUMapEntry entry = getEntry(entryIndex);
        int retval = -1;
        int cur = head;
        int w = entry.getWeight();

        while (cur != -1) {
            if (cur == entryIndex) {
                // The cur variable is not advanced on this branch. The loop relies on
                // decoupleEntry having already removed the entry from the chain, so cur never
                // equals entryIndex here.
                continue;
            }

            LRUMapEntry curEntry = getEntry(cur);
            if (curEntry.getWeight() <= w) {
                break;
            }
            // Each heavier entry that the new entry passes loses that much effective weight.
            // Repeated accesses therefore let lower-weight entries climb past it over time.
            curEntry.passBy += entry.weight;
            retval = cur;
            cur = curEntry.next;
        }
        return retval;
    }

    protected void removeTail()
    {
        // remove the tail
        LRUMapEntry entry = getEntry(tail);
        Object key = entry.key;
        // Nulling the key frees the slot for reuse, so the key must be saved first in order to
        // remove it and report it.
        entry.key = null;
        totalMemUsed -= entry.memUsed;

        tail = entry.prev;
        Object value = super.remove(key);

        // notify listener
        if ((value != null) && (listener != null)) {
            // The listener is told only about capacity or timeout evictions. Explicit remove and
            // clear do not call it.
            listener.LRUEntryRemoved(key, value);
        }

        // adjust next pointer on new tail
        if (tail >= 0) {
            getEntry(tail).next = -1;
        }
        else {
            head = -1;
            // Once the list is empty and the map holds nothing, clear drops every table slot, so
            // the array stops growing.
            if (super.size() == 0) {
                // unlink all entries
                clear();
            }
        }
    }

    protected void removeEntry(Object key)
    {

        int entryIndex = getEntryIndex(key);
        if (entryIndex >= 0) {
            decoupleEntry(entryIndex);
            // The key is nulled after unlinking, because getEntryIndex and newEntry treat a null
            // key as a free slot.
            getEntry(entryIndex).key = null;
            totalMemUsed -= getEntry(entryIndex).memUsed;
        }
    }

    protected void decoupleEntry(int entryIndex)
    {
        if (entryIndex >= 0) {
            if (entryIndex == head) {
                head = getEntry(entryIndex).next;
            }
            if (entryIndex == tail) {
                tail = getEntry(entryIndex).prev;
            }
            if (getEntry(entryIndex).next != -1) {
                getEntry(getEntry(entryIndex).next).prev = getEntry(entryIndex).prev;
            }
            if (getEntry(entryIndex).prev != -1) {
                getEntry(getEntry(entryIndex).prev).next = getEntry(entryIndex).next;
            }
        }
    }

    //Set the current time as the entry timestamp, and increase hit count
    protected void touch(LRUMapEntry entry)
    {
        if (entry != null) {
            entry.timestamp = System.currentTimeMillis();
            entry.hits++;
            entry.passBy = 0;
        }
    }

    static LRUJanitor janitor;
    // get a lazily created singleton instance, starting its daemon thread
    protected static synchronized LRUJanitor getJanitor()
    {
        if (janitor == null) {
            janitor = new LRUJanitor();
            Thread t = new Thread(janitor);
            t.setDaemon(true);
            t.start();
        }
        return janitor;
    }

    // remove the tail entries whose timeout has expired at the given time
    protected synchronized void cleanup(long timestamp)
    {
        // Only the tail is tested, so expired entries further up the list stay until they become
        // the tail.
        while ((tail != -1) &&
               (timeoutMS + (getEntry(tail).timestamp) <= timestamp))
        {
            removeTail();
        }
    }

    // generate time readable string representation
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("{");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd hh:mm:ss.SSS");
        boolean first = true;

        // run through the ordered data list
        int cur = head;
        while(cur != -1)
        {
            if(first == false) {
                buffer.append(", ");
            }
            else {
                first = false;
            }

            LRUMapEntry entry = getEntry(cur);
            buffer.append(entry.key.toString());
            buffer.append("=");
            // This throws if an entry's key or value is null, because toString is called directly
            // on both.
            buffer.append(super.get(entry.key).toString());
            buffer.append(" [");
            buffer.append("index=");
            buffer.append(cur);
            buffer.append(" ");
            buffer.append(dateFormat.format(new Date(entry.timestamp)));
            if (entry.memUsed != 1L) {
                buffer.append(" size=");
                buffer.append(entry.memUsed);
            }
            if (entry.weight > 0) {
                buffer.append(" weight=");
                buffer.append(entry.weight);
                buffer.append("/");
                buffer.append(entry.passBy);
                buffer.append("/");
                buffer.append(entry.getWeight());
            }
            buffer.append("]");
            cur = entry.next;
        }

        buffer.append("}");
        return buffer.toString();
    }

    // the extended entry, where the real data lives
    private class LRUMapEntry
    {
        public Object key;
        public int prev = -1;
        public int next = -1;
        public long timestamp;
        public long memUsed;
        public int weight;      // weight is assigned value
        public int passBy;
        public int hits = 0;   // times this entry hit the cache

        public int getWeight()
        {
            // entry weight, reduced by the weight of entries that
            // passed it. With a timeout set, the weight also
            // decreases in proportion to the time the entry has
            // lived relative to the timeout, so older entries
            // lose weight with time.
            // Weight cant be lower than 0
            int retval = weight - passBy;
            long livedTime = System.currentTimeMillis() - timestamp;
            if (timeoutMS > 0 && livedTime > 0 && retval > 0) {
                // Age scales the weight down in steps of 1/1000 of the timeout. For example,
                // weight 10 at half the timeout becomes 10 - 10*500/1000 = 5. At or beyond the
                // full timeout it reaches 0 or less and is clamped to 0.
                retval -= retval * (int)(livedTime * ADJUST / timeoutMS) / ADJUST;
            }
            if (retval < 0) {
                retval = 0;
            }
            return retval;
        }

        protected static final int ADJUST = 1000;
    }

}
