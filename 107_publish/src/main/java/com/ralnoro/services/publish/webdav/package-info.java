/**
 * Applies the sas.platform code set and ALL scope annotations to the whole webdav package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.services.publish.webdav;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
