// Stand-in for the Mobvista SDK.
package com.mobvista.msdk.out;

public class Frame {
}
