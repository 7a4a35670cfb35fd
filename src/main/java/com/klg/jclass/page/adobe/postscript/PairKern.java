package com.klg.jclass.page.adobe.postscript;

/**
 * A kerning pair from a .afm file (KP or KPX): the adjustment in font units applied
 * when the character name2 follows name1.
 */
public class PairKern {
    public String name1;
    public String name2;
    public int xAmount;
    /**
     * An unset amount stays 0, as it does for a KPX pair, which gives only x.
     */
    public int yAmount;
}
