package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tab that edits a TileChart's detail level, outline color, layout, data labels and chart tips in
 * place. Every control writes straight to the chart's graph model, so a cancel has to go through
 * saveChart and restoreChart.
 */
public class ChartPropertiesTab extends JPanel
{
   public static final String RB_KEY = "ChartPropertiesTab."; // resources
   
   // Keep track of controls so valueChanged events are ignored 
   // during initialization
   boolean updateControls = false;

   // Controls
   JSpinner numberLevelSbx;
   JCheckBox showChartTipsCbx;
   ColorEditorComponent colorEditor;
   JComboBox tileLayoutCombo;
   JComboBox displayLevelCbx;
   JCheckBox showDataLabelsCbx;
   FontButton displayLevelFontBtn;
   JLabel displayLevelLbl;

   // Attributes for restoring chart
   int                        savedLevel;
   int                        savedLabelLevel;
   boolean                    savedDataTipsVisible;
   TileChartHighlightModel    savedDataTipModel;
   LineStyle[]                savedLineStyles;
   int                        savedLayout;
   TextStyle                  savedDataLabelsTextStyle;
   
   // The chart component
   TileChart tileChart; 

   /**
    * Constructor
    * @param chart
    */
   public ChartPropertiesTab(TileChart chart)
   {
      // Setup the parent.
      setBorder(new EmptyBorder(5, 5, 5, 5));
      // The chart has to be assigned before initialize and initControls run, because initControls
      // reads its graph model straight away.
      tileChart = chart;
      
      // Setup the layout
      setLayout(new BorderLayout(5,5));

      // Builds every control before initControls reads and sets them, and leaves updateControls
      // false so no listener writes back to the chart while values are filled in.
      initialize();

      // Init controls
      initControls();
      
      // Update controls
      updateControls = true;
   }

   /**
	 * Initialize controls
	 */
   protected void initControls()
   {
       initControls(false);
   }

	/**
	 * Initialize controls
	 */
   protected void initControls(boolean saveChart)
   {
      // Keep track of controls being initialized so valueChanged
      // events are not forwarded along
      boolean tempUpdate = updateControls;
      // Listeners ignore events while this is false, so filling the controls from the chart never
      // writes back to it. The old value is restored at the end, which makes nested calls safe.
      updateControls = false;
      
      // Determine whether to show the chart tips
      showChartTipsCbx.setSelected(tileChart.getGraphModel().getDataTipModel().isVisible());
      
      // Set the outlines color editor to the color of the outlines of the top of the tree
      colorEditor.setColor(tileChart.getGraphModel().getOutlineLineStyle(1).getColor());
      
      // Set the number of levels
      String[] labels = tileChart.getIDLabels();
      
      // The detail level can't exceed the number of ID labels
      int numberLevels = tileChart.getGraphModel().getDetailLevel();
      // Example: with a detail level of 5 and 3 ID labels, the spinner shows 3. With no ID labels
      // it shows 0, which is below the spinner's minimum of 1.
      numberLevels = Math.min(numberLevels, labels.length);
      
      // The value is set before the maximum is lowered to labels.length, and the min above keeps
      // that value within the new maximum.
      numberLevelSbx.getModel().setValue(new Integer(numberLevels));
      
      ((SpinnerNumberModel)numberLevelSbx.getModel()).setMaximum(new Integer(labels.length));
      
      // Data Labels
      displayLevelCbx.setSelectedIndex(tileChart.getGraphModel().getDataLabelLevel() > 1 ? 1 : 0);
      // The font button, level combo and level label are enabled only when data labels are
      // visible, and the checkbox listener keeps them in step afterwards.
      showDataLabelsCbx.setSelected(tileChart.getGraphModel().getDataLabelTextStyle().isVisible());
      setDataLabelControlsEnabled(showDataLabelsCbx.isSelected());
      displayLevelFontBtn.setCurrentFont(tileChart.getGraphModel().getDataLabelTextStyle().getFont());
      displayLevelFontBtn.setColor(tileChart.getGraphModel().getDataLabelTextStyle().getColor());
      
      // Get the current layout type from tileChart and select the matching
      // layout entry
      int layoutType = tileChart.getGraphModel().getLayoutType();
      // There is no break, so if several items share an id the last match wins. If no item
      // matches, the current selection stays as it was.
      for (int i = 0; i < tileLayoutCombo.getItemCount(); i++)
      {
         ComboItem currentItem = (ComboItem) tileLayoutCombo.getItemAt(i);
         if (currentItem.getId() == layoutType)
         {
            tileLayoutCombo.setSelectedIndex(i);
         }
      }
      
      // The snapshot is taken after the controls are filled and before updates are turned back on,
      // so it records the chart state the tab started from.
      if (saveChart) saveChart();
      
      // Setup so updates are allowed
      updateControls = tempUpdate;
   }
   
