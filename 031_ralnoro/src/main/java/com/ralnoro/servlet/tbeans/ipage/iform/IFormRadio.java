package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * Wraps a radio control (or a set of radio buttons) in an interactive form of
 * this class.
 */
public class IFormRadio extends BaseIFormElement {
  private ListModel descriptionModel;
  private ListModel model;

  public IFormRadio() {
    this (Util.getName("IFormRadio"), new DefaultListModel());
  }

  public IFormRadio(String name, String prompt) {
    this(name, prompt, new DefaultListModel());
  }

  public IFormRadio(String name, ListModel model) {
    this (name, "", model);
  }

  public IFormRadio(String name, String prompt, ListModel model) {
    setName(name);
    setPrompt(prompt);
    setModel(model);
  }

  /**
   * Set the model containing the values of the radio buttons to use.
   *
   * @param model The model of radio buttons.
   */
  public void setModel(ListModel model) {
    this.model = model;
  }

  public ListModel getModel() {
    return model;
  }

  /**
   * Set the model containing the text displayed for the values of the radio
   * buttons.
   *
   * @param descriptionModel The model of the displayed radio text.
   */
  public void setDescriptionModel(ListModel descriptionModel) {
    this.descriptionModel = descriptionModel;
  }

  public ListModel getDescriptionModel() {
    return descriptionModel;
  }

  public void writeHeader(PrintWriter out) throws IOException {
    // Type 3 opens a choice element before the superclass header, so that output lands inside the
    // open tag.
    if (getBrowserType() == 3)
      out.write("<choice");
    super.writeHeader(out);
  }

  public void writeBase(PrintWriter out) throws IOException {
    super.writeBase(out);

    // Every browser type other than 1, 2 and 3 takes the HTML path, and it is rendered only
    // through the parent form's table row.
    if (getBrowserType() != 1 && getBrowserType() != 2 &&
        getBrowserType() != 3) {
      Radio radio = new Radio();
      radio.setName(getName());
      radio.setId(getId());
      radio.setModel(getModel());
      radio.setRequest(getRequest());
      radio.setResponse(getResponse());
      radio.setLocale(getLocale());

      ListModel descriptionModel = getDescriptionModel();
      // Only a non-empty description model is passed on, so an empty one leaves the radio control
      // showing the values.
      if (descriptionModel != null && descriptionModel.getSize() > 0)
        radio.setDescriptionModel(descriptionModel);

      IForm iform = getParentIForm();
      if (iform != null)
        iform.setHTMLTableRow(getPrompt(), radio, getOptionLabel(), 
                              getOptionURL());
    } else if (getBrowserType() == 1 ||
               getBrowserType() == 2) {
      com.ralnoro.servlet.tbeans.form.wml.Radio radio = 
        new com.ralnoro.servlet.tbeans.form.wml.Radio();
      radio.setName(getName());
      radio.setTitle(getTitle());
      radio.setModel(getModel());
      radio.setRequest(getRequest());
      radio.setResponse(getResponse());
      radio.setLocale(getLocale());

      ListModel descriptionModel = getDescriptionModel();
      if (descriptionModel != null && descriptionModel.getSize() > 0)
        radio.setDescriptionModel(descriptionModel);

      radio.write(out);
      out.write("\n</p>\n");
    } else {
      ListModel model = getModel();
      // This path needs a model, so a null model is an IOException here, while the other branches
      // hand it to the control as is.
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
      // When the lengths differ, values and descriptions are paired counting from the start, and
      // the trailing extra items of the longer model are dropped. For example, 4 values and 2
      // descriptions write values 0 and 1 only.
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
    // This closes the choice opened in writeHeader, and type 3 skips the superclass footer.
    if (getBrowserType() == 3)
      out.write("</choice>\n");
    else
      super.writeFooter(out);
  }
}
