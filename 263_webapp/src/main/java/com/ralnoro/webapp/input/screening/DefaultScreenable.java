package com.ralnoro.webapp.input.screening;

/**
 * Screenable base class that lazily creates and caches its screening proxy.
 */
public abstract class DefaultScreenable implements Screenable
{
    private Object _proxy;
    
    /**
     * Built on first call and reused; a null result is tried again on the next call.
     */
    public Object getScreeningProxy(){
        if(_proxy==null)
            _proxy = ScreenUtils.createScreeningProxy(this);
        return _proxy;
    }
}
