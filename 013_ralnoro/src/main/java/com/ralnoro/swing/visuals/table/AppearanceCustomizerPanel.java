/*
 * Builds a settings panel for editing a CellStyle's appearance, with its editors grouped into six
 * bordered boxes: colors, font, margins, justification, border and text. The constructor builds
 * the component tree, but the editors hold no values until setObject receives a CellStyle.
 * setObject then runs setup, which loads each style property into its host, takes back the host's
 * PropertyEditor and registers this panel as its listener. When an editor fires, propertyChange
 * finds which editor it was and writes the new value into the CellStyle, or removes the key when
 * the value is null. customizerClosing detaches the listener from the color, font and border
 * editors, and needs setup to have run first.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.ComponentException;
import com.ralnoro.swing.property.PropertyEditorHost;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * This is the GUI for the Appearnce options dialog
 */

public class AppearanceCustomizerPanel extends SwingCustomizerPanel implements
    PropertyChangeListener {

  /**
   * The resource bundle key that is prepended to the keys of getStringResource
   */
  public static final String RB_KEY = "AppearanceCustomizerPanel."; //$NON-NLS-1$

  /**
   * The CellStyle being edited.
   */
  transient private CellStyle _cellStyle;

  /*
   * color hosts
   */
  protected CustomizerHost _opacityHost;

  /**
   * Host for the background color; setup gives it the style's backgroundColor value and class,
   * then reads its editor back into _bgEditor.
   */
  protected PropertyEditorHost _bgHost;

  protected PropertyEditorHost _fgHost;

  /*
   * font hosts
   */
  protected PropertyEditorHost _fontHost;

  /*
   * border hosts
   */
  protected PropertyEditorHost _borderHost;

  /*
   * margin hosts
   */
  protected PropertyEditorHost _topHost;

  /**
   * The four margin hosts are placed in a two-by-two GridBagLayout grid rather than an
   * AutoSizingGridLayout.
   */
  protected PropertyEditorHost _leftHost;

  protected PropertyEditorHost _bottomHost;

  protected PropertyEditorHost _rightHost;

  /*
   * justification hosts
   */
  protected CustomizerHost _horzHost;

  /**
   * Created in createGUI as a CustomizerHost tagged with the "verticalJustification" style
   * property.
   */
  protected CustomizerHost _vertHost;

  /*
   * Text hosts
   */
  protected PropertyEditorHost _splitHost;

  /**
   * Created in createGUI as a CustomizerHost tagged with the "wrapped" style property, unlike the
   * split-character host, which is a plain PropertyEditorHost.
   */
  protected CustomizerHost _wrappedHost;

  /*
   * color editors
   */
  private PropertyEditor _opacityEditor;

  /**
   * Editor taken from _bgHost in setup; propertyChange compares event sources to it by identity to
   * map an event to "backgroundColor".
   */
  private PropertyEditor _bgEditor;

  private PropertyEditor _fgEditor;

  /*
   * font editors
   */
  private PropertyEditor _fontEditor;

  /*
   * border editors
   */
  private PropertyEditor _borderEditor;

  /*
   * margin editors
   */
  private PropertyEditor _topEditor;

  /**
   * Each margin editor is null until setup runs, after which it maps events to its margin key.
   */
  private PropertyEditor _leftEditor;

  private PropertyEditor _bottomEditor;

  private PropertyEditor _rightEditor;

  /*
   * justification editors
   */
  private PropertyEditor _horzEditor;

  /**
   * Maps events to "verticalJustification" in propertyChange.
   */
  private PropertyEditor _vertEditor;

  /*
   * Text editors
   */
  private PropertyEditor _splitEditor;

  /**
   * Maps events to "wrapped" in propertyChange.
   */
  private PropertyEditor _wrappedEditor;

  /**
   * The default constructor
   */

  public AppearanceCustomizerPanel() {
    // The tab title comes from the resource bundle, using the RB_KEY prefix with
    // "appearanceTab.txt".
    this(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY, "appearanceTab.txt")); //$NON-NLS-1$
  }

  /**
   * The constructor that allows you to to set the tab name
   */
  public AppearanceCustomizerPanel(String tabName) {
    super(tabName);

    // Components are built at construction time, but they stay empty until setObject supplies a
    // CellStyle.
    createGUI();
  }

  /**
   * Has no body; the property values are loaded by setObject through setup instead.
   */
  public void initialize() {
  }

  /**
   * Creates the swing components for the dialog
   */
  protected void createGUI() {
    // Set up the main tab
    setBorder(new EmptyBorder(5, 5, 5, 5));
    // The outer grid holds the six group boxes in the order they are added below;
    // setUseColumnRemainder and setRemainderColumn(2) control how leftover width is given out.
    AutoSizingGridLayout asgl;
    asgl = new AutoSizingGridLayout(3, 2, 5, 5);
    asgl.setFillCell(true);
    asgl.setUseColumnRemainder(true);
    asgl.setRemainderColumn(2);
    setLayout(asgl);

    // Colors group: three label/host pairs for transparency, background and foreground.
    JPanel c = new JPanel();
    c.setBorder(Util.getGroupBoxBorder(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "colorLabel.txt"), 5, 5, 5, 5)); //$NON-NLS-1$
    add(c);
    AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(3, 2);
    mainLayout.setHgap(5);
    mainLayout.setVgap(5);
    mainLayout.setFillCell(true);
    c.setLayout(mainLayout);

    // Only the opacity host is a CustomizerHost bound to a style property name; the two color
    // hosts are plain PropertyEditorHosts.
    _opacityHost = new CustomizerHost();
    _opacityHost.setStyleProperty("opacity");
    _bgHost = new PropertyEditorHost();
    _fgHost = new PropertyEditorHost();

    // Labels and hosts are added alternately, so the grid puts each label next to its editor.
    c.add(new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "transparencyLabel.txt"))); //$NON-NLS-1$
    c.add(_opacityHost);

    c.add(new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "backgroundLabel.txt"))); //$NON-NLS-1$
    c.add(_bgHost);

    c.add(new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "foregroundLabel.txt"))); //$NON-NLS-1$
    c.add(_fgHost);

    c = new JPanel();
    c.setBorder(Util.getGroupBoxBorder(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "fontLabel.txt"), 5, 5, 5, 5)); //$NON-NLS-1$
    add(c);
    // The font group holds a single host, which the remainder settings let take the available
    // width.
    mainLayout = new AutoSizingGridLayout(1, 1);
    mainLayout.setHgap(5);
    mainLayout.setVgap(5);
    mainLayout.setFillCell(true);
    mainLayout.setUseColumnRemainder(true);
    mainLayout.setRemainderColumn(1);
    c.setLayout(mainLayout);

    _fontHost = new PropertyEditorHost();
    c.add(_fontHost);

    c = new JPanel();
    c.setBorder(Util.getGroupBoxBorder(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "marginsLabel.txt"), 5, 5, 5, 5)); //$NON-NLS-1$
    add(c);

    // margins are laid out as two label/editor pairs per row
    JLabel left = new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "leftLabel.txt")); //$NON-NLS-1$
    _leftHost = new PropertyEditorHost();
    JLabel right = new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "rightLabel.txt")); //$NON-NLS-1$
    _rightHost = new PropertyEditorHost();
    JLabel top = new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "topLabel.txt")); //$NON-NLS-1$
    _topHost = new PropertyEditorHost();
    JLabel bottom = new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "bottomLabel.txt")); //$NON-NLS-1$
    _bottomHost = new PropertyEditorHost();

    // Columns 0 and 2 hold west-anchored labels with no fill and zero weight. Columns 1 and 3 hold
    // hosts that fill horizontally with weight .5 each, so extra width is split evenly between the
    // two editors. Row 0 holds left/right and row 1 holds top/bottom.
    GridBagLayout gbl = new GridBagLayout();
    c.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.anchor = GridBagConstraints.WEST;
    // A bottom inset of 5 separates the two rows and a right inset of 5 separates the columns.
    gbc.insets = new Insets(0, 0, 5, 5);
    // GridBagLayout.setConstraints stores a copy of gbc, so the same object can be changed and
    // reused for each following component.
    gbl.setConstraints(left, gbc);

    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = .5;
    gbc.weighty = 0;
    gbc.insets = new Insets(0, 0, 5, 5);
    gbl.setConstraints(_leftHost, gbc);

    gbc.gridx = 2;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(0, 0, 5, 5);
    gbl.setConstraints(right, gbc);

    gbc.gridx = 3;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = .5;
    gbc.weighty = 0;
    // The rightmost editor gets no right inset, so it reaches the panel's inner edge.
    gbc.insets = new Insets(0, 0, 5, 0);
    gbl.setConstraints(_rightHost, gbc);

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.anchor = GridBagConstraints.WEST;
    // The second row drops the bottom inset because no row follows it.
    gbc.insets = new Insets(0, 0, 0, 5);
    gbl.setConstraints(top, gbc);

    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = .5;
    gbc.weighty = 0;
    gbc.insets = new Insets(0, 0, 0, 5);
    gbl.setConstraints(_topHost, gbc);

    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(0, 0, 0, 5);
    gbl.setConstraints(bottom, gbc);

    gbc.gridx = 3;
    gbc.gridy = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = .5;
    gbc.weighty = 0;
    gbc.insets = new Insets(0, 0, 0, 0);
    gbl.setConstraints(_bottomHost, gbc);

    // Each component's cell comes from the constraints registered above, not from the order in
    // which it is added.
    c.add(left);
    c.add(_leftHost);
    c.add(right);
    c.add(_rightHost);
    c.add(top);
    c.add(_topHost);
    c.add(bottom);
    c.add(_bottomHost);

    c = new JPanel();
    c.setBorder(Util.getGroupBoxBorder(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "justificationLabel.txt"), 5, 5, 5, 5)); //$NON-NLS-1$
    add(c);
    // Justification group: two label/host pairs whose CustomizerHosts are tagged with the matching
    // style property names.
    mainLayout = new AutoSizingGridLayout(2, 2);
    mainLayout.setHgap(5);
    mainLayout.setVgap(5);
    mainLayout.setFillCell(true);
    mainLayout.setUseColumnRemainder(true);
    mainLayout.setRemainderColumn(2);
    c.setLayout(mainLayout);

    _horzHost = new CustomizerHost();

    _horzHost.setStyleProperty("horizontalJustification");
    _vertHost = new CustomizerHost();
    _vertHost.setStyleProperty("verticalJustification");

    c.add(new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY, "horizontalLabel.txt")));
    c.add(_horzHost);
    c.add(new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY, "verticalLabel.txt")));
    c.add(_vertHost);

    c = new JPanel();
    c.setBorder(Util.getGroupBoxBorder(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "borderLabel.txt"), 5, 5, 5, 5)); //$NON-NLS-1$
    add(c);
    // The border group holds a single host with no gaps set on its layout.
    mainLayout = new AutoSizingGridLayout(1, 1);
    mainLayout.setFillCell(true);
    c.setLayout(mainLayout);
    _borderHost = new PropertyEditorHost();
    c.add(_borderHost);

    c = new JPanel();
    c.setBorder(Util.getGroupBoxBorder(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "textLabel.txt"), 5, 5, 5, 5)); //$NON-NLS-1$
    add(c);
    mainLayout = new AutoSizingGridLayout(2, 2);
    mainLayout.setHgap(5);
    mainLayout.setVgap(5);
    mainLayout.setFillCell(true);
    mainLayout.setUseColumnRemainder(true);
    mainLayout.setRemainderColumn(2);
    c.setLayout(mainLayout);

    // Text group: the split-character editor and the wrap toggle.
    _splitHost = new PropertyEditorHost();
    _wrappedHost = new CustomizerHost();
    _wrappedHost.setStyleProperty("wrapped");

    c.add(new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
        "splitCharacterLabel.txt"))); //$NON-NLS-1$
    c.add(_splitHost);
    c.add(new JLabel(RB.getStringResource(AppearanceCustomizerPanel.RB_KEY, "wrapTextLabel.txt")));
    c.add(_wrappedHost);

    // Called last, after every host exists.
    addLinks();
  }

  /**
   * Has no body; createGUI calls it after building all components.
   */
  private void addLinks() {
  }

  /**
   * Removes ourself as a listener
   */
  public void customizerClosing() {
    // The editor fields are assigned only in setup, so this must not run before setObject has been
    // given a CellStyle.
    _opacityEditor.removePropertyChangeListener(this);
    _bgEditor.removePropertyChangeListener(this);
    _fgEditor.removePropertyChangeListener(this);
    _fontEditor.removePropertyChangeListener(this);
    _borderEditor.removePropertyChangeListener(this);
  }

  /**
   * The obj is set in the GUI, and the components are setup.
   *
   * @param bean
   *          A CellStyle object.
   */
  public void setObject(Object bean) {
    // The superclass receives the bean before the type check, so it sees the bean even when the
    // ComponentException below follows. A null bean fails instanceof and also throws.
    super.setObject(bean);
    if (bean instanceof CellStyle) {
      _cellStyle = (CellStyle) bean;
      // setup needs _cellStyle, so the cast and assignment must come first.
      setup();
    } else
      throw new ComponentException(com.ralnoro.visuals.RB.getStringResource(AppearanceCustomizerPanel.RB_KEY,
          "InvalidInterface.ex.txt")); //$NON-NLS-1$
  }

  /**
   * Initialize the components with the CellStyle being edited.
   */
  private void setup() {
    // The same four steps repeat for each of the thirteen properties: read the value with a null
    // default, ask CellStyle for the property's class, hand both to the host, then fetch the
    // host's editor and listen to it. The class gives the host a type even when get returns null.
    // Each key string here must match the one propertyChange uses for the same editor.
    Object value = _cellStyle.get("opacity", null);
    Class cls = CellStyle.getPropertyClass("opacity");
    _opacityHost.setPropertyValue(value, cls);
    // The editor is read only after setPropertyValue, so the field holds whatever editor the host
    // has once it has the value and class.
    _opacityEditor = _opacityHost.getPropertyEditor();
    _opacityEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("backgroundColor", null);
    cls = CellStyle.getPropertyClass("backgroundColor");
    _bgHost.setPropertyValue(value, cls);
    _bgEditor = _bgHost.getPropertyEditor();
    _bgEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("foregroundColor", null);
    cls = CellStyle.getPropertyClass("foregroundColor");
    _fgHost.setPropertyValue(value, cls);
    _fgEditor = _fgHost.getPropertyEditor();
    _fgEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("fontStyle", null);
    cls = CellStyle.getPropertyClass("fontStyle");
    _fontHost.setPropertyValue(value, cls);
    _fontEditor = _fontHost.getPropertyEditor();
    _fontEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("borderStyle", null);
    cls = CellStyle.getPropertyClass("borderStyle");
    _borderHost.setPropertyValue(value, cls);
    _borderEditor = _borderHost.getPropertyEditor();
    _borderEditor.addPropertyChangeListener(this);

    // From here on, the margin, justification and text editors are fetched and listened to just
    // like the color, font and border editors.
    value = _cellStyle.get("leftMargin", null);
    cls = CellStyle.getPropertyClass("leftMargin");
    _leftHost.setPropertyValue(value, cls);
    _leftEditor = _leftHost.getPropertyEditor();
    _leftEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("rightMargin", null);
    cls = CellStyle.getPropertyClass("rightMargin");
    _rightHost.setPropertyValue(value, cls);
    _rightEditor = _rightHost.getPropertyEditor();
    _rightEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("topMargin", null);
    cls = CellStyle.getPropertyClass("topMargin");
    _topHost.setPropertyValue(value, cls);
    _topEditor = _topHost.getPropertyEditor();
    _topEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("bottomMargin", null);
    cls = CellStyle.getPropertyClass("bottomMargin");
    _bottomHost.setPropertyValue(value, cls);
    _bottomEditor = _bottomHost.getPropertyEditor();
    _bottomEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("horizontalJustification", null);
    cls = CellStyle.getPropertyClass("horizontalJustification");
    _horzHost.setPropertyValue(value, cls);
    _horzEditor = _horzHost.getPropertyEditor();
    _horzEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("verticalJustification", null);
    cls = CellStyle.getPropertyClass("verticalJustification");
    _vertHost.setPropertyValue(value, cls);
    _vertEditor = _vertHost.getPropertyEditor();
    _vertEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("splitCharacter", null);
    cls = CellStyle.getPropertyClass("splitCharacter");
    _splitHost.setPropertyValue(value, cls);
    _splitEditor = _splitHost.getPropertyEditor();
    _splitEditor.addPropertyChangeListener(this);

    value = _cellStyle.get("wrapped", null);
    cls = CellStyle.getPropertyClass("wrapped");
    _wrappedHost.setPropertyValue(value, cls);
    _wrappedEditor = _wrappedHost.getPropertyEditor();
    _wrappedEditor.addPropertyChangeListener(this);
  }

  /**
   * This method is called when a value has been changed in one of the
   * property editors; the matching style property is updated or removed.
   *
   * @param evt
   *          Contains the source of the property change event.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // Events with a source other than a PropertyEditor are ignored, so only the editors registered
    // in setup reach the lookup below.
    Object source = evt.getSource();

    if (!(source instanceof PropertyEditor))
      return;

    // The source is matched by identity against the editors cached in setup; for example, an event
    // from _bgEditor sets propertyId to "backgroundColor".
    String propertyId = null;
    if (source == _borderEditor)
      propertyId = "borderStyle";
    else if (source == _bgEditor)
      propertyId = "backgroundColor";
    else if (source == _fgEditor)
      propertyId = "foregroundColor";
    else if (source == _fontEditor)
      propertyId = "fontStyle";
    else if (source == _opacityEditor)
      propertyId = "opacity";
    else if (source == _leftEditor)
      propertyId = "leftMargin";
    else if (source == _rightEditor)
      propertyId = "rightMargin";
    else if (source == _topEditor)
      propertyId = "topMargin";
    else if (source == _bottomEditor)
      propertyId = "bottomMargin";
    else if (source == _horzEditor)
      propertyId = "horizontalJustification";
    else if (source == _vertEditor)
      propertyId = "verticalJustification";
    else if (source == _splitEditor)
      propertyId = "splitCharacter";
    else if (source == _wrappedEditor)
      propertyId = "wrapped";

    // A non-null value is stored under the key. A null value clears the setting: for example, if
    // the background editor's value becomes null, "backgroundColor" is removed, but only when the
    // style actually contains that key.
    Object value = ((PropertyEditor) source).getValue();
    if (value != null)
      _cellStyle.set(propertyId, value);
    else if (_cellStyle.containsKey(propertyId))
      _cellStyle.remove(propertyId);
  }
}
