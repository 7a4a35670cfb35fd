/**
 * Attaches package-level CodeSet and SASScope annotation values to this archive package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.publish.archive;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
