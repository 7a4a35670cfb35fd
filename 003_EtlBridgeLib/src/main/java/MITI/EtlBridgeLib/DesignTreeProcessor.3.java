package MITI.EtlBridgeLib;
import MITI.EtlBridgeLib.parsing.EtlFeatureExpressionParser;
import MITI.EtlBridgeLib.parsing.EtlSqlParser;
import MITI.EtlBridgeLib.parsing.SqlQueryClassifierMapParser;
import MITI.expression.converter.MIRExpressionConverter;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.sdk.MIRAggregationTransformation;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionElement;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDate;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRExpressionTransformation;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilteringTransformation;
import MITI.sdk.MIRJoinTransformation;
import MITI.sdk.MIRLookupTransformation;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRQueryColumn;
import MITI.sdk.MIRRepositoryObject;
import MITI.sdk.MIRSortingTransformation;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.sdk.MIRUsedParameter;
import MITI.util.log.MIRLogger;
import MITI.util.thread.SimpleTask;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * DesignTreeProcessor is an extension of class <code>TreeProcessor</code>.
 * The class implements the processing a Design Object Tree.
 */
public class DesignTreeProcessor extends TreeProcessor {
  /** Type of the parser used for the ETL expressions */
  protected int imvParserType;

  /** Directory structure model being processed */
  protected MIRDirectoryStructureModel imvDirectory;

  /** RuntimeParameter value class which holds a runtime parameter name and value from the ETL metadata */
  public static class ParamValue {
    private String imvName;
    private String imvValue;

    public ParamValue(String name, String value) {
    imvName = name;
    imvValue = value;
    }

    public String getName() {
      return imvName;
    }

    public String getValue() {
      return imvValue;
    }

  }

  /** list of RuntimeParameteres from the ETL metadata */
  protected TreeMap< MIRDiRuntimeContent, ArrayList< ParamValue > > imvRuntimeParameters =
      new TreeMap< MIRDiRuntimeContent, ArrayList< ParamValue > >();

  /** List of StoreModels from the ETL metadata */
  protected TreeMap< String, MIRStoreModel > imvDesignConnections = new TreeMap< String, MIRStoreModel >();

  /**
   * Returns the schema name to use for the objects of a transformation; by default the given name unchanged.
   * @param schemaName Name of the schema to apply to the object
   */
  public String overrideSchemaName(String schemaName, MIRConnectedTransformation transformation) {
    // Subclasses may override to change the schema per transformation; the default returns the
    // name unchanged.
    return schemaName;
  }

  /**
   * <code>createHierarchicalMetadataProcessor</code> creates a metadata processor for hierarchical objects.
   * @return The metadata processor or null if no processor is required.
   */
  public HierarchicalMetadataProcessor createHierarchicalMetadataProcessor() {
    // A null result means no hierarchical processing is done.
    return null;
  }

  /**
   * <code>AggExpressionPrinter</code> is the expression printer used for aggregation queries.
   */
  public static class AggExpressionPrinter
      extends MIRExpressionConverter {
    /** Aggregation flag */
    public boolean imvIsAggregation = false;

    /**
     * Creates a new <code>AggExpressionPrinter</code> object.
     *
     * @param dataModelTypeId Required argument for <code>MIRExpressionConverter</code>
     * @param flags Required argument for <code>MIRExpressionConverter</code>
     */
    public AggExpressionPrinter(int dataModelTypeId, int flags) {
      super(dataModelTypeId, flags);
    }

    /**
     * <code>getElementName</code> returns the name of element.
     * @param element The element for the name is returned
     * @return The name of the element
     */
    protected String getElementName(MIRElement element) {
      return element.getName();
    }

    /**
     * <code>printOperationNode</code> prints an operation node and records whether it is an aggregation.
     * @param operationNode The node to be printed
     */
    @Override
    protected void printOperationNode(MIROperationNode operationNode) {
      String name = operationNode.getName();
      int argCount = operationNode.getExpressionNodeCount();
      // Uses |= so the flag stays true once any node in the printed expression is an aggregate; it
      // is never reset by this class.
      imvIsAggregation |= getFunctions().isAggregation(name, argCount);
      super.printOperationNode(operationNode);
    }
  }

