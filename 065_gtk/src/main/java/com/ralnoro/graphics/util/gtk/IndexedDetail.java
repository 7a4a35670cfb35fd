/*
 * Holds per-point index data for one indexed element of a selection. Subclasses register a
 * PointInfo array with setPointInfo, and enumerate walks that array in order.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Enumeration;

public abstract class IndexedDetail extends SelectDetail {
    private int         index;
    PointInfo[]         pointInfoArray;


public static class PointInfo {

    private int colorIndex = 0;
    private int coordIndex = 0;
    private int normalIndex = 0;
    private int texCoordIndex = 0;

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int i) {
        colorIndex = i;
    }

    public int getCoordIndex() {
        return coordIndex;
    }

    public void setCoordIndex(int i) {
        coordIndex = i;
    }

    public int getNormalIndex() {
        return normalIndex;
    }

    public void setNormalIndex(int i) {
        normalIndex = i;
    }
}

/**
 * Reads the array through the detail on each call, so it walks whatever array is set when
 * iteration runs. It starts at 0 and advances one entry per nextElement.
 */
private static class PointInfoEnumerator implements Enumeration { 
    private int i;
    private IndexedDetail id;

    public PointInfoEnumerator( IndexedDetail id ) {
        this.id = id;
        i = 0;
    }

    public boolean hasMoreElements() {
        return i < id.pointInfoArray.length;
    }
 
    public Object nextElement() {
        PointInfo pi = id.pointInfoArray[i];
        i++;
        return pi;
    }
}



public IndexedDetail( int anIndex ) {
    super();
    index = anIndex;
}


protected void setPointInfo( PointInfo[] aPointInfoArray ) {
    pointInfoArray = aPointInfoArray;
}


public int getIndex() {
    return index;

}

public Enumeration enumerate() {
    return new PointInfoEnumerator( this );
}




public boolean equals( Object o ) {
    return false;
}
}
