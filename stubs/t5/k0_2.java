// Stand-in for the playback state of Google's ExoPlayer (generated name t5.k0_2): the fields the merged event classes read.
package t5;

public class k0_2 {

    public int e;
    public Object h;
    public boolean j;
    public boolean l;
    public Object m;
}
