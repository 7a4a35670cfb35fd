/*
 * Keeps (key, item) pairs in two parallel ordered collections, keys and items, where the pair at
 * index i is keys[i] with items[i]. Every change below edits both at the same index, so their
 * counts stay equal and count() reads only items. Lookups scan the pairs one by one and compare
 * with Util.equal. Each mutator is synchronized on the list and, after changing both collections,
 * reports the change once through fire, which skips delivery when no listener is registered.
 */
package com.ralnoro.collection;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/**
 * An ordered list of (key, item) pairs. Pairs keep the order they were
 * added in and can be read by index, by key (the first pair with the
 * key) or searched by item. set(key, item) replaces the item of the first
 * pair with the key, or adds a pair at the end; add(index, key, item)
 * always inserts, so a key may stand more than once. Keys and items may be
 * null. Listeners are told of each change with a CollectionChangedInfo.
 */
public class AssociationList extends BaseCollection implements AssociationListInterface, DeepClonable
{
    static final long serialVersionUID = 1L;

    /** The keys of the pairs, in order. */
    protected OrderedCollection keys = new OrderedCollection();
    /** The items of the pairs, in order. */
    protected OrderedCollection items = new OrderedCollection();

    /**
     * Creates an empty list.
     */
    public AssociationList()
    {
    }

    /**
     * Creates a list holding the pairs of a dictionary, in the order of its keys.
     * @param dictionary the dictionary
     */
    public AssociationList(StaticDictionaryInterface dictionary)
    {
        // Fills both collections directly, without fire, since no listener can have been
        // registered on a list still being built.
        for (Enumeration e = dictionary.getKeys(); e.hasMoreElements(); )
        {
            Object key = e.nextElement();
            keys.add(key);
            items.add(dictionary.get(key));
        }
    }

    /**
     * Callers build the event before this check, so a change with no listeners still allocates its
     * CollectionChangedInfo.
     */
    private void fire(ContentsChangedEvent event)
    {
        if (anyContentsChangedListeners())
            fireContentsChanged(event);
    }

    public synchronized int count()
    {
        return items.count();
    }

    /**
     * Enumerates the array that toArray returns rather than the collection itself.
     */
    private static Enumeration enumerate(OrderedCollection list)
    {
        return Collections.enumeration(Arrays.asList(list.toArray()));
    }

    public synchronized Enumeration getItems()
    {
        return enumerate(items);
    }

    /**
     * end is exclusive and -1 means the count; e.g. with 5 pairs, getItems(2, -1) yields the items
     * at 2, 3 and 4. The start >= count test applies only when the list is non-empty, so on an
     * empty list getItems(0, -1) returns an empty enumeration instead of throwing.
     */
    public synchronized Enumeration getItems(int start, int end)
    {
        int count = items.count();
        if (end == -1)
            end = count;
        if (start < 0 || (count > 0 && start >= count) || end < 0 || end > count || start > end)
            throw new IndexOutOfBoundsException();
        return Collections.enumeration(Arrays.asList(items.toArray()).subList(start, end));
    }

    public synchronized Enumeration getKeys()
    {
        return enumerate(keys);
    }

    /**
     * Collects the key of every pair whose item matches, in list order, not just the first.
     */
    public synchronized Enumeration getKeys(Object item)
    {
        ArrayList found = new ArrayList();
        for (int i = 0; i < items.count(); i++)
            if (Util.equal(item, items.get(i)))
                found.add(keys.get(i));
        return Collections.enumeration(found);
    }

    public synchronized Enumeration getPairs()
    {
        ArrayList pairs = new ArrayList();
        for (int i = 0; i < items.count(); i++)
            pairs.add(new Pair(keys.get(i), items.get(i)));
        return Collections.enumeration(pairs);
    }

    public synchronized Object get(int index)
    {
        return items.get(index);
    }

    public synchronized Object get(Object key)
    {
        return get(key, 0);
    }

    /**
     * Returns null both when no key matches at or after startIndex and when the matching pair's
     * item is null; containsKey tells these apart for a search from 0.
     */
    public synchronized Object get(Object key, int startIndex)
    {
        int index = getKeyIndex(key, startIndex);
        return index < 0 ? null : items.get(index);
    }

    public synchronized Object getKey(int index)
    {
        return keys.get(index);
    }

    public synchronized Object getKey(Object item)
    {
        return getKey(item, 0);
    }

    public synchronized Object getKey(Object item, int startIndex)
    {
        int index = getIndex(item, startIndex);
        return index < 0 ? null : keys.get(index);
    }

