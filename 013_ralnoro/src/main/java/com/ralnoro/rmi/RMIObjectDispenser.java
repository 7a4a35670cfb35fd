/*
 * Starts an RMI server for a named object by passing "-aRMI" and a full name to RocfServer, then
 * printing whether it started.
 */
package com.ralnoro.rmi;

/**
 * RMIObjectDispenser
 *
 *
 *  Component to start RMI server.
 */

public class RMIObjectDispenser  implements RMIObjectDispenserInterface
{

  public boolean startServer(String className, String objectName)
  {
	  String packageName = "";
	  int pos = className.lastIndexOf(".");
	  if (pos > 0) 
		  packageName = className.substring(0, pos+1);
	  // Example: "a.b.C" and "Obj" give "a.b.Obj"; with no dot, or only a leading one, objectName
	  // stands alone.
	  String fullName = packageName + objectName;
	  System.out.println("*** Starting "+ fullName);
	  String [] args = {"-aRMI", fullName };
	  RocfServer rs = new RocfServer();
	  boolean started = rs.process(args);
	  if (started)
		System.out.println(fullName +" started");
	  else
		System.out.println(fullName +" not started");  
	  return started;   
  }

}
