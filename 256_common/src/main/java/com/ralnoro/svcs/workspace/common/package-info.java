/**
 * Applies the CodeSet annotation to this entire package, with one value.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.workspace.common;

import com.ralnoro.codepolicy.CodeSet;
