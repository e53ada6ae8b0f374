package im.toss.facepay.validation.model.detail;

/**
 * One counted detail entry (Merges.combine counts it). Nothing names a member of it, so it has none.
 */
public final class Entry {
}
