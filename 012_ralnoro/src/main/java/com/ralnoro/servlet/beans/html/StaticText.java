package com.ralnoro.servlet.beans.html;

import com.ralnoro.util.Strings;

import javax.servlet.http.HttpServletResponse;

/**
 * The <CODE>StaticText</CODE> is the HTML specific implementation
 * which displays the static text data properties for a component.
 *
 * @see             com.ralnoro.servlet.beans.BaseStaticText
 */

public class StaticText
extends com.ralnoro.servlet.beans.BaseStaticText
{
    /**
    * An "empty" StaticText object.
    */
    public StaticText()
    {
    }

    /**
    * A StaticText object
    * @param text the text to display
    */
    public StaticText( String text )
    {
        this.setText( text );
    }

    /**
    * Write the link to the supplied writer.
    * @param out                writer to write the component to
    */
    public void write( java.io.PrintWriter out ) throws java.io.IOException
    {
        com.ralnoro.ModelInterface mi = this.getModelInterface();
        com.ralnoro.lang.StringDataInterface model = null;
        // A model that does not implement StringDataInterface is treated as absent.
        if( mi instanceof com.ralnoro.lang.StringDataInterface )
            model = (com.ralnoro.lang.StringDataInterface)mi;

        boolean anchorTagUsed=false;
        boolean spanTagUsed=false;

        String tmp = this.getTagProlog();
        if (tmp != null)
            out.write( tmp );
        
        String s = this.getURL();
        // An explicit URL wins. The model's URL is used only when none is set and the model is a
        // LinkDataInterface.
        if (( s == null ) && (model != null) && (model instanceof com.ralnoro.models.LinkDataInterface))
        {
            s = ((com.ralnoro.models.LinkDataInterface)model).getURL();
        }

        // A non-empty URL wraps the text in an anchor and anything else wraps it in a span.
        // anchorTagUsed records which one, so the matching closing tag is written.
        if( s != null && s.length() > 0 )
        {
            // getResponse must return a response whenever encoding is turned on, because encodeURL
            // is called on it directly.
            if (isEncodedURL()) {
                HttpServletResponse response = this.getResponse();
                s = response.encodeURL(s);
            }

            out.print("<a href=\""+s+"\"");

            String targ = this.getTarget();
            if( targ != null && targ.length() > 0 )
                out.print( " target=\""+targ+"\"" );

            String cName = this.getStyleClass();
            if (cName != null && cName.length() > 0)
                out.print( " class=\""+cName+"\"" );
            anchorTagUsed=true;

        }else{
            out.print("<span");

            String cName = this.getStyleClass();
            if (cName != null && cName.length() > 0)
                out.print( " class=\""+cName+"\"" );
        }
        // Following writes (or should write) custom attributes such as onClick...
        super.write( out );

        out.print(" > ");

        // Text is escaped for &, <, > and ", so a<b & c is written as a&lt;b &amp; c.
        char mChar[] = { '&', '<', '>', '"' };
        String sChar[] = { "&amp;", "&lt;", "&gt;", "&quot;" };
        s = this.getText();
        if( s != null && s.length() > 0 )
        {
            // The following replaces any ampersands, angle brackets and QUOTES with their entity sequences
            s = Strings.replace( s, mChar, sChar );
            out.print( s );
        }else if( s == null && model != null )
        {
            s = model.getText();
            if( s != null && s.length() > 0 )
            {
                // The following replaces any ampersands, angle brackets and QUOTES with their entity sequences
                s = Strings.replace( s, mChar, sChar );
                out.print( s );
            }
        }

        if (anchorTagUsed)
            out.print( "</a>" );
        else
            out.print( "</span>" );

        tmp = this.getTagEpilog();
        if (tmp != null)
            out.write( tmp );
        }
}
