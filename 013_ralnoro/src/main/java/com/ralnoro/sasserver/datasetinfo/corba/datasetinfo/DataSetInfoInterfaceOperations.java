/*
 * Plain Java signatures of the remote operations with no CORBA supertype, so a servant can
 * implement them directly and DataSetInfoInterfacePOATie can forward to any object that does.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoInterface".
*/

public interface DataSetInfoInterfaceOperations
{
	public java.lang.String description(); 
	public double cacheCount(); 
	public void cacheCount(double newValue); 
	public byte[] cacheList(); 
	public void cacheList(byte[] newValue); 
	public double dsId(); 
	public void dsId(double newValue); 
	/**
	 * Column operations take their INDEX as a double, the type the POA dispatcher extracts from
	 * requests, so the two must stay in step.
	 */
	public java.lang.String SAS_GETCOLUMNCLASS(double INDEX); 
	public java.lang.String SAS_GETCOLUMNFORMAT(double INDEX); 
	public double SAS_GETCOLUMNINDEX(java.lang.String NAME); 
	public byte[] SAS_GETCOLUMNINFO(double INDEX); 
	public java.lang.String SAS_GETCOLUMNINFORMAT(double INDEX); 
	public java.lang.String SAS_GETCOLUMNLABEL(double INDEX); 
	public double SAS_GETCOLUMNLENGTH(double INDEX); 
	public java.lang.String SAS_GETCOLUMNNAME(double INDEX); 
	public byte[] SAS_GETCOLUMNUNIQUEVALUES(double INDEX); 
	public java.lang.String SAS_GETDATASET(); 
	public byte[] SAS_GETMEMBERS(); 
	public void SAS_SETDATASET(java.lang.String DATASET); 
	public void SAS_term(); 

}
