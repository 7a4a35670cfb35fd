package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.AttributeTypeUtility;
import com.ralnoro.entities.EntityUtil;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.models.EntityToTableModelAdapter;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.EntityEditors;
import com.ralnoro.entities.persist.ConfigurationXMLPersistenceUtility;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Hidden;
import com.ralnoro.servlet.tbeans.form.html.PushButton;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellEditor;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.util.validators.DateStringValidator;
import com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator;
import com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator;
import com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator;
import com.ralnoro.servlet.tbeans.util.validators.RequiredStringValidator;
import com.ralnoro.text.Message;
import com.ralnoro.util.Classes;
import com.ralnoro.util.Util;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.DefaultComboBoxModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 *  A display of all AttributeDescriptors in the selected AttributeGroup,
 *  allowing the user to add or modify data in those attributes.
 */
public class EntityPropertySheet extends BaseActionTransformation
{
  /**
   * Prefix for this class's resource keys, for example "EntityPropertySheet." + "showExpert.txt".
   */
  public static final String RB_KEY = "EntityPropertySheet.";
  
  /**
   * This constant is not final, and write() compares the posted value against it; reassigning it
   * changes the toggle protocol.
   */
  public static String SHOW_EXPERT = "ShowExpert";
  public static final String HIDE_EXPERT = "HideExpert";

  protected static final String DEFAULT_EDITOR =
  EntityEditors.getEditorClassName(EntityEditors.STRING_EDITOR,"Servlet");
  
  protected static final String LABEL_EDITOR =
  EntityEditors.getEditorClassName(EntityEditors.STATIC_STRING_EDITOR,"Servlet");
  
  /** Prefix for auto-generated names and ids of components. */
  private static final String NAME_PREFIX = "epp";
  
  /**
   * The entity whose attributes will be displayed.
   */
  protected RemoteEntityInterface model;
  
  /** The TableView that displays the cell editors and name fields */
  protected TableView tableView;
  
  /** The interface between the TableView and the underlying entity. */
  protected EntityToTableModelAdapter tableModel;

  /**
   * The group of attributes to display. 
   */
  protected AttributeGroup attributeGroup;
  
  
    /**
     * The URL to perform the submit to from the expert button. (Actually it
     * is also used from the groupCombo, but in that case it just submits
     * to itself)
     */
    protected String URLName;
      
    /**
     * The configurable String representing "No default value set"
     */
    private String noDefaultValueSetString;
    
    /** 
     * ChoiceBox to display available groups.  If only one group
     *  is to be displayed this does not need to be passed
     */  
    private ChoiceBox groupCombo;
    
    /** Text to display based on availability of elements in group */
    private Label noAttributesDisplayedArea;
    
    /**
     * mappings of names to attribute groups for combo box
     */
    protected HashMap nameMappings;
  
    /** 
     * Whether an editor supplied a configurable "no default value set" String
     */
    protected boolean noDefaultValueSetSpecified;
    
    
    /**
     * Should subgroups be displayed in combo?
     */
    private boolean displaySubgroups;
    
    /**
     * Should expert groups be displayed?
     */
    private boolean displayExpertGroups;
    
    /** Has the combo been popuated yet? */
    private boolean comboPopulated;

    /** The entity whose groups the combo lists */
    private RemoteEntityInterface comboModel;

    /** Has the Expert Button been clicked yet? */
    protected boolean expertButtonHasBeenClicked;

    /**
     * Maintains a mapping of AttributeValueEditor components with
     * their corresponding AttributeDescriptor object. 
     */
    protected Map editorMappings;
    
    /**
     * This button toggles the display of expert groups
     */
    protected PushButton expertButton;
    
    /**
     * A validator for numeric input
     */
    protected NumericInputValidator numericValidator;

    /**
     * A validator for hex color string input
     */
    protected HexColorStringValidator colorValidator;
    
    /**
     * Validator for date input.
     */
    protected DateStringValidator dateValidator;
    
    /**
     * A special input that holds information for the submit 
     * button being clicked.  Should only have one of these and is not
     * tied to any particular attribute.
     */
    protected Hidden hiddenElementForExpertButton;

    /** 
    *  Constructor with no parameters.
    */
    public EntityPropertySheet() {
        // The generated id seeds every child id, so it is assigned before initialize() builds the
        // table.
        setId( Util.getName( NAME_PREFIX ) );
	initialize();
    }
    
