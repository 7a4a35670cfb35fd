/*
 * Stateless factory whose create(host, port, sslEnabled) delegates to TKServer.create and returns
 * the result as a Server.
 */
package com.ralnoro.launcher.client;

class ServerFactory {

    private ServerFactory() {
    }

    static ServerFactory create() {
        return new ServerFactory();
    }

    Server create(final Host host, final Port port, final Boolean sslEnabled) {
        return TKServer.create(host, port, sslEnabled);
    }
}
