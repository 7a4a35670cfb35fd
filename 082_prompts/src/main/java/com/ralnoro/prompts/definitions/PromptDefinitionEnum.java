package com.ralnoro.prompts.definitions;

import com.ralnoro.util.ValidateArg;

import java.sql.Types;
import java.util.HashMap;

/**
 * Identifies a prompt definition by its type.
 * 
 * @deprecated
 */
@Deprecated
public final class PromptDefinitionEnum implements Comparable<PromptDefinitionEnum> {

	// used by the static valueOf methods
	private static HashMap<String, PromptDefinitionEnum> nameLookup = new HashMap<String, PromptDefinitionEnum>(35);

	/**
	 * Color Prompt Definition
	 */
	public static final PromptDefinitionEnum ColorDefinition = new PromptDefinitionEnum("ColorDefinition", (byte) 0);

	/**
	 * Date Prompt Definition
	 */
	public static final PromptDefinitionEnum DateDefinition = new PromptDefinitionEnum("DateDefinition", (byte) 1);

	/**
	 * Date Range Definition
	 */
	public static final PromptDefinitionEnum DateRangeDefinition = new PromptDefinitionEnum("DateRangeDefinition", (byte) 2);

	/**
	 * Double Prompt Definition
	 */
	public static final PromptDefinitionEnum DoubleDefinition = new PromptDefinitionEnum("DoubleDefinition", (byte) 3);

	/**
	 * Double Range Definition
	 */
	public static final PromptDefinitionEnum DoubleRangeDefinition = new PromptDefinitionEnum("DoubleRangeDefinition", (byte) 4);

	/**
	 * Input file Definition
	 */
	public static final PromptDefinitionEnum InputFileDefinition = new PromptDefinitionEnum("InputFileDefinition", (byte) 5);

	/** Integer Definition */
	public static final PromptDefinitionEnum IntegerDefinition = new PromptDefinitionEnum("IntegerDefinition", (byte) 6);

	/** Integer Range Definition */
	public static final PromptDefinitionEnum IntegerRangeDefinition = new PromptDefinitionEnum("IntegerRangeDefinition", (byte) 7);

	/**
	 * ModalGroup Definition
	 */
	public static final PromptDefinitionEnum ModalGroupDefinition = new PromptDefinitionEnum("ModalGroupDefinition", (byte) 8);

	/** Text Prompt Definition */
	public static final PromptDefinitionEnum TextDefinition = new PromptDefinitionEnum("TextDefinition", (byte) 9);

	/**
	 * Shared Color Prompt Definition
	 */
	public static final PromptDefinitionEnum SharedColorDefinition = new PromptDefinitionEnum("SharedColorDefinition", (byte) 10);

	/**
	 * Shared Date Prompt Definition
	 */
	public static final PromptDefinitionEnum SharedDateDefinition = new PromptDefinitionEnum("SharedDateDefinition", (byte) 11);

	/**
	 * Shared Date Range Definition
	 */
	public static final PromptDefinitionEnum SharedDateRangeDefinition = new PromptDefinitionEnum("SharedDateRangeDefinition", (byte) 12);

	/**
	 * Shared Double Prompt Definition
	 */
	public static final PromptDefinitionEnum SharedDoubleDefinition = new PromptDefinitionEnum("SharedDoubleDefinition", (byte) 13);

	/**
	 * Shared Double Range Definition
	 */
	public static final PromptDefinitionEnum SharedDoubleRangeDefinition = new PromptDefinitionEnum("SharedDoubleRangeDefinition", (byte) 14);

	/** Shared Integer Definition */
	public static final PromptDefinitionEnum SharedIntegerDefinition = new PromptDefinitionEnum("SharedIntegerDefinition", (byte) 15);

	/** Shared Integer Range Definition */
	public static final PromptDefinitionEnum SharedIntegerRangeDefinition = new PromptDefinitionEnum("SharedIntegerRangeDefinition", (byte) 16);

	/** Shared Text Prompt Definition */
	public static final PromptDefinitionEnum SharedTextDefinition = new PromptDefinitionEnum("SharedTextDefinition", (byte) 17);

