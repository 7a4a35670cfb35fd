/*
 * Edits one keyword of a list model it shares with its caller, inside a modal dialog, either
 * appending a new entry (add context) or replacing the entry at a given index (edit context).
 * moveDataToView loads the original text in the edit context and attaches a change listener;
 * validateDataInternal rejects invalid names and duplicates; moveDataToStore then writes the
 * trimmed text straight into the model, so the caller's list shows the result with no extra copy.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel that is displayed inside a dialog when
 * adding or editing channel keywords.
 */
public class KeywordPanel extends WAPanel implements InternalDataValidationInterface
{
  /** serialVersionUID */
  private static final long serialVersionUID = 3258408422046052656L;

  /** Context for adding a keyword. */
  public static final int CONTEXT_ADD = 0;
  /** Context for editing a keyword. */
  public static final int CONTEXT_EDIT = 1;

  /**
   * Fixed keyword length cap; it is not read from the repository.
   */
  private static final int MAX_LENGTH_NAME = 60;

  private final WATextField _nameText = new WATextField();

  private final DefaultListModel _keywordsListModel;

  /**
   * Position of the edited keyword in the model; callers pass -1 in the add context, where the
   * value is never read.
   */
  private final int _selIndex;

  private final int _context;

  /**
   * Taken from the model element itself in moveDataToView, so validation can tell the entry being
   * edited from another equal keyword by reference.
   */
  private String _origName;

  private DocumentListener _documentListener;

  /**
   * Constructs an <code>KeywordPanel</code> for adding or editing
   * keywords.
   *
   * @param keywordsListModel The initial keywordsListModel to work with.
   * @param selIndex The index in the keywordsListModel of the keyword to edit.
   * @param context Indicates whether this panel is used to add or edit a keyword.
   */
  public KeywordPanel(final DefaultListModel keywordsListModel, final int selIndex, final int context)
  {
    _keywordsListModel = keywordsListModel;
    _selIndex = selIndex;
    _context = context;

    initialize();
    layoutWidgets();
  }

  /*
   * Set up help for the panel.
   */
  public void initialize()
  {
    setHelpProduct(HelpKeys.get("p.publish.help"));
    // The edit topic is the default; callers such as the add action may replace it after
    // construction.
    setHelpTopic(HelpKeys.get("t.channel_keyword_edit.help"));
  }

  /*
   * Layout components on the panel.
   */
  protected void layoutWidgets()
  {
    JPanel panel = new JPanel(new GridBagLayout());

    // Name field
    _nameText.setMaxCharacters(MAX_LENGTH_NAME);
    _nameText.setToolTipText(RB.getStringResource("KeywordPanel.name.tip"));
    panel.add(Util.createLabelForComponent(_nameText, RB.getStringResource("KeywordPanel.name.label.txt")), new GridBagConstraints(
      0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    panel.add(_nameText, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
      new Insets(5, 5, 5, 5), 0, 0));

    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
  }

  /**
   * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateData()
   */
  public boolean validateData()
  {
    return validateDataInternal(true);
  }

  /**
   * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateDataInternal(boolean)
   */
  public boolean validateDataInternal(final boolean isWarningNotificationEnabled)
  {
    // A name is valid only if it passes Names.validateOMRObjectName and equals no model entry
    // other than the one being edited. In the add context any equal entry fails; in the edit
    // context only the very element read into _origName may match. For example, with entries
    // [alpha, beta] and index 0 being edited, keeping "alpha" passes, while "beta" matches index 1
    // and fails.
    boolean isValid = false;

    try
    {
      String name = _nameText.getText().trim();
      isValid = Names.validateOMRObjectName(name, true);

      boolean isEdit = _context == CONTEXT_EDIT;
      // When editing, if there is a duplicate, it must match _origName.
      if (isValid)
      {
        int numItems = _keywordsListModel.getSize();
        Object o = null;
        for (int i = 0; i  < numItems; i++)
        {
          o = _keywordsListModel.get(i);
          if (name.equals(o))
          {
            if (!isEdit)
              isValid = false;
            else if (o != _origName)
              isValid = false;
            // Throwing at the first offending match ends the scan and reuses the catch block below
            // to show the duplicate message.
            if (!isValid)
              throw new IllegalArgumentException(Message.format(RB.getResources(), "KeywordPanel.duplicateName.ex.fmt.txt", name));
          }
        }
      }
    }
    catch(IllegalArgumentException e)
    {
      // After the catch, isValid is still false, so the focus request below returns the user to
      // the name field.
      if (isWarningNotificationEnabled)
        MessageUtil.displayMessage(e.getLocalizedMessage(), RB.getStringResource("InvalidName.window.title"), JOptionPane.WARNING_MESSAGE);
    }

    if (!isValid)
      new ComponentFocusRequester(_nameText);

    return isValid;
  }

  public boolean doDataExchange(final boolean bSaveToModel) throws MdException
  {
    if (bSaveToModel)
      moveDataToStore();
    else
    {
      populateStore();
      moveDataToView();
    }

    return true;
  }

  /**
   * Marks the store as populated.
   */
  public void populateStore() throws MdException
  {
    if (!isStorePopulated())
    {
      setStorePopulated(true);
    }
  }

  public void moveDataToStore() throws MdException
  {
    // Only text typed since the listener was attached counts as a change, so confirming the add
    // dialog without typing appends nothing; the edit context replaces the entry at _selIndex in
    // place.
    if (hasDataChanged())
    {
      if (_context == CONTEXT_ADD)
      {
        _keywordsListModel.addElement(_nameText.getText().trim());
      }
      else if (_context == CONTEXT_EDIT)
      {
        _keywordsListModel.setElementAt(_nameText.getText().trim(), _selIndex);
      }

      setDataChanged(false);
    }
  }

  public void moveDataToView() throws MdException
  {
    // In the add context the field starts empty and _origName stays null.
    if (_context == CONTEXT_EDIT)
    {
      _origName = (String)_keywordsListModel.get(_selIndex);
      _nameText.setText(_origName);
    }

    // Creating the listener only once prevents repeated loads from stacking listeners; adding it
    // after setText keeps the loaded text from marking the panel as changed.
    if (_documentListener == null)
    {
      _documentListener = new DocumentListener()
      {
        public void changedUpdate(final DocumentEvent e) {setDataChanged(true);}
        public void insertUpdate(final DocumentEvent e) {setDataChanged(true);}
        public void removeUpdate(final DocumentEvent e) {setDataChanged(true);}
      };
      _nameText.getDocument().addDocumentListener(_documentListener);
    }
  }

}
