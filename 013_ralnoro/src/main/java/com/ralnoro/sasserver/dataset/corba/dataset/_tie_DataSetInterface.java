/*
 * Server-side tie for DataSetInterface: it extends the _DataSetInterfaceImplBase skeleton and
 * hands each incoming call to a separately supplied DataSetInterfaceOperations object, so the
 * servant logic does not have to inherit from the skeleton. Each method passes its arguments
 * through unchanged and returns the delegate's result as it is, so any exception the delegate
 * throws reaches whoever called the tie. The delegate is the only state and is assigned only in
 * the constructor.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

public class _tie_DataSetInterface extends _DataSetInterfaceImplBase
{

  // Every operation forwards to the servant delegate
  public _tie_DataSetInterface(DataSetInterfaceOperations delegate)
  {
    // The delegate is stored as given with no null check; with a null delegate, every operation
    // throws NullPointerException when it is called.
    _delegate = delegate;
  }

  public String description()
  {
    // Attribute reads map to the delegate's getter, so the delegate alone decides the current
    // value.
    return _delegate.description();
  }
  public byte[] cacheList()
  {
    return _delegate.cacheList();
  }
  public void cacheList(byte[] cacheList)
  {
    // Byte arrays are passed by reference, so the delegate receives the caller's array itself; no
    // copy is made here.
    _delegate.cacheList(cacheList);
  }
  public double currow()
  {
    return _delegate.currow();
  }
  public void currow(double currow)
  {
    _delegate.currow(currow);
  }
  public org.omg.CORBA.Object dataId()
  {
    return _delegate.dataId();
  }
  public void dataId(org.omg.CORBA.Object dataId)
  {
    _delegate.dataId(dataId);
  }
  public byte[] dispColLst()
  {
    return _delegate.dispColLst();
  }
  public void dispColLst(byte[] dispColLst)
  {
    _delegate.dispColLst(dispColLst);
  }
  public String dsName()
  {
    return _delegate.dsName();
  }
  public void dsName(String dsName)
  {
    _delegate.dsName(dsName);
  }
  public String pmode()
  {
    return _delegate.pmode();
  }
  public void pmode(String pmode)
  {
    _delegate.pmode(pmode);
  }
  public double SAS_ADDROW(byte[] collst, byte[] datalst)
  {
    // Status doubles from the SAS_ operations come back exactly as the delegate produced them,
    // with no checks or conversion in between.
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
  public double SAS_COUNTROWS(double max)
  {
    return _delegate.SAS_COUNTROWS(max);
  }
  public double SAS_DELETEROW(double rownum)
  {
    return _delegate.SAS_DELETEROW(rownum);
  }
  public byte[] SAS_FINFO()
  {
    return _delegate.SAS_FINFO();
  }
  public byte[] SAS_FOPEN(String tablename, String mode)
  {
    return _delegate.SAS_FOPEN(tablename, mode);
  }
  public byte[] SAS_FORMATVALUES(String format, byte[] inputv)
  {
    return _delegate.SAS_FORMATVALUES(format, inputv);
  }
  public byte[] SAS_GETCOLUMNATTRIBUTES(double colnbr)
  {
    return _delegate.SAS_GETCOLUMNATTRIBUTES(colnbr);
  }
  public double SAS_GETCOLUMNCOUNT()
  {
    return _delegate.SAS_GETCOLUMNCOUNT();
  }
  public byte[] SAS_GETFORMATTEDROWS(double sindx, double eindx)
  {
    return _delegate.SAS_GETFORMATTEDROWS(sindx, eindx);
  }
  public byte[] SAS_GETMEMBERS()
  {
    return _delegate.SAS_GETMEMBERS();
  }
  public byte[] SAS_GETPARTIALFORMATTEDROWS(double sindx, double eindx)
  {
    return _delegate.SAS_GETPARTIALFORMATTEDROWS(sindx, eindx);
  }
  public byte[] SAS_GETPARTIALROWS(double sindx, double eindx)
  {
    return _delegate.SAS_GETPARTIALROWS(sindx, eindx);
  }
  public double SAS_GETROWCOUNT()
  {
    return _delegate.SAS_GETROWCOUNT();
  }
  public byte[] SAS_GETROWS(double sindx, double eindx)
  {
    return _delegate.SAS_GETROWS(sindx, eindx);
  }
  public double SAS_SETDATASET(String tablename, String mode)
  {
    return _delegate.SAS_SETDATASET(tablename, mode);
  }
  public void SAS_SETDISPLAYEDCOLUMNS(byte[] collst)
  {
    _delegate.SAS_SETDISPLAYEDCOLUMNS(collst);
  }
  public double SAS_SETENTRY(String SAS_entry)
  {
    return _delegate.SAS_SETENTRY(SAS_entry);
  }
  public double SAS_SETFORMATTEDROW(double rownbr, byte[] reqcollst, byte[] sdatalst)
  {
    return _delegate.SAS_SETFORMATTEDROW(rownbr, reqcollst, sdatalst);
  }
  public double SAS_SETROW(double rownbr, byte[] reqcollst, byte[] sdatalst)
  {
    return _delegate.SAS_SETROW(rownbr, reqcollst, sdatalst);
  }
  public double SAS_SETSOURCE(String SAS_source)
  {
    return _delegate.SAS_SETSOURCE(SAS_source);
  }
  public void SAS_SETWHERE(byte[] wherelst)
  {
    _delegate.SAS_SETWHERE(wherelst);
  }
  public void SAS_term()
  {
    // SAS_term is forwarded like every other call; the tie holds nothing of its own that would
    // need releasing.
    _delegate.SAS_term();
  }

  // instance variables - delegate
  private DataSetInterfaceOperations _delegate = null;

}
