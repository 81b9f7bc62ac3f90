// Stand-in for a value that player events of Google's ExoPlayer carry (generated name t5.a0_2).
package t5;

public class a0_2 {
}
