/*
 * Declares access to a data source object and whether gridded data is required.
 */
package com.ralnoro.graphics.util.ods.visual;

public interface IVIZData
{
	Object GetDataSourceObject();
	boolean SetDataSourceObject(Object object);
	boolean RequiresGriddedData();
}
