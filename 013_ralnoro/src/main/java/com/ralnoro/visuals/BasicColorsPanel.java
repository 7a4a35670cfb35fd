/*
 * Builds a single column holding a nested panel that contains a BasicColorsCanvas, laying both out
 * with AutoSizingGridLayout; the constructor runs commonInit, and the canvas stays reachable
 * through the public _basicCanvas field.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;

public class BasicColorsPanel extends Panel{

    static final long serialVersionUID = 2645088229358490855L;

    public  BasicColorsCanvas _basicCanvas;

    /**
     * Creates a new BasicColorsPanel.
     */
    public BasicColorsPanel() {
        super();
        commonInit();
    }

    public void commonInit() {

        setLayout(new AutoSizingGridLayout(0,1,10,10, true, false, true));

        Panel _basicPanel = new Panel();

        _basicPanel.setLayout(new AutoSizingGridLayout(0,1,0,5, true, false, true));

        // Swatch canvas
        _basicCanvas = new BasicColorsCanvas();

        _basicPanel.add(_basicCanvas);

        add(_basicPanel);
    }
}
