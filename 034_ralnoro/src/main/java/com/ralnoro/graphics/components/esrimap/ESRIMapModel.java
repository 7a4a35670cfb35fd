/*
 * Holds display settings for an ESRI map view on top of GraphModel: a legend model created at
 * construction, a debug flag and a selection color. These setters store values without firing
 * change events.
 */
package com.ralnoro.graphics.components.esrimap;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;

import java.awt.Color;

public class ESRIMapModel extends GraphModel {

   /**
    * ESRIMapOLAPDataModel reports changes to both of its lookup maps under this property name.
    */
   public static final String PROPERTY_LEVELTOLAYERMAP = "LevelToLayerMap";

   private LegendModel legendModel;
   private boolean debug = false;
   private Color selectionColor = new Color(247, 233, 167);

   public ESRIMapModel() {
      super();
		legendModel = new LegendModel();
   }
	/**
	 * @return Returns the legendModel.
	 */
	public LegendModel getLegendModel() {
		return legendModel;
	}
	/**
	 * @param legendModel The legendModel to set.
	 */
	public void setLegendModel(LegendModel legendModel) {
		this.legendModel = legendModel;
	}
   public boolean isDebug() {
      return debug;
   }
   public void setDebug(boolean debug) {
      this.debug = debug;
   }
   public Color getSelectionColor() {
      return selectionColor;
   }
   public void setSelectionColor(Color selectionColor) {
      this.selectionColor = selectionColor;
   }

}
