/*
 * Makes parent queries for one section's model. Each createQuery pairs the master model's original
 * query with the library and table name it is given. Every table handed in is therefore backed by
 * the same master query.
 */
package com.ralnoro.report.render.optimizer.models;

/**
 * Makes the master query of the section's model its parent query.
 */
public class ParentQueryBuilder implements ParentQueryBuilderInterface
{
    private final OptimizationDataModel _dataModel;

    private ParentQueryBuilder( OptimizationDataModel dataModel )
    {
        _dataModel = dataModel;
    }

    public static ParentQueryBuilderInterface newInstance( OptimizationDataModel dataModel )
    {
        return new ParentQueryBuilder( dataModel );
    }

    /**
     * Neither argument is checked, so a null libref or table name is kept as given.
     */
    public ParentQueryModel createQuery( String libref, String tableName )
    {
        return new ParentQueryModel( _dataModel.getMasterModel().getOriginalDataSelection(), libref, tableName );
    }
}
