package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a LogicalColumn metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.LogicalColumnImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface LogicalColumn extends Feature {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";
	/**
	 * SASFormat is also declared on Level under the same name string.
	 */
	public static final String ATTRIBUTE_SASINFORMAT_NAME = "SASInformat";
	public static final String ATTRIBUTE_COLUMNLENGTH_NAME = "ColumnLength";
	public static final String ATTRIBUTE_COLUMNTYPE_NAME = "ColumnType";
	public static final String ATTRIBUTE_COLUMNNAME_NAME = "ColumnName";

	/**
	 * LogicalColumn declares no associations, so every accessor here is for an attribute.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getSASFormat() throws RemoteException;
	public int getSASFormatState() throws RemoteException;
	public int getSASFormatMaxLength() throws RemoteException;
	public String getSASInformat() throws RemoteException;
	public int getSASInformatState() throws RemoteException;
	public int getSASInformatMaxLength() throws RemoteException;
	/**
	 * ColumnLength and ColumnType are integer attributes, with no max-length accessor.
	 */
	public int getColumnLength() throws RemoteException;
	public int getColumnLengthState() throws RemoteException;
	public int getColumnType() throws RemoteException;
	public int getColumnTypeState() throws RemoteException;
	public String getColumnName() throws RemoteException;
	public int getColumnNameState() throws RemoteException;
	public int getColumnNameMaxLength() throws RemoteException;
	/**
	 * String attributes take a value with or without a state; the setXState methods change the
	 * state alone.
	 */
	public void setSASFormat(String inSASFormat) throws RemoteException;
	public void setSASFormat(String inSASFormat, int state) throws RemoteException;
	public void setSASFormatState(int state) throws RemoteException;
	public void setSASInformat(String inSASInformat) throws RemoteException;
	public void setSASInformat(String inSASInformat, int state) throws RemoteException;
	public void setSASInformatState(int state) throws RemoteException;
	/**
	 * Integer attributes also accept a String value, each with and without a state.
	 */
	public void setColumnLength(int inColumnLength) throws RemoteException;
	public void setColumnLength(int inColumnLength, int state) throws RemoteException;
	public void setColumnLength(String inColumnLength) throws RemoteException;
	public void setColumnLength(String inColumnLength, int state) throws RemoteException;
	public void setColumnLengthState(int state) throws RemoteException;
	public void setColumnType(int inColumnType) throws RemoteException;
	public void setColumnType(int inColumnType, int state) throws RemoteException;
	public void setColumnType(String inColumnType) throws RemoteException;
	public void setColumnType(String inColumnType, int state) throws RemoteException;
	public void setColumnTypeState(int state) throws RemoteException;
	public void setColumnName(String inColumnName) throws RemoteException;
	public void setColumnName(String inColumnName, int state) throws RemoteException;
	public void setColumnNameState(int state) throws RemoteException;
}
