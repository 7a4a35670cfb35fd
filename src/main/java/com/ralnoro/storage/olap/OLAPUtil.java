package com.ralnoro.storage.olap;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculations on query results shared by the data sets and their views: cell ordinals from axis
 * coordinates and back, the spans and coordinate ranges of tuple elements, the elements of one
 * level of a set of tuples.
 */
public final class OLAPUtil {

    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];

    /** Level type code of the [All] level of a hierarchy. */
    private static final int LEVEL_TYPE_ALL = 1;

    private OLAPUtil() {
    }

    /**
     * The ordinal of the cell at the given tuple coordinates, one per axis (columns first): the
     * columns coordinate varies fastest.
     */
    public static int calculateCellOrdinal(ResultSetMetadataInterface rsmd, int[] coordinates) throws OLAPException {
        // getAxes(0, -1) is relied on to return every axis. Example: 3 column tuples and 4 row
        // tuples put coordinates {2, 1} at ordinal 2 + 1 * 3 = 5.
        AxisInterface[] axes = rsmd.getAxes(0, -1);
        int ordinal = 0;
        int factor = 1;
        for (int i = 0; i < coordinates.length; i++) {
            ordinal += coordinates[i] * factor;
            if (i < axes.length) {
                // An axis with no tuples counts as one, so it does not zero the factor for the
                // axes after it. Coordinates past the last axis keep the last factor.
                factor *= Math.max(1, axes[i].getTupleCount());
            }
        }
        return ordinal;
    }

    /**
     * The tuple coordinates, one per axis, of the cell with the given ordinal. The slicer (axis
     * -1, which the data sets list last) has no coordinate: it is not a dimension of the cells.
     */
    public static int[] calculateTupleCoordinates(ResultSetMetadataInterface rsmd, long ordinal) throws OLAPException {
        AxisInterface[] axes = rsmd.getAxes(0, -1);
        // A trailing slicer is dropped; each remaining axis gives one coordinate.
        int n = axes.length > 0 && axes[axes.length - 1].getAxisNumber() == -1 ? axes.length - 1 : axes.length;
        int[] coordinates = new int[n];
        long rest = ordinal;
        for (int i = 0; i < n; i++) {
            int count = Math.max(1, axes[i].getTupleCount());
            // This is the inverse of calculateCellOrdinal. Ordinal 5 with counts 3 and 4 gives 5 %
            // 3 = 2, then 5 / 3 = 1 and 1 % 4 = 1, so {2, 1}.
            coordinates[i] = (int) (rest % count);
            rest /= count;
        }
        return coordinates;
    }

    /**
     * Sets each element's span: the number of positions of the axis (header columns of a row
     * axis, header rows of a column axis) it covers. A tuple shorter than the deepest one lacks
     * the context (ancestor) elements of some of its members: an element covers the positions up
     * to that of the next element's level in the deepest tuple, the last one up to the end.
     */
    public static void calculateSpan(TupleInterface[] tuples) throws OLAPException {
        if (tuples == null) {
            return;
        }
        // The first tuple of the greatest depth gives the level at each position. An empty array
        // gives depth 0 and nothing to set.
        int depth = getMaximumTupleDepth(tuples);
        TupleInterface deepest = null;
        for (int t = 0; t < tuples.length && deepest == null; t++) {
            if (tuples[t].getTupleDepth() == depth) {
                deepest = tuples[t];
            }
        }
        for (int t = 0; t < tuples.length; t++) {
            int n = tuples[t].getTupleDepth();
            int position = 0;
            for (int e = 0; e < n; e++) {
                int next = depth;
                if (e + 1 < n) {
                    // the first position of the next element's level, leaving room for those after it
                    String level = tuples[t].getElement(e + 1).getUniqueLevelName();
                    // When the next element's level is not found, this element spans one position.
                    next = position + 1;
                    // The bound keeps one position free for each element after the next one.
                    // Example: with deepest tuple Year, Quarter, Month and a tuple Year, Month,
                    // Month's level is found at position 2, so Year spans 2 and Month 1.
                    for (int p = next; p < depth - (n - e - 2); p++) {
                        String l = deepest.getElement(p).getUniqueLevelName();
                        if (l != null && l.equals(level)) {
                            next = p;
                            break;
                        }
                    }
                }
                // Each tuple's spans add up to the maximum depth, since its last element reaches
                // the end.
                tuples[t].getElement(e).setSpan(next - position);
                position = next;
            }
        }
    }

    /**
     * Sets each element's minimum and maximum coordinates: the tuple indexes of the first and the
     * last tuple of the run of adjacent tuples that share the element and all the elements before
     * it.
     */
    public static void calculateMinMaxCoordinates(TupleInterface[] tuples) throws OLAPException {
        if (tuples == null) {
            return;
        }
        // Spans must already be set by calculateSpan, because the runs compare them.
        int depth = getMaximumTupleDepth(tuples);
        for (int level = 0; level < depth; level++) {
            int start = 0;
            while (start < tuples.length) {
                // A run at one level always lies within a run at the level before, since its
                // shared prefix is longer.
                int end = runEnd(tuples, start, level);
                // min and max come from getTupleIndex, not from array positions.
                int min = tuples[start].getTupleIndex();
                int max = tuples[end].getTupleIndex();
                for (int t = start; t <= end; t++) {
                    // A tuple too short for this level has no element here; samePrefix already
                    // puts it in a run of its own.
                    TupleElementInterface element = elementAt(tuples[t], level);
                    if (element != null) {
                        element.setMinimumCoordinate(min);
                        element.setMaximumCoordinate(max);
                    }
                }
                start = end + 1;
            }
        }
    }

    /** The largest tuple depth among the tuples; 0 for none. */
    public static int getMaximumTupleDepth(TupleInterface[] tuples) throws OLAPException {
        // A null array gives 0.
        int max = 0;
        if (tuples != null) {
            for (int i = 0; i < tuples.length; i++) {
                max = Math.max(max, tuples[i].getTupleDepth());
            }
        }
        return max;
    }

    /** The elements at position level of the tuples, one per run of tuples sharing the element. */
    public static TupleElementInterface[] getTupleElementsForLevel(int level, TupleInterface[] tuples) throws OLAPException {
        return getTupleElementsForLevel(level, tuples, false, -1);
    }

    /**
     * The elements at position level of the tuples.
     *
     * @param allElements true for the element of every tuple; false for one element per run of
     *        adjacent tuples that share it and the elements before it
     * @param maxEntries the most elements returned, -1 for all
     */
    public static TupleElementInterface[] getTupleElementsForLevel(int level, TupleInterface[] tuples,
            boolean allElements, int maxEntries) throws OLAPException {
        List result = new ArrayList();
        if (tuples != null) {
            // maxEntries 0 returns no elements; -1 sets no limit.
            for (int t = 0; t < tuples.length && (maxEntries == -1 || result.size() < maxEntries); t++) {
                TupleElementInterface element = elementAt(tuples[t], level);
                if (element == null) {
                    continue;
                }
                // Only the tuple just before is compared, so tuples sharing an element but not
                // adjacent each contribute one.
                if (allElements || t == 0 || !samePrefix(tuples[t - 1], tuples[t], level)) {
                    result.add(element);
                }
            }
        }
        return (TupleElementInterface[]) result.toArray(new TupleElementInterface[result.size()]);
    }

    /** True when the level is the [All] level of its hierarchy. */
    public static boolean isAllLevel(LevelInterface level) throws OLAPException {
        // A null level is not an [All] level.
        return level != null && level.getType() == LEVEL_TYPE_ALL;
    }

    /**
     * The message to report for an exception: its own message, else the first message among its
     * causes, else its class name.
     */
    public static String getExceptionMessage(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            String message = t.getMessage();
            // An empty message counts as none, so the search goes on to the cause.
            if (message != null && message.length() > 0) {
                return message;
            }
            // A throwable naming itself as its cause would otherwise repeat forever.
            if (t.getCause() == t) {
                break;
            }
        }
        // Null for a null exception; the outermost class name when no message was found.
        return e == null ? null : e.getClass().getName();
    }

    private static TupleElementInterface elementAt(TupleInterface tuple, int level) throws OLAPException {
        // Null past the tuple's depth, rather than asking the tuple for an element it lacks.
        return level < tuple.getTupleDepth() ? tuple.getElement(level) : null;
    }

    /**
     * The last index of the run from start of tuples sharing the elements 0 to level, each over
     * the same span: a member spanning the positions of its missing context is not the context
     * element of the tuples after it.
     */
    private static int runEnd(TupleInterface[] tuples, int start, int level) throws OLAPException {
        int end = start;
        // samePrefix must come first: it proves both tuples reach this level, which sameSpans does
        // not check.
        while (end + 1 < tuples.length && samePrefix(tuples[end], tuples[end + 1], level)
                && sameSpans(tuples[end], tuples[end + 1], level)) {
            end++;
        }
        return end;
    }

    private static boolean sameSpans(TupleInterface a, TupleInterface b, int level) throws OLAPException {
        for (int i = 0; i <= level; i++) {
            if (a.getElement(i).getSpan() != b.getElement(i).getSpan()) {
                return false;
            }
        }
        return true;
    }

    private static boolean samePrefix(TupleInterface a, TupleInterface b, int level) throws OLAPException {
        for (int i = 0; i <= level; i++) {
            TupleElementInterface ea = elementAt(a, i);
            TupleElementInterface eb = elementAt(b, i);
            if (ea == null || eb == null) {
                return false;
            }
            String na = ea.getName();
            // Two null names count as equal.
            if (na == null ? eb.getName() != null : !na.equals(eb.getName())) {
                return false;
            }
        }
        return true;
    }
}
