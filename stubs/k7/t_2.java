// Stand-in for a value that player events of Google's ExoPlayer carry (generated name k7.t_2).
package k7;

public class t_2 {

    public int a;
}
