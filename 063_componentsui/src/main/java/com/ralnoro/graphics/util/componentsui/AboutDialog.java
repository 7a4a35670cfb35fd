/*
 * Shows an about box by painting every line of text and an optional icon directly onto the dialog
 * instead of using child components. createAboutDialog, called from both constructors, fills the
 * text fields through RB.getStringResource using RB_KEY and one key per line, sizes the dialog,
 * and records the icon's dimensions. paint reads those fields to lay out six centered header lines
 * above the icon and thirteen centered lines below it. createAboutDialog must therefore run before
 * the first paint.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.util.SASIcon;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;

import javax.swing.JDialog;

/**
 * A generic class to create an AboutDialog.  
 * 
 */

public class AboutDialog extends JDialog 
  {
    /**
     * Stay 0 when no icon is given, so the layout in paint treats the icon as a zero-sized point.
     */
    protected int imgWidth  = 0;
    protected int imgHeight = 0;
    
    /**
     * Only the initial size passed to setSize; paint lays out against the dialog's actual current
     * size.
     */
    protected int width     = 350;
    protected int height    = 485;
    
    protected String titleText=null;
    protected String copyrightText=null;
    protected String sasText=null;
    protected String locationText=null;
    protected String rightsText=null;
    protected String bldstrg=null; 
    
    /**
     * Lines drawn below the icon, in numeric order; every one is needed at paint time, since
     * Graphics.drawString rejects a null string.
     */
    protected String text6=null;
    protected String text7=null;
    protected String text8=null;
    protected String text9=null;
    protected String text10=null;
    protected String text11=null;
    protected String text12=null;
    protected String text13=null;
    protected String text14=null;
    protected String text15=null;
    protected String text16=null;
    protected String text17=null;
    protected String text18=null;
    
    SASIcon icon        = null;

    /**
     * First argument of every RB.getStringResource call made here.
     */
    public static final String RB_KEY = "AboutDialog.";
    
 
   /**
     * Constructs the AboutDialog.
     *
     * @param  parent     Frame that owns the about dialog.
     * @param  iconIn     Icon to draw as the logo, or null for none.
     * @param  title      Dialog title; if null, the title text is read from the resources.
     * @param  buildDate  Build date appended to the build prefix, or null.
     */
      
    public AboutDialog(Frame parent, SASIcon iconIn, String title, String buildDate)
      {
        super(parent);
        createAboutDialog(iconIn, title, buildDate);
      }


    public AboutDialog(Dialog parent, SASIcon iconIn, String title, String buildDate)
      {
        super(parent);
        createAboutDialog(iconIn, title, buildDate);
      }

    /**
     * Fills every text field, so paint can draw all of them without checking for a missing line.
     */
    public void createAboutDialog(SASIcon iconIn, String title,String buildDate) {
        
        setTitle(title);
        setBackground(Color.white);
        setForeground(Color.black);

        // A caller-supplied title replaces the resource title text; the window title is set from
        // the argument as given.
        if(title==null) {
            titleText = RB.getStringResource(RB_KEY,"TitleText.txt");
        }
        else {
            titleText = title;
        }
        
        // With a build date, the prefix and date are each trimmed and joined by one space, so
        // "Build " and " 42" give "Build 42". Without a date, the prefix is kept untrimmed.
        bldstrg = RB.getStringResource(RB_KEY, "BuildPrefix.txt");   
        if (buildDate != null)        
          bldstrg = new StringBuffer().append(bldstrg.trim()).append(" ").append(buildDate.trim()).toString();
      
        copyrightText = RB.getStringResource(RB_KEY, "Copyright.txt");
        sasText = RB.getStringResource(RB_KEY, "SASText.txt");
        locationText = RB.getStringResource(RB_KEY, "LocationText.txt");
        rightsText = RB.getStringResource(RB_KEY, "RightsText.txt");
        

     
        text6 = RB.getStringResource(RB_KEY, "Text6.txt");
        text7 = RB.getStringResource(RB_KEY, "Text7.txt");
        text8 = RB.getStringResource(RB_KEY, "Text8.txt");
        text9 = RB.getStringResource(RB_KEY, "Text9.txt");
        text10 = RB.getStringResource(RB_KEY, "Text10.txt");
        text11 = RB.getStringResource(RB_KEY, "Text11.txt");
        text12 = RB.getStringResource(RB_KEY, "Text12.txt");
        text13 = RB.getStringResource(RB_KEY, "Text13.txt");
        text14 = RB.getStringResource(RB_KEY, "Text14.txt");
        text15 = RB.getStringResource(RB_KEY, "Text15.txt");
        text16 = RB.getStringResource(RB_KEY, "Text16.txt");
        text17 = RB.getStringResource(RB_KEY, "Text17.txt");
        text18 = RB.getStringResource(RB_KEY, "Text18.txt");

        
        setSize(width, height);
        icon = iconIn;
        
        // Without an icon, imgWidth and imgHeight keep their earlier values, which are 0 on a new
        // dialog.
        if (icon != null) {
            imgWidth = icon.getWidth();
            imgHeight = icon.getHeight();  
        }
    }

    /**
     * Draws the whole surface itself from the fields set by createAboutDialog, with one line
     * height of maxAscent + maxDescent as the spacing unit.
     */
    public void paint(Graphics g) {
      
       int     x=0;
    
        int    curWidth=width;            
        int    curHeight=height;  
        FontMetrics fm;
        Color c = null;
        Color bColor = null;
        Color fColor = null;
        
        int maxDescent = 0;
        int maxAscent = 0;
        int strgWidth = 0;

        fm = g.getFontMetrics();
        maxDescent = fm.getMaxDescent();
        maxAscent  = fm.getMaxAscent();      

        // Uses the live size rather than width and height, so the layout follows resizing.
        Dimension d = getSize();
        curWidth  = d.width;
        curHeight = d.height;            

        bColor =  getBackground();
        fColor =  g.getColor();

        // Pick a drawing color that contrasts with the background
        if(bColor != null) {

          // Changes the color only when text would be invisible: black on black becomes white,
          // white on white becomes black, and any other matching color is brightened twice.
          if (bColor.equals(fColor) ) {
               
              if(bColor.equals(Color.black))
                c = Color.white;
              else if(bColor.equals(Color.white))
                c = Color.black;
              else
                c = fColor.brighter().brighter();
 
              g.setColor(c);
             }
        }
        // Wipes the area to the background first, so nothing from an earlier paint shows through.
        g.clearRect(0, 0, curWidth, curHeight);
        // Centers the icon horizontally; a 350-wide dialog and a 100-wide icon give x = 125.
        x = curWidth / 2 - imgWidth / 2;
          
        int y = curHeight /3 - imgHeight / 2; // top of the icon; the header text is laid out above it

        if(icon != null) {
            
          icon.DrawIcon(this, g, x, y );  
        };
        
        // Each line is centered as (curWidth - strgWidth) / 2. A 150-wide string in 350 gives 100,
        // and a string wider than the dialog gets a negative x and is clipped on both sides.
        strgWidth = fm.stringWidth(titleText);
        x = (curWidth - strgWidth) / 2;
        // Starts the title six line heights above the icon top, and each of the five following
        // lines moves down one. With line height 15 and an icon top of 131, the title baseline is
        // 41 and the build line is 116, one line height above the icon.
        y = y - 6 * maxDescent - 6 * maxAscent;
        g.drawString(titleText, x, y );

        strgWidth = fm.stringWidth(copyrightText);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;
        g.drawString(copyrightText, x, y );

        strgWidth = fm.stringWidth(sasText);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;
        g.drawString(sasText, x, y );
        
        strgWidth = fm.stringWidth(locationText);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;
        g.drawString(locationText, x, y );
        
        strgWidth = fm.stringWidth(rightsText);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;
        g.drawString(rightsText, x, y );
        
        strgWidth = fm.stringWidth(bldstrg);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;
        g.drawString(bldstrg, x, y );

        //All text below the icon goes here
        y = curHeight /3 - imgHeight / 2 + imgHeight;
 
        // Leaves two line heights below the icon's bottom edge; with bottom 191 and line height
        // 15, text6 sits at 221.
        strgWidth = fm.stringWidth(text6);
        x = (curWidth - strgWidth) / 2;
        y = y + 2 * maxDescent + 2 * maxAscent; 
        g.drawString(text6, x, y );

        strgWidth = fm.stringWidth(text7);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text7, x, y );

        strgWidth = fm.stringWidth(text8);
        x = (curWidth - strgWidth) / 2;
        // The double step leaves a blank line that sets text8 through text12 apart from text6 and
        // text7.
        y = y + maxDescent*2 + maxAscent*2;  
        g.drawString(text8, x, y );
        
        strgWidth = fm.stringWidth(text9);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text9, x, y );
      
        strgWidth = fm.stringWidth(text10);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text10, x, y );
      
        strgWidth = fm.stringWidth(text11);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text11, x, y );

        strgWidth = fm.stringWidth(text12);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text12, x, y );
        
        strgWidth = fm.stringWidth(text13);
        x = (curWidth - strgWidth) / 2;
        // A second blank line starts the last group, text13 through text18.
        y = y + maxDescent*2 + maxAscent*2;  
        g.drawString(text13, x, y );

        strgWidth = fm.stringWidth(text14);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text14, x, y );
        
        strgWidth = fm.stringWidth(text15);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text15, x, y );
    
        strgWidth = fm.stringWidth(text16);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text16, x, y );
        
        strgWidth = fm.stringWidth(text17);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text17, x, y );
        
        // Nothing keeps the last line inside the dialog. With the numbers above, text18 lands at
        // 431 of 485, and a taller font or icon pushes it out of view.
        strgWidth = fm.stringWidth(text18);
        x = (curWidth - strgWidth) / 2;
        y = y + maxDescent + maxAscent;  
        g.drawString(text18, x, y );


    }// end of Paint
             
} //end of AboutDialog
