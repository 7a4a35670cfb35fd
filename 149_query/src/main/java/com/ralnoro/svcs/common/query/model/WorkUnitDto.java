/*
 * Carries what one unit of work needs: output table, job settings, librefs, action objects,
 * generated or client code, data selection, and the document header, properties and footer held by
 * DocumentDto. Callers fill a Builder, either by passing objects to its constructor or add(),
 * which file each object by its runtime type, or through its named methods. They then call
 * build(), which copies every builder field into a new instance. The no-argument constructor and
 * the setters let JAXB and Jackson create and fill instances, with Jackson tagging the JSON with
 * an objectType name.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlRootElement
@XmlSeeAlso({OMRTableDto.class, DocumentDto.class, PigTableDto.class, HadoopLibrefDto.class, SasiolaLibrefDto.class, OMRLibraryDto.class, SasLibrefDto.class})
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
public class WorkUnitDto extends DocumentDto {

	private static final long serialVersionUID = 1L;

	public static final String procSQL = "procSQL";
	public static final String pig = "pig";
	public static final String LasrLoad = "ddLasrLoad";
	public static final String DISCOVER_EP = "DISCOVER_EP";

	private TableDto outTable;
	private JobSettingsDto jobSettings;
	private HadoopLibrefDto hadoopLibref;
	private SasiolaLibrefDto sasiolaLibref;
	private List<LasrActionDto> lasrActionDtos;
	private List<SasLibrefDto> librefDtos;
	private CreateDto createDto;
	private IndexActionDto indexActionDto;
	private ClientCodeDto clientCodeDto;
	private String discoverEP;
	private HpDs2Dto hpDs2Dto;
	private ProcDataSetsDto procDataSetsDto;
	private ProcMetalibDto procMetalibDto;
	private ExplicitPassThruDto explicitPassThruDto;
	private String ddLasrLoad;
	private DQDto dq;
	// Defaults to false. It is set only by the builder's epPrePing(boolean) or by setEpPrePing.
	private boolean epPrePing;

	private DataSelectionDto dataSelectionDto;

	// The builder has no such field, so a built instance leaves this null until setWorkUnitContext
	// is called.
	private String workUnitContext;

	// Mirrors the outer fields and adds the document header, properties and footer. Each method
	// returns this for chaining. Calling a single-value method twice keeps the last value, while
	// the list methods append.
	public static class Builder {
		private DataSelectionDto dataSelectionDto;
		private TableDto outTable;
		private JobSettingsDto jobSettings;
		private HadoopLibrefDto hadoopLibref;
		private SasiolaLibrefDto sasiolaLibref;
		private List<LasrActionDto> lasrActionDtos;
		/**
		 * Created eagerly, as lasrActionDtos is in the constructor, so appends need no null check.
		 * A built instance therefore has empty lists rather than null when nothing was added.
		 */
		private List<SasLibrefDto> librefDtos = new ArrayList<>();
		private CreateDto createDto;
		private IndexActionDto indexActionDto;
		private ClientCodeDto clientCodeDto;
		private String documentHeader;
		private LinkedHashMap<String, String> documentProperties;
		private String documentFooter;
		private String discoverEP;
		private HpDs2Dto hpDs2Dto;
		private ProcDataSetsDto procDataSetsDto;
		private ProcMetalibDto procMetalibDto;
		private ExplicitPassThruDto explicitPassThruDto;
		private String ddLasrLoad;
		private DQDto dq;
		private boolean epPrePing;

		/**
		 * Objects are filed in argument order. A later object of a single-value type overwrites an
		 * earlier one; for example, two JobSettingsDto arguments leave the second.
		 */
		public Builder(Object... objects) {
			lasrActionDtos = new ArrayList<>();
			for (Object object : objects) {
				addObject(object);
			}
		}

		/**
		 * Uses the same routing as the constructor, so unrecognised types and null are dropped
		 * without error.
		 */
		public Builder add(Object object) {
			addObject(object);
			return this;
		}
		
		public Builder epPrePing(boolean epPrePing) {
			this.epPrePing = epPrePing;
			return this;
		}

		public Builder dataSelection(DataSelectionDto dataSelection) {
			this.dataSelectionDto = dataSelection;
			return this;
		}

		public Builder outTable(TableDto table) {
			this.outTable = table;
			return this;
		}

		public Builder jobSettings(JobSettingsDto jobSettings) {
			this.jobSettings = jobSettings;
			return this;
		}

		public Builder hadoopLibref(HadoopLibrefDto hadoopLibref) {
			this.hadoopLibref = hadoopLibref;
			return this;
		}

		public Builder sasiolaLibref(SasiolaLibrefDto sasiolaLibref) {
			this.sasiolaLibref  = sasiolaLibref;
			return this;
		}

		public Builder addLibref(SasLibrefDto libref) {
			this.librefDtos.add(libref);
			return this;
		}

		public Builder create(CreateDto createDto) {
			this.createDto = createDto;
			return this;
		}

		public Builder index(IndexActionDto indexActionDto) {
			this.indexActionDto = indexActionDto;
			return this;
		}

		public Builder clientCode(ClientCodeDto clientCodeDto) {
			this.clientCodeDto = clientCodeDto;
			return this;
		}

		public Builder header(String header) {
			this.documentHeader = header;
			return this;
		}

		public Builder documentProperties(LinkedHashMap<String, String> documentProperties) {
			this.documentProperties = documentProperties;
			return this;
		}

		public Builder footer(String footer) {
			this.documentFooter = footer;
			return this;
		}

		public Builder discoverEP(String discoverEP) {
			this.discoverEP = discoverEP;
			return this;
		}

		public Builder hpDs2Dto(HpDs2Dto hpDs2Dto) {
			this.hpDs2Dto = hpDs2Dto;
			return this;
		}

		public Builder procDataSetsDto(ProcDataSetsDto procDataSetsDto) {
			this.procDataSetsDto = procDataSetsDto;
			return this;
		}

		public Builder procMetalibDto(ProcMetalibDto procMetalibDto) {
			this.procMetalibDto = procMetalibDto;
			return this;
		}

		public Builder explicitPassThruDto(ExplicitPassThruDto explicitPassThruDto) {
			this.explicitPassThruDto = explicitPassThruDto;
			return this;
		}

		public Builder ddLasrLoad(String ddLasrLoad) {
			this.ddLasrLoad = ddLasrLoad;
			return this;
		}

		public Builder lasrActionDto(LasrActionDto lasrActionDto) {
			lasrActionDtos.add(lasrActionDto);
			return this;
		}
		
		/**
		 * Appends rather than replaces: lasrActionDto(x) followed by lasrActions(a) yields x
		 * followed by the elements of a. A null list makes addAll throw NullPointerException.
		 */
		public Builder lasrActions(List<LasrActionDto> lasrActions) {
			lasrActionDtos.addAll(lasrActions);
			return this;
		}

		/**
		 * Builds the DQDto here from the locale and QKB path. addObject has no DQDto branch, so
		 * this is the builder's only way to set dq, and calling it again replaces the earlier one.
		 */
		public Builder dq(String locale, String qkbPath) {
			DQDto dq = new DQDto.Builder().locale(locale).QKBPath(qkbPath).build();
			this.dq = dq;
			return this;
		}

		/**
		 * Dispatches on runtime type, and the first matching branch wins, so if one listed class
		 * extends another, the order of the checks decides where it lands. Only these ten types
		 * are recognised. Anything else, including null (instanceof is false for null), is ignored
		 * silently. outTable, createDto, indexActionDto, clientCodeDto, the document parts,
		 * discoverEP, ddLasrLoad, dq and epPrePing can be set only through their named methods.
		 */
		private void addObject(Object o) {

			if (o instanceof JobSettingsDto) {
				jobSettings = (JobSettingsDto) o;
			} else if (o instanceof HadoopLibrefDto) {
				hadoopLibref = (HadoopLibrefDto) o;
			} else if (o instanceof SasiolaLibrefDto) {
				sasiolaLibref = (SasiolaLibrefDto) o;
			} else if (o instanceof LasrActionDto) {
				lasrActionDtos.add((LasrActionDto) o);
			} else if (o instanceof SasLibrefDto) {
				librefDtos.add((SasLibrefDto) o);
			} else if (o instanceof HpDs2Dto) {
				hpDs2Dto = (HpDs2Dto) o;
			} else if (o instanceof ProcDataSetsDto) {
				procDataSetsDto = (ProcDataSetsDto) o;
			} else if (o instanceof ProcMetalibDto) {
				procMetalibDto = (ProcMetalibDto) o;
			} else if (o instanceof ExplicitPassThruDto) {
				explicitPassThruDto = (ExplicitPassThruDto) o;
			} else if (o instanceof DataSelectionDto) {
				dataSelectionDto = (DataSelectionDto) o;
			}
		}

		/**
		 * Each call makes a new WorkUnitDto that shares the builder's two lists. Adding to the
		 * builder after build() therefore also changes those lists in instances already built.
		 */
		public WorkUnitDto build() {
			return new WorkUnitDto(this);
		}
	}

	public WorkUnitDto() {}

	// Copies the fields one by one, so a new builder field must also be copied here or it is lost.
	// Header, properties and footer go through the inherited setters because those fields are not
	// declared in this class.
	public WorkUnitDto(Builder builder) {

		//update the members with the values from the builder
		this.dataSelectionDto = builder.dataSelectionDto;
		this.outTable = builder.outTable;
		this.jobSettings = builder.jobSettings;
		this.hadoopLibref = builder.hadoopLibref;
		this.sasiolaLibref = builder.sasiolaLibref;
		this.lasrActionDtos = builder.lasrActionDtos;
		this.librefDtos = builder.librefDtos;
		this.createDto = builder.createDto;
		this.indexActionDto = builder.indexActionDto;
		this.clientCodeDto = builder.clientCodeDto;
		this.setDocumentHeader(builder.documentHeader);
		this.setDocumentProperties(builder.documentProperties);
		this.setDocumentFooter(builder.documentFooter);
		this.discoverEP = builder.discoverEP;
		this.hpDs2Dto = builder.hpDs2Dto;
		this.procDataSetsDto = builder.procDataSetsDto;
		this.procMetalibDto = builder.procMetalibDto;
		this.explicitPassThruDto = builder.explicitPassThruDto;
		this.ddLasrLoad = builder.ddLasrLoad;
		this.dq = builder.dq;
		this.epPrePing = builder.epPrePing;

	}

	public TableDto getOutTable() {
		return outTable;
	}

	public void setOutTable(TableDto outTable) {
		this.outTable = outTable;
	}

	public JobSettingsDto getJobSettings() {
		return jobSettings;
	}

	public void setJobSettings(JobSettingsDto jobSettings) {
		this.jobSettings = jobSettings;
	}

	public HadoopLibrefDto getHadoopLibref() {
		return hadoopLibref;
	}

	public void setHadoopLibref(HadoopLibrefDto hadoopLibref) {
		this.hadoopLibref = hadoopLibref;
	}

	public SasiolaLibrefDto getSasiolaLibref() {
		return sasiolaLibref;
	}

	public void setSasiolaLibref(SasiolaLibrefDto sasiolaLibref) {
		this.sasiolaLibref = sasiolaLibref;
	}

	// In XML the list is wrapped in a lasrActionDtos element, with one lasrActionDto child per
	// entry.
	@XmlElementWrapper(name="lasrActionDtos")
	@XmlElement(required = false, name="lasrActionDto")
	public List<LasrActionDto> getLasrActionDtos() {
		return lasrActionDtos;
	}

	public void setLasrActionDtos(List<LasrActionDto> lasrActionDtos) {
		this.lasrActionDtos = lasrActionDtos;
	}

	// In XML the list is wrapped in a librefDtos element, with one librefDto child per entry.
	@XmlElementWrapper(name="librefDtos")
	@XmlElement(required = false, name="librefDto")
	public List<SasLibrefDto> getLibrefDtos() {
		return librefDtos;
	}

	public void setLibrefDtos(List<SasLibrefDto> librefDtos) {
		this.librefDtos = librefDtos;
	}

	public CreateDto getCreateDto() {
		return createDto;
	}

	public void setCreateDto(CreateDto createDto) {
		this.createDto = createDto;
	}

	public IndexActionDto getIndexActionDto() {
		return indexActionDto;
	}

	public void setIndexActionDto(IndexActionDto indexActionDto) {
		this.indexActionDto = indexActionDto;
	}

	public ClientCodeDto getClientCodeDto() {
		return clientCodeDto;
	}

	public void setClientCodeDto(ClientCodeDto clientCodeDto) {
		this.clientCodeDto = clientCodeDto;
	}

	public String getDiscoverEP() {
		return discoverEP;
	}

	public void setDiscoverEP(String discoverEP) {
		this.discoverEP = discoverEP;
	}

	public HpDs2Dto getHpDs2Dto() {
		return hpDs2Dto;
	}

	public void setHpDs2Dto(HpDs2Dto hpDs2Dto) {
		this.hpDs2Dto = hpDs2Dto;
	}

	public ProcDataSetsDto getProcDataSetsDto() {
		return procDataSetsDto;
	}

	public void setProcDataSetsDto(ProcDataSetsDto procDataSetsDto) {
		this.procDataSetsDto = procDataSetsDto;
	}

	public ProcMetalibDto getProcMetalibDto() {
		return procMetalibDto;
	}

	public void setProcMetalibDto(ProcMetalibDto procMetalibDto) {
		this.procMetalibDto = procMetalibDto;
	}

	public DataSelectionDto getDataSelectionDto() {
		return dataSelectionDto;
	}

	public void setDataSelectionDto(DataSelectionDto dataSelectionDto) {
		this.dataSelectionDto = dataSelectionDto;
	}

	public String getWorkUnitContext() {
		return workUnitContext;
	}

	public void setWorkUnitContext(String workUnitContext) {
		this.workUnitContext = workUnitContext;
	}

	public ExplicitPassThruDto getExplicitPassThruDto() {
		return explicitPassThruDto;
	}

	public void setExplicitPassThruDto(ExplicitPassThruDto explicitPassThruDto) {
		this.explicitPassThruDto = explicitPassThruDto;
	}

	public String getDdLasrLoad() {
		return ddLasrLoad;
	}

	public void setDdLasrLoad(String ddLasrLoad) {
		this.ddLasrLoad = ddLasrLoad;
	}

	public DQDto getDq() {
		return dq;
	}

	public void setDq(DQDto dq) {
		this.dq = dq;
	}
	
	public void setEpPrePing(boolean epPrePing) {
		this.epPrePing = epPrePing;
	}

	// Named get rather than is. The get/set pair still exposes a bean property called epPrePing.
	public boolean getEpPrePing() {
		return epPrePing;
	}
}
