/*
 * Serves test data from the Firestore "test" collection in two ways: a live, category-filtered
 * list and a one-shot sync. The live path wraps a query in FirestoreQuerySnapshotLiveData and
 * routes each emission through a TestListDeserializingObserver into a MediatorLiveData, so callers
 * see deserialized items or an exception. The sync path blocks on a fetch of the whole collection
 * on the network executor and reduces the outcome to a SyncResult.
 */
package com.galnelix.maturita.repo.firestore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.galnelix.maturita.common.DataOrException
import com.galnelix.maturita.config.AppExecutors
import com.galnelix.maturita.livedata.firestore.FirestoreQuerySnapshotLiveData
import com.galnelix.maturita.model.Test
import com.galnelix.maturita.repo.BaseTestRepository
import com.galnelix.maturita.repo.QueryItem
import com.galnelix.maturita.repo.TestRepository
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * An implementation of [BaseTestRepository] for fetching data from `Firestore`.
 */
class FirestoreTestRepository : BaseTestRepository(), KoinComponent {
    private val executors: AppExecutors by inject()
    private val firestore: FirebaseFirestore by inject()
    /**
     * Both injected properties are lazy, but these initializers read them, so Koin must supply
     * FirebaseFirestore and AppExecutors when the repository is constructed.
     */
    private val testLiveCollection: CollectionReference = firestore.collection("test")
    private val testDeserializer = TestListDocumentSnapshotDeserializer()
    private val listeningExecutor: ListeningExecutorService = MoreExecutors.listeningDecorator(executors.networkExecutorService)

    override fun getTestListLiveData(category: String): LiveData<DataOrException<List<QueryItem<Test>>, Exception>> {
        // Only documents whose "type" field equals category match.
        val query = testLiveCollection.whereEqualTo("type", category)
        val queryLiveData = FirestoreQuerySnapshotLiveData(query)
        // Deserialize list of `DocumentSnapshots` to list of Test
        return MediatorLiveData<DataOrException<List<QueryItem<Test>>, Exception>>().apply {
            val liveDataObserver = TestListDeserializingObserver(this, testDeserializer)
            // The query source is observed only while the returned mediator has active observers.
            addSource(queryLiveData, liveDataObserver)
        }
    }

    override fun syncTests(timeout: Long, unit: TimeUnit): ListenableFuture<TestRepository.SyncResult> =
        listeningExecutor.submit(Callable {
            try {
                // The snapshot is discarded; only whether the fetch finishes within the timeout
                // matters.
                Tasks.await(testLiveCollection.get(), timeout, unit)
                TestRepository.SyncResult.SUCCESS
            } catch (e: TimeoutException) {
                TestRepository.SyncResult.TIMEOUT
            } catch (e: Exception) {
                TestRepository.SyncResult.FAILURE
            }
        })
}
