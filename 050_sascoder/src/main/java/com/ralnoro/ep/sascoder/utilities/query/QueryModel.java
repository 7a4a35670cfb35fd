/*
 * Turns a nested map describing a query into typed model lists for output, tables, selected
 * columns, sorts, groups, joins and filters. The constructor parses the sections in a fixed order:
 * tables first, because every later section checks its table ids and column names against the
 * tables already added to _tableList. Any malformed input throws an Exception whose message is
 * looked up in the locale's resource bundle, so the bundle must be loaded before any parsing. Once
 * built, callers read the results through the getters, and generateLibrefDotMember renders the
 * output target as libref.member, quoting each part as a name literal when it needs it.
 */
package com.ralnoro.ep.sascoder.utilities.query;

import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Builds a query model from a map describing the query's output, tables,
 * selected columns, sorts, groups, joins and filters.
 */
public class QueryModel 
{
   /**
    * Every list section except the join criteria must be present, though it may be empty. List
    * items that are not maps are skipped without error.
    */
   public QueryModel(Map queryMap, Locale locale) throws Exception
   {
      //=======================================================================// 
      ////////////////////////////// INITIALIZE /////////////////////////////////
      _resources = NLSUtils.getResourceBundle(QueryModel.class, locale);
      
      //=======================================================================// 
      ///////////////////////// OUTPUT TYPE & TABLE /////////////////////////////
      String outputLibref = (String)queryMap.get("outputLibrefName");
      String outputTable = (String)queryMap.get("outputTableName");
      _selectDistinct = (Boolean)queryMap.get("distinct");
      String outputType = (String)queryMap.get("outputType");
      // With no outputType the default of Report is kept, and the output libref and table stay
      // empty strings.
      if(null != outputType)
      { 
         // Upper-casing makes the match case-insensitive, so "table", "Table" and "TABLE" all
         // select Table.
         outputType = outputType.toUpperCase();
         if("TABLE".equals(outputType))
         { 
            _outputType = QueryOutputType.Table;
            setOuputLibrefTable(outputLibref,outputTable); 
         }
         else if("VIEW".equals(outputType))
         { 
            _outputType = QueryOutputType.View;
            setOuputLibrefTable(outputLibref,outputTable); 
         }
         else if("REPORT".equals(outputType))
         { 
            _outputType = QueryOutputType.Report;
         }
         else
         {
            // Any other non-null type is rejected rather than falling back to Report.
            throw new Exception(_resources.getString("InvalidFormatUnrecognizedQueryOutputType.txt"));
         }
      } //_outputType
      
      //=======================================================================// 
      /////////////////////////////// TABLE LIST //////////////////////////////////
      List tables = (List)queryMap.get("tableList");
      if(null == tables)
         throw new Exception(_resources.getString("InvalidFormatMissingTableList.txt"));
      // Keyed by the alias actually assigned, so later tables in this list can detect clashes with
      // earlier ones.
      HashMap<String,TableModel> aliasToTableMap = new HashMap<String,TableModel>();
      for(Object item : tables)
      {
         if(item instanceof Map) // item must be in the form of a map
         {
            Map table = (Map)item;
            String id = (String)table.get("id");
            validateParameter(id,"InvalidFormatMissingTableId.txt");
            String libref = (String)table.get("libref");
            validateParameter(libref,"InvalidFormatMissingLibref.txt");
            String name = (String)table.get("name");
            validateParameter(name,"InvalidFormatMissingTableName.txt");
            
            // Generate a unique alias for the table...
            String requestedAlias = (String)table.get("alias");
            // A missing or empty alias falls back to the table name, which generateUniqueAlias
            // then makes unique.
            if(StringUtil.isNullOrEmpty(requestedAlias))
               requestedAlias = name;
            // For example, two tables both named CLASS with no alias get the aliases CLASS and
            // CLASS0.
            String alias = generateUniqueAlias(aliasToTableMap,requestedAlias);

            // Create and add a table model:
            TableModel tableModel = new TableModel(id,libref,name,alias);
            // The table is added before its columns are parsed, so its column list fills in place
            // on this same object.
            _tableList.add(tableModel);
            aliasToTableMap.put(alias,tableModel);

            // Columns for table...
            List columns = (List)table.get("columnList");
            // Unlike the other missing-list errors, this message is formatted with the table name
            // to say which table lacks columns.
            if(null == columns)
               throw new Exception(MessageFormat.format(_resources.getString("InvalidFormatMissingColumnListForTableFormatted.txt"),name));
            for(Object columnItem : columns)
            {
               if(columnItem instanceof Map) // item must be in the form of a map
               {
                  Map columnMap = (Map)columnItem;
                  String columnName = (String)columnMap.get("name");
                  validateParameter(columnName,"InvalidFormatMissingColumnName.txt");
                  String type = (String)columnMap.get("type");
                  validateParameter(type,"InvalidFormatMissingColumnType.txt");
                  String format = (String)columnMap.get("format");
                  ColumnType columnType;
                  // Only "Numeric" and "Char", in any case, are accepted; anything else, such as
                  // "Character", throws.
                  if("Numeric".equalsIgnoreCase(type))
                     columnType = ColumnType.Numeric;
                  else if("Char".equalsIgnoreCase(type))
                     columnType = ColumnType.Character;
                  else
                     throw new Exception(_resources.getString("InvalidFormatUnrecognizedColumnType.txt"));

                  // Add the column to the table model:
                  ColumnModel columnModel = new ColumnModel(columnName,columnType,format);
                  tableModel.getColumnList().add(columnModel);
               } //columnItem Map
            } //columnItem
         } //item Map
      } //item

      //=======================================================================// 
      /////////////////////////////// SELECT LIST //////////////////////////////////
      List columns = (List)queryMap.get("selectList");
      if(null == columns)
         throw new Exception(_resources.getString("InvalidFormatMissingSelectList.txt"));
      // Each reference below is checked by table id and then by column name, so a column name that
      // exists only in another table is rejected.
      for(Object item : columns)
      {
         if(item instanceof Map) // item must be in the form of a map
         {
            Map column = (Map)item;
            String tableId = (String)column.get("tableId");
            // This relies on _tableList already being filled by the table section above.
            validateTableId(tableId,"InvalidFormatInvalidSelectColumnTableId.txt");
            String columnName = (String)column.get("name");
            validateColumnName(tableId,columnName,"InvalidFormatMissingSelectColumnName.txt");
            String alias = (String)column.get("alias");
            String aggregate = (String)column.get("aggregate");
            SelectColumnReferenceModel selectModel = new SelectColumnReferenceModel(tableId,columnName,alias,aggregate);
            _selectList.add(selectModel);
         } //item Map
      } //item
      
      //=======================================================================// 
      //////////////////////////////// ORDER BY //////////////////////////////////
      List sorts = (List)queryMap.get("sortList");
      if(null == sorts)
         throw new Exception(_resources.getString("InvalidFormatMissingSortList.txt"));
      for(Object item : sorts)
      {
         if(item instanceof Map) // item must be in the form of a map
         {
            Map column = (Map)item;
            String tableId = (String)column.get("tableId");
            validateTableId(tableId,"InvalidFormatInvalidSortColumnTableId.txt");
            String columnName = (String)column.get("name");
            validateColumnName(tableId,columnName,"InvalidFormatMissingSortColumnName.txt");
            String direction = (String)column.get("direction");
            // Only presence is checked here; the direction text is stored as given.
            validateParameter(direction,"InvalidFormatMissingSortDirection.txt");
            _orderByList.add(new OrderByColumnReferenceModel(tableId,columnName,direction));
         }
      } //item
      
      //=======================================================================// 
      //////////////////////////////// GROUP BY //////////////////////////////////
      List groupby = (List)queryMap.get("groupList");
      if(null == groupby)
         throw new Exception(_resources.getString("InvalidFormatMissingGroupList.txt"));
      for(Object item : groupby)
      {
         if(item instanceof Map) // item must be in the form of a map
         {
            Map column = (Map)item;
            String tableId = (String)column.get("tableId");
            validateTableId(tableId,"InvalidFormatInvalidGroupColumnTableId.txt");
            String columnName = (String)column.get("name");
            validateColumnName(tableId,columnName,"InvalidFormatMissingGroupColumnName.txt");
            _groupByList.add(new ColumnReferenceModel(tableId,columnName));
         } //item Map
      } //item
      
      //=======================================================================// 
      ///////////////////////////////// JOIN LIST //////////////////////////////////
      List joins = (List)queryMap.get("joinList");
      if(null == joins)
         throw new Exception(_resources.getString("InvalidFormatMissingJoinList.txt"));
      for(Object item : joins)
      {
         if(item instanceof Map) // item must be in the form of a map
         {
            Map join = (Map)item;
            String joinType = (String)join.get("type");
            // The join type is only required to be non-blank; its value is passed on unchecked.
            validateParameter(joinType,"InvalidFormatMissingJoinType.txt");
            String leftTableId = (String)join.get("tableId");
            validateTableId(leftTableId,"InvalidFormatInvalidJoinTableId.txt");
            String rightTableId = (String)join.get("rightTableId");
            // The left and right ids are validated separately but share one error key.
            validateTableId(rightTableId,"InvalidFormatInvalidJoinTableId.txt");
            JoinModel joinModel = new JoinModel(leftTableId,rightTableId,joinType);
            List criteriaList = (List)join.get("criteria");
            for(Object c : criteriaList)
            {
               if(c instanceof Map) // item must be in the form of a map
               {
                  Map criteria = (Map)c;
                  String leftColumnName = (String)criteria.get("leftColumnName");
                  validateColumnName(leftTableId,leftColumnName,"InvalidFormatMissingJoinColumnName.txt");
                  String rightColumnName = (String)criteria.get("rightColumnName");
                  validateColumnName(rightTableId,rightColumnName,"InvalidFormatMissingJoinColumnName.txt");
                  // Each criterion checks its left column against the left table and its right
                  // column against the right table, and it is linked back to its JoinModel.
                  joinModel.getCriteriaList().add(new JoinCriteriaModel(joinModel,leftColumnName,rightColumnName));
               } //item Map
            } //item
            // The join is added only after all of its criteria are attached, so a failed criterion
            // leaves no partial join in _joinList.
            _joinList.add(joinModel);
         } //item Map
      } //item

      //=======================================================================// 
      //////////////////////////////// FILTER LIST //////////////////////////////////
      List filters = (List)queryMap.get("filterList");
      if(null == filters)
         throw new Exception(_resources.getString("InvalidFormatMissingFilterList.txt"));
      for(Object item : filters)
      {
         if(item instanceof Map) // item must be in the form of a map
         {
            Map filter = (Map)item;
            String operatorString = (String)filter.get("operator");
            // Only presence is checked; the operator text is passed to FilterModel as given.
            validateParameter(operatorString,"InvalidFormatInvalidFilterOperator.txt");
            String bool = (String)filter.get("boolean");
            BooleanOperator boolEnum;
            // Matched case-insensitively; a missing or unrecognized value throws rather than
            // defaulting to AND.
            if("AND".equalsIgnoreCase(bool))
               boolEnum = BooleanOperator.And;
            else if("OR".equalsIgnoreCase(bool))
               boolEnum = BooleanOperator.Or;
            else
               throw new Exception(_resources.getString("InvalidFormatInvalidFilterBooleanOperator.txt"));
            String leftTableId = (String)filter.get("tableId");
            validateTableId(leftTableId,"InvalidFormatInvalidFilterColumnTableId.txt");
            String leftColumnName = (String)filter.get("name");
            validateColumnName(leftTableId,leftColumnName,"InvalidFormatMissingFilterColumnName.txt");
            ColumnReferenceModel leftColumn = new ColumnReferenceModel(leftTableId,leftColumnName);
            FilterModel filterModel = null;
            List values = (List)filter.get("values");
            List valueIsLiteral = (List)filter.get("valueIsLiteral");
            String rightTableId = (String)filter.get("rightTableId");
            String rightColumnName = (String)filter.get("rightName");
            Object upperValue = filter.get("upperValue");
            boolean upperValueIsLiteral = (Boolean)filter.get("upperValueIsLiteral");
            String upperRightTableId = (String)filter.get("upperRightTableId");
            String upperRightColumnName = (String)filter.get("upperRightName");

            ColumnReferenceModel rightColumn = null;
            ColumnReferenceModel upperRightColumn = null;
            // A right-hand column is built only when both its table id and its name are non-empty;
            // otherwise it stays null with no error, and the comparison relies on the values
            // instead.
            if(!StringUtil.isNullOrEmpty(rightTableId) && !StringUtil.isNullOrEmpty(rightColumnName))
            {
               validateTableId(rightTableId,"InvalidFormatInvalidFilterColumnTableId.txt");
               validateColumnName(rightTableId,rightColumnName,"InvalidFormatMissingFilterColumnName.txt");
               rightColumn = new ColumnReferenceModel(rightTableId,rightColumnName);
            }
            // The upper bound's column follows the same rule as the right-hand column,
            // independently of it.
            if(!StringUtil.isNullOrEmpty(upperRightTableId) && !StringUtil.isNullOrEmpty(upperRightColumnName))
            {
               validateTableId(upperRightTableId,"InvalidFormatInvalidFilterColumnTableId.txt");
               validateColumnName(upperRightTableId,upperRightColumnName,"InvalidFormatMissingFilterColumnName.txt");
               upperRightColumn = new ColumnReferenceModel(upperRightTableId,upperRightColumnName);
            }
            // Values are literal unless explicitly flagged otherwise:
            List<Boolean> valueIsLiteralValidated = new ArrayList<Boolean>();
            // The flag list is rebuilt to have exactly one entry per value, so FilterModel can
            // index it alongside values.
            if(null != values)
            {
               for(int i = 0 ; i < values.size() ; i++)
               {
                  // A missing, short or non-Boolean entry counts as literal. For example, values
                  // [a, b, c] with flags [true, false] give [TRUE, FALSE, TRUE].
                  if(null != valueIsLiteral && i < valueIsLiteral.size() && Boolean.FALSE.equals(valueIsLiteral.get(i)))
                     valueIsLiteralValidated.add(Boolean.FALSE);
                  else
                     valueIsLiteralValidated.add(Boolean.TRUE);
               } //filterValue
            }
            else
            {
               // With no values there is still one TRUE entry, so the list is never empty.
               valueIsLiteralValidated.add(Boolean.TRUE);
            }
            filterModel = new FilterModel(leftColumn,operatorString,values,valueIsLiteralValidated,rightColumn,upperValue,upperValueIsLiteral,upperRightColumn,boolEnum);
            _filterList.add(filterModel);
         } //item Map
      } //item
   }
   
