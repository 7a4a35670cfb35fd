package com.ralnoro.rmi;

import java.io.Serializable;
import java.util.EventObject;

/**
 * This class contains constants that specify the state of an asynchronous operation and information about the operation.
 * The state can be working, succeeded, or failed.
 * There is a field for general information.
 *
 * 
 */
public class StatusEvent extends EventObject implements Serializable
{
  protected int m_eventID;
  protected String m_status;

  public StatusEvent( Object source, int eventID, String status )
    {
      super(source);
      m_eventID = eventID;
      m_status = status;
    }

  public int getEventID()  
    {
      return m_eventID;
    }
  
  public String getStatus()
    {
      return m_status;
    }

  /**
   * Event IDs are 0 working, 1 succeeded, 2 failed; any other ID answers false to all three.
   */
  public boolean isWorking()
    {
      return m_eventID == 0;
    }
  
  public boolean didSucceed()
    {
      return m_eventID == 1;
    }

  public boolean didFail()
    {
      return m_eventID == 2;
    }

  public String toString()
    {
      return super.toString() + " " + m_eventID + " " + m_status;
    }
}
