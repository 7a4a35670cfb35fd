/*
 * Describes an OLAP query and its result, building on ResultSetInterface: the connection, locale,
 * context type and query statement it runs with, how it runs, and the tuning and server metadata
 * it reaches.
 */
package com.ralnoro.storage.olap;

import java.util.Locale;

/**
 * A query run against an OLAP server and its result.
 */
public interface OLAPDataSetInterface extends ResultSetInterface {

    Object getConnection() throws OLAPException;

    void setConnection(Object connection) throws OLAPException;

    Locale getLocale() throws OLAPException;

    void setLocale(Locale locale) throws OLAPException;

    int getContextType() throws OLAPException;

    void setContextType(int contextType) throws OLAPException;

    void setQueryStatement(String queryStatement) throws OLAPException;

    /**
     * Takes no statement, so it works from the one given to setQueryStatement; the overload below
     * takes the statement directly.
     */
    void executeQuery() throws OLAPException;

    void executeQuery(String queryStatement) throws OLAPException;

    String getCubeName() throws OLAPException;

    void setReadOnly(boolean readOnly) throws OLAPException;

    PerformanceTuning getPerformanceTuning() throws OLAPException;

    void setPerformanceTuning(PerformanceTuning performanceTuning) throws OLAPException;

    /**
     * This metadata carries its own MetadataPerformanceTuning, separate from the PerformanceTuning
     * above.
     */
    MetadataInterface getDatabaseMetadata() throws OLAPException;
}
