/*
 * Creates persistable objects from XML element names. A static table maps each element name to a
 * fully qualified class name. newObject resolves that name with Class.forName on first use, stores
 * the resulting Class back into the same entry, and instantiates it through its no-argument
 * constructor. The table is static, so every caller and the single instance from getInstance share
 * it. verifyFactoryIntegrity checks the table against the ELEMENT_ String constants of
 * PersistConstants by reflection, and isElementRecognized tests key membership without loading any
 * class.
 */
package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * This factory class allocates objects which implement the PersistenceInterface
 * based on the element name.
 *
 */
public class PromptObjectFactory {
	
	/**
	 * Stays null until the first getInstance call creates the instance; after that, every call
	 * returns that same object.
	 */
	private static PromptObjectFactory singleton = null;
	/**
	 * Raw map whose values start as class-name Strings and are replaced one by one with loaded
	 * Class objects as newObject resolves them. Keys are matched exactly and case-sensitively, so
	 * "Date" and "DateRange" are separate entries. HashMap rounds the requested capacity of 180 up
	 * to a table of 256, which holds 192 entries before it resizes.
	 */
	private static Map mapOfClasses = new HashMap(180);

	static {
		// concete prompt definitions
		mapOfClasses.put("ColorDefinition",            "com.ralnoro.prompts.definitions.ColorDefinition");
		mapOfClasses.put("DataSourceDefinition",       "com.ralnoro.prompts.definitions.DataSourceDefinition");
		mapOfClasses.put("DataSourceColumnDefinition", "com.ralnoro.prompts.definitions.DataSourceColumnDefinition");
		mapOfClasses.put("DateDefinition",             "com.ralnoro.prompts.definitions.DateDefinition");
		mapOfClasses.put("DateRangeDefinition",        "com.ralnoro.prompts.definitions.DateRangeDefinition");
		mapOfClasses.put("DoubleDefinition",           "com.ralnoro.prompts.definitions.DoubleDefinition");
		mapOfClasses.put("DoubleRangeDefinition",      "com.ralnoro.prompts.definitions.DoubleRangeDefinition");
		// This key is put again under the hyperlink heading with the same class name, so the map
		// keeps a single entry whose value is unchanged.
		mapOfClasses.put("HyperlinkDefinition",        "com.ralnoro.prompts.definitions.HyperlinkDefinition");
		mapOfClasses.put("InputFileDefinition",        "com.ralnoro.prompts.definitions.InputFileDefinition");
		mapOfClasses.put("IntegerDefinition",          "com.ralnoro.prompts.definitions.IntegerDefinition");
		mapOfClasses.put("IntegerRangeDefinition",     "com.ralnoro.prompts.definitions.IntegerRangeDefinition");
		mapOfClasses.put("OutputFileDefinition",       "com.ralnoro.prompts.definitions.OutputFileDefinition");
		mapOfClasses.put("SASLibraryDefinition",       "com.ralnoro.prompts.definitions.SASLibraryDefinition");
		mapOfClasses.put("StringRangeDefinition",      "com.ralnoro.prompts.definitions.StringRangeDefinition");
		mapOfClasses.put("TextDefinition",             "com.ralnoro.prompts.definitions.TextDefinition");

		// definition groups
		mapOfClasses.put("ModalGroupDefinition",       "com.ralnoro.prompts.definitions.ModalGroupDefinition");

		// hyperlink defs
		mapOfClasses.put("HyperlinkDefinition",        "com.ralnoro.prompts.definitions.HyperlinkDefinition");

		// remote definitions
		mapOfClasses.put("OLAPMemberNameDefinition",   "com.ralnoro.prompts.definitions.remote.OLAPMemberNameDefinition");
	
		// shared prompt definitions
		mapOfClasses.put("SharedColorDefinition",            "com.ralnoro.prompts.definitions.shared.SharedColorDefinition");
		mapOfClasses.put("SharedDataSourceDefinition",       "com.ralnoro.prompts.definitions.shared.SharedDataSourceDefinition");
		mapOfClasses.put("SharedDataSourceColumnDefinition", "com.ralnoro.prompts.definitions.shared.SharedDataSourceColumnDefinition");
		mapOfClasses.put("SharedDateDefinition",             "com.ralnoro.prompts.definitions.shared.SharedDateDefinition");
		mapOfClasses.put("SharedDateRangeDefinition",        "com.ralnoro.prompts.definitions.shared.SharedDateRangeDefinition");
		mapOfClasses.put("SharedDoubleDefinition",           "com.ralnoro.prompts.definitions.shared.SharedDoubleDefinition");
		mapOfClasses.put("SharedDoubleRangeDefinition",      "com.ralnoro.prompts.definitions.shared.SharedDoubleRangeDefinition");
		// Put again further down with the identical class name, which leaves this entry as it is.
		mapOfClasses.put("SharedHyperlinkDefinition",        "com.ralnoro.prompts.definitions.shared.SharedHyperlinkDefinition");
		mapOfClasses.put("SharedInputFileDefinition",        "com.ralnoro.prompts.definitions.shared.SharedInputFileDefinition");
		mapOfClasses.put("SharedIntegerDefinition",          "com.ralnoro.prompts.definitions.shared.SharedIntegerDefinition");
		mapOfClasses.put("SharedIntegerRangeDefinition",     "com.ralnoro.prompts.definitions.shared.SharedIntegerRangeDefinition");
		mapOfClasses.put("SharedOutputFileDefinition",       "com.ralnoro.prompts.definitions.shared.SharedOutputFileDefinition");
		mapOfClasses.put("SharedSASLibraryDefinition",       "com.ralnoro.prompts.definitions.shared.SharedSASLibraryDefinition");
		mapOfClasses.put("SharedStringRangeDefinition",      "com.ralnoro.prompts.definitions.shared.SharedStringRangeDefinition");
		mapOfClasses.put("SharedTextDefinition",             "com.ralnoro.prompts.definitions.shared.SharedTextDefinition");
		
		// shared definitions
		mapOfClasses.put("SharedHyperlinkDefinition",        "com.ralnoro.prompts.definitions.shared.SharedHyperlinkDefinition");
		// Unlike the other shared definitions, this one lives under the remote package tree, so a
		// change to one package layout has to be mirrored in the matching string here.
		mapOfClasses.put("SharedOLAPMemberNameDefinition",   "com.ralnoro.prompts.definitions.remote.shared.SharedOLAPMemberNameDefinition");
	
		// value providers
		mapOfClasses.put("RelationalDataItemValueProvider", "com.ralnoro.storage.valueprovider.dynamic.iq.RelationalDataItemValueProvider");
		// These storage-package providers are loaded only if an element with this exact key is
		// read; nothing checks that they implement PersistenceInterface until newObject casts the
		// new instance.
		mapOfClasses.put("ColumnValueProvider",             "com.ralnoro.storage.valueprovider.workspace.ColumnValueProvider");
		mapOfClasses.put("MemberValueProvider",             "com.ralnoro.storage.valueprovider.olap.MemberValueProvider");
		mapOfClasses.put("StaticValueProvider",             "com.ralnoro.storage.valueprovider.StaticValueProvider");
		mapOfClasses.put("JDBCDynamicValueProvider",        "com.ralnoro.prompts.valueprovider.dynamic.jdbc.JDBCDynamicValueProvider");

		mapOfClasses.put("SearchCriteria",                  "com.ralnoro.storage.valueprovider.SearchCriteria");
		mapOfClasses.put("OLAPSearchCriteria",              "com.ralnoro.storage.valueprovider.OLAPSearchCriteria");
		mapOfClasses.put("ValueItemList",                   "com.ralnoro.storage.valueprovider.ValueItemList");
		mapOfClasses.put("ValueItemPersister",              "com.ralnoro.storage.valueprovider.ValueItemPersister");

		// localized labels
		mapOfClasses.put("Language",                        "com.ralnoro.util.xmlpersist.impl.LocalizedLabels");
		// Keys here are element names, not class names. An element named "Language" creates
		// LocalizedLabels and one named "Text" creates LocalizedText, which differs from the
		// "TextValue" and "TextDefinition" keys.
		mapOfClasses.put("Text",                            "com.ralnoro.util.xmlpersist.impl.LocalizedText");
		
		// internal classes
		mapOfClasses.put("PromptDefinitionCombination",     "com.ralnoro.prompts.PromptDefinitionCombination");		
		mapOfClasses.put("LocalizablePersistableString",    "com.ralnoro.util.xmlpersist.impl.LocalizablePersistableString");
		mapOfClasses.put("PersistableSupportedSpecialValues","com.ralnoro.util.xmlpersist.impl.PersistableSupportedSpecialValues");
		
		// *** replacements for storage classes
		mapOfClasses.put("IQIdentityValueProvider",         "com.ralnoro.prompts.valueprovider.dynamic.iq.IQIdentityValueProvider");
		// This key was already put above. The later put wins, so "RelationalDataItemValueProvider"
		// creates the com.ralnoro.prompts class, not the com.ralnoro.storage one.
		mapOfClasses.put("RelationalDataItemValueProvider", "com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider");
		// These replacement providers sit next to the storage entries above. An element name
		// resolves to whichever class string was put last for that key.
		mapOfClasses.put("IQRelationalDataItemValueProvider","com.ralnoro.prompts.valueprovider.dynamic.iq.IQRelationalDataItemValueProvider");
		mapOfClasses.put("OLAPDataItemValueProvider",       "com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider");
		mapOfClasses.put("PromptColumnValueProvider",       "com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider");
		mapOfClasses.put("CubeNamesValueProvider",          "com.ralnoro.prompts.valueprovider.dynamic.olap.CubeNamesValueProvider");
		mapOfClasses.put("CubeItemsValueProvider",          "com.ralnoro.prompts.valueprovider.dynamic.olap.CubeItemsValueProvider");
		mapOfClasses.put("PromptMemberValueProvider",       "com.ralnoro.prompts.valueprovider.dynamic.olap.PromptMemberValueProvider");
		mapOfClasses.put("InfoMapsValueProvider",           "com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapsValueProvider");
		mapOfClasses.put("InfoMapItemsValueProvider",       "com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider");
		mapOfClasses.put("TableNamesValueProvider",         "com.ralnoro.prompts.valueprovider.dynamic.workspace.TableNamesValueProvider");
		mapOfClasses.put("ColumnNamesValueProvider",        "com.ralnoro.prompts.valueprovider.dynamic.workspace.ColumnNamesValueProvider");
		mapOfClasses.put("ThemeValueProvider",              "com.ralnoro.prompts.valueprovider.dynamic.workspace.ThemeValueProvider");

		// value types
		mapOfClasses.put("Collection",                      "com.ralnoro.prompts.datatypes.values.CollectionValue");
		// Value types use bare type names as keys. For example, an element named "Color" yields
		// ColorValue.
		mapOfClasses.put("Color",                           "com.ralnoro.prompts.datatypes.values.ColorValue");
		mapOfClasses.put("DataSource",                      "com.ralnoro.prompts.datatypes.values.DataSourceValue");
		mapOfClasses.put("DataSourceColumn",                "com.ralnoro.prompts.datatypes.values.DataSourceColumnValue");
		mapOfClasses.put("DateRange",                       "com.ralnoro.prompts.datatypes.values.DateRangeValue");
		mapOfClasses.put("Date",                            "com.ralnoro.prompts.datatypes.values.DateValue");
		mapOfClasses.put("DoubleRange",                     "com.ralnoro.prompts.datatypes.values.DoubleRangeValue");
		mapOfClasses.put("Double",                          "com.ralnoro.prompts.datatypes.values.DoubleValue");
		mapOfClasses.put("FileLocation",                    "com.ralnoro.prompts.datatypes.values.FileLocationValue");
		mapOfClasses.put("Hyperlink",                       "com.ralnoro.prompts.datatypes.values.HyperlinkValue");
		mapOfClasses.put("IntegerRange",                    "com.ralnoro.prompts.datatypes.values.IntegerRangeValue");
		mapOfClasses.put("Integer",                         "com.ralnoro.prompts.datatypes.values.IntegerValue");
		mapOfClasses.put("MissingValue",                    "com.ralnoro.prompts.datatypes.values.MissingValue");
		mapOfClasses.put("Month",                           "com.ralnoro.prompts.datatypes.values.MonthValue");
		mapOfClasses.put("OLAPMemberName",                  "com.ralnoro.prompts.datatypes.values.OLAPMemberNameValue");
		mapOfClasses.put("Quarter",                         "com.ralnoro.prompts.datatypes.values.QuarterValue");
		mapOfClasses.put("SASLibraryLocation",              "com.ralnoro.prompts.datatypes.values.SASLibraryLocationValue");
		mapOfClasses.put("SpecialValue",                    "com.ralnoro.prompts.datatypes.values.SpecialValue");
		// An element named "String" produces StringValue, not java.lang.String. The reflective
		// String check in verifyFactoryIntegrity is unrelated to this key.
		mapOfClasses.put("String",                          "com.ralnoro.prompts.datatypes.values.StringValue");
		// Key and class name differ here: "MaskedString" creates MaskedValue.
		mapOfClasses.put("MaskedString",                    "com.ralnoro.prompts.datatypes.values.MaskedValue");
		mapOfClasses.put("StringRange",                     "com.ralnoro.prompts.datatypes.values.StringRangeValue");
		mapOfClasses.put("Timestamp",                       "com.ralnoro.prompts.datatypes.values.TimestampValue");
		mapOfClasses.put("Time",                            "com.ralnoro.prompts.datatypes.values.TimeValue");
		mapOfClasses.put("Week",                            "com.ralnoro.prompts.datatypes.values.WeekValue");
		mapOfClasses.put("Weekday",                         "com.ralnoro.prompts.datatypes.values.WeekdayValue");
		mapOfClasses.put("Year",                            "com.ralnoro.prompts.datatypes.values.YearValue");
		mapOfClasses.put("NullValue",                       "com.ralnoro.prompts.datatypes.values.NullValue");
		mapOfClasses.put("AnnotatedValue",                  "com.ralnoro.prompts.datatypes.values.AnnotatedValue");

		// prompt groups
		mapOfClasses.put("HorizontalGroup",                 "com.ralnoro.prompts.groups.HorizontalGroup");
		mapOfClasses.put("ModalChoiceGroup",                "com.ralnoro.prompts.groups.ModalChoiceGroup");
		mapOfClasses.put("ModalGroup",                      "com.ralnoro.prompts.groups.ModalGroup");
		mapOfClasses.put("PromptGroup",                     "com.ralnoro.prompts.groups.PromptGroup");
		mapOfClasses.put("TransparentGroup",                "com.ralnoro.prompts.groups.TransparentGroup");
		
		mapOfClasses.put("SharedPromptGroup",               "com.ralnoro.prompts.groups.shared.SharedPromptGroup");
		mapOfClasses.put("SharedModalGroup",                "com.ralnoro.prompts.groups.shared.SharedModalGroup");
		mapOfClasses.put("SharedModalChoiceGroup",          "com.ralnoro.prompts.groups.shared.SharedModalChoiceGroup");
		mapOfClasses.put("SharedTransparentGroup",          "com.ralnoro.prompts.groups.shared.SharedTransparentGroup");

		mapOfClasses.put("TextValue",                       "com.ralnoro.prompts.util.TextValue");
		mapOfClasses.put("MapText",                         "com.ralnoro.prompts.util.MapText");
		mapOfClasses.put("CDATA",                           "com.ralnoro.prompts.util.CDATA");
		// "Attribute" maps to AttributeValue, so searching the map for the class name will not
		// find this key.
		mapOfClasses.put("Attribute",                       "com.ralnoro.prompts.util.AttributeValue");

		// simple SQL model classes
		mapOfClasses.put("ColumnInfo",                       "com.ralnoro.storage.simplesqlmodel.ColumnInfo");
		// Operand and clause classes come from the storage simple SQL model; the two prompt
		// operands below come from the prompts package.
		mapOfClasses.put("ColumnOperand",                    "com.ralnoro.storage.simplesqlmodel.ColumnOperand");
		mapOfClasses.put("DoubleOperand",                    "com.ralnoro.storage.simplesqlmodel.DoubleOperand");
		mapOfClasses.put("DateOperand",                      "com.ralnoro.storage.simplesqlmodel.DateOperand");
		mapOfClasses.put("TimeOperand",                      "com.ralnoro.storage.simplesqlmodel.TimeOperand");
		mapOfClasses.put("TimestampOperand",                 "com.ralnoro.storage.simplesqlmodel.TimestampOperand");
		mapOfClasses.put("Expression",                       "com.ralnoro.storage.simplesqlmodel.Expression");
		mapOfClasses.put("FormattedOperator",                "com.ralnoro.storage.simplesqlmodel.FormattedOperator");
		mapOfClasses.put("IntegerOperand",                   "com.ralnoro.storage.simplesqlmodel.IntegerOperand");
		mapOfClasses.put("StringOperand",                    "com.ralnoro.storage.simplesqlmodel.StringOperand");
		mapOfClasses.put("WhereClause",                      "com.ralnoro.storage.simplesqlmodel.WhereClause");
		mapOfClasses.put("MultiValueFormattedOperator",      "com.ralnoro.storage.simplesqlmodel.MultiValueFormattedOperator");
		
		// prompt operands
		mapOfClasses.put("PromptValueOperand",               "com.ralnoro.prompts.simplesqlmodel.PromptValueOperand");
		mapOfClasses.put("PromptColumnOperand",              "com.ralnoro.prompts.simplesqlmodel.PromptColumnOperand");

		// other classes
		mapOfClasses.put("PromptValues",                     "com.ralnoro.prompts.PromptValues");
		mapOfClasses.put("PromptDefinitionReference",        "com.ralnoro.prompts.PromptDefinitionReference");
	}

	
	
