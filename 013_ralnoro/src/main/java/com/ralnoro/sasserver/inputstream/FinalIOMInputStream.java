package com.ralnoro.sasserver.inputstream;

/**
 * <code>FinalIOMInputStream</code> is the IOM proxy that also stops its
 * local delegate when stopped.
 */
public class FinalIOMInputStream extends _rprxIOMInputStream {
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
