package com.klg.jclass.page.adobe.postscript;

/**
 * A bounding box in AFM font units: lower-left (llx, lly) and upper-right (urx, ury)
 * corners, as read from the FontBBox and B keys of a .afm file.
 */
public class BoundBox {
    /**
     * All four are 0 until set, which is an empty box at the origin.
     */
    public int llx;
    public int lly;
    public int urx;
    public int ury;
}
