/*
 * Extends the result set viewer with writing. Rows are appended, or changed and deleted by a view
 * anchor, and column annotations are set or cleared by column number. The interface is stateful:
 * objects of this type come from DataConnectionServiceInterface.executeQuery, and destroy is
 * marked DeletesStateful. Every call can fail with ResultSetViewingServiceExceptionHolder. The two
 * calls that take an anchor also declare IllegalArgumentExceptionHolder.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.svcs.resultsetviewing.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.RowDataType;
import com.ralnoro.svcs.workspace.client.types.DatasetServiceInfo;

import java.math.BigInteger;

/**
 * A dataset opened in a workspace: a result set viewer that can also add, change and delete rows
 * and write column annotations.
 */
@Publishable
@Stateful
public interface DatasetServiceInterface extends ResultSetViewerInterface {

    DatasetServiceInfo getInfo() throws ResultSetViewingServiceExceptionHolder;

    @DeletesStateful
    String destroy() throws ResultSetViewingServiceExceptionHolder;

    void appendRow(RowDataType rowData) throws ResultSetViewingServiceExceptionHolder;

    /**
     * A row is addressed by a BigInteger view anchor rather than by row data, and the result is a
     * boolean. appendRow takes no anchor and declares no IllegalArgumentExceptionHolder.
     */
    boolean deleteRow(BigInteger viewAnchor)
            throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder;

    boolean updateRow(BigInteger viewAnchor, RowDataType rowData)
            throws ResultSetViewingServiceExceptionHolder, IllegalArgumentExceptionHolder;

    /**
     * Annotations are addressed by column number and annotation name. clearAnnotation takes one
     * name, while clearAnnotations takes only the column.
     */
    void clearAnnotation(BigInteger columnNumber, String annotationName) throws ResultSetViewingServiceExceptionHolder;

    void clearAnnotations(BigInteger columnNumber) throws ResultSetViewingServiceExceptionHolder;

    void setAnnotations(BigInteger columnNumber, ResultSetViewType resultSetView)
            throws ResultSetViewingServiceExceptionHolder;

    /**
     * Single annotation values have two typed setters, one for a DoubleAnnotationType and one for
     * a String, each keyed by column and name. setAnnotations instead takes a whole
     * ResultSetViewType for the column.
     */
    void setDoubleAnnotation(BigInteger columnNumber, String annotationName, DoubleAnnotationType doubleAnnotation)
            throws ResultSetViewingServiceExceptionHolder;

    void setStringAnnotation(BigInteger columnNumber, String annotationName, String stringAnnotation)
            throws ResultSetViewingServiceExceptionHolder;
}
