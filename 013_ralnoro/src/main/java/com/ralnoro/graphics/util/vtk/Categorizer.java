package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.ReusableDouble;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Combines the categories of several variables into one integer per observation, as a mixed-radix
 * number whose digit sizes are the variables' unique value counts.
 */
public class Categorizer 
extends PropertyContainer
implements IntegerPipe
{

/*****************
* OUTPUT PIPES
*****************/
public final IntegerPipe
category = this;

    //----------------------------------------------------------------------------------
// INSTANCE MEMBERS
//----------------------------------------------------------------------------------

private Vector
    variables = new Vector ();

private int[] uniqueValueCount;
private Categorizer link = null;
private Hashtable[] categoryTable;

/**
 * Gets the number of variables used in categorizing.
 * @return the number of variables in this Categorizer.
 */
public int getVariableCount ()
{
   return variables.size ();
}

/**
 * Gets a specified variable at the given index.
 * @param i Index of the desired variable.
 * @return The variable at the index.
 */
public Variable getVariableAt (int i)
{
   return (Variable) variables.elementAt (i);
}

/**
 * Adds a variable to be used in categorizing.
 * @param variable Variable to be added to Categorizer.
 */
public void addVariable (Variable variable)
{
   variables.addElement (variable);
   setModified ();
}

/**
 * Removes a variable from this Categorizer.
 * @param variable Variable to be removed.
 */
public void removeVariable (Variable variable)
{
  variables.removeElement (variable);
  setModified ();
}

/**
 * Removes all variables from this Categorizer.
 */
public void removeAllVariables ()
{
  variables.removeAllElements ();
  setModified ();
}

/**
 * Gets an array of the variables used by this Categorizer.
 * @return An array of variables used by this Categorizer.
 */
public Variable[] getVariables ()
{
   int n = variables.size ();
   Variable[] list = new Variable [n];
   for (int i = 0; i < n; i++)
   {
      list [i] = (Variable) variables.elementAt (i);
   }
   return list;
}

/**
 * Controls access to the Categorizer's category value for an observation at the given 
 * index.
 *
 * @param valueIndex The index of the observation to get the value for.
 * @return The value for the category.
 */
public int getValue (int valueIndex) throws MissingValueException
{
   // A new ReusableDouble per call is used as the lookup key for numeric values in linked mode.
   int category = 0, c;
   int n = variables.size ();
   int multiplier;
   ReusableDouble rd = new ReusableDouble();

   for (int i = 0; i < n; i++)
   {
      Variable variable = (Variable) variables.elementAt (i);
      // Without a link each variable's own category pipe is used; with a link values are looked up
      // in the category tables of the linked Categorizer.
      if(link == null)
      {
         IntegerPipe categoryPipe = variable.getCategory ();
         c = categoryPipe.getValue (valueIndex);
      }
      else
      {
         Object key;   
         if(variable instanceof NumericVariable)
         {
            NumericVariable nv = (NumericVariable)variable;
            rd.value = nv.value.getValue (valueIndex);
            key = rd;
         }
         else
         {
            StringVariable sv = (StringVariable)variable;
            key = (Object)sv.value.getValue (valueIndex);
         }
         Integer io = (Integer)categoryTable[i].get (key);
         // A value unknown to the linked Categorizer is reported as missing.
         if(io == null)
         {
            // Missing value exception.
            throw MissingValueException.getDefaultMissingValueExeption();
         }
         c = io.intValue ();
      } // else

      // The multiplier is the product of the counts of later variables; with counts {3, 4} and
      // categories (2, 1) the result is 2*4 + 1 = 9.
      multiplier = 1;
      for (int j = i + 1; j < n; j++)
      {
         multiplier *= uniqueValueCount [j];
      }
      category += c * multiplier;
   }
   return category;
}

/**
 * Initializes the Categorizer.
 * @param initAction
 */
public void init(AInitAction initAction)
{
   int n = variables.size();
   for (int i = 0; i < n; i++)
   {
      Variable v = (Variable)variables.elementAt(i);
      // The variables' category pipes are initialized before the beenInitialized check, so they
      // are initialized on every call.
      v.getCategory().init(initAction);
   }

   if(initAction.beenInitialized(this)) return;

   if(link != null)
   {
      Object[] info = link.getCategoryInfo();
      uniqueValueCount = (int[])info[ 0 ];
      categoryTable = (Hashtable[]) info [ 1 ];
      // Linking needs exactly as many variables as the linked Categorizer has, or the digit
      // positions would not line up.
      if ( uniqueValueCount.length != variables.size()
           || categoryTable.length != variables.size() )
      {
         throw new RuntimeException ("Categorizer: Can't link to a Categorizer with a different number of variables.");
      }
   }
   else
   {
      // get available categories for each variable
      uniqueValueCount = new int [variables.size ()];

      for (int i = 0; i < n; i++)
      {
         Variable v = (Variable) variables.elementAt (i);
         uniqueValueCount [i] = v.getUniqueValueCount ();
      } // for
   } // if
}

/**
 * links one Categorizer to another Categorizer. The second Categorizer reuses
 * the data from the first Categorizer.
 *
 * @param categorizer The categorizer to link to, which is the first in the chain.
 */
public void linkTo(Categorizer categorizer)
{
   link = categorizer;
   setModified();
}

/**
 * Checks whether this Categorizer is linked to another Categorizer.
 * @return True if this Categorizer is linked to another Categorizer
 *    and false otherwise.
 */
public boolean isLinked()
{
   return link != null;
}

/**
 * Initializes this Categorizer with a new action and returns {unique value counts, category table
 * per variable}; the array returned is the one this Categorizer keeps, not a copy.
 */
private Object[] getCategoryInfo()
{
   AInitAction ia = new AInitAction();
   init(ia);
   Hashtable[] categoryTable = new Hashtable[variables.size()];
   for(int i = 0; i < categoryTable.length; i++)
   {
      Variable v = (Variable)variables.elementAt(i);
      categoryTable[i] = v.getCategoryHashtable();
   }
   Object[] info = new Object[2];
   info[ 0 ] = (Object)uniqueValueCount;
   info[ 1 ] = (Object)categoryTable;
   return info;   
}

/**
 * Resets the Categorizer's output and metadata back to the uninitialized
 * state for use in another calculation in the pipeline. Currently does nothing.
 * @param resetAction
 */
public void reset(AResetAction resetAction)
{
}

/**
 * Returns the formatter used by Categorizer to format output. Currently just
 * returns the default formatter.
 *
 * @return The formatter.
 */
public Formatter getFormatter()
{
   return Formatter.defaultFormatter;
}

}
