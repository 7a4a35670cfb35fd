package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.Color;
import com.ralnoro.awt.ContainerVisualComponent;
import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.StringDataInterface;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * A BaseBorder is a Border with a base color that can be painted either in form of a bezel, an embossed line or a simple solid lines and where the sides can be selectively activated.
 * The available styles are:
 * <ul>
 * <li> <CODE>BEZEL='1'</CODE> (default): The border is painted in bas relief either sunken or raised.</li>
 * <li> <CODE>SIMPLE='2'</CODE>: The border line is solid without a 3D effect.</li>
 * <li> <CODE>EMBOSS='3'</CODE>: The border is painted as an embossed line.</li>
 * <li> <CODE>BUTTON='4'</CODE>: Set of two one pixel wide BEZELs painted with the system control colors.</li>
 * </ul>
 * The  sides of the border can be painted selectively: 
 * <ul>
 * <li><CODE>LEFT='1'</CODE></li>
 * <li><CODE>RIGHT='2'</CODE></li>
 * <li><CODE>TOP='4'</CODE></li>
 * <li><CODE>BOTTOM='8'</CODE></li>
 * <li><CODE>ALL_SIDES='15'</CODE> (default).</li>
 * </ul>
 * A text can be supplied to be painted on the top border line.
 */

public class BaseBorder extends Border implements StringDataInterface {

    /**
     * Describes the bean properties for builder tools. "component" is hidden because it is set
     * during painting rather than by the user.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String [][] [] propertyMetadata =
        {
            { { "Name", "backgroundColor"}, {"Description", RB.getStringResource(RB_KEY,"backgroundColor.pd.txt") }
            },
            { { "Name", "baseColor"}, {"Description", RB.getStringResource(RB_KEY,"baseColor.pd.txt") }
            },
            { { "Name", "borderWidth"}, {"Description", RB.getStringResource(RB_KEY,"borderWidth.pd.txt") }
            },
            { { "Name", "component"}, {"Hidden", "true" }
            },
            { { "Name", "font"}, {"Description", RB.getStringResource(RB_KEY,"font.pd.txt") }
            },
            { { "Name", "foregroundColor"}, {"Description", RB.getStringResource(RB_KEY,"foregroundColor.pd.txt") }
            },
            { { "Name", "highlightColor"}, {"Description", RB.getStringResource(RB_KEY,"highlightColor.pd.txt") }
            },
            { { "Name", "shadowColor"}, {"Description", RB.getStringResource(RB_KEY,"shadowColor.pd.txt") }
            },
            { { "Name", "text"}, {"Description", RB.getStringResource(RB_KEY,"text.pd.txt") }
            },
            { { "Name", "textAlignment"}, {"Description", RB.getStringResource(RB_KEY,"textAlignment.pd.txt") }
            },
            { { "Name", "textMargin"}, {"Description", RB.getStringResource(RB_KEY,"textMargin.pd.txt") }
            }
        };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    static final long serialVersionUID = -5931736587553705325L;

    public static final String RB_KEY = "BaseBorder.";

    private static final int VERSION = 2;

        /** Constant to indicate that the text in the border is centered. */
        public static final int CENTER = 0x100;
        /** Constant to indicate that the text in the border is justified right. */
        public static final int RIGHT = 0x2;
        /** Constant to indicate that the text in the border is justified left. */
        public static final int LEFT = 0x1;

    /** Constant to indicate that all of the sides of the border are painted during rendering. */
    public static final int ALL_SIDES = 0xF;

    /** Constant to specify the BEZEL border style. */
    public static final int BEZEL = 1;
    /** Constant to specify the SIMPLE border style. */
    public static final int SIMPLE = 2;
    /** Constant to specify the EMBOSS border style. */
    public static final int EMBOSS = 3;
    /** Constant to specify the BUTTON border style. */
    public static final int BUTTON = 4;

    Component  component;

    Color backgroundColor;
    Color foregroundColor;
    Color highlightColor;
    Color shadowColor;

      // java.awt.Color equivalents
      java.awt.Color backgroundColorJ;
      java.awt.Color foregroundColorJ;
      java.awt.Color highlightColorJ;
      java.awt.Color shadowColorJ;

      String text;
      Font   font;
      int alignment;
      int margin;
      int textHeight;
      int textGap;

    int sidesPainted;
    int version;

    /** Create a BEZEL BaseBorder with SystemColor.windowBorder as the border base color, and SystemColor.controlHighlight and
     * SystemColor.controlShadow as the highlight color and shadow color respectively.
     * The default light source is used and the border line is two pixels in width.
     * The text is LEFT justified and uses the dialog font.*/
    public BaseBorder() {

        // The defaults are light source 5, which puts the highlight on the top and left, and a
        // width of 2.
        this(BaseBorder.BEZEL, 5, 2);

    }

    /** Create a BaseBorder of the given style with SystemColor.windowBorder as the border base color, and SystemColor.controlHighlight and
     * SystemColor.controlShadow as the highlight color and shadow color respectively.
     * The default light source is used and the border line is two pixels in width.
     * The text is LEFT justified and uses the dialog font.*/

    public BaseBorder(int style) {

        this(style, 5, 2);

    }

    /** Create a BaseBorder of the given style and light source with SystemColor.windowBorder as the border base color, and SystemColor.controlHighlight and
     * SystemColor.controlShadow as the highlight color and shadow color respectively.
     * The border line is two pixels in width.
     * The text is LEFT justified and uses the dialog font.*/
    public BaseBorder(int style, int LightSource) {

        this(style,LightSource,2);

    }

    /** Create a BaseBorder with SystemColor.windowBorder as the border base color, and SystemColor.controlHighlight and
     * SystemColor.controlShadow as the highlight color and shadow color respectively.
     * The text is LEFT justified and uses the dialog font.*/

