package com.ralnoro.util.macrovar;

/**
 * This class is used as a facade to manage macro output options
 * for a validator when written to the macro facility.
 * 
 */
public class MacroInfoSourceFacade implements MacroVariableListOptionInterface, MacroVariableDecimalValueOptionInterface {
	/**
	 * The source of the macro information for this facade.
	 * This field should not be <code>null</code>
	 */
	private MacroVariableOptionInterface macroInfoSource;
	/**
	 * The base name of the macro variable to be output.  This field is
	 * only set to a non-<code>null</code> value when an overriding macro
	 * variable name is specified.
	 */
	private String baseName;
	
	/**
	 * The macro variable postfix suffix.  This field is only set to a
	 * non-<code>null</code> value when outputting the error index as an array.
	 */
	private String suffix;
	
	/**
	 * The output level for the macro variable to be output.  This field is
	 * only set to a non-<code>null</code> value when an overriding output
	 * level is specified.
	 */
	private Integer outputLevel;
	
	/**
	 * The minimum decimal places for the rendering. This field is
	 * only set to a non-<code>null</code> value when an overriding minimum
	 * decimal places is specified.
	 */
	private Integer minimumDecimalPlaces;

	/*The remaining fields are only for macro variables that are lists.
	 *They will only be non-null if there are overriding values.
	 */
	/**
	 * The list format. Override for the non-null source value for the field
	 */
	private Integer listFormat;
	/**
	 * The quote the list items will be enclosed in.
	 * Override for the non-null source value for list
	 */
	private String quote;
	
	/**
	 * The list delimiter. Override for the non-null source value for list
	 */
	private String delimiter;
	
	/**
	 * This creates a facade that does all of the overriding. See the comments for
	 * the instance variables for what is and is not overriden.
	 * @param macroInfoSource source of base macro output information
	 * @param suffix the suffix. Used solely for multi-variable index rendering
	 */
	public MacroInfoSourceFacade(MacroVariableOptionInterface macroInfoSource, String suffix) {
		// Held without a null check; the base name and output level getters dereference it with no
		// fallback.
		this.macroInfoSource = macroInfoSource;
		this.suffix = suffix;
	}

	@Override
	public int getMacroVariableListFormat() {
		if (listFormat != null) {
			// A set override always wins over the source, even when the source also supplies a
			// list format.
			return listFormat;
		}
		if (macroInfoSource instanceof MacroVariableListOptionInterface)
			return ((MacroVariableListOptionInterface)macroInfoSource).getMacroVariableListFormat();
		// The fallback format is 2 when the source has no list options.
		return 2;
	}

	@Override
	public String getMacroVariableQuote() {
		if (quote != null) {
			return quote;
		}
		if (macroInfoSource instanceof MacroVariableListOptionInterface)
			return ((MacroVariableListOptionInterface)macroInfoSource).getMacroVariableQuote();
		// Null means no quote is set either here or on the source.
		return null;
	}

	@Override
	public String getMacroVariableListDelimiter() {
		if (delimiter != null) {
			return delimiter;
		}
		if (macroInfoSource instanceof MacroVariableListOptionInterface)
			return ((MacroVariableListOptionInterface)macroInfoSource).getMacroVariableListDelimiter();
		return null;
	}

	@Override
	public String getMacroVariableBaseName() {
		// An override replaces the source name, but the suffix still applies, for example "ERR"
		// plus "_1" gives "ERR_1".
		String tempBaseName = baseName;
		if (tempBaseName == null)
			tempBaseName = macroInfoSource.getMacroVariableBaseName();
		if (suffix != null) {
			return tempBaseName + suffix;
		}
		return tempBaseName;
	}

	@Override
	public int getMacroVariableOutputLevel() {
		if (outputLevel != null)
			return outputLevel;
		// The source has no fallback here, so a null source fails.
		return macroInfoSource.getMacroVariableOutputLevel();
	}
	
	public void setMacroVariableOutputLevel(Integer outputLevel) {
		// Passing null clears the override so the source value shows through again; the other
		// setters work the same way.
		this.outputLevel = outputLevel;
	}

	@Override
	public int getMinimumDecimalPlaces() {
		if (minimumDecimalPlaces != null) {
			return minimumDecimalPlaces;
		}
		if (macroInfoSource instanceof MacroVariableDecimalValueOptionInterface)
			return ((MacroVariableDecimalValueOptionInterface)macroInfoSource).getMinimumDecimalPlaces();
		// Zero is used when the source supplies no decimal option.
		return 0;
	}

	public void setMinimumDecimalPlaces(Integer decimalPlaces) {
		this.minimumDecimalPlaces = decimalPlaces;
	}

	public void setMacroVariableListFormat(Integer listFormat) {
		this.listFormat = listFormat;
	}

	public void setMacroVariableQuote(String quote) {
		this.quote = quote;
	}

	public void setMacroVariableListDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public void setMacroVariableBaseName(String baseName) {
		this.baseName = baseName;
	}
}
