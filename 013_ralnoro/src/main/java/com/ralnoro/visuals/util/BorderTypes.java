/*
 * Integer codes for border styles, numbered 0 to 4, with validate telling whether an int is one of
 * these five codes.
 */
package com.ralnoro.visuals.util;

/**
 *  Lists border types.
 *
 */

public abstract class BorderTypes
{

    ////////////////////////////////////////////////////////////////////////////
    // PUBLIC FIELDS ///////////////////////////////////////////////////////////

	public static final int NONE     = 0 ;
	public static final int BEZEL    = 1 ;
	public static final int SIMPLE   = 2 ;
	public static final int EMBOSS   = 3 ;
	public static final int BUTTON   = 4 ;


   ////////////////////////////////////////////////////////////////////////////
   // PUBLIC METHODS //////////////////////////////////////////////////////////

	public static boolean validate( int type)
	{
		// Only exact matches pass, so values outside the set, such as 5 or -1, give false.
		return( ((type==NONE) || (type==SIMPLE) || (type==BUTTON) || (type==EMBOSS) || (type==BEZEL)) );
	}




	} // END OF BorderTypes class
