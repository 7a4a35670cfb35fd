/*
 * Builds an HTML property editor for one text value: a caption label, a text field and an
 * instruction label, laid out by a template. Constructors chain, with the size and maximum-length
 * forms layered on the two-argument one. write gives the text field the editor's own id, writes
 * the script include, applies the template and appends a script that creates the client-side
 * editor from the text field's id.
 */
package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public class TextEntryPropertyEditor extends BaseCompositeTransformation implements TextEntryPropertyEditorStyleKeysInterface, TextEntryPropertyEditorKeysInterface {
  private static final String NAME_PREFIX = "TextEntryPropertyEditor";
  public static final String DEFAULT_TEMPLATE_FILE_NAME = "TextEntryPropertyEditor.html";

  static {
    // No dependent classes are listed, so only this editor's own script is mapped.
    JavaScriptIncludeHandler.addMapping(
     TextEntryPropertyEditor.class,
                "sas_TextEntryPropertyEditor.js",
       new Object[0]
    );
  }

  private static final ImmutableStyleInfo TextEntryPropertyEditorLabelStyle                       = new ImmutableStyleInfo("selectorText");
  /**
   * Shared immutable styles for the caption and the instruction label.
   */
  private static final ImmutableStyleInfo TextEntryPropertyEditorInstructionTextStyle             = new ImmutableStyleInfo("selectorText propertyEditorPanelInstructionText");

  private Label valueLabel;
  private Label instructionText;
  private TextEntry textEntry;

  /**
   * Shared by every instance; filled once by setupDefaultStyleMap.
   */
  private static final Map defaultStyleMap = new HashMap();

  public TextEntryPropertyEditor() {
    this(Util.getName(NAME_PREFIX));
  }

  public TextEntryPropertyEditor(String id) {
    // The text field starts with an empty value unless one is given.
    this(id, "");
  }

  public TextEntryPropertyEditor(String id, String value) {
    setupDefaultStyleMap();
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    // Set before the children are created, since their ids are built from getId().
    this.setId(id);

    // create the valueLabel
    valueLabel = new Label();
    setComponent("TEXT_ENTRY_PROPERTY_EDITOR_VALUE_LABEL", valueLabel);
    valueLabel.setStyleInfo(TextEntryPropertyEditorLabelStyle);
    valueLabel.setText(Util.getCommonResources().getString("value.txt"));

    textEntry = new TextEntry();
    setComponent("TEXT_ENTRY_PROPERTY_EDITOR_TEXT_ENTRY", textEntry);
    // For id "editor" the field first becomes "editor_textEntry"; write later changes this.
    textEntry.setId(getId() + "_textEntry");
    textEntry.setText(value);

    // Gets a style and an id here but no text.
    instructionText = new Label();
    setComponent("TEXT_ENTRY_PROPERTY_EDITOR_INSTRUCTION_TEXT", instructionText);
    instructionText.setStyleInfo(TextEntryPropertyEditorInstructionTextStyle);
    instructionText.setId(getId() + "_instructionText");
  }

  public TextEntryPropertyEditor(String id, String value, int size) {
    this(id, value);
    // Applied after the full two-argument setup, so the field already exists.
    textEntry.setSize(size);
  }

  public TextEntryPropertyEditor(String id, String value, int size, int maximumLength) {
    this(id, value, size);
    textEntry.setMaximumLength(maximumLength);
  }

  public void write(PrintWriter writer) throws IOException {
    // A hidden editor writes nothing and releases its resources instead.
    if (!isVisible()) {
      cleanUpResources();
      return;
    }

    JavaScriptIncludeHandler.writeIncludes(
      writer,
      TextEntryPropertyEditor.class,
      getRequest());

    // At render time the field takes the editor's own id, dropping the "_textEntry" suffix given
    // at construction; this must precede getConstructionJavaScript, which reads textEntry.getId().
    textEntry.setId(getId());
    instructionText.setId(getId() + "_instructionText");
    writer.println(applyTemplate(this));

    // Written after the markup so the field already exists in the page.
    writer.println(getConstructionJavaScript());
  }

  protected String getConstructionJavaScript() {
    StringBuffer constructionJavaScript = new StringBuffer("<script>\n");
    // After write both ids match, so for id "editor" this gives editor = new
    // sas_TextEntryPropertyEditor('editor'); inside a script tag.
    constructionJavaScript.append(getId()).append(" = new sas_TextEntryPropertyEditor('").append(textEntry.getId()).append("');\n");
    constructionJavaScript.append("</script>\n");
    return constructionJavaScript.toString();
  }

  /**
   * Fills the shared default style map once.
   */
  private static synchronized void setupDefaultStyleMap() {
    // The emptiness check plus synchronization means only the first constructor fills the map.
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("TEXT_ENTRY_PROPERTY_EDITOR_VALUE_LABEL", TextEntryPropertyEditorLabelStyle);
      defaultStyleMap.put("TEXT_ENTRY_PROPERTY_EDITOR_INSTRUCTION_TEXT"         , TextEntryPropertyEditorInstructionTextStyle);
    }
  }
}
