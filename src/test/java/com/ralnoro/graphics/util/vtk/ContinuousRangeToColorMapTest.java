/*
 * Checks that ContinuousRangeToColorMap blends between two end colors: 5 is halfway from 0 to 10,
 * so red and blue mix to half red plus half blue.
 */
package com.ralnoro.graphics.util.vtk;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import org.junit.Test;

public class ContinuousRangeToColorMapTest {

    @Test
    public void aValueInsideATwoColorSpectrumIsBlended() throws MissingValueException {
        ContinuousRangeToColorMap map = new ContinuousRangeToColorMap();
        map.setColorSpectrum(0.0, 10.0, Color.red, Color.blue);
        map.init(new AInitAction());
        NumericVector input = new NumericVector();
        input.addValue(5.0);
        assertEquals(new Color(0.5f, 0f, 0.5f), map.getValue(0, input));
    }
}
