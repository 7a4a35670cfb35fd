/*
 * Streamable wrapper holding one IEvents reference in value so it can travel as an out or inout
 * argument; reading, writing and the TypeCode are all delegated to IEventsHelper.
 */
package com.ralnoro.services.events.broker.monitor.ORB.EBS;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IEventsHolder implements Streamable {
  public IEvents value;

  public IEventsHolder() {
  }

  public IEventsHolder(IEvents initialValue) {
    value = initialValue;
  }

  public void _read(InputStream i) {
    value = IEventsHelper.read(i);
  }

  public void _write(OutputStream o) {
    IEventsHelper.write(o, value);
  }

  public TypeCode _type() {
    return IEventsHelper.type();
  }
}
