/*
 * Renders a single-choice WML input from an ordered collection model, with item values,
 * description texts and optional on-pick targets read in step. When the request's ClientInfo
 * reports a Nokia browser type, each item is written as a link line instead of a select option.
 * Otherwise the output is a select with multiple="false", carrying name, title, value and iname
 * attributes. All values pass through the escaping helpers, and write() throws IOException when no
 * model is set.
 */
package com.ralnoro.servlet.beans.wml;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.BaseRadio;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * Line breaks between choices cannot be configured; setBreak is ignored and isBreak always reports
 * false.
 */
public class Radio extends BaseRadio
{
    private String title;
    private String indexName;


    /**
     * When set, it must hold at least as many items as the model, because its enumeration is
     * advanced once per item without a guard.
     */
    private StaticOrderedCollectionInterface onPickModel;

    public Radio()
    {
         // Default name, written as the select's name attribute on the non-Nokia path.
         this.setName ("RADIO");
    }


    public Radio(String name, ModelInterface model)
    {
        this.setName (name);
        this.setModelInterface(model);
    }


    public void setOnPickModel(StaticOrderedCollectionInterface model)
    {
     this.onPickModel=model;
    }


    public StaticOrderedCollectionInterface getOnPickModel()
    {
    return (onPickModel);
    }

    public void setTitle(String value)
    {
        this.title = value;
    }


    public String getTitle ()
    {
        return this.title;
    }

    public void setIndexName(String value)
    {
        this.indexName = value;
    }


    public String getIndexName ()
    {
        return this.indexName;
    }

    public void setBreak(boolean value)
    {
    }


    public boolean isBreak ()
    {
        return false;
    }


    /**
     * The model must implement StaticOrderedCollectionInterface or the cast throws
     * ClassCastException; a null model ends in IOException.
     */
    public void write(PrintWriter out) throws IOException
    {
      boolean nokiaBrowser = false;

        ModelInterface mi = getModelInterface();
        if (mi != null)
        {

          StaticOrderedCollectionInterface model = (StaticOrderedCollectionInterface) mi;
          Enumeration items = model.getItems(0, -1);
          StaticOrderedCollectionInterface descriptionModel = getDescriptionModel();
          if (descriptionModel==null)
          {
            descriptionModel=model;
          }
          // Falls back to the item model, so options show their own values when no description
          // model is set.
          Enumeration descriptions=descriptionModel.getItems(0,-1);
          Enumeration onPickItems = null;
          StaticOrderedCollectionInterface onPickModel = getOnPickModel();
          if(onPickModel != null)
             onPickItems=onPickModel.getItems(0,-1);

        // Without a request, the browser counts as non-Nokia and the select form is used.
        HttpServletRequest req = getRequest();
		if (req != null)
		{
			ClientInfo clientInfo = new ClientInfo(req);
			if (clientInfo.getBrowserType().equals("Nokia"))
				nokiaBrowser = true;
		}


        // On the Nokia path no select element is opened, so the name, title, selected value and
        // iname are not written at all.
        if(! nokiaBrowser )
        {
        out.print("<select multiple=\"false\"");
        if (getName() != null)
            out.print(" name=\"" + resolveSpecialCharacters(getName()) + "\"");
        if (getTitle() != null)
            out.print(" title= \""+ resolveSpecialCharacters(getTitle())+ "\"");
        if (getSelectedItem() != null)
            out.print(" value=\"" + resolveSpecialCharacters("" + getSelectedItem()) + "\"");
        if (getIndexName() != null)
        out.print(" iname=\""+ resolveSpecialCharacters(getIndexName()) + "\"");
        out.println(">");
       }

        int i = 0;
        boolean gotSelected = false;
        while (items.hasMoreElements())
        {


          String s=""+items.nextElement();
          s=resolveSpecialCharacters(s);

          String desc="";
          try
          {
          // A shorter description model throws NoSuchElementException here; the catch leaves this
          // item's text empty.
          desc=""+descriptions.nextElement();
          }
          catch(Exception ex)
          {
          }
          desc=resolveSpecialCharacters(desc);

          String onpick="";
          if (onPickItems!=null)
          {
            onpick=""+onPickItems.nextElement();
          }
          onpick=resolveSpecialCharacters(onpick);

          // Each item becomes a link whose href is its on-pick target and whose text is its
          // description; the item's own value is not written. For example, onpick "#c2" and text
          // "Blue" give <a href= "#c2">, Blue, </a><br/>.
          if( nokiaBrowser )
          {
		      out.print("<a");
			  // onpick is always a string at this point, so an href is always written, left empty
			  // when no on-pick model is set.
			  if (onpick != null)
			  {
				  out.print(" href= \""+onpick);
			  }
			  out.println("\">");
			  out.println(desc);
			  out.println("</a><br/>");
          }
          else
          {
           out.print("<option value = \""+s);

           // On the select path, onpick appears only when non-empty.
           if( onpick != null && !onpick.equals(""))
           {
            out.print("\" onpick= \"" + onpick);
           }
           out.println("\">");
           out.println(desc);
           out.println("</option>");
          }
          i++;

        }
        // Closes the select only on the path that opened one.
        if(!nokiaBrowser)
        out.println("</select>");
        }
        else
        {
            throw new IOException("Model not set");
        }
    }

