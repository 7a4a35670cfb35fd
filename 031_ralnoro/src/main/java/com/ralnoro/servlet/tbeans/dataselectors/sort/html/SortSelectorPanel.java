/*
 * Builds the HTML form for choosing up to three sort columns: a "sort by" choice box and two "then
 * by" choice boxes, each with a label and an ascending/descending radio group. The constructor
 * registers the nine components under fixed keys, installs the shared default style map and sets
 * the locale text. write() then emits the script includes and hidden action-provider fields, fills
 * the components from the SortSelectorInterface model, renders the template and writes page script
 * variables. getSortModel has to run before the selection steps, because it rebuilds sortedItems,
 * which those steps read by position.
 */
package com.ralnoro.servlet.tbeans.dataselectors.sort.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.CancelInterface;
import com.ralnoro.dataselectors.sort.SortSelectorInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/** 
 * SortSelectorPanel is the HTML implementation of the GUI for the SortSelector
 * 
 * <p>
 * The model is specified by SortSelectorInterface
 * 
 * @see SelectorPanel
 * @see SortSelectorInterface for information about the SortSelector model and control interface
 */

public class SortSelectorPanel extends SelectorPanel implements CancelInterface,
			   SortSelectorKeysInterface, SortSelectorStyleKeysInterface {

	/**
	 * Fetched again from getFormObject on every write and given the current request, response and
	 * locale.
	 */
	private Form form;
	
	/**
	 * Set only when a SortSelectorInterface is passed to setSelectorModel; getSortModel and
	 * setComponentValues cast it to that type.
	 */
	private Object selectorModel;
	
	/**
	 * Prepended to every component's form name, e.g. "ap1_" gives "ap1_sortByChoiceBox"; empty
	 * until setActionProvider copies the provider's prefix.
	 */
	private String parameterPrefix;
	
	private boolean isOLAP;
	
	private boolean isRawDataAvailable;
	
	/**
	 * Printed into the page script by initJsVars as a JavaScript boolean.
	 */
	private boolean isStyleSheets;
	
	private ResourceBundle bundle;

	/**
	 * Prefix for every resource key, so "sortBy.txt" is looked up as "SortSelector.sortBy.txt".
	 */
	private String RB_KEY;

	private boolean isLeftToRight;
	
	private boolean isHorizontal;

	/**
	 * Set to true once the sort-by box has been preselected from the model's sorted items; the
	 * then-by flags below do the same for the second and third positions.
	 */
	private boolean isSortFromSelItems = false;
	
	private boolean isThenBy1FromSelItems = false;

	private boolean isThenBy2FromSelItems = false;
	
	/**
	 * Rebuilt from scratch on each getSortModel call, so choices reflect the model at write time.
	 */
	private DefaultComboBoxModel sortByComboModel;

	/**
	 * String forms of the model's sorted items in rank order; position 0 drives the sort-by box, 1
	 * the first then-by box, 2 the second.
	 */
	private DefaultComboBoxModel sortedItems;
	
	/**
	 * Default template file for the default implementation of SortSelectorPanel
	 */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "SortSelectorPanel.html";
	
	/**
	 * A variable label for sort by 
	 */
	protected Label sortByLabel;
	
	/**
	 * A variable choicebox for sortby first column
	 */
	protected ChoiceBox sortByChoiceBox;
	
	/**
	 * A variable label for then by first column
	 */
	protected Label thenByLabel1;
	
	/**
	 * A variable choicebox for then by first column
	 */
	protected ChoiceBox thenByChoiceBox1;
	
	/**
	 * A variable label for then by second column
	 */
	protected Label thenByLabel2;
	
	/**
	 * A variable choicebox for then by second column
	 */
	protected ChoiceBox thenByChoiceBox2;
	
	/**
	 * A variable radio button for sort by first column
	 */
	protected Radio sortByRadio;
	
	/**
	 * A variable radio button for then by first column
	 */
	protected Radio thenByRadio1;
	
	/**
	 * A variable radio button for then by second column
	 */
	protected Radio thenByRadio2;	
	
	/**
	 * Shared by all instances as the fallback style map; filled once, lazily, by
	 * setupDefaultStyleMap.
	 */
	private static final HashMap defaultStyleMap;
	
    /**
     * Style infos are static and shared by every label, choice box and radio that this class
     * creates.
     */
    private static final ImmutableStyleInfo SSLabelStyle = new ImmutableStyleInfo("selectorLabel");
	
	private static final ImmutableStyleInfo SSChoiceStyle = new ImmutableStyleInfo("sortSelectorChoiceBox");
	
	private static final ImmutableStyleInfo SSRadioStyle = new ImmutableStyleInfo("selectorRadio");
	
	  static {
	     defaultStyleMap = new HashMap();	     
	  }
	  
	  /**
	   * Lazily resolved Class handles, used as lookup keys for JavaScriptIncludeHandler.
	   */
	  static Class sortSelectorClass;
	  static Class formClass;

	  static {
	    // Registers sas_sortSelector.js for the SortSelector class, so writeIncludes for that
	    // class can emit the script include in write().
	    JavaScriptIncludeHandler.addMapping((sortSelectorClass == null ?
	        sortSelectorClass = loadClass("com.ralnoro.servlet.tbeans.dataselectors.sort.html.SortSelector") : sortSelectorClass), "sas_sortSelector.js");
	   
	  }

	  /**
	   * Synchronized, with an empty-map check, so concurrent or repeated constructor calls fill
	   * the shared map only once.
	   */
	  private static synchronized void setupDefaultStyleMap()
	  {
	    if (0 == defaultStyleMap.size())
	    {
	      defaultStyleMap.put(SORTSELECTOR_LABEL, SSLabelStyle);
	      defaultStyleMap.put(SORTSELECTOR_CHOICE, SSChoiceStyle);
	      defaultStyleMap.put(SORTSELECTOR_RADIO, SSRadioStyle);
	      
	    }
	  }

	/**
	 * Creates a new SortSelectorPanel
	 */
	public SortSelectorPanel()
	{
	   // Uses a generated name as the HTML id, which then prefixes the ids of all child
	   // components.
	   this(Util.getName("sSel_panel"));
	}
	
	/**
	 * Creates a new SortSelectorPanel with a specific HTML id
	 * 
	 * @param id html id
	 */
	public SortSelectorPanel(String id)
	{
	  setId(id);
	  RB_KEY = "SortSelector.";
	  parameterPrefix = "";
	  isStyleSheets = true;
	  // Template file applied later by applyTemplate in write().
	  setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
	  // Components must be registered before the locale setup below, because that setup looks them
	  // up by key to set label text.
	  addComponents();
	  
	  setupDefaultStyleMap();
	  // The style map returned here is cast to MapWithDefaults so that style keys with no entry
	  // fall back to the static defaults.
	  MapWithDefaults mapWithDefaults = (MapWithDefaults)getStyleMap();
	  mapWithDefaults.setDefaultMap(defaultStyleMap);
	  // Calls the private variant directly, so only this class's label and radio setup runs during
	  // construction.
	  _setLocaleDependentProperties(getLocale());
	}
	
	/**
	 * Initializes all the label text and direction from the resource bundle 
	 * 
	 * @param locale a locale
	 */
	protected void setLocaleDependentProperties(Locale locale) {

		// The superclass is updated first, then this panel's labels and radio orientation are
		// reapplied for the new locale.
		super.setLocaleDependentProperties(locale);
		_setLocaleDependentProperties(locale);
	}
	
	private void _setLocaleDependentProperties(Locale locale) {
		ComponentOrientation componentOrientation;
		// A bundle is resolved for each locale change; getLocalizedRadioModel and getSortModel
		// read their text from it later.
		bundle =
				ResourceBundle.getBundle(
					"com.ralnoro.servlet.tbeans.dataselectors.sort.html." + "Resources",
					locale);
	
		componentOrientation = ComponentOrientation.getOrientation(locale);
	
		isLeftToRight = componentOrientation.isLeftToRight();
		isHorizontal = componentOrientation.isHorizontal();
		// Components are looked up from the component map rather than taken from the fields, so
		// replacements registered through setComponent also get their text.
		sortByLabel = (Label) getComponent("SORTSELECTOR_SORT_BY_LABEL");
		if (sortByLabel != null)
		{
			sortByLabel.setText(bundle.getString(RB_KEY + "sortBy.txt"));		 
		}
		thenByLabel1 = (Label) getComponent("SORTSELECTOR_THEN_BY_LABEL1");
		if (thenByLabel1 != null)
		{
			thenByLabel1.setText(bundle.getString(RB_KEY + "thenBy.txt"));
		}
		thenByLabel2 = (Label) getComponent("SORTSELECTOR_THEN_BY_LABEL2");
		if (thenByLabel2 != null)
		{
			thenByLabel2.setText(bundle.getString(RB_KEY + "thenBy.txt"));
		}
		  
		// label orientation follows the reading direction of the locale
		sortByRadio = (Radio) getComponent("SORTSELECTOR_SORT_BY_RADIO");
		if (sortByRadio != null)
		{
			sortByRadio.setLabelOrientation(isLeftToRight ? 4 : 2);
		}
		thenByRadio1 = (Radio) getComponent("SORTSELECTOR_THEN_BY_RADIO1");
		if (thenByRadio1 != null)
		{
			thenByRadio1.setLabelOrientation(isLeftToRight ? 4 : 2);
		}
		thenByRadio2 = (Radio) getComponent("SORTSELECTOR_THEN_BY_RADIO2");
		if (thenByRadio2 != null)
		{
			thenByRadio2.setLabelOrientation(isLeftToRight ? 4 : 2);
		}	 
	}

	
	/**
	 * Creates the HTML output for this select renderer.
	 *
	 * @param out PrintWriter to write HTML to.
	 */
	public void write(PrintWriter out)
	{
		// A hidden panel writes nothing but still releases its resources.
		if (!isVisible())
        {        	
        	cleanUpResources();
            return;
        }
		try {
			// Each include is written for the class handle it is registered under; an IOException
			// here is printed and rendering goes on.
			JavaScriptIncludeHandler.writeIncludes(out, (sortSelectorClass == null ? sortSelectorClass = loadClass("com.ralnoro.servlet.tbeans.dataselectors.sort.html.SortSelector") : sortSelectorClass), getRequest());
	        JavaScriptIncludeHandler.writeIncludes(out, (formClass == null ? formClass = loadClass("com.ralnoro.servlet.tbeans.form.html.Form") : formClass), getRequest());
	        
		} catch (IOException e) {
			e.printStackTrace();
		}
	    form = getFormObject();
	    form.setRequest(getRequest());
	    form.setResponse(getResponse());
	    form.setLocale(getLocale());
	    
        try 
        { 
		    writeSelectorPanelHeader(out);
		    // Hidden fields are written only when an action provider is set: APNAME, CMDID and a
		    // prefixed mode field set to COMMIT, e.g. prefix "ap1_" yields "ap1_mode", with all
		    // values escaped.
		    if (getActionProvider() != null)
	        {
	          String apName = BaseUtil.escapeSpecialCharacters(getActionProvider().getName());
	          out.println("<input type=hidden id=\"APNAME\" name=\"APNAME\" value=\"" + apName + "\">");
	          StringBuffer buf = new StringBuffer("<input type=hidden id =\"CMDID\" name=\"CMDID\"");
	          buf.append(" value=\"");
	          buf.append(BaseUtil.escapeSpecialCharacters(getCommandId()));
	          buf.append("\">");
	          out.println(buf.toString());
	
	          String prefix = BaseUtil.escapeSpecialCharacters(getActionProvider().getParameterPrefix());
	          out.println("<input type=hidden id=\"" + prefix + "mode\" name=\"" + prefix + "mode\" value=\"COMMIT\">");
	        }
	        // Components are filled before the template is applied, so the rendered HTML carries
	        // current choices and selections.
	        setComponentValues();
	        out.println(applyTemplate(this));
	        writeSelectorPanelFooter(out);
	        // Script variables come after the footer, and they read the form name from a fresh
	        // getFormObject call.
	        initJsVars(out);
        }
        catch (IOException e) {
	      	e.printStackTrace();
	    }
	        
	    // Runs after both a normal and a failed render, since IOExceptions are caught above.
	    cleanUpResources();

	}
	
	
	/** 
	 * Add the default components
	 * 
	 * <ul>
	 * 	<li><code>SortSelectorKeysInterface.SORTSELECTOR_SORT_BY_CHOICEBOX</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_THEN_BY_CHOICEBOX1</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_THEN_BY_CHOICEBOX2</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_THEN_BY_RADIO1</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_THEN_BY_RADIO2</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_SORT_BY_RADIO</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_THEN_BY_LABEL1</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_SORT_BY_LABEL</code></li>
	 *  <li><code>SortSelectorKeysInterface.SORTSELECTOR_THEN_BY_LABEL2</code></li>
	 * </ul>
	 */
	protected void addComponents()
	{
		// Runs only when no components exist yet, so components already present are kept and not
		// replaced.
		if(getComponents().isEmpty())
		{
			createSortByLabel();
			setComponent("SORTSELECTOR_SORT_BY_LABEL", sortByLabel);
			createThenByLabels();
			setComponent("SORTSELECTOR_THEN_BY_LABEL1", thenByLabel1);
			setComponent("SORTSELECTOR_THEN_BY_LABEL2", thenByLabel2);
			createSortSelectorChoiceBoxes();
			setComponent("SORTSELECTOR_SORT_BY_CHOICEBOX", sortByChoiceBox);
			setComponent("SORTSELECTOR_THEN_BY_CHOICEBOX1", thenByChoiceBox1);
			setComponent("SORTSELECTOR_THEN_BY_CHOICEBOX2", thenByChoiceBox2);
			createSortSelectorRadioBoxes();
			setComponent("SORTSELECTOR_SORT_BY_RADIO", sortByRadio);
			setComponent("SORTSELECTOR_THEN_BY_RADIO1", thenByRadio1);
			setComponent("SORTSELECTOR_THEN_BY_RADIO2", thenByRadio2);
		}
		
	}
	/**
	 * Allocate a new sortby label
	 */
	protected void createSortByLabel()
	{
		sortByLabel = new Label();
		// Ids are derived from the panel id, e.g. panel "p1" gives "p1_sortByLabel"; the other
		// create methods follow the same pattern.
		sortByLabel.setId(getId() + "_" +  "sortByLabel");
		sortByLabel.setStyleInfo(SSLabelStyle);
	}
	
	/**
	 * Create three new sortSelectorChoiceBoxes.
	 */
	protected void createSortSelectorChoiceBoxes()
	{
		sortByChoiceBox = new ChoiceBox();
		sortByChoiceBox.setId(getId() + "_" +  "sortByChoiceBox");
		sortByChoiceBox.setStyleInfo(SSChoiceStyle);
		thenByChoiceBox1 = new ChoiceBox();
		thenByChoiceBox1.setId(getId() + "_" +  "thenByChoiceBox1");
		thenByChoiceBox1.setStyleInfo(SSChoiceStyle);		
		thenByChoiceBox2 = new ChoiceBox();
		thenByChoiceBox2.setId(getId() + "_" +  "thenByChoiceBox2");
		thenByChoiceBox2.setStyleInfo(SSChoiceStyle);
	}
	
	/** 
	 * Create two new then by labels
	 */	
	protected void createThenByLabels()
	{
		thenByLabel1 = new Label();
		thenByLabel1.setId(getId() + "_" +  "thenByLabel1");
		thenByLabel1.setStyleInfo(SSLabelStyle);
		thenByLabel2 = new Label();
		thenByLabel2.setId(getId() + "_" +  "thenByLabel2");
		thenByLabel2.setStyleInfo(SSLabelStyle);
	}
	
	/**
	 * Create three new sortSelectorRadioBoxes.
	 */
	protected void createSortSelectorRadioBoxes()
	{
		
		sortByRadio = new Radio();
		sortByRadio.setId(getId() + "_" +  "sortByRadioBox");
		sortByRadio.setStyleInfo(SSRadioStyle);
		thenByRadio1 = new Radio();
		thenByRadio1.setId(getId() + "_" +  "thenByRadioBox1");
		thenByRadio1.setStyleInfo(SSRadioStyle);		
		thenByRadio2 = new Radio();
		thenByRadio2.setId(getId() + "_" +  "thenByRadioBox2");
		thenByRadio2.setStyleInfo(SSRadioStyle);		
	}
	

	/**
	 * Sets the name of the component to the default name. Sets the
	 * model of the component based on the selector model's items
	 * and sort directions.
	 */
	private void setComponentValues()
	{
		sortByChoiceBox = (ChoiceBox) getComponent("SORTSELECTOR_SORT_BY_CHOICEBOX");				
 		// Built once and the same model instance is shared by all three choice boxes.
 		ComboBoxModel sortModel = getSortModel();
		int[] sortedDirections = ((SortSelectorInterface) selectorModel).getSortedDirections();
		if (sortByChoiceBox != null)
		{			
			sortByChoiceBox.setName(parameterPrefix + "sortByChoiceBox");
			// With a null or empty sort model the box keeps its name but no model or selection is
			// set.
			if ( (sortModel != null) && (sortModel.getSize() > 0))
			{
				sortByChoiceBox.setModel(sortModel);				
				try{
					if(sortedItems != null && sortedItems.getSize() > 0)
					{
					    // Selection is made by the item's string form; e.g. sorted items
					    // ["Region","Sales"] select Region here, Sales in the first then-by box
					    // and index -1 (nothing) in the second.
					    sortByChoiceBox.setSelectedItem(sortedItems.getElementAt(0).toString());
                        // indicate that we setSortFromSelItems
                        isSortFromSelItems = true;
					}
					else
					{
						// Index -1 leaves the box with no preselected choice when the model has no
						// sorted item for this position.
						sortByChoiceBox.setSelectedIndex(-1);
					}
				}
				catch(IOException e){}
			}
			
		}
		thenByChoiceBox1 = (ChoiceBox) getComponent("SORTSELECTOR_THEN_BY_CHOICEBOX1");
		if (thenByChoiceBox1 != null)
		{
			thenByChoiceBox1.setName(parameterPrefix + "thenByChoiceBox1");
			if ( (sortModel != null) && (sortModel.getSize() > 0))
			{				
				thenByChoiceBox1.setModel(sortModel);
				try{
					if(sortedItems != null && sortedItems.getSize() > 1)
					{
					    thenByChoiceBox1.setSelectedItem(sortedItems.getElementAt(1).toString());
                        // indicate that we setSortFromSelItems
                        isThenBy1FromSelItems =  true;
					}
					else
					{
						thenByChoiceBox1.setSelectedIndex(-1);
					}
				}	
				catch(IOException e){}
			}
			
		}
		thenByChoiceBox2 = (ChoiceBox) getComponent("SORTSELECTOR_THEN_BY_CHOICEBOX2");
		if (thenByChoiceBox2 != null)
		{
			thenByChoiceBox2.setName(parameterPrefix + "thenByChoiceBox2");
			if ((sortModel != null) && ( sortModel.getSize() > 0))
			{				
				thenByChoiceBox2.setModel(sortModel);
				try{
					if(sortedItems != null && sortedItems.getSize() > 2)
					{
						thenByChoiceBox2.setSelectedItem(sortedItems.getElementAt(2).toString());
                        // indicate that we setSortFromSelItems
                        isThenBy2FromSelItems = true;
					}
					else
					{
						thenByChoiceBox2.setSelectedIndex(-1);
					}
				}
				catch(IOException e){}
			}
			
		}
		// direction 0 selects ascending, 1 selects descending
		sortByRadio = (Radio) getComponent("SORTSELECTOR_SORT_BY_RADIO");
		if (sortByRadio != null)
		{
			sortByRadio.setName(parameterPrefix + "sortByRadioBox");
			// Each radio group gets its own freshly built localized model.
			sortByRadio.setModel((getLocalizedRadioModel()));
			try{
			    if(sortedItems != null && sortedItems.getSize() > 0)
                {
			    	// sortedDirections is read at the same position as sortedItems; a value other
			    	// than 0 or 1 leaves the radio with no selection set.
			    	if(sortedDirections[0] == 0)                
					{
			    		sortByRadio.setSelectedIndex(0);     
					}
					else if(sortedDirections[0] == 1)                
					{	     
						sortByRadio.setSelectedIndex(1);
					}
                } else {
		             // With no sorted item for this position, the radio defaults to index 0, the
		             // first entry of the radio model.
		             sortByRadio.setSelectedIndex(0);
                }
			} catch(IOException e){}
			
		}
		thenByRadio1 = (Radio) getComponent("SORTSELECTOR_THEN_BY_RADIO1");
		if (thenByRadio1 != null)
		{
			thenByRadio1.setName(parameterPrefix + "thenByRadioBox1");
			thenByRadio1.setModel((getLocalizedRadioModel()));
			try{
			    if(sortedItems != null && sortedItems.getSize() > 1)
                {
			    	if(sortedDirections[1] == 0)                
					{
			    		thenByRadio1.setSelectedIndex(0);     
					}
					else if(sortedDirections[1] == 1)                
					{	     
						thenByRadio1.setSelectedIndex(1);
					}                  
                } else {
                     thenByRadio1.setSelectedIndex(0);
                }
			} catch(IOException e){}
		}
		thenByRadio2 = (Radio) getComponent("SORTSELECTOR_THEN_BY_RADIO2");
		if (thenByRadio2 != null)
		{
			thenByRadio2.setName(parameterPrefix + "thenByRadioBox2");
			thenByRadio2.setModel((getLocalizedRadioModel()));
			 try{
			    if(sortedItems != null && sortedItems.getSize() > 2)
                {
			    	if(sortedDirections[2] == 0)                
					{
			    		thenByRadio2.setSelectedIndex(0);     
					}
					else if(sortedDirections[2] == 1)                
					{	     
						thenByRadio2.setSelectedIndex(1);
					}                   
                } else {
                	 thenByRadio2.setSelectedIndex(0);
                }
			 }
			catch(IOException e){}
		}

			 	 
	}
	
	/**
	 * Two entries in fixed order, ascending then descending, whose positions match the indexes 0
	 * and 1 used in setComponentValues; display text comes from the bundle and submitted values
	 * are ASCENDING and DESCENDING.
	 */
	private ListModel getLocalizedRadioModel() {
		
		DefaultListModel radioModel = new DefaultListModel();
		radioModel.addElement(new Item(bundle.getString(RB_KEY + "ascending.txt"), "ASCENDING"));
		radioModel.addElement(new Item(bundle.getString(RB_KEY + "descending.txt"), "DESCENDING"));
		return radioModel;
	}
	
	/**
	 * Builds the combo box model of the items that can be sorted by:
	 * a "none" entry, the available and visible sorted items, then
	 * the hidden items marked as not shown.
	 * 
	 * @return the combo box model of all the sort by items.
	 */
	private ComboBoxModel getSortModel() 
	{

		// Items are matched across the model's arrays by toString() equality, and each choice's
		// value is the item's index in allItems as a string.
		sortByComboModel = new DefaultComboBoxModel();
		sortedItems = new DefaultComboBoxModel();
		DefaultComboBoxModel notShownItems = new DefaultComboBoxModel();
		
		Object[] allItems = ((SortSelectorInterface) selectorModel).getAllItems();
		Object[] availableItems = ((SortSelectorInterface) selectorModel).getAvailableItems();
		Object[] hiddenAvailableItems = ((SortSelectorInterface) selectorModel).getHiddenAvailableItems();
		Object[] selItems = ((SortSelectorInterface) selectorModel).getSortedItems();
		
		for (int i=0; selItems != null && i<selItems.length;i++) {			
	    	 sortedItems.addElement("" + selItems[i].toString() + ""); 
		 }
		
		
		// The "None" entry is always first, ahead of any item.
		sortByComboModel.addElement(new Item(bundle.getString(RB_KEY+"none.txt"), "None"));
		for (int i=0; allItems != null && i<allItems.length;i++) {
			boolean mySelItem = false;
			// Items listed as available are added in allItems order and marked, so the later
			// checks do not add them again.
			for (int ii=0;availableItems != null && ii<availableItems.length; ii++) {
			    if (allItems[i].toString().equals(availableItems[ii].toString())) {
			    	sortByComboModel.addElement(new Item(allItems[i].toString(), "" + i + ""));
			    	mySelItem = true;
				}
			}
			// An item that is currently sorted but not available is still added, unless it is
			// hidden, so the current sort column stays selectable.
			for (int ii=0;selItems!=null&&ii<selItems.length;ii++) {
				if (allItems[i].toString().equals(selItems[ii].toString())) {
					
					boolean inHiddenAvail = false;
				    for (int k=0;hiddenAvailableItems!=null&&k<hiddenAvailableItems.length;k++) {
						if (selItems[ii].toString().equals(hiddenAvailableItems[k].toString())) {
							inHiddenAvail = true;
							break;
						}
					}
					
					if (!inHiddenAvail && !mySelItem){
						sortByComboModel.addElement(new Item(allItems[i].toString(), "" + i + ""));
						mySelItem = true;
					}
				}
			}
			//test if hiddenAvailable
			for (int ii=0; hiddenAvailableItems!=null && ii< hiddenAvailableItems.length;ii++) {
			     // A hidden item not already added is collected separately with the localized
			     // not-shown suffix; e.g. all [A,B,C], available [A], sorted [B], hidden [C] gives
			     // None, A (value 0), B (1), then C with the suffix (2).
			     if (allItems[i].toString().equals(hiddenAvailableItems[ii].toString())&! mySelItem) {
			    	 notShownItems.addElement(new Item(allItems[i].toString() + bundle.getString(RB_KEY+"notShown.txt"), "" + i + "")); 
			     }
			}
		}
    
		// Not-shown items are appended last, after every visible choice.
		if(notShownItems.getSize() > 0) {
			for(int i=0;i<notShownItems.getSize();i++)
				sortByComboModel.addElement(notShownItems.getElementAt(i));
		}
   	    return sortByComboModel; 
	}

	private void initJsVars(PrintWriter out) {
		out.println("<script>");
		// Writes page-level script variables: the escaped parameter prefix, the escaped form name
		// and the style-sheet flag as true or false.
		String apName = BaseUtil.escapeSpecialCharacters(parameterPrefix);
		out.println("apPrefix = '" + apName + "';");
		apName = BaseUtil.escapeSpecialCharacters(getFormObject().getName());
		out.println("formName = '" + apName + "';");
		out.println("isStyleSheets = " + isStyleSheets + ";");			
		out.println("</script>");				
	}


	public void cancel() {
	
	}
	
	/**
	 * Setter method for <code>HttpActionProvider</code>
	 * @param ap
	 */
	public void setActionProvider(HttpActionProvider ap)
	{
		// The prefix is copied once here, so a later change to the provider's prefix is not picked
		// up until this method is called again.
		super.setActionProvider(ap);
		parameterPrefix = getActionProvider().getParameterPrefix();
	}
	
	/**
	 * Setter method for the selector model
	 *
	 * @param model a {@link SortSelectorInterface}; other models are only passed to the superclass
	 */
	public void setSelectorModel(Object model)
	{	
	   // The superclass receives every model; the local field changes only for a new
	   // SortSelectorInterface instance, so other model types leave the previous sort model in
	   // place.
	   super.setSelectorModel(model);		
	   if (model instanceof SortSelectorInterface) 
	   {
          if((this.selectorModel != model))
          {
             super.setSelectorModel((Object) model);
             Object newModel = selectorModel;
             this.selectorModel = (SortSelectorInterface) model;
          }
	   }	   

	}

	/**
	 * Getter method for the selector model
	 *
	 */
	public Object getSelectorModel()
	{		
		// Returns the local field, which holds the last SortSelectorInterface model set, or null
		// if none has been set.
		return selectorModel;
	}
	
	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the static
	 * initializer and write() can call it without a try block.
	 */
	static Class loadClass(String nameOfClass) {
        try {
          return Class.forName(nameOfClass);
        }
        catch (ClassNotFoundException e)
        {
          throw new NoClassDefFoundError(e.getMessage());
        }
      }
}
