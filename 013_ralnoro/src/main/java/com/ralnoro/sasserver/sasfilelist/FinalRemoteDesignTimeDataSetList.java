package com.ralnoro.sasserver.sasfilelist;

/**
 * Instantiable real class representing RDS version of this component.
 *
 * <EM>This AutoDoc property or method is not for public use.</EM>
 */
public class FinalRemoteDesignTimeDataSetList extends 
   _rprxRemoteDesignTimeDataSetList {

/**
 * @serial
 */
static final long serialVersionUID = 5150542151919810162L;

/*
 * Initialize the default values of the component's properties.
 */
public void setDefaultValues()
{
    super.setDefaultValues();
    // Defaults after super so they take priority: show names with two levels, library.member.
    setSASFileDisplayed(true);
    setLevelCount(2);
    // Data sets and views both match, since the filter is a space-separated list of types.
    setTypeFilter("DATA VIEW");
}
} // class FinalRemoteDesignTimeDataSetList
