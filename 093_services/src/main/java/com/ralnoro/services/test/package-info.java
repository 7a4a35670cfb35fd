/**
 * Annotates the whole test package with a single CodeSet value.
 */
@CodeSet("sas.platform")
package com.ralnoro.services.test;

import com.ralnoro.codepolicy.CodeSet;
