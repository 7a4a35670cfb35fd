/*
 * Static helpers that reorder collections in place through their own remove, add, get and set
 * calls. The move methods cut the offset so the whole group of moved items stays inside the list,
 * and they ignore bad indexes. permute checks the whole map before it writes anything, then
 * rebuilds from a snapshot of the items.
 */
package com.ralnoro.collection;

import com.ralnoro.util.IndexedSetInterface;

import java.util.Arrays;

/**
 * Reorders indexed collections: moves items by an offset, or rearranges all items by a map.
 * Indexes are 0-based.
 */
public class Permuter
{
    /**
     * Only the static methods are meant to be used.
     */
    private Permuter()
    {
    }

    /**
     * Moves the item at index by offset places (negative moves towards the front).
     */
    public static void move(OrderedCollectionInterface list, int index, int offset)
    {
        // Wraps the index in an array, so the same cutting and ignoring rules apply.
        move(list, new int[] {index}, offset);
    }

    /**
     * Moves the pair at index by offset places (negative moves towards the front), keeping its
     * key with it. The offset is cut so that the pair does not move past either end; an index out
     * of range is ignored.
     */
    public static void move(AssociationListInterface list, int index, int offset)
    {
        if (list == null)
            return;
        int size = list.count();
        if (index < 0 || index >= size)
            return;
        // With size 5 and index 1, an offset of -3 becomes max(-3, -1) = -1, which moves the item
        // to the front.
        offset = offset < 0 ? Math.max(offset, -index) : Math.min(offset, size - 1 - index);
        if (offset == 0)
            return;
        // The key is read before removal, because removal shifts the entries. Inserting at index +
        // offset in the shortened list gives that final position: with index 1, offset 2 and size
        // 5, the item ends at index 3.
        Object key = list.getKey(index);
        Object item = list.removeAt(index);
        list.add(index + offset, key, item);
    }

    /**
     * Moves the items at the given indexes by offset places, keeping their order. The offset is
     * cut so that no item moves past either end; indexes out of range are ignored.
     */
    public static void move(OrderedCollectionInterface list, int[] indexes, int offset)
    {
        if (list == null || indexes == null || indexes.length == 0 || offset == 0)
            return;
        int size = list.count();
        // A clone, so the caller's array is not sorted.
        int[] sorted = indexes.clone();
        Arrays.sort(sorted);
        int count = 0;
        // Compacts the sorted indexes in place, dropping those out of range and repeats; count is
        // how many are kept.
        for (int i = 0; i < sorted.length; i++)
            if (sorted[i] >= 0 && sorted[i] < size && (count == 0 || sorted[count - 1] != sorted[i]))
                sorted[count++] = sorted[i];
        if (count == 0)
            return;
        // The whole group is cut together: for indexes {1, 3}, size 5 and offset 3, the offset
        // becomes min(3, 4 - 3) = 1.
        offset = offset < 0 ? Math.max(offset, -sorted[0]) : Math.min(offset, size - 1 - sorted[count - 1]);
        if (offset == 0)
            return;
        // Items are worked from the side they move towards. Each step only shifts positions on the
        // far side of the indexes still to come, so those indexes stay valid and the group keeps
        // its order.
        if (offset < 0)
            for (int i = 0; i < count; i++)
                list.add(list.removeAt(sorted[i]), sorted[i] + offset);
        else
            for (int i = count - 1; i >= 0; i--)
                list.add(list.removeAt(sorted[i]), sorted[i] + offset);
    }

    /**
     * Rearranges the items so that the item at position i afterwards is the one that was at
     * map[i]. The map must hold each index from 0 to count - 1 once.
     *
     * @throws IllegalArgumentException if map is not such a permutation
     */
    public static void permute(IndexedSetInterface items, int[] map)
    {
        int n = items.count();
        if (map.length != n)
            throw new IllegalArgumentException("map length " + map.length + " != " + n);
        // Everything is checked before the first set, so a bad map leaves the items unchanged. The
        // snapshot is needed because set overwrites items that are still to be read. For example,
        // map {2, 0, 1} turns [a, b, c] into [c, a, b].
        boolean[] seen = new boolean[n];
        Object[] old = new Object[n];
        for (int i = 0; i < n; i++) {
            if (map[i] < 0 || map[i] >= n || seen[map[i]])
                throw new IllegalArgumentException("not a permutation at " + i);
            seen[map[i]] = true;
            old[i] = items.get(i);
        }
        for (int i = 0; i < n; i++)
            items.set(i, old[map[i]]);
    }
}
