/*
 * Supplies the keyword and operator rule tables for the expression analyzer and picks which of
 * them to register for one parse. Each table is an array of MIRBisonRule or MIRFlexRule entries.
 * An entry is built from a pattern string, a second text argument, usually a numeric code, and
 * sometimes a MIRParserFlags value. The arrays are instance fields, filled when the object is
 * constructed. loadRules reads the language type and tool type from MIRParserOptions and passes
 * arrays to the inherited ADD_ALL_BISON_RULES and ADD_ALL_FLEX_RULES in a fixed order:
 * genericBisonRules, then a language base table, then language extras, then tool extras.
 * getBisonCode is a separate pure mapping between token codes: it keeps codes below 256 and sends
 * any code it does not list to 336.
 */
package MITI.expression.analyzer.rules;

import MITI.expression.analyzer.engine.MIRParserFlags;
import MITI.expression.analyzer.engine.MIRParserOptions;

/**
 * Adds data to MIRRuleEngine and overrides two methods: loadRules, which registers tables, and
 * getBisonCode, which translates codes. Apart from the rule arrays it holds no state. New dialect
 * or tool support means declaring another array below and wiring it into one of the switch
 * statements in loadRules, because loadRules registers only the arrays it names.
 */
public class MIRGenericRules extends MIRRuleEngine {

