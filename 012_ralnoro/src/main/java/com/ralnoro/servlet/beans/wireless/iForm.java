/*
 * iForm collects form fields (text entry, password, radio, listbox) and hidden name/value pairs,
 * then renders them in one of three markups chosen by browser type. Types 1 and 2 get one WML card
 * per field, type 3 gets one HDML entry or choice card per field, and any other type gets a single
 * HTML form with submit and reset buttons. The add methods append a PropertyBag to elements and a
 * cleaned name to elementNames at the same time, so both stay aligned by position. writeBase walks
 * the two together, looking one name ahead, and writeElement emits each field. Card rendering also
 * appends each field to the hidden pairs, so writing changes the form's state.
 */
package com.ralnoro.servlet.beans.wireless;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.Collection;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.collection.StringCollectionInterface;
import com.ralnoro.servlet.beans.html.Listbox;
import com.ralnoro.servlet.beans.html.Radio;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An iForm is the top level element defining a set of elements in a wireless
 * device. The elements are gathered on one page for computers and PCs. It
 * supports hidden elements.
 */
public class iForm extends BaseIPage implements iFormInterface
{
  /**
   * Initial submission method. Setting the method to null makes every renderer leave the method
   * attribute out.
   */
  public final static String DEFAULT_METHOD = "get";
  String method = DEFAULT_METHOD;
  /**
   * Empty by default. It serves as the HTML form action and as the last card's target, and
   * writeElement treats a next name equal to it as marking the last field.
   */
  String action = "";
  String destination = "";
  /**
   * Parallel to hiddenValues: the two are always added to together and read in lockstep, so the
   * nth name pairs with the nth value.
   */
  StringCollectionInterface hiddenNames = new StringCollection();
  StringCollectionInterface hiddenValues = new StringCollection();
  /**
   * Parallel to elements: the nth name belongs to the nth PropertyBag, because every add method
   * appends to both.
   */
  StringCollection elementNames = new StringCollection();
  Collection elements = new Collection();

  /**
   * Constructor
   */
  public iForm()
  {
    super();
    // The default name is replaced by the three-argument constructor.
    setName("iForm");
  }

  /**
   * Constructor
   */
  public iForm(HttpServletRequest request, HttpServletResponse response)
  {
    // Delegates with the same default name used by the no-argument constructor.
    this("iForm", request, response);
  }

  /**
   * Constructor
   */
  public iForm(String name, HttpServletRequest request, HttpServletResponse response)
  {
    // Runs the no-argument constructor first so the field defaults are set, then overrides the
    // name it set.
    this();
    setRequest(request);
    setResponse(response);
    setName(name);
  }

  /**
   * Generates appropriate HTML for the iForm body to reflect current values.
   *
   * @exception java.io.IOException
   *            Exception from using PrintWriter
   */
  public void writeBase(PrintWriter out) throws IOException
  {
    // With no fields and no hidden pairs nothing is written at all, not even an empty form tag.
    if (elements.count() > 0 || hiddenNames.count() > 0)
    {
      Enumeration elementsEnum = elements.getItems();
      Enumeration elementNamesEnum = elementNames.getItems();
      // An empty nextName means no name has been read ahead yet, which is only the case on the
      // first loop pass.
      String nextName="";
      
      // browser types 1, 2 and 3 render card decks instead of a form
      if (getBrowserType() != 1 && 
          getBrowserType() != 2 && 
          getBrowserType() != 3)
      {
        // write form tag
        out.write("<form");
        // The method attribute is left out when the method is null, so the browser's default
        // applies. The card paths make the same check.
        if (getMethod() != null)
        {
          out.write(" method=\"");
          out.write(getMethod());
          out.write("\"");
        }
        out.write(" action=\"");
        out.write(getAction());
        out.write("\">\n");
      }

      // send elements
      while (elementsEnum.hasMoreElements())
      {
        PropertyBag element = (PropertyBag)elementsEnum.nextElement();
        String currentName;
        // Uses one name of lookahead. With names a, b, c and action "/go", the passes give (a,b),
        // (b,c), then (c,"/go"). A single field gives (a,"/go").
        if (nextName.equals(""))
          currentName = elementNamesEnum.nextElement().toString();
        else
          currentName = nextName;
        // Once the names run out, the action stands in as the next name, and writeElement reads
        // that as the signal that this is the last field.
        if (elementNamesEnum.hasMoreElements())
          nextName = elementNamesEnum.nextElement().toString();
        else
          nextName = getAction();
        writeElement(out, element, currentName, nextName);
      }   

      // Hidden inputs and buttons are written only for the HTML form. Card decks carry hidden
      // pairs inside the last card instead.
      if (getBrowserType() != 1 && 
          getBrowserType() != 2 && 
          getBrowserType() != 3)
      {
        // write out any hidden values and buttons
        Enumeration enumer = hiddenNames.getItems(0,-1);
        // Each value is read in step with its name and relies on the two lists having equal
        // length.
        Enumeration enum2 = hiddenValues.getItems(0,-1);
        while (enumer.hasMoreElements())
        {
          String name = enumer.nextElement().toString();
          String value = enum2.nextElement().toString();
          out.write("<input type=\"hidden\" name=\"");
          out.write(name);
          out.write("\" value=\"");
          out.write(value);
          out.write("\">\n");
        }
        // The submit and reset buttons are fixed text and cannot be configured.
        out.write("<br>");
        out.write("<p>");
        out.write("<input type=\"submit\" value=\"Submit\">");
        out.write("<input type=\"reset\" value=\"Clear\">");
        out.write("</p>");
        out.write("</form>\n");
      }
    }  
  }
  
