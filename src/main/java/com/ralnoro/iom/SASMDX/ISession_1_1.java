package com.ralnoro.iom.SASMDX;

/**
 * Session on the OLAP server, second version: lists and closes the result sets it holds.
 */
public interface ISession_1_1
	extends ISession_1_1Operations, ISession
{
} // interface ISession_1_1
