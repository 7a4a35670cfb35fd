package com.ralnoro.sasserver.inputstream;

/**
 * <code>FinalJ2InputStream</code> is the J2 proxy that also stops its
 * local delegate when stopped.
 */
public class FinalJ2InputStream extends _rprxJ2InputStream {
    /**
     * stop - stops the delegate and the remote object
     */
    public void stop() {
        // The delegate goes first because it owns the listener sockets and the submit object, and
        // the base stop may drop what the delegate still needs.
        InputStreamDelegate _lmh = (InputStreamDelegate) _getDelegate();
        _lmh.stop();
        super.stop();
    }
}
