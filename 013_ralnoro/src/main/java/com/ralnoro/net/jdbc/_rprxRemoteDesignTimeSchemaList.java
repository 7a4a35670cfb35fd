package com.ralnoro.net.jdbc;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.util.ApplyInterface;

import java.util.Enumeration;

public class _rprxRemoteDesignTimeSchemaList
		extends RemoteDesignTimeBaseClient
		implements SchemaListInterface, StaticOrderedCollectionInterface, ComponentInterface
{
	/**
	 * Fully qualified names of two proxy classes, held as strings; nothing in this class loads
	 * them.
	 */
	String m_proxy1;
	String m_proxy2;
	static final long serialVersionUID = 4392522388994828023L;

	public _rprxRemoteDesignTimeSchemaList()
	{
		this.m_proxy1 = "com.ralnoro.net.jdbc._rprxJ2SchemaList";
		this.m_proxy2 = "com.ralnoro.net.jdbc._rprxRSCLSchemaList";
		_RemoteObject_setCatalog("none");
		_RemoteObject_setName("SchemaList");
	}

	public int _RemoteObject_version() {
		return 12;
	}

	public Object clone() throws CloneNotSupportedException {
		// Cloning is refused outright, unlike the runtime proxy, which asks the server.
		throw new CloneNotSupportedException();
	}

	public void resubmitQuery() {
	}

	public void setFilter(String filter) {
		_setValue("Filter.java.lang.String", filter);
	}

	public String getFilter() {
		// The key must match the one setFilter writes, "Filter.java.lang.String", or the getter
		// finds nothing.
		return (String)_getValue("Filter.java.lang.String");
	}

	/**
	 * No setter in this class writes "SchemaTerm.java.lang.String", so the value comes from
	 * whatever the base client stores under that key.
	 */
	public String getSchemaTerm() {
		return (String)_getValue("SchemaTerm.java.lang.String");
	}

	public boolean equals(StaticOrderedCollectionInterface collection) {
		return false;
	}

	public int getIndex(Object item, int startIndex) {
		return 0;
	}

	public Enumeration getItems(int startIndex, int endIndex) {
		return null;
	}

	public int getLastIndex(Object item, int startIndex) {
		return 0;
	}

	public boolean contains(Object item) {
		return false;
	}

	public void apply(ApplyInterface function) {
	}

	public void addContentsChangedListener(ContentsChangedListener listener) {
	}

	public void removeContentsChangedListener(ContentsChangedListener listener) {
	}

	public int count() {
		return 0;
	}

	public Enumeration getItems() {
		// The only collection method backed by a stored value, the "Items" key; the ranged
		// overload returns null.
		return (Enumeration)_getValue("Items.java.util.Enumeration");
	}

	public Object get(int index) {
		return null;
	}
}