    public BaseBorder(int style, int LightSource, int BorderWidth) {

        this (style, LightSource,BorderWidth,SystemColor.windowBorder,SystemColor.controlHighlight,SystemColor.controlShadow);

    }

    /** Create a BaseBorder with the specified border base color, and a brightened and darkened variations as the highlight color and shadow
     * color respectively.
     * The text is LEFT justified and uses the dialog font.*/

    public BaseBorder(int style, int LightSource, int BorderWidth, java.awt.Color baseColor) {

        this (style, LightSource,BorderWidth,baseColor,baseColor.brighter(),baseColor.darker());

    }

    /** Create a BaseBorder with the specified border base color, highlight color and shadow color.
     * The text is LEFT justified and uses the dialog font.*/

    public BaseBorder(int style, int LightSource, int BorderWidth,java.awt.Color baseColor, java.awt.Color highColor, java.awt.Color shadowColor) {

        // Text margin 10 is passed but the full constructor never stores it, so margin starts at
        // 0.
        this (style, LightSource,BorderWidth,baseColor,highColor,shadowColor,null, LEFT,10,Util.getDialogFont());

    }

    /** Create a BaseBorder with the specified border style, light source, border width, base color, highlight color, shadow color,
     * text, alignment and font.
     * @param style which can be any of these border styles: BaseBorder.BEZEL, BaseBorder.SIMPLE, BaseBorder.EMBOSS, BaseBorder.BUTTON.
     * @param LightSource the light source direction.
     * @param BorderWidth the width of the border line.
     * @param baseColor is the Color used as the basis for this border.
     * @param highColor is the Color used on the "top"/ "left" side of the border line.
     * @param shadowColor is the Color used on the "bottom"/ "right" side of the border line.
     * @param text is the text string used for the border line text.
     * @param alignement which can be any of these text alignment directions: BaseBorder.RIGHT, BaseBorder.LEFT, BaseBorder.CENTER.
     * @param margin is not stored; use setTextMargin to set the text margin.
     * @param font is the Font used for the text.
     */

    public BaseBorder(int style, int LightSource, int BorderWidth,java.awt.Color baseColor, java.awt.Color highColor, java.awt.Color shadowColor,
                   String text, int alignement, int margin, Font font) {

        super();

            highlightColorJ = highColor;
            shadowColorJ    = shadowColor;
            // The highlight and shadow are set before calling super.setBaseColor, which bypasses
            // this class's override, so the given colors are not replaced by brighter and darker
            // versions of the base color.
            super.setBaseColor(baseColor);

            backgroundColorJ  = null;
            foregroundColorJ  = null;
            this.font = font;
            borderWidth = BorderWidth;
            this.text = text;
            textHeight = 0;
            textGap = 3;
            this.alignment = alignement;
            setStyle(style);
            setLightSource(LightSource);
            version = VERSION;

            sidesPainted = ALL_SIDES;

    }
    /** Get the sides of the border that will be painted during rendering.<br>
     *  Sides can be added together to specify their selection:
     * <ul>
     * <li> <CODE>LEFT='1'</CODE></li>
     * <li> <CODE>RIGHT='2'</CODE></li>
     * <li> <CODE>TOP='4'</CODE></li>
     * <li> <CODE>BOTTOM='8'</CODE></li>
     * <li> <CODE>ALL_SIDES='15'</CODE></li>
     * </ul>
     * <br> The default value is ALL_SIDES ( = LEFT + RIGHT + TOP + BOTTOM).
     * @return int the sides to be painted*/
     public int getSidesPainted() {
        return sidesPainted;
    }

    /**
     * Specify the sides of the border that will be painted during rendering.<br>
     * Sides can be added together to specify their selection:
     * <ul>
     * <li> <CODE>LEFT='1'</CODE></li>
     * <li> <CODE>RIGHT='2'</CODE></li>
     * <li> <CODE>TOP='4'</CODE></li>
     * <li> <CODE>BOTTOM='8'</CODE></li>
     * <li> <CODE>ALL_SIDES='15'</CODE></li>
     * </ul>
     * <br> By default, all sides are selected (ALL_SIDES).
     * @param sides int the sides to be painted */
    public void setSidesPainted(int sides) {
       // Only a real change fires a "sidesPainted" event. Values are taken as they are; bits above
       // 8 are stored but never read.
       if (sides != sidesPainted) {
          int oldSides = sidesPainted;
          sidesPainted = sides;
          ComponentInterfaceSupport.firePropertyChange(this, "sidesPainted", oldSides, sidesPainted);
       }
    }

    /** Draw a bas relief BEZEL border in a Graphics g.
     * @param g the Graphics g in which the border will be drawn.
     * @param x the top left corner of the border in x-axis.
     * @param y the top left corner of the border in y-axis.
     * @param width the width of the border.
     * @param height the height of the border.
     * @param topLeftColor is the Color used for the top or left side of the border line.
     * @param bottomRighColor is the Color used for the bottom or right side of the border line.
     * @param borderWidth is the width of the border line.
     */
    static public void drawBezel (Graphics g, int x, int y, int width, int height, java.awt.Color topLeftColor, java.awt.Color bottomRighColor, int borderWidth)
    {
       int allSides = ALL_SIDES;
       drawBezel(g,x,y,width,height,topLeftColor,topLeftColor,bottomRighColor,bottomRighColor,borderWidth,allSides);
    }

