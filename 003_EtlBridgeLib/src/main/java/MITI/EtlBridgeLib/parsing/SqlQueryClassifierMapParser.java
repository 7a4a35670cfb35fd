package MITI.EtlBridgeLib.parsing;

import MITI.bridges.bridgelib.parsers.DiParser;
import MITI.expression.analyzer.LookupOptions;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDiModel;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRQueryColumn;
import MITI.sdk.MIRQueryFilter;
import MITI.sdk.MIRQueryTable;
import MITI.sdk.MIRSqlQuery;
import MITI.sdk.MIRTransformationDataSet;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.regex.Pattern;

/**
 * This DiParser has been created to parse queries from ETL Tools
 */
public class SqlQueryClassifierMapParser extends DiParser {
	
	// We are dealing with regex * in column names
	private boolean isRegexStar = false;

	/**
	 * Default Constructor
	 * 
	 * @param diModel
	 *            The calling DI Model
	 * @param parserNaming
	 *            The naming type used by the parser
	 * @param bridgeAttributes
	 *            The attributes appended to this parser
	 */
	public SqlQueryClassifierMapParser(MIRDiModel diModel, int parserNaming, int bridgeAttributes) {
		// No third argument is passed to the base parser.
		super(MIRLogger.getLogger(), diModel, null, parserNaming, bridgeAttributes);
	}

	/**
	 * Returns the SQL query owning the current classifier map, or null
	 */
	private MIRSqlQuery getSqlQuery() {
		MIRSqlQuery sqlQuery = null;
		MIRClassifierMap classifierMap = getClassifierMap();
		if (classifierMap != null) {
			MIRObject parent = classifierMap.getParent();
			// Type 318 identifies an SQL query parent; any other parent yields null.
			if (parent != null && parent.isInstanceOf((short) 318)) {
				sqlQuery = (MIRSqlQuery)parent;
			}
		}
		return sqlQuery;
	}

	@Override
	public void getSrcElements(MIRElementNode _node, Collection<MIRClassifier> _nodeClassifiers, Collection<MIRElement> _srcElements) {
		getSrcElements(new LookupOptions(_node, false), _nodeClassifiers, _srcElements);
	}

	/**
	 * Resolves the source tables or columns of a node, creating them when missing
	 */
	@Override
	public void getSrcElements(LookupOptions _lookupOptions, Collection<MIRClassifier> _nodeClassifiers,
			 Collection<MIRElement> _srcElements) {

		MIRElementNode node = _lookupOptions.getNode();

		final short nodeDestinationElementType = node.getDestinationElementType();
		// Type 75 destinations resolve to tables of the query, type 77 to columns.
		if (nodeDestinationElementType == 75) {
			MIRSqlQuery sqlQuery = getSqlQuery();
			if (sqlQuery != null) {
				List<MIRElementNamePart> nameParts = node.getElementNamePartByPosition();
				// The last name part is the table name; with an empty list nothing is resolved.
				MIRElementNamePart namePart = (nameParts.size() - 1 >= 0 ? nameParts.get(nameParts.size() - 1) : null);
				if (namePart == null) {
					return;
				}
				MIRTransformationDataSet srcSet = (MIRTransformationDataSet)getItem(namePart.getName(), namePart.getQuoted(), sqlQuery.getInputTransformationDataSets());
				MIRConnectionPackage connPackage = getConnectionPackage(_lookupOptions.getNode(), true);
				// Tables not yet known to the query are created as query tables, registered as
				// inputs and, when a connection package exists, attached to it.
				if (srcSet == null) {
					srcSet = new MIRQueryTable();
					srcSet.setName(namePart.getName());
					sqlQuery.addInputTransformationDataSet(srcSet);
					if (connPackage != null) {
						connPackage.addClassifier(srcSet);
					}
					setCollationLineageOption(srcSet, namePart.getQuoted());
				}
				_srcElements.add(srcSet);
			}
		}
		else if (nodeDestinationElementType == 77) {
			List<MIRElementNamePart> nameParts = node.getElementNamePartByPosition();
			if (nameParts.size() > 0) {
				MIRElementNamePart namePart = (MIRElementNamePart)nameParts.get(nameParts.size()-1);
				Collection<MIRFeature> features = getFeatures(namePart, _nodeClassifiers);
				if (features.isEmpty()) {
					// With several candidate classifiers the column cannot be pinned to one
					// source, so a copy is created in each and flagged with lineage option 1.
					final boolean multipleSources = _nodeClassifiers.size() > 1 ? true : false;
					for (MIRClassifier classifier : _nodeClassifiers) {
						final MIRFeature feature = new MIRQueryColumn();
						feature.setName(namePart.getName());
						if (isRegexStar(namePart.getQuoted())) {
							feature.setLineageOption(256);
						}

						if (multipleSources) {
							feature.setLineageOption(1);
						}
						
						setCollationLineageOption(feature, namePart.getQuoted());
						classifier.addFeature(feature);
						features.add(feature);
					}
				}
				// a single regex match: take over the name and quoting of the matched feature
				else if (features.size() == 1 && isRegexStar(namePart.getQuoted())) {
					MIRFeature feature = (MIRFeature)features.iterator().next();
					namePart.setName(feature.getName());
					namePart.setQuoted(feature.hasLineageOption(4096));
				}
				_srcElements.addAll(features);
			}
		}
	}

