package com.ralnoro.swing.visuals;

import com.ralnoro.models.DefaultFontFamilyList;
import com.ralnoro.swing.visuals.util.JTextFieldValidator;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.swing.visuals.util.ValidationUtil;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyAdapter;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * FontPanel provides a GUI for choosing fonts.
 *
 * FontPanel implements PropertyChangeListener because it listens to its JTextFieldValidator sub-component. This is mainly to validate the JTextField that displays the selected font size.
 */
public class FontPanel extends JPanel implements java.beans.PropertyChangeListener
{
  protected static final String RB_KEY = "FontPanel.";

  protected javax.swing.JPanel topPanel;
  protected javax.swing.JPanel alignmentPanel;
  protected javax.swing.JTextField fontText;
  protected javax.swing.JList fontList;
  protected javax.swing.JTextField styleText;
  protected javax.swing.JList styleList;
  protected javax.swing.JTextField sizeText;
  protected javax.swing.JList sizeList;

  protected java.awt.Font currentFont;

  protected javax.swing.JLabel previewLabel;
  protected DefaultFontFamilyList defaultFontFamilyList;

  protected String STYLE_REGULAR;
  protected String STYLE_ITALIC;
  protected String STYLE_BOLD;
  protected String STYLE_BOLDITALIC;

  protected boolean useFontNameRenderer;
  protected boolean useFontStyleRenderer;
  protected boolean useFontSizeRenderer;

  protected JTextFieldValidator validator;

  /**
   * The text of the sample label. This can be customized via the RBs.
   */
  protected static final String prevString = RB.getStringResource( RB_KEY, "SampleText.txt"); //NOI18N

  /**
   * Indexed by position in styleList: Plain, Italic, Bold, BoldItalic. Order must match the
   * entries added in createFontLists and the indexes used in setSelectedStyle, or style lookups
   * return the wrong style.
   */
  static int FontTypes[] = {java.awt.Font.PLAIN, java.awt.Font.ITALIC, java.awt.Font.BOLD, java.awt.Font.ITALIC + java.awt.Font.BOLD};

  /**
   * Sizes for the font size list box that the user can select.
   */
  protected static final int fontSizes[] = {8, 10, 12, 14, 16, 18, 20, 24, 28, 36, 48, 72};

  /**
   * Creates a FontPanel. See the FontPanel docs for details about the individual GUI elements.
   */
  public FontPanel()
  {
    // Style names and layout must be set before the components are built, since createFontLists
    // copies the STYLE_ strings into the style list model.
    setDefaultValues();
    createComponents();
    return;
  }

  // Sets the renderer flags, an empty border, the outer layout and the style names.
  public void setDefaultValues()
  {
    useFontNameRenderer = true;
    useFontStyleRenderer = true;
    useFontSizeRenderer = false;
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    AutoSizingGridLayout outerLayout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
    setLayout(outerLayout);
    STYLE_REGULAR = "Plain";
    STYLE_ITALIC = "Italic";
    STYLE_BOLD = "Bold";
    STYLE_BOLDITALIC = "BoldItalic";

    return;
  }

  /**
   * Places the components inside itself, performing the layout.
   */
  public void createComponents()
  {
    createFontLists();
    createPreview();
    return;
  }

