package com.galnelix.maturita.repo

import androidx.lifecycle.LiveData

import com.google.common.util.concurrent.ListenableFuture
import com.galnelix.maturita.common.DataOrException
import com.galnelix.maturita.model.Test

import java.util.concurrent.TimeUnit

/**
 * Errors reach LiveData observers as values rather than thrown exceptions.
 */
interface TestRepository {

    /**
     * Get [LiveData] of a list of [QueryItem]s of [Test]s.
     * @param category category of the tests.
     * @return [LiveData] of [DataOrException] containing [List] of [QueryItem]s of [Test]
     * or an [Exception].
     */
    fun getTestListLiveData(category: String): LiveData<DataOrException<List<QueryItem<Test>>, Exception>>

    /**
     * Synchronize the tests.
     * @param timeout how much to wait for the sync to finish.
     * @param unit TimeUnit for [timeout]
     * @return [SyncResult] Result of the operation.
     */
    fun syncTests(
        timeout: Long,
        unit: TimeUnit
    ): ListenableFuture<SyncResult>

    /**
     * TIMEOUT is separate from FAILURE, so callers can tell an expired wait from an error.
     */
    enum class SyncResult {
        SUCCESS, UNKNOWN, FAILURE, TIMEOUT
    }
}
