/*
 * Converts one argument value, tagged by an integer type code, into an HListItem kept in
 * hListItem, along with the original reference, type code and attribute. Both protected
 * constructors funnel into the private one. Numeric codes read the double, and every other code
 * casts the object reference to the class that code expects. One- and two-dimensional arrays go
 * through per-element-type helpers. Depending on SASVersion, these build either an ArrayItem or a
 * ListItem of per-element items, or reject two-dimensional arrays with a ConnectException when
 * SASVersion is below 35.
 */
package com.ralnoro.net.connect;

import com.ralnoro.MissingValues;
import com.ralnoro.collection.hlist.ArrayItem;
import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.text.Message;

/**

A class which maps HListItems to SAS argument values and return values.

*/
public class ArgumentRecord
{
  /**
   * Used for the non-numeric type codes; val is fixed at 0.0, so a numeric code passed here yields
   * a DoubleItem of 0.0.
   */
  protected ArgumentRecord (Object ref, int type, int attrib, int SASVersion)
	throws		ConnectException
  { this (ref, 0.0D, type, attrib, SASVersion); }

  /**
   * Used for the numeric type codes; ref is null, so any code that casts ref receives null.
   */
  protected ArgumentRecord (double val, int type, int attrib, int SASVersion)
	throws		ConnectException
  { this (null, val, type, attrib, SASVersion); }

  /**
   * SASVersion must be stored before the switch runs, because the array helpers read it to choose
   * their output form.
   */
  private ArgumentRecord (Object ref, double val, int type, int attrib, int SVersion)
	throws		ConnectException
  {
    originalReference = ref;
    originalType      = type;
    attribute         = attrib;
    SASVersion        = SVersion;

    // Codes 0 to 28 are all handled; any other code matches no case and leaves hListItem null. A
    // ref whose runtime class doesn't match the cast for its code fails with ClassCastException,
    // not ConnectException.
    switch (type)
    {
    // numeric values are taken from val
    case 0:
    case 1:
    case 2:
    case 3:
    case 16:
    case 17:
    case 18:
    case 19:
    { hListItem = new DoubleItem( val ); break; }

    case 4:
    { hListItem = new StringItem( (String) ref ); break; }

    // Code 5 builds the DoubleItem from a MissingValues object instead of from val.
    case 5:
    { hListItem = new DoubleItem( (MissingValues) ref ); break; }

    case 6:
    { hListItem = new ListItem( (HListInterface) ref ); break; }

    // one-dimensional arrays
    case 7:
    { hListItem = doubleArrayToList ( (double[]) ref ); break; }

    case 8:
    { hListItem = floatArrayToList  ( (float[])  ref );  break; }

    case 9:
    { hListItem = longArrayToList   ( (long[])   ref );  break; }

    case 10:
    { hListItem = intArrayToList    ( (int[])    ref );  break; }

    case 11:
    { hListItem = stringArrayToList ( (String[]) ref );  break; }

    case 12:
    { hListItem = shortArrayToList  ( (short[])  ref );  break; }

    case 13:
    { hListItem = charArrayToList   ( (char[])   ref );  break; }

    case 14:
    { hListItem = byteArrayToList   ( (byte[])   ref );  break; }

    case 15:
    { hListItem = booleanArrayToList( (boolean[])ref );  break; }

    // two-dimensional arrays
    case 20:
    { hListItem = doubleArray2DToList( (double[][]) ref );  break; }

    case 21:
    { hListItem = floatArray2DToList ( (float[][]) ref );   break; }

    case 22:
    { hListItem = longArray2DToList  ( (long[][])  ref );   break; }

    case 23:
    { hListItem = intArray2DToList   ( (int[][])   ref );   break; }

    case 24:
    { hListItem = stringArray2DToList( (String[][])ref );   break; }

    case 25:
    { hListItem = shortArray2DToList ( (short[][]) ref );   break; }

    case 26:
    { hListItem = charArray2DToList  ( (char[][]) ref );    break; }

    case 27:
    { hListItem = byteArray2DToList  ( (byte[][]) ref );    break; }

    case 28:
    { hListItem = booleanArray2DToList( (boolean[][])ref ); break; }
    }
  }

