/*
 * An empty package-private class with no fields, methods or declared constructors.
 */
package com.ralnoro.services.discovery;

class LookupPolicyAttemptsClosure {
}
