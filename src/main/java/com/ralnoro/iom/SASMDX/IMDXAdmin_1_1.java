package com.ralnoro.iom.SASMDX;

/**
 * Administration interface of the OLAP server, second version: the result sets of any session.
 */
public interface IMDXAdmin_1_1
	extends IMDXAdmin_1_1Operations, IMDXAdmin
{
} // interface IMDXAdmin_1_1
