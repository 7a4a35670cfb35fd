package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BaseListBox;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * ListBox is a select class that can be used to collect data from users. It
 * takes data from a ListModel and DescriptionModel.
 */
public class ListBox extends BaseListBox implements StyleInterface {

	/**
     * Constructs a ListBox.
     */
    public ListBox() {
        this(Util.getName("ListBox"), new DefaultListModel());
    }

	/**
     * Constructs a ListBox with the specified name and the ListModel that
     * contains a collection of item objects.
     * 
     * @param name
     *            The HTML name of the element.
     * @param model
     *            The ListModel that contains a collection of item objects.
     * @see ListModel
     * @see com.ralnoro.servlet.tbeans.models.Item
     */
    public ListBox(String name, ListModel model) {
        setName(name);
        // The id is set to the same string as the name, so the element's id matches its form field
        // name.
        setId(name);
        setModel(model);
    }

	/**
     * Writes the description for the item as the data that is displayed in the
     * list, and the value is sent to the server.
     * 
     * @param writer
     *            A stream to write the list box to.
     * @exception java.io.IOException
     * @see Item
     */
	public void write(PrintWriter writer) throws IOException {
        // An invisible list writes nothing but still releases its resources.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }

		String str = null; // Temporarily holds strings to be written.
		
		/* Write out the tagProlog for this component. */
		str = getTagProlog();
		if( str != null ) {
			writer.write( str );
		}
		
		ListModel model = getModel();
		ListModel descriptionModel = getDescriptionModel();
		// Without a description model, each option's text is its own value.
		if( descriptionModel == null ) {
			descriptionModel = model;
		}
		
		writer.print("<select id=\"");
	    writer.print(getId());
		writer.print("\" name=\"");
		writer.print(getName());
		writer.print("\"");
		
		// The size attribute is left out when the size is zero or negative, so the browser default
		// applies.
		if (getSize() > 0){
			writer.print(" size=\"" + getSize() + "\"");		
		}
		if( getMultipleSelections() )
		  writer.print(" multiple=\"multiple\"");		
		// Common attributes must be written while the start tag is still open, before the closing
		// ">" below.
		super.write(writer); // write common attributes/ init
		if (!isEnabled() )
		  writer.print(" disabled=\"DISABLED\"");

		writer.println(">");
		/* The following replacement allows strings to be correctly placed inside of
		 * double quotes tags.
		 */
		char findChar[] = new char[4];
		String replaceString[] = new String[4];
		findChar[0] = '&';
		replaceString[0] = "&amp;";
		findChar[1] = '"';
		replaceString[1] = "&quot;";
		findChar[2] = '<';
		replaceString[2] = "&lt;";
		findChar[3] = '>';
		replaceString[3] = "&gt;";
		
		String itemValue, itemDesc, cleanedItemText, cleanedItemValue;
		int listSize = model.getSize();
		// An empty model still writes an empty select element.
		for (int currentItem = 0;currentItem <= listSize - 1; currentItem++) {
			// Reset on every pass so one item's text or value never carries over to the next.
			itemDesc = cleanedItemValue = cleanedItemText = "";
			/* Items placed in the list box should be sent using the following format:
*<OPTION VALUE="item.getValue()">item.getText() </OPTION>
*/
			if(model.getElementAt(currentItem) instanceof Item) {
				Item item = (Item)model.getElementAt(currentItem);
				itemValue = item.getValue();
				itemDesc = item.getText();
			} else {
				itemValue = model.getElementAt(currentItem).toString(); 
				try {
					// A description model shorter than the value model throws here; the exception
					// is swallowed and the option falls back to its value as text.
					itemDesc = descriptionModel.getElementAt(currentItem).toString();
				} catch(Exception e) {
				}
			}
			
			/* The following logic makes sure that the user defined itemValue and
			 * itemDesc will be used to correctly construct the option that will be
			 * presented to the user as well as the data will be returned.
			 */
			if( itemValue != null && itemValue.length() > 0) {
				// If either value or text is missing, it is filled from the other. If both are
				// empty, the option is written with an empty value and text.
				cleanedItemValue = itemValue;
				if( itemDesc != null && itemDesc.length() >= 1) {
					cleanedItemText = itemDesc;
				} else {
					cleanedItemText = cleanedItemValue;
				}
			} else if(itemDesc != null && itemDesc.length() > 0) {
				cleanedItemText = itemDesc;
				if(!(itemValue != null && itemValue.length() >= 1)) {
					cleanedItemValue = cleanedItemText;
				}
			} 
			
			// <option value="Value">
			str = "<option ";
			// Selection is checked by index first, then by the option's value, so either kind of
			// selection marks the option.
			boolean isselect = isSelected(currentItem);
			if(!isselect)
			  isselect=isSelected(cleanedItemValue);
			                                                                   
			if(isselect)
				str += "selected=\"selected\"";
			// Event handler attributes come only from Item elements; plain model elements get
			// none.
			if(model.getElementAt(currentItem) instanceof Item) {
				Item item = (Item)model.getElementAt(currentItem);
				String onBlur = item.getOnBlur();
				if (onBlur != null && onBlur.length() > 0) {
					 str+=" onBlur=\"" + onBlur+"\"";
				}
				String onChange = item.getOnChange();
				
				if (onChange != null && onChange.length() > 0) {
					 str+=" onChange=\"" + onChange+"\"";
				}
				String onClick = item.getOnClick();
				if (onClick != null && onClick.length() > 0) {
					 str+=" onClick=\""+onClick+"\"";
				}
				String onFocus = item.getOnFocus();
				if (onFocus != null && onFocus.length() > 0) {
					 str+= " onFocus=\""+onFocus+"\"";
				}
				String onKeyDown = item.getOnKeyDown();
				if ( onKeyDown != null && onKeyDown.length() > 0) {
					 str+=" onKeyDown=\""+onKeyDown+"\"";
				}			
				String onKeyPress = item.getOnKeyPress();
				if ( onKeyPress != null && onKeyPress.length() > 0) {
					 str+=" onKeyPress=\""+onKeyPress+"\"";
				}
				String onKeyUp = item.getOnKeyUp();
				if ( onKeyUp != null && onKeyUp.length() > 0) {
					 str+=" onKeyUp=\""+onKeyUp+"\"";
				}
				String onMouseDown = item.getOnMouseDown();
				if ( onMouseDown != null && onMouseDown.length() > 0) {
					 str+=" onMouseDown=\""+onMouseDown+"\"";
				}
				String onMouseOut = item.getOnMouseOut();
				if ( onMouseOut != null && onMouseOut.length() > 0) {
					 str+=" onMouseOut=\""+onMouseOut+"\"";
				}
				String onMouseOver = item.getOnMouseOver();
				if ( onMouseOver != null && onMouseOver.length() > 0) {
					 str+=" onMouseOver=\""+onMouseOver+"\"";
				}
				String onMouseUp = item.getOnMouseUp();
				if ( onMouseUp != null && onMouseUp.length() > 0) {
					 str+=" onMouseUp=\""+onMouseUp+"\"";
				}		
			}
			// Only value and text are escaped. For example, a value of a"b<c is written as
			// a&quot;b&lt;c, so it cannot end the quoted attribute.
			cleanedItemValue = Strings.replace( cleanedItemValue, findChar, replaceString );
			cleanedItemText	= Strings.replace( cleanedItemText, findChar, replaceString );		
			str += (" value=\"" +  cleanedItemValue  + "\">" + cleanedItemText + "</option>");
			writer.println(str);
		}
		str = "</select>";
		writer.println(str);
		
		/* Write out the tagEpilog for this component. */
		str = getTagEpilog();
		if( str != null ) {
			writer.write( str );
		}
		
		// Need to cleanup the resources that we opened/closed.
		cleanUpResources();
	}

}
