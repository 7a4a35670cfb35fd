package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of ILaunchedServerActivity and called through its stub.
 */
public interface ILaunchedServerActivityOperations
{
} // interface ILaunchedServerActivityOperations
