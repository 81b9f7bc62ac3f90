// Stand-in for the AdMob SDK's ad-listener wrapper (generated name t7.s3_2).
package t7;

public final class s3_2 {
    public final n7.c_2 a;

    public s3_2(n7.c_2 listener) {
        this.a = listener;
    }
}
