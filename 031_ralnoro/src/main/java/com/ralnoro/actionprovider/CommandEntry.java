/*
 * Bundles a dynamic-attribute command with a viewer id, a stored-property map and a command id as
 * one mutable value with plain getters and setters; the no-argument form leaves every field null.
 */
package com.ralnoro.actionprovider;

import com.ralnoro.commands.DynamicAttributeCommandInterface;

import java.util.Map;

public class CommandEntry
{
  private DynamicAttributeCommandInterface command = null;
  
  private Object    viewerId         = null;  
  private Map       storedProperties = null;
  private String    cmdId            = null;
      
  public CommandEntry ()
  {
    // Delegates with all nulls, so an empty entry is in the same state as one built with null
    // arguments.
    this ( null, null, null, null );
  }
    
  /** 
   * Assign all the object's properties in one method call.
   */
  public CommandEntry( DynamicAttributeCommandInterface dac, 
		       Object                           viewerId, 
		       Map                              storedProperties, 
		       String                           cmdId )
  {
    // Assigns through the setters, so construction and later updates take the same path.
    this.setCommand         ( dac );
    this.setViewerId        ( viewerId );
    this.setStoredProperties( storedProperties );
    this.setCmdId           ( cmdId );
  }
     
  public String getCmdId()
  {
    return cmdId;
  }
   
  public void setCmdId( String cmdId )
  {
    this.cmdId = cmdId;
  }


  public Object getViewerId()
  {
    return viewerId;
  }


  public void setViewerId( Object pageId )
  {
    this.viewerId = pageId;
  }


  public Map getStoredProperties()
  {
    // Returns the stored map itself, not a copy, so changes made through it show up for every
    // holder of this entry.
    return storedProperties;
  }


  public void setStoredProperties( Map storedProperties )
  {
    this.storedProperties = storedProperties;
  }


  public DynamicAttributeCommandInterface getCommand()
  {
    return command;
  }


  public void setCommand( DynamicAttributeCommandInterface command )
  {
    this.command = command;
  }
  
}  // end of com.ralnoro.actionprovider.CommandEntry class definition
