/*
 * Declares an empty package-private class with no members.
 */
package com.ralnoro.solutions.app.visuals;

class PanelInterfaceManagerClosure {}
