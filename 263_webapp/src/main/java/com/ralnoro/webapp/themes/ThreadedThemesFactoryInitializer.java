package com.ralnoro.webapp.themes;

import com.ralnoro.webapp.themes.util.ThemesRegistryInfo;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.webapp.themes.util.ThemesDescriptorFetcher;

/**
 * Extends DefaultThemesFactoryInitializer to run each fetcher on its own thread.  It
 * will initiate all fetchers at once.
 * 
 *
 */
public class ThreadedThemesFactoryInitializer extends
        DefaultThemesFactoryInitializer {
    
    /**
     * Counts fetchers started but not yet completed. It is changed from the starting thread and
     * from fetcher threads while holding this object's lock.
     */
    private int _fetcherCount = 0;
    
    /* (non-Javadoc)
     * @see com.ralnoro.webapp.themes.ThemesFactoryInitializer#initTaskComplete()
     */
    public synchronized void initTaskComplete() {
        // If the first fetcher finishes before the second is started, the count reaches 0 early.
        // finish() and the finished state then happen before the remaining fetchers complete.
        _fetcherCount--;
        if (_fetcherCount == 0) {
            _factory.finish();
            _currentState = 2;
        }
    }
    
    /**
     * Starts off a fetcher as its own thread.
     * 
     * This implementation does the following:
     *   (1) Creates the fetcher
     *   (2) Creates a new Thread wrapping the fetcher
     *   (3) Starts the fetcher thread.
     *   
     */
    protected void startFetcher(ThemesRegistryInfo tri, int max, int wait, LoggerInterface log) {
        ThemesDescriptorFetcher f = new ThemesDescriptorFetcher(this, tri, max, wait, log);

        Thread t = new Thread(f);
        // The count is raised before start(), so a fetcher that is very fast cannot call
        // initTaskComplete before it has been counted.
        synchronized (this) {
            _fetcherCount++;
        }
        t.start();

    }
}