    /** Constructor that accepts an action URL.
    *   @param url ActionURL for the upcoming form
    */
    public EntityPropertySheet( String url ) {
	setId( Util.getName( NAME_PREFIX ) );
	URLName = url;
	initialize();
    }
    
    /** Constructor that accepts a locale.
    * @param loc2 Locale for this sheet
    */
    public EntityPropertySheet( java.util.Locale loc2 ){
	setId( Util.getName( NAME_PREFIX ) );
	setLocale(loc2);
	initialize();
    }
    
    /** 
    * Constructor that accepts an action URL and Locale.
    *   @param url ActionURL for the upcoming form
    *   @param loc2 Locale for this sheet
    */
    public EntityPropertySheet( String url, java.util.Locale loc2 ){
	setId( Util.getName( NAME_PREFIX ) );
	URLName = url;
	setLocale(loc2);
	initialize();
    }
    
    /**
    * Contructor that specifies whether subgroups should be displayed or not
    */
    public EntityPropertySheet( boolean displaySubgroups ){
	setId( Util.getName( NAME_PREFIX ) );
	this.displaySubgroups = displaySubgroups;
	initialize();
    }
    
    /**
    * Constructor that specifies whether subgroups and expert groups should
    * be displayed
    * @param displaySubgroups subgroups exist and should be displayed in combo
    * @param displayExpertGroups groups marked expert should be displayed
    */
    public EntityPropertySheet( boolean displaySubgroups, 
      boolean displayExpertGroups )
    {
      setId( Util.getName( NAME_PREFIX ) );
      this.displaySubgroups = displaySubgroups;
      this.displayExpertGroups = displayExpertGroups;
      initialize();
    }

    /** 
    * Internal contructor helper, creates the TableView, and sets up 
    * the editorMappings
    */
    protected void initialize() {
	// Instantiate the TableView, and set some defaults.
	tableView = new TableView();
    
	// Set the form's action
	if( this.URLName != null )
	tableView.getFormObject().setAction( this.URLName );
    
	// Set a consistent id for our tableview...can be overridden.
	tableView.setId( getId() + "_tv" );
    
        // Set a border.
        tableView.setBorderWidth( 1 );
    
	// Enable editing.
	tableView.getEditController().setEditEnabled( true );
        
        // Set enable validation
        tableView.getFormObject().setValidationEnabled(true);
    
	// Initialize editor mappings.
	editorMappings = new HashMap();
      
      // Hidden element that carries the expert button state between requests.
      hiddenElementForExpertButton = new Hidden();
      // The request parameter name is fixed, and write() reads it under this same name. Two sheets
      // on one page would therefore share this parameter.
      hiddenElementForExpertButton.setName("expertButtonInformation");
      hiddenElementForExpertButton.setId( getId() + "_expertButtonInformation" );
    }

    /**
    * Used to configure EntityPropertySheet for dialog mode.
    */
    public void configureDialogMode(){
        if (tableView != null){
            tableView.setColumnHeaderVisible(false);
            // Dialog mode also allows several rows to be edited at once instead of one row at a
            // time.
            tableView.setCellPadding(2);
            tableView.setCellSpacing(2);
            tableView.setBorderWidth(0);
            tableView.getEditController().setSingleRowEditingEnabled(false);
        }
    }
    
    /**
    * Get the Entity whose attributes this sheet displays.
    *
    *  @return the Entity whose attributes this sheet displays
    */
    public RemoteEntityInterface getModel() {
	return this.model;
    }

    /**
    * Shows the Expert Groups Button for this widget
    */
    public void showExpertButton()
    {
      // This must be called before setModel for the combo tree to include expert groups; the
      // button itself is written only beside the table.
      expertButton = new PushButton();
      expertButton.setName("expertButton");
      expertButton.setId(getId() + "_expertButton");
      expertButton.setType("submit");
      
      // The label and hidden value start in the state matching displayExpertGroups. The hidden
      // value names the action the next click should perform, not the current state.
      if (displayExpertGroups)
      {
        expertButton.setLabel(RB.getStringResource(RB_KEY,"hideExpert.txt",getLocale()));
        hiddenElementForExpertButton.setText(HIDE_EXPERT);
      }
      else
      {
        expertButton.setLabel(RB.getStringResource(RB_KEY,"showExpert.txt",getLocale()));
        hiddenElementForExpertButton.setText(SHOW_EXPERT);
      }
    }

