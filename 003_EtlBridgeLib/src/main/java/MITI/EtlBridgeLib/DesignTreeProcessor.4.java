package MITI.EtlBridgeLib;
import MITI.EtlBridgeLib.parsing.EtlFeatureExpressionParser;
import MITI.EtlBridgeLib.parsing.EtlSqlParser;
import MITI.EtlBridgeLib.parsing.MappingExpressionParser;
import MITI.EtlBridgeLib.parsing.SqlQueryClassifierMapParser;
import MITI.MIRException;
import MITI.expression.converter.MIRExpressionConverter;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRLookupTransformation;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRModel;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRParameterDefinition;
import MITI.sdk.MIRQueryColumn;
import MITI.sdk.MIRQueryGroupBy;
import MITI.sdk.MIRQueryLookup;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.sdk.util.ObjectCollector;
import MITI.util.log.MIRLogger;
import MITI.util.thread.SimpleTask;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;

public class DesignTreeProcessor extends TreeProcessor
{
  /**
   * Expression converter which is used for data expression analysis
   */
  public static class AggExpressionPrinter extends MIRExpressionConverter
  {
    /**
     * True when aggregation function detected
     */
    public boolean imvIsAggregation = false;

    /**
     * Creates an instance of the printer.
     *
     */
    public AggExpressionPrinter(int aImplicitConversion, int aResult)
    {
      super(aImplicitConversion, aResult);
    }

    /**
     * Prints the name of the element.
     * @param aElement an element
     * @return name of the element.
     */
    protected String getElementName(MIRElement aElement)
    {
      return aElement.getName();
    }

    /**
     * Prints operation node.
     * @param aOperationNode operation node
     */
    @Override
    protected void printOperationNode(MIROperationNode aOperationNode)
    {
      String lName = aOperationNode.getName();
      int lNumberOfArguments = aOperationNode.getExpressionNodeCount();

      imvIsAggregation |= getFunctions().isAggregation(lName, lNumberOfArguments);
      super.printOperationNode(aOperationNode);
    }
  }

  protected int imvParserType;

  /**
   * Processed Model Directory
   */
  protected MIRDirectoryStructureModel imvDirectory;

  /**
   * Store models of design connections by name
   */
  protected TreeMap<String, MIRStoreModel> imvDesignConnections = new TreeMap<String, MIRStoreModel>();

  /**
   * Abstract model processor
   */
  public static abstract class ModelProcessor extends SimpleTask
  {
    /**
     * Processor instance
     */
    protected DesignTreeProcessor imvProcessor;

    /**
     * Type of parser.
     */
    protected int imvParserType;

    /**
     * Store models of design connections by name
     */
    protected TreeMap<String, MIRStoreModel> imvDesignConnections;

    /**
     * Processed Model Directory
     */
    protected MIRDirectoryStructureModel imvDirectory;

    /**
     * ETL parsers
     */
    private HashMap<Integer, EtlFeatureExpressionParser> imvEtlParsers;

    /**
     * SQL parsers
     */
    private HashMap<Integer, EtlSqlParser> imvSqlParsers;

    /**
     * Query classifier map parser
     */
    private SqlQueryClassifierMapParser imvSqlQueryClassMapParser;