	/**
	 * Finds the destination feature of a classifier, creating it when missing
	 */
	@Override
	public MIRFeature getDstFeature(MIRClassifier _classifier, LookupOptions _lookupOptions) {

		MIRFeature feature = null;
		// In star mode a fixed column slot is reused by position and the 256 flag, so repeated
		// lookups at one position return the same feature whatever name is asked for.
		if (isRegexStar(_lookupOptions.isQuoted()) || _lookupOptions.hasStar()) {
			for (MIRFeature iter : (SortedSet<MIRFeature>) (SortedSet) _classifier.getFeatures()) {
				if (iter.getPosition() == _lookupOptions.getPosition() && iter.hasLineageOption(256)) {
					feature = iter;
					break;
				}
			}
			if (feature == null) {
				feature = new MIRQueryColumn();
				feature.setName(_lookupOptions.getName());
				feature.setPosition((short)_lookupOptions.getPosition());
				((MIRQueryColumn)feature).setLineageOption(256);
				_classifier.addFeatureUniqueName(feature);
			}
			return feature;
		}

		String name = _lookupOptions.getName();

		// is the feature position-based, or inferred
		if (_lookupOptions.isPositionBased()) {
			// Position-based lookups match on position alone, ignoring the name.
			for (MIRFeature iter : (SortedSet<MIRFeature>) (SortedSet) _classifier.getFeatures()) {
				if (iter.getPosition() == _lookupOptions.getPosition()) {
					feature = iter;
					break;
				}
			}
		}
		else {
			feature = (MIRFeature)getItem(name, _lookupOptions.isQuoted(), _classifier.getFeatures());
		}

		// feature doesn't already exist, so create it
		if (feature == null) {
			feature = new MIRQueryColumn();
			feature.setName(name);
			feature.setPosition((short)_lookupOptions.getPosition());
			// Created position-based columns get lineage option 512, which isClassifierDefined
			// later treats as defining the classifier.
			if (_lookupOptions.isPositionBased()) {
				feature.setLineageOption(512);
			}
			_classifier.addFeatureUniqueName(feature);
		}
		return feature;
	}

	/**
	 * Returns the SQL condition filter of a classifier, creating it when missing
	 */
	@Override
	public MIRFeature getDstCondition(MIRClassifier filter) {
		MIRFeature feature = filter.getFeature("SQL CONDITION");
		// An existing feature with this name that is not a query filter is left alone, and the new
		// filter is added under a unique name built with '_' as the separator.
		if (feature == null || !feature.isInstanceOf((short) 333)) {
			MIRFeature feature_new = new MIRQueryFilter();
			feature_new.setName("SQL CONDITION");
			filter.addFeatureUniqueName(feature_new, '_');
			// Setting the position to be the feature with the highest value.
			feature_new.setPosition((short)32767);
			feature = feature_new;
		}
		return feature;
	}

