/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.ralnoro.services;

class AbstractRemoteServiceClosure {
}
