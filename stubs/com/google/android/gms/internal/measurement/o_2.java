// Stand-in for the measurement SDK's event value.
package com.google.android.gms.internal.measurement;

public class o_2 {
}
