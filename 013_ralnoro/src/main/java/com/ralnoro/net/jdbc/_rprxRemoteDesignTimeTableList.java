package com.ralnoro.net.jdbc;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.util.ApplyInterface;

import java.util.Enumeration;

public class _rprxRemoteDesignTimeTableList
		extends RemoteDesignTimeBaseClient
		implements TableListInterface, StaticOrderedCollectionInterface, ComponentInterface
{
	/**
	 * Names of the runtime proxy classes, held as strings; the first one names the J2 table-list
	 * proxy.
	 */
	String m_proxy1;
	String m_proxy2;
	static final long serialVersionUID = 4392522388994828023L;

	public _rprxRemoteDesignTimeTableList()
	{
		this.m_proxy1 = "com.ralnoro.net.jdbc._rprxJ2TableList";
		this.m_proxy2 = "com.ralnoro.net.jdbc._rprxRSCLTableList";
		_RemoteObject_setCatalog("none");
		_RemoteObject_setName("TableList");
	}

	public int _RemoteObject_version() {
		return 12;
	}

	public Object clone() throws CloneNotSupportedException {
		// Cloning is refused outright instead of being forwarded.
		throw new CloneNotSupportedException();
	}

	public void setCatalog(String catalog) {
		_setValue("Catalog.java.lang.String", catalog);
	}

	public String getCatalog() {
		return (String)_getValue("Catalog.java.lang.String");
	}

	public void setSchemaPattern(String schemaPattern) {
		_setValue("SchemaPattern.java.lang.String", schemaPattern);
	}

	public String getSchemaPattern() {
		return (String)_getValue("SchemaPattern.java.lang.String");
	}

	public void setTableNamePattern(String tableNamePattern) {
		_setValue("TableNamePattern.java.lang.String", tableNamePattern);
	}

	public String getTableNamePattern() {
		return (String)_getValue("TableNamePattern.java.lang.String");
	}

	public void setTypes(String[] types) {
		// The key ends in "java.lang.String[]". getTypes casts what it reads back to String[], so
		// only a string array or null may be stored under it.
		_setValue("Types.java.lang.String[]", types);
	}

	public String[] getTypes() {
		return (String[])_getValue("Types.java.lang.String[]");
	}

	/**
	 * Does nothing at design time, because no query exists to resubmit.
	 */
	public void resubmitQuery() {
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
		// Reads the stored "Items" value; the ranged overload and get return null instead.
		return (Enumeration)_getValue("Items.java.util.Enumeration");
	}

	public Object get(int index) {
		return null;
	}
}
