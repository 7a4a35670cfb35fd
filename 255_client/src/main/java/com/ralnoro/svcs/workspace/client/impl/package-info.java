/**
 * Tags this package with the sas.platform code set.
 */
@CodeSet("sas.platform")
package com.ralnoro.svcs.workspace.client.impl;

import com.ralnoro.codepolicy.CodeSet;
