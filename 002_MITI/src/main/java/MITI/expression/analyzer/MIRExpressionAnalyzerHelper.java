/*
 * Static helpers for an expression analyzer working over MIR model objects. getItems matches
 * objects by physical name, falling back to the plain name, under a CollationMode.
 * setCollationLineageOption sets lineage option 4096, which later QuotedCaseSensitive lookups read
 * to demand exact case. The statement checks climb from an object to its statement node and
 * compare the statement type. getClassifier resolves a synonym chain, links the synonym into an
 * element map, and records the chain as a line in a "Synonym Lineage" property value, using the
 * property type, scope and value helpers at the bottom.
 */
package MITI.expression.analyzer;

import MITI.expression.analyzer.engine.CollationMode;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementMap;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRepository;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRSynonym;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class MIRExpressionAnalyzerHelper {

	private static final String SEPARATOR = "\u2028";

	/**
	 * Table kinds 1, 3 and 4 give upper case, kinds 5 and 21 give lower case, and any other kind
	 * returns the name unchanged; for example "Emp" with kind 1 becomes "EMP".
	 */
	public static String getCanonicalName(String name, final int tableKind) {
		switch (tableKind) {
		case 1:
		case 3:
		case 4:
			return name.toUpperCase();

		case 5:
		case 21:
			return name.toLowerCase();

		default:
			return name;
		}
	}

	/**
	 * Returns the first match in the iteration order of items, or null when name or items is null
	 * or nothing matches.
	 */
	public static <T extends MIRObject> T getItem(final String name, final boolean isQuoted, final Collection<T> items,
			final CollationMode mode) {
		List<T> list = getItems(name, isQuoted, items, mode);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * Returns null, not an empty list, when name or items is null; otherwise it returns a new
	 * list, which may be empty. Each object is compared by getPhysicalName.
	 */
	public static <T extends MIRObject> List<T> getItems(final String name, final boolean isQuoted,
			final Collection<T> items, final CollationMode mode) {

		if (name == null || items == null) {
			return null;
		}

		List<T> list = new ArrayList<>();
		for (MIRObject object : items) {
			String objectName = getPhysicalName(object);

			switch (mode) {
			case CaseSensitive:
				if (name.equals(objectName)) {
					list.add((T) object);
				}
				break;
			// An unquoted name matches regardless of case unless the object carries lineage option
			// 4096, in which case the case must match exactly; a quoted name must always match
			// exactly. For example, unquoted "emp" matches an object named "EMP" only while that
			// object is unflagged.
			case QuotedCaseSensitive:
				if (!isQuoted && name.equalsIgnoreCase(objectName)) {
					if (object instanceof MIRClassifier && ((MIRClassifier) object).hasLineageOption(4096)
							|| object instanceof MIRFeature && ((MIRFeature) object).hasLineageOption(4096)) {
						if (name.equals(objectName)) {
							list.add((T) object);
						}
					} else {
						list.add((T) object);
					}
				} else if (isQuoted && name.equals(objectName)) {
					list.add((T) object);
				}
				break;
			// Every other mode compares without regard to case.
			default:
				if (name.equalsIgnoreCase(objectName)) {
					list.add((T) object);
				}
				break;
			}
		}

		return list;
	}

	/**
	 * Sets the flag that getItems checks: always in CaseSensitive mode, and in QuotedCaseSensitive
	 * mode only for quoted names. Only MIRFeature and MIRClassifier objects are flagged; other
	 * types are left as they are.
	 */
	public static void setCollationLineageOption(final MIRObject object, final boolean isQuoted,
			final CollationMode mode) {

		if (mode == CollationMode.CaseSensitive || isQuoted && mode == CollationMode.QuotedCaseSensitive) {
			if (object instanceof MIRFeature) {
				((MIRFeature) object).setLineageOption(4096);
			} else if (object instanceof MIRClassifier) {
				((MIRClassifier) object).setLineageOption(4096);
			}
		}
	}

	/**
	 * Requires statement type 5, the same test as isCreateTable. Kind 11 is true when the first
	 * expression node reads CACHE, and kind 2 is decided by a leading '#'. Any other kind scans
	 * the last expression node's upper-cased text, split on single spaces, for a word starting
	 * with VOLATILE (kind 4) or TEMP. For example, "global temporary" yields "TEMPORARY", which
	 * starts with TEMP, so the result is true.
	 */
	public static boolean isCreateTmpTable(final MIRObject classifier, final int tableKind) {

		MIRStatementNode statementNode = getStatementNode(classifier);
		if (statementNode != null && statementNode.getStatementType() == 5) {

			// special case for the CACHE option
			if (tableKind == 11 && ((MIRExpressionNode) statementNode
					.getExpressionNodeByPosition().get(0)).getOriginalText().equalsIgnoreCase("CACHE")) {
				return true;
			}

			// temp tables are recognized by a leading '#' in the name
			if (tableKind == 2) {
				return classifier.getName().startsWith("#");
			}

			String tempClause = tableKind == 4 ? "VOLATILE" : "TEMP";

			MIRExpressionNode optionsExpressionNode = (MIRExpressionNode) statementNode.getExpressionNodeByPosition()
					.get(statementNode.getExpressionNodeCount() - 1);
			String createOptions = optionsExpressionNode.getOriginalText().toUpperCase();
			String[] options = createOptions.split(" ");

			for (String s : options) {
				if (s.startsWith(tempClause)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Like the three checks below, this finds the owning statement node and compares its type with
	 * one constant; it returns false when no statement node is found.
	 */
	public static boolean isCreateTable(final MIRObject classifier) {
		MIRStatementNode statementNode = getStatementNode(classifier);
		return statementNode != null && statementNode.getStatementType() == 5;
	}

	public static boolean isDropTable(final MIRObject classifier) {
		MIRStatementNode statementNode = getStatementNode(classifier);
		return statementNode != null && statementNode.getStatementType() == 13;
	}

	public static boolean isRenameTable(final MIRObject classifier) {
		MIRStatementNode statementNode = getStatementNode(classifier);
		return statementNode != null && statementNode.getStatementType() == 31;
	}
	
	public static boolean isRemoveFile(final MIRObject classifier) {
		MIRStatementNode statementNode = getStatementNode(classifier);
		return statementNode != null && statementNode.getStatementType() == 33;
	}

	/**
	 * A classifier is returned as it is, and anything that is neither a classifier nor a synonym
	 * gives null. For a synonym, classifierMap is read on the next line, so it must not be null.
	 */
	public static MIRClassifier getClassifier(final MIRElement rootItem, final MIRClassifierMap classifierMap,
			final boolean isSource) {

		if (rootItem instanceof MIRClassifier) {
			return (MIRClassifier) rootItem;
		} else if (!(rootItem instanceof MIRSynonym)) {
			return null;
		}

		MIRElement ownerElement = classifierMap.getDatabaseOperation();
		if (ownerElement == null) {
			ownerElement = classifierMap.getDestinationClassifier();
		}

		// link a synonym into a database operation
		if (ownerElement != null) {
			// Reuses the first element map the owner is a client of, or creates one with the owner
			// as client. The synonym is added as a supplier only once, so repeated calls add no
			// duplicates.
			MIRElementMap ownerElementMap =
					ownerElement.getClientOfElementMapCount() > 0
							? (MIRElementMap) ownerElement.getClientOfElementMapIterator().next()
							: null;
			if (ownerElementMap == null) {
				ownerElementMap = new MIRElementMap();
				ownerElementMap.addClientElement(ownerElement);
			}

			if (!ownerElementMap.containsSupplierElement(rootItem)) {
				ownerElementMap.addSupplierElement(rootItem);
			}
		}

		// record synonym lineage - the chain is followed down to the final model object
		StringBuilder sb = new StringBuilder();
		// Each hop is written as "package.name" with both parts escaped, and hops are joined by
		// U+2028. For example, synonym S in package P pointing to table T in package Q gives P.S,
		// the separator, then Q.T. A null package becomes the text "null" through string
		// concatenation.
		sb.append(escapeName(MIRExpressionAnalyzerHelper.getPackageName(rootItem)) +
				"." + escapeName(rootItem.getName()));

		MIRModelObject cursor = (MIRModelObject) rootItem;
		while (cursor instanceof MIRSynonym) {
			sb.append(SEPARATOR);

			cursor = ((MIRSynonym) cursor).getModelObject();
			// A synonym with no model object ends the walk with a trailing separator and a null
			// cursor, so nothing is recorded and null is returned.
			if (cursor == null) {
				break;
			}
			sb.append(escapeName(MIRExpressionAnalyzerHelper.getPackageName(cursor)) + "." + escapeName(cursor.getName()));
		}

		// Records only when the chain reached a different, non-null object. Lineages are stored
		// one per CRLF-separated line; an identical existing line suppresses the append, so
		// resolving the same synonym again records it once.
		if (cursor != null && cursor != rootItem && classifierMap != null && sb.length() > 0) {
			MIRPropertyType propertyType = _fetchPropertyType(rootItem.getRootModel(), classifierMap.getElementType(),
					isSource ? "SourceSynonyms" : "DestinationSynonym", (byte) 0, "Synonym Lineage", "", "SQL_VARCHAR", true, null);

			boolean recordLineage = true;
			String propertyValue = getPropertyValueValue(propertyType, classifierMap);
			for (String s : propertyValue.split("\r\n")) {
				if (s.equals(sb.toString())) {
					recordLineage = false;
					break;
				}
			}

			if (recordLineage) {
				setPropertyValue(propertyType, (propertyValue.isEmpty() ? "" : (propertyValue + "\r\n")) + sb.toString(), classifierMap);
			}
		}

		// A chain that ends at a model object which is not a classifier returns null, even though
		// its lineage has already been recorded.
		if (cursor instanceof MIRClassifier) {
			return (MIRClassifier) cursor;
		}

		return null;
	}

	/**
	 * Skips synonym and classifier ancestors and returns the name of the first other ancestor, or
	 * null if the top is reached.
	 */
	private static String getPackageName(MIRObject item) {
		MIRObject parent = item.getParent();
		while (parent instanceof MIRSynonym || parent instanceof MIRClassifier) {
			parent = parent.getParent();
		}

		return parent != null ? parent.getName() : null;
	}

	/**
	 * The physical name wins when it is non-empty. A null object yields "", which a non-null
	 * search name can match only if that name is also empty.
	 */
	private static String getPhysicalName(MIRObject object) {
		if (object != null) {
			if (object instanceof MIRModelObject) {
				MIRModelObject model = (MIRModelObject) object;
				if (!model.getPhysicalName().isEmpty()) {
					return model.getPhysicalName();
				}
			}
			return object.getName();
		}

		return "";
	}

	/**
	 * The starting object itself is returned when its element type is 134. Otherwise every parent
	 * climbed through must be a MIRExpressionNode, or null is returned.
	 */
	static MIRStatementNode getStatementNode(MIRObject classifier) {
		// walk up through expression nodes until the statement node is reached
		while (classifier.getElementType() != 134) {
			classifier = classifier.getParent();
			if (classifier == null || !(classifier instanceof MIRExpressionNode)) {
				return null;
			}
		}

		return (MIRStatementNode) classifier;
	}

	private static final Pattern NAME_PATTERN = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]*");

	/**
	 * Names of the form letter followed by letters, digits or underscores are returned unchanged.
	 * Any other name is wrapped in double quotes, with inner quotes backslash-escaped, so my table
	 * becomes "my table" and a"b becomes "a\"b". Null passes through unchanged.
	 */
	private static String escapeName(String name) {
		if (name == null) {
			return name;
		} else if (!NAME_PATTERN.matcher(name).matches()) {
			// some unusual chars in name, escape and add quotes
			return "\"" + name.replace("\"", "\\\"") + "\"";
		} else {
			return name;
		}
	}

	/**
	 * Name, usage and group must match exactly. A match whose design level is 0 or equal to the
	 * requested level returns at once. A differing nonzero level is skipped, but when the
	 * requested level is 0 the last such type is kept as a fallback. Without a match, a new type
	 * is created in the scope if createIfNotExist allows it, and its initial value is set only
	 * when non-empty.
	 */
	private static MIRPropertyType _fetchPropertyType(MIRObject owningElement, short scope, String name, byte designLevel,
			String usage, String group, String dataType, boolean createIfNotExist, String initialValue) {

		MIRPropertyElementTypeScope peScope = fetchPropertyElementTypeScope(owningElement, scope, createIfNotExist);
		if (peScope == null) {
			return null;
		}

		MIRPropertyType propertyType = null;
		MIRPropertyType possibleMatch = null;
		for (Iterator i = peScope.getPropertyTypeIterator(); i.hasNext();) {
			propertyType = (MIRPropertyType) i.next();
			if (propertyType.getName().compareTo(name) == 0 && propertyType.getUsage().compareTo(usage) == 0 && propertyType.getGroup().compareTo(group) == 0) {
				if (propertyType.getDesignLevel() != 0 && propertyType.getDesignLevel() != designLevel) {
					if (designLevel == 0) {
						possibleMatch = propertyType;
					}
					continue;
				}

				return propertyType;
			}
			propertyType = null;
		}
		if (possibleMatch != null) {
			return possibleMatch;
		}

		if (createIfNotExist) {
			propertyType = new MIRPropertyType();
			propertyType.setName(name);
			propertyType.setDesignLevel(designLevel);
			propertyType.setUsage(usage);
			propertyType.setGroup(group);
			propertyType.setDataType(dataType);
			propertyType.addPropertyElementTypeScope(peScope);

			if (initialValue != null && initialValue.length() != 0) {
				propertyType.setInitialValue(initialValue);
			}

			return propertyType;
		}

		return null;
	}

	/**
	 * Only MIRModel, MIRRepository and MIRMappingModel owners are searched; any other owner gives
	 * null. The first scope with an equal scope number is returned.
	 */
	static MIRPropertyElementTypeScope fetchPropertyElementTypeScope(MIRObject owningElement, short scope,
			boolean createIfNotExist) { // return the PropertyElementTypeScope of the given scope
		MIRPropertyElementTypeScope propertyElementTypeScope = null;
		Iterator i = null;
		if (owningElement instanceof MIRModel) {
			i = ((MIRModel) owningElement).getPropertyElementTypeScopeIterator();
		} else if (owningElement instanceof MIRRepository) {
			i = ((MIRRepository) owningElement).getPropertyElementTypeScopeIterator();
		} else if (owningElement instanceof MIRMappingModel) {
			i = ((MIRMappingModel) owningElement).getPropertyElementTypeScopeIterator();
		} else {
			return null;
		}

		for (; i.hasNext();) {
			propertyElementTypeScope = (MIRPropertyElementTypeScope) i.next();
			if (propertyElementTypeScope.getScope() == scope) {
				return propertyElementTypeScope;
			}
		}

		// The new scope is attached to the owner only when it is a model or a repository.
		if (createIfNotExist) {
			propertyElementTypeScope = new MIRPropertyElementTypeScope();
			propertyElementTypeScope.setScope(scope);
			if (owningElement instanceof MIRModel) {
				((MIRModel) owningElement).addPropertyElementTypeScope(propertyElementTypeScope);
			} else if (owningElement instanceof MIRRepository) {
				((MIRRepository) owningElement).addPropertyElementTypeScope(propertyElementTypeScope);
			}

			return propertyElementTypeScope;
		}

		return null;
	}

	/**
	 * Returns "" when no value is attached, so callers can split or concatenate the result without
	 * a null check.
	 */
	static String getPropertyValueValue(MIRPropertyType propertyType, MIRElement object) {
		MIRPropertyValue propertyValue = getPropertyValue(propertyType, object);
		if (propertyValue != null) {
			return propertyValue.getValue();
		}

		return new String("");
	}

	/**
	 * Property types are compared by identity, and the first value attached to this type wins.
	 */
	static MIRPropertyValue getPropertyValue(MIRPropertyType propertyType, MIRElement object) {
		MIRPropertyValue propertyValue = null;
		for (Iterator i = object.getPropertyValueIterator(); i.hasNext();) {
			propertyValue = (MIRPropertyValue) i.next();
			if (propertyValue.getPropertyType() == propertyType) {
				return propertyValue;
			} else {
				propertyValue = null;
			}
		}
		return null;
	}

	/**
	 * With no attached value, a value is created only when it differs from the type's initial
	 * value; otherwise null is returned and the value stays absent. An existing value is always
	 * overwritten.
	 */
	static MIRPropertyValue setPropertyValue(MIRPropertyType propertyType, String value, MIRElement object) {
		MIRPropertyValue propertyValue = getPropertyValue(propertyType, object);
		if (propertyValue == null) {
			if (!propertyType.getInitialValue().equals(value)) {
				propertyValue = new MIRPropertyValue();
				propertyValue.setValue(value);
				propertyValue.addPropertyType(propertyType);
				propertyValue.addElement(object);
			}
		} else {
			propertyValue.setValue(value);
		}

		return propertyValue;
	}
}
