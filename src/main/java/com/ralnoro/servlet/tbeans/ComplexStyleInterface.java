package com.ralnoro.servlet.tbeans;

import java.util.Map;

/**
 * A component whose parts are styled through a map of style keys (for instance
 * "TREEVIEW_TEXT") to StyleInfo values. Callers read and fill the live map.
 */
public interface ComplexStyleInterface
{
    /**
     * @return the map of style key to StyleInfo of this component; changes to it are kept
     */
    public Map getStyleMap();
}
