package com.ralnoro.iom.SAS;

/**
 * Remote view of a binary stream; its operations are those of IBinaryStreamOperations.
 */
public interface IBinaryStream
	extends IBinaryStreamOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IBinaryStream
