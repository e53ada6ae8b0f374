/*
 * Builder for a SessionExtra record: every setter calls copyOnWrite before passing the value to a
 * static SessionExtra mutator on the held instance.
 */
package unnamed;

public final class RecordBuilder extends MessageBuilderHolder {
    public RecordBuilder(MessageBuilder messageBuilder) {
        super(messageBuilder);
    }

    public final void putLong(long j, String str) {
        // A null key throws a NullPointerException here, before anything is copied or written. The
        // value comes first and the key second.
        str.getClass();
        copyOnWrite();
        SessionExtra.getMutableValuesMap((SessionExtra) this.instance).put(str, j);
    }

    public final void setName(String str) {
        copyOnWrite();
        SessionExtra.setName((SessionExtra) this.instance, str);
    }

    public final void mergeFrom(SessionExtra sessionExtra) {
        copyOnWrite();
        SessionExtra.merge((SessionExtra) this.instance, sessionExtra);
    }

    public final void setCreatedAt(long j) {
        copyOnWrite();
        SessionExtra.setCreatedAt((SessionExtra) this.instance, j);
    }

    public final void setUpdatedAt(long j) {
        copyOnWrite();
        SessionExtra.setUpdatedAt((SessionExtra) this.instance, j);
    }
}
