/*
 * Carries one preload entry's settings (key, profile, client count, startup mode, restart and
 * retain flags) for a preload thread; clone makes a shallow field copy, and toString prints every
 * field except runner.
 */
package com.ralnoro.rmi;

/**
Holds the preload information used by a preload thread.
**/
public class RocfORBPreloadConnection implements Cloneable 
{
  public String key;
  public String profile;
  public boolean retain = true;
  public RocfORBPreloadThread runner;
  public boolean asynchronousStartup;
  public int preloadedClients = 1;
  public boolean autoRestart = true;

  public Object clone() throws CloneNotSupportedException 
  {
	  return super.clone();
  }

 public String toString()
 {
	 return(
		 "{key="+key+
		 ",profile="+profile+
		 ",retain="+retain+
		 ",asynchronousStartup="+asynchronousStartup+
		 ",preloadedClients="+preloadedClients+
		 ",autoRestart="+autoRestart+"}"
	 );
 }

}
