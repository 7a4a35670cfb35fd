/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.ralnoro.rmi;

public interface RMIObjInterface
{
}
