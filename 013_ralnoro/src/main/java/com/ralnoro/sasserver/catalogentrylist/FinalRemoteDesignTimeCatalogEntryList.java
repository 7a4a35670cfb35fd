/*
 * Design-time catalog entry list whose defaults show catalog entries at level count 2.
 */
package com.ralnoro.sasserver.catalogentrylist;

public class FinalRemoteDesignTimeCatalogEntryList
   extends _rprxRemoteDesignTimeCatalogEntryList
{

	public FinalRemoteDesignTimeCatalogEntryList() {
		super();
	}
	static final long serialVersionUID = 1193250489474355355L;

public void setDefaultValues() 
{
	// Runs first so these two settings override the parent's defaults.
	super.setDefaultValues();
	setCatalogEntryDisplayed(true);
	setLevelCount(2);
}
}
