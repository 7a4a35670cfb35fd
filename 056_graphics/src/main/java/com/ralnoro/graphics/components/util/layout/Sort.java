/*
 * Provides in-place heap sorts and sorted-array insertion for the layout code. Each sort builds a
 * 1-based binary heap over the first num slots, then repeatedly moves the root to the end of the
 * shrinking heap. The descending variants keep the smallest value at the root, so it ends up last.
 * The ascending variants keep the largest value there instead. The index variants never write the
 * data; they permute only indx and compare the values indx points at. insert uses the binary
 * search getGreaterThanIndex to keep an ascending prefix sorted as values arrive.
 */
package com.ralnoro.graphics.components.util.layout;

/**
 * Stateless holder of static helpers; being package-private, it is reachable only from this
 * package.
 */
class Sort {

    /**
     * Reorders the first num entries of indx so the rows they name run from lexicographically
     * largest to smallest. Rows are compared element by element until they differ or the shared
     * value equals endIndex, which acts as a terminator; rows equal up to endIndex compare as
     * equal. Each row must contain endIndex or differ from the others before its end, or the scan
     * runs off the array, and indx must hold valid row numbers of list.
     */
    public static void indexSortDescending(final int list[][], int indx[], int num, int endIndex) {
        int k, i, ir, j, indxt, v2[], v3[], next = 0;
        int v1[];
        if (num < 2) {
            return;
        }
        // k starts one past the last parent position num/2. For num = 7 it is 4, so the build
        // phase sifts positions 3, 2 and 1 (1-based) before k reaches 1.
        k = (num >> 1) + 1;
        ir = num;
        while (true) {
            // Build phase while k > 1: take the next parent downward. Otherwise extraction: the
            // root moves to slot ir, and the element that was there is held and sifted down from
            // the root in a heap one smaller.
            if (k > 1) {
                k = k - 1;
                indxt = indx[k - 1];
                v1 = list[indxt];
            } else {
                indxt = indx[ir - 1];
                v1 = list[indxt];
                indx[ir - 1] = indx[0];
                --ir;
                // With one element left, the held value becomes the first entry. For num = 2, ir
                // drops to 1 on the first extraction, right after the single build step.
                if (ir == 1) {
                    indx[0] = indxt;
                    return;
                }
            }
            i = k;
            // Children of 1-based position i are 2i and 2i+1, stored at indexes 2i-1 and 2i; the
            // test j < ir checks that the right child exists.
            j = 2 * k;
            while (j <= ir) {
                v2 = list[indx[j - 1]];
                if (j < ir) {
                    v3 = list[indx[j]];
                    // The empty loop body leaves next at the first differing element or at the
                    // endIndex terminator, and the test after it decides the order.
                    for (next = 0; v2[next] == v3[next] && v2[next] != endIndex; next++) {
                    }
                    // Descending order keeps the smaller row toward the root, so the smaller child
                    // is the one that may move up.
                    if (v2[next] > v3[next]) {
                        ++j;
                        v2 = v3;
                    }
                }
                for (next = 0; v1[next] == v2[next] && v1[next] != endIndex; next++) {
                }
                // If the held row is greater than the chosen child, the child moves up a level and
                // the search goes on at j = 2j, since i now equals j. Otherwise the held row's
                // slot has been found.
                if (v1[next] > v2[next]) {
                    indx[i - 1] = indx[j - 1];
                    i = j;
                    j = j + i;
                } else {
                    break;
                }
            }
            // The held index is written once into the hole left by the shifted children rather
            // than swapped at each level.
            indx[i - 1] = indxt;
        }
    }

    /**
     * Same min-heap over plain int keys: indx[0..num-1] is reordered so array[indx[...]] descends,
     * and array itself is not written.
     */
    public static void indexSortDescending(final int array[], int indx[], int num) {
        int k, i, ir, j, indxt, v2;
        int v1;
        if (num < 2) {
            return;
        }
        k = (num >> 1) + 1;
        ir = num;
        while (true) {
            if (k > 1) {
                k = k - 1;
                indxt = indx[k - 1];
                v1 = array[indxt];
            } else {
                indxt = indx[ir - 1];
                v1 = array[indxt];
                indx[ir - 1] = indx[0];
                --ir;
                if (ir == 1) {
                    indx[0] = indxt;
                    return;
                }
            }
            i = k;
            j = 2 * k;
            while (j <= ir) {
                v2 = array[indx[j - 1]];
                if (j < ir) {
                    final int v3 = array[indx[j]];
                    if (v2 > v3) {
                        v2 = v3;
                        ++j;
                    }
                }
                if (v1 > v2) {
                    indx[i - 1] = indx[j - 1];
                    i = j;
                    j = j + i;
                } else {
                    break;
                }
            }
            indx[i - 1] = indxt;
        }
    }

