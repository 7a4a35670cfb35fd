package com.klg.jclass.page.adobe.postscript;

/**
 * One piece (PCC) of a composite character: a character name and its offset in font units.
 */
public class CompPiecePS {
    public String name;
    /**
     * Per the AFM PCC key, the offset is from the composite character's origin.
     */
    public int deltaX;
    public int deltaY;
}
