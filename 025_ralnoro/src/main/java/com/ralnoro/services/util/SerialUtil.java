/*
 * Prepares an object for serialization: getSerialObject rejects anything neither Serializable nor
 * Remote, then replaceObject swaps an exported remote object for its stub from the RMI object
 * table.
 */
package com.ralnoro.services.util;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

import sun.rmi.transport.ObjectTable;
import sun.rmi.transport.Target;

public final class SerialUtil
{
	public static Object  getSerialObject(Object place) throws IOException
	{
		Object      result;
		if (!( (place instanceof Serializable) ||
               (place instanceof Remote)       ||
               (place instanceof RemoteStub) ) )
		{
			// A null argument also lands here, and place.getClass() then throws
			// NullPointerException.
			throw new IllegalArgumentException(Message.format(RB.getResources(), "SerialUtil.notserial.ex.fmt.txt",
															  place.getClass().getName()));
		}
		result = replaceObject(place);
		return result;
	}
	
    public static Object  replaceObject(Object theObject) throws IOException
    {   
        Object result = theObject; 
     
        if ((theObject instanceof Remote) && !(theObject instanceof RemoteStub))
        {
            Target      target;
        
            // Replace an exported remote object by its stub
            target = ObjectTable.getTarget((Remote)theObject);
            // A null target means the object is not exported, so it is returned unchanged.
            if (null != target) result = target.getStub();
         
        }
        return result;
    }
    

}
