/*
 * Holds a geographic map's display settings as plain fields with getters and setters: region
 * coloring, color count, selected-region highlight, value labels and layers. Fields start at Java
 * defaults except the layer list, which starts empty and stays non-null.
 */
package com.ralnoro.apps.citation.model.rom2.geomap;

import com.ralnoro.apps.citation.model.rom2.graph.GraphElementProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The display settings of a geographic map: how regions are colored, the highlight color of a
 * selected region, labels, and the map layers shown.
 */
public class GeomapProperties extends GraphElementProperties {

    /**
     * Starts empty so getLayers returns a list even if setLayers is never called.
     */
    private List _layers = new ArrayList();

    public GeomapProperties(CitationGeomap geomap) {
    }

    private int _colorRegionsUsing;
    private String _coloration;
    private int _numberOfColors;
    private String _selectedRegionColor;
    private boolean _regionAndMeasureValueLabels;

    public int getColorRegionsUsing() {
        return _colorRegionsUsing;
    }

    public void setColorRegionsUsing(int colorRegionsUsing) {
        _colorRegionsUsing = colorRegionsUsing;
    }

    public String getColoration() {
        return _coloration;
    }

    public void setColoration(String coloration) {
        _coloration = coloration;
    }

    public int getNumberOfColors() {
        return _numberOfColors;
    }

    public void setNumberOfColors(int numberOfColors) {
        _numberOfColors = numberOfColors;
    }

    public String getSelectedRegionColor() {
        return _selectedRegionColor;
    }

    public void setSelectedRegionColor(String selectedRegionColor) {
        _selectedRegionColor = selectedRegionColor;
    }

    public boolean isRegionAndMeasureValueLabels() {
        return _regionAndMeasureValueLabels;
    }

    public void setRegionAndMeasureValueLabels(boolean regionAndMeasureValueLabels) {
        _regionAndMeasureValueLabels = regionAndMeasureValueLabels;
    }

    /** @return the layers ({@link GeomapLayer}) of the map */
    public List getLayers() {
        // Returns the held list itself, so adding to or removing from it changes these settings
        // directly.
        return _layers;
    }

    public void setLayers(List layers) {
        // Null is replaced by a new empty list, keeping getLayers non-null; any other list is kept
        // as given, not copied.
        _layers = layers == null ? new ArrayList() : layers;
    }
}