    /**
     * Adds a group by with the non-aggregate columns to each query table that has aggregate columns
     * and no group by yet.
     * @param logger logger
     * @param aQuery SQL query
     */
    public void implementGroupBy(MIRLogger logger, MIRSqlQuery aQuery)
    {
      // Only query tables (type 243) among the output data sets are inspected; the rest pass
      // through unchanged.
      for (MIRTransformationDataSet lDataSet : (SortedSet<MIRTransformationDataSet>) (SortedSet) aQuery.getOutputTransformationDataSets())
      {
        if(lDataSet != null && lDataSet.isInstanceOf((short) 243)) {
          MIRQueryTable lTable = (MIRQueryTable)lDataSet;
          ArrayList<MIRQueryColumn> lNonAggregateColumns = new ArrayList();
          boolean lIsGroupsRequires = false;
          for (MIRFeature lFeature : (SortedSet<MIRFeature>) (SortedSet) lTable.getFeatures()) {
            if (lFeature.isInstanceOf((short) 242)) {
              MIRQueryColumn lColumn = (MIRQueryColumn) lFeature;
              MIRFeatureMap lQueryColumnFeatMap = lColumn.getDestinationOfFeatureMap();
              if (lQueryColumnFeatMap != null) {
                // A fresh printer per column, because the aggregation flag only ever turns on and
                // would otherwise carry over from the previous column.
                AggExpressionPrinter lQueryColumnParser = new AggExpressionPrinter(0, imvParserType);
                lQueryColumnParser.convertExpression(lQueryColumnFeatMap);
                boolean lIsAggregateColumn = lQueryColumnParser.imvIsAggregation;
                // Columns with no incoming feature map count as neither aggregate nor grouped and
                // are left out of the group by.
                if (!lIsAggregateColumn) {
                  lNonAggregateColumns.add(lColumn);
                } else {
                  lIsGroupsRequires = true;
                }
              }
            }
          }
          // An existing group by is never replaced or extended, and tables with no aggregate
          // columns get none.
          if (lIsGroupsRequires && lTable.getQueryGroupBy() == null) {
            MIRQueryGroupBy lGroupBy = new MIRQueryGroupBy();
            for (MIRQueryColumn lColumn : lNonAggregateColumns) {
              lGroupBy.addQueryColumn(lColumn);
            }
            lTable.addQueryGroupBy(lGroupBy);
          }
        }
      }
    }


    /**
     * Remove unused columns
     * 
     * @param aModel MI based model
     */
    protected void cleanUpUnusedColumns(MIRDiModel aModel)
    {
      ObjectCollector lCollector = new ObjectCollector(new short[] {318});
      lCollector.collect(aModel);

      // Group bys are added before the cleanup so that columns they reference count as used and
      // are not deleted below.
      for(MIRSqlQuery lTemplateQuery : (Set<MIRSqlQuery>) (Set) lCollector.getObjects())
      {
        implementGroupBy(MIRLogger.getLogger(), lTemplateQuery);
        //First we should check columns in MIRQueryLookup
        lCollector = new ObjectCollector(new short[] {335});
        lCollector.collect(lTemplateQuery);
        for(MIRQueryLookup lTemplateQueryLookup : (Set<MIRQueryLookup>) (Set) lCollector.getObjects())
        {
          ObjectCollector lColumnCollector = new ObjectCollector(new short[] {242});
          lColumnCollector.collect(lTemplateQueryLookup);
          ArrayList<MIRQueryColumn> lColumnsToDelete =  new ArrayList<MIRQueryColumn>();

          for(MIRQueryColumn lData: (Set<MIRQueryColumn>) (Set) lColumnCollector.getObjects())
          {
            // Lookup columns are removed when nothing reads, controls, groups or sorts them; their
            // own incoming feature map is deleted with them.
            if (lData.getSourceOfFeatureMapCount()==0 &&
              lData.getControlOfFeatureMapCount()==0 && lData.getQueryGroupBy()==null &&
              lData.getQuerySortItemCount()==0)
            {
              lColumnsToDelete.add(lData);
            }
          }

          // Deletion is deferred to a separate list so the collected set is not changed while it
          // is iterated.
          for(int i = 0; i < lColumnsToDelete.size(); i++) {
            MIRQueryColumn lColumn = lColumnsToDelete.get(i);
            MIRFeatureMap lDestinationColumn = lColumn.getDestinationOfFeatureMap();
            if(lDestinationColumn != null)
              lDestinationColumn.delete();
            lColumn.delete();
          }
        }

        //Then check columns in MIRQueryTable
        lCollector = new ObjectCollector(new short[] {243});
        lCollector.collect(lTemplateQuery);
        for(MIRQueryTable lTemplateQueryTableLookup : (Set<MIRQueryTable>) (Set) lCollector.getObjects())
        {
          //Skip tables that have a query group by
          ObjectCollector lGroup = new ObjectCollector(new short[] {333});
          lGroup.collect(lTemplateQueryTableLookup);
          // Tables with a group by or with joins (type 337) are left untouched.
          if(lGroup.getObjects().size() != 0)
            continue;

          ObjectCollector lColumnCollector = new ObjectCollector(new short[] {242});
          lColumnCollector.collect(lTemplateQueryTableLookup);
          ObjectCollector lJoinCollector = new ObjectCollector(new short[] {337});
          lJoinCollector.collect(lTemplateQueryTableLookup);
          if(lJoinCollector.getObjects().size() != 0)
            continue;

          ArrayList<MIRQueryColumn> lColumnsToDelete =  new ArrayList<MIRQueryColumn>();
          for(MIRQueryColumn lData: (Set<MIRQueryColumn>) (Set) lColumnCollector.getObjects())
          {
            // Table columns also need no incoming feature map to be removed, unlike lookup columns
            // above.
            if (lData.getSourceOfFeatureMapCount()==0 &&
              lData.getDestinationOfFeatureMap()==null && lData.getControlOfFeatureMapCount()==0 &&
              lData.getQueryGroupBy()==null && lData.getQuerySortItemCount()==0)
            {
              lColumnsToDelete.add(lData);
            }
          }

          for(int i = 0; i < lColumnsToDelete.size(); i++) {
            MIRQueryColumn lColumn = lColumnsToDelete.get(i);
            lColumn.delete();
          }

        }
      }
    }

