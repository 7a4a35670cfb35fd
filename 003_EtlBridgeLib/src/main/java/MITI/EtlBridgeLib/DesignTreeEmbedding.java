/*
 * Embeds one data integration model into another where the destination model calls it, changing
 * both loaded models in place and saving nothing. Each embedRuntime overload loads the destination
 * and source DiModel through the mix manager. It then moves types, store connections, packages,
 * namespaces, transformations, maps and parameters across, and rewires classifier and feature maps
 * from the old data sets onto new or existing transformation data sets. reconnectClassifier and
 * mergeFeatures do the rewiring, mergeConnectionNamespace merges nested namespaces recursively,
 * and mergeSubSqlModelIntoSql folds a sub-query model into a parent SQL query. Loops either copy a
 * set into a list before changing it, or keep taking first() until a count reaches zero, because
 * each move removes the element from the set being walked.
 */
package MITI.EtlBridgeLib;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.sdk.MIRCallTransformation;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRDiRuntimeContent;
import MITI.sdk.MIRElement;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataAttribute;
import MITI.sdk.MIRTransformationDataSet;
import MITI.sdk.MIRType;
import MITI.sdk.MIRUsedParameter;
import MITI.sdk.mix.MIRMixManager;
import MITI.sdk.util.ObjectCollector;

import java.util.ArrayList;
import java.util.Set;
import java.util.SortedSet;

/**
 * Keeps only the mix manager; every other object a method works on arrives as a parameter or is
 * loaded through that manager.
 */
public class DesignTreeEmbedding {
    /**
     * Used by each embedRuntime overload to load the destination and source DiModel from their
     * runtime contents; set once by the constructor.
     */
    protected MIRMixManager imvMixManager;

    /**
     * Constructor for DesignTreeEmbedding.
     * 
     * @param mgr
     */
    public DesignTreeEmbedding(MIRMixManager mgr) {
        imvMixManager = mgr;
    }

    /**
     * Moves the features of a classifier and their feature maps onto a transformation data set.
     *
     * @param srcClassifier
     * @param dstClassifier
     *
     */
    public void mergeFeatures(MIRClassifier srcClassifier, MIRTransformationDataSet dstClassifier) {
        // Each source feature is matched to a destination attribute by physical name, so merging
        // two data sets with a same-named feature into one destination leaves a single shared
        // attribute rather than two.
        for(MIRFeature srcFeature : (SortedSet<MIRFeature>) (SortedSet) srcClassifier.getFeatures()) {
            // The cast means any existing feature of that name on the destination must be a
            // MIRTransformationDataAttribute, or a ClassCastException is thrown.
            MIRTransformationDataAttribute dstFeature = (MIRTransformationDataAttribute) dstClassifier.getFeature(MIRBridgeLib.getPhysicalName(srcFeature));
            if (dstFeature == null) {
                dstFeature = new MIRTransformationDataAttribute();
                // A new attribute is initialised from the source feature before it is added, and
                // its type link is added separately, only when the source feature has a type.
                dstFeature.setFrom(srcFeature);
                dstClassifier.addFeature(dstFeature);
                if (srcFeature.getType() != null) {
                    dstFeature.addType(srcFeature.getType());
                }
            }

            // The outgoing maps are copied into a list first, so that detaching the source feature
            // from each map does not change the set while it is being walked.
            ArrayList<MIRFeatureMap> temp = new ArrayList<MIRFeatureMap>();
            for (MIRFeatureMap featureMap : (SortedSet<MIRFeatureMap>) (SortedSet) srcFeature.getSourceOfFeatureMaps()) {
                temp.add(featureMap);
            }
            for (MIRFeatureMap featureMap : temp) {
                // Removing before adding leaves each map reading from dstFeature in place of
                // srcFeature, with its other source features untouched.
                featureMap.removeSourceFeature(srcFeature);
                featureMap.addSourceFeature(dstFeature);
            }

            // The list is emptied before reuse, otherwise the maps just handled as source maps
            // would be processed again as control maps.
            temp.clear();
            for (MIRFeatureMap featureMap : (SortedSet<MIRFeatureMap>) (SortedSet) srcFeature.getControlOfFeatureMaps()) {
                temp.add(featureMap);
            }

            for (MIRFeatureMap controlMap : temp) {
                controlMap.removeControlFeature(srcFeature);
                controlMap.addControlFeature(dstFeature);
            }

            // A feature is the destination of at most one map, so a single getter covers it, and
            // the map's destination is swapped to dstFeature.
            MIRFeatureMap featureMap = srcFeature.getDestinationOfFeatureMap();
            if (featureMap != null) {
                featureMap.removeDestinationFeature();
                featureMap.addDestinationFeature(dstFeature);
            }
        }
    }

