// Stand-in for a value that player events of Google's ExoPlayer carry (generated name g7.h_2).
package g7;

public class h_2 {
}
