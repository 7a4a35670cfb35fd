package com.ralnoro.svcs.common.query.execution.executors;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Templates used to classify the statements of a JDBC script.
 */
public enum JdbcScriptLineTemplates
    {
    /**
     * Checked first because findCodeStmtType walks the constants in declaration order; it is the
     * only pattern matched without DOTALL, so a prefix with a line break such as "-- NOTE\nSELECT"
     * does not match it and falls through to the other templates.
     */
    TMPL_COMMENT(JdbcScriptLineTypes.TYPE_COMMENT, "^--.*"),
    // DDL - Data Definition Language
    TMPL_DDL_CREATE(JdbcScriptLineTypes.TYPE_COMMAND, "^CREATE[\\s].*"),
    TMPL_DDL_DROP(JdbcScriptLineTypes.TYPE_COMMAND, "^DROP[\\s].*"),
    TMPL_DDL_TRUNCATE(JdbcScriptLineTypes.TYPE_COMMAND, "^TRUNCATE[\\s].*"),
    TMPL_DDL_ALTER(JdbcScriptLineTypes.TYPE_COMMAND, "^ALTER[\\s].*"),
    TMPL_DDL_MSCK(JdbcScriptLineTypes.TYPE_COMMAND, "^MSCK[\\s].*"),
    // DDL - Describe
    TMPL_DDL_SHOW(JdbcScriptLineTypes.TYPE_QUERY, "^SHOW[\\s].*"),
    TMPL_DDL_DESCRIBE(JdbcScriptLineTypes.TYPE_QUERY, "^DESCRIBE[\\s].*"),
    // DML - Data Manipulation Language
    TMPL_DML_LOAD(JdbcScriptLineTypes.TYPE_COMMAND, "^LOAD[\\s].*"),
    TMPL_DML_INSERT(JdbcScriptLineTypes.TYPE_COMMAND, "^INSERT[\\s].*"),
    TMPL_DML_WITH_SELECT(JdbcScriptLineTypes.TYPE_QUERY, "^WITH[\\s].*"),
    TMPL_DML_SELECT(JdbcScriptLineTypes.TYPE_QUERY, "^SELECT[\\s].*"),
    TMPL_DML_EXPLAIN(JdbcScriptLineTypes.TYPE_COMMAND, "^EXPLAIN[\\s].*"),
    TMPL_DML_EXPORT(JdbcScriptLineTypes.TYPE_COMMAND, "^EXPORT[\\s].*"),
    TMPL_DML_IMPORT(JdbcScriptLineTypes.TYPE_COMMAND, "^IMPORT[\\s].*"),
    TMPL_DML_ANALYZE(JdbcScriptLineTypes.TYPE_COMMAND, "^ANALYZE[\\s].*"),
    // Authentication and Authorization
    TMPL_AUTH_GRANT(JdbcScriptLineTypes.TYPE_COMMAND, "^GRANT[\\s].*"),
    TMPL_AUTH_REVOKE(JdbcScriptLineTypes.TYPE_COMMAND, "^REVOKE[\\s].*"),
    /**
     * Fallback with no pattern: findCodeStmtType skips it in the loop but starts from its type, so
     * any statement that matches nothing becomes TYPE_COMMAND.
     */
    TMPL_OTHER(JdbcScriptLineTypes.TYPE_COMMAND, null),
    ;

/**
 * Upper-case pattern matched against the whole prefix; null only for TMPL_OTHER.
 */
private final String regex;
private final JdbcScriptLineTypes codeStmtType;

/** The logger for this class. */
final private static Logger logger = Logger.getLogger(JdbcScriptLineTemplates.class);

/** Constructor */
JdbcScriptLineTemplates(JdbcScriptLineTypes codeStmtType, String regex)
    {
    this.regex = regex;
    this.codeStmtType = codeStmtType;
    }


/**
 * Appends to the two caller-supplied lists in step, one text and one type per entry, and returns
 * the size of codeStmtTexts, which also counts any entries the list held before the call. With
 * keepComments false, comment text between statements is dropped and block comments inside a
 * statement are cut out of its text; with true, both are kept, the former as TYPE_COMMENT entries.
 */
public static int split(final String text,
                        boolean keepComments,
                        List<String> codeStmtTexts,
                        List<JdbcScriptLineTypes> codeStmtTypes)
    {
    boolean inComment = false;
    boolean inQuote = false;
    boolean inStatement = false;
    // Remembers which quote character opened the current literal, so a ' inside "..." does not
    // close it.
    char quoteCh = 0; 

    StringBuffer currentText = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
        {
        final char ch = text.charAt(i);
        if (inStatement)
            {
            if (inComment)
                {
                if (keepComments)
                    currentText.append(ch);
                if (ch == '*')
                    if (text.length() > (i+1))
                        {
                        if (text.charAt(i+1) == '/')
                            {
                            if (keepComments)
                                currentText.append(text.charAt(i+1));
                            i++;    // Skip to next position
                            inComment = false; 
                            }
                        }
                }
            // Are we beginning a comment
            else if ((inComment == false) && !inQuote && (ch == '/') && (text.length() > (i+1)) && (text.charAt(i+1) == '*'))
                {
                if (keepComments)
                    {
                    currentText.append(ch);
                    currentText.append(text.charAt(i+1));
                    }
                i++;    // Skip to next position
                inComment = true;
                }
            else if (inQuote && (ch == '\\'))
                {
                // Inside a literal, a backslash and the character after it are copied together and
                // the second is skipped, so an escaped quote such as \' does not end the literal.
                currentText.append(ch);
                if (text.length() > (i+1))
                    {
                    currentText.append(text.charAt(i+1));
                    i++; // Skip next character
                    }
                }
            else if (inQuote && (ch == quoteCh))
                {
                currentText.append(ch);
                inQuote = false;
                }
            else if (!inQuote && ((ch == '\'') || (ch == '"')))
                {
                currentText.append(ch);
                quoteCh = ch;
                inQuote = true;
                }
            else if (inQuote)
                currentText.append(ch);
            // Not currently in a comment, is this a code statement terminator
            else if (ch == ';')
                {
                // The semicolon itself is not stored, and bare semicolons produce no entries
                // because the trimmed text is empty; text after -- is not treated as a comment
                // here, so a semicolon on such a line also ends the statement.
                String trim = currentText.toString().trim();
                if (trim.length() > 0)
                    {
                    int lastIndex = trim.length()-1;
                    // The prefix length is min(20, length-1), so the last character of a short
                    // statement is left out: "SELECT 1" (length 8) gives "SELECT ", which matches
                    // TMPL_DML_SELECT, while a one-character statement gives an empty prefix and
                    // becomes TYPE_COMMAND.
                    int min = Math.min(20, lastIndex);
                    String substring = trim.substring(0, min);
                    String upperCase = substring.toUpperCase();
                    JdbcScriptLineTypes type = findCodeStmtType(upperCase); 
                    if ((type != JdbcScriptLineTypes.TYPE_COMMENT) || keepComments)
                        {
                        codeStmtTexts.add(trim);
                        codeStmtTypes.add(type);
                        if (logger.isDebugEnabled())
                            logger.debug(type +": [" + trim + "]");
                        }
                    }
                currentText.setLength(0); // Prepare to gather more text
                inStatement = false;
                }
            // Not a comment and not the end of the statement
            else 
                currentText.append(ch);
            }
        
        // Not currently in a statement
        else if (inComment)
            {
            currentText.append(ch);
            if (ch == '*')
                if (text.length() > (i+1))
                    if (text.charAt(i+1) == '/')
                        {
                        currentText.append(text.charAt(i+1));
                        i++;    // Skip next position
                        inComment = false;
                        }
            }
        // Are we beginning a comment
        else if ((inComment == false) && (ch == '/') && (text.length() > (i+1)) && (text.charAt(i+1) == '*'))
            {
            inComment = true;
            currentText.append(ch);
            currentText.append(text.charAt(i+1));
            i++;    // Skip next position
            }
        // Not a comment, is this a whitespace character
        else if (Character.isWhitespace(ch))
            currentText.append(ch);
        // Not a whitespace character, process the leading whitespace
        else 
            {
            String trim = currentText.toString().trim();
            if ((trim.length() > 0) && keepComments)
                {
                codeStmtTexts.add(trim);
                codeStmtTypes.add(JdbcScriptLineTypes.TYPE_COMMENT);
                if (logger.isDebugEnabled())
                    logger.debug(JdbcScriptLineTypes.TYPE_COMMENT +": [" + trim + "]");
                }
            currentText.setLength(0);   // Prepare to handle text
            inStatement = true;
            // Decrementing i makes the loop read this character again with inStatement set, so a
            // leading quote or '/' is handled by the statement branch.
            i--;    // Reprocess this character
            }
        }
    
    // Handle any text remaining at the end
    if (currentText.length() > 0)
        {
        // Leftover text is either a statement with no closing semicolon, classified like any
        // other, or trailing comment text kept only with keepComments; an unterminated quote or
        // block comment is emitted as it stands.
        String trim = currentText.toString().trim();
        if (trim.length() > 0)
            if (inStatement)
                {
                int lastIndex = trim.length()-1;
                int min = Math.min(20, lastIndex);
                String substring = trim.substring(0, min);
                String upperCase = substring.toUpperCase();
                JdbcScriptLineTypes type = findCodeStmtType(upperCase); 
                if ((type != JdbcScriptLineTypes.TYPE_COMMENT) || keepComments)
                    {
                    codeStmtTexts.add(trim);
                    codeStmtTypes.add(type);
                    if (logger.isDebugEnabled())
                        logger.debug(type +": [" + trim + "]");
                    }
                }
            else if (keepComments)
                {
                codeStmtTexts.add(trim);
                codeStmtTypes.add(JdbcScriptLineTypes.TYPE_COMMENT);
                    if (logger.isDebugEnabled())
                        logger.debug(JdbcScriptLineTypes.TYPE_COMMENT +": [" + trim + "]");
                }
        }
    return codeStmtTexts.size();
    }


/**
 * Returns the type of the first constant, in declaration order, whose pattern matches the whole
 * upper-cased prefix, or TYPE_COMMAND when none does. Patterns are compiled anew on each call, and
 * all but TMPL_COMMENT use DOTALL so '.' spans line breaks: "SELECT\n  A, B" matches
 * TMPL_DML_SELECT.
 */
private static JdbcScriptLineTypes findCodeStmtType(String trim)
    {
    JdbcScriptLineTypes type = TMPL_OTHER.codeStmtType;
    for (JdbcScriptLineTemplates template : JdbcScriptLineTemplates.values())
        {
        if (template == null)
            continue;
        if (template.regex == null)
            continue;
        boolean match = Pattern.compile(template.regex, (template == TMPL_COMMENT) ? 0 : Pattern.DOTALL).matcher(trim).matches();
        if (match)
            {
            type = template.codeStmtType;
            break;
            }
        }
    return type;
    }

}
