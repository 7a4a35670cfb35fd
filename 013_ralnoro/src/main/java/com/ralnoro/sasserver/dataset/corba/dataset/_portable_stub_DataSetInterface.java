/*
 * Client-side proxy for the remote DataSetInterface object. Each method builds a dynamic CORBA
 * request named after the remote operation, packs its arguments into Any values, invokes it
 * synchronously and unpacks the reply. Attribute accessors use the _get_ and _set_ operation
 * names, while the SAS_ operations go out under their own names. Strings and doubles use primitive
 * TypeCodes, byte arrays go through OctetSeqHelper, and object references use tk_objref. Apart
 * from the reference held through ObjectImpl and the static repository id array, no state is kept
 * between calls, so each call stands on its own.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

/**
 * Extends ObjectImpl so that _request and _orb work through the delegate installed on this
 * reference; a stub with no delegate cannot build requests.
 */
public class _portable_stub_DataSetInterface
  extends org.omg.CORBA.portable.ObjectImpl
  implements DataSetInterface
{
  public String[] _ids()
  {
    // Returns the shared static array itself, not a copy; it holds the single repository id taken
    // from DataSetInterfaceHelper, which names the interface this reference claims to support.
    return __ids;
  }

  public String description()
  {
    // Reading the description attribute is sent as the operation _get_description; this class
    // sends no _set_description, so the attribute can only be read through it.
    org.omg.CORBA.Request _request = _request("_get_description");
    // The return TypeCode must be set before invoke so the ORB knows how to decode the reply; here
    // it is a plain CORBA string.
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    _request.invoke();
    // invoke reports a remote failure through the request's environment, so each method checks it
    // afterwards and rethrows it as an unchecked SystemException; when it is null the reply is
    // decoded normally.
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    // extract_string reads the result back out of the returned Any, and its type has to agree with
    // the TypeCode set before invoke.
    return _request.return_value().extract_string();
  }

  public byte[] cacheList()
  {
    org.omg.CORBA.Request _request = _request("_get_cacheList");
    // The octet sequence TypeCode comes from OctetSeqHelper, and the same helper turns the reply
    // back into a byte array.
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public void cacheList(byte[] cacheList)
  {
    // Writing an attribute is the _set_ operation with the new value as its only in argument and
    // no return type, so after invoke there is nothing to extract, only the exception check.
    org.omg.CORBA.Request _request = _request("_set_cacheList");
    // add_in_arg appends an empty Any to the argument list; it must be filled before invoke, and
    // arguments go out in the order they were added.
    org.omg.CORBA.Any cacheListArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(cacheListArg, cacheList);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public double currow()
  {
    // currow is read and written as a double, the same type every row number and count in this
    // class uses.
    org.omg.CORBA.Request _request = _request("_get_currow");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public void currow(double currow)
  {
    org.omg.CORBA.Request _request = _request("_set_currow");
    org.omg.CORBA.Any currowArg = _request.add_in_arg();
    currowArg.insert_double(currow);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public org.omg.CORBA.Object dataId()
  {
    org.omg.CORBA.Request _request = _request("_get_dataId");
    // Object references use the tk_objref TypeCode and come back through extract_Object as a plain
    // org.omg.CORBA.Object, so a caller that needs a specific interface has to narrow it.
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_Object();
  }

  public void dataId(org.omg.CORBA.Object dataId)
  {
    org.omg.CORBA.Request _request = _request("_set_dataId");
    org.omg.CORBA.Any dataIdArg = _request.add_in_arg();
    // insert_Object stores the reference itself in the Any, so the remote side receives a
    // reference to the same object, not its contents.
    dataIdArg.insert_Object(dataId);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public byte[] dispColLst()
  {
    org.omg.CORBA.Request _request = _request("_get_dispColLst");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public void dispColLst(byte[] dispColLst)
  {
    org.omg.CORBA.Request _request = _request("_set_dispColLst");
    org.omg.CORBA.Any dispColLstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(dispColLstArg, dispColLst);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public String dsName()
  {
    org.omg.CORBA.Request _request = _request("_get_dsName");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_string();
  }

  public void dsName(String dsName)
  {
    org.omg.CORBA.Request _request = _request("_set_dsName");
    org.omg.CORBA.Any dsNameArg = _request.add_in_arg();
    dsNameArg.insert_string(dsName);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public String pmode()
  {
    org.omg.CORBA.Request _request = _request("_get_pmode");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_string();
  }

  public void pmode(String pmode)
  {
    org.omg.CORBA.Request _request = _request("_set_pmode");
    org.omg.CORBA.Any pmodeArg = _request.add_in_arg();
    pmodeArg.insert_string(pmode);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public double SAS_ADDROW(byte[] collst, byte[] datalst)
  {
    // Operations that are not attributes are sent under their exact names. The return type is set
    // first, then collst and datalst are added in that order, which must match the parameter order
    // of the remote operation.
    org.omg.CORBA.Request _request = _request("SAS_ADDROW");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    org.omg.CORBA.Any collstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(collstArg, collst);
    org.omg.CORBA.Any datalstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(datalstArg, datalst);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public double SAS_CLOSE()
  {
    org.omg.CORBA.Request _request = _request("SAS_CLOSE");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public void SAS_COMMITROW()
  {
    // No return type is set because the operation is void; the request then expects an empty reply
    // and only the exception check follows invoke.
    org.omg.CORBA.Request _request = _request("SAS_COMMITROW");
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public double SAS_COUNTROWS(double max)
  {
    // Counts go out and come back as doubles; for example SAS_COUNTROWS(100) sends the double
    // 100.0 and returns whatever double the reply holds.
    org.omg.CORBA.Request _request = _request("SAS_COUNTROWS");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    org.omg.CORBA.Any maxArg = _request.add_in_arg();
    maxArg.insert_double(max);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public double SAS_DELETEROW(double rownum)
  {
    // rownum is the single in argument, and the double the reply carries is returned to the caller
    // unchanged.
    org.omg.CORBA.Request _request = _request("SAS_DELETEROW");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    org.omg.CORBA.Any rownumArg = _request.add_in_arg();
    rownumArg.insert_double(rownum);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public byte[] SAS_FINFO()
  {
    org.omg.CORBA.Request _request = _request("SAS_FINFO");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public byte[] SAS_FOPEN(String tablename, String mode)
  {
    // tablename is added before mode. SAS_SETDATASET sends the same two strings in the same order
    // but decodes a double instead of an octet sequence.
    org.omg.CORBA.Request _request = _request("SAS_FOPEN");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    org.omg.CORBA.Any tablenameArg = _request.add_in_arg();
    tablenameArg.insert_string(tablename);
    org.omg.CORBA.Any modeArg = _request.add_in_arg();
    modeArg.insert_string(mode);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public byte[] SAS_FORMATVALUES(String format, byte[] inputv)
  {
    // One request can mix argument kinds: the format string goes in through insert_string and
    // inputv through OctetSeqHelper, in that order.
    org.omg.CORBA.Request _request = _request("SAS_FORMATVALUES");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    org.omg.CORBA.Any formatArg = _request.add_in_arg();
    formatArg.insert_string(format);
    org.omg.CORBA.Any inputvArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(inputvArg, inputv);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public byte[] SAS_GETCOLUMNATTRIBUTES(double colnbr)
  {
    org.omg.CORBA.Request _request = _request("SAS_GETCOLUMNATTRIBUTES");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    // colnbr is a double even though it selects a column, so a whole number such as 3 is sent as
    // 3.0.
    org.omg.CORBA.Any colnbrArg = _request.add_in_arg();
    colnbrArg.insert_double(colnbr);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public double SAS_GETCOLUMNCOUNT()
  {
    org.omg.CORBA.Request _request = _request("SAS_GETCOLUMNCOUNT");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public byte[] SAS_GETFORMATTEDROWS(double sindx, double eindx)
  {
    org.omg.CORBA.Request _request = _request("SAS_GETFORMATTEDROWS");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    // Both bounds are inserted as doubles, sindx first and eindx second.
    // SAS_GETPARTIALFORMATTEDROWS, SAS_GETPARTIALROWS and SAS_GETROWS use the same two-argument
    // layout and octet sequence result and differ only in the operation name.
    org.omg.CORBA.Any sindxArg = _request.add_in_arg();
    sindxArg.insert_double(sindx);
    org.omg.CORBA.Any eindxArg = _request.add_in_arg();
    eindxArg.insert_double(eindx);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public byte[] SAS_GETMEMBERS()
  {
    org.omg.CORBA.Request _request = _request("SAS_GETMEMBERS");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public byte[] SAS_GETPARTIALFORMATTEDROWS(double sindx, double eindx)
  {
    org.omg.CORBA.Request _request = _request("SAS_GETPARTIALFORMATTEDROWS");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    org.omg.CORBA.Any sindxArg = _request.add_in_arg();
    sindxArg.insert_double(sindx);
    org.omg.CORBA.Any eindxArg = _request.add_in_arg();
    eindxArg.insert_double(eindx);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public byte[] SAS_GETPARTIALROWS(double sindx, double eindx)
  {
    org.omg.CORBA.Request _request = _request("SAS_GETPARTIALROWS");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    org.omg.CORBA.Any sindxArg = _request.add_in_arg();
    sindxArg.insert_double(sindx);
    org.omg.CORBA.Any eindxArg = _request.add_in_arg();
    eindxArg.insert_double(eindx);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public double SAS_GETROWCOUNT()
  {
    org.omg.CORBA.Request _request = _request("SAS_GETROWCOUNT");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public byte[] SAS_GETROWS(double sindx, double eindx)
  {
    org.omg.CORBA.Request _request = _request("SAS_GETROWS");
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
    org.omg.CORBA.Any sindxArg = _request.add_in_arg();
    sindxArg.insert_double(sindx);
    org.omg.CORBA.Any eindxArg = _request.add_in_arg();
    eindxArg.insert_double(eindx);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());
  }

  public double SAS_SETDATASET(String tablename, String mode)
  {
    org.omg.CORBA.Request _request = _request("SAS_SETDATASET");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    org.omg.CORBA.Any tablenameArg = _request.add_in_arg();
    tablenameArg.insert_string(tablename);
    org.omg.CORBA.Any modeArg = _request.add_in_arg();
    modeArg.insert_string(mode);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public void SAS_SETDISPLAYEDCOLUMNS(byte[] collst)
  {
    org.omg.CORBA.Request _request = _request("SAS_SETDISPLAYEDCOLUMNS");
    org.omg.CORBA.Any collstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(collstArg, collst);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public double SAS_SETENTRY(String SAS_entry)
  {
    org.omg.CORBA.Request _request = _request("SAS_SETENTRY");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    org.omg.CORBA.Any SAS_entryArg = _request.add_in_arg();
    SAS_entryArg.insert_string(SAS_entry);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public double SAS_SETFORMATTEDROW(double rownbr, byte[] reqcollst, byte[] sdatalst)
  {
    org.omg.CORBA.Request _request = _request("SAS_SETFORMATTEDROW");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    // Three in arguments are sent in order: rownbr as a double, then reqcollst and sdatalst as
    // octet sequences. SAS_SETROW builds an identical request under its own name.
    org.omg.CORBA.Any rownbrArg = _request.add_in_arg();
    rownbrArg.insert_double(rownbr);
    org.omg.CORBA.Any reqcollstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(reqcollstArg, reqcollst);
    org.omg.CORBA.Any sdatalstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(sdatalstArg, sdatalst);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public double SAS_SETROW(double rownbr, byte[] reqcollst, byte[] sdatalst)
  {
    org.omg.CORBA.Request _request = _request("SAS_SETROW");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    org.omg.CORBA.Any rownbrArg = _request.add_in_arg();
    rownbrArg.insert_double(rownbr);
    org.omg.CORBA.Any reqcollstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(reqcollstArg, reqcollst);
    org.omg.CORBA.Any sdatalstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(sdatalstArg, sdatalst);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public double SAS_SETSOURCE(String SAS_source)
  {
    org.omg.CORBA.Request _request = _request("SAS_SETSOURCE");
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
    org.omg.CORBA.Any SAS_sourceArg = _request.add_in_arg();
    SAS_sourceArg.insert_string(SAS_source);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
    return _request.return_value().extract_double();
  }

  public void SAS_SETWHERE(byte[] wherelst)
  {
    // A void operation with one octet sequence argument, so no return type is set and nothing is
    // extracted.
    org.omg.CORBA.Request _request = _request("SAS_SETWHERE");
    org.omg.CORBA.Any wherelstArg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(wherelstArg, wherelst);
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  public void SAS_term()
  {
    // The operation name is sent exactly as written here, with its lowercase ending, so the
    // request must match that spelling on the remote side.
    org.omg.CORBA.Request _request = _request("SAS_term");
    _request.invoke();
    Exception _exception = _request.env().exception();
    if (_exception != null) throw (org.omg.CORBA.SystemException)_exception;
  }

  /**
   * Built once when the class loads and shared by every stub instance, which is why _ids can
   * return it without building a new array.
   */
  private static String[] __ids = { DataSetInterfaceHelper.id() };
}
