package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;

import org.w3c.dom.Element;

/**
 * Reads data selections back from XML, for the factory.
 */
public final class DataSelectionReader {

    private DataSelectionReader() {
    }

    /**
     * @param element the element a data selection was written into
     * @param model the model the selection reads
     */
    public static DataSelection read(Element element, BusinessModel model) throws MetadataException {
        try {
            return DataSelectionXml.read(element, model);
        } catch (IllegalArgumentException e) {
            // NumberFormatException from malformed numbers is an IllegalArgumentException, so bad
            // attribute text reaches callers as a MetadataException.
            throw new MetadataException(e, null);
        }
    }
}
