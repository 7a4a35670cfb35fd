/*
 * Binds an OLAP data set to an ESRI map through two lookup tables, one from level names to map
 * layers and one from layer names to attribute fields, along with a categorization model. Setters
 * for the data set, both tables and the categorization model fire property changes so that
 * listeners can refresh. Both table setters store their keys in lower case.
 */
package com.ralnoro.graphics.components.esrimap;

import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ESRIMapOLAPDataModel extends ESRIMapDataModel {

   private OLAPDataSetInterface model;
   private static final String MODEL = "model";
   /**
    * The setter lower-cases keys and keeps values as given. The getter returns this live map, so
    * edits made through it skip the lower-casing and fire no event.
    */
   private Map levelToLayerMap = new HashMap();
   private Map layerToFieldMap = new HashMap();
   private CategorizationModel categorizationModel;

   public ESRIMapOLAPDataModel() {
      super();

      // These three layer names are mapped to their attribute fields by default, and a later
      // setLayerToFieldMap call replaces them.
      layerToFieldMap.put("usregions", "SUB_REGION");
      layerToFieldMap.put("states", "STATE_FIPS");
      layerToFieldMap.put("counties", "FIPS");
      categorizationModel = CategorizationModel.newCategorizationModel(12001, 5);
   }

   public ESRIMapOLAPDataModel(OLAPDataSetInterface newModel) {
      // Runs the default constructor first so the field table and categorization model exist. The
      // data set is then assigned directly, so no property change fires.
      this();
      model = newModel;
   }

   /**
    * @return the model of this instance
    */
   public OLAPDataSetInterface getModel() {
      return model;
   }

   /**
    * Set the model of this instance
    * 
    * <code>newModel</code> should not have value null
    * 
    * @param newModel
    */
   public void setModel(OLAPDataSetInterface newModel) {
      OLAPDataSetInterface oldModel = model;
      this.model = newModel;
      firePropertyChange(MODEL, oldModel, newModel);
   }

   /**
    * @param hashMap
    */
   public void setLevelToLayerMap(Map hashMap) {
      // The argument is copied before clearing, so passing back the map returned by
      // getLevelToLayerMap still works instead of emptying its own source first.
      Set entrySet = new HashMap(hashMap).entrySet();
      levelToLayerMap.clear();
      Iterator iter = entrySet.iterator();
      while (iter.hasNext()) {
         Map.Entry me = (Map.Entry) iter.next();
         // Keys must be Strings. "States" and "states" both become "states", and which value
         // survives depends on the copy's iteration order.
         levelToLayerMap.put(((String) me.getKey()).toLowerCase(), me.getValue());
      }
      firePropertyChange(ESRIMapModel.PROPERTY_LEVELTOLAYERMAP, null, levelToLayerMap);
   }

   /**
    * @return Returns the levelToLayerMap.
    */
   public Map getLevelToLayerMap() {
      return levelToLayerMap;
   }

   /**
    * @return Returns the layerToFieldMap.
    */
   public Map getLayerToFieldMap() {
      return layerToFieldMap;
   }

   /**
    * @param hashMap
    */
   public void setLayerToFieldMap(Map hashMap) {
      Set entrySet = new HashMap(hashMap).entrySet();
      layerToFieldMap.clear();
      Iterator iter = entrySet.iterator();
      while (iter.hasNext()) {
         Map.Entry me = (Map.Entry) iter.next();
         layerToFieldMap.put(((String) me.getKey()).toLowerCase(), me.getValue());
      }
      firePropertyChange(ESRIMapModel.PROPERTY_LEVELTOLAYERMAP, null, layerToFieldMap);
   }

   /**
    * @return Returns the categorizationModel.
    */
   public CategorizationModel getCategorizationModel() {
      return categorizationModel;
   }

   /**
    * @param newModel The categorizationModel to set.
    */
   public void setCategorizationModel(CategorizationModel newModel) {
      CategorizationModel oldModel = categorizationModel;
      this.categorizationModel = newModel;
      firePropertyChange("CategorizationModel",
                         oldModel,
                         newModel);
   }

}
