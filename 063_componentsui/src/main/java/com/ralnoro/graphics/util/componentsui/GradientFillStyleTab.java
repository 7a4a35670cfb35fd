/*
 * A fill style tab that edits a gradient: start and end colors, an X or Y direction, and a reverse
 * option. createLeftPanel builds the controls and must run before initControls, which uses them.
 * initControls loads the start color, end color and gradient policy from the preview panel's style
 * into the fields and controls. Each listener updates its field and calls updatePreviewPanel,
 * which writes every field into the preview's style, with the colors swapped when reverse is on,
 * and repaints the preview.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The GradientFillStyleTab contains UI components for
 * setting a FillStyle Gradient properties
 * <br>
 *
 */


 public class GradientFillStyleTab extends FillStyleTab {

	  /**
	   * Resource bundle key for GradientFillStyleTab	
	   */	  
	  public static final String RB_KEY = "GradientFillStyleTab.";

     ColorEditorComponent endColorEditor;
     ColorEditorComponent startColorEditor;
     /**
      * Defaults used until initControls reads the preview style.
      */
     Color startColor = Color.white;

     Color endColor = Color.black;
     JRadioButton xAxisBtn;
     JRadioButton yAxisBtn;
     // 20100 = horizontal gradient, 20101 = vertical gradient
     int gradientPolicy = 20100;
     /**
      * Not stored in the style; the reversal is seen only in the color order that
      * updatePreviewPanel writes.
      */
     boolean reverse = false;
     JCheckBox reverseCbx;

    /**
     * Constructor that takes a FillStyle 
     *       
     * @param  style  fillstyle object
     */  


     public GradientFillStyleTab(FillStyle style) {
         super(style);
     }

    /**
     * Gets the selected start color.
     * 
     * @return Color  start color
     */
     public Color getStartColor() {
         return (startColor);
     }

    /**
     * Gets the selected end color.
     * 
     * @return Color end color
     */
     public Color getEndColor() {
         return (endColor);
     }

    /**
     * Initializes the UI elements for the tab.
     */
    public void createLeftPanel(){
 
         // left panel
         JPanel panel = new JPanel(new GridLayout(0, 2, 10, 10));

         // A titled, etched outer border with inner padding frames a two-column grid, with the
         // colors on the left and the direction and reverse controls on the right.
         CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(),
                                                                     RB.getStringResource(RB_KEY, "Fill.txt")),
                                                    new EmptyBorder(5, 5, 5, 5));

         panel.setBorder(border);

         JPanel containerPanel = new JPanel();
         containerPanel.setLayout(new BorderLayout(5, 5));

         JPanel startEndColorPanel = new JPanel();
         startEndColorPanel.setLayout(new GridLayout(2, 0, 5, 5));

         JPanel startColorPanel = new JPanel(new BorderLayout(5, 5));
         JLabel startColorLbl = new JLabel(RB.getStringResource(RB_KEY, "StartColor.txt"));
         startColorPanel.add(startColorLbl, BorderLayout.NORTH);
         // Both editors use the same listener class, which tells them apart by event source.
         startColorEditor = new ColorEditorComponent(startColor);
         startColorEditor.addActionListener(new GradientFillStyleColorListener());

         startColorPanel.add(startColorEditor);

         JPanel endColorPanel = new JPanel(new BorderLayout(5, 5));
         JLabel endColorLbl = new JLabel(RB.getStringResource(RB_KEY, "EndColor.txt"));

         endColorPanel.add(endColorLbl, BorderLayout.NORTH);
         endColorEditor = new ColorEditorComponent(endColor);
         endColorEditor.addActionListener(new GradientFillStyleColorListener());

         endColorPanel.add(endColorEditor);
         startEndColorPanel.add(startColorPanel);
         startEndColorPanel.add(endColorPanel);
         containerPanel.add(startEndColorPanel);

         panel.add(containerPanel);

         JPanel rightPanel = new JPanel(new BorderLayout(5, 5));

         JPanel directionPanel = new JPanel(new GridLayout(2, 0, 5, 5));
         directionPanel.setBorder(new TitledBorder(new EtchedBorder(),
                                                   RB.getStringResource(RB_KEY, "Direction.txt")));
         xAxisBtn = new JRadioButton(RB.getStringResource(RB_KEY, "XAxis.txt"));
         yAxisBtn = new JRadioButton(RB.getStringResource(RB_KEY, "YAxis.txt"));

         directionPanel.add(xAxisBtn);
         directionPanel.add(yAxisBtn);

         rightPanel.add(directionPanel);

         // The button group keeps X and Y exclusive; neither is selected until initControls picks
         // one.
         ButtonGroup group = new ButtonGroup();
         group.add(xAxisBtn);
         group.add(yAxisBtn);
         xAxisBtn.addActionListener(new GradientFillStyleButtonListener());
         yAxisBtn.addActionListener(new GradientFillStyleButtonListener());
         reverseCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Reverse.txt"));
         rightPanel.add(reverseCbx, BorderLayout.SOUTH);
         reverseCbx.addActionListener(new GradientFillStyleCheckBoxListener());
         panel.add(rightPanel);
         add(panel, BorderLayout.CENTER);
     }

     /**
      * With a null style, the fields keep their previous values. Null colors fall back to a black
      * start and a white end, and any policy other than 20101 selects the X button. Reverse is
      * reset because the style already holds the colors in the order they were written. With start
      * red, end blue and reverse on, the style stores blue then red; reopening reads blue as the
      * start, so leaving the box checked would swap them back.
      */
     protected void initControls() {
         FillStyle style = previewPanel.getStyle();

         if (style != null) {
             startColor = style.getGradientFillBeginColor();
             endColor = style.getGradientFillEndColor();
             gradientPolicy = style.getGradientFill();
         }

         if (startColor == null) {
             startColor = Color.black;
         }

         if (endColor == null) {
             endColor = Color.white;
         }

         reverseCbx.setSelected(false);
         reverse = false;
         startColorEditor.setColor(startColor);
         endColorEditor.setColor(endColor);

         if (gradientPolicy == 20101) {
             yAxisBtn.setSelected(true);
         } else {
             xAxisBtn.setSelected(true);
         }
     }

     /**
      * The preview style must be non-null here. Fill and blend colors get the same begin and end,
      * swapped when reverse is on, and the fill type and policy are set on every call, so the
      * preview shows the gradient from this tab's current fields.
      */
     protected void updatePreviewPanel() {

         FillStyle style = previewPanel.getStyle();
         style.setGradientFillBeginColor(reverse ? endColor : startColor);
         style.setGradientFillEndColor(reverse ? startColor : endColor);
         style.setGradientBlendBeginColor(reverse ? endColor : startColor);
         style.setGradientBlendEndColor(reverse ? startColor : endColor);
         style.setFillType(20001);
         style.setGradientFill(gradientPolicy);
         previewPanel.setStyle(style);
         previewPanel.repaint();
     }

     class GradientFillStyleCheckBoxListener implements ActionListener {
         public void actionPerformed(ActionEvent evt) {
             reverse = reverseCbx.isSelected();
             updatePreviewPanel();
         }
     }

     /**
      * Shared by both radio buttons. It reads the Y button's state rather than the event source,
      * so the policy follows the current selection.
      */
     class GradientFillStyleButtonListener implements ActionListener {
         public void actionPerformed(ActionEvent evt) {
             if (yAxisBtn.isSelected()) {
                 gradientPolicy = 20101;
             } else {
                 gradientPolicy = 20100;
             }

             updatePreviewPanel();
         }
     }

     /**
      * Updates only the color whose editor fired; an event from any other source still refreshes
      * the preview.
      */
     class GradientFillStyleColorListener implements ActionListener {
         public void actionPerformed(ActionEvent evt) {
             Object source = evt.getSource();

             if (source == startColorEditor) {
                 startColor = startColorEditor.getColor();
             } else if (source == endColorEditor) {
                 endColor = endColorEditor.getColor();
             }

             updatePreviewPanel();
         }
     }
 }
