package MITI.expression.analyzer;

import MITI.MIRException;
import MITI.expression.MIRExpressionLangType;
import MITI.expression.MIRExpressionToolType;
import MITI.expression.MIRStatementNodeType;
import MITI.expression.analyzer.decoration.MIRDecoration;
import MITI.expression.analyzer.engine.CollationMode;
import MITI.expression.analyzer.engine.MIRParser;
import MITI.expression.analyzer.engine.MIRParserError;
import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.expression.functions.FunctionMapping;
import MITI.expression.functions.MIRFunctionMapping;
import MITI.expression.util.Util;
import MITI.messages.MIRExpressionLib.EXPLIB;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIROperation;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRType;
import MITI.util.log.MIRLogger;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Base class that parses map operations into MIRExpression trees and attaches them to the current
 * classifier or feature map. Subclasses supply element resolution. At most one of cm and fm is the
 * current map.
 */
public abstract class MIRExpressionAnalyzer extends FunctionMapping{
    
        private MIRLogger log;
        
        private int parserType;
        
        private int dbType;
        
        private CollationMode cMode;
        
        /** Flag indicating that a parsing error occured */
        private boolean failed = false;
        
        private MIRParser parser = null;
        
        private String[] expressionString;
        
        /**
         * The last processed classifier map.
         */
        protected MIRClassifierMap cm;
        
        /**
         * The last processed feature map.
         */
        protected MIRFeatureMap fm;
        
        /**
         * Shared constant for subclasses; it is not used in this class.
         */
        protected final static String SQL_CONDITION = "SQL CONDITION";
        
        public MIRExpressionAnalyzer(MIRLogger log, int parserType, int dbType){
            this.log = log;
            this.parserType = parserType;
            this.dbType = dbType;
        }
        
        public MIRClassifierMap getClassifierMap()
        {
         return cm;
        }
        
        public MIRFeatureMap getFeatureMap()
        {
         return fm;
        }
        
        public boolean hasFailed()
        {
         return failed;
        }

    protected MIRLogger getLog() {
        return log;
    }
    
        public int getParserType()
        {
         return parserType;
        }

    /**
     * Set target database type, so that parser can properly parse specific functions for the target database.
     * Setting it to a different value resets the parser (and its options) - it is not meant to be changed "on the fly" during parsing.
     * @param dbType
     */
    public void setDatabaseType(int dbType){

        //Reset parser
        if (dbType != this.dbType) {
            this.dbType = dbType;
            
            if (parser != null){
                parser.reset(this.parserType, this.dbType);
                setCollationMode(parser.getOptions().getCollationMode());
            }
        }
    }
    
    public int getDatabaseType(){
        return dbType;
    }

    public CollationMode getCollationMode() {
        return this.cMode;
    }
    
    public void setCollationMode(CollationMode cMode) {
        this.cMode = cMode;
    }

    /**
     * Maps a product name to expression database type.
     * @param productName
     * @return
     */
    public static int getExpressionDatabaseType(String productName){
        String pnUpper = productName.toUpperCase();
        
        if(pnUpper.contains("ORACLE")){
            if (pnUpper.contains("ADF")){
                return MIRExpressionLangType.ORACLE_BI;
            }
            return MIRExpressionLangType.ORACLE;
        }
        if(pnUpper.contains("SQL SERVER") || pnUpper.contains("SYBASE")){
            return MIRExpressionLangType.SQL_SERVER;
        }
        if(pnUpper.contains("DB2")){
            return MIRExpressionLangType.DB2;
        }
        if(pnUpper.contains("TERADATA")){
            return MIRExpressionLangType.TERADATA;
        }
        if(pnUpper.contains("GREENPLUM") || pnUpper.contains("NETEZZA") || pnUpper.contains("POSTGRESQL")){
            return MIRExpressionLangType.POSTGRES;
        }
        if(pnUpper.contains("MYSQL")){
            return MIRExpressionLangType.MYSQL;
        }
        if (pnUpper.contains("HIVE")){
            return MIRExpressionLangType.HIVE;
        }
        if(pnUpper.contains("ACCESS")){
            return MIRExpressionLangType.ACCESS;
        }
        
        if(pnUpper.contains("VECTORWISE")){
            return MIRExpressionLangType.VECTORWISE;
        }
        if(pnUpper.contains("CASSANDRA")){
            return MIRExpressionLangType.CASSANDRA;
        }
        if(pnUpper.contains("VERTICA")){
            return MIRExpressionLangType.VERTICA;
        }
        if(pnUpper.contains("SALESFORCE")){
            return MIRExpressionLangType.SALESFORCE;
        }
        if(pnUpper.contains("SAP HANA")){
        	return MIRExpressionLangType.SAP_HANA;
        }
        if(pnUpper.contains("PRESTO")){
        	return MIRExpressionLangType.PRESTO;
        }
        if(pnUpper.contains("SNOWFLAKE")){
        	return MIRExpressionLangType.SNOWFLAKE;
        }
        if(pnUpper.contains("REDSHIFT")){
        	return MIRExpressionLangType.REDSHIFT;
        }
        if (pnUpper.contains("DENODO")) {
			return MIRExpressionLangType.DENODO;
		}
        
        return MIRExpressionLangType.GENERIC;
    }