	/**
	 * Private constructor to insure singleton programmaing contraint.
	 */
	private PromptObjectFactory() {
	}

	
	
	/**
	 * Creates the instance lazily on first call and returns it afterwards. The instance holds no
	 * state of its own; all lookups go through the static map.
	 */
	public static PromptObjectFactory getInstance() {
		if (singleton == null) {
			singleton = new PromptObjectFactory();
		}
		return singleton;
	}
	

	
	/**
	 * Both Class references are filled lazily through loadClass on the first
	 * verifyFactoryIntegrity call and reused after that.
	 */
	static Class persistConstantsClass;
	static Class     stringClass;
	/**
	 * This function will ensure that the element name mapping is accurate. This
	 * is done by checking that every String field of PersistConstants whose
	 * name starts with "ELEMENT_" has a mapping in this factory.
	 */
	public static void verifyFactoryIntegrity() {
		// The constants class is loaded only once. If it is absent, loadClass throws
		// NoClassDefFoundError instead of a checked exception.
		if (persistConstantsClass == null)
			persistConstantsClass = loadClass("com.ralnoro.util.xmlpersist.PersistConstants");
		// getDeclaredFields also returns private and instance fields; those are only filtered out
		// by name and type below, not by modifiers.
		Field[] fields = persistConstantsClass.getDeclaredFields();
		for (int k = 0; k < fields.length; k++) {
			String fieldName = null;
			Field field = fields[k];
			fieldName = field.getName();
			// Only names with the exact "ELEMENT_" prefix are checked. A field named ELEMENT_X
			// whose type is not String is skipped rather than reported.
			if (fieldName != null && fieldName.startsWith("ELEMENT_")) {
				Class c = field.getType();
				// The String class is loaded on first need and cached inline through the
				// assignment inside the conditional. Only fields whose declared type is exactly
				// String pass.
				if (c != null && c.equals((stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass))) {
					String elementName = null;
					try {
						// A null receiver reads a static field. For an instance field, Field.get
						// throws NullPointerException, which the handler below turns into the
						// "must be declared static" error.
						elementName = (String)field.get(null);
					} catch (NullPointerException npex) {
						throw new java.lang.RuntimeException("The field named \"" + fieldName + "\" must be declared static.");
					} catch (IllegalAccessException illAcex) {
						// A field the reflective read may not access, such as a private one, ends
						// the whole check here wrapped in an unchecked exception.
						throw new java.lang.RuntimeException(illAcex);
					}
					// Only keys are checked, so the check also passes for a mapped class name that
					// cannot be loaded. That failure would surface only later, in newObject.
					if (!mapOfClasses.containsKey(elementName)) {
						String msg = "PromptObjectFactory-- No element name-to-class mapping found for element: " + elementName;
						// The message is printed to standard output and also thrown, so the first
						// missing element stops the loop and later fields are never examined.
						System.out.println(msg);
						throw new java.lang.RuntimeException(msg);
					}
				}
			}
		}
	}
	
	
	
