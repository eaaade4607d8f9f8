// The sandbox bridge's build constants, which its own Gradle build generated: it is built without a product flavour
// here, so not as the "demo" flavour that swaps its services for the canned mocks.
package com.garlalio.innovationstudio.sandboxbridge;

public final class BuildConfig {
    public static final String FLAVOR = "";
}