    /**
     * Parses the operation of the classifier map.
     * @param cm Classifier map to process.
     * @return True if an expression was created.
     * @throws MIRException
     */
   public boolean parse(MIRClassifierMap cm) throws MIRException
   {
      // Stored before the null check, so after a null argument both current maps are null.
      this.cm = cm;
      fm = null;

      if (this.cm == null)
      {
         return false;
      }

      // A map that already holds an expression is rejected rather than parsed a second time.
      if (this.cm.getExpression() != null) {
         throw new MIRException(EXPLIB.ERR_INVALID_MAP.getMessage(this.cm.getPath()));
      }

      MIRExpression expression = parse(cm.getOperation());
      return expression != null;
   }
   
   /**
    * Processes and generates output for the feature map.
    * @param fm Feature map to process. If the method returns, map will contain expression as a root node.
    */
   public boolean parse(MIRFeatureMap fm) throws MIRException{
      // Clearing cm makes the private parse attach the result to fm, and makes error reports use
      // the feature map's path.
      this.cm = null;
      this.fm = fm;
      
      if(this.fm == null){
    	  return false;
      }
      if(this.fm.getExpression() != null) {
          throw new MIRException(EXPLIB.ERR_INVALID_MAP.getMessage(this.fm.getPath()));
      }
      
      MIRExpression expression = parse(fm.getOperation());
      MIRFeature df = fm.getDestinationFeature();
      
      if (expression != null){
         
         // 84: element type excluded from the simple expression optimization
         if (df != null && df.getElementType() != 84 && optimizeSimpleExpression() && Util.isSimpleFmExpression(expression) && this.fm.getSourceFeatureCount() == 1) {   
            expression.delete();
            this.fm.setOperation("");
         }
         
         return true;
      }
      return false;
   }
   
   /**
    * Parse the operation of a MIR object.
    * @param operation MIRObject with operation
    * @return
    * @throws MIRException
    */
   public boolean parse(MIROperation operation)
           throws MIRException{
      fm = null;
      // 67: stored procedure element type
      if (operation.getElementType() == 67) {
         prepareStoredProcedure((MIRStoredProcedure)operation);
      } else {
          cm = new MIRClassifierMap();
          cm.setOperation(operation.getSemantics());
          operation.addClassifierMap(cm);
      }
      
      MIRExpression expression = parse(cm.getOperation());
      return expression != null;
   }

   /**
    * Prepares the given procedure for expression analysis: ensures that the result and parameters data sets
    * and their classifier maps exist, and makes the result classifier map the current one.
    * 
    * @param procedure
    * @throws MIRException 
    */
   private void prepareStoredProcedure(MIRStoredProcedure procedure) throws MIRException {

      // An empty physical name falls back to the logical name, which then names both data sets.
      String procName = procedure.getPhysicalName().isEmpty() ? procedure.getName() : procedure.getPhysicalName();
      
      //Ensure the result data set exists
      MIRDataSet DS = procedure.getResultDataSet();

      if (DS == null) {
         DS = new MIRDataSet();
         DS.setName(procName);
         procedure.addResultDataSet(DS);
      }
      
      //Classifier map from procedure to result data set
      MIRClassifierMap cmDS = DS.getDestinationOfClassifierMap();
      
      if (cmDS == null) {
         cmDS = new MIRClassifierMap();
         cmDS.setOperation(procedure.getSemantics());
         cmDS.addDestinationClassifier(DS);
         procedure.addClassifierMap(cmDS);
      }
      else if (cmDS.getExpression() != null) {
         throw new MIRException(EXPLIB.ERR_INVALID_MAP.getMessage(cmDS.getPath()));
      }
      
      //Ensure the parameters data set exists
      DS = procedure.getParametersDataSet();

      if (DS == null) {
         DS = new MIRDataSet();
         DS.setName(procName);
         procedure.addParametersDataSet(DS);
      }
      
      //Create data set parameter
      if (DS.getFeatureCount() == 0) {
         Iterator argumentIter = procedure.getArguments().iterator();

         while (argumentIter.hasNext()) {

            MIRArgument argument = (MIRArgument)argumentIter.next();
            MIRDataAttribute attribute = new MIRDataAttribute();

            attribute.setName(argument.getName());
            attribute.addType(argument.getType());
            attribute.setPosition(argument.getPosition());

            DS.addFeature(attribute);
         }
      }

      //Classifier map from procedure to parameter data set
      if (DS.getDestinationOfClassifierMap() == null) {
         MIRClassifierMap cmPS = new MIRClassifierMap();
         cmPS.addDestinationClassifier(DS);
         procedure.addClassifierMap(cmPS);
      }
      
      //Set the result classifier map in place
      cm = cmDS;
   }
   
