// Stand-in for the ad service's Ad type (not served): only what the adapters use.
package com.facebook.ads;

public interface Ad {
}
