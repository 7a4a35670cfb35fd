package MITI.summary;

import MITI.MIRException;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRJoinRelationship;
import MITI.sdk.MIRJoinTransformation;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.sdk.mix.MIRMixCache;
import MITI.sdk.util.ObjectCollector;

/**
 * Summarizes the lineage of ETL models: the classifier level links implied by the feature maps,
 * the join relationships of the join transformations, and how each connection is used.
 */
public class EtlSummarizer
{
    public static final byte USAGE_UNKNOWN = -1;
    public static final byte USAGE_NONE = 0;
    public static final byte USAGE_SOURCE = 1;
    public static final byte USAGE_TARGET = 2;
    public static final byte USAGE_SOURCE_AND_TARGET = 3;

    private final MIRMixCache cache;
    private final boolean summarizeRuntimes;

    public EtlSummarizer(MIRMixCache cache, boolean summarizeRuntimes)
    {
        this.cache = cache;
        this.summarizeRuntimes = summarizeRuntimes;
    }

    /**
     * How a store connection is used by its mapping model: read (1), written (2), both (3); -1
     * when the connection is in no mapping model.
     */
    public static byte detectUsage(MIRStoreConnection connection)
    {
        boolean source = connection.getSourceOfMappingModel() != null;
        boolean target = connection.getDestinationOfMappingModel() != null;
        if (source && target)
            return USAGE_SOURCE_AND_TARGET;
        if (source)
            return USAGE_SOURCE;
        if (target)
            return USAGE_TARGET;
        return USAGE_UNKNOWN;
    }

    /**
     * Records the usage on the connection of the model's content that refers to the store
     * connection, adding to the usage it already has.
     */
    public static void ensureUsage(MIRStoreConnection connection, byte usage)
    {
        if (usage < 0)
            return;
        MIRModel model = connection.getModel();
        MIRContent content = model != null ? model.getContent() : null;
        MIRConnection clientConnection = content != null ? content.getClientOfConnection(connection.getName()) : null;
        if (clientConnection != null)
            clientConnection.setUsage((byte)(clientConnection.getUsage() | usage));
    }

    /**
     * Makes each classifier map of the model read the classifiers of the sources of its feature
     * maps, so the classifier level lineage sums up the feature level one.
     * @param fullyQualifiedNames unused here: names are kept as they are
     */
    public void buildSummaryLinks(MIRDiModel model, boolean fullyQualifiedNames)
    {
        ObjectCollector collector = new ObjectCollector(new short[] { MIRElementType.CLASSIFIER_MAP });
        collector.collect(model);
        for (MIRObject o : collector.getObjects())
        {
            MIRClassifierMap map = (MIRClassifierMap)o;
            for (MIRFeatureMap featureMap : map.getFeatureMaps())
            {
                for (MIRFeature source : featureMap.getSourceFeatures())
                {
                    MIRClassifier classifier = source.getClassifier();
                    if (classifier != null && classifier != map.getDestinationClassifier() && !map.containsSourceClassifier(classifier))
                        map.addSourceClassifier(classifier);
                }
            }
        }
    }

    /** Makes a join relationship between the left and right data sets of each join transformation that has none. */
    public void processJoinRelationship(MIRDiModel model)
    {
        for (MIRTransformation transformation : model.getTransformations())
        {
            if (!(transformation instanceof MIRJoinTransformation))
                continue;
            MIRJoinTransformation join = (MIRJoinTransformation)transformation;
            MIRTransformationDataSet left = join.getLeftTransformationDataSet();
            MIRTransformationDataSet right = join.getRightTransformationDataSet();
            if (left == null || right == null)
                continue;
            boolean found = false;
            for (MIRJoinRelationship relationship : left.getLeftOfJoinRelationships())
                found |= relationship.getRightClassifier() == right;
            if (found)
                continue;
            MIRJoinRelationship relationship = new MIRJoinRelationship();
            relationship.setName(join.getName());
            relationship.addLeftClassifier(left);
            relationship.addRightClassifier(right);
        }
    }

    /**
     * Records for each connection of the runtime contents of the directory how the runtime's
     * model uses the store connection of the same name.
     */
    public void summarizeDirectoryStructure(MIRDirectoryStructureModel directory) throws MIRException
    {
        if (!summarizeRuntimes || directory == null)
            return;
        ObjectCollector collector = new ObjectCollector(new short[] { MIRElementType.DI_RUNTIME_CONTENT });
        collector.collect(directory);
        for (MIRObject o : collector.getObjects())
        {
            MIRDiRuntimeContent content = (MIRDiRuntimeContent)o;
            MIRModel model = content.getModel();
            if (model == null && cache != null)
            {
                try
                {
                    model = cache.getModel(content);
                }
                catch (MIRException e)
                {
                    continue;
                }
            }
            if (model == null)
                continue;
            for (MIRStoreConnection connection : model.getStoreConnections())
            {
                byte usage = detectUsage(connection);
                MIRConnection clientConnection = content.getClientOfConnection(connection.getName());
                if (usage >= 0 && clientConnection != null)
                    clientConnection.setUsage((byte)(clientConnection.getUsage() | usage));
            }
        }
    }
}
