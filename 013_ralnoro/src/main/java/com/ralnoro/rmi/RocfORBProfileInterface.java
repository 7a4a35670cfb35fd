package com.ralnoro.rmi;

import java.rmi.RemoteException;
import java.util.Properties;

/**
The interface that defines RocfORB profiling characteristics.

**/
public interface RocfORBProfileInterface
{
   /**
   Initialize the profiler.  An error message should
   be printed if necessary.
   
   @param	prop A collection of properties.
   @return	true on success; false otherwise.
   **/
   public boolean initialize(Properties prop);

   /**
   return true if profile name exists; false otherwise
   **/
   public boolean exists(String name);

   /**
   Set connection properties of the given profile.
   <p>
   @param key The name of the property set.
   @param ctxt The connection to apply the properties to.
   @exception RemoteException Indicates an error has 
   occurred.
   **/
   public void applyProfileProperties(String key, Connection ctxt)
	throws RemoteException;


	/**
	Reloads the profiles.
	**/
	public void reload();

   /**
   Get the profile names managed by this interface.
   **/
   public String[] getProfileNames();
}
