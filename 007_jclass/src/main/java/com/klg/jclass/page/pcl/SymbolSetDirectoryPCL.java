/*
 * Describes one symbol set: its names, index array and length.
 */
package com.klg.jclass.page.pcl;

public class SymbolSetDirectoryPCL {
    String symbolName = "";
    String selectionName = "";
    short[] symbolIndex;
    short symbolLength;
}
