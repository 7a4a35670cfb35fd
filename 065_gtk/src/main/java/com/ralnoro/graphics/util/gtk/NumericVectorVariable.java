/*
 * A NumericVariable whose raw values come from one of five sources: a double array, a Vector of
 * Double, a BooleanPipe, an IntegerPipe or a NumericPipe, held by the inner
 * NumericVectorConnection. Each public connectFrom stores the source in the connection and then
 * calls the protected connectFrom, which installs the connection as the raw value pipe and runs
 * the superclass connectFrom, clearing cached statistics. Because the connection disconnects
 * before taking a new source, only one source is set at a time. Reads check array, then vector,
 * then the boolean, integer and numeric pipes in that order.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

public class NumericVectorVariable extends NumericVariable
{

  /**
   * The single source holder; after connectFrom it is also the raw value pipe read by the value
   * switcher.
   */
  private NumericVectorConnection connection = new NumericVectorConnection();

  protected int getRawValueCount()
  {
      return connection.getValueCount();
  }

  public void connectFrom(double[] data)
  {
     connection.connectFrom(data);
     connectFrom();
  }
  
  public void connectFrom(Vector data)
  {
      connection.connectFrom(data);
      connectFrom();
  }

  public void connectFrom(BooleanPipe booleanPipe)
  {
      connection.connectFrom(booleanPipe);
      connectFrom();
  }
  
  public void connectFrom(IntegerPipe integerPipe)
  {
      connection.connectFrom(integerPipe);
      connectFrom();
  }
  
  public void connectFrom(NumericPipe numericPipe)
  {
      connection.connectFrom(numericPipe);
      connectFrom();
  }

  
  /**
   * Runs after every source change. The -1 marks the raw count as unknown, and setRawValuePipe
   * also resets the processed count to -1 and points the value switcher back at this connection.
   */
  protected void connectFrom()
  {
      setRawValuePipe(connection, -1);

      super.connectFrom();
  }
   
  /**
   * For an array source the array itself is returned; a Vector source yields a new array of its
   * Double elements; pipe sources or no source give an empty array.
   */
  public double[] getConnectionData()
  {
      return connection.getConnectionData();
  }
   
  /**
   * Sources are cleared first, then the superclass disconnect also resets the cached statistics.
   */
  public void disconnect()
  {
      connection.disconnect();

      super.disconnect();
  }

  /**
   * Asks the connection directly, so the frequency transform in getValue plays no part: NaN or a
   * MissingValueException counts as missing.
   */
  public boolean isRawValueMissing(int index)
  {
      return connection.isMissing(index);
  }
    
    
  private class NumericVectorConnection implements NumericPipe
  {
      private double[] array;
      private Vector vector;
      private BooleanPipe booleanPipe;
      private NumericPipe numericPipe;
      private IntegerPipe integerPipe;
      
      public NumericVectorConnection()
      {
      }
      

      public double[] getConnectionData()
      {
         double[] result;
         if (array != null)
            result = array;
         else 
            if (vector != null)
            { 
               int n = vector.size();
               result = new double[n];
               for (int i = 0; i < n; i++)
                  result[i] = ((Double)vector.elementAt(i)).doubleValue();
            }
            else
               result = new double[0];
         return result;
      }

      public void init(AInitAction initAction)
      {
          initAction.setValueCount(getValueCount(initAction));
      }

      /**
       * Arrays and vectors report their size. A pipe is initialized with the given action, or a
       * new AInitAction when null, and its reported count is read back. With no source the count
       * is 0.
       */
      private int getValueCount(AInitAction ia)
      {
          if (array != null)
              return array.length;
          else
              if (vector != null)
                  return vector.size();
              else
              {
                  if (ia == null)
                  {
                      ia = new AInitAction();
                  }
                  
                  if (booleanPipe != null)
                  {
                 	  booleanPipe.init(ia);
                  }
                  else if (integerPipe != null)
                  {
                      integerPipe.init(ia);
                  }
                  else if (numericPipe != null)
                  {
                 	  // Reached only when the numeric pipe is the source.
                 	  numericPipe.init(ia);
                  }
                  else
                  {
                 	  // With no source at all there are no values.
                 	  return 0;
                  }
                  
                  return ia.getValueCount();
              }
      }

      public void reset(AResetAction resetAction)
      {

      }
    
      
      public Formatter getFormatter()
      { 
          return null;
      }
      
      public int getValueCount()
      {
          return getValueCount(null);
      }
      
      /**
       * Every connectFrom disconnects before the null check, so a null argument leaves the
       * connection empty and then throws RuntimeException.
       */
      public void connectFrom(double[] anArray)
      {
          disconnect();
          if (anArray != null)
             array = anArray;
          else
             throw new RuntimeException("Attempt to connect a null data source.");
      }

      public void connectFrom(BooleanPipe aBooleanPipe)
      {
      	  disconnect();
          if (aBooleanPipe != null)
             booleanPipe = aBooleanPipe;
          else
             throw new RuntimeException("Attempt to connect a null data source.");
      }
      
      public void connectFrom(IntegerPipe aIntegerPipe)
      {
      	  disconnect();
          if (aIntegerPipe != null)
             integerPipe = aIntegerPipe;
          else
             throw new RuntimeException("Attempt to connect a null data source.");
      }      

      public void connectFrom(NumericPipe aNumericPipe)
      {
          disconnect();
          if (aNumericPipe != null)
             numericPipe = aNumericPipe;
          else
             throw new RuntimeException("Attempt to connect a null data source.");
      }
      
      public void connectFrom(Vector aVector)
      {
          disconnect();
          if (aVector != null)
             vector = aVector;
          else
             throw new RuntimeException("Attempt to connect a null data source.");
      }
      
      public void disconnect()
      {
         array = null; 
         vector = null;
         booleanPipe = null;
         numericPipe = null;
         integerPipe = null;
      }
      
      /**
       * Vector elements are cast to Double, so a Vector source must hold only Double objects.
       */
      private double getDoubleValue(int i)
         throws MissingValueException
      {
          double d;

          if (array != null)
             d = array[i];
          else
              if (vector != null)
                  d = ((Double)vector.elementAt(i)).doubleValue();
              else
              {
            	  if (booleanPipe != null)
            	  {
            		  boolean b = booleanPipe.getValue(i);
            		  // NOTE: False value is 0.0, and true value is 1.0.
            		  d = b ? 1.0 : 0.0;
            	  }
            	  else
            	  {
            		  if (integerPipe != null)
            			  d = integerPipe.getValue(i);
            		  else
            			  d = numericPipe.getValue(i);
            	  }
              }

          return d;
      }
      
      /**
       * For a frequency variable, transformFrequencyValue maps negative values and NaN to 0 and
       * floors the rest, e.g. 2.7 becomes 2.0 and -1 becomes 0, so NaN never raises here.
       * Otherwise NaN raises the exception from getDefaultMissingValueExeption carrying
       * MissingValues.Dot. A MissingValueException from a source pipe propagates in either mode.
       */
      public double getValue(int i)
          throws MissingValueException
      {
          double d;
    		  d = getDoubleValue(i);
        		  
    		  if (isFreqVariable()) {

    			  d = transformFrequencyValue(d);
    			  
    		  } else {

    			  if (d != d)  // = missing value
    			  {
    				  MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
    				  e.setMissingValue(MissingValues.Dot);
    				  throw e;
    			  }
    		  }

    	  	  return d;
      }
 
      public boolean isMissing(int i)
      {
          try
          {
              double d = getDoubleValue(i);
              return d != d;
          }
          catch(MissingValueException mve)
          {
              return true;
          }
      }    
    }
    
}
