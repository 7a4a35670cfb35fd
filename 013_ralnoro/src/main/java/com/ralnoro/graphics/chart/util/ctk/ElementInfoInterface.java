/*
 * Looks up a Hashtable of information for an integer element ID.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.util.Hashtable;

public interface ElementInfoInterface {
    public Hashtable getElementInfo(int elementID);
}
