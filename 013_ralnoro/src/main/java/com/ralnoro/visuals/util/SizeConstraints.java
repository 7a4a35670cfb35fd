package com.ralnoro.visuals.util;

/**
 * Lists the dimensional constraints for resizable objects.
 *
 * Classes that implement this interface provide constraints for the
 * resize operation.
 *
 */

public interface SizeConstraints
{

    ////////////////////////////////////////////////////////////////////////////
    // PUBLIC FIELDS ///////////////////////////////////////////////////////////

	/** The width of the frame or component is fixed during resize; only the
      * height may be adjusted.  */
   public static final int WIDTH = 0;
   
	/** The height of the frame or component is fixed during resize; only the
      * width may be adjusted.  */
   public static final int HEIGHT = 1;

	/** Neither the width nor height may be adjusted. */
   public static final int BOTH = 2;
   
   /** There are no restrictions on the width or height. */
   public static final int NONE = 3;
   
   /** The aspect ratio of the frame or component is fixed during resize; only the
      * size may be adjusted.  */
   public static final int ASPECT = 4;

	} // END OF SizeConstraints interface
