package com.ralnoro.iom.SASMDX;

/**
 * Rowset of cubes.
 */
public interface ICubeSet
	extends ICubeSetOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ICubeSet
