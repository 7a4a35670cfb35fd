/*
 * Renders a list box as an empty HTML table and DIV, followed by an inline script that builds and
 * configures a client-side list object. The static block registers the script library this needs.
 * Each instance pairs a Swing ListModel of JavaScriptNode items with its own style map, which is
 * layered over one shared table of default style entries filled on first construction. Calling
 * write emits, in order: the script includes, the markup shell, a call passing version style
 * classes, the list object and its nodes, a render call into the DIV, and an init function holding
 * the remaining settings.
 */
package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseListBoxView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class ListBoxView extends BaseListBoxView implements ListBoxViewStyleKeysInterface, ComplexStyleInterface {
	static  {
		// Registers sas_listBoxView.js as the script this class needs, with the JavaScriptNode
		// class listed alongside it, so that writeIncludes in write can emit them for a request.
		JavaScriptIncludeHandler.addMapping(ListBoxView.class, "sas_listBoxView.js", new Object[] {JavaScriptNode.class} );	
	}

    /**
     * Resource key prefixes: RB_KEY looks up this view's own strings, such as the alphabet
     * pattern, and PARENT_RB_KEY looks up the shared form-element messages, such as the wrong-item
     * error.
     */
    public static final String RB_KEY = "ListBoxView.";
    public static final String PARENT_RB_KEY = "BaseFormElement.";

	
	/**
	 * Per-instance style lookup built over defaultStyleMap; write reads every style and class name
	 * from it, and getStyleMap hands out this same object.
	 */
	private MapWithDefaults componentStyleMap;
	/**
	 * Shared by all instances and filled once by setupDefaultStyleMap; its values are the static
	 * ImmutableStyleInfo entries that follow, one per style key.
	 */
	private static final HashMap defaultStyleMap = new HashMap();
	private static final ImmutableStyleInfo ListBoxViewOutDivStyle = new ImmutableStyleInfo("listBoxViewDropDown");
	private static final ImmutableStyleInfo ListBoxViewInDivStyle = new ImmutableStyleInfo("listBoxViewDropDown");
	private static final ImmutableStyleInfo ListBoxViewImageStyle = new ImmutableStyleInfo("listBoxViewListImages");
	private static final ImmutableStyleInfo ListBoxViewNoImageStyle = new ImmutableStyleInfo("listBoxViewListNoImages");
	private static final ImmutableStyleInfo ListBoxViewTextStyle = new ImmutableStyleInfo("listBoxViewListText");
	private static final ImmutableStyleInfo ListBoxViewTableStyle = new ImmutableStyleInfo("listBoxViewListTable");
	private static final ImmutableStyleInfo ListBoxViewSelectedStyle = new ImmutableStyleInfo("listBoxViewListSelected");
	private static final ImmutableStyleInfo ListBoxViewRowHighlightStyle = new ImmutableStyleInfo("listBoxViewListHighlight");
	private static final ImmutableStyleInfo ListBoxViewRowUnHighlightStyle = new ImmutableStyleInfo("listBoxViewListUnHighlight");
	/**
	 * Alternate outer DIV and table entries; write prefers the XP outer DIV style over the regular
	 * one and passes both pairs of class names to the client script.
	 */
	private static final ImmutableStyleInfo ListBoxViewOutDivStyleXP = new ImmutableStyleInfo("listBoxViewDropDownXP");
	private static final ImmutableStyleInfo ListBoxViewTableStyleXP = new ImmutableStyleInfo("listBoxViewListTableXP");

	/**
	 * Fills the shared defaults only while the map is empty, so the first constructor call
	 * populates it and later calls skip it; it is synchronized so two first constructions cannot
	 * fill it at the same time.
	 */
	private static synchronized void setupDefaultStyleMap() {
		if (defaultStyleMap.size()==0) {
			defaultStyleMap.put("LISTBOXVIEW_OUTER_DIV", ListBoxViewOutDivStyle);
			defaultStyleMap.put("LISTBOXVIEW_INNER_DIV", ListBoxViewInDivStyle);
			defaultStyleMap.put("LISTBOXVIEW_IMAGES", ListBoxViewImageStyle);
			defaultStyleMap.put("LISTBOXVIEW_NO_IMAGES", ListBoxViewNoImageStyle);
			defaultStyleMap.put("LISTBOXVIEW_TEXT", ListBoxViewTextStyle);
			defaultStyleMap.put("LISTBOXVIEW_TABLE", ListBoxViewTableStyle);
			defaultStyleMap.put("LISTBOXVIEW_SELECTED", ListBoxViewSelectedStyle);
			defaultStyleMap.put("LISTBOXVIEW_ROW_HIGHLIGHT", ListBoxViewRowHighlightStyle);
			defaultStyleMap.put("LISTBOXVIEW_ROW_UNHIGHLIGHT", ListBoxViewRowUnHighlightStyle);
			defaultStyleMap.put("LISTBOXVIEW_OUTER_DIV_XP", ListBoxViewOutDivStyleXP);
			defaultStyleMap.put("LISTBOXVIEW_TABLE_XP", ListBoxViewTableStyleXP);
		}
	}

	
	/**
     * Zero-parameter constructor.
     */
	public ListBoxView() {
		// Uses a generated name from Util and an empty model, so items must be added to the model
		// before write has anything to list.
		this(Util.getName("ListBoxView"), new DefaultListModel());
	}
    
/**
* Constructor, Two Parameters, Sets The Name And The Model.
* @param name String to name the Component
* @param dmodel Model Of The Items To Be Added To The List Box
*/

	public ListBoxView(String name, ListModel dmodel) {
		super();
		setupDefaultStyleMap();
		// setupDefaultStyleMap has to run first so the defaults are present when the per-instance
		// map is layered over them.
		this.componentStyleMap = new MapWithDefaults(defaultStyleMap);
		setName(name);
		// The name doubles as the HTML id and as the client script variable and function prefix,
		// so it must be a valid JavaScript identifier.
		setId(name);
		setModel(dmodel);
		// Names the client constructor that write uses to create the list object.
		setListConstructorName("sas_ListBoxView_NodeList");
	}


	/**
	 * Returns the instance map itself, not a copy, so entries callers change here take effect in
	 * the next write.
	 */
	public Map getStyleMap() {
		return this.componentStyleMap;
	}

	/**
	 * Changes the inline style of the entry under the key; a missing key is ignored.
	 */
	private void setStyle(Map styleMap, String styleKey, String style) {
		StyleInfo styleInfo = (StyleInfo) styleMap.get(styleKey);
		if (styleInfo!=null)
			styleInfo.setStyle(style);
	}

	/**
	 * Changes the class name of the entry under the key; a missing key is ignored.
	 */
	private void setStyleClass(Map styleMap, String styleKey, String styleClass) {
		StyleInfo styleInfo = (StyleInfo) styleMap.get(styleKey);
		if (styleInfo!=null)
			styleInfo.setClassid(styleClass);
	}

	/**
	 * Returns null for a missing key instead of failing.
	 */
	private String getStyle(Map styleMap, String styleKey) {
		StyleInfo styleInfo = (StyleInfo) styleMap.get(styleKey);
		if (styleInfo==null)
			return null;

		return styleInfo.getStyle();
	}
	
	private String getStyleClass(Map styleMap, String styleKey) {
		StyleInfo styleInfo = (StyleInfo) styleMap.get(styleKey);
		if (styleInfo==null) 
			return null;

		return styleInfo.getClassid();
	}
	

 	/**
  	 * Writes a List Box to the PrintWriter as HTML and JavaScript
  	 * @param out	- PrintWriter to Which the Object is Written.
  	 */	
 	public void write(final PrintWriter out) throws IOException {
 		// A hidden view writes nothing, not even script includes, but still releases its
 		// resources.
 		if (!isVisible()) {
 			cleanUpResources();
 			return;
 		}
 		// Includes are written first so that the library functions are loaded before the inline
 		// script below calls them.
 		JavaScriptIncludeHandler.writeIncludes(out, ListBoxView.class, getRequest());
 		// Placeholder node; when the model is empty, the init function reads its renderer name.
 		JavaScriptNode ltiTemp = new JavaScriptNode(); 		
 		String ind = "   ";
 		String ind2 = ind+ind;
 		String ind3 = ind2+ind;
 		String ind4 = ind3+ind;
 		int hasImages = 0;
 		int hasChecks = 0;
 		ListModel dataElements = getModel();
 		if (getDescriptionModel() == null) {
			ListModel descElements = dataElements;
		}
		int sizeElements = dataElements.getSize();
 		int i = 0;
 		// A configured size of zero is replaced later by the element count.
 		int tSize = getSize();

		// In images-only mode, every item must be a JavaScriptNode and is flagged before the tag
		// prolog or any markup is written, so a wrong item aborts with the localized wrongItem
		// message and no HTML output.
		if (isImagesOnly()) {
			for (int k = 0; k <= sizeElements -1; k++) {
				if (dataElements.getElementAt(k) instanceof JavaScriptNode) {
					((JavaScriptNode)dataElements.getElementAt(k)).setImagesOnly(true);
				}
				else {
					throw new IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB.getStringResource(PARENT_RB_KEY, "wrongItem.txt", getLocale()));
				}
			}
		}

		String htmlbuff = getTagProlog();	
 		if (htmlbuff != null)
 		  	out.write(htmlbuff);
 		// Write out the View inside a Table
		htmlbuff = "<TABLE ID='"+getName()+"_Table' border=\"0\" cellspacing=\"0\" cellpadding=\"0\" >";
		out.print(htmlbuff);
		out.println("<tr><td>");
		
		htmlbuff = "<DIV ID='"+getName()+"_div'";		
		out.print(htmlbuff);

		// cs holds the style text; every branch starts it with -moz-user-select: none, which,
		// along with the onselectstart handler written next, stops the list text from being
		// selected by dragging.
		String cs="";

		// Use the XP style of the outer DIV if one is set,
		// otherwise the regular one.
			Map styleMap = this.getStyleMap();     			

			StyleInfo styleInfo;

			// A non-empty XP style wins, then a non-empty regular outer DIV style, then only the
			// user-select rule; for example, an XP style of width:200px yields
			// STYLE="-moz-user-select: none; width:200px".
			styleInfo = (StyleInfo)styleMap.get("LISTBOXVIEW_OUTER_DIV_XP");
			String listboxviewouterdivXPStyle = styleInfo.getStyle();
			if (listboxviewouterdivXPStyle !=null && listboxviewouterdivXPStyle.length()>0)
			{
				cs = "-moz-user-select: none; "+listboxviewouterdivXPStyle;
				out.print(" STYLE=\""+cs+"\"");
			}
			else	// Non-XP case
			{
				styleInfo = (StyleInfo)styleMap.get("LISTBOXVIEW_OUTER_DIV");
				String listboxviewouterdivStyle = styleInfo.getStyle();
				if (listboxviewouterdivStyle !=null && listboxviewouterdivStyle.length()>0)
				{
					cs = "-moz-user-select: none; "+listboxviewouterdivStyle;
					out.print(" STYLE=\""+cs+"\"");
				}
				else
				{
					cs = "-moz-user-select: none;";
					out.print(" STYLE=\""+cs+"\"");
				
				}
			}

		/* General Handling */
		out.print(" onselectstart=\"return false;\"");

		// Each event attribute is written only when its handler text is non-empty, and that text
		// is inserted verbatim inside double quotes.
		if (getOnClick()!=null && getOnClick().length()>0)
			out.print(" onClick=\""+getOnClick()+"\"");
        if (getOnBlur()!=null && getOnBlur().length()>0)
			out.print(" onBlur=\""+getOnBlur()+"\"");
        if (getOnFocus()!=null && getOnFocus().length()>0)
			out.print(" onFocus=\""+getOnFocus()+"\"");
        if (getOnMouseMove()!=null && getOnMouseMove().length()>0)
			out.print(" onMouseMove=\""+getOnMouseMove()+"\"");
        if (getOnMouseUp()!=null && getOnMouseUp().length()>0)
			out.print(" onMouseUp=\""+getOnMouseUp()+"\"");
        if (getOnKeyDown()!=null && getOnKeyDown().length()>0)
			out.print(" onKeyDown=\""+getOnKeyDown()+"\"");
        if (getOnKeyUp()!=null && getOnKeyUp().length()>0)
			out.print(" onKeyUp=\""+getOnKeyUp()+"\"");
        if (getOnKeyPress()!=null && getOnKeyPress().length()>0)
			out.print(" onKeyPress=\""+getOnKeyPress()+"\"");
		if (getOnSelect()!=null && getOnSelect().length()>0)
			out.println(" onSelect=\""+getOnSelect()+"\"");
        if (getOnDblClick()!=null && getOnDblClick().length()>0)
			out.print(" onDblClick=\""+getOnDblClick()+"\"");

		out.println(">");

		//------ Close out the DIV
		htmlbuff = "</DIV>";
		out.println(htmlbuff);
		//------ Close out the TD and TR
		out.println("</td></tr>");
		
		//------ Close out the Table
		htmlbuff = "</TABLE>";
		out.println(htmlbuff);

		out.println("");
			
		//------ Begin JavaScript
		htmlbuff = "<SCRIPT LANGUAGE='JavaScript'>";
        out.println(htmlbuff);
		out.println("");
			
		// Declare the alphabet pattern, except for the ComboBoxView
		if (getType() != "ComboBoxView") {
			// Global regular expression built from the localized alphabetPat.txt character set; it
			// is left out for the ComboBoxView type.
			htmlbuff = "var sas_Node_alphabetPat=new RegExp(/["+RB.getStringResource(RB_KEY, "alphabetPat.txt")+"]/g);";
			out.println(htmlbuff);
		}
		out.println("");
		
 		//------ Component Configuration	
		out.println("");
		// Passes the component name and four prefixed class names in a fixed positional order: XP
		// table, XP outer DIV, table, outer DIV.
		out.println("sas_ListBoxView_setVersionStyles(");
 		out.println(ind+"\""+getName()+"\",");

		StyleInfo si1 = (StyleInfo)styleMap.get("LISTBOXVIEW_TABLE_XP");
		out.println(ind+"\""+getStyleClassPrefix()+si1.getClassid()+"\",");

		StyleInfo si2 = (StyleInfo)styleMap.get("LISTBOXVIEW_OUTER_DIV_XP");
		out.println(ind+"\""+getStyleClassPrefix()+si2.getClassid()+"\",");

		StyleInfo si3 = (StyleInfo)styleMap.get("LISTBOXVIEW_TABLE");
		out.println(ind+"\""+getStyleClassPrefix()+si3.getClassid()+"\",");

		StyleInfo si4 = (StyleInfo)styleMap.get("LISTBOXVIEW_OUTER_DIV");
		out.println(ind+"\""+getStyleClassPrefix()+si4.getClassid()+"\"");

		out.println(");");

		// Creates the client list as a global named after the component, then calls name_init,
		// which is declared further down in this same script block; function declarations are
		// hoisted, so the call works before the definition.
		out.println(getName()+" = new "+getListConstructorName()+"('"+getName()+"');");
		out.println("");
		out.println(getName()+"_init();");
		out.println("");

		// If our length is greater than 0,
		// We instantiate and add nodes.
			
		String temp0 = "";
		String nodeConstructorName ="";
		String nodeParamString ="";
		Map styles=null;


		if (sizeElements>0) {
			for (int k = 0; k <= sizeElements -1; k++) {
				if (dataElements.getElementAt(k) instanceof JavaScriptNode) {
					ltiTemp = (JavaScriptNode)dataElements.getElementAt(k);
				}
				else {
					// Without images-only mode, this is the first place a non-node item is
					// rejected, and by then the markup shell and part of the script have already
					// been written.
					throw new IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB.getStringResource(PARENT_RB_KEY, "wrongItem.txt", getLocale()));
				}
				// Nodes without a renderer get the default node renderer; the first node's
				// renderer is later published as the list's nodeRendererFunction.
				if (ltiTemp.getRenderNodeFunctionName()==null)
					ltiTemp.setRenderNodeFunctionName("sas_Node_nodeRender");
				
				
				Map cStyleMap = getStyleMap();
				Map nStyleMap = ltiTemp.getStyleMap();

				String imageValue = ltiTemp.getImage();
				StyleInfo ftmp = new StyleInfo();
				
				// Chooses the image or no-image class entry from this view's map and stores it in
				// the node's own map under JAVASCRIPTNODE_IMAGE before the node's constructor
				// parameters are serialized.
				if (imageValue != null && imageValue.length()>0) {
					ftmp = (StyleInfo)cStyleMap.get("LISTBOXVIEW_IMAGES");
				} 
				else { // Non-image
					ftmp = (StyleInfo)cStyleMap.get("LISTBOXVIEW_NO_IMAGES");
				}
				nStyleMap.put("JAVASCRIPTNODE_IMAGE", ftmp);

				nodeConstructorName = ltiTemp.getNodeConstructorName();
				nodeParamString = ltiTemp.createNodeParameterString(ltiTemp.getNodeConstructorParameters());
				
				// Each node is also assigned to a global named view_node; for example, view lb,
				// node n1 and constructor NodeCtor give lb.insertNode(lb_n1 = new
				// NodeCtor({...}));.
				out.println(getName() + ".insertNode(" + getName() + "_" + ltiTemp.getName() + " = new " + nodeConstructorName + "({" + nodeParamString + "}));");
			}
		}
		
		out.println("");
		out.println("");
		// Draws the nodes into the DIV written above, located by its id.
		out.println(getName()+".renderer('"+getName()+"_div');");
		out.println("");

		// ----------------------------------------------------------------
			
		out.println("function " + getName() + "_init()");
		// Body of the init function called earlier; size, type, renderer, maxNodeWidth, imageLoc,
		// imagesEnabled, selectedIndex and wrapperName are written every time, and the other
		// settings only when they have a value.
		out.println("{");

		String prefix = this.getStyleClassPrefix();
		if (prefix!=null && prefix.length()>0) {
			out.println(ind+getName()+".styleClassPrefix=\""+prefix+"\";");
		}

		StyleInfo sinfo;
		styleMap = this.getStyleMap();
	    // Class names from the style map are written only when the entry exists and its class id
	    // is non-empty.
	    sinfo = (StyleInfo)styleMap.get("LISTBOXVIEW_INNER_DIV");
		if (sinfo !=null) {
			temp0 = sinfo.getClassid();
			if (temp0 !=null && temp0.length()>0) {
				out.println(ind+getName()+".styleClass=\""+temp0+"\";");
			}
		}
		sinfo = (StyleInfo)styleMap.get("LISTBOXVIEW_IMAGES");
		if (sinfo !=null) {
			temp0 = sinfo.getClassid();
			if (temp0 !=null && temp0.length()>0) {
				out.println(ind+getName()+".imageStyleClass=\""+temp0+"\";");
			}
		}
		sinfo = (StyleInfo)styleMap.get("LISTBOXVIEW_NO_IMAGES");
		if (sinfo !=null) {
			temp0 = sinfo.getClassid();
			if (temp0 !=null && temp0.length()>0) {
				out.println(ind+getName()+".noimageStyleClass=\""+temp0+"\";");
			}
		}
		
		sinfo = (StyleInfo)styleMap.get("LISTBOXVIEW_TEXT");
		if (sinfo !=null) {
			temp0 = sinfo.getClassid();
			if (temp0 !=null && temp0.length()>0) {
				out.println(ind+getName()+".textStyleClass=\""+temp0+"\";");
			}
		}
		sinfo = (StyleInfo)styleMap.get("LISTBOXVIEW_SELECTED");
		if (sinfo !=null) {
			temp0 = sinfo.getClassid();
			if (temp0 !=null && temp0.length()>0) {
				out.println(ind+getName()+".selectedStyleClass=\""+temp0+"\";");
			}
		}
		sinfo = (StyleInfo)styleMap.get("LISTBOXVIEW_ROW_HIGHLIGHT");
		if (sinfo !=null) {
			temp0 = sinfo.getClassid();
			if (temp0 !=null && temp0.length()>0) {
				out.println(ind+getName()+".highlightStyleClass=\""+temp0+"\";");
			}
		}
		sinfo = (StyleInfo)styleMap.get("LISTBOXVIEW_ROW_UNHIGHLIGHT");
		if (sinfo !=null) {
			temp0 = sinfo.getClassid();
			if (temp0 !=null && temp0.length()>0) {
				out.println(ind+getName()+".unhighlightStyleClass=\""+temp0+"\";");
			}
		}

		temp0 = getTabIndex();
		if (temp0 !=null && temp0.length()>0) {
			out.println(ind+getName()+".tabIndex=\""+temp0+"\";");
		}
			temp0 = getAccessKey();
		if (temp0 !=null && temp0.length()>0) {
			out.println(ind+getName()+".accessKey=\""+temp0+"\";");
		}


		// For example, size 0 with 7 items writes size="7", while a nonzero size is written as
		// set.
		if (tSize==0) {
			tSize = sizeElements;
		}
		out.println(ind+getName()+".size=\""+tSize+"\";");
		
		// Falls back to the ListBoxView type when no type is set.
		temp0 = getType();
		if (temp0 !=null && temp0.length()>0) {
			out.println(ind+getName()+".type=\""+temp0+"\";");
 		}
 		else {
			out.println(ind+getName()+".type=\"ListBoxView\";");
 		}
		// The renderer is read from the first node; with no items, the placeholder node from the
		// start of write is used.
		if (sizeElements > 0) {
			ltiTemp = (JavaScriptNode)dataElements.getElementAt(0); 
		}

		out.println(ind+getName()+".nodeRendererFunction="+ltiTemp.getRenderNodeFunctionName()+";");

		// maxNodeWidth is the longest node text in characters, plus 4 when any node has a non-null
		// image or uses the checkbox list renderer; for example, a longest text of Banana with an
		// image gives 10, and when there are no items or every text is null or empty it is 5.
		int cwidth=0;
		for (int k=0; k <= sizeElements -1; k++) {
			// The cast holds because the node loop above has already rejected any item that is not
			// a JavaScriptNode.
			String temps = ((JavaScriptNode)dataElements.getElementAt(k)).getText();
			if (temps != null && temps.length() > cwidth)
				cwidth = temps.length();
		}
		if (cwidth != 0) {
			for (int k=0; k <= sizeElements -1; k++) {
				ltiTemp = (JavaScriptNode)dataElements.getElementAt(k);
				if (ltiTemp.getImage() != null)
					hasImages=1;
				if (ltiTemp.getRenderNodeFunctionName() == "sas_Node_checkBoxListRenderer")
					hasChecks=1;
			}
			if (hasImages != 0 || hasChecks != 0)
				cwidth = cwidth + 4;

			out.println(ind+getName()+".maxNodeWidth="+cwidth+";");	

			if (hasImages != 0)
				out.println(ind+getName()+".hasNodeImages = true;");
		}
		else
			out.println(ind+getName()+".maxNodeWidth=5;");
		

		// The image location is written inside single quotes, as given.
		out.println(ind+getName()+".imageLoc='"+getImageLocation()+"';");

		if (isImagesEnabled())
			out.println(ind+getName()+".imagesEnabled=true;");
		else
			out.println(getName()+".imagesEnabled=false;");

		// If this can have multiple selections,
		// It is required to mark it so
		// On the JavaScript side
		if (getMultipleSelections()){
			// Only true is written; a single-select list leaves the flag out.
			out.println(ind + getName() +".allowMultiple=true;");
		}		

		// Output the selected Indexes
		out.println(ind+getName()+".selectedIndex="+getSelectedIndex()+";");

		// Selected indexes are written as an Array, so {2,5} becomes new Array(2,5) and an empty
		// array becomes new Array(); a single index is assigned separately because new Array(3)
		// would make an empty array of length 3 rather than [3], and a null array writes nothing.
		int [] aryTemp = getSelectedIndexes();
		
		if (aryTemp != null){
			if (aryTemp.length != 1){
				out.print(ind+getName()+".selectedIndexes= new Array(");
				for (int k=0;k<aryTemp.length;k++){
					out.print(aryTemp[k]);
					if (k < (aryTemp.length-1))
						out.print (",");
				}
			out.println(");");
			} else {
				out.println(ind+getName()+".selectedIndexes= new Array();");
				out.println(ind+getName()+".selectedIndexes[0] = "+aryTemp[0]+";");
			}
		}
		
		// Tells the client object which DIV wraps it, matching the id written in the markup.
		out.println(ind+getName()+".wrapperName=\""+getName()+"_div\";");

		// Select and deselect function names are written bare, not quoted, so they must name
		// functions defined on the page.
		temp0 = getSelectNodeFunctionName();
		if (temp0 !=null && temp0.length()>0) {
			out.println(ind+getName()+".selectNodeFunction = "+temp0+";");
		}	
		temp0 = getDeselectNodeFunctionName();
		if (temp0 !=null && temp0.length()>0) {
			out.println(ind+getName()+".deselectNodeFunction = "+temp0+";");
		}

		// General Handling
		temp0 = getOnMouseOver();
		// Each mouse or change handler text becomes the body of a function taking the node, with a
		// use flag set beside it; for example, alert(1) becomes function(node){alert(1)}.
		if (temp0!=null && temp0.length()>0) {
			out.println(ind+getName()+".useMouseOver = true;");
			out.println(ind+getName()+".onMouseOver=function(node){"+temp0+"};");
			out.println("");
		}

		temp0 = getOnMouseOut();
		if (temp0!=null && temp0.length()>0) {
			out.println(ind+getName()+".useMouseOut = true;");
			out.println(ind+getName()+".onMouseOut=function(node){"+temp0+"};");
			out.println("");
		}

		temp0 = getOnMouseDown();
		if (temp0!=null && temp0.length()>0) {
			out.println(ind+getName()+".useMouseDown = true;");
			out.println(ind+getName()+".onMouseDown=function(node){"+temp0+"};");
			out.println("");
		}

		temp0 = getOnChange();
		if (temp0!=null && temp0.length()>0) {
			out.println(ind+getName()+".useOnChange = true;");
			out.println(ind+getName()+".onChange=function(node){"+temp0+"};");
			out.println("");
		}

  		out.println("}");

		out.println("");
		out.println("");
		out.println("</SCRIPT>");

		// Resources are released once the whole script is written, just as the hidden path above
		// releases them.
		cleanUpResources();
 	}
   
}
