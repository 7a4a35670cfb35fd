/*
 * A single-line HTML text input that prints its inherited name, text, size and maximum length as
 * attributes of a self-closing input tag. The tag is wrapped by the optional prolog and epilog
 * strings.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseTextEntry;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

public class TextEntry extends BaseTextEntry {

    public TextEntry()
    {
        setName("TextEntry");
    }
    
    public TextEntry(String name)
    {
        setName(name);
    }

    public TextEntry(String name, String value)
    {
        setName(name);
        setText(value);
    }

    public TextEntry(String name,String value,int size)
    {
        setName(name);
        setText(value);
        setSize(size);
    }
    
    public TextEntry(String name,String value,int size, int len)
    {
        setName(name);
        setText(value);
        setSize(size);
        setMaximumLength(len);
    }
    
    public void write(PrintWriter out) throws IOException {
        String value;
        
        String prolog = getTagProlog();
        if (prolog != null) {
            out.write(prolog);
        }
        
        out.print("<input type=\"text\" name=\"" + getName() + "\"");
        
        // Only the double quote is escaped here, because the value sits inside a double-quoted
        // attribute.
        value = getText();
        char chars[] = {'"'};
        String replacements[] = {"&quot;"};        

        // Both a null and an empty text leave the value attribute out, so "" and null give the
        // same markup.
        if (value != null && value.length() > 0) {
            value = Strings.replace(value, chars, replacements);            
            out.print(" value=\"" + value + "\"");
            
        }

        // A maximum length or size of zero or less means the attribute is omitted; for example,
        // new TextEntry("q", "x", 20) prints size="20" but no maxlength.
        if (getMaximumLength() > 0)
            out.print(" maxlength=\"" + getMaximumLength() + "\"");
        
        if (getSize() > 0)
            out.print(" size=\"" + getSize() + "\"");

        // Called before " />" so any superclass output stays inside the input tag.
        super.write(out);

        out.println(" />");
        
        String epilog = getTagEpilog();
        if (epilog != null) {
            out.write(epilog);
        }
        
    }
    


}
