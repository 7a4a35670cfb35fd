/*
 * Builds a Swing panel that edits a Graph's style, color scheme, background fill, depth and
 * gridlines, and writes each user change straight to the chart. setObject stores the chart, builds
 * the sub-panels the first time (which ones depend on the chart's class), then initControls copies
 * the chart's current state into the controls. Every listener shares the chartChanged flag: it
 * stays false until the first setObject and is cleared while controls are filled from code, so
 * those fills do not write back to the chart. saveChart records depth, gridlines and style before
 * editing so restoreChart can put them back.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class GraphPropertiesPanel extends JPanel {

  /**
   * Prefix passed with every resource lookup here, paired with a key such as "Style.txt".
   */
  public static final String RB_KEY = "GraphPropertiesPanel."; 

  JComboBox schemeCombo;
  JComboBox styleCombo;
  FillEditorComponent backgroundEditor;
  JButton editStyleBtn;

  JRadioButton backPlacementCbx;
  JComboBox directionCombo;
  JRadioButton frontPlacementCbx;
  JLabel placementLbl;

  /**
   * Text of the first entry in both the style and the scheme combo; selected when the chart
   * matches no named entry, and the combo listener ignores a selection of it.
   */
  String customString = null;

  /**
   * Chart being edited; null until setObject receives a Graph, and the init and listener methods
   * all dereference it.
   */
  Graph chart;
  /**
   * Shared layout; each init*Panel method sets its panel's constraints here before adding it, and
   * the REMAINDER grid width stacks the panels one per row.
   */
  GridBagLayout gridBagLayout = new GridBagLayout();
  /**
   * Created on the first Edit Style click and reused on later clicks.
   */
  StyleEditorDialog styleEditorDialog = null;
  FillTypeDialog fillTypeDialog = null;

  /**
   * Gate for all four listeners: while false, actionPerformed returns at once. It is false until
   * setObject and is cleared around setSelectedItem calls made from code, so the action events
   * those calls fire do not feed back into the chart.
   */
  boolean chartChanged = false;

  JRadioButton graphDepth2DCbx;
  JRadioButton graphDepth3DCbx;

  /**
   * Makes sub-panels get built only once, so the set of panels is fixed by the class of the first
   * chart passed to setObject.
   */
  boolean controlsAdded = false;
  
  // used for tracking chart prior to leaving the dialog so changes can be undone 
  // if the user chooses cancel
  boolean savedDepth2D;
  /**
   * Gridlines code as returned by getGridlinesVisible; restoreChart turns this code back on and
   * also passes it when restoring placement.
   */
  int savedGridlines;
  boolean savedGridlinesFront;
  /**
   * Snapshot taken in saveChart; its apply() is what restoreChart uses to put the style back.
   */
  AppliedStyles savedGraphStyle;  

  /**
   * Only the layout and border are set here; controls are built on the first setObject because the
   * panels needed depend on the chart type. customString is loaded now because each combo adds it
   * as its first item.
   */
  public GraphPropertiesPanel(String tabName, FillTypeDialog dialog) {
    setLayout(gridBagLayout);
    setBorder(new EmptyBorder(10, 10, 10, 10));

    fillTypeDialog = dialog;
    customString = RB.getStringResource(RB_KEY, "Custom.txt");
  }

  /**
   * Beans that are not a Graph are ignored, leaving chart, controls and flag unchanged. The flag
   * is set only after initialize, so the first fill of the controls never writes to the chart.
   */
  public void setObject(Object bean) { 
     if (bean instanceof Graph) {
        chart = (Graph)bean;
        initialize();
        chartChanged = true; // this will allow control notification of actions
     }
  }

  /**
   * Panels are added in call order, top to bottom. A BarChart gets both the depth and gridlines
   * panels, a PieChart only depth, a RadarChart or TileChart neither.
   */
  protected void initialize() {
     if (!controlsAdded) { 
         initTopPanel();       
         initColorsPanel();
         if (chart instanceof BarChart || chart instanceof PieChart || chart instanceof BarLineChart) { 
           // depth panel 
           initDepthPanel();
         }         
         if (!(chart instanceof PieChart) && !(chart instanceof RadarChart) && !(chart instanceof TileChart)) {
           initGridlinesPanel();         
         }        
         controlsAdded = true;
     }
     // Runs on every call, so a repeated setObject refreshes values in the existing controls.
     initControls(); 
  }
  
  public void initControls() { 
     // The flag is saved and restored rather than set to true, so a listener call (flag true) and
     // the first call from initialize (flag false) both leave it as it was.
     boolean tempChanged = chartChanged;
     chartChanged = false;
     initStyleControls();
     initColorsControls();
     // These type checks match the ones in initialize, so only controls whose panel was built are
     // touched.
     if (chart instanceof PieChart || chart instanceof BarChart || chart instanceof BarLineChart) {
       initDepthControls();
     }
     if (!(chart instanceof PieChart) && !(chart instanceof RadarChart) && !(chart instanceof TileChart)) {
        initGridlinesControls();         
     }      
     initBottomControls();
     chartChanged = tempChanged;
  }

  // Depth
  
  protected void initDepthControls() {
     // The two buttons share a ButtonGroup, so exactly one ends up selected.
     boolean depth2D = GraphPropertiesInfo.isDepth2D(chart);   
     graphDepth2DCbx.setSelected(depth2D); 
     graphDepth3DCbx.setSelected(!depth2D);
  }
  
  // Styles 
  
  protected void initStyleControls() {
    // A null style falls back to a default GraphStyle so getName can still be called.
    GraphStyle style = new AppliedStyles(chart).asGraphStyle();
    if (style == null) {
      style = new GraphStyle();
    }

    int styleInt = style.getName();

    String styleName = GraphStyleInfo.getGraphStyleName(styleInt);
    // A modified style shows as custom even when its number maps to a name, for example a named
    // style whose background fill was changed.
    if (style.isModified()) {
      styleName = null;
    }

    if (styleName == null) {
      // Selecting customString makes the combo listener return without applying any style.
      styleCombo.setSelectedItem(customString);
    } else {
      styleCombo.setSelectedItem(styleName);
    }
  }

  // Colors / Scheme 
  
  protected void initColorsControls() {
    GraphStyle style = new AppliedStyles(chart).asGraphStyle();
    if (style == null) {
      style = new GraphStyle();
    }

    // The background editor shows the fill of the style currently applied to the chart.
    FillStyle newFill = style.getBackgroundFillStyle();
    backgroundEditor.setStyle(newFill);

    int schemeInt = chart.getAppliedColorSchemeName();

    String schemeName = null;

    // A scheme number that is not valid leaves schemeName null, so the combo shows the custom
    // entry.
    if (ColorScheme.SCHEME.isValid(schemeInt)) {
       schemeName = ColorScheme.SCHEME.toLocalizedName(schemeInt);
    }
    
    if (schemeName == null) {
      schemeCombo.setSelectedItem(customString);
    } else {
      schemeCombo.setSelectedItem(schemeName);
    }
  }

  // Gridlines 
  
  protected void initGridlinesControls() {
    int visible = GraphPropertiesInfo.getGridlinesVisible(chart);
    // All gridlines are switched off with code 2, then the code just read is switched back on, so
    // the chart holds exactly the reported state before the combo is set.
    GraphPropertiesInfo.setGridlinesVisible(chart, 2, false);
    GraphPropertiesInfo.setGridlinesVisible(chart, visible, true);

    boolean enabled = true;

    if(chart instanceof BarChart) {
      BarChart barChart = (BarChart) chart;

      // swap the reported direction for bars with orientation 0
      if(barChart.getGraphModel().getOrientation() == 0) {
        if(visible == 1) {
          visible = 0;
       } else if(visible == 0) {
            visible = 1;
        }
      }
    }

    // The mapping is 1 to Horizontal, 0 to Vertical, 2 to Both and -1 to None; only None disables
    // the placement controls.
    if(visible == 1) {
      directionCombo.setSelectedItem(RB.getStringResource(RB_KEY, "Horizontal.txt"));
    } else if (visible == 0) {
      directionCombo.setSelectedItem(RB.getStringResource(RB_KEY, "Vertical.txt"));
    }

    if (visible == 2) {
      directionCombo.setSelectedItem(RB.getStringResource(RB_KEY, "Both.txt"));
    }

    if (visible == -1) {
      directionCombo.setSelectedItem(RB.getStringResource(RB_KEY, "None.txt"));
      enabled = false;
    }
    
    backPlacementCbx.setEnabled(enabled);
    frontPlacementCbx.setEnabled(enabled);
    placementLbl.setEnabled(enabled);

    // Back is selected first and front is then set from the chart; because both are in one
    // ButtonGroup, a true value moves the selection to front, while a false value leaves back
    // selected.
    backPlacementCbx.setSelected(true);
    frontPlacementCbx.setSelected(GraphPropertiesInfo.isGridlinesInFront(chart, visible));    
  }

  /**
   * Empty hook that initControls calls last; being protected, a subclass can override it to fill
   * its own extra controls.
   */
  protected void initBottomControls() { 
  }

  // Build panels 
  
  protected void initTopPanel() {
    // style panel...
    JPanel bPanel = new JPanel(new GridLayout(0, 2, 5, 5));

    Border border = new EmptyBorder(0,2,0,2);
    bPanel.setBorder(border);

    String styleString = RB.getStringResource(RB_KEY, "Style.txt");
    JLabel styleLbl = new JLabel(Util.getLabelWithoutMnemonic(styleString));
    bPanel.add(styleLbl);
    GraphUtil.setMnemonic(styleLbl, styleString);

    styleCombo = new JComboBox();
    styleLbl.setLabelFor(styleCombo);
    // The custom entry takes index 0, so style name i sits at combo index i + 1.
    styleCombo.addItem(customString);
    for(int i = 0; i < GraphStyleInfo.GRAPH_STYLE_NAMES.length; i++) {
      styleCombo.addItem(GraphStyleInfo.GRAPH_STYLE_NAMES[i]);
    }
    // The listener is attached after the items are added, so the selection change from the first
    // addItem reaches no listener.
    styleCombo.addActionListener(new GraphPropertiesComboListener());
    bPanel.add(styleCombo);
    
    bPanel.add(new JLabel());    
            
    String editStyleString = RB.getStringResource(RB_KEY, "EditStyle.txt");    
    editStyleBtn = new JButton(Util.getLabelWithoutMnemonic(editStyleString));
    editStyleBtn.addActionListener(new GraphPropertiesButtonListener());
    GraphUtil.setMnemonic(editStyleBtn, editStyleString);    
    bPanel.add(editStyleBtn);


    // Full-width row that fills its cell but takes no extra space, because both weights are zero.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    gridBagLayout.setConstraints(bPanel, constraints);

    add(bPanel);
  }

  protected void initColorsPanel() {                            
    JPanel bPanel = new JPanel();                                                                      

    TitledBorder titleBorder = new TitledBorder(new EtchedBorder(),RB.getStringResource(RB_KEY, "Colors.txt"));        
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));        
    bPanel.setBorder(border);                                                                          
    GridLayout layout = new GridLayout(0, 2, 5, 5 );                                                   
    bPanel.setLayout(layout);                                                                          
                                                                                                     
    String schemeString = RB.getStringResource(RB_KEY, "Scheme.txt");                             
    JLabel schemeLbl = new JLabel(Util.getLabelWithoutMnemonic(schemeString));                  
    GraphUtil.setMnemonic(schemeLbl,schemeString);                                                
    bPanel.add(schemeLbl);                                                                             
                                                                                                      
    schemeCombo = new JComboBox();                                                                    
    schemeLbl.setLabelFor(schemeCombo);
                                                                                                      
    // Index 0 is the custom entry; the scan below selects index i + 1 for the scheme whose name
    // equals currentScheme, shifted by one for that entry.
    String []schemes = GraphColorSchemeInfo.COLOR_SCHEME_NAMES;                                       
    String currentScheme = customString;
    schemeCombo.addItem(customString);                                                                           
                                                                                                      
    for(int i = 0; i < schemes.length; i++) {                                                         
      schemeCombo.addItem(schemes[i]);                                                                
    }                                                                                                 
                         
    schemeCombo.setSelectedIndex(0);                                                                  
    for(int i = 0; i < schemes.length; i++) {                                                         
      if(currentScheme != null && currentScheme.equals(schemes[i])) {                                 
        schemeCombo.setSelectedIndex(i+1);                                                                 
        break;                                                                                                  
     }                                                                                                
    }                                                                                                 
                                                                                                      
    schemeCombo.addActionListener(new GraphPropertiesComboListener());                                
    bPanel.add(schemeCombo);                                                                          
                                                                                                      
    String backgroundString = RB.getStringResource(RB_KEY, "Background.txt");                      
    JLabel backgroundLbl = new JLabel(Util.getLabelWithoutMnemonic(backgroundString));           
    bPanel.add(backgroundLbl);                                                                        
    GraphUtil.setMnemonic(backgroundLbl, backgroundString);                                          
                                                                                                      
    // The editor shares fillTypeDialog with the style editor dialog; its action events go to the
    // fill listener, which rewrites the chart's background.
    backgroundEditor = new FillEditorComponent(fillTypeDialog, RB.getStringResource(RB_KEY, "BackgroundEditor.txt"));
    backgroundEditor.addActionListener(new GraphPropertiesFillListener());                                
    backgroundLbl.setLabelFor(backgroundEditor);
    bPanel.add(backgroundEditor);                                                                     
                                                                                                      
    GridBagConstraints constraints = new GridBagConstraints();                                     
    constraints.anchor = GridBagConstraints.CENTER;                                                 
    constraints.gridwidth = GridBagConstraints.REMAINDER;                                          
    constraints.gridheight = 1;                                                                    
    constraints.fill = GridBagConstraints.BOTH;                                                    
    constraints.weightx = 0.0;                                                                     
    constraints.weighty = 0.0;                                                                     
    gridBagLayout.setConstraints(bPanel, constraints);                                             
                                                                                                      
    add(bPanel);                                                                                      
                                                                                                     
  } 

  /**
   * Drops every character at or below 0x20 (space and control characters) and keeps the rest, so "
   * a b\t" becomes "ab". A null input returns null and an empty input is returned as is.
   */
  protected String stripWhitespace(String instrg) {
      String    outstrg  = null;
      int       ctr;
      StringBuffer strgbuf=null;
      char      ch;
      int       len;

      if (instrg != null) {
          len = instrg.length();
          if (len > 0) {
              if ((strgbuf = new StringBuffer(len)) == null)
                  return instrg;
              for (ctr = 0; ctr < len; ctr++) {
                  ch = instrg.charAt(ctr);
                  if (ch > 0x20) {
                      strgbuf.append(ch);
                  }
              }
              outstrg = strgbuf.toString();
          } else {
              return instrg;
          }
      }
      return outstrg;
  }


  protected void initDepthPanel() {
    JPanel bPanel = new JPanel();                                      
    TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Depth.txt"));          
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));               
    bPanel.setBorder(border);
    bPanel.setLayout(new BorderLayout());

    JPanel firstPanel = new JPanel(new GridLayout(0, 2, 5, 5));

    // The ButtonGroup keeps 2D and 3D mutually exclusive; each button gets its own instance of the
    // same listener class, which tells them apart by the event source.
    ButtonGroup depthGroup = new ButtonGroup();
    String string2D = RB.getStringResource(RB_KEY, "2D.txt");
    String string3D = RB.getStringResource(RB_KEY, "3D.txt");
    graphDepth2DCbx = new JRadioButton(Util.getLabelWithoutMnemonic(string2D));
    graphDepth3DCbx = new JRadioButton(Util.getLabelWithoutMnemonic(string3D));

    depthGroup.add(graphDepth2DCbx);
    depthGroup.add(graphDepth3DCbx);
    
    GraphUtil.setMnemonic(graphDepth2DCbx,string2D);
    GraphUtil.setMnemonic(graphDepth3DCbx,string3D);                           
                                                                      
    firstPanel.add(graphDepth2DCbx);                                 
    firstPanel.add(graphDepth3DCbx);                                                                   

    bPanel.add(firstPanel,BorderLayout.CENTER);


    graphDepth2DCbx.addActionListener(new GraphPropertiesCheckboxListener());
    graphDepth3DCbx.addActionListener(new GraphPropertiesCheckboxListener());
  
    GridBagConstraints constraints = new GridBagConstraints(); 
    constraints.anchor = GridBagConstraints.CENTER; 
    constraints.gridwidth = GridBagConstraints.REMAINDER; 
    constraints.gridheight = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL; 
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;  
    // A PieChart has no gridlines panel, which otherwise takes the extra space with weight 1.0, so
    // here the depth panel takes that space instead.
    if (chart instanceof PieChart || chart instanceof RadarChart) { 
      constraints.weightx = 1;       
      constraints.weighty = 1;
    }   
    gridBagLayout.setConstraints(bPanel, constraints);
 
    add(bPanel);     
  }

  protected void initGridlinesPanel() {                                                               
    JPanel bPanel = new JPanel();                                                                      

    TitledBorder titleBorder = new TitledBorder(new EtchedBorder(),                                  
                             RB.getStringResource(RB_KEY, "GridLines.txt"));        
    CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));        
    bPanel.setBorder(border);                                                                          
    bPanel.setLayout( new GridLayout(0, 2, 5, 5) );                                                   

    String directionString = RB.getStringResource(RB_KEY, "Direction.txt");                       
    JLabel directionLbl = new JLabel(Util.getLabelWithoutMnemonic(directionString));            
    bPanel.add(directionLbl);                                                                          
    GraphUtil.setMnemonic(directionLbl,directionString);                                         
                                                                                                      
    directionCombo = new JComboBox();                                                                    
    // Items are in the order None, Horizontal, Vertical, Both; the direction listener identifies
    // the choice by comparing against these same resource strings rather than by index.
    directionCombo.addItem(RB.getStringResource(RB_KEY, "None.txt"));                              
    directionCombo.addItem(RB.getStringResource(RB_KEY, "Horizontal.txt"));                          
    directionCombo.addItem(RB.getStringResource(RB_KEY, "Vertical.txt"));                            
    directionCombo.addItem(RB.getStringResource(RB_KEY, "Both.txt"));                                
    directionLbl.setLabelFor(directionCombo);
    directionCombo.addActionListener(new GraphPropertiesComboListener());                             
    bPanel.add(directionCombo);                                                                        

    ButtonGroup placementGroup = new ButtonGroup();                              
    String backString = RB.getStringResource(RB_KEY, "Back.txt");                
    String frontString = RB.getStringResource(RB_KEY, "Front.txt");               
    backPlacementCbx = new JRadioButton(Util.getLabelWithoutMnemonic(backString));           
    frontPlacementCbx = new JRadioButton(Util.getLabelWithoutMnemonic(frontString));         

    frontPlacementCbx.addActionListener(new GraphPropertiesCheckboxListener());                           
    backPlacementCbx.addActionListener(new GraphPropertiesCheckboxListener());                        
    
    GraphUtil.setMnemonic(frontPlacementCbx,frontString);                                        
    GraphUtil.setMnemonic(backPlacementCbx,backString);                                          
                                                                                             
    placementGroup.add(backPlacementCbx);                                                       
    placementGroup.add(frontPlacementCbx);                                                      
                                                                                                      
    JPanel placementPanel = new JPanel( new GridLayout(0, 2, 5, 5) );                               
    placementPanel.add(backPlacementCbx);                                                            
    placementPanel.add(frontPlacementCbx);                                                           
    
    // Kept as a field so it can be enabled and disabled together with the two placement buttons.
    placementLbl = new JLabel(RB.getStringResource(RB_KEY, "Placement.txt"));
    bPanel.add(placementLbl);                                                                      
    bPanel.add(placementPanel);                                                                        

    GridBagConstraints constraints = new GridBagConstraints();                                     
    // Weight 1.0 gives this panel the panel's spare space, and the NORTH anchor keeps its controls
    // at the top of that space.
    constraints.anchor = GridBagConstraints.NORTH;                                                 
    constraints.gridwidth = GridBagConstraints.REMAINDER;                                          
    constraints.gridheight = 1;                                                                    
    constraints.fill = GridBagConstraints.HORIZONTAL;                                              
    constraints.weightx = 1.0;                                                                     
    constraints.weighty = 1.0;                                                                     
                                                                                                      

    gridBagLayout.setConstraints(bPanel, constraints);                                             
    add(bPanel);                                
  } 

  public void setStyleToCustom() {
    // Shows the custom entry without reaching the listener, which would ignore it anyway; called
    // after a background change, since the chart then no longer matches a named style or scheme.
    boolean tempUpdate = chartChanged;
    chartChanged = false;
    styleCombo.setSelectedItem(customString);
    chartChanged = tempUpdate;
  }

  public void setSchemeToCustom() {
    boolean tempUpdate = chartChanged;
    chartChanged = false;
    schemeCombo.setSelectedItem(customString);
    chartChanged = tempUpdate;
  }

  //
  // Define listeners used by users for changing the chart
  //

  // Depth and gridline placement listener
  
  class GraphPropertiesCheckboxListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      // Skips events fired while the flag is false, such as the setSelected calls in
      // initDepthControls.
      if (!chartChanged)
        return;
      // the depth is set using true for 2d or false for 3d
      boolean depth2D;      
      JRadioButton source = (JRadioButton)evt.getSource();
      if(source == backPlacementCbx || source == frontPlacementCbx) {
        boolean front = frontPlacementCbx.isSelected();
        // Placement is always written with direction 2, so front or back applies to both gridline
        // directions at once.
        int direction = 2;
        GraphPropertiesInfo.setGridlinesInFront(chart, direction, front);
      }
      if (source == graphDepth2DCbx || source == graphDepth3DCbx) { 
        // The 2D button's state is the value passed: true sets 2D, false sets 3D.
        depth2D = graphDepth2DCbx.isSelected();
        GraphPropertiesInfo.setDimension (chart, depth2D);    
      } 
    }
  }

  class GraphPropertiesComboListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      if (!chartChanged)
        return;
      Object source = evt.getSource();

      if(source == styleCombo) {
        String item = (String)styleCombo.getSelectedItem();
        if(item == null || item.equals(customString)){
          return;
        }

        // An exception from applying the style is printed and the controls are still refreshed, so
        // they show whatever state the chart was left in.
        try {
          GraphStyleInfo.applyGraphStyle(chart, item);
        } catch(Exception e) {
          System.out.println(e);
        }
        // A named style can change the scheme, background, depth and gridlines too, so every
        // control is re-read from the chart; initControls keeps the flag true afterwards.
        initControls();

      } else if(source == schemeCombo) {
        String schemeName = (String)schemeCombo.getSelectedItem();
        if(schemeName == null || schemeName.equals(customString)){
          return;
        }

        try {
          GraphColorSchemeInfo.applyColorScheme(chart, schemeName);
        } catch(Exception e) {
          System.out.println(e);
        }
        
        // The scheme changes the applied style, so all controls are re-read, including the style
        // combo, which may switch to custom.
        initControls();

      } else if(source == directionCombo) {
        String selectedDirection = (String)directionCombo.getSelectedItem();
        
        boolean enabled = true;
        // On a bar chart with orientation 0 the codes are swapped to match initGridlinesControls:
        // "Vertical" turns code 1 on and code 0 off, while other charts turn 0 on and 1 off.
        if(selectedDirection.equals(RB.getStringResource(RB_KEY, "Vertical.txt"))) {
          if(chart instanceof BarChart &&((BarChart)chart).getGraphModel().getOrientation() ==
	               0) {
	         GraphPropertiesInfo.setGridlinesVisible(chart, 1, true);
	         GraphPropertiesInfo.setGridlinesVisible(chart, 0, false);
	       } else {
	         GraphPropertiesInfo.setGridlinesVisible(chart, 0, true);
	         GraphPropertiesInfo.setGridlinesVisible(chart, 1, false);
	       }
        } else if(selectedDirection.equals(RB.getStringResource(RB_KEY, "Horizontal.txt"))) {
	  if(chart instanceof BarChart &&((BarChart)chart).getGraphModel().getOrientation() ==
			   0) {
            GraphPropertiesInfo.setGridlinesVisible(chart, 0, true);
	    GraphPropertiesInfo.setGridlinesVisible(chart, 1, false);
	  } else {
	    GraphPropertiesInfo.setGridlinesVisible(chart, 0, false);
	    GraphPropertiesInfo.setGridlinesVisible(chart, 1, true);
	  }
        } else if(selectedDirection.equals(RB.getStringResource(RB_KEY, "None.txt"))) {
           GraphPropertiesInfo.setGridlinesVisible(chart, 0, false);
           GraphPropertiesInfo.setGridlinesVisible(chart, 1, false);
           enabled = false;
        } else if(selectedDirection.equals(RB.getStringResource(RB_KEY, "Both.txt"))) {
           GraphPropertiesInfo.setGridlinesVisible(chart, 0, true);
           GraphPropertiesInfo.setGridlinesVisible(chart, 1, true);
        } 

        frontPlacementCbx.setEnabled(enabled);
        backPlacementCbx.setEnabled(enabled);
        placementLbl.setEnabled(enabled);
      }
    }
  }

  class GraphPropertiesFillListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      if (!chartChanged)
        return;
      Object source = evt.getSource();
  
    // if they change either of the colors, the applied color scheme is no longer valid
      if (source == backgroundEditor) {
        GraphStyle style = new AppliedStyles(chart).asGraphStyle();
        if (style == null) {
          style = new GraphStyle();
        }
        style.setBackgroundFillStyle(backgroundEditor.getStyle());
        chart.applyGraphStyle(style);
        setStyleToCustom();
        setSchemeToCustom();
      }
    }
  }

  class GraphPropertiesButtonListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
      if (!chartChanged)
        return;

      JButton source = (JButton)evt.getSource();


      if(source == editStyleBtn) {
        if(styleEditorDialog == null) {
          // Walks up the container chain to the first Dialog or Frame to use as the owner; if
          // neither is found, parent is null and is passed through the Frame cast.
          Container parent = getParent();
          while(!(parent instanceof Dialog) && !(parent instanceof Frame) &&
                parent != null) {
            parent = parent.getParent();
          }

          if (parent instanceof Dialog)  {
            // The dialog is built once with the chart current at that time; each later click
            // passes a fresh AppliedStyles snapshot of the chart.
            styleEditorDialog = new StyleEditorDialog((Dialog)parent,fillTypeDialog, chart);
          } else { 
            styleEditorDialog = new StyleEditorDialog((Frame)parent,fillTypeDialog, chart);
          }
        }

        styleEditorDialog.setAppliedStyles(new AppliedStyles(chart));
        styleEditorDialog.setLocationRelativeTo(editStyleBtn);
        styleEditorDialog.setVisible(true);
        // Once setVisible returns, the chart is read back into the controls to pick up any style
        // edits.
        initControls();
      }
    }
  }

  /**
   * Label whose preferred size is its current size, so a layout keeps whatever size it was last
   * given.
   */
  protected class GraphPropertiesLabel extends JLabel {
    public GraphPropertiesLabel (String label) {
      super(label);
    }

    public Dimension getPreferredSize() {
      return getSize();
    }
  }

  /**
   * Call before editing begins; restoreChart reads these fields, and only savedGraphStyle is
   * checked for null there. Placement is read for the saved gridlines code.
   */
  public void saveChart() { 
  
    savedDepth2D = GraphPropertiesInfo.isDepth2D(chart);
    savedGridlines =  GraphPropertiesInfo.getGridlinesVisible(chart);
    savedGridlinesFront =  GraphPropertiesInfo.isGridlinesInFront(chart, savedGridlines);
    savedGraphStyle = new AppliedStyles(chart);
    savedGraphStyle.asGraphStyle();
  }
 
   /**
    * Uses the same reset order as initGridlinesControls: all gridlines off with code 2, then the
    * saved code on, then placement, and the style last. The controls are not refreshed here.
    */
   public void restoreChart() { 
    GraphPropertiesInfo.setDimension (chart, savedDepth2D);
    GraphPropertiesInfo.setGridlinesVisible(chart, 2, false);
    GraphPropertiesInfo.setGridlinesVisible(chart, savedGridlines, true);
    GraphPropertiesInfo.setGridlinesInFront(chart, savedGridlines, savedGridlinesFront);
    if (savedGraphStyle != null) {
      savedGraphStyle.apply();
    }
  }
}
