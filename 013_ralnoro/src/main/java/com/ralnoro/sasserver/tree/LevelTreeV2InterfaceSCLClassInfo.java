/*
 * Holds constant tables for the V2 key methods: a method table of five rows, each giving a name
 * twice and then its SAS_ form. Int parameter arrays are named from either form; getters map to
 * empty arrays and setters to {1}.
 */
package com.ralnoro.sasserver.tree;

public class LevelTreeV2InterfaceSCLClassInfo
{
	// attributes
	static final public String attributes[][] =	{
	};

	// methods
	static final public String methods[][] = {
		{"_term", "_term", "SAS_term"},
		{"_getKeyColumnName", "_getKeyColumnName", "SAS_getKeyColumnName"},
		{"_setKeyColumnName", "_setKeyColumnName", "SAS_setKeyColumnName"},
		{"_getKey", "_getKey", "SAS_getKey"},
		{"_setKey", "_setKey", "SAS_setKey"},
	};

	static final public int method_SAS_term_parameters[] =                                      {};
	static final public int method_SAS_getKeyColumnName_parameters[] =                          {};
	static final public int method_SAS_setKeyColumnName_parameters[] =                          {1};
	static final public int method_SAS_getKey_parameters[] =                          {};
	static final public int method_SAS_setKey_parameters[] =                          {1};


	/**
	 * The plain-name group has four arrays; _term has an entry only in the SAS_ group above.
	 */
	static final public int method_getKey_parameters[] =                            {};
	static final public int method_setKey_parameters[] =                            {1};
	static final public int method_getKeyColumnName_parameters[] =                            {};
	static final public int method_setKeyColumnName_parameters[] =                            {1};
	

}
