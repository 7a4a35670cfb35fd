/*
 * Plain holder for an int index and offset; both start at zero, and the two-argument constructor
 * takes index first.
 */
package com.ralnoro.graphics.util.gtk;

final class MissingValueArrayEntry{
    public int offset=0;
    public int index=0;
    
    public MissingValueArrayEntry(){
        offset =0;
        index=0;
    }

    public MissingValueArrayEntry(int ix, int off){
        offset = off;
        index =ix;
    }
}
