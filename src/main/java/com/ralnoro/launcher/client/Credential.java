package com.ralnoro.launcher.client;

/**
 * What a client proves its identity to the Launcher Server with; the authenticator factory picks
 * the authenticator by the credential's class.
 */
interface Credential {
}
