package com.klg.jclass.page;

/**
 *	JCUnit
 *	<p>
 *      This class represents a method for displaying and measuring Units.
 *      It is mostly used in this package as a measure for inches.
 *
 *	The Internal unit for JClass Pager is inches.
 *
 *
 */
public final class JCUnit 
{
	/**
	 * Conversions compare units by identity (==). Only these three instances are recognised. A
	 * unit built with the public constructor, even one with the same name, makes the conversion
	 * methods throw IllegalArgumentException unless source and target are the same instance.
	 */
	public final static JCUnit INCHES  	= new JCUnit("inches");
	public final static JCUnit CM		= new JCUnit("centimetres");
	public final static JCUnit POINTS	= new JCUnit("points");

	/**
	 * getIU and internal() convert to this unit, so internal values are always inches.
	 */
	public final static JCUnit INTERNAL	= INCHES;

	/**
	 * Read by the constructors of Measure, Dimension, Point and Margins that take no unit, at the
	 * moment they run. Changing it later does not alter objects already built.
	 */
	private static JCUnit defaultUnit = INCHES;

	
	/**
	 * One inch is 2.54 cm, so 2 inches convert to 5.08 cm.
	 */
	public final static double INCHES_TO_CM_FACTOR	= 2.54;

	/**
	 * Holds points per centimetre (72 points per 2.54 cm), about 28.35. So 72 points divide down
	 * to 2.54 cm, and 1 cm multiplies up to about 28.35 points.
	 */
	public final static double POINTS_TO_CM_FACTOR	= 72.0D / 2.54D;
	
	/**
	 * Holds the same instances the conversions test with ==.
	 */
	public final static JCUnit[] UNITS = 
	{INCHES, CM, POINTS};
	
	protected String name;
	
	/**
     * Returns an array of Measures, given an array of doubles and a Unit.
	 * 
	 * @param units the JCUnit to convert.
	 * @param values the array of Values to convert.
	 * 
	 * @return the converted array.
	 */
	public static final Measure[] doublesToMeasures(JCUnit units, double[] values)
	{
		// An empty input gives an empty array. Each value gets its own Measure, and all of them
		// share the given unit.
		Measure[] measures = new Measure[values.length];
		
		for(int i = 0; i < values.length; i++)
		{
			measures[i] = new Measure(units, values[i]);
		}
		
		return measures;
	}
	
	public JCUnit(String name)
	{
		this.name = name;
	}
	
	public String toString()
	{
		return name;
	}
	
	/**
	 * Hashes only the name. equals is not overridden, so equality stays by identity.
	 */
	public int hashCode()
	{
		return this.name.hashCode();
	}
	
	protected static int hashMeasure(double measure)
	{
		// The cast truncates toward zero, so the fraction keeps the sign of the input. Example:
		// 1.5 gives 1 + 50,000,000 = 50,000,001, and -1.5 gives -50,000,001. Digits past the
		// eighth decimal are dropped.
		int integerPart = (int)measure;
		
		int fractionPart = (int)((measure - integerPart) * 1E08);
		
		return integerPart + fractionPart;
	}
	
	/**
	 *
	 * Determine if two measure values are probably equal.
	 *
	 * They cannot be guaranteed the same, and the precision is limited by the
	 * hashing precision.
	 * <br/><br/>
	 * 
	 * By definition, they're equal if they differ by less than 1e-8.
	 */
	public static boolean areProbablyEqual(double d1, double d2)
	{
		// The tolerance is absolute, not relative, so it is the same for large and small values. A
		// NaN argument always gives false.
		return (Math.abs(d1 - d2) < 1e-08); 
	}
	
	/**
	 * Convenience method to determine the default type of units. <br>
	 * The DefaultUnit is the unit that is used in margins, locations,
	 * dimensions, etc unless they are specifically declared othrwise. 
	 */
	public final static JCUnit getDefaultUnits()
	{
		return defaultUnit;
	}
	