  /**
   * Write out each element depending on type
   */
  private void writeElement(PrintWriter out, PropertyBag element, String currentName, String nextName) throws IOException
  {
    // Set only when the successor is the action, so exactly one card, the last, submits the data.
    boolean lastElement = false;
    // A missing prompt defaults to empty and is passed through resolveNewLine with "\n" before it
    // is written.
    String prompt = resolveNewLine(element.get("prompt","").toString(), "\n");
    if (nextName.equals(getAction()))
      lastElement = true;
    if (getBrowserType() == 1 || getBrowserType() == 2)
    {   
      // write WML card
      addHiddenField(currentName, "$" + currentName);
      // The field was just recorded as a hidden pair with value "$name", a WML variable reference.
      // Because cards are written in order, by the last card every field is in the list, so its
      // postfields carry all inputs.
      out.write("<card");
      // The id equals the field name, which is what the "#next" links of earlier cards point at.
      out.write(" id=\"" + currentName + "\"");
      if (getTitle() != null)
      {
        out.write(" title=\"");
        out.write(getTitle());
        out.write("\"");
      }
      out.write(">\n");
      // The prev task lets the user step back to the previous card.
      out.write("<do type=\"prev\">\n<prev/>\n</do>\n");
      out.write("<do type=\"accept\">\n");
      out.write("<go href=\"");
      // The last card goes to the action with method and postfields, and any other card links to
      // the next card in the same deck.
      if (lastElement)
      {
        out.write(nextName);
        out.write("\"");
        if (getMethod() != null)
        {
          out.write(" method=\"");
          out.write(getMethod());
          out.write("\"");
        }
        out.write(">\n");
        // write out any hidden values
        Enumeration enumer = hiddenNames.getItems(0,-1);
        Enumeration enum2 = hiddenValues.getItems(0,-1);
        while (enumer.hasMoreElements())
        {
          String name = enumer.nextElement().toString();
          String value = enum2.nextElement().toString();
          out.write("<postfield name=\"");
          out.write(name);
          out.write("\" value=\"");
          out.write(value);
          out.write("\"/>\n");
        }
      }
      else
      {
        // For fields a then b, card a's accept goes to "#b", the id written for card b.
        out.write("#" + nextName);
        out.write("\">\n");
      }
      out.write("</go>\n</do>\n");
      out.write("<p>\n");
      if (!prompt.equals(""))
        out.write(prompt);
      // A type matching none of the four branches leaves only the prompt inside the paragraph.
      if (element.get("type").equals("input"))
      {
        out.write("<input");
        out.write(" name=\"");
        out.write(currentName);
        out.write("\"");
        out.write(" format=\"");
        out.write(element.get("format","").toString());
        out.write("\"");
        out.write("/>");
      }
      else if (element.get("type").equals("password"))
      {
        out.write("<input");
        out.write(" name=\"");
        out.write(currentName);
        out.write("\"");
        out.write(" type=\"password\"");
        out.write("/>");
      }
      else if (element.get("type").equals("radio"))
      {
        // The WML radio draws its options from the choices collection, which must also be a
        // ModelInterface for this cast to hold.
        com.ralnoro.servlet.beans.wml.Radio radio = new com.ralnoro.servlet.beans.wml.Radio();
        radio.setName(currentName);
        StaticOrderedCollectionInterface c = (StaticOrderedCollectionInterface)element.get("choices");
        radio.setModelInterface((ModelInterface)c);
        radio.write(out);
      }
      else if (element.get("type").equals("listbox"))
      {
        com.ralnoro.servlet.beans.wml.Listbox listbox = new com.ralnoro.servlet.beans.wml.Listbox();
        listbox.setName(currentName);
        StaticOrderedCollectionInterface c = (StaticOrderedCollectionInterface)element.get("choices");
        listbox.setModelInterface((ModelInterface)c);
        listbox.write(out);
      }
      out.write("\n</p>\n</card>\n");
    }
    else if (getBrowserType() == 3)
    {
      // write HDML entry or choice card
      addHiddenField(currentName, "$" + currentName);
      // Radio and listbox become choice cards, while input and password become entry cards.
      if (!element.get("type").equals("input") && !element.get("type").equals("password"))
      {
        if (element.get("type").equals("radio") || element.get("type").equals("listbox"))
          out.write("<choice");
      }
      else
        out.write("<entry");
      // HDML attributes are written unquoted, and the key equals the name so that "$name" in the
      // postdata refers to this card's value.
      out.write(" name=");
      out.write(currentName);
      out.write(" key=");
      out.write(currentName);
      if (getTitle() != null)
      {
        out.write(" title=\"");
        out.write(getTitle());
        out.write("\"");
      }
      if (element.get("type").equals("input"))
      {
        out.write(" format=\"");
        out.write(element.get("format","").toString());
        out.write("\"");
      }
      else if (element.get("type").equals("password"))
        out.write(" noecho=true");
      out.write(">\n");
      // Accepting the card moves on, either to the next card or, for the last, to the action with
      // the post data.
      out.write("<action type=accept task=go dest=");
      if (lastElement)
      {
        out.write(nextName);
        if (getMethod() != null)
        {
          out.write(" method=");
          out.write(getMethod());
        }
        // With pairs (a,$a) and (b,$b) this writes "postdata=a=$a&amp;b=$b".
        out.write(" postdata=");
        // hidden values become the post data; this card's own field was just added
        Enumeration enumer = hiddenNames.getItems(0,-1);
        Enumeration enum2 = hiddenValues.getItems(0,-1);
        // Reading the first pair without a check relies on addHiddenField having run just above,
        // which leaves at least one pair. The first pair is written without a separator and the
        // rest are joined with "&amp;".
        String name = enumer.nextElement().toString();
        String value = enum2.nextElement().toString();
        out.write(name);
        out.write("=");
        out.write(value);
        while (enumer.hasMoreElements())
        {
          name = enumer.nextElement().toString();
          value = enum2.nextElement().toString();
          out.write("&amp;");
          out.write(name);
          out.write("=");
          out.write(value);
        }
      }
      else
        out.write("#" + nextName);
      out.write(">\n");
      if (!prompt.equals(""))
        out.write(prompt);
      if (!element.get("type").equals("input") && !element.get("type").equals("password"))
      {
        if (element.get("type").equals("radio") || element.get("type").equals("listbox"))
        {
          StringCollection choiceList = (StringCollection)element.get("choices");
          // HDML choices are listed directly from the collection, with no helper bean.
          StaticOrderedCollectionInterface c = (StaticOrderedCollectionInterface)element.get("choices");
          Enumeration choicesEnum = c.getItems(0,-1);
          while (choicesEnum.hasMoreElements())
          {
            // String concatenation turns each item into text, and the same text serves as both
            // value and visible label.
            String s = "" + choicesEnum.nextElement();
            out.write("<ce value=\"");
            out.write(s);
            out.write("\">");
            out.write(s);
          }
          out.write("\n</choice>\n");
        }
      }
      else
        out.write("\n</entry>\n");
    }
    else
    {
      // The HTML path writes the prompt, then the control, then a line break for text and password
      // fields.
      if (!prompt.equals(""))
        out.write(prompt);
      if (element.get("type").equals("input"))
      {
        out.write("<input");
        out.write(" name=\"");
        out.write(currentName);
        out.write("\">\n");
        out.write("<br>\n");
      }
      else if (element.get("type").equals("password"))
      {
        out.write("<input");
        out.write(" type=\"password\"");
        out.write(" name=\"");
        out.write(currentName);
        out.write("\">\n");
        out.write("<br>\n");
      }
      else if (element.get("type").equals("radio"))
      {
        out.write("<br>");
        Radio radio = new Radio();
        radio.setName(currentName);
        StaticOrderedCollectionInterface c = (StaticOrderedCollectionInterface)element.get("choices");
        radio.setModelInterface((ModelInterface)c);
        radio.write(out);
      }
      else if (element.get("type").equals("listbox"))
      {
        out.write("<br>");
        Listbox listbox = new Listbox();
        listbox.setName(currentName);
        // Only the HTML listbox allows multiple selections. The WML listbox does not set this.
        listbox.setMultipleSelections(true);
        StaticOrderedCollectionInterface c = (StaticOrderedCollectionInterface)element.get("choices");
        listbox.setModelInterface((ModelInterface)c);
        listbox.write(out);
        out.write("<br>");
      }
    }
  }

