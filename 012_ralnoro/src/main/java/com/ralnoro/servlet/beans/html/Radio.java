package com.ralnoro.servlet.beans.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;

/**
 * The <CODE>Radio</CODE> is the HTML specific implementation which displays
 * the items of its model as a group of radio buttons.
 *
 * @see             com.ralnoro.ModelInterface
 */

public class Radio
extends com.ralnoro.servlet.beans.BaseRadio
{
    /**
     * Filled only on the horizontal path of write. Once it is non-null, write renders it through
     * table after the button loop.
     */
    com.ralnoro.models.SimpleTable tableModel;
    Table table;

    /**
    * An "empty" Radio object.
    */
    public Radio()
    {
        this.setName("radio");
    }

    /**
    * A Radio object
    * @param name the Radio name
    * @param model the model interface
    */
    public Radio( String name, ModelInterface model )
    {
        this.setName(name);
        this.setModelInterface(model);
    }

    /**
     * Replaces any previous table, so settings made on the object returned by getTable are lost on
     * each call.
     */
    public Table createTable() {
        table = new Table();
        return table;
    }

    /**
     * Passing true creates a fresh Table every time. Passing false keeps whatever table already
     * exists.
     */
    public void setHorizontalAlignment(boolean _horizontalAlignment) {
        horizontalAlignment = _horizontalAlignment;
        if(_horizontalAlignment == true)
        {
            // Only instantiate the table when it is needed cuz
            // the user might not need it
            createTable();
        }
    }
    /**
    * Write the input tag to the supplied writer.
    * @param out              writer to write the component to
    */
    public void write(PrintWriter out) throws IOException
    {
        ModelInterface mi = getModelInterface();
        // With no model, a single checked placeholder radio named "model" is written and the
        // method returns. Not even the prolog or epilog is written.
        if (mi == null)
        {
            out.println( "<input type=\"radio\" value=\"unset\" checked=\"checked\""+ " name=\"model\">&nbsp;</input>" );
            return;
        }

        HttpServletRequest request = this.getRequest();
        String browserType = null;
        if (request != null) {
            String userAgent = request.getHeader("USER-AGENT");
            if (userAgent == null)
                browserType = "?";
            else
              if (userAgent.indexOf("Elaine") > -1  ||
                  userAgent.indexOf("AvantGo") > -1)
                  browserType ="PALM";
        }

        // The model must implement StaticOrderedCollectionInterface. Any other ModelInterface
        // fails here with a ClassCastException.
        com.ralnoro.collection.StaticOrderedCollectionInterface model = (com.ralnoro.collection.StaticOrderedCollectionInterface)mi;

        // Iterators declared here
        java.util.Enumeration enumer = model.getItems(0,-1);
        // Descriptions come from a separate model when one is set, and otherwise from the values
        // themselves. Both enumerations are walked in step, so item i is paired with description
        // i.
        com.ralnoro.collection.StaticOrderedCollectionInterface model2 = this.getDescriptionModel();
        if( model2 == null )
                model2 = model;
        java.util.Enumeration enum2 = model2.getItems(0,-1);

        String br="";
        if (this.isBreak())
        {
            br = "<br />";
        }
        String tmp = this.getTagProlog();
        if (tmp != null)
            out.write( tmp );
        int i=0;
        String s="";
        String customAttributes = "";

        // Capture any custom attributes (onclick, onblur, etc) once so they can
        // be added to each button written into the table
        if(true == horizontalAlignment){
            // Renders the base-class attributes into a buffer once, so the same text can be
            // appended to every button placed in the table.
            StringWriter o = new StringWriter();
            PrintWriter o2 = new PrintWriter(o);
            super.write(o2);
            customAttributes = o.toString();
        }

        char mChar[] = { '"' };
        String sChar[] = { "&quot;" };

        // Only the first item matching by index or by value is checked. Later matches are ignored,
        // so at most one button carries checked.
        boolean gotSelected = false;
        // Write one radio button per item of the model
        while(enumer.hasMoreElements())
        {
            s = ""+enumer.nextElement() ;
            String desc = "";
            // When the descriptions run out, nextElement throws and desc stays empty, so the
            // remaining items get no label.
            try
            {
                desc = ""+enum2.nextElement();
            }catch(Exception ex1)
            {
                // may just be a value with no description , to ignore error.
            }

            if(true == horizontalAlignment){
                if (i== 0)
                    tableModel = new com.ralnoro.models.SimpleTable(2, model.count());

                StringBuffer buttonText = new StringBuffer();
                buttonText.delete(0, buttonText.length());
                // The following replaces any QUOTES with the ASCII sequence
                String st = s;

                st = Strings.replace( st, mChar, sChar );

                buttonText.append("<input type=\"radio\" name=\"" + this.getName() + "\"" +
                                                                " value=\"" + st + "\"");
                if (!gotSelected)           // only the first one can receive the checked=checked attributed
                {
                    boolean selected = isSelected(i);
                    if( selected == false)
                        selected = isSelected(s);
                    if( selected == true )
                    {
                        buttonText.append(" checked=\"checked\" ");
                        gotSelected = true;
                    }
                }
                // Adding any custom attributes if needed
                buttonText.append(customAttributes);
                buttonText.append(" />");

                // Without button text, the button alone fills column 1. With it, the description
                // goes in column 1 and the button in column 2.
                if(this.isDisplayButtonText() == false )
                {
                    tableModel.setCell(1, i+1, buttonText );
                }else
                {
                    tableModel.setCell(1, i+1, desc );
                    tableModel.setCell(2, i+1, buttonText );
                }
            }else
            {
                 // The following replaces any QUOTES with the ASCII sequence
                s = Strings.replace( s, mChar, sChar );
                out.print( "<input type=\"radio\" name=\""+this.getName()+
                      "\" value=\""+s+"\"" );

                if (!gotSelected)
                {
                    boolean selected = isSelected(i);
                    if( selected == false)
                        selected = isSelected(s);
                    if( selected == true ){
                        out.print( " checked=\"checked\"" );
                        gotSelected = true;
                    }
                }
                super.write(out);
                if(this.isDisplayButtonText() == false )
                {
                    out.println( "></input>"+br );
                }else
                {
                    // The description is trimmed here but not when it is placed in the table.
                    out.println( ">"+desc.trim()+"</input>"+br );
                }
            }// end else horAlign.
            i++;
        }
        // The table is written only after every button has been added to its model.
        if(tableModel != null){
            table.setModelInterface(tableModel);
            table.write( out );
        }
        tmp = this.getTagEpilog();
        if (tmp != null)
            out.write( tmp );
    }

    public Table getTable(){
        return table;
    }

}