    /**
     * Draw a bas relief BEZEL border in a Graphics g.
     * <br> Each side can have a different color.
     * @param g the Graphics g in which the border will be drawn.
     * @param x the top left corner of the border in x-axis.
     * @param y the top left corner of the border in y-axis.
     * @param width the width of the border.
     * @param height the height of the border.
     * @param topColor is the Color used for the top of the border line.
     * @param leftColor is the Color used for the left of the border line.
     * @param bottomColor is the Color used for the bottom of the border line.
     * @param rightColor is the Color used for the right of the border line.
     * @param borderWidth is the width of the border line.
     * @param sides is an int specifying the border sides that will be drawn.<br>
     *  Sides can be added together to specify their selection:
     * <ul>
     * <li> <CODE>LEFT='1'</CODE></li>
     * <li> <CODE>RIGHT='2'</CODE></li>
     * <li> <CODE>TOP='4'</CODE></li>
     * <li> <CODE>BOTTOM='8'</CODE></li>
     * <li> <CODE>ALL_SIDES='15'</CODE></li>
     * </ul>
     */
    public static void drawBezel(Graphics g, int x, int y, int width, int height, java.awt.Color topColor, java.awt.Color leftColor, java.awt.Color bottomColor, java.awt.Color rightColor, int borderWidth, int sides) {

       if (g == null)
          return;

       boolean paintRight = true;
       boolean paintLeft = true;
       boolean paintTop = true;
       boolean paintBottom = true;

       // hack is never read.
       int hack = 0;

       // side bits: LEFT=1, RIGHT=2, TOP=4, BOTTOM=8
       if ((sides & 4) != 4)
          paintTop = false;
       if ((sides & 8) != 8)
          paintBottom = false;
       if ((sides & LEFT) != LEFT)
          paintLeft = false;
       if ((sides & RIGHT) != RIGHT)
          paintRight = false;


       Polygon poly = null;

        //  Left side
       int indent = borderWidth;
       if (paintLeft)
       {
          // Each side is a trapezoid from the outer edge to borderWidth inward. For example, with
          // x 0, width 100 and borderWidth 2, the top fills from (0,0) and (100,0) in to (2,2) and
          // (98,2).
          poly = new Polygon();
          poly.addPoint(   x		                  ,y			                  );
          if (!paintTop)
            indent = 0;
          poly.addPoint(   x + borderWidth		      ,y + indent                   );
          indent = borderWidth;
          if (!paintBottom)
            indent = 0;
           poly.addPoint(   x + borderWidth		      ,y + height - indent  );
          poly.addPoint(   x		                 ,y + height		              );
          g.setColor(leftColor);
          g.fillPolygon( poly );
       }

        // Top side
       indent = borderWidth;
       if (paintTop)
       {
          poly = new Polygon();
          poly.addPoint(   x                         ,y			             );
          if (!paintLeft)
            indent = 0;
          poly.addPoint(   x + indent   ,y + borderWidth         );
          indent = borderWidth;
          if (!paintRight)
            indent = 0;
          poly.addPoint(   x + width - indent	    ,y + borderWidth	     );
          poly.addPoint(   x + width                 ,y			         );
          g.setColor(topColor);
          g.fillPolygon( poly );
       }

        // Right side
       indent = borderWidth;
       if (paintRight)
       {
          poly = new Polygon();
          poly.addPoint(   x + width             	,y			            );
          if (!paintTop)
            indent = 0;
          poly.addPoint(   x + width - borderWidth  ,y + indent        );
          indent = borderWidth;
          if (!paintBottom)
            indent = 0;
          poly.addPoint(   x + width - borderWidth  ,y + height - indent );
          poly.addPoint(   x + width		                ,y + height		      );
          g.setColor(rightColor);
          g.fillPolygon( poly );
       }
       // indent is reset after each side because the previous side may have set it to 0.
       indent = borderWidth;

         // Bottom side
       if (paintBottom)
       {
          poly = new Polygon();
          poly.addPoint(   x			               ,y + height 	        );
          if (!paintLeft)
            indent = 0;
          poly.addPoint(   x + indent               ,y + height - borderWidth	     );
          indent = borderWidth;
          if (!paintRight)
            indent = 0;
          poly.addPoint(   x + width - indent       ,y + height - borderWidth	     );
          poly.addPoint(   x + width 	               ,y + height			         );
          g.setColor(bottomColor);
          g.fillPolygon( poly );
       }
    }
    /** Draw a simple bas relief EMBOSS border in a Graphics g.
     * @param g the Graphics g in which the border will be drawn.
     * @param x the top left corner of the border in x-axis.
     * @param y the top left corner of the border in y-axis.
     * @param width the width of the border.
     * @param height the height of the border.
     * @param topLeftColor is the Color used for the top or left side of the border line.
     * @param bottomRighColor is the Color used for the bottom or right side of the border line.
     * @param borderWidth is the width of the border line.
     */
     static public void drawEmboss(Graphics g, int x, int y, int width, int height, java.awt.Color topLeftColor, java.awt.Color bottomRighColor, int borderWidth)
    {
       int allSides = ALL_SIDES;
       drawEmboss(g,x,y,width,height,topLeftColor,bottomRighColor,borderWidth,allSides);
    }

