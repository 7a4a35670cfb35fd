/*
 * Renders a WML multiple-choice select list from an ordered collection model. The model's items
 * become option values, and the description model's items become option text; when no description
 * model is set, the model's own items serve. An optional on-pick model supplies each option's
 * onpick target. write() reads the three enumerations in step and passes every attribute and text
 * value through the escaping helpers at the end of the class.
 */
package com.ralnoro.servlet.beans.wml;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.BaseListbox;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * The select is always written with multiple="true", so the size and multiple-selection properties
 * below keep no state.
 */
public class Listbox extends BaseListbox
{




    /**
     * Written as the select's title and iname attributes when non-null.
     */
    private String title;
    private String indexName;

    /**
     * Optional; when set, write() reads one item from it per model item, so it must hold at least
     * as many items as the model.
     */
    private StaticOrderedCollectionInterface onPickModel;

    public Listbox()
    {
         // Becomes the select's name attribute unless replaced through setName.
         this.setName ("Listbox");
    }


    public Listbox(String name, ModelInterface model)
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

    /**
     * Ignored; getSize always reports 0.
     */
    public void setSize(int value)
    {
    }


    public int getSize ()
    {
        return 0;
    }


    /**
     * Ignored; the getter reports true to match the multiple="true" attribute that write() emits.
     */
    public void setMultipleSelections(boolean value)
    {
    }


    public boolean getMultipleSelections ()
    {
        return true;
    }


    public void write(PrintWriter out) throws IOException
    {
        // The model must implement StaticOrderedCollectionInterface or the cast below throws
        // ClassCastException; a null model ends in the IOException at the bottom.
        ModelInterface mi = getModelInterface();
        if (mi != null)
        {

          StaticOrderedCollectionInterface model = (StaticOrderedCollectionInterface) mi;
          // The same (0, -1) range is requested from every model so their enumerations line up
          // position by position.
          Enumeration items = model.getItems(0, -1);
          StaticOrderedCollectionInterface descriptionModel = getDescriptionModel();
          if (descriptionModel==null)
          {
            // With no description model, each option shows its own value as its text, e.g. item
            // "red" gives value "red" and text "red".
            descriptionModel=model;
          }
          Enumeration descriptions=descriptionModel.getItems(0,-1);
          Enumeration onPickItems = null;

          StaticOrderedCollectionInterface onPickModel = getOnPickModel();
          if(onPickModel != null)
             onPickItems=onPickModel.getItems(0,-1);
        out.print("<select multiple=\"true\"");
        if (getName() != null)
            out.print(" name=\"" + resolveSpecialCharacters("" + getName()) + "\"");
        if (getTitle() != null)
            out.print (" title= \""+resolveSpecialCharacters(getTitle())+"\"");
        // The selected item's string form becomes the select's default value.
        if (getSelectedItem() != null)
            out.print(" value=\"" + resolveSpecialCharacters("" + getSelectedItem()) + "\"");
        if (getIndexName() != null)
        out.print(" iname=\""+resolveSpecialCharacters(getIndexName())+"\"");
        // Attribute values written above pass through the same escaping applied to option
        // content.
        out.println(">");
        int i = 0;
        boolean gotSelected = false;
        while (items.hasMoreElements())
        {

          // Concatenating with "" turns a null item into the text "null" rather than failing.
          String s=""+items.nextElement();
          s=resolveSpecialCharacters(s);

          String desc="";
          // A description model shorter than the item model makes nextElement throw
          // NoSuchElementException; the catch leaves this option's text empty and the loop goes
          // on.
          try
          {
          desc=""+descriptions.nextElement();
          }
          catch(Exception ex)
          {
          //descriptions not set -- skip
          }
          desc=resolveSpecialCharacters(desc);

          String onpick="";
          if (onPickItems!=null)
          {
            // This call is not guarded, so an on-pick model shorter than the item model ends
            // write() with NoSuchElementException.
            onpick = "" + onPickItems.nextElement ();
          }
          onpick =resolveSpecialCharacters(onpick);




          out.print("<option value = \""+s);

          // The onpick attribute is written only when non-empty, e.g. with no on-pick model, item
          // "a" gives <option value = "a">.
          if( onpick != null && !onpick.equals(""))
          {
             out.print("\" onpick= \"" + onpick);
          }
          out.println("\">");
            out.println(desc);
            out.println("</option>");
            i++;
        }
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
      // The ampersand pass must run first. Otherwise the entities added by later passes would be
      // escaped again, e.g. "<" would end as "&amp;lt;". Traced: "a<b&c" becomes "a<b&amp;c", then
      // "a&lt;b&amp;c".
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
      // Splits at the first occurrence, escapes the remainder recursively and then joins, so
      // recursion depth equals the number of occurrences. In WML, "$" starts a variable reference,
      // so doubling it keeps a literal dollar sign.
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
       // This case has no break and falls into the double-quote case, so the apostrophe pass also
       // replaces double quotes; the later double-quote pass then finds none left.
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
