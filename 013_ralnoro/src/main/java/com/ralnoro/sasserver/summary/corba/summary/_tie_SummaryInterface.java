/*
 * Wraps a SummaryInterfaceOperations object so that calls arriving on the inherited
 * _SummaryInterfaceImplBase type are served by that object. Each method passes its arguments
 * unchanged to the delegate given at construction and returns its result unchanged. The methods
 * come in three kinds: overloaded attribute-style pairs (a no-argument getter and a one-argument
 * setter), SAS_get/SAS_set property pairs, and the upper-case SAS_ table operations. The tie holds
 * no state besides the delegate and catches nothing, so whatever the delegate throws reaches the
 * caller as is.
 */
package com.ralnoro.sasserver.summary.corba.summary;

/**
 * Work is kept in a separate delegate object, so the implementing class does not itself have to
 * extend the base type.
 */
public class _tie_SummaryInterface
	 extends _SummaryInterfaceImplBase 
{
	
	/**
	 * The delegate is stored without a null check; a null delegate makes every later call end in a
	 * NullPointerException.
	 */
	public _tie_SummaryInterface(SummaryInterfaceOperations delegate) {
		this._delegate = delegate; 	
	}

	
	/**
	 * Attribute-style accessor pair: the no-argument form reads the value and the one-argument
	 * overload writes it, both through the delegate.
	 */
	public org.omg.CORBA.Object v6SummaryDelegate() {
    	
		return _delegate.v6SummaryDelegate(); 
	}

	
	public void v6SummaryDelegate(org.omg.CORBA.Object v6SummaryDelegate) {
    	
		_delegate.v6SummaryDelegate(v6SummaryDelegate); 
	}

    
	/**
	 * Read-only: no setter overload exists for description here.
	 */
	public java.lang.String description() {
    	
     	return _delegate.description(); 
	}
    
    
	/**
	 * The tie passes back the same array reference the delegate returns and makes no copy itself.
	 */
	public byte[] cacheList() {
    	
     	return _delegate.cacheList(); 
	}
	
    public void cacheList(
		byte[] newcacheList
	)
	{
		_delegate.cacheList(newcacheList); 
	}
	
	
	/**
	 * Numeric attributes travel as double, as do the counts and row numbers in the table
	 * operations below.
	 */
	public double currow() {
    	
     	return _delegate.currow(); 
	}
	
    public void currow(
		double newcurrow
	)
	{
		_delegate.currow(newcurrow); 
	}
	
	
	public org.omg.CORBA.Object dataId() {
    	
		return _delegate.dataId(); 
	}

	
	public void dataId(org.omg.CORBA.Object dataId) {
    	
		_delegate.dataId(dataId); 
	}
	
	
	public byte[] dispColLst() {
    	
     	return _delegate.dispColLst(); 
	}
	
    public void dispColLst(
		byte[] newdispColLst
	)
	{
		_delegate.dispColLst(newdispColLst); 
	}
	
	
	public java.lang.String dsName() {
    	
     	return _delegate.dsName(); 
	}
	
    public void dsName(
		java.lang.String newdsName
	)
	{
		_delegate.dsName(newdsName); 
	}
	
	
	public java.lang.String pmode() {
    	
     	return _delegate.pmode(); 
	}
	
    public void pmode(
		java.lang.String newpmode
	)
	{
		_delegate.pmode(newpmode); 
	}
	
	
    /**
     * Returns nothing; any failure reaches the caller only as an exception from the delegate.
     */
    public void SAS_term()
	{
		_delegate.SAS_term(); 
	}
	
	
	public double SAS_getSampleSize()
	{
		return _delegate.SAS_getSampleSize(); 
	}
	
    public void SAS_setSampleSize(
		double s
	)
	{
		_delegate.SAS_setSampleSize(s); 
	}
	
	
	public double SAS_getConfidenceLevel()
	{
		return _delegate.SAS_getConfidenceLevel(); 
	}
	
    public void SAS_setConfidenceLevel(
		double l
	)
	{
		_delegate.SAS_setConfidenceLevel(l); 
	}
	
	
	public double SAS_getClassifierCutoff()
	{
		return _delegate.SAS_getClassifierCutoff(); 
	}
	
    public void SAS_setClassifierCutoff(
		double n
	)
	{
		_delegate.SAS_setClassifierCutoff(n); 
	}
	
	
	/**
	 * The column name goes to the delegate as is, with no check for null or empty.
	 */
	public byte[] SAS_getColumnInfo(
		java.lang.String columnName
	)
	{
		return _delegate.SAS_getColumnInfo(columnName); 
	}
	
	
    public void SAS_setModifyLabels(
		java.lang.String l
	)
	{
		_delegate.SAS_setModifyLabels(l); 
	}
	
	
	public java.lang.String SAS_getModifyLabels()
	{
		return _delegate.SAS_getModifyLabels(); 
	}
	
	
	public double SAS_getLogMessage()
	{
		return _delegate.SAS_getLogMessage(); 
	}
	
    public void SAS_setLogMessage(
		double l
	)
	{
		_delegate.SAS_setLogMessage(l); 
	}
	
	
	public double SAS_getPercentDecimals()
	{
		return _delegate.SAS_getPercentDecimals(); 
	}
	
	
    public void SAS_setPercentDecimals(
		double p
	)
	{
		_delegate.SAS_setPercentDecimals(p); 
	}
	
	
	public java.lang.String SAS_getStatisticFormat()
	{
		return _delegate.SAS_getStatisticFormat(); 
	}
	
    public void SAS_setStatisticFormat(
		java.lang.String s
	)
	{
		_delegate.SAS_setStatisticFormat(s); 
	}
	
	
	public java.lang.String SAS_getMissing()
	{
		return _delegate.SAS_getMissing(); 
	}
	
    public void SAS_setMissing(
		java.lang.String m
	)
	{
		_delegate.SAS_setMissing(m); 
	}
	
	
	public java.lang.String SAS_getSortOrder()
	{
		return _delegate.SAS_getSortOrder(); 
	}
	
    public void SAS_setSortOrder(
		java.lang.String s
	)
	{
		_delegate.SAS_setSortOrder(s); 
	}
	
	
	/**
	 * Read-only list: no matching setter is declared alongside it.
	 */
	public byte[] SAS_getErrorList()
	{
		return _delegate.SAS_getErrorList(); 
	}
	
    public byte[] SAS_getStatisticLabels()
	{
		return _delegate.SAS_getStatisticLabels(); 
	}
	
	
    public void SAS_setStatisticLabels(
		byte[] l
	)
	{
		_delegate.SAS_setStatisticLabels(l); 
	}
	
    public byte[] SAS_getResponseOverlays()
	{
		return _delegate.SAS_getResponseOverlays(); 
	}
	
	
    public void SAS_setResponseOverlays(
		byte[] l
	)
	{
		_delegate.SAS_setResponseOverlays(l); 
	}
	
	
	public java.lang.String SAS_getCategoryName()
	{
		return _delegate.SAS_getCategoryName(); 
	}
	
	
    public void SAS_setCategoryName(
		java.lang.String n
	)
	{
		_delegate.SAS_setCategoryName(n); 
	}
	
	
	public java.lang.String SAS_getCategoryStatistic()
	{
		return _delegate.SAS_getCategoryStatistic(); 
	}
	
    public void SAS_setCategoryStatistic(
		java.lang.String s
	)
	{
		_delegate.SAS_setCategoryStatistic(s); 
	}
	
	
	public java.lang.String SAS_getResponseName()
	{
		return _delegate.SAS_getResponseName(); 
	}
	
    public void SAS_setResponseName(
		java.lang.String r
	)
	{
		_delegate.SAS_setResponseName(r); 
	}
	
	
	public java.lang.String SAS_getResponseStatistic()
	{
		return _delegate.SAS_getResponseStatistic(); 
	}
	
    public void SAS_setResponseStatistic(
		java.lang.String r
	)
	{
		_delegate.SAS_setResponseStatistic(r); 
	}
	
	
	public java.lang.String SAS_getColorName()
	{
		return _delegate.SAS_getColorName(); 
	}
	
    public void SAS_setColorName(
		java.lang.String c
	)
	{
		_delegate.SAS_setColorName(c); 
	}
	
	
	public java.lang.String SAS_getColorStatistic()
	{
		return _delegate.SAS_getColorStatistic(); 
	}
	
    public void SAS_setColorStatistic(
		java.lang.String c
	)
	{
		_delegate.SAS_setColorStatistic(c); 
	}
	
	
	public java.lang.String SAS_getSubGroupName()
	{
		return _delegate.SAS_getSubGroupName(); 
	}
	
    public void SAS_setSubGroupName(
		java.lang.String s
	)
	{
		_delegate.SAS_setSubGroupName(s); 
	}
	
	
	public java.lang.String SAS_getGroupName()
	{
		return _delegate.SAS_getGroupName(); 
	}
	
	
    public void SAS_setXName(
		java.lang.String x
	)
	{
		_delegate.SAS_setXName(x); 
	}
	
	
	public java.lang.String SAS_getXName()
	{
		return _delegate.SAS_getXName(); 
	}
	
	
    public void SAS_setYName(
		java.lang.String y
	)
	{
		_delegate.SAS_setYName(y); 
	}
	
	
	public java.lang.String SAS_getYName()
	{
		return _delegate.SAS_getYName(); 
	}
	
	
    public void SAS_setIDName(
		java.lang.String i
	)
	{
		_delegate.SAS_setIDName(i); 
	}
	
	
	public java.lang.String SAS_getIDName()
	{
		return _delegate.SAS_getIDName(); 
	}
	
	
    public void SAS_setGroupName(
		java.lang.String g
	)
	{
		_delegate.SAS_setGroupName(g); 
	}
	
	
	/**
	 * SAS_getSummaryDataset and SAS_getInputDatasetRows have no setters in this class; only the
	 * input dataset name can be written.
	 */
	public java.lang.String SAS_getSummaryDataset()
	{
		return _delegate.SAS_getSummaryDataset(); 
	}
	
	
    public void SAS_setInputDataset(
		java.lang.String i
	)
	{
		_delegate.SAS_setInputDataset(i); 
	}
	
	
	public java.lang.String SAS_getInputDataset()
	{
		return _delegate.SAS_getInputDataset(); 
	}
	
	
	public double SAS_getInputDatasetRows()
	{
		return _delegate.SAS_getInputDatasetRows(); 
	}	
	
	
	public java.lang.String SAS_getWhere()
	{
		return _delegate.SAS_getWhere(); 
	}
	
	
    public void SAS_setWhere(
		java.lang.String w
	)
	{
		_delegate.SAS_setWhere(w); 
	}
	
	
	/**
	 * Both SAS_validate and SAS_compute return the delegate's string unchanged, so any error
	 * signalling through that string belongs to the delegate.
	 */
	public java.lang.String SAS_validate()
	{
		return _delegate.SAS_validate(); 
	}
	
	
	public java.lang.String SAS_compute()
	{
		return _delegate.SAS_compute(); 
	}
	
	
    /**
     * SAS_resetAll and SAS_reset are separate delegate calls; the tie does not relate one to the
     * other.
     */
    public void SAS_resetAll()
	{
		_delegate.SAS_resetAll(); 
	}
	
	
    public void SAS_reset()
	{
		_delegate.SAS_reset(); 
	}
	
	
   /**
    * Both lists are handed over as the caller's own array references, without a length check.
    */
   public double SAS_ADDROW(
		byte[] collst,
		byte[] datalst
	)
	{
		return _delegate.SAS_ADDROW(collst, datalst); 
	}
	
	
   public double SAS_CLOSE()
	{
		return _delegate.SAS_CLOSE(); 
	}
	
	
    public void SAS_COMMITROW()
	{
		_delegate.SAS_COMMITROW(); 
	}

	
   /**
    * The limit is a double and goes to the delegate unchanged, with no conversion or range check.
    */
   public double SAS_COUNTROWS(
		double max
	)
	{
		return _delegate.SAS_COUNTROWS(max); 
	}
	
   public double SAS_DELETEROW(
		double rownum
	)
	{
		return _delegate.SAS_DELETEROW(rownum); 
	}
	
   public byte[] SAS_FINFO()
	{
		return _delegate.SAS_FINFO(); 
	}
	
   /**
    * Table name and mode go through untouched; the byte array result comes straight from the
    * delegate.
    */
   public byte[] SAS_FOPEN(
		java.lang.String tablename,
		java.lang.String mode
	)
	{
		return _delegate.SAS_FOPEN(tablename, mode); 
	}
	
   public byte[] SAS_FORMATVALUES(
		java.lang.String format,
		byte[] inputv
	)
	{
		return _delegate.SAS_FORMATVALUES(format, inputv); 
	}
	
   public byte[] SAS_GETCOLUMNATTRIBUTES(
		double colnbr
	)
	{
		return _delegate.SAS_GETCOLUMNATTRIBUTES(colnbr); 
	}
	public double SAS_GETCOLUMNCOUNT()
	{
		return _delegate.SAS_GETCOLUMNCOUNT(); 
	}
	
   /**
    * The start and end indexes are passed as given; the tie checks neither their order nor their
    * range.
    */
   public byte[] SAS_GETFORMATTEDROWS(
		double sindx,
		double eindx
	)
	{
		return _delegate.SAS_GETFORMATTEDROWS(sindx, eindx); 
	}
	
   public byte[] SAS_GETMEMBERS()
	{
		return _delegate.SAS_GETMEMBERS(); 
	}
	
   public byte[] SAS_GETPARTIALFORMATTEDROWS(
		double sindx,
		double eindx
	)
	{
		return _delegate.SAS_GETPARTIALFORMATTEDROWS(sindx, eindx); 
	}
	
   public byte[] SAS_GETPARTIALROWS(
		double sindx,
		double eindx
	)
	{
		return _delegate.SAS_GETPARTIALROWS(sindx, eindx); 
	}
	
	public double SAS_GETROWCOUNT()
	{
		return _delegate.SAS_GETROWCOUNT(); 
	}
	
   public byte[] SAS_GETROWS(
		double sindx,
		double eindx
	)
	{
		return _delegate.SAS_GETROWS(sindx, eindx); 
	}
	
   /**
    * Unlike SAS_FOPEN, which takes the same two arguments and returns a byte array, this returns a
    * double.
    */
   public double SAS_SETDATASET(
		java.lang.String tablename,
		java.lang.String mode
	)
	{
		return _delegate.SAS_SETDATASET(tablename, mode); 
	}
	
   public void SAS_SETDISPLAYEDCOLUMNS(
		byte[] collst
	)
	{
		_delegate.SAS_SETDISPLAYEDCOLUMNS(collst); 
	}
	
	
	public double SAS_SETENTRY(
		java.lang.String SAS_entry
	)
	{
		return _delegate.SAS_SETENTRY(SAS_entry); 
	}
	
   /**
    * The row number and both column and data lists go to the delegate in the same order they
    * arrive.
    */
   public double SAS_SETFORMATTEDROW(
		double rownbr, 
		byte[] reqcollst, 
		byte[] sdatalst
	)
	{
		return _delegate.SAS_SETFORMATTEDROW(rownbr, reqcollst, sdatalst); 
	}
	
	
   public double SAS_SETROW(
		double rownbr, 
		byte[] reqcollst, 
		byte[] sdatalst
	)
	{
		return _delegate.SAS_SETROW(rownbr, reqcollst, sdatalst); 
	}
	
	
   public double SAS_SETSOURCE(
		java.lang.String SAS_source
	)
	{
		return _delegate.SAS_SETSOURCE(SAS_source); 
	}
	
	
   public void SAS_SETWHERE(
		byte[] wherelst
	)
	{
		_delegate.SAS_SETWHERE(wherelst); 
	}
	

	/**
	 * Declared after the methods but initialised before the constructor body runs, so the null
	 * here is always replaced by the constructor's argument.
	 */
	private SummaryInterfaceOperations _delegate  = null;
	
	
}
