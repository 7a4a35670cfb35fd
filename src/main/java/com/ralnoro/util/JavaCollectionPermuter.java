/*
 * Moves chosen elements of a list by the same offset, in place, through remove and add calls on
 * the list itself. The indices are sorted, deduplicated and range-checked, and the offset is
 * clamped so the whole block stops at the first or last position.
 */
package com.ralnoro.util;

import java.util.Arrays;
import java.util.List;

/**
 * Reorders the elements of a java.util.List in place, e.g. to move selected items of a list up
 * or down.
 */
public class JavaCollectionPermuter
{
    private JavaCollectionPermuter()
    {
    }

    /**
     * Moves the element at index by offset positions (negative moves toward the start). The
     * move stops at the start or end of the list.
     */
    public static void move(List list, int index, int offset)
    {
        move(list, new int[] {index}, offset);
    }

    /**
     * Moves the elements at the indices by offset positions, keeping their order and spacing.
     * The offset is shortened so that no element passes the start or end of the list; indices
     * outside the list are ignored.
     */
    public static void move(List list, int[] indices, int offset)
    {
        if (list == null || indices == null || indices.length == 0 || offset == 0)
            return;
        int size = list.size();
        int[] sorted = indices.clone();
        Arrays.sort(sorted);
        int count = 0;
        for (int i = 0; i < sorted.length; i++)
        {
            // After sorting, duplicates sit next to each other, so comparing with the last kept
            // index is enough; the valid indices are compacted into the front of sorted.
            if (sorted[i] >= 0 && sorted[i] < size && (count == 0 || sorted[count - 1] != sorted[i]))
                sorted[count++] = sorted[i];
        }
        if (count == 0)
            return;
        // The clamp uses only the outermost index, e.g. indices {2,5} in a list of 7 with offset 4
        // become offset min(4, 7-1-5) = 1.
        if (offset < 0)
            offset = Math.max(offset, -sorted[0]);
        else
            offset = Math.min(offset, size - 1 - sorted[count - 1]);
        if (offset == 0)
            return;
        if (offset < 0)
        {
            // Moving toward the start goes from the lowest index up, so each moved element lands
            // before the next index to remove and doesn't shift it.
            for (int i = 0; i < count; i++)
                list.add(sorted[i] + offset, list.remove(sorted[i]));
        }
        else
        {
            // Moving toward the end goes from the highest index down, for the same reason in the
            // other direction.
            for (int i = count - 1; i >= 0; i--)
                list.add(sorted[i] + offset, list.remove(sorted[i]));
        }
    }
}
