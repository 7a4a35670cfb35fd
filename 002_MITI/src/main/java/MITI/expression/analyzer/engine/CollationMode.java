package MITI.expression.analyzer.engine;

/**
 * How identifiers are compared in compareNames, chosen per language by
 * MIRParserOptions.getCollationMode.
 */
public enum CollationMode {
	CaseSensitive,          //All tokens are case-sensitive matched
	QuotedCaseSensitive,    //Non-Quoted identifier are case-insensitive matched; Quoted identifiers are case sensitive matched
	CaseInsensitive         //All tokens are case-insensitive matched
}
