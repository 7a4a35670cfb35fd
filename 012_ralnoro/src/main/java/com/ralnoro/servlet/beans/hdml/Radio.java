package com.ralnoro.servlet.beans.hdml;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.BaseRadio;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * HDML radio group. It is written exactly like the HDML Listbox, as a <choice> element with one
 * <ce> entry per model item, because HDML has a single choice construct.
 */
public class Radio extends BaseRadio {

// HDML specific attributes and models needed:
private String title;
private String indexName;
private StaticOrderedCollectionInterface onPickModel; 
/**
 * This constructor creates a new radio bean with no associated model.  This entails 
 * the setModel must be called before using this bean to select a source for 
 * data for the radio bean.
 */
public Radio() {
	super();
	// Default name; two radio beans on one card both keep it unless renamed.
	setName("RADIO");
}
/**
 * This constructor creates a new radio bean with the specified model.
 *	@param name contains the name of the radio bean to use
 *	@param model is the source of the radio bean's data
 */
public Radio(String name, ModelInterface model) {
	super();
	setName(name);
	setModelInterface(model);
}
/**
 * Sets the title of the radio bean
 *	@param value contains the title of the radio bean.
 */
public void setTitle(String value) {
	title = value;
}
/**
 * Gets the title of the radio bean.  The title is used for hdml radio beans
 *	@return contains the title of the radio bean.
 */
public String getTitle() {
	return title;
}
/**
 * Sets the name of the index for the radio bean.  E.g. &quot;key=&quot;I&quot;&quot; to set 
 * the index name to &quot;I&quot;.
 *	@param value contains the index name of the radio bean.
 */
public void setIndexName(String value) {
	indexName = value;
}
/**
 * Gets the index (of the radio bean choices) name.  For example, in the generated
 * HDML "key=&quot;I&quot;" where I is the name.
 *	@return contains the name of this radio bean's index.
 */
public String getIndexName() {
	return indexName;
}
/**
 * Breaks are unused in HDML Radio beans.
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
 *	@param model contains the radio bean's model.
 */
public void setOnPickModel(StaticOrderedCollectionInterface model) {
	onPickModel = model;
}
/**
 * Gets the model (as a StaticOrderedCollectionInterface model)
 *	@return returns the radio bean's OnPick model.
 */
 public StaticOrderedCollectionInterface getOnPickModel() {
         return onPickModel;
}
/**
 * Writes the radio bean to a PrintWriter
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
	Enumeration enumer = model.getItems(0,-1);
	
	// for conversion to Hdml we need an enumeration of the description, 
	// the value, and the onpick destination.

	// note that the value and the description can be the same

	// get the description model
	StaticOrderedCollectionInterface model2 = getDescriptionModel(); 
	if(model2 == null){
		model2 = model;
	}
	// Items, descriptions and onpick destinations are matched by position; the nth element of each
	// belongs to the same <ce>.
	Enumeration descEnum = model2.getItems(0,-1);

	// get the onpick model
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
	// The default attribute gets the same escaping as the item values.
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
		// Escaped like the value, so a description "x & y" is written as "x &amp; y".
		desc = resolveSpecialCharacters(desc);

		onpick = "";
		if(onPickEnum != null){
			onpick_item = onPickEnum.nextElement();
			onpick = onpick_item + "";
		}
		onpick = resolveSpecialCharacters(onpick);

		out.print("<ce value = \"" + s);
		// The task=go dest part is added only when a non-empty destination exists for this item.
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
 * Replaces every occurrence of c by keeping the text before the first match and recursing on the
 * rest. For example "x$y$" becomes "x$$y$$".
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