	/**
	 * Adds the output data set named by the node to the SQL query, if missing
	 */
	public void setDstClassifier(MIRElementNode node) {
		MIRSqlQuery sqlQuery = getSqlQuery();
		if (sqlQuery != null) {
			List<MIRElementNamePart> nameParts = node.getElementNamePartByPosition();
			// With no name parts the output data set is looked up and created under the empty
			// name.
			String outputTable = (nameParts.size() - 1 >= 0 ? (nameParts.get(nameParts.size() - 1)).getName() : "");
			if (sqlQuery.getOutputTransformationDataSet(outputTable) == null) {
				MIRTransformationDataSet dataSet = new MIRQueryTable();
				dataSet.setName(outputTable);
				sqlQuery.addOutputTransformationDataSet(dataSet);
			}
		}
	}

	@Override
	public boolean isClassifierDefined(MIRClassifier classifier) {
		// The query signature can be null. That's ok
		if (classifier == null) {
			return false;
		}

		if (classifier.hasLineageOption(2048)) {
			return true;
		}

		// A classifier counts as defined once it holds a position-based (512) or star (256)
		// feature, which lets repeated calls return early instead of adding more star columns.
		for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
			if (feature.hasLineageOption(512) || feature.hasLineageOption(256)) {
				return true;
			}
		}

		// No position-based or star feature found, so add a star column.
		MIRFeature feature;
		if (classifier instanceof MIRQueryTable) {
			feature = new MIRQueryColumn();
		}
		else {
			feature = new MIRQueryColumn();
		}

		// Without such a feature, a "*" column flagged as a star is added so that the classifier
		// still exposes its columns to lineage.
		feature.setName("*");
		feature.setLineageOption(256);
		classifier.addFeature(feature);
		return true;
	}

	@Override
	public boolean isMultiStatement() {
		return false;
	}

	@Override
	protected MIRClassifier getDstClassifier(MIRElementNode node) {
		// This parser never provides a destination classifier from a node.
		return null;
	}

	@Override
	public boolean supportRegexColumns() {
		return true;
	}

	/**
	 * Finds the features of the classifiers matching the name part, by regex when enabled
	 * @param namePart
	 * @param _nodeClassifiers
	 * @return features
	 */
	private Collection<MIRFeature> getFeatures(MIRElementNamePart namePart, Collection<MIRClassifier> _nodeClassifiers) {
		Collection<MIRFeature> features = new ArrayList<MIRFeature>();
		if (null == namePart) {
			return features;
		}

		if (!isRegexStar(namePart.getQuoted())) {
			return getFeatures(namePart.getName(), namePart.getQuoted(), _nodeClassifiers);
		}

		// The name part itself is the regular expression and must match the whole feature name; an
		// invalid pattern makes Pattern.compile throw.
		Pattern pattern = Pattern.compile(namePart.getName());
		for (MIRClassifier classifier : _nodeClassifiers) {
			for (MIRFeature feature : (SortedSet<MIRFeature>) (SortedSet) classifier.getFeatures()) {
				if (pattern.matcher(feature.getName()).matches()) {
					features.add(feature);
				}
			}
		}

		return features;
	}

	/**
	 * @param isQuoted
	 * @return whether we are dealing with Regex *
	 */
	private boolean isRegexStar(boolean isQuoted) {
		// The quoted flag is ignored; the answer depends only on the value set through
		// setIsRegexStar, which defaults to false.
		return this.isRegexStar;
	}
	
	
	/**
	 * Set whether or not we are dealing with Regex *
	 * @param isRegexStar
	 */
	public void setIsRegexStar (boolean isRegexStar) {
		this.isRegexStar = isRegexStar;
	}
}
