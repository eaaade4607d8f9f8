// Stand-in for Cloud Firestore (not served): no Firestore server can be reached here, so the documents live in this
// process's memory: they start from firestore-data.json beside this file, and a query answers what its collection holds.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseFirestore private constructor() {
    internal val collections = mutableMapOf<String, MutableMap<String, Map<String, Any?>>>()

    init {
        // {collection: {document id: fields}}; whole numbers come back as Long, as Firestore gives them
        val text = FirebaseFirestore::class.java.getResourceAsStream("firestore-data.json")?.use { it.readBytes().decodeToString() }
        val data = JSONObject(text ?: "{}")
        for (collection in data.keys()) {
            val documents = data.optJSONObject(collection) ?: continue
            for (id in documents.keys()) {
                val fields = documents.getJSONObject(id)
                collection(collection).document(id).set(fields.keys().asSequence().associateWith { key ->
                    when (val value = fields.get(key)) {
                        is Int -> value.toLong()
                        JSONObject.NULL -> null
                        else -> value
                    }
                })
            }
        }
    }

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
