package com.ralnoro.apps.citation.view.tbeans.html.adapters;

/**
 * What the adapters of one session share while reports are drawn: whether the markup may carry
 * JavaScript (the interactive viewer) or must not (the facade and exported pages). The session keeps
 * one helper.
 */
public class AdapterFactoryHelper
{
    /**
     * Volatile because one request may switch it while others of the session read it. It starts
     * true, so markup carries JavaScript unless turned off.
     */
    private volatile boolean _javaScriptGeneration = true;

    public AdapterFactoryHelper()
    {
    }

    public boolean isJavaScriptGeneration()
    {
        return _javaScriptGeneration;
    }

    public void setJavaScriptGeneration(boolean javaScriptGeneration)
    {
        _javaScriptGeneration = javaScriptGeneration;
    }
}
