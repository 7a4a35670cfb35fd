package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.FontManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

/** An ALabel element represents a text string located at a position
 within the 3D space.

 <p> Position is indicated by coordX, coordY and coordZ values.
 The label may be rotated by <var>angle</var>, given in counterclockwise
 radians, and is positioned according to the horizontalJustification
 and verticalJustification values.

 <p> The ALabel element allows the specification of string attributes
 (font color, font name, style and size), background (color, fill on or
 off, edge color, edge on or off), shadow (on or off, x and y offsets,
 color) and outline (on or off, width).

 <PRE>
 fontStyle
 fontName
 fontSize
 color
 backgroundColor
 backgroundColorOn
 backgroundEdgeColor
 backgroundEdgeOn
 shadowColor
 shadowOffsetX
 shadowOffsetY
 shadowOn
 outlineOn
 outlineWidth
 </PRE>

 <P>If <var>fit</var> is set, then font size may be adjusted to fit the string
 within the bounding box given by <var>maxWidth</var> and <var>maxHeight</var>.
 <P>If <var>truncate</var> is set, then strings may be truncated.
 <P>If <var>trimOn</var> is set
 then leading and trailing whitespace will be removed. */

public abstract class ALabel extends Element
{
        // position of the string
        public final NumericProperty coordX = new NumericProperty( this, true );
        public final NumericProperty coordY = new NumericProperty( this, true );
        public final NumericProperty coordZ = new NumericProperty( this, true );

        // font of the string
        public final StringProperty	 fontName	= new StringProperty( this, true );
        public final IntegerProperty fontStyle	= new IntegerProperty( this, true );
        public final IntegerProperty fontSize	= new IntegerProperty( this, true );
        public final IntegerProperty minimumFontSize	= new IntegerProperty( this, true );

        // rotation and justification attributes of string
        public final NumericProperty angle  = new NumericProperty( this, true );
        public final IntegerProperty horizontalJustification = new IntegerProperty( this, true );
        public final IntegerProperty verticalJustification   = new IntegerProperty( this, true );

        public final BooleanProperty fit = new BooleanProperty( this, true );
        public final BooleanProperty truncate = new BooleanProperty( this, true );
        public final NumericProperty maxHeight = new NumericProperty( this, true );
        public final NumericProperty maxWidth = new NumericProperty( this, true );

        public final BooleanProperty trimOn = new BooleanProperty( this, true );

        // text of the string to be drawn
        public final StringProperty string = new StringProperty( this, true );

        // attributes of the text
        public final ColorProperty color = new ColorProperty( this, true );

        // attributes of the background stroking
        public final ColorProperty backgroundColor = new ColorProperty( this, true );
        public final BooleanProperty backgroundColorOn = new BooleanProperty( this, true );

        // attributes of the shadowing the string of text
        public final BooleanProperty shadowOn = new BooleanProperty( this, true );
        public final ColorProperty shadowColor = new ColorProperty( this, true );
        public final IntegerProperty shadowOffsetX = new IntegerProperty( this, true );
        public final IntegerProperty shadowOffsetY = new IntegerProperty( this, true );


        // Attributes of text outline drawing
        public final BooleanProperty outlineOn = new BooleanProperty( this, true );
		public final IntegerProperty outlineWidth = new IntegerProperty( this, true );
				
		public final NumericProperty backlight = new NumericProperty(this, true);
	    public final BooleanProperty backgroundEdgeOn = new BooleanProperty( this, true);
		public final ColorProperty backgroundEdgeColor = new ColorProperty( this, true);
	    // Padding around the label's text for the background box
		public java.awt.Insets backgroundPad = new java.awt.Insets( 0, 0, 0, 0 );

		/**
		 * When set by setFont, this font wins over the name, style and size properties in
		 * getFont().
		 */
		private Font font = null;	// Cached font
		