    /**
     * Moves the classifier maps of a classifier onto a transformation data set, then merges its features.
     *
     * @param srcClassifier 
     * @param dstClassifier 
     * 
     */
    public void reconnectClassifier(MIRClassifier srcClassifier, MIRTransformationDataSet dstClassifier) {
        // Applies the same source, control and destination rewiring as mergeFeatures at classifier
        // level; for example a data set that is the source of map M1 and the destination of map M2
        // ends with M1 reading from dstClassifier and M2 writing into it.
        ArrayList<MIRClassifierMap> temp = new ArrayList<MIRClassifierMap>();
        
        for (MIRClassifierMap classifierMap : (SortedSet<MIRClassifierMap>) (SortedSet) srcClassifier.getSourceOfClassifierMaps()) {
            temp.add(classifierMap);
        }

        for (MIRClassifierMap classifierMap : temp) {
            classifierMap.removeSourceClassifier(srcClassifier);
            classifierMap.addSourceClassifier(dstClassifier);
        }

        temp.clear();
        for (MIRClassifierMap classifierMap : (SortedSet<MIRClassifierMap>) (SortedSet) srcClassifier.getControlOfClassifierMaps()) {
            temp.add(classifierMap);
        }
        
        for (MIRClassifierMap classifierMap : temp) {
            classifierMap.removeControlClassifier(srcClassifier);
            classifierMap.addControlClassifier(dstClassifier);
        }

        MIRClassifierMap classifierMap = srcClassifier.getDestinationOfClassifierMap();
        if(classifierMap != null) {
            classifierMap.removeDestinationClassifier();
            classifierMap.addDestinationClassifier(dstClassifier);
        }

        // Features are merged last; their feature maps are rewired one by one and need not belong
        // to the classifier maps moved above.
        mergeFeatures(srcClassifier, dstClassifier);
    }

