/*
 * Acts as a client-side proxy for the catalog entry list interface, using the CORBA Dynamic
 * Invocation Interface. Each method builds a Request for the matching remote operation and
 * attaches any argument and the expected return TypeCode. It sends the request synchronously and
 * throws any exception the ORB reports. The operation strings used here are the keys the
 * skeleton's _methodTable looks up, so the two must stay identical. Connection state lives in the
 * inherited ObjectImpl delegate, which supplies _request and _orb.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

/**
 * Extending ObjectImpl lets the ORB attach an object reference. Until a delegate is set, _request
 * and _orb throw BAD_OPERATION.
 */
public class _portable_stub_CatalogEntryListInterface
                extends org.omg.CORBA.portable.ObjectImpl
                                                  implements com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist.CatalogEntryListInterface
{

  /**
   * Returns the repository IDs for this interface, read once from the helper into __ids.
   */
  public String[] _ids()
  { return __ids; }
  
  public java.lang.String description()
  {
    // _request creates a Request aimed at this object for the named operation; attribute reads use
    // the _get_ prefix.
    org.omg.CORBA.Request _request = _request("_get_description");

    // Declaring the return TypeCode tells the ORB how to decode the reply into return_value.
    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

    // invoke blocks until a reply or an error arrives.
    _request.invoke();

    // Failures are recorded in the request's Environment rather than thrown by invoke, so this
    // check must come before return_value is read.
    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      // SystemException is unchecked, so the caller receives the remote failure without any throws
      // clause.
      throw (org.omg.CORBA.SystemException)_ex;
    }

    // Extracting a string succeeds only because the return type was set to tk_string above.
    return _request.return_value().extract_string();

  }

  public double attributes()
  {
    org.omg.CORBA.Request _request = _request("_get_attributes");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  public void attributes(double attributes)
  {
    // Attribute writes use the _set_ prefix and set no return type, since the write returns
    // nothing.
    org.omg.CORBA.Request _request = _request("_set_attributes");

    // add_in_arg appends an empty Any to the request's argument list. Inserting into it sets the
    // value and TypeCode that get marshalled.
    org.omg.CORBA.Any $attributes = _request.add_in_arg();
    $attributes.insert_double(attributes);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  /**
   * Reads catd the same way attributes() does, returning a double.
   */
  public double catd()
  {
    org.omg.CORBA.Request _request = _request("_get_catd");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  /**
   * Writes catd as one double in-argument.
   */
  public void catd(double catd)
  {
    org.omg.CORBA.Request _request = _request("_set_catd");

    org.omg.CORBA.Any $catd = _request.add_in_arg();
    $catd.insert_double(catd);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  public double descd()
  {
    org.omg.CORBA.Request _request = _request("_get_descd");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  public void descd(double descd)
  {
    org.omg.CORBA.Request _request = _request("_set_descd");

    org.omg.CORBA.Any $descd = _request.add_in_arg();
    $descd.insert_double(descd);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  /**
   * Reads fullName; the return type is set to tk_string so the reply decodes as a string.
   */
  public java.lang.String fullName()
  {
    org.omg.CORBA.Request _request = _request("_get_fullName");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_string();

  }

  public void fullName(java.lang.String fullName)
  {
    org.omg.CORBA.Request _request = _request("_set_fullName");

    org.omg.CORBA.Any $fullName = _request.add_in_arg();
    // insert_string gives the argument its string TypeCode, matching the tk_string slot the
    // skeleton declares.
    $fullName.insert_string(fullName);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  public byte[] items()
  {
    org.omg.CORBA.Request _request = _request("_get_items");

    // An octet sequence has no primitive TypeCode, so the expected type comes from
    // OctetSeqHelper.type().
    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    // The helper turns the returned Any back into a byte array.
    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());

  }

  public void items(byte[] items)
  {
    org.omg.CORBA.Request _request = _request("_set_items");

    org.omg.CORBA.Any $items = _request.add_in_arg();
    // The helper writes the byte array together with the sequence TypeCode into the argument slot.
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($items, items);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  public double levelCount()
  {
    org.omg.CORBA.Request _request = _request("_get_levelCount");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  public void levelCount(double levelCount)
  {
    org.omg.CORBA.Request _request = _request("_set_levelCount");

    org.omg.CORBA.Any $levelCount = _request.add_in_arg();
    $levelCount.insert_double(levelCount);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  public double SAS_library()
  {
    org.omg.CORBA.Request _request = _request("_get_SAS_library");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  public void SAS_library(double SAS_library)
  {
    org.omg.CORBA.Request _request = _request("_set_SAS_library");

    org.omg.CORBA.Any $SAS_library = _request.add_in_arg();
    $SAS_library.insert_double(SAS_library);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  /**
   * Reads memList as an octet sequence, as items() does.
   */
  public byte[] memList()
  {
    org.omg.CORBA.Request _request = _request("_get_memList");

    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());

  }

  public void memList(byte[] memList)
  {
    org.omg.CORBA.Request _request = _request("_set_memList");

    org.omg.CORBA.Any $memList = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert($memList, memList);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  public double modd()
  {
    org.omg.CORBA.Request _request = _request("_get_modd");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  public void modd(double modd)
  {
    org.omg.CORBA.Request _request = _request("_set_modd");

    org.omg.CORBA.Any $modd = _request.add_in_arg();
    $modd.insert_double(modd);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  /**
   * Reads typeFilter as a string.
   */
  public java.lang.String typeFilter()
  {
    org.omg.CORBA.Request _request = _request("_get_typeFilter");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_string();

  }

  public void typeFilter(java.lang.String typeFilter)
  {
    org.omg.CORBA.Request _request = _request("_set_typeFilter");

    org.omg.CORBA.Any $typeFilter = _request.add_in_arg();
    $typeFilter.insert_string(typeFilter);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  public double entriesID()
  {
    org.omg.CORBA.Request _request = _request("_get_entriesID");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  public void entriesID(double entriesID)
  {
    org.omg.CORBA.Request _request = _request("_set_entriesID");

    org.omg.CORBA.Any $entriesID = _request.add_in_arg();
    $entriesID.insert_double(entriesID);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  /**
   * A plain operation, so the request uses the bare name, with no arguments and an octet sequence
   * result.
   */
  public byte[] SAS_getMembers()
  {
    org.omg.CORBA.Request _request = _request("SAS_getMembers");

    _request.set_return_type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_request.return_value());

  }

  /**
   * Combines both patterns: one string in-argument and a double return value, read only after the
   * exception check.
   */
  public double SAS_setCatalog(java.lang.String CAT)
  {
    org.omg.CORBA.Request _request = _request("SAS_setCatalog");

    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));

    org.omg.CORBA.Any $CAT = _request.add_in_arg();
    $CAT.insert_string(CAT);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

    return _request.return_value().extract_double();

  }

  /**
   * Sends one string and expects no return value, so no return type is set.
   */
  public void SAS_setTypeFilter(java.lang.String FILTER)
  {
    org.omg.CORBA.Request _request = _request("SAS_setTypeFilter");

    org.omg.CORBA.Any $FILTER = _request.add_in_arg();
    $FILTER.insert_string(FILTER);

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

  /**
   * Sends no arguments and sets no return type; only the exception check follows the call.
   */
  public void SAS_term()
  {
    org.omg.CORBA.Request _request = _request("SAS_term");

    _request.invoke();

    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }

  }

    /**
     * The single repository ID for this interface, shared by all stub instances.
     */
    private static String[] __ids = {CatalogEntryListInterfaceHelper.id()};

}
