<?xml version="1.0" encoding="UTF-8"?>
<!-- Writes the configuration document of ConfigParser back as configuration file text:
     one line per option ("-NAME value", "-NAME=value", "-NAME (item item)", "-SET NAME value",
     "-INSERT NAME value"), comments as /* ... */. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:variable name="lower" select="'abcdefghijklmnopqrstuvwxyz'"/>
  <xsl:variable name="upper" select="'ABCDEFGHIJKLMNOPQRSTUVWXYZ'"/>
  <xsl:variable name="nl" select="'&#10;'"/>

  <xsl:template match="/">
    <xsl:apply-templates select="node()"/>
  </xsl:template>

  <xsl:template match="config">
    <xsl:apply-templates select="node()"/>
  </xsl:template>

  <xsl:template match="comment()">
    <xsl:text>/*</xsl:text><xsl:value-of select="."/><xsl:text>*/</xsl:text><xsl:value-of select="$nl"/>
  </xsl:template>

  <xsl:template match="text()"/>

  <xsl:template match="SET|insert|append">
    <xsl:for-each select="*">
      <xsl:text>-</xsl:text>
      <xsl:value-of select="translate(name(..), $lower, $upper)"/>
      <xsl:text> </xsl:text>
      <xsl:call-template name="option"/>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="*">
    <xsl:text>-</xsl:text>
    <xsl:call-template name="option"/>
  </xsl:template>

  <xsl:template name="option">
    <xsl:value-of select="name()"/>
    <xsl:variable name="sep">
      <xsl:choose>
        <xsl:when test="@separator = '='">=</xsl:when>
        <xsl:otherwise><xsl:text> </xsl:text></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="*">
        <xsl:value-of select="$sep"/>
        <xsl:text>(</xsl:text>
        <xsl:for-each select="*">
          <xsl:if test="position() &gt; 1"><xsl:text> </xsl:text></xsl:if>
          <xsl:value-of select="."/>
        </xsl:for-each>
        <xsl:text>)</xsl:text>
      </xsl:when>
      <xsl:when test="@size">
        <xsl:value-of select="$sep"/>
        <xsl:text>()</xsl:text>
      </xsl:when>
      <xsl:when test="string-length(.) &gt; 0">
        <xsl:value-of select="$sep"/>
        <xsl:value-of select="."/>
      </xsl:when>
    </xsl:choose>
    <xsl:value-of select="$nl"/>
  </xsl:template>
</xsl:stylesheet>
