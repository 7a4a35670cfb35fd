/*
 * Collects a free-text description in one text field. createWorkerPanel builds the field and keeps
 * Next off until a document listener sees non-blank text. showPage fills the field from the stored
 * description or, failing that, the default. hidePage copies non-blank text back through
 * setDescription. Both page methods use the field that createWorkerPanel creates, so the panel
 * must be built before either is called.
 */
package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DescriptionPage extends WorkerPage {

  private JTextField _descField;

  private String _defaultDescription;

  private String _description;

  /**
   * DescriptionPage
   * 
   * @param wizard
   */
  public DescriptionPage(Wizard wizard) {
    this(wizard, RB.getString("Description.txt"));
  }

  /**
   * DescriptionPage
   * 
   * @param wizard
   * @param pageInfo
   */
  public DescriptionPage(Wizard wizard, String pageInfo) {
    super(wizard, pageInfo);
  }

  /**
   * DescriptionPage
   * 
   * @param wizard
   * @param pageInfo
   * @param question
   */
  public DescriptionPage(Wizard wizard, String pageInfo, String question) {
    super(wizard, pageInfo, question);
  }

  public void setDescription(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  protected String generateDescription() {
    return "";
  }

  public String getDefaultDescription() {
    // With no explicit default, the result comes from generateDescription, which subclasses can
    // override.
    if (_defaultDescription == null)
      return generateDescription();
    else
      return _defaultDescription;
  }

  public void setDefaultDescription(String defaultDesc) {
    _defaultDescription = defaultDesc;
  }

  /**
   * createWorkerPanel
   * 
   * Create the contents of the description page.
   */
  protected JComponent createWorkerPanel() {
    JPanel pagePanel = new JPanel();
    pagePanel.setLayout(new AutoSizingGridLayout(1, 2, 5, 5,
                                 true, false, false));

    JLabel label = new JLabel(RB.getStringResource("DescriptionLabel.txt"));
    pagePanel.add(label);

    _descField = new JTextField(32);
    _descField.setMargin(Util.TEXTFIELD_INSETS);
    pagePanel.add(_descField);

    // Sets the flag directly, without a button refresh.
    isNextEnabled = false;

    _descField.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        // Inserts can only enable Next and removals can only disable it. For example, typing "  "
        // leaves Next off, and deleting from "abc" to "ab" leaves it on.
        if (_descField.getText() != null && !_descField.getText().trim().equals("")) {
          setNextEnabled(true);
        }
      }

      // Attribute changes leave the text as it is, so they cannot change whether Next is allowed.
      public void changedUpdate(DocumentEvent e) {}

      public void removeUpdate(DocumentEvent e) {
        if (_descField.getText() == null || _descField.getText().trim().equals("")) {
          setNextEnabled(false);
        }
      }
    });
    return pagePanel;
  }

  public boolean hidePage(int direction) {
    // Blank text keeps the previously stored description, so clearing the field does not erase it.
    if (_descField.getText() != null && !"".equals(_descField.getText().trim())) {
      setDescription(_descField.getText());
    }
    return super.hidePage(direction);
  }

  /**
   * showPage
   * 
   * @param direction
   */
  public void showPage(int direction) {
    if (getDescription() != null && !"".equals(getDescription())) {
      // setText replaces the document's content, and inserting non-blank text fires insertUpdate,
      // which turns Next on for a prefilled value.
      _descField.setText(getDescription());
    } else {
      _descField.setText(getDefaultDescription());
    }
    // Focusing the field and selecting its text means typing replaces the prefilled value.
    _descField.requestFocus();
    _descField.selectAll();

    super.showPage(direction);
  }
}