  /**
   * Modifies the way the form is submitted.
   *
   * @param method get/post
   */
  public void setMethod(String method)
  {
    // Accepts null, which makes all three renderers omit the method attribute.
    this.method = method;
  }

  /**
   * Returns the method type
   */
  public String getMethod()
  {
    return method;
  }

  /**
   * set wml destination
   * @param destination The next WML deck location
   */
  public void setAction(String destination)
  {
    // Stores into action, which both ends the card chain and marks the last field.
    this.action = destination;
  }

  /**
   * get wml destination
   * @return String The next WML deck location
   */
  public String getAction()
  {
    return action;
  }

  /**
   * add a hidden field.
   *
   */
  public void addHiddenField(String name, String value)
  {
    // Names and values are appended together to keep the two lists aligned by position.
    hiddenNames.add(name);
    hiddenValues.add(value);
  }

  /**
   * add a text entry field.
   *
   * @param format String format mask
   */
  public void addTextEntryField(String name, String prompt, String format)
  {
    PropertyBag newElement = new PropertyBag();
    // Spaces and tabs become underscores so the name can serve as a card id, variable and field
    // name, e.g. "first name" becomes "first_name". Other characters are kept.
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","input");
    // Only the text entry variants that take a prompt run it through resolveSpecialCharacters. The
    // password, radio and listbox variants store it as given.
    newElement.set("prompt", resolveSpecialCharacters(prompt));
    newElement.set("format", format);
    elements.add(newElement);
  }

