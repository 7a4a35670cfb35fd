/*
 * Serves a SummaryInterfaceOperations implementation through a POA using the tie approach: the
 * class inherits from SummaryInterfacePOA, while every operation body forwards to the held
 * delegate and returns its result unchanged. A caller builds the tie around an implementation,
 * optionally with a specific POA, and can later swap the implementation through _delegate(...),
 * after which calls reach the new object. Arguments, byte arrays and returned values pass through
 * with no checks or conversion, and any exception thrown by the delegate propagates out of the tie
 * as it is.
 */
package com.ralnoro.sasserver.summary.corba.summary;

import org.omg.PortableServer.POA;

public class SummaryInterfacePOATie extends SummaryInterfacePOA
{
	/**
	 * With this constructor _poa stays null, so _default_POA falls back to the superclass result.
	 */
	public SummaryInterfacePOATie(SummaryInterfaceOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * The POA given here is what _default_POA returns from then on.
	 */
	public SummaryInterfacePOATie(SummaryInterfaceOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Returns the current target, which lets a caller reach implementation-specific methods beyond
	 * the interface.
	 */
	public SummaryInterfaceOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate redirects every later forwarded call; with null, each forwarded call
	 * throws NullPointerException.
	 */
	public void _delegate(SummaryInterfaceOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * A POA given to the constructor takes precedence; otherwise the superclass decides.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}

		return super._default_POA();
	}

	/**
	 * Each method below makes exactly one call on _delegate with the same arguments in the same
	 * order; read and write forms map one to one.
	 */
	public org.omg.CORBA.Object v6SummaryDelegate()
	{
		return _delegate.v6SummaryDelegate();
	}

	public void v6SummaryDelegate(org.omg.CORBA.Object _v6SummaryDelegate)
	{
		_delegate.v6SummaryDelegate(_v6SummaryDelegate);
	}

	/**
	 * Only a read form exists for description, matching both interfaces.
	 */
	public String description()
	{
		return _delegate.description();
	}

	/**
	 * The array reference is returned exactly as the delegate gave it; the tie makes no copy.
	 */
	public byte 	[] cacheList()
	{
		return _delegate.cacheList();
	}

	public void cacheList(byte 	[] _cacheList)
	{
		_delegate.cacheList(_cacheList);
	}

	public double currow()
	{
		return _delegate.currow();
	}

	public void currow(double _currow)
	{
		_delegate.currow(_currow);
	}

	public org.omg.CORBA.Object dataId()
	{
		return _delegate.dataId();
	}

	public void dataId(org.omg.CORBA.Object _dataId)
	{
		_delegate.dataId(_dataId);
	}

	public byte 	[] dispColLst()
	{
		return _delegate.dispColLst();
	}

	public void dispColLst(byte 	[] _dispColLst)
	{
		_delegate.dispColLst(_dispColLst);
	}

	public String dsName()
	{
		return _delegate.dsName();
	}

	public void dsName(String _dsName)
	{
		_delegate.dsName(_dsName);
	}

	public String pmode()
	{
		return _delegate.pmode();
	}

	public void pmode(String _pmode)
	{
		_delegate.pmode(_pmode);
	}

	/**
	 * Forwarded like the rest; the tie holds no state of its own to release, so _delegate stays
	 * set after this call.
	 */
	public void SAS_term()
	{
		_delegate.SAS_term();
	}

	/**
	 * Numeric settings go through as double in both directions with no range check.
	 */
	public double SAS_getSampleSize()
	{
		return _delegate.SAS_getSampleSize();
	}

	public void SAS_setSampleSize(double sampleSize)
	{
		_delegate.SAS_setSampleSize(sampleSize);
	}

	public double SAS_getConfidenceLevel()
	{
		return _delegate.SAS_getConfidenceLevel();
	}

	public void SAS_setConfidenceLevel(double confidenceLevel)
	{
		_delegate.SAS_setConfidenceLevel(confidenceLevel);
	}

	public double SAS_getClassifierCutoff()
	{
		return _delegate.SAS_getClassifierCutoff();
	}

	public void SAS_setClassifierCutoff(double classifierCutoff)
	{
		_delegate.SAS_setClassifierCutoff(classifierCutoff);
	}

	/**
	 * The column name is forwarded as given, with no null or empty check.
	 */
	public byte		[] SAS_getColumnInfo(String var)
	{
		return _delegate.SAS_getColumnInfo(var);
	}

	public void SAS_setModifyLabels(String modifyLabels)
	{
		_delegate.SAS_setModifyLabels(modifyLabels);
	}

	public String SAS_getModifyLabels()
	{
		return _delegate.SAS_getModifyLabels();
	}

	public double SAS_getLogMessage()
	{
		return _delegate.SAS_getLogMessage();
	}

	public void SAS_setLogMessage(double logMessage)
	{
		_delegate.SAS_setLogMessage(logMessage);
	}

	public double SAS_getPercentDecimals()
	{
		return _delegate.SAS_getPercentDecimals();
	}

	public void SAS_setPercentDecimals(double percentDecimals)
	{
		_delegate.SAS_setPercentDecimals(percentDecimals);
	}

	public String SAS_getStatisticFormat()
	{
		return _delegate.SAS_getStatisticFormat();
	}

	public void SAS_setStatisticFormat(String statisticFormat)
	{
		_delegate.SAS_setStatisticFormat(statisticFormat);
	}

	public String SAS_getMissing()
	{
		return _delegate.SAS_getMissing();
	}

	public void SAS_setMissing(String missing)
	{
		_delegate.SAS_setMissing(missing);
	}

	public String SAS_getSortOrder()
	{
		return _delegate.SAS_getSortOrder();
	}

	public void SAS_setSortOrder(String sortOrder)
	{
		_delegate.SAS_setSortOrder(sortOrder);
	}

	/**
	 * The error list comes back as the delegate's byte array, unexamined.
	 */
	public byte		[] SAS_getErrorList()
	{
		return _delegate.SAS_getErrorList();
	}

	public byte		[] SAS_getStatisticLabels()
	{
		return _delegate.SAS_getStatisticLabels();
	}

	public void SAS_setStatisticLabels(byte 	[] statisticLabels)
	{
		_delegate.SAS_setStatisticLabels(statisticLabels);
	}

	public byte		[] SAS_getResponseOverlays()
	{
		return _delegate.SAS_getResponseOverlays();
	}

	public void SAS_setResponseOverlays(byte 	[] responseOverlays)
	{
		_delegate.SAS_setResponseOverlays(responseOverlays);
	}

	/**
	 * The role-name pairs below are forwarded one for one, in the same order as
	 * SummaryInterfaceOperations, where each getter from SAS_getGroupName onward sits beside the
	 * next role's setter.
	 */
	public String SAS_getCategoryName()
	{
		return _delegate.SAS_getCategoryName();
	}

	public void SAS_setCategoryName(String categoryName)
	{
		_delegate.SAS_setCategoryName(categoryName);
	}

	public String SAS_getCategoryStatistic()
	{
		return _delegate.SAS_getCategoryStatistic();
	}

	public void SAS_setCategoryStatistic(String categoryStatistic)
	{
		_delegate.SAS_setCategoryStatistic(categoryStatistic);
	}

	public String SAS_getResponseName()
	{
		return _delegate.SAS_getResponseName();
	}

	public void SAS_setResponseName(String responseName)
	{
		_delegate.SAS_setResponseName(responseName);
	}

	public String SAS_getResponseStatistic()
	{
		return _delegate.SAS_getResponseStatistic();
	}

	public void SAS_setResponseStatistic(String responseStatistic)
	{
		_delegate.SAS_setResponseStatistic(responseStatistic);
	}

	public String SAS_getColorName()
	{
		return _delegate.SAS_getColorName();
	}

	public void SAS_setColorName(String colorName)
	{
		_delegate.SAS_setColorName(colorName);
	}

	public String SAS_getColorStatistic()
	{
		return _delegate.SAS_getColorStatistic();
	}

	public void SAS_setColorStatistic(String colorStatistic)
	{
		_delegate.SAS_setColorStatistic(colorStatistic);
	}

	public String SAS_getSubGroupName()
	{
		return _delegate.SAS_getSubGroupName();
	}

	public void SAS_setSubGroupName(String subGroupName)
	{
		_delegate.SAS_setSubGroupName(subGroupName);
	}

	public String SAS_getGroupName()
	{
		return _delegate.SAS_getGroupName();
	}

	public void SAS_setXName(String xName)
	{
		_delegate.SAS_setXName(xName);
	}

	public String SAS_getXName()
	{
		return _delegate.SAS_getXName();
	}

	public void SAS_setYName(String yName)
	{
		_delegate.SAS_setYName(yName);
	}

	public String SAS_getYName()
	{
		return _delegate.SAS_getYName();
	}

	public void SAS_setIDName(String idName)
	{
		_delegate.SAS_setIDName(idName);
	}

	public String SAS_getIDName()
	{
		return _delegate.SAS_getIDName();
	}

	public void SAS_setGroupName(String groupName)
	{
		_delegate.SAS_setGroupName(groupName);
	}

	/**
	 * SAS_getSummaryDataset and SAS_getInputDatasetRows have no write counterparts, so the tie
	 * offers none.
	 */
	public String SAS_getSummaryDataset()
	{
		return _delegate.SAS_getSummaryDataset();
	}

	public void SAS_setInputDataset(String inputDataset)
	{
		_delegate.SAS_setInputDataset(inputDataset);
	}

	public String SAS_getInputDataset()
	{
		return _delegate.SAS_getInputDataset();
	}

	public double SAS_getInputDatasetRows()
	{
		return _delegate.SAS_getInputDatasetRows();
	}

	public String SAS_getWhere()
	{
		return _delegate.SAS_getWhere();
	}

	public void SAS_setWhere(String where)
	{
		_delegate.SAS_setWhere(where);
	}

	/**
	 * The tie returns the delegate's String as is, including null or empty results.
	 */
	public String SAS_validate()
	{
		return _delegate.SAS_validate();
	}

	public String SAS_compute()
	{
		return _delegate.SAS_compute();
	}

	/**
	 * SAS_resetAll and SAS_reset are forwarded separately; neither one calls the other here.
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
	 * The column and data lists are passed together in the order received.
	 */
	public double SAS_ADDROW(byte 	[] colLst, byte 	[] dataLst)
	{
		return _delegate.SAS_ADDROW(colLst, dataLst);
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
	 * Counts and row numbers stay doubles and are not rounded, so a value such as 2.5 reaches the
	 * delegate unchanged.
	 */
	public double SAS_COUNTROWS(double maxRowsCounted)
	{
		return _delegate.SAS_COUNTROWS(maxRowsCounted);
	}

	public double SAS_DELETEROW(double rowNum)
	{
		return _delegate.SAS_DELETEROW(rowNum);
	}

	public byte 	[] SAS_FINFO()
	{
		return _delegate.SAS_FINFO();
	}

	/**
	 * These parameter names follow SummaryInterfaceOperations; SummaryInterface calls the same
	 * positions utVar and utEntry.
	 */
	public byte 	[] SAS_FOPEN(String dataArea, String pmode)
	{
		return _delegate.SAS_FOPEN(dataArea, pmode);
	}

	public byte 	[] SAS_FORMATVALUES(String fmtname, byte 	[] inputValArr)
	{
		return _delegate.SAS_FORMATVALUES(fmtname, inputValArr);
	}

	public byte 	[] SAS_GETCOLUMNATTRIBUTES(double columnNumber)
	{
		return _delegate.SAS_GETCOLUMNATTRIBUTES(columnNumber);
	}

	public double SAS_GETCOLUMNCOUNT()
	{
		return _delegate.SAS_GETCOLUMNCOUNT();
	}

	/**
	 * The start index and amount are forwarded unchecked; negative or fractional values are left
	 * to the delegate.
	 */
	public byte 	[] SAS_GETFORMATTEDROWS(double startIndex, double scrollAmount)
	{
		return _delegate.SAS_GETFORMATTEDROWS(startIndex, scrollAmount);
	}

	public byte 	[] SAS_GETMEMBERS()
	{
		return _delegate.SAS_GETMEMBERS();
	}

	public byte 	[] SAS_GETPARTIALFORMATTEDROWS(double startIndex, double amount)
	{
		return _delegate.SAS_GETPARTIALFORMATTEDROWS(startIndex, amount);
	}

	public byte 	[] SAS_GETPARTIALROWS(double startIndex, double amount)
	{
		return _delegate.SAS_GETPARTIALROWS(startIndex, amount);
	}

	public double SAS_GETROWCOUNT()
	{
		return _delegate.SAS_GETROWCOUNT();
	}

	/**
	 * float64_1 and float64_2 occupy the same positions as utVar and utVar1 in SummaryInterface.
	 */
	public byte 	[] SAS_GETROWS(double float64_1, double float64_2)
	{
		return _delegate.SAS_GETROWS(float64_1, float64_2);
	}

	public double SAS_SETDATASET(String dataArea, String pmode)
	{
		return _delegate.SAS_SETDATASET(dataArea, pmode);
	}

	public void SAS_SETDISPLAYEDCOLUMNS(byte 	[] displayColumnsArr)
	{
		_delegate.SAS_SETDISPLAYEDCOLUMNS(displayColumnsArr);
	}

	public double SAS_SETENTRY(String entryName)
	{
		return _delegate.SAS_SETENTRY(entryName);
	}

	/**
	 * Arguments keep their positions: the second array is named utFmtValArr in SummaryInterface
	 * and outputColArr here, so match by position when changing either side.
	 */
	public double SAS_SETFORMATTEDROW(double indx, byte 	[] outputColArr, byte 	[] outputValArr)
	{
		return _delegate.SAS_SETFORMATTEDROW(indx, outputColArr, outputValArr);
	}

	/**
	 * The row number arrives as big and is passed on without conversion.
	 */
	public double SAS_SETROW(double big, byte 	[] colArr, byte 	[] varyingValArr)
	{
		return _delegate.SAS_SETROW(big, colArr, varyingValArr);
	}

	public double SAS_SETSOURCE(String entryName)
	{
		return _delegate.SAS_SETSOURCE(entryName);
	}

	/**
	 * The where-list byte array is forwarded as received.
	 */
	public void SAS_SETWHERE(byte 	[] whereList)
	{
		_delegate.SAS_SETWHERE(whereList);
	}

	/**
	 * Set by either constructor or by _delegate(...); every forwarding method reads it again at
	 * call time.
	 */
	private SummaryInterfaceOperations _delegate = null;
	/**
	 * Stays null unless the two-argument constructor set it, in which case _default_POA returns
	 * it.
	 */
	private POA _poa = null;
}
