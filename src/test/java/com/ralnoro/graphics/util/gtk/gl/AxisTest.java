/*
 * Runs a two-label RectangularAxis through init and render on a Canvas-backed Channel in two
 * label-fitting setups, and passes if neither run throws. One setup turns on fit and stagger with
 * the minimum font size equal to the current size, so the labels cannot shrink. The other swaps in
 * three display labels after fitting while secondary labels, fed by the same two strings, are on.
 */
package com.ralnoro.graphics.util.gtk.gl;

import java.awt.Canvas;

import org.junit.Test;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringVector;

public class AxisTest {

    /**
     * Both tests share this list, and each call to axis adds two strings; JUnit makes a new
     * instance for each test, so the list holds two strings per test.
     */
    private final Channel ch = new Channel(new Canvas());
    private final StringVector labels = new StringVector();

    /**
     * Builds the axis with labels A and B at offsets 0 and 1.
     */
    private RectangularAxis axis() {
        RectangularAxis axis = new RectangularAxis();
        NumericVector offsets = new NumericVector();
        labels.addValue("A");
        labels.addValue("B");
        offsets.addValue(0.0);
        offsets.addValue(1.0);
        axis.labels.connectFrom(labels);
        axis.labelOffset.connectFrom(offsets);
        return axis;
    }

    @Test
    public void shrinkAndStaggerAtTheMinimumFontSizeRender() {
        RectangularAxis axis = axis();
        axis.getStyle().getLabelStyle().setFit(true);
        axis.getStyle().getLabelStyle().setStagger(true);
        int fontSize = axis.getStyle().getLabelStyle().getFont().getSize();
        axis.getStyle().setMinimumLabelFontSize(fontSize);
        axis.init(new InitAction(ch));
        axis.render(new BuildAction(ch));
    }

    @Test
    public void labelsAddedAfterFittingRenderWithSecondaryLabelsOn() {
        RectangularAxis axis = axis();
        axis.secondaryLabels.connectFrom(labels);
        axis.getStyle().setSecondaryLabelsOn(true);
        // After fitting, the processor sets three labels while the secondary labels still hold
        // two.
        axis.setPostFitProcessor(
                c -> c.setDisplayLabels(new String[] {"A", "B", "C"}, new double[] {0, 0.5, 1}));
        axis.init(new InitAction(ch));
        axis.render(new BuildAction(ch));
    }
}
