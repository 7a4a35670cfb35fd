/*
 * Declares the client-side view of a remote summary object: because it extends
 * org.omg.CORBA.Object, a reference obtained from the ORB can be narrowed to this type, and each
 * call then goes through that reference. It combines same-named attribute accessor pairs,
 * SAS_-prefixed getters and setters for summary settings, and upper-case SAS_ operations on rows
 * and datasets. Counts, indexes and sizes travel as double, while lists, rows and labels travel as
 * byte arrays whose layout is not defined here.
 */
package com.ralnoro.sasserver.summary.corba.summary;

public interface SummaryInterface extends org.omg.CORBA.Object
{
	/**
	 * Attribute-style accessors: the no-argument form reads and the one-argument form of the same
	 * name writes; description has only a read form.
	 */
	org.omg.CORBA.Object		v6SummaryDelegate();
	void						v6SummaryDelegate(org.omg.CORBA.Object		v6SummaryDelegate);
	String						description();
	byte 						[] cacheList();
	void						cacheList(byte 						[] cacheList);
	double						currow();
	void						currow(double	currow);
	org.omg.CORBA.Object		dataId();
	void						dataId(org.omg.CORBA.Object		dataId);
	byte [] 					dispColLst();
	void						dispColLst(byte [] 					dispColLst);
	String						dsName();
	void						dsName(String						dsName);
	String						pmode();
	void						pmode(String						pmode);
	void SAS_term();
	double SAS_getSampleSize();
	void SAS_setSampleSize(double n);
	double SAS_getConfidenceLevel();
	void SAS_setConfidenceLevel(double n);
	double SAS_getClassifierCutoff();
	void SAS_setClassifierCutoff(double n);
	byte[] SAS_getColumnInfo(String columnName);
	void SAS_setModifyLabels(String s);
	String SAS_getModifyLabels();
	double SAS_getLogMessage();
	void SAS_setLogMessage(double n);
	double SAS_getPercentDecimals();
	void SAS_setPercentDecimals(double n);
	String SAS_getStatisticFormat();
	void SAS_setStatisticFormat(String s);
	String SAS_getMissing();
	void SAS_setMissing(String s);
	String SAS_getSortOrder();
	void SAS_setSortOrder(String s);
	byte[] SAS_getErrorList();
	byte[] SAS_getStatisticLabels();
	void SAS_setStatisticLabels(byte[] labels);
	byte[] SAS_getResponseOverlays();
	void SAS_setResponseOverlays(byte[] overlays);

	/**
	 * Getter and setter lines are not kept side by side from here on: after SAS_getGroupName each
	 * getter sits beside the setter for the next name, and SAS_setGroupName comes after
	 * SAS_getIDName.
	 */
	String SAS_getCategoryName();
	void SAS_setCategoryName(String s);
    
	String SAS_getCategoryStatistic();
	void SAS_setCategoryStatistic(String s);

	String SAS_getResponseName();
	void SAS_setResponseName(String s);
    
	String SAS_getResponseStatistic();
	void SAS_setResponseStatistic(String s);
    
	String SAS_getColorName();
	void SAS_setColorName(String s);
    
	String SAS_getColorStatistic();
	void SAS_setColorStatistic(String s);
    
	String SAS_getSubGroupName();
	void SAS_setSubGroupName(String s);
    
	String SAS_getGroupName();
	void SAS_setXName(String s);
    
	String SAS_getXName();
	void SAS_setYName(String s);
    
	String SAS_getYName();
	void SAS_setIDName(String s);

	String SAS_getIDName();
	void SAS_setGroupName(String s);

	/**
	 * The summary dataset name and the input row count have no setters; only the input dataset
	 * name can be written.
	 */
	String SAS_getSummaryDataset();
	void SAS_setInputDataset(String s);

	String SAS_getInputDataset();
	double SAS_getInputDatasetRows();

	String SAS_getWhere();
	void SAS_setWhere(String s);
	
	String SAS_validate();
	String SAS_compute();
	void SAS_resetAll();

	void SAS_reset();
	
	/**
	 * Row and dataset operations: row numbers, counts and column numbers are passed as double, and
	 * column lists and values as byte arrays.
	 */
	double SAS_ADDROW(byte[] colLst, byte[] dataLst);
	double SAS_CLOSE();
	void SAS_COMMITROW();
	
	double SAS_COUNTROWS(double utCnt);
	double SAS_DELETEROW(double utCnt);
	
	byte 		[] SAS_FINFO();
	byte[] SAS_FOPEN(String utVar, String utEntry);
	byte[] SAS_FORMATVALUES(String fmtname, byte[] utVar);
	byte[] SAS_GETCOLUMNATTRIBUTES(double colNum);
	double SAS_GETCOLUMNCOUNT();
	byte 		[] SAS_GETFORMATTEDROWS(double utVar, double utVar1);
	byte 		[] SAS_GETMEMBERS();
	byte[] SAS_GETPARTIALFORMATTEDROWS(double indx, double colCnt);
	byte[] SAS_GETPARTIALROWS(double indx, double colCnt);
	double SAS_GETROWCOUNT();
	byte 		[] SAS_GETROWS(double utVar, double utVar1);
	double SAS_SETDATASET(String utVar, String utId);
	void SAS_SETDISPLAYEDCOLUMNS(byte[] utVar);
	double SAS_SETENTRY(String utVar);
	double SAS_SETFORMATTEDROW(double rowNum, byte[] utFmtValArr, byte[] colArr);
	double SAS_SETROW(double rowNum, byte[] colArr, byte[] valArr);
	double SAS_SETSOURCE(String utVar);
	void SAS_SETWHERE(byte[] whereList);

}
