package com.klg.jclass.page;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads a font metrics file (AFM for PostScript, TFM for PCL) and returns the
 * fonts it describes, as java.awt.Font objects.
 */
public interface FontParser {

    /**
     * @param is the metrics file
     * @return the fonts read from it
     */
    public Vector parse(InputStream is) throws IOException;
}
