/*
 * Resolves the names met while parsing a transformation's SQL into model objects. It extends the
 * generic expression analyzer with hooks that look up or create connection data sets, columns,
 * task variables and query parameters. setTransformation, or the full constructor, must run first,
 * because most hooks read the transformation, its owner and the default connection name it stores.
 * Names are split into connection, schema and table parts and resolved through the model processor
 * to a store connection and connection package. Data sets are reused within one transformation
 * when name and package match. After the base parse, parse folds the transformation's other
 * classifier maps into the first one, and startStatement clears the per-statement flat-file set.
 */
package MITI.EtlBridgeLib.parsing;

import MITI.EtlBridgeLib.DesignTreeProcessor;
import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.expression.analyzer.LookupOptions;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.expression.analyzer.MIRExpressionAnalyzerHelper;
import MITI.messages.MIREtlBridgeLib.ETLLIB;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectedTransformation;
import MITI.sdk.MIRConnectionDataAttribute;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDelimitedFileDescriptor;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIREmbeddedCallTransformation;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRQueryColumn;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRTransformationDataAttribute;
import MITI.sdk.MIRTransformationDataSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class EtlSqlParser extends MIRExpressionAnalyzer {
	/**
	 * Supplies the log, the ignore rules, the variable and parameter name lookups and the error
	 * reporting used throughout.
	 */
	private DesignTreeProcessor imvTreeProcessor;
	/**
	 * Resolves a connection name, default name and schema into the MIRStoreConnection every data
	 * set is placed under.
	 */
	private DesignTreeProcessor.ModelProcessor imvModelProcessor;

	/**
	 * Transformation whose classifier maps, connection data sets and flat-file descriptor the
	 * hooks read and extend; must be set before parsing.
	 */
	protected MIRConnectedTransformation imvParsingInTransformation;
	/**
	 * Used when a name has fewer than three parts or an empty connection part, and passed along
	 * when a parse error is stored.
	 */
	private String imvDefaultConnectionName;
	/**
	 * Counter for positional query parameters; reset to 0 by setTransformation and advanced by one
	 * each time getSrcElements resolves a positional parameter.
	 */
	private int imvParsingInParameterPosition;
	/**
	 * The transformation's di model, or its embedded call transformation when it has none; its
	 * object type decides which variable data set task variables go into.
	 */
	private MIRElement imvTransformationOwner;
	/**
	 * Kept only to be passed to storeParseErrorEntry when a parse error is recorded.
	 */
	private String imvStoreSystemType;

	/**
	 * Passed unchanged to every getStoreConnection call.
	 */
	private DesignTreeProcessor.CallStackEntry imvCallStack;
	/**
	 * With imvExpressionText, remembers how many destination expressions setDstClassifier has seen
	 * and the text of the last one, so a single-statement transformation that meets a second,
	 * different text can be warned about.
	 */
	private int imvExpressionCount;
	private String imvExpressionText;
	private static final String BRIDGE_SQL_CONDITION = "SQL CONDITION";

	/**
	 * Map given to parse; it is the merge target for multi-statement input, and getOutput copies
	 * its source and control classifiers.
	 */
	protected MIRClassifierMap imvFirstClassifierMap;
	/**
	 * Classifiers created in the element-type-209 branch during the current statement; a column
	 * whose qualifiers are all in this set is resolved by the flat-file rules. Cleared by each
	 * startStatement.
	 */
	private TreeSet<MIRClassifier> imvFlatFileSet = new TreeSet<MIRClassifier>();
	/**
	 * Re-read from the transformation at each startStatement; selects position-based destination
	 * matching in getDstFeature when the owner is not of object type 238.
	 */
	private boolean imvParsingOutputIsPositionBased;

	/**
	 * The analyzer's log comes from the tree processor. With a null transformation the
	 * per-transformation fields stay unset until setTransformation is called.
	 */
	public EtlSqlParser(DesignTreeProcessor treeProcessor, DesignTreeProcessor.ModelProcessor modelProcessor,
			int dbType, int collationMode, MIRConnectedTransformation parsingInTransformation, String defaultConnectionName,
			String storeSystemType, boolean parsingOutputIsPositionBased, DesignTreeProcessor.CallStackEntry callStack) {
		super(treeProcessor.imvLog, dbType, collationMode);
		imvTreeProcessor = treeProcessor;
		imvModelProcessor = modelProcessor;
		if (parsingInTransformation != null) {
			setTransformation(parsingInTransformation, defaultConnectionName, parsingOutputIsPositionBased, callStack);
		}
		imvStoreSystemType = storeSystemType;
	}

	/**
	 * Builds a parser with no transformation and an empty default connection name;
	 * setTransformation must be called before any hook runs.
	 */
	public EtlSqlParser(DesignTreeProcessor treeProcessor, DesignTreeProcessor.ModelProcessor modelProcessor, int dbType, int collationMode,
		String storeSystemType) {
		this(treeProcessor, modelProcessor, dbType, collationMode, null, "", storeSystemType, false, null);
	}

	/**
	 * Resets all per-transformation state: parameter counter, expression count and text, and the
	 * first classifier map. The argument must not be null, since its model is read right away.
	 */
	public void setTransformation(MIRConnectedTransformation parsingInTransformation, String defaultConnectionName,
			boolean parsingOutputIsPositionBased, DesignTreeProcessor.CallStackEntry callStack) {
		imvParsingInTransformation = parsingInTransformation;
		imvDefaultConnectionName = defaultConnectionName;
		imvParsingInParameterPosition = 0;
		// A transformation outside a di model is owned by its embedded call transformation; the
		// assert then expects one of the two to exist.
		imvTransformationOwner = imvParsingInTransformation.getDiModel();
		if (imvTransformationOwner == null) {
			imvTransformationOwner = imvParsingInTransformation.getEmbeddedCallTransformation();
		}
		imvCallStack = callStack;
		assert imvTransformationOwner != null;
		imvExpressionCount = 0;
		imvExpressionText = "";
		imvFirstClassifierMap = null;
	}

	/**
	 * Asks the tree processor about the current classifier map cm; parse uses the answer to decide
	 * whether to merge maps.
	 */
	public boolean isMultiStatement() {
		return imvTreeProcessor.isMultiStatement(cm);
	}

	public boolean isMultiStatementQuery() {
		return imvTreeProcessor.isMultiStatementQuery(cm);
	}

	/**
	 * Runs the base parse on the given map and then, for multi-statement input, merges every other
	 * map of the transformation into whatever map each one refers to. The returned value is the
	 * base parse's result only.
	 */
	@Override
	public boolean parse(MIRClassifierMap classifierMap) throws MIRException {
		imvFirstClassifierMap = classifierMap;
		boolean result = super.parse(classifierMap);
		if (isMultiStatement()) {
			// Iterates over a snapshot array because mergeClassifierMap moves feature maps and
			// deletes classifier maps of this transformation inside the loop.
			for (MIRClassifierMap _classifierMap : (MIRClassifierMap[]) imvParsingInTransformation.getClassifierMaps().toArray(
					new MIRClassifierMap[imvParsingInTransformation.getClassifierMapCount()])) {
				if (_classifierMap != imvFirstClassifierMap) {
					mergeClassifierMap(_classifierMap);
				}
			}
		}
		return result;
	}

	/**
	 * True only when the map's expression has exactly one statement node, that node references
	 * exactly one expression node, and that node's parent is an object of type 112 that has a
	 * classifier map. The destination must also be null or equal to that map's destination. A map
	 * with two statement nodes, or with a different destination, returns false and is left alone.
	 */
	protected boolean canMergeClassifierMap(MIRClassifierMap cm) {
		if (cm.getExpression() != null && cm.getExpression().getStatementNodeCount() == 1) {
			MIRObject item = null;
			MIRStatementNode sn = (MIRStatementNode) cm.getExpression().getStatementNodes().first();
			if (sn != null && sn.getReferencedExpressionNodeCount() == 1) {
				item = ((MIRExpressionNode) sn.getReferencedExpressionNodes().first()).getParent();
				if (item != null && item.isInstanceOf((short) 112)
						&& ((MIRExpression) item).getClassifierMap() != null
						&& (cm.getDestinationClassifier() == null || cm.getDestinationClassifier() == ((MIRExpression) item)
								.getClassifierMap().getDestinationClassifier())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Moves everything from the given map into the map its single referenced expression belongs
	 * to, then deletes the emptied map. Sources and controls are added without duplicates, and the
	 * destination is copied only when the target has none.
	 */
	protected void mergeClassifierMap(MIRClassifierMap classifierMap) {
		if (!canMergeClassifierMap(classifierMap)) {
			return;
		}
		// Reaches the target map through the same statement-node and expression-node chain that
		// canMergeClassifierMap just checked.
		MIRClassifierMap _classifierMap = ((MIRExpression) ((MIRExpressionNode) ((MIRStatementNode) classifierMap
				.getExpression().getStatementNodes().first()).getReferencedExpressionNodes().first()).getParent()).getClassifierMap();
		for (MIRFeatureMap featureMap : (MIRFeatureMap[]) classifierMap.getFeatureMaps().toArray(
				new MIRFeatureMap[classifierMap.getFeatureMapCount()])) {
			// Detached from the old map before being added, so each feature map belongs to one
			// classifier map at a time.
			featureMap.removeClassifierMap();
			_classifierMap.addFeatureMap(featureMap);
		}
		for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) classifierMap.getSourceClassifiers()) {
			if (!_classifierMap.containsSourceClassifier(classifier)) {
				_classifierMap.addSourceClassifier(classifier);
			}
		}
		for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) classifierMap.getControlClassifiers()) {
			if (!_classifierMap.containsControlClassifier(classifier)) {
				_classifierMap.addControlClassifier(classifier);
			}
		}
		if (_classifierMap.getDestinationClassifier() == null && classifierMap.getDestinationClassifier() != null) {
			_classifierMap.addDestinationClassifier(classifierMap.getDestinationClassifier());
		}
		// Deleted last, after its feature maps and classifiers have been moved.
		classifierMap.delete();
	}

	public void getSrcElements(MIRElementNode node, Collection<MIRClassifier> cl, Collection<MIRElement> result) {
		getSrcElements(new LookupOptions(node, false), cl, result);
	}

	/**
	 * Resolves one element node to model elements and appends them to result. cl holds the
	 * classifiers already resolved for the node's qualifier. The destination element type picks
	 * the branch: 75 yields a connection data set, 209 a flat-file data set, 77 columns, task
	 * variables or query parameters, and anything else adds nothing.
	 */
	public void getSrcElements(LookupOptions options, Collection<MIRClassifier> cl, Collection<MIRElement> result) {
		MIRElementNode node = options.getNode();
		// Nodes the tree processor ignores add nothing to result.
		if (imvTreeProcessor.ignoreElementNode(node)) {
			return;
		}
		MIRDiModel model = (MIRDiModel) node.getRootModel();
		List<MIRElementNamePart> parts = node.getElementNamePartByPosition();
		// The last name part's quoted flag decides the collation lineage option set on whatever is
		// returned.
		MIRElementNamePart namePart = parts.get(parts.size() - 1);
		boolean quoted = namePart != null && namePart.getQuoted();
		if (node.getDestinationElementType() == 75) {
			MIRConnectionDataSet dataSet = null;
			try {
				// Byte 0 here, and 1 in setDstClassifier, is passed on to getStoreConnection as
				// the connection type.
				dataSet = getDataSet(node, (byte) 0);
			} catch (MIRException err) {
				// The exception is only logged; dataSet stays null and is handled as an empty name
				// below.
				ETLLIB.ERR_ENCOUNTERED_EXCEPTION.log(err.getMessage());
			}
			// An empty or missing name marks the parse as failed. A data set already created with
			// an empty name is deleted so it does not stay in the transformation.
			if (dataSet == null || dataSet.getName().isEmpty()) {
				ETLLIB.WRN_CLASSIFIER_NAME_EMPTY.log(new Object[] {
						cm.getPath(true), cm.getOperation() });
				fail();
				if (dataSet != null) {
					dataSet.delete();
				}
			} else {
				MIRExpressionAnalyzerHelper.setCollationLineageOption(dataSet, quoted, getCollationMode());
				((Collection) result).add(dataSet);
			}
		} else if (node.getDestinationElementType() == 209) { // UPPER(UPLOAD$.COL1)
			StringBuilder classifierName = new StringBuilder();
			// Splits the full name into a namespace and fills classifierName with the class part.
			MIRConnectionNamespace connectionNamespace = MIRBridgeLib.getConnectionNamespace(model, options.getName(),
					classifierName);
			MIRClassifier classifier = connectionNamespace.getClassifier(classifierName.toString());
			// A classifier found in the namespace is reused only if it already belongs to this
			// transformation; otherwise a new one is created and attached to both.
			if (!imvParsingInTransformation.getConnectionDataSets().contains(classifier)) {
				classifier = null;
			}
			if (classifier == null && imvParsingInTransformation != null) {
				classifier = new MIRConnectionDataSet();
				classifier.setName(classifierName.toString());
				connectionNamespace.addClassifier(classifier);
				imvParsingInTransformation.addConnectionDataSet((MIRConnectionDataSet) classifier);
				// A delimited file descriptor is added once, the first time the transformation
				// gets such a data set.
				if (imvParsingInTransformation.getFlatFileDescriptor() == null) {
					imvParsingInTransformation.addFlatFileDescriptor(new MIRDelimitedFileDescriptor());
				}
			}
			if (classifier != null) {
				// Registered so that the columns that follow in the same statement are resolved by
				// the flat-file rules.
				imvFlatFileSet.add(classifier);
				((Collection) result).add(classifier);
			}
		} else if (node.getDestinationElementType() == 77) {
			// onlyFlatFiles stays true only when cl is non-empty and each of its classifiers is in
			// imvFlatFileSet. With cl = {A, B} where only A is registered, the result is false and
			// the column takes the general path.
			boolean onlyFlatFiles = true;
			if (cl.isEmpty()) {
				onlyFlatFiles = false;
			} else {
				for (MIRClassifier classifier : cl) {
					onlyFlatFiles &= imvFlatFileSet.contains(classifier);
				}
			}
			if (onlyFlatFiles) {
				// Unquoted names are canonicalized for the database type before lookup; quoted
				// names are used as written.
				String itemName = options.isQuoted() ? options.getName() : MIRExpressionAnalyzerHelper.getCanonicalName(options
						.getName(), getDatabaseType());
				List<MIRFeature> resultList = new LinkedList<MIRFeature>();
				// For a star, takes from each classifier the first feature carrying lineage flag
				// 256, the flag this class puts on "*" features.
				if (options.hasStar()) {
					for (MIRClassifier classifier : cl) {
						for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
							if (feature.hasLineageOption(256)) {
								resultList.add(feature);
								break;
							}
						}
					}
				} else if (options.isPositionBased()) {
					for (MIRClassifier classifier : cl) {
						MIRFeature feature = getFeatureByPosition(classifier, options.getPosition());
						if (feature != null) {
							resultList.add(feature);
						}
					}
				} else {
					resultList.addAll(getFeatures(itemName, options.isQuoted(), cl));
				}
				// When nothing matches, each classifier in cl gets a new placeholder column with
				// an undefined type, the requested position and flag 512.
				if (resultList.isEmpty()) {
					if (itemName.isEmpty()) {
						// A nameless column is named by its position padded to three digits:
						// position 7 becomes "007".
						itemName = String.format("%03d", new Object[] { options.getPosition() });
					}
					// With more than one candidate classifier, every placeholder is also flagged
					// 1; two classifiers give two placeholders, both flagged.
					boolean suspectFix = cl.size() > 1;
					for (MIRClassifier classifier : cl) {
						MIRFeature feature = new MIRConnectionDataAttribute();
						feature.setLineageOption(512);
						feature.addType(MIRTypeLib.getUndefinedBaseType(model));
						feature.setPosition((short)options.getPosition());
						feature.setName(itemName);
						classifier.addFeatureUniqueName(feature);
						MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, options.isQuoted(), getCollationMode());
						if (suspectFix) {
							feature.setLineageOption(1);
						}
						resultList.add(feature);
					}
				}
				result.addAll(resultList);
			} else {
				// The element name is checked as a task variable first, then as a named query
				// parameter, then as a positional one; only the first kind that matches is used.
				String elementName = node.getName();
				String variableName = imvTreeProcessor.getTransformationTaskVariableName(imvTransformationOwner, elementName);
				String queryParameterName = imvTreeProcessor.getQueryParameterName(elementName);
				int queryParameterPosition = imvTreeProcessor.getQueryParameterByPosition(elementName,
						imvParsingInParameterPosition);
				// A task variable is looked up, or created, in the owner's variable data set. An
				// owner of type 258 uses connection attributes and one of type 320 uses
				// transformation attributes.
				if (!variableName.isEmpty()) {
					if (imvTransformationOwner.isInstanceOf((short) 258)) {
						MIRClassifier dataSet = ((MIRDiModel) imvTransformationOwner).getVariableConnectionDataSet();
						// Falls back to the tree processor's variable data set; when both are null
						// nothing is added.
						if (dataSet == null) {
							dataSet = imvTreeProcessor.getVariableDataSet(imvTransformationOwner);
						}
						if (dataSet != null) {
							// The lookup and the add run under the data set's lock, so threads
							// locking the same data set cannot both create the variable.
							synchronized (dataSet) {
								MIRConnectionDataAttribute feature = (MIRConnectionDataAttribute) dataSet.getFeature(variableName);
								if (feature == null) {
									feature = new MIRConnectionDataAttribute();
									feature.setName(variableName);
									dataSet.addFeature(feature);
								}
								assert feature != null;
								MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted, getCollationMode());
								result.add(feature);
							}
						}
					} else if (imvTransformationOwner.isInstanceOf((short) 320)) {
						MIRClassifier dataSet = ((MIREmbeddedCallTransformation) imvTransformationOwner)
								.getVariableTransformationDataSet();
						if (dataSet == null) {
							dataSet = imvTreeProcessor.getVariableDataSet(imvTransformationOwner);
						}
						if (dataSet != null) {
							synchronized (dataSet) {
								MIRTransformationDataAttribute feature = (MIRTransformationDataAttribute) dataSet.getFeature(variableName);
								if (feature == null) {
									feature = new MIRTransformationDataAttribute();
									feature.setName(variableName);
									dataSet.addFeature(feature);
								}
								assert feature != null;
								MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted, getCollationMode());
								result.add(feature);
							}
						}
					}
				} else if (queryParameterPosition < 0) {
					// A named parameter is searched in the control classifiers first and then in
					// the sources. Only type-256 data sets owned by this transformation count, the
					// first match wins, and nothing is created when none matches.
					if (!queryParameterName.isEmpty()) {
						boolean found = false;
						for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) cm.getControlClassifiers()) {
							if (classifier.isInstanceOf((short) 256)) {
								MIRTransformationDataSet dataSet = (MIRTransformationDataSet) classifier;
								if (dataSet.getParent() == imvParsingInTransformation) {
									MIRFeature feature = dataSet.getFeature(queryParameterName);
									if (feature != null) {
										MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted, getCollationMode());
										result.add(feature);
										found = true;
										break;
									}
								}
							}
						}
						if (!found) {
							for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) cm.getSourceClassifiers()) {
								if (classifier.isInstanceOf((short) 256)) {
									MIRTransformationDataSet dataSet = (MIRTransformationDataSet) classifier;
									if (dataSet.getParent() == imvParsingInTransformation) {
										MIRFeature feature = dataSet.getFeature(queryParameterName);
										if (feature != null) {
											MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted, getCollationMode());
											result.add(feature);
											found = true;
											break;
										}
									}
								}
							}
						}
					} else {
						// The column name defaults to the last name part but is replaced by the
						// first part whose source element type is 77.
						String columnName = ((MIRElementNamePart) parts.get(parts.size() - 1)).getName();
						for (int namePartIndex = 0; namePartIndex < parts.size(); namePartIndex++) {
							MIRElementNamePart part = parts.get(namePartIndex);
							if (part.getSourceElementType() == 77) {
								columnName = part.getName();
								break;
							}
						}
						// A column under a "*" parent of type 107 is renamed by the tree
						// processor's star-feature naming.
						if (node.getParent().isInstanceOf((short) 107)
								&& node.getParent().getName().equals("*")) {
							columnName = imvTreeProcessor.getStarFeatureName(cm, columnName);
						}
						boolean positionBased = false;
						// A nameless positional column gets its padded position as name, e.g.
						// position 12 gives "012". positionBased then makes any created feature
						// carry that position and flag 512.
						if (columnName.isEmpty() && options.isPositionBased()) {
							columnName = String.format("%03d", new Object[] { options.getPosition() });
							positionBased = true;
						}
						// Still without a name, the column is only warned about and nothing is
						// added.
						if (columnName.isEmpty()) {
							ETLLIB.WRN_UNSUPPORTED_SOURCE_COLUMN.log(imvTreeProcessor.imvLog, new Object[] {
									columnName, imvParsingInTransformation.getPath() });
						} else {
							boolean found = false;
							// DataStage ORCHESTRATE.<column> in UPDATE/INSERT resolves against the single source classifier
							if (found == false && imvTreeProcessor != null && cm != null && cl != null
									&& (cm.getOperation().toUpperCase().trim().startsWith("UPDATE") 
											|| cm.getOperation().toUpperCase().trim().startsWith("INSERT"))
									&& cl.size() == 1 && cm.getSourceClassifierCount() == 1
									&& imvTreeProcessor.getClass().getName().contains("IbmDataStageImport") && parts.size() == 2
									&& parts.get(0).toString().startsWith("ORCHESTRATE")) {
								// Takes the named feature of the one source classifier; when it is
								// absent the lookups below run as usual.
								MIRFeature srcFeature = ((MIRClassifier) cm.getSourceClassifiers().first()).getFeature(columnName);
								if (srcFeature != null) {
									MIRExpressionAnalyzerHelper.setCollationLineageOption(srcFeature, quoted, getCollationMode());
									result.add(srcFeature);
									found = true;
								}
							}
							// Looks the column up in every classifier of cl and adds every match,
							// so an ambiguous column yields several features.
							if (!found) {
								for (MIRClassifier classifier : cl) {
									MIRFeature feature = (MIRFeature) getItem(columnName, quoted, classifier.getFeatures());
									if (feature != null) {
										found = true;
										MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted, getCollationMode());
										result.add(feature);
									}
								}
							}
							// Creates the column when no lookup found it. A type-254 classifier
							// gets a new attribute, flagged 1 when cl has several classifiers. A
							// column of a classifier of another type is only warned about, and
							// only when it is the sole candidate.
							if (!found) {
								for (MIRClassifier classifier : cl) {
									synchronized (classifier) {
										// Data sets made for procedures (getDataSet sets this
										// native type) first drop their flag-512 placeholder
										// columns.
										if (classifier.getNativeType().equals("Stored Procedure")) {
											// Iterates over an array snapshot because features are
											// deleted inside the loop.
											Object[] arrFeatures = classifier.getFeatures().toArray();
											for (Object o : arrFeatures) {
												MIRFeature feature = (MIRFeature) o;
												if (feature.hasLineageOption(512)) {
													feature.delete();
												}
											}
										}
										if (getItem(columnName, quoted, classifier.getFeatures()) == null) {
											if (classifier.isInstanceOf((short) 254)) {
												MIRFeature feature = new MIRConnectionDataAttribute();
												feature.setName(columnName);
												if (cl.size() > 1) {
													feature.setLineageOption(1);
												}
												// Position and flag 512 are set only when the name
												// itself came from the position.
												if (options.isPositionBased() && positionBased) {
													feature.setPosition((short)options.getPosition());
													feature.setLineageOption(512);
												}
												classifier.addFeature(feature);
												found = true;
												MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted,
														getCollationMode());
												result.add(feature);
											} else if (cl.size() == 1) {
												ETLLIB.WRN_UNSUPPORTED_SOURCE_COLUMN.log(imvTreeProcessor.imvLog, new Object[] {
														columnName, imvParsingInTransformation.getPath() });
											}
										}
									}
								}
							}
							// Last resort: the type-256 source data sets owned by this
							// transformation, first match only.
							if (!found) {
								for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) cm.getSourceClassifiers()) {
									if (classifier.isInstanceOf((short) 256)) {
										MIRTransformationDataSet dataSet = (MIRTransformationDataSet) classifier;
										if (dataSet.getParent() == imvParsingInTransformation) {
											MIRFeature feature = dataSet.getFeature(columnName);
											if (feature != null) {
												MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted, getCollationMode());
												result.add(feature);
												found = true;
												break;
											}
										}
									}
								}
							}
						}
					}
				} else {
					// Stores the position the tree processor derived from the current counter and
					// uses it as an index into each owned type-256 source data set's features in
					// position order. Position 0 takes the first feature and leaves the counter at
					// 1, so the next positional parameter takes the next slot. An index past the
					// end adds nothing.
					imvParsingInParameterPosition = queryParameterPosition;
					for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) cm.getSourceClassifiers()) {
						if (classifier.isInstanceOf((short) 256)) {
							MIRTransformationDataSet dataSet = (MIRTransformationDataSet) classifier;
							if (dataSet.getParent() == imvParsingInTransformation) {
								List<MIRFeature> features = dataSet.getFeatureByPosition();
								if (imvParsingInParameterPosition < features.size()) {
									MIRFeature feature = features.get(imvParsingInParameterPosition);
									if (feature != null) {
										MIRExpressionAnalyzerHelper.setCollationLineageOption(feature, quoted, getCollationMode());
										result.add(feature);
									}
								}
							}
						}
					}
					imvParsingInParameterPosition++;
				}
			}
		} else {
			// The remaining element type is only asserted and adds nothing.
			assert node.getDestinationElementType() == 24;
		}
	}

	/**
	 * Finds or creates the named store connection in the model, then forces store type 2 and
	 * system type "FILE", even on an existing connection. It is registered as a source store
	 * connection when it is not yet the source of a mapping model.
	 */
	private MIRStoreConnection getFileConnection(MIRDiModel dim, String connectionname) {
		MIRStoreConnection conn = dim.getStoreConnection(connectionname);
		if (conn == null) {
			conn = new MIRStoreConnection();
			conn.setName(connectionname);
			dim.addStoreConnection(conn);
		}
		conn.setStoreType((byte) 2);
		conn.setSystemType("FILE");
		if (conn.getSourceOfMappingModel() == null) {
			dim.addSourceStoreConnection(conn);
		}
		return conn;
	}

	/**
	 * Returns the first feature that carries flag 512 and has the given position, or null. An
	 * unflagged feature at that position is skipped.
	 */
	private MIRFeature getFeatureByPosition(MIRClassifier classifier, int position) {
		for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
			if (feature.hasLineageOption(512) && feature.getPosition() == position) {
				return feature;
			}
		}
		return null;
	}

	/**
	 * Collects at most one collation-aware match per classifier, in the order of the classifiers;
	 * returns an empty list when none match.
	 */
	protected List<MIRFeature> getFeatures(String itemName, boolean isQuotedName, Collection<MIRClassifier> classifiers) {
		List<MIRFeature> resultList = new ArrayList<MIRFeature>();
		MIRFeature feature;
		for (MIRClassifier classifier : classifiers) {
			feature = (MIRFeature) getItem(itemName, isQuotedName, classifier.getFeatures());
			if (feature != null) {
				resultList.add(feature);
			}
		}
		return resultList;
	}

	/**
	 * Delegates the lookup with this parser's collation mode.
	 */
	protected <T extends MIRObject> T getItem(String name, boolean quoted, Collection<T> features) {
		return (T) MIRExpressionAnalyzerHelper.getItem(name, quoted, features, getCollationMode());
	}

	/**
	 * Tells the tree processor an unknown operation has started before the base analyzer records
	 * it; a null node skips the notification.
	 */
	@Override
	public void setUnknownOperation(MIROperationNode node) {
		if (node != null) {
			imvTreeProcessor.startParsingUnknownOperation(node);
		}
		super.setUnknownOperation(node);
	}

	/**
	 * Ends the tree processor's tracking of the operation. For database type 2 it then gives the
	 * operation a procedure data set that copies every destination feature and maps each copy onto
	 * its original, as if the call selected all columns into the destination.
	 */
	public void getSrcElements(MIROperationNode node, Collection<MIRElement> result) {
		// implementation for unknown operations - add classifier and mapping with
		// "select *" behavior
		if (node != null) {
			imvTreeProcessor.stopParsingOperation(node);
			// Other database types stop here and add nothing to result.
			if (getDatabaseType() != 2) {
				return;
			}
			try {
				StringBuilder classifierName = new StringBuilder();
				MIRConnectionDataSet dataSet = getDataSet(getDataSetSchema(node, classifierName, (byte) 1), classifierName
						.toString(), true);
				synchronized (dataSet) {
					((Collection) result).add(dataSet);
					MIRClassifier dstClassifier = cm.getDestinationClassifier();
					if (!cm.containsSourceClassifier(dataSet)) {
						cm.addSourceClassifier(dataSet);
					}
					for (MIRFeature dstFeature : (SortedSet<MIRFeature>) (SortedSet) dstClassifier.getFeatures()) {
						MIRFeature srcFeature = new MIRConnectionDataAttribute();
						srcFeature.setFrom(dstFeature);
						dataSet.addFeatureUniqueName(srcFeature);
						// A destination feature that already has a feature map gets the copy as
						// one more source; otherwise a new feature map is added to cm.
						MIRFeatureMap featureMap = dstFeature.getDestinationOfFeatureMap();
						if (featureMap == null) {
							featureMap = new MIRFeatureMap();
							featureMap.addDestinationFeature(dstFeature);
							featureMap.addSourceFeature(srcFeature);
							cm.addFeatureMap(featureMap);
						} else if (!featureMap.containsSourceFeature(srcFeature)) {
							featureMap.addSourceFeature(srcFeature);
						}
					}
				}
			} catch (MIRException e) {
				BLIB.DBG_DEBUG.log(e, "Fail to processing operation node");
			}
		}
	}

	/**
	 * Each call adds a new condition feature named "SQL CONDITION" to the classifier under its
	 * lock, using '_' with addFeatureUniqueName.
	 */
	public MIRFeature getDstCondition(MIRClassifier classifier) {
		MIRFeature dstFeature;
		synchronized (classifier) {
			dstFeature = new MIRCondition();
			dstFeature.setName(BRIDGE_SQL_CONDITION);
			classifier.addFeatureUniqueName(dstFeature, '_');
		}
		return dstFeature;
	}

	/**
	 * Only output type 2 builds a new map; other types return null and leave cm unchanged. The new
	 * map copies cm's destination and the first map's sources and controls. It replaces cm before
	 * setDstClassifier runs, because that method writes into cm. parse must have set
	 * imvFirstClassifierMap first.
	 */
	public MIRClassifierMap getOutput(MIRElementNode node, Collection<MIRClassifier> controlClassifiers, byte outputType) {
		MIRClassifierMap mapForControl = null;
		if (outputType == 2) {
			mapForControl = new MIRClassifierMap();
			imvParsingInTransformation.addClassifierMap(mapForControl);
			if (cm.getDestinationClassifier() != null) {
				mapForControl.addDestinationClassifier(cm.getDestinationClassifier());
			}
			for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) imvFirstClassifierMap.getSourceClassifiers()) {
				mapForControl.addSourceClassifier(classifier);
			}
			for (MIRClassifier classifier : (SortedSet<MIRClassifier>) (SortedSet) imvFirstClassifierMap.getControlClassifiers()) {
				mapForControl.addControlClassifier(classifier);
			}
			cm = mapForControl;
			setDstClassifier(node);
			cm.setOperation(getOriginalText(node));
		}
		return mapForControl;
	}

	/**
	 * Sets cm's destination from the node's name. An existing type-254 destination is renamed in
	 * place, its physical name cleared and, if it has no package, placed in the schema. Otherwise
	 * a data set is found or created and becomes the destination.
	 */
	public void setDstClassifier(MIRElementNode node) {
		try {
			StringBuilder classifierName = new StringBuilder("");
			MIRConnectionPackage schema = getDataSetSchema(node, classifierName, (byte) 1);
			MIRClassifier dstClassifier = cm.getDestinationClassifier();
			if (dstClassifier != null && dstClassifier.isInstanceOf((short) 254)) {
				if (classifierName.toString().isEmpty()) {
					ETLLIB.WRN_CLASSIFIER_NAME_EMPTY.log(new Object[]{ cm.getPath(true), cm.getOperation()});
					// An empty name marks the parse as failed and returns before the expression
					// count is updated.
					fail();
					return;
				} else {
					dstClassifier.setName(classifierName.toString());
					dstClassifier.setPhysicalName("");
					if (((MIRConnectionDataSet) dstClassifier).getConnectionDataPackage() == null && schema != null) {
						schema.addClassifier(dstClassifier);
					}
				}
			} else {
				MIRConnectionDataSet dataSet = getDataSet(node, (byte) 1);
				if (dataSet != null) {
					// A different existing destination is removed before the new one is added.
					if (dataSet != dstClassifier && dstClassifier != null) {
						cm.removeDestinationClassifier();
					}
					cm.addDestinationClassifier(dataSet);
				}
			}
			// Warns only for a single-statement transformation after at least one earlier
			// expression with a different text. The first call, with count 0, never warns; a
			// second call with new text logs that new text.
			if (!isMultiStatement() && !imvExpressionText.equals(getOriginalText(node)) && imvExpressionCount > 0) {
				String oldText = getOriginalText(node);
				ETLLIB.WRN_MULTISTATEMENT_QUERY.log(new Object[]{imvParsingInTransformation.getPath(false), oldText});
			}
			imvExpressionText = getOriginalText(node);
			imvExpressionCount++;
		} catch (MIRException e) {
			ETLLIB.ERR_ENCOUNTERED_EXCEPTION.log(e.getMessage());
		}
	}

	@SuppressWarnings("null")
	public MIRFeature getDstFeature(MIRClassifier classifier, LookupOptions options) {
		synchronized (classifier) {
			MIRFeature mirFeature = null;
			String itemName = options.getName();
			int itemPosition = options.getPosition();
			if (options.hasStar()) {
				// A star with no name of its own is named "*".
				String starFeatureName = options.getName() == null || options.getName().isEmpty() ? "*" : options.getName();
				for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
					if (feature.getPosition() == itemPosition || feature.hasLineageOption(256)) {
						mirFeature = feature;
						break;
					}
				}
				if (mirFeature == null && !classifier.isInstanceOf((short) 256)) {
					mirFeature = new MIRConnectionDataAttribute();
					mirFeature.setName(starFeatureName);
					mirFeature.setLineageOption(256);
					classifier.addFeatureUniqueName(mirFeature);
				}
				return mirFeature;
			}
			// An owner of type 238 lets the lookup options choose position mode; any other owner
			// uses the statement's imvParsingOutputIsPositionBased.
			if (imvTransformationOwner != null && imvTransformationOwner.isInstanceOf((short) 238) ? options.isPositionBased()
					: imvParsingOutputIsPositionBased) {
				// In position mode a feature at the same position wins, then, in type-254
				// classifiers, one whose physical name equals the item name. Failing both, a new
				// feature is made at that position. When the options are positional its name
				// becomes ":" plus the position, e.g. ":3".
				for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
					if (feature.getPosition() == itemPosition) {
						return feature;
					}
				}
				if (classifier.isInstanceOf((short) 254)) {
					for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
						if (MIRBridgeLib.getPhysicalName(feature).equals(itemName)) {
							return feature;
						}
					}
					mirFeature = new MIRConnectionDataAttribute();
					mirFeature.setPosition((short)itemPosition);
					if (options.isPositionBased()) {
						mirFeature.setLineageOption(512);
						itemName = ":" + itemPosition;
					}
					mirFeature.setName(itemName);
					classifier.addFeature(mirFeature);
				}
			} else {
				// In name mode the lookup is collation-aware. A positional request first returns
				// any existing feature at that position before adding the new one under a unique
				// name.
				mirFeature = (MIRFeature) getItem(itemName, options.isQuoted(), classifier.getFeatures());
				if (mirFeature == null && classifier.isInstanceOf((short) 254)) {
					mirFeature = new MIRConnectionDataAttribute();
					mirFeature.setPosition((short) itemPosition);
					if (options.isPositionBased()) {
						mirFeature.setLineageOption(512);
						itemName = ":" + itemPosition;
						MIRFeature feature = MIRBridgeLib.getFeatureByPosition(classifier, mirFeature.getPosition());
						if (feature != null) {
							return feature;
						}
					}
					mirFeature.setName(itemName);
					if (options.isPositionBased()) {
						classifier.addFeatureUniqueName(mirFeature);
					} else {
						classifier.addFeature(mirFeature);
					}
				}
			}
			return mirFeature;
		}
	}

	private boolean isPositionBased(MIRFeature mirFeature) {
		// True when the feature has lineage bit 512 set.
		return (mirFeature.getLineageOptions() & 512) == 512;
	}

	/**
	 * False for null, and false for a classifier with no features unless cm's parent is of type
	 * 238. True when any feature is positional or flagged 256. Otherwise it adds a "*" feature
	 * flagged 256, a query column for query tables, and returns true; a later call then finds the
	 * flag and adds nothing.
	 */
	public boolean isClassifierDefined(MIRClassifier classifier) {
		if (classifier == null) {
			return false;
		}
		if (classifier.getFeatureCount() == 0 && !cm.getParent().isInstanceOf((short) 238)) {
			return false;
		}
		for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
			if (isPositionBased(feature) || feature.hasLineageOption(256)) {
				return true;
			}
		}
		MIRFeature starFeature;
		if (classifier instanceof MIRQueryTable) {
			starFeature = new MIRQueryColumn();
		} else {
			starFeature = new MIRConnectionDataAttribute();
		}
		starFeature.setName("*");
		starFeature.setLineageOption(256);
		classifier.addFeature(starFeature);
		return true;
	}

	@Override
	public void startStatement(MIRStatementNode node) {
		imvTreeProcessor.startStatement(node);
		imvParsingOutputIsPositionBased = imvParsingInTransformation.getPositionBasedQuery();
		super.startStatement(node);
		imvFlatFileSet.clear();
	}

	/**
	 * Every input feature except those of object type 84 may stand behind a star; the wildcard
	 * flag is not consulted.
	 */
	public boolean isStarCandidate(MIRFeature inInputFeature, boolean inIsTargetWildcard) {
		return !inInputFeature.isInstanceOf((short) 84);
	}

	@Override
	public void setParsingError(String expressionCode, String expressionSemantic, String modelName) {
		String operation = cm.getOperation();
		String orgOperation = cm.getDescription();
		MIRContent content = imvTransformationOwner.getRootModel().getContent();
		if (content != null && content.isInstanceOf((short) 278)) {
			imvTreeProcessor.printFailedToParseDesignExpression(expressionCode, expressionSemantic, modelName, cm);
		} else {
			super.setParsingError(expressionCode, expressionSemantic, modelName);
			if (!operation.equals(orgOperation) && !orgOperation.isEmpty()) {
				ETLLIB.MSG_ORIGINAL_EXPRESSION_TEXT.log(imvTreeProcessor.imvLog, new Object[] { orgOperation });
			}
			imvTreeProcessor.storeParseErrorEntry(imvDefaultConnectionName, imvStoreSystemType);
		}
	}

	/**
	 * Reads the node's name parts from the right: the last is the class, the one before it the
	 * schema, the one before that the connection. [C, S, T] gives connection C, schema S and class
	 * T; [S, T] uses the default connection; [T] uses the tree processor's schema override and the
	 * default connection. Under database type 1 a schema part starting with "@" becomes the
	 * connection and the schema is emptied.
	 */
	private MIRConnectionPackage getDataSetSchema(MIRExpressionNode node, StringBuilder classifierName, byte type) throws MIRException {
		List<MIRElementNamePart> parts = null;
		if (node instanceof MIRElementNode) {
			parts = ((MIRElementNode) node).getElementNamePartByPosition();
		} else if (node instanceof MIROperationNode) {
			parts = ((MIROperationNode) node).getElementNamePartByPosition();
		} else {
			// Only element and operation nodes carry name parts; any other node is rejected.
			throw new IllegalArgumentException();
		}
		int position = parts.size() - 1;
		MIRDiModel owner = (MIRDiModel) node.getRootModel();
		String className = parts.get(position--).getName();
		String schemaName = imvTreeProcessor.overrideSchemaName("", imvParsingInTransformation);
		String connectionName = imvDefaultConnectionName;
		if (position >= 0) {
			schemaName = parts.get(position--).getName();

			if (getDatabaseType() == 1 && schemaName.startsWith("@")) {
				connectionName = schemaName;
				schemaName = "";
			} else if (position >= 0) {
				connectionName = parts.get(position--).getName();
			}
		}

		MIRStoreConnection connection = imvModelProcessor
				.getStoreConnection(owner, connectionName, imvDefaultConnectionName, schemaName, true, type, imvParsingInTransformation, imvCallStack);
		// classifierName is an output: its content is replaced by the class part.
		classifierName.replace(0, classifierName.length(), className);
		return getConnectionPackage(connection, schemaName);
	}

	/**
	 * Resolves an explicit connection and schema; an empty connection name falls back to the
	 * default one.
	 */
	public MIRConnectionPackage getDataSetSchema(MIRDiModel dim, String connectionName, String schemaName, byte type) throws MIRException {
		MIRStoreConnection connection = imvModelProcessor.getStoreConnection(dim, connectionName.isEmpty() ? imvDefaultConnectionName
				: connectionName, imvDefaultConnectionName, schemaName, true, type, imvParsingInTransformation, imvCallStack);
		return getConnectionPackage(connection, schemaName);
	}

	/**
	 * Resolves the node's schema and then finds or creates the data set in it as a table, not a
	 * procedure.
	 */
	private MIRConnectionDataSet getDataSet(MIRElementNode node, byte type) throws MIRException {
		StringBuilder classifierName = new StringBuilder();
		return getDataSet(getDataSetSchema(node, classifierName, type), classifierName.toString(), false);
	}

	/**
	 * Splits a dotted string with NameParser and reads the parts from the right, like the node
	 * variant. Unlike that variant, the schema override is applied to whatever schema was parsed,
	 * including an empty one. "conn.sch.tab" gives connection conn, schema sch after override, and
	 * class tab; only each part's text is used.
	 */
	public MIRConnectionPackage getDataSetSchema(MIRDiModel dim, String fullName, StringBuilder classifierName, byte type) throws MIRException {
		NameParser.NamePart[] parts = NameParser.parse(fullName);
		int position = parts.length - 1;
		String className = parts[position--].name;
		String schemaName = "";
		String connectionName = imvDefaultConnectionName;
		if (position >= 0) {
			schemaName = parts[position--].name;
			if (getDatabaseType() == 1 && schemaName.startsWith("@")) {
				connectionName = schemaName;
				schemaName = "";
			} else if (position >= 0) {
				connectionName = parts[position--].name;
			}
		}
		schemaName = imvTreeProcessor.overrideSchemaName(schemaName, imvParsingInTransformation);
		MIRStoreConnection connection = imvModelProcessor.getStoreConnection(dim, connectionName.isEmpty() ? imvDefaultConnectionName
				: connectionName, imvDefaultConnectionName, schemaName, true, type, imvParsingInTransformation, imvCallStack);
		classifierName.replace(0, classifierName.length(), className);
		return getConnectionPackage(connection, schemaName);
	}

	/**
	 * Reuses a connection data set of this transformation whose name equals className exactly and
	 * whose package is the same object. Otherwise a new one is added to both the transformation
	 * and the package, with native type "Stored Procedure" when isProcedure is set. A reused data
	 * set keeps its native type.
	 */
	public MIRConnectionDataSet getDataSet(MIRConnectionPackage connectionPackage, String className, boolean isProcedure) {
		for (MIRConnectionDataSet dataSet : (SortedSet<MIRConnectionDataSet>) (SortedSet) imvParsingInTransformation.getConnectionDataSets()) {
			if (dataSet.getName().equals(className) && dataSet.getConnectionDataPackage() == connectionPackage) {
				return dataSet;
			}
		}
		MIRConnectionDataSet dataSet = new MIRConnectionDataSet();
		dataSet.setName(className);
		dataSet.setNativeType(isProcedure ? "Stored Procedure" : "");
		imvParsingInTransformation.addConnectionDataSet(dataSet);
		connectionPackage.addClassifier(dataSet);
		return dataSet;
	}

	/**
	 * Finds the package by schema name in the connection, creating and attaching it when absent.
	 */
	private MIRConnectionPackage getConnectionPackage(MIRStoreConnection connection, String schemaName) {
		MIRConnectionPackage schema = connection.getConnectionPackage(schemaName);
		if (schema == null) {
			schema = new MIRConnectionPackage();
			schema.setName(schemaName);
			connection.addConnectionPackage(schema);
		}
		return schema;
	}

	/**
	 * Splits dotted names into parts, keeping dots that fall inside a quoted part.
	 */
	public static class NameParser {
		public static class NamePart {
			final String name;
			final boolean quoted;

			private NamePart(String name, boolean quoted) {
				this.name = name;
				this.quoted = quoted;
			}

			@Override
			public String toString() {
				return "NamePart [name=" + name + ", quoted=" + quoted + "]";
			}
		}

		/**
		 * Parallel arrays: the opening quote at index i is closed by the character at the same
		 * index, so '[' closes with ']'.
		 */
		private static final char[] openQuotes = new char[] { '"', '\'', '[', '`' };
		private static final char[] closingQuotes = new char[] { '"', '\'', ']', '`' };

		private static final char delimiter = '.';

		/**
		 * Returns null for null input. Control characters at the start of a part are skipped, and
		 * a part that begins with a quote keeps dots inside it until the matching close.
		 * `[my.db].dbo."T"` gives "my.db" quoted, "dbo", and "T" quoted.
		 */
		public static NamePart[] parse(String fullName) {
			if (fullName == null) {
				return null;
			}
			List<NamePart> nameParts = new ArrayList<NamePart>();
			int startIndex = 0;
			char quote = 0;
			char[] chars = fullName.toCharArray();
			for (int index = 0; index < chars.length; index++) {
				char c = chars[index];
				if (startIndex == index) {
					if (c < 32) {
						startIndex++;
						continue;
					} else if ((quote = getClosingQuote(c)) > 0) {
						continue;
					}
				}
				// Quotes are only recognized at the start of a part: in a.b"c.d the quote opens
				// nothing, and the parts are a, b"c and d.
				if (quote > 0 && c == quote) {
					quote = 0;
				}
				// Each unquoted dot ends a part, so "a..b" yields an empty middle part.
				if (c == delimiter && quote == 0) {
					nameParts.add(getNamePart(fullName, startIndex, index));
					startIndex = index + 1;
				}
			}
			// A trailing part is added only when characters remain, so "a.b." gives two parts, not
			// three.
			if (startIndex < fullName.length()) {
				nameParts.add(getNamePart(fullName, startIndex, fullName.length()));
			}
			return nameParts.toArray(new NamePart[nameParts.size()]);
		}

		/**
		 * Trims the part and strips a matching pair of surrounding quotes, marking it quoted. An
		 * unclosed part such as "[abc" is kept as written and unquoted.
		 */
		private static NamePart getNamePart(String fullName, int start, int end) {
			String extracedName = fullName.substring(start, end).trim();
			if (extracedName.length() > 0) {
				char closingQuote = getClosingQuote(extracedName.charAt(0));
				if (closingQuote > 0 && extracedName.charAt(extracedName.length() - 1) == closingQuote) {
					return new NamePart(extracedName.substring(1, extracedName.length() - 1), true);
				}
			}
			return new NamePart(extracedName, false);
		}

		/**
		 * Returns 0 for any character that is not an opening quote; callers treat 0 as "no quote".
		 */
		private static char getClosingQuote(char c) {
			for (int i = 0; i < openQuotes.length; i++) {
				if (c == openQuotes[i]) {
					return closingQuotes[i];
				}
			}
			return 0;
		}

	}

}
