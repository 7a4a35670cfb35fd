package com.ralnoro.graphics.util.vtk;

public class BooleanPipedFormat extends PipedFormat
{

/**
*********************
* INPUT PIPES
********************
*/
public final BooleanProperty input = new BooleanProperty (this, true);

/**
* Returns the formatted version of the value at the specified observation
* index.
* @param index The index of the value to format.
* @returns The string representing the formatted value.
*/
public String getValue (int index) throws MissingValueException
{
  // The primitive is boxed so the shared formatter is handed an Object.
  return getInternalFormatter ().format (new Boolean (input.getValue (index)));
}

}
