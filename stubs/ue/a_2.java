// Stand-in for the no-internet dialog library's connection listener (generated name ue.a_2): told when the network is back.
package ue;

public interface a_2 {
    void a();
}