    /**
     * Return parameter value of element
     * @param aElement element 
     * @param aParameterDefinition parameter definition
     * @param aProfileCreationVersion second parameter definition
     * @return parameter value of element
     */
    protected String getParameterValue(MIRElement aElement, MIRParameterDefinition aParameterDefinition, MIRParameterDefinition aProfileCreationVersion)
    {
      return imvProcessor.getParameterValue(aElement, aParameterDefinition, aProfileCreationVersion);
    }

    /**
     * Resolves variable name.
     * @param aElement used for the scoping
     * @param aName variable name
     * @return resolved variable name
     */
    public String getTransformationTaskVariableName(MIRElement aElement, String aName)
    {
      return imvProcessor.getTransformationTaskVariableName(aElement, aName);
    }

    /**
     * Substitute parameters with values
     * 
     * @param aStartElement only parameters prior to the element are resolved
     * @param aString a template with parameter holders
     * @param aCallStackEntry call stack entry
     * @return string with parameters substituted
     */
    protected String resolveParameters(MIRElement aStartElement, String aString, CallStackEntry aCallStackEntry)
    throws MIRException
    {
      return imvProcessor.resolveParameters(aStartElement, aString, aCallStackEntry);
    }

    /**
     * Returns database type of the transformation expression
     * 
     * @param aFeatureMap feature map with the expression
     * 
     * @return database type of the transformation expression
     */
    public int getTransformationExpressionDbType(MIRFeatureMap aFeatureMap)
    {
      return imvProcessor.getTransformationExpressionDbType(aFeatureMap);
    }

    /**
     * Returns type of an expression used in a classifier map.
     * 
     * @param aClassifierMap a classifier map. Cannot be null.
     * @return the type of an expression used in the classifier map.
     */
    public int getTransformationExpressionDbType(MIRClassifierMap aClassifierMap)
    {
      return imvProcessor.getTransformationExpressionDbType(aClassifierMap);
    }

    /**
     * Get the MIRExpressionParser that can parse the Guider ETL text expression.
     * 
     * @param aDbConnection database connection
     * @return the expression Parser
     */
    private EtlFeatureExpressionParser getEtlFeatureExpressionParser(int aDbConnection)
    {
      if (imvEtlParsers == null)
        imvEtlParsers = new HashMap<Integer, EtlFeatureExpressionParser>();

      // Parsers are cached per connection type and created lazily on first use; the cache belongs
      // to this task only and is not locked.
      EtlFeatureExpressionParser lResult = imvEtlParsers.get(Integer.valueOf(aDbConnection));

      if (lResult == null)
      {
        lResult = createEltExpressionParser(aDbConnection);
        imvEtlParsers.put(Integer.valueOf(aDbConnection), lResult);
      }
      return lResult;
    }

    /**
     * Creates ETL parser.
     * 
     * @param aDbConnection database connection
     * 
     * @return a parser
     */
    protected EtlFeatureExpressionParser createEltExpressionParser(int aDbConnection)
    {
      return new EtlFeatureExpressionParser(imvProcessor, imvParserType, aDbConnection);
    }

