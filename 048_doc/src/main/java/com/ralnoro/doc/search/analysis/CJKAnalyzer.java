package com.ralnoro.doc.search.analysis;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.StopFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.cjk.CJKTokenizer;
import org.apache.lucene.util.Version;

/**
 * ChineseAnalyzer, JapaneseAnalyzer and KoreanAnalyzer subclass this unchanged and share its token
 * stream.
 */
public class CJKAnalyzer extends Analyzer
{
  
  /* (non-Javadoc)
   * @see org.apache.lucene.analysis.Analyzer#tokenStream(java.lang.String, java.io.Reader)
   */
  public TokenStream tokenStream(String fieldName, Reader reader)
  {
    // fieldName is ignored, so every field is tokenized the same way, with a new chain built on
    // each call.
    TokenStream result = new CJKTokenizer(reader);
    result = new StopFilter(Version.LUCENE_36, result, StopFilter.makeStopSet(Version.LUCENE_36, new String[]{""}));
    return result;
  }

}

/*
 * A ChineseAnalyzer extends CJKAnalyzer A JapaneseAnalyzer extends CJKAnalyzer
 * A KoreanAnalyzer extends CJKAnalyzer
 */