    /**
     * Sorts array[0..num-1] itself in descending order with the same steps; entries past num are
     * untouched. Example: {3, 1, 2} becomes the heap {1, 3, 2}, then {2, 3, 1}, then {3, 2, 1}.
     */
    public static void sortDescending(final int array[], int num) {
        int k, i, ir, j, v2;
        int v1;
        if (num < 2) {
            return;
        }
        k = (num >> 1) + 1;
        ir = num;
        while (true) {
            if (k > 1) {
                k = k - 1;
                v1 = array[k - 1];
            } else {
                v1 = array[ir - 1];
                array[ir - 1] = array[0];
                --ir;
                if (ir == 1) {
                    array[0] = v1;
                    return;
                }
            }
            i = k;
            j = 2 * k;
            while (j <= ir) {
                v2 = array[j - 1];
                if (j < ir) {
                    final int v3 = array[j];
                    if (v2 > v3) {
                        v2 = v3;
                        ++j;
                    }
                }
                if (v1 > v2) {
                    array[i - 1] = array[j - 1];
                    i = j;
                    j = j + i;
                } else {
                    break;
                }
            }
            array[i - 1] = v1;
        }
    }

    /**
     * Double-keyed version of the indexed descending sort; only indx changes.
     */
    public static void indexSortDescending(final double array[], int indx[], int num) {
        int k, i, ir, j, indxt;
        double v1, v2, v3;
        if (num < 2) {
            return;
        }
        k = (num >> 1) + 1;
        ir = num;
        while (true) {
            if (k > 1) {
                k = k - 1;
                indxt = indx[k - 1];
                v1 = array[indxt];
            } else {
                indxt = indx[ir - 1];
                v1 = array[indxt];
                indx[ir - 1] = indx[0];
                --ir;
                if (ir == 1) {
                    indx[0] = indxt;
                    return;
                }
            }
            i = k;
            j = 2 * k;
            while (j <= ir) {
                v2 = array[indx[j - 1]];
                if (j < ir) {
                    v3 = array[indx[j]];
                    if (v2 > v3) {
                        v2 = v3;
                        ++j;
                    }
                }
                if (v1 > v2) {
                    indx[i - 1] = indx[j - 1];
                    i = j;
                    j = j + i;
                } else {
                    break;
                }
            }
            indx[i - 1] = indxt;
        }
    }

    /**
     * Double version of the in-place descending sort over array[0..num-1].
     */
    public static void sortDescending(final double array[], int num) {
        int k, i, ir, j;
        double v1, v2, v3;
        if (num < 2) {
            return;
        }
        k = (num >> 1) + 1;
        ir = num;
        while (true) {
            if (k > 1) {
                k = k - 1;
                v1 = array[k - 1];
            } else {
                v1 = array[ir - 1];
                array[ir - 1] = array[0];
                --ir;
                if (ir == 1) {
                    array[0] = v1;
                    return;
                }
            }
            i = k;
            j = 2 * k;
            while (j <= ir) {
                v2 = array[j - 1];
                if (j < ir) {
                    v3 = array[j];
                    if (v2 > v3) {
                        v2 = v3;
                        ++j;
                    }
                }
                if (v1 > v2) {
                    array[i - 1] = array[j - 1];
                    i = j;
                    j = j + i;
                } else {
                    break;
                }
            }
            array[i - 1] = v1;
        }
    }

    /**
     * Mirror of the descending index sort: the comparisons are flipped so the heap keeps its
     * largest value at the root. That value moves to the back, leaving array[indx[...]] ascending.
     */
    public static void indexSortAscending(final double array[], int indx[], int num) {
        int k, i, ir, j, indxt;
        double v1, v2, v3;
        if (num < 2) {
            return;
        }
        k = (num >> 1) + 1;
        ir = num;
        while (true) {
            if (k > 1) {
                k = k - 1;
                indxt = indx[k - 1];
                v1 = array[indxt];
            } else {
                indxt = indx[ir - 1];
                v1 = array[indxt];
                indx[ir - 1] = indx[0];
                --ir;
                if (ir == 1) {
                    indx[0] = indxt;
                    return;
                }
            }
            i = k;
            j = 2 * k;
            while (j <= ir) {
                v2 = array[indx[j - 1]];
                if (j < ir) {
                    v3 = array[indx[j]];
                    // Pick the larger child, the one that must rise in this max-heap.
                    if (v2 < v3) {
                        v2 = v3;
                        ++j;
                    }
                }
                if (v1 < v2) {
                    indx[i - 1] = indx[j - 1];
                    i = j;
                    j = j + i;
                } else {
                    break;
                }
            }
            indx[i - 1] = indxt;
        }
    }