    /**
     * Get the EtlSqlParser that can parse the Guider SQL text expression.
     * 
     * @param aType expression language
     * @param aCompanyName Company name
     * @return the SqlExpression Parser
     */
    private EtlSqlParser getSqlExpressionParser(int aType, String aCompanyName)
    {
      if (imvSqlParsers == null)
        imvSqlParsers = new HashMap<Integer, EtlSqlParser>();

      // The cache key is only the language type, so a later call with another company name reuses
      // the parser created for the first one.
      EtlSqlParser lResult = imvSqlParsers.get(Integer.valueOf(aType));

      if (lResult == null)
      {
        lResult = createEtlSqlParser(aType, aCompanyName);
        imvSqlParsers.put(Integer.valueOf(aType), lResult);
      }

      return lResult;
    }

    /**
     * Creates ETl SQL parser.
     * 
     * @param aExpressionLanguage ETL model expression language
     * @param aCompanyName Company name
     * 
     * @return a parser
     */
    protected EtlSqlParser createEtlSqlParser(int aExpressionLanguage, String aCompanyName)
    {
      return new EtlSqlParser(imvProcessor, this, imvParserType, aExpressionLanguage, aCompanyName);
    }

    /**
     * Returns mapping expression parser 
     * @param aFeatureMap feature map
     * @return mapping expression parser
     */
    protected MappingExpressionParser getMappingExpressionParser(MIRFeatureMap aFeatureMap)
    {
      return imvProcessor.getMappingExpressionParser(aFeatureMap);
    }

    /**
     * Returns a query-classifier map parser
     * @param aClassifierMap classifier map
     * @return a query-classifier map parser
     * @throws MIRException if the root model is not a Di model
     */
    protected SqlQueryClassifierMapParser SqlQueryClassifierMapParser(MIRClassifierMap aClassifierMap)
    throws MIRException
    {
      MIRModel lTargetModel = aClassifierMap.getRootModel();
      // The shared parser is created once with the first map's expression type; later calls only
      // re-init it with the new model and keep that type.
      if ( !(lTargetModel instanceof MIRDiModel) )
        throw new MIRException("Di model is expected.");

      if (imvSqlQueryClassMapParser == null)
        imvSqlQueryClassMapParser = new SqlQueryClassifierMapParser((MIRDiModel) lTargetModel, imvParserType, getTransformationExpressionDbType(aClassifierMap));
      else
        imvSqlQueryClassMapParser.init((MIRDiModel)lTargetModel, null);

      return imvSqlQueryClassMapParser;
    }

    /**
     * Returns default relational store type.
     * 
     * @return default relational store type
     */
    public String getDefaultRelationalStoreType()
    {
      return imvProcessor.getDefaultRelationalStoreType();
    }

    /**
     * Returns store type to be assigned to relational store
     * 
     * @param aConnectionTransformation connection transformation
     * @return store type to be assigned to relational store
     */
    public String getRelationalStoreType(MIRConnectedTransformation aConnectionTransformation)
    {
      return imvProcessor.getRelationalStoreType(aConnectionTransformation);
    }

    /**
     * Returns store type to be assigned to relational store
     * 
     * @param aSqlQuery SQL query
     * @return store type to be assigned to relational store
     */
    public String getRelationalStoreType(MIRSqlQuery aSqlQuery)
    {
      return imvProcessor.getRelationalStoreType(aSqlQuery);
    }

    /**
     * Returns the profile id of the model.
     * @param aModel model
     * @return profile id of the model
     */
    protected int getModelProfileId(MIRModel aModel)
    {
      return imvProcessor.getModelProfileId(aModel);
    }