	/** DataSourceColumnDefinition */
	public static final PromptDefinitionEnum DataSourceColumnDefinition = new PromptDefinitionEnum("DataSourceColumnDefinition", (byte) 18);

	/**
	 * DataSourceDefinition - this is a component that describes a selectable source of data.
	 */
	public static final PromptDefinitionEnum DataSourceDefinition = new PromptDefinitionEnum("DataSourceDefinition", (byte) 19);

	/**
	 * Hyperlink Prompt Definition
	 */
	public static final PromptDefinitionEnum HyperlinkDefinition = new PromptDefinitionEnum("HyperlinkDefinition", (byte) 20);

	/** Output file Definition */
	public static final PromptDefinitionEnum OutputFileDefinition = new PromptDefinitionEnum("OutputFileDefinition", (byte) 21);

	/** Shared DataSourceColumnDefinition */
	public static final PromptDefinitionEnum SharedDataSourceColumnDefinition = new PromptDefinitionEnum("SharedDataSourceColumnDefinition", (byte) 22);
	/**
	 * Shared DataSourceDefinition - this is a component that describes a selectable source of data.
	 */
	public static final PromptDefinitionEnum SharedDataSourceDefinition = new PromptDefinitionEnum("SharedDataSourceDefinition", (byte) 23);

	/**
	 * Shared Hyperlink Prompt Definition
	 */
	public static final PromptDefinitionEnum SharedHyperlinkDefinition = new PromptDefinitionEnum("SharedHyperlinkDefinition", (byte) 24);

	/**
	 * Shared input file Definition
	 */
	public static final PromptDefinitionEnum SharedInputFileDefinition = new PromptDefinitionEnum("SharedInputFileDefinition", (byte) 25);

	/**
	 * Shared output file Definition
	 */
	public static final PromptDefinitionEnum SharedOutputFileDefinition = new PromptDefinitionEnum("SharedOutputFileDefinition", (byte) 26);

	/**
	 * OLAP Member Name prompt definition.
	 */
	public static final PromptDefinitionEnum OLAPMemberNameDefinition = new PromptDefinitionEnum("OLAPMemberNameDefinition", (byte) 27);

	/**
	 * Shared OLAP Member Name prompt definition
	 */
	public static final PromptDefinitionEnum SharedOLAPMemberNameDefinition = new PromptDefinitionEnum("SharedOLAPMemberNameDefinition", (byte) 28);

	/**
	 * String Range prompt definition.
	 */
	public static final PromptDefinitionEnum StringRangeDefinition = new PromptDefinitionEnum("StringRangeDefinition", (byte) 29);

	/**
	 * Shared String Range prompt definition
	 */
	public static final PromptDefinitionEnum SharedStringRangeDefinition = new PromptDefinitionEnum("SharedStringRangeDefinition", (byte) 30);

	/** SAS Library Definition */
	public static final PromptDefinitionEnum SASLibraryDefinition = new PromptDefinitionEnum("SASLibraryDefinition", (byte) 31);

	/** Shared SAS Library Definition */
	public static final PromptDefinitionEnum SharedSASLibraryDefinition = new PromptDefinitionEnum("SharedSASLibraryDefinition", (byte) 32);

	/**
	 * Stored Process Prompt Definition
	 */
	public static final PromptDefinitionEnum StoredProcessDefinition = new PromptDefinitionEnum("StoredProcessDefinition", (byte) 33);

	/** Metadata Source Definition */
	public static final PromptDefinitionEnum MetadataSourceDefinition = new PromptDefinitionEnum("MetadataSourceDefinition", (byte) 35);

	/** Shared Metadata Source Definition */
	public static final PromptDefinitionEnum SharedMetadataSourceDefinition = new PromptDefinitionEnum("SharedMetadataSourceDefinition", (byte) 36);

	/**
	 * Boolean Prompt Definition
	 */
	public static final PromptDefinitionEnum BooleanDefinition = new PromptDefinitionEnum("BooleanDefinition", (byte) 37);

	/**
	 * Shared Boolean Prompt Definition
	 */
	public static final PromptDefinitionEnum SharedBooleanDefinition = new PromptDefinitionEnum("SharedBooleanDefinition", (byte) 38);

