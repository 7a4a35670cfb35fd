package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.text.JTextComponent;

/**
 * <p>The WsStatusBar is the Component that holds different objects to display in the status
 * area of the main window.  It holds a main text area for displaying the messages
 * coming from the workspace, an optional progress bar, and optional status icons.
 */
public class WsStatusBar extends WAPanel implements WsMessageDisplayer {
   private static final long serialVersionUID = 1L;
   /**
    * A constant used to identify the main panel in the status bar.
    */
   public static final String MAIN = "Main";

   /**
    * A constant used to identify the progress bar in the status bar.
    */
   public static final String PROGRESS = "Progress";

   /**
    * A constant used to identify the status panel in the status bar.
    */
   public static final String STATUS = "Status";

   /**
    * Panels are keyed by name. An added panel takes the column after the last one in use.
    */
   private Map m_mapPanels;
   private Map m_mapStatusIcons;

   /**
    * Default WsStatusBar constructor.
    */
   public WsStatusBar() {
      m_mapPanels = new HashMap();
      setLayout( new GridBagLayout() );

      addPanel( MAIN );

      if ( isProgressShown() ) {
         addProgressBar();
      }
   }

   /**
    * WsStatusBar constructor that accepts an initial message to display.
    * @param strMessage the message to be displayed in the status bar
    */
   public WsStatusBar( String strMessage ) {
      this();
      setText( strMessage );
   }

   public void addPanel( String strName ) {
      addPanel( strName, 0 );
   }

   public void addPanel( String strName, int cxWidth ) {
      WATextField tfPanel = new WATextField();
      // The meaning of behavior 1 is defined by WATextField.
      tfPanel.setBehavior( 1 );
      tfPanel.setMargin( new Insets( 0, 2, 0, 2 ) );

      // Use the requested width, keeping the preferred height.
      if ( cxWidth != 0 ) {
         Dimension dim = tfPanel.getPreferredSize();
         dim.width = cxWidth;
         tfPanel.setPreferredSize( dim );
      }

      // A fixed-width field gets no extra width. A field with width 0 takes a share of it.
      addPanel( strName, tfPanel, cxWidth == 0 ? 1 : 0 );
   }

   public void addPanel( String strName, JComponent cmp ) {
      addPanel( strName, cmp, 1 );
   }