   ///////////////////////////////////////////////////////////////////////////
   /////////////////////////////// PROPERTIES ////////////////////////////////
   public QueryOutputType getOutputType() { return _outputType; }
   
   //=======================================================================// 
   public String getOutputLibref() { return _outputLibref; }
   public String getOutputTable() { return _outputTable; }
   /**
    * For example, libref WORK and table "my data" give WORK.'my data'n. With the Report defaults
    * both parts are empty, giving just ".".
    */
   public String generateLibrefDotMember() { return quoteIfNeeded(getOutputLibref()) + "." + quoteIfNeeded(getOutputTable()); }
   /**
    * Wraps a name in a quoted name literal when it breaks the letters, digits and underscore rule.
    * Embedded single quotes are doubled, so O'Brien becomes 'O''Brien'n.
    */
   private String quoteIfNeeded(String val)
   {
      boolean hasIllegalChars = false;
      // The first character must be a letter or an underscore, so "1abc" is quoted while "_abc" is
      // not.
      if(null != val && val.length() > 0 && !isLetterOrUnderscore(val.charAt(0)))
         hasIllegalChars = true;
      // The remaining characters may also be digits; one bad character anywhere is enough to
      // trigger quoting.
      for(int i = 1 ; i < val.length() ; i++)
      {
         if(!isLetterOrUnderscoreOrDigit(val.charAt(i)))
            hasIllegalChars = true;
      }
      String result;
      // An empty string passes through unchanged, since neither check finds anything to flag.
      if(hasIllegalChars)
         result = "'" + val.replaceAll("'","''") + "'n";
      else
         result = val;
      return result;
   }
   /**
    * Only the ASCII letters a-z and A-Z count; accented or other Unicode letters trigger quoting.
    */
   private boolean isLetterOrUnderscore(char c)
   {
      boolean success = false;
      if(c >= 'a' && c <= 'z')
         success = true;
      if(c >= 'A' && c <= 'Z')
         success = true;
      if(c == '_')
         success = true;
      return success;
   }
   /**
    * Digits are accepted only here, that is, after the first character.
    */
   private boolean isLetterOrUnderscoreOrDigit(char c)
   {
      boolean success = isLetterOrUnderscore(c);
      if(c >= '0' && c <= '9')
         success = true;
      return success;
   }
   
