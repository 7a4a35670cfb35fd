package com.ralnoro.graphics.components.esrimap;

import com.ralnoro.graphics.components.RB;
import com.ralnoro.graphics.components.Variable;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class ESRIMapTableDataModel extends ESRIMapDataModel {

   private TableModel model;
   private ListSelectionModel selectionModel = new DefaultListSelectionModel();
   private Variable idVariable;
   private Variable choroVariable;
   private String layerName;
   private String fieldName;

   private static final String MODEL = "model";

   public ESRIMapTableDataModel() {
      super();
   }

   public ESRIMapTableDataModel(TableModel newModel) {
      // Sets the field directly, so no property change is fired during construction.
      this();
      model = newModel;
   }

   /**
    * Set the model of this instance
    * 
    * <code>newModel</code> should not have null value
    * 
    * @param newModel
    */
   public final void setModel(TableModel newModel) {
      TableModel oldModel = this.model;
      this.model = newModel;
      firePropertyChange(MODEL, oldModel, this.model);
   }

   /**
    * @return the model of this instance
    */
   public final TableModel getModel() {
      return model;
   }

   /**
    * @param newModel the selection model to set; must not be null
    */
   public final void setSelectionModel(ListSelectionModel newModel) {
      // A null selection model is rejected with a localized message and the current one is kept.
      if (newModel == null) {
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      }
      ListSelectionModel oldModel = this.selectionModel;
      this.selectionModel = newModel;
      firePropertyChange("selectionModel", oldModel, this.selectionModel);
   }

   /**
    * @return the selection model of this instance
    */
   public final ListSelectionModel getSelectionModel() {
      return selectionModel;
   }

   /**
    * @return Returns the idVariable.
    */
   public Variable getIdVariable() {
      return idVariable;
   }

   /**
    * @param newIdVariable The idVariable to set.
    */
   public void setIdVariable(Variable newIdVariable) {
      Variable oldVariable = this.idVariable;
      this.idVariable = newIdVariable;
      // Fired as "geographyVariable", not "idVariable"; listeners must use that name.
      firePropertyChange("geographyVariable", oldVariable, newIdVariable);
   }

   /**
    * @return Returns the choroVariable.
    */
   public Variable getChoroVariable() {
      return choroVariable;
   }

   /**
    * @param newChoroVariable The choroVariable to set.
    */
   public void setChoroVariable(Variable newChoroVariable) {
      Variable oldVariable = this.choroVariable;
      this.choroVariable = newChoroVariable;
      // Fired as "responseVariable", not "choroVariable"; listeners must use that name.
      firePropertyChange("responseVariable", oldVariable, newChoroVariable);
   }

   /**
    * @return Returns the fieldName.
    */
   public String getFieldName() {
      return fieldName;
   }

   /**
    * @param newFieldName The fieldName to set.
    */
   public void setFieldName(String newFieldName) {
      String oldValue = this.fieldName;
      this.fieldName = newFieldName;
      firePropertyChange("fieldName", oldValue, newFieldName);
   }

   /**
    * @return Returns the layerName.
    */
   public String getLayerName() {
      return layerName;
   }

   /**
    * @param newLayerName The layerName to set.
    */
   public void setLayerName(String newLayerName) {
      String oldValue = this.layerName;
      this.layerName = newLayerName;
      firePropertyChange("layerName", oldValue, newLayerName);
   }
}