  public void createFontLists()
  {
    topPanel = new JPanel();
    AutoSizingGridLayout topLayout = new AutoSizingGridLayout(1, 3, 15, 5, true, false, true);
    topLayout.setColumnSpacePartitioner(new EqualSpacePartitioner(true));
    topPanel.setLayout(topLayout);


    // Font panel
    AutoSizingGridLayout asgl = new AutoSizingGridLayout(3, 1, 2, 2, true, true, true);
    JPanel subPanel = new JPanel(asgl);
    topPanel.add(subPanel);
    subPanel.add(new JLabel(RB.getStringResource(RB_KEY, "Font.txt"))); //NOI18N

    // Text field for font selection.
    subPanel.add(fontText = new JTextField());
    fontText.setEditable(false);
    fontText.setMargin(new java.awt.Insets(0, 2, 0, 2));
    fontList = new JList();
    defaultFontFamilyList = new DefaultFontFamilyList();

    DefaultListModel dlm = new DefaultListModel();
    int cnt = defaultFontFamilyList.count();
    for (int i = 0; i < cnt; i++)
      dlm.addElement((String)defaultFontFamilyList.get(i));

    fontList.setCellRenderer(new FontListCellRenderer());

    fontList.setModel(dlm);
    fontList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    JScrollPane sp1 = new JScrollPane(fontList);
    // Widens the font list pane to twice its natural width and trims height to 85%; the same
    // Dimension is reused for the style and size panes so all three columns match.
    java.awt.Dimension panePreferredSize = new java.awt.Dimension((int)(sp1.getPreferredSize().getWidth() * 2.0), (int)(sp1.getPreferredSize().getHeight() * 0.85));
    sp1.setPreferredSize(panePreferredSize);
    subPanel.add(sp1);


    // Font Style panel

    subPanel = new JPanel(asgl);
    topPanel.add(subPanel);
    subPanel.add(new JLabel(RB.getStringResource(RB_KEY, "FontStyle.txt"))); //NOI18N

    // Text field for style selection.
    subPanel.add(styleText = new JTextField());
    styleText.setEditable(false);
    styleText.setMargin(new java.awt.Insets(0, 2, 0, 2));

    styleList = new JList();
    dlm = new DefaultListModel();
    dlm.addElement(STYLE_REGULAR);
    dlm.addElement(STYLE_ITALIC);
    dlm.addElement(STYLE_BOLD);
    dlm.addElement(STYLE_BOLDITALIC);

    styleList.setCellRenderer(new FontListCellRenderer());
    styleList.setModel(dlm);
    styleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    sp1 = new JScrollPane(styleList);
    sp1.setPreferredSize(panePreferredSize);

    subPanel.add(sp1);


    // Font Size panel
    subPanel = new JPanel(asgl);
    topPanel.add(subPanel);
    subPanel.add(new JLabel(RB.getStringResource(RB_KEY, "Size.txt"))); //NOI18N

    // Editable text field for size selection.
    subPanel.add(sizeText = new JTextField());
    sizeText.setMargin(new java.awt.Insets(0, 2, 0, 2));


    // topPanel already received this subPanel above; adding it again only moves it within the same
    // parent.
    topPanel.add(subPanel);
    sizeList = new JList();

    dlm = new DefaultListModel();
    // Selects the first size (8) at startup; the size text field is not filled to match until a
    // listener or setter updates it.
    int selIndex = 0;
    for (int idx = 0; idx < fontSizes.length; idx++)
    {
      dlm.addElement(String.valueOf(fontSizes[idx]));
    }


    sizeList.setModel(dlm);
    // Called before initialize registers the SizeListListener, so this selection fires no font
    // update.
    sizeList.setSelectedIndex(selIndex);
    sizeList.ensureIndexIsVisible(selIndex);
    sizeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    sp1 = new JScrollPane(sizeList);
    sp1.setPreferredSize(panePreferredSize);
    subPanel.add(sp1);

    // add the sub-panels to add it to the main panel
    add(topPanel);
    return;
  }

  public void createPreview()
  {
    JPanel pp = new JPanel(new BorderLayout());
    pp.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "Sample.txt"), 10, 10, 10, 10)); //NOI18N

    JPanel pp2 = new JPanel(new BorderLayout());
    pp.add(pp2, "Center"); //NOI18N

    previewLabel = new JLabel(prevString);
    pp2.add(previewLabel, "Center"); //NOI18N
    java.awt.Dimension d = pp.getPreferredSize();
    // Adds 10% height to the sample area so larger preview fonts have room.
    pp.setPreferredSize(new java.awt.Dimension(d.width, (int)(d.height * 1.1)));
    add(pp);
    return;
  }


