package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.AppView;
import com.ralnoro.solutions.util.ActionMap;
import com.ralnoro.swing.util.Action;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The <code>Desktop</code> is the root GUI component for the AppView.
 */
public class Desktop extends JPanel {

   // The parent application view
   private AppView _appView;

   private DoubleSplitPane _splitPane;

   // Listens for top-level appView properties
   private Listener _listener;

   @SuppressWarnings("unused")
   private int _dividerLocation = -1;

   private JPanel _centerPanel;

   // A banner that can be displayed between the tool bar and the splitpane
   private JComponent _banner;

   /**
    * The task pane wrapped in a border component.
    */
   private JComponent _borderedTaskPane = null;

   private JComponent _borderedShortcutPane = null;
   /**
    * Constructor for the desktop.  Builds and lays out the GUI component.
    * @param appView The parent appView.
    */

   public Desktop ( AppView appView ) {
      // The constructor's order matters: createGUI() builds the split pane before any
      // setXxxVisible() call, and the listener exists before it is registered.
      _appView = appView;
      _listener = new Listener();

      // createGUI() is overridable, so subclass code runs here, before any listener is registered
      // and before the toggle actions are read.
      createGUI();

      _appView.addPropertyChangeListener( _listener );

      ActionMap map = _appView.getApp().getActionMap();

      // For each toggle action, the listener is registered when the action exists, and the pane's
      // initial visibility comes from its "state" value. A missing action or a non-Boolean state
      // defaults to hidden.
      Action action = map.getAction( "ToggleToolBar" );
      if ( action != null ) {
         action.addPropertyChangeListener( _listener );
      }
      setToolBarVisible( getActionState( action, false ) );

      action = map.getAction( "ToggleStatusBar" );
      if ( action != null ) {
         action.addPropertyChangeListener( _listener );
      }
      setStatusBarVisible( getActionState( action, false ) );

      action = map.getAction( "ToggleTaskPane" );
      if ( action != null ) {
         action.addPropertyChangeListener( _listener );
      }
      setTaskPaneVisible( getActionState( action, false ) );

      action = map.getAction( "ToggleShortcutPane" );
      if ( action != null ) {
         action.addPropertyChangeListener( _listener );
      }
      setShortcutPaneVisible( getActionState( action, false ) );
   }

   /**
    * Returns the current state of an action.  If the action's "state" value
    * is a <code>Boolean</code>, it's returned.
    * If the value is not a <code>Boolean</code> or if the action is null,
    * the defaultState value is returned.
    * @param action The action.
    * @param defaultState The default state;
    */

   private boolean getActionState ( Action action, boolean defaultState ) {
      // Null-tolerant so callers can pass map.getAction() straight through without checking.
      if ( action == null ) {
         return defaultState;
      }

      // The instanceof check below also rejects null, so the explicit null test is redundant but
      // harmless.
      Object value = action.getValue( "state" );
      if ( value == null ||
	   ! ( value instanceof Boolean ) ) {
	  return defaultState;
      }

      return( ( Boolean ) value ).booleanValue();
   }

   /**
    * Returns the parent application view.
    */
   public AppView getAppView() {
      return _appView;
   }

