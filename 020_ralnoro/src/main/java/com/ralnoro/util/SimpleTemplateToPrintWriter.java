/*
 * Prints a template straight to a PrintWriter rather than building a string, reusing the parent's
 * splitting of the template into literal and token pieces. writeText walks those pieces through
 * writeToken. Literal text is printed as it is, and tokens look their key up in the dictionary.
 * For a token with a parenthesised part, the first part is printed when the value is present and
 * the second when it is absent; the third part is not used here. write requires a writer to be set
 * first.
 */
package com.ralnoro.util;

import com.ralnoro.codepolicy.SASScope;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;

@SASScope
public class SimpleTemplateToPrintWriter extends SimpleTemplate2
{
   
    static final String RB_KEY = "SimpleTemplateToPrintWriter.";
    
    /**
     * Reset to true by writeText and cleared whenever a value or conditional part is printed.
     */
    protected boolean empty;

    public SimpleTemplateToPrintWriter(String pattern,Map dictionary,PrintWriter out)
    {
        super(pattern,dictionary);
        setWriter(out);
    }
    
    public SimpleTemplateToPrintWriter(String pattern,Map dictionary,
            char marker,char open, char close,PrintWriter out)
    {
        super(pattern,dictionary,marker,open,close);
        setWriter(out);
    }
    
    protected void writeToken(String pstring)
    {
        int pos = pstring.indexOf(openc);
        
        // Literal text and a lone marker are printed unchanged.
        if(!pstring.startsWith(vdelimiter) || (pstring.length() <= 1))
        {
            getWriter().print(pstring);
            return;
        }
        
        if(pos == -1)
        {
            // A bare token such as "%name" prints the value itself, and a missing key prints
            // nothing.
            writeValue(getValueFromDictionary(pstring.substring(1)));
            return;
        }
        
        // Takes the text between the first open character and the last close character, so
        // delimiters nested inside stay in the conditional.
        String nstring = pstring.substring(pos+1, pstring.lastIndexOf(closec)).trim();
        
        if(nstring.length()==0)
        {
            writeValue(getValueFromDictionary(pstring.substring(1, pos)));
        }
        else
        {
            Object value = getValueFromDictionary(pstring.substring(1, pos));
            String[] var = findVarDelimiter(nstring);
            // For "%name(yes,no)", findVarDelimiter gives ["yes","no",null], so a present name
            // prints "yes" and an absent one prints "no".
            if(value != null && var[0] != null)
            {
                writeVar(var[0]);
            }
            else if(value == null && var[1] != null)
            {
                writeVar(var[1]);
            }
        }
    }

    /**
     * Prints a dictionary value, letting it write itself when it knows how.
     */
    private void writeValue(Object value)
    {
        if(value == null)
        {
            return;
        }
        empty = false;
        if(value instanceof WriteToPrintWriterInterface)
        {
            try
            {
                ((WriteToPrintWriterInterface)value).write(getWriter());
            }
            catch(IOException ioe)
            {
               // Wrapped because write declares no checked exceptions.
               throw new RuntimeException(ioe); 
            }
        }
        else
        {
            // Other values go through the toString cache, so a repeated object is converted to a
            // string once per cache lifetime.
            getWriter().print(checkToStringCache(value));
        }
    }

    /**
     * Tokenizes a conditional part of a token and writes each piece.
     */
    private void writeVar(String var)
    {
        ArrayList var_string_array = new ArrayList();
        // Each piece goes back through writeToken, so tokens inside a conditional part resolve
        // too.
        tokenizeField(var, var_string_array);
        
        if(var_string_array.isEmpty())
        {
            empty = false;
            getWriter().print("");
        }
        else
        {
            int varStringArraySize = var_string_array.size();
            for(int i = 0; i < varStringArraySize; i++)
            {
                empty = false;
                writeToken((String)var_string_array.get(i));
            }
        }
    }

    protected void writeText(){
        // Only splits the template again when the template or delimiters changed.
        tokenizeTemplate();
        empty = true;
        int nsize = text_and_token_string_array.size();
        for(int npos = 0; npos < nsize; npos++)
        {
                String pstring = (String)text_and_token_string_array.get(npos);
                writeToken(pstring);
        }
        if(empty){
            getWriter().print("");
        }
    }
    
    public synchronized void write()
    {
        if(getWriter()==null)
        {
           throw new IllegalStateException(RB.getStringResource(RB_KEY, "noWriter.txt")); 
        }
        // Clearing the cache here, as format does, means values that changed between calls are
        // converted to strings again.
        if(_toStringCacheClearedOnFormat)
        {
            clearToStringCache();
        }
        writeText();
    }
    
    /**
	 * Writer entry point with the default variable markers.
	 */
	public static void write(String pattern, Map dictionary, PrintWriter out)
    {
		write(pattern, dictionary, '%', '(',')', out);
    }
    
    public static void write(String pattern,Map dictionary, char marker,char open, char close, PrintWriter out)
    {
        SimpleTemplateToPrintWriter tmp = new SimpleTemplateToPrintWriter(pattern,dictionary,marker,open,close,out);
        tmp.write();
    }

    /**
     * Unlike getValue, this skips the toString cache, so objects that write themselves reach
     * writeValue unconverted.
     */
    private Object getValueFromDictionary(String key)
    {
        Map values = getValueDictionary();
        if(values != null)
        {
            return values.get(key);
        }
        return null;
    }

}
