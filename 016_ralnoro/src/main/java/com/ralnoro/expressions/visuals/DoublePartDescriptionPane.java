/*
 * Shows up to two trimmed, read-only, wrapping text blocks stacked in a scrollable panel, with a
 * thin line between them when both appear. Callers set the texts with setUpperText and
 * setLowerText, then call refresh, which rebuilds the text areas from scratch and schedules the
 * viewport update on the Swing event thread. A component listener also calls refresh when the pane
 * is moved, unless the ignore flag is set; the deferred viewport swap raises that flag while it
 * runs.
 */
package com.ralnoro.expressions.visuals;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

public class DoublePartDescriptionPane extends JScrollPane
{
    public DoublePartDescriptionPane()
    {
        super();
        init();
    }

    protected JTextArea _upperTextArea;
    protected JTextArea _lowerTextArea;
    /**
     * Holds the text areas in a one-column GridBag layout and serves as the viewport's view;
     * refresh empties and refills it.
     */
    protected JPanel _bothTextAreas;

    private void init()
    {
        _bothTextAreas = new JPanel( new GridBagLayout() );
        _bothTextAreas.setName("bothTextAreas");
        _bothTextAreas.setMinimumSize( new Dimension(10,30) );

        _upperTextArea = newTextArea("upperTextArea", "");
        _lowerTextArea = newTextArea("lowerTextArea", "");

        // These first areas are empty placeholders that the first refresh replaces.
        _bothTextAreas.add(_upperTextArea,
                new GridBagConstraints(0, 0,
                                       1 /*columns*/, 1 /*rows*/,
                                       1.0 /*repx*/, 1.0 /*repy*/,
                                       GridBagConstraints.NORTH /*anchor*/, 
                                       GridBagConstraints.BOTH /*fill*/,
                                       new Insets( 0,0,0,0), 0 /*ipadx*/,0 /*ipady*/));
        _bothTextAreas.add(_lowerTextArea,
                new GridBagConstraints(0, 1,
                                       1 /*columns*/, 1 /*rows*/,
                                       1.0 /*repx*/, 1.0 /*repy*/,
                                       GridBagConstraints.SOUTH /*anchor*/, 
                                       GridBagConstraints.BOTH /*fill*/,
                                       new Insets( 0,0,0,0), 0 /*ipadx*/,0 /*ipady*/));
    
        this.setViewportView( _bothTextAreas );
        this.setOpaque(false);

        // Scrolls 14 pixels per arrow step.
        this.getVerticalScrollBar().setUnitIncrement(14);
        
        // Only componentMoved acts; the other events do nothing. The view check keeps refresh from
        // running while the viewport has no view.
        addComponentListener( new ComponentListener ()
            {
                public void componentResized(ComponentEvent e)
                {
                }
                public void componentMoved(ComponentEvent e)
                {
                    doit();
                }
                public void componentShown(ComponentEvent e)
                {
                }
                public void componentHidden(ComponentEvent e)
                {
                }
                void doit()
                {
                    Object test = DoublePartDescriptionPane.this.getViewport().getView();
                    if ( test != null && ! _ignoreResize )
                    {
                        refresh();
                    }
                }
            });
    }
    private boolean _ignoreResize = false;
    public void setIgnoreResize( boolean ignore )
    {
        _ignoreResize = ignore;
    }
    
    public boolean isIgoringResize()
    {
        return _ignoreResize;
    }
    private String _upperText = null;
    private String _lowerText = null;
    
    /**
     * The text is stored trimmed and shown only after the next refresh.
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
    
    boolean _dirty = false;
    /**
     * The lower text is shown only when it is non-empty, the upper text is non-null, and the two
     * differ ignoring case, so identical texts show once. When nothing qualifies, a single space
     * keeps one line of height. Example: an empty upper text and lower text abc give rows 1, with
     * the upper area hidden and the lower one placed at grid row 1.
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
        
        _bothTextAreas.removeAll();

        _upperTextArea = null;
        _lowerTextArea = null;
        
        if (showUpperText)
        {
            _upperTextArea = newTextArea("upperTextArea", text1);
            // The upper area takes extra vertical space only when it is the sole row; otherwise
            // the lower area, with weight 1.0 and full fill, absorbs it.
            _bothTextAreas.add(_upperTextArea,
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
            _bothTextAreas.add(_lowerTextArea,
                new GridBagConstraints(0, rows,
                                       1 /*columns*/, 1 /*rows*/,
                                       1.0 /*repx*/, 1.0 /*repy*/,
                                       GridBagConstraints.SOUTH /*anchor*/, 
                                       GridBagConstraints.BOTH /*fill*/,
                                       new Insets( 0,0,0,0), 0 /*ipadx*/,0 /*ipady*/));
            // With both rows shown, the lower area gets a one-pixel dark gray top line outside a
            // border borrowed from the upper area.
            if (rows > 1){
                Border textborder = _upperTextArea.getBorder();
                MatteBorder seperator = BorderFactory.createMatteBorder(1,0,0,0, SystemColor.darkGray);
                _lowerTextArea.setBorder(BorderFactory.createCompoundBorder(seperator, textborder));
            }
        }

        // Only the viewport swap goes through invokeLater; the panel's children are replaced at
        // once on the calling thread.
        Runnable threadSafeLaunch = new Runnable()
        {
            public void run()
            {
                // suppress resize-triggered refreshes while the view is replaced
                boolean saveIgnore = _ignoreResize;
                _ignoreResize = true;

                DoublePartDescriptionPane.this.setViewportView( _bothTextAreas );

                _ignoreResize = saveIgnore;
            }
        };
        SwingUtilities.invokeLater( threadSafeLaunch );
    }

    /**
     * A throwaway JTextPane supplies the default font, so these areas match text-pane text. The
     * area is disabled so it takes no edits or focus, and its disabled colour is set to the normal
     * text colour so it does not look greyed out.
     */
    private JTextArea newTextArea( String name, String text )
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
        
        // The 60 by 24 minimum keeps one line visible when the layout shrinks.
        textArea.setMinimumSize(new Dimension(60,24));
        textArea.setFont(f);
        textArea.setMargin(new Insets(1,2,1,2));
        return textArea;
    }

}
