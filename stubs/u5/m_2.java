// Stand-in for the analytics listener of Google's ExoPlayer (generated name u5.m_2): the callbacks the merged event
// classes call, and the event time type.
package u5;

public interface m_2 {

    void a();

    void i();

    void e();

    void y();

    void C();

    void L();

    void P();

    void p();

    void j();

    void m();

    void t();

    void b0();

    void E();

    void Q();

    void Y();

    void s();

    void c0();

    void e0();

    void p0();

    void q();

    void X();

    void U();

    final class a_2 {
    }
}
