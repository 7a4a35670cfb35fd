/*
 * Client-side factory contract: one call turns a class name into an object.
 */
package com.ralnoro.sasserver.ofactory;

/**
 * SASHELP.IOM.OFACTORY
 *
 */
public interface OfactoryInterface
{
    final static String contextClasspath = "SASHELP.IOM.OFACTORY.CLASS";

    public Object CreateObject(String className);

}
