package com.ralnoro.spedo;

/**
 * This interface unites the following interfaces: IGetData, IOpenSpedoRowset, IColumnBindings 
 * IColumnInfo, and IGetCells.
 */

public interface ISpedoSchemaRowset extends IGetData
				 , IOpenSpedoRowset
				 , IColumnBindings
				 , IColumnInfo
				 , IGetCells
{
};
