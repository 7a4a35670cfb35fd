/*
 * Builds and drives a Swing editor for an area style's fill and outline. init reads the current
 * AreaInterface once and builds a fill group, framed by a titled border that carries the fill
 * check box, and then an outline section; each label and widget it builds is recorded in the
 * inherited labels/widgets collections and in running maximum sizes, and those sizes are applied
 * together at the end. setValue rebinds the panel to another style and refreshes every widget with
 * this panel's listeners detached, so the refresh is not written back into the style.
 * actionPerformed routes each widget's action command to the style's setters and also handles the
 * "colorpicker" commands, using settingFillColor to decide which combo a picked color belongs to.
 * stateChanged stores the transparency only once the slider stops moving.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.ColorEditableInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultAreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultLineInterface;
import com.ralnoro.graphics.sg.interfaces.FillStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.LineStyleElementInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AreaCustomizerPanel extends SGCustomizerPanel implements ActionListener, ChangeListener {
  /**
   * Spacing constants are multiples of UIUtil.DLU: dlu2 pads the fill check box, dlu3 separates
   * labels from widgets, dlu4 separates rows and dlu7 separates the two groups and insets the
   * content panels.
   */
  private static final int dlu2=UIUtil.DLU*2;
  private static final int dlu3=UIUtil.DLU*3;
  private static final int dlu4=UIUtil.DLU*4;
  private static final int dlu7=UIUtil.DLU*7;

  /**
   * One stateless empty border, shared by fillPanel and linePanel, which insets their content by
   * dlu7 on the left and right.
   */
  private static final Border left =  BorderFactory.createEmptyBorder(0,dlu7,0,dlu7);
  /**
   * The style being edited; setValue replaces it, and every handler reads from it and writes to
   * it.
   */
  AreaInterface areaStyle;

  JCheckBox fill, outline;
  CompTitledBorder fillBorder;
  protected JPanel fillPanel;
  SwatchComboBox fillColor, outlineColor;
  JComboBox fstyle;
  JComboBox lstyle;
  String fillTitle=RB.getStringResource("fill.txt"), lineTitle=RB.getStringResource("outline.txt");
  /**
   * Text that a color combo selects to mean "use the default color"; a selected string equal to it
   * is stored as a null color. It stays empty unless the style implements DefaultAreaInterface, or
   * DefaultLineInterface for the line value in the fill handler.
   */
  String defaultFillColorSource="", defaultLineColorSource="";

  private JSlider transparency;
  /**
   * May be null when the one-argument constructor is used; it is handed to both swatch combos, and
   * the color handlers register this panel on it and give it a start color.
   */
  ColorGrabber colorGrabber;
  /**
   * True when the style had neither fill nor outline at the last init or setValue. While it is
   * false, the check box of the only part still shown is disabled, so the user cannot turn off
   * both parts.
   */
  boolean validNoFillNoLine=false;
  
  /**
   * Delegates with no ColorGrabber.
   */
  public AreaCustomizerPanel(AreaInterface areaStyle) {
	this(areaStyle, null);
  }
  
  /**
   * init runs at once and reads both areaStyle and colorGrabber, so both must be assigned before
   * it.
   */
  public AreaCustomizerPanel(AreaInterface areaStyle, ColorGrabber cg) {
    this.areaStyle=areaStyle;
    colorGrabber=cg;
    init();
  }

  
  /**
   * Builds the whole panel top to bottom: the fill group, a dlu7 gap, the line panel and vertical
   * glue. Each label and widget enlarges labelSize/widgetSize, and these are applied only at the
   * end.
   */
  protected void init() {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(null);

    Color defaultFillColor=null;
    Color defaultLineColor=null;

    boolean fillOn=areaStyle.isFillOn();
    boolean lineOn=areaStyle.isLineOn();
    // Example: fill off and line off gives true, and both check boxes stay enabled; fill on and
    // line off gives false.
    validNoFillNoLine= !(fillOn ||lineOn);
    
    fillPanel=new JPanel();
    fillPanel.setBorder(left);
    fillPanel.setLayout(new BoxLayout(fillPanel, BoxLayout.Y_AXIS));
 
    // The element row exists only for styles that offer fill elements; otherwise fstyle stays
    // null, which later code checks.
    if (areaStyle instanceof FillStyleElementInterface) {
      FillStyleElementInterface styleInterface=(FillStyleElementInterface)areaStyle;
      JPanel stylePanel=new JPanel();
      stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));
      JLabel styleLabel=new JLabel(RB.getStringResource("element.txt"));
      Dimension ps=styleLabel.getPreferredSize();
      // Grows the shared labelSize to the largest label seen so far; the same max-merge pattern
      // follows each label and widget below.
      labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
      labels.add(styleLabel);
      stylePanel.add(styleLabel);
      stylePanel.add(Box.createRigidArea(new Dimension(dlu3,0)));

      fstyle=new JComboBox(styleInterface.getAllFillStyleElements());
      fstyle.setSelectedItem(styleInterface.getFillStyleElement());
      fstyle.setEnabled(fillOn);
      fstyle.setActionCommand("fillstyle");
      fstyle.addActionListener(this);
      // Enabled only when more than one element is offered, since a single entry leaves nothing to
      // choose.
      fstyle.setEnabled(fstyle.getItemCount()>1);
      widgets.add(fstyle);
      ps=fstyle.getPreferredSize();
      widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));

      stylePanel.add(fstyle);
      stylePanel.add(Box.createHorizontalGlue());
      fillPanel.add(stylePanel);
      fillPanel.add(Box.createRigidArea(new Dimension(0, dlu4)));
    }

    JPanel colorPanel=new JPanel();
    colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));
    JLabel colorlabel=new JLabel(RB.getStringResource("colorcolon.txt"));
    colorPanel.add(colorlabel);
    colorPanel.add(Box.createRigidArea(new Dimension(dlu3,0)));

    Dimension ps=colorlabel.getPreferredSize();
    labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
    labels.add(colorlabel);

    // The default source text and color for both parts are read once here; without
    // DefaultAreaInterface they stay "" and null.
    if (areaStyle instanceof DefaultAreaInterface) {
      DefaultAreaInterface das=(DefaultAreaInterface)areaStyle;
      defaultFillColorSource=das.getDefaultFillColorSource();
      defaultFillColor=das.getDefaultFillColor();
      defaultLineColorSource=das.getDefaultLineColorSource();
      defaultLineColor=das.getDefaultLineColor();
    }

    // The fill and outline swatch combos are built alike: the UIUtil palette, the grabber, the
    // default pair and the "more colors" label, whose text actionPerformed later compares against
    // to open the chooser.
    fillColor =new SwatchComboBox (UIUtil.getColors(), 8, 4, colorGrabber, 
        defaultFillColorSource, defaultFillColor,
    	RB.getStringResource("morecolorsdots.txt"));

    Color c=areaStyle.getFillColor();
    fillColor.setEditable(true);
    // The combo is made editable with an editor that knows the default source and color, and the
    // combo listens to the editor's mouse events.
    ColorComboBoxEditor editor=new ColorComboBoxEditor(defaultFillColorSource, defaultFillColor);
    fillColor.setEditor(editor);
    editor.addMouseListener(fillColor);
    
    // A null fill color means the style uses its default, so the default source string is selected
    // instead of a color.
    if (c != null)
      fillColor.setSelectedItem(c);                                                
    else
      fillColor.setSelectedItem(defaultFillColorSource);
    
    fillColor.setRenderer(new SwatchRenderer());
    // The color can be changed only while fill is on and, for ColorEditableInterface styles, only
    // if the style also allows editing.
    if (areaStyle instanceof ColorEditableInterface)
      fillColor.setEnabled(((ColorEditableInterface)areaStyle).isFillColorEditable() && fillOn);
    else
      fillColor.setEnabled(fillOn);
    fillColor.setActionCommand("fillcolor");
    fillPanel.add(fillColor);
    fillPanel.add(Box.createHorizontalGlue());
    // This listener is added after the initial selection, so building the panel does not run the
    // fillcolor handler.
    fillColor.addActionListener(this);
    ps=fillColor.getPreferredSize();
    widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
    widgets.add(fillColor);
    colorPanel.add(fillColor);
    colorPanel.add(Box.createHorizontalGlue());
    fillPanel.add(colorPanel);

    //transparency
    fillPanel.add(Box.createRigidArea(new Dimension(0, dlu4)));

    JPanel transparencyPanel=new JPanel();
    transparencyPanel.setLayout(new BoxLayout(transparencyPanel, BoxLayout.X_AXIS));

    JLabel translabel=new JLabel(RB.getStringResource("transparency.txt"));
    transparencyPanel.add(translabel);
    ps=translabel.getPreferredSize();
    labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
    labels.add(translabel);

    // The slider range is 0 to 100 and it starts at the style's fill transparency; JSlider rejects
    // a starting value outside that range with an IllegalArgumentException.
    transparency = new JSlider(JSlider.HORIZONTAL, 0, 100, areaStyle.getFillTrans());
    transparency.addChangeListener(this);
    transparency.setMajorTickSpacing(25);
    transparency.setMinorTickSpacing(5);
    transparency.setPaintTicks(true);
    transparency.setEnabled(fillOn);
    transparencyPanel.add(transparency);
    transparencyPanel.add(Box.createHorizontalGlue());
    fillPanel.add(transparencyPanel);

    fill=new JCheckBox(RB.getStringResource("sfill.txt"));
    fill.setBorder(BorderFactory.createEmptyBorder(0,dlu2,0,dlu2)  );
    fill.setSelected(fillOn);
    fill.addActionListener(this);
    // The fill box is enabled only if the outline is on or both parts are off. Example: fill on
    // and line off disables it, so the only visible part cannot be cleared.
    fill.setEnabled(lineOn|| validNoFillNoLine);
    fill.setActionCommand("fill");
    
    // Lays out by hand: the fill check box goes into the rectangle the titled border gives for its
    // component, and fillPanel fills the area inside the border insets.
    JPanel fillGroupPanel= new JPanel() {
        public void doLayout() {
          Insets insets=getInsets();
          Rectangle rect=getBounds();
          rect.x=0;
          rect.y=0;

          // Layout does nothing while fillBorder is unset; the border is assigned only after this
          // panel is created.
          if(fillBorder == null) {
            return;
          }
          Rectangle compR=fillBorder.getComponentRect(rect, insets);
          fill.setBounds(compR);
          
          // Example: a 300x200 panel with insets of top 20 and 1 on the other sides places
          // fillPanel at (1,20) with size 298x179.
          rect.x+= insets.left;
          rect.y+=insets.top;
          rect.width-=(insets.left + insets.right);
          rect.height-=(insets.top + insets.bottom);
          fillPanel.setBounds(rect);
        }
        // The preferred size is fillPanel's preferred size plus only the vertical insets; the
        // horizontal insets and the check box do not widen it.
        public Dimension getPreferredSize() {
          Insets insets=super.getInsets();
          Dimension fillPrefSize=fillPanel.getPreferredSize();
          return new Dimension((int)fillPrefSize.getWidth(), (int)(fillPrefSize.getHeight() + insets.top + insets.bottom));
        }
      };
   fillGroupPanel.add(fill);
    fillGroupPanel.add(fillPanel);
    // The border takes the fill check box as its title component, so the box is drawn in the
    // frame's title position.
    fillBorder = new CompTitledBorder(new LineBorder(Color.GRAY), fill);
    fillGroupPanel.setBorder(fillBorder);
    add(fillGroupPanel);
    add(Box.createRigidArea(new Dimension(0, dlu7)));

    JPanel linePanel=new JPanel();
    linePanel.setBorder(left);
    linePanel.setLayout(new BoxLayout(linePanel, BoxLayout.Y_AXIS));
    // Same element row for line styles; unlike fstyle, lstyle's enabled state follows lineOn
    // rather than the number of items.
    if (areaStyle instanceof LineStyleElementInterface) {
      LineStyleElementInterface styleInterface=(LineStyleElementInterface)areaStyle;
      JPanel stylePanel=new JPanel();
      stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));
      JLabel styleLabel=new JLabel(RB.getStringResource("element.txt"));
      ps=styleLabel.getPreferredSize();
      labelSize.setSize(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
      labels.add(styleLabel);
      stylePanel.add(styleLabel);
      stylePanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU,0)));

      lstyle=new JComboBox(styleInterface.getAllLineStyleElements());
      lstyle.setSelectedItem(styleInterface.getLineStyleElement());
      lstyle.setEnabled(lineOn);
      lstyle.setActionCommand("linestyle");
      lstyle.addActionListener(this);
      ps=lstyle.getPreferredSize();
      widgetSize.setSize(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
      widgets.add(lstyle);
      stylePanel.add(lstyle);
      stylePanel.add(Box.createHorizontalGlue());
      linePanel.add(stylePanel);
    }

    JPanel outlinePanel=new JPanel();
    outlinePanel.setLayout(new BoxLayout(outlinePanel, BoxLayout.X_AXIS));
    outline=new JCheckBox(lineTitle);
    outlinePanel.add(outline);
    outline.setActionCommand("outline");
    outline.setSelected(lineOn);
    // Mirrors the rule for the fill box: the outline box is enabled when fill is on or when both
    // parts are off.
    outline.setEnabled(fillOn|| validNoFillNoLine);
    outline.addActionListener(this);

    outlinePanel.add(Box.createRigidArea(new Dimension(dlu3,0)));
     
    outlineColor =new SwatchComboBox(UIUtil.getColors(), 8, 4, colorGrabber, 
        defaultLineColorSource, defaultLineColor,
        RB.getStringResource("morecolorsdots.txt"));

    c=areaStyle.getLineColor();
    outlineColor.setEditable(true);
    editor=new ColorComboBoxEditor(defaultLineColorSource, defaultLineColor);
    outlineColor.setEditor(editor);
    editor.addMouseListener(outlineColor);
    if (c != null)
      outlineColor.setSelectedItem(c);
    else
      outlineColor.setSelectedItem(defaultLineColorSource);

    // Same editability rule as the fill combo, using isLineColorEditable.
    if (areaStyle instanceof ColorEditableInterface)
      outlineColor.setEnabled(((ColorEditableInterface)areaStyle).isLineColorEditable() &&
                                                                  lineOn);
    else
      outlineColor.setEnabled(lineOn);
    outlineColor.setRenderer(new SwatchRenderer());
    outlineColor.setActionCommand("outlinecolor");
    outlineColor.addActionListener(this);
    ps=outlineColor.getPreferredSize();
    widgetSize.setSize((int)Math.max(ps.width, widgetSize.getWidth()), (int)Math.max(ps.height, widgetSize.getHeight()));
    widgets.add(outlineColor);
    outlinePanel.add(outlineColor);
    outlinePanel.add(Box.createHorizontalGlue());
    linePanel.add(outlinePanel);
    
    add(linePanel);

    //Vertical Glue
    add(Box.createVerticalGlue());
    // The slider gets the width of the widest widget recorded so far, so it lines up with the
    // combos; its preferred height is kept.
    ps=transparency.getPreferredSize();
    transparency.setPreferredSize(new Dimension(widgetSize.width, ps.height));

    // Applied only after every label and widget has been registered, so labelSize and widgetSize
    // hold their final maxima.
    setLabelPreferredSize(null);
    setWidgetPreferredSize(null);
  }

  /**
   * Ignores anything that is not an AreaInterface, null included. It relies on the widgets built
   * by init and refreshes their states and selections from the new style.
   */
  public void setValue(Object newValue) {
    if (newValue instanceof AreaInterface == false) return;
    areaStyle=(AreaInterface)newValue;
    // When the new style supplies defaults, both combos get the new default pair, an updated UI
    // and a fresh editor; otherwise the earlier default strings are kept.
    if (areaStyle instanceof DefaultAreaInterface) {
      DefaultAreaInterface das=(DefaultAreaInterface)areaStyle;
      defaultFillColorSource=das.getDefaultFillColorSource();
      Color defaultFillColor=das.getDefaultFillColor();
      defaultLineColorSource=das.getDefaultLineColorSource();
      Color defaultLineColor=das.getDefaultLineColor();
      if (fillColor != null) {
        fillColor.setAutomatic(defaultFillColorSource, defaultFillColor);
        fillColor.updateUI();
        ColorComboBoxEditor editor=new ColorComboBoxEditor(defaultFillColorSource, defaultFillColor);
        fillColor.setEditor(editor);
        editor.addMouseListener(fillColor);
      }

      if (outlineColor != null) {
        outlineColor.setAutomatic(defaultLineColorSource, defaultLineColor);
        outlineColor.updateUI();
        ColorComboBoxEditor editor=new ColorComboBoxEditor(defaultLineColorSource, defaultLineColor);
        outlineColor.setEditor(editor);
        editor.addMouseListener(outlineColor);
      }
    }

    boolean fillOn=areaStyle.isFillOn();
    boolean lineOn=areaStyle.isLineOn();
    // Recomputed here so the check-box enabling rules below and in actionPerformed use the new
    // style's state.
    validNoFillNoLine= !(fillOn ||lineOn);

    // Each widget update is wrapped in removing and re-adding this listener, so programmatic
    // selection does not reach actionPerformed; other listeners on the widget are not detached.
    fill.removeActionListener(this);
    fillOn=areaStyle.isFillOn();
    fill.setSelected(fillOn);
    fill.setEnabled(lineOn|| validNoFillNoLine);
    fill.addActionListener(this);
    outline.removeActionListener(this);
    outline.setSelected(lineOn);
    outline.setEnabled(fillOn|| validNoFillNoLine);
    outline.addActionListener(this);

    Color c=areaStyle.getFillColor();
    fillColor.removeActionListener(this);
    if (c != null)
      fillColor.setSelectedItem(c);
    else
      fillColor.setSelectedItem(defaultFillColorSource);

    if (areaStyle instanceof ColorEditableInterface)
      fillColor.setEnabled(((ColorEditableInterface)areaStyle).isFillColorEditable() && fillOn);
    else
      fillColor.setEnabled(fillOn);
    fillColor.addActionListener(this);
    outlineColor.removeActionListener(this);
    c=areaStyle.getLineColor();
    if (c != null)
      outlineColor.setSelectedItem(c);
    else
      outlineColor.setSelectedItem(defaultLineColorSource);

    if (areaStyle instanceof ColorEditableInterface)
      outlineColor.setEnabled(((ColorEditableInterface)areaStyle).isLineColorEditable() && lineOn);
    else
      outlineColor.setEnabled(lineOn);

    outlineColor.addActionListener(this);

    // fstyle exists only if the first style was a FillStyleElementInterface; it is refreshed only
    // when the new style is one too, and is disabled otherwise.
    if(fstyle != null && areaStyle instanceof FillStyleElementInterface) {
      fstyle.removeActionListener(this);
      // A fresh model holds the new style's elements, and the enabled state again depends on there
      // being more than one.
      fstyle.setModel(new DefaultComboBoxModel(((FillStyleElementInterface)areaStyle).getAllFillStyleElements()));
      fstyle.setSelectedItem(((FillStyleElementInterface)areaStyle).getFillStyleElement());
      fstyle.setEnabled(fstyle.getItemCount()>1);
      fstyle.addActionListener(this);
    }
    else if(fstyle != null) {
      fstyle.setEnabled(false);
    }

    if(lstyle != null && areaStyle instanceof LineStyleElementInterface) {
      lstyle.removeActionListener(this);
      lstyle.setModel(new DefaultComboBoxModel(((LineStyleElementInterface)areaStyle).getAllLineStyleElements()));
      lstyle.setSelectedItem(((LineStyleElementInterface)areaStyle).getLineStyleElement());
      // Enabled only while the new style's line is on.
      lstyle.setEnabled(lineOn);
      lstyle.addActionListener(this);
    }
    else if(lstyle != null) {
      lstyle.setEnabled(false);
    }

    // The change listener is detached while the value is set, so setValue does not call
    // setFillTrans.
    transparency.removeChangeListener(this);
    transparency.setEnabled(fillOn);
    transparency.setValue(areaStyle.getFillTrans());
    transparency.addChangeListener(this);

  }

  /**
   * Holds the disabled copy of the SGDialog shown while a color is grabbed; it is disposed when
   * "colorpicker:done" arrives.
   */
  private JDialog dialog=null;
  /**
   * Tells the "colorpicker" commands which combo they target: true for fill, false for outline. It
   * is set when a grab starts.
   */
  private boolean settingFillColor=true;

  /**
   * Dispatches on the action command set on each widget and on the "colorpicker:done" and
   * "colorpicker:updating" commands.
   */
  public void actionPerformed(ActionEvent e) {
    String cmd=e.getActionCommand();
    if (cmd.equals("fill")) {
      boolean fillOn=fill.isSelected();
      // The style's state is read back; if it did not take the requested value, the handler stops
      // and leaves the other widgets unchanged.
      areaStyle.setFillOn(fillOn);
      if(fillOn!=areaStyle.isFillOn()) return;

      if (areaStyle instanceof ColorEditableInterface) {
         fillColor.setEnabled(fillOn && ((ColorEditableInterface)areaStyle).isFillColorEditable());
      }
      else
        fillColor.setEnabled(fillOn);
        
      transparency.setEnabled(fillOn);

      if(fstyle != null) fstyle.setEnabled(fillOn);

      // Turning fill on reloads the fill combo from the style with this listener detached, and
      // enables the outline box because fill is now visible.
      if(fillOn) {
        fillColor.removeActionListener(this);
        Color c=areaStyle.getFillColor();
        if (c == null)
          fillColor.setSelectedItem(defaultFillColorSource);
        else
          fillColor.setSelectedItem(c);
        fillColor.addActionListener(this);

        if(outline != null) outline.setEnabled(true);
      }
      else if(outline != null) {
        // Turning fill off keeps the outline box enabled only when validNoFillNoLine is true; with
        // the line on, it becomes disabled so the line cannot be cleared too.
        outline.setEnabled(validNoFillNoLine);
      }

      // After each fill toggle, for DefaultLineInterface styles, the outline combo's default
      // source, default color, editor and selection are reloaded from the style with this listener
      // detached.
      if (areaStyle instanceof DefaultLineInterface) {
        DefaultLineInterface dli=(DefaultLineInterface)areaStyle;
        defaultLineColorSource=dli.getDefaultLineColorSource();
        Color defaultColor=dli.getDefaultLineColor();
        outlineColor.removeActionListener(this);
        outlineColor.setAutomatic(defaultLineColorSource, defaultColor);
        // With no default color, the popup's automatic entry shows the source text, aligned left.
        if (defaultColor == null) {
            outlineColor.mypopup.swatchFrame.automatic.setText(defaultLineColorSource);
            outlineColor.mypopup.swatchFrame.automatic.setHorizontalAlignment(SwingConstants.LEFT);
        }
        ColorComboBoxEditor editor=new ColorComboBoxEditor(defaultLineColorSource, defaultColor);
        outlineColor.setEditor(editor);
        editor.addMouseListener(outlineColor);
        if (areaStyle.getLineColor() == null) {
          outlineColor.setSelectedItem(defaultLineColorSource);
        }
        else {
          outlineColor.setSelectedItem(areaStyle.getLineColor());
        }
        // Only ColorEditableInterface styles have the outline combo's enabled state updated in
        // this branch.
        if (areaStyle instanceof ColorEditableInterface) {
          outlineColor.setEnabled(((ColorEditableInterface)areaStyle).isLineColorEditable() && outline.isSelected());
        }
        outlineColor.addActionListener(this);
      }
    }
    else if (cmd.equals("outline")) {
      boolean lineOn=outline.isSelected();
      areaStyle.setLineOn(lineOn);
      // Same read-back check as for fill: if the style did not take the change, nothing else is
      // updated.
      if(lineOn!=areaStyle.isLineOn()) return;
      
      if (areaStyle instanceof ColorEditableInterface) {
        outlineColor.setEnabled(lineOn && ((ColorEditableInterface)areaStyle).isLineColorEditable());
      }
      else
        outlineColor.setEnabled(lineOn);
        
      if (lstyle != null)
        lstyle.setEnabled(lineOn);

      if(lineOn) {
        outlineColor.removeActionListener(this);
        Color c=areaStyle.getLineColor();
        if (c == null)
          outlineColor.setSelectedItem(defaultLineColorSource);
        else
          outlineColor.setSelectedItem(c);
        outlineColor.addActionListener(this);

        // Turning the line on re-enables the fill box; turning it off leaves that box enabled only
        // when validNoFillNoLine is true.
        if (fill != null) fill.setEnabled(true);
      }
      else if (outline!=null) {
        fill.setEnabled(validNoFillNoLine);
      }
      outlineColor.setEnabled(lineOn);
    }
    else if (cmd.equals("fillcolor")) {
      // The selected item is a Color, which is stored directly; the "more colors" label, which
      // opens the chooser; the default source, which stores null; or any other string, which
      // starts a color grab.
      Object item=fillColor.getSelectedItem();
      if (item != null) {
        Color save=areaStyle.getFillColor();

        if (item instanceof String) {
          if (((String)item).equals(RB.getStringResource("morecolorsdots.txt"))) {
            // The shared chooser starts at the current fill color or, when that is null, at the
            // style's default fill color if it provides one.
            JColorChooser cc=UIUtil.colorChooser;
            if(save==null){
                if(areaStyle instanceof DefaultAreaInterface){
                    cc.setColor(((DefaultAreaInterface)areaStyle).getDefaultFillColor());
                }
            }else
                cc.setColor(save);
            cc.setPreviewPanel(new JPanel());
            JPanel panel=new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(cc);
            Container c=getTopLevelAncestor();
            // The dialog gets the top-level window as its owner only if it is a JFrame; otherwise
            // the owner is null.
            c=(c instanceof JFrame)?c:null;
            
            int result=SGDialog.showInputDialog((JFrame)c, RB.getStringResource("morecolors.txt"), panel);

            // A nonzero result counts as cancel: the combo goes back to the previous color, or to
            // the default source if there was none.
            if(result!=0) {
              if (save == null) {
                fillColor.setSelectedItem(defaultFillColorSource);
              }
              else {
                fillColor.setSelectedItem(save);
              }
              return;
            }

            Color newColor=cc.getColor();
	        if (newColor == null) {
    	      if(save==null) {
                fillColor.setSelectedItem(defaultFillColorSource);
              }
              else
	            fillColor.setSelectedItem(save);
            }
	        else if (save == null || save.getRGB() != newColor.getRGB()) {
              areaStyle.setFillColor(newColor);
              fillColor.setSelectedItem(newColor);
            }
          } else if (((String)item).equals(defaultFillColorSource)) {
            areaStyle.setFillColor((Color)null);
          } else {
            // Starts a grab. Inside an SGDialog, its value is set to -1, a disabled copy is shown
            // and the original is hidden. The grabber then gets this listener and a start color,
            // and its results come back as the "colorpicker" commands.
            Container c=getTopLevelAncestor();
            if(c instanceof SGDialog) {
              SGDialog sgd=(SGDialog)c;
              sgd.value=-1;
              dialog=sgd.makeDisabledCopy(colorGrabber);
              c.setVisible(false);
              dialog.setVisible(true);
            }
            c.requestFocus();
            if (dialog != null) dialog.toFront();

            colorGrabber.grabComponent.repaint();

            colorGrabber.setMouseEventListener();
            colorGrabber.addActionListener(this);
            if (save == null) {
              colorGrabber.setStartColor(defaultFillColorSource);
            }
            else
              colorGrabber.setStartColor(save);
            fillColor.showPopup();
            // Marks the fill combo as the target of the coming "colorpicker" events.
            settingFillColor=true;
          }
        } else if (item instanceof Color) {
            areaStyle.setFillColor((Color)item);
        }
      }
    }
    else if (cmd.equals("colorpicker:done")) {
      // Puts the picked value into the target combo with this listener still attached, then
      // detaches this panel from the grabber and disposes the disabled dialog copy.
      Object color=((SwatchActionEvent)e).getValue();

      if (settingFillColor) {
        fillColor.setSelectedItem(color);
      }
      else {
        outlineColor.setSelectedItem(color);
      }

      colorGrabber.removeMouseEventListener();
      colorGrabber.removeActionListener(this);
      if (dialog != null) dialog.dispose();
    }
    else if (cmd.equals("colorpicker:updating")) {
      // Live preview during a grab: all of the combo's listeners are removed while the interim
      // color is selected, so none of them sees it. The combo is enabled so the color shows even
      // if its part was off.
      Color color=(Color)((SwatchActionEvent)e).getValue();
      if (color != null) {
        if (settingFillColor) {
          ActionListener[] listener=fillColor.getActionListeners();
          int i;
          for (i=0;i<listener.length;i++) {
            fillColor.removeActionListener(listener[i]);
          }         
          
          fillColor.setSelectedItem(color);
          fillColor.setEnabled(true);

          for (i=0;i<listener.length;i++) {
            fillColor.addActionListener(listener[i]);
          }         
        }
        else {
          ActionListener[] listener=outlineColor.getActionListeners();
          int i;
          for (i=0;i<listener.length;i++) {
            outlineColor.removeActionListener(listener[i]);
          }         
          
          
          outlineColor.setSelectedItem(color);
          outlineColor.setEnabled(true);

          for (i=0;i<listener.length;i++) {
            outlineColor.addActionListener(listener[i]);
          }         
        }
      }

    }
    else if (cmd.equals("fillstyle")) {
      ((FillStyleElementInterface)areaStyle).setFillStyleElement((String)fstyle.getSelectedItem());

      // Changing the element can change the style's fill color, so the combo is reloaded from the
      // style with this listener detached.
      Color c=areaStyle.getFillColor();
      fillColor.removeActionListener(this);
      if (c != null)
	    fillColor.setSelectedItem(c);
      else
        fillColor.setSelectedItem(defaultFillColorSource);
  	  fillColor.addActionListener(this);
    }
    else if (cmd.equals("outlinecolor")) {
      // Same four-way dispatch as fillcolor, applied to the line color.
      Object item=outlineColor.getSelectedItem();
      if (item != null) {
        Color save=areaStyle.getLineColor();        
        
        if (item instanceof String) {
          if (((String)item).equals(RB.getStringResource("morecolorsdots.txt"))) {
            JColorChooser cc=UIUtil.colorChooser;
            if(save==null){
                if(areaStyle instanceof DefaultAreaInterface){
                    cc.setColor(((DefaultAreaInterface)areaStyle).getDefaultLineColor());
                }
            }else
                cc.setColor(save);
            cc.setPreviewPanel(new JPanel());
            JPanel panel=new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(cc);
            
            Container c;
            // Walks up the parents to the nearest JFrame; if none is found, c is null and the
            // dialog has no owner.
            for(c=getParent();c!=null && !(c instanceof JFrame);c=c.getParent()) {
              ;
            }
            
            int result=SGDialog.showInputDialog((JFrame)c, RB.getStringResource("morecolors.txt"), panel);

            // A nonzero result counts as cancel and restores the previous line color or the
            // default source.
            if(result!=0) {
              if (save == null) {
                outlineColor.setSelectedItem(defaultLineColorSource);
              }
              else {
                outlineColor.setSelectedItem(save);
              }
              return;
            }

            Color newColor=cc.getColor();
            if (newColor == null) {
              if(save==null) {
                outlineColor.setSelectedItem(defaultLineColorSource);
              }
              else
                outlineColor.setSelectedItem(save);
            }
            else if (save == null || save.getRGB() != newColor.getRGB()) {
              areaStyle.setLineColor(newColor);
              outlineColor.setSelectedItem(newColor);
            }
          } else if (((String)item).equals(defaultLineColorSource)) {
            // Selecting the default source stores null, which means the style's default line
            // color.
            areaStyle.setLineColor((Color)null);
          } else {
            Container c=getTopLevelAncestor();
            if(c instanceof SGDialog) {
              SGDialog sgd=(SGDialog)c;
              sgd.value=-1;
              dialog=sgd.makeDisabledCopy(colorGrabber);
              c.setVisible(false);
              dialog.setVisible(true);
            }
            c.requestFocus();
            if (dialog != null) dialog.toFront();

            colorGrabber.setMouseEventListener();
            colorGrabber.addActionListener(this);
            if (save == null) {
              colorGrabber.setStartColor(defaultLineColorSource);
            }
            else
              colorGrabber.setStartColor(save);
            // Marks the outline combo as the target of the coming "colorpicker" events.
            settingFillColor=false;
          }
        } else if (item instanceof Color) {
            areaStyle.setLineColor((Color)item);
        }
      }


    }
    else if (cmd.equals("linestyle")) {
      ((LineStyleElementInterface)areaStyle).setLineStyleElement((String)lstyle.getSelectedItem());

      // Changing the line element can change the line color, so the combo is reloaded with this
      // listener detached.
      Color c=areaStyle.getLineColor();
      outlineColor.removeActionListener(this);
      if (c != null)
  	    outlineColor.setSelectedItem(c);
      else
	    outlineColor.setSelectedItem(defaultLineColorSource);
      outlineColor.addActionListener(this);
    }
  }


  /**
   * Writes only once the slider stops adjusting, so a drag from 20 to 60 makes one
   * setFillTrans(60) call rather than one per step.
   */
  public void stateChanged(ChangeEvent e) {
    int sliderValue = transparency.getModel().getValue();
    if ( ! transparency.getValueIsAdjusting())
      areaStyle.setFillTrans(sliderValue);
  }
}