   /**
    * Marks the current parse as failed. parse then discards the expression it built.
    */
   public void fail() {
      failed = true;
   }
   
   /**
    * Get the comments of the parsed expression.
    * 
    * @return Comments from the expression, or an empty string if nothing was parsed or parsing failed.
    */
    public String getComments(){
        
        if(parser != null && !failed){
            return parser.getComments();     
        } 
        
        return "";
    }
    
    public List<String> getExtraOptions(){
        
        if(parser != null && !failed){
            return parser.getExtraOptions();
        } 
        
        return Collections.emptyList();
    }
   /**
    * Creates expression node reference in the feature map.
    * @param fm Feature Map to add it to.
    * @param referencedExpression Node reference for the feature map.
    * @return True if successfully created.
    */
   public boolean buildReference(MIRFeatureMap fm, MIRExpressionNode referencedExpression){
      if (fm != null && referencedExpression != null) {
         MIRExpression expression = new MIRExpression();
         MIRStatementNode referenceNode = new MIRStatementNode();
         referenceNode.setStatementType(MIRStatementNodeType.REFERENCE);
         referenceNode.addReferencedExpressionNode(referencedExpression);
         expression.addStatementNode(referenceNode);
         fm.addExpression(expression);
         return true;
      }
      return false;
   }

    public abstract void getSrcElements(MIRElementNode element,Collection<MIRClassifier> possibleClassifier, Collection<MIRElement> out);    
   
    /**
     * Delegates by node. Options built without a node pass null through.
     */
    public void getSrcElements(LookupOptions options,Collection<MIRClassifier> possibleClassifier, Collection<MIRElement> out){
        getSrcElements(options.getNode(), possibleClassifier, out);
   } 
    
    /**
     * Resolves the source elements of a database operation node. Does nothing by default.
     * @param dboNode
     * @param map
     */
    public void getSrcElements(MIROperationNode dboNode, Collection<MIRElement> map){
        
    }

    
    public abstract MIRFeature getDstFeature(MIRClassifier destinationClassifier, LookupOptions options);
    
    public MIRFeature getDstCondition(MIRClassifier DS){
       return null;
    }
    
    public void setDstClassifier(MIRElementNode node) {
        
    }
    
    public void setUnknownOperation(MIROperationNode o){
        
    }
    
    public void setBuiltinOperation(MIROperationNode o) {
        
    }

    public void startStatement(MIRStatementNode statement){        
    }
    
    /**
     * Returns the data type for the given data type name.
     * @param dataTypeName
     * @return
     */
    public MIRType getDataType(String dataTypeName){
        return null;
    }
    
    /**
     * Decides if a select list feature is a star candidate.
     * @param selectFeature
     * @param examine
     * @return
     */
    public boolean isStarCandidate(MIRFeature selectFeature, boolean examine){
        // By default the caller's choice is returned unchanged.
        return examine;
    }
    
    public boolean isClassifierDefined(MIRClassifier classifier){
        return false;
    }
    
    public boolean optimizeSimpleExpression(){
       return false;
    }
    
    /**
     * Determines if constant expressions are captured.
     * @return
     */
    public boolean captureConstantExpressions(){
       return false;
    }
    
    /**
     * Called when a classifier is moved to another classifier. Does nothing by default.
     * @param classifier
     * @param target
     */
    public void move(MIRClassifier classifier, MIRClassifier target){
        
    }

    /**
     * Logs a parsing error for the current classifier map or feature map.
     * @param location Location of the error.
     * @param message Error message.
     * @param context Error context.
     */
    protected void setParsingError(String location, String message, String context){
        String path = "";
        String operation = "";
        
        if (cm != null) {
            if (cm.getParent() != null) {
                path = cm.getParent().getPath(false);
            } else if (cm.getDestinationClassifier() != null) {
                path = cm.getDestinationClassifier().getPath(false);
            } else {
                path = cm.getName();
            }
            operation = cm.getOperation();
        } else if (fm != null) {
            if (fm.getDestinationFeature() != null) {
                path = fm.getDestinationFeature().getPath(false);
            } else {
                path = fm.getName();
            }
            operation = fm.getOperation();
        }
        
        EXPLIB.WRN_EXPRESSION_PARSING_ERROR.log(log, new Object[]{path});
        EXPLIB.DBG_EXPRESSION_PARSING_ERROR_DETAILED.log(log, new Object[]{message, context, location,
                MIRExpressionToolType.getName(parserType), MIRExpressionLangType.getName(dbType), operation});
    }

