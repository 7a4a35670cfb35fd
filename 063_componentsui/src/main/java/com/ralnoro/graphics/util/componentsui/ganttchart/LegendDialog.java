/*
 * A modal dialog that edits a LegendModel in place: each listener writes its control's change
 * straight into the model, so the chart reflects edits at once. createDialog builds the panels,
 * then initControls loads the controls from the model and calls saveChart to copy the model into
 * legendModelSaved. Cancel calls restoreChart to apply that copy back, while OK writes the title
 * text and hides the dialog. Because setVisible(true) reruns initControls, the copy is retaken
 * each time the dialog opens. The updateChart flag keeps the listeners from writing while
 * initControls sets the controls.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/** 
 * A dialog in which you can set the legend type options for a
 * GanttChart. They include:
 * <br>
 *  - whether to show the legend.
 * <br>
 *  - the fill, border and text options of the legend.
 * <br>
 *  - the label to use for the legend 
 * 
 */
public class LegendDialog extends JDialog {

   public static final String RB_KEY = "LegendDialog."; 

   /**
    * applyBtn is declared alongside the others but is never created in this class.
    */
   JButton cancelBtn, okBtn, applyBtn;
   JCheckBox showLegendCbx, showTitleCbx;
   JTextField titleTxt;
   FontButton titleFontBtn, labelsFontBtn;
   JButton modifyLabelsBtn;
   /**
    * Made on the first Modify Labels click and reused on later clicks.
    */
   ModifyLabelsDialog modifyLabelsDialog;
   JCheckBox backgroundCbx, borderCbx;
   ColorEditorComponent backgroundColorEditor, borderColorEditor;

   LegendModel legendModel;
   GanttChart ganttChart;
   
   GridBagLayout gridBagLayout = new GridBagLayout();

   /**
    * Copy of the model taken by saveChart; Cancel applies it back.
    */
   LegendModel      legendModelSaved;
   /**
    * Stays false until createDialog finishes, so control events fired while the dialog is being
    * built never reach the model.
    */
   boolean          updateChart = false;

   public LegendDialog(Frame parent, LegendModel newModel) {
      super(parent);
      createDialog(newModel);
   }

   public LegendDialog(Dialog parent, LegendModel newModel) {
      super(parent);
      createDialog(newModel);
   }

   public LegendDialog(Frame parent, LegendModel newModel, GanttChart ganttChart) {
      this(parent, newModel);
      // ganttChart is set only after createDialog runs, so it is null during construction; it is
      // read only when Modify Labels first builds its dialog.
      this.ganttChart = ganttChart;
   }

   public LegendDialog(Dialog parent, LegendModel newModel, GanttChart ganttChart) {
      this(parent, newModel);
      this.ganttChart = ganttChart;
   }
   
   // override setVisible in order to refresh the controls.
   public void setVisible(boolean visible) {
      // Controls are reloaded and the model is copied again before showing; for a modal dialog,
      // super.setVisible(true) blocks until the dialog is hidden.
      if (visible)
         initControls();
      super.setVisible(visible);
   }

   protected void saveChart() {
      legendModelSaved = new LegendModel();
      legendModelSaved.apply(legendModel);
   }

