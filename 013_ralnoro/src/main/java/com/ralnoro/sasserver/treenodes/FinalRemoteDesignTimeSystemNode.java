package com.ralnoro.sasserver.treenodes;

/**
 * Design-time system node; its type filter defaults to "All".
 * This class is for <b>internal use</b> only.
 */
public class FinalRemoteDesignTimeSystemNode extends _rprxRemoteDesignTimeSystemNode
{
  static final long serialVersionUID = 8607675584561762060L;
  public void setDefaultValues()
  {
    // The superclass defaults are applied first, so the "All" filter set here overrides any filter
    // value they may have set.
    super.setDefaultValues();
    setTypeFilter("All");
  }
}
