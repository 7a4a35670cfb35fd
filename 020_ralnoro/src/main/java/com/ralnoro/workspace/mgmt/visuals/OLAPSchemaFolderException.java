package com.ralnoro.workspace.mgmt.visuals;

//------------------------------------------------------------------------
/** 
 * 
 * Encapsulates an exception to handle the OLAPSchema specific 
 * server folder metadata behavior.
 *
 */

public class OLAPSchemaFolderException  extends java.lang.Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Null constructor.
   */
  public OLAPSchemaFolderException()
  {
  }

  /**
   * constructor
   * @param message a message to include as part of this exception
   */
  public OLAPSchemaFolderException(String message)
  {
     // Holds the message that describes the schema folder condition.
     super(message);
  }
}
