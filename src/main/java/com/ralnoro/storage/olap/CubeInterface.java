package com.ralnoro.storage.olap;

/**
 * A cube: its dimensions and measures.
 */
public interface CubeInterface extends MetadataElementInterface {

    /** @return the cube's name as the server normalizes it */
    String getNormalizedName() throws OLAPException;

    /** @return the cube type */
    String getType();

    /**
     * getType above is the only method of this interface that declares no OLAPException.
     */
    SchemaInterface getSchema() throws OLAPException;

    DimensionInterface[] getDimensions() throws OLAPException;

    MeasureInterface[] getMeasures() throws OLAPException;

    /** @return the restrictions that locate this cube */
    Filter getFilter() throws OLAPException;
}
