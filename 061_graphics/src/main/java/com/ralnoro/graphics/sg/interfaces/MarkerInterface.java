/*
 * Marker styling contract covering symbol, size, color and outline weight, plus two parallel
 * symbol tables. Names holds fixed identifier strings. PretyNames holds the matching display
 * strings, looked up through RB with each key made of RB_KEY, the identifier and ".txt". Both
 * arrays list the same 26 symbols in the same order, so index i in one and index i in the other
 * name the same symbol.
 */
package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

public interface MarkerInterface {
    /**
     * Prefix shared by every PretyNames key. RB.getStringResource joins it to the sub-key, so
     * "MarkerInterface." plus "circle.txt" gives the key "MarkerInterface.circle.txt".
     */
    static final String RB_KEY = "MarkerInterface." ;

    // for marker weight
    static final int NORMAL    = 0;
    /**
     * Weight levels for setMarkerWeight, from NORMAL (0) to BOLD (2). SGMarker starts its weight
     * at 0, which is NORMAL.
     */
    static final int SEMI_BOLD = 1;
    static final int BOLD      = 2;
  
    /**
     * Built once, when the interface is initialized, through RB's default-locale lookup. A later
     * change of locale does not refresh these strings. Entry order must stay aligned with Names.
     */
    static final String[] PretyNames = { RB.getStringResource(RB_KEY, "default.txt") ,
                                         RB.getStringResource(RB_KEY,"none.txt") ,
                                         RB.getStringResource(RB_KEY,"circle.txt") ,
                                         RB.getStringResource(RB_KEY,"plus.txt") ,
                                         RB.getStringResource(RB_KEY,"x.txt") ,
                                         RB.getStringResource(RB_KEY,"triangle.txt") ,
                                         RB.getStringResource(RB_KEY,"tilde.txt") ,
                                         RB.getStringResource(RB_KEY,"ibeam.txt") ,
                                         RB.getStringResource(RB_KEY,"square.txt") ,
                                         RB.getStringResource(RB_KEY,"asterisk.txt") ,
                                         RB.getStringResource(RB_KEY,"y.txt") ,
                                         RB.getStringResource(RB_KEY,"diamond.txt") ,
                                         RB.getStringResource(RB_KEY,"z.txt") ,
                                         RB.getStringResource(RB_KEY,"union.txt") ,
                                         RB.getStringResource(RB_KEY,"hash.txt") ,
                                         RB.getStringResource(RB_KEY,"tack.txt") ,
                                         RB.getStringResource(RB_KEY,"homedown.txt") ,
                                         RB.getStringResource(RB_KEY,"greaterthan.txt") ,
                                         RB.getStringResource(RB_KEY,"arrowdown.txt") ,
                                         RB.getStringResource(RB_KEY,"star.txt") ,
                                         RB.getStringResource(RB_KEY,"circlefilled.txt") ,
                                         RB.getStringResource(RB_KEY,"trianglefilled.txt") ,
                                         RB.getStringResource(RB_KEY,"squarefilled.txt") ,
                                         RB.getStringResource(RB_KEY,"diamondfilled.txt") ,
                                         RB.getStringResource(RB_KEY,"homedownfilled.txt") ,
                                         RB.getStringResource(RB_KEY,"starfilled.txt")
                                }; 

    /**
     * Locale-independent identifiers, one for each PretyNames entry at the same index. Reordering
     * or inserting entries in only one of the two arrays breaks that pairing.
     */
    static final String[] Names = { "default",
                                      "none",
                                      "circle",
                                      "plus",
                                      "x",
                                      "triangle",
                                      "tilde",
                                      "ibeam",
                                      "square",
                                      "asterisk",
                                      "y",
                                      "diamond",
                                      "z",
                                      "union",
                                      "hash",
                                      "tack",
                                      "homedown",
                                      "greaterthan",
                                      "arrowdown",
                                      "star",
                                      "circlefilled",
                                      "trianglefilled",
                                      "squarefilled",
                                      "diamondfilled",
                                      "homedownfilled",
                                      "starfilled"
                                    };   

     /**  Sets the symbols that will be used when this overlay is drawn. */
    public void   setMarkerSymbol ( int markerSymbol );

     /**  Sets the size of the markers in this overlay. */
    public void   setMarkerSize ( int markerSize );

    /**  Returns the size in pixels of the unit of markers in this overlay. */
    public int    getMarkerSize ();

    /**  Returns the color of the markers in this overlay. */
    public Color getMarkerColor ();

    /**  Sets the color of the markers in this overlay. */
    public void   setMarkerColor ( Color c );

    /**  Sets the weight of the marker outlines */
    public void setMarkerWeight(int markerWeight);

    /**  Gets the marker outline weight */
    public int getMarkerWeight();

    /**
     * Returns the value stored by setMarkerSymbol; SGMarker returns its symbol field here.
     */
    public int getMarkerSymbol();
}
