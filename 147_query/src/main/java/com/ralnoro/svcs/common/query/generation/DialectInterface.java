/*
 * Declares a SQL-style dialect's settings as paired getters and setters: its name, keyword list
 * and keyword case sensitivity, function metadata with its categories, data types and a location
 * string, and the strings used for quoting identifiers (start, end, escape, regex, a single quote
 * and a whitespace flag).
 */
package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.svcs.common.query.model.CategoryMetadataDto;
import com.ralnoro.svcs.common.query.model.DataTypeMetadataDto;
import com.ralnoro.svcs.common.query.model.FunctionMetadataDto;

import java.util.List;

public interface DialectInterface {
	/**
	 * Only this method and getQuotedIdentifier take a raw identifier as input; every other member
	 * reads or replaces one stored setting, so the interface exposes mutable configuration.
	 */
	boolean isQuotingRequired(String identifier);

	String getQuotedIdentifier(String identifier);

	String getName();

	void setName(String name);

	List<String> getKeywords();

	String getFunctionsLocation();

	void setFunctionsLocation(String functionsLocation);

	void setFunctions(List<FunctionMetadataDto> functions);

	List<FunctionMetadataDto> getFunctions();

	void setFunctionCategories(List<CategoryMetadataDto> functionCategories);

	List<CategoryMetadataDto> getFunctionCategories();

	void setFunctionDataTypes(List<DataTypeMetadataDto> functionDataTypes);

	List<DataTypeMetadataDto> getFunctionDataTypes();

	void setKeywords(List<String> keywords);

	String getIdentifierQuoteRegex();

	void setIdentifierQuoteRegex(String identifierQuoteRegex);

	String getIdentifierQuoteStart();

	void setIdentifierQuoteStart(String identifierQuoteStart);

	String getIdentifierQuoteEnd();

	void setIdentifierQuoteEnd(String identifierQuoteEnd);

	String getIdentifierQuoteEscape();

	void setIdentifierQuoteEscape(String identifierQuoteEscape);

	boolean isIdentifierQuoteWhitespace();

	void setIdentifierQuoteWhitespace(boolean identifierQuoteWhitespace);

	boolean isKeywordsCaseSensitive();

	void setKeywordsCaseSensitive(boolean keywordsCaseSensitive);

	String getIdentifierQuote();

	void setIdentifierQuote(String identifierQuote);
}
