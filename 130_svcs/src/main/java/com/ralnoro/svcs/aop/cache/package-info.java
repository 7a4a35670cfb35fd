/**
 * Applies the CodeSet annotation once to every class in this cache package.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.aop.cache;

import com.ralnoro.codepolicy.CodeSet;
