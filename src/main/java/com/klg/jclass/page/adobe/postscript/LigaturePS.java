package com.klg.jclass.page.adobe.postscript;

/**
 * A ligature entry (L) of a character metric: when successor follows the character,
 * the pair may be replaced by the character named ligature.
 */
public class LigaturePS {
    /**
     * Both fields hold character names as the .afm file gives them, and are null until set.
     */
    protected String successor;
    protected String ligature;

    public void setSuccessor(String successor) { this.successor = successor; }

    public String getSuccessor() { return successor; }

    public void setLigature(String ligature) { this.ligature = ligature; }

    public String getLigature() { return ligature; }
}