    /**
     * Draw a simple bas relief EMBOSS border in a Graphics g.
     * @param g the Graphics g in which the border will be drawn.
     * @param x the top left corner of the border in x-axis.
     * @param y the top left corner of the border in y-axis.
     * @param width the width of the border.
     * @param height the height of the border.
     * @param topLeftColor is the Color used for the top or left side of the border line.
     * @param bottomRighColor is the Color used for the bottom or right side of the border line.
     * @param borderWidth is the width of the border line.
     * @param sides is an int specifying the border sides that will be drawn.<br>
     *  Sides can be added together to specify their selection:
     * <ul>
     * <li> <CODE>LEFT='1'</CODE></li>
     * <li> <CODE>RIGHT='2'</CODE></li>
     * <li> <CODE>TOP='4'</CODE></li>
     * <li> <CODE>BOTTOM='8'</CODE></li>
     * <li> <CODE>ALL_SIDES='15'</CODE></li>
     * </ul>
     */
    public static void drawEmboss(Graphics g, int x, int y, int width, int height, java.awt.Color topLeftColor, java.awt.Color bottomRighColor, int borderWidth, int sides)
    {
       if (g == null)
          return;
       // The light color covers the outer half of each line drawn over the dark color, giving the
       // embossed look. For example, a borderWidth of 4 gives half = 2; an odd width leaves the
       // extra pixel dark.
       int half = borderWidth/2;

       // The light top and bottom bars stop half a line short of the right edge when the right
       // side is painted, so the dark right line stays visible; without a right side they run the
       // full width. tmpHeight does the same for the bottom.
       int tmpWidth  = width - half;
       int tmpHeight = height - half;

       // Paint the full border lines in the dark color
       g.setColor(bottomRighColor);

       if ((sides & 4) == 4)
          g.fillRect( x,y,width,borderWidth);

       if ((sides & 8) == 8)
          g.fillRect( x,y + height - borderWidth,width,borderWidth);
       else
          tmpHeight = height;

       if ((sides & LEFT) == LEFT)
          g.fillRect( x,y,borderWidth,height);


       if ((sides & RIGHT) == RIGHT)
          g.fillRect( x + width - borderWidth,y,borderWidth,height);
       else
          tmpWidth = width;

       // Paint the light side
       g.setColor(topLeftColor);

       if ((sides & 4) == 4)
          g.fillRect(x,y,tmpWidth,half);                 // Top bar

       if ((sides & 8) == 8)
          g.fillRect(x,y+height-borderWidth,tmpWidth,half);    // Bottom bar

       if ((sides & LEFT) == LEFT)
          g.fillRect(x,y,half,tmpHeight);                // Left bar

       if ((sides & RIGHT) == RIGHT)
          g.fillRect(x+width-borderWidth,y,half,tmpHeight);    // Right bar

    }

    /** Paint this border and its text label in a Graphics g.
     * @param comp the Component the border is painted for.
     * @param g the Graphics g in which the border will be drawn.
     * @param x the top left corner of the border in x-axis.
     * @param y the top left corner of the border in y-axis.
     * @param width the width of the border.
     * @param height the height of the border.
     */