   //=======================================================================// 
   public boolean getSelectDistinct() { return _selectDistinct; }
   
   //=======================================================================// 
   public List<TableModel> getTableList() { return _tableList; }
   
   /**
    * Linear search that returns the first table whose id equals the argument, or null when none
    * does. If ids repeat, later tables with the same id are unreachable.
    */
   public TableModel getTableById(String id)
   {
      TableModel tableModel = null;
      for(TableModel cantidate : _tableList)
      {
         if(cantidate.getId().equals(id))
         {
            tableModel = cantidate;
            break;
         }
      } //cantidate
      return tableModel;
   }
   
   /**
    * Returns null when no table has the id; otherwise the result is whatever the table's own
    * getColumn lookup gives for the name.
    */
   public ColumnModel getColumnModel(String tableId,String columnName)
   { 
      ColumnModel columnModel = null;
      TableModel tableModel = getTableById(tableId);
      if(null != tableModel)
      {
         columnModel = tableModel.getColumn(columnName);
      }
      return columnModel;
   }
   
   //=======================================================================// 
   public List<SelectColumnReferenceModel> getSelectList() { return _selectList; }
   
   //=======================================================================// 
   public List<OrderByColumnReferenceModel> getOrderByList() { return _orderByList; }
   
   //=======================================================================// 
   public List<ColumnReferenceModel> getGroupByList() { return _groupByList; }
   
