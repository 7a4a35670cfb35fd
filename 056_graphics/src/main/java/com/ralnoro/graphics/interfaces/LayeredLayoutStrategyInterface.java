/*
 * Declares the settings and entry points of a layered layout strategy, extending the general
 * layout strategy contract. Callers set the flow direction, layer spacing, grid size and
 * algorithms chosen by String name through paired getters and setters. They then run arrange, or
 * arrangeExpandedSubdiagram to lay out a single subdiagram node.
 */
package com.ralnoro.graphics.interfaces;

/**
 * Definition of a layered layout strategy interface.
 */
public interface LayeredLayoutStrategyInterface extends LayoutStrategyInterface {

    public String getFlowDirection();

    public void setFlowDirection( String direction );

    public int getBetweenLayerSpace();

    public void setBetweenLayerSpace( int betweenLayerSpace );

    public int getWithinLayerSpace();

    public void setWithinLayerSpace( int withinLayerSpace );

    public void setLayerSize( int layerSize );

    public int getLayerSize();

    public void setReferenceNodeSize( int width, int height );

    public void arrange( boolean skipIncrementalUpdate );

    public void setInitializationAlgorithm( String initializationAlgorithm );

    public String getInitializationAlgorithm();

    public void setCycleRemovalAlgorithm( String cycleRemovals );

    public String getCycleRemovalAlgorithm();

    public void setLayeringOption( String layering );

    public String getLayeringOption();

    public void setNodePositionHonored( boolean nodePosHonored );

    public boolean isNodePositionHonored();

    public void setNodePositionForced( boolean nodePosForced );

    public boolean isNodePositionForced();

    /**
     * Takes a subdiagram node, whose child nodes and internal and external links
     * SubdiagramNodeLayoutInterface exposes.
     */
    public void arrangeExpandedSubdiagram( SubdiagramNodeLayoutInterface node );

    public void setGridWidth( int gridWidth );

    public int getGridWidth();

    public void setGridHeight( int gridHeight );

    public int getGridHeight();

    /**
     * Layer and column grid spaces are doubles, unlike the int grid width and height and the int
     * spacing between and within layers.
     */
    public void setLayerGridSpace( double gridSpace );

    public double getLayerGridSpace();

    public void setColumnGridSpace( double colSpace );

    public double getColumnGridSpace();

}
