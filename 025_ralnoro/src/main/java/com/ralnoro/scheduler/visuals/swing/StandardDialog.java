/*
 * Builds a modal or modeless Swing dialog that places a caller-supplied main panel above a
 * standard OK, Cancel, Apply and Help button row. The constructors only record which buttons are
 * visible and register listeners. makeVisible, or show, creates and lays out the buttons, packs
 * the window, loads the panel's data into its view, centers the dialog and displays it. Edits flow
 * from the panel's DataChanged event through setDataChanged into the dialog's own DataChanged
 * event, which enables or disables Apply. Button clicks and window closing go through the
 * overridable onOK, onCancel, onApply and onHelp handlers, and getReturnValue then reports which
 * handler ended the dialog.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.help.BadIDException;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

//--------------------------------------------------------------------------------
// StandardDialog
//
// Description:
//    Provides a base for other Dialog boxes which share common
//    behavior and look and feel.
//--------------------------------------------------------------------------------

public class StandardDialog extends JDialog implements ActionListener

{
   protected static final long serialVersionUID = 1L;
   
   /**
    * Shared by every instance and loaded once by the static block below; it supplies button
    * labels, mnemonics and error texts.
    */
   private static final ResourceBundle m_bundle;
   /**
    * The three visibility flags are read only when updateButtonsPanel builds the row, so a later
    * change shows up only after setModal or another rebuild.
    */
   private boolean  m_bCancelButtonVisible;
   private boolean  m_bApplyButtonVisible;
   private boolean  m_bHelpButtonVisible;

   // Dialog return values

   public static final int OK     = 1;
   public static final int CANCEL = 2;

   /**
    * The same name is used for the dialog's own property and for the main panel's property, which
    * links the two listener classes.
    */
   private static final String DATA_CHANGED_PROPERTY = "DataChanged";

   /**
    * Only one of these two owners is assigned, depending on which constructor family is used;
    * onCancel centers its question on the non-null one.
    */
   private Frame    m_frame;  //- Parent frame
   private Dialog   m_dialog; //- Parent dialog
   /**
    * Holds OK or CANCEL once onOK or onCancel succeeds, and keeps its initial 0 until then.
    */
   protected int    m_eReturnValue;
   /**
    * Changed only in setDataChanged, so every change fires a DataChanged event.
    */
   private boolean  m_bDataChanged;

   // Widgets

   private JPanel          m_pnlButtons;
   /**
    * The buttons and button panel stay null until _initialize runs inside makeVisible, and
    * listener code checks for that.
    */
   private JButton         m_btnHelp;
   private JButton         m_btnOk;
   private JButton         m_btnApply;
   private JButton         m_btnCancel;
   /**
    * Null before setMainPanel is called and again after dispose.
    */
   private StandardPanel   m_pnlMain;

   // Listeners

   private PropertyChangeListener  m_lsnrDataChanged;
   /**
    * Registered on the main panel rather than on the dialog; setMainPanel moves it from the old
    * panel to the new one.
    */
   private PropertyChangeListener  m_lsnrPanelDataChanged;
   
   // JavaHelp
   
   private String             m_sHelpTopic;
   /**
    * Also overwritten by showHelp with the product it last opened.
    */
   private String             m_sHelpProduct;
   /**
    * Created lazily in showHelp and reused while the help product stays the same.
    */
   private SASJavaHelp        m_sasJH;

   // Load the PropertyBundle located in this class's package

   static
   {
      String strClassName = StandardDialog.class.getName();
      // Cuts the simple class name after the last dot, leaving only the package name.
      String strPackageName = strClassName.substring( 0, strClassName.lastIndexOf( '.' ) );
      String strBundlePath = strPackageName + ".PropertyBundle";
      // The bundle is located by package name, for example
      // com.ralnoro.scheduler.visuals.swing.PropertyBundle, in the default locale.
      m_bundle = ResourceBundle.getBundle( strBundlePath, Locale.getDefault() );
   }
     
   //--------------------------------------------------------------------------------
   // Constructors

   public StandardDialog ( Dialog dlgOwner )

   {
      // Delegates with an empty title, a non-modal dialog and no main panel, so Apply starts out
      // visible.
      this( dlgOwner, "", false, null );
      m_dialog = dlgOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Dialog dlgOwner, boolean bModal )

   {
      // Delegates with an empty title; when bModal is true the Apply button is left out of the
      // row.
      this( dlgOwner, "", bModal, null );
      m_dialog = dlgOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Dialog dlgOwner, String sTitle )

   {
      this( dlgOwner, sTitle, false, null );
      m_dialog = dlgOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Dialog dlgOwner, String sTitle, boolean bModal )

   {
      this( dlgOwner, sTitle, bModal, null );
      m_dialog = dlgOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Dialog dlgOwner, String sTitle, boolean bModal,

                           StandardPanel pnlMain )

   {
      super( dlgOwner, sTitle, bModal );
      m_dialog = dlgOwner;
      // These flags take effect only when the row is built at show time. Apply is visible only for
      // non-modal dialogs, so bModal=true leaves OK, Cancel and Help.
      setCancelButtonVisible( true );
      setApplyButtonVisible( !bModal );
      setHelpButtonVisible( true );

      // Disable window resizing

      setResizable( false );

      // Create local listeners

      m_lsnrDataChanged = new cDataChangedListener();
      // The dialog-level listener drives the Apply button, and the panel-level listener forwards
      // panel edits into setDataChanged.
      m_lsnrPanelDataChanged = new cPanelDataChangedListener();

      // Add listeners

      addPropertyChangeListener( StandardDialog.DATA_CHANGED_PROPERTY, m_lsnrDataChanged );

      // Add the main panel

      if ( pnlMain != null ) { setMainPanel( pnlMain ); }
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Frame frmOwner )

   {
      this( frmOwner, "", false, null );
      m_frame = frmOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Frame frmOwner, boolean bModal )

   {
      this( frmOwner, "", bModal, null );
      m_frame = frmOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Frame frmOwner, String sTitle )

   {
      this( frmOwner, sTitle, false, null );
      m_frame = frmOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Frame frmOwner, String sTitle, boolean bModal )

   {
      this( frmOwner, sTitle, bModal, null );
      m_frame = frmOwner;
   }

   //--------------------------------------------------------------------------------

   public StandardDialog ( Frame frmOwner, String sTitle, boolean bModal,

                           StandardPanel pnlMain )

   {
      // Does the same setup as the Dialog-owned constructor, but keeps the frame for onCancel's
      // question box and for showHelp's error messages.
      super( frmOwner, sTitle, bModal );
      m_frame = frmOwner;
      setCancelButtonVisible( true );
      setApplyButtonVisible( !bModal );
      setHelpButtonVisible( true );

      // Disable window resizing

      setResizable( false );

      // Create local listeners

      m_lsnrDataChanged = new cDataChangedListener();
      m_lsnrPanelDataChanged = new cPanelDataChangedListener();

      // Add listeners

      addPropertyChangeListener( StandardDialog.DATA_CHANGED_PROPERTY, m_lsnrDataChanged );

      // Add the main panel

      if ( pnlMain != null ) { setMainPanel( pnlMain ); }
   }

   //--------------------------------------------------------------------------------
   // Public Methods

   public boolean isCancelButtonVisible ()

   { return( m_bCancelButtonVisible ); }

   //--------------------------------------------------------------------------------

   public void setCancelButtonVisible ( boolean visible )

   { m_bCancelButtonVisible = visible; }

   //--------------------------------------------------------------------------------

   public boolean isApplyButtonVisible ()

   { return( m_bApplyButtonVisible ); }

   //--------------------------------------------------------------------------------

   public void setApplyButtonVisible ( boolean visible )

   { m_bApplyButtonVisible = visible; }

   //--------------------------------------------------------------------------------

   public boolean isHelpButtonVisible ()

   { return( m_bHelpButtonVisible ); }

   //--------------------------------------------------------------------------------

   public void setHelpButtonVisible ( boolean visible )

   { m_bHelpButtonVisible = visible; }

   //--------------------------------------------------------------------------------

   public void setModal ( boolean bModal )

   { super.setModal( bModal );
     // Rebuilds the row from the current visibility flags. setModal itself does not change the
     // Apply flag, and the rebuild is skipped before the first show because the panel does not
     // exist yet.
     if ( m_pnlButtons != null ) { updateButtonsPanel(); }
   }

   //--------------------------------------------------------------------------------

   public int getReturnValue ()

   { return( m_eReturnValue ); }

   //--------------------------------------------------------------------------------

   public void setMainPanel ( StandardPanel pnlMain )

   { if ( m_pnlMain != null )
     {
       // Detaches the old panel first so its later edits no longer reach this dialog.
       m_pnlMain.removePropertyChangeListener(DATA_CHANGED_PROPERTY,
                                              m_lsnrPanelDataChanged);
       getContentPane().remove( m_pnlMain );
       // Relies on the compound border that createMainPanelBorder added still being in place.
       restoreMainPanelBorder();
     }

     m_pnlMain = pnlMain;

     if ( m_pnlMain != null )
     {
       // The panel goes in the content pane's center; the button row is added south of it at show
       // time.
       getContentPane().add( m_pnlMain, BorderLayout.CENTER );
       m_pnlMain.addPropertyChangeListener( DATA_CHANGED_PROPERTY,
                                            m_lsnrPanelDataChanged );
       // Wraps whatever border the panel already has in a 7-pixel margin.
       createMainPanelBorder();
     }
   }

   //--------------------------------------------------------------------------------

   public JPanel getMainPanel ()

   { return( m_pnlMain ); }

   //--------------------------------------------------------------------------------
   
   public void setHelpTopic( String sHelpTopic )
   { 
	   m_sHelpTopic = sHelpTopic; 
   } 
   
   //--------------------------------------------------------------------------------
   
   public String getHelpTopic()
   { 
	   return m_sHelpTopic; 
   }
   
   //--------------------------------------------------------------------------------
   
   public void setHelpProduct( String sHelpProduct )
   { 
	   m_sHelpProduct = sHelpProduct;
   }
   
   //--------------------------------------------------------------------------------
   
   public String getHelpProduct()
   { 
	   return m_sHelpProduct; 
   }
   
   //--------------------------------------------------------------------------------
   
   public ClassLoader getHelpClassLoader()
   {
	   // Help resources come from the main panel's loader; with no panel, null is passed on to the
	   // help object.
	   return (m_pnlMain != null ? m_pnlMain.getHelpClassLoader() : null);
   }
   
   //--------------------------------------------------------------------------------
   
   public void setDataChanged ( boolean bDataChanged )

   {
     // Fires only on a real change, so setting true twice sends one event, with old value false
     // and new value true. cDataChangedListener receives that event and enables Apply.
     if ( m_bDataChanged != bDataChanged )
     {
        boolean bOld = m_bDataChanged;
        m_bDataChanged = bDataChanged;
        firePropertyChange( DATA_CHANGED_PROPERTY, bOld, bDataChanged );
     }
   }

   //--------------------------------------------------------------------------------

   public void setBusy ( boolean flag )

   { if ( flag )
     { this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) ); }
     else
     { this.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) ); }
   }

   //--------------------------------------------------------------------------------

   public boolean hasDataChanged ()

   { return( m_bDataChanged ); }

   //--------------------------------------------------------------------------------

   public Component getDefaultFocusComponent ()

   { Component cmp = null;

     // First look for the default focus in the main panel

     if ( m_pnlMain != null )
     { cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent( m_pnlMain ); }

     // If nothing found, look for default button

     if ( cmp == null )
     { cmp = getRootPane().getDefaultButton(); }

     // If nothing found, look for default focus on button panel

     if ( cmp == null && m_pnlButtons != null )
     { cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent( m_pnlButtons ); }

     // Tries the main panel's default focus, then the root pane's default button, then the button
     // panel, and finally falls back to the dialog itself, so makeVisible always has a component
     // to focus.
     return( ( cmp != null ) ? cmp : this );
   }

   //--------------------------------------------------------------------------------

   public void show ()

   { makeVisible();
     // Overrides Window.show so that both entry points run the same setup sequence.
     return;
   }

   //--------------------------------------------------------------------------------

   public void makeVisible ()

   { _initialize();
     // The order matters. Widgets must exist before layout, pack must size the window before
     // center reads its preferred size, and onShow fills the view before the dialog appears.
     _layoutWidgets();
     pack();
     onShow();
     center();
     getDefaultFocusComponent().requestFocus();
     super.show();
   }

   //--------------------------------------------------------------------------------
   // Private Methods

   private void createMainPanelBorder ()

   { // Create an outer border

     // Adds a 7-pixel margin on every side, outside the panel's own border.
     Border brdrOuter = BorderFactory.createEmptyBorder( 7, 7, 7, 7 );

     // Keep main panel default border and add outer

     Border brdrInner = m_pnlMain.getBorder();
     m_pnlMain.setBorder( BorderFactory.createCompoundBorder( brdrOuter,
                                                              brdrInner ) );
     return;
   }

   //--------------------------------------------------------------------------------

   private void restoreMainPanelBorder ()

   { CompoundBorder brdrCompound = (CompoundBorder)( m_pnlMain.getBorder() );
     // Casts to CompoundBorder, so any other border type on the panel throws ClassCastException
     // here.
     m_pnlMain.setBorder( brdrCompound.getOutsideBorder() );
     return;
   }

   //--------------------------------------------------------------------------------
   // ActionListener Implementation

   public void actionPerformed ( ActionEvent e )

   {
	   try
	   {
		   // Picks the action by comparing the event source with each button. Only OK and Cancel
		   // close the dialog, and only when their handler returns true.
		   Object src = e.getSource();
		
		   if ( src == m_btnOk         ) { if ( onOK() ) { dispose(); } }
		   else if ( src == m_btnCancel ) { if ( onCancel() ) { dispose(); } }
		   else if ( src == m_btnApply  ) { onApply(); }
		   else if ( src == m_btnHelp   ) { onHelp(); }

	   } catch (SchedulerException ex)
	   {
		   // A SchedulerException from any handler, for example a missing main panel found in
		   // validateData, is shown in an error box, and the dialog stays open.
		   JOptionPane.showMessageDialog(this, ex.getMessage(),
	                         m_bundle.getString("StandardDialog.ErrorMessage" +
	                                            ".Title.txt"),
	                         JOptionPane.ERROR_MESSAGE);
	   }
   }

   //--------------------------------------------------------------------------------
   // Event Handlers
   //
   // Subclasses may override these methods to perform additional
   // processing when an event occurs.  For example, when the Ok
   // button is selected a subclass may want to perform processing of
   // its own before the standard Ok handling occurs.

   //--------------------------------------------------------------------------------

   protected void onShow ()

   { if ( m_pnlMain != null ) { m_pnlMain.moveDataToView(); }
   }

   //--------------------------------------------------------------------------------

   protected boolean onOK () throws SchedulerException

   { try {
	     // When validation fails, the dialog stays open and the return value is not changed.
	     if ( !validateData() ) { return( false ); }
	     // A false result means copying the view back into the data failed, and the error box
	     // below is shown instead of closing.
	     if ( m_pnlMain.moveViewToData() )
	     {
	        m_eReturnValue = OK;
	        return( true );
	     }
	
	     JOptionPane.showMessageDialog( this,
	                                    m_bundle.getString("StandardDialog.ErrorMessage" +
	                                                       ".UnableToSaveContents.txt"),
	                                    m_bundle.getString("StandardDialog.ErrorMessage" +
	                                                       ".Title.txt"),
	                                    JOptionPane.ERROR_MESSAGE );
	     return( false );	 
     }
     catch (SchedulerException ex)
     {
    	 // Rethrown unchanged so that actionPerformed or the window listener deals with it.
    	 throw ex;
     }
   }

   //--------------------------------------------------------------------------------

   protected boolean onCancel() throws SchedulerException
   
   { if ( hasDataChanged() )
     { String sMessage = m_bundle.getString("Common.SaveChangesToData.txt");
       // Each array element is shown on its own line in the option pane, so the blank string adds
       // an empty line under the question.
       Object[] oaMessage = { sMessage, " " };

       int iAnswer;

       // Centers the question on whichever owner the constructor recorded.
       if( m_frame != null )
       { iAnswer =
           JOptionPane.showConfirmDialog( m_frame, oaMessage,
                                          getTitle(),
                                          JOptionPane.YES_NO_CANCEL_OPTION,
                                          JOptionPane.WARNING_MESSAGE );
       }
       else
       { iAnswer =
           JOptionPane.showConfirmDialog( m_dialog, oaMessage,
                                          getTitle(),
                                          JOptionPane.YES_NO_CANCEL_OPTION,
                                          JOptionPane.WARNING_MESSAGE );
       }

       // NO matches no case and falls through to closing without saving. After YES, onOK's result
       // decides whether the dialog closes, and the return value it set is kept.
       switch ( iAnswer )
       {
          // Dismissing the question box counts like Cancel, and the dialog stays open.
          case JOptionPane.CLOSED_OPTION:
		  	return( false );
		  case JOptionPane.YES_OPTION:
		  	return( onOK() );
		  case JOptionPane.CANCEL_OPTION:
		  	return( false );
       }
     }

     // Reached when nothing has changed, or after the user answers NO.
     m_eReturnValue = CANCEL;
     return( true );
   }

   //--------------------------------------------------------------------------------

   protected boolean onApply()throws SchedulerException

   { if ( validateData() )
     {
       // When the move fails, both dirty flags stay set, so Apply stays enabled for another try.
       if ( !m_pnlMain.moveViewToData() ) { return( false ); }
       m_pnlMain.setDataChanged( false );	// So the next edit fires the panel's DataChanged again.
       // Fires DataChanged with false, which disables Apply until the next edit.
       setDataChanged( false );
       return( true );
     }

     return( false );
   }
   
   //--------------------------------------------------------------------------------
   
   protected void onHelp() throws SchedulerException
      
   {
       // Uses this dialog as the activation window; a null product is replaced by a default inside
       // showHelp.
       showHelp(getHelpProduct(), getHelpTopic(), this, getHelpClassLoader());
   }
      
   //--------------------------------------------------------------------------------
   
   public void showHelp(String sHelpProduct, String sHelpTopic, Window wnd, ClassLoader helpLoader)
      throws SchedulerException
   {
      try 
      {
         // A null product falls back to this default name.
         if ( sHelpProduct == null ) { sHelpProduct = "scheduler"; }
      
         // Create a new help object if none exists yet or the product has changed

         if( m_sasJH == null || m_sHelpProduct != sHelpProduct )
         {
            // A new help object is made on first use or when the product differs from the stored
            // one, and the product is remembered for the next call.
            m_sasJH = new SASJavaHelp();
            m_sHelpProduct = sHelpProduct;
         }
         // Each call resets the loader and the activation window, so a reused help object follows
         // the latest caller.
         m_sasJH.setDefaultClassLoader(helpLoader);
         m_sasJH.getHelpSet( sHelpProduct );
         m_sasJH.setActivationWindow( wnd );
         m_sasJH.showContext( sHelpTopic );
      }
      catch( BadIDException bie )
      {
         // Formats the message with the product as argument 0 and the topic as argument 1. The
         // error is then rethrown as a SchedulerException, which actionPerformed shows in a second
         // error box.
         Object[] args = new Object[] { sHelpProduct, sHelpTopic };
         MessageUtil.displayMessage( m_frame, MessageFormat.format( 
            m_bundle.getString( "StandardDialog.HelpTopicNotFound.fmt" ), 
            args ), "", JOptionPane.ERROR_MESSAGE );
         
         SchedulerException ex = new SchedulerException( bie.toString() );
         throw ex;
      }
      catch( IllegalArgumentException iae )
      {
         // An illegal argument from the help calls is reported and rethrown the same way as an
         // unknown topic ID.
         Object[] args = new Object[] { sHelpProduct, sHelpTopic };
         MessageUtil.displayMessage( m_frame, MessageFormat.format( 
            m_bundle.getString( "StandardDialog.HelpTopicNotFound.fmt" ), 
            args ), "", JOptionPane.ERROR_MESSAGE );
         
         SchedulerException ex = new SchedulerException( iae.toString() );
         throw ex;         
      }
   }
   //--------------------------------------------------------------------------------
   // Virtual Methods
   //
   // Subclasses may override these methods to customize functionality.

   //--------------------------------------------------------------------------------

   protected boolean validateData() throws SchedulerException
   
    { if ( m_pnlMain != null ) { return( m_pnlMain.validateData() ); }
      
      // With no main panel, both onOK and onApply fail with this exception, which actionPerformed
      // shows to the user.
      throw new SchedulerException("MISSING MAIN PANEL");
    }

   //--------------------------------------------------------------------------------
   // Private Methods

   private void _initialize ()
   { // Initialize Window Listener
      // Closing from the title bar is routed through onCancel so that unsaved changes are asked
      // about; Swing itself does nothing on close.
      setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
      addWindowListener(
         new WindowAdapter() {
            public void windowClosing( WindowEvent e )
            { try {
	               if ( onCancel() ) { dispose(); }
                } catch ( SchedulerException ex )
                {
                   // An error from onCancel, for example from onOK after the user answers YES,
                   // still closes the window.
                   dispose();
                }
            }
         } );
       
      // Create the components
      m_pnlButtons = new JPanel();
      // Labels come from the bundle, and a missing key makes getString throw
      // MissingResourceException.
      m_btnOk      = new JButton( m_bundle.getString("Common.OK.txt") );
      m_btnCancel  = new JButton( m_bundle.getString("Common.Cancel.txt") );
      m_btnApply   = new JButton( m_bundle.getString("Common.Apply.txt") );
      m_btnHelp    = new JButton( m_bundle.getString("Common.Help.txt") );

      // Set the Name of the Buttons
      m_btnOk.setName("OK");
 	  // Component names give the buttons fixed identifiers that do not depend on the localized
 	  // labels.
 	  m_btnCancel.setName("Cancel");
      m_btnApply.setName("Apply");
      m_btnHelp.setName("Help");

      // Define the button mnemonics
      m_btnApply.setMnemonic( m_bundle.getString("Common.Apply.mnem.txt").charAt(0) );
      // Only Apply and Help get mnemonics, each taken from the first character of its bundle
      // string. OK is reached as the root pane's default button.
      m_btnHelp.setMnemonic( m_bundle.getString("Common.Help.mnem.txt").charAt(0) );

      // Register Listeners

      m_btnOk.addActionListener( this );
      m_btnCancel.addActionListener( this );
      m_btnHelp.addActionListener( this );
      m_btnApply.addActionListener( this );
      // Apply starts disabled, and cDataChangedListener enables it when the dialog's DataChanged
      // becomes true.
      m_btnApply.setEnabled( false );
   }

   //--------------------------------------------------------------------------------

   private void _layoutWidgets()

   { // Button panel

      // Uses 3 pixels above and 7 on the other sides, matching the main panel's 7-pixel outer
      // margin.
      m_pnlButtons.setBorder( BorderFactory.createEmptyBorder( 3, 7, 7, 7 ) );

      // Add components to the contained panel

      Container paneContents = getContentPane();

      if ( m_pnlMain != null )
      {
         paneContents.add( m_pnlMain, BorderLayout.CENTER );
      }

      // The row is filled before the panel is added south of the main panel.
      updateButtonsPanel();
      paneContents.add( m_pnlButtons, BorderLayout.SOUTH );
   }

   //--------------------------------------------------------------------------------

   private void updateButtonsPanel ()

   { m_pnlButtons.removeAll();
     // Clearing and refilling means repeated calls, such as from setModal, never duplicate
     // buttons. OK always comes first, followed by Cancel, Apply and Help in that order when they
     // are visible.
     m_pnlButtons.setLayout( new ButtonsLayout() );
     m_pnlButtons.add( m_btnOk );
     if ( isCancelButtonVisible() ) { m_pnlButtons.add( m_btnCancel ); }
     if ( isApplyButtonVisible() ) { m_pnlButtons.add( m_btnApply ); }
     if ( isHelpButtonVisible() ) { m_pnlButtons.add( m_btnHelp ); }
     // Pressing Enter in the dialog triggers OK.
     getRootPane().setDefaultButton( m_btnOk );
   }

   //--------------------------------------------------------------------------------

   public void dispose ()

   { if ( m_pnlMain != null ) { m_pnlMain.saveSettingsAndCleanUp(); }
     // Lets the panel save its settings before it is dropped; afterwards getMainPanel returns null
     // and validateData throws.
     m_pnlMain = null;
     super.dispose();

     // Clear any user-defined keys

     SwingUtilities.replaceUIInputMap( getRootPane(),
                                       JComponent.WHEN_IN_FOCUSED_WINDOW,
                                        null );
     return;
   }

   //--------------------------------------------------------------------------------

   private void center()

   { Dimension szDialog = getPreferredSize();
     // Uses the preferred size, which pack in makeVisible has already settled.
     Dimension szParent = getParent().getSize();
     Dimension szScreen = getToolkit().getScreenSize();
     Point ptParent = getParent().getLocationOnScreen();

     // For example, a parent at x=100 with width 800 and a dialog of width 300 gives x = 100 +
     // (800 - 300) / 2 = 350.
     int x = ptParent.x + ( ( szParent.width - szDialog.width ) / 2 );
     int y = ptParent.y + ( ( szParent.height - szDialog.height ) / 2 );

     // Correct position to ensure entire dialog fits on the screen.

     x = Math.max( 0, Math.min( x, ( szScreen.width - szDialog.width ) ) );
     // Keeps the dialog on screen. With a screen width of 1024 and a dialog width of 300, x=900
     // becomes 724, and a negative x becomes 0.
     y = Math.max( 0, Math.min( y, ( szScreen.height - szDialog.height ) ) );

     setLocation( x, y );
     return;
   }

   //--------------------------------------------------------------------------------
   // Inner Class:  cDataChangedListener

   private class cDataChangedListener implements PropertyChangeListener

   { public void propertyChange ( PropertyChangeEvent e )

     { boolean bEnable = ((Boolean)( e.getNewValue() )).booleanValue();
       // The button is null before _initialize runs, and the event is then ignored.
       if ( m_btnApply != null ) { m_btnApply.setEnabled( bEnable ); }
       return;
     }
   }

   //--------------------------------------------------------------------------------
   // Inner Class:  cPanelDataChangedListener

   private class cPanelDataChangedListener implements PropertyChangeListener

   { public void propertyChange(PropertyChangeEvent e)
      { setDataChanged( ((Boolean)( e.getNewValue() )).booleanValue() ); }
   }

}
