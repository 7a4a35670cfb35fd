package MITI.bridges.bridgelib.parsers;

import MITI.expression.analyzer.LookupOptions;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.expression.analyzer.MIRExpressionAnalyzerHelper;
import MITI.expression.analyzer.engine.CollationMode;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConnectionElement;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRTransformation;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the expression analyzers that parse the SQL of a DI model: it keeps the model (and the
 * transformation being parsed, if any) and finds names among the model's objects with the
 * collation of the expression's language.
 */
public abstract class DiParser extends MIRExpressionAnalyzer
{
    protected MIRDiModel diModel;
    protected MIRTransformation transformation;

    /**
     * @param parserType the expression tool type
     * @param dbType the expression database type
     */
    protected DiParser(MIRLogger log, MIRDiModel diModel, MIRTransformation transformation, int parserType, int dbType)
    {
        super(log, parserType, dbType);
        // The same init later points the parser at another model or transformation.
        init(diModel, transformation);
    }

    /** Sets the model (and the transformation) the next expressions are parsed in. */
    public void init(MIRDiModel diModel, MIRTransformation transformation)
    {
        this.diModel = diModel;
        this.transformation = transformation;
    }

    public MIRDiModel getDiModel()
    {
        return diModel;
    }

    private CollationMode mode()
    {
        // Without a collation from the language, names are compared case-insensitively.
        return getCollationMode() != null ? getCollationMode() : CollationMode.CaseInsensitive;
    }

    /** The first of the items with the name, compared with the collation of the language. */
    protected <T extends MIRObject> T getItem(String name, boolean quoted, Collection<T> items)
    {
        return MIRExpressionAnalyzerHelper.getItem(name, quoted, items, mode());
    }

    /** Marks an object found with a case sensitive name so later lookups match it exactly. */
    protected void setCollationLineageOption(MIRObject object, boolean quoted)
    {
        MIRExpressionAnalyzerHelper.setCollationLineageOption(object, quoted, mode());
    }

    /** The features of the given name in the classifiers, in their order. */
    protected Collection<MIRFeature> getFeatures(String name, boolean quoted, Collection<MIRClassifier> classifiers)
    {
        List<MIRFeature> features = new ArrayList<MIRFeature>();
        // Features are gathered from every classifier, so matches in several classifiers are all
        // returned.
        for (MIRClassifier classifier : classifiers)
        {
            List<MIRFeature> found = MIRExpressionAnalyzerHelper.getItems(name, quoted, classifier.getFeatures(), mode());
            // A null result from the helper means the name matched nothing in that classifier.
            if (found != null)
                features.addAll(found);
        }
        return features;
    }

    /** The destination classifier of the classifier map being parsed, or null. */
    protected MIRClassifier getDstClassifier(MIRElementNode node)
    {
        return getClassifierMap() != null ? getClassifierMap().getDestinationClassifier() : null;
    }

    /**
     * The connection package named by the qualifier of a node (the name part before its last
     * one), among the store connections of the model; made in the model's first store connection
     * (made too when there is none) when missing and create is true. Null for a node without
     * qualifier.
     */
    protected MIRConnectionPackage getConnectionPackage(MIRElementNode node, boolean create)
    {
        if (node == null || diModel == null)
            return null;
        List<MIRElementNamePart> parts = node.getElementNamePartByPosition();
        // A single-part name has no qualifier.
        if (parts.size() < 2)
            return null;
        // For "DB.SCHEMA.T" the qualifier is "SCHEMA"; "DB" is used only to name a store
        // connection made below.
        MIRElementNamePart qualifier = parts.get(parts.size() - 2);
        List<MIRConnectionPackage> packages = new ArrayList<MIRConnectionPackage>();
        for (MIRStoreConnection connection : diModel.getStoreConnections())
            for (MIRConnectionElement element : connection.getConnectionElements())
                if (element instanceof MIRConnectionPackage)
                    packages.add((MIRConnectionPackage)element);
        // Packages are searched across all store connections together; the first match under the
        // collation wins.
        MIRConnectionPackage found = getItem(qualifier.getName(), qualifier.getQuoted(), packages);
        if (found != null || !create)
            return found;
        // A new package always goes into the first store connection, whatever its name.
        MIRStoreConnection connection = diModel.getStoreConnections().isEmpty() ? null : diModel.getStoreConnections().first();
        if (connection == null)
        {
            connection = new MIRStoreConnection();
            // "DB.SCHEMA.T" makes a connection named "DB"; a two-part name makes one named
            // "default".
            connection.setName(parts.size() > 2 ? parts.get(parts.size() - 3).getName() : "default");
            diModel.addStoreConnection(connection);
        }
        found = new MIRConnectionPackage();
        found.setName(qualifier.getName());
        connection.addConnectionPackage(found);
        return found;
    }

    @Override
    public MIRFeature getDstFeature(MIRClassifier destinationClassifier, LookupOptions options)
    {
        // A null classifier or null options give null.
        if (destinationClassifier == null || options == null)
            return null;
        return getItem(options.getName(), options.isQuoted(), destinationClassifier.getFeatures());
    }
}