    /**
     * Returns store model for the provided connection name.
     * 
     * if the model does not exist creates a new one.
     * 
     * @param aFolderContent folder content with the model
     * @param aConnectionName connection name
     * @param aConnectionStoreName connection store name
     * @param aTechnical technical flag
     * @param aSourceTransformation source transformation
     * @param aCallStackEntry call stack entry
     * 
     * @return store model related to the model
     * @throws MIRException
     */
    public MIRStoreModel getStoreModel(MIRContent aFolderContent, String aConnectionName, String aConnectionStoreName, boolean aTechnical,
        MIRTransformation aSourceTransformation, CallStackEntry aCallStackEntry) throws MIRException
        {
      //Find the store content
      MIRStoreContent lResultStoreContent = null;
      MIRStoreModel lResultStoreModel = null;
      MIRMetadataOrigin lOrigin = null;

      // Every lookup and creation below runs under the directory lock, so two tasks asking for the
      // same connection name cannot both miss and add two store contents with that name.
      synchronized (imvDirectory) {
        if (aFolderContent.isInstanceOf((short) 278))
        {
          // Design connections are cached by model name in imvDesignConnections; a hit here
          // returns the same store model instance every time for this name.
          lResultStoreModel = imvDesignConnections.get(aConnectionName);
          if(lResultStoreModel != null)
            return lResultStoreModel;
        }
        else
        {
          // A store content already registered under the exact connection name wins over every
          // later search, and its model is loaded rather than rebuilt.
          lResultStoreContent = imvDirectory.getConnectionStoreContent(aConnectionName);
          if(lResultStoreContent != null)
          {
            //Store content with the same name found in evaluated model file
            return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
          }
        }

        //Store content was not found under the grn name, try to find store content in evaluated model file via other search methods
        if(lResultStoreContent == null)
        {
          if(aFolderContent.isInstanceOf((short) 278))
          {
            //Search for any store model with right generated physical store name resolved
            lResultStoreContent = imvDirectory.getConnectionStoreContent(aConnectionName);
            if(lResultStoreContent != null)
            {
              //Store content with the same name found in evaluated model file
              return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
            }
          }
          else if(aFolderContent.isInstanceOf((short) 283))
          {
            // Each registered physical store name may hold parameter holders, so it is resolved in
            // the scope of the source transformation before being compared with the requested
            // connection name.
            Iterator lIterator = imvDirectory.getConnectionStoreContents().iterator();
            while (lIterator.hasNext())
            {
              MIRStoreContent lConnectionStoreContent = (MIRStoreContent) lIterator.next();
              //Find a  physical store model to a virtual one's physical store
              String lConnectionStoreNameParam = lConnectionStoreContent.getName();
              //Resolve parameters in physical store name
              lConnectionStoreNameParam = resolveParameters(aSourceTransformation, lConnectionStoreNameParam, aCallStackEntry);
              if(lConnectionStoreNameParam.equals(aConnectionName))
              {
                lResultStoreContent = imvDirectory.getConnectionStoreContent(lConnectionStoreNameParam);
                if(lResultStoreContent != null)
                {
                  return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
                }
                else
                {
                   // The content exists but not under its resolved name, so the loaded model is
                   // renamed in place; the unresolved name is kept in the description, and the
                   // content is renamed too so the next lookup by this name finds it directly.
                   MIRStoreModel lResult = (MIRStoreModel) imvProcessor.loadModel(lConnectionStoreContent);
                  //we probably need the process the name resolution process in another way..
                  //no actual reason to call the parser twice on the same string...
                   lResult.setDescription(lResult.getName());
                   lResult.setName(lConnectionStoreNameParam);
                   lConnectionStoreContent.setName(lConnectionStoreNameParam);
                  return lResult;
                }
              }
            }

            //Search for a store model whose resolved description matches the connection name
            lIterator = imvDirectory.getConnectionStoreContents().iterator();
            while (lIterator.hasNext())
            {
              MIRStoreContent lConnectionStoreContent = (MIRStoreContent) lIterator.next();
              MIRStoreModel lDescribedModel = (MIRStoreModel) imvProcessor.loadModel(lConnectionStoreContent);
              String lDescription = lDescribedModel.getDescription();
              if (lDescription.isEmpty())
                continue;
              String lResolvedName = resolveParameters(lDescribedModel, lDescription, aCallStackEntry);
              if (lResolvedName.equals(aConnectionName))
              {
                lResultStoreContent = imvDirectory.getConnectionStoreContent(lResolvedName);
                if (lResultStoreContent != null)
                {
                  return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
                }

                // No content with the resolved name exists yet, so a new design-level store model
                // is copied from the described model and registered under the resolved name, so
                // the next request for that name is answered by the direct lookup.
                MIRStoreContent lNewStoreContent = new MIRStoreContent();
                lNewStoreContent.setName(lResolvedName);
                imvDirectory.addConnectionStoreContent(lNewStoreContent);

                MIRStoreModel lNewStoreModel = new MIRStoreModel(lDescribedModel);
                lNewStoreModel.setName(lResolvedName);
                lNewStoreModel.setFrom(lDescribedModel);
                lNewStoreModel.setDesignLevel((byte) 2);
                lNewStoreContent.addModel(lNewStoreModel);

                lOrigin = new MIRMetadataOrigin();
                lNewStoreModel.addMetadataOrigin(lOrigin);
                // Origin comes from the described model if it has one, otherwise from the
                // directory; with neither, the new origin stays unset.
                if (lDescribedModel.getMetadataOrigin() != null)
                {
                  lOrigin.setFrom(lDescribedModel.getMetadataOrigin());
                }
                else if(imvDirectory.getMetadataOrigin() != null)
                  lOrigin.setFrom(imvDirectory.getMetadataOrigin());

                int lDescribedProfileId = getModelProfileId(lDescribedModel);
                if (lDescribedProfileId >= 0)
                  lOrigin.setProfileId(lDescribedProfileId);

                return lNewStoreModel;
              }
            }
          }
        }

        //At least try to match a mapped physical store name
        if(!aConnectionStoreName.isEmpty())
        {
          Iterator lIterator = imvDirectory.getConnectionStoreContents().iterator();
          while (lIterator.hasNext())
          {
            MIRStoreContent lConnectionStoreContent = (MIRStoreContent) lIterator.next();
            if(lConnectionStoreContent.getName().equals(aConnectionStoreName))
            {
              lResultStoreModel = (MIRStoreModel) imvProcessor.loadModel(lConnectionStoreContent); 
              break;
            }
          }
        }

        //Create a new store content
        lResultStoreContent = imvDirectory.getConnectionStoreContent(aConnectionName);
        if(lResultStoreContent != null)
        {
          //Store content with the same name found in evaluated model file
          return (MIRStoreModel) imvProcessor.loadModel(lResultStoreContent);
        }

        lResultStoreContent = new MIRStoreContent();
        lResultStoreContent.setName(aConnectionName);

        MIRStoreModel lModel = new MIRStoreModel();
        lResultStoreContent.addModel(lModel);
        lOrigin = new MIRMetadataOrigin();
        lModel.addMetadataOrigin(lOrigin);

        if(lResultStoreModel != null)
        {
          lModel.setFrom(lResultStoreModel);
          //Set real physical store name (with parameters)
          lModel.setName(aConnectionName);


          if (lResultStoreModel.getMetadataOrigin() != null)
          {
            lOrigin.setFrom(lResultStoreModel.getMetadataOrigin());
          }
          else if(imvDirectory.getMetadataOrigin() != null)
            lOrigin.setFrom(imvDirectory.getMetadataOrigin());

          MIRContent lMappedConnectionStoreContent = lResultStoreModel.getContent();
          // Design-folder stores go into a folder with a unique name instead of the connection
          // store list, but only once imvDesignConnections is non-empty; otherwise they are added
          // as ordinary connection stores.
          if (aFolderContent.isInstanceOf((short) 278) && imvDesignConnections.size() > 0)
          {
            if (lMappedConnectionStoreContent.getFolder() != null)
            {
              lMappedConnectionStoreContent.getFolder().addFolderContentUniqueName(lResultStoreContent);
            }
            else
            {
              imvDirectory.addFolderContentUniqueName(lResultStoreContent);
            }
          }
          else
          {
            imvDirectory.addConnectionStoreContent(lResultStoreContent);
          }
        }
        else
        {

          lModel.setName(aConnectionName);

          if(aTechnical)
          {
            //set as relational store with default type
            String lSystemType = getDefaultRelationalStoreType();

            // Technical connections become relational stores; the system type starts at the
            // default and is narrowed by the kind of source transformation, if there is one.
            lModel.setStoreType((byte) 0);

            if (aSourceTransformation != null && aSourceTransformation.isInstanceOf((short) 220))
            {
              lSystemType = getRelationalStoreType((MIRConnectedTransformation) aSourceTransformation);
            }
            else if (aSourceTransformation != null && aSourceTransformation.isInstanceOf((short) 318))
            {
              lSystemType = getRelationalStoreType((MIRSqlQuery) aSourceTransformation);
            }

            lModel.setSystemType(lSystemType);
          }
          else
          {
            //flat file store
            lModel.setStoreType((byte) 2);
            lModel.setSystemType("FILE"); //$NON-NLS-1$
          }

          // origin of physical store
          if(imvDirectory.getMetadataOrigin() != null)
            lOrigin.setFrom(imvDirectory.getMetadataOrigin());

          // put store models into different location than physical store model
          if (aFolderContent.isInstanceOf((short) 278) && imvDesignConnections.size() > 0)
          {
            imvDirectory.addFolderContentUniqueName(lResultStoreContent);
            // Registering here is what makes the cache lookup at the top hit on the next call with
            // this name.
            imvDesignConnections.put(lModel.getName(), lModel);
          }
          else {
            imvDirectory.addConnectionStoreContent(lResultStoreContent);
          }
        }

        // assign profile id
        int lModelProfileId = getModelProfileId(lModel);
        if (lModelProfileId >= 0)
          lOrigin.setProfileId(lModelProfileId);

        // Every store model created or copied by this method is marked with design level 2.
        lModel.setDesignLevel((byte) 2);

        return lModel;
      }
        }

