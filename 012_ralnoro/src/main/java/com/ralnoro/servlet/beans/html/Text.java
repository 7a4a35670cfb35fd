package com.ralnoro.servlet.beans.html;

import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The <CODE>Text</CODE> class is the HTML implementation of the
 * <CODE>BaseText</CODE>.
 *
 * @see             com.ralnoro.servlet.beans.BaseText
 */
public class Text
extends com.ralnoro.servlet.beans.BaseText
{
    /**
     * Required by the JavaBeans specification.
     */
    public Text()
    {
        // Instances built with this constructor all share the form variable name "TEXT" unless
        // renamed.
        this.setName("TEXT");
    }

    /**
     * Constructor which requires a name for HTTP form variable.
     * @param name form variable name
     */
    public Text( String name )
    {
        this.setName(name);
    }

    /**
     * Constructor which requires a name and a Text
     * @param name form variable name
     * @param s text from the model, displayed in text area
     */
    public Text( String name, String s )
    {
        // Each constructor sets only the properties it takes and leaves the rest at their
        // defaults.
        this.setName(name);
        this.setText(s);
    }

    /**
     * Constructor which requires a name and a Text and a size for the bounded area
     * @param name form variable name
     * @param s text from the model, displayed in text area
     * @param size size of the text area
     */
    public Text( String name, String s, int size )
    {
        this.setName(name);
        this.setText(s);
        this.setSize(size);
    }

    /**
     * Constructor which requires a name and a Text and a size for the bounded area
     * @param name form variable name
     * @param s text from the model, displayed in text area
     * @param size size of the text area
     * @param len maximum length of the input text box
     */
    public Text( String name, String s, int size, int len )
    {
        this.setName(name);
        this.setText(s);
        this.setSize(size);
        this.setMaximumLength( len );
    }

    /**
     * Write the component to the supplied writer.
     * @param out      writer to write the component to
     */
    public void write( PrintWriter out ) throws IOException
    {
        String tmp = this.getTagProlog();
        if (tmp != null)
            out.write( tmp );

        out.print( "<input type=\"text\" name=\""+getName()+"\"");
        tmp = this.getText();
        char mChar[] = { '"' };
        String sChar[] = { "&quot;" };
        // A null or empty text leaves out the value attribute. Only double quotes are replaced, so
        // a"b is written as value="a&quot;b".
        if (tmp != null && tmp.length() > 0)
        {
            // The following replaces any QUOTES with the ASCII sequence
            tmp = Strings.replace( tmp, mChar, sChar );
            out.print( " value=\""+tmp+"\"" );
        }
        // maxlength and size are written only when positive. Zero or a negative value leaves the
        // attribute out.
        if(getMaximumLength() > 0)
        {
          out.print( " maxlength=\""+getMaximumLength()+"\"" );
        }
        if(getSize() > 0 )
        {
          out.print( " size=\""+getSize()+"\"" );
        }
        // Runs after the built-in attributes and before " />", so whatever the base class prints
        // lands inside the input tag.
        super.write(out);
        out.println(" />");

        tmp = this.getTagEpilog();
        if (tmp != null)
            out.write( tmp );
    }
}
