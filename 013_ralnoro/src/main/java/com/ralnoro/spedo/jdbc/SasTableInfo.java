/*
 * Holds per-table metadata such as record counts, timestamps, label and an index flag.
 * getSASTableInfo returns this same instance.
 */
package com.ralnoro.spedo.jdbc;

import com.ralnoro.spedo.ITableInfo;
import com.ralnoro.spedo.SpedoException;

public class SasTableInfo implements ITableInfo
{

	long logicalRecCnt = 0;
	long physicalRecCnt = 0;
	long physicalRecLen = 0;
	double dateCreated;
	double dateModified;
	String label;
	String compressRoutine;
	boolean fIsIndexed;
	
	public SasTableInfo() throws SpedoException
	{
		
	}
	
	public ITableInfo getSASTableInfo() throws SpedoException
	{
		return this;
	}
		
}