   // Initialize the JDialog and its panels
   private void createDialog(LegendModel newModel) {
      this.setResizable(false);
      this.setModal(true);
      // The model must be set before initControls, which reads from it.
      legendModel = newModel;
      setTitle(RB.getStringResource(RB_KEY, "Legend.txt"));
      getContentPane().setLayout(new BorderLayout(10, 10));
      
      // Panels must exist before initControls, which touches every control they create.
      initLegendPanel();
      
      JPanel buttonPanel = getButtonPanel();
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);
      initControls();
      pack();
      // pack sets the height from the content, then the width is fixed at 250.
      setSize(250, this.getHeight());
      // Set only here, so the initControls call above ran with updateChart false and restored it
      // to false.
      updateChart = true;
   }

   //init the options in the dialog, get it from the model.
   protected void initControls() {
      boolean tempUpdate = updateChart;
      // Cleared while controls are set, because setSelected and setColor can fire listeners that
      // would otherwise write back into the model.
      updateChart = false;
      boolean enabled;

      // 'Show Legend' option.
      enabled = legendModel.isVisible();
      showLegendCbx.setSelected(legendModel.isVisible());
      // Runs before the background, border and title boxes are loaded below, so it uses their
      // earlier selection; the lines that follow set those controls from the model.
      enableLegendControls(enabled);
      
      // LEGEND BOX OPTIONS - Background and Border.
      enabled = legendModel.getBackgroundFillStyle().isVisible();
      backgroundCbx.setSelected(enabled);
      backgroundColorEditor.setEnabled(enabled);
      backgroundColorEditor.setColor(legendModel.getBackgroundFillStyle().getSolidFillColor());
      
      // the border counts as shown for visibility policies 10201 and 10200
      int enabledInt = legendModel.getFrameLineStyle().getVisibilityPolicy();
      enabled = (enabledInt == 10201 || enabledInt == 10200)
         ? true : false ;
      borderCbx.setSelected(enabled);
      borderColorEditor.setEnabled(enabled);
      borderColorEditor.setColor(legendModel.getFrameLineStyle().getColor());

      // TITLE OPTIONS.
      enabled = legendModel.getLabelTextStyle().isVisible();
      showTitleCbx.setSelected(enabled);
      titleTxt.setEnabled(enabled);
      titleFontBtn.setEnabled(enabled);
      // The title field shows the model's label even when the title is hidden, so it keeps its
      // text if the title is shown again.
      String title = legendModel.getLabel();
      titleTxt.setText(title);

      // LABELS OPTIONS
      labelsFontBtn.setCurrentFont(legendModel.getValueTextStyle().getFont());
      // the label color.
      labelsFontBtn.setColor(legendModel.getValueTextStyle().getColor());
      // the title color.
      titleFontBtn.setCurrentFont(legendModel.getLabelTextStyle().getFont());
      titleFontBtn.setColor(legendModel.getLabelTextStyle().getColor());
      // The copy is taken after the controls are loaded, so Cancel returns the model to its state
      // at this opening.
      this.saveChart();
      updateChart = tempUpdate;
   }
   
   protected void enableLegendControls(boolean enabled) {
      // A color editor is enabled only when the legend is enabled and its own box is checked; for
      // example, with the legend shown but the background unchecked, the background editor stays
      // disabled.
      backgroundColorEditor.setEnabled(
         backgroundCbx.isSelected() ? enabled : false);
      borderColorEditor.setEnabled(
         borderCbx.isSelected() ? enabled : false);
      backgroundCbx.setEnabled(enabled);
      borderCbx.setEnabled(enabled);
      labelsFontBtn.setEnabled(enabled);
      titleFontBtn.setEnabled(
         showTitleCbx.isSelected() ? enabled : false);   
      titleTxt.setEnabled(showTitleCbx.isSelected() ? enabled : false);
      showTitleCbx.setEnabled(enabled);
   }

   // Initialize the panel for the Legend Options
   protected void initLegendPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(gridBagLayout);
      panel.setBorder(new EmptyBorder(10, 10, 0, 10));
      
      // Each sub-panel takes gridwidth REMAINDER, so each sits on its own row, and this call order
      // sets their top-to-bottom order.
      initShowLegendPanel(panel);
      initLegendBoxPanel(panel);
      initTitlePanel(panel);
      initLabelsPanel(panel);

      getContentPane().add(panel);
   }

   protected void initLegendBoxPanel(JPanel panel) {
      // Two columns with any number of rows put each check box beside its color editor.
      JPanel legendPanel = new JPanel(new GridLayout(0,2,5,5));
      CompoundBorder border = new CompoundBorder(
                              new EmptyBorder(5, 0 , 0, 0),
                              new CompoundBorder(
                                  new TitledBorder(
                                      new EtchedBorder(EtchedBorder.LOWERED),
                                      RB.getStringResource(RB_KEY, "LegendBox.txt")),
                                  new EmptyBorder(5,5,5,5)));
      legendPanel.setBorder(border);
      backgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Background.txt"));
      legendPanel.add(backgroundCbx);
      backgroundCbx.addActionListener(new LegendDialogCheckBoxListener());
      backgroundColorEditor = new ColorEditorComponent(null);
      legendPanel.add(backgroundColorEditor);
      backgroundColorEditor.addActionListener(new LegendDialogColorListener());
      
      borderCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Border.txt"));
      legendPanel.add(borderCbx);
      borderCbx.addActionListener(new LegendDialogCheckBoxListener());
      borderColorEditor = new ColorEditorComponent(null);
      legendPanel.add(borderColorEditor);
      borderColorEditor.addActionListener(new LegendDialogColorListener());
      
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1;
      constraints.weighty = 0;
      // The constraints are registered on the shared gridBagLayout, the same layout the outer
      // panel uses, so they take effect when the panel is added next.
      gridBagLayout.setConstraints(legendPanel, constraints);
      panel.add(legendPanel);
   }

   
   protected void initLabelsPanel(JPanel panel) {
      JPanel labelsPanel = new JPanel(new BorderLayout(5,5));
      CompoundBorder border = new CompoundBorder(
                              new EmptyBorder(5, 0 , 0, 0),
                              new CompoundBorder(
                                  new TitledBorder(
                                      new EtchedBorder(EtchedBorder.LOWERED),
                                      RB.getStringResource(RB_KEY, "Labels.txt")),
                                  new EmptyBorder(5,5,5,5)));
      labelsPanel.setBorder(border);
      labelsFontBtn = new FontButton();
      labelsPanel.add(labelsFontBtn, BorderLayout.EAST);
      labelsFontBtn.addFontListener(new LegendDialogFontListener());
      modifyLabelsBtn = new JButton(RB.getStringResource(RB_KEY, "ModifyLabels.txt"));
      // With no constraint, BorderLayout puts the button in the center, so it takes the width left
      // beside the font button.
      labelsPanel.add(modifyLabelsBtn);
      modifyLabelsBtn.addActionListener(new LegendDialogButtonListener());
      
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 0;
      constraints.weighty = 0;
      gridBagLayout.setConstraints(labelsPanel, constraints);
      panel.add(labelsPanel);
   }

   // Initialize the panel for the Title Options
   protected void initTitlePanel(JPanel panel) {
      JPanel titlePanel = new JPanel();
      titlePanel.setLayout(new GridLayout(0,1,5,5));
      CompoundBorder border = new CompoundBorder(
                              new EmptyBorder(5, 0 , 0, 0),
                              new CompoundBorder(
                                  new TitledBorder(
                                      new EtchedBorder(EtchedBorder.LOWERED),
                                      RB.getStringResource(RB_KEY, "Title.txt")),
                                  new EmptyBorder(5,5,5,5)));
      titlePanel.setBorder(border);
      showTitleCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowTitle.txt"));
      titlePanel.add(showTitleCbx);
      showTitleCbx.addActionListener(new LegendDialogCheckBoxListener());
      titleTxt = new JTextField();
      titlePanel.add(titleTxt);
      // The label is written both on Enter and when focus leaves the field, so typed text reaches
      // the model without the user pressing Enter.
      titleTxt.addActionListener(new LegendDialogTextListener()); 
      titleTxt.addFocusListener(new LegendDialogFocusListener()); 
      JPanel fontButtonPanel = new JPanel(new BorderLayout(5,5));
      titleFontBtn = new FontButton();
      fontButtonPanel.add(titleFontBtn, BorderLayout.EAST);
      titlePanel.add(fontButtonPanel);
      titleFontBtn.addFontListener(new LegendDialogFontListener());
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 0;
      constraints.weighty = 0;
      gridBagLayout.setConstraints(titlePanel, constraints);
      panel.add(titlePanel);
   }
   
   // Add the "Show Legend" check box --> whether the legend is shown or not
   protected void initShowLegendPanel(JPanel panel) {
      JPanel showLegendPanel = new JPanel(new BorderLayout());
      showLegendPanel.setBorder(new EmptyBorder(0, 3, 0, 0));
      showLegendCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowLegend.txt"));
      showLegendPanel.add(showLegendCbx);
      GridBagConstraints constraints = new GridBagConstraints();
      // No fill and a west anchor keep the check box at its natural size on the left.
      constraints.anchor = GridBagConstraints.WEST;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.NONE;
      constraints.weightx = 0;
      constraints.weighty = 0;
      gridBagLayout.setConstraints(showLegendPanel, constraints);
      panel.add(showLegendPanel);

      showLegendCbx.addActionListener(new LegendDialogCheckBoxListener());
   }

   // The dialog contains 2 buttons:
   // OK : closes the dialog after applying color changes.
   // Cancel : closes the dialog after canceling color changes.
   private JPanel getButtonPanel() {
      JPanel buttonPanel = new JPanel();
      buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
      // Three equal cells with an empty label first place OK and Cancel in the right two cells.
      GridLayout gridLayout = new GridLayout(1,3);
      gridLayout.setHgap(5);
      gridLayout.setVgap(5);
      buttonPanel.setLayout(gridLayout);

      JLabel filler = new JLabel();
      cancelBtn = new JButton( RB.getStringResource(RB_KEY, "Cancel.txt") );
      okBtn = new JButton( RB.getStringResource(RB_KEY,"OK.txt") );
      buttonPanel.add( filler );
      buttonPanel.add( okBtn );
      buttonPanel.add( cancelBtn );
      LegendDialogButtonListener listener = new LegendDialogButtonListener();
      okBtn.addActionListener(listener);
      cancelBtn.addActionListener(listener);
      return buttonPanel;
   }

   protected void restoreChart() {
      // we apply the values for the LegendModel that were saved when we
      // started the dialog.
      legendModel.apply(legendModelSaved);
   }

   class LegendDialogColorListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!updateChart)
            return;
         Object source = evt.getSource();
         // Each editor has its own listener instance, so the event source picks which model style
         // to change.
         if (source == backgroundColorEditor) {
            // Only the color of the existing background fill changes, so its other properties,
            // including the visibility set by the background box, are kept.
            legendModel.getBackgroundFillStyle().setSolidFillColor(backgroundColorEditor.getColor());
         } else if (source == borderColorEditor) {
            legendModel.getFrameLineStyle().setColor(borderColorEditor.getColor());
         }
      }
   }

   class LegendDialogFontListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!updateChart)
            return;
         Object source = evt.getSource();
         if (source == titleFontBtn) {
            // The font button holds both font and color, so both are copied on every change.
            legendModel.getLabelTextStyle().setFont(titleFontBtn.getCurrentFont());
            legendModel.getLabelTextStyle().setColor(titleFontBtn.getColor());
         } 
         else if (source == labelsFontBtn) {
            legendModel.getValueTextStyle().setFont(labelsFontBtn.getCurrentFont());
            legendModel.getValueTextStyle().setColor(labelsFontBtn.getColor());
         }
      }
   }

   class LegendDialogCheckBoxListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!updateChart)
            return;
         boolean enabled = false;
         Object source = evt.getSource();
         if (source == showLegendCbx) {
            enabled = showLegendCbx.isSelected();
            legendModel.setVisible(enabled);
            enableLegendControls(enabled);
         } else if (source == backgroundCbx) {
            enabled = backgroundCbx.isSelected();
            legendModel.getBackgroundFillStyle().setVisible(enabled);
            backgroundColorEditor.setEnabled(enabled);
         } else if (source == borderCbx) {
            enabled = borderCbx.isSelected();
            // 10201 shows the frame, 10202 hides it
            legendModel.getFrameLineStyle().setVisibilityPolicy(enabled ? 
               10201 : 10202);
            borderColorEditor.setEnabled(enabled);
         } else if (source == showTitleCbx) {
            enabled = showTitleCbx.isSelected();
            legendModel.getLabelTextStyle().setVisible(enabled);
            // The current field text is stored as the label whenever the title box is toggled, not
            // only when the title is shown.
            legendModel.setLabel(titleTxt.getText());
            titleTxt.setEnabled(enabled);
            titleFontBtn.setEnabled(enabled);
            if (enabled) {
               // Focusing and selecting the field lets the user type the new title at once.
               titleTxt.requestFocus();
               titleTxt.selectAll();
            }
         }
      }
   }

   class LegendDialogButtonListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         // The cast holds because this listener is added only to okBtn, cancelBtn and
         // modifyLabelsBtn.
         JButton source = (JButton)evt.getSource();
         if (source == cancelBtn) {
            // Cancel applies the saved copy, then falls through to setVisible(false) below.
            restoreChart();
         } else if (source == okBtn) {
            // The field text is written again in case the user typed without pressing Enter or
            // moving focus.
            legendModel.setLabel(titleTxt.getText());
         } else if (source == modifyLabelsBtn) {
            if (modifyLabelsDialog == null) {
               Component parent;
               // The walk starts at this dialog, which is itself a Dialog because JDialog extends
               // it, so the loop stops on its first pass and this dialog becomes the parent.
               for( parent = LegendDialog.this; parent != null;
                  parent = parent.getParent() ) {
                  if( parent instanceof Frame ) {
                     break;
                  } else if( parent instanceof Dialog ) {
                     break;
                  }
               }
               if( parent instanceof Frame)
                  modifyLabelsDialog =
                     new ModifyLabelsDialog( (Frame)parent, legendModel, ganttChart);
               else
                  modifyLabelsDialog =
                     new ModifyLabelsDialog( (Dialog)parent, legendModel, ganttChart);
            }
            modifyLabelsDialog.setLocationRelativeTo(modifyLabelsBtn);
            modifyLabelsDialog.setVisible( true );
            // Returning skips setVisible(false), so the legend dialog stays open behind the labels
            // dialog.
            return; // to leave dialog and dialog controls enabled.
         }
         setVisible(false);
      }
   }

   class LegendDialogFocusListener extends FocusAdapter {

      /**
       * Focus events ignore updateChart being false, so no label is written while controls are
       * being loaded.
       */
      public void focusLost(FocusEvent evt) {
         if (!updateChart)
            return;
         Object source = evt.getSource();
         if (source == titleTxt) {
            legendModel.setLabel(titleTxt.getText());
         } 
      }
   }

   class LegendDialogTextListener implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
         if (!updateChart)
            return;
         Object source = evt.getSource();
         if (source == titleTxt) {
            // Fired when Enter is pressed in the title field.
            legendModel.setLabel(titleTxt.getText());
         } 
      }
   }
}