    /**
     * Merge a sub-model with a transformation into an other model with a transformation
     *
     * @param dstQuery
     * @param srcModel
     *
     */
    public void mergeSubSqlModelIntoSql(MIRSqlQuery dstQuery, MIRDiModel srcModel) {
        // trivial stop condition
        if (dstQuery == null || srcModel == null || 
            dstQuery.getParent() == null || srcModel.getParent() == null) 
            return;

        // destination DiModel
        MIRSqlQuery srcQuery = (MIRSqlQuery)dstQuery.getParent();
        // The parent of dstQuery supplies the destination DiModel, and everything taken from
        // srcModel ends up there or under that parent query.
        MIRDiModel dstModel = srcQuery.getDiModel();
        assert dstModel != null;

        // move data types
        while (srcModel.getTypeCount() > 0) {
            // Taking first() and removing it shrinks the count by one on each pass, which is what
            // ends this loop.
            MIRType type = (MIRType) srcModel.getTypes().first();
            srcModel.removeType(type);
            dstModel.addType(type);
        }

        // check & move outer connections
        while (srcModel.getStoreConnectionCount() > 0) {
            // The same-named connection in the destination is looked up before the source one is
            // detached from srcModel.
            MIRStoreConnection storeCnx = (MIRStoreConnection) srcModel.getStoreConnections().first();
            MIRStoreConnection dstStoreCnx = dstModel.getStoreConnection(storeCnx.getName());
            // remove connection from srcmodel
            srcModel.removeStoreConnection(storeCnx);

            // check if a connection with the same name already exists in dstModel
            if (dstStoreCnx != null) {
                // When names clash, the packages are merged one at a time: classifiers of a
                // same-named package move into the existing one and the emptied package is
                // deleted, while other packages move across whole.
                while (storeCnx.getConnectionPackageCount() > 0) {
                    MIRConnectionPackage connectionPkg = (MIRConnectionPackage) storeCnx.getConnectionPackages().first();
                    MIRConnectionPackage dstConnectionPkg = dstStoreCnx.getConnectionPackage(connectionPkg.getName());
                    // Remove connection from srcmodel
                    storeCnx.removeConnectionPackage(connectionPkg);

                    if (dstConnectionPkg != null) {
                        while (connectionPkg.getClassifierCount() > 0) {
                            MIRClassifier classifier = (MIRClassifier) connectionPkg.getClassifiers().first();
                            connectionPkg.removeClassifier(classifier);
                            dstConnectionPkg.addClassifier(classifier);
                        }
                        // delete connectionPkg
                        connectionPkg.delete();
                    } else {
                        // move connectionPkg
                        dstStoreCnx.addConnectionPackage(connectionPkg);
                    }
                }
                // Delete src store connection 
                storeCnx.delete();
            } else {
                // Move store connection in dstModel
                dstModel.addStoreConnection(storeCnx);
            }
        }

        // move sub-query model (merge with parent query transformation)
        if (srcModel.getSqlQuery() != null) {
            // The sub-query takes over dstQuery's native type and technical name, and below also
            // its name, so that it stands in for dstQuery under the parent query.
            MIRSqlQuery subSrcQuery = srcModel.getSqlQuery();
            //   and replace NativeType and Technical name
            subSrcQuery.setNativeType(dstQuery.getNativeType());
            subSrcQuery.setTechnicalName(dstQuery.getTechnicalName());

            // The sub-query is detached from srcModel before being re-parented under the parent
            // query.
            srcModel.removeTransformation(subSrcQuery);
            // check if the sub-query is a MIRSqlQuery (class id 318)
            if (subSrcQuery.isInstanceOf((short) 318)) {
                // Only a sub transformation of class id 318 is merged; any other kind is deleted
                // in the else branch below.
                MIRSqlQuery subQuery = (MIRSqlQuery)subSrcQuery;
                //   and change name of sub-query
                subQuery.setName(dstQuery.getName());
                //   then add this transformation as a sub transformation of the parent
                srcQuery.addSubSqlQuery(subQuery);

                // Merge transformation data sets
                //  - Moving Input data and removing redundant entries
                while (dstQuery.getInputTransformationDataSetCount() > 0) {
                    // Every input data set of dstQuery is consumed: each pass takes the first one
                    // and ends with psSet.delete(), which the loop relies on to remove it from
                    // dstQuery's inputs.
                    MIRTransformationDataSet psSet = (MIRTransformationDataSet) dstQuery.getInputTransformationDataSets().first();
                    // check if there is the same node into the subModel
                    MIRQueryTable tableInput = (MIRQueryTable)subQuery.getInputTransformationDataSet(psSet.getName());

                    // Mappings are carried over only when subQuery has a same-named input table
                    // whose native type is INPUTSIGNATURE; otherwise the incoming classifier map
                    // is deleted and nothing is kept for that data set.
                    if (tableInput != null && tableInput.getNativeType().equals("INPUTSIGNATURE")) {
                        // move ClassifierMap(s) psSet -> SrcClassifier to new tableInput -> DstClassifier
                        MIRClassifierMap classMap = psSet.getDestinationOfClassifierMap();
                        if (classMap != null) {
                            classMap.removeDestinationClassifier();
                            classMap.addDestinationClassifier(tableInput);
                        }

                        // move attribute FeatureMap(s)
                        for (MIRFeature sFeat : (SortedSet<MIRFeature>) (SortedSet) psSet.getFeatures()) {
                            // Features are matched here by plain name, not by physical name as in
                            // mergeFeatures.
                            MIRFeature dFeat = tableInput.getFeature(sFeat.getName());

                            if (dFeat != null) {
                                MIRFeatureMap featMap = sFeat.getDestinationOfFeatureMap();
                                if (featMap != null) {
                                    featMap.removeDestinationFeature();
                                    featMap.addDestinationFeature(dFeat);
                                }
                            } else {
                                // A feature with no counterpart in the input table loses its
                                // incoming feature map, since the feature itself goes away with
                                // psSet.
                                MIRFeatureMap featMap = sFeat.getDestinationOfFeatureMap();
                                if (featMap != null) {
                                    featMap.delete(); // delete unused mapping
                                }
                            }
                        }

                        // A classifier map left with no feature maps is dropped, for example when
                        // none of psSet's features exist in tableInput.
                        if (classMap != null && classMap.getFeatureMapCount() == 0) {
                            classMap.delete();
                        }
                    } else {
                        // With no matching signature table, the incoming classifier map is deleted
                        // along with psSet.
                        MIRClassifierMap classMap = psSet.getDestinationOfClassifierMap();
                        if (classMap != null) {
                            classMap.delete();
                        }
                    }
                    psSet.delete();
                }

                //  - Moving Output data and removing redundant entries
                while (dstQuery.getOutputTransformationDataSetCount() > 0) {
                    // Output data sets of dstQuery are consumed the same way, each one deleted at
                    // the end of its pass.
                    MIRTransformationDataSet psSet = (MIRTransformationDataSet) dstQuery.getOutputTransformationDataSets().first();
                    // check if there is the same node into the subModel
                    MIRSqlQuery tInput = subQuery.getSubSqlQuery(psSet.getName());
                    MIRQueryTable tableInput = null;
                    if (tInput != null) {
                        tableInput = (MIRQueryTable) tInput.getOutputTransformationDataSet(psSet.getName());
                    }

                    // As for inputs, mappings move only to a table whose native type is
                    // OUTPUTSIGNATURE; other outputs are just deleted together with their maps'
                    // link to them.
                    if (tableInput != null && tableInput.getNativeType().equals("OUTPUTSIGNATURE")) {
                        // move ClassifierMap(s) Srcclassifier -> psSet to Srcclassifier -> tableInput
                        while (psSet.getSourceOfClassifierMapCount() > 0) {
                            MIRClassifierMap classMap = (MIRClassifierMap) psSet.getSourceOfClassifierMaps().first();
                            
                            classMap.removeSourceClassifier(psSet);
                            classMap.addSourceClassifier(tableInput);
                        }

                        // move attribute FeatureMap(s)
                        for (MIRFeature sFeat : (SortedSet<MIRFeature>) (SortedSet) psSet.getFeatures()) {
                            MIRFeature dFeat = tableInput.getFeature(sFeat.getName());

                            // Features without a counterpart are skipped; their outgoing maps stay
                            // attached until psSet is deleted.
                            if (dFeat == null) continue;
                            
                            // The loop ends because each pass removes sFeat from the first map it
                            // feeds.
                            while (sFeat.getSourceOfFeatureMapCount() > 0) {
                                MIRFeatureMap featMap = (MIRFeatureMap) sFeat.getSourceOfFeatureMaps().first();

                                featMap.removeSourceFeature(sFeat);
                                // The check keeps dFeat from being listed twice as a source of the
                                // same map when that map already reads from it.
                                if (!featMap.containsSourceFeature(dFeat)) {
                                    featMap.addSourceFeature(dFeat);
                                }
                            }
                        }
                    }
                    psSet.delete();
                }
            } else {
                // A sub transformation that is not of class id 318 is discarded, not merged.
                subSrcQuery.delete();
            }
        }
    }

