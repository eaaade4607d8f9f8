// Stand-in for Google Fit's result.SessionReadResponse (not served): the sessions a read found, with their data sets.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SessionReadResponse {
    private final Map<Session, List<DataSet>> mDataSets;

    /** Sessions in the map's order, each with its data sets. */
    public SessionReadResponse(Map<Session, List<DataSet>> dataSets) {
        mDataSets = dataSets;
    }

    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    public List<Session> getSessions() {
        return new ArrayList<>(mDataSets.keySet());
    }

    public List<DataSet> getDataSet(Session session) {
        List<DataSet> dataSets = mDataSets.get(session);
        return dataSets != null ? dataSets : new ArrayList<>();
    }
}