    /** 
    * Specify the Entity whose attributes will be displayed, and the group of
    * attributes to display.
    *
    * @param e  the entity whose attributes will be displayed
    * @param g  the group of attributes to be displayed
    */
    public void setModel(RemoteEntityInterface e, AttributeGroupInterface g ) {
        // If no action provider has been specified, instantiate one.
	if( getActionProvider() == null ) setActionProvider( new HttpActionProvider() );
	// The cast requires the concrete AttributeGroup class; any other AttributeGroupInterface
	// implementation throws ClassCastException here.
	attributeGroup = (AttributeGroup) g;
    
	// If the model is not null, then ensure that it references the most recent entity
	// specified by the application logic.
	if( e != null ) {
	    this.model = e;
	    
	    // Set up the default group and model.
	    if( this.attributeGroup == null ) {
		try {
		    this.attributeGroup = (AttributeGroup) this.model.getAttributeGroup();
		} catch( RemoteException e1 ) {}
	    }
    
	    // Assemble the model for the tableview.
	    tableModel = new EntityToTableModelAdapter( model, attributeGroup, displaySubgroups, 
	                                                displayExpertGroups );
	    // Named "Servlet" so that descriptors resolve their servlet editors and validators, the
	    // same context name used throughout this class.
	    tableModel.setContext( "Servlet" );
	    
            // Assemble the attribute's editor components into the editor mappings.
	    createAttributeEditors();
	    
	    // Set attribute editors for the tableModel
	    tableModel.setEditorMappings( editorMappings );
	    
	    // Set configurable String indicating atribute has no value set.
	    if( noDefaultValueSetSpecified )
	        tableModel.setNoDefaultValueSetString( noDefaultValueSetString );
	    
	    // Set the tableModel's locale.
	    tableModel.setLocale( getLocale() );
		
	    // Place the model into the tableview.
	    tableView.setModel( this.tableModel );
	    
	    // Add an editing column to allow switching from read to edit mode.
	    TableColumn tc = tableView.getEditColumn();
	    tableView.addColumn( tc );
	}
        
        // add combo box model if property indicates
        if (displaySubgroups && (!comboPopulated || comboModel != model)) this.populateComboBox();
  }

    
   /**
   * Creates the combo box for the property sheet, if subgroups
   * are requested to be shown
   */
  protected void populateComboBox(){
 
      //Create combo box
      this.groupCombo = new ChoiceBox();
      this.groupCombo.setName("groupChoiceBox");
      this.groupCombo.setId(getId() + "_groupChoiceBox");
      // The onChange script submits the form named getId() + "_f1", which write() emits around the
      // combo. Changing the id scheme in one place breaks the other.
      this.groupCombo.setOnChange(getId() + "_f1.submit()");
      // Create label to display when there are no groups
      this.noAttributesDisplayedArea = new Label();
      this.noAttributesDisplayedArea.setId(getId() + "_label");
                
      //create the internal mappings
      this.nameMappings = new HashMap();            
      DefaultComboBoxModel model = new DefaultComboBoxModel();
       
      // if expert groups should be displayed, use different tree
      DefaultTreeModel treeModel = null;

      // The tree includes expert groups whenever they are displayed or the expert button exists,
      // so the combo lists them even while the table is hiding them. Only a sheet with neither
      // setting gets the tree without experts.
      if (displayExpertGroups){
        treeModel = EntityUtil.getAttributeGroupsTreeModel(this.attributeGroup, true);
      }
      else if (this.expertButton == null)
      {
        treeModel = EntityUtil.getAttributeGroupsTreeModel(this.attributeGroup, false);
      }
      else // expert button is shown
      {
        treeModel = EntityUtil.getAttributeGroupsTreeModel(this.attributeGroup, true);
      }
      
      Enumeration newEnum = 
        ((DefaultMutableTreeNode)treeModel.getRoot()).preorderEnumeration();
      
      //get the group object and get a string describing it
      DefaultMutableTreeNode node = null;
      String nodeName = null;
      int i = 0;
      // cycle through the tree and get a list of groups with something to display
      while (newEnum.hasMoreElements()){
        node = (DefaultMutableTreeNode)newEnum.nextElement();
        // A group is listed if it has direct attributes or has child nodes. An empty parent still
        // appears so its subgroups stay reachable, while an empty leaf is skipped.
        if ((node.getUserObject() instanceof AttributeGroupInterface) && 
          (((((AttributeGroupInterface)node.getUserObject()).count(false) > 0)) || !node.isLeaf()))
        {
            nodeName = 
              
              ((AttributeGroupInterface)node.getUserObject()).getName();
            // Unnamed groups get a localized label built from the group's hashCode. These labels
            // are not guaranteed to be unique, and they are also the keys into nameMappings.
            if (nodeName == null){
              nodeName = 
                Message.format(RB.getStringResource(RB_KEY, "unidentifiedGroup.pd.txt", this.getLocale()), 
                  new Integer(((AttributeGroupInterface)node.getUserObject()).hashCode()));
            }
            this.nameMappings.put(nodeName, (AttributeGroupInterface)node.getUserObject());
            model.addElement(nodeName);
          } //if user object is group and count > 0 or group has children
       }  // while enumeration has more elements
       
       // Set before the model is attached so that setModel repopulates only for another entity.
       // Groups added to the entity afterwards therefore never appear in the combo.
       this.comboPopulated = true;
       this.comboModel = this.model;
       this.groupCombo.setModel(model); 
    }
    