   //=======================================================================// 
   public List<JoinModel> getJoinList() { return _joinList; }
   
   //=======================================================================// 
   public List<FilterModel> getFilterList() { return _filterList; }
   
   ///////////////////////////////////////////////////////////////////////////
   //////////////////////////////// HELPERS 
   ///////////////////////////////////
   private String generateUniqueAlias(HashMap<String,TableModel> aliasToTableMap,String baseName)
   {
      String newName = null;
      // The base name is used unchanged when free; only on a clash is a number appended.
      if(aliasToTableMap.containsKey(baseName))
      {
         // Suffixes 0 to 998 are tried in order, and the first free one wins. For example, if
         // CLASS and CLASS0 are taken, CLASS1 is returned.
         for(int i = 0 ; i < 999 ; i++) 
         {
            String cantidateName = baseName + Integer.toString(i);
            if(!aliasToTableMap.containsKey(cantidateName))
            {
               newName = cantidateName;
               break;
            }
         }
      }
      else
      {
         newName = baseName;
      }
      return newName;
   }
   
   //=======================================================================// 
   private void validateParameter(String parameter,String errorKey) throws Exception
   {
      // This is a stricter test than the isNullOrEmpty check used for the alias fallback.
      if(StringUtil.isNullOrBlank(parameter))
         throw new Exception(_resources.getString(errorKey));
   }
   