	/** Prompt name */
	private final String printName;
	/** The value of this enum. */
	private final int ordinal;

	/**
	 * Constructor
	 * 
	 * @param name
	 *            the name of the enum instance
	 * @param position
	 *            the ordinal of the enum instance
	 */
	private PromptDefinitionEnum(String name, int position) {
		// Ordinals are fixed per constant and persist by value, so changing one alters compareTo
		// and getOrdinal results; 34 is not used.
		this.ordinal = position;
		this.printName = name;
		// Registers by name as each static constant is built; nameLookup is declared above the
		// constants so it exists before the first one runs. A duplicate name would replace the
		// earlier entry.
		nameLookup.put(name, this);
	}

	@Override
	public int compareTo(PromptDefinitionEnum arg) {
		// Plain subtraction is exact here because ordinals fit in a byte; for example 9 minus 3
		// gives 6, so TextDefinition sorts after DoubleDefinition.
		return this.ordinal - arg.ordinal;

	}

	@Override
	public String toString() {
		return printName;
	}

	/**
	 * Returns the PromptDefinitionType that corresponds to the given name.
	 * 
	 * @param name
	 *            the promptDefinitionType name. This name will be returned from the definition interface method getDefinitionElementName.
	 * @return the corresponding PromptDefinitionEnum enum item for the given name, null if no matching enum was found.
	 */
	public static PromptDefinitionEnum valueOf(String name) {
		// Exact, case-sensitive lookup; unknown or null names return null.
		return nameLookup.get(name);
	}

	/**
	 * Returns the PromptDefinitionType that corresponds to the given definition.
	 * 
	 * @param prompt
	 *            the prompt definition from which to extract the type.
	 * @return the corresponding PromptDefinitionEnum for the passed in definition object.
	 */
	static public PromptDefinitionEnum valueOf(PromptDefinitionInterface prompt) {
		ValidateArg.notNull(prompt, "prompt");
		// Keys on the element name, so a definition whose name matches no constant yields null
		// rather than an error.
		return nameLookup.get(prompt.getDefinitionElementName());
	}

	/**
	 * Get the ordinal of the enum
	 * 
	 * @return the ordinal
	 */
	public int getOrdinal() {
		return ordinal;
	}

	/**
	 * For a given PromptDefinitionInterface return its data item type.
	 * 
	 * @param prompt
	 *            the prompt definition from which to extract the type.
	 * @return 1 for string prompts, 2 for numeric prompts, 4, 8 or 16 for date prompts of SQL type DATE, TIME or TIMESTAMP, and 0
	 *         otherwise.
	 */
	static public long getDataType(PromptDefinitionInterface prompt) {
		ValidateArg.notNull(prompt, "prompt");
		// May be null; null matches none of the checks below and falls through to 0.
		PromptDefinitionEnum type = valueOf(prompt);
		// String types give 1.
		if (type == TextDefinition || type == SharedTextDefinition || type == StringRangeDefinition || type == SharedStringRangeDefinition) {
			return 1L;
		} else if (type == DoubleDefinition || type == SharedDoubleDefinition || type == DoubleRangeDefinition || type == SharedDoubleRangeDefinition
				|| type == IntegerDefinition || type == IntegerRangeDefinition || type == SharedIntegerRangeDefinition
				|| type == SharedIntegerDefinition) {
			// Every numeric single and range type, shared or not, gives 2.
			return 2L;
		} else if (type == DateDefinition || type == DateRangeDefinition || type == SharedDateRangeDefinition || type == SharedDateDefinition) {
			// decode SQL type to item type
			switch (prompt.getPromptDataType().getSQLType()) {
			// Date family: 4 for DATE, 8 for TIME, 16 for TIMESTAMP, chosen by the data type's SQL
			// type rather than the enum.
			case Types.DATE:
				return 4L;
			case Types.TIME:
				return 8L;
			case Types.TIMESTAMP:
				return 16L;
			}
		}
		// Also reached for a date prompt whose SQL type is none of the three handled ones.
		return 0L;
	}

}
