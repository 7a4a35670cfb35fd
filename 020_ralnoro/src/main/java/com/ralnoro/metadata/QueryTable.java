/*
 * Declares a deprecated subtype of RelationalTable that adds nothing beyond the two initialization
 * hooks.
 */
package com.ralnoro.metadata;

@Deprecated
public interface QueryTable extends RelationalTable
{
	public void initializeRequiredObjects();
	public void initializePredObjects();
}
