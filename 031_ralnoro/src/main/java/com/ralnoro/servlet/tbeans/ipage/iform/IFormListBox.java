package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * Wraps an {@link com.ralnoro.servlet.tbeans.form.html.ListBox ListBox}.  The
 * values of the items come from a <code>ListModel</code>; the text displayed
 * for those items may come from a secondary description model.
 */
public class IFormListBox extends BaseIFormElement {
  private ListModel descriptionModel;
  private ListModel model;
  private boolean multipleSelections;

  public IFormListBox() {
    // The generated name comes from Util.getName, and the model starts empty rather than null.
    this (Util.getName("IFormListBox"), new DefaultListModel());
  }

  public IFormListBox(String name, String prompt) {
    this(name, prompt, new DefaultListModel());
  }

  public IFormListBox(String name, ListModel model) {
    this (name, "", model);
  }

  public IFormListBox(String name, String prompt, ListModel model) {
    setName(name);
    setPrompt(prompt);
    setModel(model);
    // Multiple selections are on by default. Only this constructor sets it and the others chain
    // into it, so every instance starts with it enabled.
    setMultipleSelections(true);
  }

  /**
   * Set the data model holding the values of the items.
   *
   * @param model The data model of item values.
   */
  public void setModel(ListModel model) {
    this.model = model;
  }

  /** Get the currently stored value model. */
  public ListModel getModel() {
    return model;
  }

  /**
   * Set the secondary data model which contains the text displayed for the
   * values of the primary data model.
   *
   * @param descriptionModel The description data model to store.
   */
  public void setDescriptionModel(ListModel descriptionModel) {
    this.descriptionModel = descriptionModel;
  }

  /** Get the description data model. */
  public ListModel getDescriptionModel() {
    return descriptionModel;
  }

  /**
   * Set whether this listbox supports multiple selections.
   *
   * @param multipleSelections <code>true</code> specifies multiple selections
   *     are allowed; <code>false</code> specifies only one item can be
   *     selected.
   */
  public void setMultipleSelections(boolean multipleSelections) {
    this.multipleSelections = multipleSelections;
  }

  /**
   * Checks for multiple selections in this listbox.
   *
   * @return <code>true</code> indicates multiple selections are allowed;
   *     <code>false</code> specifies only one item can be selected.
   */
  public boolean isMultipleSelections() {
    return multipleSelections;
  }

  public void writeHeader(PrintWriter out) throws IOException {
    // Type 3 opens a choice element. The superclass header runs after it, so whatever it writes
    // lands inside the open tag.
    if (getBrowserType() == 3)
      out.write("<choice");
    super.writeHeader(out);
  }

  public void writeBase(PrintWriter out) throws IOException {
    super.writeBase(out);

    if (getBrowserType() != 1 && getBrowserType() != 2 &&
        getBrowserType() != 3) {
      ListBox listBox = new ListBox();
      listBox.setName(getName());
      listBox.setId(getId());
      listBox.setMultipleSelections(isMultipleSelections());
      listBox.setModel(getModel());
      listBox.setRequest(getRequest());
      listBox.setResponse(getResponse());
      listBox.setLocale(getLocale());

      ListModel descriptionModel = getDescriptionModel();
      // Only a non-empty description model is passed on, so an empty one leaves the list box
      // showing the values.
      if (descriptionModel != null && descriptionModel.getSize() > 0)
        listBox.setDescriptionModel(descriptionModel);

      IForm iform = getParentIForm();
      // Without a parent form nothing is rendered on this path, because the row goes into the
      // form's HTML table and is never written to out directly.
      if (iform != null)
        iform.setHTMLTableRow(getPrompt(), listBox, getOptionLabel(), 
                              getOptionURL());
    } else if (getBrowserType() == 1 || 
               getBrowserType() == 2) {
      com.ralnoro.servlet.tbeans.form.wml.ListBox listBox = 
        new com.ralnoro.servlet.tbeans.form.wml.ListBox();
      listBox.setMultipleSelections(isMultipleSelections());
      listBox.setName(getName());
      listBox.setTitle(getTitle());
      listBox.setModel(getModel());
      listBox.setRequest(getRequest());
      listBox.setResponse(getResponse());
      listBox.setLocale(getLocale());

      ListModel descriptionModel = getDescriptionModel();
      if (descriptionModel != null && descriptionModel.getSize() > 0)
        listBox.setDescriptionModel(descriptionModel);

      listBox.write(out);
      // The closing paragraph tag is written here while writeFooter still defers to the superclass
      // for this browser type.
      out.write("\n</p>\n");
    } else {
      ListModel model = getModel();
      // Unlike the other branches, this path needs a model, so a null model is an IOException
      // rather than a skipped control.
      if (model == null)
        throw new IOException("Model not set");

      ListModel descriptionModel = getDescriptionModel();
      // An empty or null description model falls back to the value model, so each choice shows its
      // own value as text.
      if (descriptionModel == null || descriptionModel.getSize() == 0)
        descriptionModel = model;

      // Write each item as a <ce> choice element, starting from the first item
      int i = 0;
      // Items go out from the first index up, so the choices are written in model order.
      // When the description model is shorter than the value model, value i is paired with
      // description j counting from the start, and the trailing values that have no description
      // are dropped. For example, 5 values and 3 descriptions write values 0, 1 and 2 only.
      int j = 0;
      while ((i < model.getSize()) && (j < descriptionModel.getSize())) {
        String value = BaseUtil.replaceSpecialCharacters(
          "" + model.getElementAt(i), getBrowserType());
        String description = BaseUtil.replaceSpecialCharacters(
          "" + descriptionModel.getElementAt(j), getBrowserType());

        out.write("<ce value=\"");
        out.write(value);
        out.write("\">");
        out.write(description);
        out.write("\n");
        i++;
        j++;
      }
    }
  }

  public void writeFooter(PrintWriter out) throws IOException {
    // This closes the choice opened in writeHeader, and type 3 skips the superclass footer
    // altogether.
    if (getBrowserType() == 3)
      out.write("</choice>\n");
    else
      super.writeFooter(out);
  }
}
