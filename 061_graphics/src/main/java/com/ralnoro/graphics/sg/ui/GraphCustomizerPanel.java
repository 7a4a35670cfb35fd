/*
 * Builds a Swing panel that edits a graph's background fill colour, optional fill and line style
 * elements, outline flag and size. Every control applies its change straight to the
 * GraphInterface, mostly through actionPerformed, which dispatches on action commands. The width
 * and height fields show graph units divided by 100, and they share the bounds wmin..hardWMax and
 * hmin..hardHMax, the soft limits wmax and hmax, and the aspect ratio, which acceptWidthUpdate and
 * acceptHeightUpdate read and update. A processing flag keeps those two updates from re-entering
 * each other. setValue rebinds the built controls to another graph and detaches this listener
 * while it sets each control, so no change goes back to the graph.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.FillStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.GraphInterface;
import com.ralnoro.graphics.sg.interfaces.GroupAttrsInterface;
import com.ralnoro.graphics.sg.interfaces.LineStyleElementInterface;
import com.ralnoro.graphics.sg.interfaces.SaveInterface;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

/**
 * This encapsulates the customizer for a graph: background fill, outline and
 * graph size, plus a group attributes tab for graphs implementing
 * <code>GroupAttrsInterface</code>.
 */
public class GraphCustomizerPanel extends JPanel implements ActionListener
{
   public static final String RB_KEY ="GraphCustomizerPanel.";
   /**
    * Four DLUs of padding on the left and right, placed inside the titled border of the background
    * and size groups.
    */
   private static final Border empty = BorderFactory.createEmptyBorder(0,4*UIUtil.DLU,0,4*UIUtil.DLU);

   /**
    * The swatch grid of the fill colour combo box is 8 columns by 4 rows.
    */
   private static final int NUM_COLOR_ROWS = 4;
   private static final int NUM_COLOR_COLS = 8;

   // Controls in the General tab
   private SwatchComboBox fillColor;
   /**
    * Each combo box is created only when the graph implements the matching style interface, so
    * either can stay null.
    */
   private JComboBox fstyle;
   private JComboBox lstyle;
   /**
    * Holds the "automatic" label only after a graph with the default background enabled has been
    * seen. It is the combo item that stands for "no explicit colour", and both the fill combo and
    * the colour grabber are given it as that item.
    */
   private String defaultColorSource = "";
   /**
    * When checked, editing one size field recomputes the other from aspect.
    */
   JCheckBox scale;
   private JFormattedTextField width;
   private JFormattedTextField height;
   private GraphInterface graph;
   private JCheckBox border;

   /**
    * May be null when the one- or two-argument constructor without a grabber is used; it is read
    * in the colour-grabbing branch of actionPerformed.
    */
   ColorGrabber colorGrabber;

   // Aspect ratio and min/max graph width/height.
   double hmax;
   /**
    * Soft limits in field units (graph units / 100): going past wmax or hmax asks for
    * confirmation, and both grow as larger sizes are accepted.
    */
   double hmin;
   double wmax;
   double wmin;
   /**
    * Hard upper bounds checked before the soft ones. A value equal to or above them is rejected
    * outright.
    */
   double hardWMax;
   double hardHMax;
   /**
    * Width divided by height, used to derive the linked dimension when the aspect ratio is kept.
    */
   double aspect = 1.0;

   /**
    * Always created, but it is filled and shown only for GroupAttrsInterface graphs. With no tabs
    * its selected index is -1.
    */
   JTabbedPane tabbedPane;


   /**
    * Constructs a <code>GraphCustomizerPanel</code> for the specified component.
    *
    * @param editor component containing <code>GraphCustomizerPanel</code>
    */
   public GraphCustomizerPanel (GraphInterface editor) {
      // The default bounds, 200..1600 wide and 150..1200 high in graph units, show in the fields
      // as 2.0..16.0 and 1.5..12.0.
      this(editor,null,200,1600,150,1200);
   }

   /**
    * Constructs a <code>GraphCustomizerPanel</code> for the specified component.
    *
    * @param editor component containing <code>GraphCustomizerPanel</code>
    */
   public GraphCustomizerPanel (GraphInterface editor, ColorGrabber cg) {
      // Uses the same default size bounds as the one-argument constructor.
      this(editor,cg,200,1600,150,1200);
   }

