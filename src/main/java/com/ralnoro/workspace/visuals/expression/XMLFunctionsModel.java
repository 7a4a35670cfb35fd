package com.ralnoro.workspace.visuals.expression;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A functions model read from an XML file in the form of {@link AbstractFunctionsModel}.
 */
public class XMLFunctionsModel extends AbstractFunctionsModel {

    /** Reads the functions of the XML file at the path. */
    public void load(String sPath) throws FileNotFoundException, IOException {
        // A missing file throws FileNotFoundException before anything is read.
        InputStream strm = new FileInputStream(sPath);
        try {
            loadXML(strm);
        } finally {
            strm.close();
        }
    }
}
