package com.ralnoro.util.transforms;

/**
 * Integer to Boolean translator
 * <blockquote>
 * Translates input integers to Boolean objects.<br>
 * 0 -> false<br>
 * <0 or >0 -> true
 * </blockquote>
 */
public class IntegerToBooleanTransform implements TransformInputOutputInterface {

	/**
	 * Default instance
	 */	
	public static final IntegerToBooleanTransform defaultInstance = new IntegerToBooleanTransform();	

	static final long serialVersionUID = -5177381635600497812L;
	/**
	 * Translate the specified Integer object into a Boolean object.
	 * <blockquote>
	 * @param input Integer object.
	 * @return Boolean Object.
	 */
	public Object transform(Object input) {
		// Only zero maps to false; for example, -3 and 7 both give TRUE. A non-Integer input
		// throws a ClassCastException.
		if (((Integer) input).intValue()==0)
			return Boolean.FALSE;
		return Boolean.TRUE;
	}
	/**
	 * Gets this transforms input class.
	 * @return Class Integer
	 */
	public Class getInputClass() {
		return Integer.class;
	}

	/**
	 * Gets this transforms output class.
	 * @return Class Boolean
	 */	
	public Class getOutputClass() {
		return Boolean.class;
	}
}
