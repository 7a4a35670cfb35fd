/*
 * Reserves a band above and below the printable area for a centered title and a page-number
 * footer, and draws both as its own Printable. The imageable getters shrink the area that content
 * printers see, while print uses the superclass's full area so the header and footer land inside
 * those reserved bands. print only accepts this same object as its page format.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public class WsTitledPageFormat extends PageFormat 
   implements Printable
{
   private static final WAdminResource bundle = WAdminResource.getBundle(WsTitledPageFormat.titledPageFormatClass == null ? 
		 (titledPageFormatClass = loadClass("com.ralnoro.workspace.WsTitledPageFormat")) : WsTitledPageFormat.titledPageFormatClass);
   private String m_sTitle;
   private Font m_font;
   /**
    * Height of each reserved band, twice the font size; a 12-point font gives 24 units at the top
    * and 24 at the bottom.
    */
   private double m_cyText;
   
   public WsTitledPageFormat(String sTitle)
   {
      this(sTitle, new Font("Sans Serif", Font.PLAIN, 12));
   }
   
   public WsTitledPageFormat(String sTitle, Font font)
   {
      super();
      
      m_sTitle = sTitle;
      m_font = font;
      m_cyText = m_font.getSize() * 2;
   }
   
   public double getImageableHeight()
   {
      // Both bands are removed, so the 12-point case subtracts 48; tiny pages clamp to zero rather
      // than going negative.
      double cyImage = super.getImageableHeight() - 2 * m_cyText;
      return Math.max(cyImage, 0);
   }
   
   public double getImageableY()
   {
      double yImage = super.getImageableY() + m_cyText;
      return Math.max(yImage, 0);
   }

   public int print(Graphics g, PageFormat page, int iPage)
      throws PrinterException
   {
      // Verify we're being called with an appropriate page
      if (page != this)
         throw new PrinterException("Invalid use of TitlePageFormat");
      
      // Works on a copy so the translate, clip and font changes below do not leak into the
      // caller's graphics; the copy is released in the finally block.
      Graphics2D g2d = (Graphics2D) g.create();
      try
      {
         // Establish a stable drawing environment
         int xPage = (int) page.getImageableX();
         // Uses the superclass values, not the page's overridden ones, so drawing starts at the
         // top of the header band rather than below it.
         int yPage = (int) super.getImageableY();
         int cxPage = (int) page.getImageableWidth();
         int cyPage = (int) super.getImageableHeight();

         g2d.translate(xPage, yPage);
         g2d.setClip(0, 0, cxPage, cyPage);
         g2d.setPaint(Color.black);
   
         // Print the header
         g2d.setFont(m_font);
         FontMetrics fm = g2d.getFontMetrics();
         Rectangle2D rHeader = fm.getStringBounds(m_sTitle, g2d);
         // Centers the title; a title wider than the page gives a negative x and is clipped on
         // both sides.
         int xHeader = (cxPage - (int) rHeader.getWidth()) / 2;
         int yHeader = fm.getAscent() + fm.getLeading();
         g2d.drawString(m_sTitle.toString(), xHeader, yHeader);
   
         // Print the page number.
         String sFooter = bundle.formatString(
               "WsTitledPageFormat.Footer.fmt.txt", new Integer(iPage + 1)); //$NON-NLS-1$
         Rectangle2D rFooter = fm.getStringBounds(sFooter, g2d);
         int xFooter = (cxPage - (int) rFooter.getWidth()) / 2;
         // Places the footer baseline so its descent just touches the bottom of the full area.
         int yFooter = cyPage - fm.getDescent() - fm.getLeading();
         g2d.drawString(sFooter.toString(), xFooter, yFooter);
      }
      finally
      {
         g2d.dispose();
      }
   
      return PAGE_EXISTS;
   }
   
	static Class titledPageFormatClass;

	/**
	 * Turns a missing class into a NoClassDefFoundError that keeps the original exception as its
	 * cause.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
