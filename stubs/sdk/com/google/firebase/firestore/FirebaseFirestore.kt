// Stand-in for Cloud Firestore (not served): no Firestore server can be reached here, so the documents live in this
// process's memory: a query answers what was set into its collection (nothing until something is).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    internal val collections = mutableMapOf<String, MutableMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        @JvmStatic
        val instance: FirebaseFirestore by lazy { FirebaseFirestore() }
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    /** Completes at once; listeners run on the main thread, as for a real query. */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(
        QuerySnapshot(db.collections[path].orEmpty().map { (id, data) -> QueryDocumentSnapshot(id, data) })
    )

    fun document(documentPath: String): DocumentReference = DocumentReference(db, path, documentPath)
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val collection: String, val id: String) {
    /** Replaces the document's fields. */
    fun set(data: Any): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        db.collections.getOrPut(collection) { linkedMapOf() }[id] = (data as Map<String, Any?>).toMap()
        return Tasks.forResult(null)
    }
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
