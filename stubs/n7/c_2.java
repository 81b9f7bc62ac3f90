// Stand-in for the AdMob SDK's ad listener (generated name n7.c_2): d() loaded, b(error) failed, M/c/f clicked/opened/impression.
package n7;

public abstract class c_2 {
    public void M() {
    }

    public void b(k_2 loadError) {
    }

    public void c() {
    }

    public void d() {
    }

    public void f() {
    }
}
