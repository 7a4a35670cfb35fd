/*
 * Two-valued availability flag; isAvailable is true only for TRUE.
 */
package com.ralnoro.launcher.client;

enum ServerAvailable {

    TRUE,
    FALSE;

    public Boolean isAvailable() {
        return this.equals(TRUE);
    }
}
