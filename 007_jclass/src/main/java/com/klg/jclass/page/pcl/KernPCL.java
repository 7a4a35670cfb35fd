/*
 * Stores a font's kern pairs, sectors and tracks with their counts, and finds a pair by its first
 * character.
 */
package com.klg.jclass.page.pcl;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class KernPCL {
    Vector kernPairs = new Vector();
    Vector sectors = new Vector();
    Hashtable tracks = new Hashtable();
    int numberKernChars;
    int numberSectors;
    int numberTracks;
    int numberPairs;

    /**
     * Scans pairs in list order and returns the first whose first index matches; an empty list
     * gives null.
     */
    public KernPairPCL findPairByIndex(int charIndex) {
        KernPairPCL pair = null;
        Enumeration e = kernPairs.elements();
        while (e.hasMoreElements()) {
            pair = (KernPairPCL) e.nextElement();
            if (pair.firstCharIndex == charIndex)
                break;
        }
        return pair;
    }
}