    /**
     * A negative startIndex is treated as 0; -1 means the item was not found.
     */
    public synchronized int getIndex(Object item, int startIndex)
    {
        for (int i = Math.max(startIndex, 0); i < items.count(); i++)
            if (Util.equal(item, items.get(i)))
                return i;
        return -1;
    }

    /**
     * Searches backwards; a startIndex past the end is clamped to the last index, so
     * getLastIndex(x, Integer.MAX_VALUE) scans the whole list, and a negative one finds nothing.
     */
    public synchronized int getLastIndex(Object item, int startIndex)
    {
        for (int i = Math.min(startIndex, items.count() - 1); i >= 0; i--)
            if (Util.equal(item, items.get(i)))
                return i;
        return -1;
    }

    public synchronized int getKeyIndex(Object key, int startIndex)
    {
        for (int i = Math.max(startIndex, 0); i < keys.count(); i++)
            if (Util.equal(key, keys.get(i)))
                return i;
        return -1;
    }

    public synchronized boolean containsKey(Object key)
    {
        return getKeyIndex(key, 0) >= 0;
    }

    public synchronized boolean contains(Object item)
    {
        return getIndex(item, 0) >= 0;
    }

    public synchronized int countKey(Object key)
    {
        int n = 0;
        for (int i = 0; i < keys.count(); i++)
            if (Util.equal(key, keys.get(i)))
                n++;
        return n;
    }

    /**
     * Holds this list's lock while the base class applies the action.
     */
    public synchronized void apply(ApplyInterface action)
    {
        super.apply(action);
    }

    /**
     * Adds the item at the end, as its own key.
     * @param item the item
     */
    public synchronized void add(Object item)
    {
        // Appending at items.count() goes through the indexed add, so this form fires the same
        // ADDED event with its index.
        add(items.count(), item, item);
    }

    /**
     * Inserts without looking for an existing key, which is how a key comes to stand more than
     * once.
     */
    public synchronized void add(int index, Object key, Object item)
    {
        keys.add(key, index);
        items.add(item, index);
        fire(new CollectionChangedInfo(this, item, HowChanged.ADDED, index));
    }

    /**
     * Each item becomes its own key; one ADDED event covers the range from the old count to the
     * new one, and none fires for an empty enumeration.
     */
    public synchronized void addItems(Enumeration e)
    {
        int before = items.count();
        while (e.hasMoreElements())
        {
            Object item = e.nextElement();
            keys.add(item);
            items.add(item);
        }
        if (items.count() != before)
            fire(new CollectionChangedInfo(this, HowChanged.ADDED, before, items.count()));
    }

    /**
     * Only the item of the first pair with the key is replaced; later pairs with the same key are
     * left alone. A new pair goes at the end, so its event carries index count - 1.
     */
    public synchronized void set(Object key, Object item)
    {
        int index = getKeyIndex(key, 0);
        if (index < 0)
        {
            keys.add(key);
            items.add(item);
            fire(new CollectionChangedInfo(this, item, HowChanged.ADDED, items.count() - 1));
        }
        else
        {
            items.set(index, item);
            fire(new CollectionChangedInfo(this, item, HowChanged.REPLACED, index));
        }
    }

    public synchronized Object removeAt(int index)
    {
        keys.removeAt(index);
        Object item = items.removeAt(index);
        fire(new CollectionChangedInfo(this, item, HowChanged.REMOVED, index));
        return item;
    }

    /**
     * An Integer variable binds to this overload rather than to removeAt(int), since Java picks
     * the Object parameter before unboxing. Only the first pair with the key is removed, and a
     * missing key is ignored.
     */
    public synchronized void removeAt(Object key)
    {
        int index = getKeyIndex(key, 0);
        if (index >= 0)
            removeAt(index);
    }

    public synchronized boolean remove(Object item)
    {
        int index = getIndex(item, 0);
        if (index < 0)
            return false;
        removeAt(index);
        return true;
    }

    /**
     * Walks from the end so removing index i does not shift the indices still to be visited; a
     * single REMOVED event without an index covers all matches.
     */
    public synchronized int removeAll(Object item)
    {
        int n = 0;
        for (int i = items.count() - 1; i >= 0; i--)
        {
            if (Util.equal(item, items.get(i)))
            {
                keys.removeAt(i);
                items.removeAt(i);
                n++;
            }
        }
        if (n > 0)
            fire(new CollectionChangedInfo(this, item, HowChanged.REMOVED));
        return n;
    }

