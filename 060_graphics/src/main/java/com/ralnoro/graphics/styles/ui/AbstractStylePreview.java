/*
 * Turns pointer movement into clickable style elements: each mouse move asks getStyleElementAt for
 * the name of the element under the pointer, stores it and repaints, and a click fires an
 * ActionEvent carrying that name to every registered ActionListener. Entering or leaving the
 * component clears the stored name. Listener registration, the hand cursor and event firing all
 * share one lazily created listener list.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.EventListener;

import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

public abstract class AbstractStylePreview extends JComponent implements StylePreview {

    private static final long serialVersionUID = 1L;
    /**
     * Created by the first addActionListener call with a non-null listener, so every reader of it
     * checks for null first.
     */
    private EventListenerList actionListeners = null;

    protected Style style = null;
    protected boolean rolloverEnabled = false;
    /**
     * Element name under the pointer, or null when there is none; painting code can read it to
     * draw the highlight.
     */
    protected String highlightArea = null;

    public AbstractStylePreview()
    {
        addMouseListener( new MouseAdapter() {
            public void mouseEntered( MouseEvent e )
            {
                // Cleared on entry, so a click before the first mouse move fires nothing.
                highlightArea = null;
                repaint();
            }

            public void mouseExited( MouseEvent e )
            {
                highlightArea = null;
                repaint();
            }

            public void mouseClicked( MouseEvent e )
            {
                // A null name means the pointer is over no element, so the click is ignored.
                if (highlightArea != null) {
                    fireActionEvent( highlightArea );
                }
            }
        } );

        addMouseMotionListener( new MouseMotionAdapter() {
            public void mouseMoved( MouseEvent e )
            {
                highlightArea = getStyleElementAt( e.getPoint() );

                // Show a hand cursor over clickable areas when someone is listening
                if( actionListeners != null && actionListeners.getListenerCount() > 0 ) {
                    // The cursor only changes while at least one listener is registered; with
                    // none, the cursor stays as it is.
                    if( highlightArea == null ) {
                        setCursor( Cursor.getDefaultCursor() );
                    } else {
                        setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
                    }
                }

                repaint();
            }
        } );
    }


    public void addActionListener( ActionListener listener )
    {
        if( listener == null ) {
            return;
        }
        if( actionListeners == null ) {
            actionListeners = new EventListenerList();
        }

        actionListeners.add( ActionListener.class, listener );
    }


    public void removeActionListener( ActionListener listener )
    {
        if( listener == null || actionListeners == null ) {
            return;
        }

        actionListeners.remove( ActionListener.class, listener );
    }


    protected void fireActionEvent( String actionCommand )
    {
        if( actionListeners == null || actionListeners.getListenerCount() == 0 ) {
            return;
        }

        // The event id is always 0 and the command is the clicked element's name.
        ActionEvent ae = new ActionEvent( this, 0, actionCommand );
        EventListener[] listeners = actionListeners.getListeners( ActionListener.class );
        // One event object is shared by all listeners, called in the order the list returns them.
        for( int i = 0; i < listeners.length; i++ ) {
            ( ( ActionListener ) listeners[i] ).actionPerformed( ae );
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // public API methods
    public void setStyle( Style style )
    {
        this.style = style;
    }

    public Style getStyle()
    {
        return style;
    }

    public boolean isRolloverEnabled()
    {
        return rolloverEnabled;
    }

    public void setRolloverEnabled( boolean enable )
    {
        rolloverEnabled = enable;
    }
}
