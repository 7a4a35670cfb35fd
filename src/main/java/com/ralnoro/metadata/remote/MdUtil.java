/*
 * Declares the remote face of a helper object. It covers three output channels (output,
 * performance and log) with setters, getters and line printers for text and DOM documents. It also
 * covers hex, text, date and number conversions, XML serialization of nodes and reflective lookups
 * of constructors and methods. Because the interface extends Remote, a caller in another JVM
 * reaches it through MdUtilImpl_Stub. That stub resolves each member by name and exact parameter
 * types, so any signature change here has to be matched there.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.w3c.dom.Node;

/**
 * Helpers of a factory: output and logging, and the conversions and lookups the stores and
 * metadata objects share. Implemented by MdUtilImpl.
 */
public interface MdUtil extends Remote
{
    /**
     * Like every member, this declares RemoteException, which RMI requires of each method of an
     * interface extending Remote. A broken connection or a marshalling failure therefore reaches
     * the caller as that exception instead of as a return value.
     */
    public void dispose() throws java.rmi.RemoteException;
    public void setOutputToNull() throws java.rmi.RemoteException;
    public void setLogToNull() throws java.rmi.RemoteException;
    public boolean equalsIgnoreCase(String s1, String s2) throws RemoteException;
    public String encrypt(String intext) throws java.rmi.RemoteException;
    public String decrypt(String intext) throws java.rmi.RemoteException;
    public String safeEncrypt(String input) throws java.rmi.RemoteException;
    public String safeDecrypt(String input) throws java.rmi.RemoteException;
    /**
     * The stub resolves this and the following hex helpers by exact parameter types, for example
     * String here and two byte parameters for convertHexCharsToByte. Renaming a method or changing
     * a type here makes the stub's static initializer fail with NoSuchMethodError.
     */
    public byte[] convertHexStringToByteArray(String strValue) throws java.rmi.RemoteException;
    public byte convertHexCharsToByte(byte hByte, byte lByte) throws java.rmi.RemoteException;
    public String convertByteArrayToHexString(byte[] byteArray) throws java.rmi.RemoteException;
    public char getByteAsHexChar(int byteValue, int byteNumber) throws java.rmi.RemoteException;
    public double getSASDateTimeLongForDate(java.util.Date inDate) throws java.rmi.RemoteException;
    public double getSASDateLongForDate(java.util.Date inDate) throws java.rmi.RemoteException;
    public double getSASTimeLongForDate(java.util.Date inDate) throws java.rmi.RemoteException;
    public String getFormattedDateStringForDoubleSASDateTimeString(String inDouble) throws java.rmi.RemoteException;
    public String getFormattedDateStringForDoubleSASDateTimeString(String inDouble, java.util.TimeZone timezone) throws java.rmi.RemoteException;
    public String getFormattedDateStringForDoubleSASDateString(String inDouble) throws java.rmi.RemoteException;
    public String getFormattedDateStringForDoubleSASDateString(String inDouble, java.util.TimeZone timezone) throws java.rmi.RemoteException;
    public String getFormattedDateStringForDoubleSASTimeString(String inDouble) throws java.rmi.RemoteException;
    public String getFormattedDateStringForDoubleSASTimeString(String inDouble, java.util.TimeZone timezone) throws java.rmi.RemoteException;
    /**
     * NumberFormatException is unchecked, so listing it documents the parse failure without
     * forcing callers to catch it. Across RMI it reaches the caller unchanged through the stub's
     * RuntimeException clause.
     */
    public java.util.Date getDateForDoubleSASDateTimeString(String inSASDateTimeDoubleString) throws NumberFormatException, java.rmi.RemoteException;
    public java.util.Date getDateForDoubleSASDateString(String inSASDateDoubleString ) throws NumberFormatException, java.rmi.RemoteException;
    public String getDoubleStringForDouble(double inValue) throws NumberFormatException, java.rmi.RemoteException;
    public void dumpEnvironment() throws java.rmi.RemoteException;
    public void dumpEnvironment(java.io.PrintStream x) throws RemoteException;
    /**
     * These are two separate remote methods. The stub tells them apart by parameter list alone,
     * one Node or a Node plus a boolean, and holds a separate Method field for each.
     */
    public String createStringForNode(Node node) throws java.rmi.RemoteException;
    public String createStringForNode(Node node, boolean omitXMLDeclarationInOutput) throws java.rmi.RemoteException;
    public void println(String inString, java.io.PrintWriter printer, java.io.OutputStream outStream ) throws java.rmi.RemoteException;
    public void printOutputln(String inString ) throws java.rmi.RemoteException;
    public void printPerfln(String inString ) throws java.rmi.RemoteException;
    public void printLogln(String inString ) throws java.rmi.RemoteException;
    public void printLoglnClient(org.w3c.dom.Document doc) throws java.rmi.RemoteException;
    public void printLoglnServer(String inString) throws java.rmi.RemoteException;
    public void printLoglnClientDoc(org.w3c.dom.Document doc) throws java.rmi.RemoteException;
    public void printLoglnServerDoc(org.w3c.dom.Document doc) throws java.rmi.RemoteException;
    public void setDefaultEncoding(String encoding ) throws java.rmi.RemoteException;
    public void setOutputStream(java.io.OutputStream output ) throws java.rmi.RemoteException;
    public void setOutputStream(java.io.OutputStream output, String encoding ) throws java.rmi.RemoteException;
    public void setPerfStream(java.io.OutputStream output ) throws java.rmi.RemoteException;
    public void setPerfStream(java.io.OutputStream output, String encoding ) throws RemoteException;
    public void setLogStream(java.io.OutputStream output ) throws java.rmi.RemoteException;
    public void setLogStream(java.io.OutputStream output, String encoding ) throws java.rmi.RemoteException;
    public java.io.OutputStream getOutputStream() throws java.rmi.RemoteException;
    public java.io.OutputStream getPerfStream() throws java.rmi.RemoteException;
    public java.io.OutputStream getLogStream() throws java.rmi.RemoteException;
    public void printStackTrace() throws RemoteException;
    public void printStackTrace(Throwable e ) throws RemoteException;
    public void printMdObjectStore(MdObjectStore instore) throws java.rmi.RemoteException;
    /**
     * Only these two members also declare NoSuchMethodException. The stub catches it in its own
     * clause and rethrows it as itself instead of wrapping it in UnexpectedException.
     */
    public java.lang.reflect.Constructor findValidConstructor(Class cls, Class[] aParms) throws java.rmi.RemoteException, NoSuchMethodException;
    public java.lang.reflect.Method findValidMethods(Class cls, String sMethod, Class[] aParms) throws java.rmi.RemoteException, NoSuchMethodException;
    /**
     * This and the next two overloads sit apart from their namesakes above, yet each is its own
     * remote method. The stub matches them by parameter type, String or Document, not by where
     * they appear in this interface.
     */
    public void printLoglnClient(String inString) throws java.rmi.RemoteException;
    public void printLoglnServer(org.w3c.dom.Document doc) throws java.rmi.RemoteException;
    public void printLogln(org.w3c.dom.Document doc) throws java.rmi.RemoteException;
}
