/*
 * Immutable value holding a process name, pid, importance and a default-process flag, with
 * equality, hashing and the text form all built from these four fields. processName must be
 * non-null, because both equals and hashCode call methods on it.
 */
package unnamed;

public final class ProcessDetails extends ProcessInfoBase {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessInfoBase)) {
            return false;
        }
        ProcessInfoBase processInfoBase = (ProcessInfoBase) obj;
        // Compares the same four fields that hashCode mixes, so equal objects always hash alike.
        return this.processName.equals(((ProcessDetails) processInfoBase).processName) && this.pid == ((ProcessDetails) processInfoBase).pid && this.importance == ((ProcessDetails) processInfoBase).importance && this.defaultProcess == ((ProcessDetails) processInfoBase).defaultProcess;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, letting int overflow wrap; the
        // flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return (((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003 ^ (this.defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // For example, name "main", pid 42, importance 100 and flag true print
        // ProcessDetails{processName=main, pid=42, importance=100, defaultProcess=true}.
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }
}
