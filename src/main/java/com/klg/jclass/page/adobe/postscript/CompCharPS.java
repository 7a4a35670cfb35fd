package com.klg.jclass.page.adobe.postscript;

/**
 * A composite character (CC) of a .afm file: its name and the pieces it is built from.
 */
public class CompCharPS {
    public String name;
    /**
     * This count is set apart from pieces, so whoever fills the two keeps them in step.
     */
    public int numPieces;
    public CompPiecePS[] pieces;
}
