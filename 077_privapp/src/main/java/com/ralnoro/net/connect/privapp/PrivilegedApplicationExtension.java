/*
 * A client extension that answers record code 117 with an AdvancedHandshake carrying the installed
 * hook, and any other code with null.
 */
package com.ralnoro.net.connect.privapp;

import com.ralnoro.net.connect.ConnectClient;
import com.ralnoro.net.connect.ConnectException;
import com.ralnoro.net.connect.ConnectRecord;

import java.lang.reflect.Method;

public class PrivilegedApplicationExtension implements com.ralnoro.net.connect.ConnectClientExtensionInterface
{
 private ConnectClient client = null;
 private Method hook;

 public PrivilegedApplicationExtension()
 {
 }
 
 public void setClient(ConnectClient client)
 {
  this.client = client;
 }

 public ConnectRecord getRecords(int rec_code)
  throws ConnectException
 {
  ConnectRecord rec = null;
  // If installHook was never called, hook is null, so the handshake's invoke throws and it replies
  // with four zero bytes.
  if(rec_code == 117) rec = new AdvancedHandshake(client, hook);
  return rec;
 }

/* the static method invoked to compute the advanced handshake response. */
 public void installHook(Method hook)
 {
  this.hook = hook;
 }

}
