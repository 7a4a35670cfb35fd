package com.ralnoro.servlet.tbeans.form.wml;

import com.ralnoro.servlet.tbeans.form.BaseListBox;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.ListModel;

/**
 * Renders a list box control in Wireless Markup Language (WML).
 *
 * <p> Specify the list items using a javax.swing.ListModel with the setModel(ListModel) method.
 * The descriptions are taken from the description model; if none is set, the values
 * are used as descriptions. Typically, the description or
 * label is a displayable string while the value represents some internal name or value the
 * control return if a particular description or label is selected.
 * </p>
 */
public class ListBox extends BaseListBox {

//the title of the listbox
private String title;

//the name of the index
private String indexName;

//stores the onpick code for each item in the list presented to the user
private ListModel onPickModel;

/**
 * Default constructor.  Note that this component does not have a default
 * model.  You must create a model and specify it using setModel() before
 * rendering the component.
 */
public ListBox(){
    // No model is set here, so write throws an IOException until setModel is called.
    this("ListBox", null);
}

/**
 * Constructs a list box using a model for the values
 * of the items.
 *
 * @param name name for the control
 * @param model specifies the list box content.
 */
public ListBox(String name, ListModel model){

	this.setName(name);

	//list boxes always use multiple selection
	setMultipleSelections (true);

    // A null model is skipped so that setModel can supply one later.
    if (model != null)
    	setModel(model);
}

/**
 * Specifies the model containing URLs
 * Each index correponsds to the on pick link for the
 * corresponding listbox item
 * @param onPickModel the new onPickModel.
 */

public void setOnPickModel(ListModel onPickModel){
	this.onPickModel = onPickModel;
}

/**
 * Returns the current on pick model.
 * @return the current on pick model.
 */

public ListModel getOnPickModel(){
	return onPickModel;
}

/**
 * Specifies the title of the list.
 * @param title the new title.
 */
public void setTitle (String title){
	this.title = title;
}

/**
 * Returns the title of the list.
 * @return the title of the list.
 */
public String getTitle (){
	return title;
}

/**
 * Specifies the name of the variable used to keep track of the current
 * option in the list.
 * @param indexName the index variable.
 */
public void setIndexName (String indexName){
	this.indexName = indexName;
}

/**
 * returns the index variable used to keep track of the current option in the list.
 * @return the index variable.
 */
public String getIndexName (){
	return indexName;
}

/**
 * No-op. The size of a wml list cannot be set.
 * @param newSize new size
 */
public void setSize (int newSize){
}

/**
 * returns the size of the listbox. This method always returns 0.
 * @return the size of the listbox
 */
public int getSize (){
	// WML lists have no size, so this is fixed at 0 and setSize ignores its argument.
	return 0;
}

/**
 * Returns boolean indicating whether or not multiple selections are
 * allowed in the list.
 *
 * @return True to allow multiple selections, false otherwise.
 */
public boolean getMultipleSelections (){
	return super.getMultipleSelections();
}


/**
 * Renders the control. Creates the appropriate tags for a wml list box control.
 * The tags for the list box are space delimited on the current line but the content is newline
 * separated.
 *
 * If the list is not visible, calls cleanUpResources(), and the list is not written to out.
 *
 * @param out PrintWriter to write the content to.
 *
 * @exception IOException if the model is not set
 *
 */
public void write(PrintWriter out) throws IOException {

	if(!isVisible())
	{
		cleanUpResources();
		return;
	}
	// A missing model still releases resources before the exception leaves write.
	ListModel lm = getModel ();
	if(lm == null){
		cleanUpResources();
		throw new IOException ("Model not set");
	}

	//descriptions
	ListModel dm = getDescriptionModel();
	// Without a description model each item shows its own value.
	if(dm == null){
		dm = lm;
	}

	//onPick model
	ListModel opm = getOnPickModel();

	out.print ("<select");

	// The constructor turns multiple selection on, so this is written unless it was turned off
	// later.
	if (getMultipleSelections())
        out.write(" multiple=\"true\"");

	if (this.getName() != null)
		out.print  (" name=\"" + resolveSpecialCharacters(getName()) + "\"");

   	if (getTitle() != null)
		out.print  (" title= \"" + resolveSpecialCharacters(getTitle()) + "\"");

   	if (getSelectedItem() != null)
		out.print  (" value=\"" + resolveSpecialCharacters("" + getSelectedItem()) + "\"");

   	if (getIndexName() != null)
		out.print  (" iname=\"" + resolveSpecialCharacters(getIndexName()) + "\"");
	out.println(">");

   	int digit = 0;

	// Value, description and onpick are read at the same index. A description model shorter than
	// the value model gives empty descriptions, because its exception is swallowed. An onpick
	// model shorter than the value model is not guarded, so its exception leaves write.
	for (int i = 0; i < lm.getSize (); i++)
	{
		String value = resolveSpecialCharacters("" + lm.getElementAt (i));
		String description = "";
		try{
			description = "" + dm.getElementAt (i);
		}catch (Exception e){
		}
		description = resolveSpecialCharacters(description);
		String onPickValue = "";
		if (opm != null)
			onPickValue = "" + opm.getElementAt (i);
		onPickValue = resolveSpecialCharacters(onPickValue);
		//write the option value
		out.print  ("<option value = \"" + value);

		// This closes the value quote and opens the onpick one; the println that follows supplies
		// the final quote.
		if (onPickValue !=null && !onPickValue.equals("")){
			//write the onpick
			out.print ("\" onpick= \"" + onPickValue);
		}

		out.println  ("\">");

		//write the description of the value
		out.println (description);
		out.println ("</option>");
	}

	out.println  ("</select>");

	cleanUpResources();
}

/**
 * '&' must be converted first so that the ampersands added by &lt;, &gt;, &apos; and &quot; are
 * not escaped again. '$' is doubled because WML reads it as a variable reference. For example,
 * a<b&$ becomes a&lt;b&amp;$$.
 */
private String resolveSpecialCharacters(String str){
	//convert '&' to &amp;
	str = resolveSpecialCharacters(str, '&');
	//convert '$' to $$
	str = resolveSpecialCharacters(str, '$');
	//convert '<' to &lt;
	str = resolveSpecialCharacters(str, '<');
	//convert '>' to &gt;
	str = resolveSpecialCharacters(str, '>');
	//convert '\'' to &apos;
	str = resolveSpecialCharacters(str, '\'');
	//convert '"' to &quot;
	str = resolveSpecialCharacters(str, '"');
	return str;
}

/**
 * Recurses on the rest of the string after each match, so every occurrence is replaced: a&b&c
 * gives a&amp;b&amp;c. Recursion depth equals the number of matches. Callers never pass null,
 * because model values are joined with "" and attributes are checked first.
 */
private String resolveSpecialCharacters(String str, char special){
	String temp;
	switch(special){
	case '&':
		temp = "&";
		int index = str.indexOf(temp);
		if (index!=-1){
			String temp1 = str.substring(0, index);
			String temp2 = resolveSpecialCharacters(str.substring(index+1), '&');
			temp2 = temp1 +"&amp;" + temp2;
			str = temp2;
		}
		break;
	case '$':
		temp = "$";
		index = str.indexOf(temp);
		if (index!=-1){
			String temp1 = str.substring(0, index);
			String temp2 = resolveSpecialCharacters(str.substring(index+1), '$');
			temp2 = temp1 +"$$" + temp2;
			str = temp2;
		}
		break;
	case '<':
		temp = "<";
		index = str.indexOf(temp);
		if (index!=-1){
			String temp1 = str.substring(0, index);
			String temp2 = resolveSpecialCharacters(str.substring(index+1), '<');
			temp2 = temp1 +"&lt;" + temp2;
			str = temp2;
		}
		break;
	case '>':
		temp = ">";
		index = str.indexOf(temp);
		if (index!=-1){
			String temp1 = str.substring(0, index);
			String temp2 = resolveSpecialCharacters(str.substring(index+1), '>');
			temp2 = temp1 +"&gt;" + temp2;
			str = temp2;
		}
		break;
	case '\'':
		temp = "'";
		index = str.indexOf(temp);
		if (index!=-1){
			String temp1 = str.substring(0, index);
			String temp2 = resolveSpecialCharacters(str.substring(index+1), '\'');
			temp2 = temp1 +"&apos;" + temp2;
			str = temp2;
		}
	case '"':
		temp = "\"";
		index = str.indexOf(temp);
		if (index!=-1){
			String temp1 = str.substring(0, index);
			String temp2 = resolveSpecialCharacters(str.substring(index+1), '"');
			temp2 = temp1 +"&quot;" + temp2;
			str = temp2;

		}
		break;
	}
	return str;
}

}
