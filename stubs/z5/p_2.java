// Stand-in for the stream info of Google's ExoPlayer FLAC reader (generated name z5.p_2): sample rate e, sample count j.
package z5;

public class p_2 {

    public int e;
    public long j;
}