/**
 * This sets up event handlers for the lists and the validator of the size text field.
 */
  public void initialize()
  {
    fontList.addListSelectionListener(new FontListListener());
    styleList.addListSelectionListener(new StyleListListener());
    sizeList.addListSelectionListener(new SizeListListener());
    // Accepts only sizes from 1 up to Integer.MAX_VALUE; valid entries reach propertyChange and
    // update the font.
    validator = ValidationUtil.addJTextFieldValidator(sizeText, 1, Integer.MAX_VALUE);
    validator.addPropertyChangeListener(this);
    return;
  }


  public void setUseFontNameRenderer(boolean enabled) {
    if (useFontNameRenderer != enabled) {
      useFontNameRenderer = enabled;
      if (enabled)
        fontList.setCellRenderer(new FontListCellRenderer());
      else
        fontList.setCellRenderer(new DefaultListCellRenderer());
    }
  }

  public boolean getUseFontNameRenderer() {
    return (useFontNameRenderer);
  }

  public void setUseFontStyleRenderer(boolean enabled) {
    if (useFontStyleRenderer != enabled) {
      useFontStyleRenderer = enabled;
      if (enabled)
        styleList.setCellRenderer(new FontListCellRenderer());
      else
        styleList.setCellRenderer(new DefaultListCellRenderer());
    }
  }

  public boolean getUseFontStyleRenderer() {
    return (useFontStyleRenderer);
  }

  public void setUseFontSizeRenderer(boolean enabled) {
    if (useFontSizeRenderer != enabled) {
      useFontSizeRenderer = enabled;
      if (enabled)
        sizeList.setCellRenderer(new FontListCellRenderer());
      else
        sizeList.setCellRenderer(new DefaultListCellRenderer());
    }
  }

  public boolean getUseFontSizeRenderer() {
    return (useFontSizeRenderer);
  }

  /*
  Notifies listeners of the currently selected font
  */
  protected void updateFont()
  {
    // Old value is always null so the event fires even if the font is unchanged.
    firePropertyChange("selectedFont", null, getSelectedFont());
  }

  /*
  Method to get the currently selected font
  */
  public java.awt.Font getSelectedFont()
  {
    return currentFont;
  }


  /*
  Method to set the three font attributes (name, style, size) based on a java Font object
  */
  public void setSelectedFont(java.awt.Font font)
  {
    // setCurrentFont already fires "selectedFont" through updateFont, so listeners receive the
    // event twice here.
    setCurrentFont(font);
    firePropertyChange("selectedFont", null, font);
    return;
  }

  /*
  Method to set the font style based on the type.

  @param style the font style that we want selected
  */
  protected void setSelectedStyle(int style)
  {
    // A negative style clears the style selection; any unrecognized non-negative value falls back
    // to Plain.
    if (style >= 0)
    {
      int index = 0;
      if((java.awt.Font.BOLD + java.awt.Font.ITALIC) == style)
      {
        styleText.setText(STYLE_BOLDITALIC);
        index = 3;
      }
      else if(java.awt.Font.BOLD == style)
      {
        styleText.setText(STYLE_BOLD);
        index = 2;
      }
      else if(java.awt.Font.ITALIC == style)
      {
        styleText.setText(STYLE_ITALIC);
        index = 1;
      }
      else
      {
        styleText.setText(STYLE_REGULAR);
        index = 0;
      }
      styleList.setSelectedIndex(index);
      styleList.ensureIndexIsVisible(index);
    }
    else
    {
      styleList.clearSelection();
      styleText.setText("");
    }
    return;
  }

  protected void setSelectedName(String name)
  {
    // Throws on a null name. A name not in the family list is still shown in fontText, with index
    // taken from getIndex.
    if(!name.equals(""))
    {
      int index = defaultFontFamilyList.getIndex(name, 0);
      fontList.setSelectedIndex(index);
      fontList.ensureIndexIsVisible(index);
      fontText.setText(name);
    }
    else
    {
      fontList.clearSelection();
      fontText.setText("");
    }
    return;
  }

  protected void setSelectedSize(int size)
  {
    if(size >= 0)
    {
      String val = String.valueOf(size);
      DefaultListModel dlm = (DefaultListModel)sizeList.getModel();
      // A size missing from the preset list is still shown in the text field but leaves the list
      // unselected; getCurrentFontSize then reads it back from the text.
      if(dlm.contains(val))
      {
        sizeList.setSelectedValue(val, true);
        sizeText.setText(val);
      }
      else
      {
        sizeText.setText(val);
        sizeList.clearSelection();
      }
    }
    else
    {
      sizeList.clearSelection();
      sizeText.setText("");
    }
    return;
  }

  /*
  Method to set the current font of the preview label
  */
  public void setCurrentFont(java.awt.Font font)
  {
    // A null font throws here; callers must pass a real Font.
    currentFont = font;

    setSelectedName(font.getName());
    setSelectedStyle(font.getStyle());
    setSelectedSize(font.getSize());
    currentFont = font;

    previewLabel.setFont(currentFont);
    updateFont();
    return;
  }

  /*
  Method to get the current font of the preview label
  */
  public java.awt.Font getCurrentFont()
  {
    return currentFont;
  }

  /*
  Method to set the current font name of the preview label
  */
  public void setCurrentFontName(String name)
  {
    setSelectedName(name);
    RecreateFont();
    return;
  }

  /*
  Method to get the current font name of the preview label
  */
  public String getCurrentFontName()
  {
    if(fontList.isSelectionEmpty())
      return "";
    else
      return (String)fontList.getSelectedValue();
  }

  /*
  Method to set the current font size of the preview label
  */
  public void setCurrentFontSize(int size)
  {
    setSelectedSize(size);
    RecreateFont();
    return;
  }

  /*
  Method to get the current font size of the preview label
  */
  public int getCurrentFontSize()
  {
    if(sizeList.isSelectionEmpty())
    {
      int size = -1;
      if(sizeText.getText() != null && sizeText.getText().length() > 0)
      {
        try
        {
          size = new Integer(sizeText.getText()).intValue();
        }
        catch(NumberFormatException e)
        {
          size = -1;
        }
      }
      return size;
    }
    // Relies on list index matching fontSizes; e.g. index 2 returns 12.
    return fontSizes[sizeList.getSelectedIndex()];
  }

  /*
  Method to set the current font style of the preview label
  */
  public void setCurrentFontStyle(int style)
  {
    setSelectedStyle(style);
    RecreateFont();
    return;
  }

  /*
  Method to get the current font style of the preview label
  */
  public int getCurrentFontStyle()
  {
    if(styleList.isSelectionEmpty())
      return -1;
    else
      return FontTypes[styleList.getSelectedIndex()];
  }

  /**
   * @param evt java.beans.PropertyChangeEvent */
  public void propertyChange(java.beans.PropertyChangeEvent evt)
  {
    if (
        (evt.getSource() == validator) &&
        evt.getPropertyName().equals("valid") &&
        evt.getNewValue() instanceof Boolean &&
        ((Boolean)evt.getNewValue()).booleanValue()
       )
    {
      // Only a valid size notification reaches here, so the text parses as an integer of at least
      // 1.
      setCurrentFontSize(new Integer(sizeText.getText()).intValue());
    }
    return;
  }


  /*
  Method for recreating the preview font with the new font settings. It hides the preview label
  if any of the three font aspects is invalid.
  */
  void RecreateFont()
  {
    // Any missing part hides the preview, but "selectedFont" is still fired below with the last
    // built font.
    if(fontList.isSelectionEmpty() || styleList.isSelectionEmpty())
    {
      previewLabel.setVisible(false);
    }
    else
    {
      int size = getCurrentFontSize();
      // A size of -1 (empty text) or 0 hides the preview rather than building a font.
      if(size > 0)
      {
        // Update the sample font
        currentFont = new java.awt.Font((String)fontList.getSelectedValue(),
                                        FontTypes[styleList.getSelectedIndex()],
                                        size);

        previewLabel.setFont(currentFont);
        if(!previewLabel.isVisible())
        {
          previewLabel.setVisible(true);
          previewLabel.invalidate();
          // Re-validating the parent is needed after the label reappears so the layout gives it
          // space again.
          previewLabel.getParent().validate();
        }
      }
      else
      {
        previewLabel.setVisible(false);
      }
    }
    // Tell the world about the new font
    updateFont();
    return;
  }

  /*
  This listener listens for changes to the font list and changes the font for the sample label.
  */
  class FontListListener extends KeyAdapter implements ListSelectionListener
  {
    /*
    Method to handle ListSelectionEvents that occur in the fontList

    @param event      The selection event
    */
    public void valueChanged(ListSelectionEvent event)
    {
      JList source = (JList)event.getSource();
      // Skips intermediate drag events and cleared selections; clearing is handled by the setters,
      // which also clear the text.
      if(event.getValueIsAdjusting() || source.getSelectedValue() == null)
        return;
      String selItem = (String)source.getSelectedValue();
      fontText.setText(selItem);
      RecreateFont();
      return;
    }
  }

  /*
  This listener listens for changes to the style list and changes the font for the sample label
  (ie Bold, Italic, Plain, etc.)
  */
  class StyleListListener extends KeyAdapter implements ListSelectionListener
  {
    /*
    Method to handle ListSelectionEvents that occur in the styleList

    @param event      The selection event
    */
    public void valueChanged(ListSelectionEvent event)
    {
      JList source = (JList)event.getSource();
      if(event.getValueIsAdjusting() || source.getSelectedValue() == null)
        return;
      String selItem = (String)source.getSelectedValue();
      styleText.setText(selItem);
      RecreateFont();
      return;
    }
  }

  /*
  This listener listens for changes to the size list and changes the font for the sample label.
  */
  class SizeListListener extends KeyAdapter implements ListSelectionListener
  {
    /*
    Method to handle ListSelectionEvents that occur in the sizeList

    @param event      The selection event
    */
    public void valueChanged(ListSelectionEvent event)
    {
      JList source = (JList)event.getSource();
      if(event.getValueIsAdjusting() || source.getSelectedValue() == null)
        return;
      String selItem = (String)source.getSelectedValue();
      sizeText.setText(selItem);
      RecreateFont();
      return;
    }
  }


  // Cell renderer that shows each font name, style or size entry in its own font.
  class FontListCellRenderer extends DefaultListCellRenderer
  {
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
    {
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

      if (value instanceof String )
      {
        String temp = (String)value;
        if(list == fontList)
        {
          setFont(new java.awt.Font( temp, list.getFont().getStyle(), list.getFont().getSize()));
        }
        else if (list == styleList)
        {
          // Draws each style entry in its own style, with index matching FontTypes order.
          setFont(new java.awt.Font( list.getFont().getFontName(), FontTypes[index], list.getFont().getSize()));
        }
        else if (list == sizeList)
        {
          // Draws each size entry at its own point size, so a 72 entry makes a tall row.
          setFont(new java.awt.Font( list.getFont().getFontName(), list.getFont().getStyle(), fontSizes[index]));
        }
      }
      return this;
    }
  }
}