    /**
     * Returns a store connection object for a given connection.
     * 
     * Store model is ensured, and connection is created if not already exists.
     * 
     * @param aModel resulting model
     * @param aConnection name of connection
     * @param aConnectionStoreName declared name of physical store
     * @param aConnectionGranularity connection granularity
     * @param aTechnical technical flag
     * @param aUsage connection usage flag
     * @param aSourceTransformation source transformation, may be null
     * @param aCallStackEntry call stack entry
     * @return the store connection
     * @throws MIRException
     */
    public MIRStoreConnection getStoreConnection(MIRDiModel aModel, String aConnection, String aConnectionStoreName, String aConnectionGranularity, boolean aTechnical, byte aUsage, 
        MIRConnectedTransformation aSourceTransformation, CallStackEntry aCallStackEntry) throws MIRException
        {
      MIRStoreConnection lConnection;
      MIRContent lFolderContent = aModel.getContent();

      // When a technical connection declares a different physical store name, the search key
      // becomes "store#connection"; any existing "#suffix" on the store name is replaced, e.g.
      // store "DB#old" with connection "C" gives "DB#C". A '#' at position 0 is not treated as a
      // suffix, so the whole store name is kept.
      String lConnectionToSearch = aConnection;
      // handle declared name of physical store with '#XXX'
      if (aTechnical && !aConnectionStoreName.isEmpty() && !aConnection.equals(aConnectionStoreName))
      {
        // merge/concatenate name of physical store to name of connection
        int lSharpPos = aConnectionStoreName.indexOf("#"); //$NON-NLS-1$
        if (lSharpPos > 0)
          lConnectionToSearch = aConnectionStoreName.substring(0, lSharpPos) + "#" + aConnection; //$NON-NLS-1$
        else {
          lConnectionToSearch = aConnectionStoreName + "#" + aConnection; //$NON-NLS-1$
        }
      }

      // The search key is first mapped through the merge table, then adjusted for granularity; the
      // resulting name is the one used for both the store connection and the folder connection.
      String lConnectionName = imvProcessor.imvGuiderConnectionMerge.getMrgName(lConnectionToSearch);
      lConnectionName = imvProcessor.imvGuiderConnectionGranularity.getGrnConnectionName(lConnectionName, aConnectionGranularity);

      lConnection = aModel.getStoreConnection(lConnectionName);
      if(lConnection==null)
      {
        lConnection = new MIRStoreConnection();
        lConnection.setName(lConnectionName);
        aModel.addStoreConnection(lConnection);

        //Store model now should be loaded with options not in aModel
        MIRStoreModel lStoreModel = null;
        // The store model is looked up or created only when the store connection is new; store and
        // system type are copied from it once.
        lStoreModel = getStoreModel(lFolderContent, lConnectionName, aConnectionStoreName, aTechnical, aSourceTransformation, aCallStackEntry);

        lConnection.setStoreType(lStoreModel.getStoreType());
        lConnection.setSystemType(lStoreModel.getSystemType());

        //Also need to add connection to a store content if not  already exists
        if(lFolderContent != null)
        {
          MIRConnection lConn = lFolderContent.getClientOfConnection(lConnectionName);
          // A folder connection is created only if none exists for this name or the existing one
          // belongs to another client content.
          if(lConn==null || lConn.getClientContent()!=lFolderContent){
            MIRStoreContent lContent = ((MIRStoreContent)lStoreModel.getContent());
            assert(lContent != null);
            assert(lContent.isInstanceOf((short) 295));
            lConn = new MIRConnection();
            lConn.addClientContent(lFolderContent);
            lConn.addSupplierStoreContent(lContent);
            lConn.setUniqueName(lConnectionName, '_');
          }
        }
      }
      assert(lConnection != null);

      // This dereferences the model content, so aModel must have content here even though the
      // branch above allows null.
      MIRConnection lConn = lFolderContent.getClientOfConnection(lConnectionName);
      if (lConn!=null)
      {
        // Usage only moves toward 2: once a connection is used in two different ways, or already
        // has usage 2, it stays 2.
        if (aUsage != lConn.getUsage() && lConn.getUsage()!=2)
          lConn.setUsage((byte) 2);
      }

      return lConnection;

        }

