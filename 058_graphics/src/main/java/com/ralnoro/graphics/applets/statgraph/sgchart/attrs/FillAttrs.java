package com.ralnoro.graphics.applets.statgraph.sgchart.attrs;

import java.awt.Color;

/**
 * The FillAttr (fill attributes) class encapsulates the solid 
 * fill color of a box, bars, wedge, and so on.
 * With this convenience class, calling methods can refer to graphical 
 * objects (such as line, text, and fill) to set a fill color. 
 *
 * @see     Color
 */

public final class FillAttrs extends ColorAttr {


    /**
     * Creates a FillAttr with the specified fill attributes 
     *
     */

    public FillAttrs(Color color) {
        // Transparency stays at -1 (unset) unless the two-argument form is used.
        super(color);
    }

    public FillAttrs(Color color, double transparency) {
        super(color, transparency);
    }

    public FillAttrs() {
        // Black fill with transparency unset.
        super();
    }


}