  private
  HListItem doubleArrayToList( double[] arr )
  {
    // Compares against the static SASV8, whose initial value 35 matches the literal threshold used
    // by the other helpers; SASV8 isn't final, so a change to it moves only this threshold.
    if( SASVersion >= SASV8 )
    {
      ArrayItem arrayItem = null;
      // A null array becomes an ArrayItem built with the no-argument constructor, so this branch
      // never returns null.
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      HListInterface list = null;
      // Below the threshold, a null array gives a ListItem wrapping a null list. A non-null array
      // gives one DoubleItem per element in index order, and an empty array gives an empty HList.
      if( arr != null )
      {
        list = new HList();
        for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( arr[i] ) );
      }
      return new ListItem( list );
    }
  }

  private
  HListItem floatArrayToList( float[] arr )
  {
    // Float arrays use the ArrayItem form from version 35 up; below that, each float is widened to
    // double, which is exact.
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      HListInterface list = null;
      if( arr != null )
      {
        list = new HList();
        for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( (double)arr[i] ) );
      }
      return new ListItem( list );
    }
  }

  /**
   * Long arrays always use the list form, whatever SASVersion is. Values beyond 2^53 in magnitude
   * are rounded by the double conversion, so 9007199254740993 becomes 9007199254740992.0.
   */
  private
  HListItem longArrayToList( long[] arr )
  {
    HListInterface list = null;
    if( arr != null )
    {
      list = new HList();
      for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( (double)arr[i] ) );
    }
    return new ListItem( list );
  }

  private
  HListItem intArrayToList( int[] arr )
  {
    HListInterface list = null;
    if( arr != null )
    {
      list = new HList();
      for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( (double)arr[i] ) );
    }
    return new ListItem( list );
  }

  private
  HListItem shortArrayToList( short[] arr )
  {
    HListInterface list = null;
    if( arr != null )
    {
      list = new HList();
      for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( (double)arr[i] ) );
    }
    return new ListItem( list );
  }

  /**
   * Each char is stored as its numeric code, so 'A' becomes 65.0.
   */
  private
  HListItem charArrayToList( char[] arr )
  {
    HListInterface list = null;
    if( arr != null )
    {
      list = new HList();
      for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( (double)arr[i] ) );
    }
    return new ListItem( list );
  }

  private
  HListItem byteArrayToList( byte[] arr )
  {
    // Bytes are signed, so (byte) 0xFF is stored as -1.0, not 255.0.
    HListInterface list = null;
    if( arr != null )
    {
      list = new HList();
      for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( (double)arr[i] ) );
    }
    return new ListItem( list );
  }

  private
  HListItem booleanArrayToList( boolean[] arr )
  {
    HListInterface list = null;
    if( arr != null )
    {
      list = new HList();
      // true maps to 1.0 and false to 0.0.
      for( int i = 0; i < arr.length; ++i ) list.add( new DoubleItem( arr[i] ? 1.0D : 0.0D ) );
    }
    return new ListItem( list );
  }

  private
  HListItem stringArrayToList( String[] arr )
  {
    // Below version 35, strings become a ListItem of StringItems, with null elements passed along
    // as they are.
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      HListInterface list = null;
      if( arr != null )
      {
        list = new HList();
        for( int i = 0; i < arr.length; ++i ) list.add( new StringItem( (String)arr[i] ) );
      }
      return new ListItem( list );
    }
  }

  /**
   * Two-dimensional arrays have no list fallback, so each 2D helper throws below version 35
   * instead of returning. A null array at or above 35 yields a no-argument ArrayItem.
   */
  private
  HListItem doubleArray2DToList( double[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem floatArray2DToList( float[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem longArray2DToList( long[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem intArray2DToList( int[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem shortArray2DToList( short[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem charArray2DToList( char[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem byteArray2DToList( byte[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem booleanArray2DToList( boolean[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  private
  HListItem stringArray2DToList( String[][] arr )
    throws		ConnectException
  {
    if( SASVersion >= 35 )
    {
      ArrayItem arrayItem = null;
      if( arr == null ) { arrayItem = new ArrayItem(); }
      else              { arrayItem = new ArrayItem( arr ); }
      return arrayItem;
    }
    else
    {
      throw no2dArrays();
    }
  }

  /**
   * Builds the exception rather than throwing it, so callers write throw no2dArrays() and the
   * compiler sees the branch end. The message pattern is looked up under the key and then
   * formatted with that same key as its argument.
   */
  private
  ConnectException no2dArrays()
  {
    String messageIndex   = "RemObj.R76.ex.txt";
    String messagePattern = RemoteObjectRB.getStringResource( messageIndex );
    String message        = Message.format( messagePattern, messageIndex );
    return      new ConnectException( message );
  }
  

  /**
   * Result of the conversion; stays null for unrecognized type codes.
   */
  public HListItem  hListItem  = null;
  public Object     originalReference = null;
  public int        originalType = 0;
  public double     returnValue = 0.0D;
  public int        attribute = 0;

  public Object listVersion = null;

  public static int SASV8 = 35;

  /**
   * Set only by the constructor; the threshold 35 decides whether arrays become ArrayItems or
   * lists.
   */
  private  int SASVersion = 0;
}
