package com.ralnoro.servlet.beans.html;

import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The <CODE>PushButton</CODE> class is the HTML implementation of the
 * <CODE>BasePushButton</CODE>.
 *
 * @see             com.ralnoro.servlet.beans.BasePushButton
 */
public class PushButton
extends com.ralnoro.servlet.beans.BasePushButton
{

    /**
     * Default constructor required for JavaBean compatibility.
     */
    public PushButton() {}

    /**
     * Construct <CODE>PushButton</CODE> object
     * with the supplied parameters
     * @param _name         form variable name
     */
    public PushButton( String _name )
    {
        setName( _name );
    }

    /**
     * Construct <CODE>PushButton</CODE> object
     * with the supplied parameters
     * @param _name         form variable name
     * @param _label        text to appear on button
     */
    public PushButton( String _name, String _label )
    {
        // Chains to the one-argument constructor so the name is set before the label. The
        // three-argument form chains here in turn, so every constructor sets the name the same
        // way.
        this( _name );
        setLabel( _label );
    }

    /**
     * Construct <CODE>PushButton</CODE> object
     * with the supplied parameters
     * @param name         form variable name
     * @param text         text to appear on button
     * @param type        button type
     */
    public PushButton( String name, String text, String type )
    {
        this( name, text );
        setType( type );
    }

    /**
     * Write the component to the supplied writer.
     * @param out      writer to write the component to
     */
    public void write( PrintWriter out ) throws IOException
    {
        // Prolog and epilog are written verbatim outside the input tag, and each is skipped when
        // null.
        String tmp = this.getTagProlog();
        if (tmp != null)
            out.write( tmp );

        out.print( "<input type=\"" + this.getType()+"\" name=\""+this.getName()+"\"" );

        tmp = this.getLabel();
        char mChar[] = { '"' };
        String sChar[] = { "&quot;" };
        // A null or empty label leaves out the value attribute entirely. Only double quotes are
        // replaced, so a label a"b is written as value="a&quot;b".
        if (tmp != null && tmp.length() > 0)
        {
            // The following replaces any QUOTES with the ASCII sequence
            tmp = Strings.replace( tmp, mChar, sChar );
            out.print( " value=\""+tmp+"\"" );
        }
        // Runs after the value attribute and before " />", so whatever the base class prints lands
        // inside the open input tag.
        super.write( out );
        out.println(" />");

        tmp = this.getTagEpilog();
        if (tmp != null)
            out.write( tmp );
    }
}
