package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;

import java.awt.AWTEvent;

/**
    Panel that shows the custom color palette.
*/

public class CustomColorsPanel extends Panel {

    /** Serial version ID */
    static final long serialVersionUID = 3866796782136262046L;

    /**
     * Public so callers can reach the canvas, and its current color, directly.
     */
    public CustomColorsCanvas _customCanvas;

    /**
        Constructor
    */
    public CustomColorsPanel() {

        // The panel enables mouse-motion events, while the canvas enables its own mouse events.
        enableEvents(AWTEvent.FOCUS_EVENT_MASK |
                AWTEvent.MOUSE_MOTION_EVENT_MASK |
                AWTEvent.WINDOW_EVENT_MASK);
        commonInit();
    }

    /**
         common initialization method that is called by all the constructors.
    */
    public void commonInit() {
        // The canvas is nested in an inner panel, which is the only child of this one.
        setLayout(new AutoSizingGridLayout(0, 1, 10, 10, true, false, true));
        Panel _customPanel = new Panel();
        _customPanel.setLayout(new AutoSizingGridLayout(0, 1, 0, 5, true, false, true));
        _customCanvas = new CustomColorsCanvas();
        _customPanel.add(_customCanvas);

        this.add(_customPanel);
    }

}
