/*
 * Describes a server's host, port, SSL and grid flags, and SPN.
 */
package com.ralnoro.launcher.client;

interface Server {

    Host getHost();

    Port getPort();

    Boolean isSSLEnabled();

    Boolean isGridEnabled();

    KerberosSPN getSPN();
}
