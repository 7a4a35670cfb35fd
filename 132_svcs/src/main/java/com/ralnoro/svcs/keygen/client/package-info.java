/**
 * Applies the CodeSet and SASScope annotations to every type here.
 */
@CodeSet("sas.platform")
@SASScope
package com.ralnoro.svcs.keygen.client;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
