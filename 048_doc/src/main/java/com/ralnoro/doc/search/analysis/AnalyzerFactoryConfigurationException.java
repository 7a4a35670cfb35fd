package com.ralnoro.doc.search.analysis;

/**
 * An exception that AnalyzerFactory throws if it has any problems configuring
 * the Analyzer instance that it is creating.
 * 
 */
public class AnalyzerFactoryConfigurationException extends Exception
{
  /**
   * Checked, so callers of AnalyzerFactory.create must handle or declare it; every constructor
   * passes straight through to Exception.
   */
  public AnalyzerFactoryConfigurationException()
  {
    super();
  }

  public AnalyzerFactoryConfigurationException(String message)
  {
    super(message);
  }

  public AnalyzerFactoryConfigurationException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public AnalyzerFactoryConfigurationException(Throwable cause)
  {
    super(cause);
  }

}
