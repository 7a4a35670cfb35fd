package com.ralnoro.sasserver.sasfilelist;

/**
 * Instantiable real class representing RDS version of this component.
 *
 * <EM>This AutoDoc property or method is not for public use.</EM>
 */
public class FinalRemoteDesignTimeSASFileList extends 
   _rprxRemoteDesignTimeSASFileList {

/**
 * @serial
 */
static final long serialVersionUID = -4402395514722970015L;

/*
 * Initialize the default values of the component's properties.
 */
public void setDefaultValues()
{
    super.setDefaultValues();
    // Defaults after super so they take priority; no type filter is set here, so every member type
    // is listed.
    setSASFileDisplayed(true);
    setLevelCount(2);
    // Data set and catalog nodes start out expandable into columns and entries.
    setDataSetColumnsDisplayed(true);
    setCatalogEntriesDisplayed(true);
}
} // class FinalRemoteDesignTimeSASFileList
