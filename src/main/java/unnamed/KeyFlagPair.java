/*
 * Value pairing a key with an enabled flag; two pairs are equal when their keys match by equals
 * and their flags are the same.
 */
package unnamed;

public final class KeyFlagPair {
    public final Key key;
    public final boolean enabled;

    public KeyFlagPair(Key key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyFlagPair)) return false;
        KeyFlagPair other = (KeyFlagPair) obj;
        return other.key.equals(this.key) && other.enabled == this.enabled;
    }

    @Override
    public final int hashCode() {
        // Mixes the key's hash with 1000003, then XORs in 1231 or 1237 from the flag.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
