/*
 * Builds the nested REST result model from the bottom up: column metadata goes into item metadata,
 * rows plus metadata into item data, item data into a result item, and items into a result. Each
 * factory creates a fresh model object and stamps the shared static version number onto it. The
 * varargs overloads copy their arrays into new ArrayLists and then delegate to the list overloads.
 * Row and column counts come from list sizes at build time. newEmptyResult chains every level
 * together for a result with no columns and no rows.
 */
package com.ralnoro.svcs.common.query.util;

import com.ralnoro.svcs.federation.rest.model.BaseRow;
import com.ralnoro.svcs.federation.rest.model.Result;
import com.ralnoro.svcs.federation.rest.model.ResultItem;
import com.ralnoro.svcs.federation.rest.model.ResultItemColumnMetadata;
import com.ralnoro.svcs.federation.rest.model.ResultItemData;
import com.ralnoro.svcs.federation.rest.model.ResultItemMetadata;

import java.util.ArrayList;
import java.util.List;

public class ResultBuilderUtil {

    /**
     * Version stamped onto every object built here; it is a mutable static, so a change affects
     * all objects built afterwards.
     */
    static int restVerisoningNumber = 0;

    public static Result newResult(String name, ResultItem... results) {
        List<ResultItem> resultItems = new ArrayList<ResultItem>();
        // A null array throws NullPointerException in this loop; an empty array yields an empty
        // list, so the result has zero items.
        for (ResultItem resultItem : results)
            resultItems.add(resultItem);

        return newResult(name, resultItems);
    }

    public static Result newResult(String name, List<ResultItem> resultItems) {
        Result result = new Result();

        result.setName(name);
        result.setVersion(restVerisoningNumber);
        result.setResultItems(resultItems);

        return result;
    }

    public static ResultItem newResultItem(String name, String statement, ResultItemData resultItemData) {
        ResultItem resultItem = new ResultItem();

        resultItem.setName(name);
        resultItem.setVersion(restVerisoningNumber);
        resultItem.setStatement(statement);
        resultItem.setResultItemData(resultItemData);

        return resultItem;
    }

    public static ResultItemData newResultItemData(String name, ResultItemMetadata metadata, BaseRow... baseRows) {
        List<BaseRow> rows = new ArrayList<BaseRow>();
        for (BaseRow baseRow : baseRows)
            rows.add(baseRow);

        return newResultItemData(name, metadata, rows);
    }

    public static ResultItemData newResultItemData(String name, ResultItemMetadata metadata, List<BaseRow> rows) {
        ResultItemData resultItemData = new ResultItemData();

        resultItemData.setName(name);
        resultItemData.setVersion(restVerisoningNumber);
        // rowCount is read from rows.size() at this call, e.g. three rows give 3; a null list
        // throws NullPointerException before anything is set.
        resultItemData.setRowCount(rows.size());
        resultItemData.setRows(rows);
        resultItemData.setMetadata(metadata);

        return resultItemData;
    }

    public static ResultItemMetadata newResultItemMetadata(String name, ResultItemColumnMetadata... columnMDs) {
        // Presized to the array length because every element is copied; a null array fails on
        // .length.
        List<ResultItemColumnMetadata> columnsMD = new ArrayList<ResultItemColumnMetadata>(columnMDs.length);
        for (ResultItemColumnMetadata columnMD : columnMDs)
            columnsMD.add(columnMD);

        return newResultItemMetadata(name, columnsMD);
    }

    public static ResultItemMetadata newResultItemMetadata(String name, List<ResultItemColumnMetadata> columnsMD) {
        ResultItemMetadata metadata = new ResultItemMetadata();

        metadata.setName(name);
        metadata.setVersion(restVerisoningNumber);
        // columnCount is the list size at this call, so zero columns give 0.
        metadata.setColumnCount(columnsMD.size());
        metadata.setColumns(columnsMD);

        return metadata;
    }

    public static BaseRow newBaseRow(Object... objects) {
        List<Object> columns = new ArrayList<Object>(objects.length);
        for (Object object : objects)
            columns.add(object);

        return newBaseRow(columns);
    }

    public static BaseRow newBaseRow(List<Object> columns) {
        BaseRow rowData = new BaseRow();

        rowData.setVersion(restVerisoningNumber);
        rowData.setColumns(columns);

        return rowData;
    }

    /**
     * Numeric column: name and label are both varName, the Java class is Double with type code
     * DOUBLE, "BEST" is stored as the type name, and display size, scale and precision are all -1.
     */
    public static ResultItemColumnMetadata newNumColumnMetadata(String catalogName, String schemaName, String tableName,
            String varName) {
        return newColumnMetadata(
                catalogName,
                schemaName,
                tableName,
                varName,
                varName,
                Double.class.getName(),
                java.sql.Types.DOUBLE,
                -1,
                "BEST",
                -1,
                -1);
    }

    /**
     * Character column: length becomes the display size, the class is String, "$" is stored as the
     * type name, and scale and precision are -1.
     */
    public static ResultItemColumnMetadata newCharColumnMetadata(String catalogName, String schemaName,
            String tableName, String varName, int length) {
        return newColumnMetadata(
                catalogName,
                schemaName,
                tableName,
                varName,
                varName,
                String.class.getName(),
                java.sql.Types.VARCHAR,
                length,
                "$",
                -1,
                -1);
    }

    public static ResultItemColumnMetadata newColumnMetadata(String catalogName, String schemaName, String tableName,
            String columnName, String columnLabel, String columnClassName, int type, int displaySize, String format,
            int scale, int precision) {
        ResultItemColumnMetadata columnMD = new ResultItemColumnMetadata();

        // The format argument ends up as the type name below; scale comes before precision in the
        // parameters, so argument order matters.
        columnMD.setName(columnName);
        columnMD.setVersion(restVerisoningNumber);

        columnMD.setLabel(columnLabel);

        columnMD.setCatalogName(catalogName);
        columnMD.setSchemaName(schemaName);
        columnMD.setTableName(tableName);

        columnMD.setClassName(columnClassName);
        columnMD.setDisplaySize(displaySize);
        columnMD.setTypeName(format);
        columnMD.setPrecision(precision);
        columnMD.setScale(scale);

        // Index and nullability are fixed at 0 rather than taken from the caller, so every column
        // built here reports position 0.
        columnMD.setIndex(0);
        columnMD.setIsNullable(0);

        // Every column is described as signed, case-sensitive and read-only, and as neither
        // writable nor searchable, whatever its type.
        columnMD.setSigned(true);
        columnMD.setAutoIncrement(false);
        columnMD.setCaseSensitive(true);
        columnMD.setCurrency(false);
        columnMD.setDefinitelyWritable(false);
        columnMD.setReadOnly(true);
        columnMD.setSearchable(false);
        columnMD.setWriteable(false);

        return columnMD;
    }

    public static Result newEmptyResult(String name, String statement) {
        // query result empty
        ResultItemColumnMetadata[] columnMetadatas = new ResultItemColumnMetadata[0];
        BaseRow[] rowDatas = new BaseRow[0];
        // With name "q1" this gives metadata "q1_md", data "q1_data", item "q1_ri" and result
        // "q1", with column and row counts of 0.
        ResultItemMetadata resultItemMetadata = newResultItemMetadata(name + "_md", columnMetadatas);
        ResultItemData resultItemData = newResultItemData(name + "_data", resultItemMetadata, rowDatas);
        ResultItem resultItem = newResultItem(name + "_ri", statement, resultItemData);
        Result result = newResult(name, resultItem);

        return result;
    }

}
