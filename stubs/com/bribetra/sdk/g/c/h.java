// Stand-in for the BribeTra SDK: a type of tracking event.
package com.bribetra.sdk.g.c;

public class h {
}
