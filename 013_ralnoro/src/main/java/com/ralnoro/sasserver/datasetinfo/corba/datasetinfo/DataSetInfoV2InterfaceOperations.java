/*
 * Servant-side signatures for V2: every DataSetInfoInterfaceOperations method plus SAS_getAllInfo.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoV2Interface".
*/

public interface DataSetInfoV2InterfaceOperations
	extends com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterfaceOperations
{
	public byte[] SAS_getAllInfo(); 

}
