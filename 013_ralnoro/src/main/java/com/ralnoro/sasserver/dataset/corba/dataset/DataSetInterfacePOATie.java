package com.ralnoro.sasserver.dataset.corba.dataset;

import org.omg.PortableServer.POA;

/**
 * Tie servant: every IDL operation below is forwarded unchanged to the delegate, so behaviour,
 * argument checks and exceptions all come from the delegate.
 */
public class DataSetInterfacePOATie extends DataSetInterfacePOA{

	/**
	 * Constructor.  
	 * @param delegate   User implemented object that has all the actual
	 * working logic to implement the operations defined in the skeleton class.
	 */
	public DataSetInterfacePOATie (DataSetInterfaceOperations delegate){
		// The delegate is not checked for null here; a null only fails later, when an operation is
		// invoked.
		this._delegate = delegate;
	}
	
	/**
	 * Constructor. 
	 * @param delegate   User implemented object that has all the actual
	 * working logic to implement the operations defined in the skeleton class.
	 * @param poa POA returned by _default_POA instead of the inherited default.
	 */
	public DataSetInterfacePOATie (DataSetInterfaceOperations delegate, POA poa){
		this._delegate = delegate;
		// Only this constructor sets the POA; the one-argument form leaves it null so _default_POA
		// uses the inherited default.
		this._poa = poa;
	}
	
	/**
	 * Delegate user implemented object.
	 * @return  user implemented object that has all the working logic for the 
	 * operations that come supported by the CORBA tie. 
	 */
	public DataSetInterfaceOperations _delegate(){
		return this._delegate;
	}
	
	/**
	 * Replace the user implemented object the operations are delegated to.
	 * @param delegate  Implementation object for the interface operations.
	 */
	public void _delegate(DataSetInterfaceOperations delegate){
		// Takes effect on the next forwarded call; calls already running keep using the delegate
		// they read. A null delegate makes every later operation throw NullPointerException.
		this._delegate = delegate;
	}
	
	/**
	 * Reference to the POA service in which this servant object is bound.
	 * @return the POA given at construction, or the inherited default POA
	 * if none was given.
	 */
	public POA _default_POA () {
		// A null POA, from the one-argument constructor or from passing null, falls back to the
		// inherited default instead of returning null.
		if(this._poa != null){
			return this._poa;
		}
		else {
			return super._default_POA();
		}
	}
	
	//
	//IDL Operations implementation
	//
	
	public String description () {
		return this._delegate.description();
	}
	
	/**
	 * Byte-array attributes are handed back and forth as the same array reference, so this class
	 * does no copying of its own.
	 */
	public byte[] cacheList () {
		return this._delegate.cacheList();
	}
	public void cacheList (byte[] val) {  
		this._delegate.cacheList(val);
	}
	public double currow () {
		return this._delegate.currow();
	}
	public void currow (double val) {
		this._delegate.currow(val);
	}
	public org.omg.CORBA.Object dataId () {
		return this._delegate.dataId();
	}
	public void dataId (org.omg.CORBA.Object val) {
		this._delegate.dataId(val);
	}
	public byte[] dispColLst () {
		return this._delegate.dispColLst();
	}
	public void dispColLst (byte[] val) {
		this._delegate.dispColLst(val);
	}
	public String dsName () {
		return this._delegate.dsName();
	}
	public void dsName (String val) {
		this._delegate.dsName(val);
	}
	public String pmode () {
		return this._delegate.pmode();
	}
	public void pmode (String val) {
		this._delegate.pmode(val);
	}
	public double SAS_ADDROW (byte[] collst, byte[] datalst) {
		return this._delegate.SAS_ADDROW(collst,datalst);
	}
	public double SAS_CLOSE () {
		return this._delegate.SAS_CLOSE();
	}
	public void SAS_COMMITROW () {
		this._delegate.SAS_COMMITROW();
	}
	public double SAS_COUNTROWS (double max) {
		return this._delegate.SAS_COUNTROWS(max);
	}
	public double SAS_DELETEROW (double rownum) {
		return this._delegate.SAS_DELETEROW(rownum);
	}
	public byte[] SAS_FINFO () {
		return this._delegate.SAS_FINFO();
	}
	public byte[] SAS_FOPEN (String file_name, String open_mode) {
		return this._delegate.SAS_FOPEN(file_name,open_mode);
	}
	public byte[] SAS_FORMATVALUES (String SAS_format, byte[] inputv) {
		return this._delegate.SAS_FORMATVALUES(SAS_format, inputv);
	}
	public byte[] SAS_GETCOLUMNATTRIBUTES (double col_nbr) {
		return this._delegate.SAS_GETCOLUMNATTRIBUTES(col_nbr);
	}
	public double SAS_GETCOLUMNCOUNT () {
		return this._delegate.SAS_GETCOLUMNCOUNT();
	}
	public byte[] SAS_GETFORMATTEDROWS (double start_indx, double end_indx) {
		return this._delegate.SAS_GETFORMATTEDROWS(start_indx,end_indx);
	}
	public byte[] SAS_GETMEMBERS () {
		return this._delegate.SAS_GETMEMBERS();
	}
	public byte[] SAS_GETPARTIALFORMATTEDROWS (double start_indx, double end_indx) {
		return this._delegate.SAS_GETPARTIALFORMATTEDROWS(start_indx,end_indx);
	}
	public byte[] SAS_GETPARTIALROWS (double start_indx, double end_indx) {
		return this._delegate.SAS_GETPARTIALROWS(start_indx,end_indx);
	}
	public double SAS_GETROWCOUNT () {
		return this._delegate.SAS_GETROWCOUNT();
	}
	public byte[] SAS_GETROWS (double start_indx, double end_indx) {
		return this._delegate.SAS_GETROWS(start_indx,end_indx);
	}
	public double SAS_SETDATASET (String dsname, String mode) {
		return this._delegate.SAS_SETDATASET(dsname,mode);
	}
	public void SAS_SETDISPLAYEDCOLUMNS (byte[] collst) {
		this._delegate.SAS_SETDISPLAYEDCOLUMNS(collst);
	}
	public double SAS_SETENTRY (String entryname) {
		return this._delegate.SAS_SETENTRY(entryname);
	}
	public double SAS_SETFORMATTEDROW (double row_number, byte[] collst, byte[] datalst) {
		return this._delegate.SAS_SETFORMATTEDROW(row_number,collst, datalst);
	}
	public double SAS_SETROW (double row_nbr, byte[] collst, byte[] datalst) {
		return this._delegate.SAS_SETROW(row_nbr,collst, datalst);
	}
	public double SAS_SETSOURCE (String dataview) {
		return this._delegate.SAS_SETSOURCE(dataview);
	}
	public void SAS_SETWHERE (byte[] wherelst) {
		this._delegate.SAS_SETWHERE(wherelst);
	}
	public void SAS_term () {
		this._delegate.SAS_term();
	}

	
	//attributes
	private DataSetInterfaceOperations _delegate = null;
	/**
	 * Stays null unless the two-argument constructor supplied a POA; there is no setter, so it is
	 * fixed after construction.
	 */
	private POA _poa = null;
}