   /*
    * Enable/disable data label controls
    */
   private void setDataLabelControlsEnabled(boolean enabled)
   {
       displayLevelFontBtn.setEnabled(enabled);
       displayLevelCbx.setEnabled(enabled);
       displayLevelLbl.setEnabled(enabled);
   }
   
   /**
    * Save the settings of the chart being manipulated in case the user
    * cancels out of the control
    */
   protected void saveChart()
   {
      // The saved detail level and the number of ID labels set how many outline styles are saved
      // and restored, namely indices 0 up to the deeper of savedLevel-1 and labels.length.
      savedLevel = tileChart.getGraphModel().getDetailLevel();
      savedDataTipsVisible = tileChart.getGraphModel().getDataTipModel().isVisible();

      // The tip highlight model and the styles below are saved as copies made with apply, so later
      // edits to the live objects do not change the snapshot.
      savedDataTipModel = new TileChartHighlightModel();
      savedDataTipModel.apply(tileChart.getGraphModel().getDataTipHighlightModel());

      savedLabelLevel = tileChart.getGraphModel().getDataLabelLevel(); 
      
      // Save the outline line styles
      savedLineStyles = new LineStyle[Math.max(savedLevel, tileChart.getIDLabels().length + 1)];
      for (int i = 0; i < savedLineStyles.length; i++)
      {
         // Save the outline style
         LineStyle style = tileChart.getGraphModel().getOutlineLineStyle(i);
         if (style != null)
         {
            // Each saved style is a copy. A null entry records that the level had no style, and
            // restoreChart clears that slot again.
            savedLineStyles[i] = new LineStyle();
            savedLineStyles[i].apply(style);
         }
         else
         {
            savedLineStyles[i] = null; 
         }
      }
      savedLayout = tileChart.getGraphModel().getLayoutType();
      savedDataLabelsTextStyle = new TextStyle();
      savedDataLabelsTextStyle.apply(tileChart.getGraphModel().getDataLabelTextStyle());
   }
   
   /**
    * Restore the settings of the chart being manipulated to cancel
    * changes
    */
   public void restoreChart()
   {
      // Levels
      tileChart.getGraphModel().setDetailLevel(savedLevel);
      // restoreChart relies on saveChart having run first. Without it savedLineStyles is null, and
      // the outline loop fails.
      tileChart.getGraphModel().getDataTipModel().setVisible(savedDataTipsVisible);
      tileChart.getGraphModel().setDataTipHighlightModel(savedDataTipModel);
      tileChart.getGraphModel().setDataLabelLevel(savedLabelLevel);
      
      // Outlines
      for (int i = 0; i < savedLineStyles.length; i++)
      {
         LineStyle style = tileChart.getGraphModel().getOutlineLineStyle(i);
         
         // If we saved a line style and current line style exists
         if ((savedLineStyles[i] != null) && (style != null))
         {
            // An existing style is updated in place. A missing one is put back from the saved
            // copy, which the model then holds, so a second restore reuses that same object.
            style.apply(savedLineStyles[i]);
         }
         else if ((style == null) && (savedLineStyles[i] != null))
         {
            // If the saved line style exists, but not the current one
            tileChart.getGraphModel().putOutlineLineStyle(savedLineStyles[i], i);
         }
         else if (savedLineStyles[i] == null)
         {
            // The saved line style doesn't exist
            tileChart.getGraphModel().putOutlineLineStyle(null, i);
         }
      }
      
      // Layout
      tileChart.getGraphModel().setLayoutType(savedLayout);
      
      // Data labels
      tileChart.getGraphModel().getDataLabelTextStyle().apply(savedDataLabelsTextStyle);
   }
   
   /**
    * Initialize GUI components for this panel.
    */
   protected void initialize()
   {
      // The top panel goes to NORTH and the bottom panel to SOUTH of the BorderLayout.
      initTopPanel();  
      initBottomPanel(); 
   }
   