	/**
	 * Sets the global Default Unit used by this API. <br>
	 * Remember that this singleton can be overridden.
	 *  
	 * @param unit the unit to set as default
	 */
	public static final void setDefaultUnit(JCUnit unit)
	{
		defaultUnit = unit;
	}
		
	// Functions to safely calculate the Conversion Factors from
	// Arbitrary units to Arbitrary units
	
	
	/**
	 * Calculates the number of Centimetres from SOME unit.
	 * 
	 * @param from the Unit to convert
	 * @param value the double value in that Unit
	 * 
	 * @return the converted value
	 */
	public static final double getAsCentimeters(JCUnit from, double value)
	{
		// Example: 72 points give 72 / 28.35 = 2.54 cm.
		if(from == JCUnit.CM)
		{
			return value;
		}
		else if (from == JCUnit.INCHES)
		{
			return value * INCHES_TO_CM_FACTOR;
		}
		else if(from == JCUnit.POINTS)
		{
			return value / POINTS_TO_CM_FACTOR; 
		}
		
		throw new IllegalArgumentException("Unrecognised Unit type");
	}
 	
 	 
 	
	/**
	 * Calculates the number of Document Units (e.g. Inches) from SOME unit.
	 * 
	 * @param from the Unit to convert
	 * @param value the value in that Unit
	 * 
	 * @return the converted value
	 */
	public static final double getIU(JCUnit from, double value)
	{
		// Example: 5.08 cm give 2 inches, and 36 points give 0.5 inches.
		if(from == JCUnit.CM)
		{
			return (value / INCHES_TO_CM_FACTOR);
		}
		else if (from == JCUnit.INCHES)
		{
			return value;
		}
		else if (from == JCUnit.POINTS)
		{
			return value / 72D;
		}
		
		throw new IllegalArgumentException("Unrecognised Unit type");
	}

	/**
	 * Calculates the number of Inches from SOME unit.
	 * This Unit is the Internal Document Unit.
	 *
	 * @param from the Unit to convert
	 * @param value the value in that Unit
	 */	
	public static final double getAsInches(JCUnit from, double value)
	{
		// Inches are the internal unit, so this shares getIU's conversions.
		return getIU(from, value);
	}	

	/**
	 * Calculates the number of Printer Units (e.g. Points) from SOME unit.
	 * 
	 * @param from the Unit to convert
	 * @param value the value in that Unit
	 * 
	 * @return the converted value
	 */
	public static final double getAsPoints(JCUnit from, double value)
	{
		// Example: 1 inch gives 72 points, and 2.54 cm also give 72 points.
		if(from == JCUnit.CM)
		{
			return (value * POINTS_TO_CM_FACTOR);
		}
		else if (from == JCUnit.INCHES)
		{
			return value * 72D;
		}
		else if (from == JCUnit.POINTS)
		{
			return value;
		}
		
		throw new IllegalArgumentException("Unrecognised Unit type");
	}

	/**
     * Calculates the number of SOME unit from another arbitrary unit.
	 * 
	 * @param to the desired unit type
	 * @param from the unit the value is given in
	 * @param value in the From unit
	 * 
	 * @return the converted value in units To.
	 */
	public static final double getAs(JCUnit to, JCUnit from, double value)
	{
		// Checked first, so a unit outside the three constants still converts to itself without
		// throwing.
		if(to == from)
		{
			return value;
		}
		
		// Dispatches on the target unit. The helper checks the source unit and throws if it is
		// unknown.
		if(to == JCUnit.CM)
		{
			return getAsCentimeters(from, value);
		}
		else if (to == JCUnit.INCHES)
		{
			return getAsInches(from, value);
		}
		else if (to == JCUnit.POINTS)
		{
			return getAsPoints(from, value);
		}
		
		throw new IllegalArgumentException("Unrecognised Unit type");
	}
	