    /**
     * Fires only when something was removed, with the range 0 to the old count.
     */
    public synchronized void removeAll()
    {
        int count = items.count();
        if (count > 0)
        {
            keys.removeAll();
            items.removeAll();
            fire(new CollectionChangedInfo(this, HowChanged.REMOVED, 0, count));
        }
    }

    /**
     * Sorts the pairs by their items; pairs with equal items keep their order.
     * @param comparator orders the items
     */
    public synchronized void sort(final Comparator comparator)
    {
        // Sorts an array of positions instead of the items so the keys move with their items;
        // Arrays.sort on objects is stable, which keeps equal items in order. E.g. keys [1,2,3]
        // with items [b,a,c] give order [1,0,2], so keys become [2,1,3] and items [a,b,c].
        int count = items.count();
        Integer[] order = new Integer[count];
        for (int i = 0; i < count; i++)
            order[i] = new Integer(i);
        // oldItems and oldKeys are read from toArray before the copy loop, which overwrites
        // positions that later iterations still read from.
        final java.util.List oldItems = Arrays.asList(items.toArray());
        java.util.Arrays.sort(order, new java.util.Comparator() {
            public int compare(Object a, Object b)
            {
                return comparator.compare(oldItems.get(((Integer) a).intValue()),
                    oldItems.get(((Integer) b).intValue()));
            }
        });
        java.util.List oldKeys = Arrays.asList(keys.toArray());
        for (int i = 0; i < count; i++)
        {
            int from = order[i].intValue();
            keys.set(i, oldKeys.get(from));
            items.set(i, oldItems.get(from));
        }
        // REORDERED fires for any non-empty list, even when the order did not change.
        if (count > 0)
            fire(new CollectionChangedInfo(this, HowChanged.REORDERED, 0, count));
    }

    /**
     * Items are compared in order; keys are compared as well only when the other collection is an
     * AssociationListInterface, otherwise matching items are enough.
     */
    public synchronized boolean equals(StaticOrderedCollectionInterface collection)
    {
        if (collection == null)
            return false;
        if (collection == this)
            return true;
        if (collection.count() != items.count())
            return false;
        for (int i = 0; i < items.count(); i++)
            if (!Util.equal(items.get(i), collection.get(i)))
                return false;
        if (collection instanceof AssociationListInterface)
        {
            AssociationListInterface other = (AssociationListInterface) collection;
            for (int i = 0; i < keys.count(); i++)
                if (!Util.equal(keys.get(i), other.getKey(i)))
                    return false;
        }
        return true;
    }

    public boolean equals(Object object)
    {
        return (object instanceof StaticOrderedCollectionInterface) && equals((StaticOrderedCollectionInterface) object);
    }

    /**
     * Mixes the hashes of the key sequence and the item sequence, so lists with the same pairs in
     * the same order hash alike.
     */
    public synchronized int hashCode()
    {
        return Arrays.hashCode(keys.toArray()) ^ Arrays.hashCode(items.toArray());
    }

    /**
     * super.clone copies the field references, so both collections are replaced with clones of
     * them instead of being left shared with this list.
     */
    public synchronized Object clone() throws CloneNotSupportedException
    {
        AssociationList clone = (AssociationList) super.clone();
        clone.keys = (OrderedCollection) keys.clone();
        clone.items = (OrderedCollection) items.clone();
        return clone;
    }

    /**
     * A shallow clone may pass a null support; a deep one needs it and throws otherwise. The
     * original is registered with its clone before the entries are cloned, then each key and item
     * is cloned deeply through support at its own index.
     */
    public Object clone(DeepCloneSupport support, boolean deeply) throws CloneNotSupportedException
    {
        synchronized (this)
        {
            AssociationList clone = (AssociationList) clone();
            if (support != null)
                support.register(this, clone);
            if (deeply)
            {
                if (support == null)
                    throw new CloneNotSupportedException("support == null");
                for (int i = 0; i < items.count(); i++)
                {
                    clone.keys.set(i, support.clone(keys.get(i), true));
                    clone.items.set(i, support.clone(items.get(i), true));
                }
            }
            return clone;
        }
    }

    /**
     * Joins "key=item" pairs with commas, e.g. keys [a, b] with items [1, 2] print as a=1,b=2; an
     * empty list prints as an empty string.
     */
    public synchronized String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < items.count(); i++)
        {
            if (i > 0)
                sb.append(',');
            sb.append(keys.get(i)).append('=').append(items.get(i));
        }
        return sb.toString();
    }
}
