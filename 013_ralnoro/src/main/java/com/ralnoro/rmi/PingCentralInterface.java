/*
 * RMI remote marker interface that declares no methods of its own.
 */
package com.ralnoro.rmi;

public interface PingCentralInterface extends java.rmi.Remote
{
}
