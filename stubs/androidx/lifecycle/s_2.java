// Stand-in for the lifecycle library's internal marker symbol (generated name androidx.lifecycle.s_2): a named token compared by identity.
package androidx.lifecycle;

public final class s_2 {
    private final String name;

    public s_2(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
