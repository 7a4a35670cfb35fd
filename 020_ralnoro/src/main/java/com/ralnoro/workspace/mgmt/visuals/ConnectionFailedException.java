/*
 * Checked exception type that carries an optional message and adds no fields or behavior of its
 * own.
 */
package com.ralnoro.workspace.mgmt.visuals;

public class ConnectionFailedException extends Exception
{
	private static final long serialVersionUID = 1L;

    public ConnectionFailedException() {
    }

    public ConnectionFailedException(String strMessage){
      super(strMessage);
    }
}