    /**
    * Specify the Entity whose attributes will be displayed, using the
    * entity's own attribute group.
    *
    *  @param e  the entity whose attributes will be displayed
    */
    public void setModel(RemoteEntityInterface e) {
	if( e != null ) {
	    this.model = e;
	    try {
		this.attributeGroup = (AttributeGroup) e.getAttributeGroup();
		// Passing the fetched group makes setModel skip its own lookup. A RemoteException here
		// means no model is set at all.
		setModel( e, attributeGroup );
	    } catch( RemoteException ex ) {}
	} else {
	    // With a null entity, setModel leaves the previous model and table untouched apart from
	    // the group and the possible combo population.
	    setModel( null, null );
	}
    }
      
    //---------------------------------
  //--------------------------------------------- Internal Methods
  //---------------------------------
  
    /**
    * Assemble the attribute's editor components into the editor mappings.
    * Associate each AttributeDescriptor with the editor that is to be used for 
    * it.
    */
    protected void createAttributeEditors() {
        // Row i+1 of the table is bound to attribute i. The offset assumes row 0 is the header
        // row, and the editor goes in column 2 while the renderer goes in column 1.
        ArrayList attribNames = (ArrayList)tableModel.getAttributeNames();
        int j = attribNames.size();
            
        AttributeValueEditorInterface vei = null;
        for( int i = 0; i < j; i++ ) {
            AttributeDescriptorInterface ad = 
              attributeGroup.getAttributeDescriptor( (String) attribNames.get( i ),
              true );
            // ad.getType() is called before the null check on ad below, so a missing descriptor
            // fails here with a NullPointerException. The later ad == null test never takes
            // effect.
            AttributeTypeInterface t = ad.getType();
            String editorName = ( ad == null ) ? null : ad.getEditor( "Servlet" );
            
            try {
              if (editorName == null)
              {
                String xmlConfigurationText = ad.getConfigurationXML();
                if (xmlConfigurationText == null)
                {
                  // use the default editor
                  Classes.loadClass( DEFAULT_EDITOR, null, this );
                  vei = createDefaultEditor( ad );
                }
                else // if xml is not null
                {
                  // Configuration XML that lists enumeration items selects the combo editor; any
                  // other XML falls back to the default editor.
                  if (ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(xmlConfigurationText).getEnumerationItems() != null)
                  {
                    // if xml has enum items
                    String className = 
                      EntityEditors.getEditorClassName(EntityEditors.COMBO_EDITOR, "Servlet");
                    vei = 
                    (AttributeValueEditorInterface)Classes.loadClass(className, null, this)
                    .newInstance();
                  }
                  else {
                    // use the default editor
                    Classes.loadClass( DEFAULT_EDITOR, null, this );
                    vei = createDefaultEditor( ad );
                  }
                }
              }
              else
              {
                vei = 
                (AttributeValueEditorInterface)Classes.loadClass( editorName, null, this )
                .newInstance();
                // The last ComboValueEditor created sets the sheet-wide "no default value set"
                // string, so with several combo attributes the final one wins.
                if (vei instanceof ComboValueEditor)
                {
                  this.noDefaultValueSetSpecified = true;
                  this.noDefaultValueSetString = ((ComboValueEditor) vei).getNoDefaultValueSetString();
                }
              }
            } catch( ClassNotFoundException e1 ) {
              // The configured name may be a short editor key rather than a class name. It is
              // resolved through EntityEditors for the servlet context, and if it still cannot be
              // loaded the default editor is used.
              editorName =  EntityEditors.getEditorClassName( editorName, "Servlet" );
              if (editorName != null)
              try
              {
                vei = (AttributeValueEditorInterface)Classes.loadClass(editorName, null, this).newInstance(); 
                if (vei instanceof ComboValueEditor)
                {
                  this.noDefaultValueSetSpecified = true;
                  this.noDefaultValueSetString = ((ComboValueEditor) vei).getNoDefaultValueSetString();
                }
              } catch (Exception e2)
              {
                vei = createDefaultEditor( ad );
              }
              else
                vei = createDefaultEditor( ad );
                } catch( InstantiationException e1 ) {
                vei = createDefaultEditor( ad );
                } catch( IllegalAccessException e2 ) {
                vei = createDefaultEditor( ad );
                } finally {
                  // Automatic validators are added only for text-entry editors whose descriptor
                  // declares an empty validator list. A null list, or any configured validator,
                  // leaves the editor untouched.
                  if (vei instanceof CellContentsTextEntryEditor && t != null)
                  {
                    ArrayList validators = (ArrayList)ad.getValidators("Servlet");
                    if (validators != null && validators.size() == 0)
                    {
                      RequiredStringValidator requiredValidator = null;
                      NumericInputValidator numericValidator = null;
                      String requiredString;
                      // The required check comes first in each composite, so an empty required
                      // field reports "required" rather than a format error.
                      if (t.getSQLType() == Types.VARCHAR && ad.isRequired() &&
                        !(t.getName() != null && t.getName().equals(AttributeTypeUtility.COLOR_NAME)))
                      {
                        requiredValidator = new RequiredStringValidator();
                        requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("RequiredStringValidator.",
                        "required.txt");
                        requiredValidator.setValidationMessage(new Message(ad.getLabel(getLocale())+" "+requiredString));
                        ((CellContentsTextEntryEditor)vei).setValidator(requiredValidator);
                      }
                      else if( t.getSQLType() ==  Types.FLOAT)
                  {
                    numericValidator =  new NumericInputValidator();
                    requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("NumericInputValidator.",
                    "numeric.txt");
                    numericValidator.setValidationMessage(new Message(ad.getLabel(getLocale())+" "+ requiredString));
                    if (ad.isRequired())
                    {
                      CompositeValidator validator = new CompositeValidator();
                      RequiredStringValidator reqValidator = new RequiredStringValidator();
                      requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("RequiredStringValidator.",
                      "required.txt");
                      reqValidator.setValidationMessage(new Message(ad.getLabel(getLocale())+" "+requiredString));
                      validator.addValidator(reqValidator);
                      validator.addValidator(numericValidator);
                      ((CellContentsTextEntryEditor)vei).setValidator(validator);
                      
                    }
                    else
                      ((CellContentsTextEntryEditor)vei).setValidator(numericValidator);
                  }
                  else if (t.getSQLType() == Types.INTEGER)
                  {
                    IntegerInputValidator integerValidator = new IntegerInputValidator();
                    requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("IntegerInputValidator.",
                                "invalidInteger.txt");   
                    integerValidator.setValidationMessage(new Message(ad.getLabel(getLocale())+" "+ requiredString));
                    if (ad.isRequired())
                    {
                      CompositeValidator validator = new CompositeValidator();
                      RequiredStringValidator reqValidator = new RequiredStringValidator();
                      requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("RequiredStringValidator.",
                      "required.txt");
                      reqValidator.setValidationMessage(new Message(ad.getLabel(getLocale())+" "+requiredString));
                      validator.addValidator(reqValidator);
                      validator.addValidator(integerValidator);
                      ((CellContentsTextEntryEditor)vei).setValidator(validator);
                      
                    }
                    else
                      ((CellContentsTextEntryEditor)vei).setValidator(integerValidator);
                  }
                  else if (t.getSQLType() == Types.DATE)
                  {
                    DateStringValidator dateValidator = 
                      new DateStringValidator(new SimpleDateFormat("ddMMMyyyy", java.util.Locale.US));
                    requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("DateValidator.",
                    "invalidDate.txt");
                    dateValidator.setValidationMessage(new Message(requiredString + " " +
                      ad.getLabel(getLocale())));
                    if (ad.isRequired())
                    {
                      CompositeValidator validator = new CompositeValidator();
                      RequiredStringValidator reqValidator = new RequiredStringValidator();
                      requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("RequiredStringValidator.",
                      "required.txt");
                      reqValidator.setValidationMessage(new Message(ad.getLabel(getLocale())+" "+requiredString));
                      validator.addValidator(reqValidator);
                      validator.addValidator(dateValidator);
                      ((CellContentsTextEntryEditor)vei).setValidator(validator);
                    }
                    else
                      ((CellContentsTextEntryEditor)vei).setValidator(dateValidator);
                  }
                    else if (t.getName() != null && 
                      t.getName().equals(AttributeTypeUtility.COLOR_NAME) &&
                      t.getSQLType() == Types.VARCHAR)
                    {
                      //custom hex color validator for a hex color
                      HexColorStringValidator colorValidator = new HexColorStringValidator(true);
                      requiredString = com.ralnoro.servlet.tbeans.util.validators.RB.getStringResource("HexColorStringValidator.",
                        "notValidColor.txt");
                        colorValidator.setValidationMessage(new Message(ad.getLabel(getLocale())+
                        " "+requiredString));
                      if (ad.isRequired())
                      {
                        CompositeValidator validator = new CompositeValidator();
                        validator.addValidator(new RequiredStringValidator());
                        validator.addValidator(colorValidator);
                        ((CellContentsTextEntryEditor)vei).setValidator(validator);
                      }
                      else
                        ((CellContentsTextEntryEditor)vei).setValidator(colorValidator);

                    } //else if type = COLOR
                  } //if no custom validators specified by configuration
                } // if text entry editor with a known type
                
                // For editors that are a component in a formObject container,
                // they will need to pass along their servlet information.
                if( vei instanceof TransformationInterface ) {
                    ((TransformationInterface)vei).setRequest(getRequest());
                    ((TransformationInterface)vei).setResponse(getResponse());
                    ((TransformationInterface)vei).setLocale(getLocale());
                }
                
                // If createDefaultEditor returned null, for example when no editor class loads,
                // this call throws a NullPointerException for that attribute.
                vei.setEditInfo( model, (String)attribNames.get( i ) );
                    
                editorMappings.put(ad,vei);

                TableCellEditor tce = new DefaultTableCellEditor();
                
                tce.setTableCellContentsEditor((TableCellContentsEditor)vei.getEditGUI());
                tableView.setCellEditor( i + 1, 2, tce );
                tableView.setCellRenderer( i + 1, 1, (TableCellRenderer)vei.getRendererGUI() );
                }
            } //end of cycling through all column/rows for table
            // Only editors that are validators are registered with the form. HashMap order makes
            // the registration order arbitrary.
            if (this.editorMappings != null){
              // register editors that validate their input with the form
              Iterator iter = this.editorMappings.keySet().iterator();
              AttributeValueEditorInterface editor = null;
              while (iter.hasNext()){
                editor = (AttributeValueEditorInterface)this.editorMappings.get(iter.next());
                if (editor instanceof GenericValidatorInterface) 
                this.tableView.getFormObject().addComponent((TransformationInterface)editor);
              }
            }
    }
  
