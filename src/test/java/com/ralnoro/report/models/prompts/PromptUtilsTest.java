/*
 * Checks that the prompt text for EG of a report with no queries ends in an empty Prompts element.
 * It also checks that prompt overrides are refused with a PromptException both for a prompt the
 * report lacks and for XML that cannot be parsed.
 */
package com.ralnoro.report.models.prompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.promptoverride.PromptException;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class PromptUtilsTest
{
    @Test
    public void reportWithoutQueriesHasNoPrompts()
    {
        // A new report has no queries, so only the empty element and its trailing newline end the
        // text.
        assertTrue( PromptUtils.getCurrentPromptsAsStringForEG( new SASReport() ).endsWith( "<Prompts>\n</Prompts>\n" ) );
    }

    @Test
    public void overrideOfUnknownPromptIsRefused() throws Exception
    {
        assertRefused( "<Prompts><Prompt name=\"year\"><Value>2020</Value></Prompt></Prompts>", "The report has no prompt year" );
        // Truncated XML must fail at the reading stage, before any prompt is looked up.
        assertRefused( "<Prompts><Prompt", "The prompt values can not be read" );
    }

    private static void assertRefused( String xml, String message ) throws Exception
    {
        try
        {
            new SASReport().applyPromptValueOverrides( new ByteArrayInputStream( xml.getBytes( "UTF-8" ) ) );
            fail( xml );
        }
        catch ( PromptException e )
        {
            // startsWith lets the message carry details after the fixed text, and the full message
            // is shown if the check fails.
            assertTrue( e.getMessage(), e.getMessage().startsWith( message ) );
        }
    }
}
