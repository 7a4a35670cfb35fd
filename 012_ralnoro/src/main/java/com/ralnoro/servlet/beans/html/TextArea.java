/*
 * An HTML form text area that prints itself as a textarea element whose body is the HTML-escaped
 * text. Constructors only fill the inherited name, text, rows and columns, and write reads them
 * back. The output is the optional prolog, then the tag and body, then the optional epilog.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseTextArea;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

public class TextArea extends BaseTextArea {
    
    public TextArea() {
        setName("TEXTAREA");
    }
    
    public TextArea(String name)
    {
        setName(name);
    }

    public TextArea(String name,String text)
    {
        setName(name);
        setText(text);
    }

    public TextArea(String name,String text,int rows)
    {
        setName(name);
        setText(text);
        setRows(rows);
    }

    public TextArea(String name,String text,int rows,int columns)
    {
        setName(name);
        setText(text);
        setRows(rows);
        setColumns(columns);
    }

    public void write (PrintWriter out) throws IOException {
        String value;

        String prolog = getTagProlog();
        if (prolog != null) {
            out.write(prolog);
        }
        
        // The order matters: attributes come first, then super.write, and only then the closing
        // '>', so whatever the superclass prints lands inside the opening tag.
        out.print("<textarea name=\"" + getName() + "\"");
        // Rows and columns of zero or less leave their attribute out; wrap is always printed.
        if (getColumns() > 0) out.print(" cols=\"" + getColumns() + "\"");
        if (getRows() > 0) out.print(" rows=\"" + getRows() + "\"");
        out.print(" wrap=\"" + getWrap() + "\"");
        super.write(out);
        out.println(">");

        value = getText();

        // The two arrays are paired by index, so '<' goes with "&lt;"; keep their lengths and
        // order in step when adding a character.
        char chars[] = {'&', '<', '>', '"'};
        String replacements[] = {"&amp;", "&lt;", "&gt;", "&quot;"};
        
        // A null text gives an empty element body, not the word null.
        if (value != null) {
            value = Strings.replace(value, chars, replacements);     
            
            out.println(value);
        }

        out.println("</textarea>");
        
        String epilog = getTagEpilog();
        if (epilog != null) {
            out.write(epilog);
        }
        
    }
    
}