   /**
    * Setup the panel at the top of the tab which has the Chart Layout,
    * default Color, and Level of Detail
    */
   protected void initTopPanel()
   {
      // Panels
      JPanel topPanel = new JPanel(new GridLayout(0, 2, 5, 5));
      topPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

      // Chart Layout
      String tileLayoutString = RB.getStringResource(RB_KEY, "TileLayout.txt");
      JLabel tileLayoutLbl = new JLabel(Util.getLabelWithoutMnemonic(tileLayoutString));
      topPanel.add(tileLayoutLbl);
      GraphUtil.setMnemonic(tileLayoutLbl, tileLayoutString);
      tileLayoutCombo = new JComboBox();
      tileLayoutLbl.setLabelFor(tileLayoutCombo);
      // Items are listed Standard, Flow, Toggle, but their ids are 0, 3, 1. Selection matches on
      // the id, not on the list position.
      tileLayoutCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "StandardLayout.txt"), 0));
      tileLayoutCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "FlowLayout.txt"), 3));
      tileLayoutCombo.addItem(new ComboItem(RB.getStringResource(RB_KEY, "ToggleLayout.txt"), 1));
      topPanel.add(tileLayoutCombo);
      // Every combo shares one listener class, which tells the controls apart by event source.
      tileLayoutCombo.addActionListener(new ChartPropertiesTabComboListener());
      
      // Color
      String colorString = RB.getStringResource(RB_KEY, "Color.txt");
      JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
      topPanel.add(colorLbl);
      GraphUtil.setMnemonic(colorLbl, colorString);
      colorEditor = new ColorEditorComponent(null);
      colorLbl.setLabelFor(colorEditor);
      topPanel.add(colorEditor);
      colorEditor.addActionListener(new ChartPropertiesTabColorListener());

      // Level Of Detail
      String levelString = RB.getStringResource(RB_KEY, "LevelOfDetail.txt");
      JLabel levelLbl = new JLabel(Util.getLabelWithoutMnemonic(levelString));
      topPanel.add(levelLbl);
      GraphUtil.setMnemonic(levelLbl, levelString);
      
      numberLevelSbx = new JSpinner();
      SpinnerNumberModel model = new SpinnerNumberModel();
      // The spinner has no maximum until initControls sets it to the number of ID labels.
      model.setMinimum(new Integer(1));
      model.setValue(new Integer(1));
      numberLevelSbx.setModel(model);
      levelLbl.setLabelFor(numberLevelSbx);
      topPanel.add(numberLevelSbx);
      numberLevelSbx.addChangeListener(new ChartPropertiesTabChangeListener());
      
      add(topPanel, BorderLayout.NORTH);
   }
   
   /**
    * Setup the bottom panel with data labels and chart tips
    */
   protected void initBottomPanel()
   {
      // Panels
      JPanel panel = new JPanel(new BorderLayout(5, 5));
      
      JPanel dataLabelsPanel = new JPanel();
      dataLabelsPanel.setLayout(new GridLayout(0, 1, 5, 5));
      CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
                                                 RB.getStringResource(RB_KEY, "DataLabels.txt")), 
                                                 new EmptyBorder(5, 5, 5, 5));
      dataLabelsPanel.setBorder(border);

      // Show Data Labels
      String dataLabelsString = RB.getStringResource(RB_KEY, "ShowDataLabels.txt");
      showDataLabelsCbx = new JCheckBox(Util.getLabelWithoutMnemonic(dataLabelsString));
      GraphUtil.setMnemonic(showDataLabelsCbx, dataLabelsString);
      dataLabelsPanel.add(showDataLabelsCbx);
      showDataLabelsCbx.addActionListener(new ChartPropertiesTabCheckboxListener());

      JPanel levelPanel = new JPanel();
      levelPanel.setLayout(new GridLayout(0, 2, 5, 5));
      
      String levelString = RB.getStringResource(RB_KEY, "DisplayLevel.txt");
      displayLevelLbl = new JLabel(Util.getLabelWithoutMnemonic(levelString));
      levelPanel.add(displayLevelLbl);
      GraphUtil.setMnemonic(displayLevelLbl, levelString);

      // Index 0 means the current level and index 1 the sublevel. initControls selects 1 whenever
      // the chart's data label level is above 1.
      displayLevelCbx = new JComboBox();
      displayLevelCbx.addItem(RB.getStringResource(RB_KEY, "Current.txt"));
      displayLevelCbx.addItem(RB.getStringResource(RB_KEY, "Sublevel.txt"));
      displayLevelLbl.setLabelFor(displayLevelCbx);
      levelPanel.add(displayLevelCbx);
      displayLevelCbx.addActionListener(new ChartPropertiesTabComboListener());

      dataLabelsPanel.add(levelPanel);
      
      // Font
      displayLevelFontBtn = new FontButton();
      JPanel fontPanel = new JPanel();
      fontPanel.setLayout(new BorderLayout());
      fontPanel.add( displayLevelFontBtn,BorderLayout.EAST);
      displayLevelFontBtn.addFontListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Font and color are both written each time the font button fires, and nothing is
				// written while controls are being filled.
				if (!updateControls) return;
				tileChart.getGraphModel().getDataLabelTextStyle().setFont(
						displayLevelFontBtn.getCurrentFont());
				tileChart.getGraphModel().getDataLabelTextStyle().setColor(
						displayLevelFontBtn.getColor());

			}
		});
      dataLabelsPanel.add( fontPanel );

      panel.add(dataLabelsPanel);
      
      // Chart Tips
      JPanel chartTipsPanel = new JPanel();
      chartTipsPanel.setLayout(new BorderLayout(5, 5));
      chartTipsPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
      
      // Show Chart Tips
      String showChartTipsString = RB.getStringResource(RB_KEY, "ShowChartTips.txt");
      showChartTipsCbx = new JCheckBox(Util.getLabelWithoutMnemonic(showChartTipsString));
      GraphUtil.setMnemonic(showChartTipsCbx, showChartTipsString);
      chartTipsPanel.add(showChartTipsCbx, BorderLayout.WEST);
      showChartTipsCbx.addActionListener(new ChartPropertiesTabCheckboxListener());
      
      panel.add(chartTipsPanel, BorderLayout.SOUTH);

      add(panel, BorderLayout.SOUTH);
   }
   
   /*----------------------------------------------------------------------
    * Listeners
    ----------------------------------------------------------------------*/

   /**
    * Listener for checkboxes
    */
   class ChartPropertiesTabCheckboxListener implements ActionListener
   {
      public void actionPerformed(ActionEvent evt)
      {
         // Don't process events until control is fully configured
         if (!updateControls) return; 

         Object source = evt.getSource();
         
         if (source == showChartTipsCbx)
         {
            // Show chart tips
            boolean selected = showChartTipsCbx.isSelected();
            tileChart.getGraphModel().getDataTipModel().setVisible(selected);
         }
         else if (source == showDataLabelsCbx)
         {
            // Show data labels
        	 boolean selected = showDataLabelsCbx.isSelected();
             tileChart.getGraphModel().getDataLabelTextStyle().setVisible(selected);
             setDataLabelControlsEnabled(selected);
         }
      }
   }
   
   class ChartPropertiesTabChangeListener implements ChangeListener
   {

	  public void stateChanged(ChangeEvent evt)
	  {
	      // Don't process events until control is fully configured
	      if (!updateControls) return; 
		  
	      Object source = evt.getSource();
          if (source == numberLevelSbx)
	      {
	          int numberLevels  =  ((Number)numberLevelSbx.getValue()).intValue();
	          tileChart.getGraphModel().setDetailLevel(numberLevels);
	      }
	  }
   
   }
   
   /**
    * Listener for changing color
    */
   class ChartPropertiesTabColorListener implements ActionListener
   {
      public void actionPerformed(ActionEvent evt)
      {
         // Don't process events until control is fully configured
         if (!updateControls) return; 

         Object source = evt.getSource();
         
         if (source == colorEditor)
         {
            // Color Editor
            // Set the color for all of the outline line styles
            Color color = colorEditor.getColor();
            String[] labels = tileChart.getIDLabels();
            // Outline levels are read here as 1 to labels.length, which saveChart and restoreChart
            // also cover.
            for (int i = 1; i <= labels.length; i++)
            {
               LineStyle style = tileChart.getGraphModel().getOutlineLineStyle(i);
               // The first two levels use the chosen color,
               // all deeper levels a brighter one
               
               if (style != null) style.setColor(i < 3 ? color : color.brighter());
            }
         }
      }
   }
   
   /**
    * Listener for combos
    */
   class ChartPropertiesTabComboListener implements ActionListener
   {
      public void actionPerformed(ActionEvent evt)
      {
         // Don't process events until control is fully configured
         if (!updateControls) return; 

         Object source = evt.getSource();
         
         if (source == tileLayoutCombo)
         {
            // Tile layout
            ComboItem selectedItem = (ComboItem)tileLayoutCombo.getSelectedItem();
            tileChart.getGraphModel().setLayoutType(selectedItem.getId());
         }
         else if (source == displayLevelCbx)
         {
             // Without a deeper saved label level, use the top level
             // or the one below it
             if (savedLabelLevel <= 2)
             {
                tileChart.getGraphModel().setDataLabelLevel(displayLevelCbx.getSelectedIndex() + 1);
             }
             else
             {
                // If 0 (current), go to top, otherwise the saved level
                tileChart.getGraphModel().setDataLabelLevel(displayLevelCbx.getSelectedIndex() == 0 ?
            	   1 : savedLabelLevel);
             }
         }
      }
   }

   /**
    * Labeled item class
    */
   class ComboItem
   {
	   String type;
	   int id;

	   public ComboItem(String name, int num)
	   {
		   type = name;
		   id = num;
	   }

	   public String toString()
	   {
		   return type;
	   }
	   
	   public int getId()
	   {
	      return id;
	   }
   }
}