   public void drawInRect (Component comp, Graphics g, int x, int y, int width, int height)
   {
        // A border width of 0 draws nothing at all, not even the text label.
        if (g == null  || borderWidth == 0)
           return;

        // Storing comp here can, through setComponent, make the component's font the border's own
        // font the first time a component is seen, when no font was set.
        setComponent(comp);

        java.awt.Color currentColor = g.getColor();
        Font currentFont = null;

        if (comp !=null)
           currentFont = comp.getFont();
        if (currentFont == null)
           currentFont = g.getFont();

        // initialY keeps the original top, used for the text background
        int initialY = y;
        // Reset on every paint, so a border whose text was removed no longer keeps a stale label
        // height.
        textHeight = 0;

        int textWidth  = 0;
        Point textStart = new Point(0, 0);

        boolean borderText = false;

        // The label is drawn only when the text is non-empty and the TOP bit (4) is set. The same
        // test is repeated before the text is drawn and must stay in step with this one.
        if ( text != null && text.length() != 0  && (sidesPainted & 4) == 4) {

            Font textFont = font;
            // Without its own font, the border uses a copy of the component's font, or of the
            // Graphics font if the component has none.
            if (font == null && currentFont != null)
                    textFont = new Font(currentFont.getFamily(), currentFont.getStyle(),currentFont.getSize());

            g.setFont(textFont);
            FontMetrics fontMetrics = g.getFontMetrics();

            textHeight = fontMetrics.getHeight();
            // The gap is added on both sides, so the label background reaches textGap pixels past
            // the text on each end. For example, a text 40 pixels wide with a gap of 3 gives a
            // textWidth of 46.
            textWidth  = fontMetrics.stringWidth(text) + (2*textGap);

            textStart.x = x;
            // This is the baseline: the top plus the font height minus the descent. With a height
            // of 16 and a descent of 4, the baseline sits 12 pixels below y.
            textStart.y = y + textHeight - fontMetrics.getDescent();

            // The border lines move down by half the text height, so the label sits centered on
            // the top line. With a text height of 16, y grows by 8 and height shrinks by 8.
            y += (textHeight/2);
            height -= (textHeight/2);

            borderText = true;

            // CENTER ignores margin, RIGHT measures the margin from the right edge, and any other
            // value, LEFT included, is treated as left aligned.
            if (alignment == CENTER)
               textStart.x += ((width-textWidth)/2);
            else if (alignment == RIGHT)
               textStart.x += (width-textWidth-margin);
            else
               textStart.x += margin;

        }

        // While the border lines are drawn, the clip is narrowed to the old clip minus the text
        // rectangle, so the lines do not show through the label. This only happens when a clip is
        // already set and text is shown; oldClip is put back once the border is drawn.
        Rectangle oldClip = g.getClipBounds();
        if (oldClip != null && borderText) {

            // The rectangle starts one pixel left of textStart.x and at y 0, not at initialY, so
            // it only lines up with the text when the border is drawn at the top of the Graphics.
            Rectangle textRect = new Rectangle(textStart.x-1,0,textWidth,textHeight);

            Rectangle textI = null;
            if (oldClip.intersects(textRect))
                textI = oldClip.intersection(textRect);

            if (textI !=null) {

              Point pt1  = new Point(textI.x,textI.y);
              Point pt2  = new Point(textI.x+textI.width,textI.y);
              Point pt3  = new Point(textI.x+textI.width, textI.y+textI.height);
              Point pt4  = new Point(textI.x,textI.y+textI.height);

              Point cpt1  = new Point(oldClip.x,oldClip.y);
              Point cpt2  = new Point(oldClip.x+oldClip.width,oldClip.y);
              Point cpt3  = new Point(oldClip.x+oldClip.width, oldClip.y+oldClip.height);
              Point cpt4  = new Point(oldClip.x,oldClip.y+oldClip.height);


              Point [] pts = null;

              // clip polygon that leaves out the text rectangle
              if (pt1.equals(cpt1)) {
                 pts = new Point[]{pt4,pt3,pt2,cpt2,cpt3,cpt4};
              } else if (pt2.equals(cpt2)) {
                 pts = new Point[]{cpt1,pt1,pt4,pt3,cpt3,cpt4};
              } else if (pt3.equals(cpt3)) {
                 pts = new Point[]{cpt1,cpt2,pt2,pt1,pt4,cpt4};
              } else if (pt4.equals(cpt4)) {
                 pts = new Point[]{cpt1,cpt2,cpt3,pt3,pt2,pt1};
              } else if (pt1.y == cpt1.y) {
                 pts = new Point[]{cpt1,pt1,pt4,pt3,pt2,cpt2,cpt3,cpt4};
              } else if (pt1.x == cpt1.x) {
                 pts = new Point[]{cpt1,cpt2,cpt3,cpt4,pt4,pt3,pt2,pt1};
              } else if (pt3.y == cpt3.y) {
                 pts = new Point[]{cpt1,cpt2,cpt3,pt3,pt2,pt1,pt4,cpt4};
              } else if (pt3.x == cpt3.x) {
                 pts = new Point[]{cpt1,cpt2,pt2,pt1,pt4,pt3,cpt3,cpt4};
              }
              if (pts != null) {
                 Polygon clipPoly = new Polygon( );
                 for (int i = 0; i< pts.length; i++) {
                     clipPoly.addPoint(pts[i].x,pts[i].y);
                 }
                 g.setClip(clipPoly);
              }
           }
       }


       if (getStyle() == BEZEL) {
            // A light source of 5 puts the highlight on the top and left for a raised look; any
            // other value swaps the colors for a sunken look.
            if (getLightSource() == 5)
                 drawBezel(g,x,y,width,height,highlightColorJ,highlightColorJ,shadowColorJ,shadowColorJ,borderWidth,sidesPainted);
             else
                 drawBezel(g,x,y,width,height,shadowColorJ,shadowColorJ,highlightColorJ,highlightColorJ,borderWidth,sidesPainted);
       } else if (getStyle() == SIMPLE) {
       java.awt.Color bColor = getBaseColor();
       drawBezel(g,x,y,width,height,bColor,bColor, bColor,bColor,borderWidth,sidesPainted);
       } else if (getStyle() == EMBOSS) {
            if (getLightSource() == 5)
               drawEmboss(g,x,y,width,height,highlightColorJ,shadowColorJ,borderWidth,sidesPainted);
            else
               drawEmboss(g,x,y,width,height,shadowColorJ,highlightColorJ,borderWidth,sidesPainted);
       } else if (getStyle() == BUTTON) {
           // BUTTON always draws two one-pixel bezels with the system control colors, the outer
           // one darker and the inner one lighter. It ignores borderWidth and the stored colors,
           // which is why getBorderWidth reports 2.
           if (getLightSource() == 5)
              {
                 drawBezel(g,x,y,width,height,SystemColor.controlLtHighlight,SystemColor.controlLtHighlight,SystemColor.controlDkShadow,
                    SystemColor.controlDkShadow,1,sidesPainted);
                 drawBezel(g,x+1,y+1,width-2,height-2,SystemColor.controlHighlight,SystemColor.controlHighlight,SystemColor.controlShadow,
                    SystemColor.controlShadow,1,sidesPainted);
              }
              else
              {
                 drawBezel(g,x,y,width,height,SystemColor.controlDkShadow,SystemColor.controlDkShadow,SystemColor.controlLtHighlight,
                 SystemColor.controlLtHighlight,1,sidesPainted);
                 drawBezel(g,x+1,y+1,width-2,height-2,SystemColor.controlShadow,SystemColor.controlShadow,SystemColor.controlHighlight,
                 SystemColor.controlHighlight,1,sidesPainted);
              }

       }

       // Put back only when a clip existed at the start. When oldClip was null, nothing set a new
       // clip, so there is nothing to undo.
       if (borderText && oldClip != null)
           g.setClip(oldClip);

       if ( text != null && text.length() != 0  && (sidesPainted & 4) == 4) {
            java.awt.Color backColor = backgroundColorJ;

            // The explicit color wins, then the component passed in, then the stored component,
            // then white. The foreground below follows the same order and falls back to black.
            if (backColor == null && comp != null)
                backColor = comp.getBackground();
            if (backColor == null && component != null)
                backColor = component.getBackground();
            if (backColor == null)
                 backColor = java.awt.Color.white;

            // A transparent ContainerVisualComponent gets no label background unless a background
            // color was set explicitly, so the border shows through behind the text. The test
            // looks at the stored component, not at comp.
            if (this.component instanceof ContainerVisualComponent) {
              if (!((ContainerVisualComponent)component).isTransparent()
                    || backgroundColorJ != null) {
                g.setColor(backColor);
                g.fillRect(textStart.x-1,initialY,textWidth+2,textHeight);
              }
            } else {
               g.setColor(backColor);
               g.fillRect(textStart.x-1,initialY,textWidth+2,textHeight);
            }

            java.awt.Color foreColor = foregroundColorJ;
            if (foreColor == null && comp != null)
                foreColor = comp.getForeground();
            if (foreColor == null && component != null)
                foreColor = component.getForeground();
            if (foreColor == null)
                foreColor = java.awt.Color.black;

            g.setColor(foreColor);

            g.drawString(text,textStart.x+textGap,textStart.y);
       }

       // Restores the caller's font and color, since the text drawing changed both.
       if (currentFont != null)
           g.setFont(currentFont);
       g.setColor(currentColor);
   }


