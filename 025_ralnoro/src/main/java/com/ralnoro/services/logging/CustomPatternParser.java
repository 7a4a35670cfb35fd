package com.ralnoro.services.logging;

import org.apache.log4j.MDC;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * An extension to the log4j PatternParser class that adds support for unique conversion characters.
 */
public class CustomPatternParser extends PatternParser {

    public static final String MDC_KEY = "com.ralnoro.services.logging.contextInfo";
    private static final int TYPE_SESSION = 0;
    private static final int TYPE_USER = 1;

    /**
     * Constructs a CustomPatterParser using the provided conversion pattern
     */
    public CustomPatternParser(String pattern) {
        super(pattern);
    }

    /**
     * Supports additional escape/conversion characters %s and %u by adding a converter in addition to the 
     * existing set of support conversion characters.
     */
    public void finalizeConverter(char c) {
        // The literal buffer is cleared after adding a converter, so text collected for the
        // conversion is not later emitted as a literal.
        if (c == 's') {
            addConverter(new CustomPatternConverter(formattingInfo, TYPE_SESSION));
            currentLiteral.setLength(0);
        } else if (c == 'u') {
            addConverter(new CustomPatternConverter(formattingInfo, TYPE_USER));
            currentLiteral.setLength(0);
        } else
            super.finalizeConverter(c);
    }

    private static class CustomPatternConverter extends PatternConverter {

        private int _type;

        CustomPatternConverter(FormattingInfo formattingInfo, int type) {
            super(formattingInfo);
            _type = type;
        }

        public String convert(LoggingEvent event) {
            // attempt to obtain the context information that should have been placed on the thread earlier
            String info = (String)MDC.get(MDC_KEY);
            if (LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack"))
                LoggingLog.debug("Peeking context info: " + info, "com.ralnoro.services.logging.contextStack");
            // strip it down to the appropriate piece to place into the output message
            if (info == null || info.equals("") || info.indexOf(' ') == -1)
                return null;
            switch (_type) {
            // Example: "S1 alice bob" gives "S1" for %s and "alice bob" for %u, since only the
            // first space splits.
            case TYPE_SESSION: return info.substring(0, info.indexOf(' '));
            case TYPE_USER:    return info.substring(info.indexOf(' ') + 1);
            }
            return null;
        }
    }
}
