/*
 * Adapts a delegate object to a CORBA servant, so the delegate does not have to extend the POA
 * skeleton itself. The inherited skeleton turns incoming requests into calls on this class. Each
 * interface operation here reads the _delegate field at call time and forwards its arguments
 * unchanged, returning the delegate's result. The servant's two pieces of state are that delegate,
 * which can be replaced while the servant is live, and an optional POA. _default_POA reports that
 * POA, or the skeleton's default when none was given.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Holds the operations object by reference instead of inheriting from it, so one implementation
 * can serve through this tie and any other binding.
 */
public class MultidimensionalTableInterfacePOATie extends MultidimensionalTableInterfacePOA
{
	/**
	 * Leaves _poa null, so _default_POA falls back to the superclass result.
	 */
	public MultidimensionalTableInterfacePOATie(MultidimensionalTableInterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * A non-null _poa given here takes precedence over the skeleton's default in _default_POA.
	 * Passing null behaves like the one-argument constructor.
	 */
	public MultidimensionalTableInterfacePOATie(MultidimensionalTableInterfaceOperations _delegate, POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}

	/**
	 * Returns the current target of forwarding, which may differ from the constructor argument
	 * once the setter has run.
	 */
	public MultidimensionalTableInterfaceOperations _delegate()
	{
		return this._delegate;
	}

	/**
	 * Replaces the forwarding target. Each operation reads the field when it is invoked, so calls
	 * that start after this point reach the new delegate. Setting null makes every later forwarded
	 * call throw NullPointerException.
	 */
	public void _delegate(MultidimensionalTableInterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}
	
	public org.omg.PortableServer.POA _default_POA()
	{
		// A null _poa means no POA was supplied at construction, and the inherited default is used
		// instead.
		if (_poa != null)
		{
			return _poa;
		}
		else 
		{
			return super._default_POA();
		}
	}
	
	/**
	 * Like every operation below, this one has no checks or conversion of its own. Any runtime
	 * exception from the delegate reaches the skeleton unchanged.
	 */
	public java.lang.String description() {
		return this._delegate.description();
		} // description

	/**
	 * The no-argument and one-argument useCache overloads form a read/write pair over one value.
	 * Both are passed straight to the delegate, which keeps that value.
	 */
	public double useCache() {
		return this._delegate.useCache();
		} // useCache

	public void useCache(double useCache) {
		this._delegate.useCache(useCache);
		} // useCache

	/**
	 * Same read/write overload pattern as useCache. Whatever the delegate stores is what later
	 * reads return.
	 */
	public double error_code() {
		return this._delegate.error_code();
		} // error_code

	public void error_code(double error_code) {
		this._delegate.error_code(error_code);
		} // error_code

	/**
	 * Array arguments such as TUPLE are passed by reference without copying. Any change the
	 * delegate makes to them is visible to the caller's array object.
	 */
	public double SAS_FINDAXISLABEL(double AXIS, byte[] TUPLE, java.lang.String PREFIX, double IGNORECASE, double START, double OCCURANCE) {
		return this._delegate.SAS_FINDAXISLABEL(AXIS,TUPLE,PREFIX,IGNORECASE,START,OCCURANCE);
		} // SAS_FINDAXISLABEL

	public double SAS_FINDMEMBER(java.lang.String LEVEL, java.lang.String PREFIX, double IGNORECASE, 
			double ENTIRE, java.lang.String DISPLAYONLY, double START, double OCCURANCE) {
		return this._delegate.SAS_FINDMEMBER(LEVEL,PREFIX,IGNORECASE,ENTIRE,DISPLAYONLY,START,OCCURANCE);
		} // SAS_FINDMEMBER

	public byte[] SAS_GETACTIONS(double AXIS, byte[] TUPLE) {
		return this._delegate.SAS_GETACTIONS(AXIS,TUPLE);
		} // SAS_GETACTIONS

	public byte[] SAS_GETALLLEVELS() {
		return this._delegate.SAS_GETALLLEVELS();
		} // SAS_GETALLLEVELS

	public byte[] SAS_GETAPPLICATIONINFO() {
		return this._delegate.SAS_GETAPPLICATIONINFO();
		} // SAS_GETAPPLICATIONINFO

	public double SAS_GETAXISCOORDINATE(double AXIS, byte[] TUPLE) {
		return this._delegate.SAS_GETAXISCOORDINATE(AXIS,TUPLE);
		} // SAS_GETAXISCOORDINATE

	public double SAS_GETAXISCOUNT() {
		return this._delegate.SAS_GETAXISCOUNT();
		} // SAS_GETAXISCOUNT

	public byte[] SAS_GETAXISLEVELS(double AXIS) {
		return this._delegate.SAS_GETAXISLEVELS(AXIS);
		} // SAS_GETAXISLEVELS

	public double SAS_GETCELLORDINAL(double COORDS) {
		return this._delegate.SAS_GETCELLORDINAL(COORDS);
		} // SAS_GETCELLORDINAL

	public byte[] SAS_GETCOMPUTEDVALUES() {
		return this._delegate.SAS_GETCOMPUTEDVALUES();
		} // SAS_GETCOMPUTEDVALUES

	public byte[] SAS_GETCUSTOMIZATIONS(java.lang.String LISTNAME) {
		return this._delegate.SAS_GETCUSTOMIZATIONS(LISTNAME);
		} // SAS_GETCUSTOMIZATIONS

	/**
	 * START, COUNT and the other numeric arguments travel as double. Any rounding or range rule
	 * for them belongs to the delegate, not to this tie.
	 */
	public byte[] SAS_GETDEPENDENTINDEXES(double AXIS, double START, double COUNT, java.lang.String ROOTLEVEL) {
		return this._delegate.SAS_GETDEPENDENTINDEXES(AXIS,START,COUNT,ROOTLEVEL);
		} // SAS_GETDEPENDENTINDEXES

	public byte[] SAS_GETDIMENSIONS() {
		return this._delegate.SAS_GETDIMENSIONS();
		} // SAS_GETDIMENSIONS

	public java.lang.String SAS_GETFORMATTEDCELL(double INDEX) {
		return this._delegate.SAS_GETFORMATTEDCELL(INDEX);
		} // SAS_GETFORMATTEDCELL

	public byte[] SAS_GETFORMATTEDCELLS(double SINDEX, double EINDEX) {
		return this._delegate.SAS_GETFORMATTEDCELLS(SINDEX,EINDEX);
		} // SAS_GETFORMATTEDCELLS

	public byte[] SAS_GETHIERARCHIES(java.lang.String DIMENSIONNAME) {
		return this._delegate.SAS_GETHIERARCHIES(DIMENSIONNAME);
		} // SAS_GETHIERARCHIES

	public byte[] SAS_GETINDEPENDENTLEVELS() {
		return this._delegate.SAS_GETINDEPENDENTLEVELS();
		} // SAS_GETINDEPENDENTLEVELS

	public byte[] SAS_GETLEVELS(java.lang.String HIERNAME) {
		return this._delegate.SAS_GETLEVELS(HIERNAME);
		} // SAS_GETLEVELS

	public byte[] SAS_GETMEASURES() {
		return this._delegate.SAS_GETMEASURES();
		} // SAS_GETMEASURES

	public double SAS_GETMEMBERCOUNT(java.lang.String LEVEL, java.lang.String DISPLAYONLY) {
		return this._delegate.SAS_GETMEMBERCOUNT(LEVEL,DISPLAYONLY);
		} // SAS_GETMEMBERCOUNT

	public byte[] SAS_GETMEMBERS(java.lang.String LEVEL, java.lang.String DISPLAYONLY, double START, double COUNT) {
		return this._delegate.SAS_GETMEMBERS(LEVEL,DISPLAYONLY,START,COUNT);
		} // SAS_GETMEMBERS

	public byte[] SAS_GETMESSAGE() {
		return this._delegate.SAS_GETMESSAGE();
		} // SAS_GETMESSAGE

	public double SAS_GETPOINTCOUNT(double AXIS) {
		return this._delegate.SAS_GETPOINTCOUNT(AXIS);
		} // SAS_GETPOINTCOUNT

	public byte[] SAS_GETPOINTINDEXES(double AXIS, double SCOORD, double COUNT) {
		return this._delegate.SAS_GETPOINTINDEXES(AXIS,SCOORD,COUNT);
		} // SAS_GETPOINTINDEXES

	public byte[] SAS_GETRANGE(java.lang.String ANALYSIS, java.lang.String STAT) {
		return this._delegate.SAS_GETRANGE(ANALYSIS,STAT);
		} // SAS_GETRANGE

	public byte[] SAS_GETRANGES() {
		return this._delegate.SAS_GETRANGES();
		} // SAS_GETRANGES

	public double SAS_GETRAWCELL(double INDEX) {
		return this._delegate.SAS_GETRAWCELL(INDEX);
		} // SAS_GETRAWCELL

	public byte[] SAS_GETRAWCELLS(double SINDEX, double EINDEX) {
		return this._delegate.SAS_GETRAWCELLS(SINDEX,EINDEX);
		} // SAS_GETRAWCELLS

	public byte[] SAS_GETSTATISTICS() {
		return this._delegate.SAS_GETSTATISTICS();
		} // SAS_GETSTATISTICS

	public byte[] SAS_GETSUBSETS() {
		return this._delegate.SAS_GETSUBSETS();
		} // SAS_GETSUBSETS

	public java.lang.String SAS_GETTABLENAME() {
		return this._delegate.SAS_GETTABLENAME();
		} // SAS_GETTABLENAME

	/**
	 * The six encoded byte arrays are handed over together in one call. Any validation of their
	 * contents happens in the delegate.
	 */
	public double SAS_INITIALIZETABLE(byte[] AXES, byte[] SLICE, byte[] MEASURES, byte[] STATS, byte[] WHERE, byte[] TOTALS) {
		return this._delegate.SAS_INITIALIZETABLE(AXES,SLICE,MEASURES,STATS,WHERE,TOTALS);
		} // SAS_INITIALIZETABLE

	public byte[] SAS_PERFORMACTION(java.lang.String ACTION, double AXIS, byte[] TUPLE) {
		return this._delegate.SAS_PERFORMACTION(ACTION,AXIS,TUPLE);
		} // SAS_PERFORMACTION

	/**
	 * Void operations return nothing to check. Only exceptions from the delegate signal failure.
	 */
	public void SAS_RESET() {
		this._delegate.SAS_RESET();
		} // SAS_RESET

	public double SAS_SETAPPLICATION(java.lang.String ENTRYNAME) {
		return this._delegate.SAS_SETAPPLICATION(ENTRYNAME);
		} // SAS_SETAPPLICATION

	public double SAS_SETAPPLICATIONINFO(byte[] INITL) {
		return this._delegate.SAS_SETAPPLICATIONINFO(INITL);
		} // SAS_SETAPPLICATIONINFO

	public double SAS_SETCOMPUTEDVALUE(java.lang.String LABEL, java.lang.String LEVEL,
			byte[] EXPRL, java.lang.String chdel, java.lang.String reset) {
		return this._delegate.SAS_SETCOMPUTEDVALUE(LABEL,LEVEL,EXPRL,chdel,reset);
		} // SAS_SETCOMPUTEDVALUE

	public double SAS_SETCOMPUTEDVALUES(byte[] COMPL) {
		return this._delegate.SAS_SETCOMPUTEDVALUES(COMPL);
		} // SAS_SETCOMPUTEDVALUES

	public void SAS_SETCOORDINATORENABLED(double COORD) {
		this._delegate.SAS_SETCOORDINATORENABLED(COORD);
		} // SAS_SETCOORDINATORENABLED

	public double SAS_SETCUSTOMIZATIONS(byte[] INLIST, java.lang.String LISTNAME) {
		return this._delegate.SAS_SETCUSTOMIZATIONS(INLIST,LISTNAME);
		} // SAS_SETCUSTOMIZATIONS

	public void SAS_SETOPTIONS(byte[] OPTS) {
		this._delegate.SAS_SETOPTIONS(OPTS);
		} // SAS_SETOPTIONS

	public double SAS_SETSOURCE(java.lang.String METABASE, java.lang.String DATABASE, java.lang.String USECOORD) {
		return this._delegate.SAS_SETSOURCE(METABASE,DATABASE,USECOORD);
		} // SAS_SETSOURCE

	public double SAS_SETTOTALS(byte[] TOTALS) {
		return this._delegate.SAS_SETTOTALS(TOTALS);
		} // SAS_SETTOTALS

	/**
	 * Sorting state is kept by the delegate. The tie only relays the axis, tuple, direction and
	 * count.
	 */
	public void SAS_SORT(double AXIS, byte[] TUPLE, java.lang.String SORTDIR, double NUM) {
		this._delegate.SAS_SORT(AXIS,TUPLE,SORTDIR,NUM);
		} // SAS_SORT

	public double SAS_SUBSETTABLE(byte[] WHERE) {
		return this._delegate.SAS_SUBSETTABLE(WHERE);
		} // SAS_SUBSETTABLE

	public void SAS_term() {
		this._delegate.SAS_term();
		} // SAS_term
	
	/**
	 * Differs from SAS_INITIALIZETABLE only in lacking the STATS array. It is forwarded the same
	 * way.
	 */
	public double SAS_INITIALIZEMEASURESTATTABLE(byte[] AXES, byte[] SLICE, byte[] MEASURES, byte[] WHERE, byte[] TOTALS)
	{
		return this._delegate.SAS_INITIALIZEMEASURESTATTABLE(AXES, SLICE, MEASURES, WHERE, TOTALS);
	} // SAS_INITIALIZEMEASURESTATTABLE


public byte[] SAS_GETMEASURESTATISTICS()
{
	return this._delegate.SAS_GETMEASURESTATISTICS();
} // SAS_GETMEASURESTATISTICS

/**
 * STATE and LABEL are out-parameter holders. The tie passes the same holder objects, so values the
 * delegate writes into their value fields are what the caller receives.
 */
public void SAS_GETTOTALSTATE(java.lang.String LEVEL, DoubleHolder STATE, StringHolder LABEL)
{
	this._delegate.SAS_GETTOTALSTATE(LEVEL, STATE, LABEL);
} // SAS_GETTOTALSTATE

public void SAS_REFRESH()
{
	this._delegate.SAS_REFRESH();
} // SAS_REFRESH

public void SAS_ADDACTION(java.lang.String NAME, java.lang.String LABEL, double METHOD, double POS)
{
	this._delegate.SAS_ADDACTION(NAME, LABEL, METHOD, POS);
} // SAS_ADDACTION


public void SAS_CLEANUP()
{
	this._delegate.SAS_CLEANUP();
}

/**
 * ACTIVE_CELL is forwarded as the same array reference, like the other byte[] arguments.
 */
public void SAS_EXTENDEDSORT(byte[] ACTIVE_CELL, java.lang.String SORTDIR)
{
	this._delegate.SAS_EXTENDEDSORT(ACTIVE_CELL, SORTDIR);
} // SAS_EXTENDEDSORT

public byte[] SAS_getCacheList()
{
	return this._delegate.SAS_getCacheList();
}

public byte[] SAS_getDisplayedMembers(java.lang.String LEVEL, double AXIS)
{
	return this._delegate.SAS_getDisplayedMembers(LEVEL, AXIS);
}


	/**
	 * Uses _delegate without the this prefix. No local variable or parameter shadows it, so it
	 * reads the same field as the earlier methods.
	 */
	public byte[] SAS_getAxisCoordinates(double axis)
	{
		return _delegate.SAS_getAxisCoordinates(axis);
	}


	public byte[] SAS_getActionsMasks(double axis, double start, double count) {
		return _delegate.SAS_getActionsMasks(axis, start, count);
	}


	/**
	 * The returned double comes straight from the delegate. Its meaning is not interpreted here.
	 */
	public double SAS_modifyTable(byte[] axes, byte[] measures) {
		return _delegate.SAS_modifyTable(axes, measures);
	}


	public byte[] SAS_performMaskAction(double actionMask, double axis, byte[] tuple) {
		return _delegate.SAS_performMaskAction(actionMask, axis, tuple);
	}


	public byte[] SAS_getMeasureFormats(byte[] measures) {
		return _delegate.SAS_getMeasureFormats(measures);
	}


	public byte[] SAS_getMaskActions(double axis, byte[] tuple, double mask) {
		return _delegate.SAS_getMaskActions(axis, tuple, mask);
	}


	/**
	 * Both mask values go through unchanged. Any check of the mask against maskId happens in the
	 * delegate.
	 */
	public double SAS_validateMask(double inputMask, double maskId) {
		return _delegate.SAS_validateMask(inputMask, maskId);
	}


	public double SAS_setStatisticLabelHidden(double SAS_hidden) {
		return _delegate.SAS_setStatisticLabelHidden(SAS_hidden);
	}


	public double SAS_isStatisticLabelHidden() {
		return _delegate.SAS_isStatisticLabelHidden();
	}


	public void SAS_resetAxis(double axis) {
		_delegate.SAS_resetAxis(axis);
		
	}


	public void SAS_resetMembers(byte[] memlist) {
		_delegate.SAS_resetMembers(memlist);
	}


	/**
	 * Unlike most operations, this name has no SAS_ prefix, but the call still goes only to the
	 * delegate with arguments in their declared order.
	 */
	public double GETINDEX(byte[] memList, java.lang.String pattern, double ignoreCase, double start,
			double occurance, double how) {
		return _delegate.GETINDEX(memList, pattern, ignoreCase, start, occurance, how);
	}


	public double SAS_FINDMEMBERLABEL(java.lang.String LEVEL, java.lang.String PREFIX, double IGNORECASE,
			double ENTIRE, java.lang.String DISPLAYONLY, double START, double OCCURANCE) {
		return _delegate.SAS_FINDMEMBERLABEL(LEVEL, PREFIX, IGNORECASE, ENTIRE, DISPLAYONLY, START, OCCURANCE);
	}


	public double SAS_FINDLABEL(double axisOrdinal, byte[] tupleList, java.lang.String prefix, double ignoreCase,
			double start, double occurance, double how) {
		return _delegate.SAS_FINDLABEL(axisOrdinal, tupleList, prefix, ignoreCase, start, occurance, how);
	}
	/**
	 * Forwards the close request only. The servant keeps its delegate reference afterward, so
	 * later calls still reach that same object.
	 */
	public void SAS_close() {
		_delegate.SAS_close();
	}


	/**
	 * The encoded description array is returned exactly as the delegate produced it.
	 */
	public byte[] SAS_describeCube() {
		return _delegate.SAS_describeCube();
	}

	
	/**
	 * The single target of every forwarded operation. It is set by either constructor and
	 * replaceable through _delegate(MultidimensionalTableInterfaceOperations).
	 */
	private MultidimensionalTableInterfaceOperations
			_delegate;

	/**
	 * Set only by the two-argument constructor and never reassigned. It stays null when the
	 * one-argument constructor was used.
	 */
	private POA _poa;
}
