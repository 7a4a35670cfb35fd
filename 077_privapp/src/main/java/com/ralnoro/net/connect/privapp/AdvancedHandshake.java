/*
 * Reads a record, passes its bytes to a static reflective hook, and queues the hook's reply as a
 * deferred response record. The PrivilegedApplicationExtension class is unregistered from the
 * client by name before the hook runs.
 */
package com.ralnoro.net.connect.privapp;

import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.ConnectException;
import com.ralnoro.net.connect.ConnectRecord;

import java.lang.reflect.Method;

public class AdvancedHandshake extends ConnectRecord
{

 private Method hook;

 protected AdvancedHandshake(ConnectClient client, Method hook)
   throws ConnectException
 {
    super(client);
    this.hook = hook;

    maxlen = 8;
 }

 public synchronized void action()
   throws ConnectException
 {
  super.action();
  /* The extension is only needed for this one handshake, so drop it from the client. */
  client.removeExtension((privilegedApplicationExtensionClass == null ? (privilegedApplicationExtensionClass = classForName("com.ralnoro.net.connect.privapp.PrivilegedApplicationExtension")) :
                         privilegedApplicationExtensionClass)
                         .getName());


  byte[] ba = null;
  try
  {
   // The hook gets buf as its only argument and is invoked with a null target, so it must be a
   // static method returning byte[]; a wrong signature or result type ends in the fallback below.
   Object args[] = new Object[]
     {
     buf}
     ;
   ba = (byte[]) hook.invoke(null, args);
  }
  catch (Exception ex)
  {
   /* Any failure of the hook yields an empty 4-byte response. */
   ba = new byte[4];

  }
  AdvancedHandshakeResponse resp = new AdvancedHandshakeResponse(client, ba);
  putRecord("deferredRecord", resp);

 }
 
 /**
  * The caller caches the result in the static field on first use; a missing class is rethrown as
  * NoClassDefFoundError with the original cause.
  */
 static Class classForName(String className) {
     try {
         return Class.forName(className);
     } catch (ClassNotFoundException e) {
       throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); 
     }
 }
 
 static Class privilegedApplicationExtensionClass;
 
}
