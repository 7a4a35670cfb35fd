/*
 * Holds fixed lookup tables for attributes and methods, with no behaviour and no instance state;
 * every member is a public static final constant that other code reads. The attributes table gives
 * each attribute an access mode. The methods table pairs each underscore-prefixed name with a
 * SAS_-prefixed name. For each method there is also an integer array that lists its parameters.
 * The tables are linked only by naming: a third-column value such as SAS_term in methods reappears
 * inside the field name method_SAS_term_parameters, and the parameter fields are declared in the
 * same order as the rows of methods.
 */
package com.ralnoro.sasserver.summary;

/**
 * Everything here is static, so nothing needs an instance; with no constructor declared, Java
 * supplies a public no-argument one.
 */
public class SummaryInterfaceSCLClassInfo 
{
    /**
     * Each row has the shape {access, name, name}. The first cell is RW or RO, and in every row
     * here the second and third cells are identical. Of the eleven rows only description is RO;
     * the others are RW. A new attribute should be added as a full three-cell row in the same
     * shape, keeping both name cells in step.
     */
    public static final String[][] attributes = {
        {"RW", "v6SummaryDelegate", "v6SummaryDelegate"},
        {"RO", "description", "description"},
        {"RW", "cacheList", "cacheList"},
        {"RW", "curRow", "curRow"},
        {"RW", "dataId", "dataId"},
        {"RW", "dispColLst", "dispColLst"},
        {"RW", "dsName", "dsName"},
        {"RW", "fgddvec", "fgddvec"},
        {"RW", "pmode", "pmode"},
        {"RW", "rcdvec", "rcdvec"},
        {"RW", "ungddvec", "ungddvec"},
    };

