/*
 * Holds the operating system a server reports; create stores the given value as is, null included,
 * and toString embeds it in readable text.
 */
package com.ralnoro.launcher.client;

class ServerInfo {

    private final OperatingSystem operatingSystem;

    private ServerInfo(final OperatingSystem operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    static ServerInfo create(final OperatingSystem operatingSystem) {
        return new ServerInfo(operatingSystem);
    }

    OperatingSystem getOperatingSystem() {
        return this.operatingSystem;
    }

    @Override
    public String toString() {
        return "ServerInfo{" +
            "operatingSystem=" + operatingSystem + '}';
    }
}
