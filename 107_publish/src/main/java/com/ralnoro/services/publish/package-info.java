/**
 * Package-wide annotations apply to every type in com.ralnoro.services.publish.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.publish;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
