/*
 * Defines two constant style keys, each a string equal to its own constant name.
 */
package com.ralnoro.servlet.tbeans.dataselectors.customizer.html;

public interface MapPropertySelectorStyleKeysInterface {

    public static String MAPPROPERTY_LABEL_STYLE = "MAPPROPERTY_LABEL_STYLE";
    public static String MAPPROPERTY_CONTAINER_STYLE = "MAPPROPERTY_CONTAINER_STYLE";

}
