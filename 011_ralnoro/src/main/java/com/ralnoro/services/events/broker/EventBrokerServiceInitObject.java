/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;

/**
 * SASScope is given no value here, unlike the other broker types' "ALL".
 */
@SASScope
public class EventBrokerServiceInitObject {
}
