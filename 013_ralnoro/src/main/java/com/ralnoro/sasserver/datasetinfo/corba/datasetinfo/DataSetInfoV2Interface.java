/*
 * Extends DataSetInfoInterface with one more remote operation, SAS_getAllInfo, which returns
 * bytes.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
* Generated from IDL interface "DataSetInfoV2Interface".
*/

public interface DataSetInfoV2Interface
	extends com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoInterface
{
	public byte[] SAS_getAllInfo(); 

}
