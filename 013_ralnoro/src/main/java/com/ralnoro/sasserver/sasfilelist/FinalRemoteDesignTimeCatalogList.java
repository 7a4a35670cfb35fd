package com.ralnoro.sasserver.sasfilelist;

/**
 * Instantiable real class representing RDS version of this component.
 *
 * <EM>This AutoDoc property or method is not for public use.</EM>
 */
public class FinalRemoteDesignTimeCatalogList extends 
   _rprxRemoteDesignTimeCatalogList {

/**
 * @serial
 */
static final long serialVersionUID = 8505746424162118738L;

/*
 * Initialize the default values of the component's properties.
 */
public void setDefaultValues()
{
    super.setDefaultValues();
    // Design-time defaults are set after the parent's, so they take priority: show the two-level
    // library.member name.
    setSASFileDisplayed(true);
    setLevelCount(2);
    // Only catalogs are listed by this variant.
    setTypeFilter("CATALOG");
}
} // class FinalRemoteDesignTimeCatalogList