   /**
    * Builds the GUI.  Override to create a more custom GUI.
    */
   protected void createGUI() {
      AppView appView = getAppView();

      // The 2-pixel gaps and the 2-pixel empty border are matched by the center panel's own
      // BorderLayout gaps below.
      setLayout( new BorderLayout( 2, 2 ) );
      setBorder( new EmptyBorder( 2, 2, 2, 2 ) );

      if ( appView.getToolBar() != null ) {
         add( appView.getToolBar(), "North" );
      }

      // The center panel holds the split pane in "Center", leaving its "North" slot free for the
      // banner (see setBanner).
      _centerPanel = new JPanel();
      _centerPanel.setLayout( new BorderLayout( 2, 2 ) );

      _splitPane = new DoubleSplitPane();
      _centerPanel.add( _splitPane, "Center" );
      
      JComponent ws = appView.getWorkspace();
      JComponent tp = appView.getTaskPane();
      JComponent sp = appView.getShortcutPane();
      
      // Each side pane is wrapped in a border component, and the wrapper is kept so the pane can
      // be hidden and reshown without rebuilding it.
      if (sp != null){
    	  _borderedShortcutPane = JMultiSplitPane.createBorderComponent(sp, true);
          _splitPane.setLeftComponent(_borderedShortcutPane);
      }
      if ( ws != null ) {
         // The workspace wrapper is not kept, because the workspace is never toggled.
         _splitPane.setCenterComponent( JMultiSplitPane.createBorderComponent( ws, true ) );
      }
      if ( tp != null ) {
         _borderedTaskPane = JMultiSplitPane.createBorderComponent( tp, true );
         _splitPane.setRightComponent( _borderedTaskPane );
      }
     
      add( _centerPanel, "Center" );

      if ( appView.getStatusBar() != null ) {
         add( appView.getStatusBar(), "South" );
      }
   }

   /**
    * Returns the main split pane.  The split pane is shared by the workspace and
    * the optional task and shortcut panes.
    */
   public JComponent getSplitPane() {
      return _splitPane;
   }

   /**
    * Returns the banner component.
    */
   public JComponent getBanner() {
      return _banner;
   }

   /**
    * Sets the banner component.  A banner can be a custom component that appears between
    * between the tool bar and the work area.  Set to null to remove the existing banner
    * component.
    * @param banner The banner component.
    */
   public void setBanner ( JComponent banner ) {
      // Setting the same banner again, including null when none is set, is a no-op.
      if ( banner == getBanner() ) {
	 return;
      }

      // The old banner must come out of "North" before the new one goes in, or BorderLayout would
      // be left holding a stale constraint.
      if ( _banner != null ) {
	 _centerPanel.remove( _banner );
      }

      _banner = banner;
      if ( _banner != null ) {
	 _centerPanel.add( _banner, "North" );
      }
   }

   /**
    * Returns whether the status bar is visible.
    * @see #setStatusBarVisible
    */
   public boolean isStatusBarVisible() {
      JComponent c = getAppView().getStatusBar();
      if ( c == null ) {
	 return false;
      }
      return c.isVisible();
   }

   /**
    * Shows or hides the status bar.
    * @see #isStatusBarVisible
    */
   public void setStatusBarVisible ( boolean visible ) {
      JComponent c = getAppView().getStatusBar();
      if ( c == null ) {
	 return;
      }

      c.setVisible( visible );

      revalidate();
      repaint();
   }

   /**
    * Returns whether the shortcut pane is visible.
    * @see #setShortcutPaneVisible
    */
   public boolean isShortcutPaneVisible() {
      JComponent c = getAppView().getShortcutPane();
      return( c != null ?c.isVisible() :false );
   }

   /**
    * Shows or hides the shortcut pane.
    * @see #isShortcutPaneVisible
    */
   public void setShortcutPaneVisible ( boolean visible ) {
      // Comparing with the current visibility makes repeated calls cheap and keeps the split pane
      // from being reset. This also returns early when there is no pane and visible is false.
      if ( isShortcutPaneVisible() == visible ) {
	 return;             // no change
      }

      JComponent c = getAppView().getShortcutPane();
      if ( c == null ) {
	 return;
      }

      // A hidden pane is detached from the split pane, not just made invisible, so its slot
      // collapses. Showing it reattaches the same cached wrapper.
      if ( visible ) {
    	  if ( _borderedShortcutPane == null ) {
              _borderedShortcutPane = JMultiSplitPane.createBorderComponent( c, true );
            }
            _splitPane.setLeftComponent( _borderedShortcutPane );
      }
      else {
    	  _splitPane.setLeftComponent( null );
      }

      c.setVisible( visible );

      revalidate();
      repaint();
   }

