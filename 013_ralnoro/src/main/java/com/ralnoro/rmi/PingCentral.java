/*
 * Empty class with no fields or methods.
 */
package com.ralnoro.rmi;

public class PingCentral
{
}