    /**
     * Stores a double value with units attached.  This class is meant to provide a method of
     * dealing with a floating point e.g. (0.98 cm) which could be rendered in many formats.
     */
    public static class Measure 
    	implements Cloneable 
	{
		/**
		 * The fields are public and unchecked. An unknown unit only fails when a conversion to a
		 * different unit is asked for.
		 */
		public JCUnit units;
		public double distance;
		
		/**
		 * units is taken from the default unit at construction time, and distance starts at 0.
		 */
		public Measure()
		{
		  this.units = JCUnit.getDefaultUnits();
		}
		
		public Measure(JCUnit units)
		{
		  this.units = units;
		}
		
		
		public Measure(double distance)
		{
		  this.units = JCUnit.getDefaultUnits();
		  this.distance = distance;
		}

		/**
		 * Makes a new Measurement
		 * 
		 * @param units the Measurement Units
		 * @param distance the Value in the Units
		 */
		public Measure(JCUnit units, double distance)
		{
		  this.units = units;
		  this.distance = distance;
		}

    	
    	public String toString()
    	{
			return (new StringBuffer()).append(distance).append(" ").append(units).toString();
    	}
    	
    	/**
    	 * Shallow copy. The clone shares the same JCUnit instance, which keeps the identity checks
    	 * in the conversions working.
    	 */
    	public Object clone()
    	{
			try
			{
				return super.clone();
			}
			catch (CloneNotSupportedException e)
			{
				return null;
			}
			
			// this will never occur
    	}

		/**
		 * Returns the value as from another type of unit.<br><br> 
		 *     
		 * Typically, these conversions take place on the fly; no impact results from making many calls
		 * to this method
		 * 
		 * @param unit the desired unit 
		 */
		public double getAs(JCUnit unit)
		{
			// The same-unit shortcut returns distance unchanged, even for a unit the conversions
			// do not recognise.
			if(unit == this.units)
			{
				return this.distance;
			}
			else if(unit == JCUnit.CM)
			{
				return JCUnit.getAsCentimeters(units, distance);  
			}
			else if(unit == JCUnit.INCHES)
			{
				return JCUnit.getAsInches(units, distance);  
			}
			else if(unit == JCUnit.POINTS)
			{
				return JCUnit.getAsPoints(units, distance);  
			}
			else
			{
				throw new IllegalArgumentException("Unrecognised Unit type.");
			}
		}
		
		/**
		 * Returns the JClass internal representation of this value.
		 */
		public double internal()
		{
			// Always inches, whatever units this Measure holds.
			return JCUnit.getIU(units, distance);
		}

		/**
		 * Assignment function, to be used when binding this Measure to another Measure.
		 * It retains the pointerhood of this Object.
		 *  
		 * @param src the Object to replace with.
		 */
    	public void assign(Measure src)
    	{
			// Copies values into this instance, so every holder of this reference sees the new
			// unit and distance.
			this.units = src.units;
			this.distance = src.distance;
    	}
    	
    	public void add(Measure place)
    	{
			// The other Measure is converted into this one's units, and units stay as they are.
			// Example: 1 inch plus 72 points leaves 2 inches.
			this.distance += place.getAs(this.units);
    	}

    	public void subtract(Measure place)
    	{
    		this.distance -= place.getAs(this.units);
    	}
    	
    	public void multiply(double multiplier)
    	{
    		this.distance *= multiplier;
    	}
    	
    	public void divide(double divisor)
    	{
    		// Follows IEEE arithmetic: a zero divisor gives an infinity or NaN, not an exception.
    		this.distance /= divisor;
    	}
    	
    	public int hashCode()
		{
			// Hashes the value in points, so 1 inch and 72 points hash alike.
			return JCUnit.hashMeasure(JCUnit.getAsPoints(units, distance));  
		}
	
	    public boolean equals(Object df2)
	    {
			if(!(df2 instanceof Measure))
			{
				return false;
			}
				
			Measure df = (Measure)df2;
			
			// Compares in points, so Measures in different units can be equal. The 1e-8 tolerance
			// applies in points.
			return areProbablyEqual(JCUnit.getAsPoints(units, distance),
			      JCUnit.getAsPoints(df.units, df.distance));
	    }

	    /**
	     * Determine if this Measure is greater than (not equal to) another Measure.
	     * 
	     * @param df2 the Measure to be compared.
	     */
	    public boolean greaterThan(Measure df2)
	    {
			// Values equal within the tolerance are neither greater nor less, so greaterThan and
			// lessThan can both be false.
			if(areProbablyEqual(JCUnit.getAsPoints(units, distance), JCUnit.getAsPoints(df2.units, df2.distance)))
			{
				return false;
			}
			
			double P_1 = JCUnit.getAsPoints(units, distance);
			double P_2 = JCUnit.getAsPoints(df2.units, df2.distance);
			
			return (P_1 > P_2);
					   
	    }

	    /**
	     * Determine if this Measure is less than (not equal to) another Measure.
	     * 
	     * @param df2 the Measure to be compared.
	    */
	    public boolean lessThan(Measure df2)
	    {
			if(areProbablyEqual(JCUnit.getAsPoints(units, distance), JCUnit.getAsPoints(df2.units, df2.distance)))
			{
				return false;
			}
			double P_1 = JCUnit.getAsPoints(units, distance);
			double P_2 = JCUnit.getAsPoints(df2.units, df2.distance);
			
			return (P_1 < P_2);
					   
	    }

		public boolean isZero()
		{						
			// Compares distance in its own units, not points, so the tolerance here is 1e-8 of
			// whatever unit is held.
			return areProbablyEqual(distance, 0.0D);
		}

		public boolean isNegative()
		{
			// A value within the tolerance of zero, even a slightly negative one, counts as not
			// negative.
			if(areProbablyEqual(distance, 0.0D))
			{
				return false;
			}
			
			return (distance < 0.0D);
		}
    	
    }