    /**
    * Returns the default editor for an attribute description.  Does not utilize
    * the configured editor in case of an error (such as not having the class).
    * @param ad Attribute descriptor
    * @return Attribute value editor used as a fail-safe.
    */
    protected AttributeValueEditorInterface createDefaultEditor( AttributeDescriptorInterface ad ) {
      AttributeValueEditorInterface vei = null;
      try
      {
        // Attributes that cannot be modified get the static label editor instead of a text entry,
        // so they render read-only.
        if( !ad.isModifiable() )
          vei = (AttributeValueEditorInterface)Classes.loadClass( LABEL_EDITOR, null, this ).newInstance();
        else
          vei = (AttributeValueEditorInterface)Classes.loadClass( DEFAULT_EDITOR, null, this ).newInstance();
      } catch (ClassNotFoundException ex)
      {}
      catch (InstantiationException ex)
      {}
      catch (IllegalAccessException ex)
      {}
      catch (Throwable ex)
      {}
      // Every failure is swallowed, so callers receive null when neither editor class can be
      // loaded or instantiated.
      return vei;
    }
    
    
  /**
   * Returns the tableview displayed by this instance.
   *
   * @return the tableview displayed by this instance
   */
    public TableView getTableView() {
      return this.tableView;
  }
  /**
    * Override the default behavior, which also sets the Locale of the attributes
    * in the model.
    *
    * @param locale  the Locale to set for this entity display
    */
  public void setLocale(Locale locale){
    super.setLocale(locale);
    // The adapter is created only in setModel, so before then only the sheet's own locale is
    // stored.
    if (tableModel != null){
      tableModel.setLocale(locale);
    }
  }
  
