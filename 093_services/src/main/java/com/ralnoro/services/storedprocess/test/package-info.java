/**
 * Assigns this test package to a named code set through the annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.services.storedprocess.test;

import com.ralnoro.codepolicy.CodeSet;
