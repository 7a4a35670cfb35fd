/*
 * Turns a loosely typed source into single items, numbers, booleans, colors or whole int and
 * double arrays. The source may be a Vector, a SortedVector, an array of boxed or primitive
 * values, Strings, Colors or Objects, or one plain value. getSourceType classifies the source into
 * one of the IS_ codes. getNumberItems gives the item count for that code, and each per-item
 * getter takes the source, an index and that same code, so callers must pass the code that
 * getSourceType returned for this very source. getItems, elements and toObjectArray chain these
 * steps to walk a whole source.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The IS_ codes are the shared vocabulary between getSourceType and every getter; code 0 is never
 * declared and marks a null source, which getItems rejects.
 */
public class Extract {
  public static final int IS_VECTOR=1;
  public static final int IS_INTEGER_ARRAY=2;
  public static final int IS_INT_ARRAY=3;
  public static final int IS_BIG_LONG_ARRAY=4;
  public static final int IS_LITTLE_LONG_ARRAY=5;
  public static final int IS_BIG_FLOAT_ARRAY=6;
  public static final int IS_LITTLE_FLOAT_ARRAY=7;
  public static final int IS_BIG_DOUBLE_ARRAY=8;
  public static final int IS_LITTLE_DOUBLE_ARRAY=9;
  public static final int IS_STRING_ARRAY=10;
  public static final int IS_COLOR_ARRAY=11;
  public static final int IS_OBJECT_ARRAY=12;
  public static final int IS_LITTLE_BOOLEAN_ARRAY=13;
  public static final int IS_BIG_BOOLEAN_ARRAY=14;
  public static final int IS_SORTED_VECTOR=15;
  public static final int IS_INTEGER=16;
  public static final int IS_LONG=17;
  public static final int IS_FLOAT=18;
  public static final int IS_DOUBLE=19;
  public static final int IS_STRING=20;
  public static final int IS_COLOR=21;
  public static final int IS_BOOLEAN=22;
  public static final int IS_OBJECT=23;
  /**
   * Classifies and counts the source once at construction, then hands out items by a rising index
   * through getObject. Items added to a Vector after construction are not visited.
   */
  class ListEnumeration implements Enumeration {
    private int numItems=0;
    private int currentItem=0;
    private Object source=null;
    private int type=0;
    public ListEnumeration(final Object source){
      this.source=source;
      this.type=Extract.getSourceType(source);
      this.numItems=Extract.getNumberItems(source,this.type);
    }
    public boolean hasMoreElements(){
      return(this.currentItem<this.numItems);
    }
    public Object nextElement(){
      return Extract.getObject(this.source,this.currentItem++,this.type);
    }
  }
  /**
   * Order matters: Integer[], String[], Color[] and the other typed reference arrays are also
   * Object[], so they must be tested before the Object[] check or they would fall into
   * IS_OBJECT_ARRAY. Anything unrecognised, including a non-array non-boxed object, becomes
   * IS_OBJECT.
   */
  public static int getSourceType(Object source){
    if(source==null)
      return 0;
    if(source instanceof Vector)
      return IS_VECTOR;
    if(source instanceof SortedVector)
      return IS_SORTED_VECTOR;
    if(source instanceof Integer[])
      return IS_INTEGER_ARRAY;
    if(source instanceof int[])
      return IS_INT_ARRAY;
    if(source instanceof Long[])
      return IS_BIG_LONG_ARRAY;
    if(source instanceof long[])
      return IS_LITTLE_LONG_ARRAY;
    if(source instanceof Float[])
      return IS_BIG_FLOAT_ARRAY;
    if(source instanceof float[])
      return IS_LITTLE_FLOAT_ARRAY;
    if(source instanceof Double[])
      return IS_BIG_DOUBLE_ARRAY;
    if(source instanceof double[])
      return IS_LITTLE_DOUBLE_ARRAY;
    if(source instanceof String[])
      return IS_STRING_ARRAY;
    if(source instanceof Color[])
      return IS_COLOR_ARRAY;
    if(source instanceof boolean[])
      return IS_LITTLE_BOOLEAN_ARRAY;
    if(source instanceof Boolean[])
      return IS_BIG_BOOLEAN_ARRAY;
    if(source instanceof Object[])
      return IS_OBJECT_ARRAY;
    if(source instanceof Integer)
      return IS_INTEGER;
    if(source instanceof Long)
      return IS_LONG;
    if(source instanceof Float)
      return IS_FLOAT;
    if(source instanceof Double)
      return IS_DOUBLE;
    if(source instanceof String)
      return IS_STRING;
    if(source instanceof Color)
      return IS_COLOR;
    if(source instanceof Boolean)
      return IS_BOOLEAN;
    return IS_OBJECT;
  }
  /**
   * A null source counts as zero items. Every scalar code, such as IS_INTEGER or IS_OBJECT, counts
   * as exactly one item, so a loop over the result visits a single value once.
   */
  public static int getNumberItems(Object source,int type){
    int n=0;
    if(source==null)
      return 0;
    switch(type){
      case IS_VECTOR:
        n=((Vector)source).size();break;
      case IS_INTEGER_ARRAY:
        n=((Integer[])source).length;break;
      case IS_INT_ARRAY:
        n=((int[])source).length;break;
      case IS_BIG_LONG_ARRAY:
        n=((Long[])source).length;break;
      case IS_LITTLE_LONG_ARRAY:
        n=((long[])source).length;break;
      case IS_BIG_FLOAT_ARRAY:
        n=((Float[])source).length;break;
      case IS_LITTLE_FLOAT_ARRAY:
        n=((float[])source).length;break;
      case IS_BIG_DOUBLE_ARRAY:
        n=((Double[])source).length;break;
      case IS_LITTLE_DOUBLE_ARRAY:
        n=((double[])source).length;break;
      case IS_STRING_ARRAY:
        n=((String[])source).length;break;
      case IS_COLOR_ARRAY:
        n=((Color[])source).length;break;
      case IS_OBJECT_ARRAY:
        n=((Object[])source).length;break;
      case IS_LITTLE_BOOLEAN_ARRAY:
        n=((boolean[])source).length;break;
      case IS_BIG_BOOLEAN_ARRAY:
        n=((Boolean[])source).length;break;
      case IS_SORTED_VECTOR:
        n=((SortedVector)source).size();break;
      default:
        n=1; // All other types are single entities
    } // end switch
    return n;
  }
  /**
   * Types without a case here fall to the default, returning the source itself as the single item.
   */
  public static Object getObject(Object source,int idx,int type){
    // For scalar codes, idx is ignored and the source itself is returned. Primitive array entries
    // are boxed into new wrapper objects.
    Object out=null;
    switch(type){
      case IS_VECTOR:
        out=((Vector)source).elementAt(idx);break;
      case IS_INTEGER_ARRAY:
        out=((Integer[])source)[idx];break;
      case IS_INT_ARRAY:
        out=new Integer(((int[])source)[idx]);break;
      case IS_BIG_LONG_ARRAY:
        out=((Long[])source)[idx];break;
      case IS_LITTLE_LONG_ARRAY:
        out=new Long(((long[])source)[idx]);break;
      case IS_BIG_FLOAT_ARRAY:
        out=((Float[])source)[idx];break;
      case IS_LITTLE_FLOAT_ARRAY:
        out=new Float(((float[])source)[idx]);break;
      case IS_BIG_DOUBLE_ARRAY:
        out=((Double[])source)[idx];break;
      case IS_LITTLE_DOUBLE_ARRAY:
        out=new Double(((double[])source)[idx]);break;
      case IS_STRING_ARRAY:
        out=((String[])source)[idx];break;
      case IS_COLOR_ARRAY:
        out=((Color[])source)[idx];break;
      case IS_OBJECT_ARRAY:
        out=((Object[])source)[idx];break;
      case IS_LITTLE_BOOLEAN_ARRAY:
        out=new Boolean(((boolean[])source)[idx]);break;
      case IS_BIG_BOOLEAN_ARRAY:
        out=((Boolean[])source)[idx]; break;
      case IS_SORTED_VECTOR:
        out=((SortedVector)source).elementAt(idx);break;
      default:
        out=source;
    }
    return out;
  }
  /**
   * NaN is the "no number" result. It is returned for null entries, non-Number elements, String
   * arrays, Color arrays, boolean arrays and non-Number scalars. For example, an Integer[] {3,
   * null} gives 3.0 at index 0 and NaN at index 1.
   */
  public static double getNumeric(Object source,int idx,int type){
    double out=Double.NaN;
    Object obj=null;
    Number num=null;
    switch(type){
      case IS_VECTOR:
        if( (obj=((Vector)source).elementAt(idx))!=null && obj instanceof Number )
          out=((Number)obj).doubleValue();
        break;
      case IS_INTEGER_ARRAY:
      case IS_BIG_LONG_ARRAY:    
      case IS_BIG_FLOAT_ARRAY:    
      case IS_BIG_DOUBLE_ARRAY:    
        // All four boxed array kinds can be read through one Number[] cast, because Java arrays
        // are covariant and Integer[], Long[], Float[] and Double[] are all Number[].
        if( (num=((Number[])source)[idx])!=null )
          out=num.doubleValue();
        break;
      case IS_INT_ARRAY:
        out=((int[])source)[idx];break;
      case IS_LITTLE_LONG_ARRAY:
        out=((long[])source)[idx];break;
      case IS_LITTLE_FLOAT_ARRAY:
        out=((float[])source)[idx];break;
      case IS_LITTLE_DOUBLE_ARRAY:
        out=((double[])source)[idx];break;
      case IS_STRING_ARRAY:
        break;
      case IS_OBJECT_ARRAY:
        if( (obj=((Object[])source)[idx])!=null && obj instanceof Number )
          out=((Number)obj).doubleValue();
        break;
      case IS_SORTED_VECTOR:
        if( (obj=((SortedVector)source).elementAt(idx))!=null && obj instanceof Number )
          out=((Number)obj).doubleValue();
        break;
      default:
        if( source!=null && source instanceof Number )
          out=((Number)source).doubleValue(); // Assume source is the actual number we are looking for
    }
    return out;
  }
  /**
   * Returns -1 when no number can be read, which cannot be told apart from a stored -1. Narrowing
   * casts apply: a double 2.9 gives 2, -2.9 gives -2, and a long keeps only its low 32 bits.
   */
  public static int getInteger(Object source,int idx,int type){
    int out=-1;
    Object obj=null;
    Number num=null;
    switch(type){
      case IS_VECTOR:
        if( (obj=((Vector)source).elementAt(idx))!=null && obj instanceof Number )
          out=((Number)obj).intValue();
        break;
      case IS_INTEGER_ARRAY:
      case IS_BIG_LONG_ARRAY:    
      case IS_BIG_FLOAT_ARRAY:  
      case IS_BIG_DOUBLE_ARRAY:      
        if( (num=((Number[])source)[idx])!=null )
          out=num.intValue();
        break;
      case IS_INT_ARRAY:
        out=((int[])source)[idx];break;
      case IS_LITTLE_LONG_ARRAY:
        out=(int)(((long[])source)[idx]);break;
      case IS_LITTLE_FLOAT_ARRAY:
        out=(int)(((float[])source)[idx]);break;
      case IS_LITTLE_DOUBLE_ARRAY:
        out=(int)(((double[])source)[idx]);break;
      case IS_STRING_ARRAY:
        break;
      case IS_OBJECT_ARRAY:
        if( (obj=((Object[])source)[idx])!=null && obj instanceof Number )
          out=((Number)obj).intValue();
        break;
      case IS_SORTED_VECTOR:
        if( (obj=((SortedVector)source).elementAt(idx))!=null && obj instanceof Number )
          out=((Number)obj).intValue();
        break;
      default:
        if( source!=null && source instanceof Number )
          out=((Number)source).intValue(); // Assume source is the actual number we are looking for
    }
    return out;
  }
  /**
   * Returns defaultValue when nothing usable is found. Numbers are true when non-zero, for example
   * 0.5 is true and 0 is false. Strings go through Boolean.valueOf, so only "true" in any case is
   * true; a null String entry yields false rather than defaultValue.
   */
  public static boolean getBoolean(Object source,int idx,int type,final boolean defaultValue){
    boolean out=defaultValue;
    Object obj=null;
    Number num=null;
    switch(type){
      case IS_VECTOR:
        if( (obj=((Vector)source).elementAt(idx))!=null ){
          if(obj instanceof Boolean )
            out=((Boolean)obj).booleanValue();
          else if(obj instanceof Number )
            out=(((Number)obj).doubleValue()!=0.0);
        }
        break;
      case IS_INTEGER_ARRAY:
      case IS_BIG_LONG_ARRAY:    
      case IS_BIG_FLOAT_ARRAY:    
      case IS_BIG_DOUBLE_ARRAY:    
        if( (num=((Number[])source)[idx])!=null )
          out=(num.doubleValue()!=0.0);
        break;
      case IS_INT_ARRAY:
        out=(((int[])source)[idx]!=0);break;
      case IS_LITTLE_LONG_ARRAY:
        out=(((long[])source)[idx])!=0;break;
      case IS_LITTLE_FLOAT_ARRAY:
        out=(((float[])source)[idx])!=0.0;break;
      case IS_LITTLE_DOUBLE_ARRAY:
        out=(((double[])source)[idx])!=0.0;break;
      case IS_STRING_ARRAY:
        out=(Boolean.valueOf(((String[])source)[idx])).booleanValue();break;
      case IS_OBJECT_ARRAY:
        if( (obj=((Object[])source)[idx])!=null ){
          if(obj instanceof Boolean )
            out=((Boolean)obj).booleanValue();
          else if(obj instanceof Number )
            out=(((Number)obj).doubleValue()!=0.0);
        }
        break;
      case IS_LITTLE_BOOLEAN_ARRAY:
        out=(((boolean[])source)[idx]);break;
      case IS_BIG_BOOLEAN_ARRAY:
        if( ((Boolean[])source)[idx]!=null )
          out=((Boolean[])source)[idx].booleanValue();
        break;
      case IS_SORTED_VECTOR:
        if( (obj=((SortedVector)source).elementAt(idx))!=null ){
          if(obj instanceof Boolean )
            out=((Boolean)obj).booleanValue();
          else if(obj instanceof Number )
            out=(((Number)obj).doubleValue()!=0.0);
        }
        break;
      default:
        if( source!=null && source instanceof Boolean )
          out=((Boolean)source).booleanValue(); // Assume source is the actual boolean we are looking for
    }
    return out;
  }
  /**
   * Gets a Color from the source element. Color elements are returned as they are, and Number
   * elements are read as packed 0xRRGGBB. Null elements, Strings, other objects and all scalar
   * codes give null.
   */
  public static Color getColor(Object source,int idx,int type){
    Object obj=null;
    Color out=null;
    switch(type){
      case IS_VECTOR:
        obj=((Vector)source).elementAt(idx);break;
      case IS_INTEGER_ARRAY:
        obj=((Integer[])source)[idx];break;
      case IS_INT_ARRAY:
        obj=new Integer(((int[])source)[idx]);break;
      case IS_BIG_LONG_ARRAY:
        obj=((Long[])source)[idx];break;
      case IS_LITTLE_LONG_ARRAY:
        obj=new Long(((long[])source)[idx]);break;
      case IS_BIG_FLOAT_ARRAY:
        obj=((Float[])source)[idx];break;
      case IS_LITTLE_FLOAT_ARRAY:
        obj=new Float(((float[])source)[idx]);break;
      case IS_BIG_DOUBLE_ARRAY:
        obj=((Double[])source)[idx];break;
      case IS_LITTLE_DOUBLE_ARRAY:
        obj=new Double(((double[])source)[idx]);break;
      case IS_STRING_ARRAY:
        obj=((String[])source)[idx];break;
      case IS_COLOR_ARRAY:
        obj=((Color[])source)[idx];break;
      case IS_OBJECT_ARRAY:
        obj=((Object[])source)[idx];break;
      case IS_SORTED_VECTOR:
        obj=((SortedVector)source).elementAt(idx);break;
      default:
        obj=null;
    }
    if(obj==null)
      return null;
    // Each colour byte is taken from the integer value, and bits above the low 24 are discarded.
    // For example, 0x336699 gives red 51, green 102 and blue 153.
    if( !(obj instanceof Color) ){
      if( obj instanceof Number ){
        // Create a color from the value...
        int icolor=((Number)obj).intValue();
        out=new Color( (int)((icolor>>16) & 0xFF), // RED
                       (int)((icolor>>8)  & 0xFF), // GREEN
                       (int)( icolor      & 0xFF)); // BLUE
      }
    }else{
      out=(Color)obj;
    }
    return out;
  }
  /**
   * Lazily cached Class objects for int[] and double[], looked up by their JVM descriptors on
   * first use and compared by identity in getItems.
   */
  static Class intArrayClass=null;
  static Class doubleArrayClass=null;
  /**
   * Copies every item of the source into an int[] or double[], chosen by outputClass. It returns
   * null when the source is null, has no items, or outputClass is null or any other class. In that
   * last case outType stays 0, no array is made, and the loop writes nothing.
   */
  protected static Object getItems(Object source,Object storage,final Class outputClass){
    int type=Extract.getSourceType(source);
    int outType=0;
    Object out=null;
    if(type<=0)
      return null;
    int n=0;
    if( (n=Extract.getNumberItems(source,type))<=0 )
      return null;
    if(outputClass==null)
      return null;
    // Class objects are unique per type within a loader, so == is enough to recognise the wanted
    // output array class.
    if(outputClass==(intArrayClass!=null?intArrayClass:(intArrayClass=classForName("[I")) ) )
      outType=IS_INT_ARRAY;
    else if(outputClass==(doubleArrayClass!=null?doubleArrayClass:(doubleArrayClass=classForName("[D"))) )
      outType=IS_LITTLE_DOUBLE_ARRAY;
    switch(outType){
      case IS_INT_ARRAY:
        // The caller's storage is reused whenever it holds at least n slots. Slots past n keep
        // their old contents, so the item count must come from getNumberItems, not from the array
        // length.
        if(storage!=null && ((int[])storage).length>=n)
          out=storage;
        else{
          out=new int[n];
          if(out==null)
            return null;
        }
        break;
      case IS_LITTLE_DOUBLE_ARRAY:
        if(storage!=null && ((double[])storage).length>=n)
          out=storage;
        else{
          out=(double[])new double[n];
          if(out==null)
            return null;
        }
        break;
    }
    // Each slot is filled by the matching getter, so missing values become -1 in int output and
    // NaN in double output. For example, double[] {1.5, 2.7} written to an int[] gives {1, 2}.
    for(int i=0;i<n;i++){
      switch(outType){
        case IS_INT_ARRAY:
          ((int[])out)[i]=(Extract.getInteger(source,i,type));
          break;
        case IS_LITTLE_DOUBLE_ARRAY:
          ((double[])out)[i]=(Extract.getNumeric(source,i,type));
          break;
      }
    }
    return out;
  }
  /**
   * storage may be null, or too short, in which case a new array of exactly the item count is
   * returned.
   */
  public static int[] getIntegers(Object source,int[] storage){
    return (int[])getItems(source,storage,(intArrayClass!=null?intArrayClass:(intArrayClass=classForName("[I"))) );
  }
  /**
   * Missing or non-numeric items come back as NaN; storage is reused only when it is long enough.
   */
  public static double[] getNumerics(Object source,double[] storage){
    return (double[])getItems(source,storage,(doubleArrayClass!=null?doubleArrayClass:(doubleArrayClass=classForName("[D"))) );
  }
  /**
   * An existing Enumeration is passed through unchanged. Otherwise a throwaway Extract instance is
   * created, because ListEnumeration is an inner class and needs an enclosing object.
   */
  public static Enumeration elements(final Object source){
    if(source instanceof Enumeration)
      return (Enumeration)source;
    return (new Extract()).new ListEnumeration(source);
  }

  /**
   * Drains elements(source) into a Vector, then copies that into a new array. A null source
   * classifies as code 0 with zero items, so it yields an empty array rather than null.
   */
  public static Object[] toObjectArray(final Object source){
      Enumeration e=elements(source);
      Vector v = new Vector();
      while(e.hasMoreElements()){
          v.addElement(e.nextElement());
      }
      Object[] rc = new Object[v.size()];
      return (Object[])v.toArray(rc);
  }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
    * the original cause, so the cached class lookups need no try blocks.
    */
   static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
    }

  
}
