// Stand-in for a mediation debugger model of the AppLovin SDK (generated name com.applovin.impl.mediation.debugger.b.a.a_2).
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