    /**
     * Recursively empties srcCns into dstCns: its classifiers are moved first, then each nested
     * connection namespace is either merged into a same-named one by recursion or moved across
     * whole; the caller deletes srcCns afterwards.
     */
    private void mergeConnectionNamespace(MIRConnectionNamespace srcCns, MIRConnectionNamespace dstCns) {
        // move all classifiers into the destination namespace
        while (srcCns.getClassifierCount() > 0) {
            MIRClassifier classifier = (MIRClassifier) srcCns.getClassifiers().first();
            srcCns.removeClassifier(classifier);
            dstCns.addClassifier(classifier);
        }
        
        // process nested connection namespaces
        Object[] ns = srcCns.getNamespaceElements().toArray();
        for(Object elem : ns) {
            MIRNamespaceElement srcElement = (MIRNamespaceElement)elem;
            // The counterpart is found by physical name and is looked up for every element, though
            // it is only used for namespaces.
            MIRNamespaceElement dstElement = dstCns.getNamespaceElement(MIRBridgeLib.getPhysicalName(srcElement));

            // move namespace element (class id 321 is MIRConnectionNamespace)
            if (srcElement.isInstanceOf((short) 321)) {
                MIRConnectionNamespace srcElemNs = (MIRConnectionNamespace)srcElement;
                if (dstElement != null) {
                    mergeConnectionNamespace(srcElemNs, (MIRConnectionNamespace)dstElement);
                    // Once its contents have been merged, the emptied nested namespace is deleted
                    // rather than moved.
                    srcElemNs.delete();
                } else {
                    srcCns.removeNamespaceElement(srcElement);
                    dstCns.addNamespaceElement(srcElement);
                }
            }
        }
    }


