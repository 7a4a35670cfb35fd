package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.CommonButtons;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/**
 * Base class for Dialog.  Handles common API & functionality.
 */
public class Dialog extends JDialog {

    /**
     * All the keys below are namespaced by the fully qualified class name so they do not clash
     * with other client properties.
     */
    private static final String PROPERTY_KEY = Dialog.class.getName();

    /**
     * Client-property key on the panel component. Its value is VALIDATE_ON_CLOSE or
     * VALIDATE_ON_INPUT, and it decides whether the buttons track "contentsValid" changes.
     */
    public static final String VALIDATION_STYLE_KEY = PROPERTY_KEY + ".validationStyle";
    
    public static final String VALIDATE_ON_CLOSE = VALIDATION_STYLE_KEY + ".onClose";
    
    public static final String VALIDATE_ON_INPUT = VALIDATION_STYLE_KEY + ".onInput";
    
    /**
     * The key only has to be present with a non-null value. The stored value itself is never
     * inspected (see isCloseOnESC).
     */
    public static final String CLOSE_ON_ESCAPE = PROPERTY_KEY + ".closeOnEsc";
    
   /**
    * The help topic.
    * @see #getHelpTopic
    */
   private String _helpTopic;


   /**
    * The panel currently displayed in this dialog.
    * @see #getPanel
    */
   private PanelInterface _panel;

   /**
    * <code>true</code> if the user canceled the dialog.
    */
   private boolean _wasCancelled;

   /**
    * Listener capable of listening to the panel as well
    * as the buttons.
    */
   private Listener _listener = new Listener();

   // Main panel in the content pane
   private JPanel _mainPanel;

   // Where the buttons are laid out
   private JPanel _buttonPanel;
   private JPanel _buttonPanelParent;

   /**
    * Where the buttons are laid out.
    * @see #getButtonLocation
    * @see #setButtonLocation
    */
   private int _buttonLocation;

   /**
    * List containing all the buttons contained in the dialog.
    * @see #getButtonList
    */
   private List _buttonList;

   /**
    * The current set of buttons in bitmask form.
    * @see #setButtons
    */
   private int _buttons;

   /**
    * True if the dialog is to close on escape.  Defaults to false.
    */
   private boolean _closeOnEsc;
   
   private App _app;
   
   private static SASJavaHelp SAS_JAVA_HELP;
   
   /**
    * Constructs a dialog with default button configuration.
    * @see #Dialog(Frame, String, boolean, int, int)
    */
   public Dialog ( Frame parent, String title, boolean modal ) {
      // OK and Cancel buttons, button panel at the bottom
      this( parent, title, modal, 3, 4 );
   }

