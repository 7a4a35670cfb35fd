package com.ralnoro.awt.print;

import com.ralnoro.awt.Button;
import com.ralnoro.awt.Choice;
import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.measures.Length;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.errorhandlers.MessageBoxErrorHandler;
import com.ralnoro.util.validators.Validator;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.BorderedContainer;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.RadioBox;
import com.ralnoro.visuals.SpinBox;
import com.ralnoro.visuals.SpinButton;
import com.ralnoro.visuals.TabFolder;
import com.ralnoro.visuals.TabbedView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Enumeration;

class PageSetupDialog extends Dialog implements FocusListener ,
	 MouseListener , ActionListener , ItemListener , AdjustmentListener
{

	/**
	 * Prefix for this dialog's resource keys. The inner validator repeats the same value and must
	 * be kept in step with it.
	 */
	public static final String RB_KEY = "PageSetupDialog.";
	// Button constants
	public static final int BUTTON_OK = 1;
	public static final int BUTTON_CANCEL = 64;
	/**
	 * The two flags are separate bits, so the combination is 1 | 64 = 65 and either flag can be
	 * tested with a mask.
	 */
	public static final int BUTTONS_OK_CANCEL = BUTTON_OK | BUTTON_CANCEL;
	
	// The selectedButton indicates what button the user pressed
	protected int selectedButton = 0;

	// protected instance variables
	protected Panel mainPanel;
	protected Button buttonOK;
	protected Button buttonCancel;

	protected Frame parent;
	
	// Tabbed View Objects
	protected TabbedView tabber;
	
	// TabFolder Objects
	protected TabFolder page;
	protected TabFolder margins;
	protected TabFolder headerFooter;

	// Controls on the "Page" Tab
		// Group Box 1
		protected RadioBox orientationRB;
		// Group Box 2
		protected RadioBox paperSizeRB;

	// Controls on the "Margins" Tab
		// Labels
		protected Label topLabel;
		protected Label bottomLabel;
		protected Label leftLabel;
		protected Label rightLabel;
		protected Label headerLabel;
		protected Label footerLabel;
		protected Label hLabel;
		protected Label fLabel;
		protected Label topUnitLabel;
		// SpinBoxes
		protected SpinBox topSpinBox;
		protected SpinBox bottomSpinBox;
		protected SpinBox leftSpinBox;
		protected SpinBox rightSpinBox;
		protected SpinBox headerSpinBox;
		protected SpinBox footerSpinBox;
		// Image View
		protected ImageView marginImage;

		// SpinBox Fields
		protected TextField topField;
		protected TextField bottomField;
		protected TextField leftField;
		protected TextField rightField;
		protected TextField headerField;
		protected TextField footerField;

		// SpinBox Spin Buttons
		protected SpinButton topSpin;
		protected SpinButton bottomSpin;
		protected SpinButton leftSpin;
		protected SpinButton rightSpin;
		protected SpinButton headerSpin;
		protected SpinButton footerSpin;

	// Controls on the "Header/Footer" Tabs
		// Group Box 1
		protected Choice headerCombo;
		protected Choice footerCombo;
		protected Button customHeader;
		protected Button customFooter;

		// Group Box 2
		protected Panel topPanel;
		protected Panel centerPanel;
		protected Panel bottomPanel;
		protected AnnotationView header;
		protected AnnotationView footer;
		protected OrderedCollection headerCollection;
		protected OrderedCollection footerCollection;
		protected OrderedCollection defaultHeaderCollection;
		protected OrderedCollection defaultFooterCollection;
		protected OrderedCollection customAnnotations;
		protected OrderedCollection customTools;
		protected OrderedCollection previousHeaderCollection;
		protected OrderedCollection previousFooterCollection;
		protected BorderedContainer headerContainer;
		protected BorderedContainer footerContainer;
		protected CustomAnnotationDialog customDialog;
		protected boolean customHeaderExists = false;
		protected boolean customFooterExists = false;

    public PageSetupDialog(Frame f)
    {
		// Call the super constructor
		super( f, RB.getStringResource( RB_KEY, "pageSetup.txt" ), true );
		
		// remember who our parent Frame is
		parent = f;
		
		commonInit();

    } // end public constructor

	protected void commonInit()
	{
		// Create the BorderLayout to place the OK and Cancel buttons
		setLayout( new BorderLayout() );
		//Set the new insets for the dialog
		setInsets( 6, 6, 6, 6 );

		// Instantiate our TabbedView Container for the entire dialog 
		this.tabber = new TabbedView();
		this.tabber.initialize();
		add( this.tabber, BorderLayout.CENTER );
		this.tabber.addActionListener( this );
		
/**************************************************************************************   
*                      Draw / Configure the Margins Folder   	  							*
**************************************************************************************/
		// Draw the "Margins" folder
		this.margins = 
			new TabFolder( RB.getStringResource( RB_KEY, "margins.txt" ) );
		tabber.add( this.margins );
		
		// The view is looked up by the tab's label, so this key must be the same one the TabFolder
		// was built with.
		Container marginsContainer = 
			tabber.getView
				( RB.getStringResource( RB_KEY, "margins.txt" ) );
			marginsContainer.setLayout
			( new AutoSizingGridLayout( 1, 2, 8, 0, true, false, false ) );
		
		// Instantiate a com.ralnoro.awt container that will contain all of the 
		// Margin Controls and Layout it using the grid layout manager
		com.ralnoro.awt.Container m = new com.ralnoro.awt.Container();
		//Set the new insets for the container
		m.setInsets( 10, 10, 10, 10 );
		//Set the new layout manager
		m.setLayout(
			new AutoSizingGridLayout( 6, 2, 8, 8, true, false, false ) );
		// Another container to hold an Image View and Layout is out
		com.ralnoro.awt.Container i = new com.ralnoro.awt.Container();
		//Set the new insets for the container
		i.setInsets( 10, 10, 10, 10 );
		//Set the new layout manager
		i.setLayout( new BorderLayout() );

		// Add both of the above containers to the tabbed view's
		// page for the margins
		marginsContainer.add( m );
		marginsContainer.add( i );


		//Expected Labels for the contained controls (left aligned)
		this.topLabel = new Label
			( RB.getStringResource( RB_KEY, "topLabel.txt" ), 0 );
		this.topLabel.initialize();
		this.bottomLabel = new Label
			( RB.getStringResource( RB_KEY, "bottomLabel.txt" ), 0 );
		this.bottomLabel.initialize();
		this.leftLabel = new Label
			( RB.getStringResource( RB_KEY, "leftLabel.txt" ), 0 );
		this.leftLabel.initialize();
		this.rightLabel = new Label
			( RB.getStringResource( RB_KEY, "rightLabel.txt" ), 0 );
		this.rightLabel.initialize();
		this.headerLabel = new Label
			( RB.getStringResource( RB_KEY, "headerLabel.txt" ), 0 );
		this.headerLabel.initialize();
		this.footerLabel = new Label
			( RB.getStringResource( RB_KEY, "footerLabel.txt" ), 0 );
		this.footerLabel.initialize();
	
		// Create the validator for the margin values
		DoubleStringValidator dsv = new DoubleStringValidator();
		
		// Create the errorHandler for the validator
		MessageBoxErrorHandler eh = new MessageBoxErrorHandler( this );

		// Modify the SpinBoxes to recognize the units abbreviation. 
		DecimalFormat df = new DecimalFormat( "0.0#" +
		  RB.getStringResource( RB_KEY, "unitsAbbreviation.txt" ) );
		  
		this.topSpinBox = new SpinBox(  );
		this.topSpinBox.initialize();
		this.topSpinBox.setNumberFormat( df );
		this.topSpinBox.setValidator( dsv );
		this.topSpinBox.setErrorHandler( eh );
		// Each spin step is 0.25 units, values below 0 are refused, and every margin starts at
		// 1.0.
		this.topSpinBox.setUnitIncrementNumber( new Double( .25 ) );
		this.topSpinBox.setMinimum( 0 );
		this.topSpinBox.setDoubleData( 1.0 );
		
		this.bottomSpinBox = new SpinBox(  );
		this.bottomSpinBox.initialize();
		this.bottomSpinBox.setNumberFormat( df );
		this.bottomSpinBox.setValidator( dsv );
		this.bottomSpinBox.setErrorHandler( eh );
		this.bottomSpinBox.setUnitIncrementNumber( new Double( .25 ) );
		this.bottomSpinBox.setMinimum( 0 );
		this.bottomSpinBox.setDoubleData( 1.0 );
		
		this.leftSpinBox = new SpinBox(  );
		this.leftSpinBox.initialize();
		this.leftSpinBox.setNumberFormat( df );
		this.leftSpinBox.setValidator( dsv );
		this.leftSpinBox.setErrorHandler( eh );
		this.leftSpinBox.setUnitIncrementNumber( new Double( .25 ) );
		this.leftSpinBox.setMinimum( 0 );
		this.leftSpinBox.setDoubleData( 1.0 );
		
		this.rightSpinBox = new SpinBox(  );
		this.rightSpinBox.initialize();
		this.rightSpinBox.setNumberFormat( df );
		this.rightSpinBox.setValidator( dsv );
		this.rightSpinBox.setErrorHandler( eh );
		this.rightSpinBox.setUnitIncrementNumber( new Double( .25 ) );
		this.rightSpinBox.setMinimum( 0 );
		this.rightSpinBox.setDoubleData( 1.0 );
			
		this.headerSpinBox = new SpinBox(  );
		this.headerSpinBox.initialize();
		this.headerSpinBox.setNumberFormat( df );
		this.headerSpinBox.setValidator( dsv );
		this.headerSpinBox.setErrorHandler( eh );
		this.headerSpinBox.setUnitIncrementNumber( new Double( .25 ) );
		this.headerSpinBox.setMinimum( 0 );
		this.headerSpinBox.setDoubleData( 1.0 );
		
		this.footerSpinBox = new SpinBox(  );
		this.footerSpinBox.initialize();
		this.footerSpinBox.setNumberFormat( df );
		this.footerSpinBox.setValidator( dsv );
		this.footerSpinBox.setErrorHandler( eh );
		this.footerSpinBox.setUnitIncrementNumber(  new Double( .25 ) );
		this.footerSpinBox.setMinimum( 0 );
		this.footerSpinBox.setDoubleData( 1.0 );
		
		// Initialize the SpinBox Fields
		this.topField = (TextField)this.topSpinBox.getComponent( 0 );
		this.topField.addFocusListener( this );
		//Initialize the SpinBox Spin Buttons
		this.topSpin = (SpinButton)this.topSpinBox.getComponent( 1 );
		this.topSpin.addMouseListener( this );
				
		// Initialize the SpinBox Fields
		this.bottomField = (TextField)this.bottomSpinBox.getComponent( 0 );
		this.bottomField.addFocusListener( this );
		//Initialize the SpinBox Spin Buttons
		this.bottomSpin = (SpinButton)this.bottomSpinBox.getComponent( 1 );
		this.bottomSpin.addMouseListener( this );
	
		// Initialize the SpinBox Fields
		this.leftField = (TextField)this.leftSpinBox.getComponent( 0 );
		this.leftField.addFocusListener( this );
		//Initialize the SpinBox Spin Buttons
		this.leftSpin = (SpinButton)this.leftSpinBox.getComponent( 1 );
		this.leftSpin.addMouseListener( this );
			
		// Initialize the SpinBox Fields
		this.rightField = (TextField)this.rightSpinBox.getComponent( 0 );
		this.rightField.addFocusListener( this );
		//Initialize the SpinBox Spin Buttons
		this.rightSpin = (SpinButton)this.rightSpinBox.getComponent( 1 );
		this.rightSpin.addMouseListener( this );	
	
		// Initialize the SpinBox Fields
		this.headerSpinBox.addAdjustmentListener( this );
		this.headerField = (TextField)this.headerSpinBox.getComponent( 0 );
		this.headerField.addFocusListener( this );
		//Initialize the SpinBox Spin Buttons
		this.headerSpin = (SpinButton)this.headerSpinBox.getComponent( 1 );
		this.headerSpin.addMouseListener( this );
		
		// Initialize the SpinBox Fields
		this.footerSpinBox.addAdjustmentListener( this );
		this.footerField = (TextField)this.footerSpinBox.getComponent( 0 );
		this.footerField.addFocusListener( this );
		//Initialize the SpinBox Spin Buttons
		this.footerSpin = (SpinButton)this.footerSpinBox.getComponent( 1 );
		this.footerSpin.addMouseListener( this );
		
		// Now lets add these controls to the grid layout manager
		m.add( topLabel );
		m.add( topSpinBox );
				
		m.add( bottomLabel );
		m.add( bottomSpinBox );
		
		m.add( leftLabel );
		m.add( leftSpinBox );
				
		m.add( rightLabel );
		m.add( rightSpinBox );
		
		m.add( headerLabel );
		m.add( headerSpinBox );
		
		m.add( footerLabel );
		m.add( footerSpinBox );
		
		// Image showing which margin is being edited
		marginImage = new ImageView( 
			PageSetupDialog.class, "res/margin_unselected.gif");
		marginImage.initialize();
		marginImage.setDisplayMode( 0 );
		i.add( marginImage );
		
/**************************************************************************************   
*                              Draw / Configure the Page Folder												*
**************************************************************************************/
		this.page = new TabFolder
			( RB.getStringResource( RB_KEY, "page.txt" )  );
		tabber.add( this.page );

		// Configure your radioBoxes
		orientationRB = new RadioBox();
		// Add buttons to it
		orientationRB.addItem( RB.getStringResource( RB_KEY, "portrait.txt" ) );
		orientationRB.addItem( RB.getStringResource( RB_KEY, "landscape.txt" ) );
		// configure the border
		Util.configureGroupBoxBorder( 
		  (BaseBorder)orientationRB.getBorder(), 
		  RB.getStringResource( RB_KEY, "orientation.txt" ) );
		orientationRB.setVerticalPosition( 15 );
		orientationRB.setHorizontalPosition( 15 );

		// The radiobox's insets are widened as well to make room for the
		// group box border.
		Insets ins = orientationRB.getInsets();
		ins.top += 6;
		ins.bottom += 6;
		ins.left += 6;
		ins.right += 6;
		orientationRB.setInsets( ins );

		// Configure your radioBoxes
		paperSizeRB = new RadioBox();
		// Add buttons to it
		paperSizeRB.addItem( RB.getStringResource( "Letter.txt" ) );
		paperSizeRB.addItem( RB.getStringResource( "Legal.txt" ) );
		paperSizeRB.addItem( RB.getStringResource( "A4.txt" ) );
		paperSizeRB.addItem( RB.getStringResource( "A5.txt" ) );
		// configure the border
		Util.configureGroupBoxBorder( 
		  (BaseBorder)paperSizeRB.getBorder(), 
		  RB.getStringResource( RB_KEY, "paperSize.txt" ) );
		paperSizeRB.setVerticalPosition( 15 );
		paperSizeRB.setHorizontalPosition( 125 );

		// The radiobox's insets are widened as well to make room for the
		// group box border.
		ins = paperSizeRB.getInsets();
		ins.top += 6;
		ins.bottom += 6;
		ins.left += 6;
		ins.right += 6;
		paperSizeRB.setInsets( ins );

		// manage the Radio Boxes
		Container pageContainer = 
			tabber.getView
				( RB.getStringResource( RB_KEY, "page.txt" ) );
		// Set the new insets to give the boxes room to breathe
		ins = page.getInsets();
		ins.top += 6;
		ins.bottom += 6;
		ins.left += 6;
		ins.right += 6;
		page.setInsets( ins );
		pageContainer.setLayout( 
			new AutoSizingGridLayout( 1, 2, 8, 0, true, false, false ) );
		pageContainer.add( orientationRB );
		pageContainer.add( paperSizeRB );


/**************************************************************************************   
*                        	Draw / Configure the Header / Footer Folder			              *
**************************************************************************************/
		// Draw the "Header/Footer" folder
		this.headerFooter = 
			new TabFolder( RB.getStringResource( RB_KEY, "headerFooter.txt" ) );
		tabber.add( this.headerFooter );

		Container headerFooterContainer = tabber.getView(
			RB.getStringResource( RB_KEY, "headerFooter.txt" ) );
		GridBagLayout headFootLayout = new GridBagLayout();
		GridBagConstraints headFootConstraints = new GridBagConstraints();
		headerFooterContainer.setLayout( headFootLayout );

		// Draw components that reside inside the container:
		Panel topPanel = new Panel(  );
		topPanel.initialize();
		topPanel.setLayout( new BorderLayout() );
		hLabel = new Label( 
			RB.getStringResource( RB_KEY, "headerLabel.txt" ), 0 );
		hLabel.initialize();
		topPanel.add( "North", hLabel );
		headerContainer = new BorderedContainer(  );
		headerContainer.initialize();
		BaseBorder headerBorder = 
			new BaseBorder( 4, 10 ); 
		headerContainer.setBorder( headerBorder );
		headerContainer.setLayout( new BorderLayout() );
		header = new AnnotationView();
		header.initialize();
		// Header and footer both start on this one empty annotation until a choice or
		// setPageFormat replaces it.
		Annotation a = new Annotation( null, null, null);
		header.attachModel( a );
		headerContainer.add( "Center", header );
		topPanel.add( "Center", headerContainer );

		// Default header annotations: none, page, date, date/time and time.
		defaultHeaderCollection = new OrderedCollection();
		defaultHeaderCollection.add( new Annotation( null , null, null ) );
		defaultHeaderCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.page.txt" ), 
				null ) );
		defaultHeaderCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.date.txt" ), 
				null ) );
		defaultHeaderCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.dateTime.txt" ), 
				null ) );
		defaultHeaderCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.time.txt" ), 
				null ) );

		defaultFooterCollection = new OrderedCollection();
		defaultFooterCollection.add( new Annotation( null , null, null ) );
		defaultFooterCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.page.txt" ), 
				null ) );
		defaultFooterCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.date.txt" ), 
				null ) );
		defaultFooterCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.dateTime.txt" ), 
				null ) );
		defaultFooterCollection.add( 
			new Annotation( 
				null, 
				RB.getStringResource( RB_KEY, "annotation.time.txt" ), 
				null ) );

		headerCombo = new Choice();
		headerCombo.initialize();
		headerCombo.addItemListener( this );
		// Take advantage of the Collection Component
		// This shows how the PageSetupDialog will display custom annotation objects
		// as well as the default ones.
		// Now create a headerCollection using a clone of defaultHeaderCollection.
		// That will allow new custom annotations to be added and not have a permanent effect 
		// on all new PageSetupDialog objects.
		try 
		{
			// The clone lets custom annotations be added without touching defaultHeaderCollection.
			headerCollection = 
              (OrderedCollection)defaultHeaderCollection.clone();
		} 
		catch ( java.lang.CloneNotSupportedException e ) 
		{
		} 
		// Set the model of the headerCombo to display the collection.
		headerCombo.setModelInterface( headerCollection );
		topPanel.add( "South", headerCombo );

		headFootConstraints.fill = GridBagConstraints.BOTH;
		headFootConstraints.insets = new Insets( 5, 10, 5, 10 );
		headFootConstraints.weighty = 1.0;
		headFootConstraints.weightx = 1.0;
		// The header and footer panels each span 4 rows with weighty 1, while the button row below
		// gets weighty 0, so only the annotation areas grow.
		headFootConstraints.gridheight = 4;
	    headFootConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    headFootLayout.setConstraints( topPanel, headFootConstraints );
		headerFooterContainer.add( topPanel );

		Panel centerPanel = new Panel(  );
		centerPanel.initialize();
		GridBagLayout centerGridBag = new GridBagLayout();
		GridBagConstraints centerGridConstraints = new GridBagConstraints();
		centerPanel.setLayout( centerGridBag );
		customHeader = new Button( 
			Message.format(
				RB.getStringResource( RB_KEY, "customHeader.txt" ),
				"       ", // Passed to Message.format as a MessageParameter 
					// with ID = "0".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
				"       "  // Passed to Message.format as a MessageParameter 
					// with ID = "1".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
			)
		);
		customHeader.addActionListener( this );
		centerGridConstraints.fill = GridBagConstraints.NONE;
		centerGridConstraints.weightx = 1.0;
		centerGridConstraints.insets = new Insets( 0, 5, 0, 5 );

		centerGridBag.setConstraints( customHeader, centerGridConstraints );
		centerPanel.add( customHeader );

		centerGridConstraints.gridwidth = GridBagConstraints.REMAINDER;
		customFooter = new Button( 
			Message.format(
				RB.getStringResource( RB_KEY, "customFooter.txt" ),
				"       ", // Passed to Message.format as a MessageParameter 
					// with ID = "0".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
				"       "  // Passed to Message.format as a MessageParameter 
					// with ID = "1".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
			)
		);
		customFooter.addActionListener( this );
		centerGridBag.setConstraints( customFooter, centerGridConstraints );
		centerPanel.add( customFooter );

		headFootConstraints.weighty = 0;
		headFootConstraints.gridheight = 1;
		headFootLayout.setConstraints( centerPanel, headFootConstraints );
		headerFooterContainer.add( centerPanel );

		Panel bottomPanel = new Panel(  );
		bottomPanel.initialize();
		bottomPanel.setLayout( new BorderLayout() );
		fLabel = new Label( 
			RB.getStringResource( RB_KEY, "footerLabel.txt" ), 0 );
		fLabel.initialize();
		bottomPanel.add( "North", fLabel );
		footerContainer = new BorderedContainer(  );
		footerContainer.initialize();
		BaseBorder footerBorder = 
			new BaseBorder( 4, 10 ); 
		footerContainer.setBorder( headerBorder );
		footerContainer.setLayout( new BorderLayout() );
		footer = new AnnotationView();
		footer.initialize();
		footer.attachModel( a );
		footerContainer.add( "Center", footer );
		bottomPanel.add( "Center", footerContainer );

		footerCombo = new Choice();
		footerCombo.initialize();
		footerCombo.addItemListener( this );
		// Take advantage of the Collection Component
		// This shows how the PageSetupDialog will display custom annotation objects
		// as well as the default ones.
		// Now create a footerCollection using a clone of defaultFooterCollection.
		// That will allow new custom annotations to be added and not have a permanent effect 
		// on all new PageSetupDialog objects.
		try 
		{
			footerCollection = 
              (OrderedCollection)defaultFooterCollection.clone();
		} 
		catch ( java.lang.CloneNotSupportedException e ) 
		{
		} 

		// Footer annotations are justified to the bottom
		Enumeration enumer = footerCollection.getItems();
		while( enumer.hasMoreElements() )
		{
			Object o = enumer.nextElement();
			if( o instanceof Annotation )
			{
				Annotation newAnno = (Annotation)o;
				newAnno.setVerticalJustification( 1 );
			}
			else
			{
				throw new IllegalArgumentException( 
					RB.getStringResource( RB_KEY, "annotation.error.txt" ) );
			}
		}
		// Set the model of the footerCombo to display the collection.
		footerCombo.setModelInterface( footerCollection );
		bottomPanel.add( "South", footerCombo );

		headFootConstraints.weighty = 1.0;
		headFootConstraints.gridheight = 4;
		headFootLayout.setConstraints( bottomPanel, headFootConstraints );
		headerFooterContainer.add( bottomPanel );

		// Lays out the header/footer page at once, before the dialog is packed.
		headFootLayout.layoutContainer( headerFooterContainer );