  /**
   * Logs the undefined-variable header once, before the first unresolved parameter only, then one
   * line per unresolved parameter. Nothing is logged when every parameter resolves.
   */
  protected static void logUndefinedParameters(MIRDiModel model) {
    boolean first = true;
    Iterator iterator = model.getUsedParameters().iterator();
    while (iterator.hasNext()) {
      MIRUsedParameter parameter = (MIRUsedParameter) iterator.next();
      if (!parameter.getResolved()) {
        if (first) {
          first = false;

          String hierarchy = "";
          // Builds a slash-joined path from the content up to, but not including, the first
          // ancestor of type 286. For example, content "C" under "B" under such an ancestor gives
          // "B/C".
          for (MIRObject node = (MIRObject) model.getContent(); node != null &&
               !node.isInstanceOf((short) 286); node = node.getParent()) {
            hierarchy = node.getName() + (hierarchy.isEmpty() ? "" : "/") + hierarchy;
          }

          ETLLIB.MSG_UNDEFINED_VARIABLES.log(MIRLogger.getLogger(), new Object[] { hierarchy });
        }

        ETLLIB.MSG_UNDEFINED_VARIABLE.log(MIRLogger.getLogger(), new Object[] { parameter.getName() });
      }
    }
  }

  /**
   * The default returns 0 for every feature map; subclasses supply a real type.
   */
  public int getTransformationExpressionDbType(MIRFeatureMap featureMap) {
    return 0;
  }

  public int getTransformationExpressionDbType(MIRClassifierMap classifierMap) {
    return 0;
  }

  /**
   * A classifier holding any feature of type 337 is left out entirely, so neither it nor any of
   * its features becomes a removal candidate.
   */
  private void pickupFeaturesForCleanUp(MIRClassifier classifier,
                                        ArrayList<MIRFeature> features,
                                        ArrayList<MIRClassifier> classifiers) {
    boolean isInputOutputClassifier = false;

    {
      Iterator iterator = classifier.getFeatures().iterator();
      while (iterator.hasNext()) {
        MIRFeature feature = (MIRFeature) iterator.next();

        if (feature.isInstanceOf((short) 337)) {
          isInputOutputClassifier = true;
          break;
        }
      }
    }

    // Candidates are only collected here; nothing is deleted until cleanUpUnusedFeatures has
    // walked the whole store connection tree, so the iterations above never see a collection
    // change under them.
    if (!isInputOutputClassifier) {
      classifiers.add(classifier);
      Iterator iterator = classifier.getFeatures().iterator();
      while (iterator.hasNext()) {
        features.add((MIRFeature) iterator.next());
      }
    }
  }

