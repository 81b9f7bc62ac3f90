// Stand-in for the Kotlin standard library's sequence helper base class (generated name td.g_2).
package td;

public class g_2 {
}
