package com.ralnoro.servlet.tbeans.form.wml;

import com.ralnoro.servlet.tbeans.form.BaseRadio;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.swing.ListModel;

/**
 * Renders a wml radio control.
 * A radio control is an array of selections where only one selection may be made at a time.
* <p> Specify the list items using a javax.swing.ListModel with the setModel(ListModel) method.
 * The descriptions are taken from the description model; if none is set, the values
 * are used as descriptions. Typically, the description or
 * label is a displayable string whereas the value represents some internal name or value the
 * control return if a particular description or label is selected.
 * </p>
 * <p>For Nokia browsers, each item is written as a link to its on pick value
 * instead of an option of a select list.</p>
 */

public class Radio extends BaseRadio {

//the title of the list
private String title;

//the name of the index
private String indexName;

//stores the onpick code for each item in the list presented to the user
private ListModel onPickModel;

/**
 * Creates a default radio list
 */
public Radio() {

	// No model is set here, so write throws an IOException until setModel is called.
	setName ("RADIO");

}

/**
 * Construct a wml radio component
 * @param name the name of the component
 * @param model the model to be used for the radio
 */
public Radio(String name, ListModel model) {

	setName(name);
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
 * No-op.  This function does nothing.
 * @param isBreak Unused
 */
public void setBreak(boolean isBreak) {
}

/**
 * Indicates whether or not to start a new line and build the list
 * as a group of radio buttons.  This function does nothing and
 * always returns false.
 * @return False
 */
public boolean isBreak() {

	 // The WML radio is always rendered as one list, so this is fixed at false and setBreak
	 // ignores its argument.
	 return false;
}

/**
 * Renders the control.
 *
 * @param out PrintWriter to write the content to.
 *
 * @exception IOException if the model is not set.
 *
 */
public void write(PrintWriter out) throws IOException {

	if(!isVisible())
	{
		cleanUpResources();
		return;
	}
    //set when the client is a Nokia browser
    boolean nokiaBrowser = false;

	ListModel lm = getModel ();
	if(lm == null){
		cleanUpResources();
		// A missing model still releases resources before the exception leaves write.
		throw new IOException ("Model not set");
	}

	//descriptions
	ListModel dm = getDescriptionModel();
	if(dm == null){
		// Without a description model each item shows its own value.
		dm = lm;
	}

	//onPick model
	ListModel opm = getOnPickModel();

	HttpServletRequest req = getRequest();

	// Without a request, link output is never chosen. The browser type must equal "Nokia" exactly.
	if (req!= null)
        if (new ClientInfo(req).getBrowserType().equals("Nokia")){
        	nokiaBrowser = true;
	}
	//Nokia browsers get links instead of a select list
	if (!nokiaBrowser){
		// multiple="false" keeps the list to a single choice, as a radio requires.
		out.print ("<select multiple=\"false\"");
		if (this.getName() != null)
			out.print  (" name=\"" + resolveSpecialCharacters(getName()) + "\"");

   		if (getTitle() != null)
			out.print  (" title= \"" + resolveSpecialCharacters(getTitle()) + "\"");

   		if (getSelectedItem() != null)
			out.print  (" value=\"" + resolveSpecialCharacters("" + getSelectedItem()) + "\"");

   		if (getIndexName() != null)
			out.print  (" iname=\"" + resolveSpecialCharacters(getIndexName()) + "\"");
		out.println(">");
	}

   	int digit = 0;

	// Value, description and onpick are read at the same index. A short description model gives
	// empty descriptions, but a short onpick model's exception leaves write.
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

		// Link form writes only the description and the onpick target; the item value is not
		// output.
		if (nokiaBrowser){
			out.print ("<a");
			// onPickValue is never null here, so href is always written. With no onpick model it
			// is empty.
			if (onPickValue != null)
				out.print (" href= \"" + onPickValue);
			out.println("\">");
			out.println (description);
			out.println ("</a><br/>");
		}
		else{
			out.print  ("<option value = \"" + value);

			if (onPickValue !=null && !onPickValue.equals("")){
				//write the onpick
				out.print ("\" onpick= \"" + onPickValue);
			}

			out.println  ("\">");

			//write the description of the value
			out.println (description);
			out.println ("</option>");
		}
	}
	// The closing tag is written only when the opening select was.
	if (!nokiaBrowser){
		out.println  ("</select>");
	}

	cleanUpResources();
}

/**
 * '&' goes first so the entities added by later steps are not escaped again. '$' is doubled for
 * WML variable syntax. For example, x$<y becomes x$$&lt;y.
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
 * Recurses on the remainder after each match, so every occurrence is replaced and recursion depth
 * equals the match count. For example, 'a' 'b' gives &apos;a&apos; &apos;b&apos;.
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