  /**
   * Removes unused objects bottom-up: query columns first, then classifiers left with no features,
   * then connection elements and packages left empty, then store connections left empty. The order
   * matters because each stage tests counts that only drop after the stage before it has deleted
   * children. A null model is ignored.
   */
  void cleanUpUnusedFeatures(MIRMappingModel mMapModel) {
    if (mMapModel != null) {
      ArrayList<MIRFeature> features = new ArrayList();
      ArrayList<MIRClassifier> classifiers = new ArrayList();
      ArrayList<MIRConnectionElement> connectionElements = new ArrayList();
      ArrayList<MIRConnectionPackage> connectionPackages = new ArrayList();
      ArrayList<MIRStoreConnection> storeConnections = new ArrayList();

      // First pass only gathers objects into lists; deleting while walking the model's own
      // collections would disturb those iterators.
      Iterator iterator = mMapModel.getStoreConnections().iterator();
      while (iterator.hasNext()) {
        MIRStoreConnection storeConnection = (MIRStoreConnection) iterator.next();
        storeConnections.add(storeConnection);

        {
          Iterator iterator2 = storeConnection.getConnectionElements().iterator();
          while (iterator2.hasNext()) {
            MIRConnectionElement element = (MIRConnectionElement) iterator2.next();
            connectionElements.add(element);

            {
              Iterator iterator3 = element.getDefinedElements().iterator();
              while (iterator3.hasNext()) {
                MIRElement definedElement = (MIRElement) iterator3.next();

                if (definedElement.isInstanceOf((short) 75)) {
                  pickupFeaturesForCleanUp( (MIRClassifier) definedElement, features, classifiers);
                }
              }
            }
          }
        }

        {
          Iterator iterator2 = storeConnection.getConnectionPackages().iterator();
          while (iterator2.hasNext()) {
            MIRConnectionPackage packageElement = (MIRConnectionPackage) iterator2.next();
            connectionPackages.add(packageElement);

            {
              Iterator iterator3 = packageElement.getClassifiers().iterator();
              while (iterator3.hasNext()) {
                pickupFeaturesForCleanUp( (MIRClassifier) iterator3.next(), features, classifiers);
              }
            }

            {
              Iterator iterator3 = packageElement.getImportedNamespaceElements().iterator();
              while (iterator3.hasNext()) {
                MIRNamespaceElement namespaceElement = (MIRNamespaceElement) iterator3.next();
                if (namespaceElement.isInstanceOf((short) 75)) {
                  pickupFeaturesForCleanUp( (MIRClassifier) namespaceElement, features, classifiers);
                }
              }
            }

            {
              Iterator iterator3 = packageElement.getNamespaceElements().iterator();
              while (iterator3.hasNext()) {
                MIRNamespaceElement namespaceElement = (MIRNamespaceElement) iterator3.next();
                if (namespaceElement.isInstanceOf((short) 75)) {
                  pickupFeaturesForCleanUp( (MIRClassifier) namespaceElement, features, classifiers);
                }
              }
            }
          }
        }
      }

      iterator = features.iterator();
      while (iterator.hasNext()) {
        MIRFeature feature = (MIRFeature) iterator.next();
        // Only query columns (type 242) can be removed; other feature kinds stay.
        if (!feature.isInstanceOf((short) 242)) {
          continue;
        }
        MIRQueryColumn queryColumn = (MIRQueryColumn) feature;
        // A column still feeding or controlling a feature map is in use and is kept.
        if (queryColumn.getSourceOfFeatureMapCount() != 0 ||
            queryColumn.getControlOfFeatureMapCount() != 0) {
          continue;
        }
        // A column used in a group-by or sort item is kept even with no incoming mapping.
        if (queryColumn.getQueryGroupBy() != null ||
            queryColumn.getQuerySortItemCount() != 0) {
          continue;
        }
        MIRFeatureMap destinationOfFeatureMap = queryColumn.getDestinationOfFeatureMap();
        // A column is dropped when nothing maps into it, or when its incoming map has neither
        // source features nor an operation text. The empty incoming map is deleted with it.
        if (destinationOfFeatureMap == null ||
            (destinationOfFeatureMap.getSourceFeatureCount() == 0 &&
             destinationOfFeatureMap.getOperation().isEmpty())) {
          if (destinationOfFeatureMap != null) {
            destinationOfFeatureMap.delete();
          }
          queryColumn.removeClassifier();
          queryColumn.delete();
        }
      }

      iterator = classifiers.iterator();
      while (iterator.hasNext()) {
        MIRClassifier classifier = (MIRClassifier) iterator.next();
        // Only classifiers emptied by the previous pass, or empty from the start, are deleted; a
        // classifier that kept one column survives along with its destination map.
        if (classifier.getFeatureCount() == 0) {
          MIRClassifierMap classifierMap = classifier.getDestinationOfClassifierMap();
          if (classifierMap != null) {
            classifierMap.delete();
          }
          classifier.removeDefinedByConnectionElement();
          classifier.delete();
        }
      }

      iterator = connectionElements.iterator();
      while (iterator.hasNext()) {
        MIRConnectionElement element = (MIRConnectionElement) iterator.next();
        if (element.getDefinedElementCount() == 0) {
          element.removeStoreConnection();
          element.delete();
        }
      }

      iterator = connectionPackages.iterator();
      while (iterator.hasNext()) {
        MIRConnectionPackage packageElement = (MIRConnectionPackage) iterator.next();
        if (packageElement.getClassifierCount() == 0 &&
            packageElement.getImportedNamespaceElementCount() == 0 &&
            packageElement.getNamespaceElementCount() == 0) {
          packageElement.removeStoreConnection();
          packageElement.delete();
        }
      }

      iterator = storeConnections.iterator();
      while (iterator.hasNext()) {
        MIRStoreConnection storeConnection = (MIRStoreConnection) iterator.next();
        // A store connection goes only when all three of its child collections are empty after the
        // earlier passes. The content connection with the same name is deleted with it.
        if (storeConnection.getConnectionElementCount() == 0 &&
            storeConnection.getConnectionClassifierCount() == 0 &&
            storeConnection.getConnectionPackageCount() == 0) {
          MIRContent attachedDI = (MIRContent) mMapModel.getContent();
          if (attachedDI != null) {
            MIRConnection attachedConnection = attachedDI.getClientOfConnection(storeConnection.getName());
            if (attachedConnection != null) {
              attachedConnection.delete();
            }
          }
          storeConnection.removeModel();
          storeConnection.delete();
        }
      }
    }
  }