    /**
     * Merge a runtime embedded DiModel into model
     *
     * @param dResc
     * @param sResc
     *
     */
    public void embedRuntime(MIRDiRuntimeContent dResc, MIRDiRuntimeContent sResc, 
                              MIRCallTransformation tToEmbed) throws MIRException {
    
        // Both models are loaded before any change; tToEmbed is expected to be a transformation of
        // dModel, since it is removed from dModel later on.
        MIRDiModel dModel = (MIRDiModel)imvMixManager.loadModel(dResc);
        MIRDiModel sModel = (MIRDiModel)imvMixManager.loadModel(sResc);

        // Create embedded transformation to replace the callTransformation in destination model
        MIREmbeddedCallTransformation eTransf = new MIREmbeddedCallTransformation();
        // The embedded transformation is initialised from the call it replaces and collects the
        // sub model's transformations and maps; it is added to dModel only after tToEmbed has been
        // removed.
        eTransf.setFrom(tToEmbed);

        // check & move outer connections
        while (sModel.getStoreConnectionCount() > 0) {
            // Unlike the other overloads, the connection is not detached from sModel first; it
            // leaves either through storeCnx.delete() or through removeModel() below, which ends
            // the loop.
            MIRStoreConnection storeCnx = (MIRStoreConnection) sModel.getStoreConnections().first();
            MIRStoreConnection dstStoreCnx = dModel.getStoreConnection(storeCnx.getName());

            // check if a connection with the same name already exists in dstModel
            if (dstStoreCnx != null) {
                while (storeCnx.getConnectionPackageCount() > 0) {
                    MIRConnectionPackage connectionPkg = (MIRConnectionPackage) storeCnx.getConnectionPackages().first();
                    // Packages are matched here by physical name, whereas the SQL overloads match
                    // them by name.
                    MIRConnectionPackage dstConnectionPkg = dstStoreCnx.getConnectionPackage(MIRBridgeLib.getPhysicalName(connectionPkg));
                    
                    // check if a same connection exist in the destination model
                    if (dstConnectionPkg != null) {
                        // move classifiers into the existing connection package
                        while (connectionPkg.getClassifierCount() > 0) {
                            MIRClassifier classifier = (MIRClassifier) connectionPkg.getClassifiers().first();
                            connectionPkg.removeClassifier(classifier);
                            dstConnectionPkg.addClassifier(classifier);
                        }

                        // release src connection
                        connectionPkg.delete();
                    } else {
                        // move connectionPackages to the destination package
                        storeCnx.removeConnectionPackage(connectionPkg);
                        // Only an unmatched package is explicitly detached and moved; a matched
                        // one is emptied and then deleted.
                        dstStoreCnx.addConnectionPackage(connectionPkg);
                    }
                }

                // after all connection packages are moved to the dest store connection
                // process connection space
                while (storeCnx.getConnectionNamespaceCount() > 0) {
                    // Namespaces are handled after all packages so that the source connection is
                    // left empty when it is deleted.
                    MIRConnectionNamespace srcCns = (MIRConnectionNamespace) storeCnx.getConnectionNamespaces().first();
                    MIRConnectionNamespace dstCns = dstStoreCnx.getConnectionNamespace(MIRBridgeLib.getPhysicalName(srcCns));
                    // if a connection namespace exists on both sides then merge it from src to dst
                    // else move connectionNamespace
                    if (dstCns != null) {
                        mergeConnectionNamespace(srcCns, dstCns);
                        srcCns.delete();
                    } else {
                        storeCnx.removeConnectionNamespace(srcCns);
                        dstStoreCnx.addConnectionNamespace(srcCns);
                    }
                }
                // everything have been move, delete the storeConnection
                storeCnx.delete();
            } else {
                // A connection acting as source or destination of the sub model keeps that role by
                // being re-linked to dModel before its model link changes.
                if (storeCnx.getSourceOfMappingModel() == sModel) {
                    sModel.removeSourceStoreConnection(storeCnx);
                    dModel.addSourceStoreConnection(storeCnx);
                }

                if (storeCnx.getDestinationOfMappingModel() == sModel) {
                    sModel.removeDestinationStoreConnection(storeCnx);
                    dModel.addDestinationStoreConnection(storeCnx);
                }

                // Else move storeConnection from sModel to dModel
                storeCnx.removeModel();
                // The model link is cleared before the connection is added to dModel, so the
                // connection ends up owned by dModel.
                dModel.addStoreConnection(storeCnx);
            }
        }

        // merge connection dataSet and classifier
        // process input data sets
        for (MIRConnectionDataSet dataSet : (SortedSet<MIRConnectionDataSet>) (SortedSet) tToEmbed.getInputConnectionDataSets()) {
            // Each input data set of the call always gets a fresh transformation data set, and its
            // maps and features are rewired onto it.
            MIRTransformationDataSet eDataSet = new MIRTransformationDataSet();
            eDataSet.setFrom(dataSet);
            eTransf.addInputTransformationDataSet(eDataSet);

            reconnectClassifier(dataSet, eDataSet);
        }

        for (MIRConnectionDataSet dataSet : (SortedSet<MIRConnectionDataSet>) (SortedSet) sModel.getInputConnectionDataSets()) {
            // Search for the inputTransformationDataSet
            MIRTransformationDataSet eDataSet = eTransf.getInputTransformationDataSet(MIRBridgeLib.getPhysicalName(dataSet));

            if (eDataSet == null) {
                eDataSet = new MIRTransformationDataSet();
                eDataSet.setFrom(dataSet);
                eTransf.addInputTransformationDataSet(eDataSet);
            }

            reconnectClassifier(dataSet, eDataSet);
        }

        // process output data sets
        for (MIRConnectionDataSet dataSet : (SortedSet<MIRConnectionDataSet>) (SortedSet) tToEmbed.getOutputConnectionDataSets()) {
            // Outputs are handled like inputs: a new data set for each call output first, then sub
            // model outputs merged into same-named ones.
            MIRTransformationDataSet eDataSet = new MIRTransformationDataSet();
            eDataSet.setFrom(dataSet);
            eTransf.addOutputTransformationDataSet(eDataSet);

            reconnectClassifier(dataSet, eDataSet);
        }

        for (MIRConnectionDataSet dataSet : (SortedSet<MIRConnectionDataSet>) (SortedSet) sModel.getOutputConnectionDataSets()) {
            // Search for the outputTransformationDataSet
            MIRTransformationDataSet eDataSet = eTransf.getOutputTransformationDataSet(MIRBridgeLib.getPhysicalName(dataSet));

            if (eDataSet == null) {
                eDataSet = new MIRTransformationDataSet();
                eDataSet.setFrom(dataSet);
                eTransf.addOutputTransformationDataSet(eDataSet);
            }

            reconnectClassifier(dataSet, eDataSet);
        }
        // transform variable dataSet into a transformationDataSet
        MIRConnectionDataSet tDataVar = tToEmbed.getVariableConnectionDataSet();
        // The call's variable data set, if any, becomes a variable transformation data set of the
        // embedded transformation.
        if (tDataVar != null) {
            MIRTransformationDataSet eDataVar = new MIRTransformationDataSet();
            eDataVar.setFrom(tDataVar);
            eTransf.addVariableTransformationDataSet(eDataVar);

            reconnectClassifier(tDataVar, eDataVar);
        }

        MIRConnectionDataSet sDataVar = sModel.getVariableConnectionDataSet();
        if (sDataVar != null) {
            // A sub model variable data set that lives in a data package is not converted; it is
            // detached from its variable role and re-added to its package under a unique name.
            MIRConnectionDataPackage sDataPkg = sDataVar.getConnectionDataPackage();
            if (sDataPkg != null) {
                sDataVar.removeVariableOfDiModel();
                sDataPkg.removeClassifier(sDataVar);
                sDataPkg.addNamespaceElementUniqueName(sDataVar);
            } else {
                // A variable data set without a package is converted like the call's own variable
                // data set.
                MIRTransformationDataSet eDataVar = new MIRTransformationDataSet();
                eDataVar.setFrom(sDataVar);
                eTransf.addVariableTransformationDataSet(eDataVar);

                reconnectClassifier(sDataVar, eDataVar);
            }
        }            

        // move all transformations
        ArrayList<MIRTransformation> temp = new ArrayList<MIRTransformation>();
        // Transformations are copied into a list first, because removeDiModel changes sModel's set
        // while it is being walked.
        for (MIRTransformation trans : (SortedSet<MIRTransformation>) (SortedSet) sModel.getTransformations()) {
            temp.add(trans);
        }
        for (MIRTransformation trans : temp) {
            // Each transformation is detached from sModel before being nested inside the embedded
            // transformation.
            trans.removeDiModel();
            eTransf.addTransformation(trans);
        }

        // move all classifierMap
        ArrayList<MIRClassifierMap> temp_classifier = new ArrayList<MIRClassifierMap>();
        for (MIRClassifierMap trans : (SortedSet<MIRClassifierMap>) (SortedSet) sModel.getClassifierMaps()) {
            temp_classifier.add(trans);
        }
        for (MIRClassifierMap t : temp_classifier) {
            // Classifier maps follow the transformations into the embedded transformation, keeping
            // the links rewired above.
            t.removeDiModel();
            eTransf.addClassifierMap(t);
        }

        // move data types
        ArrayList<MIRType> temp_types = new ArrayList<MIRType>();
        for (MIRType type : (SortedSet<MIRType>) (SortedSet) sModel.getTypes()) {
            temp_types.add(type);
        }
        for (MIRType type : temp_types) {
            // Types go straight into dModel, not into the embedded transformation.
            type.removeModel();
            dModel.addType(type);
        }

        ArrayList<MIRUsedParameter> temp_usedparameters = new ArrayList<MIRUsedParameter>();
        for (MIRUsedParameter parameter : (SortedSet<MIRUsedParameter>) (SortedSet) sModel.getUsedParameters()) {
            temp_usedparameters.add(parameter);
        }
        for (MIRUsedParameter parameter : temp_usedparameters) {
            // reuse a parameter with the same name and definition source if it exists in dModel
            MIRUsedParameter dparameter = ((SortedSet<MIRUsedParameter>) (SortedSet) dModel.getUsedParameters()).stream().filter(p -> p.getName().equals(parameter.getName()) && p.getDefinitionSource().equals(parameter.getDefinitionSource())).findFirst().orElse(null);

            if (dparameter != null) {
                // When a match exists, every element using the source parameter also gets the
                // destination parameter, and the source parameter itself is not moved.
                for(MIRElement e : (SortedSet<MIRElement>) (SortedSet) parameter.getUsedByElements()) {
                    e.addUsesUsedParameter(dparameter);
                }
            } else {
                // An unmatched parameter is detached from sModel and moved into dModel.
                parameter.removeDiModel();
                dModel.addUsedParameter(parameter);
            }
        }

        // Remove transformation used to call embed DiModel
        dModel.removeTransformation(tToEmbed);

        // The embedded transformation takes the place of the removed call in dModel.
        dModel.addTransformation(eTransf);

        // Process PropertyElementTypeScope
        {
            // class id 71: property values
            ObjectCollector collector = new ObjectCollector(new short[] { 71 });
            // The traversal runs on dModel after all moves, so property values brought in from
            // sModel are collected too.
            dModel.depthTraversal(collector);

            for (MIRPropertyValue property : (Set<MIRPropertyValue>) (Set) collector.getObjects()) {
                MIRPropertyType propertyType = property.getPropertyType();
                if (propertyType != null) {
                    MIRPropertyElementTypeScope propertyElementTypeScope = propertyType.getPropertyElementTypeScope();
                    if (propertyElementTypeScope != null) {
                        // Each property value is re-pointed at a same-named scope and type in
                        // dModel, created by copying when missing; for example a value of type
                        // "Owner" in scope "Table" ends on dModel's Table scope and Owner type.
                        MIRPropertyElementTypeScope dScope = dModel.getPropertyElementTypeScope(propertyElementTypeScope.getName());
                        if (dScope == null) {
                            dScope = new MIRPropertyElementTypeScope(propertyElementTypeScope);
                            dModel.addPropertyElementTypeScope(dScope);
                        }

                        MIRPropertyType dType = dScope.getPropertyType (propertyType.getName());
                        if (dType == null) {
                            dType = new MIRPropertyType(propertyType);
                            dScope.addPropertyType(dType);
                        }

                        // Detach before re-attach, so the value references only the dModel
                        // property type.
                        property.removePropertyType();
                        property.addPropertyType(dType);
                    }
                }
            }
        }

        // remove transformation to embed
        tToEmbed.delete();

        // Process ClientOfConnections
        for (MIRConnection cnx : (SortedSet<MIRConnection>) (SortedSet) sResc.getClientOfConnections()) {
            // Connections of the sub model are mirrored by name, not moved: a missing name gets a
            // new connection built from the source one's supplier and usage.
            String cName = cnx.getName();
            MIRConnection dCnx = dResc.getClientOfConnection(cName);
            if (dCnx == null) {
                dCnx = new MIRConnection();
                dCnx.setName(cName);
                dCnx.addClientContent(dResc);
                dCnx.addSupplierStoreContent(cnx.getSupplierStoreContent());
                dCnx.setUsage(cnx.getUsage());
            } else if (dCnx.getUsage() != cnx.getUsage()) {
                // When a same-named connection exists but the usages differ, its usage is set to
                // the fixed value 2; equal usages leave it unchanged.
                dCnx.setUsage((byte) 2);
            }
        }

        // Called once all types and property types are in dModel.
        MIRTypeLib.factorizeTypes(dModel, true, true);
    }

