/*
 * Callback contract that receives one log string per print call.
 */
package com.ralnoro.rmi;

public interface PrintInterface
{
public void print(String logInfo);
}