  /**
  *  Getter for URL action to perform
  *  @return  the URL for this submit
  */
  public String getURL()
  {
    return URLName;
  }
  
  /** 
  *  Setter for the URL action to live at
  *  @param URLName the new URL
  */
  public void setURL( String URLName )
  {
    // A null URL, or a sheet without a table view, is ignored silently and the previous action is
    // kept.
    if( URLName != null && this.tableView != null )
    {
      this.URLName = URLName;
      this.tableView.getFormObject().setAction( this.URLName );
    }
  }
  
  /**
   * Gets the title for a given column within the tableview displayed by this property
   * sheet.  If there is no table model, returns null.
   * @param columnIndex The column to get the title of 
   * @return String The name of the column according to the internal table model
   */
  public String getColumnName(int columnIndex)
  {
    if (this.tableModel != null)
      return this.tableModel.getColumnName(columnIndex);
    else return null;
  }
  
  /**
   * Sets the name of a given column within the tableview displayed by this property
   * sheet.
   * @param name name of the column header
   * @param columnIndex index of the column
   */
  public void setColumnName(String name, int columnIndex)
  {
    if (this.tableModel != null)
      this.tableModel.setColumnName(name, columnIndex);
  }
  
  /**
   * Getter for a whether or not attributes flagged as experts should be
   * shown or not
   * @return If expert groups should be displayed
   */
  public boolean isDisplayExpertGroups()
  {
    return displayExpertGroups;
  }

  
   /**
   * Setter for a whether or not attributes flagged as experts should be
   * shown or not
   * @param displayExpertGroups True to display the expert attributes
   */  
  public void setDisplayExpertGroups(boolean displayExpertGroups)
  {
    this.displayExpertGroups = displayExpertGroups;
  }

