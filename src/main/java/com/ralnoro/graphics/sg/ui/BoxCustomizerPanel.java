package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.BoxInterface;

/**
 * The box plot panel taking a {@link BoxInterface} value; it edits the box the way
 * {@link SimpleBoxCustomizerPanel} does.
 */
public class BoxCustomizerPanel extends SimpleBoxCustomizerPanel {

    public BoxCustomizerPanel(BoxInterface box, ColorGrabber cg) {
        super(box, cg);
    }

    /**
     * This takes a BoxInterface and hands it unchanged to the superclass's setValue.
     */
    public void setValue(BoxInterface box) {
        super.setValue(box);
    }
}
