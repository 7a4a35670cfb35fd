/*
 * Lets any SCLVMDIInterfaceOperations object serve remote calls without extending the dispatcher.
 * invoke in _SCLVMDIInterfaceImplBase decodes each request and calls one of these methods, which
 * passes the call unchanged to the delegate given to the constructor. Holders are passed through
 * as the same objects, so the values the delegate writes into them are the ones the dispatcher
 * sends back.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

public class _tie_SCLVMDIInterface extends _SCLVMDIInterfaceImplBase
{
	/**
	 * The delegate is fixed at construction; passing null makes every later call fail with
	 * NullPointerException.
	 */
	public _tie_SCLVMDIInterface( SCLVMDIInterfaceOperations delegate ) {
		this._delegate = delegate;
	}

  public org.omg.CORBA.Object SAS_callback() {
    return _delegate.SAS_callback();
  }
  public void SAS_callback(org.omg.CORBA.Object SAS_callback) {
    _delegate.SAS_callback(SAS_callback);
  }

  public double debugon() {
    return _delegate.debugon();
  }
  public void debugon(double debugon) {
    _delegate.debugon(debugon);
  }

  public org.omg.CORBA.Object sock() {
    return _delegate.sock();
  }

  public void sock(org.omg.CORBA.Object sock) {
    _delegate.sock(sock);
  }

  public String connection() {
    return _delegate.connection();
  }
  public void connection(String connection) {
    _delegate.connection(connection);
  }

  public void set(org.omg.CORBA.Object o) {
    _delegate.set(o);
  }
  public void sets(String host, String port, String conn) {
    _delegate.sets(host, port, conn);
  }

  public void unset() {
    _delegate.unset();
  }

  public double getv() {
    return _delegate.getv();
  }

  public void syncstart() {
    _delegate.syncstart();
  }

  public void syncend() {
    _delegate.syncend();
  }

  /**
   * The caller's holders go straight to the delegate, so changes it makes to m and n are what
   * invoke inserts into the reply.
   */
  public void slwrite(org.omg.CORBA.DoubleHolder m, org.omg.CORBA.DoubleHolder n) {
    _delegate.slwrite(m, n);
  }
  public void sswrite(org.omg.CORBA.DoubleHolder m, org.omg.CORBA.StringHolder s) {
    _delegate.sswrite(m, s);
  }
  public String io(double line, org.omg.CORBA.StringHolder SAS_entry) {
    return _delegate.io(line, SAS_entry);
  }
  public double SAS_source(double line, String s) {
    return _delegate.SAS_source(line, s);
  }
  public void quit() {
    _delegate.quit();
  }
  public void setbreak(double line, String SAS_entry) {
    _delegate.setbreak(line, SAS_entry);
  }
  public void delbreak(double line, String SAS_entry) {
    _delegate.delbreak(line, SAS_entry);
  }
  public void expresult(org.omg.CORBA.StringHolder s) {
    _delegate.expresult(s);
  }
  public void endsession() {
    _delegate.endsession();
  }
  public String command() {
    return _delegate.command();
  }

  /**
   * Assigned only in the constructor. The field initializer runs before the constructor body, so
   * this null never replaces the delegate.
   */
  private SCLVMDIInterfaceOperations _delegate = null;

}
