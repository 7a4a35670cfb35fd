/**
 * Tags the package with a CodeSet annotation for code policy.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.aop.exceptions;

import com.ralnoro.codepolicy.CodeSet;
