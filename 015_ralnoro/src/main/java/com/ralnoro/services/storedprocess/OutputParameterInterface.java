package com.ralnoro.services.storedprocess;

/**
 * An output parameter from the stored process.  An output parameter is one of the values output by the stored process.
 */
public interface OutputParameterInterface
{
   /**
    * Indicates this output parameter represents a date data type.
    */
   String TYPE_DATE = "Date";

   /**
    * Indicates this output parameter represents a double data type.
    */
   String TYPE_DOUBLE = "Double";

   /**
    * Indicates this output parameter represents an integer data type.
    */
   String TYPE_INTEGER = "Integer";

   /**
    * Indicates this output parameter represents a time data type.
    */
   String TYPE_TIME = "Time";

   /**
    * Indicates this output parameter represents a timestamp data type.
    */
   String TYPE_TIMESTAMP = "TimeStamp";

   /**
    * Indicates this output parameter represents a string data type.
    */
   String TYPE_STRING = "String";


   /**
    * Returns the description of this output parameter.  If there is no description, this method returns the empty string("").
    * @return string description of parameter
    */
   String getDescription();

   /**
    * Returns the label of this output parameter.  If there is no label, this method returns the empty string("").
    * @return string label of parameter
    */
   String getLabel();

   /**
    * Returns the name of this output parameter.
    * @return string name of parameter
    */
   String getName();

   /**
    * Returns the type of this output parameter. If this value is one of the defined TYPE constants, the typed value is coerced to that type.
    * @see #getTypedValue()
    * @return string type of parameter
    */
   String getType();

   /**
    * Returns the typed value of this output parameter, coerced from the string value according to the type. If the value could not be coerced, an exception is thrown.
    * @see #getType()
    * @see #isTypedValueValid()
    * @return Typed value of this output parameter. Never null.
    * @exception java.lang.IllegalStateException This exception is thrown if the value of this instance of output parameter has not been initialized or the typed value is invalid.
    */
   Object getTypedValue();

   /**
    * Returns the value of this output parameter as returned directly from the server.
    * @return string representation of this output parameter
    * @exception java.lang.IllegalStateException This exception is thrown if the string value of this instance of output parameter has not been initialized.
    */
   String getStringValue();

   /**
    * If this value returns: true then the typed value was able to be coerced to the proper type.
    * @return boolean indicating whether this value is valid for the determined type
    * @exception java.lang.IllegalStateException This exception is thrown if the typed value of this instance of output parameter has not been initialized.
    */
   boolean isTypedValueValid();

}
