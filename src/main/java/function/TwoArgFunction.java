package function;

public interface TwoArgFunction<A, B, R> {

    R invoke(A first, B second);
}
