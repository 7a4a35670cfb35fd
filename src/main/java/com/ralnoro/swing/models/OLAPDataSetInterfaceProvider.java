package com.ralnoro.swing.models;

import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * A model (such as a table model) that shows an OLAP data set and hands it out, so views over the
 * model can read the cube, axes and cells behind it.
 */
public interface OLAPDataSetInterfaceProvider {

    /** @return the data set shown, or null when there is none */
    OLAPDataSetInterface getOLAPDataSetInterface();
}