    /**
     * Process a Flat File query definition and set to classifier map, build attribute mapping rules
     * @param aClassifierMap classifier map
     * @return dsc query or empty string
     */
    public String processFlatFileQuery(MIRClassifierMap aClassifierMap)
    {
      return imvProcessor.processFlatFileQuery(aClassifierMap);
    }

    /**
     * Return connection data set based on classifier map
     * @param aClassifierMap classifier map
     * @return connection classifier if found; otherwise null
     */
    private MIRConnectionDataSet getConnectionDataSet(MIRClassifierMap aClassifierMap)
    {
      MIRConnectionDataSet lDataSetForConnection = null;
      SortedSet<MIRClassifier> lConnections = null;
      MIRConnectedTransformation lTransformation = (MIRConnectedTransformation) aClassifierMap.getTransformation();

      // Type 260 takes the connection from the destination, type 241 from its data set's
      // classifier map or its first connection data set, and all others from the source
      // classifiers.
      if (lTransformation.isInstanceOf((short) 260))
      {
        // should get connection from destination
        if (aClassifierMap.getDestinationClassifier() != null && aClassifierMap.getDestinationClassifier().isInstanceOf((short) 254))
          lDataSetForConnection = (MIRConnectionDataSet) aClassifierMap.getDestinationClassifier();
      }
      else if (lTransformation.isInstanceOf((short) 241))
      {
        if (((MIRLookupTransformation) (Object) lTransformation).getDataTransformationDataSet() != null)
        {
          // get original connection from connected classifier map
          MIRClassifierMap lRelatedClassifierMap = ((MIRLookupTransformation) (Object) lTransformation).getDataTransformationDataSet()
              .getDestinationOfClassifierMap();
          if (lRelatedClassifierMap != null)
            lConnections = (SortedSet<MIRClassifier>) (SortedSet) lRelatedClassifierMap.getSourceClassifiers();
        }
        else if (((MIRLookupTransformation) (Object) lTransformation).getConnectionDataSets() != null)
        {
          // get first original connection
          lDataSetForConnection = (MIRConnectionDataSet) ((MIRLookupTransformation) (Object) lTransformation).getConnectionDataSets().first();
        }
      }
      else {
        lConnections = (SortedSet<MIRClassifier>) (SortedSet) aClassifierMap.getSourceClassifiers();
      }

      if (lConnections != null)
      {
        for (MIRClassifier lConnection : lConnections)
        {
          // The first source classifier that is a connection data set (type 254) is used; others
          // are ignored.
          if (lConnection.isInstanceOf((short) 254))
          {
            lDataSetForConnection = (MIRConnectionDataSet) lConnection;
            break;
          }
        }
      }

      // For type 238 the destination classifier is the last resort and is cast without a type
      // check; in every other case the result may be null.
      if (lDataSetForConnection == null && lTransformation.isInstanceOf((short) 238))
        lDataSetForConnection = (MIRConnectionDataSet) aClassifierMap.getDestinationClassifier();

      return lDataSetForConnection;
    }
  }

}
