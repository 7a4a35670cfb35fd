/*
 * Renders an HTML form that lets the user pick one chart column from a listbox. The options come
 * from the items association list, and selectedItem picks the one shown as selected. The form also
 * holds hidden inputs: a CMDNAME drawn from MDChartCommand and any additional form parameters. The
 * optional buttons go at the bottom. setItems and setSelectedItem must be called before write for
 * the listbox to have content.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.servlet.beans.ListboxInterface;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.html.Listbox;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDChartCommand;
import com.ralnoro.servlet.util.GetStreamInterface;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

  /**
   * This class allows you to specify what variables to display in the chart.
   */
public class MDChartColumnSelector extends BaseMDSelector implements GetStreamInterface {

  final static String RB_KEY = "MDChartColumnSelector.";
  final static String RB_KEY2 = "Common.";
  private OrderedCollection allLevels;
  /**
   * Each key becomes an option value, submitted under the name INDEX; the matching value is the
   * text the user sees.
   */
  private AssociationList items;
  /**
   * Compared against the item keys, not the shown text, when the option is preselected.
   */
  private String selectedItem;

  /**
   * Default constructor.
   */
  public MDChartColumnSelector() {
    super();
    this.setName("MDChartColumnSelector");
 
  }

  public MDChartColumnSelector(HttpServletRequest request) {
    this();
    this.setRequest(request);
  }

  /**
   * Returns this Component in a byte stream.
   * @return The byte stream as a byte array.
   * @exception java.io.IOException Thrown if there was an error in generating the stream.
   */
  public byte[] getByteStream() throws IOException {
    // String.getBytes() encodes the rendered HTML in the platform's default charset.
    return this.toString().getBytes();
  }

  public void setItems(AssociationList items) {
    this.items = items;
  }

  public void setSelectedItem(String selectedItem) {
    this.selectedItem = selectedItem;
  }

  /**
   * Writes this components data to the PrintWriter in of HTML.
   * @param out The PrintWriter to print the HTML to.
   */
  public void write(PrintWriter out) throws IOException {

    FormV2Interface form = new Form();
    form.setName(this.getName() + "_FORM");

    String action  = this.getFormAction();
    // For selector type 4, the form gets a TARGET attribute instead of a method: the configured
    // target, or "opener" when that target is empty. Otherwise POST is set only when an action
    // exists.
    if (getSelectorType() == 4) {
       String targetValue = "opener";
       if(!getTarget().equals("")) {
          targetValue = getTarget();
       }
       form.setCustomAttributes("TARGET=\"" + targetValue + "\"");
    } else if (action != null) {
       form.setMethod("POST");
    }
    getResponse();
    // A missing action is written as an empty string, so setAction never receives null.
    if (action == null) { action = ""; }
    form.setAction(action);
    form.setValidationEnabled(false);
    form.writeHeader(out);

    // Each call to write asks MDChartCommand for a new command name and submits it as CMDNAME.
    out.println("<input type=\"hidden\" name=\"CMDNAME\" value=\"" + MDChartCommand.getNextCommandName() + "\">");
    AssociationList aList = this.getAdditionalFormParameters();
    if (aList != null) {
       int cnt = aList.count();
       String name, value;
       for(int i = 0; i < cnt; i++) {
          name = (String)aList.getKey(i);
          value = (String)aList.get(i);
          out.println("<input type=\"hidden\" name=\"" + name + "\" value=\"" + value + "\" >\n");
       }
    }

    out.print("<table class=\"" + this.getStyleClassPrefix() + "selectortable\"><tr><td>");
    out.print("");
    out.print("<br>");
    //write our selection box
    ListboxInterface lb = new Listbox();
    OrderedCollection model = new OrderedCollection();
    OrderedCollection descModel = new OrderedCollection();
    //the label that is selected
    String selectedText = null;
    if (items != null) {
      // The loop walks the items from last to first, so the options come out in reverse order:
      // items keyed a, b, c give options c, b, a.
      int i = items.count() - 1;
      String index;
      String variable;
      while(i >= 0) {
        index = (String)items.getKey(i);
        variable = (String)items.get(i);
        model.add(index);
        descModel.add(variable);
        
        i--;
      }
    }
    lb.setName("INDEX");
    lb.setModelInterface(model);
    lb.setDescriptionModel(descModel);
    lb.setCustomAttributes("class=\"" + this.getStyleClassPrefix() + "selectorlistbox\"");
    lb.setDescription("Index");
    lb.setMultipleSelections(false);
    lb.setSize(6);

    // Only a non-null selection is passed on; otherwise the listbox is written with no preselected
    // option.
    if (selectedItem != null) {
       OrderedCollection selected = new OrderedCollection();
       selected.add(selectedItem);
       lb.setSelectedItems(selected);
    }
    lb.write(out);
    out.println("</td></tr>");
    out.println( "<tr><td><center>");
    // The buttons sit inside the table, before writeFooter closes the form, so they submit the
    // INDEX choice.
    if (isButtonsVisible()) {
        writeButtons(out);
    }
    out.println("</center></td>");
    out.println("</table>");
    form.writeFooter(out);
  }
}
