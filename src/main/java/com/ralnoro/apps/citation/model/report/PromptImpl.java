package com.ralnoro.apps.citation.model.report;

/**
 * A prompt of the report definition, as the renderer hands it to the users of a web report.
 */
final class PromptImpl implements com.ralnoro.apps.citation.webreport.PromptInterface
{
    private final com.ralnoro.apps.citation.model.prompts.PromptInterface _prompt;

    /**
     * Private: only convert makes these, and it never wraps a null prompt.
     */
    private PromptImpl( com.ralnoro.apps.citation.model.prompts.PromptInterface prompt )
    {
        _prompt = prompt;
    }

    /**
     * The web report prompts of the report definition's prompts, in the same order; null
     * entries stay null, and a null array gives an empty one.
     */
    static com.ralnoro.apps.citation.webreport.PromptInterface[] convert(
        com.ralnoro.apps.citation.model.prompts.PromptInterface[] prompts )
    {
        if( null == prompts )
        {
            // An empty array, never null, so callers can loop without a check.
            return new com.ralnoro.apps.citation.webreport.PromptInterface[0];
        }
        final com.ralnoro.apps.citation.webreport.PromptInterface[] rval =
            new com.ralnoro.apps.citation.webreport.PromptInterface[prompts.length];
        for( int i = 0; i < prompts.length; ++i )
        {
            // A null entry stays at its index, so positions still match the definition's prompts.
            rval[i] = null == prompts[i] ? null : new PromptImpl( prompts[i] );
        }
        return rval;
    }

    public String toString()
    {
        return String.valueOf( _prompt );
    }
}
