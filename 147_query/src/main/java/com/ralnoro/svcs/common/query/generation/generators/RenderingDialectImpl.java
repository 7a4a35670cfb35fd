package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.svcs.common.query.generation.DialectInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.model.CategoryMetadataDto;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.DataTypeMetadataDto;
import com.ralnoro.svcs.common.query.model.FunctionMetadataDto;

import java.util.List;

/**
 * Representation of a SQL Dialect instance
 * 
 */
public abstract class RenderingDialectImpl implements DialectInterface,
		RenderingDialect {

	/**
	 * Every property starts unset; getters return null until set, and callers such as getPrefix in
	 * the template util pass that null on unchanged.
	 */
	private String name = null;
	private String prefix = null;
	private String defaultPrefix = null;
	private List<String> keywords = null;
	private String functionsLocation = null;
	private List<FunctionMetadataDto> functions = null;
	private List<CategoryMetadataDto> functionCategories = null;
	private List<DataTypeMetadataDto> functionDataTypes = null;
	private boolean keywordsCaseSensitive = false;
	/**
	 * Identifiers that fail this pattern must be quoted; the default accepts a letter or
	 * underscore followed by letters, digits or underscores, so "1abc" and "a-b" get quoted. A
	 * null pattern disables this check.
	 */
	private String identifierQuoteRegex = "^[_a-zA-Z][_a-zA-Z0-9]*$";
	/**
	 * Used for both ends when no explicit start or end quote is set; also, an identifier
	 * containing this text always needs quoting.
	 */
	private String identifierQuote = "\"";
	private String identifierQuoteStart = null;
	private String identifierQuoteEnd = null;
	private String identifierQuoteEscape = null;
	/**
	 * When true, any identifier containing whitespace is quoted regardless of the pattern.
	 */
	private boolean identifierQuoteWhitespace = true;
	/**
	 * Package-private, unlike the other fields; this class only stores and returns it and never
	 * enforces it when quoting.
	 */
	int identifierMaxLength = 32;

	/**
	 * Empty arrays rather than null, so callers can iterate before any setter runs; a setter may
	 * still store null.
	 */
	private String[] supportedGroupingReferenceTypes = new String[0];
	private String[] supportedSortingReferenceTypes = new String[0];

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "[getName()=" + getName()
				+ "]";
	}

	/**
	 * Determine if this dialect handler can process the requested <code>communicationDto</code>
	 * @param communicationDto the communication to test
	 * @return true if this dialect handler can process, false otherwise
	 */
	public abstract boolean canHandle(
			CommunicationDtoInterface communicationDto);


	/**
	 * @param identifier the identifier being considered
	 * @return true if the passed identifier will require quoting, false if not
	 */
	public boolean isQuotingRequired(String identifier) {
		// A null identifier never needs quoting, which lets getQuotedIdentifier return null
		// unchanged.
		if (identifier == null) { return false; }

		if (identifierQuoteWhitespace) {
			// Checked before the pattern so the whitespace rule still applies when the pattern is
			// null.
			if (identifier.matches(".*[\\s].*")) { return true; }
		}

		if (identifierQuoteRegex != null) {
			if (!identifier.matches(identifierQuoteRegex)) { return true; }
		}

		if (identifierQuote != null && identifier.contains(identifierQuote)) { return true; }

		// Read through the getter so a subclass overriding getKeywords supplies the list used
		// here.
		List<String> keywordsList = getKeywords();
		if (keywordsList != null) {
			// The case-sensitive check adds an exact match; the uppercase check below runs in both
			// modes, so keywords must be stored in upper case to match "select" as "SELECT".
			if (keywordsCaseSensitive && keywordsList.contains(identifier)) { return true; }
			if (keywordsList.contains(identifier.toUpperCase())) { return true; }
		}

		return false;
	}

	/**
	 * @param sqlIdentifier the identifier being considered
	 * @return the identifer quoted, if necessary
	 */
	public String getQuotedIdentifier(String sqlIdentifier) {
		// Returned as is when no quoting is needed, so unquoted identifiers keep their exact text.
		String quotedIdentifier = sqlIdentifier;

		boolean isQuotingRequired = isQuotingRequired(sqlIdentifier);
		if (isQuotingRequired) {

			// With no escape configured, embedded quote characters are left as they are inside the
			// added quotes.
			if (identifierQuoteEscape == null) {
				// nothing to do
			} else {
				String escapeMe = null;

				// Only one quote string is escaped: the single quote if set, otherwise the start
				// quote; an end quote differing from the start is never escaped.
				if (identifierQuote != null) {
					if (quotedIdentifier.contains(identifierQuote)) {
						escapeMe = identifierQuote;
					}
				} else if (identifierQuoteStart != null) {
					if (quotedIdentifier.contains(identifierQuoteStart)) {
						escapeMe = identifierQuoteStart;
					}
				}

				if (escapeMe != null) {
					// Prefixes every occurrence, for example with escape "\"" and quote "\"", a"b
					// becomes a""b before wrapping.
					quotedIdentifier = quotedIdentifier.replace(escapeMe,
							(identifierQuoteEscape + escapeMe));
				}
			}

			// Falls back to the empty string when neither quote is set, so a required quote then
			// adds nothing.
			String defQuote = (identifierQuote != null ? identifierQuote
					: (identifierQuoteStart != null ? identifierQuoteStart : ""));

			String start = (identifierQuoteStart != null ? identifierQuoteStart
					: defQuote);

			String end = (identifierQuoteEnd != null ? identifierQuoteEnd
					: defQuote);

			// Example: start "[" and end "]" turn my col into [my col].
			quotedIdentifier = start + quotedIdentifier + end;

		}
		return quotedIdentifier;
	}

	/**
	 * Access method for property name.
	 * 
	 * @return the current value of the name property
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param name
	 *            Defines the name property of the Dialect instance
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Access method for property prefix.
	 * 
	 * @return the prefix of the Dialect instance
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Sets the prefix property for the Dialect instance
	 * 
	 * @param prefix
	 *            Defines the prefix of the Dialect instance
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Access method for property defaultPrefix.
	 * 
	 * @return the default prefix of the Dialect instance
	 */
	public String getDefaultPrefix() {
		return defaultPrefix;
	}

	/**
	 * Sets the default prefix property for the Dialect instance
	 * 
	 * @param defaultPrefix
	 *            Defines the default prefix of the Dialect instance
	 */
	public void setDefaultPrefix(String defaultPrefix) {
		this.defaultPrefix = defaultPrefix;
	}

	public List<String> getKeywords() {
		return this.keywords;
	}

	/**
	 * Sets the keywords  for the Dialect instance
	 * 
	 * @param keywords
	 *            collection of keywords
	 */
	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}
	/**
	 * Access method for property functionsLocation.
	 * 
	 * @return the functions location of the Dialect instance
	 */
	public String getFunctionsLocation() {
		return functionsLocation;
	}

	/**
	 * Sets the functionsLocation property for the Dialect instance
	 * @param functionsLocation Defines the functionsLocation property of the Dialect instance
	 */
	public void setFunctionsLocation(String functionsLocation) {
		this.functionsLocation = functionsLocation;
	}

	/**
	 * Access method for property functions.
	 * 
	 * @return the functions of the Dialect instance
	 */
	public List<FunctionMetadataDto> getFunctions() {
		return functions;
	}

	/**
	 * Sets the functions property for the Dialect instance
	 * @param functions Defines the functions property of the Dialect instance
	 */
	public void setFunctions(List<FunctionMetadataDto> functions) {
		this.functions = functions;
	}

	public String getIdentifierQuoteRegex() {
		return identifierQuoteRegex;
	}

	public void setIdentifierQuoteRegex(String identifierQuoteRegex) {
		this.identifierQuoteRegex = identifierQuoteRegex;
	}

	public String getIdentifierQuoteStart() {
		return identifierQuoteStart;
	}

	public void setIdentifierQuoteStart(String identifierQuoteStart) {
		this.identifierQuoteStart = identifierQuoteStart;
	}

	public String getIdentifierQuoteEnd() {
		return identifierQuoteEnd;
	}

	public void setIdentifierQuoteEnd(String identifierQuoteEnd) {
		this.identifierQuoteEnd = identifierQuoteEnd;
	}

	public String getIdentifierQuoteEscape() {
		return identifierQuoteEscape;
	}

	public void setIdentifierQuoteEscape(String identifierQuoteEscape) {
		this.identifierQuoteEscape = identifierQuoteEscape;
	}

	public boolean isIdentifierQuoteWhitespace() {
		return identifierQuoteWhitespace;
	}

	public void setIdentifierQuoteWhitespace(boolean identifierQuoteWhitespace) {
		this.identifierQuoteWhitespace = identifierQuoteWhitespace;
	}

	public boolean isKeywordsCaseSensitive() {
		return keywordsCaseSensitive;
	}

	public void setKeywordsCaseSensitive(boolean keywordsCaseSensitive) {
		this.keywordsCaseSensitive = keywordsCaseSensitive;
	}

	public String getIdentifierQuote() {
		return identifierQuote;
	}

	public void setIdentifierQuote(String identifierQuote) {
		this.identifierQuote = identifierQuote;
	}

	/**
	 * @return the supportedSortingReferenceTypes
	 */
	public String[] getSupportedSortingReferenceTypes() {
		return supportedSortingReferenceTypes;
	}

	/**
	 * @param supportedSortingReferenceTypes
	 *            the supportedSortingReferenceTypes to set
	 */
	public void setSupportedSortingReferenceTypes(
			String[] supportedSortingReferenceTypes) {
		this.supportedSortingReferenceTypes = supportedSortingReferenceTypes;
	}

	/**
	 * @return the supportedGroupingReferenceTypes
	 */
	public String[] getSupportedGroupingReferenceTypes() {
		return supportedGroupingReferenceTypes;
	}

	/**
	 * @param supportedGroupingReferenceTypes
	 *            the supportedGroupingReferenceTypes to set
	 */
	public void setSupportedGroupingReferenceTypes(
			String[] supportedGroupingReferenceTypes) {
		this.supportedGroupingReferenceTypes = supportedGroupingReferenceTypes;
	}

	public int getIdentifierMaxLength() {
		return identifierMaxLength;
	}

	public void setIdentifierMaxLength(int identifierMaxLength) {
		this.identifierMaxLength = identifierMaxLength;
	}

	/**
	 * @return the functionCategories
	 */
	public List<CategoryMetadataDto> getFunctionCategories() {
		return functionCategories;
	}

	/**
	 * @param functionCategories
	 *            the functionCategories to set
	 */
	public void setFunctionCategories(
			List<CategoryMetadataDto> functionCategories) {
		this.functionCategories = functionCategories;
	}

	/**
	 * @return the functionDataTypes
	 */
	public List<DataTypeMetadataDto> getFunctionDataTypes() {
		return functionDataTypes;
	}

	/**
	 * @param functionDataTypes
	 *            the functionDataTypes to set
	 */
	public void setFunctionDataTypes(List<DataTypeMetadataDto> functionDataTypes) {
		this.functionDataTypes = functionDataTypes;
	}
}
