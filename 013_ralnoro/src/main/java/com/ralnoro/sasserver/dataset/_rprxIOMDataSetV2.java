/*
 * Client-side data set that adds sorting to FinalIOMDataSet. The constructor sets the remote
 * object's catalog entry, name and local class name and turns off reuse of a single delegate.
 * _getDelegateClass supplies DataSetV2Delegate. Each public sorting method gets the delegate with
 * _getDelegate and forwards the call to it. Each matching _Remote_ method does nothing or returns
 * false or null.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.table.SortException;

/**
* <small><i>A _rprx remote object, built on:</i></small>
* <br>
* <code>com.ralnoro.sasserver.dataset.FinalIOMDataSet</code>.
*/
public class _rprxIOMDataSetV2 extends FinalIOMDataSet implements DataSetV2Interface, DelegationModelInterface {

    public _rprxIOMDataSetV2()
    {
		super();
		this._RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
		this._RemoteObject_setName("DataSetV2");
		this._RemoteObject_setReuseSingleDelegate( false ) ;
		this._RemoteObject_setLocalName("com.ralnoro.sasserver.dataset.DataSetV2");
    }

    public int _RemoteObject_version()
    {
        return 12;
    }

    public Class _getDelegateClass()
    {
        // The delegate class is loaded once and cached in dataSetV2DelegateClass.
        return  ( dataSetV2DelegateClass == null ? ( dataSetV2DelegateClass = loadClass("com.ralnoro.sasserver.dataset.DataSetV2Delegate")) : dataSetV2DelegateClass) ;
    }

/* ======== Methods implemented by the delegate ======== */
	public void sort(String[] columnNames, int[] direction) throws SortException {
		// Reaches the delegate's five-argument sort with no duplicate removal, no in-place sort
		// and no output location, so the result is a WORK view.
		DataSetV2Delegate delegate = (DataSetV2Delegate) _getDelegate();
		delegate.sort(columnNames, direction);
	}

	/**
	 * Empty, like the other _Remote_ methods here, so the sort state is read from the delegate.
	 */
	public void _Remote_sort( String[] columnNames, int[] direction ) throws SortException {
	}

	public boolean isColumnSortable(String columnName) {
		DataSetV2Delegate delegate = (DataSetV2Delegate) _getDelegate();
		boolean result;
		result = delegate.isColumnSortable(columnName);
		return result;
	}

	public boolean _Remote_isColumnSortable(String columnName) {
		boolean result = false;
		return result;
	}

    public boolean isSortAllowed()
    {
    	DataSetV2Delegate delegate = (DataSetV2Delegate) _getDelegate();
    	boolean result;
    	result = delegate.isSortAllowed();
    	return result;
    }

    public boolean _Remote_isSortAllowed()
    {
    	boolean result = false;
    	return result;
    }

    public void setSortAllowed(boolean sortAllowed)
    {
    	DataSetV2Delegate delegate = (DataSetV2Delegate) _getDelegate();
    	delegate.setSortAllowed(sortAllowed);
    }

    public void _Remote_setSortAllowed(boolean sortAllowed)
    {
    }

    public String[] getSortedColumns()
    {
    	// Returns the delegate's own array, which is empty before any sort.
    	DataSetV2Delegate delegate = (DataSetV2Delegate) _getDelegate();
    	String[] result;
    	result = delegate.getSortedColumns();
    	return result;
    }

    public String[] _Remote_getSortedColumns()
    {
    	String[] result = null;
    	return result;
    }

    public int[] getSortedDirections()
    {
    	DataSetV2Delegate delegate = (DataSetV2Delegate) _getDelegate();
    	int[] result;
    	result = delegate.getSortedDirections();
    	return result;
    }

    public int[] _Remote_getSortedDirections()
    {
    	int[] result = null;
    	return result;
    }

	/**
	*  Loads a class by name, rethrowing a missing class unchecked as
	*  NoClassDefFoundError.
	*/

	static Class loadClass(String clusCallSiteId) {
		// A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its
		// cause.
		try {
			return Class.forName(clusCallSiteId);
		} catch (ClassNotFoundException cnfe) {
			NoClassDefFoundError cdfeVar = new NoClassDefFoundError();
			(cdfeVar).initCause(cnfe);
			throw cdfeVar;
		}
	}

    /**
     * Cached delegate class, filled by the first _getDelegateClass call.
     */
    static Class dataSetV2DelegateClass ;
}