    /**
     * Class to describe a rectangular size.
     * 
     * This is nothing more than a container for width and height in given units.
     */
    public static class Dimension 
    	implements Cloneable 
	{
		/**
		 * Scaling units.
		 */
		public JCUnit units;
		/**
		 * Width in units.
		 */
		public double width;
        /**
         * Height in units.
         */
		public double height;

		public Dimension()
		{
		  // units is taken from the default unit at construction time. Width and height start at
		  // 0.
		  this.units = JCUnit.getDefaultUnits();
		}
		
		public Dimension(JCUnit units)
		{
		  this.units = units;
		}
		
		
		public Dimension(double width, double height)
		{
		  this.units = JCUnit.getDefaultUnits();
		  this.width = width;
		  this.height = height;
		}

		/**
		 * Creates a new Dimension in terms of Document units.
		 * 
		 * @param units the Scaling unit
		 * @param width the new Width
		 * @param height the new Height
		 * 
		 * 
		 */
		public Dimension(JCUnit units, double width, double height)
		{
		  this.units = units;
		  this.width = width;
		  this.height = height;
		}

    	public Object clone()
    	{
			try
			{
				return super.clone();
			}
			catch (CloneNotSupportedException e)
			{
				return null;
			}
			
			// this will never occur
    	}
    	
		/**
		 * Returns the Width in Document Units.
		 * 
		 * @return Measure
		 */
		public Measure getWidth()
		{
			// Returns a new Measure on each call. Changing it does not change this Dimension.
			return new Measure(units, width);
		}

		/**
		 * Sets the Width in Document Units.
		 * 
		 * The Value provided is in arbitrary units.  Negative values are allowed
		 * for Coordinate Maps.
		 * 
		 * @param width the new Width
		 */
		public void setWidth(Measure width)
		{
			// The Measure is converted into this Dimension's units, and units itself does not
			// change. Example: with units INCHES, setting 144 points stores a width of 2.
			this.width = width.getAs(units);
		}
		
		
		/**
		 * Returns the JClass internal representation of this Width.
		 */
		public double widthInt()
		{
			// Always inches, whatever units this Dimension holds.
			return JCUnit.getIU(units, width);
		}
		
		
		public Measure getHeight()
		{
			return new Measure(units, height);
		}
		
		/**
		 * Sets the Height in Document Units.
		 * 
		 * The Value provided is in arbitrary units.  Negative values are allowed
		 * for Coordinate Maps.
		 * 
		 * @param height the new height
		 */
		public void setHeight(Measure height)
		{
			this.height = height.getAs(units);
		}
		
		/**
		 * Return the JClass internal representation of this Height.
		 */
		public double heightInt()
		{
			return JCUnit.getIU(units, height);
		}

		/**
		 * Assignment function, to be used when binding this Dimension to another Dimension.
		 * It retains the pointerhood of this Object.
		 *  
		 * @param src the Dimension to replace with.
		 */
    	public void assign(Dimension src)
    	{
			this.units = src.units;
			this.width = src.width;
			this.height = src.height;
    	}
    	
        /**
         * Returns a hash code for this Dimension.
         */
        public int hashCode() 
        {
    		// These hold the width and height hashes. Both are taken in points first, so the
    		// choice of unit does not affect the hash.
    		int Xinteger = hashMeasure(JCUnit.getAsPoints(units, width));
    		int Xfraction = hashMeasure(JCUnit.getAsPoints(units, height));
    	
    		// Cantor pairing of the two hashes, in int arithmetic that wraps on large values.
    		// Example: width 1 pt and height 2 pt give (3*4)/2 + 1 = 7.
    		return 	(Xinteger + Xfraction) * (Xinteger + Xfraction + 1)/2 + 
    			    Xinteger;
        }
	
        /**
         * Determine if a Dimension is equal to another Dimension.
         * <p>
         * The Definition of equality is quite stringent about the double parameters of the class
         * so use only when no calculations have been done on this Measurement.
         * 
         * Note that the equality is based on the "actual" rectangle size, independent of the size 
         * of Units for each Dimension. 
         * @param mzf2 the Dimension to be compared.
         */
        public boolean equals(Object mzf2) 
        {
            if ( !(mzf2 instanceof Dimension)) 
            {
                return false;
            }
			
            Dimension mzf = (Dimension)mzf2;

			// Compared in points, so 1 by 1 inch equals 72 by 72 points.
			return  areProbablyEqual(JCUnit.getAsPoints(this.units, this.width), JCUnit.getAsPoints(mzf.units, mzf.width)) && 
				    areProbablyEqual(JCUnit.getAsPoints(this.units, this.height), JCUnit.getAsPoints(mzf.units, mzf.height));
        }
        
        public String toString()
        {
			return (new StringBuffer()).append(width).append("x").append(height).append(" ").append(units).toString();
        }    	

    }
	/**
	 * 
	 * Simple Class to describe a point using doubles and arbitrary units.
	 * 
	 * Used primarily to describe the Origins for float-type Charts, TextBoxes, Pictures, etc
	 */
	public static class Point
		implements Cloneable
	{
		/**
		 * Measurement units for the point
		 */
		public JCUnit units;
		/**
		 * X-coordinate.
		 */
		public double x;
        /**
         * Y-coordinate.
         */
		public double y;
		
		public Point()
		{
		  this.units = JCUnit.getDefaultUnits();
		}
		
		public Point(JCUnit units)
		{
		  this.units = units;
		}
		
		
		public Point(double x, double y)
		{
		  this.units = JCUnit.getDefaultUnits();
		  this.x = x;
		  this.y = y;
		}
		
		/**
		 * Creates a new Point in terms of Document units.
		 * 
		 * @param units the grid Units
		 * @param x the new X Coordinate
		 * @param y the new Y Coordinate
		 */
		public Point(JCUnit units, double x, double y)
		{
		  this.units = units;
		  this.x = x;
		  this.y = y;
		}

    	public Object clone()
    	{
			try
			{
				return super.clone();
			}
			catch (CloneNotSupportedException e)
			{
				return null;
			}
			
			// this will never occur
    	}
				
		/**
		 * Returns X Coordinate in Document Units.
		 * 
		 * @return Measure
		 */
		public Measure getX()
		{
			return new Measure(units, x);
		};

		/**
		 * Sets the X Coordinate in Document Units.
		 * 
		 * The Value provided is in arbitrary units.  Negative values are allowed
		 * for Coordinate Maps.
		 * 
		 * @param x the new X-coordinate
		 */
		public void setX(Measure x)
		{
			// The Measure is converted into this Point's units, and units itself does not change.
			this.x = x.getAs(units);
		}
		
				
		/**
		 * Returns the JClass internal representation of this X-coordinate.
		 */
		public double xInt()
		{
			// Always inches, whatever units this Point holds.
			return JCUnit.getIU(units, x);
		}				

		public Measure getY()
		{
			return new Measure(units, y);
		}
		
		/**
		 * Sets the Y Coordinate in Document Units.
		 * 
		 * The Value provided is in arbitrary units.  Negative values are allowed
		 * for Coordinate Maps.
		 * 
		 * @param y the new Y-coordinate
		 */
		public void setY(Measure y)
		{
			this.y = y.getAs(units);
		}
		
		/**
		 * Return the JClass internal representation of this Y-coordinate.
		 */
		public double yInt()
		{
			return JCUnit.getIU(units, y);
		}				

		/**
		 * Assignment function, to be used when binding this Point to another Point.
		 * It retains the pointerhood of this Object.
		 *  
		 * @param src the Point to replace with.
		 */
    	public void assign(Point src)
    	{
			// Copies values into this instance, so every holder of this reference sees the new
			// position.
			this.units = src.units;
			this.x = src.x;
			this.y = src.y;
    	}

    	public int hashCode() 
		{
			int Xint = hashMeasure(JCUnit.getAsPoints(units, x));
			int Yint = hashMeasure(JCUnit.getAsPoints(units, y));

			// The int hashes are widened to double before their bits are taken. Because * binds
			// tighter than ^, only the y term is multiplied by 31. The high and low 32 bits are
			// then folded together.
			long bits = Double.doubleToLongBits(Xint) ^ Double.doubleToLongBits(Yint) * 31L;

			return (int)bits ^ (int)(bits >> 32);
		}

        
		public boolean equals( Object point ) 
		{
			if (!(point instanceof Point)) 
			{
				return false;
			}
				
			Point p = (Point)point;
			
			// Compared in points, so points given in different units can be equal.
			return areProbablyEqual(JCUnit.getAsPoints(this.units, this.x), JCUnit.getAsPoints(p.units, p.x)) && 
				   areProbablyEqual(JCUnit.getAsPoints(this.units, this.y), JCUnit.getAsPoints(p.units, p.y));
					
		}
		
	
		public String toString()
		{
			return (new StringBuffer()).append("(").append(x).append(", ").append(y).append(") ").append(units).toString();
		}    	
    

	}
	
