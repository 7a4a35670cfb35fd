package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

/**  A <tt>StringVariable</tt> whose values come from a <tt>String</tt> array or a <tt>Vector</tt>.
*
*/

public class StringVectorVariable extends StringVariable {

	/**
	 * <tt>StringVectorConnection</tt> to the data source.
	 *
	 */
	private StringVectorConnection connection = new StringVectorConnection();

  /**
   * Reads the live array or vector size, so it tracks a Vector that grows after connecting.
   */
  protected int getRawValueCount(){
    return connection.getValueCount();
  }

	/**
	 * Connects a Java array of <tt>String</tt>'s.  This is performed in lieu of a connection to a graphics <tt>Data</tt> <tt>Object</tt>.
   * Call <tt>connectFrom</tt> after the column of values are set in the data array.
	 *
	 * @param data the <tt>StringVector</tt>'s <tt>String</tt> array, where missing values are represented by null.
	 */
	public void connectFrom( String[] data)
	{
		connection.connectFrom( data);
    connectFrom();
	}


	/**
	 * Connects a Java <tt>Vector</tt>.  This is performed in lieu of a connection to a graphics <tt>Data</tt> <tt>Object</tt>.
   * Call <tt>connectFrom</tt> after the column of values are set in the data array.
	 *
	 * @param data the <tt>StringVector</tt>'s <tt>Vector</tt>, with <tt>String</tt> being the objects stored in the <tt>Vector</tt>, and missing values are represented by null.
	 */
	public void connectFrom( Vector data)
	{
		connection.connectFrom( data);
    connectFrom();
	}

  protected void connectFrom() {
    // The raw count is taken at connect time; later changes to a connected Vector are not
    // reflected in it.
    setRawValuePipe(connection, connection.getValueCount());
    super.connectFrom();
  }

  public String[] getConnectionData() {
    return connection.getConnectionData();
  }

	/**
	* Disconnect the <tt>StringVector</tt> and all its values.
	*/
	public void disconnect()
	{
		connection.disconnect();
    super.disconnect();
	}

	/**
	 * Query if the value is missing.
	 *
	 * @param i indicates the value, the value position
	 * @return <tt>true</tt> if the value is a missing value.
	 */
	public boolean isMissing( int i)
	{
    return connection.isMissing(i);
	}


  /**
   * Associates a <tt>String</tt> array with a graphics <tt>Variable</tt> (<tt>Object</tt>) to create a graphics <tt>StringPipe</tt>.
   *
   */
  private static class StringVectorConnection implements StringPipe
  {
    private String[] array;
    private Vector vector;

    public String [] getConnectionData() {
      // A connected array is returned as is, while a Vector is copied into a new array; with no
      // source an empty array is returned.
      String[] result = null;
      if(array != null){
        result = array;
      } else if(vector != null) {
        result = new String[vector.size()];
        vector.copyInto(result);
      } else {
        result = new String[0];
      }
      return result;
    }

    public void init(AInitAction initAction){
      initAction.setValueCount(getValueCount());
    }

    public void reset(AResetAction resetAction) {}

    public Formatter getFormatter(){
      return null;
    }

  	/**
  	 * Get the size of the array.
  	 *
  	 */
  	public int getValueCount()
  	{
      // Throws NullPointerException when disconnected, since both array and vector are null then.
      if(array==null)
        return vector.size();
      else
        return array.length;
  	}

  	/**
  	 * Connects an array of object values to a graphics <tt>Variable</tt>.
  	 *
  	 * @param anArray an array of <tt>String</tt>'s
  	 */
  	public void connectFrom( String[] anArray)
  	{
      // Array and vector are exclusive: connecting one clears the other, even when the argument is
      // null and the call then throws.
      vector = null;
      if ( anArray != null )
      {
        array = anArray;
      }
      else
      {
        throw new VTKRuntimeException( "Attempt to connect a null data source.");
      }
  	}

  	/**
  	 * Connects a vector of object values to a graphics <tt>Variable</tt>.
  	 *
  	 * @param aVector a vector of <tt>String</tt>'s
  	 */
  	public void connectFrom( Vector aVector)
  	{
      array = null;
      if ( aVector != null )
      {
        vector = aVector;
      }
      else
      {
        throw new VTKRuntimeException( "Attempt to connect a null data source.");
      }
  	}

	/**
	* Disconnect the <tt>StringVector</tt> and all its values.
	*/
	public void disconnect()
	{
		array = null;
    vector = null;
	}

  	/**
  	 * Returns the value at index <tt>i</tt> from the array or vector, which may be null.
  	 **/
  	private String getStringValue( int i)
  	{
      String s;
      if(array !=null){
        s = array[i];
      }else {
        s = (String) vector.elementAt(i);
      }
  		return s;
  	}

  	/**
  	 * Get the value at the specified index.  A null value throws the default <tt>MissingValueException</tt>.
  	 *
  	 * @param i indexes the value to get
  	 * @return the <tt>String</tt> value at index <tt>i</tt>
  	 */
  	public String getValue( int i) throws MissingValueException
  	{
      String s = getStringValue(i);
      // Null entries stand for missing values.
      if( s==null)
      {

        throw MissingValueException.getDefaultMissingValueExeption();
      }
      return s;
  	}

  	/**
  	* Query if the value is missing.
  	*
  	* @param i indicates the value, the value position
  	* @return <tt>true</tt> if the value is a missing value.
  	*/
  	public boolean isMissing( int i)
  	{
      String s = getStringValue(i);
  		return (s==null);
  	}
  }
}
