/*
 * SAS libref DTO that adds a server context and a path. equals and hashCode use only the server
 * context and the name. Two libraries with the same name on the same context are therefore equal
 * even when their paths or librefs differ. Builders use the same self-typed pattern as the other
 * DTOs.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
@XmlRootElement
public class OMRLibraryDto extends SasLibrefDto {
	
  private static final long serialVersionUID = 1L;

  private OMRServerContextDto serverContext;
  private String path;

  public static class Builder extends _Builder<OMRLibraryDto, Builder> {
    public Builder(String libref) {
      super(libref);
    }
  }

  protected static class _Builder<WHAT extends OMRLibraryDto, HOW extends _Builder<?, ?>> extends SasLibrefDto._Builder<WHAT, HOW> {

    private OMRServerContextDto serverContext;
    private String path;

    public _Builder(String libref) {
      super(libref);
    }

    @Override
    public WHAT build() {
      // Always creates an OMRLibraryDto. The cast to WHAT holds only while WHAT is OMRLibraryDto,
      // so a subclass builder needs its own build().
      return (WHAT) new OMRLibraryDto(this);
    }

    public HOW serverContext(OMRServerContextDto serverContext) {
      this.serverContext = serverContext;
      return (HOW) this;
    }

    public HOW path(String path) {
      this.path = path;
      return (HOW) this;
    }
  }

  public OMRLibraryDto() {
  }

  /**
   * The SasLibrefDto constructor copies the inherited fields first; then path and server context
   * are copied.
   */
  public OMRLibraryDto(_Builder<?, ?> builder) {
    super(builder);
    this.path = builder.path;
    this.serverContext = builder.serverContext;
  }

  public OMRServerContextDto getServerContext() {
    return serverContext;
  }

  public void setServerContext(OMRServerContextDto serverContext) {
    this.serverContext = serverContext;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  @Override
  @JsonIgnore
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof OMRLibraryDto)) {
      return false;
    }
    OMRLibraryDto o2 = (OMRLibraryDto) o;

    // Two null server contexts count as equal; the names are compared only when the contexts
    // match.
    boolean isEqual = (getServerContext() == null ? (o2.getServerContext() == null) : (getServerContext().equals(o2.getServerContext())));
    if (isEqual) {
      isEqual = (getName() == null ? (o2.getName() == null) : (getName().equals(o2.getName())));
    }
    return isEqual;
  }

  @JsonIgnore
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (getServerContext() == null ? 0 : getServerContext().hashCode());
    // For no context and name "A" (hash 65): 17*31 = 527, then 31*527 + 31*65 = 18352.
    result = 31 * result + (getName() == null ? 0 : 31 * getName().hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "OMRLibraryDto [getName()=" + getName() + ", getServerContext()=" + getServerContext() + "]";
  }

}
