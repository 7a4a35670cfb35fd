/*
 * Holds one grid host as a plain data object that Jackson 1.x turns into JSON and back, and
 * ignores unknown JSON properties when reading. The host's own fields are a version, a name and
 * two string lists. Three nested static classes group the rest: configured settings, capacity
 * totals beside allocated amounts, and performance readings. The list setters turn null into an
 * empty list, and the version setter limits the stored version to 0 up to VERSION. Each class has
 * equals and hashCode over all of its fields, nested groups included, so two hosts are equal only
 * when every nested value matches. The Date fields are read and written through the custom
 * DateSerializer and DateDeserializer.
 */
package com.ralnoro.grid.representations;

import com.ralnoro.grid.representations.json.DateDeserializer;
import com.ralnoro.grid.representations.json.DateSerializer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Representation of a Grid Host.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Host {

    /**
     * The media type strings are built by appending to the base. The version value adds a version
     * parameter of 1, the charset value adds a utf-8 charset parameter, and MEDIA_TYPES is the
     * same string as the charset value, so changing the base changes all four.
     */
    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.sasgrid.host";
    public static final String MEDIA_TYPE_VERSION_VALUE = MEDIA_TYPE_BASE_VALUE + ";version=1";
    public static final String MEDIA_TYPE_CHARSET_VALUE = MEDIA_TYPE_VERSION_VALUE + ";charset=utf-8";
    public static final String MEDIA_TYPES = MEDIA_TYPE_CHARSET_VALUE;
    /**
     * setVersion reads this constant as its upper bound, so raising it widens the range of
     * versions that are kept as given.
     */
    public final static Long VERSION = 1L;

    /**
     * Stays null until setVersion is called with a value; equals and hashCode treat null as a
     * value of its own.
     */
    private Long version;
    private String name;
    /**
     * Both lists start empty rather than null, and their setters keep them non-null, so code
     * reading them through the getters needs no null check.
     */
    private List<String> aliases = new ArrayList<String>();
    private List<String> ipAddresses = new ArrayList<String>();
    /**
     * Each nested group is null until set, and its getter returns null as is, unlike the list
     * getters, so callers must check before reading the group's fields.
     */
    private ConfigInfo configInfo;
    private StaticInfo staticInfo;
    private DynamicInfo dynamicInfo;

    public Long getVersion()
    {
        return version;
    }

    /**
     * Examples: 5 is stored as 1, -3 is stored as 1, and 0, 1 and null are stored unchanged.
     */
    public void setVersion( Long version )
    {
        // Fall back to the current version when the given one is not valid for this representation
        if( version != null && ( ( version < 0L ) || ( version > VERSION ) ) ) version = VERSION;

        // After the clamp the stored value is null or lies between 0 and VERSION inclusive.
        this.version = version;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public List<String> getAliases()
    {
        // Returns the stored list itself, not a copy, so adding or removing aliases through it
        // changes this host, its equals result and its hash code. The empty list is created only
        // when the field is null and is not stored, so changes made to it are lost.
        return (aliases == null) ? new ArrayList<String>() : aliases;
    }

    public void setAliases( List<String> aliases )
    {
        // A null argument becomes a new empty list. Any other list is kept by reference, so later
        // changes the caller makes to it show through this host.
        this.aliases = ((aliases == null) ? new ArrayList<String>() : aliases);
    }

    public List<String> getIpAddresses()
    {
        // Same rule as getAliases: this returns the live list, or an unstored empty list when the
        // field is null.
        return (ipAddresses == null) ? new ArrayList<String>() : ipAddresses;
    }

    public void setIpAddresses( List<String> ipAddresses )
    {
        // Same null-to-empty rule as setAliases; the given list is stored without copying.
        this.ipAddresses = ((ipAddresses == null) ? new ArrayList<String>() : ipAddresses);
    }

    public ConfigInfo getConfigInfo()
    {
        // May return null, because the setter stores whatever it is passed, null included.
        return configInfo;
    }

    public void setConfigInfo( ConfigInfo configInfo )
    {
        this.configInfo = configInfo;
    }

    public StaticInfo getStaticInfo()
    {
        return staticInfo;
    }

    public void setStaticInfo( StaticInfo staticInfo )
    {
        this.staticInfo = staticInfo;
    }

    public DynamicInfo getDynamicInfo()
    {
        return dynamicInfo;
    }

    public void setDynamicInfo( DynamicInfo dynamicInfo )
    {
        this.dynamicInfo = dynamicInfo;
    }

    @Override
    public String toString()
    {
        // Reads the fields directly, not through the getters, and prints the nested groups through
        // their own toString. The name is not quoted, unlike hostType in ConfigInfo.
        return "Host{" +
            "version=" + version +
            ", name=" + name +
            ", aliases=" + aliases +
            ", ipAddresses=" + ipAddresses +
            ", configInfo=" + configInfo +
            ", staticInfo=" + staticInfo +
            ", dynamicInfo=" + dynamicInfo +
            '}';
    }

    @Override
    public boolean equals( Object o )
    {
        // The same instance is equal at once, without comparing fields.
        if ( this == o ) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // Host, even with identical fields.
        if ( o == null || getClass() != o.getClass() ) return false;

        Host host = (Host) o;

        // Each line compares one field null-safely. Two nulls match, a null and a non-null differ,
        // and otherwise the field's own equals decides; the first mismatch returns false.
        if ( version != null ? !version.equals(host.version) : host.version != null ) return false;
        if ( name != null ? !name.equals(host.name) : host.name != null ) return false;
        // Lists compare element by element in order, so the same aliases in a different order make
        // two hosts unequal.
        if ( aliases != null ? !aliases.equals(host.aliases) : host.aliases != null ) return false;
        if ( ipAddresses != null ? !ipAddresses.equals(host.ipAddresses) : host.ipAddresses != null ) return false;
        // Nested groups compare through their own equals, which checks each of their fields, so
        // two hosts differ if any nested value differs.
        if ( configInfo != null ? !configInfo.equals(host.configInfo) : host.configInfo != null ) return false;
        if ( staticInfo != null ? !staticInfo.equals(host.staticInfo) : host.staticInfo != null ) return false;
        // The last check returns the negation of its mismatch test, which stands in for a final if
        // plus return true.
        return !(dynamicInfo != null ? !dynamicInfo.equals(host.dynamicInfo) : host.dynamicInfo != null);
    }

    @Override
    public int hashCode()
    {
        // Folds the same seven fields that equals compares, in the same order, multiplying by 31
        // before each addition, and a null field adds 0. Example: a new Host with only version set
        // to 1 gives 1, then 31 for the null name, then 962 and 29823 for the two empty lists
        // (each hashes to 1), then 924513, 28659903 and 888456993 for the three null groups.
        int result = version != null ? version.hashCode() : 0;
        // The hash reads mutable fields, so changing a host after using it as a key in a
        // hash-based set or map leaves it filed under its old hash.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (aliases != null ? aliases.hashCode() : 0);
        result = 31 * result + (ipAddresses != null ? ipAddresses.hashCode() : 0);
        result = 31 * result + (configInfo != null ? configInfo.hashCode() : 0);
        result = 31 * result + (staticInfo != null ? staticInfo.hashCode() : 0);
        result = 31 * result + (dynamicInfo != null ? dynamicInfo.hashCode() : 0);
        return result;
    }

    /**
     * Configured values of the host: type, job limit, thresholds and tags.
     */
    public static class ConfigInfo {

        /**
         * Free text; nothing here checks it against a fixed set of host types.
         */
        private String hostType;
        /**
         * An Integer, so an unset limit stays null and is distinct from 0.
         */
        private Integer maxJobsAllowed;
        /**
         * The threshold lists follow the same rule as the host's alias list: they start empty, and
         * their setters replace null with a new empty list. Element equality depends on
         * Threshold's own equals.
         */
        private List<Threshold> scheduleThresholds = new ArrayList<Threshold>();
        private List<Threshold> suspendThresholds = new ArrayList<Threshold>();
        private List<String> tags = new ArrayList<String>();

        public String getHostType()
        {
            return hostType;
        }

        public void setHostType( String hostType )
        {
            this.hostType = hostType;
        }

        public Integer getMaxJobsAllowed()
        {
            return maxJobsAllowed;
        }

        public void setMaxJobsAllowed( Integer maxJobsAllowed )
        {
            this.maxJobsAllowed = maxJobsAllowed;
        }

        public List<Threshold> getScheduleThresholds()
        {
            // Returns the live list, so changes made through it alter this ConfigInfo and its
            // hash. When the field is null, the returned empty list is not stored.
            return (scheduleThresholds == null) ? new ArrayList<Threshold>() : scheduleThresholds;
        }

        public void setScheduleThresholds( List<Threshold> scheduleThresholds )
        {
            // A null argument becomes a new empty list; any other list is kept by reference.
            this.scheduleThresholds = ((scheduleThresholds == null) ? new ArrayList<Threshold>() : scheduleThresholds);
        }

        public List<Threshold> getSuspendThresholds()
        {
            return (suspendThresholds == null) ? new ArrayList<Threshold>() : suspendThresholds;
        }

        public void setSuspendThresholds( List<Threshold> suspendThresholds )
        {
            this.suspendThresholds = ((suspendThresholds == null) ? new ArrayList<Threshold>() : suspendThresholds);
        }

        public List<String> getTags()
        {
            // Same live-list rule as the threshold getters.
            return (tags == null) ? new ArrayList<String>() : tags;
        }

        public void setTags( List<String> tags )
        {
            // Same null-to-empty rule as the other list setters.
            this.tags = ((tags == null) ? new ArrayList<String>() : tags);
        }

        @Override
        public String toString()
        {
            // hostType is wrapped in single quotes, so a null prints as 'null'. The lists print
            // through their own toString.
            return "ConfigInfo{" +
                "hostType='" + hostType + '\'' +
                ", maxJobsAllowed=" + maxJobsAllowed +
                ", scheduleThresholds=" + scheduleThresholds +
                ", suspendThresholds=" + suspendThresholds +
                ", tags=" + tags +
                '}';
        }

        @Override
        public boolean equals( Object o )
        {
            if ( this == o ) return true;
            if ( o == null || getClass() != o.getClass() ) return false;

            ConfigInfo that = (ConfigInfo) o;

            // Compares all five fields with the same null-safe pattern as Host.equals, and the
            // threshold and tag lists must match in order.
            if ( hostType != null ? !hostType.equals(that.hostType) : that.hostType != null ) return false;
            if ( maxJobsAllowed != null ? !maxJobsAllowed.equals(that.maxJobsAllowed) : that.maxJobsAllowed != null )
                return false;
            if ( scheduleThresholds != null ? !scheduleThresholds.equals(that.scheduleThresholds) : that.scheduleThresholds != null )
                return false;
            if ( suspendThresholds != null ? !suspendThresholds.equals(that.suspendThresholds) : that.suspendThresholds != null )
                return false;
            return !(tags != null ? !tags.equals(that.tags) : that.tags != null);
        }

        @Override
        public int hashCode()
        {
            // Uses the same 31-based fold over the five fields, in equals order. A new ConfigInfo
            // gives 0 for its two null fields, then 1, 32 and 993 for its three empty lists, so it
            // hashes to 993.
            int result = hostType != null ? hostType.hashCode() : 0;
            result = 31 * result + (maxJobsAllowed != null ? maxJobsAllowed.hashCode() : 0);
            result = 31 * result + (scheduleThresholds != null ? scheduleThresholds.hashCode() : 0);
            result = 31 * result + (suspendThresholds != null ? suspendThresholds.hashCode() : 0);
            result = 31 * result + (tags != null ? tags.hashCode() : 0);
            return result;
        }
    }

    /**
     * Resource values that represent the capacity of a host, as total values and allocated values.
     */
    public static class StaticInfo {

        /**
         * These annotations choose DateSerializer and DateDeserializer for this field's JSON form,
         * so the date text format comes from those classes and not from Jackson's default.
         */
        @JsonSerialize(using= DateSerializer.class)
        @JsonDeserialize(using=DateDeserializer.class)
        private Date buildDate;
        private String osName;
        private String osDesc;
        private String cpuVendor;
        private String cpuArch;
        /**
         * Each capacity figure is a Double that stays null when unset. Each total and the
         * Allocated value beside it are stored separately, and nothing here checks that an
         * allocated value stays within its total.
         */
        private Double cpuRating;
        private Double cpuRatingAllocated;
        private Double cores;
        private Double coresAllocated;
        private Double memory;
        private Double memoryAllocated;
        private Double swap;
        private Double swapAllocated;
        private Double temp;
        private Double tempAllocated;

        public Date getBuildDate()
        {
            // Returns the stored Date object itself, and a Date is mutable, so changing it through
            // this reference changes this StaticInfo and its hash.
            return buildDate;
        }

        public void setBuildDate( Date buildDate )
        {
            // Keeps the given Date by reference, so a caller that later changes that Date also
            // changes this value.
            this.buildDate = buildDate;
        }

        public String getOsName()
        {
            return osName;
        }

        public void setOsName( String osName )
        {
            this.osName = osName;
        }

        public String getOsDesc()
        {
            return osDesc;
        }

        public void setOsDesc( String osDesc )
        {
            this.osDesc = osDesc;
        }

        public String getCpuVendor()
        {
            return cpuVendor;
        }

        public void setCpuVendor( String cpuVendor )
        {
            this.cpuVendor = cpuVendor;
        }

        public String getCpuArch()
        {
            return cpuArch;
        }

        public void setCpuArch( String cpuArch )
        {
            this.cpuArch = cpuArch;
        }

        public Double getCpuRating()
        {
            return cpuRating;
        }

        public void setCpuRating( Double cpuRating )
        {
            // Stores any value as given, including negative or NaN; no range is enforced.
            this.cpuRating = cpuRating;
        }

        public Double getCpuRatingAllocated()
        {
            return cpuRatingAllocated;
        }

        public void setCpuRatingAllocated( Double cpuRatingAllocated )
        {
            this.cpuRatingAllocated = cpuRatingAllocated;
        }

        public Double getCores()
        {
            return cores;
        }

        public void setCores( Double cores )
        {
            this.cores = cores;
        }

        public Double getCoresAllocated()
        {
            return coresAllocated;
        }

        public void setCoresAllocated( Double coresAllocated )
        {
            this.coresAllocated = coresAllocated;
        }

        public Double getMemory()
        {
            return memory;
        }

        public void setMemory( Double memory )
        {
            this.memory = memory;
        }

        public Double getMemoryAllocated()
        {
            return memoryAllocated;
        }

        public void setMemoryAllocated( Double memoryAllocated )
        {
            this.memoryAllocated = memoryAllocated;
        }

        public Double getSwap()
        {
            return swap;
        }

        public void setSwap( Double swap )
        {
            this.swap = swap;
        }

        public Double getSwapAllocated()
        {
            return swapAllocated;
        }

        public void setSwapAllocated( Double swapAllocated )
        {
            this.swapAllocated = swapAllocated;
        }

        public Double getTemp()
        {
            return temp;
        }

        public void setTemp( Double temp )
        {
            this.temp = temp;
        }

        public Double getTempAllocated()
        {
            return tempAllocated;
        }

        public void setTempAllocated( Double tempAllocated )
        {
            this.tempAllocated = tempAllocated;
        }

        @Override
        public String toString()
        {
            // The string fields are single-quoted and the numbers are not. The date prints through
            // Date.toString, which uses the JVM's default time zone.
            return "StaticInfo{" +
                "buildDate=" + buildDate +
                ", osName='" + osName + '\'' +
                ", osDesc='" + osDesc + '\'' +
                ", cpuVendor='" + cpuVendor + '\'' +
                ", cpuArch='" + cpuArch + '\'' +
                ", cpuRating=" + cpuRating +
                ", cpuRatingAllocated=" + cpuRatingAllocated +
                ", cores=" + cores +
                ", coresAllocated=" + coresAllocated +
                ", memory=" + memory +
                ", memoryAllocated=" + memoryAllocated +
                ", swap=" + swap +
                ", swapAllocated=" + swapAllocated +
                ", temp=" + temp +
                ", tempAllocated=" + tempAllocated +
                '}';
        }

        @Override
        public boolean equals( Object o )
        {
            if ( this == o ) return true;
            if ( o == null || getClass() != o.getClass() ) return false;

            StaticInfo that = (StaticInfo) o;

            // Date.equals compares millisecond times, so two build dates match only if they are
            // equal to the millisecond.
            if ( buildDate != null ? !buildDate.equals(that.buildDate) : that.buildDate != null ) return false;
            if ( osName != null ? !osName.equals(that.osName) : that.osName != null ) return false;
            if ( osDesc != null ? !osDesc.equals(that.osDesc) : that.osDesc != null ) return false;
            if ( cpuVendor != null ? !cpuVendor.equals(that.cpuVendor) : that.cpuVendor != null ) return false;
            if ( cpuArch != null ? !cpuArch.equals(that.cpuArch) : that.cpuArch != null ) return false;
            // Double.equals compares the values' bit patterns, so NaN equals NaN while 0.0 and
            // -0.0 are unequal here, unlike with the == operator.
            if ( cpuRating != null ? !cpuRating.equals(that.cpuRating) : that.cpuRating != null ) return false;
            if ( cpuRatingAllocated != null ? !cpuRatingAllocated.equals(that.cpuRatingAllocated) : that.cpuRatingAllocated != null )
                return false;
            if ( cores != null ? !cores.equals(that.cores) : that.cores != null ) return false;
            if ( coresAllocated != null ? !coresAllocated.equals(that.coresAllocated) : that.coresAllocated != null )
                return false;
            if ( memory != null ? !memory.equals(that.memory) : that.memory != null ) return false;
            if ( memoryAllocated != null ? !memoryAllocated.equals(that.memoryAllocated) : that.memoryAllocated != null )
                return false;
            if ( swap != null ? !swap.equals(that.swap) : that.swap != null ) return false;
            if ( swapAllocated != null ? !swapAllocated.equals(that.swapAllocated) : that.swapAllocated != null )
                return false;
            if ( temp != null ? !temp.equals(that.temp) : that.temp != null ) return false;
            return !(tempAllocated != null ? !tempAllocated.equals(that.tempAllocated) : that.tempAllocated != null);
        }

        @Override
        public int hashCode()
        {
            // Uses the same 31-based fold over all fifteen fields, in equals order.
            // Double.hashCode agrees with Double.equals, which keeps the hash consistent with
            // equals for NaN and signed zero.
            int result = buildDate != null ? buildDate.hashCode() : 0;
            result = 31 * result + (osName != null ? osName.hashCode() : 0);
            result = 31 * result + (osDesc != null ? osDesc.hashCode() : 0);
            result = 31 * result + (cpuVendor != null ? cpuVendor.hashCode() : 0);
            result = 31 * result + (cpuArch != null ? cpuArch.hashCode() : 0);
            result = 31 * result + (cpuRating != null ? cpuRating.hashCode() : 0);
            result = 31 * result + (cpuRatingAllocated != null ? cpuRatingAllocated.hashCode() : 0);
            result = 31 * result + (cores != null ? cores.hashCode() : 0);
            result = 31 * result + (coresAllocated != null ? coresAllocated.hashCode() : 0);
            result = 31 * result + (memory != null ? memory.hashCode() : 0);
            result = 31 * result + (memoryAllocated != null ? memoryAllocated.hashCode() : 0);
            result = 31 * result + (swap != null ? swap.hashCode() : 0);
            result = 31 * result + (swapAllocated != null ? swapAllocated.hashCode() : 0);
            result = 31 * result + (temp != null ? temp.hashCode() : 0);
            result = 31 * result + (tempAllocated != null ? tempAllocated.hashCode() : 0);
            return result;
        }
    }

    /**
     * Information about the dynamic performance of the host in the Grid.
     * These attributes change frequently.
     */
    public static class DynamicInfo {

        /**
         * Java allows annotations after the private modifier; as on buildDate, they choose the
         * custom date serializer and deserializer for this field.
         */
        private @JsonSerialize(using= DateSerializer.class)
        @JsonDeserialize(using=DateDeserializer.class)
        Date lastUpdateTime;
        private String  state;
        /**
         * Boolean wrappers hold three states: true, false, and null when unset. Unboxing a null
         * into a boolean throws NullPointerException.
         */
        private Boolean hostClosed;
        private Boolean licenseValid;
        /**
         * The same custom date handling applies to this second Date field.
         */
        private @JsonSerialize(using= DateSerializer.class)
        @JsonDeserialize(using=DateDeserializer.class)
        Date licenseExpireDate;
        /**
         * The job counts are Integers, so an unset count stays null rather than 0.
         */
        private Integer jobsRunning;
        private Integer jobsSuspended;
        /**
         * The remaining readings are Doubles with no range check, so any value, NaN included, is
         * stored as given by its setter.
         */
        private Double  utilization;
        private Double  runQueue15s;
        private Double  runQueue1m;
        private Double  runQueue15m;
        private Double  diskIORate;
        private Double  netIORate;
        private Double  ioRate;
        private Double  pgRate;
        private Double  usedMemory;
        private Double  usedSwap;
        private Double  usedTemp;

        public Date getLastUpdateTime()
        {
            return lastUpdateTime;
        }

        public void setLastUpdateTime( Date lastUpdateTime )
        {
            // Stores the Date by reference, as StaticInfo's setBuildDate does, so later changes to
            // that object show through here.
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getState()
        {
            return state;
        }

        public void setState( String state )
        {
            this.state = state;
        }

        public Boolean getHostClosed()
        {
            return hostClosed;
        }

        public void setHostClosed( Boolean hostClosed )
        {
            this.hostClosed = hostClosed;
        }

        public Boolean getLicenseValid()
        {
            return licenseValid;
        }

        public void setLicenseValid( Boolean licenseValid )
        {
            this.licenseValid = licenseValid;
        }

        public Date getLicenseExpireDate()
        {
            return licenseExpireDate;
        }

        public void setLicenseExpireDate( Date licenseExpireDate )
        {
            this.licenseExpireDate = licenseExpireDate;
        }

        public Integer getJobsRunning()
        {
            return jobsRunning;
        }

        /**
         * Stores any count, negative included; nothing here ties it to maxJobsAllowed in
         * ConfigInfo.
         */
        public void setJobsRunning( Integer jobsRunning )
        {
            this.jobsRunning = jobsRunning;
        }

        public Integer getJobsSuspended()
        {
            return jobsSuspended;
        }

        public void setJobsSuspended( Integer jobsSuspended )
        {
            this.jobsSuspended = jobsSuspended;
        }

        public Double getUtilization()
        {
            return utilization;
        }

        public void setUtilization( Double utilization )
        {
            this.utilization = utilization;
        }

        public Double getRunQueue15s()
        {
            return runQueue15s;
        }

        public void setRunQueue15s( Double runQueue15s )
        {
            this.runQueue15s = runQueue15s;
        }

        public Double getRunQueue1m()
        {
            return runQueue1m;
        }

        public void setRunQueue1m( Double runQueue1m )
        {
            this.runQueue1m = runQueue1m;
        }

        public Double getRunQueue15m()
        {
            return runQueue15m;
        }

        public void setRunQueue15m( Double runQueue15m )
        {
            this.runQueue15m = runQueue15m;
        }

        public Double getDiskIORate()
        {
            return diskIORate;
        }

        public void setDiskIORate( Double diskIORate )
        {
            this.diskIORate = diskIORate;
        }

        public Double getNetIORate()
        {
            return netIORate;
        }

        public void setNetIORate( Double netIORate )
        {
            this.netIORate = netIORate;
        }

        public Double getIoRate()
        {
            return ioRate;
        }

        public void setIoRate( Double ioRate )
        {
            this.ioRate = ioRate;
        }

        public Double getPgRate()
        {
            return pgRate;
        }

        public void setPgRate( Double pgRate )
        {
            this.pgRate = pgRate;
        }

        public Double getUsedMemory()
        {
            return usedMemory;
        }

        public void setUsedMemory( Double usedMemory )
        {
            this.usedMemory = usedMemory;
        }

        public Double getUsedSwap()
        {
            return usedSwap;
        }

        public void setUsedSwap( Double usedSwap )
        {
            this.usedSwap = usedSwap;
        }

        public Double getUsedTemp()
        {
            return usedTemp;
        }

        public void setUsedTemp( Double usedTemp )
        {
            this.usedTemp = usedTemp;
        }

        @Override
        public String toString()
        {
            // Only state is single-quoted, so a null state prints as 'null'. The dates print
            // through Date.toString in the default time zone.
            return "DynamicInfo{" +
                "lastUpdateTime=" + lastUpdateTime +
                ", state='" + state + '\'' +
                ", hostClosed=" + hostClosed +
                ", licenseValid=" + licenseValid +
                ", licenseExpireDate=" + licenseExpireDate +
                ", jobsRunning=" + jobsRunning +
                ", jobsSuspended=" + jobsSuspended +
                ", utilization=" + utilization +
                ", runQueue15s=" + runQueue15s +
                ", runQueue1m=" + runQueue1m +
                ", runQueue15m=" + runQueue15m +
                ", diskIORate=" + diskIORate +
                ", netIORate=" + netIORate +
                ", ioRate=" + ioRate +
                ", pgRate=" + pgRate +
                ", usedMemory=" + usedMemory +
                ", usedSwap=" + usedSwap +
                ", usedTemp=" + usedTemp +
                '}';
        }

        @Override
        public boolean equals( Object o )
        {
            if ( this == o ) return true;
            if ( o == null || getClass() != o.getClass() ) return false;

            DynamicInfo that = (DynamicInfo) o;

            // Compares all eighteen fields in declaration order. The Dates use Date.equals and the
            // Doubles use Double.equals, with the same NaN and signed-zero behaviour as
            // StaticInfo.
            if ( lastUpdateTime != null ? !lastUpdateTime.equals(that.lastUpdateTime) : that.lastUpdateTime != null )
                return false;
            if ( state != null ? !state.equals(that.state) : that.state != null ) return false;
            if ( hostClosed != null ? !hostClosed.equals(that.hostClosed) : that.hostClosed != null ) return false;
            if ( licenseValid != null ? !licenseValid.equals(that.licenseValid) : that.licenseValid != null )
                return false;
            if ( licenseExpireDate != null ? !licenseExpireDate.equals(that.licenseExpireDate) : that.licenseExpireDate != null )
                return false;
            if ( jobsRunning != null ? !jobsRunning.equals(that.jobsRunning) : that.jobsRunning != null ) return false;
            if ( jobsSuspended != null ? !jobsSuspended.equals(that.jobsSuspended) : that.jobsSuspended != null )
                return false;
            if ( utilization != null ? !utilization.equals(that.utilization) : that.utilization != null ) return false;
            if ( runQueue15s != null ? !runQueue15s.equals(that.runQueue15s) : that.runQueue15s != null ) return false;
            if ( runQueue1m != null ? !runQueue1m.equals(that.runQueue1m) : that.runQueue1m != null ) return false;
            if ( runQueue15m != null ? !runQueue15m.equals(that.runQueue15m) : that.runQueue15m != null ) return false;
            if ( diskIORate != null ? !diskIORate.equals(that.diskIORate) : that.diskIORate != null ) return false;
            if ( netIORate != null ? !netIORate.equals(that.netIORate) : that.netIORate != null ) return false;
            if ( ioRate != null ? !ioRate.equals(that.ioRate) : that.ioRate != null ) return false;
            if ( pgRate != null ? !pgRate.equals(that.pgRate) : that.pgRate != null ) return false;
            if ( usedMemory != null ? !usedMemory.equals(that.usedMemory) : that.usedMemory != null ) return false;
            if ( usedSwap != null ? !usedSwap.equals(that.usedSwap) : that.usedSwap != null ) return false;
            return !(usedTemp != null ? !usedTemp.equals(that.usedTemp) : that.usedTemp != null);
        }

        @Override
        public int hashCode()
        {
            // Uses the same 31-based fold over all eighteen fields, in equals order. With this
            // many fields the int product can overflow and wrap, which Java int arithmetic allows;
            // equal objects still give equal hashes.
            int result = lastUpdateTime != null ? lastUpdateTime.hashCode() : 0;
            result = 31 * result + (state != null ? state.hashCode() : 0);
            result = 31 * result + (hostClosed != null ? hostClosed.hashCode() : 0);
            result = 31 * result + (licenseValid != null ? licenseValid.hashCode() : 0);
            result = 31 * result + (licenseExpireDate != null ? licenseExpireDate.hashCode() : 0);
            result = 31 * result + (jobsRunning != null ? jobsRunning.hashCode() : 0);
            result = 31 * result + (jobsSuspended != null ? jobsSuspended.hashCode() : 0);
            result = 31 * result + (utilization != null ? utilization.hashCode() : 0);
            result = 31 * result + (runQueue15s != null ? runQueue15s.hashCode() : 0);
            result = 31 * result + (runQueue1m != null ? runQueue1m.hashCode() : 0);
            result = 31 * result + (runQueue15m != null ? runQueue15m.hashCode() : 0);
            result = 31 * result + (diskIORate != null ? diskIORate.hashCode() : 0);
            result = 31 * result + (netIORate != null ? netIORate.hashCode() : 0);
            result = 31 * result + (ioRate != null ? ioRate.hashCode() : 0);
            result = 31 * result + (pgRate != null ? pgRate.hashCode() : 0);
            result = 31 * result + (usedMemory != null ? usedMemory.hashCode() : 0);
            result = 31 * result + (usedSwap != null ? usedSwap.hashCode() : 0);
            result = 31 * result + (usedTemp != null ? usedTemp.hashCode() : 0);
            return result;
        }
    }

}