   /**
    * Returns whether the task pane is visible.
    * @see #setTaskPaneVisible
    */
   public boolean isTaskPaneVisible() {
      JComponent c = getAppView().getTaskPane();
      return( c != null ? c.isVisible() : false );
   }

   /**
    * Shows or hides the task pane.
    * @see #isTaskPaneVisible
    */
   public void setTaskPaneVisible ( boolean visible ) {
      // Same pattern as the shortcut pane: return early on no change, then attach or detach the
      // cached wrapper in the right slot.
      if ( isTaskPaneVisible() == visible ) {
	 return;             // no change
      }

      JComponent c = getAppView().getTaskPane();
      if ( c == null ) {
	 return;
      }

      if ( visible ) {
         if ( _borderedTaskPane == null ) {
	    _borderedTaskPane = JMultiSplitPane.createBorderComponent( c, true );
         }
         _splitPane.setRightComponent( _borderedTaskPane );
      }
      else {
         _splitPane.setRightComponent( null );
      }

      c.setVisible( visible );

      revalidate();
      repaint();
   }
   
   /**
    * Returns whether the toolbar is visible.
    * @see #setToolBarVisible
    */
   public boolean isToolBarVisible() {
      JComponent c = getAppView().getToolBar();
      if ( c == null ) {
	 return false;
      }
      return c.isVisible();
   }
   
   /**
    * Shows or hides the tool bar.
    * @see #isToolBarVisible
    */
   public void setToolBarVisible ( boolean visible ) {
      JComponent c = getAppView().getToolBar();
      if ( c == null ) {
	 return;
      }
      
      c.setVisible( visible );
      
      revalidate();
      repaint();
   }

   //--------------------------------------------------------------------------------

   class Listener implements PropertyChangeListener {
      /**
       * One listener serves both the toggle actions ("state") and the app view's own property
       * changes.
       */
      public void propertyChange ( PropertyChangeEvent event ) {
	 Object source = event.getSource();
	 String propertyName = event.getPropertyName();

	 if ( "state".equals( propertyName ) &&
	      ( source instanceof Action ) ) {
	    // The action is identified by its "ActionCommandKey" value, not by its map key. A "state"
	    // event whose new value is not a Boolean would throw a ClassCastException here.
	    String command = ( String ) ( ( Action ) source ).getValue( "ActionCommandKey" );
	    boolean newState = ( ( Boolean ) event.getNewValue() ).booleanValue();

	    if ( "ToggleTaskPane".equals( command ) ) {
	       setTaskPaneVisible( newState );
	    }
	    else if ( "ToggleStatusBar".equals( command ) ) {
	       setStatusBarVisible( newState );
            }
	    else if ( "ToggleToolBar".equals( command ) ) {
	       setToolBarVisible( newState );
            }
	    else if ( "ToggleShortcutPane".equals( command ) ){
	       setShortcutPaneVisible( newState );
	    }
         }
	 else if ( "toolBar".equals( propertyName ) ) {
            // Get the current value of the toggle tool bar action
            ActionMap map = getAppView().getApp().getActionMap();
            // With no old tool bar, visibility follows the toggle action, defaulting to shown. An
            // old bar's own visibility takes precedence below.
            boolean visible =  getActionState( map.getAction( "ToggleToolBar" ), true );

            JComponent currentBar;
            // Remove the old toolbar
            if ( ( currentBar = ( JComponent ) event.getOldValue() ) != null ) { 
               // Keep the visibility of the old tool bar
               visible = currentBar.isVisible();

               remove( currentBar );
            }
            // Install the new toolbar
            if ( ( currentBar = ( JComponent ) event.getNewValue() ) != null ) { 
               // The new bar goes into the Desktop's own "North" slot, as createGUI() does, and
               // not into the center panel.
               add( currentBar, "North" );
               currentBar.setVisible( visible );
            }   
            revalidate();
            repaint();
         }
         else if ( "taskBar".equals( propertyName ) ||
                   "workspace".equals( propertyName ) ||
                   "shortcutPane".equals( propertyName ) ) {
         }
      }
   }
}
