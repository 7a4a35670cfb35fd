package com.ralnoro.iom.EBS;

/**
 * Remote event interface; the single operation takes and returns an XML event string.
 */
public interface IEvents extends org.omg.CORBA.Object
{
/**
* Passes an event to the server target.
* @param evnt - XML-defined string event to be passed to the server target
* @return String - XML-defined string event object returned by the server target
* @exception com.ralnoro.iom.SASIOMDefs.GenericError com.ralnoro.iom.SASIOMDefs.GenericError
*/
  String fire(String evnt)
    throws com.ralnoro.iom.SASIOMDefs.GenericError;

}