    /**
     * Each row has the shape {name, name, target}. The first two cells match in every row and
     * start with an underscore. The third is the same name with that leading underscore replaced
     * by SAS_, so _compute maps to SAS_compute. That third cell is the token embedded in the
     * matching method_..._parameters field below, so renaming it here without renaming the field
     * breaks the name link. Lowercase and uppercase rows such as _setWhere and _SETWHERE are
     * separate entries with separate targets.
     */
    public static final String[][] methods =  {        
        {"_term", "_term", "SAS_term"},
        {"_getSampleSize", "_getSampleSize", "SAS_getSampleSize"},
        {"_setSampleSize", "_setSampleSize", "SAS_setSampleSize"},
        {"_getConfidenceLevel", "_getConfidenceLevel", "SAS_getConfidenceLevel"},
        {"_setConfidenceLevel", "_setConfidenceLevel", "SAS_setConfidenceLevel"},
        {"_getClassifierCutoff", "_getClassifierCutoff", "SAS_getClassifierCutoff"},
        {"_setClassifierCutoff", "_setClassifierCutoff", "SAS_setClassifierCutoff"},
        {"_getColumnInfo", "_getColumnInfo", "SAS_getColumnInfo"},
        {"_setModifyLabels", "_setModifyLabels", "SAS_setModifyLabels"},
        {"_getModifyLabels", "_getModifyLabels", "SAS_getModifyLabels"},
        {"_getLogMessage", "_getLogMessage", "SAS_getLogMessage"},
        {"_setLogMessage", "_setLogMessage", "SAS_setLogMessage"},
        {"_getPercentDecimals", "_getPercentDecimals", "SAS_getPercentDecimals"},
        {"_setPercentDecimals", "_setPercentDecimals", "SAS_setPercentDecimals"},
        {"_getStatisticFormat", "_getStatisticFormat", "SAS_getStatisticFormat"},
        {"_setStatisticFormat", "_setStatisticFormat", "SAS_setStatisticFormat"},
        {"_getMissing", "_getMissing", "SAS_getMissing"},
        {"_setMissing", "_setMissing", "SAS_setMissing"},
        {"_getSortOrder", "_getSortOrder", "SAS_getSortOrder"},
        {"_setSortOrder", "_setSortOrder", "SAS_setSortOrder"},
        {"_getErrorList", "_getErrorList", "SAS_getErrorList"},
        {"_getStatisticLabels", "_getStatisticLabels", "SAS_getStatisticLabels"},
        {"_setStatisticLabels", "_setStatisticLabels", "SAS_setStatisticLabels"},
        {"_getResponseOverlays", "_getResponseOverlays", "SAS_getResponseOverlays"},
        {"_setResponseOverlays", "_setResponseOverlays", "SAS_setResponseOverlays"},
        {"_getCategoryName", "_getCategoryName", "SAS_getCategoryName"},
        {"_setCategoryName", "_setCategoryName", "SAS_setCategoryName"},
        {"_getCategoryStatistic", "_getCategoryStatistic", "SAS_getCategoryStatistic"},
        {"_setCategoryStatistic", "_setCategoryStatistic", "SAS_setCategoryStatistic"},
        {"_getResponseName", "_getResponseName", "SAS_getResponseName"},
        {"_setResponseName", "_setResponseName", "SAS_setResponseName"},
        {"_getResponseStatistic", "_getResponseStatistic", "SAS_getResponseStatistic"},
        {"_setResponseStatistic", "_setResponseStatistic", "SAS_setResponseStatistic"},
        {"_getColorName", "_getColorName", "SAS_getColorName"},
        {"_setColorName", "_setColorName", "SAS_setColorName"},
        {"_getColorStatistic", "_getColorStatistic", "SAS_getColorStatistic"},
        {"_setColorStatistic", "_setColorStatistic", "SAS_setColorStatistic"},
        {"_getSubGroupName", "_getSubGroupName", "SAS_getSubGroupName"},
        {"_setSubGroupName", "_setSubGroupName", "SAS_setSubGroupName"},
        {"_getGroupName", "_getGroupName", "SAS_getGroupName"},
        {"_setXName", "_setXName", "SAS_setXName"},
        {"_getXName", "_getXName", "SAS_getXName"},
        {"_setYName", "_setYName", "SAS_setYName"},
        {"_getYName", "_getYName", "SAS_getYName"},
        {"_setIDName", "_setIDName", "SAS_setIDName"},
        {"_getIDName", "_getIDName", "SAS_getIDName"},
        {"_setGroupName", "_setGroupName", "SAS_setGroupName"},
        {"_getSummaryDataset", "_getSummaryDataset", "SAS_getSummaryDataset"},
        {"_setInputDataset", "_setInputDataset", "SAS_setInputDataset"},
        {"_getInputDataset", "_getInputDataset", "SAS_getInputDataset"},
        {"_getInputDatasetRows", "_getInputDatasetRows", "SAS_getInputDatasetRows"},
        {"_getWhere", "_getWhere", "SAS_getWhere"},
        {"_setWhere", "_setWhere", "SAS_setWhere"},
        {"_validate", "_validate", "SAS_validate"},
        {"_compute", "_compute", "SAS_compute"},
        {"_resetAll", "_resetAll", "SAS_resetAll"},
        {"_reset", "_reset", "SAS_reset"},
        {"_ADDROW", "_ADDROW", "SAS_ADDROW"},
        {"_CLOSE", "_CLOSE", "SAS_CLOSE"},
        {"_COMMITROW", "_COMMITROW", "SAS_COMMITROW"},
        {"_COUNTROWS", "_COUNTROWS", "SAS_COUNTROWS"},
        {"_DELETEROW", "_DELETEROW", "SAS_DELETEROW"},
        {"_FINFO", "_FINFO", "SAS_FINFO"},
        {"_FOPEN", "_FOPEN", "SAS_FOPEN"},
        {"_FORMATVALUES", "_FORMATVALUES", "SAS_FORMATVALUES"},
        {"_GETCOLUMNATTRIBUTES", "_GETCOLUMNATTRIBUTES", "SAS_GETCOLUMNATTRIBUTES"},
        {"_GETCOLUMNCOUNT", "_GETCOLUMNCOUNT", "SAS_GETCOLUMNCOUNT"},
        {"_GETFORMATTEDROWS", "_GETFORMATTEDROWS", "SAS_GETFORMATTEDROWS"},
        {"_GETMEMBERS", "_GETMEMBERS", "SAS_GETMEMBERS"},
        {"_GETPARTIALFORMATTEDROWS", "_GETPARTIALFORMATTEDROWS", "SAS_GETPARTIALFORMATTEDROWS"},
        {"_GETPARTIALROWS", "_GETPARTIALROWS", "SAS_GETPARTIALROWS"},
        {"_GETROWCOUNT", "_GETROWCOUNT", "SAS_GETROWCOUNT"},
        {"_GETROWS", "_GETROWS", "SAS_GETROWS"},
        {"_SETDATASET", "_SETDATASET", "SAS_SETDATASET"},
        {"_SETDISPLAYEDCOLUMNS", "_SETDISPLAYEDCOLUMNS", "SAS_SETDISPLAYEDCOLUMNS"},
        {"_SETENTRY", "_SETENTRY", "SAS_SETENTRY"},
        {"_SETFORMATTEDROW", "_SETFORMATTEDROW", "SAS_SETFORMATTEDROW"},
        {"_SETROW", "_SETROW", "SAS_SETROW"},
        {"_SETSOURCE", "_SETSOURCE", "SAS_SETSOURCE"},
        {"_SETWHERE", "_SETWHERE", "SAS_SETWHERE"}
    };

