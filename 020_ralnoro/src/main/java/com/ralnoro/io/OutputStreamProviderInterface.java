package com.ralnoro.io;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

import java.io.IOException;
import java.io.OutputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * Obtain an OutputStream by passing in an entity object such as a data set
 * or stored process result. Where output streams cannot be transmitted
 * remotely, a remote output stream can be obtained instead.
 */
@SASScope("ALL") 
@SubjectToChange
public  interface
OutputStreamProviderInterface
extends Remote
{

    /**
       Reports whether the listener has the ability to marshal output streams.

       @throws  UnmarshalException The result cannot be unmarshalled.

       @throws  RemoteException If a communication error occurs prior to
                returning from the invocation.
    */
    Object
    hasOutputStream()
    throws UnmarshalException, RemoteException;

   /**
      Creates and returns a java.io.OutputStream for the given entity object.

      @param  obj An entity object used in the construction of an output
                  stream, such as a data set member or stored process
                  result definition.

      @return An OutputStream for the entity object you supply.
                                                                                
      @throws  UnmarshalException The OutputStream cannot be unmarshalled.

      @throws  IOException The OutputStream cannot be created from obj.

      @throws  RemoteException If a communication error occurs prior to
               returning from the invocation.
   */
   OutputStream
   getOutputStream(Object obj)
   throws UnmarshalException, IOException, RemoteException;

    /**
     * Create an OutputStream in the listener and return it as a
     * remote output stream.
     *  
     * @param obj An entity object, such as a data set member or a stored
     * process result definition.
     * 
     * @return The remote output stream.
     */
    RemoteOutputStreamInterface
    getRemoteOutputStream(Object obj)
    throws IOException, RemoteException;
}
