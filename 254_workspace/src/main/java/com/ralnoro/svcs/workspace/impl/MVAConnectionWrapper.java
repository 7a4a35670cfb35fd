/*
 * Wraps an MVA connection so that opening one particular library and dataset pair returns an
 * IDataSet the caller already holds. Every other open still goes through the normal by-name path.
 * The constructor builds a RIOUtilWrapper from the libref and dataset and hands it to the
 * superclass. setLibName and setDatasetName then pass the names down to that helper. Both names
 * must be set before any dataset is opened, because the open methods compare against them.
 * Result-set type and concurrency are only stored and returned here.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.RIOUtil;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Properties;

public class MVAConnectionWrapper extends MVAConnection
{
  private int _resultSetType;
  private int _resultSetConcurrency;

  public MVAConnectionWrapper(ILibref lib,
                              IDataSet dataSet) throws SQLException
  {
    // The helper has to exist before the superclass constructor runs, so a static factory builds
    // it inline.
    super(createRIOUtil(lib, dataSet), new Properties());
  }

  public void setDatasetName(String datasetName)
  {
    getRIOUtil().setDatasetName(datasetName);
  }

  public void setLibName(String libName)
  {
    getRIOUtil().setLibName(libName);
  }

  public void setResultSetType(int i_type)
  {
    _resultSetType = i_type;
  }

  public int getResultSetType()
  {
    return _resultSetType;
  }

  public void setResultSetConcurrency(int i_concurrency)
  {
    _resultSetConcurrency = i_concurrency;
  }

  public int getResultSetConcurrency()
  {
    return _resultSetConcurrency;
  }

  private static final class RIOUtilWrapper extends RIOUtil
  {
    private IDataSet _iDataSet;
    private String _datasetName;
    private String _libName;
    
    private RIOUtilWrapper(ILibref lib,
                           IDataSet dataSet) throws SQLException
    {
      super(lib.Parent(), new Properties());
      _iDataSet = dataSet;
    }
    
    public int openDataSet(String libRef, String dataSet, String[] pw, String rowset, int readOnly, int skipDeleted) 
      throws RemoteException, SQLException
    {
      // Names match ignoring case. With lib "WORK" and dataset "CLASS" set, openDataSet("work",
      // "class", ...) registers the held IDataSet through putDataSet instead of opening by name.
      int datasetID = (_libName.equalsIgnoreCase(libRef) && _datasetName.equalsIgnoreCase(dataSet)) 
                      ? putDataSet(_iDataSet) 
                      : super.openDataSet(libRef, dataSet, pw, rowset, readOnly, skipDeleted);
  
      return datasetID;
    }
    
    public int openDataSet2(String libRef, String dataSet, String[] pw, String rowset, int readOnly, int skipDeleted) 
    throws SQLException
    {
      // Same match rule as openDataSet, but a mismatch delegates to openDataSet2.
      int datasetID = (_libName.equalsIgnoreCase(libRef) && _datasetName.equalsIgnoreCase(dataSet)) 
                      ? putDataSet(_iDataSet) 
                      : super.openDataSet2(libRef, dataSet, pw, rowset, readOnly, skipDeleted);
  
      return datasetID;
    }
  
    private void setDatasetName(String datasetName)
    {
      _datasetName = datasetName;
    }
  
    private void setLibName(String libName)
    {
      _libName = libName;
    }
  }
  
  private static RIOUtilWrapper createRIOUtil(ILibref lib, IDataSet dataset) 
    throws SQLException
  {
    RIOUtilWrapper rioUtil = new RIOUtilWrapper(lib, dataset);
    return rioUtil;
  }

  private RIOUtilWrapper getRIOUtil()
  {
    return (RIOUtilWrapper)getRioUtil();
  }
}
