package com.ralnoro.doc.search.analysis;

//use means of CJKTokenizer
public class JapaneseAnalyzer extends CJKAnalyzer
{
  
}