   /**
    * Constructs a dialog.
    * @param f Parent frame.
    * @param title Dialog title.
    * @param modal Dialog modality.
    * @param buttons One or more CommonButtons button ID's or'd together.
    * @param buttonLocation Location of the button panel.
    */
   public Dialog ( Frame f, String title, boolean modal, int buttons, int buttonLocation ) {
      super( f, title, modal );

      // Receive window events
      enableEvents( AWTEvent.WINDOW_EVENT_MASK );

      JPanel contentPane = new JPanel();
      contentPane.setLayout( new BorderLayout( 10, 10 ) );
      contentPane.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
      setContentPane( contentPane );

      // The panel from setPanel() goes into _mainPanel, while the button panel is added to the
      // content pane around it.
      contentPane.add( _mainPanel = new JPanel(), "Center" );
      _mainPanel.setLayout( new BorderLayout() );

      // Set the new button location
      setButtonLocation( buttonLocation );

      // Set the new buttons
      setButtons( buttons );
      
      // Set default key bindings
      String key = "CloseOnEsc";
      ActionMap am = contentPane.getActionMap();
      // The flag is checked when Escape is pressed, not when the binding is made, so
      // setCloseOnESC() and the panel property can change later.
      am.put( key, new AbstractAction() {
						public void actionPerformed ( ActionEvent e ) {
						   if ( isCloseOnESC() ) {
						      onCancel();
						   }
						}
				  }
	      );
      // Binding on the content pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Escape work
      // wherever focus is inside the dialog.
      InputMap im = contentPane.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
      im.put( KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ), key );
   }

   /**
    * Constructs a dialog and displays the panel within it.  Default buttons are displayed.
    * @param parent Parent frame.
    * @param panel The panel to display in the dialog's content pane.
    * @param modal True if the dialog is to be modal.
    * @param app The application providing help, or null to use the current one.
    */
   public Dialog ( Frame parent, PanelInterface panel, boolean modal, App app ) {
      this(parent, panel, modal, 3, 4, app );
   }

   /**
    * Constructs a dialog and displays the panel within it.
    * @param f Parent frame.
    * @param panel The panel to display in the dialog's content pane.
    * @param modal True if the dialog is to be modal.
    * @param buttons One or more CommonButtons button ID's or'd together.
    * @param buttonLocation Location of the button panel.
    * @param app The application providing help, or null to use the current one.
    */
   public Dialog ( Frame f, PanelInterface panel, boolean modal, int buttons, int buttonLocation, App app ) {
      // The title is null here; setPanel() then replaces it with the panel's getDialogTitle().
      this( f, ( String ) null, modal, buttons, buttonLocation );

      // _app must be assigned before setPanel(), because setPanel() may lead to
      // updateButtonsForPanel(), and onHelp() reads _app.
      _app = app;
      setPanel( panel );
   }

   /**
    * Returns the main panel which resides in the center location of the dialog's
    * content pane.
    */
   public JPanel getMainPanel() {
      return _mainPanel;
   }

   /**
    * Returns the topic ID for the application help system.  The dialog's topic ID is the one explicitly set
    * via setHelpTopic(), or if null, the topic ID specified by the current panel.
    * @see #setHelpTopic
    */
   public String getHelpTopic() {
      if ( _helpTopic != null ) {
	 return _helpTopic;
      }

      if ( getPanel() != null ) {
	 return getPanel().getHelpID();
      }

      return null;
   }

   /**
    * Sets the topic ID for the application help system.  If null, then the current panel's
    * topic is used.
    * @see #getHelpTopic
    */
   public void setHelpTopic ( String newValue ) {
      _helpTopic = newValue;
   }

   /**
    * Returns true if the user canceled the dialog.
    */
   public boolean wasCancelled() {
      return _wasCancelled;
   }

   /**
    * Returns true if the Escape key hides the Dialog.
    */
   public final boolean isCloseOnESC() {
      // Escape closes the dialog when either the dialog flag is set or the panel carries
      // CLOSE_ON_ESCAPE. setCloseOnESC(false) cannot override the panel property.
      if ( _closeOnEsc ) {
	 return true;
      }

      PanelInterface panel = getPanel();
      if ( panel != null && 
	   panel.getPanel().getClientProperty( CLOSE_ON_ESCAPE ) != null ) {
	 return true;
      }

      return false;
   }

   /**
    * Sets whether the Escape key closes the Dialog.
    */
   public final void setCloseOnESC ( boolean close ) {
      _closeOnEsc = close;
   }
   
   /**
    * Called when the "yes" button is clicked.
    */
   void onYes() {
      onOK();
   }

   /**
    * Called when the "no" button is clicked.
    */
   void onNo() {
      onCancel();
   }

   /**
    * Called when the apply button is clicked.
    * The current panel's onApply() is called.  Override for additional behavior.
    * This method is meant to be called from the action listener for the dialog --
    * it is not meant to be called directly.
    */
   public void onApply() {
      PanelInterface panel = getPanel();
      if ( panel != null ) {
	 panel.onApply();
      }
   }

   /**
    * Called when a cancel notification occurs.  For buttons, it's called when the cancel
    * button is clicked (as long as the button is not disabled).  For windows, it's called
    * when the window close button is pressed.  The following actions take place for this method:
    * <UL>
    *   <LI>The current panel's onCancel() is called.
    *   <LI>Close notification (same as onClose()) occurs.
    * </UL>
    * This method is meant to be called from the action listener for the dialog -- it is not
    * meant to be called directly.
    */
   public void onCancel() {
      // The flag is set before the panel callbacks run, so wasCancelled() already reports true
      // during onCancel() and onClose(). It is never reset to false.
      _wasCancelled = true;

      PanelInterface panel = getPanel();
      if ( panel != null ) {
	    panel.onCancel();
      }

      onClose();
   }

   /**
    * Called when a close notification occurs.
    * The following actions take place for this method:
    * <UL>
    *   <LI>The current panel's onClose() is called.
    *   <LI>The window is hidden.
    * </UL>
    * This method is meant to be called from the action listener for the dialog --
    * it is not meant to be called directly.
    */
   public void onClose() {
      PanelInterface panel = getPanel();
      if ( panel != null ) {
	  panel.onClose();
      }

      setVisible( false );
   }
   
   /**
    * Called when the OK button is clicked (as long as it's not disabled).
    * The following actions take place when the OK button is clicked:
    * <UL>
    *   <LI>onApply() is called.
    *   <LI>The panel is validated via PanelInterface.isContentsValid().
    *   <LI>onClose() is called if there is no panel or the panel is valid.
    * </UL>
    * This method is meant to be called from the action listener for the dialog --
    * it is not meant to be called directly.
    */
   public void onOK() {
      // Apply always runs first, even if the contents then prove invalid and the dialog stays
      // open.
      onApply();

      PanelInterface panel = getPanel();
      if ( panel == null || panel.isContentsValid() ) {
	 onClose();
      }
   }

   /**
    * Called when an exceptional event occurs with the window -- the close button was pressed.
    */
   protected void onWindowCancelled() {
      onCancel();
   }

   /**
    * Returns the panel that is displayed inside the dialog (maybe null).
    * @see #setPanel
    */
   public PanelInterface getPanel() {
      return _panel;
   }

   /**
    * Sets the panel displayed inside the dialog (if any).
    * @see #getPanel
    */
   public void setPanel ( PanelInterface panel ) {
      PanelInterface currentPanel = _panel;
      // The new panel is stored before the old one is detached, so getPanel() never returns the
      // old panel mid-swap.
      _panel = panel;
      if ( currentPanel != null ) {
	 currentPanel.getPanel().removePropertyChangeListener( _listener );
      }

      // The old panel is removed from _mainPanel before the new one, if any, is added.
      if ( currentPanel != null ) {
	 getMainPanel().remove( currentPanel.getPanel() );
      }
      if ( _panel != null ) {
	 Object o = _panel.getPanel().getClientProperty( VALIDATION_STYLE_KEY );
	 // Listen for changes unless the panel is specifically to validate on close.
  	 if ( o == null || 
	      o.equals( VALIDATE_ON_INPUT ) ||
	      ! o.equals( VALIDATE_ON_CLOSE ) ) {
	     // The listener is skipped only when the value equals VALIDATE_ON_CLOSE. Null,
	     // VALIDATE_ON_INPUT and any other value all listen.
	     _panel.getPanel().addPropertyChangeListener( _listener );
	 }
         getMainPanel().add( _panel.getPanel(), BorderLayout.CENTER );

	 setTitle( _panel.getDialogTitle() );

	 // Enable or disable the buttons based on the contents which might
	 // already be valid or invalid at this point.
         updateButtonsForPanel();
      }
   }

   /**
    * Invokes the help dialog. To set a specific topic, @see setHelpTopic.
    */
   public void onHelp() {
       App app = _app != null ? _app : App.getAppInstance();
       if(app != null && app.getHelpProduct() != null){
	   SASJavaHelp sjh = null;
	   if(app != null){
	       sjh = app.getSASJavaHelp();
	   }else{
	       if(SAS_JAVA_HELP == null){
		   SAS_JAVA_HELP = new SASJavaHelp();
	       }
	       sjh = SAS_JAVA_HELP;
	   }
	   sjh.setActivationWindow( this );
	   sjh.showHelp( app.getHelpProduct(), getHelpTopic() );
       }
   }

   /**
    * Sets the buttons for this dialog by specifying button ID's that are or'd together,
    * which creates a new button list in the dialog.
    * @param buttons One or more button ID's or'd together.
    */
   public void setButtons ( int buttons ) {
      // Comparing with the current mask avoids rebuilding identical buttons. A first call with 0
      // is a no-op, because _buttons starts at 0.
      if ( buttons == _buttons ) {
	 return;
      }

      _buttons = buttons;
      // Bit 0x1000 clears all buttons regardless of the other bits set.
      if ( ( buttons & 0x1000 ) != 0 ) {
	 setButtons(  ( JButton[] ) null );
      }
      else {
	 setButtons( createButtons( buttons ) );
      }
   }

   /**
    * Sets the buttons for this dialog, replacing the existing button list.
    * @see #setButtons(int)
    */
   public void setButtons ( JButton[] buttons ) {
      // Unlink the existing buttons from the dialog's listener and clear the button list.
      List buttonList = getButtonList();
      // Listeners are detached and the old buttons are removed from _buttonPanel.
      for ( int idx = 0, cnt = buttonList.size() ; idx < cnt ; ++idx ) {
	 JButton button = ( JButton ) buttonList.get( idx );
	 button.removeActionListener( getButtonListener() );
	 _buttonPanel.remove( button );
      }
      buttonList.clear();

      if ( buttons == null ) {
         return;
      }

      //
      // Now add the buttons passed in
      //
      for ( int idx = 0, cnt = buttons.length ; idx < cnt ; ++idx ) {
	 addButton( buttons[ idx ] );
      }
   }

   /**
    * Returns a pre-configured button attached to the dialog.
    *
    * @param commonButtonID One of the common button ID's.
    * @exception IllegalArgumentException if no button has the ID
    */
   public JButton getButton ( int commonButtonID ) {
      List buttons = getButtonList();
      for ( int idx = 0, cnt = buttons.size() ; idx < cnt ; ++idx ) {
	 JButton button = ( JButton ) buttons.get( idx );
	 if ( ( button instanceof CommonButtons.Button ) &&
	      ( ( CommonButtons.Button ) button ).getID() == commonButtonID ) {
	    return button;
	 }
      }

      // The button ID is reported in a localized message. updateButtonsForPanel() only asks for
      // IDs whose bit is set in _buttons.
      String msg = RB.getString( "InvalidButtonID.ex.fmt.txt" );
      msg = MessageFormat.format( msg, new Object[]{ new Integer( commonButtonID ) } );
      throw new IllegalArgumentException( msg );
   }

   protected JButton[] createButtons ( int flags ) {
      return CommonButtons.createButtons( flags );
   }

   /**
    * Returns the buttons location for this dialog.
    * @see #setButtonLocation
    */
   public int getButtonLocation() {
      return _buttonLocation;
   }

   /**
    * Sets the location of the button panel.
    * @param buttonLocation New button location.
    * @see #getButtonLocation
    * @exception IllegalArgumentException the <code>buttonLocation</code> parameter is not
    * a valid location
    */
   public void setButtonLocation ( int buttonLocation ) {
      // Since _buttonLocation starts at 0 and 0 is not valid, the first call always proceeds.
      if ( _buttonLocation == buttonLocation  ) {
	 return;
      }

      // Validate the new location
      validateButtonLocation( buttonLocation );

      // Keep track of the new location
      _buttonLocation = buttonLocation;

      // Location 9 means the buttons are not placed in the button panel
      if ( _buttonPanel == null && 
	   buttonLocation != 9 ) {
	 _buttonPanel = new JPanel();
	 _buttonPanelParent = new JPanel( new BorderLayout() );
	 _buttonPanelParent.add( _buttonPanel, "East" );
      }
      else if ( _buttonPanel == null ) {
	 _buttonPanel = new JPanel();

	 if ( _buttonPanelParent == null ) {
	    _buttonPanelParent = new JPanel( new BorderLayout() );
	 }
      }
      else if ( _buttonPanel.getParent() != null ) {
	 // The parent is taken from the panel's current container so that re-laying-out reuses it.
	 _buttonPanelParent = ( JPanel ) _buttonPanel.getParent();
      }

      // Location 9 falls to default: the button panel exists but is never added to the dialog, and
      // addButton() does not fill it.
      switch ( buttonLocation ) {
	 case 2:
	    // Vertical button column on the east side
	    _buttonPanelParent.setLayout( new BorderLayout() );
	    _buttonPanelParent.add( _buttonPanel, "East" );

	    getContentPane().add( _buttonPanelParent, BorderLayout.EAST );

	    // With 0 rows and 1 column, buttons stack vertically with a 7-pixel vertical gap.
	    _buttonPanel.setLayout( new AutoSizingGridLayout( 0, 1, 0, 7, true, false, false ) );
	    break;

	 case 4:
	    // Button row at the bottom, right-aligned
	    _buttonPanelParent.setLayout( new BorderLayout() );
	    _buttonPanelParent.add( _buttonPanel, "East" );

	    getContentPane().add( _buttonPanelParent, "South" );
	    // With 1 row and 0 columns, buttons form a single row with a 7-pixel horizontal gap.
	    _buttonPanel.setLayout( new GridLayout( 1, 0, 7, 0 ) );
	    break;
         case 5:
            // Button row at the bottom, centered
            _buttonPanelParent.setLayout( new FlowLayout() );
            _buttonPanelParent.add( _buttonPanel );

            getContentPane().add( _buttonPanelParent, BorderLayout.SOUTH );
            _buttonPanel.setLayout( new GridLayout( 1, 0, 7, 0 ) );
            break;
         default:
            break;
      }
   }

   /**
    * Returns the contained buttons list, creating it if needed.
    * @see #getButtonListener
    */
   private List getButtonList() {
      if ( _buttonList == null ) {
	 _buttonList = new ArrayList();
      }
      return _buttonList;
   }

   /**
    * Returns the listener attached to the buttons, creating it if needed.
    * @see #getButtonList
    */
   private Listener getButtonListener() {
      // _listener is initialized at declaration, so this lazy creation only matters if that field
      // is ever cleared.
      if ( _listener == null ) {
	 _listener = new Listener();
      }
      return _listener;
   }

   // Validates the button location.  If <code>buttonLocation</code> is not one
   // of the supported locations, an IllegalArgumentException is thrown.
   private void validateButtonLocation ( int buttonLocation ) {
      switch ( buttonLocation ) {
	 case 2:
	 case 4:
	 case 5:
         case 9:
	    return;
      }

      String msg = RB.getString( "InvalidButtonLocation.ex.txt" );
      msg = MessageFormat.format( msg, new Object[]{ new Integer( buttonLocation ) } );
      throw new IllegalArgumentException( msg );
   }

   //
   // Enables or disables the buttons that depend on valid
   // panel contents.
   //
   private void updateButtonsForPanel() {
      PanelInterface panel = getPanel();
      if ( panel == null ) {
	 return;
      }

      // The same listening test as in setPanel(). Without a listener the buttons keep their
      // initial state, so valid content is never re-checked.
      Object o = panel.getPanel().getClientProperty( VALIDATION_STYLE_KEY );
      // If it is set on close then we had set it up to not listen for changes on the panel.
      if ( o == null || 
   	      o.equals( VALIDATE_ON_INPUT ) ||
   	      ! o.equals( VALIDATE_ON_CLOSE ) ) {
	 boolean valid = panel.isContentsValid();

	 // Set the OK/yes/apply buttons based on whether we have valid content
         if ( ( _buttons & 1 ) != 0 ) {
	    enableButton( 1, valid );
         }
	    
         if ( ( _buttons & 0x10 ) != 0 ) {
	    enableButton( 16, valid );
         }
	    
         if ( ( _buttons & 4 ) != 0 ) {
	    enableButton( 4, valid );
         }
	    
         if ( ( _buttons & 0x100 ) != 0 ) {
	    enableButton( 256, valid );
         }
      }
   }

   // Enables or disables the listed common button with the given ID, if present.
   private void enableButton ( int commonButtonID, boolean enabled ) {
      List buttons = getButtonList();
      for ( int idx = 0, cnt = buttons.size() ; idx < cnt ; ++idx ) {
	 JButton button = ( JButton ) buttons.get( idx );
	 if ( ( button instanceof CommonButtons.Button ) &&
	      ( ( CommonButtons.Button ) button ).getID() == commonButtonID ) {
	    button.setEnabled( enabled );
	 }
      }
   }

   /**
    * Adds the button to the contained button list, and adds an action listener to
    * the button.
    */
   public void addButton ( JButton button ) {
      List buttonList = getButtonList();
      // A button added twice is listed once, but it still gets the listener again and is added to
      // the panel again.
      if ( ! buttonList.contains( button ) ) {
	 buttonList.add( button );
      }

      button.addActionListener( getButtonListener() );

      if ( getButtonLocation() != 9 ) {
	 _buttonPanel.add( button );
      }

      // The OK button becomes the default button
      if ( button instanceof CommonButtons.Button ) {
	 CommonButtons.Button btn = ( CommonButtons.Button ) button;
	 // Only a default-capable OK button becomes the root pane default, so Enter triggers onOK().
	 if ( btn.getID() == 1 && btn.isDefaultCapable() ) {
	    getRootPane().setDefaultButton( button );
	 }     
      }
   }

   /**
    * Receives dialog close button events.
    */
   protected void processWindowEvent ( WindowEvent event ) {
      // WINDOW_CLOSING is consumed here and routed through onCancel(), so the superclass's default
      // close operation never runs for it.
      if ( event.getID() == WindowEvent.WINDOW_CLOSING ) {
	 onWindowCancelled();
	 return;
      }
      super.processWindowEvent( event );
   }

   /**
    * Invoked when a button has been pressed.
    */
   private void buttonPressed ( JButton b ) {
      // Disabled buttons are ignored, so an invalid panel cannot be confirmed through the
      // listener.
      if ( b == null || ! b.isEnabled() ) {
	 return;
      }

      //
      // Dispatch on the common button ID.
      //
      if ( b instanceof CommonButtons.Button ) {
	 switch ( ( ( CommonButtons.Button ) b) .getID() ) {
	    case 1:
	       onOK();
	       break;
	    case 2:
	       onCancel();
	       break;
	    case 8:
	       onHelp();
	       break;
	    case 4:
	       onApply();
	       break;
	    case 16:
	       onYes();
	       break;
	    case 32:
	       onNo();
	       break;
	    case 64:
	       onClose();
	       break;
	 }
      }
   }

   //--------------------------------------------------------------------------------

   class Listener extends KeyAdapter implements ActionListener, PropertyChangeListener {

      private transient KeyEvent _lastEvent;

      /**
       * Invoked when a button has been clicked (or the action has been invoked by way of a keystroke).
       */
      public void actionPerformed ( ActionEvent e ) {
	 if ( e.getSource() instanceof JButton ) {
	    buttonPressed( ( JButton ) e.getSource() );
	 }
      }

      /**
       * Monitor input events on panel components.  We're setting the button
       * enable/disable based on whether the data on the page is in a valid state.
       */
      public void propertyChange ( PropertyChangeEvent event ) {
         if ( "contentsValid".equals( event.getPropertyName() ) ) {
            updateButtonsForPanel();
         }
      }
   }
}
