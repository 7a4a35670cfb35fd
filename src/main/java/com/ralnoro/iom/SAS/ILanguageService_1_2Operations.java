/*
 * Adds no operations; it inherits every call from ILanguageService_1_1Operations.
 */
package com.ralnoro.iom.SAS;

public interface ILanguageService_1_2Operations
	extends ILanguageService_1_1Operations
{
} // interface ILanguageService_1_2Operations