  /**
   * Fills in or advances the last modification time of toObject. An unset time is taken from
   * fromObject, or failing that from the nearest repository-object parent (type 58), resolving
   * that parent's own time recursively first. A time already set is only moved forward, never
   * back, when fromObject is newer.
   */
  protected static void setLastModificationTime(MIRDirectoryStructureModel directory,
                                                    MIRRepositoryObject fromObject,
                                                    MIRRepositoryObject toObject) {

    MIRDate toObjectModified = toObject.getLastModificationTime();

    if (toObjectModified == null || toObjectModified.isNull()) {
      MIRDate fromObjectModified = null;
      if (fromObject != null) {
        fromObjectModified = fromObject.getLastModificationTime();
      }
      if (fromObjectModified == null || fromObjectModified.isNull()) {
        MIRObject parent = (MIRObject) toObject.getParent();
        if (parent != null && parent.isInstanceOf((short) 58)) {
          MIRRepositoryObject parentRO = (MIRRepositoryObject) parent;
          MIRDate parentModified = parentRO.getLastModificationTime();
          if (parentModified == null || parentModified.isNull()) {
            // Recursive parent check
            setLastModificationTime(directory, null, parentRO);
          }
          parentModified = parentRO.getLastModificationTime();
          if (parentModified != null && !parentModified.isNull()) {
            toObject.setLastModificationTime(parentRO.getLastModificationTime());
          }
        }
        // When the directory has a modification time, toObject is set to a zero MIRDate. This runs
        // after the parent copy above, so it overwrites any time just inherited from the parent.
        if (directory.getModificationTime() != null) {
          toObject.setLastModificationTime(new MIRDate(0L));
        }
      }
      else {
        toObject.setLastModificationTime(fromObjectModified);
      }
    }
    else if (fromObject != null) {
      MIRDate fromObjectModified = fromObject.getLastModificationTime();
      if (fromObjectModified != null &&
          !fromObjectModified.isNull() && toObject.getLastModificationTime().compareTo(
          fromObjectModified) < 0) {
        toObject.setLastModificationTime(fromObjectModified);
      }
    }

  }

  /**
   * Carries shared state from the owning DesignTreeProcessor into a task. The maps are passed by
   * reference, so tasks and the processor see the same runtime parameter and connection
   * collections.
   */
  public abstract static class ModelProcessor extends SimpleTask {
    protected DesignTreeProcessor imvProcessor;
    protected TreeMap< MIRDiRuntimeContent, ArrayList< ParamValue > > imvRuntimeParameters;
    protected int imvParserType;
    protected TreeMap< String, MIRStoreModel > imvDesignConnections;
    protected MIRDirectoryStructureModel imvDirectory;
    protected MIRElement imvParsedMap;

    private HashMap< Integer, EtlFeatureExpressionParser > imvEtlParsers;
    private HashMap< Integer, EtlSqlParser > imvSqlParsers;
    private SqlQueryClassifierMapParser imvSqlQueryClassMapParser;

    public  ModelProcessor(DesignTreeProcessor processor,
                           TreeMap< MIRDiRuntimeContent, ArrayList< ParamValue > > runtimeParameters,
                           int parserType,
                           MIRDirectoryStructureModel directory,
                           TreeMap< String, MIRStoreModel > designConnections) {
      imvProcessor = processor;
      imvRuntimeParameters = runtimeParameters;
      imvParserType = parserType;
      imvDirectory = directory;
      imvDesignConnections = designConnections;
    }

    /**
     * Ensure the correct Relationship between Transformation and ClassifierMap by using the input, output,
     * variable, join and lookup TransformationDataSet properties
     * @param model The model whose transformations are processed
     */
    protected void ensureTransformationClassifierMaps(MIRDiModel model) {
      Iterator iter =  model.getTransformations().iterator();

      while (iter.hasNext())  {
        MIRTransformation transformation = (MIRTransformation) iter.next();

        if (transformation.isInstanceOf((short) 236)) {
          MIRTransformationDataSet inputDataSet = ((MIRExpressionTransformation) transformation).
              getInputTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRExpressionTransformation) transformation).
              getOutputTransformationDataSet();
          MIRTransformationDataSet variableDataSet = ((MIRExpressionTransformation) transformation).
              getVariableTransformationDataSet();

          // The output map needs at least one source; with input and variable both null, no empty
          // map is created.
          if (outputDataSet != null && (inputDataSet != null || variableDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (inputDataSet != null && !map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
            if (variableDataSet != null && !map.containsSourceClassifier(variableDataSet)) {
              map.addSourceClassifier(variableDataSet);
            }

          }

          // Input feeds the variable data set in a separate map, giving input -> variable ->
          // output in addition to input -> output.
          if (variableDataSet != null && inputDataSet != null) {

            MIRClassifierMap map = variableDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(variableDataSet);
            }

            if (!map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
          }
        }
        else if (transformation.isInstanceOf((short) 219)) {
          MIRTransformationDataSet inputDataSet = ((MIRAggregationTransformation) transformation).
              getInputTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRAggregationTransformation) transformation).
              getOutputTransformationDataSet();
          MIRTransformationDataSet variableDataSet = ((MIRAggregationTransformation) transformation).
              getVariableTransformationDataSet();

          if (outputDataSet != null && (inputDataSet != null || variableDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (inputDataSet != null && !map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
            if (variableDataSet != null && !map.containsSourceClassifier(variableDataSet)) {
              map.addSourceClassifier(variableDataSet);
            }

          }

          if (variableDataSet != null && inputDataSet != null) {

            MIRClassifierMap map = variableDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(variableDataSet);
            }

            if (!map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }
          }
        }
        else if (transformation.isInstanceOf((short) 240)) {
          MIRTransformationDataSet leftDataSet = ((MIRJoinTransformation) transformation).
              getLeftTransformationDataSet();
          MIRTransformationDataSet rightDataSet = ((MIRJoinTransformation) transformation).
              getRightTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRJoinTransformation) transformation).
              getOutputTransformationDataSet();

