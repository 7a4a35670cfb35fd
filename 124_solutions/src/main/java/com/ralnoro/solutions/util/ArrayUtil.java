package com.ralnoro.solutions.util;

import com.ralnoro.util.transforms.TransformInterface;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;

/**
 * Static utility class for arrays and handling. 
 *
 */
public final class ArrayUtil
{

	/**
	 * Transforms each object in the array with the transform.
	 * The result is a Map that for each transformed Object in the array has 
	 * mapped to it the untransformed object.
	 * 
	 * @param	objArr	the array of objects to be transformed.
	 * @param	trans	this transform object must handle all of the possible 
	 * 					classes that may be contained in the array.
	 * 
	 * @return	a Map that has the transformed objects mapped to the non-
	 * 			transformed objects.
	 * 			
	 **/
	public static Map toMap(Object[] objArr, TransformInterface trans)
	{
		// Arrays.asList wraps the array without copying; a null array fails with
		// NullPointerException.
		return CollectionUtil.toMap( Arrays.asList( objArr ), trans);
	}

	/**
	 * Returns the elements of the array joined by the separator.
	 * Only arrays of objects and arrays of ints are supported.
	 * 
	 * @param	obj		the array to be converted into a String format.
	 * @param	sep		the <tt>String</tt> denoting a separator to be placed 
	 * 					between each element.
	 *  
	 * @return	the String representation of the obj.
	 **/
	public static String toString(Object obj, String sep)
	{

		// getComponentType is null for non-arrays; a null obj fails with NullPointerException.
		Class componentCls = obj.getClass().getComponentType();

		if (componentCls == null)
		{
			throw new IllegalArgumentException("the argument is not an array");
		}

		// Caches Object.class on first use; any reference-type array, such as String[], is
		// assignable.
		if ((objectClass != null
				? objectClass
				: (objectClass = classForName("java.lang.Object")))
				.isAssignableFrom(componentCls))
		{
			return toString((Object[]) obj, sep);
		}
		else if (int.class.isAssignableFrom(componentCls))
		{
			// Only int is handled among primitive types; long[] or double[] reach the exception.
			return toString((int[]) obj, sep);
		}
		else
		{
			throw new IllegalArgumentException(
					"arrays of type \""
							+ componentCls.getName()
							+ "\" are not supported (you'll have to add it)");
		}
	}

	/**
	 * Returns the elements of the array joined by the separator.
	 * Each object in the array is used as is to form the string thus must have
	 * a toString() method defined for it.
	 * 
	 * @param	objArr		the array of objects to be converted into a String 
	 * 					format.
	 * @param	sep		the <tt>String</tt> denoting a separator to be placed 
	 * 					between each element.
	 * 
	 * @return	the String representation of the array.
	 **/
	public static String toString(Object[] objArr, String sep)
	{
		StringBuffer buf = new StringBuffer();
		toString(buf, objArr, sep);
		return buf.toString();
	}

	/**
	 * Appends the elements of the array, joined by the separator, to the buffer.
	 * Each object in the array is used as is to form the string thus must have
	 * a toString() method defined for it.
	 * 
	 * @param	buf		the StringBuffer to place the array toString() into.
	 * @param	objArr		the array of objects to be converted into a String 
	 * 					format.
	 * @param	sep		the <tt>String</tt> denoting a separator to be placed 
	 * 					between each element.
	 **/
	public static void toString(StringBuffer buf, Object[] objArr, String sep)
	{
		for (int ii = 0; ii < objArr.length; ++ii)
		{
			Object obj = objArr[ii];
			// A null element is appended as "null".
			buf.append(obj);

			// No separator after the last element: {1,2,3} with "," gives "1,2,3"; an empty array
			// appends nothing.
			if (ii < objArr.length - 1)
			{
				buf.append(sep);
			}
		}
	}

	/**
	 * Returns the elements of the int array joined by the separator.
	 * 
	 * @param	intArr		the array of ints to be converted into a String 
	 * 					format.
	 * @param	sep		the <tt>String</tt> denoting a separator to be placed 
	 * 					between each element.
	 * 
	 * @return	the String representation of the array.
	 **/
	public static String toString(int[] intArr, String sep)
	{
		StringBuffer buf = new StringBuffer();
		toString(buf, intArr, sep);
		return buf.toString();
	}

