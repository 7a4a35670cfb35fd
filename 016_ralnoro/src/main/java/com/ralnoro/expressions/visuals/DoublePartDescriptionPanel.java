/*
 * Shows up to two trimmed, read-only, wrapping text blocks stacked in a bordered panel, with a
 * thin line between them when both appear. Texts are set through setUpperText and setLowerText and
 * take effect when refresh rebuilds the children and validates synchronously. The constructor runs
 * one refresh, so a new panel shows a single blank line.
 */
package com.ralnoro.expressions.visuals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

public class DoublePartDescriptionPanel extends JPanel
{
    public DoublePartDescriptionPanel()
    {
        init();
        refresh();
    }

    protected JTextArea _upperTextArea;
    protected JTextArea _lowerTextArea;

    /**
     * Sets only layout and look. refresh adds children with GridBagConstraints, so the layout set
     * here has to stay a GridBagLayout.
     */
    protected void init()
    {
        this.setLayout( new GridBagLayout() );
        this.setBorder(BorderFactory.createLineBorder(Color.lightGray));
        this.setName("bothTextAreas");
        this.setMinimumSize( new Dimension(10,15) );
        this.setOpaque(false);
    
    }

    protected String _upperText = null;
    protected String _lowerText = null;
    
    /**
     * The text is stored trimmed and appears only after the next refresh.
     */
    public void setUpperText( String upperText )
    {
          if (upperText != null)
            _upperText = upperText.trim();
        else
            _upperText = null;
    }
    
    public void setLowerText( String lowerText )
    {
        if (lowerText != null)
            _lowerText = lowerText.trim();
        else
            _lowerText = null;
    }
    
    /**
     * The lower text is shown only if it is non-empty, the upper text is non-null, and the two are
     * not equal ignoring case; with no text at all, a single space is shown. Example: upper Sum
     * and lower sum give one row showing Sum.
     */
    public void refresh()
    {
        int rows = 0;
        
        String text1 = "";
        String text2 = "";
        
        boolean showUpperText = false;
        if(_upperText != null && _upperText.length() > 0)
        {
            text1 = _upperText;
            showUpperText = true;
            rows++;
        }
        
        boolean showLowerText = false;
        if(_lowerText != null && _lowerText.length() > 0
            && _upperText != null
            && _lowerText.compareToIgnoreCase(_upperText) != 0)
        {
            text2 = _lowerText;
            showLowerText = true;
            rows++;
        }
        
        if (rows == 0)
        {
            showUpperText = true;
            text1 = " ";
        }
        
        this.removeAll();
        
        _upperTextArea = null;
        _lowerTextArea = null;
        
        if (showUpperText)
        {
            _upperTextArea = newTextArea("upperTextArea", text1);
            // The weight is 1.0 only when this area is alone, so a lower row, when present, takes
            // the extra height.
            this.add(_upperTextArea,
                new GridBagConstraints(0, 0,
                                       1 /*columns*/, 1 /*rows*/,
                                       1.0 /*repx*/, rows==1?1.0:0.0 /*repy*/,
                                       GridBagConstraints.NORTH /*anchor*/, 
                                       GridBagConstraints.HORIZONTAL /*fill*/,
                                       new Insets( 0,0,0,0), 0 /*ipadx*/,0 /*ipady*/));
        }

        if (showLowerText)
        {
            _lowerTextArea = newTextArea("lowerTextArea", text2);
            // The grid row is rows, which is 1 whether or not the upper area exists, so the lower
            // area always sits below row 0.
            this.add(_lowerTextArea,
                new GridBagConstraints(0, rows,
                                       1 /*columns*/, 1 /*rows*/,
                                       1.0 /*repx*/, 1.0 /*repy*/,
                                       GridBagConstraints.SOUTH /*anchor*/, 
                                       GridBagConstraints.BOTH /*fill*/,
                                       new Insets( 0,0,0,0), 0 /*ipadx*/,0 /*ipady*/));
            // The compound border puts a one-pixel dark gray rule above the lower area's usual
            // text-area border.
            if (rows > 1){
                Border textborder = _upperTextArea.getBorder();
                MatteBorder seperator = BorderFactory.createMatteBorder(1,0,0,0, SystemColor.darkGray);
                _lowerTextArea.setBorder(BorderFactory.createCompoundBorder(seperator, textborder));
            }
        }

        // Lays out the new children right away, with no deferral to the event thread.
        validate();
    }
    
    /**
     * Protected so subclasses can change the areas' look; the temporary JTextPane only supplies
     * its default font. The area is disabled, with the disabled colour set to normal text colour
     * so it stays readable.
     */
    protected JTextArea newTextArea( String name, String text )
    {
        JTextPane fontpane = new JTextPane();
        Font f = fontpane.getFont();        
        JTextArea textArea =
            // just 1 row, wrap
            new JTextArea( text, 1, 0);

        textArea.setName(name);
        textArea.setEditable(false);
        textArea.setEnabled( false );
        textArea.setDisabledTextColor( SystemColor.textText );
        textArea.setOpaque( false );

        textArea.setLineWrap( true );
        textArea.setWrapStyleWord( true );
        
        textArea.setMinimumSize(new Dimension(60,24));
        textArea.setFont(f);
        textArea.setMargin(new Insets(1,2,1,2));
        return textArea;
    }

}