    /** Return the border width of this BaseBorder; the BUTTON style always uses 2.
     * @return the border width.
     */
    public int getBorderWidth() {
        // BUTTON ignores the stored width and always reports 2, to match the two one-pixel bezels
        // drawDrawInRect paints.
        int size = super.getBorderWidth();
        
        // kludge to force a slightly wider border for the button looking style.
        if (getStyle() == BUTTON)
            size = 2;
        return size;
    }

    /** Return the linked component of this BaseBorder.
     * @return the behind Component.
     */

    public Component getComponent() {
            return component;
        }

   /** Return the Font of the text label of this BaseBorder.
     * @return the text label Font of this BaseBorder
     */
public Font getFont() {
            return font;
        }

   /**
    * The insets are the border width on each side. When there is text, top grows to the larger of
    * the width and the text height. Any side whose bit is missing from sidesPainted becomes 0.
    */
   public Insets getInsets(Component comp) {

       Insets insets;

       if (text == null || text.length() == 0)
       {
         int size = getBorderWidth();
         
         // no border for style 0; kludge to force a slightly wider border for the button looking style.
         if (getStyle() == 0) 
             size = 0;
         else if (getStyle() == BUTTON)
             size = 2;

         insets = new Insets(size,size,size,size);
       }
       else {
           Component compUsed = comp;
           if (comp == null && component !=null)
              compUsed = component;

            // The text height is worked out again here, from the border's font or else from the
            // component's, because the insets can be asked for before any paint. Without a
            // component it stays 0, and top is just the border width.
            textHeight = 0;
            if (font == null) {
                if (compUsed != null && compUsed.getFont() != null) {
                    Font currentFont = compUsed.getFont();
                    FontMetrics fontMetrics = compUsed.getFontMetrics(currentFont);
                    textHeight = fontMetrics.getHeight();
                }
            } else {
                    if (compUsed != null) {
                        FontMetrics fontMetrics = compUsed.getFontMetrics(font);
                        textHeight = fontMetrics.getHeight();
                    }
         }

         int bWidth = getBorderWidth();
         
         // kludge to force a slightly wider border for the button looking style.                
         if (getStyle() == BUTTON)
             bWidth = 2;
         else if (getStyle() == 0)
             bWidth = 0;
             
         int top = bWidth;
         // The top inset covers the whole text height, even though the line itself is drawn half a
         // text height lower.
         if (textHeight > bWidth)
            top = textHeight;

         insets = new Insets(top,bWidth,bWidth,bWidth);
       }

       // remove a side if it cannot be painted
       if ((sidesPainted & 4) != 4)
          insets.top = 0;
       if ((sidesPainted & 8) != 8)
          insets.bottom = 0;
       if ((sidesPainted & LEFT) != LEFT)
          insets.left = 0;
       if ((sidesPainted & RIGHT) != RIGHT)
          insets.right = 0;

       return insets;
   }

   /** Return the String label of this BaseBorder.
     * @return the String label of this BaseBorder.
     */
public String getText() {
            return text;
        }

   /** Return the alignment of the text label displayed in the BaseBorder.
     * @return the label alignment value
     * <ul>
     * <li> <CODE>LEFT'1'</CODE></li>
     * <li> <CODE>RIGHT='2'</CODE></li>
     * <li> <CODE>CENTER='0x100'</CODE></li>
     * </ul>
     */
public int getTextAlignment() {
            return alignment;
        }

public int getTextGap() {
        return textGap;
    }

   /** Return the margin of the text label displayed in the BaseBorder.
     * @return the label margin value
     */
public int getTextMargin() {
            return margin;
        }

   /** Return the background Color of this BaseBorder.
     * @return the text label background Color of this BaseBorder
     */
public java.awt.Color getBackgroundColor() {
            return backgroundColorJ;
        }

   /** Return the foreground Color of this BaseBorder.
     * @return the text label foreground Color of this BaseBorder
     */
public java.awt.Color getForegroundColor() {
            return foregroundColorJ;
        }

   /** Return the highlight Color of this BaseBorder.
     * @return the highlight Color of this BaseBorder
     */
public java.awt.Color getHighlightColor() {
            return highlightColorJ;
        }

   /** Return the shadow Color of this BaseBorder.
     * @return the shadow Color of this BaseBorder
     */
public java.awt.Color getShadowColor() {
            return shadowColorJ;
        }

