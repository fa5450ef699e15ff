// Stand-in for the BribeTra SDK: the config of a native media view.
package com.bribetra.sdk.f.a.d.b;

public class a {
}
