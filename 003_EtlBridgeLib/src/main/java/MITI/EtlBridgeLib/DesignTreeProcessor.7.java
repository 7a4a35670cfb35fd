package MITI.EtlBridgeLib;
import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRConnectionDataAttribute;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRDatabaseSchema;
import MITI.sdk.MIRDelimitedFileDescriptor;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFileDirectory;
import MITI.sdk.MIRFixedWidthFileDescriptor;
import MITI.sdk.MIRFlatFileDescriptor;
import MITI.sdk.MIRFlatTextFile;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRStructuralFeature;
import MITI.sdk.MIRType;
import MITI.util.thread.SimpleTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedSet;

public class DesignTreeProcessor extends TreeProcessor {

    public static abstract class ModelProcessor extends SimpleTask {

        /**
         * Adds to the target data set each source feature whose physical name is missing there.
         * Existing target features are left unchanged, so calling this again with the same source
         * adds nothing.
         */
        private void merge(MIRDataSet src, MIRDataSet tgt) {

            MIRModel rootModel = tgt.getRootModel();

            for (MIRFeature srcFeature : (SortedSet<MIRFeature>) (SortedSet) src.getFeatures()) {

                if (tgt.getFeature(MIRBridgeLib.getPhysicalName(srcFeature)) == null) {
                    MIRFeature tgtFeature = new MIRDataAttribute();
                    tgtFeature.setName(srcFeature.getName());
                    tgtFeature.setPhysicalName(srcFeature.getPhysicalName());

                    MIRType type = srcFeature.getType();
                    if (type != null) {
                        // Types are shared by name. A model type with that name is reused, and
                        // otherwise a derived copy is made on the base type for its data type.
                        MIRType baseType = rootModel.getType(type.getName());
                        if (baseType == null) {
                            baseType = new MIRDerivedType();
                            ((MIRDerivedType) baseType).setName(type.getName());
                            ((MIRDerivedType) baseType).setDataType(type.getDataType());
                            ((MIRDerivedType) baseType).setLength(type.getLength());
                            ((MIRDerivedType) baseType).setScale(type.getScale());
                            ((MIRDerivedType) baseType).setNativeDataType(type.getNativeDataType());
                            ((MIRDerivedType) baseType).addDerivedFromConcreteType(MIRTypeLib.getBaseType(rootModel, MIRBaseTypeList.getLogicalName(baseType.getDataType())));
                        }
                        // A reused type may already belong to the model; only a type that belongs
                        // to no model is added, so it is never registered twice.
                        if (baseType.getModel() == null) {
                            rootModel.addType(baseType);
                        }
                        tgtFeature.addType(baseType);
                    }

                    tgt.addFeature(tgtFeature);
                }
            }
        }

        /**
         * Finds or creates the target stored procedure with the source's physical name, then
         * merges its result and parameter data sets. When the name is taken by an element of
         * another type, nothing is done.
         */
        private void updateStoredProcedure(MIRStoreModel rootModel, MIRDataPackage tgt, MIRDataTypeConverter dtc,
                                           MIRStoredProcedure src) {

            MIRStoredProcedure tgtSP = null;
            MIRNamespaceElement element = tgt.getNamespaceElement(MIRBridgeLib.getPhysicalName(src));
            if (element == null) {
                tgtSP = new MIRStoredProcedure(src);
                tgt.addNamespaceElement(tgtSP);
            } else if (element.isInstanceOf((short) 67)) {
                tgtSP = (MIRStoredProcedure) element;
            }
            if (tgtSP != null) {

                MIRDataSet srcResultDS = src.getResultDataSet();
                if (srcResultDS != null) {
                    MIRDataSet tgtResultDS = tgtSP.getResultDataSet();
                    if (tgtResultDS == null) {
                        tgtResultDS = new MIRDataSet(srcResultDS);
                        tgtSP.addResultDataSet(tgtResultDS);
                    }

                    merge(srcResultDS, tgtResultDS);
                }

                MIRDataSet srcParameterDS = src.getParametersDataSet();
                if (srcParameterDS != null) {
                    MIRDataSet tgtParameterDS = tgtSP.getParametersDataSet();
                    if (tgtParameterDS == null) {
                        tgtParameterDS = new MIRDataSet(srcParameterDS);
                        tgtSP.addParametersDataSet(tgtParameterDS);
                    }

                    merge(srcParameterDS, tgtParameterDS);
                }
            }
        }