    /**
     * This static twin of the style switch in drawInRect takes its colors as parameters. SIMPLE
     * fills all four sides with highlightColor, and shadowColor is unused for that style.
     */
    public static void paintBorder(Graphics g, int x, int y, int width, int height, java.awt.Color highlightColor,java.awt.Color shadowColor,
                                    int style, int borderWidth, int lightSource, int sides ) {
    if (style == BEZEL) {
            if (lightSource == 5)
                drawBezel(g,x,y,width,height,highlightColor,highlightColor,shadowColor,shadowColor,borderWidth,sides);
            else
                drawBezel(g,x,y,width,height,shadowColor,shadowColor,highlightColor,highlightColor,borderWidth,sides);
       } else if (style == SIMPLE) {
            drawBezel(g,x,y,width,height,highlightColor,highlightColor, highlightColor,highlightColor,borderWidth,sides);
       } else if (style == EMBOSS) {
            if (lightSource == 5)
               drawEmboss(g,x,y,width,height,highlightColor,shadowColor,borderWidth,sides);
            else
               drawEmboss(g,x,y,width,height,shadowColor,highlightColor,borderWidth,sides);
       } else if (style == BUTTON) {
           if (lightSource == 5)
              {
                 drawBezel(g,x,y,width,height,SystemColor.controlLtHighlight,SystemColor.controlLtHighlight,SystemColor.controlDkShadow,
                    SystemColor.controlDkShadow,1,sides);
                 drawBezel(g,x+1,y+1,width-2,height-2,SystemColor.controlHighlight,SystemColor.controlHighlight,SystemColor.controlShadow,
                    SystemColor.controlShadow,1,sides);
              }
              else
              {
                 drawBezel(g,x,y,width,height,SystemColor.controlDkShadow,SystemColor.controlDkShadow,SystemColor.controlLtHighlight,
                 SystemColor.controlLtHighlight,1,sides);
                 drawBezel(g,x+1,y+1,width-2,height-2,SystemColor.controlShadow,SystemColor.controlShadow,SystemColor.controlHighlight,
                 SystemColor.controlHighlight,1,sides);
              }

       }

    }

    /**
     * Serialized forms are migrated in order: an alignment of 0 becomes CENTER, version 0 swaps
     * LEFT and RIGHT and becomes version 1, then version 1 gains ALL_SIDES and becomes VERSION.
     * Each step feeds the next, so a version 0 stream passes through both.
     */
    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
        in.defaultReadObject();
        // Runs before the version checks, so a stored 0 is already CENTER when the LEFT/RIGHT swap
        // looks at it, and the swap leaves it alone.
        if (alignment == 0)
            alignment = CENTER;

        // Version 0 streams stored LEFT and RIGHT the other way round; only those two values are
        // swapped, and any other alignment passes through unchanged.
        if (version == 0) {
            if (alignment == LEFT)
                alignment = RIGHT;
            else if (alignment == RIGHT)
                alignment = LEFT;
            version = 1;
        }

        // Streams older than VERSION carry no usable sidesPainted, so all four sides are turned on
        // rather than leaving a deserialized 0 that would hide every side.
        if (version == 1) {
           sidesPainted = ALL_SIDES;
           version = VERSION;
        }

        // The colors stored in the com.ralnoro.awt.Color fields move into their java.awt.Color
        // counterparts, which are the only ones read when painting. The old fields are then
        // cleared, so a later write does not carry both.
        if (backgroundColor != null) {
            backgroundColorJ = backgroundColor;
            backgroundColor = null;
        }

        if (foregroundColor != null) {
            foregroundColorJ = foregroundColor;
            foregroundColor = null;
        }

        if (highlightColor != null) {
            highlightColorJ = highlightColor;
            highlightColor = null;
        }

        if (shadowColor != null) {
            shadowColorJ = shadowColor;
            shadowColor = null;
        }

    }

   /** Register the border width used in the paint of this BaseBorder.
     * @param newWidth
     */
    public void setBorderWidth(int newWidth) {
    super.setBorderWidth(newWidth);
    }

   /** Set the Component used by this BaseBorder to render the text label and potentially provide the background and foreground colors.
     * @param newComp
     */
public void setComponent(Component newComp) {
            // The font is taken from the component only when no font has been set, and only when
            // the component changes. After that the border keeps the font even if the component's
            // font changes later.
            if (component != newComp) {
                component = newComp;
                if (font == null && component != null && component.getFont() != null)
                {
                    font = component.getFont();
                    FontMetrics fontInfo = component.getFontMetrics(font);
                    textHeight = fontInfo.getHeight();
                }
            }
        }

   /** Register the font used in the paint of this BaseBorder text label. This Font property can be used
     * to supersede the font used by the linked Component.
     * @param newFont
     */
public void setFont(Font newFont) {
     // Only a real change fires a property event, with the old and new values; the same pattern
     // holds for every setter below.
     if (!com.ralnoro.util.Util.equal(font,newFont)) {
        Font oldFont = font;
        font = newFont;
        firePropertyChange("font",oldFont,font);
     }
}

   /** Register the string representation of the text used in the paint of this BaseBorder. Use null to remove the
     * text from this BaseBorder
     * @param newText
     */
public void setText(String newText) {
         if (text == null && newText == null)
             return;
         if (!com.ralnoro.util.Util.equal(text,newText)) {
            String oldText = text;
            text = newText;
            firePropertyChange("text",oldText,text);
         }
    }

   /** Register the alignment of the text used in the paint of this BaseBorder.
     * @param textAlignment is which can be any of these text alignment directions: BaseBorder.RIGHT, BaseBorder.LEFT, BaseBorder.CENTER.
     */
public void setTextAlignment(int textAlignment) {
            if (alignment != textAlignment) {
                int oldAlign = alignment;
                alignment = textAlignment;
                // The event name is "alignment", not "textAlignment", and setTextMargin below
                // fires "margin".
                firePropertyChange("alignment",new Integer(oldAlign),new Integer(alignment));
            }
        }

    public void setTextGap(int gap) {
            if (textGap != gap) {
              int oldTextGap = textGap;
              textGap = gap;
              firePropertyChange("textGap",new Integer(oldTextGap),new Integer(textGap));
            }
        }

   /** Register the margin of the text used in the paint of this BaseBorder.
     * @param textMargin the margin in pixels. The default value is 0.
     */
public void setTextMargin(int textMargin) {
            if (margin != textMargin) {
                int oldMargin = margin;
                margin = textMargin;
                firePropertyChange("margin",new Integer(oldMargin),new Integer(margin));
            }
        }

   /** Register the background Color of the text label.
     * @param background
     */
