package im.toss.facepay.log.component;

/**
 * What a SnapshotSource reads or takes. Nothing names a member of it, so it has none.
 */
public interface Snapshot {
}
