package com.ralnoro.iom.EBS;

/**
 * Java presentation of an IDL operations specification. Also maps to an IOR stub or
 * passive servant implemenation subclass.
 */

public interface IEventsOperations
{
  /**
   * Operations-only view, implemented by tie delegates without CORBA object plumbing.
   */
  String fire(String evnt)
    throws com.ralnoro.iom.SASIOMDefs.GenericError;

}
