package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * Implements the property tab for obtaining the user object definition for the compute location.
 * It will also provide limited java development features.
 */
public class ProcessNodeClassPropertyTab
   extends WAPropertyTab
{
   private static final long serialVersionUID = 3689916184317539377L;
   private static final int COLOR_RED_255 = 255;
   private static final int TEXT_ROWS = 20;
   private static final int TEXT_COLS = 40;
   private static final int NUM_COLS_CLASS = 20;
   private static final int PANEL_WIDTH = 400;
   private static final int PANEL_HEIGHT = 500;
   // Inset value for the panel.
   private static final int INSET_12 = 12;
   // Key for the property to access the user's home directory.
   private static final String PROPERTY_NAME_USERHOME = "user.home";
   // Initial size of the string buffers.
   private static final int BUFFER_LENGTH = 200;
   /////////////////////////////////////////////////////////////////////////////
   // Class members.
   /////////////////////////////////////////////////////////////////////////////
   // The transformation step for which the class name is saved.
   protected transient TransformationStep _ts;
   // The view type; 0 when shown in the creation wizard, 1 otherwise.
   protected int _viewType = 1;
   // A self-reference for parenting message boxes.
   WAPropertyTab _self;
   // Instructions to the user stating what to do.
   protected WATextArea _wizardText;
   // Label for the class.
   protected JLabel _classLabel;
   // Class field.
   protected WATextField _classText;
   // Generate button.
   protected JButton _generateButton;
   // Label for the package.
   protected JLabel _packageLabel;
   // The package name to which the class belongs.  Used for generating the source.
   protected WATextField _packageText;
   // Compile button.
   protected JButton _compileButton;
   // Label for the options text field.
   protected JLabel _optionsLabel;
   // The compile options.  Used for compiling the source.
   protected WATextField _optionsText;
   // Label for the file name text field.
   protected JLabel _fileLabel;
   // The file name to which the source code is written.
   protected WATextField _fileText;
   // Label for the output text field.
   protected JLabel _outputLabel;
   // The location of the output/input file.
   protected WATextField _outputText;
   // The class name used in the sample source, replaced by the chosen class name.
   private static final String SAMPLE = "ProcessNodeSample";
   // Name of the key to retrieve the output location from the app defaults file.
   private static final String OUTPUT_DIR_KEY =
      "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab.OUTPUT_DIR";
   // Name of the key to retrieve the compile options from the app defaults file.
   private static final String COMPILE_OPTIONS_KEY =
      "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab.COMPILE_OPTIONS";
   static Class thisClass;
   /**
    * Builds a property tab for the selected <code>CMetadata</code>
    * instance, using view type 1.
    */
   public ProcessNodeClassPropertyTab( CMetadata m )
   {
      this( m, 1 );
   }

   /**
    * Builds a property tab for the selected <code>CMetadata</code>
    * instance with the given view type.
    * @param m   assign the metadata on construction
    * @param viewType  0 when shown in the creation wizard, 1 otherwise
    */
   public ProcessNodeClassPropertyTab( CMetadata m, int viewType )
   {
      _ts = (TransformationStep)m;
      _viewType = viewType;
      _self = this;
      //Set the context sensitive help (F1) key value
      if ( _viewType == 0 )
      {
         setHelpProduct( HelpKeys.get( "p.newprocessnode.help" ) );
      }
      else
      {
         setHelpProduct( HelpKeys.get( "p.services.help" ) );
      }
      setHelpTopic( HelpKeys.get( "t.processnodeclass.help" ) );
      initialize();
      layoutWidgets();
   }

   public void initialize()
   {
      String strResource;
      String label;
      int charPos;
      int displayedMnemonic = 0;

      if ( _viewType == 0 )
      {
         _wizardText = new WATextArea( RB.getStringResource( "ProcessNodeClassPropertyTab.WizardTitle.txt" ) );
         //Make the wizard control instruction text area non-editable
         _wizardText.setBehavior( 1 );
         //Wrap the text to start on the next line if it doesn't fit
         _wizardText.setLineWrap( true );
         //Wrap lines at a word boundary
         _wizardText.setWrapStyleWord( true );
         //Remove the border from the text area
         _wizardText.setBorder( null );
         //Reset the background to the frame background
         _wizardText.setBackground( getBackground() );
      }

      //Class #######################################################################
      _classText = new WATextField();
      //Set the tool tip.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.class.tooltip.txt" );
      _classText.setToolTipText( strResource );

      _classText.setColumns( NUM_COLS_CLASS );
      _classText.setDocument( new TextPlainDocument( 256 ) );

      //Since we are retreiving a real label, we expect the mnemoic.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.class.label.txt" );
      label = Util.getLabelWithoutMnemonic( strResource );
      _classLabel = new JLabel( label );

      charPos = Util.getDisplayedMnemonicIndex( strResource );
      // The mnemonic and label association are set only when the resource marks a mnemonic
      // character, and the index returned is -1 when it does not.
      if ( charPos > -1 )
      {
         displayedMnemonic = Util.getDisplayedMnemonic( strResource );
         _classLabel.setDisplayedMnemonic( displayedMnemonic );
         _classLabel.setDisplayedMnemonicIndex( charPos );
         _classLabel.setLabelFor( _classText );
      }

      //Generate #######################################################################
      _generateButton = new JButton();
      //Set the tool tip.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.generate.tooltip.txt" );
      _generateButton.setToolTipText( strResource );

      //Since we are retreiving a real label, we expect the mnemoic.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.generate.label.txt" );
      label = Util.getLabelWithoutMnemonic( strResource );
      _generateButton.setText( label );

      charPos = Util.getDisplayedMnemonicIndex( strResource );
      if ( charPos > -1 )
      {
         displayedMnemonic = Util.getDisplayedMnemonic( strResource );
         _generateButton.setMnemonic( displayedMnemonic );
         _generateButton.setDisplayedMnemonicIndex( charPos );
      }

      //Package Name #######################################################################
      _packageText = new WATextField();
      // The package and file fields are disabled and are filled only by setClassDependents from
      // the class name.
      _packageText.setEnabled( false );
      _packageText.setBehavior( 1 );
      //Set the tool tip.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.package.tooltip.txt" );
      _packageText.setToolTipText( strResource );

      //Since we are retrieving a real label, we expect the mnemoic.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.package.label.txt" );
      label = Util.getLabelWithoutMnemonic( strResource );
      _packageLabel = new JLabel( label );

      //Compile #######################################################################
      _compileButton = new JButton();
      //Set the tool tip.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.compile.tooltip.txt" );
      _compileButton.setToolTipText( strResource );

      //Since we are retreiving a real label, we expect the mnemoic.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.compile.label.txt" );
      label = Util.getLabelWithoutMnemonic( strResource );
      _compileButton.setText( label );

      charPos = Util.getDisplayedMnemonicIndex( strResource );
      if ( charPos > -1 )
      {
         displayedMnemonic = Util.getDisplayedMnemonic( strResource );
         _compileButton.setMnemonic( displayedMnemonic );
         _compileButton.setDisplayedMnemonicIndex( charPos );
      }

      //Options #######################################################################
      _optionsText = new WATextField();
      //Set the tool tip.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.options.tooltip.txt" );
      _optionsText.setToolTipText( strResource );

      //Since we are retreiving a real label, we expect the mnemoic.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.options.label.txt" );
      label = Util.getLabelWithoutMnemonic( strResource );
      _optionsLabel = new JLabel( label );

      charPos = Util.getDisplayedMnemonicIndex( strResource );
      if ( charPos > -1 )
      {
         displayedMnemonic = Util.getDisplayedMnemonic( strResource );
         _optionsLabel.setDisplayedMnemonic( displayedMnemonic );
         _optionsLabel.setDisplayedMnemonicIndex( charPos );
         _optionsLabel.setLabelFor( _optionsText );
      }

      //File #######################################################################
      _fileText = new WATextField();
      _fileText.setEnabled( false );
      _fileText.setBehavior( 1 );
      //Set the tool tip.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.file.tooltip.txt" );
      _fileText.setToolTipText( strResource );

      //Since we are retreiving a real label, we expect the mnemoic.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.file.label.txt" );
      label = Util.getLabelWithoutMnemonic( strResource );
      _fileLabel = new JLabel( label );

      //Output #######################################################################
      _outputText = new WATextField();
      //Set the tool tip.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.output.tooltip.txt" );
      _outputText.setToolTipText( strResource );

      //Since we are retreiving a real label, we expect the mnemoic.
      strResource = RB.getStringResource( "ProcessNodeClassPropertyTab.output.label.txt" );
      label = Util.getLabelWithoutMnemonic( strResource );
      _outputLabel = new JLabel( label );

      charPos = Util.getDisplayedMnemonicIndex( strResource );
      if ( charPos > -1 )
      {
         displayedMnemonic = Util.getDisplayedMnemonic( strResource );
         _outputLabel.setDisplayedMnemonic( displayedMnemonic );
         _outputLabel.setDisplayedMnemonicIndex( charPos );
         _outputLabel.setLabelFor( _outputText );
      }
   }

   /**
    * Layout all of the widgets.
    */
   protected void layoutWidgets()
   {
      int gridy = 0;

      JPanel panel = new JPanel( new GridBagLayout() );

      // In the wizard, the instruction text takes the first row, and gridy is advanced so that the
      // class row moves down one.
      if ( _viewType == 0 )
      {
         //Set the preferred size; may be overridden based on control size layout desktop frame
         panel.setPreferredSize( new Dimension( PANEL_WIDTH, PANEL_HEIGHT ) );

         //Wizard Text #######################################################################
         panel.add( _wizardText, new GridBagConstraints( 0,  //gridx
                                                         gridy++, //gridy
                                                         GridBagConstraints.REMAINDER, //gridwidth
                                                         1, //gridheight
                                                         1.0, //weightx
                                                         .0, //weighty
                                                         GridBagConstraints.NORTHWEST, //anchor
                                                         GridBagConstraints.HORIZONTAL, //fill
                                                         new Insets( INSET_12, INSET_12, 0, INSET_12 ), //insets
                                                         0, //ipadx
                                                         0 ) ); //ipady
      }

      //Class #######################################################################
      panel.add( _classLabel, new GridBagConstraints( 0, //gridx
                                                      gridy, //gridy
                                                      1, //gridwidth
                                                      1, //gridheight
                                                      0.0, //weightx
                                                      0.0, //weighty
                                                      GridBagConstraints.NORTHWEST, //anchor
                                                      GridBagConstraints.NONE, //fill
                                                      new Insets( INSET_12, INSET_12, 0, 0 ), //insets
                                                      0, //ipadx
                                                      0 ) ); //ipady

      panel.add( _classText, new GridBagConstraints( 1,  //gridx
                                                     gridy++, //gridy
                                                     GridBagConstraints.REMAINDER, //gridwidth
                                                     1, //gridheight
                                                     1.0, //weightx
                                                     0.0, //weighty
                                                     GridBagConstraints.NORTHWEST, //anchor
                                                     GridBagConstraints.HORIZONTAL, //fill
                                                     new Insets( INSET_12, INSET_12, 0, INSET_12 ), //insets
                                                     0, //ipadx
                                                     0 ) ); //ipady

      //Compilation #######################################################################
      JPanel outer = new JPanel();
      outer.setLayout( new GridBagLayout() );
      TitledBorder title = new TitledBorder( BorderFactory.createEtchedBorder(), RB.getStringResource( "ProcessNodeClassPropertyTab.outer.border.label.txt" ) );
      outer.setBorder( title );

      //Generate
      JPanel panelGen = new JPanel();
      panelGen.setLayout( new GridBagLayout() );
      title = new TitledBorder( BorderFactory.createEtchedBorder(), RB.getStringResource( "ProcessNodeClassPropertyTab.generate.border.label.txt" ) );
      panelGen.setBorder( title );

      panelGen.add( _generateButton, new GridBagConstraints( 0,  //gridx
                                                             0, //gridy
                                                             GridBagConstraints.REMAINDER, //gridwidth
                                                             1, //gridheight
                                                             .0, //weightx
                                                             0.0, //weighty
                                                             GridBagConstraints.CENTER, //anchor
                                                             GridBagConstraints.NONE, //fill
                                                             new Insets( INSET_12, 0, INSET_12, 0 ), //insets
                                                             0, //ipadx
                                                             0 ) ); //ipady

      panelGen.add( _packageLabel, new GridBagConstraints( 0, //gridx
                                                           1, //gridy
                                                           1, //gridwidth
                                                           1, //gridheight
                                                           0.0, //weightx
                                                           0.0, //weighty
                                                           GridBagConstraints.NORTHWEST, //anchor
                                                           GridBagConstraints.NONE, //fill
                                                           new Insets( INSET_12, INSET_12, INSET_12, 0 ), //insets
                                                           0, //ipadx
                                                           0 ) ); //ipady

      panelGen.add( _packageText, new GridBagConstraints( 1,  //gridx
                                                          1, //gridy
                                                          GridBagConstraints.REMAINDER, //gridwidth
                                                          1, //gridheight
                                                          1.0, //weightx
                                                          0.0, //weighty
                                                          GridBagConstraints.NORTHWEST, //anchor
                                                          GridBagConstraints.HORIZONTAL, //fill
                                                          new Insets( INSET_12, INSET_12, INSET_12, INSET_12 ), //insets
                                                          0, //ipadx
                                                          0 ) ); //ipady

      outer.add( panelGen, new GridBagConstraints( 0,  //gridx
                                                   0, //gridy
                                                   GridBagConstraints.REMAINDER, //gridwidth
                                                   1, //gridheight
                                                   1.0, //weightx
                                                   0.0, //weighty
                                                   GridBagConstraints.NORTHWEST, //anchor
                                                   GridBagConstraints.HORIZONTAL, //fill
                                                   new Insets( INSET_12, INSET_12, INSET_12, INSET_12 ), //insets
                                                   0, //ipadx
                                                   0 ) ); //ipady

      //Compile
      JPanel panelComp = new JPanel();
      panelComp.setLayout( new GridBagLayout() );
      title = new TitledBorder( BorderFactory.createEtchedBorder(), RB.getStringResource( "ProcessNodeClassPropertyTab.compile.border.label.txt" ) );
      panelComp.setBorder( title );

      panelComp.add( _compileButton, new GridBagConstraints( 0,  //gridx
                                                             0, //gridy
                                                             GridBagConstraints.REMAINDER, //gridwidth
                                                             1, //gridheight
                                                             .0, //weightx
                                                             0.0, //weighty
                                                             GridBagConstraints.CENTER, //anchor
                                                             GridBagConstraints.NONE, //fill
                                                             new Insets( INSET_12, 0, INSET_12, 0 ), //insets
                                                             0, //ipadx
                                                             0 ) ); //ipady

      panelComp.add( _optionsLabel, new GridBagConstraints( 0, //gridx
                                                            1, //gridy
                                                            1, //gridwidth
                                                            1, //gridheight
                                                            0.0, //weightx
                                                            0.0, //weighty
                                                            GridBagConstraints.NORTHWEST, //anchor
                                                            GridBagConstraints.NONE, //fill
                                                            new Insets( INSET_12, INSET_12, INSET_12, 0 ), //insets
                                                            0, //ipadx
                                                            0 ) ); //ipady

      panelComp.add( _optionsText, new GridBagConstraints( 1,  //gridx
                                                           1, //gridy
                                                           GridBagConstraints.REMAINDER, //gridwidth
                                                           1, //gridheight
                                                           1.0, //weightx
                                                           0.0, //weighty
                                                           GridBagConstraints.NORTHWEST, //anchor
                                                           GridBagConstraints.HORIZONTAL, //fill
                                                           new Insets( INSET_12, INSET_12, INSET_12, INSET_12 ), //insets
                                                           0, //ipadx
                                                           0 ) ); //ipady

      // A gridwidth of 0 is GridBagConstraints.RELATIVE, unlike the REMAINDER used for the
      // generate panel above, so this panel is placed as the next-to-last cell of its row.
      outer.add( panelComp, new GridBagConstraints( 0, //gridx
                                                    1, //gridy
                                                    0, //gridwidth
                                                    1, //gridheight
                                                    1.0, //weightx
                                                    0.0, //weighty
                                                    GridBagConstraints.NORTHWEST, //anchor
                                                    GridBagConstraints.HORIZONTAL, //fill
                                                    new Insets( INSET_12, INSET_12, INSET_12, INSET_12 ), //insets
                                                    0, //ipadx
                                                    0 ) ); //ipady

      //File #######################################################################
      outer.add( _fileLabel, new GridBagConstraints( 0,  //gridx
                                                     2, //gridy
                                                     1, //gridwidth
                                                     1, //gridheight
                                                     0.0, //weightx
                                                     0.0, //weighty
                                                     GridBagConstraints.NORTHWEST, //anchor
                                                     GridBagConstraints.NONE, //fill
                                                     new Insets( INSET_12, INSET_12, 0, 0 ), //insets
                                                     0, //ipadx
                                                     0 ) ); //ipady

      outer.add( _fileText, new GridBagConstraints( 1,  //gridx
                                                    2, //gridy
                                                    GridBagConstraints.REMAINDER, //gridwidth
                                                    1, //gridheight
                                                    1.0, //weightx
                                                    0.0, //weighty
                                                    GridBagConstraints.NORTHWEST, //anchor
                                                    GridBagConstraints.HORIZONTAL, //fill
                                                    new Insets( INSET_12, INSET_12, 0, INSET_12 ), //insets
                                                    0, //ipadx
                                                    0 ) ); //ipady

      //Output #######################################################################
      outer.add( _outputLabel, new GridBagConstraints( 0, //gridx
                                                       3, //gridy
                                                       1, //gridwidth
                                                       1, //gridheight
                                                       0.0, //weightx
                                                       0.0, //weighty
                                                       GridBagConstraints.NORTHWEST, //anchor
                                                       GridBagConstraints.NONE, //fill
                                                       new Insets( INSET_12, INSET_12, INSET_12, 0 ), //insets
                                                       0, //ipadx
                                                       0 ) ); //ipady

      outer.add( _outputText, new GridBagConstraints( 1,  //gridx
                                                      3, //gridy
                                                      GridBagConstraints.REMAINDER, //gridwidth
                                                      1, //gridheight
                                                      1.0, //weightx
                                                      0.0, //weighty
                                                      GridBagConstraints.NORTHWEST, //anchor
                                                      GridBagConstraints.HORIZONTAL, //fill
                                                      new Insets( INSET_12, INSET_12, INSET_12, INSET_12 ), //insets
                                                      0, //ipadx
                                                      0 ) ); //ipady

      //Add the outer panel to the base panel.
      panel.add( outer, new GridBagConstraints( 0,  //gridx
                                                gridy++, //gridy
                                                0, //gridwidth
                                                1, //gridheight
                                                1.0, //weightx
                                                0.0, //weighty
                                                GridBagConstraints.NORTHWEST, //anchor
                                                GridBagConstraints.HORIZONTAL, //fill
                                                new Insets( INSET_12, INSET_12, INSET_12, INSET_12 ), //insets
                                                0, //ipadx
                                                0 ) ); //ipady

      //Add an empty panel at the bottom, absorbing all extra space, preventing vertical centering of 
      // panels above.
      panel.add( new JPanel(), new GridBagConstraints( 0, // gridx
                                                       gridy, // gridy
                                                       GridBagConstraints.REMAINDER, // gridwidth
                                                       1, // gridheight
                                                       1.0, // weightx
                                                       1.0, // weighty
                                                       GridBagConstraints.NORTHWEST, // anchor
                                                       GridBagConstraints.BOTH, // fill
                                                       new Insets( 0, 0, 0, 0 ), // insets
                                                       0, // ipadx
                                                       0 ) ); // ipady

      // Add top panel to this object
      this.setLayout( new BorderLayout() );
      this.add( panel, BorderLayout.CENTER );
   }

   public boolean validateData()
   {
      boolean bOkay = true;

      // Validate the class name.
      String strClass = _classText.getText().trim();
      // Only a blank class name is rejected; its form as a Java name is not checked here.
      if ( strClass.length() == 0 )
      {
         MessageUtil.displayMessage( RB.getStringResource( "ProcessNodeClassPropertyTab.invalidClass.txt" ), JOptionPane.ERROR_MESSAGE );
         _classText.requestFocus();
         bOkay = false;
      }

      return bOkay;
   }

   /**
    * Transfers data between this object and its view. A value of true for <code>saveToModel</code>
    * transfers the data from the view to the model; false transfers it from the model to the view.
    */
   public boolean doDataExchange( boolean saveToModel )
      throws MdException
   {
      // The direction flag picks the copy; view to model writes the class identifier only, while
      // model to view also fills the output and options fields and attaches listeners.
      return ( saveToModel ? doDataExchangeViewToModel() : doDataExchangeModelToView() );
   }

   /**
    * Transfers the values from the view to the model.
    */
   private boolean doDataExchangeViewToModel()
      throws MdException
   {
      boolean bOkay = true;

      // Nothing is written back unless the tab reports a change; the class field's listener sets
      // that flag on every edit.
      if ( hasDataChanged() ) // true when any property has changed
      {
         String strClass = "";
         try
         {
            // Only the first transformation and its first compute location are used; an empty list
            // throws IndexOutOfBoundsException, which is not caught here.
            List transforms = _ts.getTransformations();
            Transformation transform = (Transformation)transforms.get( 0 );
            transforms = transform.getComputeLocations();
            DeployedComponent comp = (DeployedComponent)transforms.get( 0 );
            //Turn the RemoteExceptions into MdExceptions that 
            // can be up the stack.
            String oldVal = comp.getClassIdentifier();
            // The text is trimmed before it is stored, so leading and trailing blanks never reach
            // the metadata.
            String newVal = strClass = _classText.getText().trim();
            // The identifier is set only when the text differs, so an unchanged value does not
            // write to the metadata. A null old value always counts as a change.
            if ( !( newVal.equals( oldVal ) ) )
            {
               comp.setClassIdentifier( strClass );
            }
         }
         catch ( RemoteException ex )
         {
            throw new MdException( ex );
         }
      }

      return bOkay;
   }

   /**
    * Transfers the values from the model to the view.
    * Always returns true.
    */
   private boolean doDataExchangeModelToView()
      throws MdException
   {
      String strClass = "";
      try
      {
         List transforms = _ts.getTransformations();
         Transformation transform = (Transformation)transforms.get( 0 );
         transforms = transform.getComputeLocations();
         DeployedComponent comp = (DeployedComponent)transforms.get( 0 );

         // The identifier may be null; it is then shown as an empty class name.
         strClass = comp.getClassIdentifier();
         if ( strClass == null )
         {
            strClass = "";
         }
      }
      catch ( RemoteException ex )
      {
         throw new MdException( ex );
      }
      _classText.setText( strClass );
      setClassDependents( strClass );

      // The output location and compile options come from the app defaults file, not from the
      // metadata, so they are shared by every transformation step.
      WorkspaceFile app = Workspace.getWorkspace().getAppDefaultsFile();
      String strOutput = app.getPropertyString( OUTPUT_DIR_KEY );
      // An empty stored value is treated like a missing one and falls back to the user's home
      // directory.
      if ( ( strOutput != null ) && ( strOutput.length() > 0 ) )
      {
         // Use the stored value.
         _outputText.setText( strOutput );
      }
      else
      {
         // Set to this user's home.
         try
         {
            _outputText.setText( System.getProperty( PROPERTY_NAME_USERHOME ) );
         }
         catch ( SecurityException ex )
         {
            // The class object used as the logger name is loaded on first use and cached in
            // thisClass; the unsynchronized check may load it twice, which gives the same Class
            // either way.
            Logger logger = Logger.getLogger( ( thisClass == null ) ? ( thisClass = loadClass( "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab" ) ) : thisClass );
            if ( logger.isDebugEnabled() )
            {
               logger.debug( com.ralnoro.text.Message.format( RB.getResources(), "ProcessNodeClassPropertyTab.getProperty.ex.fmt.txt", PROPERTY_NAME_USERHOME ),
                             ex );
            }
         }
      }
      String strCompile = app.getPropertyString( COMPILE_OPTIONS_KEY );
      if ( ( strCompile != null ) && ( strCompile.length() > 0 ) )
      {
         // Use the stored value.
         _optionsText.setText( strCompile );
      }
      else
      {
         // Set to the compile path.
         String strPath;
         Exception exCaught = null;
         try
         {
            // Retrieve the classpath.
            strPath = System.getProperty( "java.class.path" );
            String strSeparator = System.getProperty( "path.separator" );

            // Reform the classpath using the jar from sas.svc.core and sas.svc.events.
            StringTokenizer strTok = new StringTokenizer( strPath, strSeparator );
            StringBuffer strBuf = new StringBuffer( BUFFER_LENGTH );
            String strCurr;
            while ( strTok.hasMoreTokens() )
            {
               strCurr = strTok.nextToken();
               // Only classpath entries ending in these two jar names are kept; everything else on
               // the running classpath is left out of the suggested options.
               if ( strCurr.endsWith( "sas.svc.core.jar" ) || strCurr.endsWith( "sas.svc.events.jar" ) )
               {
                  // Add to the list.
                  strBuf.append( strCurr ).append( strSeparator );
               }
            }
            // If neither jar is on the classpath, the options field is left as it was rather than
            // filled with an empty -classpath.
            if ( strBuf.length() > 0 )
            {
               // Each kept entry already ends with a separator, so the result looks like
               // -classpath "a/sas.svc.core.jar;b/sas.svc.events.jar;" with a trailing separator
               // inside the quotes.
               strBuf.insert( 0, "-classpath \"" );
               strBuf.append( '"' );

               _optionsText.setText( strBuf.toString() );
            }
         }
         catch ( IllegalArgumentException ex )
         {
            exCaught = ex;
         }
         catch ( SecurityException ex )
         {
            exCaught = ex;
         }
         catch ( NullPointerException ex )
         {
            exCaught = ex;
         }
         finally
         {
            // All three failures are handled the same way, by logging at debug level; the options
            // field then keeps whatever text it had.
            if ( exCaught != null )
            {
               Logger logger = Logger.getLogger( ( thisClass == null ) ? ( thisClass = loadClass( "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab" ) ) : thisClass );
               if ( logger.isDebugEnabled() )
               {
                  logger.debug( RB.getStringResource( "ProcessNodeClassPropertyTab.determineClasspath.ex.txt" ), exCaught );
               }
            }
         }
      }

      //Apply edit listeners after the first population of values.
      // This is a text field, so use the document or key type listener
      _classText.getDocument().addDocumentListener( new DocumentListener()
      {
         public void changedUpdate( DocumentEvent event )
         {
            setClassDependents( _classText.getText().trim() );
            setDataChanged( true );
         }

         public void insertUpdate( DocumentEvent event )
         {
            setClassDependents( _classText.getText().trim() );
            setDataChanged( true );
         }

         public void removeUpdate( DocumentEvent event )
         {
            setClassDependents( _classText.getText().trim() );
            setDataChanged( true );
         }
      } );

      //As a click type event, use the action listener
      _generateButton.addActionListener( new ActionListener()
      {
         /**
          * Save the java source file generated from the sample source.
          */
         public void actionPerformed( ActionEvent act )
         {
            BufferedWriter bufWriter = null;
            BufferedReader bufReader = null;
            try
            {
               // Build the output path.
               String strCompDir = _outputText.getText().trim();
               // An empty output location falls back to the process's working directory, not the
               // home directory used as the default value.
               if ( strCompDir.length() == 0 )
               {
                  strCompDir = System.getProperty( "user.dir" );
               }
               String strCompSep = System.getProperty( "file.separator" );
               // A trailing separator is added so that the file name can be joined directly to the
               // directory.
               if ( !strCompDir.endsWith( strCompSep ) )
               {
                  // Ensure the trailing file separator is present.
                  strCompDir = strCompDir.concat( strCompSep );
               }

               String strFile = _fileText.getText().trim();
               String strExtCompile = ".java";
               // The class name written in place of the sample class name.
               String strProgram;
               if ( strFile.endsWith( strExtCompile ) )
               {
                  // Strip off the extension.
                  int extStart = strFile.indexOf( strExtCompile );
                  strProgram = strFile.substring( 0, extStart );
               }
               else
               {
                  // Append the extension.
                  strProgram = strFile;
                  strFile = strFile.concat( strExtCompile );
               }
               String strFileCompile = strCompDir + strFile;

               // Check for the existence of the target file.
               File fileTest = new File( strFileCompile );
               if ( !fileTest.exists() )
               {
                  // Create the missing components.
                  String strTitle;
                  String strMessage;
                  String[] strOptions = new String[2];
                  int nCreateDir;

                  // Walk the output path one directory at a time so that each missing level can be
                  // confirmed and created in turn; mkdir creates only one level, so the parents
                  // must come first.
                  StringTokenizer strTok = new StringTokenizer( strCompDir, strCompSep );
                  StringBuffer strDirTest = new StringBuffer( 200 );
                  String strCurrDir;
                  File fileDirTest = null;

                  // StringTokenizer drops the leading separator, so it is added back here to keep
                  // an absolute path absolute.
                  if ( strCompDir.startsWith( strCompSep ) )
                  {
                     strDirTest.append( strCompSep );
                  }

                  while ( strTok.hasMoreTokens() )
                  {
                     strCurrDir = strTok.nextToken();

                     // StringTokenizer never returns empty tokens, so this guard never skips
                     // anything here.
                     if ( strCurrDir.length() > 0 )
                     {
                        strDirTest.append( strCurrDir ).append( strCompSep );

                        // Test this portion of the path.
                        fileDirTest = new File( strDirTest.toString() );
                        if ( !fileDirTest.exists() )
                        {
                           // Prompt for creating the directory.
                           strTitle = RB.getStringResource( "ProcessNodeClassPropertyTab.GenerateSkeleton.title.txt" );
                           strMessage = Message.format( RB.getResources(), "ProcessNodeClassPropertyTab.CreateDir.message.fmt.txt", strDirTest.toString() );

                           strOptions[0] = RB.getStringResource( "ProcessNodeClassPropertyTab.yes.txt" );
                           strOptions[1] = RB.getStringResource( "ProcessNodeClassPropertyTab.no.txt" );

                           nCreateDir = JOptionPane.showOptionDialog( _self, strMessage, strTitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, strOptions, strOptions[0] );

                           // Any answer other than No, including closing the dialog, counts as
                           // consent to create the directory.
                           if ( nCreateDir == JOptionPane.NO_OPTION )
                           {
                              // Do not generate a file.  Cannot continue on without the parent directory.
                              return;
                           }
                           else
                           {
                              boolean bCreated = fileDirTest.mkdir();
                              if ( !bCreated )
                              {
                                 // Signal the failure and cancel the generation.
                                 strTitle = RB.getStringResource( "ProcessNodeClassPropertyTab.GenerateSkeleton.title.txt" );
                                 strMessage = RB.getStringResource( "ProcessNodeClassPropertyTab.CreateDir.failed.txt" );

                                 JOptionPane.showMessageDialog( _self, strMessage, strTitle, JOptionPane.ERROR_MESSAGE );

                                 // Return so that no source is generated.
                                 return;
                              }
                              // else continue
                           }
                           // else skip the prompting for this portion since it is already present.
                        }
                     }
                  }
               }
               else
               {
                  // Verify the overwrite.
                  String strTitle = RB.getStringResource( "ProcessNodeClassPropertyTab.GenerateSkeleton.title.txt" );
                  String strMessage = Message.format( RB.getResources(), "ProcessNodeClassPropertyTab.Overwrite.message.fmt.txt", strFileCompile );
                  String[] strOptions = new String[2];
                  strOptions[0] = RB.getStringResource( "ProcessNodeClassPropertyTab.yes.txt" );
                  strOptions[1] = RB.getStringResource( "ProcessNodeClassPropertyTab.no.txt" );

                  int nOverwrite = JOptionPane.showOptionDialog( _self, strMessage, strTitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, strOptions, strOptions[0] );

                  // As above, only an explicit No keeps the existing file; closing the dialog goes
                  // on to overwrite it.
                  if ( nOverwrite == JOptionPane.NO_OPTION )
                  {
                     // Keep the existing file.
                     return;
                  }
                  // else write the file.
               }

               // Determine if the package should be added to the class.
               boolean bPackage = false;
               String strPackage = _packageText.getText().trim();
               if ( strPackage.length() > 0 )
               {
                  bPackage = true;
               }

               // Write out the skeletal information.
               bufWriter = new BufferedWriter( new FileWriter( strFileCompile ) );
               // Write some header information.
               bufWriter.write( com.ralnoro.text.Message.format( "// Generated source - Foundation Service Manager SAS Management Console Plug-in: {0}",
                   DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT ).format( new Date() ) ) );
               bufWriter.newLine();

               // Copy the sample source, replacing the sample class name with the chosen one.
               InputStream sinData = this.getClass().getResourceAsStream( SAMPLE + ".txt" );
               bufReader = new BufferedReader( new InputStreamReader( sinData ) );
               String strOut;
               while ( ( strOut = bufReader.readLine() ) != null )
               {
                  // Update the package name, if requested.
                  if ( bPackage && strOut.equals( "//package package_name;" ) )
                  {
                     strOut = new StringBuffer( "package " ).append( strPackage ).append( ';' ).toString();
                  }
                  // else no replacement is required.

                  // Determine placement of the sample class name.
                  int nStart = 0;
                  int nCurr;
                  while ( ( nCurr = strOut.indexOf( SAMPLE, nStart ) ) >= 0 )
                  {
                     // Replace with the new class name.
                     String strTemp = strOut.substring( 0, nCurr );
                     strTemp = strTemp.concat( strProgram );
                     strTemp = strTemp.concat( strOut.substring( nCurr + SAMPLE.length() ) );
                     strOut = strTemp;

                     // Resume the search after the inserted name so a class name that itself
                     // contains the sample name is not replaced again in an endless loop; for
                     // example "ProcessNodeSampleX" in place of "ProcessNodeSample" at position 6
                     // resumes the search at 24.
                     nStart = nCurr + strProgram.length();
                  }

                  // Write the line, if not empty, followed by the platform line separator.
                  if ( strOut.length() > 0 )
                  {
                     bufWriter.write( strOut );
                  }

                  bufWriter.newLine();
               }

               // Display the completion message.
               MessageUtil.displayMessage( RB.getStringResource( "ProcessNodeClassPropertyTab.GenerateSkeleton.success.msg.txt" ), RB.getStringResource( "ProcessNodeClassPropertyTab.GenerateSkeleton.title.txt" ), JOptionPane.INFORMATION_MESSAGE );
            }
            catch ( IOException ex )
            {
               MessageUtil.displayMessage( ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE );
            }
            finally
            {
               // Close the file streams.
               if ( bufReader != null )
               {
                  try
                  {
                     bufReader.close();
                  }
                  catch ( IOException ex )
                  {
                     Logger.getLogger( ( thisClass == null ) ? ( thisClass = loadClass( "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab" ) ) : thisClass ).warn( RB.getStringResource( "IO.inputClose.ex.txt" ), ex );
                  }
               }
               // The writer is closed last, and its close flushes the buffered source; a failure
               // here can lose output, so it is logged as an error rather than a warning.
               if ( bufWriter != null )
               {
                  try
                  {
                     bufWriter.close();
                  }
                  catch ( IOException ex )
                  {
                     Logger.getLogger( ( thisClass == null ) ? ( thisClass = loadClass( "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab" ) ) : thisClass ).error( RB.getStringResource( "IO.outputClose.ex.txt" ), ex );
                  }
               }
            }
         }
      } );

      //As a click type event, use the action listener
      _compileButton.addActionListener( new ActionListener()
      {
         /**
          * Compile the java source file using the chosen options.
          */
         public void actionPerformed( ActionEvent act )
         {
            BufferedReader bufReader = null;

            try
            {
               // Build the output path/file.
               String strCompDir = _outputText.getText().trim();
               if ( strCompDir.length() == 0 )
               {
                  strCompDir = System.getProperty( "user.dir" );
               }
               String strCompSep = System.getProperty( "file.separator" );
               if ( !strCompDir.endsWith( strCompSep ) )
               {
                  // Ensure the trailing file separator is present.
                  strCompDir = strCompDir.concat( strCompSep );
               }

               String strFile = _fileText.getText().trim();
               String strExtCompile = ".java";
               if ( !strFile.endsWith( strExtCompile ) )
               {
                  // Append the extension.
                  strFile = strFile.concat( strExtCompile );
               }
               String strFileCompile = strCompDir + strFile;

               // Assume that the file path up to this file has been created and rely on the invocation to javac to provide the response.

               // Determine if options were specified.
               String strOptions = _optionsText.getText().trim();

               // Compile the class.
               Runtime rt = Runtime.getRuntime();
               StringBuffer strBufCompile = new StringBuffer( BUFFER_LENGTH );
               strBufCompile.append( "javac " );
               if ( strOptions.length() != 0 )
               {
                  // Apply the options and a space.
                  strBufCompile.append( strOptions ).append( ' ' );
               }
               // The file path is quoted in this command text, which is used for logging; the
               // arguments given to exec are built separately below.
               strBufCompile.append( '"' ).append( strFileCompile ).append( '"' );

               StringBuffer strBufCompileComplete = new StringBuffer( BUFFER_LENGTH );

               String strLine;
               String strSep = System.getProperty( "line.separator" );

               // The arguments are passed to exec one by one; quotes in the options group text
               // into one argument and are then removed, and the file path is one argument.
               List cmdArgs = new ArrayList();
               cmdArgs.add( "javac" );
               addArguments( cmdArgs, strOptions );
               cmdArgs.add( strFileCompile );
               Process process = rt.exec( (String[])cmdArgs.toArray( new String[cmdArgs.size()] ) );

               // Only the error stream is read, since javac writes its diagnostics there; the
               // standard output of the process is never consumed.
               bufReader = new BufferedReader( new InputStreamReader( process.getErrorStream() ) );

               // Collect the compiler error output.
               while ( ( strLine = bufReader.readLine() ) != null )
               {
                  strBufCompileComplete.append( strLine ).append( strSep );
               }

               // Stays -1 when the wait is interrupted, so an interrupted compile is reported as
               // failed and its collected error output is shown.
               int nExitValue = -1;
               // Wait for the compiler to finish.
               try
               {
                  nExitValue = process.waitFor();
               }
               catch ( InterruptedException ex )
               {
                  Logger logger = Logger.getLogger( ( thisClass == null ) ? ( thisClass = loadClass( "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab" ) ) : thisClass );
                  if ( logger.isDebugEnabled() )
                  {
                     // Write debug message.
                     logger.debug( com.ralnoro.text.Message.format( RB.getResources(), "ProcessNodeClassPropertyTab.commandCompleted.fmt.txt", strBufCompile ) );
                  }
               }

               // Read again after waitFor returns, to pick up any error lines that arrived after
               // the first loop ended; both loops append to the same buffer, so the order of
               // messages is kept.
               while ( ( strLine = bufReader.readLine() ) != null )
               {
                  strBufCompileComplete.append( strLine ).append( strSep );
               }

               // Any non-zero exit, or an interrupted wait, shows the collected error text in a
               // read-only scrolling area instead of a plain message.
               if ( nExitValue != 0 )
               {
                  // Use the text area to display the error information.
                  WATextArea watext = new WATextArea();
                  watext.setText( strBufCompileComplete.toString() );
                  watext.setEditable( false );
                  watext.setAutoSelect( false );
                  // Force the selection color to red.
                  watext.setSelectionColor( new Color( COLOR_RED_255, 0, 0 ) );
                  watext.setRows( TEXT_ROWS );
                  watext.setColumns( TEXT_COLS );

                  JScrollPane scrollPane = new JScrollPane();
                  scrollPane.getViewport().add( watext );

                  // Display the stream information.
                  String strCompileFailed = com.ralnoro.text.Message.format( RB.getStringResource( "ProcessNodeClassPropertyTab.compile.errors.title.fmt.txt" ), strFileCompile );
                  JOptionPane.showMessageDialog( _self, scrollPane, strCompileFailed, JOptionPane.ERROR_MESSAGE );
                  // bufReader will be closed in the finally block.
               }
               else
               {
                  MessageUtil.displayMessage( RB.getStringResource( "ProcessNodeClassPropertyTab.compile.success.msg.txt" ), RB.getStringResource( "ProcessNodeClassPropertyTab.compile.success.title.txt" ), JOptionPane.INFORMATION_MESSAGE );
               }
            }
            catch ( IOException ex )
            {
               MessageUtil.displayMessage( ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE );
            }
            finally
            {
               // Close the input.
               if ( bufReader != null )
               {
                  try
                  {
                     bufReader.close();
                  }
                  catch ( IOException ex )
                  {
                     Logger.getLogger( ( thisClass == null ) ? ( thisClass = loadClass( "com.ralnoro.console.plugins.services.ProcessNodeClassPropertyTab" ) ) : thisClass ).warn( RB.getStringResource( "IO.inputClose.ex.txt" ), ex );
                  }
               }
            }
         }
      } );

      // Add change listeners for the output location and the compile options.

      // This is a text field, so use the document or key type listener
      _outputText.getDocument().addDocumentListener( new DocumentListener()
      {
         public void changedUpdate( DocumentEvent event )
         {
            setPreference( OUTPUT_DIR_KEY, _outputText.getText().trim() );
         }

         public void insertUpdate( DocumentEvent event )
         {
            setPreference( OUTPUT_DIR_KEY, _outputText.getText().trim() );
         }

         public void removeUpdate( DocumentEvent event )
         {
            setPreference( OUTPUT_DIR_KEY, _outputText.getText().trim() );
         }
      } );

      // This is a text field, so use the document or key type listener
      _optionsText.getDocument().addDocumentListener( new DocumentListener()
      {
         public void changedUpdate( DocumentEvent event )
         {
            setPreference( COMPILE_OPTIONS_KEY, _optionsText.getText().trim() );
         }

         public void insertUpdate( DocumentEvent event )
         {
            setPreference( COMPILE_OPTIONS_KEY, _optionsText.getText().trim() );
         }

         public void removeUpdate( DocumentEvent event )
         {
            setPreference( COMPILE_OPTIONS_KEY, _optionsText.getText().trim() );
         }
      } );

      return true;
   }

   public void onNext()
   {
      onTransition();
   }

   /**
    * See onNext()
    */
   public void onBack()
   {
      onTransition();
   }

   /**
    * Back and Next both save the class name to the model, so moving in either direction keeps the
    * edit; a metadata failure is shown to the user and does not stop the move.
    */
   private void onTransition()
   {
      try
      {
         doDataExchangeViewToModel();
      }
      catch ( MdException ex )
      {
         MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
      }
   }
   /////////////////////////////////////////////////////////////////////////////
   // Supporting methods.
   /////////////////////////////////////////////////////////////////////////////
   /**
    * Based on the entry in the text field, interpret the package and file according to the class name which should be based on language 
    * standard conventions [package.Class].
    * @param strClass the class name
    */
   void setClassDependents( String strClass )
   {
      // Retrieve the component parts from the class name.
      // Find the last period occurrence.
      int nEnd = strClass.lastIndexOf( '.', strClass.length() - 1 );
      if ( nEnd >= 0 )
      {
         // All the info for the package.
         String strPack = strClass.substring( 0, nEnd );
         _packageText.setText( strPack );

         // All the info after the period.
         String strFile = strClass.substring( nEnd + 1 );
         _fileText.setText( strFile );
      }
      // else the entire thing is the file since no package is found.
      else
      {
         _packageText.setText( "" );
         _fileText.setText( strClass );
      }
   }

   /**
    * Writes the key/value pair to the app defaults file.
    * @param strKey   the key to store the value against
    * @param strValue the value to store
    */
   void setPreference( String strKey, String strValue )
   {
      WorkspaceFile app = Workspace.getWorkspace().getAppDefaultsFile();
      app.setPropertyString( strKey, strValue );
   }

   /**
    * Splits the options on whitespace outside double quotes and adds each part, without the
    * quotes, to the argument list.
    */
   private static void addArguments( List args, String strOptions )
   {
      StringBuffer strArg = new StringBuffer();
      boolean bQuoted = false;
      boolean bHasArg = false;
      for ( int i = 0; i < strOptions.length(); i++ )
      {
         char c = strOptions.charAt( i );
         if ( c == '"' )
         {
            bQuoted = !bQuoted;
            bHasArg = true;
         }
         else if ( !bQuoted && Character.isWhitespace( c ) )
         {
            if ( bHasArg )
            {
               args.add( strArg.toString() );
               strArg.setLength( 0 );
               bHasArg = false;
            }
         }
         else
         {
            strArg.append( c );
            bHasArg = true;
         }
      }
      if ( bHasArg )
      {
         args.add( strArg.toString() );
      }
   }
   static Class loadClass( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( ClassNotFoundException e )
      {
         // A missing class is turned into an Error with the cause attached, since callers inside
         // listeners do not declare the checked exception.
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
      }
   }
}