    /**
     * Merge a runtime embedded DiModel into model
     *
     * @param dResc
     * @param sResc
     *
     */
    public void embedRuntime(MIRDiRuntimeContent dResc, MIRDiRuntimeContent sResc, MIRQueryTable tableToEmbed) throws MIRException {
        // Both models are loaded first; tableToEmbed is a table called by a query of dModel.
        MIRDiModel dModel = (MIRDiModel)imvMixManager.loadModel(dResc);
        MIRDiModel sModel = (MIRDiModel)imvMixManager.loadModel(sResc);

        // The calling query receives the new sub-query and the classifier map, and at the end
        // takes tableToEmbed as an input data set.
        MIRSqlQuery parentQuery = tableToEmbed.getCalledBySqlQuery();

        // move data types
        while (sModel.getTypeCount() > 0) {
            // Types move one at a time until sModel has none left.
            MIRType type = (MIRType) sModel.getTypes().first();
            sModel.removeType(type);
            dModel.addType(type);
        }

    
        // check & move outer connections
        while (sModel.getStoreConnectionCount() > 0) {
            MIRStoreConnection storeCnx = (MIRStoreConnection) sModel.getStoreConnections().first();
            // The same-named connection is looked up before the source one is detached from
            // sModel.
            MIRStoreConnection dstStoreCnx = dModel.getStoreConnection(storeCnx.getName());
            // remove connection from srcmodel
            sModel.removeStoreConnection(storeCnx);

            // check if a connection with the same name already exists in dstModel
            if (dstStoreCnx != null) {
                // Clashing packages are merged the same way as in mergeSubSqlModelIntoSql, by
                // package name.
                while (storeCnx.getConnectionPackageCount() > 0) {
                    MIRConnectionPackage connectionPkg = (MIRConnectionPackage) storeCnx.getConnectionPackages().first();
                    MIRConnectionPackage dstConnectionPkg = dstStoreCnx.getConnectionPackage(connectionPkg.getName());
                    // Remove connection from srcmodel
                    storeCnx.removeConnectionPackage(connectionPkg);

                    if (dstConnectionPkg != null) {
                        while (connectionPkg.getClassifierCount() > 0) {
                            MIRClassifier classifier = (MIRClassifier) connectionPkg.getClassifiers().first();
                            connectionPkg.removeClassifier(classifier);
                            dstConnectionPkg.addClassifier(classifier);
                        }
                        // delete connectionPkg
                        connectionPkg.delete();
                    } else {
                        // move connectionPkg
                        dstStoreCnx.addConnectionPackage(connectionPkg);
                    }
                }
                // Delete src store connection
                storeCnx.delete();
            } else {
                // Move store connection in dstModel
                dModel.addStoreConnection(storeCnx);
            }
        }

        // Create a sub-query named after the embedded table in the calling query
        MIRSqlQuery query = new MIRSqlQuery();
        // The new sub-query is named after the embedded table; for example a table "T_SALES" gets
        // a sub-query "T_SALES" under the calling query.
        query.setName(tableToEmbed.getName());

        parentQuery.addSubSqlQuery(query);

        // move sub-query model (merge with parent query transformation)
        if (sModel.getSqlQuery() != null) {
            MIRSqlQuery subSrcQuery = sModel.getSqlQuery();
            // The sub model's query is detached from sModel and nested under the new sub-query.
            sModel.removeTransformation(subSrcQuery);
            MIRSqlQuery subQuery = (MIRSqlQuery)subSrcQuery;
            
            query.addSubSqlQuery(subQuery);

            for (MIRTransformationDataSet tDSet : (SortedSet<MIRTransformationDataSet>) (SortedSet) subQuery.getOutputTransformationDataSets()) {
                // One classifier map feeds the table: it is created on the first pass, and later
                // passes find it through the table and add each further output data set as a
                // source.
                MIRClassifierMap classMap = tableToEmbed.getDestinationOfClassifierMap();

                if (classMap == null) {
                    classMap = new MIRClassifierMap();
                    classMap.addDestinationClassifier(tableToEmbed);
                    parentQuery.addClassifierMap(classMap);
                }

                classMap.addSourceClassifier(tDSet);
                for (MIRFeature feat : (SortedSet<MIRFeature>) (SortedSet) tDSet.getFeatures()) {
                    // Output features are matched to table features by physical name; unmatched
                    // ones get no feature map.
                    MIRFeature dFeat = tableToEmbed.getFeature(MIRBridgeLib.getPhysicalName(feat));
                    if (dFeat != null) {
                        // Feature maps are likewise created once per table feature; for example
                        // two outputs with an "ID" feature leave the table's ID map with two
                        // sources.
                        MIRFeatureMap featMap = dFeat.getDestinationOfFeatureMap();

                        if (featMap == null) {
                            featMap = new MIRFeatureMap();
                            featMap.addDestinationFeature(dFeat);
                            classMap.addFeatureMap(featMap);
                        }
                        featMap.addSourceFeature(feat);
                    }
                }
            }
        }            


        {
            // class id 71: property values
            ObjectCollector collector = new ObjectCollector(new short[] { 71 });
            // The property type pass is the same as in the call overload and also runs after all
            // moves.
            dModel.depthTraversal(collector);

            for (MIRPropertyValue property : (Set<MIRPropertyValue>) (Set) collector.getObjects()) {
                MIRPropertyType propertyType = property.getPropertyType();
                if (propertyType != null) {
                    MIRPropertyElementTypeScope propertyElementTypeScope = propertyType.getPropertyElementTypeScope();
                    if (propertyElementTypeScope != null) {
                        MIRPropertyElementTypeScope dScope = dModel.getPropertyElementTypeScope(propertyElementTypeScope.getName());
                        if (dScope == null) {
                            dScope = new MIRPropertyElementTypeScope(propertyElementTypeScope);
                            dModel.addPropertyElementTypeScope(dScope);
                        }

                        MIRPropertyType dType = dScope.getPropertyType (propertyType.getName());
                        if (dType == null) {
                            dType = new MIRPropertyType(propertyType);
                            dScope.addPropertyType(dType);
                        }

                        property.removePropertyType();
                        property.addPropertyType(dType);
                    }
                }
            }
        }

        // The table stops being a called table and becomes an input of the parent query, now fed
        // by the classifier map built above.
        parentQuery.removeCallQueryTable(tableToEmbed);
        parentQuery.addInputTransformationDataSet(tableToEmbed);

        // Process ClientOfConnections
        while (sResc.getClientOfConnectionCount() > 0) {
            // Connections are moved, not copied; one whose name already exists in dResc is
            // deleted, and each pass removes the first connection, so the loop ends.
            MIRConnection cnx = (MIRConnection) sResc.getClientOfConnections().first();
            sResc.removeClientOfConnection(cnx);
            if (dResc.getClientOfConnection(cnx.getName()) == null) {
                dResc.addClientOfConnection(cnx);
            } else {
                cnx.delete();
            }
        }
        // Called once all types are in dModel.
        MIRTypeLib.factorizeTypes(dModel, true, true);
    }

