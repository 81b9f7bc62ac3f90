// Stand-in for the Facebook SDK's on-device model tensor (generated name g5.a_2): a float array of the shape's size.
package g5;

public class a_2 {

    public final float[] c;

    public a_2(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.c = new float[size];
    }
}
