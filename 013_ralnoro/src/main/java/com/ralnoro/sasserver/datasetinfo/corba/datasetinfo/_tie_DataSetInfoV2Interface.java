/*
 * Servant-side adapter for the second interface version: it extends
 * _DataSetInfoV2InterfaceImplBase and forwards every call to a DataSetInfoV2InterfaceOperations
 * delegate, so one delegate object supplies both SAS_getAllInfo and all first-version operations.
 * Arguments, results and exceptions pass through untouched.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
 * Tie class for the servant.
 */
public class _tie_DataSetInfoV2Interface extends _DataSetInfoV2InterfaceImplBase {
	/**
	 * There is no null check on the delegate; a null value fails only later, as a
	 * NullPointerException on the first forwarded call.
	 */
	public _tie_DataSetInfoV2Interface(DataSetInfoV2InterfaceOperations _delegate) {
		this._delegate = _delegate;
	}

	/**
	 * This is the only operation here that the first-version tie lacks; its byte array is returned
	 * exactly as the delegate produced it.
	 */
	public byte[] SAS_getAllInfo() {
		return _delegate.SAS_getAllInfo();
	}

	public String description() {
		return _delegate.description();
	}

	public double cacheCount() {
		return _delegate.cacheCount();
	}

	public void cacheCount(double cacheCount) {
		_delegate.cacheCount(cacheCount);
	}

	public byte[] cacheList() {
		return _delegate.cacheList();
	}

	public void cacheList(byte[] cacheList) {
		_delegate.cacheList(cacheList);
	}

	public double dsId() {
		return _delegate.dsId();
	}

	public void dsId(double dsId) {
		_delegate.dsId(dsId);
	}

	public String SAS_GETCOLUMNCLASS(double INDEX) {
		return _delegate.SAS_GETCOLUMNCLASS(INDEX);
	}

	public String SAS_GETCOLUMNFORMAT(double INDEX) {
		return _delegate.SAS_GETCOLUMNFORMAT(INDEX);
	}

	public double SAS_GETCOLUMNINDEX(String NAME) {
		return _delegate.SAS_GETCOLUMNINDEX(NAME);
	}

	public byte[] SAS_GETCOLUMNINFO(double INDEX) {
		return _delegate.SAS_GETCOLUMNINFO(INDEX);
	}

	public String SAS_GETCOLUMNINFORMAT(double INDEX) {
		return _delegate.SAS_GETCOLUMNINFORMAT(INDEX);
	}

	public String SAS_GETCOLUMNLABEL(double INDEX) {
		return _delegate.SAS_GETCOLUMNLABEL(INDEX);
	}

	public double SAS_GETCOLUMNLENGTH(double INDEX) {
		return _delegate.SAS_GETCOLUMNLENGTH(INDEX);
	}

	public String SAS_GETCOLUMNNAME(double INDEX) {
		return _delegate.SAS_GETCOLUMNNAME(INDEX);
	}

	public byte[] SAS_GETCOLUMNUNIQUEVALUES(double INDEX) {
		return _delegate.SAS_GETCOLUMNUNIQUEVALUES(INDEX);
	}

	public String SAS_GETDATASET() {
		return _delegate.SAS_GETDATASET();
	}

	public byte[] SAS_GETMEMBERS() {
		return _delegate.SAS_GETMEMBERS();
	}

	public void SAS_SETDATASET(String DATASET) {
		_delegate.SAS_SETDATASET(DATASET);
	}

	public void SAS_term() {
		_delegate.SAS_term();
	}

	/**
	 * Set once by the constructor and read by every forwarding method; nothing reassigns it
	 * afterwards.
	 */
	private DataSetInfoV2InterfaceOperations _delegate = null;
}
