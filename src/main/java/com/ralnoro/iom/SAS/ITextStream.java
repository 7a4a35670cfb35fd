package com.ralnoro.iom.SAS;

/**
 * Remote view of a text stream; its operations are those of ITextStreamOperations.
 */
public interface ITextStream
	extends ITextStreamOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ITextStream
