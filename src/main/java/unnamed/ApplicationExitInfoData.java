/*
 * Immutable value record for one process exit. It holds a process id and name, a reason code, an
 * importance value, two long measurements named pss and rss, a timestamp, an optional trace file
 * and an optional build-id mapping list. equals, hashCode and toString cover all nine fields in
 * the same order, so two records with equal fields also hash alike.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfoData extends ExitInfoBase {
    public final int pid;

    public final String processName;

    public final int reasonCode;

    public final int importance;

    public final long pss;

    public final long rss;

    public final long timestamp;

    public final String traceFile;

    public final List buildIdMappingForArch;

    public ApplicationExitInfoData(final int pid, final String processName, final int reasonCode, final int importance, final long pss, final long rss, final long timestamp, final String traceFile, final List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    /**
     * processName is compared without a null check, so it must be non-null in both records.
     * traceFile and buildIdMappingForArch may be null, and a null value matches only another null.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExitInfoBase) {
            final ApplicationExitInfoData other = (ApplicationExitInfoData) (ExitInfoBase) o;
            return this.pid == other.pid
                    && this.processName.equals(other.processName)
                    && this.reasonCode == other.reasonCode
                    && this.importance == other.importance
                    && this.pss == other.pss
                    && this.rss == other.rss
                    && this.timestamp == other.timestamp
                    && (this.traceFile == null ? other.traceFile == null : this.traceFile.equals(other.traceFile))
                    && (this.buildIdMappingForArch == null ? other.buildIdMappingForArch == null : this.buildIdMappingForArch.equals(
                            other.buildIdMappingForArch));
        }
        return false;
    }

    /**
     * Folds the fields in equals order by multiplying by 1000003 and xoring in the next value,
     * using 0 for a null traceFile or list.
     */
    @Override
    public final int hashCode() {
        int hash = ((((this.pid ^ 1000003) * 1000003 ^ this.processName.hashCode()) * 1000003 ^ this.reasonCode) * 1000003
                ^ this.importance) * 1000003;
        final long pss = this.pss;
        final long rss = this.rss;
        final long timestamp = this.timestamp;
        final String traceFile = this.traceFile;
        // Each long is reduced to an int by xoring its high and low 32 bits, as Long.hashCode
        // does; for example, pss 0x100000002 gives 2 ^ 1 = 3.
        hash = ((((hash ^ (int) (pss ^ pss >>> 32)) * 1000003 ^ (int) (rss ^ rss >>> 32)) * 1000003
                ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003 ^ (traceFile == null ? 0 : traceFile.hashCode())) * 1000003;
        final List buildIdMappingForArch = this.buildIdMappingForArch;
        return hash ^ (buildIdMappingForArch != null ? buildIdMappingForArch.hashCode() : 0);
    }

    /**
     * The text is labelled ApplicationExitInfo and prints null fields as null.
     */
    @Override
    public final String toString() {
        return "ApplicationExitInfo{pid=" + this.pid + ", processName=" + this.processName + ", reasonCode=" + this.reasonCode
                + ", importance=" + this.importance + ", pss=" + this.pss + ", rss=" + this.rss + ", timestamp=" + this.timestamp
                + ", traceFile=" + this.traceFile + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
    }
}