	/**
	 * Internal class to describe margins for the various Renders in JClass Pager
	 * 
	 */
	
	public static class Margins 
		implements Cloneable
    {
		public JCUnit units;
		public double top;
		public double bottom;
		public double left;
		public double right;

		public Margins()
		{
		  this.units = JCUnit.getDefaultUnits();
		}
		
		public Margins(JCUnit units)
		{
		  this.units = units;
		}
		
		public Margins(double top, double bottom, double left, double right)
		{
		  this.units = JCUnit.getDefaultUnits();
		  this.top = top;
		  this.bottom = bottom;
		  this.left = left;
		  this.right = right;
		}
		
		public Margins(JCUnit units, double top, double bottom, double left, double right)
		{
		  this.units = units;
		  this.top = top;
		  this.bottom = bottom;
		  this.left = left;
		  this.right = right;
		}

		public Object clone()
		{
			try
			{
				return super.clone();
			}
			catch (CloneNotSupportedException e)
			{
				return null;
			}
			
			// this will never occur
		}
	
        /**
         * Determines the Top Inset for these Margins.   
         * @return Measure
         */
		public Measure getTop()
		{
			return new Measure(units, top);
		}

		/**
		 * Set the Top Inset for these Margins.
		 * 
		 * @param top the new inset double, in arbitrary units
		 */
		public void setTop(Measure top)
		{
			// The Measure is converted into these Margins' units, and units itself does not
			// change.
			this.top = top.getAs(units);
		}
		
        /**
         * Determines the Bottom Inset for these Margins.   
         * @return Measure
         */
		public Measure getBottom()
		{
			return new Measure(units, bottom);
		};

        /**
         * Set the Bottom Inset for these Margins.
         * 
         * @param bottom the new inset double, in arbitrary units
         */
		public void setBottom(Measure bottom)
		{
			this.bottom = bottom.getAs(units);
		}

        /**
         * Determines the Left Inset for these Margins.   
         * @return Measure
         */
		public Measure getLeft()
		{
			return new Measure(units, left);
		};

        /**
         * Set the Left Inset for these Margins.
         * 
         * @param left the new inset double, in arbitrary units
         */
		public void setLeft(Measure left)
		{
			this.left = left.getAs(units);
		}

        /**
         * Determines the Right Inset for these Margins.
         * 
         * @return Measure
         */
		public Measure getRight()
		{
			return new Measure(units, right);
		};

        /**
         * Set the Right Inset for these Margins.   
         * 
         * @param right the new inset double, in arbitrary units
         */
		public void setRight(Measure right)
		{
			this.right = right.getAs(units);
		}
		
		/**
		 * Assignment function, to be used when binding these Margins to other Margins.
		 * It retains the pointerhood of this Object.
		 *  
		 * @param src the Margins to replace with.
		 */
    	public void assign(Margins src)
    	{
			// Copies values into this instance, so every holder of this reference sees all four
			// new insets.
			this.units = src.units;
			this.left = src.left;
			this.right = src.right;
			this.top = src.top;
			this.bottom = src.bottom;
    	}		

        /**
         * Returns a hash code for these Margins.
         */
        public int hashCode() 
        {
    		int Lint 		= hashMeasure(JCUnit.getAsPoints(units, left));    		
    		int Rint 		= hashMeasure(JCUnit.getAsPoints(units, right));    		
    		int Tint 		= hashMeasure(JCUnit.getAsPoints(units, top));    		
    		int Bint 		= hashMeasure(JCUnit.getAsPoints(units, bottom));  	  		   		
    		
    		// Pairs left with bottom and right with top, then pairs the two results, each time
    		// with the Cantor formula. Example: left 1 pt and the others 0 give L = 1*2/2 + 1 = 2,
    		// R = 0, rhub = 2, and a result of 2*3/2 + 0 = 3.
    		int L = Lint + Bint;
    		int R = Rint + Tint;
    		
    		L = (L * (L + 1)/2) + Lint;
    		R = (R * (R + 1)/2) + Tint;
    		
    		int rhub = L + R;
    		
    		return rhub * (rhub + 1)/2 + R;
    		    		
        }
        
        /**
         * Determine if these Margins are equal to other Margins.
         * <p>
         * The Definition of equality is quite stringent about the double parameters of the class
         * so use only when no calculations have been done on this Measurement
         * @param mzf2 the Margins to be compared.
         */
        public boolean equals(Object mzf2)     
        {
            if ( !(mzf2 instanceof Margins)) 
            {
                return false;
            }
			
            Margins mzf = (Margins)mzf2;

			// Each side is compared in points, so margins given in different units can be equal.
			return  areProbablyEqual(JCUnit.getAsPoints(this.units, this.left),   JCUnit.getAsPoints(mzf.units, mzf.left)) &&
					areProbablyEqual(JCUnit.getAsPoints(this.units, this.right),  JCUnit.getAsPoints(mzf.units, mzf.right)) &&
					areProbablyEqual(JCUnit.getAsPoints(this.units, this.top),    JCUnit.getAsPoints(mzf.units, mzf.top)) &&
					areProbablyEqual(JCUnit.getAsPoints(this.units, this.bottom), JCUnit.getAsPoints(mzf.units, mzf.bottom));		    
        }

		public String toString()
		{
			return (new StringBuffer()).append ("(l, r, t, b) = (").append(left).append(", ").append(right).append(", ").
				   append(top).append(", ").append(bottom).append(") ").append(units).toString();
		}    	
    	
    }

    
}
