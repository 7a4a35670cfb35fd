package com.ralnoro.iom.SAS;

/**
 * Operations of the output delivery service; its events arrive through IODSEvents and IODSFileEvents.
 */
public interface IODSOperations
{
} // interface IODSOperations
