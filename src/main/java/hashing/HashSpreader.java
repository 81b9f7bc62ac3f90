package hashing;

public final class HashSpreader {

    /** Mixes the high bits of a hash code into the low bits, which pick the slot of a power-of-two table. */
    public static int spread(int hashCode) {
        return hashCode ^ (hashCode >>> 16);
    }
}
