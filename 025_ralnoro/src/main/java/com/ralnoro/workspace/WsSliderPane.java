/*
 * Stacks titled components vertically: each added component gets a title button, and only the
 * selected component is visible, filling the height left over after all the title buttons.
 * m_alSlidingPanels holds one cSlidingPanel per component in display order, and m_pnlSelected
 * points at one of them. setSelectedPanelImpl is where visibility is swapped, the pane is
 * revalidated and ChangeListeners are told. The inner layout manager walks the same list, placing
 * each title button and then putting the selected component directly below its own button.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WsSliderPane extends JPanel {
   private static final long serialVersionUID = 1L;
   /**
    * Holds cSlidingPanel entries, and their order is the top-to-bottom display order that the
    * layout manager uses.
    */
   protected ArrayList m_alSlidingPanels = new ArrayList( 5 );
   /**
    * Null only while no panel has been selected, for example before the first add or after the
    * last one is removed.
    */
   protected cSlidingPanel m_pnlSelected;

   public WsSliderPane() {
      setLayout( new cSlidingPanelsLayoutManager() );
      setBorder( createBorder() );
   }

   ////////////////////////////////////////////////////////////
   // API methods.
   ////////////////////////////////////////////////////////////

   public void addPanel( String sTitle, Component cmpPanel ) {
      cSlidingPanel pnl = new cSlidingPanel( cmpPanel, sTitle );

      m_alSlidingPanels.add( pnl );

      // The first component added becomes selected, and each later one is hidden, so only one
      // component is ever visible.
      if ( m_pnlSelected == null ) {
         // This is the first panel to be added, so show it.
         setSelectedPanelImpl( pnl );
      } else {
         // Hide the panel.
         pnl.m_cmpPanel.setVisible( false );
      }

      add( pnl.getLabel() );
      add( pnl.getPanel() );
      invalidate();
   }

   public void insertPanel( String sTitle, Component cmpPanel, int iPanel ) {

      cSlidingPanel pnl = new cSlidingPanel( cmpPanel, sTitle );

      // Accepts indexes from 0 to the current count; ArrayList throws IndexOutOfBoundsException
      // outside that range.
      m_alSlidingPanels.add( iPanel, pnl );

      if ( m_pnlSelected == null ) {
         // This is the first panel to be added, so show it.
         setSelectedPanelImpl( pnl );
      } else {
         // Hide the panel.
         pnl.m_cmpPanel.setVisible( false );
      }

      add( pnl.getLabel() );
      add( pnl.getPanel() );
      invalidate();
   }

   public void removeAllPanels() {

      int nPanels = m_alSlidingPanels.size();

      // Removing from the end keeps the lower indexes valid as the list shrinks.
      for ( int iPanel = nPanels - 1; iPanel >= 0; iPanel-- ) {
         removePanelAt( iPanel );
      }
   }

   public void removePanel( Component cmpPanel ) {
      // An unknown component gives -1, which getSlidingPanel passes to ArrayList.get, and that
      // throws IndexOutOfBoundsException.
      removePanelAt( indexOfPanel( cmpPanel ) );
   }

   public void removePanelAt( int iPanel ) {
      cSlidingPanel pnl = getSlidingPanel( iPanel );

      // Selection moves before the entry leaves the list, while the indexes still match. Removing
      // selected index 0 of 3 selects index 1, which becomes index 0 afterwards. Removing selected
      // index 2 of 3 falls through to selecting index 0.
      if ( pnl == m_pnlSelected ) {
         int nPanels = getPanelCount();

         if ( iPanel + 1 < nPanels ) {
            // Selected the panel after the one we're removing.
            setSelectedIndex( iPanel + 1 );
         } else if ( nPanels > 1 ) {
            // Select the first panel.
            setSelectedIndex( 0 );
         } else {
            // No panels remaining, so deselect.
            setSelectedPanelImpl( null );
         }
      }

      m_alSlidingPanels.remove( iPanel );
      remove( pnl.getLabel() );
      remove( pnl.getPanel() );
      invalidate();
   }

   // Loads a class by name, used for the listener list lookups.
   static Class loadClass( String className ) {
      try {
         return Class.forName( className );
      } catch ( ClassNotFoundException ex ) {
         // Rethrows as an Error with the original cause, so callers need not declare the checked
         // exception.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( ex );
      }
   }

   /**
    * Filled on first use by whichever of the three listener methods runs first, then reused.
    */
   static Class changeListenerClass;

   public void addChangeListener( ChangeListener l ) {
      listenerList.add( changeListenerClass == null ? (changeListenerClass = loadClass( "javax.swing.event.ChangeListener" )) : changeListenerClass, l );
   }

   public void removeChangeListener( ChangeListener l ) {
      listenerList.remove( changeListenerClass == null ? (changeListenerClass = loadClass( "javax.swing.event.ChangeListener" )) : changeListenerClass, l );
   }

   protected void fireStateChanged() {
      ChangeEvent e = new ChangeEvent( this );
      Object[] aListeners = listenerList.getListenerList();
      int nListeners = aListeners.length;

      // getListenerList returns class and listener pairs, so stepping back by two visits each
      // pair, newest first. With two listeners the array length is 4, so indexes 2 and then 0 are
      // checked.
      for ( int iListener = nListeners - 2; iListener >= 0; iListener -= 2 ) {
         if ( aListeners[iListener] == (changeListenerClass == null ? (changeListenerClass = loadClass( "javax.swing.event.ChangeListener" )) : changeListenerClass) ) {
            ((ChangeListener) aListeners[iListener + 1]).stateChanged( e );
         }
      }
   }

   public Rectangle getLabelBoundsAt( int iPanel ) {
      return getSlidingPanel( iPanel ).getLabel().getBounds();
   }

   public Rectangle getPanelBoundsAt( int iPanel ) {
      return getSlidingPanel( iPanel ).getPanel().getBounds();
   }

   public Component getPanelAt( int iPanel ) {
      return getSlidingPanel( iPanel ).getPanel();
   }

   public Component getSelectedPanel() {
      return m_pnlSelected.getPanel();
   }

   public int getSelectedIndex() {
      // Returns -1 when nothing is selected.
      return m_alSlidingPanels.indexOf( m_pnlSelected );
   }

   public int getPanelCount() {
      return m_alSlidingPanels.size();
   }

   public String getTitleAt( int iPanel ) {
      return getSlidingPanel( iPanel ).getTitle();
   }

   public int indexOfPanel( Component cmpPanel ) {
      int nPanels = m_alSlidingPanels.size();

      for ( int iPanel = 0; iPanel < nPanels; iPanel++ ) {
         // Matches by identity, not equals, and returns the first match.
         if ( getPanelAt( iPanel ) == cmpPanel ) {
            return iPanel;
         }
      }

      return -1;
   }

   public int indexOfTitle( String sTitle ) {
      int nPanels = m_alSlidingPanels.size();

      for ( int iPanel = 0; iPanel < nPanels; iPanel++ ) {
         if ( getTitleAt( iPanel ).equals( sTitle ) ) {
            return iPanel;
         }
      }

      return -1;
   }

   public void setPanelAt( int iPanel, Component cmpPanel ) {
      cSlidingPanel pnl = getSlidingPanel( iPanel );
      // The old component leaves the container and the new one joins it. The new one is hidden
      // unless this entry is the selected one.
      remove( pnl.getPanel() );
      pnl.setPanel( cmpPanel );
      add( cmpPanel );

      if ( pnl == m_pnlSelected ) {
         invalidate();
      } else {
         cmpPanel.setVisible( false );
      }
   }

   public void setTitleAt( int iPanel, String sTitle ) {
      getSlidingPanel( iPanel ).setTitle( sTitle );
   }

   public void setSelectedIndex( int iPanel ) {
      setSelectedPanelImpl( getSlidingPanel( iPanel ) );
   }

   public void setSelectedPanel( Component cmpPanel ) {
      setSelectedIndex( indexOfPanel( cmpPanel ) );
   }

   ////////////////////////////////////////////////////////////
   // Internal methods. Can be overridden by subclasses.
   ////////////////////////////////////////////////////////////

   protected cSlidingPanel getSlidingPanel( int iPanel ) {
      return (cSlidingPanel) m_alSlidingPanels.get( iPanel );
   }

   /**
    * Passing null hides the current component and leaves nothing selected. A change event fires
    * even if the same entry is selected again.
    */
   protected void setSelectedPanelImpl( cSlidingPanel pnlSelected ) {
      if ( m_pnlSelected != null ) {
         m_pnlSelected.getPanel().setVisible( false );
      }

      m_pnlSelected = pnlSelected;

      if ( m_pnlSelected != null ) {
         m_pnlSelected.getPanel().setVisible( true );
      }

      invalidate();
      revalidate();
      fireStateChanged();
   }

   protected Border createBorder() {
      Color clrControlHighlight = UIManager.getColor( "controlHighlight" );
      Color clrControlLtHighlight = UIManager.getColor( "controlLtHighlight" );
      Color clrControlDkShadow = UIManager.getColor( "controlDkShadow" );
      Color clrControlShadow = UIManager.getColor( "controlShadow" );
      // The first argument is BevelBorder.LOWERED.
      Border brdr = BorderFactory.createBevelBorder( 1, // lowered
            clrControlLtHighlight, clrControlHighlight, clrControlDkShadow, clrControlShadow );
      return brdr;
   }

   protected JButton createTitleButton( String sTitle ) {
      return new cTitleButton( sTitle );
   }

   ////////////////////////////////////////////////////////////
   // Inner classes.
   ////////////////////////////////////////////////////////////

   protected class cSlidingPanel {
      protected JButton m_btnTitle;
      protected Component m_cmpPanel;

      public cSlidingPanel( Component cmpPanel, String sTitle ) {
         m_btnTitle = createTitleButton( sTitle );
         m_btnTitle.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
               // Comparing by identity makes a click on the title of the already-selected panel do
               // nothing, so no change event fires.
               if ( getSelectedPanel() != m_cmpPanel ) {
                  setSelectedPanelImpl( cSlidingPanel.this );
               }
            }
         } );
         m_cmpPanel = cmpPanel;
      }

      public String getTitle() {
         return m_btnTitle.getText();
      }

      public void setTitle( String sTitle ) {
         m_btnTitle.setText( sTitle );
      }

      public Component getLabel() {
         return m_btnTitle;
      }

      public Component getPanel() {
         return m_cmpPanel;
      }

      public void setPanel( Component cmpPanel ) {
         m_cmpPanel = cmpPanel;
      }
   }

   protected class cTitleButton extends JButton {
      private static final long serialVersionUID = 1L;

      public cTitleButton( String sTitle ) {
         super( sTitle );
         // Stops a title button from becoming the root pane's default button, which Enter would
         // otherwise press.
         setDefaultCapable( false );
      }
   }

   protected class cSlidingPanelsLayoutManager implements LayoutManager {
      /**
       * The height given to every title button, taken from the tallest preferred label height. A
       * value of 0 means it has not been computed yet.
       */
      protected int m_cyLabel;

      /**
       * Left empty because the layout reads m_alSlidingPanels rather than tracking container
       * children.
       */
      public void addLayoutComponent( String sName, Component cmp ) {
      }

      public void layoutContainer( Container cnt ) {
         // Covers a layout pass that runs before any preferredLayoutSize call has set the label
         // height.
         if ( m_cyLabel == 0 ) {
            calculateLayoutSize( cnt, true );
         }

         Insets insContainer = cnt.getInsets();
         int x = insContainer.left;
         int y = insContainer.top;
         int cx = cnt.getWidth() - insContainer.left - insContainer.right;
         int cy = cnt.getHeight() - insContainer.top - insContainer.bottom;
         int nPanels = m_alSlidingPanels.size();

         for ( int iPanel = 0; iPanel < nPanels; iPanel++ ) {
            cSlidingPanel panel = (cSlidingPanel) m_alSlidingPanels.get( iPanel );
            panel.getLabel().setBounds( x, y, cx, m_cyLabel );
            y += m_cyLabel;

            if ( panel == m_pnlSelected ) {
               // The selected component gets whatever height the buttons do not use. With cy 300,
               // 3 panels and labels of 20, it gets 240, and any buttons after it are placed below
               // it.
               int cyPanel = cy - nPanels * m_cyLabel;
               panel.getPanel().setBounds( x, y, cx, cyPanel );
               y += cyPanel;
            }
         }
      }

      public Dimension minimumLayoutSize( Container cnt ) {
         return calculateLayoutSize( cnt, false );
      }

      public Dimension preferredLayoutSize( Container cnt ) {
         return calculateLayoutSize( cnt, true );
      }

      /**
       * The width is the widest label or component. The height is the panel count times the
       * tallest label, plus only the tallest component, because only one is shown at a time. Three
       * labels of 20 with components of 100 and 150 give 3 * 20 + 150 = 210, plus the insets.
       */
      public Dimension calculateLayoutSize( Container cnt, boolean bUsePreferred ) {
         int cx = 0;
         int cyLabel = 0;
         int cyPanel = 0;
         int nPanels = m_alSlidingPanels.size();

         for ( int iPanel = 0; iPanel < nPanels; iPanel++ ) {
            cSlidingPanel panel = (cSlidingPanel) m_alSlidingPanels.get( iPanel );

            Dimension dimLabel = bUsePreferred ? panel.getLabel().getPreferredSize() : panel.getLabel().getMinimumSize();
            cx = Math.max( cx, dimLabel.width );
            cyLabel = Math.max( cyLabel, dimLabel.height );

            Dimension dimPanel = bUsePreferred ? panel.getPanel().getPreferredSize() : panel.getPanel().getMinimumSize();
            cx = Math.max( cx, dimPanel.width );
            cyPanel = Math.max( cyPanel, dimPanel.height );
         }

         // Only the preferred pass stores the label height, so a minimum-size query never changes
         // the rows that layoutContainer draws.
         if ( bUsePreferred ) {
            m_cyLabel = cyLabel;
         }

         int cy = nPanels * cyLabel + cyPanel;

         Dimension dimLayout = new Dimension( cx, cy );
         Insets insContainer = cnt.getInsets();
         dimLayout.width += insContainer.left + insContainer.right;
         dimLayout.height += insContainer.top + insContainer.bottom;
         return dimLayout;
      }

      public void removeLayoutComponent( Component cmp ) {
      }
   }
}
