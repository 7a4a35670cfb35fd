/**
 * Marks this package with the CodeSet annotation value sas.platform.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.springframework.concurrent;

import com.ralnoro.codepolicy.CodeSet;
