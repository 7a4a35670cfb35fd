/*
 * Lets the user show or hide the date axis's reference bands (the holidays) and set their fill
 * color, reusing the check boxes and color editor inherited from WeekendsTab. initControls reads
 * the first band's fill into those controls, and the two listener classes write each change back
 * into every band's fill or visibility. saveChart snapshots the first band's fill and restoreChart
 * applies that snapshot to every band. The inherited updateControls flag is cleared while
 * initControls fills the controls, so the listeners ignore the events that filling fires.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.ReferenceBandModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A tab in the preferences dialog in which you can set whether
 * the holidays are shown and the color of those areas.
 *
 */
public class HolidaysTab extends WeekendsTab {
   /**
    * Prefix passed with each resource name to RB.getStringResource, as in getCbxTxt.
    */
   public static final String RB_KEY = "HolidaysTab.";

   public HolidaysTab(GanttChartModel newModel) {
      super(newModel);
   }

   // modifies parent string in case of 'HolidaysTab'
   protected String getCbxTxt() {
      return RB.getStringResource(RB_KEY, "ShowHolidays.txt");
   }

   // overwrite functions to map to HolidaysTabCheckboxListener
   // and HolidaysTabColorListener
   protected void addShowCbxListener() {
      // The inherited show check box gets the holiday listener, so toggling it changes the
      // reference bands.
      showWeekendsCbx.addActionListener(new HolidaysTab.HolidaysTabCheckBoxListener());
   }

   protected void addColorListener() {
      colorEditor.addActionListener(new HolidaysTab.HolidaysTabColorListener());
   }

   protected void addTransparentListener() {
      // Shares its listener class with the show check box; actionPerformed tells the two apart by
      // event source.
      semiTransparentCbx.addActionListener(new HolidaysTab.HolidaysTabCheckBoxListener());
   }

   public void saveChart() {
      // A new FillStyle is made on each call, so when there are no bands the snapshot holds only
      // FillStyle defaults, and restoreChart would apply those.
      weekendFillSaved = new FillStyle();
      ReferenceBandModel[] holidays = ganttModel.getDateAxisModel().getReferenceBandModels();
      // Only the first band's fill is saved, because every band is later given the same style.
      if (holidays != null && holidays.length > 0 && holidays[0]!= null)
         weekendFillSaved.apply(holidays[0].getFillStyle());
   }

   public void restoreChart() {
      ReferenceBandModel[] holidays = ganttModel.getDateAxisModel().getReferenceBandModels();
      // The loop runs only when the first band is non-null, and it dereferences each later element
      // without a null check.
      if (holidays != null && holidays.length > 0 && holidays[0]!= null)
         for (int i = 0; i < holidays.length; i++) {
            holidays[i].getFillStyle().apply(weekendFillSaved);
         }
   }

   protected void initControls() {
      // Listeners return early while updateControls is false, so clearing it stops the setSelected
      // and setColor calls below from writing back into the bands; the earlier value is put back
      // at the end.
      boolean tempUpdate = updateControls;
      updateControls = false;
      ReferenceBandModel [] holidays = ganttModel.getDateAxisModel().getReferenceBandModels();
      // When there are no bands, this invisible default fill supplies the color the editor shows.
      FillStyle holidayFill = new FillStyle();
      holidayFill.setVisible(false);
      if (holidays != null && holidays.length > 0 && holidays[0] != null) {
         holidayFill = holidays[0].getFillStyle();
      }
      Color solidFill;
      solidFill = holidayFill.getSolidFillColor();
      // Any alpha below 255 counts as semi-transparent; for example, a band color with alpha 40
      // checks the box.
      semiTransparentCbx.setSelected(solidFill.getAlpha() != 255);
      // Color(int) ignores the alpha bits of getRGB, so the editor always shows an opaque color;
      // red with alpha 40 is shown as red with alpha 255.
      solidFill = new Color(solidFill.getRGB());
      colorEditor.setColor(solidFill);
      boolean enabled = holidays != null && holidays.length > 0 && holidays[0] != null && holidays[0].isVisible();
      // The box can be used whenever at least one band exists, but it is checked only if the first
      // band is visible.
      showWeekendsCbx.setEnabled(holidays != null && holidays.length >= 1);
      showWeekendsCbx.setSelected(enabled);
      enableWeekendControls(enabled);
      updateControls = tempUpdate;
   }

   class HolidaysTabColorListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!updateControls)
            return;
         Object source = evt.getSource();
         if (source == colorEditor) {
            // The editor's color is written to every band, with alpha 30 when semi-transparent is
            // checked.
            Color weekendFill = colorEditor.getColor();
            if (semiTransparentCbx.isSelected())
               weekendFill = new Color(weekendFill.getRed(),
                                       weekendFill.getGreen(),
                                       weekendFill.getBlue(),
                                       30);
            ReferenceBandModel[] holidays = ganttModel.getDateAxisModel().getReferenceBandModels();
            if (holidays != null)
               for (int i = 0; i < holidays.length; i++) {
                  holidays[i].getFillStyle().setSolidFillColor(weekendFill);
               }
         }
      }
   }

   class HolidaysTabCheckBoxListener implements ActionListener {

      public void actionPerformed(ActionEvent evt) {
         if (!updateControls)
            return;
         Object source = evt.getSource();
         if (source == showWeekendsCbx) {
            boolean enabled = showWeekendsCbx.isSelected();
            // The same alpha-40 rule as the transparency branch below is applied here, so showing
            // the bands also resets their color from the controls.
            Color weekendFill = colorEditor.getColor();
            if (semiTransparentCbx.isSelected())
               weekendFill = new Color(weekendFill.getRed(),
                                       weekendFill.getGreen(),
                                       weekendFill.getBlue(),
                                       40);
            ReferenceBandModel[] holidays = ganttModel.getDateAxisModel().getReferenceBandModels();
            if (holidays != null) {
               for (int i = 0; i < holidays.length; i++) {
                  FillStyle style = holidays[i].getFillStyle();
                  style.setSolidFillColor(weekendFill);
                  // All bands get the same visibility, matching the single check box.
                  holidays[i].setVisible(enabled);
               }
            }
            enableWeekendControls(enabled);
         } else if (source == semiTransparentCbx) {
            boolean enabled = semiTransparentCbx.isSelected();
            // Checking writes the editor color with alpha 40; unchecking writes the editor color
            // as the editor returns it.
            if (enabled) {
               Color weekendFill = colorEditor.getColor();
               weekendFill = new Color(weekendFill.getRed(),
                                       weekendFill.getGreen(),
                                       weekendFill.getBlue(),
                                       40);
               ReferenceBandModel[] holidays = ganttModel.getDateAxisModel().getReferenceBandModels();
               if (holidays != null) {
                  for (int i = 0; i < holidays.length; i++) {
                     FillStyle style = holidays[i].getFillStyle();
                     style.setSolidFillColor(weekendFill);
                  }
               }
            }
            else {
               Color weekendFill = colorEditor.getColor();
               ReferenceBandModel[] holidays = ganttModel.getDateAxisModel().getReferenceBandModels();
               if (holidays != null) {
                  for (int i = 0; i < holidays.length; i++) {
                     FillStyle style = holidays[i].getFillStyle();
                     style.setSolidFillColor(weekendFill);
                  }
               }
            }
         }
      }
   }
}
