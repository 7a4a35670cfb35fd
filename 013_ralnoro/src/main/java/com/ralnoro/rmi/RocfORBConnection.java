/*
 * Carries a Connection in a public field; being Cloneable lets Object.clone make a shallow copy
 * that shares the same Connection.
 */
package com.ralnoro.rmi;

public class RocfORBConnection implements Cloneable
{
	public Connection connection;
}
