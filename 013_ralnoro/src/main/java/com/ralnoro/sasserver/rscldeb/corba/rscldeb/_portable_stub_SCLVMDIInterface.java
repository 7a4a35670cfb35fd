/*
 * Client-side proxy for SCLVMDIInterface that turns each Java call into a dynamic CORBA Request on
 * the remote object. Each method creates a Request named after the operation and declares the
 * return type when there is one. It then adds arguments in declaration order as in or in-out
 * values and invokes. It rethrows any exception left in the request's environment, and only then
 * reads back the return value and in-out results. Operation names, argument order and type codes
 * must match the table keys and cases that _SCLVMDIInterfaceImplBase uses to decode these
 * requests.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_SCLVMDIInterface extends ObjectImpl implements SCLVMDIInterface
{
	/**
	 * Reports the same single repository id that the server side uses, taken from
	 * SCLVMDIInterfaceHelper.
	 */
	public String[] _ids() {
		return __ids;
	}

	  // SAS_callback
	  public org.omg.CORBA.Object SAS_callback() {
	    // Attribute reads use the _get_ prefixed operation name that the server's table is keyed
	    // on.
	    Request _request = _request("_get_SAS_callback");
	    // Declaring the return type lets the ORB decode the reply into a typed Any for
	    // extract_Object.
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
	    _request.invoke();
	    // A failure is left in the request's environment instead of being thrown by invoke. It is
	    // checked here, before the result is read, and rethrown as a SystemException.
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    return _request.return_value().extract_Object();
	  }

	  public void SAS_callback(org.omg.CORBA.Object SAS_callback) {
	    Request _request = _request("_set_SAS_callback");
	    // add_in_arg returns the Any for the next argument slot; inserting the value fills that
	    // slot.
	    org.omg.CORBA.Any $SAS_callback = _request.add_in_arg();
	    $SAS_callback.insert_Object(SAS_callback);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // debugon
	  public double debugon() {
	    Request _request = _request("_get_debugon");
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    return _request.return_value().extract_double();
	  }

	  public void debugon(double debugon) {
	    // Attribute writes use the _set_ prefixed name and send the new value as the only in
	    // argument, with no return type declared.
	    Request _request = _request("_set_debugon");
	    org.omg.CORBA.Any $debugon = _request.add_in_arg();
	    $debugon.insert_double(debugon);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // sock
	  public org.omg.CORBA.Object sock() {
	    Request _request = _request("_get_sock");
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    return _request.return_value().extract_Object();
	  }

	  public void sock(org.omg.CORBA.Object sock) {
	    Request _request = _request("_set_sock");
	    org.omg.CORBA.Any $sock = _request.add_in_arg();
	    $sock.insert_Object(sock);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // connection
	  public String connection() {
	    Request _request = _request("_get_connection");
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    return _request.return_value().extract_string();
	  }

	  public void connection(String connection) {
	    Request _request = _request("_set_connection");
	    org.omg.CORBA.Any $connection = _request.add_in_arg();
	    $connection.insert_string(connection);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // set
	  public void set(org.omg.CORBA.Object o) {
	    Request _request = _request("set");
	    org.omg.CORBA.Any $o = _request.add_in_arg();
	    $o.insert_Object(o);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // sets
	  public void sets(String host, String port, String conn) {
	    // Arguments are added as host, port, conn. The server binds them by position to its own
	    // host, port and conn slots, so reordering these lines would swap values.
	    Request _request = _request("sets");
	    org.omg.CORBA.Any $host = _request.add_in_arg();
	    $host.insert_string(host);
	    org.omg.CORBA.Any $port = _request.add_in_arg();
	    $port.insert_string(port);
	    org.omg.CORBA.Any $conn = _request.add_in_arg();
	    $conn.insert_string(conn);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // unset
	  public void unset() {
	    // No arguments or return type are declared; the call only reports failure.
	    Request _request = _request("unset");
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // getv
	  public double getv() {
	    Request _request = _request("getv");
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    return _request.return_value().extract_double();
	  }

	// syncstart
	  public void syncstart() {
	  Request _request = _request("syncstart");
	  _request.invoke();
	  Exception _exception = _request.env().exception();
	  if (_exception != null) throw (SystemException)_exception;
	}

	// syncend
	  public void syncend() {
	  Request _request = _request("syncend");
	  _request.invoke();
	  Exception _exception = _request.env().exception();
	  if (_exception != null) throw (SystemException)_exception;
	}

	  // slwrite
	  public void slwrite(org.omg.CORBA.DoubleHolder m, org.omg.CORBA.DoubleHolder n) {
	    // m and n are sent as in-out. After invoke the same Anys hold the server's updated values,
	    // and these are copied back into the caller's holders.
	    Request _request = _request("slwrite");
	    org.omg.CORBA.Any $m = _request.add_inout_arg();
	    $m.insert_double(m.value);
	    org.omg.CORBA.Any $n = _request.add_inout_arg();
	    $n.insert_double(n.value);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    // The copy back comes after the exception check, so a failed call leaves the caller's
	    // holders unchanged.
	    m.value = $m.extract_double();
	    n.value = $n.extract_double();
	  }

	  // sswrite
	  public void sswrite(org.omg.CORBA.DoubleHolder m, org.omg.CORBA.StringHolder s) {
	    // Same pattern as slwrite with a double and a string in-out argument, each copied back
	    // into its holder after a successful call.
	    Request _request = _request("sswrite");
	    org.omg.CORBA.Any $m = _request.add_inout_arg();
	    $m.insert_double(m.value);
	    org.omg.CORBA.Any $s = _request.add_inout_arg();
	    $s.insert_string(s.value);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    m.value = $m.extract_double();
	    s.value = $s.extract_string();
	  }

	  // io
	  public String io(double line, org.omg.CORBA.StringHolder SAS_entry) {
	    // Mixes an in double, an in-out string and a string return. The holder is updated from its
	    // Any, and then the return value is extracted.
	    Request _request = _request("io");
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    org.omg.CORBA.Any $line = _request.add_in_arg();
	    $line.insert_double(line);
	    org.omg.CORBA.Any $SAS_entry = _request.add_inout_arg();
	    $SAS_entry.insert_string(SAS_entry.value);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    SAS_entry.value = $SAS_entry.extract_string();
	    return _request.return_value().extract_string();
	  }

	  // SAS_source
	  public double SAS_source(double line, String s) {
	    // Sends line and s as in arguments and returns the double from the reply.
	    Request _request = _request("SAS_source");
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
	    org.omg.CORBA.Any $line = _request.add_in_arg();
	    $line.insert_double(line);
	    org.omg.CORBA.Any $s = _request.add_in_arg();
	    $s.insert_string(s);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    return _request.return_value().extract_double();
	  }

	  // quit
	  public void quit() {
	    Request _request = _request("quit");
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // setbreak
	  public void setbreak(double line, String SAS_entry) {
	    // Both arguments are in-only and nothing is returned; delbreak below sends the same pair
	    // under its own operation name.
	    Request _request = _request("setbreak");
	    org.omg.CORBA.Any $line = _request.add_in_arg();
	    $line.insert_double(line);
	    org.omg.CORBA.Any $SAS_entry = _request.add_in_arg();
	    $SAS_entry.insert_string(SAS_entry);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // delbreak
	  public void delbreak(double line, String SAS_entry) {
	    Request _request = _request("delbreak");
	    org.omg.CORBA.Any $line = _request.add_in_arg();
	    $line.insert_double(line);
	    org.omg.CORBA.Any $SAS_entry = _request.add_in_arg();
	    $SAS_entry.insert_string(SAS_entry);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // expresult
	  public void expresult(org.omg.CORBA.StringHolder s) {
	    // The one in-out string is sent and then replaced in the holder by the server's value.
	    Request _request = _request("expresult");
	    org.omg.CORBA.Any $s = _request.add_inout_arg();
	    $s.insert_string(s.value);
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    s.value = $s.extract_string();
	  }

	  // endsession
	  public void endsession() {
	    Request _request = _request("endsession");
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	  }

	  // command
	  public String command() {
	    // No arguments; the reply's string return value is the result.
	    Request _request = _request("command");
	    _request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	    _request.invoke();
	    Exception _exception = _request.env().exception();
	    if (_exception != null) throw (SystemException)_exception;
	    return _request.return_value().extract_string();
	  }

	  
	  /**
	   * The one repository id this stub claims, the same as on the server side.
	   */
	  private static String[] __ids = {
	    SCLVMDIInterfaceHelper.id()
	    };

}
