/*
 * Carries an IEnvironment reference as an out or inout parameter, and marshals value and its type
 * code only through IEnvironmentHelper.
 */
package com.ralnoro.SASTableServer;

final public class IEnvironmentHolder implements org.omg.CORBA.portable.Streamable {
  public com.ralnoro.SASTableServer.IEnvironment value;

  public IEnvironmentHolder() {
  }

  public IEnvironmentHolder(com.ralnoro.SASTableServer.IEnvironment value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces value; a null reference on the stream leaves value null.
    value = IEnvironmentHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    IEnvironmentHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IEnvironmentHelper.type();
  }
}
