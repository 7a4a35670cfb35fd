/*
 * Passes a boolean input through, but returns the set replacement value in place of any missing
 * value, and rethrows the exception when no replacement has been set.
 */
package com.ralnoro.graphics.util.vtk;

public class BooleanMissingValueReplacement extends PropertyContainer
   implements BooleanPipe
{

/*****************
* INPUT PIPES
*****************/
public final BooleanProperty input = new BooleanProperty (this, true);

/*****************
* OUTPUT PIPES
*****************/
public final BooleanPipe
   value = this;

private boolean
   replacement             = false,
   replacementHasBeenSet   = false;

public void setReplacementValue(boolean aValue)
{
   replacement = aValue;
   // Replacement is switched on by this flag, not by the value, because false is both the default
   // and a valid replacement.
   replacementHasBeenSet  = true;
}

public boolean getReplacementValue()
{
   return replacement;
}

public boolean getValue(int index)
   throws MissingValueException
{
   try
   {
      return input.getValue(index);
   }
   catch(MissingValueException mve)
   {
      if(replacementHasBeenSet)
      {
         return replacement;
      }
      throw mve;
   }
}
}
