package com.ralnoro.servlet.tbeans.form.hdml;

import com.ralnoro.servlet.tbeans.form.BaseListBox;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.ListModel;

/**
 * Renders a list box as an HDML choice element, with one ce entry per entry of the model.
 */
public class ListBox extends BaseListBox {

  // HDML-specific parameters.
  private String title;
  private String indexName;
  private ListModel onPickModel;

  /**
   * Without a caller-supplied name, the choice is written with the name LISTBOX.
   */
  public ListBox() {
    super();
    setName("LISTBOX");
  }
  
  public ListBox(String name, ListModel model) {
    super();
    setName(name);
    setModel(model);
  }

  // HDML-specific property manipulation methods.
  public void setTitle(String title) {
    this.title = title;
  }
  public String getTitle() {
    return title;
  }
  
  public void setIndexName(String indexName) {
    this.indexName = indexName;
  }
  public String getIndexName() {
    return indexName;
  }

  /**
   * The break setting is ignored, and isBreak always reports false.
   */
  public void setBreak(boolean isBreak) {
    // always false
  }
  public boolean isBreak() {
    return false;
  }
  
  public void setOnPickModel(ListModel sm) {
    onPickModel = sm;
  }
  public ListModel getOnPickModel() {
    return onPickModel;
  }

  /**
   * Writes the HDML equivalent of this listbox to the output writer.  The HDML
   * for a listbox is
   * <pre>
   * &lt;choice name=&quot;<i>name1</i>&quot; title=&quot;<i>title1</i>&quot; 
   *   default=&quot;<i>value1</i>&quot; key=&quot;<i>indexName1</i>&quot;&gt;
   *   &lt;ce value=&quot;<i>value1</i>&quot; task=go dest=&quot;<i>onPick1</i>&quot;&gt;
   *   <i>description1</i>
   *   ...
   *   &lt;ce value=&quot;<i>valueN</i>&quot; task=go dest=&quot;<i>onPickN</i>&quot;&gt;
   *   <i>descriptionN</i>
   * &lt;/choice&gt;
   * </pre>
   * If a value is missing it is omitted from the HDML.
   */
  public void write(PrintWriter out) throws IOException {
  
    // An invisible list box writes nothing, but it still releases its resources.
    if(isVisible() == false) {
      cleanUpResources();
      return;
    }

    ListModel model = getModel();
    // A model is required because it supplies both the number of entries and each entry's value.
    if(model == null) {
      throw new IOException("Model not set");
    }

    // The description and on-pick models are read at the same index as the value model.
    ListModel dm = getDescriptionModel();
    // If a description model was not set, then we will use the model for the
    // descriptions
    if (dm == null)
      dm = model;
	  
    // The on-pick model may be null, in which case no entry gets a dest.
    ListModel op = getOnPickModel();

    out.print("<choice");
    if(getName() != null)
      out.print(" name=" + "\"" + resolveSpecialCharacters(getName()) + "\"");
    if(getTitle() != null)
      out.print(" title= " + "\"" + resolveSpecialCharacters(getTitle()) + "\"");
    if(getSelectedItem() != null)
      out.print(" default=" + "\"" + resolveSpecialCharacters("" + getSelectedItem()) + "\"");
    if(getIndexName() != null)
      out.print(" key=" + "\"" + resolveSpecialCharacters(getIndexName()) + "\"");
    out.println(">");

    String value = null;
    String desc = null;
    String onPick = null;
    // One ce entry is written per model index, in model order, so the option order follows the
    // model.
    for(int count = 0; count < model.getSize(); count++) {
      // Concatenating with "" turns a null element into the text "null" rather than failing.
      value = "" + model.getElementAt(count);
      value = resolveSpecialCharacters(value);
      desc = "";
      // Any failure while reading the description, for example a description model shorter than
      // the model, leaves the description empty.
      try {
        desc = "" + dm.getElementAt(count);
      }
      catch (Exception ex) {}
      desc = resolveSpecialCharacters(desc);

      onPick = "";
      if (op != null) {
        // Unlike the description lookup, errors reading the on-pick model are not caught here, so
        // they end the write.
        onPick = "" + op.getElementAt(count);
      }
      onPick = resolveSpecialCharacters(onPick);
      
      out.print("<ce value = " + "\"" + value);
      // onPick is never null at this point, so only an empty string leaves out task and dest.
      if (onPick != null && !onPick.equals("")) {
	out.print("\" task=go dest=" + "\"" + onPick);
      }
      out.println("\">");
      out.println(desc);
    }
    out.println("</choice>");
    
    // Release memory of objects used in generating HDML
    cleanUpResources();
    
  }
  
  /**
   * The ampersand is escaped first so that the entities added by later steps are not escaped
   * again. For example, "a<b" becomes "a&lt;b", whereas escaping the ampersand last would give
   * "a&amp;lt;b".
   */
  private String resolveSpecialCharacters(String word) {
    word = resolveSpecialCharacters(word, '&');
    word = resolveSpecialCharacters(word, '$');
    word = resolveSpecialCharacters(word, '<');
    word = resolveSpecialCharacters(word, '>');
    word = resolveSpecialCharacters(word, '\'');
    word = resolveSpecialCharacters(word, '\"');
    return word;    
  }

  /**
   * Only the text after the first match is processed recursively, so each occurrence is replaced
   * exactly once and the inserted text is never rescanned. For example, "$a$" becomes "$$a$$". A
   * null word is not accepted.
   */
  private String resolveSpecialCharacters(String word, char character) {
    String prefix = null;
    String suffix = null;
    int index = 0;
    
    switch(character) {
      
      case '&':
        index = word.indexOf("&");
        if (index != -1) {
          prefix = word.substring(0, index);
          suffix = resolveSpecialCharacters(word.substring(index+1), '&');
          word = prefix + "&amp;" + suffix;
        }
      break;
      
      // A dollar sign is written as two dollar signs.
      case '$':
        index = word.indexOf("$");
        if (index != -1) {
          prefix = word.substring(0, index);
          suffix = resolveSpecialCharacters(word.substring(index+1), '$');
          word = prefix + "$$" + suffix;
        }
      break;

      case '<':
        index = word.indexOf("<");
        if (index != -1) {
          prefix = word.substring(0, index);
          suffix = resolveSpecialCharacters(word.substring(index+1), '<');
          word = prefix + "&lt;" + suffix;
        }
      break;
      
      case '>':
        index = word.indexOf(">");
        if (index != -1) {
          prefix = word.substring(0, index);
          suffix = resolveSpecialCharacters(word.substring(index+1), '>');
          word = prefix + "&gt;" + suffix;
        }
      break;
      
      case '\'':
        index = word.indexOf("\'");
        if (index != -1) {
          prefix = word.substring(0, index);
          suffix = resolveSpecialCharacters(word.substring(index+1), '\'');
          word = prefix + "&apos;" + suffix;
        }
      case '\"':
        index = word.indexOf("\"");
        if (index != -1) {
          prefix = word.substring(0, index);
          suffix = resolveSpecialCharacters(word.substring(index+1), '\"');
          word = prefix + "&quot;" + suffix;
        }
      break;
    }
    return word;
  }
  
}
