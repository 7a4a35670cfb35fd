/*
 * Lists the format-service operations a servant must provide, without extending the CORBA object
 * base, so a plain class can implement them and be served through FormatInterfacePOATie.
 */
package com.ralnoro.sasserver.format.corba.format;

public interface FormatInterfaceOperations {
	String description();

	byte[] cacheList();

	void cacheList(byte[] val);

	String form();

	void form(String val);

	String fType();

	void fType(String val);

	String inform();

	void inform(String val);

	String iType();

	void iType(String val);

	byte[] APPLYFORMATLIST(byte[] INPUTV, byte[] FMTV);

	byte[] APPLYINFORMATLIST(byte[] INPUTV, byte[] FMTV);

	byte[] FORMATVALUES(byte[] INPUTV);

	String GETFORMAT();

	String GETINFORMAT();

	byte[] INFORMATVALUES(byte[] INPUTV);

	double SETFORMAT(String PFORMAT);

	double SETINFORMAT(String PINFORM);

	void SAS_term();
}
