// Stand-in for a one-argument function type of an outside library (generated name o.a_2).
package o;

public interface a_2 {

    Object apply_2(Object input);
}
