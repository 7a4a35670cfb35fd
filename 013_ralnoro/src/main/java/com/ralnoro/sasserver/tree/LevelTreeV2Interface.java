/*
 * Extends the level-tree interface with a key, the name of its column, and a TREEV2 context class
 * path constant.
 */
package com.ralnoro.sasserver.tree;

public interface LevelTreeV2Interface extends LevelTreeInterface
{
	public final String contextClasspath = "SASHELP.RSASMOD.TREEV2.CLASS";
	
	public String getKey();
	public void setKey(String key);
	public String getKeyColumnName();
	public void setKeyColumnName(String keyColumnName);
	
}