    /**
     * Registered first, for every option combination, before any branch in loadRules is taken. The
     * pattern strings here and below share one notation: words are separated by single spaces, so
     * a two-character operator such as == is written as the two words "= =". The second argument,
     * when not empty, gives the joined or canonical spelling. All eight two-character operators
     * carry code 267. TRUE and FALSE carry 284 with an empty second argument.
     */
    MIRBisonRule [] genericBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("= =", "==", 267),
        new MIRBisonRule("! =", "!=", 267),
        new MIRBisonRule("> =", ">=", 267),
        new MIRBisonRule("= >", "=>", 267),
        new MIRBisonRule("< =", "<=", 267),
        new MIRBisonRule("< >", "<>", 267),
        new MIRBisonRule("| |", "||", 267),
        new MIRBisonRule("& &", "&&", 267),
        new MIRBisonRule("TRUE", "", 284),
        new MIRBisonRule("FALSE", "", 284)
    };

    /**
     * Registered only when the language type is 8. In that case neither SQL base table is loaded,
     * so AND, NOT, OR, THEN and ELSE come from here, with the codes sqlBasicBisonRules gives them
     * (261, 364, 372, 420, 306); IF takes 334, the code most tool tables use. Each @-prefixed name
     * is written as "@" plus the name, so "@ SYSTEM . RETURN . CODE" spans six words. The @
     * entries fall into a few codes: 284 for @ TRUE and @ FALSE (matching TRUE and FALSE in
     * genericBisonRules), 285 for @ DATE and @ TIME, 362 for @ <STRING>, and 287 or 289 for the
     * rest.
     */
    MIRBisonRule [] basicBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("@ <STRING>", "", 362),
        new MIRBisonRule("@ NULL", "", 287),
        new MIRBisonRule("@ NULL . STR", "", 289),
        new MIRBisonRule("@ DATE", "", 285),
        new MIRBisonRule("@ DAY", "", 287),
        new MIRBisonRule("@ FALSE", "", 284),
        new MIRBisonRule("@ FM", "", 289),
        new MIRBisonRule("@ IM", "", 289),
        new MIRBisonRule("@ INROWNUM", "", 287),
        new MIRBisonRule("@ OUTROWNUM", "", 287),
        new MIRBisonRule("@ LOGNAME", "", 289),
        new MIRBisonRule("@ MONTH", "", 287),
        new MIRBisonRule("@ PATH", "", 289),
        new MIRBisonRule("@ SCHEMA", "", 289),
        new MIRBisonRule("@ SM", "", 289),
        new MIRBisonRule("@ TIME", "", 285),
        new MIRBisonRule("@ TM", "", 289),
        new MIRBisonRule("@ TRUE", "", 284),
        new MIRBisonRule("@ USERNO", "", 287),
        new MIRBisonRule("@ VM", "", 289),
        new MIRBisonRule("@ WHO", "", 289),
        new MIRBisonRule("@ YEAR", "", 287),
        new MIRBisonRule("@ SYSTEM . RETURN . CODE", "", 287),
        new MIRBisonRule(":", "", 369),
        new MIRBisonRule("AND", "", 261),
        new MIRBisonRule("NOT", "", 364),
        new MIRBisonRule("OR", "", 372),
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("THEN", "", 420),
        new MIRBisonRule("ELSE", "", 306),
        new MIRBisonRule("$$SUBSTRING", "", 360)
    };

    /**
     * Registered only for language type 7, again in place of the SQL base tables. Increment and
     * decrement are split into "+ +" and "- -" with code 428, and "!" shares 364 with the NOT
     * entries of other tables. Every type name from BOOLEAN to NUMBER carries 297, the code
     * sqlBasicBisonRules gives single-word SQL type names; a brace list such as {INT|INTEGER} lets
     * one entry cover two spellings. NULL here is 397 rather than 365, and ". <STRING> (" shares
     * 360 with $$SUBSTRING in basicBisonRules.
     */
    MIRBisonRule [] javaBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("+ +", "", 428),
        new MIRBisonRule("- -", "", 428),
        new MIRBisonRule("!", "", 364),
        new MIRBisonRule("NULL", "", 397),
        new MIRBisonRule("NEW", "", 336),
        new MIRBisonRule(". <STRING> (", "", 360),
        new MIRBisonRule(";", "", 309),
        new MIRBisonRule("{", "", 265),
        new MIRBisonRule("}", "", 308),
        new MIRBisonRule("BOOLEAN", "", 297),
        new MIRBisonRule("BYTE", "", 297),
        new MIRBisonRule("{CHAR|CHARACTER}", "", 297),
        new MIRBisonRule("DOUBLE", "", 297),
        new MIRBisonRule("FLOAT", "", 297),
        new MIRBisonRule("{INT|INTEGER}", "", 297),
        new MIRBisonRule("LONG", "", 297),
        new MIRBisonRule("SHORT", "", 297),
        new MIRBisonRule("STRING", "", 297),
        new MIRBisonRule("NUMBER", "", 297)
    };

    /**
     * Registered for every language type except 7, 8 and 9, and added later by tool types 1, 16
     * and 17 when the language type is 9. Most keywords name themselves as text. Single-word type
     * names carry 297, and multi-word ones such as CHARACTER VARYING or DOUBLE PRECISION carry
     * 298. The interval entries split three ways: INTERVAL followed by a unit carries 298, bare
     * unit qualifiers carry 296, and value forms such as "<INT> {YEAR|...}" or INTERVAL with a
     * <CONST_STRING> carry 285. IS and IS NOT share 347, and IN OUT takes 345 against 340 for IN.
     */
    MIRBisonRule [] sqlBasicBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("ON", "ON", 367),
        new MIRBisonRule("CASE", "CASE", 272),
        new MIRBisonRule("WHEN", "WHEN", 438),
        new MIRBisonRule("THEN", "THEN", 420),
        new MIRBisonRule("ELSE", "ELSE", 306),
        new MIRBisonRule("END", "END", 308),
        new MIRBisonRule("BETWEEN", "BETWEEN", 266),
        new MIRBisonRule("LIKE", "LIKE", 352),
        new MIRBisonRule("NULL", "NULL", 365),
        new MIRBisonRule("AND", "AND", 261),
        new MIRBisonRule("EXISTS", "EXISTS", 314),
        new MIRBisonRule("IS", "IS", 347),
        new MIRBisonRule("IS NOT", "IS NOT", 347),
        new MIRBisonRule("NOT", "NOT", 364),
        new MIRBisonRule("OR", "OR", 372),
        new MIRBisonRule("OVERLAPS", "", 267),
        new MIRBisonRule("ALL", "ALL", 384),
        new MIRBisonRule("DISTINCT", "DISTINCT", 384),
        new MIRBisonRule("ANY", "ANY", 384),
        new MIRBisonRule("BOTH", "BOTH", 384),
        new MIRBisonRule("LEADING", "LEADING", 384),
        new MIRBisonRule("TRAILING", "TRAILING", 384),
        new MIRBisonRule("PREFILTER", "PREFILTER", 381),
        new MIRBisonRule("ASC", "ASC", 381),
        new MIRBisonRule("DESC", "DESC", 381),
        new MIRBisonRule("AS", "AS", 263),
        new MIRBisonRule("FOR", "FOR", 323),
        new MIRBisonRule("FROM", "FROM", 325),
        new MIRBisonRule("IN", "IN", 340),
        new MIRBisonRule("OUT", "", 375),
        new MIRBisonRule("IN OUT", "", 345),
        new MIRBisonRule("USING", "", 435),
        new MIRBisonRule("BY", "", 268),
        new MIRBisonRule("CAST", "CAST", 274),
        new MIRBisonRule("CONVERT", "CONVERT", 291),
        new MIRBisonRule("CHAR", "", 297),
        new MIRBisonRule("CHARACTER", "", 297),
        new MIRBisonRule("CHARACTER VARYING", "", 298),
        new MIRBisonRule("DATE", "", 297),
        new MIRBisonRule("NUMBER", "", 297),
        new MIRBisonRule("NUMERIC", "", 297),
        new MIRBisonRule("DEC", "", 297),
        new MIRBisonRule("DECIMAL", "", 297),
        new MIRBisonRule("DOUBLE", "", 297),
        new MIRBisonRule("DOUBLE PRECISION", "", 298),
        new MIRBisonRule("FLOAT", "", 297),
        new MIRBisonRule("INT", "", 297),
        new MIRBisonRule("INTEGER", "", 297),
        new MIRBisonRule("LONGVARCHAR", "", 297),
        new MIRBisonRule("SMALLINT", "", 297),
        new MIRBisonRule("TIME", "", 297),
        new MIRBisonRule("TIMESTAMP", "", 297),
        new MIRBisonRule("VARCHAR", "", 297),
        new MIRBisonRule("INTERVAL {YEAR|MONTH|DAY|HOUR|MINUTE|SECOND}", "", 298),
        new MIRBisonRule("INTERVAL {YEAR|MONTH|DAY|HOUR|MINUTE|SECOND} ( <INT> )", "", 298),
        new MIRBisonRule("INTERVAL {YEAR|MONTH|DAY|HOUR|MINUTE} TO {MONTH|DAY|HOUR|MINUTE|SECOND}", "", 298),
        new MIRBisonRule("INTERVAL {YEAR|MONTH|DAY|HOUR|MINUTE} ( <INT> ) TO {MONTH|DAY|HOUR|MINUTE|SECOND}", "", 298),
        new MIRBisonRule("INTERVAL {YEAR|MONTH|DAY|HOUR|MINUTE} ( <INT> ) TO {MONTH|DAY|HOUR|MINUTE|SECOND} ( <INT> )", "", 298),
        new MIRBisonRule("{YEAR|MONTH|DAY|HOUR|MINUTE|SECOND} ( <INT> )", "", 296),
        new MIRBisonRule("{YEAR|MONTH|DAY|HOUR|MINUTE} TO {MONTH|DAY|HOUR|MINUTE|SECOND}", "", 296),
        new MIRBisonRule("{YEAR|MONTH|DAY|HOUR|MINUTE} TO {MONTH|DAY|HOUR|MINUTE|SECOND} ( <INT> )", "", 296),
        new MIRBisonRule("{YEAR|MONTH|DAY|HOUR|MINUTE} ( <INT> ) TO {MONTH|DAY|HOUR|MINUTE|SECOND}", "", 296),
        new MIRBisonRule("{YEAR|MONTH|DAY|HOUR|MINUTE} ( <INT> ) TO {MONTH|DAY|HOUR|MINUTE|SECOND} ( <INT> )", "", 296),
        new MIRBisonRule("<INT> {YEAR|MONTH|DAY|HOUR|MINUTE|SECOND}", "", 285),
        new MIRBisonRule("INTERVAL <CONST_STRING>", "", 285),
        new MIRBisonRule("INTERVAL <CONST_STRING> {YEAR|MONTH|DAY|HOUR|MINUTE|SECOND}", "", 285),
        new MIRBisonRule("INTERVAL <CONST_STRING> {YEAR|MONTH|DAY|HOUR|MINUTE} TO {MONTH|DAY|HOUR|MINUTE|SECOND}", "", 285),
        new MIRBisonRule("OVER (", "OVER", 376),
        new MIRBisonRule("PARTITION BY", "PARTITION BY", 378),
        new MIRBisonRule("RANGE", "RANGE", 389),
        new MIRBisonRule("ROWS", "ROWS", 402),
        new MIRBisonRule("UNBOUNDED", "UNBOUNDED", 397),
        new MIRBisonRule("CURRENT ROW", "CURRENT ROW", 397),
        new MIRBisonRule("FOLLOWING", "FOLLOWING", 381),
        new MIRBisonRule("PRECEDING", "PRECEDING", 381),
        new MIRBisonRule("EXCLUDE CURRENT ROW", "", 336),
        new MIRBisonRule("EXCLUDE GROUP", "", 336),
        new MIRBisonRule("EXCLUDE TIES", "", 336),
        new MIRBisonRule("EXCLUDE NO OTHERS", "", 336)
    };

    /**
     * Statement-level keywords, registered right after sqlBasicBisonRules unless the tool type is
     * 7, and also for tool type 17 with language type 9. Variants collapse onto one text and code:
     * UNION ALL and UNION DISTINCT give "UNION" with 430, MINUS and the EXCEPT forms give "EXCEPT"
     * with 311, WITH RECURSIVE gives "WITH", and every join spelling gives "JOIN" with 348.
     * TRUNCATE followed by "(" takes 362 instead of the 425 of bare TRUNCATE. USE is the only
     * entry here carrying MIRParserFlags.NEW_STATEMENT.
     */
    MIRBisonRule [] sqlFullBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "IF", 335),
        new MIRBisonRule("BEGIN", "BEGIN", 265),
        new MIRBisonRule(";", "", 309),
        new MIRBisonRule("DROP", "DROP", 305),
        new MIRBisonRule("CREATE", "CREATE", 293),
        new MIRBisonRule("ALTER", "", 260),
        new MIRBisonRule("GRANT", "GRANT", 329),
        new MIRBisonRule("REVOKE", "", 400),
        new MIRBisonRule("TO", "", 423),
        new MIRBisonRule("ADD", "", 258),
        new MIRBisonRule("DATABASE", "", 295),
        new MIRBisonRule("TABLE", "TABLE", 416),
        new MIRBisonRule("VIEW", "VIEW", 437),
        new MIRBisonRule("FUNCTION", "FUNCTION", 328),
        new MIRBisonRule("PROCEDURE", "PROCEDURE", 386),
        new MIRBisonRule("INDEX", "", 341),
        new MIRBisonRule("UNIQUE INDEX", "", 341),
        new MIRBisonRule("RETURN", "RETURN", 399),
        new MIRBisonRule("CURSOR", "", 294),
        new MIRBisonRule("DEFAULT", "DEFAULT", 301),
        new MIRBisonRule("PRIMARY KEY", "", 282),
        new MIRBisonRule("PRIMARY KEY {CLUSTERED|NONCLUSTERED}", "", 282),
        new MIRBisonRule("FOREIGN KEY", "", 282),
        new MIRBisonRule("UNIQUE", "", 431),
        new MIRBisonRule("REFERENCES", "", 393),
        new MIRBisonRule("CONSTRAINT", "", 283),
        new MIRBisonRule("UNION", "UNION", 430),
        new MIRBisonRule("UNION ALL", "UNION", 430),
        new MIRBisonRule("UNION DISTINCT", "UNION", 430),
        new MIRBisonRule("EXCEPT", "EXCEPT", 311),
        new MIRBisonRule("EXCEPT ALL", "EXCEPT", 311),
        new MIRBisonRule("EXCEPT DISTINCT", "EXCEPT", 311),
        new MIRBisonRule("MINUS", "EXCEPT", 311),
        new MIRBisonRule("INTERSECT", "INTERSECT", 344),
        new MIRBisonRule("INTERSECT ALL", "INTERSECT", 344),
        new MIRBisonRule("INTERSECT DISTINCT", "INTERSECT", 344),
        new MIRBisonRule("WITH", "WITH", 444),
        new MIRBisonRule("WITH RECURSIVE", "WITH", 444),
        new MIRBisonRule("SELECT", "SELECT", 404),
        new MIRBisonRule("SELECT ALL", "SELECT", 404),
        new MIRBisonRule("SELECT DISTINCT", "SELECT", 404),
        new MIRBisonRule("WHERE", "WHERE", 440),
        new MIRBisonRule("GROUP BY", "GROUP BY", 330),
        new MIRBisonRule("HAVING", "HAVING", 332),
        new MIRBisonRule("ORDER BY", "ORDER BY", 373),
        new MIRBisonRule("INSERT", "INSERT", 342),
        new MIRBisonRule("INTO", "INTO", 346),
        new MIRBisonRule("VALUES", "VALUES", 436),
        new MIRBisonRule("UPDATE", "UPDATE", 433),
        new MIRBisonRule("SET", "SET", 410),
        new MIRBisonRule("DELETE", "DELETE", 302),
        new MIRBisonRule("PIVOT", "", 380),
        new MIRBisonRule("UNPIVOT", "", 432),
        new MIRBisonRule("MERGE", "", 359),
        new MIRBisonRule("MATCHED", "", 357),
        new MIRBisonRule("JOIN", "JOIN", 348),
        new MIRBisonRule("{CROSS|INNER|UNION|LEFT|RIGHT|FULL} JOIN", "JOIN", 348),
        new MIRBisonRule("NATURAL {INNER|UNION|LEFT|RIGHT|FULL} JOIN", "JOIN", 348),
        new MIRBisonRule("{LEFT|RIGHT|FULL} OUTER JOIN", "JOIN", 348),
        new MIRBisonRule("NATURAL {LEFT|RIGHT|FULL} OUTER JOIN", "JOIN", 348),
        new MIRBisonRule("TRUNCATE", "TRUNCATE", 425),
        new MIRBisonRule("TRUNCATE (", "TRUNCATE", 362),
        new MIRBisonRule("CALL", "CALL", 270),
        new MIRBisonRule("USE", "", 434,  MIRParserFlags.NEW_STATEMENT)
    };

    /**
     * Registered only for language type 3, after both SQL base tables. CREATE OR REPLACE and
     * SUMMARY TABLE fold onto the "CREATE"/293 and "TABLE"/416 pairs that sqlFullBisonRules gives
     * CREATE and TABLE. Integer-plus-unit forms from <INT> YEARS to <INT> MICROSECONDS share 285,
     * and the brace list of bare unit words takes 381. The isolation, read-only, optimize, lock
     * and check-option clauses all carry 336 with empty text, which is also the value getBisonCode
     * returns for codes it does not list. The trailing comma after the last entry is legal in a
     * Java array initializer.
     */
    MIRBisonRule [] db2BisonRules = new MIRBisonRule [] {
        new MIRBisonRule("CREATE OR REPLACE", "CREATE", 293),
        new MIRBisonRule("SUMMARY TABLE", "TABLE", 416),
        new MIRBisonRule("CONCAT", "CONCAT", 369),
        new MIRBisonRule("CURRENT DATE", "", 397),
        new MIRBisonRule("CURRENT SERVER", "", 397),
        new MIRBisonRule("CURRENT TIMESTAMP", "", 397),
        new MIRBisonRule("FETCH FIRST <INT> ROWS ONLY", "", 336),
        new MIRBisonRule("<INT> YEARS", "", 285),
        new MIRBisonRule("<INT> MONTHS", "", 285),
        new MIRBisonRule("<INT> DAYS", "", 285),
        new MIRBisonRule("<INT> HOURS", "", 285),
        new MIRBisonRule("<INT> MINUTES", "", 285),
        new MIRBisonRule("<INT> SECONDS", "", 285),
        new MIRBisonRule("<INT> MICROSECOND", "", 285),
        new MIRBisonRule("<INT> MICROSECONDS", "", 285),
        new MIRBisonRule("FOR READ ONLY", "", 336),
        new MIRBisonRule("FOR FETCH ONLY", "", 336),
        new MIRBisonRule("FOR UPDATE", "", 336),
        new MIRBisonRule("OPTIMIZE FOR <INT> ROW", "", 336),
        new MIRBisonRule("OPTIMIZE FOR <INT> ROWS", "", 336),
        new MIRBisonRule("WITH RR", "", 336),
        new MIRBisonRule("WITH RS", "", 336),
        new MIRBisonRule("WITH CS", "", 336),
        new MIRBisonRule("WITH UR", "", 336),
        new MIRBisonRule("WITH CHECK OPTION", "", 336),
        new MIRBisonRule("WITH CASCADED CHECK OPTION", "", 336),
        new MIRBisonRule("WITH LOCAL CHECK OPTION", "", 336),

        new MIRBisonRule("WITH NO ROW MOVEMENT", "", 336),
        new MIRBisonRule("WITH ROW MOVEMENT", "", 336),

        new MIRBisonRule("USE AND KEEP SHARE LOCKS", "", 336),
        new MIRBisonRule("USE AND KEEP UPDATE LOCKS", "", 336),
        new MIRBisonRule("USE AND KEEP EXCLUSIVE LOCKS", "", 336),

        new MIRBisonRule("{DAYS|MONTHS|YEARS|DAY|MONTH|YEAR|MICROSECONDS}", "", 381),
        new MIRBisonRule("TABLE (", "", 362),
    };

    /**
     * Registered only for language type 11. Several entries reuse a base keyword with another
     * code: DEFAULT and CALL take 362 rather than the 301 and 270 of sqlFullBisonRules, IF takes
     * 334 against 335, and FROM takes 326 with MIRParserFlags.NEW_STATEMENT against 325 in
     * sqlBasicBisonRules. The three-word "< = >" has "=" as text and code 61, a value below 256.
     * Commands such as ANALYZE TABLE, the MSCK forms, DFS and the ADD/DELETE/LIST resource forms
     * carry 337 with NEW_STATEMENT. The TABLESAMPLE, row-format and storage clauses carry 336.
     */
    MIRBisonRule [] hiveBisonRules = new MIRBisonRule [] {
        new MIRBisonRule("CREATE OR REPLACE", "CREATE", 293),

        new MIRBisonRule("DEFAULT", "", 362),
        new MIRBisonRule("CALL", "", 362),
        new MIRBisonRule("RENAME", "", 396),
        new MIRBisonRule("CHANGE", "", 276),
        new MIRBisonRule("{LEFT|RIGHT} ANTI JOIN", "", 348),
        new MIRBisonRule("EXTERNAL TABLE", "TABLE", 416),
        new MIRBisonRule("TEMPORARY TABLE", "", 416),
        new MIRBisonRule("CREATE DATABASE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("CASCADE", "", 336),
        new MIRBisonRule("RESTRICT", "", 336),
        new MIRBisonRule("TEMPORARY FUNCTION", "", 328),
        new MIRBisonRule("CREATE TEMPORARY FUNCTION", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("MACRO", "", 328),
        new MIRBisonRule("TEMPORARY MACRO", "", 328),
        new MIRBisonRule("INTO TABLE", "", 346),

        new MIRBisonRule("OVERWRITE TABLE", "", 346),
        new MIRBisonRule("OVERWRITE INTO TABLE", "", 346),
        new MIRBisonRule("OVERWRITE DIRECTORY", "", 304),

        new MIRBisonRule("CLUSTER BY", "", 373),
        new MIRBisonRule("DISTRIBUTE BY", "", 373),
        new MIRBisonRule("SORT BY", "", 373),

        new MIRBisonRule("GROUPING SETS", "", 331),

        new MIRBisonRule("< = >", "=", 61),
        new MIRBisonRule("RLIKE", "", 267),
        new MIRBisonRule("NOT RLIKE", "", 267),
        new MIRBisonRule("REGEXP", "", 267),
        new MIRBisonRule("DIV", "", 369),

        new MIRBisonRule("ROW FORMAT DELIMITED", "", 336),
        new MIRBisonRule("FIELDS TERMINATED BY <STRING>", "", 336),
        new MIRBisonRule("FIELDS TERMINATED BY <STRING> ESCAPED BY <STRING>", "", 336),
        new MIRBisonRule("COLLECTION ITEMS TERMINATED BY <STRING>", "", 336),
        new MIRBisonRule("MAP KEYS TERMINATED BY <STRING>", "", 336),
        new MIRBisonRule("LINES TERMINATED BY <STRING>", "", 336),
        new MIRBisonRule("ROW FORMAT SERDE <STRING>", "", 336),
        new MIRBisonRule("STORED AS <STRING>", "", 336),

        new MIRBisonRule("PARTITIONED BY (", "", 378),

        new MIRBisonRule("IF EXISTS", "", 336),
        new MIRBisonRule("IF NOT EXISTS", "", 336),

        new MIRBisonRule("FORMAT <CONST_STRING>", "", 336),

        new MIRBisonRule("CURRENT_TIMESTAMP", "", 285),
        new MIRBisonRule("CURRENT_TIMESTAMP ( )", "", 285),
        new MIRBisonRule("CURRENT_DATE", "", 285),
        new MIRBisonRule("CURRENT_DATE ( )", "", 285),

        new MIRBisonRule("ARRAY<>", "", 298),
        new MIRBisonRule("MAP<>", "", 298),
        new MIRBisonRule("STRUCT<>", "", 298),
        new MIRBisonRule("UNIONTYPE<>", "", 298),

        new MIRBisonRule("TABLESAMPLE ( <INT> ROWS )", "", 336),
        new MIRBisonRule("TABLESAMPLE ( <FLOAT> PERCENT )", "", 336),
        new MIRBisonRule("TABLESAMPLE ( <STRING> )", "", 336),
        new MIRBisonRule("TABLESAMPLE ( BUCKET <INT> OUT OF <INT> )", "", 336),
        new MIRBisonRule("TABLESAMPLE ( BUCKET <INT> OUT OF <INT> ON <STRING> )", "", 336),
        new MIRBisonRule("TABLESAMPLE ( BUCKET <INT> OUT OF <INT> ON RAND ( ) )", "", 336),

        new MIRBisonRule("LATERAL VIEW", "", 351),
        new MIRBisonRule("LATERAL VIEW OUTER", "", 351),

        new MIRBisonRule("COMMENT <CONST_STRING>", "", 336),

        new MIRBisonRule("SET", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("SET LOCATION <CONST_STRING>", "", 410),

        new MIRBisonRule("{ENABLE|DISABLE} NO_DROP CASCADE", "", 410),
        new MIRBisonRule("{ENABLE|DISABLE} NO_DROP", "", 410),

        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("PARTITION", "", 377),
        new MIRBisonRule("COLUMNS", "", 279),

        new MIRBisonRule("FROM", "FROM", 326, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("STORED AS INPUTFORMAT <CONST_STRING> OUTPUTFORMAT <CONST_STRING>", "", 336),

        new MIRBisonRule("TBLPROPERTIES", "", 417),

        new MIRBisonRule("LOCATION", "", 355),

        new MIRBisonRule("ANALYZE TABLE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("MSCK TABLE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("MSCK REPAIR TABLE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("REFRESH TABLE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("INVALIDATE METADATA", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("LIMIT", "", 406),
        new MIRBisonRule("{ADD|DELETE|LIST} {FILE|FILES|JAR|JARS|ARCHIVE|ARCHIVES}", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("DFS", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("LOAD DATA", "", 339),
        new MIRBisonRule("LOCAL INPATH", "", 320),
        new MIRBisonRule("INPATH", "", 320),
    };

    /**
     * A single entry, registered through tool type 24 rather than a language type, so it is added
     * on top of whatever language tables were chosen. CACHE gets code 269 with empty text.
     */
    MIRBisonRule [] sparkBisonRules = new MIRBisonRule [] {
        new MIRBisonRule("CACHE", "", 269),
    };

    /**
     * Registered only for language type 10. IF appears twice: once plain with 334, and once with
     * 333 and MIRParserFlags.NEW_STATEMENT; postgresBisonRules and teradataBisonRules repeat the
     * same pair. ": =" takes "=" with 61. CONVERT takes the "CAST" text and the 274 code that
     * sqlBasicBisonRules gives CAST, instead of its own 291. LIMIT appears with one integer and
     * with two comma-separated ones, and the USE/IGNORE/FORCE index hints are spelled out for one,
     * two and three names, all at 336.
     */
    MIRBisonRule [] mySqlBisonRules = new MIRBisonRule [] {
        new MIRBisonRule("NUMBER", "", 362),

        new MIRBisonRule("LIMIT <INT>", "", 336),
        new MIRBisonRule("LIMIT <INT> , <INT>", "", 336),

        new MIRBisonRule("@ <STRING>", "", 362),

        new MIRBisonRule(": =", "=", 61),
        new MIRBisonRule("USING", "", 435),

        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("IF", "", 333, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("END IF", "", 308),
        new MIRBisonRule("ELSEIF", "", 307),

        new MIRBisonRule("DECLARE", "DECLARE", 300),

        new MIRBisonRule("{USE|IGNORE|FORCE} {INDEX|KEY} ( <STRING> , <STRING> , <STRING> )", "", 336),
        new MIRBisonRule("{USE|IGNORE|FORCE} {INDEX|KEY} ( <STRING> , <STRING> )", "", 336),
        new MIRBisonRule("{USE|IGNORE|FORCE} {INDEX|KEY} ( <STRING> )", "", 336),
        new MIRBisonRule("INTERVAL <INT> {YEAR|MONTH|DAY|HOUR|MINUTE}", "", 285),

        new MIRBisonRule("CONVERT", "CAST", 274),

    };

    /**
     * Registered for language types 5 and 21, in both cases followed by postgresFlexRules.
     * Multi-symbol operators are split into single-symbol words, e.g. "! ~ ~ *"; every tilde form
     * carries 267, "* *" takes "**" with 94, and ": :" takes "::" with 275. NEXT VALUE FOR
     * <STRING> has text "${4}". In every ${n} text in this class, n counts pattern words from 1
     * and lands on a placeholder or brace list; here the fourth word is <STRING>. IS NULL followed
     * by "(" becomes "ISNULL" with 362. TRUNCATE, EXIT WHEN, SET and ALTER SEQUENCE carry 337 with
     * NEW_STATEMENT.
     */
    MIRBisonRule [] postgresBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("DEC", "", 362),
        new MIRBisonRule("/ = /", "/=/", 347),
        new MIRBisonRule(": :", "::", 275),
        new MIRBisonRule("~", "", 267),
        new MIRBisonRule("! ~", "", 267),
        new MIRBisonRule("~ *", "", 267),
        new MIRBisonRule("! ~ *", "", 267),

        new MIRBisonRule("~ ~", "~~", 267),
        new MIRBisonRule("! ~ ~", "!~~", 267),
        new MIRBisonRule("~ ~ *", "", 267),
        new MIRBisonRule("! ~ ~ *", "", 267),
        new MIRBisonRule("~ =", "", 267),

        new MIRBisonRule("| /", "", 428),
        new MIRBisonRule("| | /", "", 428),
        new MIRBisonRule("! !", "", 428),
        new MIRBisonRule("@", "", 428),
        new MIRBisonRule("* *", "**", 94),
        new MIRBisonRule(": =", "", 262),

        new MIRBisonRule("LIMIT <INT>", "", 336),
        new MIRBisonRule("OFFSET <INT>", "", 336),
        new MIRBisonRule("IS NULL (", "ISNULL", 362),

        new MIRBisonRule("NULLS {FIRST|LAST}", "", 336),
        new MIRBisonRule("SELECT DISTINCT ON (", "SELECT", 405),
        new MIRBisonRule("AT TIME ZONE", "", 421),
        new MIRBisonRule("{WITH|WITHOUT} TIME ZONE", "", 296),

        new MIRBisonRule("ARRAY", "", 397),

        new MIRBisonRule("DECLARE", "DECLARE", 300),
        new MIRBisonRule("LOOP", "", 354),
        new MIRBisonRule("END LOOP", "", 308),
        new MIRBisonRule("WHILE", "", 441),

        new MIRBisonRule("{TEMP|TEMPORARY} TABLE", "", 416),
        new MIRBisonRule("{TEMP|TEMPORARY} TABLE IF NOT EXISTS", "", 416),
        new MIRBisonRule("TABLE IF NOT EXISTS", "", 416),

        new MIRBisonRule("{E|B|X} <CONST_STRING>", "", 289),
        new MIRBisonRule("IN REVERSE", "", 340),
        new MIRBisonRule("CREATE OR REPLACE", "CREATE", 293),
        new MIRBisonRule("OPEN", "", 368),
        new MIRBisonRule("PERFORM", "", 313),
        new MIRBisonRule("FETCH", "", 319),
        new MIRBisonRule("CURRENT_DATE", "", 285),
        new MIRBisonRule("IS DISTINCT FROM", "", 428),
        new MIRBisonRule("IS NOT DISTINCT FROM", "", 428),
        new MIRBisonRule("ONLY", "", 336),

        new MIRBisonRule("COMMIT ;", "", 309, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("SIMILAR TO", "", 352),
        new MIRBisonRule("WINDOW", "", 442),
        new MIRBisonRule("ILIKE", "", 352),
        new MIRBisonRule("ESCAPE <CONST_STRING>", "", 336),

        new MIRBisonRule("FILTER", "", 321),

        new MIRBisonRule("CALL", "", 362),
        new MIRBisonRule("ALIAS", "", 259),

        new MIRBisonRule("LOCK TABLE ONLY <STRING> IN {SHARE|EXCLUSIVE} MODE NOWAIT", "", 336),
        new MIRBisonRule("LOCK TABLE ONLY <STRING> IN {ACCESS|ROW} SHARE MODE NOWAIT", "", 336),
        new MIRBisonRule("LOCK TABLE ONLY <STRING> IN {ROW|ACCESS} EXCLUSIVE MODE NOWAIT", "", 336),
        new MIRBisonRule("LOCK TABLE ONLY <STRING> IN SHARE {UPDATE|ROW} EXCLUSIVE MODE NOWAIT", "", 336),
        new MIRBisonRule("LOCK TABLE <STRING> . <STRING> IN {SHARE|EXCLUSIVE} MODE", "", 336),

        new MIRBisonRule("{OIDS|APPENDONLY} = {TRUE|FALSE}", "", 370),
        new MIRBisonRule("{COMPRESSLEVEL|FILLFACTOR} = <INT>", "", 370),
        new MIRBisonRule("ORIENTATION = {COLUMN|ROW}", "", 370),
        new MIRBisonRule("COMPRESSTYPE = {ZLIB|QUICKLZ}", "", 370),
        new MIRBisonRule("NEXT VALUE FOR <STRING>", "${4}", 287),
        new MIRBisonRule("FORMAT <CONST_STRING>", "", 296),

        new MIRBisonRule("RETURNS", "", 398),
        new MIRBisonRule("RETURNS SETOF", "", 398),

        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("IF", "", 333, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("END IF", "", 308),
        new MIRBisonRule("ELSIF", "", 307),

        new MIRBisonRule("EXECUTE", "", 313),
        new MIRBisonRule("EXCEPTION", "", 310),

        new MIRBisonRule("RAISE", "", 391),
        new MIRBisonRule("RAISE {DEBUG|LOG|INFO|NOTICE|WARNING|EXCEPTION}", "", 391),

        new MIRBisonRule("% ROWTYPE", "", 280),
        new MIRBisonRule("% TYPE", "", 296),

        // Potentially new statements
        new MIRBisonRule("TRUNCATE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("EXIT WHEN", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("SET", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("ALTER SEQUENCE", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("SYS_REFCURSOR", "", 415),
        new MIRBisonRule("RECORD", "", 415),

        new MIRBisonRule("COPY", "", 292),

        new MIRBisonRule("START TRANSACTION", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("END {WORK|TRANSACTION}", "", 336)
    };

    /**
     * Each entry pairs one input word with a longer word sequence: ISNULL becomes "IS NULL" and
     * NOTNULL becomes "IS NOT NULL". Both use the two-argument MIRFlexRule constructor with no
     * code, unlike three of the four entries in sqlServerFlexRules. loadRules adds this array
     * immediately after postgresBisonRules for both language types that use it.
     */
    MIRFlexRule [] postgresFlexRules = new MIRFlexRule[] {
        new MIRFlexRule("ISNULL",  "IS NULL"),
        new MIRFlexRule("NOTNULL",  "IS NOT NULL")
    };


    /**
     * Registered only for language type 1; if the tool type is also 7, oracleBiBisonRules follows
     * it. View, CREATE and SELECT variants fold onto the base texts and codes, e.g. CREATE OR
     * REPLACE FORCE gives "CREATE" with 293, and VARCHAR2 gives "VARCHAR" with the type code 297.
     * Some keywords carry codes that differ from the base tables: CASE takes 273 with
     * MIRParserFlags.NEW_STATEMENT against 272, IF takes 333 against 335, and "* *" takes 369
     * where postgresBisonRules uses 94. "/ <EOL>" is the only MIRParserFlags.NEW_LINE entry in
     * this class. {PRO|PROMPT} is the only rule built with a fifth, boolean argument.
     */
    MIRBisonRule [] oracleBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("MATERIALIZED VIEW", "VIEW", 437),
        new MIRBisonRule("{EDITIONABLE|NONEDITIONABLE|EDITIONING} VIEW", "VIEW", 437),
        new MIRBisonRule("EDITIONABLE EDITIONING VIEW", "VIEW", 437),

        new MIRBisonRule("IF", "IF", 333),
        new MIRBisonRule("TABLE (", "TABLE", 362),
        new MIRBisonRule("SELECT UNIQUE",  "SELECT", 404),
        new MIRBisonRule("CREATE FORCE", "CREATE", 293),
        new MIRBisonRule("CREATE OR REPLACE", "CREATE", 293),
        new MIRBisonRule("CREATE OR REPLACE FORCE", "CREATE", 293),
        new MIRBisonRule("GLOBAL TEMPORARY TABLE", "", 416),
        new MIRBisonRule("WITH READ", "", 336),
        new MIRBisonRule("WITH READ ONLY", "", 336),
        new MIRBisonRule("WITH READ WRITE", "", 336),
        new MIRBisonRule("( + )", "", 336),
        new MIRBisonRule("START WITH", "", 413),
        new MIRBisonRule("CONNECT BY", "", 413),
        new MIRBisonRule("CONNECT BY NOCYCLE", "", 413),
        new MIRBisonRule("CONNECT_BY_ROOT", "", 384),
        new MIRBisonRule("PRIOR", "", 384),

        new MIRBisonRule("@", "@", 382),
        new MIRBisonRule("VARCHAR2", "VARCHAR", 297),

        new MIRBisonRule(": =", "", 262),
        new MIRBisonRule("* *", "", 369),

        new MIRBisonRule("END IF", "", 308),
        new MIRBisonRule("ELSIF", "", 307),
        new MIRBisonRule("END CASE", "", 308),
        new MIRBisonRule("END <NAME> ;", "", 308),
        new MIRBisonRule("LOOP", "LOOP", 354),
        new MIRBisonRule("END LOOP", "", 308),
        new MIRBisonRule("WHILE", "", 441),
        new MIRBisonRule("EXCEPTION", "", 310),
        new MIRBisonRule("EXECUTE",  "", 336, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("EXECUTE IMMEDIATE",  "EXECUTE", 313),
        new MIRBisonRule("EXECUTE IMMEDIATE (",  "EXECUTE", 313),
        new MIRBisonRule("EXIT WHEN <NAME> % NOTFOUND ;", "", 336),

        new MIRBisonRule("CASE", "CASE", 273, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("GROUP BY {CUBE|ROLLUP}", "GROUP BY", 330),
        new MIRBisonRule("GROUP BY GROUPING SETS", "GROUP BY", 330),

        new MIRBisonRule("COMMIT ;", "", 309),
        new MIRBisonRule("COMMIT", "", 309, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("TYPE", "", 426),
        new MIRBisonRule("REF", "", 394),
        new MIRBisonRule("OF", "", 366),

        new MIRBisonRule("PRAGMA", "", 336),
        new MIRBisonRule("PRAGMA AUTONOMOUS_TRANSACTION", "", 383),

        new MIRBisonRule("BULK COLLECT INTO", "INTO", 346),
        new MIRBisonRule("FORALL", "FOR", 323),

        new MIRBisonRule("FOR UPDATE OF", "", 406),
        new MIRBisonRule("INT", "", 362),
        new MIRBisonRule("INDEX BY {BINARY_INTEGER|PLS_INTEGER}", "", 336),
        new MIRBisonRule("RETURNING", "", 399),
        new MIRBisonRule("MERGE INTO", "", 359),
        new MIRBisonRule("CONSTANT", "", 290),

        new MIRBisonRule("DECLARE", "", 299),
        new MIRBisonRule("ESCAPE <CONST_STRING>", "", 336),
        new MIRBisonRule("ESCAPE <NAME>", "", 336),
        new MIRBisonRule("WITH CHECK OPTION", "", 336),
        new MIRBisonRule("WRAPPED", "", 445),

        new MIRBisonRule("PIVOT {EXCLUDE|INCLUDE} NULLS", "", 380),
        new MIRBisonRule("UNPIVOT {EXCLUDE|INCLUDE} NULLS", "", 432),

        new MIRBisonRule("NULL ENABLE", "", 365),

        new MIRBisonRule("USER", "", 397),
        new MIRBisonRule("CURRENT_DATE", "", 397),
        new MIRBisonRule("CURRENT_TIMESTAMP", "", 397),
        new MIRBisonRule("DBTIMEZONE", "", 397),
        new MIRBisonRule("LOCALTIMESTAMP", "", 397),
        new MIRBisonRule("SESSIONTIMEZONE", "", 397),
        new MIRBisonRule("SYSDATE", "", 397),
        new MIRBisonRule("SYSTIMESTAMP", "", 397),
        new MIRBisonRule("UID", "", 397),

        new MIRBisonRule("LEVEL", "", 397),
        new MIRBisonRule("SYSDATE", "", 397),
        new MIRBisonRule("DUAL", "", 397),
        new MIRBisonRule("ROWNUM", "", 397),

        new MIRBisonRule("RAISE", "", 391),
        new MIRBisonRule("FETCH", "", 319),
        new MIRBisonRule("FOR UPDATE", "", 336),
        new MIRBisonRule("FOR UPDATE ON", "", 413),
        new MIRBisonRule("WHERE CURRENT OF <STRING>", "", 336),
        new MIRBisonRule("SAVE EXCEPTIONS", "", 336),

        new MIRBisonRule("DATE <CONST_STRING>", "", 285),
        new MIRBisonRule("TIME <CONST_STRING>", "", 285),
        new MIRBisonRule("TIMESTAMP <CONST_STRING>", "", 285),
        new MIRBisonRule("AT TIME ZONE", "", 421),
        new MIRBisonRule("TIMESTAMP WITH LOCAL TIME ZONE", "", 298),

        new MIRBisonRule("<INT> D", "", 288),
        new MIRBisonRule("<FLOAT> D", "", 288),
        new MIRBisonRule("<REAL> D", "", 288),

        new MIRBisonRule("KEEP (", "KEEP", 390),
        new MIRBisonRule("WITHIN GROUP", "", 390),

        new MIRBisonRule("DENSE_RANK FIRST", "", 336),
        new MIRBisonRule("DENSE_RANK LAST", "", 336),
        new MIRBisonRule("ORDER SIBLINGS BY", "ORDER BY", 373),

        new MIRBisonRule("IGNORE NULLS", "", 336),
        new MIRBisonRule("NULLS FIRST", "", 336),
        new MIRBisonRule("NULLS LAST", "", 336),
        new MIRBisonRule("PARTITION ( <STRING> )", "", 336),
        new MIRBisonRule("BITMAP INDEX", "", 341),

        new MIRBisonRule("% ROWTYPE", "", 280),
        new MIRBisonRule("% TYPE", "", 296),
        new MIRBisonRule("% FOUND", "", 336),
        new MIRBisonRule("% ISOPEN", "", 336),

        new MIRBisonRule("RECORD", "", 392),
        new MIRBisonRule("AUTHID {DEFINER|CURRENT_USER}", "", 336),

        new MIRBisonRule("FETCH {FIRST|NEXT} <INT> {ROW|ROWS} ONLY", "", 336),
        new MIRBisonRule("FETCH {FIRST|NEXT} <INT> {ROW|ROWS} WITH TIES", "", 336),
        new MIRBisonRule("OFFSET <INT> {ROW|ROWS}", "", 336),

        new MIRBisonRule("EXIT WHEN", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("<STRING> . DELETE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("NOCOPY", "", 387),

        new MIRBisonRule("OPEN", "", 368),
        new MIRBisonRule("CLOSE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("IN REVERSE", "", 340),

        new MIRBisonRule("< < <STRING> > >", "", 336),

        new MIRBisonRule("CREATE SYNONYM", "", 338, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("CREATE PUBLIC SYNONYM", "", 338, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("CREATE OR REPLACE TRIGGER", "", 338, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("{DETERMINISTIC|PIPELINED|PARALLEL_ENABLE|RESULT_CACHE}", "", 370),

        new MIRBisonRule("TABLESPACE <STRING>", "", 370),
        new MIRBisonRule("PIPE ROW", "", 398),
        new MIRBisonRule("MOVE {COMPRESS|NOCOMPRESS}", "", 361),
        new MIRBisonRule("/ <EOL>", "", 309, MIRParserFlags.NEW_LINE),

        new MIRBisonRule("SET", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("ALTER SESSION", "", 338, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("{PRO|PROMPT}", "", 336, MIRParserFlags.NEW_STATEMENT, true),
        new MIRBisonRule("SPOOL", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("ANALYZE TABLE", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("INDICES OF <STRING>", "${3}", 362),
        new MIRBisonRule("IN VALUES OF", "", 340),

        new MIRBisonRule("PURGE {TABLE|INDEX|TABLESPACE|RECYCLEBIN|DBA_RECYCLEBIN}", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(": <STRING>", "", 362),

        new MIRBisonRule("NOLOGGING", "", 370),

        // DML error logging
        new MIRBisonRule("REJECT LIMIT UNLIMITED", "", 336),
        new MIRBisonRule("REJECT LIMIT <INT>", "", 336),
        new MIRBisonRule("LOG ERRORS", "", 353),

        new MIRBisonRule("XMLTABLE", "", 446),
        new MIRBisonRule("XMLNAMESPACES ( DEFAULT <CONST_STRING> ) ,", "", 336),
        new MIRBisonRule("PASSING", "", 379),
        new MIRBisonRule("PATH <CONST_STRING>", "", 336),
        new MIRBisonRule("COLUMNS", "", 279),
        new MIRBisonRule("SYS_REFCURSOR", "", 415),
        new MIRBisonRule("SET ROW", "SET", 409)
    };

    /**
     * Registered only for language type 2, followed by sqlServerFlexRules. A bare <STRING> with
     * code 271 and MIRParserFlags.NEW_SCRIPT is the only NEW_SCRIPT entry in this class.
     * {EXEC|EXECUTE} alone gives "EXECUTE" with 270; followed by "(" it takes 313; followed by AS
     * it takes 401 before a name, or 312 before CALLER, SELF or OWNER. XML method calls such as ".
     * QUERY (" take texts like "XML$QUERY" with 360. In the long option groups, the SET options
     * and BEGIN TRAN forms carry 336, and the COMMIT and ROLLBACK forms carry 309.
     */
    MIRBisonRule [] sqlServerBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("CREATE OR ALTER", "CREATE", 293),
        new MIRBisonRule("PROC", "PROCEDURE", 386),
        new MIRBisonRule("OUTPUT", "", 374),
        new MIRBisonRule("READONLY", "", 336),
        new MIRBisonRule("WITH RECOMPILE", "", 336),

        new MIRBisonRule("<STRING>", "", 271, MIRParserFlags.NEW_SCRIPT),
        new MIRBisonRule("CALL", "", 362),
        new MIRBisonRule("{EXEC|EXECUTE}", "EXECUTE", 270),
        new MIRBisonRule("{EXEC|EXECUTE} (", "EXECUTE", 313),
        new MIRBisonRule("RAISERROR (", "", 327),

        new MIRBisonRule("GO", "", 309),
        new MIRBisonRule("TOP", "", 424),
        new MIRBisonRule("PERCENT", "", 381),
        new MIRBisonRule("TIES", "", 381),
        new MIRBisonRule("COLLATE <STRING>", "", 336),

        new MIRBisonRule("CROSS APPLY", "JOIN", 348),
        new MIRBisonRule("OUTER APPLY", "JOIN", 348),

        new MIRBisonRule("DECLARE", "DECLARE", 300),

        new MIRBisonRule("RETURN", "", 398),
        new MIRBisonRule("RETURNS", "", 398),

        new MIRBisonRule("ESCAPE <CONST_STRING>", "", 336),

        new MIRBisonRule("@ <STRING>", "", 362),
        new MIRBisonRule("@ @ <STRING>", "", 362),

        new MIRBisonRule(": : <STRING> (", "", 362),

        new MIRBisonRule("OPTION", "", 370),
        new MIRBisonRule("OPTIMIZE FOR", "", 371),

        new MIRBisonRule("MAXDOP <INT>", "", 406),
        new MIRBisonRule("MAXRECURSION <INT>", "", 406),
        new MIRBisonRule("FAST <INT>", "", 406),
        new MIRBisonRule("OPTION (", "", 407),

        new MIRBisonRule("TABLESAMPLE ( <INT> {PERCENT|ROWS} )", "", 336),
        new MIRBisonRule("TABLESAMPLE ( <INT> {PERCENT|ROWS} ) REPEATABLE ( <INT> )", "", 336),
        new MIRBisonRule("TABLESAMPLE SYSTEM ( <INT> {PERCENT|ROWS} )", "", 336),
        new MIRBisonRule("TABLESAMPLE SYSTEM ( <INT> {PERCENT|ROWS} ) REPEATABLE ( <INT> )", "", 336),

        new MIRBisonRule("WHILE", "WHILE", 441),

        new MIRBisonRule("~", "~", 428),
        new MIRBisonRule("+ =", "", 262),

        new MIRBisonRule("BEGIN TRY", "", 265),
        new MIRBisonRule("BEGIN CATCH", "", 265),
        new MIRBisonRule("END TRY", "", 308),
        new MIRBisonRule("END CATCH", "", 308),
        new MIRBisonRule("GOTO <STRING>", "", 309),

        // GRANT
        new MIRBisonRule("WITH GRANT OPTION", "", 336),
        new MIRBisonRule("WITH GRANT OPTION AS PRINCIPAL", "", 336),

        // UPDATE STATISTICS
        new MIRBisonRule("UPDATE STATISTICS <STRING>", "", 336),
        new MIRBisonRule("UPDATE STATISTICS <STRING> . <STRING>", "", 336),

        new MIRBisonRule("DELETED . <NAME>", "${3}", 362),
        new MIRBisonRule("INSERTED . <NAME>", "${3}", 362),
        new MIRBisonRule("$ACTION", "", 289),

        new MIRBisonRule("* /", "", 336),
        new MIRBisonRule("MERGE INTO", "", 359),
        new MIRBisonRule("MATCHED BY TARGET", "", 357),
        new MIRBisonRule("MATCHED BY SOURCE", "", 357),

        new MIRBisonRule("WITH (", "", 443),
        new MIRBisonRule("WITH RESULT SETS", "", 443),

        new MIRBisonRule("OPENXML (", "", 446),
        new MIRBisonRule("FOR READ ONLY", "", 336),

        // FROM ... WITH
        new MIRBisonRule("( NOLOCK )", "", 336),
        new MIRBisonRule("WITH ( <STRING> )", "", 336),
        new MIRBisonRule("WITH ( <STRING> <STRING> )", "", 336),
        new MIRBisonRule("WITH ( <STRING> <STRING> ( <INT> ) )", "", 336),
        new MIRBisonRule("WITH ( <STRING> <STRING> ( <INT> ) <STRING> )", "", 336),
        new MIRBisonRule("WITH ( <STRING> , <STRING> )", "", 336),
        new MIRBisonRule("WITH ( <STRING> , <STRING> ( <STRING> ) )", "", 336),
        new MIRBisonRule("WITH ( INDEX ( <STRING> ) )", "", 336),
        new MIRBisonRule("WITH ( INDEX = <STRING> )", "", 336),

        // DataTypes
        new MIRBisonRule("NCHAR", "", 297),
        new MIRBisonRule("NVARCHAR", "", 297),
        new MIRBisonRule("NVARCHAR ( MAX )", "", 298),
        new MIRBisonRule("VARBINARY ( MAX )", "", 298),
        new MIRBisonRule("VARCHAR ( MAX )", "", 298),
        new MIRBisonRule("DATETIME", "", 297),
        new MIRBisonRule("SMALLDATETIME", "", 297),
        new MIRBisonRule("TINYINT", "", 297),

        new MIRBisonRule("<INT> .", "", 286),

        new MIRBisonRule("USER", "", 397),
        new MIRBisonRule("CURRENT_TIMESTAMP", "", 397),
        new MIRBisonRule("WITH XMLNAMESPACES ( <STRING> AS <STRING> )", "", 336),

        new MIRBisonRule(". QUERY (", "XML$QUERY", 360),
        new MIRBisonRule(". VALUE (", "XML$VALUE", 360),
        new MIRBisonRule(". EXIST (", "XML$EXIST", 360),
        new MIRBisonRule(". NODES (", "XML$NODES", 360),

        new MIRBisonRule("FOR XML {AUTO|RAW|EXPLICIT|PATH}", "", 336),
        new MIRBisonRule("FOR XML {AUTO|RAW|PATH} , ELEMENTS", "", 336),
        new MIRBisonRule("FOR XML {PATH|RAW} ( <CONST_STRING> )", "", 336),
        new MIRBisonRule("FOR XML PATH , {ROOT|TYPE}", "", 336),
        new MIRBisonRule("FOR XML PATH , BINARY BASE64", "", 336),
        new MIRBisonRule("FOR XML PATH , ROOT ( <CONST_STRING> )", "", 336),

        new MIRBisonRule("SET {ANSI_DEFAULTS|ANSI_NULL_DFLT_OFF|ANSI_NULL_DFLT_ON|ANSI_NULLS|ANSI_PADDING|ANSI_WARNINGS} {ON|OFF}", "", 336),
        new MIRBisonRule("SET ROWCOUNT <INT>", "", 336),
        new MIRBisonRule("SET DATEFORMAT <CONST_STRING>", "", 336),
        new MIRBisonRule("SET DATEFORMAT @ <STRING>", "", 336),
        new MIRBisonRule("SET DATEFIRST <INT>", "", 336),
        new MIRBisonRule("SET DEADLOCK_PRIORITY {LOW|NORMAL|HIGH}", "", 336),
        new MIRBisonRule("SET {QUOTED_IDENTIFIER|CONCAT_NULL_YIELDS_NULL|CURSOR_CLOSE_ON_COMMIT|OFFSETS} {ON|OFF}", "", 336),
        new MIRBisonRule("SET DB_CHAINING {ON|OFF}", "", 336),
        new MIRBisonRule("SET LANGUAGE <STRING>", "", 336),

        new MIRBisonRule("SET {NOCOUNT|ARITHABORT|ARITHIGNORE|FMTONLY|NOEXEC|NUMERIC_ROUNDABORT|PARSEONLY} {ON|OFF}", "", 336),
        new MIRBisonRule("SET {FORCEPLAN|SHOWPLAN_ALL|SHOWPLAN_TEXT|SHOWPLAN_XML} {ON|OFF}", "", 336),
        new MIRBisonRule("SET STATISTICS {IO|XML|PROFILE|TIME} {ON|OFF}", "", 336),
        new MIRBisonRule("SET {IMPLICIT_TRANSACTIONS|REMOTE_PROC_TRANSACTIONS|XACT_ABORT} {ON|OFF}", "", 336),

        new MIRBisonRule("SET TRANSACTION ISOLATION LEVEL {SNAPSHOT|SERIALIZABLE}", "", 336),
        new MIRBisonRule("SET TRANSACTION ISOLATION LEVEL READ {UNCOMMITTED|COMMITTED}", "", 336),
        new MIRBisonRule("SET TRANSACTION ISOLATION LEVEL REPEATABLE READ", "", 336),

        new MIRBisonRule("SET READ_COMMITTED_SNAPSHOT OFF", "", 336),
        new MIRBisonRule("SET IDENTITY_INSERT <STRING> {ON|OFF}", "", 336),
        new MIRBisonRule("SET IDENTITY_INSERT <STRING> . <STRING> {ON|OFF}", "", 336),
        new MIRBisonRule("SET IDENTITY_INSERT <STRING> . <STRING> . <STRING> {ON|OFF}", "", 336),

        new MIRBisonRule("IDENTITY", "", 336),
        new MIRBisonRule("IDENTITY ( <INT> , <INT> )", "", 336),

        new MIRBisonRule("BEGIN {TRAN|TRANSACTION}", "", 336),
        new MIRBisonRule("BEGIN {TRAN|TRANSACTION} <NAME>", "", 336),
        new MIRBisonRule("BEGIN {TRAN|TRANSACTION} <NAME> :", "", 336),

        new MIRBisonRule("COMMIT", "", 309),
        new MIRBisonRule("COMMIT {TRAN|TRANSACTION}", "", 309),
        new MIRBisonRule("COMMIT {TRAN|TRANSACTION} <NAME>", "", 309),
        new MIRBisonRule("COMMIT {TRAN|TRANSACTION} <NAME> :", "", 309),

        new MIRBisonRule("ROLLBACK", "", 309),
        new MIRBisonRule("ROLLBACK {TRAN|TRANSACTION}", "", 309),
        new MIRBisonRule("ROLLBACK {TRAN|TRANSACTION} <NAME>", "", 309),
        new MIRBisonRule("ROLLBACK {TRAN|TRANSACTION} <NAME> :", "", 309),

        new MIRBisonRule("{CLUSTERED|NONCLUSTERED} INDEX", "", 341),
        new MIRBisonRule("UNIQUE {CLUSTERED|NONCLUSTERED} INDEX", "", 341),

        new MIRBisonRule("WITH DATA_COMPRESSION = {NONE|ROW|PAGE}", "", 336),
        new MIRBisonRule("WITH {FILLFACTOR|MAXDOP} = <INT>", "", 336),
        new MIRBisonRule("WITH {PAD_INDEX|SORT_IN_TEMPDB|IGNORE_DUP_KEY|STATISTICS_NORECOMPUTE|STATISTICS_INCREMENTAL|DROP_EXISTING|ONLINE|ALLOW_ROW_LOCKS|ALLOW_PAGE_LOCKS} = {ON|OFF}", "", 336),

        new MIRBisonRule("{ENCRYPTION|RECOMPILE|SCHEMABINDING}", "", 401),
        new MIRBisonRule("NATIVE_COMPILATION", "", 401),
        new MIRBisonRule("RETURNS NULL ON NULL INPU", "", 401),
        new MIRBisonRule("CALLED ON NULL INPUT", "", 401),
        new MIRBisonRule("{EXEC|EXECUTE} AS <NAME>", "", 401),
        new MIRBisonRule("{EXEC|EXECUTE} AS <STRING>", "", 401),

        new MIRBisonRule("{EXEC|EXECUTE} AS {CALLER|SELF|OWNER}", "", 312),
        new MIRBisonRule("VIEW_METADATA", "", 401),

        new MIRBisonRule("{LOCAL|GLOBAL}", "", 370),
        new MIRBisonRule("{FORWARD_ONLY|SCROLL}", "", 370),
        new MIRBisonRule("{STATIC|KEYSET|DYNAMIC|FAST_FORWARD}", "", 370),
        new MIRBisonRule("{READ_ONLY|SCROLL_LOCKS|OPTIMISTIC}", "", 370),
        new MIRBisonRule("TYPE_WARNING", "", 370),

        new MIRBisonRule("{OPEN|CLOSE} <NAME>", "", 336),
        new MIRBisonRule("FETCH FROM", "", 319),
        new MIRBisonRule("FETCH", "", 319),
        new MIRBisonRule("FETCH {NEXT|PRIOR|FIRST|LAST} FROM", "", 319),
        new MIRBisonRule("FETCH {ABSOLUTE|RELATIVE} <INT> FROM", "", 319),
        new MIRBisonRule("FETCH {ABSOLUTE|RELATIVE} @ <NAME> FROM", "", 319),

        new MIRBisonRule("{ FN", "", 336),
        new MIRBisonRule("}", "", 336),

        new MIRBisonRule("WITH {LOG|NOWAIT|SETERROR}", "", 336),
        new MIRBisonRule("WITH {LOG|NOWAIT|SETERROR} , {LOG|NOWAIT|SETERROR}", "", 336),
        new MIRBisonRule("WITH {LOG|NOWAIT|SETERROR} , {LOG|NOWAIT|SETERROR} , {LOG|NOWAIT|SETERROR}", "", 336),

        new MIRBisonRule("INNER REMOTE JOIN", "JOIN", 348),
        new MIRBisonRule("{INNER|LEFT|RIGHT|FULL} {LOOP|HASH|MERGE} JOIN", "JOIN", 348),
        new MIRBisonRule("{LEFT|RIGHT|FULL} OUTER {LOOP|HASH|MERGE} JOIN", "JOIN", 348),

        new MIRBisonRule("WITH {CUBE|ROLLUP}", "", 336),

        new MIRBisonRule("<NAME> :", "", 309),
        new MIRBisonRule("NEXT VALUE FOR <NAME>", "${4}", 362),

        new MIRBisonRule("ATOMIC WITH ( TRANSACTION ISOLATION LEVEL = {SNAPSHOT|REPEATABLEREAD|SERIALIZABLE} , LANGUAGE = <CONST_STRING> )", "", 336),

        new MIRBisonRule("THROW <INT> , <CONST_STRING> , <INT>", "", 336),
        new MIRBisonRule("TRY_CONVERT", "", 291),

        // JSON
        new MIRBisonRule("FOR JSON {AUTO|PATH}", "", 322),
        new MIRBisonRule("?", "", 289)
    };

    /**
     * Flex rules for language type 2, added right after sqlServerBisonRules. NVARCHAR, VARBINARY
     * and VARCHAR map to their own spelling and pass code 257 through the three-argument
     * constructor. PRINT uses the two-argument form and expands to the two words "EXEC PRINT",
     * whose first word is one the {EXEC|EXECUTE} patterns of sqlServerBisonRules list.
     */
    MIRFlexRule [] sqlServerFlexRules = new MIRFlexRule[] {
        new MIRFlexRule("NVARCHAR",  "NVARCHAR", 257),
        new MIRFlexRule("VARBINARY",  "VARBINARY", 257),
        new MIRFlexRule("VARCHAR",  "VARCHAR", 257),
        new MIRFlexRule("PRINT",  "EXEC PRINT")
    };

    /**
     * Registered only for language type 4, followed by teradataFlexRules. Short forms fold onto
     * the base texts: SEL gives "SELECT"; INS and INSERT give "INSERT" with 419, against 342 in
     * sqlFullBisonRules; DEL gives "DELETE", UPD gives "UPDATE", and REPLACE gives "CREATE". The
     * word comparisons NE, EQ, LT, LE, GT and GE, plus "^ =" and "NOT =", take symbol texts such
     * as "<>" with 267, the code of the operators in genericBisonRules. The LOCK/LOCKING group
     * lists targets and modes at 336. Most commands after the "New Command" comment carry 337 with
     * NEW_STATEMENT, and the table options begin with a "," word.
     */
    MIRBisonRule [] teradataBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("IF", "", 333, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("END IF", "", 308),
        new MIRBisonRule("ELSEIF", "", 307),

        new MIRBisonRule("END", "", 418),
        new MIRBisonRule("END FOR", "", 308),

        new MIRBisonRule("WHILE", "", 441, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("<NAME> : BEGIN", "", 265),
        new MIRBisonRule("END WHILE", "", 308),

        new MIRBisonRule("LOOP", "", 354),
        new MIRBisonRule("END LOOP", "", 308),
        new MIRBisonRule("FETCH", "", 319),

        new MIRBisonRule("INOUT", "", 345),
        new MIRBisonRule("DO", "", 265),
        new MIRBisonRule("LEAVE <NAME>", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("{SET|MULTISET|VOLATILE} TABLE", "", 416),
        new MIRBisonRule("{SET|MULTISET} VOLATILE TABLE", "", 416),
        new MIRBisonRule("VOLATILE {SET|MULTISET} TABLE", "", 416),

        new MIRBisonRule("GLOBAL TEMPORARY TABLE", "", 416),

        new MIRBisonRule("DATE", "", 298),
        new MIRBisonRule("TIME", "", 298),

        new MIRBisonRule("REPLACE", "CREATE", 293),
        new MIRBisonRule("REPLACE RECURSIVE", "CREATE", 293),
        new MIRBisonRule("CREATE RECURSIVE", "CREATE", 293),
        new MIRBisonRule("SEL", "SELECT", 404),

        new MIRBisonRule("INSERT", "INSERT", 419),
        new MIRBisonRule("INS", "INSERT", 419),
        new MIRBisonRule("DEL", "DELETE", 302),
        new MIRBisonRule("UPD", "UPDATE", 433),

        new MIRBisonRule("QUALIFY", "QUALIFY", 413),

        new MIRBisonRule("ADD_MONTHS (", "", 327),

        new MIRBisonRule("MERGE INTO", "", 359),

        new MIRBisonRule("UNIQUE", "UNIQUE", 384),
        new MIRBisonRule("AT", "", 369),
        new MIRBisonRule("AT TIME ZONE", "", 421),

        new MIRBisonRule("GROUP BY GROUPING SETS", "GROUP BY", 330),
        new MIRBisonRule("STRTOK_SPLIT_TO_TABLE", "", 422),

        new MIRBisonRule("RETURNS", "", 398),

        new MIRBisonRule("TD_UNPIVOT (", "", 432),

        new MIRBisonRule("LOCAL ORDER BY", "", 373),
        new MIRBisonRule("HASH BY", "", 373),

        new MIRBisonRule("NEW", "", 336),

        new MIRBisonRule("WITHIN GROUP", "", 390),

        new MIRBisonRule("{LOCK|LOCKING} ROW {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} ROW {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL} NOWAIT", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} ROW {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} ROW {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL} MODE", "", 336),

        new MIRBisonRule("{LOCK|LOCKING} {DATABASE|TABLE|VIEW} <STRING> {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} {DATABASE|TABLE|VIEW} <STRING> {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} {DATABASE|TABLE|VIEW} <STRING> {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL} MODE", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} {DATABASE|TABLE|VIEW} <STRING> {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL} MODE NOWAIT", "", 336),

        new MIRBisonRule("{LOCK|LOCKING} {DATABASE|TABLE|VIEW} <STRING> . <STRING> {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} {DATABASE|TABLE|VIEW} <STRING> . <STRING> {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),

        new MIRBisonRule("{LOCK|LOCKING} <STRING> . <STRING> {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} <STRING> . <STRING> {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} <STRING> . <STRING> {FOR|IN} {ACCESS|READ|WRITE|EXCLUSIVE|EXCL} MODE", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} <STRING> . <STRING> {FOR|IN} {ACCESS|READ|WRITE|EXCLUSIVE|EXCL} MODE NOWAIT", "", 336),

        new MIRBisonRule("{LOCK|LOCKING} <STRING> {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} <STRING> {FOR|IN} {ACCESS|SHARE|READ|WRITE|EXCLUSIVE|EXCL}", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} <STRING> {FOR|IN} {ACCESS|READ|WRITE|EXCLUSIVE|EXCL} MODE", "", 336),
        new MIRBisonRule("{LOCK|LOCKING} <STRING> {FOR|IN} {ACCESS|READ|WRITE|EXCLUSIVE|EXCL} MODE NOWAIT", "", 336),

        new MIRBisonRule("BEGIN (", "BEGIN", 362),

        new MIRBisonRule("* *", "**", 94),
        new MIRBisonRule("^ =", "<>", 267),
        new MIRBisonRule("NE", "<>", 267),
        new MIRBisonRule("NOT =", "<>", 267),
        new MIRBisonRule("EQ", "=", 267),
        new MIRBisonRule("LT", "<", 267),
        new MIRBisonRule("LE", "<=", 267),
        new MIRBisonRule("GT", ">", 267),
        new MIRBisonRule("GE", ">=", 267),

        new MIRBisonRule("^", "", 428),
        new MIRBisonRule("NAMED", "AS", 363),
        new MIRBisonRule("TITLE", "AS", 363),
        new MIRBisonRule("CONTAINS", "", 267),

        new MIRBisonRule("MOD", "", 369),
        new MIRBisonRule("P_INTERSECT", "", 369),
        new MIRBisonRule("RESET WHEN", "", 369),
        new MIRBisonRule("IN ANY", "", 340),
        new MIRBisonRule("LDIFF", "", 369),
        new MIRBisonRule("RDIFF", "", 369),

        new MIRBisonRule("DATE <CONST_STRING>", "", 285),
        new MIRBisonRule("TIMESTAMP <CONST_STRING>", "", 285),

        new MIRBisonRule("_LATIN <CONST_STRING>", "", 289),
        new MIRBisonRule("_LATIN <CONST_STRING> {XC|XCF|XCV}", "", 289),

        new MIRBisonRule("<INT> .", "", 286),
        new MIRBisonRule("NO CASE", "", 284),

        new MIRBisonRule("<FLOAT> E <INT>", "", 288),
        new MIRBisonRule("UNTIL_CHANGED", "", 285),

        new MIRBisonRule("{CHARACTER|CHAR} SET <STRING>", "", 296),
        new MIRBisonRule("{CASESPECIFIC|CS}", "", 296),
        new MIRBisonRule("NOT {CASESPECIFIC|CS}", "", 296),
        new MIRBisonRule("{UPPERCASE|UC}", "", 296),
        new MIRBisonRule("FORMAT <CONST_STRING>", "", 296),

        new MIRBisonRule("X <CONST_STRING>", "", 289),
        new MIRBisonRule("<CONST_STRING> {XB|XBF|XBV|XC|XCF|XCV}", "", 289),
        new MIRBisonRule("_UNICODE <CONST_STRING> {XC|XCF|XCV}", "", 289),
        new MIRBisonRule("<CONST_STRING> {X|XI|XI1|XI2|XI4|XI8}", "", 287),

        new MIRBisonRule("U & <CONST_STRING>", "", 289),
        new MIRBisonRule("{_UNICODE|_LATIN|_KANJISJIS|_GRAPHIC} U & <CONST_STRING>", "", 289),
        new MIRBisonRule("UESCAPE <CONST_STRING>", "", 336),

        new MIRBisonRule("USER", "", 397),

        new MIRBisonRule("CURRENT_DATE", "", 285),
        new MIRBisonRule("CURRENT_TIME", "", 285),
        new MIRBisonRule("CURRENT_TIME ( <INT> )", "", 285),
        new MIRBisonRule("CURRENT_TIMESTAMP", "", 285),
        new MIRBisonRule("CURRENT_TIMESTAMP ( <INT> )", "", 285),

        new MIRBisonRule("INTERVAL - <CONST_STRING> {YEAR|MONTH|DAY|HOUR|MINUTE|SECOND}", "", 285),

        new MIRBisonRule("SESSION", "", 397),
        new MIRBisonRule("DATABASE", "", 397),
        new MIRBisonRule("ACCOUNT", "", 397),

        new MIRBisonRule("BIGINT", "", 297),
        new MIRBisonRule("BYTEINT", "", 297),
        new MIRBisonRule("REAL", "", 297),

        new MIRBisonRule("TIMESTAMP WITH TIME ZONE", "", 298),
        new MIRBisonRule("TIMESTAMP ( <INT> ) WITH TIME ZONE", "", 298),
        new MIRBisonRule("PERIOD ( DATE )", "", 298),
        new MIRBisonRule("PERIOD ( TIME )", "", 298),
        new MIRBisonRule("PERIOD ( TIME WITH TIME ZONE )", "", 298),
        new MIRBisonRule("PERIOD ( TIMESTAMP )", "", 298),
        new MIRBisonRule("PERIOD ( TIMESTAMP WITH TIME ZONE )", "", 298),

        new MIRBisonRule("{DAY|MONTH|YEAR}", "", 381),
        new MIRBisonRule("{ D <CONST_STRING> }", "", 285),

        new MIRBisonRule("WITH CHECK OPTION", "", 336),
        new MIRBisonRule("WITH NO CHECK OPTION", "", 336),

        new MIRBisonRule("USING {UNICODE_TO_LOCALE|LOCALE_TO_UNICODE|LATIN_TO_UNICODE|UNICODE_TO_LATIN}", "", 336),
        new MIRBisonRule("USING {UNICODE_TO_LOCALE|LOCALE_TO_UNICODE|LATIN_TO_UNICODE|UNICODE_TO_LATIN} WITH ERROR", "", 336),

        new MIRBisonRule("BEGIN TRANSACTION ;", "", 336),
        new MIRBisonRule("BT", "", 336),
        new MIRBisonRule("END TRANSACTION ;", "", 336),
        new MIRBisonRule("ET", "", 336),

        new MIRBisonRule(": <STRING>", "${2}", 362),
        new MIRBisonRule("EXECUTE", "", 313),
        new MIRBisonRule("COMMIT", "", 309),

        new MIRBisonRule("IS IN", "", 340),
        new MIRBisonRule("IS NOT IN", "", 340),
        new MIRBisonRule("= {ANY|SOME}", "", 340),
        new MIRBisonRule("IN SOME ", "", 340),
        new MIRBisonRule("< > ALL", "", 340),

        new MIRBisonRule("TOP", "", 424),
        new MIRBisonRule("PERCENT", "", 381),
        new MIRBisonRule("TIES", "", 381),

        new MIRBisonRule("SAMPLE", "", 403),
        new MIRBisonRule("SAMPLE WITH REPLACEMENT", "", 403),
        new MIRBisonRule("SAMPLE WITH REPLACEMENT RANDOMIZED ALLOCATION", "", 403),
        new MIRBisonRule("SAMPLE RANDOMIZED ALLOCATION", "", 403),

        // New Command
        new MIRBisonRule("{COLLECT|DROP} {STAT|STATS|STATISTICS}", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("COLLECT SUMMARY {STAT|STATS|STATISTICS}", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("DIAGNOSTIC", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("ECHO", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("DROP INDEX", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("DROP {JOIN|UNIQUE} INDEX", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("RENAME", "", 396),
        new MIRBisonRule("CREATE INDEX", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("CREATE {UNIQUE|JOIN} INDEX", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("SET TIME ZONE <CONST_STRING>", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("GRANT", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("REVOKE", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("COMMENT ON", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("{BEGIN|END} QUERY LOGGING", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("MODIFY PROFILE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("HELP TABLE", "", 337, MIRParserFlags.NEW_STATEMENT),


        new MIRBisonRule("ESCAPE <CONST_STRING>", "", 336),
        new MIRBisonRule("NULLS {FIRST|LAST}", "", 336),
        new MIRBisonRule("IGNORE NULLS", "", 336),
        new MIRBisonRule(", NO FALLBACK", "", 336),
        new MIRBisonRule(", NO FALLBACK PROTECTION", "", 336),

        new MIRBisonRule(", FALLBACK", "", 336),
        new MIRBisonRule(", FALLBACK PROTECTION", "", 336),

        new MIRBisonRule(", NO JOURNAL", "", 336),
        new MIRBisonRule(", NO {AFTER|BEFORE} JOURNAL", "", 336),
        new MIRBisonRule(", NO LOG", "", 336),

        new MIRBisonRule(", CHECKSUM = DEFAULT", "", 336),
        new MIRBisonRule(", DEFAULT MERGEBLOCKRATIO", "", 336),
        new MIRBisonRule(", LOG", "", 336),

        new MIRBisonRule(", DATABLOCKSIZE = <INT> {BYTES|KBYTES|KILOBYTES}", "", 336),
        new MIRBisonRule(", MAP = <STRING>", "", 336),
        new MIRBisonRule(", MAP = <CONST_STRING>", "", 336),

        new MIRBisonRule("{SEQUENCED|NONSEQUENCED|CURRENT} VALIDTIME", "", 336),
        new MIRBisonRule("{SEQUENCED|NONSEQUENCED|CURRENT} TRANSACTIONTIME", "", 336),

        new MIRBisonRule("TRANSACTIONTIME", "", 336),

        new MIRBisonRule("{SEQUENCED|NONSEQUENCED|CURRENT} VALIDTIME AND {SEQUENCED|NONSEQUENCED|CURRENT} TRANSACTIONTIME", "", 336),
        new MIRBisonRule("VALIDTIME AND {SEQUENCED|NONSEQUENCED|CURRENT} TRANSACTIONTIME", "", 336),
        new MIRBisonRule("{SEQUENCED|NONSEQUENCED|CURRENT} TRANSACTIONTIME AND {SEQUENCED|NONSEQUENCED|CURRENT} VALIDTIME", "", 336),
        new MIRBisonRule("{SEQUENCED|NONSEQUENCED|CURRENT} TRANSACTIONTIME AND VALIDTIME", "", 336),

        new MIRBisonRule("{SEQUENCED|NONSEQUENCED|CURRENT} VALIDTIME PERIOD <CONST_STRING>", "", 336),
        new MIRBisonRule("VALIDTIME PERIOD <CONST_STRING>", "", 336),
        new MIRBisonRule("VALIDTIME AS OF <STRING>", "", 336),

        new MIRBisonRule("VALIDTIME", "", 370),
        new MIRBisonRule("VALIDTIME AS OF", "", 370),

        new MIRBisonRule("MACRO", "", 356),
        new MIRBisonRule("COMPRESS", "", 281),
        new MIRBisonRule("ALL", "", 336),
        // Error Tables
        new MIRBisonRule("LOGGING ERRORS WITH NO LIMIT", "", 336),

        new MIRBisonRule("EXPAND ON", "EXPAND ON", 316),
        new MIRBisonRule("BY ANCHOR PERIOD <NAME>", "", 336),
        new MIRBisonRule("BY ANCHOR <NAME>", "", 336),
        new MIRBisonRule("BY INTERVAL <CONST_STRING> <NAME>", "", 336),

        new MIRBisonRule("@", "@", 382),
        new MIRBisonRule("{EXIT|CONTINUE} HANDLER FOR SQLEXCEPTION", "", 310),

        new MIRBisonRule("DECLARE", "DECLARE", 300),
        new MIRBisonRule("FOREIGN TABLE", "", 324),

        // Routine options
        new MIRBisonRule("LANGUAGE SQL CONTAINS SQL", "", 336),
        new MIRBisonRule("CONTAINS SQL LANGUAGE SQL", "", 336),
        new MIRBisonRule("LANGUAGE SQL DETERMINISTIC CONTAINS SQL", "", 336),
        new MIRBisonRule("CALLED ON NULL INPUT", "", 336),
        new MIRBisonRule("DETERMINISTIC", "", 336),
        new MIRBisonRule("NOT DETERMINISTIC", "", 336),
        new MIRBisonRule("COLLATION INVOKER INLINE TYPE 1", "", 336),
        new MIRBisonRule("SQL SECURITY DEFINER COLLATION INVOKER INLINE TYPE 1", "", 336),
    };

    /**
     * CV and CT each expand to the two words CREATE VIEW or CREATE TABLE, through the two-argument
     * MIRFlexRule constructor. loadRules adds them only for language type 4, after
     * teradataBisonRules.
     */
    MIRFlexRule [] teradataFlexRules = new MIRFlexRule[] {
            new MIRFlexRule("CV",  "CREATE VIEW"),
            new MIRFlexRule("CT",  "CREATE TABLE")
    };

    /**
     * Registered for tool type 18, on top of whatever language tables were loaded. IMPORT, EXPORT,
     * EXPORT RESET, IF and all three EXIT forms carry MIRParserFlags.NEW_STATEMENT, with codes
     * 339, 317, 337, 335 and 315 respectively. THEN repeats the 420 that sqlBasicBisonRules gives
     * it, USING its 435, and ": <STRING>" takes 362 as in several other tool tables.
     */
    MIRBisonRule [] bteqBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IMPORT", "", 339, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("{FILE|DDNAME}", "", 320),
        new MIRBisonRule("USING", "", 435),

        new MIRBisonRule("EXIT", "", 315, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("EXIT <INT>", "", 315, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("EXIT {ERRORCODE|ACTIVITYCOUNT|ERRORLEVEL|WARNINGCODE|SYSTEMRETURNCODE}", "", 315, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("IF", "", 335, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("THEN", "", 420),

        new MIRBisonRule(": <STRING>", "", 362),

        new MIRBisonRule("EXPORT", "", 317, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("EXPORT RESET", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("LABEL <STRING>", "", 350),
    };

    /**
     * Registered for tool type 19. Most commands are listed twice, bare and behind a leading "."
     * word, with the same code and flag in both spellings. The SET RECORD pair shows how a ${n}
     * index follows the word count: "SET RECORD {...}" uses ${3} and ". SET RECORD {...}" uses
     * ${4}. Both land on the brace list of record formats, which sits one word later in the dotted
     * form. The NULLIF forms begin with a "," word and carry 336.
     */
    MIRBisonRule [] fastLoadBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("{DEF|DEFINE}", "", 339, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". {DEF|DEFINE}", "", 339, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("{FILE|DDNAME}", "", 320),
        new MIRBisonRule(": <STRING>", "", 362),

        new MIRBisonRule(", NULLIF <INT>", "", 336),
        new MIRBisonRule(", NULLIF <CONST_STRING>", "", 336),
        new MIRBisonRule(", NULLIF = <INT>", "", 336),
        new MIRBisonRule(", NULLIF = <CONST_STRING>", "", 336),

        new MIRBisonRule("{AXSMOD|CLEAR|DATEFORM|ERRLIMIT|HELP|NOTIFY}", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". {AXSMOD|CLEAR|DATEFORM|ERRLIMIT|HELP|NOTIFY}", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("{OS|RECORD|QUIT|SESSIONS|SHOW|SLEEP|TENACITY}", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". {OS|RECORD|QUIT|SESSIONS|SHOW|SLEEP|TENACITY}", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("{BEGIN|END} LOADING", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". {BEGIN|END} LOADING", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule(". LOGDATA", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". LOGMECH", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("{LOGOFF|LOGON}", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". {LOGOFF|LOGON}", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". RUN", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("SET RECORD {FORMATTED|UNFORMATTED|BINARY|TEXT|VARTEXT}", "${3}", 408, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". SET RECORD {FORMATTED|UNFORMATTED|BINARY|TEXT|VARTEXT}", "${4}", 408, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("SET SESSION CHARSET", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". SET SESSION CHARSET", "", 337, MIRParserFlags.NEW_STATEMENT)
    };

    /**
     * Registered for tool type 20. Every entry except the first two starts with a "." word and
     * carries 337 with MIRParserFlags.NEW_STATEMENT. ": <STRING>" takes 362 and ". EXPORT OUTFILE"
     * takes 317, both without a flag, while the shorter ". EXPORT" carries the flag.
     */
    MIRBisonRule [] fastExportBisonRules = new MIRBisonRule[] {
        new MIRBisonRule(": <STRING>", "", 362),
        new MIRBisonRule(". EXPORT OUTFILE", "", 317),

        new MIRBisonRule(". ACCEPT", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". BEGIN EXPORT", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". DATEFORM", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". DISPLAY", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". END EXPORT", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". EXPORT", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". FIELD", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". FILLER", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". IF", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". ELSE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". ENDIF", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". IMPORT", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". LAYOUT", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". LOGDATA", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". LOGMECH", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". LOGOFF", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". LOGON", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". LOGTABLE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". ROUTE MESSAGES", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". RUN FILE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". SET", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". SYSTEM", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule(". QUIT", "", 337, MIRParserFlags.NEW_STATEMENT)
    };

    /**
     * Registered only for language type 13, on top of both SQL base tables. WITHIN GROUP carries
     * 376 here, the code sqlBasicBisonRules gives "OVER (", whereas oracleBisonRules and
     * teradataBisonRules give it 390. X <CONST_STRING> matches the teradataBisonRules entry at
     * 289.
     */
    MIRBisonRule [] vectorWiseBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("CALL VECTORWISE", "", 277),
        new MIRBisonRule("X <CONST_STRING>", "", 289),

        new MIRBisonRule("WITHIN GROUP", "", 376),
        new MIRBisonRule("WITH TIME ZONE", "", 296)
    };

    /**
     * Language type 15 adds only this entry. It is identical to the MATERIALIZED VIEW entries of
     * oracleBisonRules and snowflakeBisonRules, folding the two words onto "VIEW" with 437.
     */
    MIRBisonRule [] cassandraBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("MATERIALIZED VIEW", "VIEW", 437),
    };

    /**
     * Registered only for language type 16. Unlike postgresBisonRules, ": :" here has empty text,
     * with the same 275. "~ ~" and "! ~ ~" carry 352, the LIKE code of sqlBasicBisonRules, rather
     * than 267. "= ANY" shares IN's 340, WHEN NULLSEQUAL shares WHEN's 438, and USING PARAMETERS
     * shares USING's 435.
     */
    MIRBisonRule [] verticaBisonRules = new MIRBisonRule[] {
        new MIRBisonRule(": :", "", 275),

        new MIRBisonRule("! ~ ~", "", 352),
        new MIRBisonRule("~ ~", "", 352),
        new MIRBisonRule("= ANY", "", 340),

        new MIRBisonRule("WHEN NULLSEQUAL", "", 438),

        new MIRBisonRule("USING PARAMETERS", "", 435),

        new MIRBisonRule("LOCAL {TEMPORARY|TEMP} TABLE", "", 416),
        new MIRBisonRule("ON COMMIT {DELETE|PRESERVE} ROWS", "", 336),

        new MIRBisonRule("WINDOW", "", 442),
    };

    /**
     * Registered only for language type 17. Each of the fourteen N_ date forms is a name, a ":"
     * word and an integer, all at 285. The last three entries spell timestamp literals word by
     * word, splitting on "-" and ":" with a <STRING> between date and time. They end either in
     * "-", <INT>, ":", <INT> or in Z, and also carry 285. CASE here takes 362, while TYPEOF takes
     * 272, the code sqlBasicBisonRules gives CASE.
     */
    MIRBisonRule [] salesForceBisonRules = new MIRBisonRule[] {
        // Date Literals
        new MIRBisonRule("LAST_N_DAYS : <INT>", "", 285),
        new MIRBisonRule("NEXT_N_DAYS : <INT>", "", 285),

        new MIRBisonRule("NEXT_N_WEEKS : <INT>", "", 285),
        new MIRBisonRule("LAST_N_WEEKS : <INT>", "", 285),

        new MIRBisonRule("NEXT_N_MONTHS : <INT>", "", 285),
        new MIRBisonRule("LAST_N_MONTHS : <INT>", "", 285),

        new MIRBisonRule("NEXT_N_QUARTERS : <INT>", "", 285),
        new MIRBisonRule("LAST_N_QUARTERS : <INT>", "", 285),

        new MIRBisonRule("NEXT_N_YEARS : <INT>", "", 285),
        new MIRBisonRule("LAST_N_YEARS : <INT>", "", 285),

        new MIRBisonRule("NEXT_N_FISCAL_YEARS : <INT>", "", 285),
        new MIRBisonRule("LAST_N_FISCAL_YEARS : <INT>", "", 285),

        new MIRBisonRule("NEXT_N_FISCAL_QUARTERS : <INT>", "", 285),
        new MIRBisonRule("LAST_N_FISCAL_QUARTERS : <INT>", "", 285),

        new MIRBisonRule("CASE", "", 362),

        new MIRBisonRule("WITH DATA CATEGORY", "", 413),
        new MIRBisonRule("WITH", "", 413),

        new MIRBisonRule("AT", "", 267),
        new MIRBisonRule("ABOVE_OR_BELOW", "", 267),
        new MIRBisonRule("UPDATE {TRACKING|VIEWSTAT}", "", 336),

        new MIRBisonRule("FOR {VIEW|REFERENCE}", "", 336),

        new MIRBisonRule("LIMIT <INT>", "", 336),
        new MIRBisonRule("OFFSET <INT>", "", 336),

        new MIRBisonRule("TYPEOF", "", 272),

        new MIRBisonRule("<INT> - <INT> - <INT> <STRING> : <INT> : <INT> - <INT> : <INT>", "", 285),
        new MIRBisonRule("<INT> - <INT> - <INT> <STRING> : <INT> : <INT> Z", "", 285),
        new MIRBisonRule("<INT> - <INT> - <INT> <STRING> : <INT> : <FLOAT> Z", "", 285)
    };

    /**
     * Registered only for language type 18. ": =" takes 262 as in postgresBisonRules and
     * oracleBisonRules, "* *" takes "**" with 94, and "CASE (" takes 327, the code
     * teradataBisonRules gives "ADD_MONTHS (". The two MANY join forms use 348, like every join in
     * sqlFullBisonRules, but with empty text instead of "JOIN".
     */
    MIRBisonRule [] sapHanaBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("LANGUAGE SQLSCRIPT", "", 336),
        new MIRBisonRule(": =", "", 262),
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("* *", "**", 94),
        new MIRBisonRule("CASE (", "", 327),

        new MIRBisonRule("RETURNS", "", 398),
        new MIRBisonRule("SQL SECURITY {DEFINER|INVOKER}", "", 336),

        new MIRBisonRule("LEFT OUTER MANY TO ONE JOIN", "", 348),
        new MIRBisonRule("LEFT OUTER MANY TO MANY JOIN", "", 348),

        new MIRBisonRule("TOP", "", 424),
        new MIRBisonRule("GROUP <INT>", "", 336),
        new MIRBisonRule(": <STRING>", "", 362),
        new MIRBisonRule("DEFAULT SCHEMA <STRING>", "", 336),
    };


    /**
     * Language type 19 adds only these two entries beyond the SQL base tables: DEFAULT at 362
     * instead of the 301 in sqlFullBisonRules, and IF at 334 instead of 335.
     */
    MIRBisonRule [] prestoBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("DEFAULT", "", 362),
        new MIRBisonRule("IF", "", 334),
    };

    /**
     * Registered only for language type 20. DEFAULT appears twice, at 362 and at 301, and COPY and
     * COPY INTO both take 292. "$ <INT>" has text "$${2}" and "$ <STRING>" has "${2}"; both texts
     * contain ${2}, the second word, and the integer form has one extra leading $. ": <NAME>" and
     * ": <STRING>" carry 428, and "@ <STRING>" carries 414. The sequence, session, file-format and
     * TRUNCATE TABLE commands carry 337 with NEW_STATEMENT; REMOVE carries the flag too, with 395.
     */
    MIRBisonRule [] snowflakeBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("{TEMPORARY|TEMP} TABLE", "", 416),
        new MIRBisonRule("DEFAULT", "", 362),
        new MIRBisonRule("COPY", "", 292),
        new MIRBisonRule("COPY INTO", "", 292),

        new MIRBisonRule(": <NAME>", "", 428),
        new MIRBisonRule(": <STRING>", "", 428),
        new MIRBisonRule(": :", "::", 275),

        new MIRBisonRule("CREATE OR REPLACE", "CREATE", 293),

        new MIRBisonRule("{WITH|WITHOUT} TIME ZONE", "", 296),

        new MIRBisonRule("LIMIT <INT>", "", 336),
        new MIRBisonRule("MERGE INTO", "", 359),

        new MIRBisonRule("LEAD (", "", 327),
        new MIRBisonRule("TO_DATE (", "", 327),

        new MIRBisonRule("LATERAL", "", 351),

        new MIRBisonRule("CREATE OR REPLACE SEQUENCE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("MATERIALIZED VIEW", "VIEW", 437),
        new MIRBisonRule("DROP SEQUENCE", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("ALTER SESSION", "", 337, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("DEFAULT", "", 301),
        new MIRBisonRule("IGNORE NULLS", "", 336),
        new MIRBisonRule("( NOLOCK )", "", 336),

        new MIRBisonRule("@ <STRING>", "", 414),
        new MIRBisonRule("REMOVE", "", 395, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("INSERT OVERWRITE", "", 342),

        new MIRBisonRule("TRUNCATE TABLE", "", 337, MIRParserFlags.NEW_STATEMENT),
        new MIRBisonRule("IF EXISTS", "", 336),

        new MIRBisonRule("CREATE FILE FORMAT", "", 337, MIRParserFlags.NEW_STATEMENT),

        // Substitutions
        new MIRBisonRule("$ <INT>", "$${2}", 278),
        new MIRBisonRule("$ <STRING>", "${2}", 362),

        new MIRBisonRule("RLIKE", "", 352),

        new MIRBisonRule("! SET VARIABLE_SUBSTITUTION = TRUE", "", 336),
        new MIRBisonRule("COMMENT <CONST_STRING>", "", 336),
    };

    /**
     * Added only for language type 21, after postgresBisonRules and postgresFlexRules. That type
     * therefore gets the whole postgres set plus these two: WITH NO SCHEMA BINDING at 336, and
     * UNLOAD at 337 with NEW_STATEMENT.
     */
    MIRBisonRule [] redShiftBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("WITH NO SCHEMA BINDING", "", 336),
        new MIRBisonRule("UNLOAD", "", 337, MIRParserFlags.NEW_STATEMENT),
    };

    /**
     * Registered only for language type 22. The OFFSET, LIMIT and FETCH forms carry 336, including
     * a FETCH form with no count. ": <STRING>" takes "${2}" with 297, the code single-word type
     * names carry in sqlBasicBisonRules. "CONTEXT (" and TRACE take 407 and 406, as
     * sqlServerBisonRules gives "OPTION (" and MAXDOP <INT>. CREATE OR REPLACE and MATERIALIZED
     * TABLE fold onto "CREATE"/293 and "TABLE"/416.
     */
    MIRBisonRule [] denodoBisonRules = new MIRBisonRule[] {

        new MIRBisonRule("OFFSET <INT>", "", 336),
        new MIRBisonRule("OFFSET <INT> {ROW|ROWS}", "", 336),

        new MIRBisonRule("LIMIT <INT>", "", 336),

        new MIRBisonRule("FETCH {FIRST|NEXT} {ROW|ROWS} ONLY", "", 336),
        new MIRBisonRule("FETCH {FIRST|NEXT} <INT> {ROW|ROWS} ONLY", "", 336),

        new MIRBisonRule("CONTEXT (", "", 407),
        new MIRBisonRule("TRACE", "", 406),

           new MIRBisonRule("CREATE OR REPLACE", "CREATE", 293),
           new MIRBisonRule("MATERIALIZED TABLE", "TABLE", 416),
           new MIRBisonRule(": <STRING>", "${2}", 297)
    };

    /**
     * Tool type 3 adds the two spellings "* =" and "= *" on top of whichever language tables were
     * loaded; both reduce to "=" with 369.
     */
    MIRBisonRule [] boDesignerBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("* =", "=", 369),
        new MIRBisonRule("= *", "=", 369),
    };

    /**
     * Tool type 2 adds these. ";" takes "," with code 44, a value below 256 that getBisonCode
     * returns unchanged. BETWEEN, INLIST, FORALL and FOREACH all use 340, which is IN's code in
     * sqlBasicBisonRules; BETWEEN here therefore differs from the 266 given there. IF takes 334,
     * as in most tool tables.
     */
    MIRBisonRule [] boReporterBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule(";", ",", 44),
        new MIRBisonRule("BETWEEN", "", 340),
        new MIRBisonRule("INLIST", "", 340),
        new MIRBisonRule("FORALL", "", 340),
        new MIRBisonRule("FOREACH", "", 340),

    };

    /**
     * Tool type 4 adds this array and then boWebiFlexRules. INLIST takes text "IN" with 267, while
     * FORALL and FOREACH take "IN" with 340. WHERE keeps its text but moves to 369 from the 440 in
     * sqlFullBisonRules.
     */
    MIRBisonRule [] boWebiBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("WHERE", "WHERE", 369),
        new MIRBisonRule("INLIST", "IN", 267),
        new MIRBisonRule("FORALL", "IN", 340),
        new MIRBisonRule("FOREACH", "IN", 340),
    };

    /**
     * Splits ELSEIF into the two words ELSE IF for tool type 4, using the two-argument
     * constructor.
     */
    MIRFlexRule [] boWebiFlexRules = new MIRFlexRule[] {
            new MIRFlexRule("ELSEIF",  "ELSE IF")
    };

    /**
     * Tool type 1 adds this array, preceded by sqlBasicBisonRules when the language type is 9.
     * CONTAINS, STARTS WITH, ENDS WITH and the four WITHIN forms share 267 with the operators of
     * genericBisonRules. IN RANGE folds onto "IN"/340, like IN itself. MISSING and TIMESTAMP take
     * 397; any language type that loads sqlBasicBisonRules also has the 297 TIMESTAMP entry from
     * there.
     */
    MIRBisonRule [] cognosBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("AUTO", "", 381),
        new MIRBisonRule("CONTAINS", "", 267),
        new MIRBisonRule("STARTS WITH", "", 267),
        new MIRBisonRule("ENDS WITH", "", 267),

        new MIRBisonRule("WITHIN SET", "", 267),
        new MIRBisonRule("WITHIN SET SET", "", 267),
        new MIRBisonRule("WITHIN DETAIL", "", 267),
        new MIRBisonRule("WITHIN AGGREGATE", "", 267),
        new MIRBisonRule("IN RANGE", "IN", 340),
        new MIRBisonRule("IN", "IN", 340),
        new MIRBisonRule("MISSING", "", 397),
        new MIRBisonRule("TIMESTAMP", "", 397),
    };

    /**
     * Tool type 11 adds this array unless the language type is 8. "?" and ": <INT>" take 362, as
     * does a "%" word followed by a name and "(". The %-prefixed date and time words split by
     * suffix: the three ending in IN carry 285 and the three ending in OUT carry 289. ";" takes
     * 309 as in sqlFullBisonRules. "RANGE (" keeps "RANGE" with 362, apart from the 389 that bare
     * RANGE has in sqlBasicBisonRules.
     */
    MIRBisonRule [] datastageSqlBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("?", "", 362),
        new MIRBisonRule(": <INT>", "", 362),

        new MIRBisonRule("RANGE (", "RANGE", 362),

        new MIRBisonRule(";", "", 309),

        new MIRBisonRule("% <STRING> (", "", 362),
        new MIRBisonRule("% CONCAT", "", 369),
        new MIRBisonRule("% {CURRENTDATEIN|CURRENTDATETIMEIN|CURRENTTIMEIN}", "", 285),
        new MIRBisonRule("% {CURRENTDATEOUT|CURRENTDATETIMEOUT|CURRENTTIMEOUT}", "", 289),

    };

    /**
     * Tool type 10 adds these for every language type. For language type 9 no SQL base table is
     * loaded, so these are the only AND, NOT and OR entries. For other types they repeat the codes
     * of sqlBasicBisonRules but with empty text. DEFAULT keeps its text with 362, and ";" takes
     * 309.
     */
    MIRBisonRule [] informaticaBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("DEFAULT", "DEFAULT", 362),
        new MIRBisonRule(": <STRING>", "", 362),
        new MIRBisonRule(";", "", 309),

        // Logical operations
        new MIRBisonRule("AND", "", 261),
        new MIRBisonRule("NOT", "", 364),
        new MIRBisonRule("OR", "", 372)
    };

    /**
     * Added after informaticaBisonRules for tool type 10, unless the language type is 9. An
     * opening brace expands to the five words EXISTS ( SELECT <INT> FROM, and a closing brace to
     * ")". A braced section is thus given the shape EXISTS ( SELECT <INT> FROM ... ).
     */
    MIRFlexRule [] informaticaFlexRules = new MIRFlexRule[] {
            new MIRFlexRule("{",  "EXISTS ( SELECT <INT> FROM"),
            new MIRFlexRule("}",  ")")
    };

    /**
     * Tool type 14 adds these. ":" and "@" both take code 46, which is below 256 and so returned
     * unchanged by getBisonCode. An "&" before a name, with or without a closing "&", takes 397.
     */
    MIRBisonRule [] microStrategyBisonRules = new MIRBisonRule[] {
        new MIRBisonRule(":", "", 46),
        new MIRBisonRule("@", "", 46),
        new MIRBisonRule("& <STRING>", "", 397),
        new MIRBisonRule("& <STRING> &", "", 397),
    };

    /**
     * Added for language type 14 and for tool type 7. For tool type 7, sqlFullBisonRules is never
     * loaded, whatever the language type. Language type 14 together with tool type 7 passes this
     * array twice. CASE and FOR repeat the texts and codes of sqlBasicBisonRules. SPARSE and DENSE
     * take 384 with themselves as text, AT takes 44, and WHERE takes 439 rather than 440. "XSA (
     * <STRING> . <STRING> )" takes 362.
     */
    MIRBisonRule [] oracleBiBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("CASE", "CASE", 272),

        new MIRBisonRule("FOR", "FOR", 323),
        new MIRBisonRule("SPARSE", "SPARSE", 384),

        new MIRBisonRule("DENSE", "DENSE", 384),
        new MIRBisonRule("PROMPTED", "", 397),

        new MIRBisonRule("AT", "", 44),

        new MIRBisonRule("WHERE", "", 439),

        new MIRBisonRule("XSA ( <STRING> . <STRING> )", "", 362)
    };

    /**
     * Tool type 15 adds these. Each QUALIFY variant wraps one name in parentheses and has text
     * "${3}", which points at that <STRING> as the third word. All entries here carry 362, DEFAULT
     * included.
     */
    MIRBisonRule [] oracleDiBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("QUALIFY ( <STRING> )", "${3}", 362),
        new MIRBisonRule("QUALIFY_DS ( <STRING> )", "${3}", 362),
        new MIRBisonRule("QUALIFY_SDS ( <STRING> )", "${3}", 362),
        new MIRBisonRule("QUALIFY_REMOTE ( <STRING> )", "${3}", 362),
        new MIRBisonRule("DEFAULT", "", 362)
    };

    /**
     * Tool type 5 adds these. A lone "{" and "}" take 91 and 93, codes below 256 that getBisonCode
     * passes through, while "&" takes 336. "VBA ! <STRING>" takes 362, and ";" takes 309 as in
     * sqlFullBisonRules.
     */
    MIRBisonRule [] sqlServerAsBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("VBA ! <STRING>", "", 362),
        new MIRBisonRule("MEMBER", "", 358),

        new MIRBisonRule("CALCULATE", "", 336),
        new MIRBisonRule(";", "", 309),

        new MIRBisonRule("{", "", 91),
        new MIRBisonRule("}", "", 93),
        new MIRBisonRule("&", "", 336)
    };

    /**
     * Tool type 13 adds this array when the language type is anything but 9. "?" takes 362, and
     * TRUNCATE followed by a name takes 336, apart from the 425 that bare TRUNCATE has in
     * sqlFullBisonRules.
     */
    MIRBisonRule [] sqlServerIsSqlBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("?", "", 362),
        new MIRBisonRule("TRUNCATE <STRING>", "", 336)
    };

    /**
     * Tool type 13 adds this array instead when the language type is 9, where no SQL base table is
     * loaded. NULL at 365 and "!" at 364 therefore reuse the codes sqlBasicBisonRules gives NULL
     * and NOT. Every DT_ type name carries 298, including the forms whose parameters follow as a
     * "," word and one or two <INT> words.
     */
    MIRBisonRule [] sqlServerIsToolBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("NULL", "", 365),
        new MIRBisonRule("!", "", 364),

        new MIRBisonRule("DT_BOOL", "", 298), // A Boolean (0 or -1).
        new MIRBisonRule("DT_BYTES", "", 298), // Deprecated. Use DT_BYTES , characterCount.
        new MIRBisonRule("DT_BYTES , <INT>", "", 298), // Array of bytes consisting of exactly characterCount characters.
        new MIRBisonRule("DT_CY", "", 298), // An 8-byte, signed, fixed-point number with four decimal places of accuracy (currency).
        new MIRBisonRule("DT_DATE", "", 298), // A double-precision floating-point number.
        new MIRBisonRule("DT_DBDATE", "", 298), // Date structure consisting of fields day (DBDAY), month (DBMONTH), and year (DBYEAR).
        new MIRBisonRule("DT_DBTIME", "", 298), // Time structure consisting of fields hour (DBHOUR), minute (DBMINUTE), and second (DBSECOND).
        new MIRBisonRule("DT_DBTIME2", "", 298), // Time structure consisting of fields hour (DBHOUR), minute (DBMINUTE), and second (DBSECOND) extended by the ability to specify fractional seconds (fraction) in billionths of a second.
        new MIRBisonRule("DT_DBTIMESTAMP", "", 298), // Date/time-of-day structure consisting of fields day (DBDAY), month (DBMONTH), year (DBYEAR), hour (DBHOUR), minute (DBMINUTE), and second (DBSECOND).
        new MIRBisonRule("DT_DBTIMESTAMP2", "", 298), // Date/time-of-day structure consisting of fields of day (DBDAY), month (DBMONTH), year (DBYEAR), hour (DBHOUR), minute (DBMINUTE), and second (DBSECOND) extended by the ability to specify fractional seconds in billionths of a second.
        new MIRBisonRule("DT_DBTIMESTAMPOFFSET", "", 298), // Extends DT_DBTIMESTAMP2 by the ability to specify a fourth field that stores the time zone offset (timeZoneOffset).
        new MIRBisonRule("DT_DECIMAL", "", 298), // A value with a precision of 28 and a scale from 0 to 28, with no more than 96 significant bits.
        new MIRBisonRule("DT_DECIMAL , <INT>", "", 298), // A value with a precision and a specified scale scale of at most 28. The range of scale is 0..28.
        new MIRBisonRule("DT_FILETIME", "", 298), // 64-bit integer counting the number of 100-nanoseconds intervals that have occurred since January 1, 1601.
        new MIRBisonRule("DT_GUID", "", 298), // A globally unique identifier (GUID).
        new MIRBisonRule("DT_I1", "", 298), // A 1-byte, signed, integer.
        new MIRBisonRule("DT_I2", "", 298), // A 2-byte, signed, integer.
        new MIRBisonRule("DT_I4", "", 298), // A 4-byte, signed, integer.
        new MIRBisonRule("DT_I8", "", 298), // An 8-byte, signed, integer.
        new MIRBisonRule("DT_NUMERIC", "", 298), // A numeric value with precision 28 and scale 0.
        new MIRBisonRule("DT_NUMERIC , <INT> , <INT>", "", 298), // Array of bytes with numerals stored in sign and magnitude format with the specified precision and scale. The valid range of precision is 1..28. The valid range of scale is 0..precision. Scale may be specified only if precision is also specified.
        new MIRBisonRule("DT_R4", "", 298), // A 4-byte, single-precision floating-point number (4-byte real).
        new MIRBisonRule("DT_R8", "", 298), // An 8-byte, double-precision floating-point number.
        new MIRBisonRule("DT_STR", "", 298), // A null-terminated, latin code-page, single-byte character string.
        new MIRBisonRule("DT_STR , <INT> , <INT>", "", 298), // A null-terminated, considers the value as a locale Id, which is used to get the code-page for the string. Either both locale Id and code-page must be specified for DT_STR, or neither must be specified; if neither is specified, the code-page is assumed to be latin-1252.
        new MIRBisonRule("DT_UI1", "", 298), // A 1-byte, unsigned, integer.
        new MIRBisonRule("DT_UI2", "", 298), // A 2-byte, unsigned, integer.
        new MIRBisonRule("DT_UI4", "", 298), // A 4-byte, unsigned, integer.
        new MIRBisonRule("DT_UI8", "", 298), // An 8-byte, unsigned, integer.
        new MIRBisonRule("DT_WSTR", "", 298), // A null-terminated Unicode string with length up to 4000 characters.
        new MIRBisonRule("DT_WSTR , <INT>", "", 298), // DT_WSTR also has an overloaded specifier for length. For DT_BYTES or DT_STR, this is total bytes. For DT_WSTR this is the maximum number of unicode characters. The length parameter (e.g. number of characters, etc.) is optional for either type; if not specified, the length is assumed from the data itself.
        new MIRBisonRule("DT_IMAGE", "", 298), // A null-terminated array of bytes. No other service is provided.
        new MIRBisonRule("DT_NTEXT", "", 298), // A null-terminated array of bytes. DT_NTEXT is identical to DT_IMAGE, but is specified separately to facilitate code documentation in the case of narrow-character text.
        new MIRBisonRule("DT_TEXT", "", 298), // A null-terminated array of bytes. DT_NTEXT is identical to DT_IMAGE, but is specified separately to facilitate code documentation in the case of wide-character text.
        new MIRBisonRule("DT_TEXT , <INT>", "", 298), // DT_TEXT also has an overloaded specifier for locale identifier. For DT_IMAGE and DT_NTEXT, this is of no use. Either both locale Id and codepage must be specified for DT_TEXT, or neither must be specified; if neither is specified, the code-page is assumed to be latin-1252, and the locale Id is assumed to be 0x0409.
    };

    /**
     * Tool type 16 adds this array, preceded by sqlBasicBisonRules when the language type is 9 and
     * followed by tableauFlexRules. In "< <STRING> . <STRING> >" the fourth word is the second
     * <STRING>, so the text "?${4}?" points at it between two literal question marks. "<INT> ."
     * takes 286, as in sqlServerBisonRules and teradataBisonRules.
     */
    MIRBisonRule [] tableauBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("ELSEIF", "", 307),

        new MIRBisonRule("< <STRING> . <STRING> >", "?${4}?", 362),
        new MIRBisonRule("<INT> .", "", 286)
    };

    /**
     * Flex rules for tool type 16. "{FIXED", "{INCLUDE" and "{EXCLUDE" are single words with the
     * brace attached; each expands to the keyword plus "(" with code 258. A lone "{" expands to
     * the same "FIXED (" text but without a code, and "}" expands to ")".
     */
    MIRFlexRule [] tableauFlexRules = new MIRFlexRule[] {
            new MIRFlexRule("{FIXED",  "FIXED (", 258),
            new MIRFlexRule("{INCLUDE",  "INCLUDE (", 258),
            new MIRFlexRule("{EXCLUDE",  "EXCLUDE (", 258),
            new MIRFlexRule("{",  "FIXED ("),
            new MIRFlexRule("}",  ")")
    };

    /**
     * Tool type 17 adds this array only when the language type is 9, right after both SQL base
     * tables. LOAD and LOAD DISTINCT fold onto "SELECT"/404, and RESIDENT and FROM_FIELD onto
     * "FROM"/325, the same pairs the SQL tables give SELECT and FROM. The compound forms "+ =", "-
     * =", "* =" and "/ =" reduce to "=" with 369, and "( =" reduces to "(" with code 40. "[
     * <STRING> ]" has text "${2}", the word between the brackets, with 388. TRUE, FALSE and TIME
     * followed by "(" take 362.
     */
    MIRBisonRule [] qlikViewToolBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule(";", "", 309),

        new MIRBisonRule("DISTINCTROW", "DISTINCTROW", 384),
        new MIRBisonRule("TOTAL", "", 384),

        new MIRBisonRule("LOAD", "SELECT", 404),
        new MIRBisonRule("LOAD DISTINCT", "SELECT", 404),

        new MIRBisonRule("WHILE", "", 440),

        new MIRBisonRule("FROM_FIELD", "FROM", 325),
        new MIRBisonRule("RESIDENT", "FROM", 325),

        new MIRBisonRule("NULL", "", 397),
        new MIRBisonRule("DATE", "", 362),
        new MIRBisonRule("END", "", 362),

        new MIRBisonRule("TIMESTAMP", "", 397),

        new MIRBisonRule("+ =", "=", 369),
        new MIRBisonRule("- =", "=", 369),
        new MIRBisonRule("* =", "=", 369),
        new MIRBisonRule("/ =", "=", 369),

        new MIRBisonRule("( =", "(", 40),

        new MIRBisonRule("TRUE (", "", 362),
        new MIRBisonRule("FALSE (", "", 362),

        new MIRBisonRule("TIME (", "", 362),

        new MIRBisonRule("$ (", "", 327),

        new MIRBisonRule("YEAR ( <INT> )", "", 287),
        new MIRBisonRule("[ <STRING> ]", "${2}", 388)
    };

    /**
     * For tool type 17 with any language type other than 9, this single entry is added instead of
     * qlikViewToolBisonRules: a "$" followed by a parenthesised name, at 349.
     */
    MIRBisonRule [] qlikViewBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("$ ( <STRING> )", "", 349)
    };

    /**
     * Tool type 21 adds only $CONDITIONS, written as one word and given 284, the code TRUE and
     * FALSE carry in genericBisonRules.
     */
    MIRBisonRule [] sqoopBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("$CONDITIONS", "", 284)
    };

    /**
     * Tool type 22 adds these. EVALUATE takes 270 with MIRParserFlags.NEW_STATEMENT. NOT alone
     * takes 364, but NOT followed by "(" takes 362, as do TRUE and FALSE followed by "(". VAR
     * takes 298, and RETURN takes 399, the code sqlFullBisonRules gives RETURN.
     */
    MIRBisonRule [] daxBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("RETURN", "", 399),
        new MIRBisonRule("VAR", "", 298),

        new MIRBisonRule("EVALUATE", "", 270, MIRParserFlags.NEW_STATEMENT),

        new MIRBisonRule("TRUE (", "", 362),
        new MIRBisonRule("FALSE (", "", 362),
        new MIRBisonRule("NOT", "", 364),

        new MIRBisonRule("NOT (", "", 362),
        new MIRBisonRule("IN", "IN", 340)
    };

    /**
     * Tool type 23 adds these. FORMAT = <CONST_STRING> takes 336, and CONNECTION TO <STRING> takes
     * text "${3}", its third word, with 318.
     */
    MIRBisonRule [] sasBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("FORMAT = <CONST_STRING>", "", 336),
        new MIRBisonRule("CONNECTION TO <STRING>", "${3}", 318)
    };

    /**
     * Tool type 25 adds these. Apart from IF at 334, each entry repeats the code of the same
     * keyword in sqlBasicBisonRules, and all but NOT repeat its text too. The CASE keywords, NOT
     * and IN are therefore present even for language types that skip that table.
     */
    MIRBisonRule [] spotfireBisonRules = new MIRBisonRule[] {
        new MIRBisonRule("IF", "", 334),
        new MIRBisonRule("NOT", "", 364),
        new MIRBisonRule("IN", "IN", 340),
        new MIRBisonRule("CASE", "CASE", 272),
        new MIRBisonRule("WHEN", "WHEN", 438),
        new MIRBisonRule("THEN", "THEN", 420),
        new MIRBisonRule("ELSE", "ELSE", 306),
        new MIRBisonRule("END", "END", 308)
    };

    /**
     * Tool type 26 adds these. The substitution texts keep a ${ } wrapper around word references.
     * "$ { <STRING> }" has "${${3}}", pointing at the third word; the dotted form "${${3}.${5}}"
     * points at the third and fifth words, the two names. "{ % PARAMETER <STRING> % }" has "{%
     * parameter ${4} %}", with the keyword in lower case and ${4} on the name. The CASE keywords
     * and IN repeat sqlBasicBisonRules, and ": :" takes "::" with 275.
     */
    MIRBisonRule [] lookerBisonRules = new MIRBisonRule[] {
        // Substitutions
        new MIRBisonRule("$ { <STRING> }", "${${3}}", 362),
        new MIRBisonRule("$ { <STRING> . <STRING> }", "${${3}.${5}}", 362),

        new MIRBisonRule("{ % PARAMETER <STRING> % }", "{% parameter ${4} %}", 362),

        new MIRBisonRule("IN", "IN", 340),

        new MIRBisonRule("CASE", "CASE", 272),
        new MIRBisonRule("WHEN", "WHEN", 438),
        new MIRBisonRule("THEN", "THEN", 420),
        new MIRBisonRule("ELSE", "ELSE", 306),
        new MIRBisonRule("END", "END", 308),

        new MIRBisonRule(": :", "::", 275),
    };

    /**
     * Override of field and function declarations for specific language/tool
     */
    @Override
    protected void loadRules(MIRParserOptions options) {
        // Stage one: genericBisonRules is registered before any option is read, so its operators
        // and TRUE/FALSE are present for every combination. The later stages run in a fixed order:
        // language base, language extras, tool extras. This method makes no calls other than the
        // two ADD_ALL methods. Example: language type 5 with tool type 0 registers
        // genericBisonRules, sqlBasicBisonRules, sqlFullBisonRules, postgresBisonRules and
        // postgresFlexRules, and the tool switch adds nothing.
        ADD_ALL_BISON_RULES(genericBisonRules);
        // Base table by language type: 8 selects basicBisonRules, 7 selects javaBisonRules, 9
        // selects nothing, and any other value selects the SQL tables. Because the chain is
        // exclusive, a language type 7 or 8 parse never gets sqlBasicBisonRules, neither from this
        // stage nor from the tool stage, whose SQL top-ups test only for 9.
        if (options.getLangType()  ==  8)
            ADD_ALL_BISON_RULES(basicBisonRules);
        else if (options.getLangType()  ==  7)
            ADD_ALL_BISON_RULES(javaBisonRules);
        else if (options.getLangType()  !=  9) {
            // Reached for every language type other than 7, 8 and 9. This includes values such as
            // 6 or 12, which have no case in the switch below and so end with only the SQL base
            // tables and any tool extras.
            ADD_ALL_BISON_RULES(sqlBasicBisonRules);
            // Tool type 7 is the only tool that withholds sqlFullBisonRules; its case in the tool
            // switch adds oracleBiBisonRules instead. Example: language type 1 with tool type 7
            // registers genericBisonRules, sqlBasicBisonRules, oracleBisonRules and
            // oracleBiBisonRules.
            if (options.getToolType()  !=  7)
                ADD_ALL_BISON_RULES(sqlFullBisonRules);
        }


        // Stage two adds language extras, and only the listed language types add anything. Types
        // 7, 8 and 9 reach the default branch here, so for them the base-table chain above is the
        // whole language contribution.
        switch (options.getLangType()) {
            case 1:
                // Language type 1 adds only bison rules; unlike types 2, 4, 5 and 21, it has no
                // flex table.
                ADD_ALL_BISON_RULES(oracleBisonRules);
                break;

            case 2:
                // Bison rules come first, then the flex table; every language type with a flex
                // table uses this bison-then-flex order.
                ADD_ALL_BISON_RULES(sqlServerBisonRules);
                ADD_ALL_FLEX_RULES(sqlServerFlexRules);
                break;

            case 3:
                ADD_ALL_BISON_RULES(db2BisonRules);
                break;

            case 4:
                // Language type 4 adds teradataBisonRules followed by teradataFlexRules, the CV
                // and CT expansions.
                ADD_ALL_BISON_RULES(teradataBisonRules);
                ADD_ALL_FLEX_RULES(teradataFlexRules);
                break;

            case 5:
                // Language types 5 and 21 share postgresBisonRules and postgresFlexRules; type 21
                // differs only by adding redShiftBisonRules afterwards.
                ADD_ALL_BISON_RULES(postgresBisonRules);
                ADD_ALL_FLEX_RULES(postgresFlexRules);
                break;

            case 10:
                ADD_ALL_BISON_RULES(mySqlBisonRules);
                break;

            case 11:
                ADD_ALL_BISON_RULES(hiveBisonRules);
                break;

            case 13:
                ADD_ALL_BISON_RULES(vectorWiseBisonRules);
                break;

            // Language type 14 registers oracleBiBisonRules here as a language table. Tool type 7
            // registers the same array in stage three, so the two together add it twice.
            case 14:
                ADD_ALL_BISON_RULES(oracleBiBisonRules);
                break;

            case 15:
                ADD_ALL_BISON_RULES(cassandraBisonRules);
                break;

            case 16:
                ADD_ALL_BISON_RULES(verticaBisonRules);
                break;

            case 17:
                ADD_ALL_BISON_RULES(salesForceBisonRules);
                break;

            case 18:
                ADD_ALL_BISON_RULES(sapHanaBisonRules);
                break;

            case 19:
                ADD_ALL_BISON_RULES(prestoBisonRules);
                break;

            case 20:
                ADD_ALL_BISON_RULES(snowflakeBisonRules);
                break;

            // Order for language type 21: postgres bison rules, postgres flex rules, then
            // redShiftBisonRules.
            case 21:
                ADD_ALL_BISON_RULES(postgresBisonRules);
                ADD_ALL_FLEX_RULES(postgresFlexRules);
                ADD_ALL_BISON_RULES(redShiftBisonRules);
                break;

            case 22:
                ADD_ALL_BISON_RULES(denodoBisonRules);
                break;

            // Language types with no case, such as 6 and 12, add no extras.
            default:
                break;
        }

        // Stage three adds tool extras on top of the language tables, so tool rules are always
        // registered after language rules. Most cases ignore the language type; cases 1, 10, 11,
        // 13, 16 and 17 test it to top up or swap tables. Example: language type 9 with tool type
        // 17 registers genericBisonRules, then sqlBasicBisonRules, sqlFullBisonRules and
        // qlikViewToolBisonRules.
        switch (options.getToolType()) {
            case 1:
                // SQL rules were not loaded above for this language type
                if (options.getLangType() == 9)
                    ADD_ALL_BISON_RULES(sqlBasicBisonRules);

                // Example: language type 9 with tool type 1 registers genericBisonRules,
                // sqlBasicBisonRules and cognosBisonRules. For language type 5, the SQL tables and
                // postgres extras come first and cognosBisonRules follows them.
                ADD_ALL_BISON_RULES(cognosBisonRules);
                break;

            case 2:
                // Tool types 2, 3 and 4 add their tables whatever the language type.
                ADD_ALL_BISON_RULES(boReporterBisonRules);
                break;

            case 3:
                ADD_ALL_BISON_RULES(boDesignerBisonRules);
                break;

            case 4:
                ADD_ALL_BISON_RULES(boWebiBisonRules);
                // boWebiFlexRules follows boWebiBisonRules, the same bison-then-flex order used in
                // stage two.
                ADD_ALL_FLEX_RULES(boWebiFlexRules);
                break;

            case 5:
                // Tool type 5 adds sqlServerAsBisonRules for any language type.
                ADD_ALL_BISON_RULES(sqlServerAsBisonRules);
                break;

            case 7:
                // Pairs with the earlier check that withheld sqlFullBisonRules for this tool type.
                ADD_ALL_BISON_RULES(oracleBiBisonRules);
                break;

            case 10:
                ADD_ALL_BISON_RULES(informaticaBisonRules);
                // The brace expansion is withheld for language type 9, where only
                // genericBisonRules and informaticaBisonRules are in place; the bison rules are
                // added for every language type.
                if (options.getLangType() != 9)
                    ADD_ALL_FLEX_RULES(informaticaFlexRules);
                break;

            case 11:
                // Skipped only for language type 8, the type that loaded basicBisonRules. Every
                // other language type, including 7 and 9, gets datastageSqlBisonRules.
                if (options.getLangType() != 8)
                    ADD_ALL_BISON_RULES(datastageSqlBisonRules);
                break;

            case 13:
                // Chooses between two tables: sqlServerIsSqlBisonRules for any language type but
                // 9, and sqlServerIsToolBisonRules for 9. Exactly one of them is registered.
                if (options.getLangType() != 9)
                    ADD_ALL_BISON_RULES(sqlServerIsSqlBisonRules);
                else
                    ADD_ALL_BISON_RULES(sqlServerIsToolBisonRules);
                break;

            case 14:
                ADD_ALL_BISON_RULES(microStrategyBisonRules);
                break;

            case 15:
                ADD_ALL_BISON_RULES(oracleDiBisonRules);
                break;

            case 16:
                // SQL rules were not loaded above for this language type
                if (options.getLangType() == 9)
                    ADD_ALL_BISON_RULES(sqlBasicBisonRules);

                // For language type 9, the SQL base table was added by the check just above; the
                // flex rules come after the bison rules.
                ADD_ALL_BISON_RULES(tableauBisonRules);
                ADD_ALL_FLEX_RULES(tableauFlexRules);
                break;

            case 17:
                // Language type 9 loaded no SQL tables in stage one, so both are added here before
                // qlikViewToolBisonRules. Any other language type gets only qlikViewBisonRules, on
                // top of whatever stage one loaded.
                if (options.getLangType() == 9) {
                    ADD_ALL_BISON_RULES(sqlBasicBisonRules);
                    ADD_ALL_BISON_RULES(sqlFullBisonRules);
                    ADD_ALL_BISON_RULES(qlikViewToolBisonRules);
                } else
                    ADD_ALL_BISON_RULES(qlikViewBisonRules);
                break;

            case 18:
                // Tool types 18, 19 and 20 each add one table, whatever the language type.
                ADD_ALL_BISON_RULES(bteqBisonRules);
                break;

            case 19:
                ADD_ALL_BISON_RULES(fastLoadBisonRules);
                break;

            case 20:
                ADD_ALL_BISON_RULES(fastExportBisonRules);
                break;

            case 21:
                // Tool type 21 adds the single $CONDITIONS entry.
                ADD_ALL_BISON_RULES(sqoopBisonRules);
                break;

            case 22:
               ADD_ALL_BISON_RULES(daxBisonRules);
                break;

            case 23:
                ADD_ALL_BISON_RULES(sasBisonRules);
                break;

            case 24:
                // Tool type 24 is the only route to sparkBisonRules; no language type adds it.
                ADD_ALL_BISON_RULES(sparkBisonRules);
                break;

            case 25:
                ADD_ALL_BISON_RULES(spotfireBisonRules);
                break;

            case 26:
               // Tool type 26 adds lookerBisonRules for any language type.
               ADD_ALL_BISON_RULES(lookerBisonRules);
               break;

            // Tool types with no case, such as 0, 6, 8, 9, 12 or anything above 26, add nothing,
            // leaving the language tables as the full rule set.
            default:
                break;
        }
    }
    
    /**
     * Map output bison token to input bison token
     * Used by engine
     */
    @Override
    protected int getBisonCode(int code) {
        // Codes below 256 are returned as they are. Several tables give such codes directly: 44
        // for ";" in boReporterBisonRules, 61 in hiveBisonRules and mySqlBisonRules, and 94 for
        // the "**" forms. For example, getBisonCode(44) returns 44.
        if (code < 256)
            return code;
        
        // From 256 up, only the values listed below are translated. Everything else, whether above
        // 270 or in the gaps, collapses to 336.
        switch (code) {
            case 256: 
                return 412;   

            // 257 and 258 share a target: getBisonCode(257) and getBisonCode(258) both return 362.
            // These are also the codes passed to the three-argument MIRFlexRule entries in
            // sqlServerFlexRules and tableauFlexRules.
            case 257:
            case 258:
                return 362;

            case 259:
                return 369;

            // 260 through 265 form a run shifted by 24: 260 gives 284, 261 gives 285, and so on up
            // to 265, which gives 289. 259, just before the run, goes to 369 instead.
            case 260:
                return 284;

            case 261:
                return 285;

            case 262:
                return 286;

            case 263:
                return 287;

            case 264:
                return 288;

            case 265:
                return 289;

            // 266 maps to 309. 267 and 268 have no case, so getBisonCode(267) falls to the default
            // and returns 336.
            case 266:
                return 309;

            // 269 maps to 298, and 270, the highest listed input, maps to 388.
            case 269:
                return 298;

            case 270:
                return 388;

            // Any other code at or above 256, e.g. 271, 300 or 444, returns 336.
            default:
                return 336;
        }
    }
}