    /**
     * One parameter array follows for each methods row, in the same order. Every element shown is
     * 1, so each array's length equals the method's argument count; SAS_term takes none.
     */
    public static final int[] method_SAS_term_parameters = {};
    public static final int[] method_SAS_getSampleSize_parameters = {};
    /**
     * Among the mixed-case entries, getters mostly have an empty array and setters a
     * single-element one. A get/set pair such as SampleSize therefore reads as {} and then {1},
     * and the ConfidenceLevel and ClassifierCutoff pairs that follow use the same shape.
     */
    public static final int[] method_SAS_setSampleSize_parameters = {1};
    public static final int[] method_SAS_getConfidenceLevel_parameters = {};
    public static final int[] method_SAS_setConfidenceLevel_parameters = {1};
    public static final int[] method_SAS_getClassifierCutoff_parameters = {};
    public static final int[] method_SAS_setClassifierCutoff_parameters = {1};
    /**
     * SAS_getColumnInfo breaks the getter pattern because it takes one argument, so a method's
     * arity cannot be inferred from its get or set prefix alone.
     */
    public static final int[] method_SAS_getColumnInfo_parameters = {1};
    /**
     * The ModifyLabels pair is declared setter first, mirroring the row order in methods; the
     * order has to stay aligned with that table.
     */
    public static final int[] method_SAS_setModifyLabels_parameters = {1};
    public static final int[] method_SAS_getModifyLabels_parameters = {};
    public static final int[] method_SAS_getLogMessage_parameters = {};
    public static final int[] method_SAS_setLogMessage_parameters = {1};
    public static final int[] method_SAS_getPercentDecimals_parameters = {};
    public static final int[] method_SAS_setPercentDecimals_parameters = {1};
    public static final int[] method_SAS_getStatisticFormat_parameters = {};
    public static final int[] method_SAS_setStatisticFormat_parameters = {1};
    public static final int[] method_SAS_getMissing_parameters = {};
    public static final int[] method_SAS_setMissing_parameters = {1};
    public static final int[] method_SAS_getSortOrder_parameters = {};
    public static final int[] method_SAS_setSortOrder_parameters = {1};
    /**
     * SAS_getErrorList has no setter counterpart in either table, so it stands alone with an empty
     * array.
     */
    public static final int[] method_SAS_getErrorList_parameters = {};
    public static final int[] method_SAS_getStatisticLabels_parameters = {};
    public static final int[] method_SAS_setStatisticLabels_parameters = {1};
    public static final int[] method_SAS_getResponseOverlays_parameters = {};
    public static final int[] method_SAS_setResponseOverlays_parameters = {1};
    public static final int[] method_SAS_getCategoryName_parameters = {};
    public static final int[] method_SAS_setCategoryName_parameters = {1};
    public static final int[] method_SAS_getCategoryStatistic_parameters = {};
    public static final int[] method_SAS_setCategoryStatistic_parameters = {1};
    public static final int[] method_SAS_getResponseName_parameters = {};
    public static final int[] method_SAS_setResponseName_parameters = {1};
    public static final int[] method_SAS_getResponseStatistic_parameters = {};
    public static final int[] method_SAS_setResponseStatistic_parameters = {1};
    public static final int[] method_SAS_getColorName_parameters = {};
    public static final int[] method_SAS_setColorName_parameters = {1};
    public static final int[] method_SAS_getColorStatistic_parameters = {};
    public static final int[] method_SAS_setColorStatistic_parameters = {1};
    public static final int[] method_SAS_getSubGroupName_parameters = {};
    public static final int[] method_SAS_setSubGroupName_parameters = {1};
    /**
     * SAS_getGroupName is separated from its setter, which comes after the X, Y and ID pairs.
     * Taken together, the pair still follows the {} and {1} pattern.
     */
    public static final int[] method_SAS_getGroupName_parameters = {};
    public static final int[] method_SAS_setXName_parameters = {1};
    public static final int[] method_SAS_getXName_parameters = {};
    public static final int[] method_SAS_setYName_parameters = {1};
    public static final int[] method_SAS_getYName_parameters = {};
    public static final int[] method_SAS_setIDName_parameters = {1};
    public static final int[] method_SAS_getIDName_parameters = {};
    public static final int[] method_SAS_setGroupName_parameters = {1};
    /**
     * SAS_getSummaryDataset has no setter counterpart, and SAS_getInputDatasetRows takes no
     * argument beside the one-argument SAS_setInputDataset.
     */
    public static final int[] method_SAS_getSummaryDataset_parameters = {};
    public static final int[] method_SAS_setInputDataset_parameters = {1};
    public static final int[] method_SAS_getInputDataset_parameters = {};
    public static final int[] method_SAS_getInputDatasetRows_parameters = {};
    public static final int[] method_SAS_getWhere_parameters = {};
    public static final int[] method_SAS_setWhere_parameters = {1};
    /**
     * SAS_validate, SAS_compute, SAS_resetAll and SAS_reset all take no arguments.
     */
    public static final int[] method_SAS_validate_parameters = {};
    public static final int[] method_SAS_compute_parameters = {};
    public static final int[] method_SAS_resetAll_parameters = {};
    public static final int[] method_SAS_reset_parameters = {};
    /**
     * The uppercase entries begin here. SAS_ADDROW takes two arguments, shown as a two-element
     * array.
     */
    public static final int[] method_SAS_ADDROW_parameters = {1,1};
    public static final int[] method_SAS_CLOSE_parameters = {};
    public static final int[] method_SAS_COMMITROW_parameters = {};
    /**
     * SAS_COUNTROWS and SAS_DELETEROW take one argument each, while SAS_CLOSE, SAS_COMMITROW and
     * SAS_FINFO around them take none.
     */
    public static final int[] method_SAS_COUNTROWS_parameters = {1};
    public static final int[] method_SAS_DELETEROW_parameters = {1};
    public static final int[] method_SAS_FINFO_parameters = {};
    /**
     * SAS_FOPEN and SAS_FORMATVALUES both take two arguments.
     */
    public static final int[] method_SAS_FOPEN_parameters = {1,1};
    public static final int[] method_SAS_FORMATVALUES_parameters = {1,1};
    public static final int[] method_SAS_GETCOLUMNATTRIBUTES_parameters = {1};
    public static final int[] method_SAS_GETCOLUMNCOUNT_parameters = {};
    /**
     * The row-fetching entries SAS_GETFORMATTEDROWS, SAS_GETPARTIALFORMATTEDROWS,
     * SAS_GETPARTIALROWS and SAS_GETROWS each take two arguments, whereas SAS_GETROWCOUNT and
     * SAS_GETCOLUMNCOUNT take none.
     */
    public static final int[] method_SAS_GETFORMATTEDROWS_parameters = {1,1};
    public static final int[] method_SAS_GETMEMBERS_parameters = {};
    public static final int[] method_SAS_GETPARTIALFORMATTEDROWS_parameters = {1,1};
    public static final int[] method_SAS_GETPARTIALROWS_parameters = {1,1};
    public static final int[] method_SAS_GETROWCOUNT_parameters = {};
    public static final int[] method_SAS_GETROWS_parameters = {1,1};
    /**
     * SAS_SETDATASET takes two arguments, unlike the one-argument SAS_SETDISPLAYEDCOLUMNS and
     * SAS_SETENTRY that follow.
     */
    public static final int[] method_SAS_SETDATASET_parameters = {1,1};
    public static final int[] method_SAS_SETDISPLAYEDCOLUMNS_parameters = {1};
    public static final int[] method_SAS_SETENTRY_parameters = {1};
    /**
     * SAS_SETFORMATTEDROW and SAS_SETROW are the only three-argument entries in the whole table.
     */
    public static final int[] method_SAS_SETFORMATTEDROW_parameters = {1,1,1};
    public static final int[] method_SAS_SETROW_parameters = {1,1,1};
    public static final int[] method_SAS_SETSOURCE_parameters = {1};
    /**
     * SAS_SETWHERE takes one argument, like SAS_setWhere above. They are separate fields because
     * Java field names are case-sensitive, and each pairs with its own row in methods.
     */
    public static final int[] method_SAS_SETWHERE_parameters = {1};
}
