// Stand-in for a mediation debugger list part of the AppLovin SDK (generated name com.applovin.impl.mediation.debugger.ui.d.a_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
