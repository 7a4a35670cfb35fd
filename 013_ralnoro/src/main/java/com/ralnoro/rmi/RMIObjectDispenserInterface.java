/*
 * Contract for starting a server from a class and object name.
 */
package com.ralnoro.rmi;

public interface RMIObjectDispenserInterface
{
	
  public boolean startServer(String clazz, String name);

}
