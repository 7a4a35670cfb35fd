package com.ralnoro.graphics.components.esrimap;

import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.DataModel;
import java.util.Map;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public abstract class ESRIMapDataModel extends DataModel {

    public CategorizationModel getCategorizationModel() {
        return (CategorizationModel) get("categorizationModel", CategorizationModel.class);
    }

    public void setCategorizationModel(CategorizationModel categorizationModel) {
        set("categorizationModel", categorizationModel);
    }

    public Map getLayerToFieldMap() {
        return (Map) get("layerToFieldMap", (Object) null);
    }

    public void setLayerToFieldMap(Map layerToFieldMap) {
        set("layerToFieldMap", layerToFieldMap);
    }

    public Map getLevelToLayerMap() {
        return (Map) get("levelToLayerMap", (Object) null);
    }

    public void setLevelToLayerMap(Map levelToLayerMap) {
        set("levelToLayerMap", levelToLayerMap);
    }

}
