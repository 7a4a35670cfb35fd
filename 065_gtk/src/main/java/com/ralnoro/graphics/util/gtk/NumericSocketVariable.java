package com.ralnoro.graphics.util.gtk;

/**
 * This class represents a non-random access connection to the output
 * stream of a process on a remote server.
 */
public class NumericSocketVariable extends NumericVariable
{
  private NumericSocketConnection connection;

  public NumericSocketVariable ()
  {
    // By default the ring buffer holds 500 values.
    this (500);
  }
  
  public NumericSocketVariable (int bufferSize)
  {
		connection = new NumericSocketConnection (this, bufferSize);  
	}

  protected int getRawValueCount ()
  {
    return connection.getValueCount ();
  }

  /**
   * Creates a non-random access connection to the output
   * stream of a process running on a remote host.
   *
   * @param aHost the name of the remote host.
   * @param aPort the port number on which the remote host is
   * listening.
   */
  public void connectFrom (String aHost, int aPort)
  {
		connection.connectFrom (aHost, aPort);
    connectFrom ();
	}
  
  protected void connectFrom ()
  {
    // The raw count is taken from the connection at connect time, after the socket has been
    // opened.
    setRawValuePipe (connection, connection.getValueCount ());
    super.connectFrom ();
  }
      
  public void disconnect ()
  {
    connection.disconnect ();
    super.disconnect ();
  }
  
  public boolean isRawValueMissing (int index) 
  {
    return connection.isMissing (index);
  }

  public Object getLock ()
  {
    // Callers synchronize on the connection, the same monitor that guards the ring buffer reads.
    return connection;
  }
}
