package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.Log;

/**
 * The platform services helper used when the application runs inside a host that provides the
 * platform services itself: it counts as initialized from the start, so the services are never
 * raised here, and the steps of raising them do nothing.
 */
class PFSHelperFacade extends AbstractPFSHelper
{
    private static final String STATE_FACADE = "FACADE Services (provided by the host)";

    /**
     * Marked initialized here, so PFSFactory.isPfsInitialized reports true as soon as this helper
     * exists.
     */
    PFSHelperFacade()
    {
        super();
        setPfsInitialized(true);
        setState(STATE_FACADE);
    }

    /** The host's services are reset instead of starting desktop services. */
    @Override
    public void initStandaloneDesktopPlatformServices() throws CitationException
    {
        resetPlatformServices(true);
    }

    @Override
    public boolean isFacade()
    {
        return true;
    }

    @Override
    protected void processExceptionsForPFSInitialization(boolean printedKeyPropertyValues, Exception e)
        throws CitationException
    {
        // Any failure during initialization is fatal here; printedKeyPropertyValues is not used.
        throw new CitationException(e, getL10N().getString("wrs.model.pfs.fatalErrorInitPFS.txt"));
    }

    @Override
    protected boolean isProductionMode()
    {
        // Always true for the facade.
        return true;
    }

    /** Nothing to raise: the host's services are in use. */
    @Override
    protected boolean executeRaisingPlatformServices(boolean printedKeyPropertyValues)
    {
        setState(STATE_FACADE);
        // Returns the flag unchanged, since nothing is printed here.
        return printedKeyPropertyValues;
    }

    /** The host initialized the report repository. */
    @Override
    protected void executeRepositoryInitialization(Log log)
    {
    }

    /** The host owns the login configuration. */
    @Override
    protected void executeLoginConfigFileCheck(Log log)
    {
    }

    @Override
    protected void assertPostInitializationState()
    {
        // Puts the facade state back, whatever an earlier step set.
        setState(STATE_FACADE);
    }

    @Override
    protected void doUnitTestPostInitSpecialHandling()
    {
    }

    /** Raising is never retried: there is nothing to raise. */
    @Override
    protected void handleRetries()
    {
    }
}
