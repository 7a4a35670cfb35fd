package com.ralnoro.servlet.tbeans;

import java.util.Map;

/**
 * A component whose parts are styled from a map of style key to StyleInfo.
 */
public interface StyleMapInterface {

    /**
     * The raw Map type means the compiler checks neither the keys nor that each value is a
     * StyleInfo.
     */
    void setStyleMap(Map styleMap);
}