   /**
    * The escaped characters are as follows:<br/>
    * <table>
    *   <tr> <td>&</td><td>&amp;</td> </tr>
    *   <tr> <td>$</td><td>$$</td> </tr>
    *   <tr> <td><</td><td>&lt;</td> </tr>
    *   <tr> <td>></td><td>&gt;</td> </tr>
    *   <tr> <td>'</td><td>&apos;</td> </tr>
    *   <tr> <td>"</td><td>&quot;</td> </tr>
    * </table>
    * @param s The original string to resolve special characters.
    * @return The resolved string.
    */
    private String resolveSpecialCharacters(String s)
    {
      //Check the special characters in sequence
      s=resolveSpecialCharacters(s,'&');
      // Ampersands go first so the entities added by later passes are not escaped again; "x>&"
      // becomes "x>&amp;", then "x&gt;&amp;".
      s=resolveSpecialCharacters(s,'$');
      s=resolveSpecialCharacters(s,'<');
      s=resolveSpecialCharacters(s,'>');
      s=resolveSpecialCharacters(s,'\'');
      s=resolveSpecialCharacters(s,'\"');
      return s;
    }


   /**
    * This recursive function will do find and replace for special characters.
    * The escaped characters are as follows:<br/>
    * <table>
    *   <tr> <td>&</td><td>&amp;</td> </tr>
    *   <tr> <td>$</td><td>$$</td> </tr>
    *   <tr> <td><</td><td>&lt;</td> </tr>
    *   <tr> <td>></td><td>&gt;</td> </tr>
    *   <tr> <td>'</td><td>&apos;</td> </tr>
    *   <tr> <td>"</td><td>&quot;</td> </tr>
    * </table>
    * @param s The original string to resolve special characters.
    * @param special The special character to resolve the special character.
    * @return The partially resolved string.
    */
   private String resolveSpecialCharacters(String s,char special)
   {
      // Replaces the first occurrence and recurses on the rest, one level per occurrence, so the
      // prefix never holds the character being replaced.
      int index;
      switch(special)
      {
       case '&':
          index=s.indexOf("&");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'&');
            s=before+"&amp;"+after;
          }
          break;
       case '$':
          index=s.indexOf("$");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'$');
            s=before+"$$"+after;
          }
          break;
       case '<':
          index=s.indexOf("<");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'<');
            s=before+"&lt;"+after;
          }
          break;
       case '>':
          index=s.indexOf(">");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'>');
            s=before+"&gt;"+after;
          }
          break;
       // No break here: control falls into the double-quote case, so this call also replaces
       // double quotes.
       case '\'':
          index=s.indexOf("'");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'\'');
            s=before+"&apos;"+after;
          }
       case '\"':
          index=s.indexOf("\"");
          if(index!=-1)
          {
            String before=s.substring(0,index);
            String after=s.substring(index+1);
            after=resolveSpecialCharacters(after,'\"');
            s=before+"&quot;"+after;
          }
          break;

       default:
       break;
      }
     return s;
   }

}
