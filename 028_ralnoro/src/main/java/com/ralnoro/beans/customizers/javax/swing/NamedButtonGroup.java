package com.ralnoro.beans.customizers.javax.swing;

import javax.swing.ButtonGroup;

/**
 *  A ButtonGroup in a JMenuBar, that can be identified
 *  by a String name
 */


public class NamedButtonGroup extends ButtonGroup
{
  public static final String RB_KEY = "JMenuBarCustomizerPanel.";	
	
  //  Instance Variables
  protected String  		name;



  /**
   *  No arg constructor
   */
  public NamedButtonGroup()
  {
  	// The default name is looked up under the customizer panel's key prefix, so the resource key
  	// read is the prefix followed by the text key.
  	this(RB.getStringResource(RB_KEY, "defaultButtonGroup.txt"));
  }



  /**
   *  Constructor taking the initial name
   */
  public NamedButtonGroup(String initialName)
  {
  	name = initialName;
  }



  /**
   *  Name associated with ButtonGroup
   */
  public void setName(String newName)
  {
  	// Throws NullPointerException when the current name is null, which the one-arg constructor
  	// allows; setting an equal name leaves the field unchanged.
  	if( !name.equals(newName))
  	{
	  	String oldValue = name;
	  	name = newName;
	}
  }
  public String getName()
  {
  	return(name);
  }

}
