package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.print.PageFormat;

import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

/**
 * Prints a text component and can temporarily force black-on-white colors and wrapping; dispose
 * must be called afterwards to put the component's own settings back.
 */
public class WsTextPrinter extends WsComponentPrinter
{
   private JTextComponent m_txt;
   private boolean m_bReset;
   private Color m_clrText;
   private Color m_clrBackground;
   private Color m_clrSelectionText;
   private Color m_clrSelectionBackground;
   private boolean m_bLineWrap;
   private boolean m_bWordWrap;
   
   /**
    * Constructs a text printer with a white background and black text.
    * 
    * @param   txt               the text component that is the 
    *                            source of the text
    * @param   page              the page format
    */
   public WsTextPrinter(JTextComponent txt, PageFormat page)
   {
      this(txt, page, false);
   }
   
   /**
    * Constructs a text printer.
    * 
    * @param   txt            the text component that is the 
    *                         source of the text
    * @param   page           the page format
    * @param   bAsIs          <code>true</code> to use the 
    *                         colors defined in the text 
    *                         component, or <code>false</code> 
    *                         to set a white background with 
    *                         black text.
    */
   public WsTextPrinter(JTextComponent txt, PageFormat page, boolean bAsIs)
   {
      super(txt, page);
      
      m_txt = txt;

      // The original colors and wrap settings are saved before anything is overwritten, so that
      // dispose can restore them exactly.
      if (!bAsIs)
      {
         m_clrText = txt.getForeground();
         m_clrBackground = txt.getBackground();
         m_clrSelectionText = txt.getSelectedTextColor();
         m_clrSelectionBackground = txt.getSelectionColor();

         m_bReset = true;
         txt.setForeground(Color.black);
         txt.setBackground(Color.white);
         txt.setSelectedTextColor(Color.black);
         // Selection colors are also set to black on white, so a highlighted range prints the same
         // as the text around it.
         txt.setSelectionColor(Color.white);         
         
         // Wrapping is forced on so that long lines break at the printable width instead of
         // running off the right edge.
         if (txt instanceof JTextArea)
         {
            m_bLineWrap = ((JTextArea) txt).getLineWrap();
            m_bWordWrap = ((JTextArea) txt).getWrapStyleWord();
            ((JTextArea) txt).setLineWrap(true);
            ((JTextArea) txt).setWrapStyleWord(true);
         }
      }
   }

   /**
    * Called to clean up anything after printing
    */
   public void dispose()
   {
      // Reset the colors of the text component
      if (m_bReset)
      {
         m_txt.setForeground(m_clrText);
         m_txt.setBackground(m_clrBackground);
         m_txt.setSelectedTextColor(m_clrSelectionText);
         m_txt.setSelectionColor(m_clrSelectionBackground);
         if (m_txt instanceof JTextArea)
         {
            ((JTextArea) m_txt).setLineWrap(m_bLineWrap);
            ((JTextArea) m_txt).setWrapStyleWord(m_bWordWrap);
         }
      }
   }
   
   protected Dimension getPrintableDimensions()
   {
      Dimension dimPrint = m_txt.getSize();
      // A zero size means the component has never been laid out, for example when it is not on
      // screen; a size then has to be set here.
      if (dimPrint.width == 0 && dimPrint.height == 0)
      {
         // For wrapping components the width is fixed to the imageable width first, so the
         // preferred height that follows reflects lines wrapped at page width.
         if (m_txt instanceof JTextPane ||
             m_txt instanceof JTextArea &&
             ((JTextArea) m_txt).getLineWrap())
         {
            Dimension dim = new Dimension(
                  (int) m_page.getImageableWidth(),
                  (int) m_page.getImageableHeight());
            m_txt.setSize(dim);
         }
         
         dimPrint = m_txt.getPreferredSize();
         m_txt.setSize(dimPrint);
      }
      return dimPrint;
   }
   
   protected int getPageHeight()
   {
      int cyPage = super.getPageHeight();
      // For example, a 700-point page with 16-point rows becomes 688, so a line is never split
      // across two pages.
      if (m_txt instanceof JTextArea)
      {
         int cyRow = m_txt.getFontMetrics(m_txt.getFont()).getHeight();

         // Adjust the page height to contain whole lines of text only
         cyPage = cyPage / cyRow * cyRow;
      }
      return cyPage;
   }
}
