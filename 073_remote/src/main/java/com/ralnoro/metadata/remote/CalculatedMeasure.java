/*
 * Adds a String attribute, Expression, to Measure; its value, int state and maximum length can be
 * read, and it can be set alone, set with a state, or have only its state changed, each call
 * declaring RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface CalculatedMeasure extends Measure {
  public static final String ATTRIBUTE_EXPRESSION_NAME = "Expression";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public String getExpression() throws RemoteException;

  public int getExpressionState() throws RemoteException;

  public int getExpressionMaxLength() throws RemoteException;

  public void setExpression(String expression) throws RemoteException;

  public void setExpression(String expression, int state)
      throws RemoteException;

  public void setExpressionState(int state) throws RemoteException;
}
