/**
 * Marks the requester package with the sas.platform code set and ALL scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.publish.requester;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