  /**
   * Setter for reloading combo component, if it indicates subgroups should
   * be loaded into the combo box.
   */
  public void setDisplaySubgroups( boolean displaySubgroups ) {
      this.displaySubgroups = displaySubgroups;
  }

  /**
   * Writes the HTML version of this widget to the PrintWriter provided
   */
  public void write(PrintWriter out)
    throws IOException
  {
   
    // Resources are released even when nothing is written, so an invisible sheet still ends its
    // request cleanly.
    if ( ! isVisible() ) {
	cleanUpResources();
	return;
    }
    AttributeGroupInterface group = null;
    
    // The cast assumes any configured provider is an HttpActionProvider. setModel installs one
    // when none is set.
    HttpActionProvider ap = (HttpActionProvider)getActionProvider();
    if( ap != null ) {
        if (ap.getLocale()==null)
            ap.setLocale(this.getLocale());
        this.tableView.setActionProvider( ap );    
        
        // Hide the default actions of the column header area of the TableView
        Collection colHeaderActions = (Collection)ap.listDefaultActions("TABLEVIEW_SUPPORT", 
	                                                    "COLUMN_HEADER_AREA");
        // Assumes listDefaultActions returns a non-null collection. Every default column-header
        // action is hidden from the table.
        Iterator tmpActionIter = colHeaderActions.iterator();
        while(tmpActionIter.hasNext()) {
            String colAction = ((BaseAction)tmpActionIter.next()).getActionType();
            if (colAction != null) this.tableView.setActionVisible(colAction,"COLUMN_HEADER_AREA",false);
        }
    }
  
    if (this.groupCombo != null){
      String selection = this.getRequest().getParameter("groupChoiceBox");
      if (selection != null){
        // The posted selection is looked up by display name, so two groups sharing a name map to
        // whichever was put last. A name that is not in the map yields a null group, and setModel
        // then falls back to the entity's own group.
        group = ((AttributeGroupInterface)this.nameMappings.get(selection));
        // Calling setModel here rebuilds the adapter and editors and appends another edit column
        // on every write that carries a selection. The combo is not rebuilt because comboPopulated
        // is already true.
        this.setModel(this.model, group);
        this.groupCombo.setSelectedItem(selection);
      }
    }
    
    Locale loc2 = getLocale();
    HttpServletRequest req2 = getRequest();
    HttpServletResponse res2 = getResponse();
    
    this.tableView.setResponse(res2);
    this.tableView.setRequest(req2);
    this.tableView.setLocale(loc2);
    
    if (this.groupCombo != null)
    {
      this.groupCombo.setResponse(res2);
      this.groupCombo.setRequest(req2);
      this.groupCombo.setLocale(loc2);
    }
    
    if (this.noAttributesDisplayedArea != null){
      this.noAttributesDisplayedArea.setResponse(res2);
      this.noAttributesDisplayedArea.setRequest(req2);
      this.noAttributesDisplayedArea.setLocale(loc2);
    }
    
    if (this.expertButton != null){
      this.expertButton.setResponse(res2);
      this.expertButton.setRequest(req2);
      this.expertButton.setLocale(loc2);
    }
   
    if (this.hiddenElementForExpertButton != null){
      this.hiddenElementForExpertButton.setResponse(res2);
      this.hiddenElementForExpertButton.setRequest(req2);
      this.hiddenElementForExpertButton.setLocale(loc2);
    }
    
    out.println("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
    out.println("<tr><td>");
    if (this.groupCombo != null){
      out.print("<form name = '");
      // Form ids end in _f1 and _f2 so the combo's onChange submit and the expert button post to
      // separate forms on the same page.
      out.print(this.getId());
      out.print("_f1' id='");
      out.print(this.getId());
      out.println("_f1'>");
      this.groupCombo.write(out);
      out.println("</form>");
    } 
    out.println("</td></tr>");
    out.println("<tr><td>&nbsp;</td></tr>");
    out.println("<tr><td>");
    // if there are no attributes for group, don't display null pointer
    if (this.displaySubgroups && (group != null) && (group.count(false) == 0)){
      this.noAttributesDisplayedArea.setText(
        RB.getStringResource("noAttributesToDisplay.txt", this.getLocale()));
      this.noAttributesDisplayedArea.write(out);
    }
    else
    {
      if (this.expertButton != null)
      {
        // After the first rendering, toggle expert groups according to the
        // state carried by the hidden element.
        if (this.expertButtonHasBeenClicked){
          String expertButtonText = this.getRequest().getParameter("expertButtonInformation");
          if (expertButtonText != null)
          {
            // Compared against the instance field SHOW_EXPERT, which is non-final, so reassigning
            // it changes which posted value counts as "show". Any value other than SHOW_EXPERT,
            // including HIDE_EXPERT, takes the hide branch.
            if (expertButtonText.equals(this.SHOW_EXPERT)){
              this.tableModel.setDisplayExpertGroups(true);
              this.tableModel.refresh();
              this.expertButton.setLabel(
                RB.getStringResource(RB_KEY,"hideExpert.txt", this.getLocale()));
              this.hiddenElementForExpertButton.setText(
                this.HIDE_EXPERT);
            }
            else{
              // Only the hide branch resets the sheet's own displayExpertGroups; the show branch
              // changes just the table model. A later setModel therefore rebuilds the adapter with
              // the sheet's value, which may differ from what the table last showed.
              this.displayExpertGroups = false;
              this.tableModel.setDisplayExpertGroups(false);
              this.tableModel.refresh();
              this.expertButton.setLabel(
                RB.getStringResource(RB_KEY,"showExpert.txt", this.getLocale()));
              this.hiddenElementForExpertButton.setText(
                this.SHOW_EXPERT);
            }
          }
        }
        else this.expertButtonHasBeenClicked = true;
      }
      tableView.write(out);
      if (this.expertButton != null)
      {
        out.print("<form name = '");
        out.print(this.getId());
        out.print("_f2' id='");
        out.print(this.getId());
        out.println("_f2'>");
        this.hiddenElementForExpertButton.write(out);
        this.expertButton.write(out);
        out.println("</form>");
      }
      
      // These closing tags are written only in the else branch; when the "no attributes" label is
      // shown, the outer table and its row are left open.
      out.println("</td></tr>");
      out.println("</table>");
    }
    
    cleanUpResources();
  }
  
  /**
   * Child ids are derived from the sheet id, so renaming the sheet renames them all. The combo's
   * onChange script keeps the old id, because it is set only at creation.
   */
  public void setId(String s){
    super.setId(s);
    if (tableView != null)
      this.tableView.setId(s + "_tv");
    if (this.groupCombo != null)
      this.groupCombo.setId(s + "_groupChoiceBox");
    if (this.noAttributesDisplayedArea != null)
      this.noAttributesDisplayedArea.setId(s + "_label");
    if (this.hiddenElementForExpertButton != null)
      this.hiddenElementForExpertButton.setId(s + "_expertButtonInformation");
    if (this.expertButton != null)
      this.expertButton.setId(s + "_expertButton");
  }
   
}