   /**
    * Constructs a <code>GraphCustomizerPanel</code> for the specified component.
    *
    * @param editor component containing <code>GraphCustomizerPanel</code>
    * @param cg color grabber
    * @param minWidth minimum width to allow in the width field
    * @param maxWidth maximum width to set in the width field
    * @param minHeight minimum height to allow in the height field
    * @param maxHeight maximum height to set in the height field
    */
   public GraphCustomizerPanel (GraphInterface editor, ColorGrabber cg,
                                int minWidth, int maxWidth, int minHeight, int maxHeight)
   {
      // The graph must be set before init, because every panel builder reads it.
      graph = editor;
      colorGrabber = cg;
      init(minWidth,maxWidth,minHeight,maxHeight);
   }

   /**
    * Stacks the background group, a 7-DLU gap and the size group vertically. Graphs with group
    * attributes get this stack as the first of two tabs; other graphs get it added directly.
    */
   private void init(int minWidth, int maxWidth, int minHeight, int maxHeight) {

      tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.WRAP_TAB_LAYOUT);
      JPanel generalPanel = new JPanel();
      generalPanel.setLayout(new BoxLayout(generalPanel, BoxLayout.Y_AXIS));


      JPanel backPanel = createBackgroundPanel();
      generalPanel.add(backPanel);


      generalPanel.add(Box.createRigidArea(new Dimension(0, 7*UIUtil.DLU)));

      JPanel sizePanel = createSizePanel(minWidth, maxWidth, minHeight, maxHeight);
      generalPanel.add(sizePanel);
      generalPanel.add(Box.createVerticalGlue());


      generalPanel.setBorder(UIUtil.emptyBorder);


      if (graph instanceof GroupAttrsInterface) {
         tabbedPane.addTab(RB.getStringResource("general.txt"), generalPanel);
         // The two tabs get the keys 1 and 2 as mnemonics. The tab indices 0 and 1 match the order
         // of addTab.
         tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);

