package MITI.EtlBridgeLib.parameterProcessor;

import MITI.EtlBridgeLib.DesignTreeProcessor;
import MITI.sdk.MIRElement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the parameters referenced in a text, such as "$$NAME" or "${NAME}", so they can be
 * replaced by their values. The syntax is a regular expression whose first group is the
 * parameter name.
 */
public class MIRParameterFinder
{
    /** "$$NAME", the syntax of Informatica parameters and variables. */
    public static final String DOUBLE_DOLLAR = "\\$\\$([A-Za-z_][A-Za-z0-9_.]*)";
    /** "${NAME}". */
    public static final String DOLLAR_BRACES = "\\$\\{([^}]+)\\}";

    /**
     * The span of the last match: from imvStartPos to imvEndPos, both included. A search starts at
     * imvStartPos.
     */
    public static class Positions
    {
        public int imvStartPos;
        public int imvEndPos;

        public Positions(int startPos, int endPos)
        {
            imvStartPos = startPos;
            imvEndPos = endPos;
        }
    }

    private final Pattern pattern;

    public MIRParameterFinder(String regex)
    {
        pattern = Pattern.compile(regex);
    }

    public MIRParameterFinder()
    {
        this(DOUBLE_DOLLAR);
    }

    /**
     * Looks for the next parameter in the text from positions.imvStartPos. When one is found its
     * span is put in positions and its name is returned; otherwise "" is returned.
     * @param element the element the text belongs to
     * @param stack the call stack the text is resolved in
     */
    public String findParameter(String text, Positions positions, MIRElement element, DesignTreeProcessor.CallStackEntry stack)
    {
        // A start at or past the end of the text finds nothing. A negative start is clamped to 0
        // below.
        if (text == null || positions.imvStartPos >= text.length())
            return "";
        Matcher m = pattern.matcher(text);
        // When nothing matches, positions are left unchanged.
        if (!m.find(Math.max(0, positions.imvStartPos)))
            return "";
        positions.imvStartPos = m.start();
        // The end is inclusive. In "a $$X b" the match "$$X" spans 2 to 4, so imvEndPos is 4, not
        // 5.
        positions.imvEndPos = m.end() - 1;
        // With a pattern that has no name group, or whose group takes no part in the match, the
        // whole match is the name.
        return m.groupCount() >= 1 && m.group(1) != null ? m.group(1) : m.group();
    }
}
