/*
 * Servant-side adapter that lets any object implementing DataSetInfoInterfaceOperations serve
 * remote calls without itself inheriting the servant base class. Each operation and attribute
 * accessor forwards its arguments unchanged to the single delegate and returns the delegate's
 * result, so behaviour, state and exceptions all belong to the delegate.
 */
package com.ralnoro.sasserver.datasetinfo.corba.datasetinfo;

/**
 * Tie class for the servant.
 */
public class _tie_DataSetInfoInterface extends _DataSetInfoInterfaceImplBase {
	/**
	 * The delegate is stored without a null check; a null delegate surfaces as a
	 * NullPointerException on the first forwarded call, not here.
	 */
	public _tie_DataSetInfoInterface(DataSetInfoInterfaceOperations _delegate) {
		this._delegate = _delegate;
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
	 * Assigned only in the constructor and never reassigned, so one tie serves exactly one
	 * delegate for its lifetime.
	 */
	private DataSetInfoInterfaceOperations _delegate = null;
}
