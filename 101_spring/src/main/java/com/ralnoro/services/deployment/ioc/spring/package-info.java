/**
 * Applies the CodeSet and SASScope annotations to this whole package.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.services.deployment.ioc.spring;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
