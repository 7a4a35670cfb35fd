/*
 * Renders a selector panel in which a user pairs a measure with a denominator to define percent
 * calculations, together with the client-side script object that drives it. The constructor builds
 * named child components (labels, two choice boxes, a text entry, add and remove buttons and a
 * summary list box), attaches shared default styles and applies localized text. On each write, the
 * selector model, which must implement PercentCalculationsSelectorInterface, fills the choice
 * boxes and the summary list. The dictionary then maps template keys to components, the template
 * is written, and a script block creates a jsPanelClass object configured with messages, style
 * class ids, the parameter prefix and the form name. The combo models are emptied after every
 * write, so each render rebuilds them from the model.
 */
package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.CancelInterface;
import com.ralnoro.dataselectors.calculations.percent.FractionalItemInfo;
import com.ralnoro.dataselectors.calculations.percent.PercentCalculationsSelectorInterface;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

//***************************************************************
public class PercentCalculationsSelectorPanel extends SelectorPanel
	implements CancelInterface, PercentCalculationsSelectorKeysInterface, PercentCalculationsSelectorStyleKeysInterface {

// Constants /////////////////////////////////////////////////////////////////
	
	public static final String RB_KEY = "PercentCalculationsSelectorPanel.";

	/**
	 * Template that write() renders through writeTemplate after the component values and the
	 * template dictionary are set up.
	 */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "PercentCalculationsSelectorPanel.html";
	
// Private Static Constants =================================================
	
	// A map of the components that make up the user interface and their default styles.
	private static final Map defaultStyleMap;
	
	// JavaScript constants
	protected static final String JAVASCRIPT_PANEL_CLASS = "jsPanelClass.";
	/**
	 * Client handlers wired to the add and remove buttons and the label entry; they call methods
	 * on the jsPanelClass variable that write() declares in its script block, so they only work on
	 * a page that panel output has reached.
	 */
	protected static final String JAVASCRIPT_ADD_FUNCTION = "jsPanelClass.add()";
	protected static final String JAVASCRIPT_REMOVE_FUNCTION = "jsPanelClass.remove()";
	protected static final String JAVASCRIPT_ACTIVATE_ADD_FUNCTION = "jsPanelClass.activateAddButton()";
	
////////////////////////Non-Dummy Objects for Class.forName compatibility////////////////////
		
	static Class percentCalculationsSelectorPanelClass;
	/**
	 * Registers the script files that write() later emits: the panel script is keyed by this
	 * class, the two click-protection scripts by the string keys used in write().
	 */
	static
	{
		// The static field has no initializer and is still null when this block runs, so the class
		// is looked up by name here and cached for write().
		percentCalculationsSelectorPanelClass=( percentCalculationsSelectorPanelClass == null ) ? classForName( "com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html.PercentCalculationsSelectorPanel" ) : percentCalculationsSelectorPanelClass;
		JavaScriptIncludeHandler.addMapping( percentCalculationsSelectorPanelClass, "sas_PercentCalculationsSelectorPanel.js" );

		JavaScriptIncludeHandler.addMapping("FastClick","sas_FastClickProtection.js");
		JavaScriptIncludeHandler.addMapping("FastClickCustom","sas_FastClickProtection_CustomFunctions.js");
	}


	/**
	 * Resolved lazily in write() on the first render and then reused, so its script includes can
	 * be written.
	 */
	static Class formClass;
	
///////////////////////////////////////////////////////////////////////////////
		
// Constructors //////////////////////////////////////////////////////////////

	public PercentCalculationsSelectorPanel() {
		// The generated name becomes the panel id, and every child component id is built from it.
		this( Util.getName("pcsSel_panel") );
	}

	//---------------------------------------------------------
	public PercentCalculationsSelectorPanel( String id ) {
		setId( id );
		setTemplateFileName( DEFAULT_TEMPLATE_FILE_NAME );
		
		// Components must exist before the locale step below, because the label and button setters
		// look them up by key and skip any that are missing.
		addComponents();
		
		// Call getter to build starting settings
		( (MapWithDefaults) getStyleMap() ).setDefaultMap( defaultStyleMap );
		
		// Set Locale dependent properties
		_setLocaleDependentProperties( getLocale() );
	}

// Public ////////////////////////////////////////////////////////////////////////

	//---------------------------------------------------------
	protected void setLocaleDependentProperties( Locale locale ) {
		// The superclass locale handling runs first, then this panel's labels, buttons and adapter
		// locale are refreshed.
		super.setLocaleDependentProperties( locale );
		_setLocaleDependentProperties( locale );
	}
	
	//---------------------------------------------------------
	private void _setLocaleDependentProperties( Locale locale) {
		// Set static label text
		setLocalizedLabelText( "PCS_MEASURE_LABEL", "forMeasure.txt", locale );
		// Each call looks up the component by key and replaces its text with the localized
		// resource; a missing component is skipped.
		setLocalizedLabelText( "PCS_PERCENT_LABEL", "addPercentOf.txt", locale );
		setLocalizedLabelText( "PCS_LABEL_LABEL", "label.txt", locale );
		setLocalizedLabelText( "PCS_PERCENT_CHOICE_LABEL", "columnTotal.txt", locale );
		
		// Set static button labels
		setLocalizedButtonLabel( "PCS_ADD_BUTTON", "addButton.txt", locale );
		setLocalizedButtonLabel( "PCS_REMOVE_BUTTON", "removeButton.txt", locale );

		// The adapter gets the same locale so the text it produces matches the panel's labels.
		Object adapter = getSelectorModel();
		if ( adapter != null && adapter instanceof PercentCalculationsSelectorInterface )
			( (PercentCalculationsSelectorInterface) adapter ).setLocale( locale );
	}
	
	//---------------------------------------------------------
	public void setSelectorModel( Object adapter) {
		// After the superclass stores the adapter, it is given the panel's current locale, so a
		// model set after a locale change still matches it.
		super.setSelectorModel( adapter);
		
		if (adapter != null && adapter instanceof PercentCalculationsSelectorInterface)
			( (PercentCalculationsSelectorInterface) adapter).setLocale( getLocale() );
	}

	//---------------------------------------------------------
	public void write( PrintWriter out ) {
		
		// Check if component should be visible
		if ( !isVisible() ) {
			// An invisible panel writes nothing but still empties its combo models, as a visible
			// render does at its end.
			cleanUpResources();
			return;
		}
		
		// Write out any needed JavaScript includes
		try {
			// Include failures are only printed; rendering goes on without those scripts.
			JavaScriptIncludeHandler.writeIncludes( out, percentCalculationsSelectorPanelClass==null?(percentCalculationsSelectorPanelClass=classForName( "com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html.PercentCalculationsSelectorPanel" )):percentCalculationsSelectorPanelClass, getRequest() );
			JavaScriptIncludeHandler.writeIncludes( out, formClass==null?(formClass=classForName( "com.ralnoro.servlet.tbeans.form.html.Form" )):formClass, getRequest() );
			JavaScriptIncludeHandler.writeIncludes(out , "FastClickCustom", getRequest());
			JavaScriptIncludeHandler.writeIncludes(out , "FastClick", getRequest());
		} catch( IOException ioe ) {
			ioe.printStackTrace();
		}

		// The form is given the current request, response and locale before any part of the panel
		// body is written.
		Form form = getFormObject();
		form.setRequest( getRequest() );
		form.setResponse( getResponse() );
		form.setLocale( getLocale() );
		try {
			// Write the main body of the component
			writeSelectorPanelHeader( out);
			writeActionProviderFields( out);
			// Component values are filled before the dictionary is set up; the populate methods
			// throw IllegalStateException for a null or wrong-type selector model, so by the time
			// setupTemplateDictionary casts the model it is known to be valid.
			setComponentValues();
			setupTemplateDictionary();
			writeTemplate(this, null, out );
			writeSelectorPanelFooter( out);
		} catch( IOException ioe ) {
			ioe.printStackTrace();
		}
		
		// Draw the JavaScript object for this panel
		out.println( "<SCRIPT LANGUAGE='JavaScript'>" );
		// Declares the page variable that the JAVASCRIPT_* handler strings call; for id "sel1"
		// this emits var jsPanelClass = new sas_PercentCalculationsSelectorPanel('sel1');
		out.print( "\tvar " );
		out.print( "jsPanelClass" );
		out.print( " = new sas_PercentCalculationsSelectorPanel('" );
		out.print( getId() );
		out.println( "');" );
		
		out.print( "\t" );
		out.print( JAVASCRIPT_PANEL_CLASS );
		out.print( "duplicateAddMsg = '" );
		// The message is escaped because it is written inside a single-quoted script literal.
		out.print( BaseUtil.escapeSpecialCharacters( RB.getStringResource( RB_KEY, "duplicateAddError.txt", getLocale() ) ) );
		out.println( "';" );
		
		out.print( "\t" );
		out.print( JAVASCRIPT_PANEL_CLASS );
		out.print( "invalidCharMessage = '" );
		out.print( BaseUtil.escapeSpecialCharacters( RB.getStringResource( RB_KEY, "invalidCharMessage.txt", getLocale() ) ) );
		out.println( "';" );
		
		
		
		// Style Strings
		StyleInfo style;
		// These are the same style keys that populateSummaryListBoxModel applies to server-built
		// nodes, so rows added on the client get the same CSS classes.
		PercentCalculationsSelectorListBoxView listBoxComponent = ( (PercentCalculationsSelectorListBoxView) getComponent( "PCS_SUMMARY_BOX" ) );
		if ( listBoxComponent != null) {
			style = (StyleInfo)listBoxComponent.getStyleMap().get( "PCSLISTBOXVIEW_MEASURE_NODE_STYLE" );
			out.print( "\t" );
			out.print( JAVASCRIPT_PANEL_CLASS );
			out.print( "measureNodeStyle = '" );
			out.print( style.getClassid() );
			out.println( "';" );
			
			style = (StyleInfo)listBoxComponent.getStyleMap().get( "PCSLISTBOXVIEW_PERCENT_NODE_STYLE" );
			out.print( "\t" );
			out.print( JAVASCRIPT_PANEL_CLASS );
			out.print( "percentNodeStyle = '" );
			out.print( style.getClassid() );
			out.println( "';" );
			
			style = (StyleInfo)listBoxComponent.getStyleMap().get( "PCSLISTBOXVIEW_LABEL_NODE_STYLE" );
			out.print( "\t" );
			out.print( JAVASCRIPT_PANEL_CLASS );
			out.print( "labelNodeStyle = '" );
			out.print( style.getClassid() );
			out.println( "';" );
		}
		
		// The prefix and form name are written only when present; the script object is left
		// without them otherwise.
		if (getActionProvider() != null) {
			out.print( "\t" );
			out.print( JAVASCRIPT_PANEL_CLASS );
			out.print( "parameterPrefix = '" );
			out.print( getActionProvider().getParameterPrefix() );
			out.println( "';" );
		}
		
		if (getFormObject() != null) {
			out.print( "\t" );
			out.print( JAVASCRIPT_PANEL_CLASS );
			out.print( "formName = '" );
			out.print( getFormObject().getName() );
			out.println( "';" );
		}

		// The click-protection manager is created only if its function is defined, so the page
		// still works when that script did not load.
		out.print( " if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' )" ); 
		out.print( " { " );
		
		// Secure requests give the manager a URL argument; other requests call it with no
		// argument.
		if ( getRequest().isSecure() ) {
			out.print(" sas_FastClick_createFastClickManager('\\StreamContentServlet?NOOP=true');");
		}
		else {
			out.print(" sas_FastClick_createFastClickManager();");
		}
		
		out.print( " } " );
		
		out.println( "</SCRIPT>" );
		// The combo models are emptied after the output is written; the next write repopulates
		// them from the selector model.
		cleanUpResources();
	}
	
	/**
	 * Writes the hidden fields that identify the action provider, the command and the mode on
	 * submit; nothing is written when there is no action provider.
	 */
	protected void writeActionProviderFields( PrintWriter out ) {
		HttpActionProvider ap = getActionProvider();
		if ( ap != null ) {
			out.print( "<input type=hidden id=\"APNAME\" name=\"APNAME\" value=\"" );
			out.print( BaseUtil.escapeSpecialCharacters( ap.getName() ) );
			out.println( "\">" );
			
			out.print( "<input type=hidden id =\"CMDID\" name=\"CMDID\" value=\"" );
			// A null command id yields an empty value rather than the text null.
			if ( getCommandId() != null )
				out.print( getCommandId() );
			out.println( "\">" );

			// The mode field name carries the provider's parameter prefix, so prefix "ap1_" gives
			// a field named "ap1_mode" with value COMMIT.
			out.print( "<input type=hidden id=\"" );
			out.print( ap.getParameterPrefix() );
			out.print( "mode\" name=\"" );
			out.print( ap.getParameterPrefix() );
			out.println( "mode\" value=\"COMMIT\">" );
		}
	}
	
	// This method retrieves the template dictionary for the
	// PercentCalculationsSelectorPanel component and sets its keys and values.
	// If the template dictionary does not exist, a new
	// HashMap will be created, populated, and assigned to this component.
	protected void setupTemplateDictionary() {
		// The existing dictionary is reused and only these keys are overwritten; a new map is
		// created and stored only when none exists.
		HashMap hm = getTemplateDictionary();
		if ( hm == null ) {
			hm = new HashMap();
			setTemplateDictionary( hm );
		}
		
		// For panel id "sel1" the button row id becomes "sel1_ButtonRow".
		hm.put( "PCS_BUTTON_ROW_ID", getId() + "_ButtonRow");
		// The same template slot holds either the denominator choice box, when the model reports
		// OLAP, or a fixed localized label, so the template needs no branch of its own.
		if (( (PercentCalculationsSelectorInterface)getSelectorModel()).isOLAP())
			hm.put( "PCS_PERCENT_CHOICE_CONDITIONAL", getComponent("PCS_PERCENT_CHOICE") );
		else
			hm.put( "PCS_PERCENT_CHOICE_CONDITIONAL", getComponent("PCS_PERCENT_CHOICE_LABEL") );
	}
	
	//---------------------------------------------------------
	// Component Methods
	//---------------------------------------------------------
	protected void addComponents() {
		// These keys are the names that getComponent uses throughout this class and in the
		// template dictionary.
		setComponent( "PCS_MEASURE_LABEL", newMeasureLabelInstance() );
		setComponent( "PCS_PERCENT_LABEL", newPercentLabelInstance() );
		setComponent( "PCS_LABEL_LABEL", newLabelLabelInstance() );
		setComponent( "PCS_MEASURE_CHOICE", newMeasureComboInstance() );
		setComponent( "PCS_PERCENT_CHOICE", newPercentComboInstance() );
		setComponent( "PCS_PERCENT_CHOICE_LABEL", newPercentChoiceLabelInstance() );
		setComponent( "PCS_LABEL", newLabelTextEntryInstance() );
		setComponent( "PCS_ADD_BUTTON", newAddButtonInstance() );
		setComponent( "PCS_REMOVE_BUTTON", newRemoveButtonInstance() );
		setComponent( "PCS_SUMMARY_BOX", newSummaryBoxInstance() );
	}
	
	//---------------------------------------------------------
	private BaseLabel newDefaultLabelInstance( String nameEnd, String styleKey ) {
		Label l = new Label();
		// Child ids are derived from the panel id, so for id "sel1" and nameEnd "measureLabel" the
		// id is "sel1_measureLabel", unique per panel.
		l.setId( getId() + "_" + nameEnd );
		// The default style is read straight from the shared static map.
		l.setStyleInfo( (StyleInfo) defaultStyleMap.get( styleKey ) );
		return l;
	}
	//---------------------------------------------------------
	protected BaseLabel newMeasureLabelInstance() {
		return newDefaultLabelInstance( "measureLabel", "PCS_LABEL_STYLE" );
	}
	
	//---------------------------------------------------------
	protected BaseLabel newPercentLabelInstance() {
		return newDefaultLabelInstance( "percentLabel", "PCS_LABEL_STYLE" );
	}
	
	//---------------------------------------------------------
	protected BaseLabel newLabelLabelInstance() {
		return newDefaultLabelInstance( "labelLabel", "PCS_LABEL_STYLE" );
	}
	
	//---------------------------------------------------------
	protected BaseLabel newPercentChoiceLabelInstance() {
		return newDefaultLabelInstance( "percentChoiceLabel", "PCS_CHOICE_LABEL_STYLE" );
	}
	
	//---------------------------------------------------------
	protected BaseChoiceBox newMeasureComboInstance() {
		ChoiceBox cb = new ChoiceBox();
		cb.setId( getId() + "_" + "measureChoice" );
		cb.setStyleInfo( (StyleInfo) defaultStyleMap.get( "PCS_CHOICE_STYLE" ) );
		
		return cb;
	}
	
	//---------------------------------------------------------
	protected BaseChoiceBox newPercentComboInstance() {
		ChoiceBox cb = new ChoiceBox();
		cb.setId( getId() + "_" + "percentChoice" );
		cb.setStyleInfo( (StyleInfo) defaultStyleMap.get( "PCS_CHOICE_STYLE" ) );
		
		return cb;
	}
	
	//---------------------------------------------------------
	protected TextEntry newLabelTextEntryInstance() {
		TextEntry te = new TextEntry();
		te.setId( getId() + "_" + "labelEntry" );
		te.setStyleInfo( (StyleInfo) defaultStyleMap.get( "PCS_LABEL_ENTRY_STYLE" ) );
		te.setEnabled( true );
		// Every key release calls the client activateAddButton, since the add button starts
		// disabled.
		te.setOnKeyUp( JAVASCRIPT_ACTIVATE_ADD_FUNCTION );
		
		return te;
	}
	
	//---------------------------------------------------------
	protected BaseButton newAddButtonInstance() {
		Button b = new Button();
		b.setId( getId() + "_" + "addButton" );
		// No hard coded style here
		b.setOnClick( JAVASCRIPT_ADD_FUNCTION );
		// Nothing in this class enables the button; it starts disabled on the server side.
		b.setEnabled( false );
				
		return b;
	}
	
	//---------------------------------------------------------
	protected BaseButton newRemoveButtonInstance() {
		Button b = new Button();
		b.setId( getId() + "_" + "removeButton" );
		// No hard coded style here
		b.setOnClick( JAVASCRIPT_REMOVE_FUNCTION );
		b.setEnabled( false );
		
		return b;
	}
	
	//---------------------------------------------------------
	protected PercentCalculationsSelectorListBoxView newSummaryBoxInstance() {
		// The summary box id follows the same pattern, e.g. "sel1_summaryBox".
		return new PercentCalculationsSelectorListBoxView( getId() + "_" + "summaryBox" );
	}

	//---------------------------------------------------------
	protected void setComponentValues() {
		// Each of the three methods rebuilds one component from the current selector model.
		populateMeasureChoiceBox();
		populatePercentChoiceBox();
		populateSummaryListBox();
	}
	
	//---------------------------------------------------------
	// CancelInterface Methods
	//---------------------------------------------------------
	public void cancel() {
		// No action
	}
	
	//---------------------------------------------------------
	// Class Specific Methods
	//---------------------------------------------------------
	protected void populateSummaryListBox() {
		// A missing summary box is skipped without error.
		PercentCalculationsSelectorListBoxView listBox = 
				(PercentCalculationsSelectorListBoxView)getComponent( "PCS_SUMMARY_BOX" );
		if (listBox == null)
			return;
		
		// An existing list model is cleared and refilled; a new one is created only if the box has
		// none.
		DefaultListModel dlm = listBox.getModel();
		if ( dlm == null ) {
			dlm = new DefaultListModel();
		} else {
			dlm.removeAllElements();
		}
		listBox.setModel( populateSummaryListBoxModel( listBox, 
					dlm, (PercentCalculationsSelectorInterface)getSelectorModel() ) );
	}
	
	//---------------------------------------------------------
	protected DefaultListModel populateSummaryListBoxModel( PercentCalculationsSelectorListBoxView listBox,  
					DefaultListModel model, PercentCalculationsSelectorInterface adapter ) {
		// A null model or adapter returns the model unchanged, so the box shows no entries.
		if ( model == null || adapter == null)
			return model;
		
		List items = adapter.getFractionalItems();
		if ( items == null )
			return model;
		
		int sz = items.size();
		for (int i=0; i<sz; i++) {
			// Each fractional item becomes one node that shows its measure, its percent text and
			// its label.
			FractionalItemInfo fractionalItem = (FractionalItemInfo)items.get(i);
			
			PercentItemNode node = new PercentItemNode();
			node.setText( fractionalItem.getNumeratorLabel() );
			
			// Denominator type 0 shows the localized subtotal text formatted with the denominator
			// label as argument 0; any other type shows the denominator label as is.
			if (fractionalItem.getDenominatorType() == 0 ) {
				String percentMessage = RB.getStringResource( RB_KEY, "subTotal.txt", getLocale() );
				percentMessage = MessageFormat.format( percentMessage,  fractionalItem.getDenominatorLabel() );
				node.setPercent( percentMessage );
			} else {
				node.setPercent ( fractionalItem.getDenominatorLabel() );
			}
			node.setLabel( fractionalItem.getLabel() );
			
			// Node style class ids are looked up by the same keys write() sends to the script
			// object.
			Map styleMap = listBox.getStyleMap();
			StyleInfo style = (StyleInfo)styleMap.get( "PCSLISTBOXVIEW_MEASURE_NODE_STYLE" );
			node.setTextStyle( style.getClassid() );
			
			style = (StyleInfo)styleMap.get( "PCSLISTBOXVIEW_PERCENT_NODE_STYLE" );
			node.setPercentStyle( style.getClassid() );
			
			style = (StyleInfo)styleMap.get( "PCSLISTBOXVIEW_LABEL_NODE_STYLE" );
			node.setLabelStyle( style.getClassid() );
			
			node.setMeasureId( fractionalItem.getNumeratorId() );
			
			String id = fractionalItem.getDenominatorId(); 
			
			// The percent id is set only when the denominator id is non-null and non-empty.
			if ( !(id == null) && !(id.length() == 0) )
				node.setPercentId( id );
			// The type is stored as its decimal text, so type 0 becomes "0".
			node.setPercentType( Integer.toString( fractionalItem.getDenominatorType()) );
			
			model.addElement( node );
		}
		
		return model;
	}
	
	//---------------------------------------------------------
	protected void populateMeasureChoiceBox() {
		// A null model or one of the wrong type stops rendering with an IllegalStateException
		// carrying a localized message.
		Object selectorModel = getSelectorModel();
		
		if ( selectorModel == null )
			throw new IllegalStateException( RB.getStringResource( RB_KEY, "nullAdapter.txt", getLocale() ) );
			
		// Check that adapter is correct class
		if ( !( selectorModel instanceof PercentCalculationsSelectorInterface) )
			throw new IllegalStateException( RB.getStringResource( RB_KEY, "invalidAdapterType.txt", getLocale() ) );
				
		ChoiceBox choiceBox = (ChoiceBox) getComponent( "PCS_MEASURE_CHOICE" );
		if  ( choiceBox == null )
			return; 
		
		// The existing combo model is cleared and refilled, or created if absent.
		DefaultComboBoxModel dcbm = (DefaultComboBoxModel) choiceBox.getModel();
		if ( dcbm == null ) {
			dcbm = new DefaultComboBoxModel();
		} else {
			dcbm.removeAllElements();
		}

		choiceBox.setModel( populateMeasureComboModel( dcbm, 
				(PercentCalculationsSelectorInterface) selectorModel ) );
		
		// dcbm is the same object the populate call filled and returned, so this checks the filled
		// size and preselects the first entry when there is one.
		if ( dcbm.getSize() > 0 ) {
			try {
				choiceBox.setSelectedIndex( 0 );
			} catch ( IOException ioe ) {
				// do nothing here, can't throw exception out of this method
			}
		}
	}
	
	//---------------------------------------------------------
	private DefaultComboBoxModel populateMeasureComboModel( DefaultComboBoxModel dcbm, PercentCalculationsSelectorInterface adapter ) {
		
		// A null numerator map leaves the model empty.
		Map numerators = adapter.getNumerators();
		
		if ( numerators == null )
			return dcbm;
			
		JavaScriptNode jsn;
		
		Set numeratorIds = numerators.keySet();
		Iterator idIter = numeratorIds.iterator();
		Object ID = null;
		String id = null;
		
		// Each numerator becomes one entry whose value is the id key and whose text is the map
		// value; both are cast to String, and the order is the map's key iteration order.
		while ( idIter.hasNext() ) {
			ID = idIter.next();
			id = (String) ID;
			jsn = new JavaScriptNode();
			jsn.setText( (String) numerators.get( id ) );
			jsn.setValue( id );
			dcbm.addElement( jsn );
		}
		
		return dcbm;
	}
	
	//---------------------------------------------------------
	private DefaultComboBoxModel populatePercentComboModel( DefaultComboBoxModel dcbm, PercentCalculationsSelectorInterface adapter ) {
		
		// A null model is returned unchanged.
		if ( dcbm == null )
			return dcbm;
		
		Map denominators = adapter.getDenominators();
		
		if ( denominators == null )
			return dcbm;
			
		JavaScriptNode jsn;
		
		Set denominatorIds = denominators.keySet();
		Iterator idIter = denominatorIds.iterator();
		Object ID = null;
		String id = null;
		
		while ( idIter.hasNext() ) {
			ID = idIter.next();
			jsn = new JavaScriptNode();
			// String keys become entries whose value is the key, whose text is the localized
			// subtotal text formatted with the map value, and whose name is empty.
			if ( ID instanceof String ) {
				jsn.setValue( (String) ID );
				String percentMessage = RB.getStringResource( RB_KEY, "subTotal.txt", getLocale() );
				percentMessage = MessageFormat.format( percentMessage,  denominators.get( ID ) );
				jsn.setText( percentMessage );		
				jsn.setName( "" );
			} else {
				// use the key's string form as the name if not a string
				id = ID.toString();
				// Any other key is stored by its string form as the name, with no value set; an
				// Integer key 3 gives name "3", and the map value is used as the text unchanged.
				jsn.setName( id );
				jsn.setText( (String) denominators.get( ID ) );
			}
			dcbm.addElement( jsn );
		}
		
		return dcbm;
	}
	
	//---------------------------------------------------------
	protected void populatePercentChoiceBox() {
		Object selectorModel = getSelectorModel();
		
		if ( selectorModel == null )
			throw new IllegalStateException( RB.getStringResource( RB_KEY, "nullAdapter.txt", getLocale() ) );
			
		// Check that adapter is correct class
		if ( !( selectorModel instanceof PercentCalculationsSelectorInterface) )
			throw new IllegalStateException( RB.getStringResource( RB_KEY, "invalidAdapterType.txt", getLocale() ) );
		
		ChoiceBox choiceBox = (ChoiceBox) getComponent( "PCS_PERCENT_CHOICE" );
		if  ( choiceBox == null )
			return; 
		
		DefaultComboBoxModel dcbm = (DefaultComboBoxModel) choiceBox.getModel();
		if ( dcbm == null ) {
			dcbm = new DefaultComboBoxModel();
		} else {
			dcbm.removeAllElements();
		}

		choiceBox.setModel( populatePercentComboModel(  dcbm, 
				(PercentCalculationsSelectorInterface) selectorModel ));
		
		// As with the measure box, the first entry is selected only if the filled model has
		// entries.
		if ( dcbm.getSize() > 0 ) {
			try {
				choiceBox.setSelectedIndex( 0 );
			} catch ( IOException ioe ) {
				// do nothing here, can't throw exception out of this method
			}
		}
	}
	
	//---------------------------------------------------------
	public void cleanUpResources() {
		// Only the two combo models are emptied here; the summary list model is cleared the next
		// time populateSummaryListBox runs.
		super.cleanUpResources();
		
		ChoiceBox choiceBox = (ChoiceBox) getComponent( "PCS_MEASURE_CHOICE" );
		if  ( choiceBox != null ) {
			DefaultComboBoxModel dcbm = (DefaultComboBoxModel) choiceBox.getModel();
			if ( dcbm != null ) 
				dcbm.removeAllElements();
		}
		
		ChoiceBox percentBox = (ChoiceBox) getComponent( "PCS_PERCENT_CHOICE" );
		if  ( percentBox != null ) {
			DefaultComboBoxModel dcbm = (DefaultComboBoxModel) percentBox.getModel();
			if ( dcbm != null ) 
				dcbm.removeAllElements();
		}
		
	}
	
	//---------------------------------------------------------
	private void setLocalizedLabelText( String componentKey, String rbKey, Locale locale ) {
		// The component is cast to BaseLabel, so this key must hold a label; a missing component
		// is skipped.
		BaseLabel lbl = (BaseLabel) getComponent( componentKey );
		if ( lbl != null )
			lbl.setText( RB.getStringResource( RB_KEY, rbKey, locale ) );
	}
	
	//---------------------------------------------------------
	private void setLocalizedButtonLabel( String componentKey, String rbKey, Locale locale ) {
		// The component is cast to BaseButton, so this key must hold a button; a missing component
		// is skipped.
		BaseButton b = (BaseButton) getComponent( componentKey );
		if ( b != null )
			b.setLabel( RB.getStringResource( RB_KEY, rbKey, locale ) );
	}

// Static Initializer ////////////////////////////////////////////////////////

	//---------------------------------------------------------
	static {
		/* Create and initialize a Map with a Stylemap of the
		 * PercentCalculationsSelectorPanel components. Put this Map
		 * into static Class data fields such that it will be accessible
		 * by all instantiations of this Class.
		 */
		
		defaultStyleMap = new HashMap( 8 , 1.0f );
		
		// The map is created with capacity 8 and load factor 1.0, so these six entries fit without
		// a rehash; ImmutableStyleInfo values are shared by every panel instance.
		defaultStyleMap.put( "PCS_LABEL_STYLE", new ImmutableStyleInfo( "selectorLabel percentCalculationsSelectorLabel" ) );
		defaultStyleMap.put( "PCS_CHOICE_STYLE", new ImmutableStyleInfo( "selectorChoice percentCalculationsSelectorChoiceBox" ) );
		defaultStyleMap.put( "PCS_CHOICE_LABEL_STYLE", new ImmutableStyleInfo( "selectorLabel percentCalculationsSelectorChoiceLabel" ) );
		defaultStyleMap.put( "PCS_LABEL_ENTRY_STYLE", new ImmutableStyleInfo( "selectorTextEntry percentCalculationsSelectorLabelTextEntry" ) );
		defaultStyleMap.put( "PCS_BUTTON_STYLE", new ImmutableStyleInfo( "button percentCalculationsSelectorButton" ) );
		defaultStyleMap.put( "PCS_SUMMARY_STYLE", new ImmutableStyleInfo( "selectorList percentCalculationsSelectorSummary" ) );
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an Error that needs no
	 * throws clause, so it can be called from the static block and from write().
	 */
	static Class classForName(String className)
	{
		Class clazz=null;
		try
		{
			clazz=Class.forName(className);
		}
		catch(ClassNotFoundException cnf)
		{
			throw new NoClassDefFoundError(cnf.getMessage());
		}
		return clazz;
	}
}
