package com.ralnoro.apps.citation.model.rom2.geomap;

/**
 * A layer of a geographic map, by its name, and whether it is shown.
 */
public class GeomapLayer {

    /**
     * Both values are fixed at construction; a layer cannot be changed afterwards.
     */
    private final boolean _layerChecked;

    private final String _layerText;

    public GeomapLayer(boolean layerChecked, String layerText) {
        _layerChecked = layerChecked;
        _layerText = layerText;
    }

    public boolean isLayerChecked() {
        return _layerChecked;
    }

    public String getLayerText() {
        return _layerText;
    }
}
