package com.ralnoro.storage.olap;

/**
 * A measure of a cube.
 */
public interface MeasureInterface extends MetadataElementInterface {

    CubeInterface getCube() throws OLAPException;

    /** @return the Java class of the measure's values */
    Class getDataType() throws OLAPException;

    int getPrecision() throws OLAPException;

    int getScale() throws OLAPException;

    String getUnit() throws OLAPException;

    String getFormat() throws OLAPException;

    /**
     * The restrictions that locate this measure, as for the other metadata elements.
     */
    Filter getFilter() throws OLAPException;
}
