/*
 * CORBA reference type for the factory, offering the debug attribute accessors plus createObject
 * and destroyObject.
 */
package com.ralnoro.sasserver.ofactory.corba.ofactory;

public interface OfactoryInterface extends org.omg.CORBA.Object
{
	public double debug();
	public void debug(double  debug);
	public org.omg.CORBA.Object createObject(String  className);
	public void destroyObject(org.omg.CORBA.Object  oid);
} // interface OfactoryInterface
