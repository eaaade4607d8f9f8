// Stand-in for Cloud Firestore (not served): no Firestore server can be reached here, so every query succeeds with no documents.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        @JvmStatic
        val instance: FirebaseFirestore by lazy { FirebaseFirestore() }
    }
}

class CollectionReference internal constructor(val path: String) {
    /** Completes at once; listeners run on the main thread, as for a real query. */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(emptyList()))
}

class QuerySnapshot internal constructor(
    private val documents: List<QueryDocumentSnapshot>
) : Iterable<QueryDocumentSnapshot> {
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()
}

class QueryDocumentSnapshot internal constructor(
    val id: String,
    val data: Map<String, Any?>
)
