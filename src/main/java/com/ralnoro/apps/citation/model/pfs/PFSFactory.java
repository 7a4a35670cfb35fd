package com.ralnoro.apps.citation.model.pfs;

/**
 * Makes and keeps the application's one platform services helper: the facade helper when the
 * application runs embedded in a host that provides the platform services (see
 * {@link #setUseFacade(boolean)}, called at startup before the first use), else the helper that
 * raises the platform services itself.
 */
public final class PFSFactory
{
    /**
     * Read only when the helper is first made; later changes are ignored.
     */
    private static boolean _useFacade;
    private static PFSHelperInterface _helper;

    private PFSFactory()
    {
    }

    /** Chooses the facade helper; has no effect once the helper was made. */
    public static synchronized void setUseFacade(boolean useFacade)
    {
        _useFacade = useFacade;
    }

    /** The helper, made on first use. */
    public static synchronized PFSHelperInterface getHelper()
    {
        // Synchronized, so concurrent first calls still make exactly one helper.
        if (_helper == null)
        {
            _helper = _useFacade ? new PFSHelperFacade() : new NonWIPBasedPFSHelper();
        }
        return _helper;
    }

    /** True once the platform services are up; false before the helper was even made. */
    public static synchronized boolean isPfsInitialized()
    {
        // False while no helper exists or when the helper is not an AbstractPFSHelper.
        return (_helper instanceof AbstractPFSHelper) && ((AbstractPFSHelper) _helper).isPfsInitialized();
    }
}
