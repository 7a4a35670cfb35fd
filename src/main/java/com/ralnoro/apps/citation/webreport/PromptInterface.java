package com.ralnoro.apps.citation.webreport;

/**
 * A prompt of a web report, as the report's renderer lists them for its users.
 */
public interface PromptInterface
{
}
