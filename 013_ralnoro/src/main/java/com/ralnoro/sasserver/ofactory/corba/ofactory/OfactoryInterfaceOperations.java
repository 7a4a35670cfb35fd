/*
 * Server-side operation set without a CORBA base type, implemented by tie delegates: the debug
 * attribute, createObject and destroyObject.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

public interface OfactoryInterfaceOperations 
{
	public double debug();
	public void debug(double  debug);		
	public org.omg.CORBA.Object createObject(String  className);
	public void destroyObject(org.omg.CORBA.Object  oid);
} // interface OfactoryInterfaceOperations
