/*
 * Extends the first-version stub with one extra remote operation, SAS_getAllInfo, which returns an
 * octet sequence through the same request, invoke, check and extract sequence, while every
 * inherited operation is reused unchanged.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;

public class _portable_stub_DataSetInfoV2Interface extends com.ralnoro.sasserver.datasetinfo.corba.datasetinfo._portable_stub_DataSetInfoInterface implements DataSetInfoV2Interface {
	public String[] _ids() {
		return __ids;
	}

	public byte[] SAS_getAllInfo() {
		Request _request = _request("SAS_getAllInfo");
		_request.set_return_type(OctetSeqHelper.type());
		_request.invoke();
		Exception _exception = _request.env().exception();
		if (_exception != null) {
			throw ((SystemException) _exception);
		}
		return OctetSeqHelper.extract(_request.return_value());
	}

	/**
	 * The most-derived ID comes first and the base ID second, so _ids reports both interfaces.
	 */
	private static String[] __ids = {
			DataSetInfoV2InterfaceHelper.id(),
			DataSetInfoInterfaceHelper.id()
	};
}
