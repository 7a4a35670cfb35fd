/**
 * Assigns this package to a code set through a package-level annotation.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.codepolicy.CodeSet;
