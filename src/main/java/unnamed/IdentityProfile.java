/*
 * Immutable value type of four names and a revision. It has value-based equality, a hash built
 * from the same five fields, a readable string form, and a masked copy that always keeps the
 * source's revision.
 */
package unnamed;

/***
 * 身份档案实体，存储显示名称、职务、组织与行业名称以及修订号
 */
public final class IdentityProfile {
    public final String displayName;
    public final String jobTitle;
    public final String organizationName;
    public final String industryName;
    public final long revision;

    public IdentityProfile(String displayName, String jobTitle, String organizationName, String industryName, long revision) {
        this.displayName = displayName;
        this.jobTitle = jobTitle;
        this.organizationName = organizationName;
        this.industryName = industryName;
        this.revision = revision;
    }

    /***
     * 生成一个复制后的{@code IdentityProfile}
     * {@code mask}中置位的字段保留原值，其余字段取传入的值
     */
    public static IdentityProfile copy(IdentityProfile source, String displayName, String jobTitle, String organizationName, String industryName, int mask) {
        // Mask bits 1, 2, 4 and 8 keep the source's displayName, jobTitle, organizationName and
        // industryName; e.g. mask 5 keeps displayName and organizationName and takes the other two
        // from the arguments.
        String newDisplayName = (mask & 1) != 0 ? source.displayName : displayName;
        String newJobTitle = (mask & 2) != 0 ? source.jobTitle : jobTitle;
        String newOrganizationName = (mask & 4) != 0 ? source.organizationName : organizationName;
        String newIndustryName = (mask & 8) != 0 ? source.industryName : industryName;
        long revision = source.revision;
        source.getClass();
        // Unlike the constructor, copy rejects a null resulting displayName by throwing
        // NullPointerException here.
        newDisplayName.getClass();
        return new IdentityProfile(newDisplayName, newJobTitle, newOrganizationName, newIndustryName, revision);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityProfile)) {
            return false;
        }
        IdentityProfile other = (IdentityProfile) obj;
        // The nullable fields, displayName among them (an empty profile has none), are compared
        // through ColorFactory.m.
        return ColorFactory.m(this.displayName, other.displayName) && ColorFactory.m(this.jobTitle, other.jobTitle) && ColorFactory.m(this.organizationName, other.organizationName) && ColorFactory.m(this.industryName, other.industryName) && this.revision == other.revision;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31, a null field contributes 0, and revision
        // is added last via Long.hashCode; all-null fields with revision 0 hash to 0.
        int result = (this.displayName == null ? 0 : this.displayName.hashCode()) * 31;
        String jobTitle = this.jobTitle;
        int withJobTitle = (result + (jobTitle == null ? 0 : jobTitle.hashCode())) * 31;
        String organizationName = this.organizationName;
        int withOrganization = (withJobTitle + (organizationName == null ? 0 : organizationName.hashCode())) * 31;
        String industryName = this.industryName;
        return Long.hashCode(this.revision) + ((withOrganization + (industryName != null ? industryName.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces IdentityProfile(displayName=…, jobTitle=…, organizationName=…, industryName=…,
        // revision=…) by appending the pieces in field order through the helper calls.
        StringBuilder builder = JsonPartBuilder.o("IdentityProfile(displayName=", this.displayName, ", jobTitle=", this.jobTitle, ", organizationName=");
        JsonPartBuilder.w(builder, this.organizationName, ", industryName=", this.industryName, ", revision=");
        return HashCombiner.g(this.revision, ")", builder);
    }
}
