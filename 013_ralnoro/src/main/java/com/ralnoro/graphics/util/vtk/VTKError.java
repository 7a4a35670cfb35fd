package com.ralnoro.graphics.util.vtk;

/**
 * This exception should be thrown whenever something goes very wrong
 */
public class VTKError extends java.lang.Error
{
    /**
     * Extends Error, so ordinary catch blocks for Exception do not catch it.
     */
    public VTKError() { super(); }
    public VTKError(String msg) { super(msg); }
} // CLASS: VTKError
