// Stand-in for a Facebook background task (generated name f2.b_2), here the codeless-setup check: asks no server, so there is nothing to do.
package f2;

public final class b_2 implements Runnable {
    public b_2(String applicationId, int kind) {
    }

    @Override
    public void run() {
    }
}
