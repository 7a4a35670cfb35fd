package com.klg.jclass.page.adobe.postscript;

/**
 * A track kerning entry from a .afm file: for a degree of tightness, the kerning
 * amount grows linearly from minKernAmount at minPtSize to maxKernAmount at maxPtSize.
 */
public class TrackKern {
    public int degree;
    /**
     * For example, 6 pt at -0.1 and 72 pt at -1.0 give -0.55 at 39 pt.
     */
    public float minPtSize;
    public float minKernAmount;
    public float maxPtSize;
    public float maxKernAmount;
}
