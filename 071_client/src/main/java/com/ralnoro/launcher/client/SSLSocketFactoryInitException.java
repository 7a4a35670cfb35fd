/*
 * Wraps any cause of SSL socket factory setup failure under SSL_SOCKET_FACTORY_INIT_ERROR.
 */
package com.ralnoro.launcher.client;

class SSLSocketFactoryInitException extends LauncherClientException {

    public SSLSocketFactoryInitException(final Throwable cause) {
        super(Error.Type.SSL_SOCKET_FACTORY_INIT_ERROR.toError(), cause);
    }
}