	/**
	 * Appends the elements of the int array, joined by the separator, to the buffer.
	 * 
	 * @param	buf		the StringBuffer to place the array toString() into.
	 * @param	intArr		the array of ints to be converted into a String 
	 * 					format.
	 * @param	sep		the <tt>String</tt> denoting a separator to be placed 
	 * 					between each element.
	 **/
	public static void toString(StringBuffer buf, int[] intArr, String sep)
	{
		for (int ii = 0; ii < intArr.length; ++ii)
		{
			int obj = intArr[ii];
			buf.append(obj);

			if (ii < intArr.length - 1)
			{
				buf.append(sep);
			}
		}
	}

	/**
	 * Returns a new array containing the result of the transform on the
	 *   parameter array. If any transform threw an exception, a WrappedException
	 * 	has been placed in it's place in the result array.
	 * @param array the array to transform; null gives an empty array
	 * @param trans the transform to apply
	 * @return the transformed array
	 */
	public static Object[] transform( Object[] array,
					  TransformInterface trans )
	{
	    // Null input gives an empty Object[], not null.
	    if( array == null) return new Object[0];
	    return transformImpl( array,
	    					  trans,
	    					  new Object[array.length] );
	}

	/**
	 * Returns a new array containing the result of the transform on the
	 *   parameter array. If any transform threw an exception, a WrappedException
	 * 	has been placed in it's place in the result array. The resulting array will
	 * 	be of the component type specified by the third parameter.
	 * @param array the array to transform; null gives an empty array
	 * @param trans the transform to apply
	 * @param resultType the component type of the result array
	 * @return the transformed array
	 */
	public static Object[] transform( Object[] array,
					  TransformInterface trans,
					  Class resultType )
	{
	    if( array == null)
	    {
	        // Null input gives an empty array of resultType.
	        return (Object[]) Array.newInstance(resultType, 0);
	    }

	    return transformImpl( array,
	    					  trans,
	    					  (Object[]) Array.newInstance(resultType, array.length) );

	}

	/**
	 * Fills in the member-parameter result-array with the result of  the individually
	 * transformed entries of the parameter-array. The entries-that-throw
	 * will be replaced with a WrappedException.
	 *
	 * <br> If the parameter result array is not of the same length as the transformable-array,
	 * a new array of the same component-type (but the same length of
	 * the parameter-array) is created and filled. The created array is the return value.
	 * The passed-in member-array is not modified in that case. Thus, if the caller needs to
	 * verify the results, he needs to assign the return-value to the member-parameter array.
	 * @param array the array to transform; null gives an empty array
	 * @param trans the transform to apply
	 * @param resultArray the array to fill
	 * @return the filled array
	 */
	public static Object[] transform( Object[] array,
					  TransformInterface trans,
					  Object[] resultArray )
	{
	    if( array == null) {
	        // With null input, an empty resultArray is returned as is; otherwise a new empty array
	        // of the same type is made.
	        if( resultArray.length == 0) return resultArray;
	        return (Object[]) Array.newInstance( resultArray.getClass().getComponentType(),
	                                             0 );
	    }
		if( array.length != resultArray.length )
		{
			// On length mismatch a new array is made and the caller's array is left untouched, so
			// callers must use the return value.
			resultArray = (Object[]) Array.newInstance( resultArray.getClass().getComponentType(),
														array.length );
		}

	    return transformImpl( array,
	    					  trans,
	    					  resultArray );
	}


	private static Object[] transformImpl( Object[] array,
										   TransformInterface trans,
										   Object[] resultArray )
	{
	    for( int ii=0; ii < array.length; ++ii ) {
	        // Per the method docs, an element whose transform throws is replaced by a
	        // WrappedException rather than stopping the loop.
	        resultArray[ii] = CollectionUtil.transform( array[ii], trans );
	    }
	    return resultArray;
	}

	// Implementation
	static Class objectClass;

    private static Class classForName( String className )
    {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e)
        {
            // A missing java.lang.Object class is treated as a fatal linkage error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