    /**
     * Creates the parser lazily and reuses it across calls. Any expression that survives is
     * attached to the current map, and null is returned on any failure.
     */
    private MIRExpression parse(String operation){
        if (parser == null) {
            parser = new MIRParser(this);
            setCollationMode(parser.getOptions().getCollationMode());
        }
        
        // Feature-map operations continue the current script rather than starting a new one.
        if (getFeatureMap() != null) {
            parser.getFlags().flagNewScript(false);
        }
        
        // Cleared per call, so hasFailed reflects only the latest parse.
        failed = false;
        MIRExpression expression = null;
        
        try {
            expression = parser.parse(operation);
            
            if (expression != null) {
                if (cm != null) {
                    cm.addExpression(expression);
                } else if (fm != null) {
                    fm.addExpression(expression);
                }
                
                //Keep the lines of the text available for getOriginalText() during decoration
                expressionString = operation.split("\n", -1);
                new MIRDecoration(parser.getOptions(), this).run(expression);
                expressionString = null;
            }
        } catch (MIRException | Error e) {
            fail();
            setParsingError("", e.getMessage(), "");
        }
        
        // An expression already attached to the map is deleted, so a failed parse leaves no
        // partial tree behind.
        if (failed) {
            if (expression != null) {
                expression.delete();
            }
            expression = null;
        }
        
        //Report parser errors on failure, or always at global log level 6
        if (expression == null || MIRLogger.getGlobalLevel() == 6) {
            for (int i = 0; i < parser.getErrorCount(); i++) {
                MIRParserError error = parser.getError(i);
                setParsingError(error.getLocation(), error.getMessage(), error.getContext());
            }
        }
        
        return expression;
    }
    
    public boolean isMultiStatement(){
        return false;
    }
    
    public boolean isMultiStatementQuery(){
        return false;
    }
    
    public boolean supportRegexColumns(){
        return false;
    }
    
    public boolean supportDoubleQuoteStrings(){
        return false;
    }
    
    public boolean isOperation(){
        // True only for a classifier map whose parent is an operation. It is false while
        // processing a feature map.
        return cm != null && cm.getParent() instanceof MIROperation;
    }
    
    public boolean getApplyDataTypes(){
        return false;
    }
    
    public MIRClassifierMap getOutput(MIRElementNode node, Collection<MIRClassifier> possibleClassifier, byte type){
        return null;
    }
    
    /**
     * Creates a classifier map to the first referenced classifier (or parameters data set of a referenced procedure) of the node.
     * @param node
     * @param possibleClassifier
     * @return The new classifier map, or null if no classifier is referenced.
     */
    public MIRClassifierMap getOutput(MIROperationNode node, Collection<MIRClassifier> possibleClassifier){
        for (Object referenced : node.getReferencedElements()) {
            MIRClassifier classifier = null;
            
            if (referenced instanceof MIRStoredProcedure) {
                classifier = ((MIRStoredProcedure) referenced).getParametersDataSet();
            } else if (referenced instanceof MIRClassifier) {
                classifier = (MIRClassifier) referenced;
            }
            
            if (classifier != null) {
                MIRClassifierMap map = new MIRClassifierMap();
                map.addDatabaseOperation(getClassifierMap().getDatabaseOperation());
                map.addDestinationClassifier(classifier);
                return map;
            }
        }
        return null;
    }
    
    public MIRFunctionMapping getFunctions(){
        return getFunctions(parserType, dbType);
    }
    
    /**
     * Returns the original text of the statement containing the given node.
     * @param node
     * @return The text, or an empty string if it is not available.
     */
    public String getOriginalText(MIRExpressionNode node){
        MIRStatementNode statement = MIRExpressionAnalyzerHelper.getStatementNode(node);
        int[] location = parser.getStatementNodeLocation(statement);
        StringBuilder text = new StringBuilder();
        
        //Location holds 1-based start line, start column, end line, end column
        if (expressionString != null && location != null && location.length == 4) {
            int startLine = location[0] - 1;
            int startColumn = location[1] - 1;
            int endLine = location[2] - 1;
            int endColumn = location[3] - 1;
            
            if (startLine <= endLine && endLine < expressionString.length) {
                if (startLine == endLine) {
                    text.append(expressionString[startLine].substring(startColumn, endColumn));
                } else {
                    text.append(expressionString[startLine].substring(startColumn));
                    for (int line = startLine + 1; line < endLine; line++) {
                        text.append('\n').append(expressionString[line]);
                    }
                    text.append('\n').append(expressionString[endLine].substring(0, endColumn));
                }
            }
        }
        return text.toString();
    }
    
    /**
     * Requires a prior parse, because the parser is created lazily.
     */
    protected MIRParserOptions getOptions(){
        return parser.getOptions();
    }
}
