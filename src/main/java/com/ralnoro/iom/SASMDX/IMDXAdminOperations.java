package com.ralnoro.iom.SASMDX;

/**
 * Administration interface of the OLAP server.
 */
public interface IMDXAdminOperations {
} // interface IMDXAdminOperations
