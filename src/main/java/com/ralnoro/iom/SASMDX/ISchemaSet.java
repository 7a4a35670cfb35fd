package com.ralnoro.iom.SASMDX;

/**
 * Rowset of schemas.
 */
public interface ISchemaSet
	extends ISchemaSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISchemaSet
