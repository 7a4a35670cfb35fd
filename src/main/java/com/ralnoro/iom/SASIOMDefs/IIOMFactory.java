package com.ralnoro.iom.SASIOMDefs;

/**
 * Remote view of IIOMFactory; its operations are those of IIOMFactoryOperations.
 */
public interface IIOMFactory
	extends IIOMFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IIOMFactory
