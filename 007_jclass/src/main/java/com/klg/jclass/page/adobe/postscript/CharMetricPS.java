package com.klg.jclass.page.adobe.postscript;

import java.util.Hashtable;

/**
 * Character metric information, primarily from the .afm file
 */
public class CharMetricPS {

    /**
     * AFM character code; -1 marks a character not in the font's encoding.
     */
    protected int code;

    protected int wx;

    protected int wy;

    protected String name;

    /**
     * The parser zeroes this box and then fills it from the B key.
     */
    protected BoundBox charBBox = new BoundBox();

    protected Hashtable ligatures = new Hashtable();

    /**
     * Keyed by the following character's name, with PairKern values, as filled by AFMParser.
     */
    protected Hashtable kernPairs = new Hashtable();


    /** Set the character code. */
    public void setCode(int code) { this.code = code; }

    /** Return the character code. */
    public int getCode() { return code; }

    /** Set the width in font units of the character. */
    public void setWx(int wx) { this.wx = wx; }

    /** Return the width in font units of the character. */
    public int getWx() { return wx; }

    /** Set the vertical width in font units of the character. */
    public void setWy(int wy) { this.wy = wy; }

    /** Return the vertical width in font units of the character. */
    public int getWy() { return wy; }

    /** Set the name of the character as used in the PostScript font. */
    public void setName(String name) { this.name = name; }

    /** Return the name of the character as used in the PostScript font. */
    public String getName() { return name; }

    /** Return BoundBox of the character in font units. */
    public BoundBox getCharBBox() { return charBBox; }

    /** Return Hashtable of ligature names for this character. */
    public Hashtable getLigatures() { return ligatures; }

    /** Return Hashtable of PairKerns for this character. */
    public Hashtable getKernPairs() { return kernPairs; }

    /**
     * Return PairKern for this character relative to another character.
     * @param name a PostScript character name that this kern pair
     * relates to (ie two letter combinations to kern could be "V" and "a").
     */
    public com.klg.jclass.page.adobe.postscript.PairKern
	getKernByName(String name)
    {
        // Null when no kern pair exists for that following character.
        return (com.klg.jclass.page.adobe.postscript.PairKern)kernPairs.get(name);
    }
}