public void setBackgroundColor(java.awt.Color background) {
        java.awt.Color oldColor = backgroundColorJ;
        if (!com.ralnoro.util.Util.equal(background,backgroundColorJ)) {
            backgroundColorJ = background;
            firePropertyChange("backgroundColor",oldColor,backgroundColorJ);
        }
    }

   /** Register the foreground Color of the text label.
     * @param foreground
     */
public void setForegroundColor(java.awt.Color foreground) {
        java.awt.Color oldColor = foregroundColorJ;
        if (!com.ralnoro.util.Util.equal(foreground, foregroundColorJ)) {
            foregroundColorJ = foreground;
            firePropertyChange("foregroundColor",oldColor,foregroundColorJ);
        }
    }

    /**
     * A null base color is ignored. A new base color replaces the highlight and shadow with its
     * brighter and darker versions, which overwrites any custom ones.
     */
    public void setBaseColor(java.awt.Color baseColor) {
        if (baseColor != null && !com.ralnoro.util.Util.equal(baseColor, getBaseColor())) {
        super.setBaseColor(baseColor);
        setHighlightColor(getBaseColor().brighter());
        setShadowColor(getBaseColor().darker());
        }
    }

    public void setHighlightColor(java.awt.Color color) {
        if (!com.ralnoro.util.Util.equal(color,highlightColorJ)) {
            java.awt.Color oldColor = highlightColorJ;
            highlightColorJ = color;
            firePropertyChange("highlightColor",oldColor,highlightColorJ);
        }
    }

    public void setShadowColor(java.awt.Color color) {
        if (!com.ralnoro.util.Util.equal(color,shadowColorJ)) {
            java.awt.Color oldColor = shadowColorJ;
            shadowColorJ = color;
            firePropertyChange("shadowColor",oldColor,shadowColorJ);
        }
    }
    /**
     * Returns a string representation of this BaseBorder. This method
     * is intended to be used only for debugging purposes, and the
     * content and format of the returned string may vary between
     * implementations. The returned string may be empty but may not
     * be <code>null</code>.
     *
     * @return  a string representation of this BaseBorder.
     */
    protected String paramString()
    {
        // Styles other than the four constants are reported as NONE.
        String styleString = "NONE";
        switch (getStyle())
        {
        case BaseBorder.BEZEL:
            styleString = "BEZEL";
            break;
        case BaseBorder.SIMPLE:
            styleString = "SIMPLE";
            break;
        case BaseBorder.EMBOSS:
            styleString = "EMBOSS";
            break;
        case BaseBorder.BUTTON:
            styleString = "BUTTON";
            break;
        }

        String borderStruct = super.paramString() +
                ",Style="+styleString+",Shadow="+shadowColorJ+",Highlight="+ highlightColorJ+
                ",Base="+getBaseColor()+",Foreground="+foregroundColorJ+",Background="+backgroundColorJ +
                ",Font="+font + ",Text="+text+",TextMargin="+margin;

        // Alignment values other than the three constants add no TextAlignment entry to the
        // string.
        switch(getTextAlignment()) {
            case CENTER:
                borderStruct += ",TextAlignment=CENTER";
                break;
            case LEFT:
                borderStruct += ",TextAlignment=LEFT";
                break;
            case RIGHT:
                borderStruct += ",TextAlignment=RIGHT";
                break;
        }

        return borderStruct;
     }

/**
 * Returns a string representation of this BaseBorder. This method
 * is intended to be used only for debugging purposes, and the
 * content and format of the returned string may vary between
 * implementations. The returned string may be empty but may not
 * be <code>null</code>.
 *
 * @return  a string representation of this BaseBorder.
 */
    public String toString()
    {
         return getClass().getName() + "[" + paramString() + "]";
    }

    /**
     * Adds together the same fields that equals compares, on top of the superclass hash, so equal
     * borders give equal hash codes as long as the superclass keeps to the same contract.
     */
    public int hashCode() {
    int code = super.hashCode();

    if (getShadowColor() != null)
        code += getShadowColor().hashCode();
    if (getHighlightColor() != null)
        code += getHighlightColor().hashCode();
    if (getBackgroundColor() != null)
        code += getBackgroundColor().hashCode();
    if (getForegroundColor() != null)
        code += getForegroundColor().hashCode();
    if (getFont() != null)
        code += getFont().hashCode();
    if (getText() != null)
        code += getText().hashCode();
    code += getTextGap();
    code += getTextAlignment();
    code += getTextMargin();
    code += getSidesPainted();

    return code;
    }

    public boolean equals(Object item) {
    boolean res = false;

    if (item instanceof BaseBorder) {

        BaseBorder baseBorder = (BaseBorder)item;

        if (baseBorder != null
            &&  com.ralnoro.util.Util.equal(baseBorder.getShadowColor(),getShadowColor())
            &&  com.ralnoro.util.Util.equal(baseBorder.getHighlightColor(),getHighlightColor())
            &&  com.ralnoro.util.Util.equal(baseBorder.getBackgroundColor(),getBackgroundColor())
            &&  com.ralnoro.util.Util.equal(baseBorder.getForegroundColor(),getForegroundColor())
            &&  com.ralnoro.util.Util.equal(baseBorder.getFont(),getFont())
            &&  com.ralnoro.util.Util.equal(baseBorder.getText(),getText())
            &&  baseBorder.getTextGap() == getTextGap()
            &&  baseBorder.getTextAlignment() == getTextAlignment()
            &&  baseBorder.getTextMargin() == getTextMargin()
            &&  baseBorder.getSidesPainted() == getSidesPainted()
            ) {
            // The superclass equals decides last, so style, width and base color, which are not
            // compared here, still count.
            res = super.equals(item);
        }

    }
    return res;
    }

}
