package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * Interface containing constants for Style information of the view query
 * selector components. The keys are used to look up the style info of the
 * individual components in the style map.
 */
public interface ViewQuerySelectorStyleKeysInterface {
    
    /** Label for the view query */
    public static final String VIEWQUERYSELECTOR_LABEL = "VIEWQUERYSELECTOR_LABEL";
    /** Text area for the view query info */
    public static final String VIEWQUERYSELECTOR_TEXT_AREA = "VIEWQUERYSELECTOR_TEXT_AREA";

}