    /**
     * In-place ascending sort of array[0..num-1] using the same max-heap steps.
     */
    public static void sortAscending(final double array[], int num) {
        int k, i, ir, j;
        double v1, v2, v3;
        if (num < 2) {
            return;
        }
        k = (num >> 1) + 1;
        ir = num;
        while (true) {
            if (k > 1) {
                k = k - 1;
                v1 = array[k - 1];
            } else {
                v1 = array[ir - 1];
                array[ir - 1] = array[0];
                --ir;
                if (ir == 1) {
                    array[0] = v1;
                    return;
                }
            }
            i = k;
            j = 2 * k;
            while (j <= ir) {
                v2 = array[j - 1];
                if (j < ir) {
                    v3 = array[j];
                    if (v2 < v3) {
                        v2 = v3;
                        ++j;
                    }
                }
                if (v1 < v2) {
                    array[i - 1] = array[j - 1];
                    i = j;
                    j = j + i;
                } else {
                    break;
                }
            }
            array[i - 1] = v1;
        }
    }

    /**
     * Keeps intarray[0..size-1] ascending and inserts value, so the array then holds size + 1
     * entries. Returns true when value equals its predecessor; it is inserted after it all the same.
     */
    public static boolean insert(int[] intarray, int size, int value) {
        // An empty prefix needs no search, but slot 0 must still exist.
        if (size == 0) {
            intarray[0] = value;
            return false;
        }
        // index is the first slot whose value exceeds value, so equal entries stay ahead of the
        // new one and the duplicate test only needs to look at index - 1.
        int j, index = getGreaterThanIndex(intarray, 0, size, value);
        boolean duplicate = index > 0 && value == intarray[index - 1];
        // Shifts the tail right by one, working from the end backwards so nothing is overwritten;
        // the array needs room for size + 1 entries.
        for (j = size; j > index; j--) {
            intarray[j] = intarray[j - 1];
        }

        try {
            intarray[index] = value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duplicate;
    }

    /**
     * Recursive binary search over the ascending range [start, end). It returns the first position
     * whose value is strictly greater than val, or end when there is none. Example: for list {1,
     * 3, 3, 5} and val 3, mid 2 holds 3, which is not greater, so the search moves to [3, 4). The
     * single entry there, 5, is greater, giving 3.
     */
    public static int getGreaterThanIndex(int[] list, int start, int end, int val) {
        int size = end - start;
        if (size == 0) {
            return start;
        }

        // A one-element range is decided directly: the answer is either before or after that
        // element.
        if (size < 2) {
            try {
                int n = list[start];
                if (n > val) {
                    return start;
                }
                return start + 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // The midpoint is left out of the right half because it has just been shown not greater
        // than val.
        int index = start + size / 2;
        if (list[index] > val) {
            return getGreaterThanIndex(list, start, index, val);
        }

        return getGreaterThanIndex(list, index + 1, end, val);
    }

    /**
     * Double version of insert with the same duplicate rule; NaN never compares equal, so it is
     * never reported as a duplicate.
     */
    public static boolean insert(double dblarray[], int size, double value) {
        if (size == 0) {
            dblarray[0] = value;
            return false;
        }
        // Same upper-bound search as the int version, so equal values again land after existing
        // ones.
        int j, index = getGreaterThanIndex(dblarray, 0, size, value);
        boolean duplicate = index > 0 && value == dblarray[index - 1];
        for (j = size; j > index; j--) {
            dblarray[j] = dblarray[j - 1];
        }
        try {
            dblarray[index] = value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duplicate;
    }

    /**
     * Same search for doubles. A NaN val makes every comparison false, so a non-empty search
     * returns end.
     */
    public static int getGreaterThanIndex(double list[], int start, int end, double val) {
        int size = end - start;
        if (size == 0) {
            return start;
        }

        if (size < 2) {
            try {
                if (list[start] > val) {
                    return start;
                }
                return start + 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int index = start + size / 2;
        if (list[index] > val) {
            return getGreaterThanIndex(list, start, index, val);
        }
        return getGreaterThanIndex(list, index + 1, end, val);
    }
}
