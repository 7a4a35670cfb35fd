package MITI.EtlBridgeLib;

import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.util.log.MIRLogger;

/**
 * Base of the processors of the trees of an ETL tool's models. It tells the expression parsers
 * what a tool calls its task variables and function results; by default a tool has none, and a
 * tool's processor overrides these.
 */
public abstract class TreeProcessor
{
    /** Name of the variable data set made for a model or transformation that has none. */
    public static final String VARIABLES = "VARIABLES";

    public MIRLogger imvLog;

    protected TreeProcessor(MIRLogger log)
    {
        // A null log falls back to the shared logger, so callers need not supply one.
        imvLog = log != null ? log : MIRLogger.getLogger();
    }

    /**
     * The name a connection of a content uses to refer to a store connection: its name.
     */
    public static String getStoreConnectionReference(MIRStoreConnection storeConnection)
    {
        // A null connection gives "" so callers can build a reference without checking first.
        return storeConnection != null ? storeConnection.getName() : "";
    }

    /**
     * The name of the task variable a name refers to in the owner (a DI model or an embedded
     * call), or "" when the name is not a task variable. By default a variable is a feature of the
     * owner's variable data set.
     */
    public String getTransformationTaskVariableName(MIRElement owner, String name)
    {
        MIRClassifier variables = null;
        if (owner instanceof MIRDiModel)
            variables = ((MIRDiModel)owner).getVariableConnectionDataSet();
        else if (owner instanceof MIREmbeddedCallTransformation)
            variables = ((MIREmbeddedCallTransformation)owner).getVariableTransformationDataSet();
        // A null name, an owner of another kind or an owner without a variable data set all give
        // "", the same as a name that is not a variable.
        if (variables != null && name != null && variables.getFeature(name) != null)
            return name;
        return "";
    }

    /**
     * The variable data set of the owner, made when it has none: a connection data set for a DI
     * model, a transformation data set for an embedded call. Null for another owner.
     */
    public MIRClassifier getVariableDataSet(MIRElement owner)
    {
        if (owner instanceof MIRDiModel)
        {
            MIRDiModel model = (MIRDiModel)owner;
            // Locked on the model so that two callers asking at once don't each add their own
            // VARIABLES data set.
            synchronized (model)
            {
                if (model.getVariableConnectionDataSet() == null)
                {
                    MIRConnectionDataSet dataSet = new MIRConnectionDataSet();
                    dataSet.setName(VARIABLES);
                    model.addVariableConnectionDataSet(dataSet);
                }
                return model.getVariableConnectionDataSet();
            }
        }
        if (owner instanceof MIREmbeddedCallTransformation)
        {
            MIREmbeddedCallTransformation call = (MIREmbeddedCallTransformation)owner;
            synchronized (call)
            {
                // Locked for the same reason as the model above: only one VARIABLES set is added
                // per call.
                if (call.getVariableTransformationDataSet() == null)
                {
                    MIRTransformationDataSet dataSet = new MIRTransformationDataSet();
                    dataSet.setName(VARIABLES);
                    call.addVariableTransformationDataSet(dataSet);
                }
                return call.getVariableTransformationDataSet();
            }
        }
        return null;
    }

    /** The name of the attribute that holds the result of a function, "" when it has none. */
    public String getFunctionReturnAttributeName(MIRElementNode node)
    {
        // The default is no result attribute; processors of tools whose functions return values
        // override this.
        return "";
    }

    /** The name of the attribute a function call updates, "" when it updates none. */
    public String getFunctionUpdateAttributeName(MIROperationNode node)
    {
        return "";
    }

    /** The feature the result of a function comes from, or null. */
    public MIRFeature getFunctionReturnAttribute(MIRTransformation transformation, MIRElementNode node)
    {
        return null;
    }

    /** Reports an expression of a design that could not be parsed. */
    public void printFailedToParseDesignExpression(String info, String addInfo, String trace, MIRElement map)
    {
        // A map that is null, or neither a classifier map nor a feature map, logs "" as its
        // operation, and a null map logs "" as its path.
        String operation = map instanceof MIRClassifierMap ? ((MIRClassifierMap)map).getOperation()
            : map instanceof MIRFeatureMap ? ((MIRFeatureMap)map).getOperation() : "";
        ETLLIB.WRN_FAILED_TO_PARSE_DESIGN_EXPRESSION.log(imvLog, map != null ? map.getPath() : "", info, addInfo, trace, operation);
    }
}
