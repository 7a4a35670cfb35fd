/**
 * Tags this package as a whole with CodeSet and SASScope annotations.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
