/*
 * Declares an empty package-private class, visible only within this package, with no members.
 */
package com.ralnoro.services.logging;

class LoggingServiceClosure { }
