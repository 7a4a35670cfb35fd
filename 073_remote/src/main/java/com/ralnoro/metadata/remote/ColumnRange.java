/*
 * Extends Column with three more attributes: Start and End as ints, and Prefix as a String. Start
 * and End each carry a state and have setters taking an int or a String, with or without a state;
 * Prefix adds a MaxLength getter and takes only a String.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ColumnRange extends Column {
  public static final String ATTRIBUTE_START_NAME = "Start";

  public static final String ATTRIBUTE_END_NAME = "End";

  public static final String ATTRIBUTE_PREFIX_NAME = "Prefix";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public int getStart() throws RemoteException;

  public int getStartState() throws RemoteException;

  /**
   * End is declared apart from the inherited EndPosition, with its own getter, setters and state,
   * so a caller must choose the one it means.
   */
  public int getEnd() throws RemoteException;

  public int getEndState() throws RemoteException;

  public String getPrefix() throws RemoteException;

  public int getPrefixState() throws RemoteException;

  public int getPrefixMaxLength() throws RemoteException;

  public void setStart(int start) throws RemoteException;

  public void setStart(int start, int state) throws RemoteException;

  public void setStart(String start) throws RemoteException;

  public void setStart(String start, int state) throws RemoteException;

  public void setStartState(int state) throws RemoteException;

  public void setEnd(int end) throws RemoteException;

  public void setEnd(int end, int state) throws RemoteException;

  public void setEnd(String end) throws RemoteException;

  public void setEnd(String end, int state) throws RemoteException;

  public void setEndState(int state) throws RemoteException;

  public void setPrefix(String prefix) throws RemoteException;

  public void setPrefix(String prefix, int state) throws RemoteException;

  public void setPrefixState(int state) throws RemoteException;
}
