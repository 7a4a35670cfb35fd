/*
 * Supplies color palettes for charts, chosen by the integer ids declared below. getColorTable
 * builds a new array on every call, so a caller may change the result without affecting later
 * calls. Most palettes hold 16 colors. FINANCE holds 20, JAVACOLOR 11 and the fallback 24, while
 * RANDOM is sized by RANDOM_COLOR_COUNT.
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import java.awt.Color;
import java.util.Random;

public class ColorScheme
{
	/**
	 * Not final, so any code can change how many colors the RANDOM palette gets; the new count
	 * applies to every call made after the change.
	 */
	public static int RANDOM_COLOR_COUNT = 32;
	
	/**
	 * Palette ids 0 to 11 passed to getColorTable; PASTEL has no case of its own there, so it
	 * receives the fallback palette.
	 */
	public static final int BEACH       = 0;
	public static final int COMMERCE    = 1;
	public static final int FALL        = 2;
	public static final int FINANCE     = 3;
	public static final int JAVACOLOR   = 4;
	public static final int INDUSTRY    = 5;
	public static final int INTERNATIONAL = 6;
	public static final int PASTEL      = 7;
	public static final int PRIMARY     = 8;
	public static final int RANDOM      = 9;
	public static final int SOUTHWEST    = 10;
	public static final int SPRING      = 11;


	/**
	 * Returns the palette for id; any id without a case, including negative or out-of-range
	 * values, gets the 24-color fallback, so the result is never null.
	 */
	public static Color[] getColorTable(int id)
	{
		Color[] colorTable = null;
		switch(id)
		{
			case BEACH:      // Beach 
			{
				// Each Color(int) takes a packed RGB value from the low 24 bits and is fully
				// opaque.
				colorTable  = new Color[] { 
							new Color(0xFF8283), new Color( 0x00BDAF ), new Color( 0xAD8961 ), new Color(0xCD0369),
							new Color(0x009393), new Color(0xEFEFEF  ), new Color( 0x5B768D ), new Color(0x00FFFF), 
							new Color(0xEC739B), new Color( 0x335580 ), new Color( 0xFFB445  ), new Color(0x969696),
							new Color(0x008080), new Color( 0xFFB4B4 ), new Color( 0x2E734F ), new Color(0xFFA300)
						};
				// Every case breaks after assigning its array, so no palette falls through into
				// the next.
				break;
            }

			case COMMERCE:      // Commerce
			{
				colorTable  = new Color[] { 
							new Color(0x274CB5), new Color( 0xF6D200 ), new Color( 0xC72037 ), new Color(0x2C8E21),
							new Color(0xFFF28A), new Color(0x627BAD  ), new Color( 0xEC739B ), new Color(0x8ACD92), 
							new Color(0xCA5C7D), new Color( 0xFABD43 ), new Color( 0x5ABD4E ), new Color(0xB7ECFF),
							new Color(0x04F068), new Color( 0x9CBFE4 ), new Color( 0xFF7300 ), new Color(0xFFB2D6)
						};
						
				break;
			}
			
			case FALL:          // Autum Fall
			{
				colorTable  = new Color[] { 
							new Color(0xCF3D00), new Color( 0x808000 ), new Color( 0xBCBA8B ), new Color(0x2C4321),
							new Color(0xFFE300), new Color(0x50B454  ), new Color( 0xA6242F ), new Color(0x69839C), 
							new Color(0x005F00), new Color( 0xC17500 ), new Color( 0x506686 ), new Color(0xDFE0D7),
							new Color(0x676667), new Color( 0xCBD5E8 ), new Color( 0xC72037 ), new Color(0xFFCF00)
						};
				break;
			}
			
			case FINANCE:            // Finance Gradient 
			{
				// Twenty entries, unlike the 16 of the other hex-coded palettes, so index
				// arithmetic should use the array length rather than a fixed size.
				colorTable  = new Color[] { 
							new Color(0x0F3E93), new Color( 0xFFFF00 ), new Color( 0xED76AF ), new Color(0xD2477C),
							new Color(0x165627), new Color(0xFFE280  ), new Color( 0x973A01 ), new Color(0x3DA070), 
							new Color(0x8F0AB4), new Color( 0x610530 ), new Color( 0xFBC568 ), new Color(0xD0D0D0),
							new Color(0x075E67), new Color( 0xDDA14E ), new Color( 0xB61C59 ), new Color(0x4F8585), 
							new Color(0x004050), new Color( 0x81AD95 ), new Color( 0xC6CFB1 ), new Color(0xD8AFB4)
						};
				break;
			}
			
			case JAVACOLOR:
			{
				// Built from the standard java.awt.Color constants, giving 11 entries.
				colorTable  = new Color[] { 
							Color.blue, Color.yellow, Color.red,
							Color.gray, Color.magenta, Color.green,
							Color.lightGray, Color.cyan, Color.orange,
							Color.darkGray, Color.pink
						};
				break;
			}
			case INDUSTRY:
			{
				colorTable = new Color[]{new Color(0xDADADA), new Color(0x4397C9), new Color(0xD3C176),new Color(0x224885),
										 new Color(0x808000), new Color(0xA66933), new Color(0x84CD85),new Color(0x88450B),
										 new Color(0x2781A5), new Color(0xECACC0),new Color(0x2B6061),new Color(0xF3D08E),
										 new Color(0xC04C77), new Color(0x529200),new Color(0x414141),new Color(0xFFCF00) };
				break;
			}
			case INTERNATIONAL:
			{
				colorTable = new Color[]{new Color(0x13967A), new Color(0x4175B0), new Color(0xFFE4AB),new Color(0xFF7370),
						                 new Color(0x204776), new Color(0xDD9B2B), new Color(0xE64E4B),new Color(0xA5A5A5),
						                 new Color(0x754B25), new Color(0xD63A3C), new Color(0x688CD6),new Color(0xEFEFEF),
						                 new Color(0x444444), new Color(0xB92C2C), new Color(0x008000),new Color(0xFDDD53)  };

				break;
			}
			
			case PRIMARY:      // Primary
			{
				colorTable  = new Color[] { 
							new Color(0xFF0000), new Color( 0x5151FF ), new Color( 0xB57F48 ),   new Color(0x63CF63),
							new Color(0x0000FF), new Color(0x969696  ), new Color( 0x9DFF9D ),   new Color(0xFF7D7D),
							new Color(0x7979FF), new Color( 0x000000 ), new Color( 0xFFFF00  ),  new Color(0xCBFFCB),
							new Color(0xDE0000), new Color( 0xACACFF ), new Color( 0x006E00 ), new Color(0xFFB4B4)
						};
				break;
			}
			
			case RANDOM:      // Random Colors
			{
				// With RANDOM_COLOR_COUNT at 0 this yields an empty array; a negative count makes
				// the allocation throw NegativeArraySizeException.
				colorTable  = new Color[RANDOM_COLOR_COUNT];
				// A new unseeded Random is created per call, so two calls normally give different
				// palettes.
				Random random = new Random();
				for (int ii=0; ii < colorTable.length; ii++)
				{
					// Color(int) keeps only the low 24 bits of nextInt as RGB and makes alpha
					// opaque, so every random color is fully opaque whatever the high byte was.
					colorTable[ii] = new Color(random.nextInt());
				}
				break;
			}
			
			case SOUTHWEST:      // Southwest
			{
				colorTable  = new Color[]  {
							new Color(0x366C6C), new Color( 0xD66F73 ), new Color( 0x8C1D4E ), new Color(0xB2C590),
							new Color(0xD65656),new Color(0x7E562F  ), new Color( 0x8CAB77 ), new Color(0x246161), 
							new Color(0xD69695),new Color(0xDEBE90), new Color( 0x8F6136 ),new Color(0x97BD76),
							new Color(0x689B9B),new Color( 0xE1AFAF ), new Color( 0x324E13 ),new Color(0x82A9A9)
						};
				break;
			}
			
			case SPRING:      // Spring Colors
			{
				colorTable  = new Color[] {
							new Color(0xA6087F), new Color(0x5FDF83), new Color(0xF2DA99), new Color(0x455E99),
							new Color(0xFFFF00), new Color( 0xFFCBFF ), new Color( 0x486C28 ),new Color(0xEFDFFF), 
							new Color(0xED003B),new Color(0xA7CFFF), new Color( 0xD46000 ),new Color(0xFFFFCF),
							new Color(0xFF6998), new Color(0x2425FF), new Color(0xADEDB4),new Color(0xE091FF), 
						} ;
				break;
			}
			default:
			{
				// Components are floats from 0.0 to 1.0 rather than packed integers; there are 24
				// entries in all.
				colorTable = new Color[]{
					new Color(0.0f,0.0f,0.7f), new Color(0.980f,0.980f,0.0f), new Color(0.980f,0.0f,0.0f),
					new Color(0.302f,0.992f,0.267f), new Color(0.663f,0.200f,0.761f), new Color(0.953f,0.782f,0.782f),
					new Color(0.980f,0.002f,0.500f), new Color(0.992f,0.710f,0.263f), new Color(0.094f,0.459f,0.212f),
					new Color(0.977f,1.0f,0.722f), new Color(0.463f,0.0f,0.463f), new Color(0.678f,0.712f,0.998f),
					new Color(0.998f,0.533f,0.333f), new Color(0.004f,0.659f,0.061f), new Color(0.934f,0.587f,0.992f),
					new Color(0.490f,0.0f,0.250f), new Color(0.659f,0.996f,0.659f), new Color(0.014f,0.014f,0.431f),
					new Color(0.843f,0.377f,0.031f), new Color(0.263f,0.863f,0.988f), new Color(0.992f,0.710f,0.263f),
					new Color(0.992f,0.882f,0.882f), new Color(0.996f,0.847f,0.004f), new Color(0.961f,0.851f,0.722f) } ;
				break;
			}
		}
		return colorTable;
	}
	
}
