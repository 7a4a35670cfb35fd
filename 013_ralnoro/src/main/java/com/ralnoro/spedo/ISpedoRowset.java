package com.ralnoro.spedo;

/**
 * This interface unites the following interfaces: ISpedoSchemaRowset,
  * ITableInfo, IColumnRowset, IUpdateData, ICreateTable, IDelayedUpdate,
  * IBookmark, IFilters and ISupports.
  */

public interface ISpedoRowset extends ISpedoSchemaRowset
				    , ITableInfo
				    , IColumnRowset 
				    , IUpdateData
				    , ICreateTable
				    , IDelayedUpdate
				    , IBookmark
				    , IFilters
				    , ISupports {
};
