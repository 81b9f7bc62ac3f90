// Stand-in for a mediation debugger list item of the AppLovin SDK (generated name com.applovin.impl.mediation.debugger.ui.d.c_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