	/**
	 * This function creates a new PersistenceInterface-implementing object
	 * based on the type given.
	 *
	 * @param type  describes the type of object to create
	 * @return a new object of the appropriate type
	 */
	public PersistenceInterface newObject(String type) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		// The argument is checked before the map is touched, so a null type never reaches the
		// lookup or the error message below.
		ValidateArg.notNull(type, "type");
		
		if (mapOfClasses.containsKey(type)) {
			Class c = null;
			// The value is a String the first time a type is requested and a Class on every later
			// request, after the replacement below.
			Object out = mapOfClasses.get(type);
			if (out instanceof Class) {
				c = (Class)out;
			} else {
				String className = (String)out;
				// If the named class is not on the classpath, ClassNotFoundException propagates
				// and the entry keeps its String, so the next call for this type tries again.
				c = Class.forName(className);
				// Replacing the String with the loaded Class saves repeated Class.forName calls.
				// This write changes the shared static map during normal use, not just during
				// class initialisation.
				mapOfClasses.put(type, c);
			}
			// newInstance needs an accessible no-argument constructor, otherwise
			// InstantiationException or IllegalAccessException is thrown. The cast runs after
			// construction, so a class that does not implement PersistenceInterface is still
			// constructed before ClassCastException is thrown.
			return (PersistenceInterface)c.newInstance();
		}
		
		// The type is passed as the only format argument, so it fills the {0} placeholder of the
		// pattern that is returned.
		String msg = MessageFormat.format(RB.getStringResource("PromptObjectFactory.unknownClass.fmt.log"), new Object[] { type });
		// Unknown types fail with the same exception type as an unloadable mapped class, so
		// callers can only tell the two cases apart by the message.
		throw new ClassNotFoundException(msg);
	}

	
	/**
	 * @param elementName
	 * 
	 * @return
	 * 		true if the class is recognized
	 */
	public boolean isElementRecognized(String elementName) {
		// Returns true for any mapped key even if its class has never been loaded or cannot be
		// loaded, so true does not guarantee that newObject will succeed. A null name returns
		// false.
		return mapOfClasses.containsKey(elementName);
	}
	

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
	 * the original exception as its cause, so the static callers need no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfEx) {
			// initCause returns Throwable, so the result is cast back to NoClassDefFoundError
			// before it is thrown.
			throw (NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(cnfEx);
		}
	}
	
	
}
