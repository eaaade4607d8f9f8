// Stand-in for Google Fit's FitnessOptions (not served): the Google sign-in extension naming the Fit read scopes of the data types asked for.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    private static final String SCOPE_PREFIX = "https://www.googleapis.com/auth/fitness.";

    private final List<Scope> mScopes = new ArrayList<>();

    private FitnessOptions(Set<String> scopes) {
        for (String scope : scopes) {
            mScopes.add(new Scope(scope));
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : mScopes) {
            scopes.add(scope.getScopeUri());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", scopes);
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(mScopes);
    }

    public static final class Builder {
        private final Set<String> mScopes = new LinkedHashSet<>();

        private Builder() {
        }

        /** Distance is location data, sleep segments are sleep data, the rest is activity data. */
        public Builder addDataType(DataType dataType) {
            // Only read scopes are produced here. Google Fit's builder pairs each data type with
            // an access type and can also grant write scopes.
            String kind = dataType == DataType.AGGREGATE_DISTANCE_DELTA ? "location"
                    : dataType == DataType.TYPE_SLEEP_SEGMENT ? "sleep" : "activity";
            mScopes.add(SCOPE_PREFIX + kind + ".read");
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(mScopes);
        }
    }
}
