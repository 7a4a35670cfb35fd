package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * The ChoiceBox class is a general combo box. <br>
 * A ComboBoxModel can contains arrays of objects. Objects are converted to strings using the toString method. <br>
 * If the object is an instance of Item, then the values items of the Item are used (name,text,value)
 */
public class ChoiceBox  extends BaseChoiceBox implements StyleInterface  {

    
    /**
     * Default constructor with a generated name and an empty DefaultComboBoxModel, so the loop
     * below writes no options.
     */
    public ChoiceBox() {
        this( Util.getName("ChoiceBox"), new DefaultComboBoxModel() );
    }//constructor

    public ChoiceBox(String name, ComboBoxModel dataModel) {
        setName(name);
        setId(name);
        setModel(dataModel);
    }//constructor
    
    
    /**
     * Writes a single-row select; each option takes its value from the model and its visible text
     * from the description model when one is set.
     */
    public void write(PrintWriter writer) throws IOException {
        //writes the ChoiceBox
        
        if (!isVisible()) {
            //clear any resources
            cleanUpResources();
            return;
        }
        
        String prolog = getTagProlog();
        if (prolog != null) {
            writer.write(prolog);
        }        
        
        //get the combo box model
        
        ComboBoxModel model = getModel();
        ComboBoxModel descModel = getDescriptionModel();
        //if we have a description model use it
        //else use normal model
        if ( descModel == null ) {
            // With no description model the visible text for a non-Item element is its own
            // toString, the same as its value.
            descModel = model;
        }//if
        
        writer.print("<select id=\"");
        writer.print( getId() );
        writer.print("\" name=\"");
        writer.print( getName() );
        writer.print("\" size=\"1\"");
        // Resources are cleared before super.write adds the inherited attributes; on the hidden
        // path they are cleared before the early return instead.
        cleanUpResources();
        super.write(writer);
        
        if (!isEnabled()) {
            writer.print(" disabled=\"DISABLED\"");
        }//if

        writer.println(">");
        
        
        
        //setup for escaping `&', `<', `>' and `"' to their HTML entities in the dropdown string
        char chars[] = {'&', '<', '>', '"'};
        String strings[] = {"&amp;", "&lt;", "&gt;", "&quot;"};
        
        //loop thru the nodes and create option tags
        int size = model.getSize();
        String value = "";
        String text = "";
        // Each option needs a value and a text; when either is empty the other stands in for it,
        // and when both are empty the option is written as value="" with no text.
        for (int i = 0; i <= size - 1; i++ ) {
            // value = content item's value attribute
            // text = content item's text attribute
            value = "";
            text = "";
            
            // By default we will assume that the value and 
            // text attributes are null. Coerce them to
            // valid strings. We'll attempt to set them from 
            // the model or the text description model.
            
            if (model.getElementAt(i) instanceof Item) {
                //if the item in the model is an Item, get the value and text
                Item item = (Item) model.getElementAt(i);
                value = item.getValue();
                text = item.getText();
            } else {
                //get value (text) for array entry
                value = model.getElementAt(i).toString();
                //now get text description which is held in a separate array
                try {
                    // Any failure here, for example a description model shorter than the main
                    // model, leaves the text empty, so the value is shown instead.
                    text = descModel.getElementAt(i).toString();
                } catch (Exception e) {
                    //ignore error if descModel has no value present to 
                    //to get as descriptive text 
                }//try
            }//if

            String descriptiveTxt = "";
            String selectTxt = "";
            
            // we are going to use the value always and the text
            // if available for the selectTxt/descriptive text, else we are going to use the value
            
            // If we have no value then try with the text value or
            // vice versa. If both are absent then give up and accept
            // empty strings for the value and display no text.
            if (value != null && value.length() > 0) {
                //have a value then use it
                selectTxt = value;
                if (text != null && text.length() >= 1) {
                    descriptiveTxt = text;
                } else {
                    descriptiveTxt = selectTxt;
                }//if
            } else if (text != null && text.length() > 0) {
                descriptiveTxt = text;
                if (value != null && value.length() >= 1) {
                    selectTxt = value;
                } else {
                    selectTxt = descriptiveTxt;
                }//if
            }//if

            writer.print("<option ");
            
            // Option is selected if set by index or
            // if set by value.
            boolean selected = isSelected(i) ;
            // An option is selected if its index is selected or, failing that, if its value string
            // is selected, so either form of selection works.
            selected = selected ? selected : isSelected(selectTxt) ;
            if (selected) {
                writer.print( "selected=\"selected\" ");
            }//if
            
            // Only Item elements carry a name and event handlers; these are written without
            // escaping, unlike the value and text.
            if (model.getElementAt(i) instanceof Item) {
                //have an item then write out the item's settings
                Item item = (Item) model.getElementAt(i);

                //only write the item's name if there is one
                String n = item.getName();
                if (n != null && n.length() > 0) {
                    writer.print( " name=\""+n+"\"" );
                }//if
                n = item.getOnBlur();
                if (n != null && n.length() > 0) {
                    writer.print( " onBlur=\""+n+"\"" );
                }//if
                n = item.getOnChange();
                if (n != null && n.length() > 0) {
                    writer.print( " onChange=\""+n+"\"" );
                }//if
                 n = item.getOnClick();
                if (n != null && n.length() > 0) {
                    writer.print( " onClick=\""+n+"\"" );
                }//if
                n = item.getOnFocus();
                if (n != null && n.length() > 0) {
                    writer.print( " onFocus=\""+n+"\"" );
                }//if
                n = item.getOnKeyDown();
                if (n != null && n.length() > 0) {
                    writer.print( " onKeyDown=\""+n+"\"" );
                }//if
                n = item.getOnKeyPress();
                if (n != null && n.length() > 0) {
                    writer.print( " onKeyPress=\""+n+"\"" );
                }//if
                n = item.getOnKeyUp();
                if (n != null && n.length() > 0) {
                    writer.print( " onKeyUp=\""+n+"\"" );
                }//if
                n = item.getOnMouseDown();
                if (n != null && n.length() > 0) {
                    writer.print( " onMouseDown=\""+n+"\"" );
                }//if
                n = item.getOnMouseOut();
                if (n != null && n.length() > 0) {
                    writer.print( " onMouseOut=\""+n+"\"" );
                }//if
                n = item.getOnMouseOver();
                if (n != null && n.length() > 0) {
                    writer.print( " onMouseOver=\""+n+"\"" );
                }//if
                n = item.getOnMouseUp();
                if (n != null && n.length() > 0) {
                    writer.print( " onMouseUp=\""+n+"\"" );
                }//if
            }//if item
            
            // Use the variable selectTxt rather than the original
            // value. This includes any nulls from the model that we coerced to a valid
            // string ""  if the previous two replacement clauses didn't trump the value.
            selectTxt = Strings.replace(selectTxt, chars, strings);
            
            // Use the variable descriptiveTxt rather than the original
            // text. This includes any nulls from the model that we coerced to a valid
            // string ""  if the previous two replacement clauses didn't trump the text.
            descriptiveTxt = Strings.replace(descriptiveTxt, chars, strings);
            
            // Value and text were escaped just above for &, <, > and ", so model content cannot
            // break the attribute or the option markup.
            writer.println( " value=\""+selectTxt+"\">"+descriptiveTxt+"</option>" );
        }//for
        
        // end the drop down
        writer.println("</select>");
        
        
        String epilog = getTagEpilog();
        if (epilog != null) {
            writer.write(epilog);
        }//if
        
    }//write
    
    
}//class ChoiceBox