   public void addPanel( String strName, JComponent cmp, double xWeight ) {
      // All panels get the same border as the main status text panel.
      cmp.setBorder( new cPanelBorder( new Insets( 0, 2, 0, 2 ) ) );

      // Reusing a name replaces the map entry but adds another component. Each panel takes the
      // column after the last one in use, so it never shares a column with an existing panel.
      m_mapPanels.put( strName, cmp );

      // Add the panel to the end.
      int nPanels = m_mapPanels.size();
      // Only the first panel sits flush on the left. Later ones are spaced 2 pixels from the one
      // before.
      int cxLeftInset = nPanels == 1 ? 0 : 2;
      // Columns from 99 on belong to the status panel and are not counted.
      int iColumn = 0;
      for ( int iCmp = 0; iCmp < getComponentCount(); iCmp++ ) {
         int iCmpColumn = ( (GridBagLayout) getLayout() ).getConstraints( getComponent( iCmp ) ).gridx;
         if ( iCmpColumn < 99 ) {
            iColumn = Math.max( iColumn, iCmpColumn + 1 );
         }
      }
      add( cmp, new GridBagConstraints( iColumn, 0, 1, 1, xWeight, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 3, cxLeftInset, 0, 0 ), 10, 0 ) );
   }

   public void removePanel( String sName ) {
      // An unknown name throws IllegalArgumentException before anything is removed.
      JComponent cmp = getPanel( sName );
      m_mapPanels.remove( sName );
      remove( cmp );
   }

   public boolean isPanelShown( String strName ) {
      return m_mapPanels.containsKey( strName );
   }

   public JComponent getPanel( String sName ) {
      JComponent cmp = (JComponent) m_mapPanels.get( sName );

      if ( cmp == null ) {
         throw new IllegalArgumentException( "Panel not found." );
      }

      return cmp;
   }

   public void setPanelText( final String sName, final String sText ) {

      // Swing components are touched only on the event thread. Other threads block in
      // invokeAndWait until the update has run.
      if ( SwingUtilities.isEventDispatchThread() ) {
         JComponent cmp = getPanel( sName );
         cmp.setToolTipText( sText );

         if ( cmp instanceof JTextComponent ) {
            JTextComponent txt = (JTextComponent) cmp;

            // An equal text is skipped, so an unchanged message does not reset the caret.
            if ( !txt.getText().equals( sText ) ) {
               txt.setText( sText );

               // Move the caret back to the beginning of the text.
               txt.setCaretPosition( 0 );
            }
         } else if ( cmp instanceof JLabel ) {
            JLabel lbl = (JLabel) cmp;

            if ( !lbl.getText().equals( sText ) ) {
               lbl.setText( sText );
            }
         } else {
            throw new UnsupportedOperationException( "Cannot set text on a panel that is not a text component." );
         }
      } else {
         try {
            SwingUtilities.invokeAndWait( new Runnable() {
               public void run() {
                  setPanelText( sName, sText );
               }
            } );
         } catch ( InterruptedException ex ) {
            // An interrupt or a failure is only logged. The caller gets no exception and the text
            // may not have changed.
            Workspace.getDefaultLogger().error( "", ex );
         } catch ( InvocationTargetException ex ) {
            Workspace.getDefaultLogger().error( "", ex );
         }
      }
   }

   /**
    * @see com.ralnoro.workspace.WsMessageDisplayer#displayMessage(String)
    */
   public void displayMessage( String sMessage ) {
      setText( sMessage );
   }

   /**
    * Sets the status bar's main message to sText.
    * @param sText the text to use as the status bar's main message
    */
   public void setText( String sText ) {
      setPanelText( MAIN, sText );
   }

   public void clear() {
      // The main panel must be a JTextComponent or a JLabel, or setPanelText throws.
      setPanelText( MAIN, "" );

      if ( isProgressShown() ) {
         JProgressBar barProgress = (JProgressBar) getPanel( PROGRESS );
         barProgress.setValue( 0 );
      }
   }

   /**
    * Set to true, so the constructor adds a progress bar by default.
    */
   private boolean m_bProgressShown = true;

   public void setProgressShown( boolean bProgressShown ) {
      if ( m_bProgressShown != bProgressShown ) {
         m_bProgressShown = bProgressShown;

         if ( bProgressShown ) {
            addProgressBar();
         } else {
            removeProgressBar();
         }
      }
   }

   public boolean isProgressShown() {
      return m_bProgressShown;
   }

   protected void addProgressBar() {
      addPanel( PROGRESS, new JProgressBar(), 0 );
   }

   protected void removeProgressBar() {
      removePanel( PROGRESS );
   }

   /**
    * Increments the progress bar.
    */
   public void incrementProgress() {
      if ( !isProgressShown() ) {
         return;
      }

      JProgressBar barProgress = (JProgressBar) getPanel( PROGRESS );
      int value = barProgress.getValue();

      // The bar cycles 0, 5, ... 100 and then back to 0. This assumes a range of 0..100, the
      // JProgressBar default.
      if ( value == 100 ) {
         value = 0;
      } else {
         value += 5;
      }

      barProgress.setValue( value );
   }

   public void addStatusPanel() {
      if ( isStatusPanelShown() ) {
         return;
      }

      // The icon map exists only while the status panel is shown. The icon methods throw
      // NullPointerException before addStatusPanel has been called.
      m_mapStatusIcons = new HashMap();

      // The status panel will hold several status icons.
      JPanel pnlStatus = new JPanel();
      // The column is fixed at 99, so it sorts after panels added by count. It is not counted as a
      // column index.
      m_mapPanels.put( STATUS, pnlStatus );
      pnlStatus.setLayout( new GridBagLayout() );

      // All panels get the same border as the main status text panel.
      pnlStatus.setBorder( new cPanelBorder( new Insets( 0, 2, 0, 2 ) ) );

      // Place the status panel after all other panels.
      add( pnlStatus, new GridBagConstraints( 99, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 3, 2, 0, 0 ), 0, 0 ) );
   }

   public boolean isStatusPanelShown() {
      return m_mapPanels.containsKey( STATUS );
   }

   /**
    * This leaves m_mapStatusIcons in place. Adding the panel again creates a new map.
    */
   public void removeStatusPanel() {
      removePanel( STATUS );
   }

   public void addStatusIcon( String strName, JComponent cmpIcon ) {
      // While the status panel is absent, the icon is silently ignored.
      if ( isStatusPanelShown() ) {
         m_mapStatusIcons.put( strName, cmpIcon );

         // Add the icon to the end.
         JPanel pnlStatus = (JPanel) getPanel( STATUS );
         int nIcons = m_mapStatusIcons.size();
         int cxLeftInset = nIcons == 1 ? 0 : 2;
         pnlStatus.add( cmpIcon, new GridBagConstraints( nIcons - 1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, cxLeftInset, 0, 0 ), 0, 0 ) );
      }
   }

   public JComponent getStatusIcon( String strName ) {
      JComponent cmp = (JComponent) m_mapStatusIcons.get( strName );

      if ( cmp == null ) {
         throw new IllegalArgumentException( "Status icon not found." );
      }

      return cmp;
   }

   public boolean isStatusIconShown( String strName ) {
      return m_mapStatusIcons.containsKey( strName );
   }

   public void removeStatusIcon( String strName ) {
      JComponent cmpIcon = getStatusIcon( strName );
      m_mapStatusIcons.remove( strName );

      JPanel pnlStatus = (JPanel) getPanel( STATUS );
      pnlStatus.remove( cmpIcon );
   }

   public static class cPanelBorder extends BasicBorders.FieldBorder {
      private static final long serialVersionUID = 1L;
      protected Insets m_insMargin;

      public cPanelBorder( Insets insMargin ) {
         super( UIManager.getColor( "TextField.shadow" ), UIManager.getColor( "TextField.darkShadow" ), UIManager.getColor( "TextField.light" ), UIManager.getColor( "TextField.highlight" ) );
         m_insMargin = insMargin;
      }

      public Insets getBorderInsets( Component c, Insets insets ) {
         // The insets object passed in is filled and returned rather than a new one being made.
         insets.top = 2 + m_insMargin.top; // 2 is the FieldBorder border thickness.
         insets.left = 2 + m_insMargin.left;
         insets.bottom = 2 + m_insMargin.bottom;
         insets.right = 2 + m_insMargin.right;
         return insets;
      }
   }
}