          if (outputDataSet != null && (leftDataSet != null || rightDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (leftDataSet != null && !map.containsSourceClassifier(leftDataSet)) {
              map.addSourceClassifier(leftDataSet);
            }
            if (rightDataSet != null && !map.containsSourceClassifier(rightDataSet)) {
              map.addSourceClassifier(rightDataSet);
            }

          }
        }
        else if (transformation.isInstanceOf((short) 241)) {
          MIRTransformationDataSet controlDataSet = ((MIRLookupTransformation) transformation).
              getControlTransformationDataSet();
          MIRTransformationDataSet datasetDataSet = ((MIRLookupTransformation) transformation).
              getDataTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRLookupTransformation) transformation).
              getOutputTransformationDataSet();

          if (outputDataSet != null && (controlDataSet != null || datasetDataSet != null)) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (controlDataSet != null && !map.containsSourceClassifier(controlDataSet)) {
              map.addSourceClassifier(controlDataSet);
            }
            if (datasetDataSet != null && !map.containsSourceClassifier(datasetDataSet)) {
              map.addSourceClassifier(datasetDataSet);
            }

          }

          // For a lookup, the control data set is also mapped as the source of the data set, but
          // only when both exist.
          if (controlDataSet != null && datasetDataSet != null) {

            MIRClassifierMap map = datasetDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(datasetDataSet);
            }

            if (!map.containsSourceClassifier(controlDataSet)) {
              map.addSourceClassifier(controlDataSet);
            }
          }
        }
        else if (transformation.isInstanceOf((short) 237)) {
          MIRTransformationDataSet inputDataSet = ((MIRFilteringTransformation) transformation).
                                      getInputTransformationDataSet();

          // Each output data set of a filter gets its own map from the single input. With no
          // input, no maps are made even if outputs exist.
          if (inputDataSet != null) {
            Iterator outputDataSets = ((MIRFilteringTransformation) transformation).getOutputTransformationDataSets().iterator();

            while(outputDataSets.hasNext()) {
              MIRTransformationDataSet ds = (MIRTransformationDataSet)outputDataSets.next();
              MIRClassifierMap map = ds.getDestinationOfClassifierMap();

              if (map == null) {
                map = new MIRClassifierMap();
                transformation.addClassifierMap(map);
                map.addDestinationClassifier(ds);
              }

              if (!map.containsSourceClassifier(inputDataSet)) {
                map.addSourceClassifier(inputDataSet);
              }
            }
          }
        }
        else if (transformation.isInstanceOf((short) 253)) {
          MIRTransformationDataSet inputDataSet = ((MIRSortingTransformation) transformation).
              getInputTransformationDataSet();
          MIRTransformationDataSet outputDataSet = ((MIRSortingTransformation) transformation).
              getOutputTransformationDataSet();

          // A sort is mapped only when both input and output exist, unlike the other
          // transformations, which accept either source.
          if (outputDataSet != null && inputDataSet != null) {

            MIRClassifierMap map = outputDataSet.getDestinationOfClassifierMap();
            if (map == null) {
              map = new MIRClassifierMap();
              transformation.addClassifierMap(map);
              map.addDestinationClassifier(outputDataSet);
            }

            if (!map.containsSourceClassifier(inputDataSet)) {
              map.addSourceClassifier(inputDataSet);
            }

          }
        }
      }
    }
  }
}
