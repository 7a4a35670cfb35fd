package com.ralnoro.servlet.beans.hdml;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.BaseListbox;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * HDML listbox. It writes a <choice> element with one <ce> entry per model item, taking
 * descriptions and optional go destinations from parallel models that are walked in step.
 */
public class Listbox extends BaseListbox {


    private String title;
    private String indexName;
    private StaticOrderedCollectionInterface onPickModel;

/**
 * This constructor creates a new listbox with no associated model.  This entails 
 * the setModelInterface must be called before using this bean to select a source 
 * for data for the listbox.
 */
public Listbox() {
    super();
    // Default name; two listboxes on one card both keep it unless renamed.
    setName("LISTBOX");
}
/**
 * This constructor creates a new listbox with the specified model.
 *	@param name contains the name of the listbox to use
 *	@param model is the source of the listbox's data
 */
public Listbox(String name, ModelInterface model) {
    super();
    setName(name);
    setModelInterface(model);
}
/**
 * Sets the title of the listbox
 *	@param value contains the title of the listbox.
 */
public void setTitle(String value) {
    title = value;
}
/**
 * Gets the title of the listbox.  The title is used for hdml listboxes
 *	@return contains the title of the listbox.
 */
public String getTitle() {
    return title;
}
/**
 * Sets the name of the index for the listbox.
 *	@param value contains the index name of the listbox.
 */
public void setIndexName(String value) {
    indexName = value;
}
/**
 * Gets the index (of the listbox choices) name.  For example, in the generated
 * HDML "key=&quot;I&quot;" where I is the name.
 *	@return contains the name of this listbox's index.
 */
public String getIndexName() {
    return indexName;
}
/**
 * Breaks are unused in HDML Listboxes.
 *	@param value is a boolean.
 */
public void setBreak(boolean value) {
    return;
}
/**
 * Breaks are unused in HDML.
 *	@return false
 */
public boolean isBreak() {
    return false;
}
/**
 * Sets the specified model as the source of the onpick destinations.
 *	@param model contains the listbox's model.
 */
public void setOnPickModel(StaticOrderedCollectionInterface model) {
    onPickModel = model;
}
/**
 * Gets the model (as a StaticOrderedCollectionInterface model)
 *	@return returns the listbox's OnPick model.
 */
public StaticOrderedCollectionInterface getOnPickModel() {
    return onPickModel;
}
/**
 * Writes the listbox to a PrintWriter
 *	@param out contains a PrintWriter object
 */
public void write(PrintWriter out)
	throws IOException
{
    ModelInterface mi = getModelInterface();
    
    if(mi == null) 
	    throw new IOException("Model not set");
    // The model must be a StaticOrderedCollectionInterface; any other ModelInterface fails this
    // cast with a ClassCastException rather than an IOException.
    StaticOrderedCollectionInterface model = (StaticOrderedCollectionInterface)mi; 
	
    // getItems(0,-1) is used here to read the whole collection.
    Enumeration enumer = model.getItems(0,-1);
    
    StaticOrderedCollectionInterface model2 = getDescriptionModel(); 
    
    // Without a description model, each item is shown using its own value as its text.
    if(model2 == null){
	model2 = model;
    }
    
    // Items, descriptions and onpick destinations are matched by position; the nth element of each
    // belongs to the same <ce>.
    Enumeration descEnum = model2.getItems(0,-1);

    Enumeration onPickEnum = null;
    StaticOrderedCollectionInterface onPickModel = getOnPickModel();
    if(onPickModel != null)
	    onPickEnum = onPickModel.getItems(0,-1);

    String s;			// current item
    String desc; 		// description of each item
    String onpick;		// onpick analog of each item
    int i = 0;
    boolean gotSelected = false;

    out.print("<choice");
    if(getName() != null)
	    out.print(" name=\"" + resolveSpecialCharacters(getName()) + "\"");
    
    if(getTitle() != null)
	    out.print(" title= \"" + resolveSpecialCharacters(getTitle()) + "\"");

    if(getSelectedItem() != null)
	    out.print(" default=\"" + resolveSpecialCharacters("" + getSelectedItem()) + "\"");
    if(getIndexName() != null)    
	    out.print(" key=\"" + resolveSpecialCharacters(getIndexName()) + "\"");
    
    out.println(">");

    java.lang.Object nextItem = null ; 
    java.lang.Object nextItem_desc = null;
    java.lang.Object onpick_item = null;

    while (enumer.hasMoreElements()){
	nextItem = enumer.nextElement();
	s = nextItem + "";
	s = resolveSpecialCharacters(s);

	desc = "";

	// When the description model runs out before the item model, nextElement throws and the
	// description stays empty for that item.
	try {
		nextItem_desc = descEnum.nextElement() ;
		desc = nextItem_desc + "";
	} catch(Exception e){
	}

	// Every piece of text is escaped before output. An item value of "a&b<c" becomes
	// "a&amp;b&lt;c".
	desc = resolveSpecialCharacters(desc);

	onpick = "";
	if(onPickEnum != null){
		onpick_item = onPickEnum.nextElement();
		onpick = onpick_item + "";
	}
	onpick = resolveSpecialCharacters(onpick);

	out.print("<ce value = \"" + s);
	// The task=go dest part is added only when a non-empty destination exists for this item.
	// Otherwise the <ce> carries only its value.
	if(onpick != null && !onpick.equals(""))
		out.print("\" task=go dest=\"" + onpick); 
	out.println("\">");
	out.println(desc);
	i++; 
    }
    
    out.println("</choice>");
}

/**
 * Escapes text for HDML. "&" must be handled first, or the "&" in entities made by later passes
 * would be escaped again. A "$" is doubled, so "$5" becomes "$$5".
 */
private String resolveSpecialCharacters( String v ) {
	v = resolveSpecialCharacters( v, '&' ); // do &s first or your &amp;'s will be resolved next time around
	v = resolveSpecialCharacters( v, '$' );
	v = resolveSpecialCharacters( v, '<' );
	v = resolveSpecialCharacters( v, '>' );
	v = resolveSpecialCharacters( v, '\'' );
	v = resolveSpecialCharacters( v, '"' );
	return v;
}
/**
 * Replaces every occurrence of c. The text before the first match is kept as is, and the rest is
 * handled recursively, so "a<b<c" becomes "a&lt;b&lt;c". Recursion depth grows with the number of
 * matches.
 */
private String resolveSpecialCharacters( String v, char c ) {
	String first, last;
	int i;
	
	switch ( c ) {
		case '&':
			i = v.indexOf("&");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '&');
				v = first + "&amp;" + last;
			}
			break;
		case '\'':
			i = v.indexOf("'");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '\'');
				v = first + "&apos;" + last;
			}
		case '"':
			i = v.indexOf("\"");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '"');
				v = first + "&quot;" + last;
			}
			break;
		case '>':
			i = v.indexOf(">");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '>');
				v = first + "&gt;" + last;
			}
			break;
		case '<':
			i = v.indexOf("<");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '<');
				v = first + "&lt;" + last;
			}
			break;
		case '$':
			i = v.indexOf("$");
			if( i != -1 ) {
				first = v.substring(0, i);
				last = v.substring(i + 1);
				last = resolveSpecialCharacters(last, '$');
				v = first + "$$" + last;
			}
			break;
	}
	
	return v;
}
}