  /**
   * add a password field.
   */
  public void addPasswordField(String name, String prompt)
  {
    // No format key is stored, and the password branches of writeElement never read one.
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","password");
    newElement.set("prompt", prompt);
    elements.add(newElement);
  }

  /**
   * add a radio field.
   */
  public void addRadio(String name, String prompt, StringCollection choices)
  {
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","radio");
    newElement.set("prompt", prompt);
    // The StringCollection is stored as the choices. Rendering casts it to
    // StaticOrderedCollectionInterface and ModelInterface, or to StringCollection on the HDML
    // path.
    newElement.set("choices", choices);
    elements.add(newElement);
  }

  /**
   * add a listbox field.
   */
  public void addListbox(String name, String prompt, StringCollection choices)
  {
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","listbox");
    newElement.set("prompt", prompt);
    newElement.set("choices", choices);
    elements.add(newElement);
  }

  /**
   * add a text entry field.
   */
  public void addTextEntryField(String name, String prompt)
  {
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","input");
    newElement.set("prompt", resolveSpecialCharacters(prompt));
    newElement.set("format","");
    elements.add(newElement);
  }

  /**
   * add a text entry field.
   */
  public void addTextEntryField(String name)
  {
    // An empty prompt and format mean the field is written with no prompt text and an empty format
    // attribute on card browsers.
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","input");
    newElement.set("prompt", "");
    newElement.set("format", "");
    elements.add(newElement);
  }

  /**
   * add a password field.
   */
  public void addPasswordField(String name)
  {
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","password");
    newElement.set("prompt", "");
    elements.add(newElement);
  }

  /**
   * add a radio field.
   */
  public void addRadio(String name, StaticOrderedCollectionInterface choices)
  {
    // The renderers cast these choices to ModelInterface for WML and HTML, and to StringCollection
    // on the HDML path.
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","radio");
    newElement.set("prompt", "");
    newElement.set("choices", choices);
    elements.add(newElement);
  }

  /**
   * add a listbox field.
   */
  public void addListbox(String name, StaticOrderedCollectionInterface choices)
  {
    PropertyBag newElement = new PropertyBag();
    elementNames.add(name.replace(' ','_').replace('\t','_'));
    newElement.set("type","listbox");
    newElement.set("prompt", "");
    newElement.set("choices", choices);
    elements.add(newElement);
  }
}
