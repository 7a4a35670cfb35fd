package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BaseHidden;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The Hidden class is the hidden input element, does not render anything
 */
public class Hidden extends BaseHidden implements StyleInterface {
    
    /**
     * This constructor sets only the name, so the id comes from whatever the base class gives it.
     */
    public Hidden() {
        setName(Util.getName("Hidden"));
    }//constructor
    
    /**
     * Constucts a Hidden
     */
    public Hidden( String name, String text) {
        setName(name);
        setId(name);
        setText(text);
    }//constructor


    
    /**
     * Writes a self-closing hidden input; the value attribute is left out entirely when the text
     * is null or empty.
     */
    public void write(PrintWriter writer) throws IOException {
        //writes the Hidden element
        
        if (!isVisible()) {
            //clear any resources
            cleanUpResources();
            return;
        }
        
        String prolog = getTagProlog();
        if (prolog != null) {
            writer.write(prolog);
        }//if
        
        writer.print("<input type=\"hidden\" id=\"");
        writer.print( getId() );
        writer.print("\" name=\"");
        writer.print( getName() );
        writer.print("\"");
        
        
        String text = getText();
        
        //setup for escaping `"' to `&quot;' for text
        char chars[] = {'"'};
        // Only double quotes are escaped, since the text only ever appears inside a double-quoted
        // value attribute.
        String strings[] = {"&quot;"};

        if (text != null && text.length() > 0) {
            //get value and change values in array
            text = Strings.replace(text, chars, strings);
            //now print it
            writer.print(" value=\""+text+"\"");
        }//if
        
          // Inherited attributes go after the value and before disabled and the tag close, so they
          // stay inside the input tag.
          super.write(writer);
       
        
        if (!isEnabled()) {
            writer.print(" disabled=\"DISABLED\"");
        }//if

        writer.println(" />");
        
        
        String epilog = getTagEpilog();
        if (epilog != null) {
            writer.write(epilog);
        }//if
        
        //clean up 
        cleanUpResources();
        
    }//write
    
    
}//class Hidden