   //=======================================================================// 
   private void validateTableId(String tableId,String errorKey) throws Exception
   {
      // A null or unknown id both fail here, since getTableById finds no match.
      TableModel table = getTableById(tableId);
      if(null == table)
         throw new Exception(_resources.getString(errorKey));
   }
   
   //=======================================================================// 
   private void validateColumnName(String tableId,String columnName,String errorKey) throws Exception
   {
      // This check implies the table check, so callers run validateTableId first only to get the
      // more specific error key.
      ColumnModel column = getColumnModel(tableId,columnName); 
      if(null == column)
         throw new Exception(_resources.getString(errorKey));
   }
   
   //=======================================================================// 
   private void setOuputLibrefTable(String outputLibref,String outputTable) throws Exception
   {
      // Called only for the Table and View output types, which therefore require both values. Both
      // are validated before either field is assigned.
      validateParameter(outputLibref,"InvalidFormatMissingOuputLibref.txt");
      validateParameter(outputTable,"InvalidFormatMissingOutputMember.txt");
      _outputLibref = outputLibref;
      _outputTable = outputTable;
   }
   
   ///////////////////////////////////////////////////////////////////////////
   ///////////////////////////////// MEMBER VARIABLES
   ////////////////////////////////////
   private ResourceBundle _resources;
   /**
    * Report is the output type kept when the map gives no outputType.
    */
   private QueryOutputType _outputType = QueryOutputType.Report; 
   /**
    * The empty defaults hold for Report output, where no libref or table is read.
    */
   private String _outputLibref = ""; 
   private String _outputTable = "";
   private boolean _selectDistinct;
   /**
    * Filled only by the constructor; the getters return these same lists, not copies.
    */
   private List<TableModel> _tableList = new ArrayList<TableModel>();
   private List<SelectColumnReferenceModel> _selectList = new ArrayList<SelectColumnReferenceModel>();
   private List<FilterModel> _filterList = new ArrayList<FilterModel>();
   private List<OrderByColumnReferenceModel> _orderByList = new ArrayList<OrderByColumnReferenceModel>();
   private List<ColumnReferenceModel> _groupByList = new ArrayList<ColumnReferenceModel>();
   private List<JoinModel> _joinList = new ArrayList<JoinModel>();
}