    /**
     * Merge a runtime embedded DiModel into model
     *
     * @param dResc
     * @param sResc
     *
     */
    public void embedRuntime(MIRDiRuntimeContent dResc, MIRDiRuntimeContent sResc, MIRSqlQuery sqlQuery) throws MIRException {
        // dModel is loaded here only for the cleanup below; the merge itself goes through
        // sqlQuery's parent query.
        MIRDiModel dModel = (MIRDiModel)imvMixManager.loadModel(dResc);
        MIRDiModel sModel = (MIRDiModel)imvMixManager.loadModel(sResc);

        {
            // If sqlQuery, sModel or either parent is null, the merge returns without changes, yet
            // the following delete of sqlQuery still runs.
            mergeSubSqlModelIntoSql(sqlQuery, sModel);
            // Delete the sqlQuery and all tableQuery part
            sqlQuery.delete();
        }

        // Process ClientOfConnections
        while (sResc.getClientOfConnectionCount() > 0) {
            // Connections are moved into dResc unless the name is already there, in which case the
            // source connection is deleted.
            MIRConnection cnx = (MIRConnection) sResc.getClientOfConnections().first();
            sResc.removeClientOfConnection(cnx);
            if (dResc.getClientOfConnection(cnx.getName()) == null) {
                dResc.addClientOfConnection(cnx);
            } else {
                cnx.delete();
            }
        }
        
        {
            // class id 243: transformation data sets; drop the empty or unconnected ones
            ObjectCollector collector = new ObjectCollector(new short[] { 243 });
            // Collects the data sets from dModel after the merge and the deletion of sqlQuery.
            collector.collect(dModel);
            for(MIRTransformationDataSet tds : (Set<MIRTransformationDataSet>) (Set) collector.getObjects()) {
                // A data set is dropped if it has no features, or if it is neither a destination
                // nor a source of any classifier map; one with features and only outgoing maps is
                // kept.
                if (tds.getFeatureCount() == 0) {
                    tds.delete();
                } else if(tds.getDestinationOfClassifierMap() == null && tds.getSourceOfClassifierMapCount() == 0) {
                    tds.delete();
                }
            }
        }

        // Called once the unused data sets are gone.
        MIRTypeLib.factorizeTypes(dModel, true, true);
    }
}