        enum HowToStitch {
            Unknown,
            stitchByPos,
            stitchByName,
            stitchSkip
        }

        /**
         * Stitches one source classifier into the target package: it finds or creates the matching
         * target classifier, then matches each source feature by name or position and adds only
         * the features that do not match.
         */
        private void updateConnectedClass(MIRStoreModel rootModel, MIRDataPackage tgt, MIRDataTypeConverter dtc,
                                          MIRClassifier src, boolean fileMode) {

            // Both the shared store model and, further down, the target classifier are locked, so
            // the lookups and inserts made while stitching one classifier cannot interleave with
            // another task doing the same on the same model or classifier.
            synchronized (rootModel) {

                // query tables are looked up by their name first
                boolean isQueryTable = src.isInstanceOf((short) 243);
                // A query table is looked up by its plain name first, then by physical name, and
                // last among the imported elements.
                String tgtQName = isQueryTable ? src.getName() : MIRBridgeLib.getPhysicalName(src);
                String srcName = MIRBridgeLib.getPhysicalName(src);

                MIRNamespaceElement namespaceElement = tgt.getNamespaceElement(tgtQName);
                if (namespaceElement == null && !srcName.isEmpty()) {
                    namespaceElement = tgt.getNamespaceElement(srcName);
                }
                if (namespaceElement == null) {
                    namespaceElement = tgt.getImportedNamespaceElement(srcName);
                }
                MIRClassifier tgtClassifier = null;
                if (namespaceElement != null) {
                    if (namespaceElement.isInstanceOf((short) 75)) {
                        tgtClassifier = (MIRClassifier) namespaceElement;
                    } else if (namespaceElement.isInstanceOf((short) 67)) {
                        tgtClassifier = ((MIRStoredProcedure) namespaceElement).getResultDataSet();
                    } else if (fileMode) {
                        BLIB.ERR_FILE_DIRECTORY_COLLISION.log(new Object[]{tgt.getPath(), MIRElementType.getName(namespaceElement.getElementType()), src.getPath()});
                        return;
                    }
                }

                // a connection data set without features gets a "*" feature
                if (!fileMode && src.getFeatureCount() == 0 && src.isInstanceOf((short) 254) &&
                        src.getDestinationOfClassifierMap() != null) {
                    MIRFeature allFeatures = new MIRConnectionDataAttribute();
                    allFeatures.setName("*");
                    allFeatures.setLineageOption(256);
                    src.addFeature(allFeatures);
                }

                if (tgtClassifier == null) {
                    if (fileMode) {
                        tgtClassifier = new MIRFlatTextFile();
                        tgtClassifier.setFrom(src);
                        tgt.addNamespaceElement(tgtClassifier);
                    } else if (src.getNativeType().contains("Stored Procedure")) {
                        MIRStoredProcedure sp = new MIRStoredProcedure();
                        sp.setName(src.getName());

                        MIRDataSet rs = new MIRDataSet();
                        sp.addResultDataSet(rs);
                        tgt.addNamespaceElementUniqueName(sp);
                        tgtClassifier = rs;
                        tgtClassifier.setFrom(src);
                    } else {
                        tgtClassifier = new MIRClass();
                        tgtClassifier.setFrom(src);
                        tgt.addNamespaceElement(tgtClassifier);
                        ((MIRClass) tgtClassifier).setCppPersistent(true);
                    }
                    // A query table was looked up by its plain name, but the new target takes the
                    // source physical name, so the lookup by physical name finds it next time.
                    if (isQueryTable) {
                        tgtClassifier.setName(srcName);
                        tgtClassifier.setPhysicalName(src.getPhysicalName());
                    }
                }
                assert tgtClassifier != null;

                synchronized (tgtClassifier) {
                    tgtClassifier.setLineageOption(src.getLineageOptions());

                    MIRFlatFileDescriptor tgtFlatFileDescriptor = null;
                    MIRFlatFileDescriptor srcFlatFileDescriptor = null;

                    if (tgtClassifier.isInstanceOf((short) 209)) {
                        // Two different non-empty native types are joined in sort order, so the
                        // result is the same whichever source comes first; for example "CSV" and
                        // "Text" give "CSV Text". A type already contained in the target's is not
                        // added again.
                        if (!tgtClassifier.getNativeType().contains(src.getNativeType()) &&
                                !tgtClassifier.getNativeType().isEmpty() &&!src.getNativeType().isEmpty()) {
                            if (src.getNativeType().compareTo(tgtClassifier.getNativeType()) < 0) {
                                tgtClassifier.setNativeType(src.getNativeType() + " " + tgtClassifier.getNativeType());
                            } else {
                                tgtClassifier.setNativeType(tgtClassifier.getNativeType() + " " + src.getNativeType());
                            }
                        }
                        tgtFlatFileDescriptor = ((MIRFlatTextFile) tgtClassifier).getFlatFileDescriptor();
                        if (src.isInstanceOf((short) 254)) {
                            MIRConnectedTransformation ct = ((MIRConnectionDataSet) src).getConnectedTransformation();
                            if (ct != null) {
                                srcFlatFileDescriptor = ct.getFlatFileDescriptor();
                            }
                        } else if (src.isInstanceOf((short) 209)) {
                            srcFlatFileDescriptor = ((MIRFlatTextFile) src).getFlatFileDescriptor();
                        } else if (src.isInstanceOf((short) 243)) {
                            srcFlatFileDescriptor = ((MIRQueryTable) src).getFlatFileDescriptor();
                        }

                        // A target without a descriptor copies the source's kind: delimited stays
                        // delimited, and any other kind becomes fixed width.
                        if (tgtFlatFileDescriptor == null) {
                            if (srcFlatFileDescriptor != null) {
                                if (srcFlatFileDescriptor.isInstanceOf((short) 325)) {
                                    tgtFlatFileDescriptor = new MIRDelimitedFileDescriptor();
                                } else {
                                    tgtFlatFileDescriptor = new MIRFixedWidthFileDescriptor();
                                }
                                tgtFlatFileDescriptor.setFrom(srcFlatFileDescriptor);
                                ((MIRFlatTextFile) tgtClassifier).addFlatFileDescriptor(tgtFlatFileDescriptor);
                            }
                        } else if (srcFlatFileDescriptor != null) {
                            // a delimited target descriptor is replaced by a fixed width source one
                            if (tgtFlatFileDescriptor.isInstanceOf((short) 325) &&
                                    srcFlatFileDescriptor.isInstanceOf((short) 326)) {
                                ((MIRFlatTextFile)tgtClassifier).removeFlatFileDescriptor();
                                tgtFlatFileDescriptor = new MIRFixedWidthFileDescriptor();
                                tgtFlatFileDescriptor.setFrom(srcFlatFileDescriptor);
                                ((MIRFlatTextFile) tgtClassifier).addFlatFileDescriptor(tgtFlatFileDescriptor);
                            }
                        }
                    }

                    // Set only when each side holds exactly one feature and the two flat file
                    // descriptors are of different element types; such a feature is neither
                    // stitched nor copied, so a single record field is never duplicated.
                    boolean positionlessStitch = false;
                    if ((tgtFlatFileDescriptor != null) && (srcFlatFileDescriptor != null)) {
                        positionlessStitch = (src.getFeatureCount() == 1) && (tgtClassifier.getFeatureCount() == 1) &&
                                (tgtFlatFileDescriptor.getElementType() != srcFlatFileDescriptor.getElementType());
                    } else if (tgtFlatFileDescriptor != null && rootModel.getSystemType().equals("VSAM")) {
                        return;
                    }

                    for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) src.getFeatures()) {

                        // Features of these element types are never stitched or copied into the
                        // target.
                        if (feature.isInstanceOf((short) 84) |
                                feature.isInstanceOf((short) 333) |
                                feature.isInstanceOf((short) 334) |
                                feature.isInstanceOf((short) 335)) {
                            continue;
                        }

                        boolean stitched = false;

                        // Without a flat file descriptor, features are matched only by physical
                        // name. The target keeps its own position unless that position is still 0.
                        if (tgtFlatFileDescriptor == null) {

                            String srcName1 = MIRBridgeLib.getPhysicalName(feature);
                            for (MIRFeature tgtFeature : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                if (srcName1.equals(MIRBridgeLib.getPhysicalName(tgtFeature))) {
                                    stitched = true;
                                    // Option 1 stays on the target only while every matching
                                    // source feature has it; setting options after this only adds
                                    // options.
                                    if (!feature.hasLineageOption(1) && tgtFeature.hasLineageOption(1)) {
                                        tgtFeature.unsetLineageOption(1);
                                    }
                                    tgtFeature.setLineageOption(feature.getLineageOptions());
                                    if (tgtFeature.getPosition() == 0) {
                                        tgtFeature.setPosition(feature.getPosition());
                                    }
                                    if (feature.getType() == null) {
                                        MIRFeature unitTestFeature = getPropgatedTypeFeature(feature);
                                        if ((unitTestFeature != null) && (unitTestFeature.getType() != null)) {
                                            feature.addType(unitTestFeature.getType());
                                        }
                                    }
                                    break;
                                }
                            }

                        } else {

                            // VSAM fields are matched only by position; nothing on the matched
                            // field is updated.
                            if (tgtFlatFileDescriptor.getNativeType().equals("VSAM")) {
                                for (MIRFeature tgtField : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                    if (feature.getPosition() == tgtField.getPosition()) {
                                        stitched = true;
                                        break;
                                    }
                                }
                            } else {

                                // A feature forced to stitch by position but without a position
                                // cannot be placed, so it is skipped after this warning.
                                if (feature.hasLineageOption(512) && feature.getPosition() < 0) {
                                    ETLLIB.WRN_NO_POSITION.log(new Object[]{feature.getPath()});
                                }
                                if (feature.hasLineageOption(512) && feature.hasLineageOption(8192)) {
                                    ETLLIB.WRN_BY_NAME_AND_POSITION.log(new Object[]{feature.getPath()});
                                }

                                // Rules for a flat file target: no position and option 512 means
                                // skip; no position otherwise means by name; a position with 8192
                                // but not 512 means by name; any other position means by position.
                                // Option 512 wins when both 512 and 8192 are set.
                                HowToStitch stitch;
                                if (feature.getPosition() < 0) {
                                    if (feature.hasLineageOption(512)) {
                                        stitch = HowToStitch.stitchSkip;
                                    } else {
                                        stitch = HowToStitch.stitchByName;
                                    }
                                } else {
                                    if (feature.hasLineageOption(8192) && !feature.hasLineageOption(512)) {
                                        stitch = HowToStitch.stitchByName;
                                    } else {
                                        stitch = HowToStitch.stitchByPos;
                                    }
                                }

                                switch (stitch) {
                                    case stitchByPos:
                                        for (MIRFeature tgtField : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                            if (feature.getPosition() == tgtField.getPosition()) {
                                                stitched = true;
                                                // Of the two names for the same position, the one
                                                // that sorts later is kept; for example "CUST_ID"
                                                // replaces "AMOUNT", but "AMOUNT" never replaces
                                                // "CUST_ID".
                                                if (tgtField.getName().compareTo(feature.getName()) < 0) {
                                                    tgtField.setUniqueName(feature.getName(), '_');
                                                }
                                                break;
                                            }
                                        }
                                        break;
                                    case stitchByName:
                                        for (MIRFeature tgtField : (SortedSet<MIRFeature>) (SortedSet) tgtClassifier.getFeatures()) {
                                            if (MIRBridgeLib.getPhysicalName(feature).equals(MIRBridgeLib.getPhysicalName(tgtField))) {
                                                stitched = true;
                                                tgtField.setLineageOption(feature.getLineageOptions());
                                                // A field matched by name drops its position, so a
                                                // later stitch by position cannot match it.
                                                tgtField.setPosition((short) 0);
                                                break;
                                            }
                                        }
                                        break;
                                    case stitchSkip:
                                        stitched = true;
                                        break;
                                    default:
                                        stitched = true;
                                }
                            }
                        }

                        // Unmatched features are appended with a unique name, so an existing
                        // target feature with the same name gets a suffixed copy rather than being
                        // overwritten.
                        if (!stitched && !positionlessStitch) {

                            MIRFeature tgtFeature = null;
                            if (tgtClassifier.isInstanceOf((short) 106)) {
                                tgtFeature = new MIRDataAttribute();
                            } else {
                                tgtFeature = new MIRAttribute();
                            }

                            tgtFeature.setFrom(feature);
                            if (feature.hasLineageOption(8192)) {
                                tgtFeature.setPosition((short) 0);
                            }
                            tgtClassifier.addFeatureUniqueName(tgtFeature);
                            if (tgtFlatFileDescriptor == null) {
                                // When a unique name was generated for the new feature, the source
                                // physical name is kept so that later stitches by physical name
                                // still find it.
                                if (!tgtFeature.getName().equals(feature.getName())) {
                                    tgtFeature.setPhysicalName(MIRBridgeLib.getPhysicalName(feature));
                                }
                            } else {
                                // Flat file fields are matched by position or name, so the
                                // physical name copied from the source is cleared.
                                tgtFeature.setPhysicalName("");
                            }

                            MIRType srcType = feature.getType();
                            // A feature that is not a structural feature is treated as optional.
                            boolean optional = true;
                            if (feature.isInstanceOf((short) 99)) {
                                optional = ((MIRStructuralFeature) (Object) feature).getOptional();
                            }
                            // A source feature without a type borrows the type of the propagated
                            // feature, and the source is given that type too, so later runs find
                            // it directly.
                            if (srcType == null) {
                                MIRFeature unitTestFeature = getPropgatedTypeFeature(feature);
                                if (unitTestFeature != null) {
                                    srcType = unitTestFeature.getType();
                                    if (unitTestFeature.isInstanceOf((short) 99)) {
                                        optional = ((MIRStructuralFeature) (Object) unitTestFeature).getOptional();
                                    }
                                }
                            }
                            if (tgtFeature.isInstanceOf((short) 14)) {
                                ((MIRAttribute) tgtFeature).setOptional(optional);
                            }
                            MIRDerivedType type = new MIRDerivedType();
                            if (srcType != null) {
                                // When the converter cannot name the data type, the raw data type
                                // string is used as the type name.
                                try {
                                    type.setName(dtc.getExportTypeName(srcType.getDataType()));
                                } catch (MIRException e) {
                                    type.setName(srcType.getDataType());
                                }
                                type.setDataType(srcType.getDataType());
                                type.setLength(srcType.getLength());
                                type.setScale(srcType.getScale());
                                type.setNativeDataType(srcType.getNativeDataType());
                                if (feature.getType() == null) {
                                    feature.addType(srcType);
                                }
                            } else {
                                // A feature with no known type gets an "undefined" type, so every
                                // added target feature has a type.
                                type.setName("undefined");
                                type.setDataType("undefined");
                            }
                            // A new derived type is created for each added feature, even when an
                            // equal one already exists in the model.
                            type.addDerivedFromConcreteType(MIRTypeLib.getBaseType(rootModel, MIRBaseTypeList.getLogicalName(type.getDataType())));
                            rootModel.addType(type);
                            tgtFeature.addType(type);
                        }
                    }
                }
            }
        }

        /**
         * Walks a file store connection namespace recursively. Classifiers are stitched in file
         * mode, and each sub-namespace is mapped to a file directory of the same schema name.
         */
        private void updateConnectedFileStore(MIRConnectionNamespace src, MIRFileDirectory tgtNameSpace, MIRStoreModel rootModel,
                                              MIRDataTypeConverter dtc)
                throws MIRException {

            ArrayList<MIRObject> srcNamespaceElements = new ArrayList<>();
            srcNamespaceElements.addAll(src.getNamespaceElements());
            srcNamespaceElements.addAll(src.getImportedNamespaceElements());
            for (MIRObject ns : srcNamespaceElements) {
                if (ns.isInstanceOf((short) 75)) {
                    updateConnectedClass(rootModel, tgtNameSpace, dtc, (MIRClassifier) ns, true);
                } else if (ns.isInstanceOf((short) 321)) {
                    // When there is no parent directory, the directory is looked up and added at
                    // the top level of the model.
                    MIRNamespaceElement tgtDirElement = tgtNameSpace != null ?
                            tgtNameSpace.getNamespaceElement(getSchemaName((MIRDataPackage) ns)) :
                            rootModel.getDataPackage(getSchemaName((MIRDataPackage) ns));
                    if (tgtDirElement == null) {
                        tgtDirElement = new MIRFileDirectory();
                        tgtDirElement.setName(getSchemaName((MIRDataPackage) ns));
                        if (tgtNameSpace != null) {
                            tgtNameSpace.addNamespaceElement(tgtDirElement);
                        } else {
                            rootModel.addDataPackage((MIRDataPackage) tgtDirElement);
                        }
                    } else if (!tgtDirElement.isInstanceOf((short) 207)) {
                        BLIB.ERR_FILE_DIRECTORY_COLLISION.log(new Object[]{tgtNameSpace.getPath(), MIRElementType.getName(tgtDirElement.getElementType()), ns.getPath()});
                        continue;
                    }
                    updateConnectedFileStore((MIRConnectionNamespace) ns, (MIRFileDirectory) tgtDirElement, rootModel, dtc);
                }
            }
            for (MIRClassifier srcClassifier : (SortedSet<MIRClassifier>) (SortedSet) src.getClassifiers()) {
                updateConnectedClass(rootModel, tgtNameSpace, dtc, srcClassifier, true);
            }
        }

        /**
         * Merges one store connection into the store model. A connection named by the store
         * reference is created once from the client content, and then every package, namespace,
         * classifier and stored procedure is stitched into it.
         */
        private void updateConnectedStore(MIRStoreConnection src, MIRStoreModel rootModel)
                throws MIRException {

            MIRContent rootContent = src.getRootModel().getContent();
            MIRStoreContent rootStoreContent = (MIRStoreContent) rootModel.getContent();
            assert rootStoreContent != null;
            
            String connectionName = TreeProcessor.getStoreConnectionReference(src);
            // The connection is created only when the client content has none with this name, so
            // running this again does not add a second one.
            if (rootContent.getClientOfConnection(connectionName) == null) {
                MIRConnection connection = new MIRConnection();
                connection.setName(connectionName);
                connection.addClientContent(rootContent);
                connection.addSupplierStoreContent(rootStoreContent);
            }

            MIRDataTypeConverter dtc = getDataTypeConverter(MIRDataTypeLib.getDataStore(rootModel));

            boolean isFileStore = src.getStoreType() == 2;
            if (rootContent.isInstanceOf((short) 283)) {
                for (MIRConnectionNamespace srcNS : (SortedSet<MIRConnectionNamespace>) (SortedSet) src.getConnectionNamespaces()) {
                    MIRDataPackage df = rootModel.getDataPackage(getSchemaName(srcNS));
                    if (df == null) {
                        df = new MIRFileDirectory();
                        df.setName(getSchemaName(srcNS));
                        // A directory is marked as "Fake Root" only when this is a file store and
                        // both the name and the source native type are "Fake Root".
                        if (isFileStore && df.getName().equals("Fake Root") && srcNS.getNativeType().equals("Fake Root")) {
                            df.setNativeType("Fake Root");
                        }
                        rootModel.addDataPackage(df);
                    }
                    updateConnectedFileStore(srcNS, (MIRFileDirectory) df, rootModel, dtc);
                }
            }
            for (MIRConnectionPackage ps : (SortedSet<MIRConnectionPackage>) (SortedSet) src.getConnectionPackages()) {
                MIRDataPackage df = rootModel.getDataPackage(getSchemaName(ps));
                if (df == null) {
                    // Only store types 0 (database schema) and 2 (file directory) are handled. Any
                    // other type stops the merge with an error, but only when the package is not
                    // already in the model.
                    switch (src.getStoreType()) {
                        case 0:
                            df = new MIRDatabaseSchema();
                            break;
                        case 2:
                            df = new MIRFileDirectory();
                            break;
                    }
                    if (df == null) {
                        throw new MIRException(ETLLIB.ERR_UNSUPPORTED_STORE_CONNECTION_TYPE.getMessage(new Object[]{src.getPath()}));
                    }
                    assert df != null;

                    df.setName(getSchemaName(ps));
                    rootModel.addDataPackage(df);
                }

                for (MIRClassifier srcClassifier : (SortedSet<MIRClassifier>) (SortedSet) ps.getClassifiers()) {
                    updateConnectedClass(rootModel, df, dtc, srcClassifier, isFileStore);
                }
                // Classifiers are stitched again as they come up in all namespace elements;
                // because stitching matches existing features, this adds nothing twice.
                Iterator iterator = ps.getAllNamespaceElementIterator();
                while (iterator.hasNext()) {
                    MIRNamespaceElement namespaceElement = (MIRNamespaceElement) iterator.next();
                    if (namespaceElement.isInstanceOf((short) 75)) {
                        updateConnectedClass(rootModel, df, dtc, (MIRClassifier) namespaceElement, isFileStore);
                    } else if (namespaceElement.isInstanceOf((short) 67)) {
                        updateStoredProcedure(rootModel, df, dtc, (MIRStoredProcedure) namespaceElement);
                    }
                }
            }
        }
    }
}
