/*
 * Client-side proxy that turns each SummaryInterface call into a CORBA Dynamic Invocation
 * Interface request on a remote object. Each remote method builds a Request named after the remote
 * operation, adds any in-arguments in parameter order, declares a return TypeCode when the
 * operation has a result, invokes synchronously, and checks the request's environment before
 * reading the reply. Strings and doubles travel with primitive TypeCodes, object references as
 * tk_objref, and byte arrays as octet sequences through OctetSeqHelper. The class keeps no
 * per-call fields: every Request is local to its method, and only the static id array is shared.
 */
package com.ralnoro.sasserver.summary.corba.summary;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so _request and _orb come from the inherited delegate; that delegate must be
 * attached to this stub before any method here runs, or there is nothing to send the request
 * through.
 */
public class _portable_stub_SummaryInterface
        extends ObjectImpl
        implements SummaryInterface {

  /**
   * ObjectImpl reports this array as the object's type identity; it returns the one shared static
   * array itself, so every caller sees the same contents.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Reads the v6SummaryDelegate attribute; "_get_" plus the attribute name is the CORBA operation
   * name for an attribute read, so the string must match the IDL attribute exactly for the server
   * to dispatch it.
   */
  public org.omg.CORBA.Object v6SummaryDelegate() {
    Request _request = _request("_get_v6SummaryDelegate");
    // The return TypeCode has to be declared before invoke so the ORB can decode the reply;
    // tk_objref delivers it as a generic org.omg.CORBA.Object that the caller must narrow itself.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_objref));
    _request.invoke();
    // With the DII a failed call is reported through the request's environment, so this check is
    // what raises the remote failure in Java; without it the method would go on to read a return
    // value that was never filled.
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    // The result Any holds an object reference, so extract_Object is the matching accessor; using
    // another extract method would fail on the TypeCode mismatch.
    return _request.return_value().extract_Object();
  }

  /**
   * Writes the same attribute through the "_set_" operation name; it sends one argument and
   * declares no return type, so nothing is read back after the exception check.
   */
  public void v6SummaryDelegate(org.omg.CORBA.Object v6SummaryDelegate) {
    Request _request = _request("_set_v6SummaryDelegate");
    // add_in_arg hands back an empty Any that belongs to the request; the value has to be inserted
    // before invoke, because arguments are marshalled when the request is sent.
    Any v6SummaryDelegateAny = _request.add_in_arg();
    v6SummaryDelegateAny.insert_Object(v6SummaryDelegate);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Only a "_get_" operation is exposed for description here, so through this stub the attribute
   * is read and never written.
   */
  public String description() {
    Request _request = _request("_get_description");
    // tk_string is the unbounded IDL string TypeCode, which lets extract_string below read the
    // reply directly into a Java String.
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Octet sequences have no primitive TypeCode, so OctetSeqHelper.type() supplies the sequence
   * TypeCode, and its extract unpacks the reply into a byte array.
   */
  public byte[] cacheList() {
    Request _request = _request("_get_cacheList");
    _request.set_return_type(OctetSeqHelper.type());
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * OctetSeqHelper.insert both stores the bytes and sets the Any's TypeCode in one step, which is
   * why no separate type call comes before it.
   */
  public void cacheList(byte[] cacheList) {
    Request _request = _request("_set_cacheList");
    Any cacheListAny = _request.add_in_arg();
    OctetSeqHelper.insert(cacheListAny, cacheList);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * The current row travels as an IDL double, so a row position such as 3 comes back as 3.0 and
   * callers must convert it to an integer themselves.
   */
  public double currow() {
    Request _request = _request("_get_currow");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Sends the row position as a double with insert_double; the stub does no range check, so any
   * value, negative or fractional, reaches the server unchanged.
   */
  public void currow(double currow) {
    Request _request = _request("_set_currow");
    Any currowAny = _request.add_in_arg();
    currowAny.insert_double(currow);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Same pattern as v6SummaryDelegate: an object reference attribute read through "_get_dataId"
   * and returned unnarrowed.
   */
  public org.omg.CORBA.Object dataId() {
    Request _request = _request("_get_dataId");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_objref));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_Object();
  }

  /**
   * insert_Object sets the Any to tk_objref for the reference passed in; the server receives
   * whatever reference the caller supplies.
   */
  public void dataId(org.omg.CORBA.Object dataId) {
    Request _request = _request("_set_dataId");
    Any dataIdAny = _request.add_in_arg();
    dataIdAny.insert_Object(dataId);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * The displayed-column list is carried as raw bytes; this stub does not interpret their layout,
   * it only moves the octet sequence.
   */
  public byte[] dispColLst() {
    Request _request = _request("_get_dispColLst");
    _request.set_return_type(OctetSeqHelper.type());
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Writes the displayed-column bytes as the single in argument of "_set_dispColLst".
   */
  public void dispColLst(byte[] dispColLst) {
    Request _request = _request("_set_dispColLst");
    Any dispColLstAny = _request.add_in_arg();
    OctetSeqHelper.insert(dispColLstAny, dispColLst);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * String attribute read; the value is whatever the server's attribute holds at the time of the
   * call, as nothing is cached on this side.
   */
  public String dsName() {
    Request _request = _request("_get_dsName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * The name goes out with insert_string; the "_set_" prefix marks this as the attribute write
   * paired with the read above.
   */
  public void dsName(String dsName) {
    Request _request = _request("_set_dsName");
    Any dsNameAny = _request.add_in_arg();
    dsNameAny.insert_string(dsName);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Another string attribute, read through the same tk_string return type.
   */
  public String pmode() {
    Request _request = _request("_get_pmode");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes pmode as one string argument with no return value.
   */
  public void pmode(String pmode) {
    Request _request = _request("_set_pmode");
    Any pmodeAny = _request.add_in_arg();
    pmodeAny.insert_string(pmode);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Plain operation without arguments or a declared return type, so the exception check is the
   * only outcome the caller can observe.
   */
  public void SAS_term() {
    Request _request = _request("SAS_term");
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Unlike the attribute accessors above, this is an ordinary operation, so its name carries no
   * "_get_" prefix and is sent exactly as spelled.
   */
  public double SAS_getSampleSize() {
    Request _request = _request("SAS_getSampleSize");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * The sample size is passed as a double in the single argument slot; a count such as 500 is sent
   * as 500.0.
   */
  public void SAS_setSampleSize(double n) {
    Request _request = _request("SAS_setSampleSize");
    Any nAny = _request.add_in_arg();
    nAny.insert_double(n);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the confidence level as a double through its own named operation.
   */
  public double SAS_getConfidenceLevel() {
    Request _request = _request("SAS_getConfidenceLevel");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Writes the confidence level; the stub forwards the double without bounds checking.
   */
  public void SAS_setConfidenceLevel(double n) {
    Request _request = _request("SAS_setConfidenceLevel");
    Any nAny = _request.add_in_arg();
    nAny.insert_double(n);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the classifier cutoff as a double.
   */
  public double SAS_getClassifierCutoff() {
    Request _request = _request("SAS_getClassifierCutoff");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Writes the classifier cutoff as a double argument.
   */
  public void SAS_setClassifierCutoff(double n) {
    Request _request = _request("SAS_setClassifierCutoff");
    Any nAny = _request.add_in_arg();
    nAny.insert_double(n);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * A getter that takes an argument: the return TypeCode is set before the argument is added,
   * which is allowed because both only need to be in place before invoke.
   */
  public byte[] SAS_getColumnInfo(String columnName) {
    Request _request = _request("SAS_getColumnInfo");
    _request.set_return_type(OctetSeqHelper.type());
    // The column name is the one positional argument; the server looks it up and answers with an
    // octet sequence.
    Any columnNameAny = _request.add_in_arg();
    columnNameAny.insert_string(columnName);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Here the setter comes before its getter; the pairing is by operation name, not by position in
   * the class.
   */
  public void SAS_setModifyLabels(String s) {
    Request _request = _request("SAS_setModifyLabels");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the modify-labels string back as tk_string.
   */
  public String SAS_getModifyLabels() {
    Request _request = _request("SAS_getModifyLabels");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * The log-message setting is exchanged as a double rather than a string or boolean, so flag-like
   * values cross as numbers.
   */
  public double SAS_getLogMessage() {
    Request _request = _request("SAS_getLogMessage");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Sends the log-message value as a double argument.
   */
  public void SAS_setLogMessage(double n) {
    Request _request = _request("SAS_setLogMessage");
    Any nAny = _request.add_in_arg();
    nAny.insert_double(n);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * The decimal count is a double, so 2 returns as 2.0; the stub does no rounding.
   */
  public double SAS_getPercentDecimals() {
    Request _request = _request("SAS_getPercentDecimals");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Writes the decimal count as a double with no check for negative or fractional values.
   */
  public void SAS_setPercentDecimals(double n) {
    Request _request = _request("SAS_setPercentDecimals");
    Any nAny = _request.add_in_arg();
    nAny.insert_double(n);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the statistic format string.
   */
  public String SAS_getStatisticFormat() {
    Request _request = _request("SAS_getStatisticFormat");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the statistic format string as the one in argument.
   */
  public void SAS_setStatisticFormat(String s) {
    Request _request = _request("SAS_setStatisticFormat");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the missing-value setting as a string.
   */
  public String SAS_getMissing() {
    Request _request = _request("SAS_getMissing");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the missing-value string.
   */
  public void SAS_setMissing(String s) {
    Request _request = _request("SAS_setMissing");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the sort order string.
   */
  public String SAS_getSortOrder() {
    Request _request = _request("SAS_getSortOrder");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the sort order string.
   */
  public void SAS_setSortOrder(String s) {
    Request _request = _request("SAS_setSortOrder");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Read-only octet sequence; no matching setter is exposed, so the error list is only fetched
   * from the server.
   */
  public byte[] SAS_getErrorList() {
    Request _request = _request("SAS_getErrorList");
    _request.set_return_type(OctetSeqHelper.type());
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Statistic labels come back as raw bytes through OctetSeqHelper rather than as a string.
   */
  public byte[] SAS_getStatisticLabels() {
    Request _request = _request("SAS_getStatisticLabels");
    _request.set_return_type(OctetSeqHelper.type());
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Sends the label bytes as one octet-sequence argument.
   */
  public void SAS_setStatisticLabels(byte[] l) {
    Request _request = _request("SAS_setStatisticLabels");
    Any lAny = _request.add_in_arg();
    OctetSeqHelper.insert(lAny, l);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Response overlays are also carried as an opaque octet sequence.
   */
  public byte[] SAS_getResponseOverlays() {
    Request _request = _request("SAS_getResponseOverlays");
    _request.set_return_type(OctetSeqHelper.type());
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Writes the overlay bytes through OctetSeqHelper.insert.
   */
  public void SAS_setResponseOverlays(byte[] l) {
    Request _request = _request("SAS_setResponseOverlays");
    Any lAny = _request.add_in_arg();
    OctetSeqHelper.insert(lAny, l);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Category, response, color, subgroup, group, X, Y and ID names below all use the same
   * single-string read and write operations.
   */
  public String SAS_getCategoryName() {
    Request _request = _request("SAS_getCategoryName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the category name string.
   */
  public void SAS_setCategoryName(String s) {
    Request _request = _request("SAS_setCategoryName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the category statistic string.
   */
  public String SAS_getCategoryStatistic() {
    Request _request = _request("SAS_getCategoryStatistic");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the category statistic string.
   */
  public void SAS_setCategoryStatistic(String s) {
    Request _request = _request("SAS_setCategoryStatistic");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the response name string.
   */
  public String SAS_getResponseName() {
    Request _request = _request("SAS_getResponseName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the response name string.
   */
  public void SAS_setResponseName(String s) {
    Request _request = _request("SAS_setResponseName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the response statistic string.
   */
  public String SAS_getResponseStatistic() {
    Request _request = _request("SAS_getResponseStatistic");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the response statistic string.
   */
  public void SAS_setResponseStatistic(String s) {
    Request _request = _request("SAS_setResponseStatistic");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the color name string.
   */
  public String SAS_getColorName() {
    Request _request = _request("SAS_getColorName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the color name string.
   */
  public void SAS_setColorName(String s) {
    Request _request = _request("SAS_setColorName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the color statistic string.
   */
  public String SAS_getColorStatistic() {
    Request _request = _request("SAS_getColorStatistic");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the color statistic string.
   */
  public void SAS_setColorStatistic(String s) {
    Request _request = _request("SAS_setColorStatistic");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the subgroup name string.
   */
  public String SAS_getSubGroupName() {
    Request _request = _request("SAS_getSubGroupName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the subgroup name string.
   */
  public void SAS_setSubGroupName(String s) {
    Request _request = _request("SAS_setSubGroupName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * The group-name getter sits here while its setter appears further down; each is a separate
   * remote operation.
   */
  public String SAS_getGroupName() {
    Request _request = _request("SAS_getGroupName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the X name string.
   */
  public void SAS_setXName(String s) {
    Request _request = _request("SAS_setXName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the X name string.
   */
  public String SAS_getXName() {
    Request _request = _request("SAS_getXName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the Y name string.
   */
  public void SAS_setYName(String s) {
    Request _request = _request("SAS_setYName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the Y name string.
   */
  public String SAS_getYName() {
    Request _request = _request("SAS_getYName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the ID name string.
   */
  public void SAS_setIDName(String s) {
    Request _request = _request("SAS_setIDName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the ID name string.
   */
  public String SAS_getIDName() {
    Request _request = _request("SAS_getIDName");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Setter for the group name read earlier by SAS_getGroupName.
   */
  public void SAS_setGroupName(String s) {
    Request _request = _request("SAS_setGroupName");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Read-only here: the summary dataset name is fetched but has no setter in this stub.
   */
  public String SAS_getSummaryDataset() {
    Request _request = _request("SAS_getSummaryDataset");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Sets the input dataset name, which SAS_getInputDataset reads back.
   */
  public void SAS_setInputDataset(String s) {
    Request _request = _request("SAS_setInputDataset");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Reads the input dataset name string.
   */
  public String SAS_getInputDataset() {
    Request _request = _request("SAS_getInputDataset");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * The row count is a double, so large counts keep exact integer values only up to 2^53.
   */
  public double SAS_getInputDatasetRows() {
    Request _request = _request("SAS_getInputDatasetRows");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Reads the where string; SAS_SETWHERE further down is a different operation that takes bytes
   * instead.
   */
  public String SAS_getWhere() {
    Request _request = _request("SAS_getWhere");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Writes the where clause as a string argument.
   */
  public void SAS_setWhere(String s) {
    Request _request = _request("SAS_setWhere");
    Any sAny = _request.add_in_arg();
    sAny.insert_string(s);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Validation returns its outcome as a string; the stub passes it through without looking at it.
   */
  public String SAS_validate() {
    Request _request = _request("SAS_validate");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * Compute also returns a string result, read back with extract_string.
   */
  public String SAS_compute() {
    Request _request = _request("SAS_compute");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_string();
  }

  /**
   * No arguments and no result; only a failure is reported, through the exception check.
   */
  public void SAS_resetAll() {
    Request _request = _request("SAS_resetAll");
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Same shape as SAS_resetAll but sent under a different operation name.
   */
  public void SAS_reset() {
    Request _request = _request("SAS_reset");
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Two octet sequences are sent in parameter order; since DII arguments are positional, swapping
   * the two add_in_arg blocks would swap what the server receives as columns and data.
   */
  public double SAS_ADDROW(byte[] collst,
                           byte[] datalst) {
    Request _request = _request("SAS_ADDROW");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any collstAny = _request.add_in_arg();
    OctetSeqHelper.insert(collstAny, collst);
    Any datalstAny = _request.add_in_arg();
    OctetSeqHelper.insert(datalstAny, datalst);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Closes with a double status read from the reply.
   */
  public double SAS_CLOSE() {
    Request _request = _request("SAS_CLOSE");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Void operation; a commit failure shows up only through the exception check.
   */
  public void SAS_COMMITROW() {
    Request _request = _request("SAS_COMMITROW");
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * The limit goes out as a double and the count comes back as a double.
   */
  public double SAS_COUNTROWS(double max) {
    Request _request = _request("SAS_COUNTROWS");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any maxAny = _request.add_in_arg();
    maxAny.insert_double(max);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * The row number is a double argument; the double result is returned unchanged.
   */
  public double SAS_DELETEROW(double rownum) {
    Request _request = _request("SAS_DELETEROW");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any rownumAny = _request.add_in_arg();
    rownumAny.insert_double(rownum);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * No arguments; the file information comes back as an octet sequence.
   */
  public byte[] SAS_FINFO() {
    Request _request = _request("SAS_FINFO");
    _request.set_return_type(OctetSeqHelper.type());
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Table name and mode are two string arguments added in that order; the result is an octet
   * sequence rather than a numeric handle.
   */
  public byte[] SAS_FOPEN(String tablename,
                          String mode) {
    Request _request = _request("SAS_FOPEN");
    _request.set_return_type(OctetSeqHelper.type());
    Any tablenameAny = _request.add_in_arg();
    tablenameAny.insert_string(tablename);
    Any modeAny = _request.add_in_arg();
    modeAny.insert_string(mode);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Mixes argument kinds: a string added with insert_string, then bytes added through
   * OctetSeqHelper, each in its own Any.
   */
  public byte[] SAS_FORMATVALUES(String format,
                                 byte[] inputv) {
    Request _request = _request("SAS_FORMATVALUES");
    _request.set_return_type(OctetSeqHelper.type());
    Any formatAny = _request.add_in_arg();
    formatAny.insert_string(format);
    Any inputvAny = _request.add_in_arg();
    OctetSeqHelper.insert(inputvAny, inputv);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * The column number is sent as a double, for example column 4 as 4.0.
   */
  public byte[] SAS_GETCOLUMNATTRIBUTES(double colnbr) {
    Request _request = _request("SAS_GETCOLUMNATTRIBUTES");
    _request.set_return_type(OctetSeqHelper.type());
    Any colnbrAny = _request.add_in_arg();
    colnbrAny.insert_double(colnbr);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Column count returned as a double.
   */
  public double SAS_GETCOLUMNCOUNT() {
    Request _request = _request("SAS_GETCOLUMNCOUNT");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Start and end indexes go out as two doubles in that order; the stub does not check that the
   * start is not after the end.
   */
  public byte[] SAS_GETFORMATTEDROWS(double sindx,
                                      double eindx) {
    Request _request = _request("SAS_GETFORMATTEDROWS");
    _request.set_return_type(OctetSeqHelper.type());
    Any sindxAny = _request.add_in_arg();
    sindxAny.insert_double(sindx);
    Any eindxAny = _request.add_in_arg();
    eindxAny.insert_double(eindx);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Returns the member list as raw bytes.
   */
  public byte[] SAS_GETMEMBERS() {
    Request _request = _request("SAS_GETMEMBERS");
    _request.set_return_type(OctetSeqHelper.type());
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Same start and end argument order as SAS_GETFORMATTEDROWS, under a different operation name.
   */
  public byte[] SAS_GETPARTIALFORMATTEDROWS(double sindx,
                                             double eindx) {
    Request _request = _request("SAS_GETPARTIALFORMATTEDROWS");
    _request.set_return_type(OctetSeqHelper.type());
    Any sindxAny = _request.add_in_arg();
    sindxAny.insert_double(sindx);
    Any eindxAny = _request.add_in_arg();
    eindxAny.insert_double(eindx);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Start and end indexes as doubles, with an octet-sequence result.
   */
  public byte[] SAS_GETPARTIALROWS(double sindx,
                                    double eindx) {
    Request _request = _request("SAS_GETPARTIALROWS");
    _request.set_return_type(OctetSeqHelper.type());
    Any sindxAny = _request.add_in_arg();
    sindxAny.insert_double(sindx);
    Any eindxAny = _request.add_in_arg();
    eindxAny.insert_double(eindx);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Row count returned as a double.
   */
  public double SAS_GETROWCOUNT() {
    Request _request = _request("SAS_GETROWCOUNT");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Start and end indexes as doubles, with the rows returned as an octet sequence.
   */
  public byte[] SAS_GETROWS(double sindx,
                            double eindx) {
    Request _request = _request("SAS_GETROWS");
    _request.set_return_type(OctetSeqHelper.type());
    Any sindxAny = _request.add_in_arg();
    sindxAny.insert_double(sindx);
    Any eindxAny = _request.add_in_arg();
    eindxAny.insert_double(eindx);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return OctetSeqHelper.extract(_request.return_value());
  }

  /**
   * Takes the same two strings as SAS_FOPEN but returns a double instead of bytes.
   */
  public double SAS_SETDATASET(String tablename,
                               String mode) {
    Request _request = _request("SAS_SETDATASET");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any tablenameAny = _request.add_in_arg();
    tablenameAny.insert_string(tablename);
    Any modeAny = _request.add_in_arg();
    modeAny.insert_string(mode);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * One octet-sequence argument and no return type.
   */
  public void SAS_SETDISPLAYEDCOLUMNS(byte[] collst) {
    Request _request = _request("SAS_SETDISPLAYEDCOLUMNS");
    Any collstAny = _request.add_in_arg();
    OctetSeqHelper.insert(collstAny, collst);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Entry string in, double status out.
   */
  public double SAS_SETENTRY(String SAS_entry) {
    Request _request = _request("SAS_SETENTRY");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any SAS_entryAny = _request.add_in_arg();
    SAS_entryAny.insert_string(SAS_entry);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Three arguments in order, row number, requested columns and data; all three must be added in
   * this order to match the operation's parameters.
   */
  public double SAS_SETFORMATTEDROW(double rownbr,
                                     byte[] reqcollst,
                                     byte[] sdatalst) {
    Request _request = _request("SAS_SETFORMATTEDROW");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any rownbrAny = _request.add_in_arg();
    rownbrAny.insert_double(rownbr);
    Any reqcollstAny = _request.add_in_arg();
    OctetSeqHelper.insert(reqcollstAny, reqcollst);
    Any sdatalstAny = _request.add_in_arg();
    OctetSeqHelper.insert(sdatalstAny, sdatalst);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Same three-argument layout as SAS_SETFORMATTEDROW, sent as the operation SAS_SETROW.
   */
  public double SAS_SETROW(double rownbr,
                           byte[] reqcollst,
                           byte[] sdatalst) {
    Request _request = _request("SAS_SETROW");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any rownbrAny = _request.add_in_arg();
    rownbrAny.insert_double(rownbr);
    Any reqcollstAny = _request.add_in_arg();
    OctetSeqHelper.insert(reqcollstAny, reqcollst);
    Any sdatalstAny = _request.add_in_arg();
    OctetSeqHelper.insert(sdatalstAny, sdatalst);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Source string in, double status out.
   */
  public double SAS_SETSOURCE(String SAS_source) {
    Request _request = _request("SAS_SETSOURCE");
    _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));
    Any SAS_sourceAny = _request.add_in_arg();
    SAS_sourceAny.insert_string(SAS_source);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
    return _request.return_value().extract_double();
  }

  /**
   * Sends the where list as bytes, unlike SAS_setWhere, which sends a string.
   */
  public void SAS_SETWHERE(byte[] wherelst) {
    Request _request = _request("SAS_SETWHERE");
    Any wherelstAny = _request.add_in_arg();
    OctetSeqHelper.insert(wherelstAny, wherelst);
    _request.invoke();
    Exception _exc = _request.env().exception();
    if (_exc != null)
      throw (SystemException) _exc;
  }

  /**
   * Filled once when the class initializes, from the Helper's repository id; this is the array
   * returned by _ids.
   */
  private static String[] __ids = {
    SummaryInterfaceHelper.id()};

}
