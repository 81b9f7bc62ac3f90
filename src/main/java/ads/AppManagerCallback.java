package ads;

/**
 * The Mobile Ads initialisation listener; it does nothing.
 */
public final class AppManagerCallback implements r7.b_2 {
    @Override // r7.b_2
    public final void a() {
    }
}