/**************************************************************************************   
*                                 	Manage the Dialog                  		  					*
**************************************************************************************/
		setResizable( false );
		
		Panel panel1 = new Panel();
 		
		// Add panel1 to the entire layout.
		add( panel1, BorderLayout.SOUTH );
		panel1.setLayout( new BorderLayout() );

		// Have the "OK" and "Cancel" buttons at the right.
		Panel p = new Panel();
		p.initialize();
		p.setLayout( new FlowLayout() );
		panel1.add( "East", p );

		// Create the "OK" button.
		// Note that the Button name is wider than default so that
		// the buttons will be wider than default.
		this.buttonOK = 
			new Button( Message.format( RB.getStringResource( "okButton.txt" ),
			"       ", // Passed to Message.format as a MessageParameter 
					// with ID = "0".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
			"       " ) // Passed to Message.format as a MessageParameter 
					// with ID = "1".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
		);
		buttonOK.initialize();
		buttonOK.addActionListener( this );
		p.add( buttonOK );

		// Create the "Cancel" button.
		// Note that the Button name is wider than default so that
		// the buttons will be wider than default.
		this.buttonCancel = 
			new Button( Message.format( 
				RB.getStringResource( "cancelButton.txt" ),
				"   ", // Passed to Message.format as a MessageParameter 
					// with ID = "0".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
				"   " // Passed to Message.format as a MessageParameter 
					// with ID = "1".  Fill with whatever string will
					// resize the PageSetupDialog to your specs.
			)
		);
		this.buttonCancel.initialize();
		this.buttonCancel.addActionListener( this );
		p.add( buttonCancel );

		addWindowListener( this );

		// Use the preferredSize method of the Container Class
		// to give the PageSetupDialog a box of 400 by 350 pixels.
		// This ensures that the buttons will not run into each other.
		this.setPreferredSize( new Dimension( 400,350 ) );
		this.validate();
		// To take advantage of the Preferred Size, ask for the Frame to be 
		// packed.
		this.pack();
		Util.center( this );

	}
	
	/**
	 * Describes selectedButton as the bean's output property, with a default of 0. There is no
	 * input property.
	 */
	public static ExtendedBeanInfo  getExtendedBeanInfo() 
	{
		String[][][] propertyMetadata = { 
			{ 
				{ "Name", "selectedButton" }, 
				{ "Default value", "0" }, 
				{ "Description", 
					RB.getStringResource( RB_KEY, "selectedButton.pd.txt" ) 
				} 
			} 
		};
	   ExtendedBeanInfo ebi = new ExtendedBeanInfo();
	    ebi.defaultInputPropertyName = "";
	   ebi.defaultOutputPropertyName = "selectedButton";
	    ebi.propertyMetadata = propertyMetadata;
	    return ebi;
    }
	
	/**
	 * Copies a PageFormat into the controls. The header and footer models are cloned, so edits
	 * made here do not reach the caller's objects until getPageFormat.
	 */
	public void setPageFormat( PageFormat pf )
	{
		// Take the PageFormat apart and show it to the user...
		
		// Orientation - set the selected item in orientationRB 
		// to whatever the pf.getOrientation().
		if ( pf.getOrientation() == 1 ) // Portrait
		{
			orientationRB.setSelectedIndex( 0 );
		}
		else
		{
			orientationRB.setSelectedIndex( 1 );
		}
		
		// PaperSize - set the selected item in paperSizeRB to whatever
		// the pf.getPaper().
		Paper paper = pf.getPaper();
		double pWidth = paper.getWidth();
		double pHeight = paper.getHeight();
		int paperSize = 0;
		// Paper sizes are matched by exact equality of width and height in points. If nothing
		// matches, index 0 stays selected, so the radio items must follow the order of
		// Paper.sizes.
		for (int i = 0; i < Paper.sizes.length; i++)
		{
			if ( ( Paper.sizes[i][0].getMagnitude( "pt" ) == pWidth ) &&
			  ( Paper.sizes[i][1].getMagnitude( "pt" ) == pHeight ) )
			{
				paperSize = i;
				break;
			}
		}
		paperSizeRB.setSelectedIndex( paperSize );
		
		// Top Margin - set topSpinBox to whatever
		// the pf.getTopMargin().
		topSpinBox.setDoubleData( 
			pf.getTopMargin().getMagnitude( 
				RB.getStringResource( RB_KEY, "units.txt" ) ) );
		
		// Bottom Margin - set bottomSpinBox to 
		// whatever the pf.getBottomMargin().
		bottomSpinBox.setDoubleData( 
			pf.getBottomMargin().getMagnitude( 
				RB.getStringResource( RB_KEY, "units.txt" ) ) );
				
		// Left Margin - set leftSpinBox to 
		// whatever the pf.getLeftMargin().
		leftSpinBox.setDoubleData( 
			pf.getLeftMargin().getMagnitude( 
				RB.getStringResource( RB_KEY, "units.txt" ) ) );
				
		// Right Margin - set rightSpinBox to 
		// whatever the pf.getRightMargin().
		rightSpinBox.setDoubleData( 
			pf.getRightMargin().getMagnitude( 
				RB.getStringResource( RB_KEY, "units.txt" ) ) );
		
		// Header - show whatever the pf.getHeader().
		AnnotationView hdr = (AnnotationView)pf.getHeader();
		if( hdr != null )
		{
			Annotation hModel = (Annotation)hdr.getModelInterface();
			if( hModel != null )
			{
				// New annotation header set by programmer
				Annotation hdrModel = (Annotation)hModel.clone();
				// Display the correct top margin
				headerSpinBox.setDoubleData( 
					hdrModel.getTopMargin().getMagnitude( 
						RB.getStringResource( RB_KEY, "units.txt" ) ) );

				// Set the annotation in the header Collection and call its repaint method
				header.setModelInterface( hdrModel );
				header.repaint();

				// Reset the header Choice box.
				// Determine if this annotation is already in the Ordered Collection
				boolean foundit = false;
				// A header equal to an entry already in the list replaces that entry in place.
				// Otherwise it is appended below and marked as the custom header.
				for( int i = 0; i < headerCollection.count(); i++ )
				{
					Annotation a = (Annotation)headerCollection.get( i );
					if( hdrModel.equals( a ) )
					{
						headerCollection.set( i, hdrModel );
						foundit = true;

						// Force a repaint
						headerCombo.setText( hdrModel.toString() );

						break;
					}
				}
				// If it isn't found, then add it to the collection, we have maintained  
				// the currently added annotations.  This will include annotations added
				// via the custom dialog, custom annotations passed back from the batch 
				// report, or even pop up menu items from graphic devices
				if( !foundit )
				{
					// customHeaderExists makes a later custom edit of "none" replace this last
					// entry instead of adding another one.
					headerCollection.add( hdrModel );
					// Force a repaint
					headerCombo.setText( hdrModel.toString() );
					customHeaderExists = true;
				}
			}
			else
			{
				// Dont use it, its null
				header.setModelInterface( (Annotation)headerCollection.get( 0 )  );
				headerCombo.setSelectedIndex( 0 );
				headerSpinBox.setDoubleData( 0.0 );
			}
		}
		else
		{
			// Dont use it, its null
			header.setModelInterface( (Annotation)headerCollection.get( 0 )  );
			headerCombo.setSelectedIndex( 0 );
			headerSpinBox.setDoubleData( 0.0 );
		}

		// The chosen header margin is copied into every header annotation, so switching entries in
		// the combo keeps the same margin.
		for( int i = 0; i < headerCollection.count(); i++ )
		{
			Length ln = new Length( 
				headerSpinBox.getNumberValue().doubleValue(), 
				RB.getStringResource( RB_KEY, "units.txt" ) );
			( (Annotation)headerCollection.get( i ) ).setTopMargin( ln );
		}
		
		// Footer - show whatever the pf.getFooter().
		AnnotationView ftr = (AnnotationView)pf.getFooter();
		if ( ftr != null )
		{
			Annotation fModel = (Annotation)ftr.getModelInterface();
			if ( fModel != null )
			{
				// New annotation footer set by programmer
				Annotation ftrModel = (Annotation)fModel.clone();
				// Display the footer bottom margin
				footerSpinBox.setDoubleData( 
					ftrModel.getBottomMargin().getMagnitude( 
						RB.getStringResource( RB_KEY, "units.txt" ) ) );
				
				// Set the annotation in the footer Collection and call its repaint method
				footer.setModelInterface( ftrModel );
				footer.repaint();

				// Reset the footer Choice box.
				// Determine if this annotation is already in the Ordered Collection.
				boolean foundit = false;
				for( int i = 0; i < footerCollection.count(); i++ )
				{
					Annotation a = (Annotation)footerCollection.get( i );
					if( ftrModel.equals( a ) )
					{
						footerCollection.set( i, ftrModel );
						foundit = true;

						// Force a repaint
						footerCombo.setText( ftrModel.toString() );

						break;
					}
				}
				// If it isn't found, then add it to the collection, we have maintained  
				// the currently added annotations.  This will include annotations added
				// via the custom dialog, custom annotations passed back from the batch 
				// report, or even pop up menu items from graphic devices
				if( !foundit )
				{
					footerCollection.add( ftrModel );
					// Force a repaint
					footerCombo.setText( ftrModel.toString() );
					customFooterExists = true;
				}
			}
			else
			{
				// Dont use it, its null
				Annotation f = (Annotation)footerCollection.get( 0 );
				f.setVerticalJustification( 1 );
				footer.setModelInterface( f );
				footerCombo.setSelectedIndex( 0 );
				footerSpinBox.setDoubleData( 0.0 );
			}
		}
		else
		{
			// Dont use it, its null
			Annotation f = (Annotation)footerCollection.get( 0 );
			f.setVerticalJustification( 1 );
			footer.setModelInterface( f );
			footerCombo.setSelectedIndex( 0 );
			footerSpinBox.setDoubleData( 0.0 );
		}

		// Copies the footer margin into every footer annotation, just as the header loop does.
		for( int i = 0; i < footerCollection.count(); i++ )
		{
			Length ln = new Length( 
				footerSpinBox.getNumberValue().doubleValue(), 
				RB.getStringResource( RB_KEY, "units.txt" ) );
			( (Annotation)footerCollection.get( i ) ).setBottomMargin( ln );
		}
	}
	
	/**
	 * Builds a new PageFormat on every call. The annotation objects shown in the views are updated
	 * with the spin box margins and handed over, not copied.
	 */
	public PageFormat getPageFormat()
	{
		PageFormat newpf = new PageFormat();
		
		// Set the orientation based on the state of orientationRB.
		int selectedOrientation = orientationRB.getSelectedIndex();
		if ( selectedOrientation == 0 ) // Portrait
		{
			newpf.setOrientation( 1 );
		}
		else
		{
			newpf.setOrientation( 0 );
		}
		
		// Set paper size based on state of paperSizeRB.
		int pSize = paperSizeRB.getSelectedIndex();
		Paper newPaper;
		switch (pSize)
			{
				case 0: newPaper = new Paper(0); break;
				case 1: newPaper = new Paper(1); break;
				case 2: newPaper = new Paper(2); break;
				case 3: newPaper = new Paper(3); break;
				// If no paper size is selected, the no-argument Paper constructor is used.
				default: newPaper = new Paper(); break;
			}	
		newpf.setPaper( newPaper );
		
		// Set top margin based on state of topSpinBox.
		newpf.setTopMargin(
			new Length( 
				topSpinBox.getNumberValue().doubleValue(),
				RB.getStringResource( RB_KEY, "units.txt" ) ) );
		
		// Set bottom margin based on state of bottomSpinBox.
		newpf.setBottomMargin( 
			new Length( 
				bottomSpinBox.getNumberValue().doubleValue(),
				RB.getStringResource( RB_KEY, "units.txt" ) ) );

		// Set left margin based on state of leftSpinBox.
		newpf.setLeftMargin( 
			new Length( 
				leftSpinBox.getNumberValue().doubleValue(),
				RB.getStringResource( RB_KEY, "units.txt" ) ) );

		// Set right margin based on state of rightSpinBox.
		newpf.setRightMargin( 
			new Length( 
				rightSpinBox.getNumberValue().doubleValue(),
				RB.getStringResource( RB_KEY, "units.txt" ) ) );

		// Set header based on state of the header view.
		Annotation hdrAnnotation = (Annotation)header.getModelInterface();
		if( hdrAnnotation != null )
		{
			hdrAnnotation.setTopMargin(
				new Length( 
					headerSpinBox.getNumberValue().doubleValue(),
					RB.getStringResource( RB_KEY, "units.txt" ) ) );
		}

		// Set footer based on state of the footer view.
		Annotation ftrAnnotation = (Annotation)footer.getModelInterface();
		if( ftrAnnotation != null )
		{
			ftrAnnotation.setBottomMargin( 
				new Length( 
					footerSpinBox.getNumberValue().doubleValue(),
					RB.getStringResource( RB_KEY, "units.txt" ) ) );
		}

		// Set header / footer related information into the AnnotationViews
		AnnotationView hav = new AnnotationView();
		hav.setModelInterface( hdrAnnotation );
		newpf.setHeader( hav );

		AnnotationView fav = new AnnotationView();
		fav.setModelInterface( ftrAnnotation );
		newpf.setFooter( fav );

		return newpf;
	}
	
	/**
	* This method returns a value indicating which button
	* was last pushed by the user.  These values will match
	* those constants defined in PageSetupDialog.
	*
	* The default return value is 0 indicating no button has been pushed.
	* 
	* @return int	The value indicating which button has been pushed.
	*/
	public int getSelectedButton()
	{
		return selectedButton;			
	}

	// This method is used if the programmer wants the PageSetupDialog to honor a 
	// special collection of annotations.  This will not in any way effect 
	// default PageSetupDialog objects.
	public void addCustomAnnotations( OrderedCollection annotations )
	{
		// The combo texts are saved here and restored after the inserts, so the entry shown does
		// not change.
		String hs = headerCombo.getText();
		String fs = footerCombo.getText();
		
		customAnnotations = annotations;

		Enumeration enumer = customAnnotations.getItems();

		// Custom entries go right after the default ones and before any appended custom header or
		// footer. With the five defaults, two customs land at indices 5 and 6. Footers get clones
		// set to justification 1. A non-Annotation item throws, and the items before it stay
		// inserted.
		int aCount = defaultHeaderCollection.count();
		while( enumer.hasMoreElements() )
		{
			Object o = enumer.nextElement();
			if( o instanceof Annotation )
			{
				Annotation newAnno = (Annotation)o;
				headerCollection.add( newAnno, aCount );
				
				Annotation footAnno = (Annotation)newAnno.clone();
				footAnno.setVerticalJustification( 1 );

				footerCollection.add( footAnno, aCount );

				aCount++;
			}
			else
			{
				throw new IllegalArgumentException( 
					"The annotations ordered collection must contain only Annotation Objects." );
			}
		}

		headerCombo.setText( hs );
		footerCombo.setText( fs );
	}

	// When removing custom annotations, we may need to make sure a custom annotation that persists
	// is not the current object for the combo-box header
	public void removeCustomAnnotations()
	{
		// If the user added custom annotations already, then remove them.
		if( customAnnotations != null )
		{
			int count = customAnnotations.count();
			// The annotations are guaranteed to be Annotation Objects tested earlier
			for( int i = 0; i < count; i++ )
			{
				// Removes the entries by object identity from headerCollection, using the list
				// passed to addCustomAnnotations.
				headerCollection.remove( (Annotation)customAnnotations.get( i ) );
				// The footer holds clones, so its entries are taken from the slot after the defaults.
				footerCollection.removeAt( defaultFooterCollection.count() );
			}
			customAnnotations = null;
		}
	}
	
	public void addCustomToolbarAnnotationElements(OrderedCollection toolbarAnnotations)
	{
		customTools = toolbarAnnotations;
		// If the custom dialog already exists it gets the buttons now. Otherwise they are added
		// when it is created.
		if(customDialog != null)
		{
			customDialog.addCustomToolbarButtons( customTools );
		}
	}

	public void removeCustomToolbarAnnotationElements()
	{
		if(customDialog != null)
		{
			customDialog.removeCustomToolbarButtons();
		}
		customTools = null;
	}

	public void adjustmentValueChanged( AdjustmentEvent event )
	{	
		Object o = event.getSource();
		if( o == headerSpinBox )
		{
			for( int i = 0; i < headerCollection.count(); i++ )
			{
				Length ln = new Length( 
					headerSpinBox.getNumberValue().doubleValue(), 
					RB.getStringResource( RB_KEY, "units.txt" ) );
				( (Annotation)headerCollection.get( i ) ).setTopMargin( ln );
			}
		}
		else
		{
			if( o == footerSpinBox )
			{
				for( int i = 0; i < footerCollection.count(); i++ )
				{
					Length ln = new Length( 
						footerSpinBox.getNumberValue().doubleValue(), 
						RB.getStringResource( RB_KEY, "units.txt" ) );
					( (Annotation)footerCollection.get( i ) ).setBottomMargin( ln );
				}
			}
		}
	}

	// Take care of the button pushes and our custom annotation button 
	public void actionPerformed( ActionEvent event )
	{
		String cmd = event.getActionCommand();
		
		// Choosing a tab sends the tab label as the command. Returning to Margins resets the image
		// to the unselected view.
		if ( cmd.equals( RB.getStringResource( RB_KEY, "margins.txt" ) ))
		{
			marginImage.setSource( "res/margin_unselected.gif" );
			return;
		}
		else
		{
			Object source = event.getSource();
			if ( source == customHeader )
			{
				Annotation ha = ( Annotation )header.getModelInterface();
				boolean newFlag = false;
				// "None" is recognised by comparing the annotation's text with the resource
				// string, so a custom annotation with that same text would also count as new.
				if( ha.toString().equals( 
				  RB.getStringResource( RB_KEY, "annotation.none.txt" ) ) )
				{
					newFlag = true;
				}

				// The dialog edits a clone, so Cancel leaves the current header untouched.
				Annotation newHeaderAnnotation = (Annotation)ha.clone();
				if( customDialog == null )
				{
					customDialog = 
						new CustomAnnotationDialog( parent, newHeaderAnnotation );
					customDialog.pack();
					if( customTools != null )
					{
						customDialog.addCustomToolbarButtons( customTools );
					}
					
					Util.centerOverWindow(  customDialog, this );
				}
				else
				{
					customDialog.setModelInterface( null );
					customDialog.setModelInterface( newHeaderAnnotation );
				}

				customDialog.setTitle( 
					RB.getStringResource( "CustomAnnotationDialog.", "Title.Header.txt" ) );
				customDialog.setVisible( true );
				// The result is read after setVisible returns. Only OK (1) changes anything.
				int customButton = customDialog.getSelectedButton();
				switch(  customButton )
				{
					case 1: // OK
					{
						Annotation okAnno = (Annotation)customDialog.getAnnotationInterface();
						header.setModelInterface( okAnno );

						// Set "this" header into the combo-box header
						int position = headerCollection.getIndex( ha, 0 );
						// If it was not the "none annotation." 
						if( !newFlag )
						{
							headerCollection.set( position, okAnno );
							headerCombo.setSelectedIndex( position );
						}
						// Otherwise, if a previous custom annotation was not created
						else
						{
							// When a custom header exists it is taken to be the last entry, where
							// setPageFormat and the branch below put it.
							if( customHeaderExists )
							{
								// One already exists...replace it
								position = headerCollection.count() - 1;
								ha = (Annotation)headerCollection.get( position );
								headerCollection.set( position, okAnno );
								headerCombo.setSelectedIndex( position );
							}
							else
							{
								// It did not exist at all, add it as a custom object
								headerCollection.add(  okAnno );
								headerCombo.setSelectedIndex( headerCollection.count() - 1 );
								customHeaderExists = true;
							}
						}
						break;
					}
					// Dont care about anything else
					default:
						break;
				}
				header.repaint();
				customDialog.dispose();
			}
			else
			{
				if( source == customFooter )
				{
					Annotation fa = ( Annotation )footer.getModelInterface();
					boolean newFlag = false;
					if( fa.toString().equals( 
					  RB.getStringResource( RB_KEY, "annotation.none.txt" ) ) )
					{
						newFlag = true;
					}

					Annotation newFooterAnnotation = (Annotation)fa.clone();
					if( customDialog == null )
					{
						customDialog = 
							new CustomAnnotationDialog( parent, newFooterAnnotation );
						customDialog.pack();
						if( customTools != null )
						{
							customDialog.addCustomToolbarButtons( customTools );
						}
						
						Util.centerOverWindow(  customDialog, this );
					}
					else
					{
						customDialog.setModelInterface( newFooterAnnotation );
					}

					customDialog.setTitle( 
						RB.getStringResource( "CustomAnnotationDialog.", "Title.Footer.txt" ) );
					customDialog.setVisible( true );
					int customButton = customDialog.getSelectedButton();
					switch(  customButton )
					{
						case 1: // OK
						{
							Annotation okAnno = (Annotation)customDialog.getAnnotationInterface();
							footer.setModelInterface( okAnno );

							// Set "this" footer into the combo-box footer
							int position = footerCollection.getIndex( fa, 0 );
							// If it was not the "none annotation." 
							if( !newFlag )
							{
								footerCollection.set( position, okAnno );
								footerCombo.setSelectedIndex( position );
							}
							// Otherwise, if a previous custom annotation was not created
							else
							{
								if( customFooterExists )
								{
									// One already exists...replace it
									position = footerCollection.count() - 1;
									footerCollection.set( position, okAnno );
									footerCombo.setSelectedIndex( position );
								}
								else
								{
									// It did not exist at all, add it as a custom object
									footerCollection.add(  okAnno );
									footerCombo.setSelectedIndex( footerCollection.count() - 1 );
									customFooterExists = true;
								}
							}
							break;
						}
						// Dont care about anything else
						default:
							break;
					}
					footer.repaint();
					customDialog.dispose();
					// The footer path drops the dialog, so the next header or footer press builds
					// a new one and adds any custom toolbar buttons again.
					customDialog = null;
				}
				else
				{
					if ( source == buttonOK )
					{
						selectedButton = BUTTON_OK;
					}
					else
					{
						if ( source == buttonCancel )
						{
							selectedButton = BUTTON_CANCEL;
						}
					}
					
				}
				
			}

			// Only OK and Cancel close this dialog. The custom buttons return here with it still
			// open.
			if ( ( source == buttonOK ) || ( source == buttonCancel ) )
			{
				this.dispose();
			}
		}
	}
	
	public void focusGained( FocusEvent event )
	{
		Object o = event.getSource();
		if ( o == topField )
			marginImage.setSource( "res/margin_top.gif" );
		else
			if ( o == bottomField )
				marginImage.setSource( "res/margin_bottom.gif" );
			else
				if ( o == leftField )
					marginImage.setSource( "res/margin_left.gif" );
				else
					if ( o == rightField )
						marginImage.setSource( "res/margin_right.gif" );
					else
						if ( o == headerField )
							marginImage.setSource( "res/margin_head.gif" );
						else
							if ( o ==  footerField )
								marginImage.setSource( "res/margin_foot.gif" );

	}
	
	public void focusLost( FocusEvent event )
	{
		return;
	}
	
	public void mouseClicked( MouseEvent event )
	{
		Object o = event.getSource();
		if ( o == topSpin )
			marginImage.setSource( "res/margin_top.gif" );
		else
			if ( o == bottomSpin )
				marginImage.setSource( "res/margin_bottom.gif" );
			else
				if ( o == leftSpin )
					marginImage.setSource( "res/margin_left.gif" );
				else
					if ( o == rightSpin )
						marginImage.setSource( "res/margin_right.gif" );
					else
						if ( o == headerSpin )
							marginImage.setSource( "res/margin_head.gif" );
						else
							if ( o ==  footerSpin )
								marginImage.setSource( "res/margin_foot.gif" );
	}
	
	public void mouseEntered( MouseEvent event )
	{
		return;
	}
	
	public void mouseExited( MouseEvent event )
	{
		return;
	}
	
	public void mousePressed( MouseEvent event )
	{
		return;
	}
	
	public void mouseReleased( MouseEvent event )
	{
		return;
	}
	
	public void windowClosing( WindowEvent e )
	{
		// Closing the window counts as Cancel.
		selectedButton = BUTTON_CANCEL;
		this.dispose();
	}

	public void itemStateChanged( ItemEvent event )
	{
		Object o = event.getSource();
		if( o == headerCombo )
		{
			// The combo's model is the annotation collection, so the selected object is the
			// Annotation itself. An empty selection is ignored.
			Object[] items = headerCombo.getSelectedObjects();
			if( items.length > 0 )
			{
				Object item = items[ 0 ];
				if( ( item instanceof Annotation ) )
				{
					Annotation a = (Annotation)item;
					header.setModelInterface( a );
					header.repaint();
				}
			}
		}
		else
		{
			if( o == footerCombo )
			{
				String footerText = footerCombo.getText();
				Object[] items = footerCombo.getSelectedObjects();
				if( items.length > 0 )
				{
					Object item = items[ 0 ];
					if( ( item instanceof Annotation ) )
					{
						Annotation a = (Annotation)item;
						footer.setModelInterface( a );
						footer.repaint();
					}
				}
			}
		}
	}
	
	class DoubleStringValidator extends Validator {
	
	public static final String RB_KEY = "PageSetupDialog.";
	
	String invalidFormat = "DoubleStringValidator.InvalidFormat";
	String notString = "DoubleStringValidator.NotString";
	String invalidMinimum = "DoubleStringValidator.InvalidMinimum";
	int INVALID_FORMAT = 0;
	int NOT_STRING = 1;
	int INVALID_MINIMUM = 2;
	
	/**
	 * Accepts only a String that is a whole non-negative number once the units abbreviation is
	 * removed. "1.5" plus the abbreviation becomes "1.5" and passes, "1.5x" fails on format, and
	 * "-1" fails on the minimum. Parsing uses the default locale's number format.
	 */
	public boolean validateValue( Object component, Object value ) {
		boolean checkit = false;
		if (value instanceof String)
		{
			String test = Strings.replace( (String)value , 
				0, -1, 
				RB.getStringResource( RB_KEY, "unitsAbbreviation.txt" ),
				"" );

				DecimalFormat df = (DecimalFormat)NumberFormat.getInstance();
				Double d = new Double("0.0");
				ParsePosition p = new ParsePosition(0);
				try {
					Number n = df.parse( test, p );
					// The parse must use up the whole string. "2abc" stops at index 1, so it is
					// reported as a format error rather than read as 2.
					if ( n == null || p.getIndex() != test.length() )
						throw new ParseException( "ParseException " +
							test, p.getIndex() );

					// A whole entry such as "2" parses as a Long, so it is turned into a Double
					// before the sign test.
					if (n instanceof Long) {
						d = new Double( ((Long)n).toString() );
					} else if (n instanceof Double)
						d = (Double)n;

					// checkit is set just before this throw so the catch below can tell a value
					// under the minimum from a format error.
					if ( !checkit && d < 0.0 )
					{
						checkit = true;
						throw new ParseException( "Invalid Minimum", 0 );
					}

				} catch ( ParseException e ) {
					// When checkit is still false the throw came from the parse, so the format
					// message is used. When it is true it came from the minimum test.
					if ( !checkit )
					{
						setValidationMessage( (Message)messages.get( INVALID_FORMAT ) );
						setValidationMessageCode( invalidFormat );
						checkit = true;
						return false;
					}
					else
						if ( checkit )
						{
						setValidationMessage( (Message)messages.get( INVALID_MINIMUM ) );
						setValidationMessageCode( invalidMinimum );
						}
					return false;
				}
			
			return true;

        } // end of if-then we have proper data type
        else {
            /*
            * In the case of a null or other non-String value,
            * validateValue should return false
            */
            setValidationMessage( (Message)messages.get( NOT_STRING ) );
            setValidationMessageCode( notString );
            return false;
        }
    } // end of validateValue
    
    public Object normalizeValue( Object component, Object value )
    {
		// The value is cast without a check, so a value that is not a String throws
		// ClassCastException here.
		String string = (String)value;
		string = string.trim();
		return string;
	}

        public void createValidationMessages()
        {
            super.createValidationMessages();
    		// The messages are read back by the indices INVALID_FORMAT, NOT_STRING and
    		// INVALID_MINIMUM (0, 1 and 2), so they must be added in this order and be the first
    		// entries in messages.
    		messages.add( newValidationMessage(
    		  RB.getStringResource( RB_KEY, "marginValueError.txt" ) ) );
    		messages.add( newValidationMessage(
    		  "DoubleStringValidator can only validate Strings" ) );
    		messages.add( newValidationMessage(
    		  RB.getStringResource( RB_KEY, "minimumValueError.txt" ) ) );
    	} // end of createValidationMessages

} // end of class DoubleStringValidator




	
} // end of PageSetupDialog
