/*
 * Holds a symbol map and a list of symbol set directories, and finds a directory by name.
 */
package com.klg.jclass.page.pcl;

import java.util.Enumeration;
import java.util.Vector;

public class SymbolPCL {
    short[] symbolMap;
    Vector symbolSets = new Vector();
    String latin1Set;

    /**
     * Returns the first directory whose non-null selection name equals name, else null.
     */
    public com.klg.jclass.page.pcl.SymbolSetDirectoryPCL findSymbolSetDirByName(String name) {
        Enumeration e = symbolSets.elements();
        while (e.hasMoreElements()) {
            SymbolSetDirectoryPCL direct = (SymbolSetDirectoryPCL) e.nextElement();
            if (direct.selectionName != null && direct.selectionName.equals(name))
                return direct;
        }
        return null;
    }
}
