/*
 * Lists the same operations as SummaryInterface without extending org.omg.CORBA.Object, so a plain
 * Java class can implement it and be served through SummaryInterfacePOATie, which forwards each
 * incoming call to it. An implementation answers for attribute pairs, SAS_ settings, role names
 * such as category, response, color, subgroup, group, X, Y and ID, and row-level dataset
 * operations. Return and parameter types line up with SummaryInterface method by method; only the
 * parameter names differ, so the two are linked by argument position.
 */
package com.ralnoro.sasserver.summary.corba.summary;

public interface SummaryInterfaceOperations
{
	/**
	 * Each pair of same-named methods is a read form and a write form; SummaryInterfacePOATie
	 * calls whichever one the remote caller used.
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
	void						SAS_term();
	/**
	 * Numeric settings are doubles in both directions, so an implementation receives even
	 * whole-number settings such as a sample size as double.
	 */
	double						SAS_getSampleSize();
	void						SAS_setSampleSize(double		sampleSize);
	double						SAS_getConfidenceLevel();
	void						SAS_setConfidenceLevel(double		confidenceLevel);
	double						SAS_getClassifierCutoff();
	void						SAS_setClassifierCutoff(double		classifierCutoff);
	/**
	 * Takes a column name and returns that column's information packed into a byte array.
	 */
	byte						[] SAS_getColumnInfo(String						var);
	void						SAS_setModifyLabels(String						modifyLabels);
	String						SAS_getModifyLabels();
	double						SAS_getLogMessage();
	void						SAS_setLogMessage(double		logMessage);
	double						SAS_getPercentDecimals();
	void						SAS_setPercentDecimals(double		percentDecimals);
	String						SAS_getStatisticFormat();
	void						SAS_setStatisticFormat(String						statisticFormat);
	String						SAS_getMissing();
	void						SAS_setMissing(String						missing);
	String						SAS_getSortOrder();
	void						SAS_setSortOrder(String						sortOrder);
	byte						[] SAS_getErrorList();
	byte						[] SAS_getStatisticLabels();
	void						SAS_setStatisticLabels(byte 						[] statisticLabels);
	byte						[] SAS_getResponseOverlays();
	void						SAS_setResponseOverlays(byte 						[] responseOverlays);
	String						SAS_getCategoryName();
	void						SAS_setCategoryName(String						categoryName);
	String						SAS_getCategoryStatistic();
	void						SAS_setCategoryStatistic(String						categoryStatistic);
	String						SAS_getResponseName();
	void						SAS_setResponseName(String						responseName);
	String						SAS_getResponseStatistic();
	void						SAS_setResponseStatistic(String						responseStatistic);
	String						SAS_getColorName();
	void						SAS_setColorName(String						colorName);
	String						SAS_getColorStatistic();
	void						SAS_setColorStatistic(String						colorStatistic);
	String						SAS_getSubGroupName();
	void						SAS_setSubGroupName(String						subGroupName);
	String						SAS_getGroupName();
	void						SAS_setXName(String						xName);
	String						SAS_getXName();
	void						SAS_setYName(String						yName);
	String						SAS_getYName();
	void						SAS_setIDName(String						idName);
	String						SAS_getIDName();
	void						SAS_setGroupName(String						groupName);
	String						SAS_getSummaryDataset();
	void				SAS_setInputDataset(String						inputDataset);
	
	String						SAS_getInputDataset();
	
	
	/**
	 * Read-only here: no set method exists for the input row count or for the summary dataset
	 * name.
	 */
	double						SAS_getInputDatasetRows();
	
	String						SAS_getWhere();
	
	
	void						SAS_setWhere(String						where);
	
	String						SAS_validate();
	
	String						SAS_compute();
	void						SAS_resetAll();
	void						SAS_reset();
	double						SAS_ADDROW(byte 						[] colLst, byte 						[] dataLst);
	double						SAS_CLOSE();
	void						SAS_COMMITROW();
	/**
	 * In SummaryInterface both of these take a parameter named utCnt; here they are named
	 * maxRowsCounted and rowNum.
	 */
	double						SAS_COUNTROWS(double		maxRowsCounted);
	double						SAS_DELETEROW(double		rowNum);
	byte 						[] SAS_FINFO();
	/**
	 * SummaryInterface names these two strings utVar and utEntry; the mapping between the two
	 * interfaces is by position, not by name.
	 */
	byte 						[] SAS_FOPEN(String						dataArea, String						pmode);
	byte 						[] SAS_FORMATVALUES(String						fmtname, byte 						[] inputValArr);
	byte 						[] SAS_GETCOLUMNATTRIBUTES(double 					columnNumber); 
	double						SAS_GETCOLUMNCOUNT();
	byte 						[] SAS_GETFORMATTEDROWS(double		startIndex, double		scrollAmount);
	byte 						[] SAS_GETMEMBERS();
	byte 						[] SAS_GETPARTIALFORMATTEDROWS(double		startIndex, double		amount);
	byte 						[] SAS_GETPARTIALROWS(double		startIndex, double		amount);
	double						SAS_GETROWCOUNT();
	/**
	 * The two row-range arguments have only positional names here, matching utVar and utVar1 in
	 * SummaryInterface.
	 */
	byte 						[] SAS_GETROWS(double		float64_1, double		float64_2);
	double						SAS_SETDATASET(String						dataArea, String						pmode);
	void						SAS_SETDISPLAYEDCOLUMNS(byte 						[] displayColumnsArr);
	double						SAS_SETENTRY(String						entryName);
	/**
	 * SummaryInterface names the two arrays utFmtValArr then colArr, while this file names them
	 * outputColArr then outputValArr, so an implementation must go by position when reading them.
	 */
	double						SAS_SETFORMATTEDROW(double		indx, byte 						[] outputColArr, byte 						[] outputValArr);
	double						SAS_SETROW(double		big, byte 						[] colArr, byte 						[] varyingValArr);
	double						SAS_SETSOURCE(String						entryName);
	void						SAS_SETWHERE(byte 						[] whereList);
}
