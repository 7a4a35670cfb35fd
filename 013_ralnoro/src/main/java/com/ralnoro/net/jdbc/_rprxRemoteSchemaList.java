/*
 * Remote-side contract for a schema list, in which every operation may throw RemoteException. It
 * declares the filter and schema-term accessors, ordered-collection queries, apply, and listener
 * registration, all of which the design-time schema list also implements.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.util.ApplyInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

public abstract interface _rprxRemoteSchemaList
		extends RMIBaseInterface
{
	/**
	 * The setup entry point, and the only member that may also throw any checked Exception.
	 */
	public abstract void _RemoteConstructor()
			throws Exception, RemoteException;

	public abstract void resubmitQuery() throws RemoteException;

	public abstract void setFilter(String filter) throws RemoteException;

	public abstract String getFilter() throws RemoteException;

	public abstract String getSchemaTerm() throws RemoteException;

	/**
	 * Takes a collection, so it overloads Object.equals rather than overriding it.
	 */
	public abstract boolean equals(StaticOrderedCollectionInterface collection)
			throws RemoteException;

	public abstract int getIndex(Object item, int startIndex)
			throws RemoteException;

	public abstract Enumeration getItems(int startIndex, int endIndex)
			throws RemoteException;

	public abstract int getLastIndex(Object item, int startIndex)
			throws RemoteException;

	public abstract boolean contains(Object item) throws RemoteException;

	public abstract void apply(ApplyInterface function)
			throws RemoteException;

	public abstract void addContentsChangedListener(ContentsChangedListener listener)
			throws RemoteException;

	public abstract void removeContentsChangedListener(ContentsChangedListener listener)
			throws RemoteException;

	public abstract int count() throws RemoteException;

	/**
	 * The no-argument form of getItems; the ranged form above takes start and end indices.
	 */
	public abstract Enumeration getItems()
			throws RemoteException;

	public abstract Object get(int index)
			throws RemoteException;
}
