/*
 * Declares a discrete legend source queried by attribute code: hasLegend reports whether a legend
 * exists for a code and getLegendItems returns its entries.
 */
package com.ralnoro.graphics.util.legend;

public interface DiscreteLegendInterface {

    /**
     * The codes run from 0 to 16 and must stay distinct; LegendItem.isValid treats ALL as matching
     * every valid item and checks each other code against the item's type.
     */
    public static final int ALL           =  0;
    public static final int MARKERSYMBOL  =  1;
    public static final int MARKERSIZE    =  2;
    public static final int MARKERCOLOR   =  3;
    public static final int LINECOLOR     =  4;
    public static final int LINEPATTERN   =  5;
    public static final int LINETHICKNESS =  6;
    public static final int FILLCOLOR     =  7;
    public static final int FILLPATTERN   =  8;
    public static final int MARKER        =  9;
    public static final int LINE          = 10;
    public static final int FILL          = 11;
    public static final int TEXTCOLOR     = 12;
    public static final int MARKERLINE    = 13;
    public static final int FOMARKER      = 14;
    public static final int FOMARKERLINE  = 15;
    public static final int TEXT          = 16;


    public boolean            hasLegend          (int type);
    public LegendItem []      getLegendItems      (int type);
}