	    public boolean originalAlignments = false;
        
        
    /** Constructs a label with default values. */
        public ALabel( ATransform transform )
        {
                super( transform );
                angle.setValue( 0.0 );
                horizontalJustification.setValue( 0 );
				// The vertical justification codes index the same scale as vJustification below.
				verticalJustification.setValue( 2 );
				
                trimOn.setValue( false );
                fit.setValue( false );
                truncate.setValue( false );
                // MAX_VALUE bounds mean no fit or truncation limit until the client sets one.
                maxHeight.setValue( Double.MAX_VALUE );
                maxWidth.setValue( Double.MAX_VALUE );

                // Initialize to the default font.
                Font f = FontManager.getDefaultFont();
                fontName.setValue( f.getName() );
                fontStyle.setValue( f.getStyle() );
                fontSize.setValue( f.getSize() );

                backgroundColorOn.setValue( false );
                backgroundColor.setValue( Color.white );
                backgroundEdgeOn.setValue( false );
                backgroundEdgeColor.setValue( Color.black );

                shadowOn.setValue( false );
                shadowColor.setValue( Color.black );
                shadowOffsetX.setValue( 2 );
                shadowOffsetY.setValue( 2 );

                coordX.setValue( 0.0 );
                coordY.setValue( 0.0 );
                coordZ.setValue( 0.0 );

                outlineOn.setValue( false );
                outlineWidth.setValue( 1 );
				backlight.setValue(0.0);
        }

        /**
         * Sets ALabel's font
         */
        public void setFont( Font font )
        {
            // The font is cached and its attributes are also copied into the properties, so both
            // getFont variants agree for scalar font properties.
            this.font = font;

            this.fontName.setValue( font.getName() );
            this.fontStyle.setValue( font.getStyle() );
            this.fontSize.setValue( font.getSize() );

        }

        /**
         * Returns ALabel's font
         */
        public Font getFont()
        {
            Font result = font;

            if( result == null )
            {
                result = FontManager.getFont(
                    fontName.getValue(),
                    fontStyle.getValue(),
                    fontSize.getValue()
                    );
            }

            return result;
        }

        /**
         * Returns the font for the family vector index.
         * @param familyVIndex
         * @return The font for the index
         * @throws MissingValueException if a font property has a
         * missing value at the index.
         */
        public Font getFont( int familyVIndex ) throws MissingValueException {

            // When all three font properties are scalars, the cached or scalar font serves every
            // index.
            if (fontName.getPipe() == null &&
                fontStyle.getPipe() == null &&
                fontSize.getPipe() == null)
            {
                return getFont();
            }

            try
            {
                return FontManager.getFont(
                    fontName.getValue(familyVIndex),
                    fontStyle.getValue(familyVIndex),
                    fontSize.getValue(familyVIndex)
                    );
            }
            catch (MissingValueException e)
            {
                // A new exception is thrown in place of the one caught, so the caller gets no
                // message or cause from the property.
                throw new MissingValueException();
            }
        }


        // Used to convert the label rotation angle into vertical and horizontal
        // justifications. Each entry of ranges is the upper bound, in
        // counter-clockwise radians, of a pi/4 wide sector starting at pi/8;
        // hJustification and vJustification give the justification per sector.

        private static double ranges[] = {

            0.39269908169872414,
            1.1780972450961724,
            1.9634954084936207,
            2.7488935718910690,
            3.5342917352885173,
            4.3196898986859655,
            5.1050880620834137,
            5.8904862254808620,
            6.6758843888783103
        };

        /**
         * This has 13 entries while ranges has 9, so i can reach at most 9 (an angle above the
         * last bound), and that entry must exist.
         */
        private static int hJustification[] =
        {
            0, 0, 1, 2, 2, 2, 1, 0, 0, 0, 0, 1, 2
        };

        private static int vJustification[] =
        {
            1, 3, 3, 3, 1, 0, 0, 0, 1, 1, 3, 3, 3
        };


        /**
         * This method converts the label rotation angle into appropriate
         * vertical and horizontal justifications.
         *
         * @param	angle		the angle of the label (in radian counter clockwise)
         * @param	justifications	an int[ 2 ] to return the justification in.
         *					justifications[ 0 ] = horizontal just,
         *					justifications[ 1 ] = vertical just
         */
        public static void getJustificationByAngle( double angle, int justifications[] )
        {
			
			// Java % keeps the sign of the dividend. For example, -pi/2 gives -1.571, which is
			// shifted up to 4.712.
			double offset = angle % ( 2 * Math.PI );

			if( offset < 0 ) {
				offset += 2 * Math.PI;
			}
			
			int i = 0;
			while ((i < ranges.length) && (offset > ranges[i])) i++;

			justifications[ 0 ] = hJustification[ i ];
			justifications[ 1 ] = vJustification[ i ];
	
        }

}