         JPanel groupPanel = new GroupAttrsCustomizerPanel((GroupAttrsInterface)graph, colorGrabber);
         tabbedPane.addTab(RB.getStringResource("groupAttrs.txt"), groupPanel);
         tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
         add(tabbedPane);
      }
      else {
         add(generalPanel);
      }
   }

   /**
    * Builds the background group in this order: fill style element, fill colour, line style
    * element, outline checkbox. Every label and every widget is also gathered into a list, so the
    * two columns can be given matching sizes at the end.
    */
   private JPanel createBackgroundPanel () {

      JPanel backPanel = new JPanel();
      backPanel.setLayout(new BoxLayout(backPanel, BoxLayout.Y_AXIS));

      JPanel stylePanel;

      ArrayList labels = new ArrayList();
      ArrayList widgets = new ArrayList();

      if(graph instanceof FillStyleElementInterface) {
         FillStyleElementInterface styleInterface = (FillStyleElementInterface)graph;
         stylePanel = createStylePanel(styleInterface, labels, widgets);
         backPanel.add(stylePanel);
         backPanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
      }
      Color defaultColor = null;
      // The swatch box gets a default colour entry only when the graph supports a default
      // background. Otherwise defaultColor stays null.
      if (graph.isDefaultBackInterfaceEnabled())
      {
         defaultColor = graph.getDefaultBackgroundColor();
         defaultColorSource = RB.getStringResource("automatic.txt");
      }

      JPanel fillPanel = new JPanel();
      fillPanel.setLayout(new BoxLayout(fillPanel, BoxLayout.X_AXIS));
      fillPanel.setBorder(UIUtil.emptyItemBorder);
      JLabel label = new JLabel(RB.getStringResource("fill.txt"));
      fillPanel.add(label);
      fillPanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU,0)));
      fillColor = new SwatchComboBox(UIUtil.getColors(), NUM_COLOR_COLS, NUM_COLOR_ROWS,
                                     colorGrabber, defaultColorSource, defaultColor,
                                     RB.getStringResource("morecolorsdots.txt"));
      Color c = graph.getBackgroundColor();

      // The combo box is made editable so the ColorComboBoxEditor can show the current colour, and
      // clicks on that editor are routed to the swatch combo box.
      fillColor.setEditable(true);

      ColorComboBoxEditor editor = new ColorComboBoxEditor(defaultColorSource, defaultColor);
      fillColor.setEditor( editor);
      editor.addMouseListener(fillColor);

      // A null background means the graph uses its default, so the "automatic" item is shown in
      // its place.
      if (c != null)
         fillColor.setSelectedItem(c);
      else
         fillColor.setSelectedItem(defaultColorSource);
      fillColor.setRenderer(new SwatchRenderer());
      fillColor.addActionListener(this);
      fillColor.setActionCommand("backColor");
      fillColor.setEnabled(true);
      fillPanel.add( fillColor);
      fillPanel.add(Box.createHorizontalGlue());
      backPanel.add(fillPanel);
      // The fill combo joins the widget list so that it ends up the same width as the style
      // combos.
      widgets.add(fillColor);

      if(graph instanceof LineStyleElementInterface) {
         LineStyleElementInterface styleInterface = (LineStyleElementInterface)graph;
         stylePanel = createStylePanel(styleInterface, labels, widgets);
         backPanel.add(stylePanel);
         backPanel.add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));
      }

      boolean line = graph.isBorderOn();
      JPanel borderPanel = new JPanel();
      borderPanel.setLayout(new BoxLayout(borderPanel, BoxLayout.X_AXIS));
      border = new JCheckBox(RB.getStringResource("displayOutline.txt"));
      border.setActionCommand("border");
      // The outline checkbox is counted as a label, so it takes the width of the label column.
      labels.add(border);
      border.setSelected(line);
      border.addActionListener(this);
      borderPanel.add(border);
      borderPanel.add(Box.createHorizontalGlue());
      backPanel.add(borderPanel);


      // The two passes first find the largest preferred size in each list, starting from 20 x 14
      // DLU for labels and 100 x 14 DLU for widgets, and then fix every member to it. For example,
      // labels 35 and 50 pixels wide both become 50 wide, which lines up the columns.
      Dimension labelSize = new Dimension(20, 14 * UIUtil.DLU);
      Dimension widgetSize = new Dimension(100, 14 * UIUtil.DLU);
      JComponent cc;
      Dimension ps;
      for (int i = 0; i < labels.size(); i++) {
         cc = (JComponent)labels.get(i);
         ps = cc.getPreferredSize();
         labelSize.width = Math.max(labelSize.width, ps.width);
         labelSize.height = Math.max(labelSize.height, ps.height);
      }
      for (int i = 0; i < labels.size(); i++) {
         cc = (JComponent)labels.get(i);
         cc.setPreferredSize(labelSize);
         cc.setMaximumSize(labelSize);
      }

      for (int i = 0; i < widgets.size(); i++) {
         cc = (JComponent)widgets.get(i);
         ps = cc.getPreferredSize();
         widgetSize.width = Math.max(widgetSize.width, ps.width);
         widgetSize.height = Math.max(widgetSize.height, ps.height);
      }
      for (int i = 0; i < widgets.size(); i++) {
         cc = (JComponent)widgets.get(i);
         cc.setPreferredSize(widgetSize);
         cc.setMaximumSize(widgetSize);
      }


      backPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.GRAY, 1), RB.getStringResource("bground.txt")), empty));

      return backPanel;

   }

   /**
    * Creates a fill or line style pane, which consists of a label, and a ComboBox
    * containing the list of all fill or line style elements
    *
    * @param style A FillStyleElementInterface or LineStyleElementInteface object
    * @param labels An Arraylist to contain all labels of this graph customizer panel
    * @param widgets An Arraylist to contain all widgets (components other than labels,
    * such as ComboBox, JButton, JTextField) of this graph customizer panel
    * @return A JPanel.
    */

   private JPanel createStylePanel(Object style, ArrayList labels, ArrayList widgets) {
      JLabel styleLabel = null;
      JPanel stylePanel = new JPanel();
      stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));
      styleLabel = new JLabel(RB.getStringResource("element.txt"));
      stylePanel.add(styleLabel);
      labels.add(styleLabel);
      stylePanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));
      // The first fill style request stores its combo box in fstyle with the "fillstyle" command;
      // any other request stores it in lstyle with the "linestyle" command.
      JComboBox combo;
      // If the graph implements both interfaces, createBackgroundPanel asks for the fill panel
      // first, so fstyle is created before lstyle.
      if(style instanceof FillStyleElementInterface && fstyle == null) {
         fstyle = new JComboBox(((FillStyleElementInterface)style).getAllFillStyleElements());
         fstyle.setSelectedItem(((FillStyleElementInterface)style).getFillStyleElement());
         fstyle.setActionCommand("fillstyle");
         combo = fstyle;
      }
      else {
         lstyle = new JComboBox (((LineStyleElementInterface)style).getAllLineStyleElements());
         lstyle.setSelectedItem(((LineStyleElementInterface)style).getLineStyleElement());
         lstyle.setActionCommand("linestyle");
         combo = lstyle;
      }
      combo.addActionListener(this);
      widgets.add(combo);
      stylePanel.add(combo);
      stylePanel.add(Box.createHorizontalGlue());
      return stylePanel;
   }



   /**
    * Builds the width and height row and the keep-aspect-ratio row, and sets the size bounds.
    * Graph units are divided by 100 for display, so a 1500 x 1000 graph shows 15.0 and 10.0.
    */
   private JPanel createSizePanel (int minWidth, int maxWidth, int minHeight, int maxHeight) {
      JPanel sizePanel = new JPanel();
      sizePanel.setLayout(new BoxLayout(sizePanel, BoxLayout.Y_AXIS));
      JPanel panel = new JPanel();
      panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
      panel.setBorder(UIUtil.emptyItemBorder);
      JLabel wlabel = new JLabel(RB.getStringResource(RB_KEY, "width.txt"));
      panel.add(wlabel);
      panel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU,0)));
      Dimension graphSize = graph.getGraphSize();
      double value;
      int gwidth = graphSize.width;
      int gheight = graphSize.height;
      // The bounds widen so the current size always fits. For example, a 2000-wide graph with
      // maxWidth 1600 gives wmax 20.0, and a 900-high graph with minHeight 150 gives hmin 1.5.
      wmax = Math.max(maxWidth,gwidth)/100.0;
      hmax = Math.max(maxHeight,gheight)/100.0;
      wmin = Math.min(minWidth,gwidth)/100.0;
      hmin = Math.min(minHeight,gheight)/100.0;
      // Hard maximum applies only to graphs implementing SaveInterface
      hardWMax = graph instanceof SaveInterface ? 100.0 : wmax;
      hardHMax = graph instanceof SaveInterface ? 75.0 : hmax;
      value = graphSize.width/100.0;


      // The verifier always returns true, so focus is never held in the field. All checking and
      // reverting happens inside acceptWidthUpdate.
      InputVerifier verifier = (new InputVerifier() {
         public boolean verify(JComponent input){
            acceptWidthUpdate();
            return true;
         }
      });
      width = new CustomFormattedField(wmin, hardWMax, verifier);
      width.setValue(new Double(value));
      panel.add(width);

      panel.add(Box.createHorizontalGlue());
      panel.add(Box.createHorizontalStrut(UIUtil.DLU*4));
      // The starting ratio comes from the graph itself. For example, 1500 x 1000 gives 1.5.
      aspect = (double)gwidth/gheight;

      JLabel hlabel = new JLabel(RB.getStringResource("height.txt"));
      panel.add(hlabel);
      panel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU,0)));
      value = graphSize.height/100.0;
      verifier = (new InputVerifier() {
         public boolean verify(JComponent input){
            acceptHeightUpdate();
            return true;
         }
      });
      height = new CustomFormattedField(hmin, hardHMax, verifier);

      height.setValue(new Double(value));

      // Replaces the verifier that the constructor installed with one that makes the same call.
      height.setInputVerifier(new InputVerifier() {
         public boolean verify(JComponent input) {
            acceptHeightUpdate();
            return true;
         }
      });
      panel.add(height);
      sizePanel.add(panel);

      // Both fields get the larger of their two preferred widths, but at least the default widget
      // width and height, so they line up.
      Dimension ps1 = height.getPreferredSize();
      Dimension ps2 = width.getPreferredSize();
      if (ps1.width < ps2.width)
         ps1.width = ps2.width;
      if (ps1.width < UIUtil.DEFAULT_WIDGET_WIDTH)
         ps1.width = UIUtil.DEFAULT_WIDGET_WIDTH;
      if (ps1.height < UIUtil.DEFAULT_WIDGET_HEIGHT)
         ps1.height = UIUtil.DEFAULT_WIDGET_HEIGHT;
      width.setPreferredSize(ps1);
      width.setMaximumSize(ps1);
      height.setPreferredSize(ps1);
      height.setMaximumSize(ps1);
      // The row's maximum height is capped at its preferred height, so the vertical BoxLayout does
      // not stretch it.
      ps1 = panel.getPreferredSize();
      ps2 = panel.getMaximumSize();
      ps2.height = ps1.height;
      panel.setMaximumSize(ps2);

      panel = new JPanel();
      panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
      panel.setBorder(UIUtil.emptyItemBorder);
      scale = new JCheckBox(RB.getStringResource(RB_KEY, "keepAspectRatio.txt"));
      scale.setSelected(graph.isAspectRatioEnabled());
      scale.setActionCommand("scale");
      scale.addActionListener(this);
      scale.setMaximumSize(scale.getPreferredSize());
      scale.setBorder(null);
      panel.add(scale);
      panel.add(Box.createHorizontalGlue());
      ps1 = panel.getPreferredSize();
      ps2 = panel.getMaximumSize();
      ps2.height = ps1.height;
      panel.setMaximumSize(ps2);

      sizePanel.add(panel);

      sizePanel.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(
               BorderFactory.createLineBorder(Color.GRAY, 1),
               RB.getStringResource(RB_KEY, "size.txt")), empty));
      return sizePanel;
   }


   private JDialog dialog = null;

   /**
    * Dispatches on the action command. The fill combo, the style combos, the outline and aspect
    * checkboxes and the colour grabber all report here.
    */
   public void actionPerformed( ActionEvent e)
   {
      String cmd = e.getActionCommand();
      Object src = e.getSource();
      if( cmd.equals("backColor"))
      {
        // A String item is one of three things: the "more colours" entry, the default-colour
        // label, or any other text, which starts colour grabbing. A Color item is applied
        // directly.
        Object item = fillColor.getSelectedItem();
        if(item != null ) {
           Color save = graph.getBackgroundColor();
           if (item instanceof String) {
             if (((String)item).equals(RB.getStringResource("morecolorsdots.txt")) )
             {
                 // The shared chooser starts at the current colour, or at the graph's default when
                 // no colour is set and defaults are enabled.
                 JColorChooser cc = UIUtil.colorChooser;
                 if (save == null) {
                    if (graph.isDefaultBackInterfaceEnabled())
                    cc.setColor(graph.getDefaultBackgroundColor());
                 }
                 else
                 cc.setColor(save);

                 // Remove the preview panel.
                 cc.setPreviewPanel(new javax.swing.JPanel());

                 JPanel panel = new JPanel();
                 panel.setLayout( new BorderLayout() );
                 panel.add( cc );
                 // The dialog is owned by the top-level frame only when that ancestor is a JFrame.
                 // Otherwise the owner is null.
                 Container container = getTopLevelAncestor();
                 if (!(container instanceof JFrame))
                    container = null;
                 int result = SGDialog.showInputDialog((JFrame)container,
                          RB.getStringResource("morecolors.txt"),
                          panel );

                 // Any result other than 0 counts as cancel. The combo goes back to the colour
                 // that was in effect before, so the "more colours" entry does not stay selected.
                 if( result != 0) {
                   // cancel - restore color...
                   if (save == null)
                     fillColor.setSelectedItem(defaultColorSource);
                   else
                     fillColor.setSelectedItem(save);
                   return;
                 }
                 Color newColor = cc.getColor();
                 if( newColor == null){
                    if (save == null)
                       fillColor.setSelectedItem(defaultColorSource);
                    else
                       fillColor.setSelectedItem(save);
                 }
                 else if (save == null || save.getRGB() != newColor.getRGB() ){
                    graph.setBackgroundColor(newColor);
                    fillColor.setSelectedItem(newColor);
                 }
             }
             else if (((String)item).equals(defaultColorSource)){
                 graph.setBackgroundColor((Color) null);
             }
             else {

                // Colour grabbing: when the panel sits in an SGDialog, that dialog is hidden with
                // its value set to -1, and a disabled copy is shown while the user picks a colour
                // from the grabber's component. This panel then listens to the grabber for the
                // updating and done commands.
                Container c = getTopLevelAncestor();
                if (c instanceof SGDialog) {
                   SGDialog sgd = (SGDialog)c;
                   sgd.value = -1;
                   dialog = sgd.makeDisabledCopy(colorGrabber);
                   c.setVisible(false);
                   dialog.setVisible(true);
                }
                c = colorGrabber.grabComponent.getTopLevelAncestor();
                c.requestFocus();
                if (dialog != null)
                   dialog.toFront();
                colorGrabber.grabComponent.repaint();
                colorGrabber.setMouseEventListener();
                colorGrabber.addActionListener(this);
                // The grabber starts from the default label when the graph has no explicit colour.
                if (save == null) {
                   colorGrabber.setStartColor(defaultColorSource);
                }
                else {
                   colorGrabber.setStartColor(save);
                }
             }
           }
           else if (item instanceof Color)
              graph.setBackgroundColor( (Color) item );
        }
      }
      else if( cmd.equals("colorpicker:done"))
      {
         Object color =  ((SwatchActionEvent) e).getValue();
         fillColor.setSelectedItem( color);
         colorGrabber.removeMouseEventListener();

         colorGrabber.removeActionListener(this);
         if (dialog != null)
            dialog.dispose();
      }
      else if( cmd.equals("colorpicker:updating"))
      {
         Color color =  (Color) ((SwatchActionEvent) e).getValue();
         if (color != null) {
            // Every listener is detached while the live preview colour is selected, so hovering in
            // the grabber changes only the combo, not the graph.
            ActionListener[] listener = fillColor.getActionListeners();
            for(int i=0; i < listener.length;i++)
               fillColor.removeActionListener(listener[i]);

            fillColor.setSelectedItem( color);
            fillColor.setEnabled(true);

            for(int i=0; i < listener.length;i++)
               fillColor.addActionListener(listener[i]);
         }

      }
      else if( cmd.equals("fillstyle"))
      {
         ((FillStyleElementInterface)graph).setFillStyleElement((String)fstyle.getSelectedItem());
         // Changing the fill style element can change the graph's background colour, so the combo
         // is refreshed without firing backColor again.
         fillColor.removeActionListener(this);
         Color c = graph.getBackgroundColor();
         if (c != null)
            fillColor.setSelectedItem(c);
         else
            fillColor.setSelectedItem(defaultColorSource);
         fillColor.addActionListener(this);
    }
      else if(cmd.equals("linestyle") )
     {
         ((LineStyleElementInterface)graph).setLineStyleElement((String)lstyle.getSelectedItem());
     }
      else if(cmd.equals("border") )
      {
         boolean line = border.isSelected();
         graph.setBorderOn(line);
         // The line style element can be chosen only while the outline is shown.
         if (lstyle != null)
             lstyle.setEnabled(line);
      }
      else if( cmd.equals("scale")) {
         graph.setAspectRatioEnabled(((JCheckBox)src).isSelected());
      }
   }

   /**
    * Guards the two size updates against re-entry. commitEdit also sets it while the formatter
    * commits.
    */
   private boolean processing = false;

   /**
    * Checks the width field against the hard bounds and reverts on bad input. It then asks for
    * confirmation when the soft limits are passed, and applies the size. With the ratio kept, the
    * height follows: for example, aspect 1.5 and a width of 12 give a height of 8 and a graph size
    * of 1200 x 800.
    */
   private void acceptWidthUpdate() {
      if (processing)
         return;
      processing = true;
      Dimension d = graph.getGraphSize();
      double oldvalue = d.width * 0.01;
      String text = width.getText();
      JFormattedTextField.AbstractFormatter formatter = width.getFormatter();
      boolean errorWarning = false;
      double value = 0.0;

      try {
         // The formatter's parsed number is turned into a double through its string form, so any
         // Number type it returns works. Any parse failure sets errorWarning.
         value = Double.parseDouble(formatter.stringToValue(text).toString());
      } catch (Exception ee) {
         errorWarning = true;
      }
      if ( errorWarning || (value < wmin) || (value >= hardWMax) ) {
         String minvalue = null, maxvalue = null;
         try
         {
            // The range message shows the bounds in the field's own format, falling back to
            // Double.toString if formatting fails.
            minvalue = formatter.valueToString(new Double(wmin));
         } catch (ParseException pe)
         {
            minvalue = Double.toString(wmin);
         }
         try
         {
            maxvalue = formatter.valueToString(new Double(hardWMax));
         } catch (ParseException pe)
         {
            maxvalue = Double.toString(hardWMax);
         }

         NumberRangeListener.showInvalidMessage(width, minvalue, maxvalue);
         width.setValue(oldvalue);
         processing = false;
         return;
      }
      // The height that would result: derived from the aspect ratio when it is kept, otherwise the
      // graph's current height in field units.
      double ht = (scale.isSelected()) ? value/ aspect : d.height/100.0;
      if ((value > wmax) || (ht > hmax)) {
         SaveInterface save = graph instanceof SaveInterface ? (SaveInterface)graph: null;
         processing = true;
         // A false answer from the warning dialog restores the old width and applies nothing.
         if (!(NumberRangeListener.showWarningDialog(this, save, wmax, hmax))) {
            width.setValue(oldvalue);
            processing = false;
            return;
         }
      }
      width.setValue(value);
      // An accepted value above the soft limit becomes the new limit, so the same size does not
      // trigger the warning again.
      wmax = Math.max(wmax, value);
      if (scale.isSelected()) {
         hmax = Math.max(hmax, ht);
         // A derived height below the minimum is raised to hmin. The stored size then no longer
         // has exactly the old ratio.
         if (ht < hmin)
            ht = hmin;
         height.setValue(new Double(ht));
         // The values are compared in graph units, and the graph is resized only on a change. The
         // cast to int truncates: a width of 12.345 becomes 1234.
         if ((d.width != value * 100.0) || (d.height != ht * 100.0))
            graph.setGraphSize(new Dimension((int)(100.0 * value), (int)(100.0 * ht)));
      } else {

         // When the ratio is not kept, the new width and the unchanged height define a new aspect.
         // For example, 1200 over 1000 gives 1.2.
         aspect = (100.0 * value) /(double) d.height;
         if (d.width != value * 100.0)
            graph.setGraphSize(new Dimension((int)(value * 100.0), d.height));
      }
   }

   /**
    * Mirrors acceptWidthUpdate for the height field. With the ratio kept, the width is height
    * times aspect: for example, aspect 1.5 and a height of 6 give a width of 9 and a graph size of
    * 900 x 600.
    */
   private void acceptHeightUpdate() {
      if (processing)
         return;
      processing = true;
      Dimension d = graph.getGraphSize();
      double oldvalue = d.height * 0.01;
      String text = height.getText();
      JFormattedTextField.AbstractFormatter formatter = height.getFormatter();
      boolean errorWarning = false;
      double value = 0.0;

      try {
         value = Double.parseDouble(formatter.stringToValue(text).toString());
      } catch (Exception ee) {
         errorWarning = true;
      }

      if ( errorWarning || (value < hmin) || (value >= hardHMax) ) {
         String minvalue = null, maxvalue = null;
         try
         {
            minvalue = formatter.valueToString(new Double(hmin));
         } catch (ParseException pe)
         {
            minvalue = Double.toString(hmin);
         }
         try
         {
            maxvalue = formatter.valueToString(new Double(hardHMax));
         } catch (ParseException pe)
         {
            maxvalue = Double.toString(hardHMax);
         }

         NumberRangeListener.showInvalidMessage(height, minvalue, maxvalue);
         height.setValue(oldvalue);
         processing = false;
         return;
      }
      double wd = (scale.isSelected()) ? value * aspect : d.width/100.0;
      // Either dimension above its soft limit triggers the same confirmation that a width edit
      // uses.
      if ((value > hmax) || (wd > wmax)) {
         SaveInterface save = graph instanceof SaveInterface ? (SaveInterface)graph: null;
         if (!(NumberRangeListener.showWarningDialog(this, save, wmax, hmax))) {
            height.setValue(oldvalue);
            processing = false;
            return;
         }
      }
      height.setValue(value);
      hmax = Math.max(hmax, value);
      if (scale.isSelected()) {
         wmax = Math.max(wmax, wd);
         // A derived width below wmin is raised to the minimum before it is shown and applied.
         if (wd < wmin)
            wd = wmin;
         width.setValue(wd);
         if ((d.width != wd * 100.0) || (d.height != value * 100.0))
            graph.setGraphSize(new Dimension((int)(100.0 * wd), (int)(100.0 * value)));
      } else {
         // When the ratio is not kept, the aspect is recomputed from the graph's current width and
         // the new height.
         aspect = (double)d.width / (100.0 * value);
         if (d.height != value * 100.0)
            graph.setGraphSize(new Dimension(d.width, (int)(value * 100.0)));
      }
   }

   /**
    * Sets graph size value.
    *
    * @param ww value to display in width field
    * @param hh value to display in height field
    */
   public void setGraphSize(double ww, double hh) {
      // Changes only the displayed values. It does not call graph.setGraphSize, and it does not
      // change aspect or the bounds.
      width.removeActionListener(this);
      width.setValue(new Double(ww));
      width.addActionListener(this);
      height.removeActionListener(this);
      height.setValue(new Double(hh));
      height.addActionListener(this);
   }

   /**
    * The soft limits are in field units (graph units / 100) and include any growth from accepted
    * sizes.
    */
   public double getMaxWidth() {
      return wmax;
   }

   public double getMaxHeight() {
      return hmax;
   }

   /**
    * Sets the graph whose attributes are displayed in the panel.
    *
    * @param newValue graph whose attributes are displayed in the panel
    */
   public void setValue(Object newValue)
   {
      // Any value that is not a GraphInterface is ignored. Only the selections and values of the
      // existing controls are refreshed; the combo lists, the bounds and the tabs stay as they
      // were built.
      if (!(newValue instanceof GraphInterface))
         return;
      graph = (GraphInterface)  newValue;
      if (graph instanceof FillStyleElementInterface ) {
         if(fstyle != null ) {
            fstyle.removeActionListener(this);
            fstyle.setSelectedItem(((FillStyleElementInterface)graph).getFillStyleElement());
            fstyle.addActionListener(this);
         }
      }


      // When the new graph has the default background disabled, defaultColorSource keeps its
      // earlier value.
      if (graph.isDefaultBackInterfaceEnabled())
      {
         defaultColorSource = RB.getStringResource("automatic.txt");
      }

      fillColor.removeActionListener(this);
      Color c = graph.getBackgroundColor();
      if (c != null)
         fillColor.setSelectedItem(c);
      else
         fillColor.setSelectedItem(defaultColorSource);
      fillColor.addActionListener(this);


      boolean line = graph.isBorderOn();
      border.removeActionListener(this);
      border.setSelected(line);
      border.addActionListener(this);

      Dimension d = graph.getGraphSize();
      width.removeActionListener(this);
      width.setValue(new Double(0.01 * d.width));
      width.addActionListener(this);
      height.removeActionListener(this);
      height.setValue(new Double(0.01 * d.height));
      height.addActionListener(this);
      scale.removeActionListener(this);
      scale.setSelected(graph.isAspectRatioEnabled());
      scale.addActionListener(this);

      // The aspect is reset from the new graph's size, so a later linked edit follows that graph's
      // ratio.
      aspect = (double)d.width/d.height;
   }

   /**
    * Custom class implementation for formatted text field. This class is
    * used for both width and height fields.
    */
   class CustomFormattedField extends JFormattedTextField {
      /**
       * The limits shown in the range message when the text cannot be parsed. The same values are
       * passed in as wmin/hardWMax or hmin/hardHMax.
       */
      double min;
      double max;

      /**
       * Constructs <code>JFormattedTextField</code>.
       *
       * @param min minimum value that can be stored in this text field
       * @param max maximum value that can be stored in this text field
       * @param verifier  input verifier for specific field
       */
      public CustomFormattedField (double min, double max, InputVerifier verifier) {
         super(Util.DOUBLE_FORMAT);
         setColumns(5);
         this.min = min;
         this.max = max;
         this.setInputVerifier(verifier);

      }

      /**
       * Commits the currently edited value.
       */
      public void commitEdit() {
         // processing is set during super.commitEdit, so an accept method reached meanwhile
         // returns at once. The verifier then runs the range checks and applies the size. When
         // parsing fails, the range message is shown and setValue(getValue()) puts back the text
         // of the last committed value.
         try {
            processing = true;
            super.commitEdit();
            processing = false;
            getInputVerifier().verify(this);
         } catch (ParseException pe) {
            JFormattedTextField.AbstractFormatter formatter = getFormatter();
            String minvalue = null, maxvalue = null;
            try
            {
               minvalue = formatter.valueToString(new Double(min));
            } catch (ParseException ee)
            {
               minvalue = Double.toString(min);
            }
            try
            {
               maxvalue = formatter.valueToString(new Double(max));
            } catch (ParseException ee)
            {
               maxvalue = Double.toString(max);
            }

            NumberRangeListener.showInvalidMessage(this, minvalue, maxvalue);
            setValue(getValue());
            processing = false;
         }
      }

      /**
       * Processes a <code>FocusEvent</code> occurring on this component.
       * While the first tab is selected, a FOCUS_LOST event caused by a
       * button with the "cancel" action command gaining focus is ignored.
       * If a button with the "ok" action command gains focus, the event is
       * processed normally and the button's action listeners are then
       * notified with an "ok" action. All other focus events are processed
       * normally.
       *
       * @param fe FocusEvent fired in the JFormattedTextField
       */
      public void processFocusEvent(FocusEvent fe)
      {
          // When the graph has no group attributes tab, the tabbed pane holds no tabs and reports
          // index -1, so every focus event here takes the normal path. Returning early for Cancel
          // skips the field's own focus-lost handling, which could otherwise commit the edited
          // text.
          Component nextComponent = fe.getOppositeComponent();
          if ((fe.getID() == FocusEvent.FOCUS_LOST) && (nextComponent instanceof JButton) &&
          (tabbedPane.getSelectedIndex() == 0))
          {
              if (((JButton)nextComponent).getActionCommand().equals("cancel"))
              {
                  return;
              }
              else
              {
                  // The normal focus-lost handling runs first, so the edit is committed before the
                  // OK button's listeners are called with an "ok" event whose id is 0.
                  super.processFocusEvent (fe);
                if (((JButton)nextComponent).getActionCommand().equals("ok"))
                {
                    ActionListener[] al = ((JButton)nextComponent).getActionListeners();
                    ActionEvent ae = new ActionEvent(nextComponent, 0, "ok");
                    for (int i=0; i < al.length; i++)
                       al[i].actionPerformed(ae);
                }
              }
          }
          else
             super.processFocusEvent(fe);
      }
   }
}
