package com.ralnoro.report.render.optimizer.models;

/**
 * Builds the parent query of a section.
 */
public interface ParentQueryBuilderInterface
{
    /**
     * @param libref the library of the table that keeps the parent query's results
     * @param tableName the name of that table
     */
    ParentQueryModel createQuery( String libref, String tableName );
}
